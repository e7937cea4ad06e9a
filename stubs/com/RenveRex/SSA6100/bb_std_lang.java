// Stand-in for the Monkey-X engine: the language helpers the translated game calls.
package com.RenveRex.SSA6100;

import java.util.regex.Pattern;

class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	// Thrown by error(); the host ends the program with it.
	static class c_Error extends RuntimeException{
		c_Error(String t_msg){
			super(t_msg);
		}
	}
	public static int print(String t_s){
		System.out.println(t_s);
		return 0;
	}
	public static int error(String t_msg){
		throw new c_Error(t_msg);
	}
	public static String[] split(String t_s,String t_sep){
		return t_s.split(Pattern.quote(t_sep),-1);
	}
	public static String slice(String t_s,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_s.length()+t_from);
		}
		return t_s.substring(Math.min(t_from,t_s.length()));
	}
	public static int length(Object[] t_a){
		return t_a.length;
	}
}
