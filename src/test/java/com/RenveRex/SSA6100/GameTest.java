/*
 * Base for the game's tests: each test drives the real game through bb_desktop.g_Frame, the same
 * update-then-render step the desktop host's timer calls. Input goes in through bb_input, and
 * results are read back from c_MyApp's public arrays, the audio record and the captured output.
 * Before each test, clean() puts bb_'s switches and the input, audio and async-event state back to
 * fixed values, since all of it is static and would leak from one test into the next. The helpers
 * then boot the game, step frames, press keys or click, and decode what was drawn.
 */
package com.RenveRex.SSA6100;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the game the way the host does and plays it through the host's frame step. */
abstract class GameTest{
	/**
	 * Key codes as bb_input takes them; the host maps AWT's Enter to 13, so these match what a
	 * real keyboard sends.
	 */
	static final int ENTER=13,ESCAPE=27,LEFT=37,UP=38,RIGHT=39,DOWN=40,Z=90,F1=112,F2=113;
	c_MyApp app;
	/**
	 * Render target handed to every frame; the stub's device size is read from it, so the game
	 * lays out for 960x540 unless a test swaps in another image.
	 */
	BufferedImage screen=new BufferedImage(960,540,BufferedImage.TYPE_INT_RGB);
	ByteArrayOutputStream printed=new ByteArrayOutputStream();
	PrintStream stdout=System.out;
	@TempDir
	Path dir;

	@BeforeEach
	void clean(){
		// Saves go to this test's temporary folder, so no test reads another test's state or the
		// user's file.
		bb_app.g_StateFile=dir.resolve("state");
		bb_.g_jscrw=640.0f;
		bb_.g_jscrh=360.0f;
		bb_.g_overscan=0.0f;
		bb_.g_isOuya=0;
		bb_.g_iCadeControls=0;
		bb_.g_DebugMode=0;
		bb_.g_AccelerometerControls=0;
		bb_.g_J_On_Allow=0;
		bb_.g_J_On_Able=0;
		Arrays.fill(bb_input.g_down,0);
		bb_input.g_ClearHits();
		bb_input.g_Mouse(0.0f,0.0f,0);
		bb_input.g_DisableKeyboard();
		bb_audio.g_StopMusic();
		Arrays.fill(bb_audio.g_Channel,null);
		bb_asyncevent.g_done.clear();
		// Everything the game prints is captured for out(); restore() puts the real stream back.
		System.setOut(new PrintStream(printed,true));
	}

	@AfterEach
	void restore(){
		System.setOut(stdout);
	}

	/** bb_.g_Main(), p_OnCreate(), then frames until the loader is through. */
	void boot(){
		bb_.g_Main();
		app=(c_MyApp)bb_desktop.g_App;
		app.p_OnCreate();
		// At most 40 frames, so a loader that never reaches 0 makes the test fail on its asserts
		// instead of hanging.
		for(int t_n=0;t_n<40 && app.m_J_Loader!=0;t_n++){
			frame();
		}
	}

	void frame(){
		bb_desktop.g_Frame(screen);
	}

	void frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i++){
			frame();
		}
	}

	/** Holds a key for one frame, then lets it go for one. */
	void tap(int t_key){
		bb_input.g_Press(t_key);
		frame();
		bb_input.g_Release(t_key);
		frame();
	}

	/** Holds a key for n frames, then lets it go for one. */
	void hold(int t_key,int t_frames){
		bb_input.g_Press(t_key);
		frames(t_frames);
		bb_input.g_Release(t_key);
		frame();
	}

	/** A left-button press and release at a design-screen point. */
	void click(float t_x,float t_y){
		// Design coordinates are multiplied by the app's scale to get surface pixels, the way a
		// real pointer would arrive.
		bb_input.g_Mouse(t_x*app.m_scaleX,t_y*app.m_scaleY,1);
		frame();
		bb_input.g_Mouse(t_x*app.m_scaleX,t_y*app.m_scaleY,0);
		frame();
	}

	/** The text drawn in the last frame, read back from the font glyphs queued (spaces are not drawn). */
	String glyphs(){
		StringBuilder t_text=new StringBuilder();
		// Each queued sprite takes 15 floats: slot 0 is the image and slot 6 the frame. Font
		// frames count from the space character, hence +32.
		for(int t_i=0;t_i<app.m_sprtup;t_i+=15){
			if(app.m_sprt[t_i]==app.m_J_Font){
				t_text.append((char)(app.m_sprt[t_i+6]+32));
			}
		}
		return t_text.toString();
	}

	/** From the menu, opens the options at the cog and waits until they take input. */
	void openOptions(){
		tap(LEFT);
		tap(ENTER);
		frames(32);
	}

	/** From the menu, opens the selected station and plays until it is built. */
	void enterStation(){
		tap(13);
		untilBuilt();
		frame();
	}

	/** Plays until the station being entered is built. */
	void untilBuilt(){
		for(int t_n=0;t_n<60 && app.m_LevLoader<7;t_n++){
			frame();
		}
	}

	/** Plays until the game mode is the one asked for, at most n frames. */
	void until(int t_mode,int t_n){
		for(int t_i=0;t_i<t_n && app.m_GameMode!=t_mode;t_i++){
			frame();
		}
	}

	/** How many shots are flying. */
	int shots(){
		int t_n=0;
		for(int t_i=0;t_i<=250;t_i++){
			// Objects take 10 floats each, over slots 0..250; a kind strictly between 0 and 100 is
			// counted as a shot.
			if(app.m_obj[t_i*10]>0.0f && app.m_obj[t_i*10]<100.0f){
				t_n++;
			}
		}
		return t_n;
	}

	/**
	 * Starts the game with the housecall on, its HTTP sent through a proxy at the given port of this
	 * machine, and plays until the answer is in.
	 */
	void bootWithHousecall(int t_port) throws InterruptedException{
		// HttpURLConnection routes plain HTTP through these properties, so the game's request
		// reaches the local port whatever host it names.
		System.setProperty("http.proxyHost","127.0.0.1");
		System.setProperty("http.proxyPort",String.valueOf(t_port));
		try{
			bb_.g_J_On_Allow=1;
			boot();
			// Up to 500 frames 10 ms apart, about five seconds of wall time, so a slow answer
			// still has time to arrive.
			for(int t_n=0;t_n<500 && app.m_GotURL==0;t_n++){
				Thread.sleep(10);
				frame();
			}
		}finally{
			// Cleared even on failure, so later tests make no proxied requests.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	String out(){
		return printed.toString();
	}

	boolean channelPlays(String t_path){
		for(c_Sound t_snd : bb_audio.g_Channel){
			if(t_snd!=null && t_snd.m_path.equals(t_path)){
				return true;
			}
		}
		return false;
	}
}
