// Stand-in for the Monkey-X engine: keyboard, mouse and touch, by the game's key numbers. Touch
// slot 0 follows the mouse. This machine has no joystick or tilt sensor: they report 0.
package com.RenveRex.SSA6100;

import java.util.ArrayDeque;

class bb_input{
	static int[] g_down=new int[512];
	static int[] g_hits=new int[512];
	static float g_mouseX=0.0f;
	static float g_mouseY=0.0f;
	static int g_mouseDown=0;
	static int g_mouseHits=0;
	static boolean g_keyboard=false;
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
	// What the host's window reports.
	static int g_Press(int t_key){
		if(g_down[t_key]==0){
			g_hits[t_key]+=1;
		}
		g_down[t_key]=1;
		return 0;
	}
	static int g_Release(int t_key){
		g_down[t_key]=0;
		return 0;
	}
	static int g_Type(int t_chr){
		if(g_keyboard){
			g_chars.add(t_chr);
		}
		return 0;
	}
	static int g_Mouse(float t_x,float t_y,int t_down){
		g_mouseX=t_x;
		g_mouseY=t_y;
		if(t_down!=0 && g_mouseDown==0){
			g_mouseHits+=1;
		}
		g_mouseDown=t_down;
		return 0;
	}
	static int g_ClearHits(){
		java.util.Arrays.fill(g_hits,0);
		g_mouseHits=0;
		return 0;
	}
	// What the game calls.
	// A key pressed and let go between two updates still reads as down for one update.
	public static int g_KeyDown(int t_key){
		return g_down[t_key]!=0 || g_hits[t_key]>0 ? 1 : 0;
	}
	public static int g_KeyHit(int t_key){
		return g_hits[t_key];
	}
	public static float g_MouseX(){
		return g_mouseX;
	}
	public static float g_MouseY(){
		return g_mouseY;
	}
	public static int g_MouseDown(int t_button){
		// Only button 0, the left button, is tracked; the right and middle buttons (1 and 2)
		// always read as up here, unlike Monkey.
		return t_button==0 && (g_mouseDown!=0 || g_mouseHits>0) ? 1 : 0;
	}
	public static int g_MouseHit(int t_button){
		return t_button==0 ? g_mouseHits : 0;
	}
	public static int g_TouchDown(int t_finger){
		return g_MouseDown(t_finger);
	}
	public static float g_TouchX(int t_finger){
		// Fingers other than 0 always sit at 0,0 here, while Monkey tracks each touch separately.
		return t_finger==0 ? g_mouseX : 0.0f;
	}
	public static float g_TouchY(int t_finger){
		return t_finger==0 ? g_mouseY : 0.0f;
	}
	public static int g_EnableKeyboard(){
		g_keyboard=true;
		return 0;
	}
	public static int g_DisableKeyboard(){
		g_keyboard=false;
		g_chars.clear();
		return 0;
	}
	public static int g_GetChar(){
		Integer t_chr=g_chars.poll();
		return t_chr==null ? 0 : t_chr;
	}
	public static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static float g_JoyX(int t_stick,int t_unit){
		return 0.0f;
	}
	public static float g_JoyY(int t_stick,int t_unit){
		return 0.0f;
	}
	public static float g_AccelX(){
		return 0.0f;
	}
	public static float g_AccelY(){
		return 0.0f;
	}
}
