// Stand-in for the Monkey-X engine: Monkey's math functions that the game calls.
package com.RenveRex.SSA6100;

class bb_math{
	public static int g_Abs(int t_x){
		return Math.abs(t_x);
	}
	public static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
