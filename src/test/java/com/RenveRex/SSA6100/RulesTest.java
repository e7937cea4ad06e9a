/*
 * Checks the mechanisms behind the player-level tests: the save format and its per-part checksums,
 * how a run's end updates scores, counts and unlocks, the key mapping, angle wrapping, repeatable
 * station building, room linking, enemy movement and contact, the text helpers, and the housecall
 * with nothing listening. Most tests boot the game, then set c_MyApp's public arrays by hand and
 * call its methods directly, so each rule is seen apart from the frames around it.
 */
package com.RenveRex.SSA6100;

import static org.junit.jupiter.api.Assertions.*;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on, one test a rule. */
class RulesTest extends GameTest{
	// Save and load

	@Test
	void saveIsReadBackAndEachBadChecksumResetsOnlyItsOwnPart() throws Exception{
		boot();
		app.m_Set[5]=3;
		app.m_Set[10]=100;
		app.m_Badge[0]=true;
		app.m_Badge[255]=true;
		app.m_High[0]=500;
		app.m_High[3996]=2;
		app.m_High[4]=70;
		app.m_High[4000]=1;
		app.p_Save();
		// Split with limit -1 keeps trailing empty fields, so String.join writes back the same
		// number of fields.
		String[] t_fields=Files.readString(bb_app.g_StateFile).split("\\|",-1);
		boot();
		assertEquals(3,app.m_Set[5]);
		assertEquals(100,app.m_Set[10]);
		assertTrue(app.m_Badge[0] && app.m_Badge[255] && !app.m_Badge[1]);
		assertEquals(500,app.m_High[0]);
		assertEquals(2,app.m_High[3996]);
		assertEquals(70,app.m_High[4]);
		assertEquals(2,app.m_MenuSelect,"the dial starts past the last station played");
		// Fields 0-24 settings and 25 their sum, 26-33 badge words and 34 their sum, then each
		// score record: 8 values and its sum (35-43 for the first).
		for(int t_bad : new int[]{25,34,43}){
			String[] t_copy=t_fields.clone();
			// Each pass corrupts one checksum by adding 1, then reloads to see which part falls
			// back to its defaults.
			t_copy[t_bad]=String.valueOf(Integer.parseInt(t_copy[t_bad])+1);
			Files.writeString(bb_app.g_StateFile,String.join("|",t_copy));
			printed.reset();
			boot();
			assertEquals(t_bad==25,out().contains("Settings Checksum Invalid"));
			assertEquals(t_bad==34,out().contains("Badge Checksum Invalid"));
			// After a reset, settings read back as 1 for Set[5] and 64 for Set[10].
			assertEquals(t_bad==25 ? 1 : 3,app.m_Set[5]);
			assertEquals(t_bad==25 ? 64 : 100,app.m_Set[10]);
			assertEquals(t_bad!=34,app.m_Badge[255]);
			// A bad sum in the first score record clears only that record, both High[0] and
			// station 1's status in High[3996].
			assertEquals(t_bad==43 ? 0 : 500,app.m_High[0]);
			assertEquals(t_bad==43 ? 0 : 2,app.m_High[3996]);
			assertEquals(70,app.m_High[4],"the next record still loads");
		}
	}

	// The end of a run

	@Test
	void runEndInsertsIntoTheTopFourCountsTheRunAndUnlocksTheNextStation(){
		boot();
		// Station 2's table is High[4..7], and p_LoadMenu applies the end of a run to it.
		app.m_GameType=2;
		app.m_High[4]=90;
		app.m_High[5]=70;
		app.m_High[6]=50;
		app.m_High[7]=30;
		app.m_Score=60;
		app.p_LoadMenu();
		// 60 goes in between 70 and 50, and 30 drops off the end.
		assertArrayEquals(new int[]{90,70,60,50},Arrays.copyOfRange(app.m_High,4,8));
		app.m_Score=70;
		app.p_LoadMenu();
		assertArrayEquals(new int[]{90,70,70,60},Arrays.copyOfRange(app.m_High,4,8),"a tie goes below");
		// Station 2's status is High[4000] and its failed-run count High[4001]; each station's
		// pair sits four ints after the previous one, from High[3996] for station 1.
		assertEquals(2,app.m_High[4001]);
		assertEquals(0,app.m_High[4000],"two failed runs leave station 3 locked");
		app.m_MenuSelect=2;
		frame();
		// With status 0 for station 2, the third menu entry still shows as locked.
		assertEquals(1,app.m_ThisLevLocked);
		app.m_GameType=2;
		app.p_LoadMenu();
		assertEquals(1,app.m_High[4000],"a third failed run opens station 3");
		frame();
		assertEquals(0,app.m_ThisLevLocked);
		app.m_GameType=3;
		app.m_EndReason=2;
		app.p_LoadMenu();
		// Station 3's status at High[4004] becomes 2 for completed.
		assertEquals(2,app.m_High[4004]);
		assertEquals(0,app.m_High[4005],"a completed run is not counted as failed");
		assertEquals(3,app.m_MenuSelect,"the next station is selected");
	}

	@Test
	void newHighscoreRankCountsOnlyThisStationsFourScores(){
		boot();
		app.m_GameType=1;
		app.m_High[0]=100;
		app.m_High[1]=90;
		app.m_High[2]=80;
		app.m_High[3]=70;
		app.m_Score=90;
		// Only High[0..3] count for station 1; with 100, 90, 80 and 70 there, a score of 90 is
		// reported as 2nd.
		assertEquals("2nd",app.p_MyNth());
		app.m_Score=50;
		assertEquals("",app.p_MyNth(),"below the fourth, with station 2's table empty");
		assertEquals(0,app.m_n);
	}

	// Input

	@Test
	void playKeysMapEachActionWithAndWithoutICade(){
		boot();
		// action, key, held without iCade, held with iCade
		int[][] t_keys={{0,38,1,1},{0,87,1,0},{3,37,1,1},{3,65,1,0},{5,39,1,1},{5,68,1,0},{8,40,1,1},{8,83,1,0},
			{10,90,1,0},{10,74,1,0},{10,32,1,1},{10,13,1,1},{11,88,1,0},{11,75,1,0},{11,17,1,1},
			{12,67,1,0},{12,76,1,0},{12,16,1,1},{13,86,1,0},{13,73,1,0},{14,66,1,0},{14,85,1,0},
			{15,78,1,0},{15,79,1,0},{99,27,1,1},{99,192,1,0},{99,46,1,1},{99,8,1,1},{0,40,0,0}};
		// Codes 87, 65, 68 and 83 are W, A, D and S. With iCade on, only the arrows, Space, Enter,
		// Ctrl, Shift, Escape, Delete and Backspace still act, and Down never counts as action 0.
		for(int t_icade=0;t_icade<=1;t_icade++){
			bb_.g_iCadeControls=t_icade;
			for(int[] t_k : t_keys){
				bb_input.g_Press(t_k[1]);
				assertEquals(t_k[2+t_icade],app.p_PlayKey(t_k[0],1,0),"action "+t_k[0]+" key "+t_k[1]+" iCade "+t_icade);
				bb_input.g_Release(t_k[1]);
				bb_input.g_ClearHits();
			}
			// A button held at 2 answers for its action whether iCade is on or off.
			for(int t_b : new int[]{0,3,5,8,10,11,12,13,14,15}){
				app.m_but[t_b]=2;
				assertNotEquals(0,app.p_PlayKey(t_b,1,0),"button "+t_b);
				app.m_but[t_b]=0;
			}
		}
	}

	@Test
	void iCadeOptionRowActsOncePerPress(){
		boot();
		openOptions();
		tap(DOWN);
		tap(DOWN);
		// Holding Enter for six frames toggles iCade only once.
		hold(ENTER,6);
		assertEquals(1,bb_.g_iCadeControls);
		tap(ENTER);
		assertEquals(0,bb_.g_iCadeControls);
	}

	// Movement and the world

	@Test
	void whichWayTakesTheShortWayAcrossTheWrap(){
		// Range 0..359: from 350 to 10 the short way is +20 through 0, the way back is -20, and
		// from -90 to 0 it is +90.
		assertEquals(20,c_MyApp.m_WhichWayDoIGo(350.0f,10.0f,0,359));
		assertEquals(-20,c_MyApp.m_WhichWayDoIGo(10.0f,350.0f,0,359));
		assertEquals(90,c_MyApp.m_WhichWayDoIGo(-90.0f,0.0f,0,359));
	}

	int[] build(int t_station){
		boot();
		app.m_GameType=t_station;
		app.m_GameMode=11;
		untilBuilt();
		// Hashes of the map and grid arrays, plus the room count, stand for the built station.
		return new int[]{Arrays.hashCode(app.m_map),Arrays.hashCode(app.m_grid),app.m_MapRooms};
	}

	@Test
	void theSameStationNumberBuildsTheSameStation(){
		int[] t_first=build(5);
		assertArrayEquals(t_first,build(5));
		int[] t_other=build(6);
		assertNotEquals(t_first[0],t_other[0]);
		assertNotEquals(t_first[1],t_other[1]);
	}

	@Test
	void linkRoomsLinksBothWaysOnceAndAtMostFiveTimes(){
		boot();
		// Here obj is a link table of five slots per room, with -1 meaning free: room 2 uses
		// 10..14 and room 3 uses 15..19.
		Arrays.fill(app.m_obj,0,100,-1.0f);
		app.p_LinkRooms(2,5003);
		app.p_LinkRooms(2,5003);
		// The second identical call adds nothing.
		assertArrayEquals(new float[]{5003.0f,-1.0f},Arrays.copyOfRange(app.m_obj,10,12));
		// 5003 is stored as given, while the link back goes into room 3's slots.
		assertEquals(2.0f,app.m_obj[15],"room 3 links back to room 2");
		assertEquals(-1.0f,app.m_obj[16]);
		for(int t_r=4;t_r<=8;t_r++){
			app.p_LinkRooms(2,t_r);
		}
		// Of six links on room 2, the sixth, to room 8, does not fit in room 2's five slots.
		assertArrayEquals(new float[]{5003.0f,4.0f,5.0f,6.0f,7.0f},Arrays.copyOfRange(app.m_obj,10,15));
		assertEquals(2.0f,app.m_obj[40],"the dropped link still links back");
		app.p_LinkRooms(-1,3);
		app.p_LinkRooms(5001,3);
		// Neither -1 nor 5001 writes into room 3's free slot.
		assertEquals(-1.0f,app.m_obj[16]);
	}

	/** An enemy of the given kind at rest on open floor, with the player next to it. */
	void enemyAt(int t_kind,float t_x,float t_y){
		for(int t_gy=(int)(t_y/16)-2;t_gy<=(int)(t_y/16)+2;t_gy++){
			for(int t_gx=(int)(t_x/16)-2;t_gx<=(int)(t_x/16)+2;t_gx++){
				// Field 3 of every cell in a 5x5 block is set to -1 to give open floor around the
				// enemy.
				app.m_grid[(t_gy*1024+t_gx)*10+3]=-1.0f;
			}
		}
		// Clears every object, so the enemy sits alone in slot 0.
		Arrays.fill(app.m_obj,0.0f);
		app.m_obj[0]=t_kind;
		app.m_obj[1]=t_x;
		app.m_obj[2]=t_y;
		app.m_obj[3]=t_x;
		app.m_obj[4]=t_y;
		app.m_obj[8]=10.0f;
		app.m_plr[1]=t_x;
		app.m_plr[2]=t_y;
	}

	@Test
	void enemiesWanderInEveryDirection(){
		boot();
		// A fixed seed makes the 400 wander steps the same on every run.
		bb_random.g_Seed=7;
		int t_above=0;
		int t_below=0;
		int t_left=0;
		int t_right=0;
		for(int t_n=0;t_n<400;t_n++){
			enemyAt(123,1600.0f,1600.0f);
			// A large plr[18] keeps contact from costing a life while the enemy wanders.
			app.m_plr[18]=1000.0f;
			app.p_DoObjects();
			float t_dx=app.m_obj[3]-1600.0f;
			float t_dy=app.m_obj[4]-1600.0f;
			// Within 56 px is the spread around the player; beyond it the wander step of 96..256.
			assertTrue(Math.hypot(t_dx,t_dy)<256.0+56.0*Math.sqrt(2.0),t_dx+","+t_dy);
			t_above+=t_dy<-100.0f ? 1 : 0;
			t_below+=t_dy>100.0f ? 1 : 0;
			t_left+=t_dx<-100.0f ? 1 : 0;
			t_right+=t_dx>100.0f ? 1 : 0;
		}
		// More than 20 of the 400 steps going beyond 100 px each way shows that no direction is
		// missing.
		assertTrue(t_above>20 && t_below>20 && t_left>20 && t_right>20,t_above+" "+t_below+" "+t_left+" "+t_right);
	}

	@Test
	void contactCostsALifeAndTheLastOneEndsTheRun(){
		boot();
		enemyAt(111,1600.0f,1600.0f);
		app.m_plr[7]=3.0f;
		// plr[8] and plr[9] get the enemy's screen position (world position minus scroll), so the
		// two touch.
		app.m_plr[8]=app.m_obj[1]-app.m_scrx;
		app.m_plr[9]=app.m_obj[2]-app.m_scry;
		app.p_DoObjects();
		assertEquals(2.0f,app.m_plr[7]);
		// A hit costs one life, and the 160 set in plr[18] blocks the next hit.
		assertEquals(160.0f,app.m_plr[18],"safe for a while");
		app.p_DoObjects();
		assertEquals(2.0f,app.m_plr[7]);
		app.m_plr[7]=0.0f;
		app.m_plr[18]=0.0f;
		app.p_DoObjects();
		assertEquals(1.0f,app.m_plr[19],"dying");
		// 61 player steps run out the dying phase and end the game.
		for(int t_n=0;t_n<61;t_n++){
			app.p_DoPlayer();
		}
		assertEquals(1,app.m_EndofGame);
		assertEquals(0,app.m_EndReason,"GAME OVER");
	}

	@Test
	void aSeedsEnemyKeepsItsStyleAndPaysForIt(){
		boot();
		app.m_plr[1]=1600.0f;
		app.m_plr[2]=1600.0f;
		app.m_grid[(100*1024+100)*10+5]=1.0f;
		app.m_lit[1]=1;
		app.p_PlantSeed(100,100,2,3);
		app.m_FrameTick=0;
		// p_DrawArena at FrameTick 0 is what turns the planted seed into object 0 here.
		app.p_DrawArena();
		assertEquals(123.0f,app.m_obj[0],"style 2, type 3");
		app.m_obj[8]=1.0f;
		app.m_plr[18]=1000.0f;
		app.p_DoObjects();
		assertEquals(0.0f,app.m_obj[0]);
		// Killing it pays 225.
		assertEquals(225,app.m_Score);
	}

	// Text

	@Test
	void rstrPadsOrCutsToTheWidth(){
		boot();
		assertEquals("007",app.p_rstr(7,3,"0"));
		// Longer numbers keep their rightmost digits.
		assertEquals("345",app.p_rstr(12345,3,"0"));
		assertEquals("         52",app.p_rstr(52,11," "));
	}

	@Test
	void textBreaksLinesAtBackslashN(){
		boot();
		app.p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		// The Java literal is a backslash and an n, two characters, which p_Text treats as a line
		// break.
		app.p_Text(100.0f,50.0f,"AB\\nC",0.0f,0.0f,0);
		// At 15 floats a glyph, three glyphs fill 45, and C's frame sits at 30+6.
		assertEquals(45,app.m_sprtup,"three glyphs");
		assertEquals('C'-32,(int)app.m_sprt[36]);
		assertEquals(app.m_sprt[1],app.m_sprt[31],0.001f,"C starts the line under A");
		// The next line is drawn 10 units lower.
		assertEquals(app.m_sprt[2]+10.0f,app.m_sprt[32],0.001f);
	}

	// The housecall

	@Test
	void housecallWithNoServerMarksNothingAble() throws Exception{
		int t_port;
		// Binding port 0 and closing the socket leaves a free port with nothing listening, so the
		// request is refused.
		try(ServerSocket t_free=new ServerSocket(0)){
			t_port=t_free.getLocalPort();
		}
		bootWithHousecall(t_port);
		assertTrue(out().contains("Http GET complete! -1"),out());
		assertEquals("",app.m_URLData);
		assertEquals(0,bb_.g_J_On_Able);
	}
}
