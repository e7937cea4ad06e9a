// Stand-in for the Monkey-X engine: the random number generator. g_Seed is its whole state, so the
// same seed gives the same numbers.
package com.RenveRex.SSA6100;

class bb_random{
	static int g_Seed=1234;
	static float g_Next(){
		g_Seed=g_Seed*1664525+1013904223;
		return (g_Seed>>>8)/16777216.0f;
	}
	public static float g_Rnd2(float t_lo,float t_hi){
		return t_lo+(t_hi-t_lo)*g_Next();
	}
	public static float g_Rnd3(float t_range){
		return t_range*g_Next();
	}
}
