/*
 * Plays, one test per job, what a player can do from start-up to quitting, using only key presses,
 * clicks and frame steps after boot(). The asserts read c_MyApp's fields, the audio stub's record
 * of music and channels, the captured console output, and the text of the glyphs drawn in the last
 * frame. The last two tests switch on build constants of bb_ before booting, to reach code a
 * normal build skips.
 */
package com.RenveRex.SSA6100;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

/** One test for each job a player starts, through bb_.g_Main() and the host's frame step. */
class JobsTest extends GameTest{
	@Test
	void startLoadsEveryImageAndSoundThenShowsTheMenu(){
		boot();
		assertTrue(out().contains("Highscores Loaded"));
		// Image and sound slots the start-up loader must fill; a null slot fails with its number.
		for(int t_i : new int[]{1,2,3,4,5,6,7,9,11,12,15,80,85,86,90,93,94,95,96,97,98,99}){
			assertNotNull(app.m_img[t_i],"image "+t_i);
		}
		for(int t_s : new int[]{1,14,29,40,46,95,96,98,99}){
			assertNotNull(app.m_sfx[t_s],"sound "+t_s);
		}
		assertEquals("sfx/Morse4.ogg",bb_audio.g_Music);
		assertEquals(0,app.m_J_Loader);
		assertEquals(1,app.m_GameMode);
	}

	@Test
	void menuDialSelectsStationsAndMovesFocus(){
		boot();
		frames(130);
		tap(DOWN);
		assertEquals(1,app.m_MenuSelect);
		// 83 and 87 are S and W. Holding S for 40 frames steps once on the press and once more by
		// repeat, so the selection goes from 1 to 3.
		hold(83,40);
		assertEquals(3,app.m_MenuSelect,"S held repeats after 30 frames");
		tap(87);
		frames(30);
		assertEquals(2,app.m_MenuSelect);
		assertEquals(3,app.m_GameType);
		// The table heading runs together because spaces are not drawn.
		assertTrue(glyphs().startsWith("Top4"),glyphs());
		click(167.0f,273.0f);
		frames(30);
		assertEquals(3,app.m_MenuSelect,"a click on the next entry selects it");
		tap(RIGHT);
		assertEquals(2,app.m_CogOpt);
		tap(LEFT);
		tap(LEFT);
		assertEquals(0,app.m_CogOpt);
	}

	@Test
	void enterOpensStationOneWhileLockedStationTwoStaysInTheMenu(){
		boot();
		// Down then Enter picks station 2, which is still locked, so it only plays a sound and the
		// mode stays 1.
		tap(DOWN);
		tap(ENTER);
		assertEquals(1,app.m_GameMode);
		assertTrue(channelPlays("sfx/014.wav"));
		tap(UP);
		// The release comes with no frame after it, so mode 11 is seen on the frame of the press
		// itself, before it turns to 10.
		bb_input.g_Press(ENTER);
		frame();
		bb_input.g_Release(ENTER);
		assertEquals(11,app.m_GameMode);
		frames(2);
		assertEquals(10,app.m_GameMode);
		assertTrue(glyphs().contains("EnteringStation"),glyphs());
		frames(40);
		// LevLoader counts the build steps up to 7, the value untilBuilt() waits for.
		assertEquals(7,app.m_LevLoader);
		assertEquals("sfx/IngameB.ogg",bb_audio.g_Music);
	}

	@Test
	void playMovesTurnsShootsAndBreaksTheDiskCrate(){
		boot();
		enterStation();
		// A grid cell is 10 floats and a row is 1024 cells, so row 509, column 514, field 4 is
		// (509*1024+514)*10+4 = 5217304. Field 4 holds 200 for the crate and 300 once it is the
		// disk.
		int t_crate=(509*1024+514)*10+4;
		assertEquals(200.0f,app.m_grid[t_crate],"the disk crate stands above the start");
		bb_input.g_Press(Z);
		frame();
		assertEquals(1.0f,app.m_obj[0],"a shot flies");
		frames(30);
		bb_input.g_Release(Z);
		assertEquals(300.0f,app.m_grid[t_crate],"the crate broke into the disk");
		assertTrue(app.m_Score>50);
		frames(20);
		assertEquals(app.m_Score,app.m_ShowScore);
		// The score is drawn as eight digits, padded with zeros by p_rstr.
		assertTrue(glyphs().contains(app.p_rstr(app.m_Score,8,"0")));
		float t_x=app.m_plr[1];
		hold(RIGHT,20);
		assertTrue(app.m_plr[1]>t_x+20.0f);
		assertTrue(app.m_plr[5]>45.0f && app.m_plr[5]<=90.0f,"turned toward the right: "+app.m_plr[5]);
		hold(LEFT,40);
		// plr[5] is the facing in degrees; the double modulo folds negative or wrapped angles into
		// 0..360 before comparing.
		assertEquals(270.0f,(app.m_plr[5]%360.0f+360.0f)%360.0f,"turned all the way to the left");
	}

	@Test
	void takingTheDiskCompletesTheStationAndRecordsTheScore() throws Exception{
		boot();
		enterStation();
		hold(Z,30);
		bb_input.g_Press(UP);
		// Walks up into the disk for at most 60 frames, until plr[19] is no longer 0.
		for(int t_n=0;t_n<60 && app.m_plr[19]==0.0f;t_n++){
			frame();
		}
		bb_input.g_Release(UP);
		frames(20);
		assertEquals(0,app.m_EndofGame,"the beam-out plays before the station ends");
		until(1,200);
		assertEquals(1,app.m_GameMode);
		assertTrue(app.m_Score>50);
		// Station 1's score table starts at High[0] and its status is High[3996], where 2 means
		// completed.
		assertEquals(app.m_Score,app.m_High[0]);
		assertEquals(2,app.m_High[3996],"completed");
		assertEquals(1,app.m_MenuSelect,"station 2 is selected next");
		assertTrue(glyphs().contains("LevelComplete"),glyphs());
		assertTrue(glyphs().contains("NewHighscore1st!"),glyphs());
		// The saved state is a |-separated string, so the score shows up as a field of its own.
		assertTrue(Files.readString(bb_app.g_StateFile).contains("|"+app.m_Score+"|"));
		frames(40);
		tap(ENTER);
		assertEquals(10,app.m_GameMode,"station 2 is open");
	}

	@Test
	void pauseChangesThePatternResumesAndQuits(){
		boot();
		enterStation();
		tap(ESCAPE);
		assertEquals(1,app.m_Paused);
		assertEquals(1,bb_audio.g_MusicPaused);
		hold(RIGHT,4);
		assertEquals(26.0f,app.m_PausePulse);
		assertTrue(glyphs().contains("25:26"),glyphs());
		tap(ESCAPE);
		frames(30);
		assertEquals(0,app.m_Paused);
		tap(ESCAPE);
		frames(20);
		tap(UP);
		// Up moves the pause menu to -1, and Enter there ends the run with reason -1.
		assertEquals(-1,app.m_PausedMenu);
		tap(ENTER);
		assertEquals(-1,app.m_EndReason);
		frame();
		assertTrue(glyphs().contains("QuitGame"),glyphs());
		until(1,200);
		// A quit is still counted at High[3997] but leaves the station's status at 0.
		assertEquals(1,app.m_High[3997],"the run is counted");
		assertEquals(0,app.m_High[3996]);
	}

	@Test
	void optionsCycleSoundToggleICadeAndSaveOnBack() throws Exception{
		boot();
		openOptions();
		assertEquals(1,app.m_OptionsOn);
		tap(DOWN);
		tap(ENTER);
		// Set[5] starts at 1. Enter cycles it to 2 (SFX), then Music, then Off, and moving to SFX
		// stops the music.
		assertEquals(2,app.m_Set[5]);
		assertTrue(glyphs().contains("Sound:SFX"),glyphs());
		assertEquals("",bb_audio.g_Music,"the music stops");
		tap(ENTER);
		assertTrue(glyphs().contains("Sound:Music"),glyphs());
		tap(ENTER);
		assertTrue(glyphs().contains("Sound:Off"),glyphs());
		tap(DOWN);
		tap(ENTER);
		assertTrue(glyphs().contains("iCade:On"),glyphs());
		tap(ENTER);
		assertTrue(glyphs().contains("iCade:Off"),glyphs());
		tap(ESCAPE);
		assertEquals(0,app.m_OptionsOn);
		// Escape saves at once; with sound Off and iCade off, the first six settings are saved as
		// 0.
		assertTrue(Files.readString(bb_app.g_StateFile).startsWith("0|0|0|0|0|0|"));
	}

	@Test
	void sideBarShowsCreditsAndDebugStatsUntilAKey(){
		boot();
		tap(RIGHT);
		tap(RIGHT);
		tap(ENTER);
		assertEquals(1,app.m_BadgesOn);
		frames(60);
		String t_text=glyphs();
		// The debug stats name the 640x360 design size and the 960x540 surface; glyphs() drops the
		// spaces.
		assertTrue(t_text.contains("DebugStatsEngine640x360Screen960x540FPS"),t_text);
		assertTrue(t_text.contains("SSA6100"),t_text);
		tap(Z);
		assertEquals(0,app.m_BadgesOn);
	}

	@Test
	void escapeOrTheCloseButtonEndsTheProgram(){
		boot();
		bb_input.g_Press(ESCAPE);
		// The game ends by throwing c_Error, and the host exits with status 0 when the message is
		// empty.
		bb_std_lang.c_Error t_end=assertThrows(bb_std_lang.c_Error.class,this::frame);
		assertEquals("",t_end.getMessage(),"an empty message exits with 0");
		bb_input.g_Release(ESCAPE);
		bb_input.g_ClearHits();
		// 432 is the key the host presses when the window's close button is used.
		bb_input.g_Press(432);
		assertEquals("",assertThrows(bb_std_lang.c_Error.class,this::frame).getMessage(),"the close button");
	}

	@Test
	void settingsComeBackOnTheNextStart(){
		boot();
		openOptions();
		tap(DOWN);
		tap(ENTER);
		tap(ESCAPE);
		// A second boot() runs g_Main again, so Set[5] can only come from the saved file.
		boot();
		assertTrue(out().contains("Settings Loaded"));
		assertTrue(out().contains("Badges Loaded"));
		assertEquals(2,app.m_Set[5]);
	}

	@Test
	void suspendSavesAndTheRunComesBackPaused(){
		boot();
		enterStation();
		app.p_OnSuspend();
		assertTrue(Files.exists(bb_app.g_StateFile));
		// Suspend drops the update rate to 5 and resume raises it back to 60.
		assertEquals(5,bb_app.g_UpdateRate);
		app.p_OnResume();
		assertEquals(60,bb_app.g_UpdateRate);
		frame();
		assertEquals(1,app.m_Paused);
		assertTrue(glyphs().contains("PAUSED"),glyphs());
	}

	@Test
	void housecallIsAnsweredThroughTheProxySettings() throws Exception{
		// Port 0 lets the system choose a free port.
		HttpServer t_server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
		StringBuilder t_asked=new StringBuilder();
		t_server.createContext("/",t_ex->{
			t_asked.append(t_ex.getRequestURI());
			byte[] t_body="welcome".getBytes(StandardCharsets.UTF_8);
			t_ex.sendResponseHeaders(200,t_body.length);
			t_ex.getResponseBody().write(t_body);
			t_ex.close();
		});
		t_server.start();
		try{
			bootWithHousecall(t_server.getAddress().getPort());
		}finally{
			t_server.stop(0);
		}
		// Through a proxy the request line carries the whole URL, so the local server sees the
		// game's real address instead of a bare path.
		assertEquals("http://games.example/housecall.php?hello=1&gameID="+bb_.g_GameNum,t_asked.toString());
		assertTrue(out().contains("Http GET complete! 200"),out());
		assertEquals("welcome",app.m_URLData);
		// A 200 answer with a body switches g_J_On_Able on.
		assertEquals(1,bb_.g_J_On_Able);
	}

	@Test
	void iCadeLettersPressAndReleaseButtons(){
		boot();
		openOptions();
		tap(DOWN);
		tap(DOWN);
		tap(ENTER);
		tap(ESCAPE);
		frames(31);
		assertEquals(1,bb_.g_iCadeControls);
		assertEquals(0,app.m_CogOpt);
		// With iCade on, typed letters act as buttons: d holds button 5 (value 2) and c lets it go
		// again.
		bb_input.g_Type('d');
		frame();
		assertEquals(2,app.m_but[5]);
		bb_input.g_Type('c');
		frames(2);
		assertEquals(0,app.m_but[5]);
		assertEquals(1,app.m_CogOpt,"d moved the focus right once");
	}

	@Test
	void functionKeysToggleTheReadoutAndScreenshotMode(){
		boot();
		tap(F1);
		assertTrue(glyphs().contains(":1.5,1.5"),glyphs());
		tap(F1);
		assertFalse(glyphs().contains(":1.5,1.5"),glyphs());
		enterStation();
		assertTrue(glyphs().contains("00000000"),glyphs());
		tap(F2);
		assertFalse(glyphs().contains("00000000"),glyphs());
		// 122 is F11, which toggles m_J_Fullscreen; the tests have no window, so the host changes
		// nothing on screen.
		tap(122);
		assertEquals(1,app.m_J_Fullscreen);
		tap(122);
		assertEquals(0,app.m_J_Fullscreen);
		assertEquals(1,app.m_ScreenshotMode);
	}

	@Test
	void resizingReloadsTheArtAtTheNewDensity(){
		boot();
		// Image data takes three ints per image. Slot 0 of image 97 is 64 at 960x540, 128 once the
		// larger screen sets retina 4, and 32 on the small screen.
		assertEquals(64,app.m_imgd[97*3],"960x540 loads -hd art");
		screen=new BufferedImage(1300,600,BufferedImage.TYPE_INT_RGB);
		frames(40);
		assertEquals(0,app.m_J_Loader);
		assertEquals(4,app.m_J_Retina);
		assertEquals(128,app.m_imgd[97*3]);
		// The design width stays 640 and the height follows the aspect ratio: 600*640/1300 =
		// 295.4.
		assertEquals(295.4f,bb_.g_jscrh,0.1f);
		screen=new BufferedImage(600,400,BufferedImage.TYPE_INT_RGB);
		frames(40);
		assertEquals(32,app.m_imgd[97*3]);
	}

	@Test
	void onScreenPadMovesAndShootsAndMovesToThePointerWhilePaused(){
		boot();
		enterStation();
		float t_x=app.m_plr[1];
		// Design point (32,296) is the pad's left arrow; holding it both moves the player and
		// fires.
		bb_input.g_Mouse(32.0f*app.m_scaleX,296.0f*app.m_scaleY,1);
		frames(20);
		assertTrue(app.m_plr[1]<t_x-10.0f,"the left arrow of the pad moves left");
		assertTrue(shots()>0,"the press shoots");
		bb_input.g_Mouse(600.0f*app.m_scaleX,272.0f*app.m_scaleY,1);
		frame();
		assertEquals(1,app.m_but[10],"the fire button");
		bb_input.g_Mouse(0.0f,0.0f,0);
		frame();
		tap(ESCAPE);
		frames(20);
		click(100.0f,256.0f);
		// While paused, a click moves the pad: Set[10] and Set[11] store its new place, and the
		// options stay shut.
		assertEquals(100,app.m_Set[10]);
		assertEquals(104,app.m_Set[11]);
		assertEquals(0,app.m_OptionsOn);
	}

	// Reached only with a build constant of bb_ set otherwise.

	@Test
	void ouyaAsksBeforeQuitting(){
		bb_.g_isOuya=1;
		boot();
		// On Ouya the overscan margin is 64, and Escape opens the quit question (mode 4), which Z
		// dismisses back to the menu.
		assertEquals(64.0f,bb_.g_overscan);
		tap(ESCAPE);
		assertEquals(4,app.m_GameMode);
		assertTrue(glyphs().contains("UnexpectedQuit"),glyphs());
		tap(Z);
		assertEquals(1,app.m_GameMode);
	}

	@Test
	void tiltShowsItsIndicatorAtTheBottomLeft(){
		bb_.g_AccelerometerControls=1;
		boot();
		frame();
		boolean t_found=false;
		for(int t_i=0;t_i<app.m_sprtup;t_i+=15){
			// Looks through this frame's sprites for the tilt marker's image at (24, screen height
			// minus 24).
			t_found|=app.m_sprt[t_i]==-3716.0f && app.m_sprt[t_i+1]==24.0f && app.m_sprt[t_i+2]==bb_.g_jscrh-24.0f;
		}
		assertTrue(t_found);
	}
}
