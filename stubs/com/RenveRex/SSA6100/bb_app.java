// Stand-in for the Monkey-X engine: the app module (surface size, clock, update rate, saved state).
package com.RenveRex.SSA6100;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class bb_app{
	// The one string kept between runs; the property ssa6100.state names another file.
	static Path g_StateFile=Paths.get(System.getProperty("ssa6100.state",System.getProperty("user.home")+"/.SSA6100.state"));
	static int g_UpdateRate=60;
	static final long g_start=System.nanoTime();
	/**
	 * Gives the width of the image last passed to bb_desktop.g_Frame, not of a display, so a test
	 * sets the device size by the image it passes.
	 */
	public static int g_DeviceWidth(){
		return bb_desktop.g_Surface.getWidth();
	}
	public static int g_DeviceHeight(){
		return bb_desktop.g_Surface.getHeight();
	}
	public static int g_Millisecs(){
		return (int)((System.nanoTime()-g_start)/1000000L);
	}
	public static int g_SetUpdateRate(int t_hz){
		g_UpdateRate=t_hz;
		return 0;
	}
	// Flag 1: the host's window covers the screen; else it comes back at the size it had. The host
	// uses the screen's size and the window's kept size, so width and height go unused.
	public static int g_SetDeviceWindow(int t_width,int t_height,int t_flags){
		return bb_desktop.g_SetWindow(t_flags);
	}
	public static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(g_StateFile),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	public static int g_SaveState(String t_state){
		try{
			Files.write(g_StateFile,t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			System.err.println("Could not save state to "+g_StateFile+": "+t_e.getMessage());
		}
		return 0;
	}
}
