package com.RenveRex.SSA6100;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** One test for each job a player starts, through bb_.g_Main() and the host's frame step. */
class JobsTest extends GameTest{
	@Test
	void startLoadsEveryImageAndSoundThenShowsTheMenu(){
		boot();
		assertTrue(out().contains("Highscores Loaded"));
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
}
