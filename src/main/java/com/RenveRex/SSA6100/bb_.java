/*
 * Holds the build switches and screen constants as static fields the game reads at run time. Being
 * static they outlive a run, so GameTest resets several before each test. g_Main only constructs
 * c_MyApp through m_MyApp_new and always returns 0.
 */
package com.RenveRex.SSA6100;

/**
 * The game's main module: its screen size, build switches, menu and credit texts, and the Main
 * that creates the app for the host to run.
 */
class bb_ {
	static float g_rawscrw=640.0f;
	static float g_rawscrh=360.0f;
	static float g_jscrw=640.0f;
	static float g_jscrh=360.0f;
	static float g_overscan=0.0f;
	static int g_isOuya=0;
	static int g_iCadeControls=0;
	static int g_HasMusicStream=1;
	static int g_DebugMode=0;
	static int g_AccelerometerControls=0;
	static int g_OnScreenControls=1;
	static int g_UseHDImages=1;
	static int g_J_On_Allow=1;
	static int g_J_On_Able=0;
	static int g_GameNum=1;
	static String[] g_MenuSet=new String[]{"Station","Find the disk and get out"};
	static String[] g_CreditText=bb_std_lang.split("SSA6100\nThanks for playing\n","\n");
	public static int g_Main(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
