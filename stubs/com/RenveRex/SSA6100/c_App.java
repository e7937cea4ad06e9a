// Stand-in for the Monkey-X engine: the app base class that the host creates and drives.
package com.RenveRex.SSA6100;

class c_App{
	public final c_App m_App_new(){
		bb_desktop.g_App=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
