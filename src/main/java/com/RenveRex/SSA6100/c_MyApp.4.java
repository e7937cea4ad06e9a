package com.RenveRex.SSA6100;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse = 0;
	int m_MenuSelect = 0;
	float m_MenuScrollAim = 0.0f;
	int m_GameMode = 0;
	int[] m_imgd = new int[300];
	int m_J_Font = 0;
	int m_GameType = 0;
	int m_MenuIn = 0;
	int m_n = 0;
	int[] m_High = new int[19980];
	int m_fpsra = 0;
	int m_e = 0;
	int m_fpsua = 0;
	int m_mx = 0;
	int m_my = 0;
	int m_mdAll = 0;
	int m_mdis = 0;
	int m_kdis = 0;
	int m_CreditsOn = 0;
	int m_OptionsOn = 0;
	int m_BadgesOn = 0;
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	float m_BadgesIn = 0.0f;
	float m_BarWide = 0.0f;
	int m_MenuTap = 0;
	float m_dx = 0.0f;
	int m_CogOpt = 1;
	int m_g = 0;
	int m_t = 0;
	int m_s = 0;
	int m_l = 0;
	int m_m = 0;
	float m_MenuAccel = 0.0f;
	float m_MenuScroll = 0.0f;
	int m_y = 0;
	int m_x = 0;
	float m_CogSpin = 0.0f;
	int m_mcx = 0;
	int m_mcy = 0;
	int m_d = 0;
	int m_LevLocked = 0;
	int m_ThisLevLocked = 0;
	int m_u = 0;
	float m_cx = 0.0f;
	float m_cy = 0.0f;
	float m_dy = 0.0f;
	int m_q = 0;
	float[] m_plr = new float[512];
	int m_BadgeSel = 0;
	float m_credscrA = 0.0f;
	int m_credscrB = 0;

	/**
	 * Draws and handles one frame of the main menu: the level dial, the options cog, the side bar
	 * with scores, and the badges panel. It always returns 0. m_kdis and m_mdis gate keyboard and
	 * mouse input: 1 means input was used this press, and most actions need 0.
	 */
	final public int p_Menu(){
		p_DoBG(160,0,0,-123.0f);
		// Moves a negative m_MenuIn one step per frame toward 0, because the int cast truncates
		// toward zero. For example, -2 gives -1.75, which becomes -1, then -0.75, which becomes 0.
		if(this.m_MenuIn < 0){
			this.m_MenuIn = (int)((float)(this.m_MenuIn) + 0.25f);
		}
		this.m_BarWide = 140.0f + this.m_BadgesIn;
		if(this.m_kdis == 0 && this.m_mdis == 0 && p_PlayKeyAll(99,1) != 0 && bb_.g_isOuya == 0){
			bb_std_lang.error("");
		}
		if(this.m_kdis == 0 && this.m_mdis == 0 && (p_PlayKeyAll(98,1) != 0 || bb_input.g_KeyDown(27/*ESCAPE*/) != 0) && bb_.g_isOuya == 1){
			this.m_GameMode = 4;
			this.m_kdis = 1;
			this.m_mdis = 1;
		}
		if(this.m_mdis == 0){
			this.m_MenuTap = 0;
		}
		p_ResetDraw();
		p_SetSize(3.0f,-3717);
		p_SetSize(1.5f,-3717);
		p_Alpha(0.75f);
		p_SetSize(2.0f,-3717);
		p_Alpha(0.5f);
		p_SetSize(1.5f,-3717);
		p_Alpha(1.0f);
		p_DrawImg(98,(bb_.g_jscrw - this.m_BarWide) * 0.5f,80 + this.m_MenuIn * 12.0f,0.0f);
		p_ResetDraw();
		this.m_dx = bb_.g_jscrw - this.m_BarWide - (float)(this.m_MenuIn) * 8.0f;
		p_SetCol(255.0f,255.0f,255.0f,0.2f);
		if(this.m_CogOpt == 2){
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
		}
		// The bar rectangles start at y = -128 and are grown by the same amount, so they still
		// reach the bottom edge.
		p_Rect(this.m_dx - 2.0f,-128.0f,3.0f,bb_.g_jscrh + 128.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.45f);
		if(this.m_CogOpt == 2){
			p_SetCol(0.0f,0.0f,0.0f,0.75f);
		}
		p_Rect(this.m_dx,-128.0f,this.m_BarWide + 32.0f,bb_.g_jscrh + 128.0f);
		// Hovering the side bar moves focus to it (m_CogOpt 2) once, and locks input so the next
		// check does not also fire on this frame.
		if(p_MouseIn(this.m_dx,-128.0f,this.m_BarWide + 32.0f,bb_.g_jscrh) != 0){
			if(this.m_CogOpt != 2){
				if(this.m_mdis == 0 && this.m_kdis == 0){
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					this.m_CogOpt = 2;
					this.m_kdis = 1;
					this.m_mdis = 1;
				}
			}
		}
		int t_Play = 0;
		p_SetCol(100.0f,255.0f,100.0f,0.5f);
		if(this.m_CogOpt != 1){
			p_SetCol(100.0f,255.0f,100.0f,0.0f);
		}
		p_SetSize(3.0f,3.0f);
		p_DrawImg(97,bb_.g_jscrw - this.m_BarWide / 2.0f,bb_.g_jscrh - 48.0f,3.0f);
		if(p_MouseIn_Centered(bb_.g_jscrw - this.m_BarWide / 2.0f,bb_.g_jscrh - 48.0f,128.0f,128.0f) != 0){
			if(this.m_mdis == 0 && this.m_kdis == 0){
				if(this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0){
					t_Play = 1;
					this.m_CogOpt = 1;
					this.m_mdis = 1;
					p_PlaySFX(98,1.0f,1.0f,0.0f);
				}
			}
		}
		// This only fires once the bar already has focus from an earlier frame, so it sets t_Play.
		if(p_MouseIn(this.m_dx,-128.0f,this.m_BarWide + 32.0f,bb_.g_jscrh) != 0){
			if(this.m_CogOpt == 2){
				if(this.m_mdis == 0 && this.m_kdis == 0){
					if(this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0){
						p_PlaySFX(99,1.0f,1.0f,0.0f);
						this.m_CogOpt = 2;
						this.m_kdis = 1;
						this.m_mdis = 1;
						t_Play = 1;
					}
				}
			}
		}
		if(this.m_GameType > 0){
			p_SetCol(255.0f,200.0f,100.0f,1.0f);
			p_SetSize(1.5f,-3717);
			// m_High holds 4 ints per level. Best scores start at index 0, and the bank at offset
			// 3996 holds each level's status word and death count.
			this.m_g = (this.m_GameType - 1) * 4;
			this.m_t = (int)((float)(this.m_imgd[this.m_J_Font * 3 + 1]) * this.m_J_Scale_Y);
			this.m_s = (int)(bb_.g_jscrh - 90.0f - bb_.g_jscrh / 2.0f);
			// This is the number of score lines that fit in half the screen less 90 px, clamped to
			// 1..4. For example, jscrh 480 gives s = 150; with t = 24 that is 6, which is clamped
			// to 4.
			this.m_l = (int)((float)Math.floor((float)(this.m_s / this.m_t)));
			if(this.m_l < 1){
				this.m_l = 1;
			}
			if(this.m_l > 4){
				this.m_l = 4;
			}
			String t_ftxto = "Top " + String.valueOf(this.m_l);
			if(this.m_l == 1){
				t_ftxto = "Highscore";
			}
			this.m_m = 0;
			while(this.m_m <= this.m_l - 1){
				t_ftxto = t_ftxto + "\\n" + p_rstr(this.m_High[this.m_g + this.m_m],11," ");
				this.m_m = this.m_m + 1;
			}
			if(this.m_CreditsOn == 0 && this.m_OptionsOn == 0){
				if(this.m_MenuSelect < 1000){
					p_Text(20.0f + (bb_.g_jscrw - this.m_BarWide - (float)(this.m_MenuIn) * 4.0f),(float)(60),t_ftxto,0.0f,0.0f,0);
				}
			}
			p_SetCol(200.0f,255.0f,100.0f,1.0f);
			p_SetSize(1.5f,-3717);
			this.m_g += 3996;
			t_ftxto = "Last " + String.valueOf(this.m_l);
			if(this.m_l == 1){
				t_ftxto = "Last";
			}
			this.m_m = 0;
			while(this.m_m <= this.m_l - 1){
				t_ftxto = t_ftxto + "\\n" + p_rstr(this.m_High[this.m_g + this.m_m],11," ");
				this.m_m = this.m_m + 1;
			}
		}
		p_ResetDraw();
		// Fling speed falls by a quarter each frame and is zeroed below 1, so a spin always stops.
		if(this.m_MenuAccel != 0.0f){
			this.m_MenuScrollAim += this.m_MenuAccel;
			this.m_MenuAccel *= 0.75f;
			if(bb_math.g_Abs2(this.m_MenuAccel) < 1.0f){
				this.m_MenuAccel = 0.0f;
			}
		}
		if(this.m_MenuScrollAim != this.m_MenuScroll){
			// m_MenuScroll eases 1/8 of the remaining gap toward the aim each frame, and snaps to
			// it within 0.5.
			this.m_MenuScroll -= (this.m_MenuScroll - this.m_MenuScrollAim) / 8.0f;
			if(bb_math.g_Abs2(this.m_MenuScroll - this.m_MenuScrollAim) < 0.5f){
				this.m_MenuScroll = this.m_MenuScrollAim;
			}
		}
		this.m_y = (int)(bb_.g_jscrh - 64.0f - (float)(this.m_MenuIn) * 8.0f);
		this.m_x = this.m_MenuIn * 12 + 38;
		if(this.m_OptionsOn == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0){
			p_SetCol(255.0f,255.0f,255.0f,0.25f);
			if(this.m_CogOpt == 0){
				p_SetCol(255.0f,255.0f,255.0f,0.8f);
			}
			p_SetRot(0.0f);
			p_SetSize(0.5f,-3717);
			p_DrawImg(85,(float)(this.m_x),(float)(this.m_y),1.0f);
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(1.5f,-3717);
			if(this.m_CogOpt == 0){
				this.m_CogSpin = (this.m_CogSpin + 0.3f) % 360.0f;
			}
			p_SetRot(this.m_CogSpin);
			p_DrawImg(95,(float)(this.m_x),(float)(this.m_y),8.0f);
			p_SetRot(-this.m_CogSpin * 2.0f);
			p_DrawImg(95,(float)(this.m_x),(float)(this.m_y),9.0f);
			p_SetRot(this.m_CogSpin * 4.0f);
			p_DrawImg(95,(float)(this.m_x),(float)(this.m_y),10.0f);
			if(p_MouseIn_Centered((float)(this.m_x),(float)(this.m_y),64.0f,64.0f) != 0){
				if(this.m_mdis == 0 && this.m_kdis == 0){
					if(this.m_OptionsOn == 0 && this.m_CreditsOn == 0 && this.m_BadgesOn == 0){
						this.m_OptionsOn = 1;
						this.m_mdis = 1;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
						this.m_CogOpt = 0;
					}
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,0.25f);
			if(this.m_CogOpt == 1){
				p_SetCol(255.0f,255.0f,255.0f,0.8f);
			}
			p_SetSize(1.5625f,-3717);
			p_SetRot(this.m_MenuScroll);
			p_DrawImg(85,(float)(this.m_x),(float)(this.m_y),3.0f);
			// -1 marks "no drag anchor", so the first frame of a press only records the position.
			if(this.m_mdAll == 0){
				this.m_mcx = -1;
			}
			// Dragging around the dial spins the level ring
			if(p_MouseIn_Centered((float)(this.m_x),(float)(this.m_y),500.0f,500.0f) != 0){
				if(p_MouseIn_Centered((float)(this.m_x),(float)(this.m_y),64.0f,64.0f) == 0){
					// This test is < 1, not == 0, so a drag that set m_mdis to -1 keeps steering
					// on the next frames.
					if(this.m_mdis < 1){
						if(this.m_mcx == -1){
							this.m_mcx = this.m_mx;
							this.m_mcy = this.m_my;
						}
						if(this.m_mcx > -1){
							// Horizontal and vertical movement add together. A quarter of it
							// becomes spin, and spin is clamped to ±40.
							this.m_dx = (float)(this.m_mcx - this.m_mx + (this.m_mcy - this.m_my)) * 0.25f;
							this.m_MenuAccel -= this.m_dx;
							if(this.m_MenuAccel < -40.0f){
								this.m_MenuAccel = -40.0f;
							}
							if(this.m_MenuAccel > 40.0f){
								this.m_MenuAccel = 40.0f;
							}
							// Once the drag moves more than 1 unit, the release no longer counts
							// as a tap on an item.
							if(bb_math.g_Abs2(this.m_dx) > 1.0f){
								this.m_mdis = -1;
								this.m_kdis = -1;
							}
							this.m_CogOpt = 1;
							this.m_mcx = this.m_mx;
							this.m_mcy = this.m_my;
						}
					}
				}
			}
			int t_topmen = bb_std_lang.length(bb_.g_MenuSet) / 2;
			int t_MenuExit = -1;
			int t_DiedTimes = 0;
			// On Ouya, entry -1 (drawn with image 97) is also reachable and shown.
			if(bb_.g_isOuya == 1){
				t_MenuExit = -2;
			}
			// This keeps the selection from before the loop, so an item changed during this frame
			// is not reselected by the same frame.
			this.m_e = this.m_MenuSelect;
			p_ResetDraw();
			// Only the seven entries around the selection are drawn, and never index 999 or above.
			this.m_d = this.m_MenuSelect - 3;
			while(this.m_d <= this.m_MenuSelect + 3){
				if(this.m_d > t_MenuExit && this.m_d < 999){
					int t_SeeThis = 2;
					if(this.m_d == 0){
						t_SeeThis = 1;
						this.m_LevLocked = 0;
						if(this.m_MenuSelect == 0){
							this.m_ThisLevLocked = 0;
						}
					}
					// Level d > 0 unlocks when the previous level's status word is above 0. Level
					// 0 is always open.
					if(this.m_d > 0){
						this.m_LevLocked = 1;
						this.m_g = (this.m_d - 1) * 4;
						this.m_g += 3996;
						if(this.m_High[this.m_g] > 0){
							this.m_LevLocked = 0;
						}
						if(this.m_d == this.m_MenuSelect){
							this.m_ThisLevLocked = this.m_LevLocked;
						}
					}
					// Later tests override earlier ones, so a status word above 1 always gives
					// icon 0, whatever the death count.
					if(this.m_d > -1){
						this.m_g = this.m_d * 4;
						this.m_g += 3996;
						t_SeeThis = 2;
						if(this.m_LevLocked == 0){
							t_SeeThis = 1;
						}
						if(this.m_High[this.m_g] == 1){
							t_SeeThis = 1;
						}
						if(this.m_High[this.m_g + 1] > 2){
							t_SeeThis = 3;
						}
						if(this.m_High[this.m_g] > 1){
							t_SeeThis = 0;
						}
						t_DiedTimes = this.m_High[this.m_g + 1];
					}
					this.m_u = this.m_d % t_topmen;
					// With the aim at -MenuSelect*32, the selected entry sits at cx = 48. For
					// example, MenuSelect 5 gives 160 + 48 - 160 = 48.
					this.m_cx = (float)(this.m_d) * 32.0f + 48.0f + this.m_MenuScroll;
					// The bulge falls off linearly from cx = 45 and reaches 0 at 90 or below 0. At
					// cx 48 it is (45-3)*1.5 = 63, so the radius is 116 + 63 = 179.
					this.m_cy = bb_math.g_Abs2(this.m_cx - 45.0f);
					if(this.m_cy > 45.0f){
						this.m_cy = 45.0f;
					}
					this.m_cy = 45.0f - this.m_cy;
					this.m_cy *= 1.5f;
					// While spinning, entry 998 leaving the window pushes back with +4, and entry
					// 0 passing 60 pushes back with -4. This keeps the ring inside its ends.
					if(bb_math.g_Abs2(this.m_MenuAccel) > 0.05f){
						if(this.m_cx < 30.0f || this.m_cx > 200.0f){
							if(this.m_d == 998){
								this.m_MenuAccel = 4.0f;
							}
						}
						if(this.m_cx > 60.0f && this.m_cx < 200.0f){
							if(this.m_d == 0){
								this.m_MenuAccel = -4.0f;
							}
						}
						// Whichever entry passes through cx 30..60 while spinning becomes the
						// selection.
						if(this.m_cx > 30.0f && this.m_cx < 60.0f){
							if(this.m_d != this.m_e){
								if(this.m_MenuTap == 0 || bb_math.g_Abs(this.m_MenuSelect - this.m_d) > 1){
									this.m_MenuSelect = this.m_d;
									p_PlaySFX(99,1.0f,1.0f,0.0f);
								}
							}
						}
					}
					this.m_dx = (float)(this.m_x) + (float)Math.sin(this.m_cx * bb_std_lang.D2R) * (116.0f + this.m_cy);
					this.m_dy = (float)(this.m_y) - (float)Math.cos(this.m_cx * bb_std_lang.D2R) * (116.0f + this.m_cy);
					p_SetSize(0.75f,-3717);
					p_Alpha(1.0f);
					if(this.m_MenuSelect == this.m_d){
						p_SetSize(1.0f + this.m_cy / 60.0f,-3717);
						p_Alpha(1.0f);
						p_SetSize(1.75f,-3717);
					}
					if(this.m_CogOpt != 1){
						p_Alpha(0.3f);
					}
					p_SetRot((this.m_cx - 55.0f) / 2.0f);
					this.m_s = this.m_d % 6;
					if(this.m_d > -1){
						this.m_s = t_SeeThis;
						p_DrawImg(95,this.m_dx,this.m_dy,(float)(this.m_s));
						p_SetSize(this.m_J_Scale_X * 1.5f,-3717);
						p_Text(this.m_dx,this.m_dy,p_rstr(this.m_d + 1,3,"0"),1.0f,1.0f,0);
						if(t_SeeThis != 0){
							if(t_DiedTimes > 0){
								p_SetSize(this.m_J_Scale_X * 0.5f,-3717);
								if(t_DiedTimes == 1){
									p_Text(this.m_dx,this.m_dy + 28.0f,"X",1.0f,1.0f,0);
								}
								if(t_DiedTimes == 2){
									p_Text(this.m_dx,this.m_dy + 28.0f,"XX",1.0f,1.0f,0);
								}
								if(t_DiedTimes > 2){
									p_Text(this.m_dx,this.m_dy + 28.0f,"XXX",1.0f,1.0f,0);
								}
							}
						}
					}
					if(this.m_d == -1){
						p_SetSize(this.m_J_Scale_X * 2.0f,-3717);
						p_SetCol(255.0f,180.0f,180.0f,-3717);
						p_DrawImg(97,this.m_dx,this.m_dy,1.0f);
						p_SetCol(255.0f,255.0f,255.0f,-3717);
					}
					if(this.m_d == this.m_MenuSelect){
						this.m_q = this.m_u * 2 + 1;
					}
					// A tap on the already selected entry starts it, but only once the scroll has
					// settled within 2 units.
					if(p_MouseIn_Radius(this.m_dx,this.m_dy,64.0f,64.0f) != 0){
						if(this.m_mdis == 0 && this.m_mdAll > 0 && this.m_MenuTap == 0){
							if(this.m_MenuSelect == this.m_d && bb_math.g_Abs2(this.m_MenuScroll - this.m_MenuScrollAim) < 2.0f){
								if(this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0){
									this.m_MenuSelect = this.m_d;
									this.m_MenuScrollAim = -((float)(this.m_MenuSelect) * 32.0f);
									this.m_CogOpt = 1;
									this.m_mdis = 1;
									p_PlaySFX(98,1.0f,1.0f,0.0f);
									t_Play = 1;
								}
							}
						}
					}
					// A tap on another entry first selects it. m_MenuTap blocks the same press
					// from also starting it.
					if(p_MouseIn_Radius(this.m_dx,this.m_dy,52.0f,52.0f) != 0){
						if(this.m_mdis < 1 && this.m_MenuTap == 0 && this.m_mdAll > 0){
							if(this.m_MenuSelect != this.m_d && bb_math.g_Abs2(this.m_MenuScroll - this.m_MenuScrollAim) < 2.0f){
								if(this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0){
									this.m_MenuSelect = this.m_d;
									this.m_MenuScrollAim = -((float)(this.m_MenuSelect) * 32.0f);
									this.m_CogOpt = 1;
									this.m_mdis = -1;
									this.m_MenuTap = 1;
									p_PlaySFX(99,1.0f,1.0f,0.0f);
								}
							}
						}
					}
				}
				this.m_d = this.m_d + 1;
			}
			p_ResetDraw();
			// m_plr[21] is the key-repeat countdown and m_plr[22] is the next delay. The delay
			// shrinks by 12 per step with a floor of 3: 30, 18, 6, 3, 3 and so on. Releasing both
			// keys resets it to 30.
			if(p_PlayKey(0,1,0) == 0 && p_PlayKey(8,1,0) == 0){
				this.m_plr[21] = 0.0f;
				this.m_plr[22] = 30.0f;
			}
			if(p_PlayKey(0,1,0) != 0 || p_PlayKey(8,1,0) != 0){
				this.m_plr[21] -= 1.0f;
				if(this.m_plr[21] < 0.0f){
					this.m_kdis = 0;
				}
			}
			if(this.m_CogOpt == 1){
				if(bb_.g_jscrw > 600.0f && this.m_MenuSelect > -1){
					p_SetSize(1.5f,-3717);
				}
				if(p_PlayKey(0,1,0) != 0 && this.m_kdis == 0 && this.m_mdis == 0){
					// The lowest selectable entry is t_MenuExit + 1: 0, or -1 on Ouya.
					if(this.m_MenuSelect > t_MenuExit + 1 && this.m_plr[21] < 1.0f){
						if(this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0){
							this.m_plr[21] = this.m_plr[22];
							this.m_plr[22] -= 12.0f;
							if(this.m_plr[22] < 3.0f){
								this.m_plr[22] = 3.0f;
							}
							this.m_kdis = 1;
							this.m_mdis = 1;
							this.m_MenuSelect -= 1;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
							this.m_MenuScrollAim = -((float)(this.m_MenuSelect) * 32.0f);
						}
					}
				}
				if(p_PlayKey(8,1,0) != 0 && this.m_kdis == 0 && this.m_mdis == 0){
					if(this.m_MenuSelect < 998){
						if(this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0){
							this.m_plr[21] = this.m_plr[22];
							this.m_plr[22] -= 12.0f;
							if(this.m_plr[22] < 3.0f){
								this.m_plr[22] = 3.0f;
							}
							this.m_kdis = 1;
							this.m_mdis = 1;
							this.m_MenuSelect += 1;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
							this.m_MenuScrollAim = -((float)(this.m_MenuSelect) * 32.0f);
						}
					}
				}
			}
			// These keys move focus between cog (0), dial (1) and side bar (2), clamped to that
			// range.
			if(p_PlayKey(3,1,0) != 0){
				if(this.m_CogOpt > 0){
					if(this.m_kdis == 0 && this.m_mdis == 0){
						if(this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0){
							this.m_CogOpt -= 1;
							this.m_mdis = 1;
							this.m_kdis = 1;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
						}
					}
				}
			}
			if(p_PlayKey(5,1,0) != 0){
				if(this.m_CogOpt < 2){
					if(this.m_kdis == 0 && this.m_mdis == 0){
						if(this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0){
							this.m_CogOpt += 1;
							this.m_mdis = 1;
							this.m_kdis = 1;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
						}
					}
				}
			}
			if(p_PlayKey(10,1,0) != 0 || p_PlayKey(11,1,0) != 0 || p_PlayKey(12,1,0) != 0){
				if(this.m_kdis == 0){
					if(this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0){
						t_Play = 1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						this.m_kdis = 1;
					}
				}
			}
			// The selection maps to a 1-based game type clamped to 1..999. This also picks the
			// score rows shown above on the next frame.
			this.m_GameType = this.m_MenuSelect + 1;
			if(this.m_GameType < 1){
				this.m_GameType = 1;
			}
			if(this.m_GameType > 999){
				this.m_GameType = 999;
			}
			// t_Play collects every start request from this frame. The focused control decides
			// what it does.
			if(this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0){
				if(t_Play == 1){
					if(this.m_CogOpt == 0){
						this.m_OptionsOn = 1;
						this.m_mdis = 1;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
						this.m_CogOpt = 0;
						this.m_kdis = 1;
					}
				}
				if(t_Play == 1 && this.m_CogOpt == 1){
					// A locked level only plays sound 14 and eats the input.
					if(this.m_ThisLevLocked == 1){
						p_PlaySFX(14,1.0f,1.0f,0.0f);
						this.m_kdis = 1;
						this.m_mdis = 1;
					}else{
						if(this.m_ThisLevLocked == 0){
							if(this.m_MenuSelect == -1){
								bb_std_lang.error("");
							}
							// Records how the game was started: mouse 2, keypad 1, or 0 when any
							// of keys 10..15 matches the -1 query.
							if(this.m_mdAll > 0){
								this.m_KeyPadMouse = 2;
							}
							if(this.m_mdAll == 0){
								this.m_KeyPadMouse = 1;
								if(p_PlayKey(10,0,-1) != 0 || p_PlayKey(11,0,-1) != 0 || p_PlayKey(12,0,-1) != 0 || p_PlayKey(13,0,-1) != 0 || p_PlayKey(14,0,-1) != 0 || p_PlayKey(15,0,-1) != 0){
									this.m_KeyPadMouse = 0;
								}
							}
							this.m_MenuScrollAim = -((float)(this.m_MenuSelect) * 32.0f);
							this.m_mdis = 1;
							this.m_kdis = 1;
							this.m_GameMode = 11;
							p_PlaySFX(40,1.0f,1.0f,0.0f);
						}
					}
				}
				if(t_Play == 1 && this.m_CogOpt == 2){
					this.m_mdis = 1;
					this.m_kdis = 1;
					this.m_BadgesOn = 1;
					this.m_mdis = 1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					this.m_kdis = 1;
				}
			}
		}
		p_ResetDraw();
		p_SetSize(0.25f,-3717);
		if(this.m_CogOpt == 2){
			p_SetSize(0.35f,-3717);
		}
		p_DrawImg(93,bb_.g_jscrw - this.m_BarWide / 2.0f,32.0f,0.0f);
		p_ResetDraw();
		if(this.m_BadgesOn == 0){
			this.m_BadgeSel = 0;
		}
		if(this.m_BadgesOn == 1){
			// The credits drift up 0.3 px per frame, faster while a key is held. Every 16 px moves
			// the line index on by one.
			this.m_credscrA = this.m_credscrA - 0.3f;
			if(p_PlayKeyAll(8,1) != 0 || p_PlayKeyAll(0,1) != 0){
				this.m_credscrA -= 1.5f;
			}
			if(this.m_credscrA < -16.0f){
				this.m_credscrA += 16.0f;
				this.m_credscrB += 1;
			}
			this.m_t = bb_std_lang.length(bb_.g_CreditText) - 1;
			this.m_n = -3;
			while(this.m_n <= 4){
				// Lines fade with distance from the middle. n = 0 at scroll 0 stays fully opaque,
				// and n = 4 gives 64/40 - 0.3 = 1.3, clamped to 1, which is invisible.
				float t_fp = bb_math.g_Abs2((float)(this.m_n * 16 + this.m_credscrA) / 40.0f) - 0.3f;
				if(t_fp < 0.0f){
					t_fp = 0.0f;
				}
				if(t_fp > 1.0f){
					t_fp = 1.0f;
				}
				p_Alpha(1.0f - t_fp);
				this.m_m = (this.m_n + this.m_credscrB) % this.m_t;
				// Java's % keeps the sign of the dividend, so a negative remainder is wrapped back
				// into range.
				if(this.m_m < 0){
					this.m_m = this.m_t + this.m_m;
				}
				p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 160.0f),bb_.g_jscrh / 2.0f + 24.0f - 24.0f * t_fp + (float)(this.m_n * 16) + this.m_credscrA,bb_.g_CreditText[this.m_m],0.8f,0.8f,0);
				this.m_n = this.m_n + 1;
			}
			p_ResetDraw();
			p_SetSize(1.0f,-3717);
			this.m_y = 16;
			p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f),(float)(this.m_y),"Debug Stats",2.0f,1.0f,0);
			this.m_y += 16;
			p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f),(float)(this.m_y),"Engine",2.0f,1.0f,0);
			this.m_y += 12;
			p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f),(float)(this.m_y),String.valueOf((int)((float)Math.floor(bb_.g_jscrw))) + "x" + String.valueOf((int)((float)Math.floor(bb_.g_jscrh))),2.0f,1.0f,0);
			this.m_y += 16;
			p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f),(float)(this.m_y),"Screen",2.0f,1.0f,0);
			this.m_y += 12;
			p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f),(float)(this.m_y),String.valueOf((int)((float)Math.floor((float)bb_app.g_DeviceWidth()))) + "x" + String.valueOf((int)((float)Math.floor((float)bb_app.g_DeviceHeight()))),2.0f,1.0f,0);
			this.m_y += 16;
			p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f),(float)(this.m_y),"FPS",2.0f,1.0f,0);
			this.m_y += 12;
			p_Text(bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 20.0f),(float)(this.m_y),String.valueOf((int)((float)Math.floor((float)this.m_fpsua))) + " : " + String.valueOf((int)((float)Math.floor((float)this.m_fpsra))),2.0f,1.0f,0);
			this.m_y += 12;
			this.m_n = 0;
			while(this.m_n <= 10){
				p_Ink(this.m_n,1.0f);
				p_Alpha(0.3f);
				float t_dx = bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 150.0f) + (float)Math.sin((float)((float)(this.m_credscrB) + -this.m_credscrA / 16.0f + (float)(this.m_n * 6)) * 4.0f * bb_std_lang.D2R) * 100.0f;
				float t_dy = bb_.g_jscrh / 2.0f + -(float)Math.cos((float)((float)(this.m_credscrB) + -this.m_credscrA / 16.0f + (float)(this.m_n * 6)) * 4.0f * bb_std_lang.D2R) * 100.0f;
				p_Oval(t_dx,t_dy,32.0f,32.0f);
				this.m_n = this.m_n + 1;
			}
			// Any of these keys, or a mouse press, closes the panel once input is free.
			if(p_PlayKeyAll(10,1) != 0 || p_PlayKeyAll(11,1) != 0 || p_PlayKeyAll(12,1) != 0 || p_PlayKeyAll(13,1) != 0 || this.m_mdAll > 0){
				if(this.m_kdis == 0 && this.m_mdis == 0){
					this.m_BadgesOn = 0;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					this.m_kdis = 1;
					this.m_mdis = 1;
				}
			}
			float t_dx = bb_.g_jscrw - this.m_BarWide + bb_.g_jscrw * 0.3f;
			float t_dy = bb_.g_jscrh - 64.0f;
			p_ResetDraw();
			p_DrawImg(95,t_dx,t_dy,12.0f);
			p_Text(t_dx + 32.0f,t_dy + 16.0f,"Coded in",0.0f,0.0f,0);
			p_Text(t_dx + 32.0f,t_dy + 28.0f,"Monkey-X.com",0.0f,0.0f,0);
		}
		return 0;
	}
}
