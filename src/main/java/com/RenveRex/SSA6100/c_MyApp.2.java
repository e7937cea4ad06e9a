package com.RenveRex.SSA6100;

/**
 * Main app object. It owns the persisted settings, badges and high scores, builds the per-frame
 * sprite list, and maps input actions to keys, joystick buttons and m_but.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[19980];
	int m_sprtup;
	float[] m_sprt=new float[37500];
	float m_bgraim;
	float m_bggaim;
	float m_bgbaim;
	float m_bgr;
	float m_bgg;
	float m_bgb;
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	// Writes settings, badge bits and high scores as a '|' separated string, each block followed by a checksum.
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		// Settings block: 25 values, then a checksum weighted by index. For example, Set[3]=2 adds
		// 6, and Set[0] never affects the sum.
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out=t_out+String.valueOf(this.m_Set[t_fn])+"|";
			t_sum+=this.m_Set[t_fn]*t_fn;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		// Badge block: 256 flags packed as 8 words of 32 bits. Bit 31 lands on the sign bit, so a
		// word can be negative. The checksum is the plain sum of the 8 words.
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv=0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				t_fv+=(this.m_Badge[t_fw*32+t_fb]?1:0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_fv)+"|";
			t_sum+=t_fv;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		c_StringStack t_buf=new c_StringStack().m_StringStack_new2();
		// High score block: 1004 groups, each pairing m_High[g*4+h] with m_High[g*4+h+3996] for h
		// 0..3. Each group ends with its own checksum, which resets afterwards. The highest index
		// read is 1003*4+3+3996 = 8011.
		for(int t_fg=0;t_fg<=1003;t_fg=t_fg+1){
			for(int t_fh=0;t_fh<=3;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(this.m_High[t_fg*4+t_fh]));
				t_buf.p_Push7("|");
				// Weights: the first value gets h+4 and the second gets g+h+3. For group 2, h=1
				// that is 5 and 6. All checksums are int and wrap on overflow, so any check must
				// recompute them with the same int arithmetic and the same field order.
				t_sum+=this.m_High[t_fg*4+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(this.m_High[t_fg*4+t_fh+3996]));
				t_buf.p_Push7("|");
				t_sum+=this.m_High[t_fg*4+t_fh+3996]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			t_sum=0;
		}
		String t_result=t_buf.p_Join("");
		t_out=t_out+t_result;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(this.m_GameMode<10){
			this.m_Paused=0;
			this.m_PausedMove=0;
			this.m_PausedIn=0;
		}
		if(this.m_GameMode>9){
			this.m_Paused=1;
			this.m_PausedMove=1;
			// In modes above 9 the game comes back paused, with PausedIn set to half the screen
			// height.
			this.m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// While suspended the update rate drops to 5. The game is saved on every suspend.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(this.m_GameMode<10){
			this.m_Paused=0;
			this.m_PausedMove=0;
			this.m_PausedIn=0;
		}
		if(this.m_GameMode>9){
			this.m_Paused=1;
			this.m_PausedMove=1;
			this.m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// Restores the normal update rate of 60 that p_OnSuspend lowered.
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_BankLoad(){
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	public final float p_StickY(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyY(t_fStick,t_fController);
		}
		return 0.0f;
	}
	public final float p_StickX(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyX(t_fStick,t_fController);
		}
		return 0.0f;
	}
	// Reports whether the action t_fn is held on the keyboard, the given controller (-1 for none) or m_but.
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_fout=0;
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int t_8=t_fn;
				if(t_8==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(9,t_fController)!=0){
						t_fout=1;
					}
					if(p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1){
						t_fout=1;
					}
					if(this.m_but[0]!=0){
						t_fout=1;
					}
				}else if(t_8==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(8,t_fController)!=0){
						t_fout=1;
					}
					if(p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1){
						t_fout=1;
					}
					if(this.m_but[3]!=0){
						t_fout=1;
					}
				}else if(t_8==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(10,t_fController)!=0){
						t_fout=1;
					}
					if(p_StickX(0,t_fController)>0.4f && t_fAllowStick==1){
						t_fout=1;
					}
					if(this.m_but[5]!=0){
						t_fout=1;
					}
				}else if(t_8==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(11,t_fController)!=0){
						t_fout=1;
					}
					if(p_StickY(0,t_fController)>0.4f && t_fAllowStick==1){
						t_fout=1;
					}
					if(this.m_but[8]!=0){
						t_fout=1;
					}
				}else if(t_8==10){
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(32)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(13)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(0,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[10]!=0){
						t_fout=1;
					}
				}else if(t_8==11){
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(17)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(1,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[11]!=0){
						t_fout=1;
					}
				}else if(t_8==12){
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(16)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(2,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[12]!=0){
						t_fout=1;
					}
				}else if(t_8==13){
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(3,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[13]!=0){
						t_fout=1;
					}
				}else if(t_8==14){
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(4,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[14]!=0){
						t_fout=1;
					}
				}else if(t_8==15){
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(5,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[15]!=0){
						t_fout=1;
					}
				}else if(t_8==98){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0){
							t_fout=1;
						}
						if(bb_input.g_KeyDown(46)!=0){
							t_fout=1;
						}
						if(bb_input.g_KeyDown(8)!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(14,t_fController)!=0){
							t_fout=1;
						}
						if(this.m_but[16]!=0 || this.m_but[17]!=0){
							t_fout=1;
						}
						if(this.m_but[19]!=0){
							t_fout=1;
						}
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)!=0){
							t_fout=1;
						}
						if(this.m_but[19]!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(6,t_fController)!=0){
							t_fout=1;
						}
					}
				}else if(t_8==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0){
							t_fout=1;
						}
						if(bb_input.g_KeyDown(46)!=0){
							t_fout=1;
						}
						if(bb_input.g_KeyDown(8)!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(14,t_fController)!=0){
							t_fout=1;
						}
						if(this.m_but[16]!=0 || this.m_but[17]!=0){
							t_fout=1;
						}
						if(this.m_but[19]!=0){
							t_fout=1;
						}
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)!=0){
							t_fout=1;
						}
						if(this.m_but[19]!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(6,t_fController)!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(7,t_fController)!=0){
							t_fout=1;
						}
					}
				}
			}
			// With iCadeControls set, each direction has only one key and there is no case for 98.
			if(bb_.g_iCadeControls==1){
				int t_9=t_fn;
				if(t_9==0){
					if(bb_input.g_KeyDown(38)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(9,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[0]!=0){
						t_fout=1;
					}
				}else if(t_9==3){
					if(bb_input.g_KeyDown(37)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(8,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[3]!=0){
						t_fout=1;
					}
				}else if(t_9==5){
					if(bb_input.g_KeyDown(39)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(10,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[5]!=0){
						t_fout=1;
					}
				}else if(t_9==8){
					if(bb_input.g_KeyDown(40)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(11,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[8]!=0){
						t_fout=1;
					}
				}else if(t_9==10){
					if(bb_input.g_KeyDown(32)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(13)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(0,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[10]!=0){
						t_fout=1;
					}
				}else if(t_9==11){
					if(bb_input.g_KeyDown(17)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(1,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[11]!=0){
						t_fout=1;
					}
				}else if(t_9==12){
					if(bb_input.g_KeyDown(16)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(2,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[12]!=0){
						t_fout=1;
					}
				}else if(t_9==13){
					if(bb_input.g_JoyDown(3,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[13]!=0){
						t_fout=1;
					}
				}else if(t_9==14){
					if(bb_input.g_JoyDown(4,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[14]!=0){
						t_fout=1;
					}
				}else if(t_9==15){
					if(bb_input.g_JoyDown(5,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[15]!=0){
						t_fout=1;
					}
				}else if(t_9==99){
					if(bb_input.g_KeyDown(27)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(46)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(8)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(14,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[16]!=0 || this.m_but[17]!=0){
						t_fout=1;
					}
					if(this.m_but[19]!=0){
						t_fout=1;
					}
				}
			}
		}
		// With no controller (-1), action 98 is not handled and returns 0.
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				int t_10=t_fn;
				if(t_10==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0){
						t_fout=1;
					}
					if(this.m_but[0]!=0){
						t_fout=1;
					}
				}else if(t_10==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0){
						t_fout=1;
					}
					if(this.m_but[3]!=0){
						t_fout=1;
					}
				}else if(t_10==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0){
						t_fout=1;
					}
					if(this.m_but[5]!=0){
						t_fout=1;
					}
				}else if(t_10==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0){
						t_fout=1;
					}
					if(this.m_but[8]!=0){
						t_fout=1;
					}
				}else if(t_10==10){
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(32)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(13)!=0){
						t_fout=1;
					}
					if(this.m_but[10]!=0){
						t_fout=1;
					}
				}else if(t_10==11){
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(17)!=0){
						t_fout=1;
					}
					if(this.m_but[11]!=0){
						t_fout=1;
					}
				}else if(t_10==12){
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(16)!=0){
						t_fout=1;
					}
					if(this.m_but[12]!=0){
						t_fout=1;
					}
				}else if(t_10==13){
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0){
						t_fout=1;
					}
					if(this.m_but[13]!=0){
						t_fout=1;
					}
				}else if(t_10==14){
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0){
						t_fout=1;
					}
					if(this.m_but[14]!=0){
						t_fout=1;
					}
				}else if(t_10==15){
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0){
						t_fout=1;
					}
					if(this.m_but[15]!=0){
						t_fout=1;
					}
				}else if(t_10==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0){
							t_fout=1;
						}
						if(bb_input.g_KeyDown(46)!=0){
							t_fout=1;
						}
						if(bb_input.g_KeyDown(8)!=0){
							t_fout=1;
						}
						if(this.m_but[16]!=0 || this.m_but[17]!=0){
							t_fout=1;
						}
						if(this.m_but[19]!=0){
							t_fout=1;
						}
					}else if(bb_.g_isOuya==1){
						// This assignment replaces rather than ORs, so the result is whatever
						// m_but[19] holds.
						t_fout=this.m_but[19];
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				int t_11=t_fn;
				if(t_11==0){
					if(bb_input.g_KeyDown(38)!=0){
						t_fout=1;
					}
					if(this.m_but[0]!=0){
						t_fout=1;
					}
				}else if(t_11==3){
					if(bb_input.g_KeyDown(37)!=0){
						t_fout=1;
					}
					if(this.m_but[3]!=0){
						t_fout=1;
					}
				}else if(t_11==5){
					if(bb_input.g_KeyDown(39)!=0){
						t_fout=1;
					}
					if(this.m_but[5]!=0){
						t_fout=1;
					}
				}else if(t_11==8){
					if(bb_input.g_KeyDown(40)!=0){
						t_fout=1;
					}
					if(this.m_but[8]!=0){
						t_fout=1;
					}
				}else if(t_11==10){
					if(bb_input.g_KeyDown(32)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(13)!=0){
						t_fout=1;
					}
					if(this.m_but[10]!=0){
						t_fout=1;
					}
				}else if(t_11==11){
					if(bb_input.g_KeyDown(17)!=0){
						t_fout=1;
					}
					if(this.m_but[11]!=0){
						t_fout=1;
					}
				}else if(t_11==12){
					if(bb_input.g_KeyDown(16)!=0){
						t_fout=1;
					}
					if(this.m_but[12]!=0){
						t_fout=1;
					}
				}else if(t_11==13){
					// Returns m_but's raw value, which is not necessarily 0 or 1.
					t_fout=this.m_but[13];
				}else if(t_11==14){
					t_fout=this.m_but[14];
				}else if(t_11==15){
					t_fout=this.m_but[15];
				}else if(t_11==99){
					if(bb_input.g_KeyDown(27)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(46)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(8)!=0){
						t_fout=1;
					}
					if(this.m_but[16]!=0 || this.m_but[17]!=0){
						t_fout=1;
					}
					if(this.m_but[19]!=0){
						t_fout=1;
					}
				}
			}
		}
		return t_fout;
	}
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		// Sums over controllers 0 to 3. Keyboard keys and m_but are tested again in each call, so
		// one held key gives 4, not 1. Callers should test for nonzero rather than compare with 1.
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	public final int p_ResetDraw(){
		this.m_J_Scale_X=1.0f;
		this.m_J_Scale_Y=1.0f;
		this.m_J_Rot=0.0f;
		// Colour channels use a 0-255 range, while alpha uses 0-1.
		this.m_J_R=255.0f;
		this.m_J_G=255.0f;
		this.m_J_B=255.0f;
		this.m_J_A=1.0f;
		this.m_J_Blend=1;
		return 0;
	}
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		// Resets the clip to the full screen and resets draw state. Setting m_sprtup to 0 drops
		// the sprites queued since the last clear.
		this.m_J_ClipA=0.0f;
		this.m_J_ClipB=0.0f;
		this.m_J_ClipC=bb_.g_jscrw;
		this.m_J_ClipD=bb_.g_jscrh;
		// A value of -3717 or lower means keep the previous clear colour. The same sentinel is
		// used in p_SetSize and p_SetCol.
		if(t_fr>-3717.0f){
			this.m_J_CLS_R=t_fr;
			this.m_J_CLS_G=t_fg;
			this.m_J_CLS_B=t_fb;
			this.m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		this.m_sprtup=0;
		return 0;
	}
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		// A channel of -123 or lower keeps its current target.
		if(t_fr>-123){
			this.m_bgraim=(float)t_fr;
		}
		if(t_fg>-123){
			this.m_bggaim=(float)t_fg;
		}
		if(t_fb>-123){
			this.m_bgbaim=(float)t_fb;
		}
		// Each call moves the colour 1/8 of the way toward its target. From 0 toward 80 that gives
		// 10, then 18.75.
		this.m_bgr-=(this.m_bgr-this.m_bgraim)/8.0f;
		this.m_bgg-=(this.m_bgg-this.m_bggaim)/8.0f;
		this.m_bgb-=(this.m_bgb-this.m_bgbaim)/8.0f;
		// An alpha of exactly -123 means full alpha. Any other value is clamped to 0..1.
		if(t_fa==-123.0f){
			t_fa=1.0f;
		}
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		if(t_fa>1.0f){
			t_fa=1.0f;
		}
		p_CLS2D(this.m_bgr,this.m_bgg,this.m_bgb,t_fa);
		return 0;
	}
	public final int p_SetSize(float t_fx,float t_fy){
		this.m_J_Scale_X=t_fx;
		// With a single size, both axes use x. A y above -3717 overrides it.
		this.m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			this.m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		this.m_J_A=t_fa;
		return 0;
	}
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// Sprites more than 128 pixels outside the screen on any side are skipped and never use a
		// slot.
		if(t_fx<-128.0f || t_fy<-128.0f || t_fx>bb_.g_jscrw+128.0f || t_fy>bb_.g_jscrh+128.0f){
		}else{
			// Each sprite takes 15 floats. 37500 - 15 = 37485 is the last start index that still
			// fits, so at most 2500 sprites are queued per frame and any beyond that are silently
			// dropped.
			if(this.m_sprtup>=37485){
			}else{
				// Record layout: 0 image, 1 x, 2 y, 3 rotation, 4-5 scale, 6 frame, 7 alpha, 10-12
				// colour, 13 blend. Slots 8, 9 and 14 are not written here, so they keep whatever
				// an earlier record left in them.
				this.m_sprt[this.m_sprtup]=(float)t_fi;
				this.m_sprt[this.m_sprtup+1]=t_fx;
				this.m_sprt[this.m_sprtup+2]=t_fy;
				this.m_sprt[this.m_sprtup+6]=t_ff;
				this.m_sprt[this.m_sprtup+4]=this.m_J_Scale_X;
				this.m_sprt[this.m_sprtup+5]=this.m_J_Scale_Y;
				this.m_sprt[this.m_sprtup+3]=this.m_J_Rot;
				this.m_sprt[this.m_sprtup+7]=this.m_J_A;
				this.m_sprt[this.m_sprtup+10]=this.m_J_R;
				this.m_sprt[this.m_sprtup+11]=this.m_J_G;
				this.m_sprt[this.m_sprtup+12]=this.m_J_B;
				this.m_sprt[this.m_sprtup+13]=(float)this.m_J_Blend;
				this.m_sprtup+=15;
			}
		}
		return 0;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		this.m_J_R=t_fr;
		this.m_J_G=t_fg;
		this.m_J_B=t_fb;
		if(t_fa>-3717.0f){
			this.m_J_A=t_fa;
		}
		return 0;
	}
}
