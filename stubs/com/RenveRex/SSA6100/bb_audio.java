// Stand-in for the Monkey-X engine: sound and music. This machine has no sound device, so nothing
// is heard; what each channel and the music player were told is kept.
package com.RenveRex.SSA6100;

class bb_audio{
	static c_Sound[] g_Channel=new c_Sound[32];
	static float[] g_Rate=new float[32];
	static float[] g_Volume=new float[32];
	static float[] g_Pan=new float[32];
	static String g_Music="";
	static int g_MusicLoop=0;
	static int g_MusicPaused=0;
	public static c_Sound g_LoadSound(String t_path){
		if(bb_audio.class.getResource("/data/"+t_path)==null){
			return null;
		}
		c_Sound t_snd=new c_Sound();
		t_snd.m_path=t_path;
		return t_snd;
	}
	/**
	 * Only records the sound on the channel and ignores the flags, unlike Monkey-X's PlaySound,
	 * which plays it and loops when flag 1 is set.
	 */
	public static int g_PlaySound(c_Sound t_snd,int t_ch,int t_flags){
		g_Channel[t_ch]=t_snd;
		return 0;
	}
	public static int g_StopChannel(int t_ch){
		g_Channel[t_ch]=null;
		return 0;
	}
	public static int g_SetChannelRate(int t_ch,float t_v){
		g_Rate[t_ch]=t_v;
		return 0;
	}
	public static int g_SetChannelVolume(int t_ch,float t_v){
		g_Volume[t_ch]=t_v;
		return 0;
	}
	public static int g_SetChannelPan(int t_ch,float t_v){
		g_Pan[t_ch]=t_v;
		return 0;
	}
	public static int g_PlayMusic(String t_path,int t_loop){
		g_Music=t_path;
		g_MusicLoop=t_loop;
		g_MusicPaused=0;
		return 0;
	}
	public static int g_StopMusic(){
		g_Music="";
		g_MusicPaused=0;
		return 0;
	}
	public static int g_PauseMusic(){
		g_MusicPaused=1;
		return 0;
	}
	public static int g_ResumeMusic(){
		g_MusicPaused=0;
		return 0;
	}
}
