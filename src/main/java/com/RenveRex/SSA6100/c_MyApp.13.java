package com.RenveRex.SSA6100;

/**
 * Per-frame driver for the whole game. Input is read into fields here first, and the menu, loader
 * and game code then reads those fields.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int m_GameMode=0;
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	int m_J_Loader=0;
	int m_GameType=0;
	int m_Paused=0;
	int m_n=0;
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int m_fpsra=0;
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	int m_a=0;
	int m_FrameTick=0;
	int m_BankLoader=0;
	int m_e=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_BadgesIn=.0f;
	int m_d=0;
	int m_LevLoader=0;
	int m_passes=0;
	int m_f=0;
	int m_EndofGame=0;
	int m_OptionsIn=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	@Override
	public final int p_OnUpdate(){
		m_FrameTick+=1;
		if(m_BankLoader==1){
			p_BankLoad();
		}
		// m_but[19] is rewritten every frame from this source, so the clearing loop further down
		// stops at index 18.
		if(bb_.g_isOuya==0){
			m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			m_but[19]=bb_input.g_JoyHit(14,0)>0 ? 1 : 0;
		}
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		if(bb_input.g_KeyHit(113)!=0){
			m_ScreenshotMode=1-m_ScreenshotMode;
		}
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		// Skips the division when two updates land in the same millisecond; m_fpsu then keeps last
		// frame's value. A 20 ms gap gives 50.
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=(int)((float)(1000)/(float)(bb_app.g_Millisecs()-m_lmsu));
		}
		// Running average weighted 9:1 toward the old value. 50 and 60 give (450+60)/10 = 51. The
		// int cast truncates, so 59 and 60 stay at 59.
		m_fpsua=(int)((float)(m_fpsua*9+m_fpsu)/10.0f);
		m_lmsu=bb_app.g_Millisecs();
		// Last frame's cursor position is saved before the new one is computed, so callers can
		// take a per-frame delta.
		m_mwx=m_mx;
		m_mwy=m_my;
		// Vertical overscan is the horizontal overscan scaled by height/width. 16 on a 1280x720
		// device gives 9.
		float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		m_mx=(int)((float)(bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((float)(bb_input.g_MouseY()-t_o2)/m_scaleY);
		// m_md still holds last frame's button state here because it is only updated below. On the
		// first pressed frame the delta is therefore zero.
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			m_td[t_fn]=0;
			// Free touch slots get -3717 as coordinates; test m_td before using m_tx or m_ty.
			m_tx[t_fn]=-3717;
			m_ty[t_fn]=-3717;
			if(bb_input.g_TouchDown(t_fn)!=0){
				m_td[t_fn]=1;
				m_tx[t_fn]=(int)((float)(bb_input.g_TouchX(t_fn)-bb_.g_overscan)/m_scaleX);
				m_ty[t_fn]=(int)((float)(bb_input.g_TouchY(t_fn)-t_o2)/m_scaleY);
				// Any touch counts as a press in m_mdAll, which is what releases m_mdis.
				m_mdAll=1;
			}
		}
		m_md=bb_input.g_MouseDown(0);
		if(m_mdAll==0){
			m_mdis=0;
		}
		if(m_mdel>0){
			m_mdel-=1;
		}
		if(bb_.g_isOuya==1){
			m_mx=0;
			m_md=0;
			m_mdAll=0;
			m_mdis=0;
			m_mdel=0;
			m_KeyPadMouse=1;
		}
		// m_kdis stays latched until every listed key is up, so a held key acts only once.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_kdis=0;
		}
		// Closing credits or badges sets both latches, so the same press does nothing more in the
		// menu. m_OptionsOn is not changed here.
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
			m_CreditsOn=0;
			m_BadgesOn=0;
			m_kdis=1;
			m_mdis=1;
		}
		// While options are open, both latches are forced on every frame.
		if(m_OptionsOn==1){
			m_kdis=1;
			m_mdis=1;
		}
		if(m_J_Loader==0){
			int t_12=m_GameMode;
			if(t_12==1){
				p_Menu();
			}else if(t_12==2){
				p_LoadMenu();
				p_PlayTune(String.valueOf("Morse4"),0);
				m_GameMode=1;
			}else if(t_12==4){
				p_OuyaQuit();
			}else if(t_12==5){
				p_WaitStart(0);
			}else if(t_12==10){
				if(m_Paused==0){
					// A station is built over several frames, one pass per frame. Stations 1-4 and
					// 6 take four passes and station 5 takes sixteen. Once m_LevLoader reaches 7
					// the game runs.
					if(m_LevLoader<7){
						p_DoBG(0,0,0,-123.0f);
						p_DoStars(-0.25f,0.0f);
						p_SetSize(2.0f,-3717.0f);
						p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh-32.0f,"Entering Station "+String.valueOf(m_LevLoader)+":"+String.valueOf(m_passes),1.0f,1.0f,0);
						if(m_LevLoader==2){
							p_SecondPass();
						}
						if(m_LevLoader==3){
							p_SecondBPass();
						}
						if(m_LevLoader==4){
							p_ThirdPass();
						}
						if(m_LevLoader==5){
							p_FourthPass();
						}
						if(m_LevLoader==6 && m_passes==1){
							p_FifthPass();
						}
						if(m_LevLoader==6 && m_passes==2){
							p_FifthPassB();
						}
						m_passes+=1;
						if(m_passes==4 && m_LevLoader!=5){
							m_passes=0;
							m_LevLoader+=1;
							if(m_LevLoader==6){
								p_ResetObj();
							}
							if(m_LevLoader==7){
								// A negative m_GameType gives a negative remainder, and then no
								// tune starts.
								int t_13=m_GameType%3;
								if(t_13==0){
									p_PlayTune(String.valueOf("IngameA"),1);
								}else{
									if(t_13==1){
										p_PlayTune(String.valueOf("IngameB"),1);
									}else{
										if(t_13==2){
											p_PlayTune(String.valueOf("IngameC"),1);
										}
									}
								}
							}
						}
						if(m_passes==16 && m_LevLoader==5){
							m_passes=0;
							m_LevLoader+=1;
							if(m_LevLoader==6){
								p_ResetObj();
							}
							if(m_LevLoader==7){
								int t_14=m_GameType%3;
								if(t_14==0){
									p_PlayTune(String.valueOf("IngameA"),1);
								}else{
									if(t_14==1){
										p_PlayTune(String.valueOf("IngameB"),1);
									}else{
										if(t_14==2){
											p_PlayTune(String.valueOf("IngameC"),1);
										}
									}
								}
							}
						}
					}
					if(m_LevLoader>6){
						p_Game();
					}
				}
				// p_InGame runs even while paused; only the loading and p_Game steps above are
				// gated.
				p_InGame();
			}else if(t_12==11){
				p_LoadGame();
				m_passes=0;
			}
			if(m_mx>1 && m_mx<bb_.g_jscrw-1.0f && m_my>1 && m_my<bb_.g_jscrh-1.0f && bb_.g_isOuya==0){
				p_ResetDraw();
				p_Alpha(0.85f);
				m_n=0;
				while(m_n<=3){
					p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
					// Outer marks spin at one degree per 16.67 ms, so 1000 ms gives 60 degrees.
					// m_r is scratch and is reused below.
					m_r=(int)((float)(m_n*90)+(float)(bb_app.g_Millisecs())/16.67f);
					p_Line((float)(m_mx)+(float)Math.sin((float)(m_r)*bb_std_lang.D2R)*8.0f,(float)(m_my)-(float)Math.cos((float)(m_r)*bb_std_lang.D2R)*8.0f,(float)(m_mx)+(float)Math.sin((float)(m_r)*bb_std_lang.D2R)*2.0f,(float)(m_my)-(float)Math.cos((float)(m_r)*bb_std_lang.D2R)*3.0f);
					p_SetCol(255.0f,125.0f,0.0f,-3717.0f);
					m_r=m_n*90+0;
					p_Line((float)(m_mx)+(float)Math.sin((float)(m_r)*bb_std_lang.D2R)*9.0f,(float)(m_my)-(float)Math.cos((float)(m_r)*bb_std_lang.D2R)*9.0f,(float)(m_mx)+(float)Math.sin((float)(m_r)*bb_std_lang.D2R)*4.0f,(float)(m_my)-(float)Math.cos((float)(m_r)*bb_std_lang.D2R)*4.0f);
					// The lines offset by ±0.3 degrees thicken each mark.
					p_Line((float)(m_mx)+(float)Math.sin(bb_std_lang.D2R*((float)(m_r)-0.3f))*9.0f,(float)(m_my)-(float)Math.cos(bb_std_lang.D2R*((float)(m_r)-0.3f))*9.0f,(float)(m_mx)+(float)Math.sin(bb_std_lang.D2R*((float)(m_r)-0.3f))*4.0f,(float)(m_my)-(float)Math.cos(bb_std_lang.D2R*((float)(m_r)-0.3f))*4.0f);
					p_Line((float)(m_mx)+(float)Math.sin(bb_std_lang.D2R*((float)(m_r)+0.3f))*9.0f,(float)(m_my)-(float)Math.cos(bb_std_lang.D2R*((float)(m_r)+0.3f))*9.0f,(float)(m_mx)+(float)Math.sin(bb_std_lang.D2R*((float)(m_r)+0.3f))*4.0f,(float)(m_my)-(float)Math.cos(bb_std_lang.D2R*((float)(m_r)+0.3f))*4.0f);
					p_SetCol(0.0f,125.0f,255.0f,-3717.0f);
					m_r=m_n*90+45;
					p_Line((float)(m_mx)+(float)Math.sin((float)(m_r)*bb_std_lang.D2R)*7.0f,(float)(m_my)-(float)Math.cos((float)(m_r)*bb_std_lang.D2R)*7.0f,(float)(m_mx)+(float)Math.sin((float)(m_r)*bb_std_lang.D2R)*5.0f,(float)(m_my)-(float)Math.cos((float)(m_r)*bb_std_lang.D2R)*5.0f);
					p_Line((float)(m_mx)+(float)Math.sin(bb_std_lang.D2R*((float)(m_r)-0.3f))*7.0f,(float)(m_my)-(float)Math.cos(bb_std_lang.D2R*((float)(m_r)-0.3f))*7.0f,(float)(m_mx)+(float)Math.sin(bb_std_lang.D2R*((float)(m_r)-0.3f))*5.0f,(float)(m_my)-(float)Math.cos(bb_std_lang.D2R*((float)(m_r)-0.3f))*5.0f);
					p_Line((float)(m_mx)+(float)Math.sin(bb_std_lang.D2R*((float)(m_r)+0.3f))*7.0f,(float)(m_my)-(float)Math.cos(bb_std_lang.D2R*((float)(m_r)+0.3f))*7.0f,(float)(m_mx)+(float)Math.sin(bb_std_lang.D2R*((float)(m_r)+0.3f))*5.0f,(float)(m_my)-(float)Math.cos(bb_std_lang.D2R*((float)(m_r)+0.3f))*5.0f);
					m_n+=1;
				}
				p_Alpha(0.35f);
				p_SetCol(100.0f,255.0f,100.0f,-3717.0f);
				p_Oval((float)(m_mx),(float)(m_my),3.0f,3.0f);
			}
			if(m_GameMode==10 && m_EndofGame>0){
				p_GameOver();
			}
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			// m_OptionsIn ramps by one per frame between 0 and 30. The box keeps drawing while it
			// ramps down.
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn-=1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn+=1;
			}
			if(m_BadgesOn==0 && m_BadgesIn>0.0f){
				// Eases 1/8 of the way to 0 each frame, so 160, 140, 122.5, and so on. It snaps to
				// 0 below 8 so it does not creep forever.
				m_BadgesIn-=(m_BadgesIn-0.0f)/8.0f;
				if(m_BadgesIn<8.0f){
					m_BadgesIn=0.0f;
				}
			}
			// Open target: a 480-wide screen gives 340. It snaps once within 8.
			float t_fw=bb_.g_jscrw-140.0f;
			if(m_BadgesOn==1 && m_BadgesIn<t_fw){
				m_BadgesIn-=(m_BadgesIn-t_fw)/8.0f;
				if(bb_math.g_Abs2(m_BadgesIn-t_fw)<8.0f){
					m_BadgesIn=t_fw;
				}
			}
		}
		if(m_J_Loader>0){
			p_Loader();
		}
		if(bb_.g_iCadeControls==1){
			// iCade reports each button as one letter on press and another on release
			do{
				// Drains every queued character this frame. Presses store 2, which the clearing
				// loop below leaves alone until the release letter arrives.
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String t_15=String.valueOf((char)(m_a));
					if(t_15.compareTo(String.valueOf("W"))==0 || t_15.compareTo(String.valueOf("w"))==0){
						m_but[0]=2;
					}else{
						if(t_15.compareTo(String.valueOf("E"))==0 || t_15.compareTo(String.valueOf("e"))==0){
							m_but[0]=0;
						}else{
							if(t_15.compareTo(String.valueOf("X"))==0 || t_15.compareTo(String.valueOf("x"))==0){
								m_but[8]=2;
							}else{
								if(t_15.compareTo(String.valueOf("Z"))==0 || t_15.compareTo(String.valueOf("z"))==0){
									m_but[8]=0;
								}else{
									if(t_15.compareTo(String.valueOf("A"))==0 || t_15.compareTo(String.valueOf("a"))==0){
										m_but[3]=2;
									}else{
										if(t_15.compareTo(String.valueOf("Q"))==0 || t_15.compareTo(String.valueOf("q"))==0){
											m_but[3]=0;
										}else{
											if(t_15.compareTo(String.valueOf("D"))==0 || t_15.compareTo(String.valueOf("d"))==0){
												m_but[5]=2;
											}else{
												if(t_15.compareTo(String.valueOf("C"))==0 || t_15.compareTo(String.valueOf("c"))==0){
													m_but[5]=0;
												}else{
													if(t_15.compareTo(String.valueOf("Y"))==0 || t_15.compareTo(String.valueOf("y"))==0){
														m_but[13]=2;
													}else{
														if(t_15.compareTo(String.valueOf("T"))==0 || t_15.compareTo(String.valueOf("t"))==0){
															m_but[13]=0;
														}else{
															if(t_15.compareTo(String.valueOf("U"))==0 || t_15.compareTo(String.valueOf("u"))==0){
																m_but[14]=2;
															}else{
																if(t_15.compareTo(String.valueOf("F"))==0 || t_15.compareTo(String.valueOf("f"))==0){
																	m_but[14]=0;
																}else{
																	if(t_15.compareTo(String.valueOf("I"))==0 || t_15.compareTo(String.valueOf("i"))==0){
																		m_but[15]=2;
																	}else{
																		if(t_15.compareTo(String.valueOf("M"))==0 || t_15.compareTo(String.valueOf("m"))==0){
																			m_but[15]=0;
																		}else{
																			if(t_15.compareTo(String.valueOf("O"))==0 || t_15.compareTo(String.valueOf("o"))==0){
																				m_but[16]=2;
																			}else{
																				if(t_15.compareTo(String.valueOf("G"))==0 || t_15.compareTo(String.valueOf("g"))==0){
																					m_but[16]=0;
																				}else{
																					if(t_15.compareTo(String.valueOf("H"))==0 || t_15.compareTo(String.valueOf("h"))==0){
																						m_but[10]=2;
																					}else{
																						if(t_15.compareTo(String.valueOf("R"))==0 || t_15.compareTo(String.valueOf("r"))==0){
																							m_but[10]=0;
																						}else{
																							if(t_15.compareTo(String.valueOf("J"))==0 || t_15.compareTo(String.valueOf("j"))==0){
																								m_but[11]=2;
																							}else{
																								if(t_15.compareTo(String.valueOf("N"))==0 || t_15.compareTo(String.valueOf("n"))==0){
																									m_but[11]=0;
																								}else{
																									if(t_15.compareTo(String.valueOf("K"))==0 || t_15.compareTo(String.valueOf("k"))==0){
																										m_but[12]=2;
																									}else{
																										if(t_15.compareTo(String.valueOf("P"))==0 || t_15.compareTo(String.valueOf("p"))==0){
																											m_but[12]=0;
																										}else{
																											if(t_15.compareTo(String.valueOf("L"))==0 || t_15.compareTo(String.valueOf("l"))==0){
																												m_but[17]=2;
																											}else{
																												if(t_15.compareTo(String.valueOf("V"))==0 || t_15.compareTo(String.valueOf("v"))==0){
																													m_but[17]=0;
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}while(!(m_a==0));
		}
		// Only value 1, from on-screen buttons, is a one-frame press. Value 2 stays held.
		for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
			if(m_but[t_fen]==1){
				m_but[t_fen]=0;
			}
		}
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			// Keeps the pad centre at least 32 px inside the screen. m_Set[11] counts up from the
			// bottom edge.
			if(m_Set[10]<32){
				m_Set[10]=32;
			}
			if(m_Set[10]>bb_.g_jscrw-32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11]=32;
			}
			if(m_Set[11]>bb_.g_jscrh-32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			// Size is stored in tenths and clamped to 8..25, giving a scale of 0.8 to 2.5.
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			m_DPadY=(int)((float)(bb_.g_jscrh)-(float)(m_Set[11]));
			m_DPadZ=(float)(m_Set[12])/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			// Direction buttons sit 32*scale from the centre and are ignored while paused.
			if(p_Button(94,(float)(m_DPadX)-(float)(32)*m_DPadZ,(float)(m_DPadY),4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)-(float)(32)*m_DPadZ,1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)+(float)(32)*m_DPadZ,9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94,(float)(m_DPadX)+(float)(32)*m_DPadZ,(float)(m_DPadY),6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94,(float)(m_DPadX),(float)(m_DPadY),5.0f);
			if(m_Paused>0){
				p_SetSize(3.0f,-3717.0f);
				// While paused, a one-finger press on the pad moves it to that touch.
				if(p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0)!=0 && m_td[1]==0){
					m_Set[10]=m_tx[0];
					m_Set[11]=(int)((float)(bb_.g_jscrh)-(float)(m_ty[0]));
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				// m_d is minus the finger gap /16. Only its change since last frame is applied, so
				// spreading 160 to 192 px moves d from -10 to -12 and adds 2 to the size. m_e
				// makes the first two-finger frame only record a baseline.
				if(m_td[0]!=0 && m_td[1]!=0){
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d=m_d/16;
					if(m_e==1){
						m_Set[12]=m_Set[12]-(m_d-m_f);
					}
					m_f=m_d;
					m_e=1;
				}
			}
			p_SetSize(1.5f*m_DPadZ,-3717.0f);
			// Action buttons mirror the pad across the screen's vertical centre line.
			if(p_Button(94,(float)(bb_.g_jscrw)-((float)(m_DPadX)-(float)(24)*m_DPadZ),(float)(m_DPadY)-(float)(24)*m_DPadZ,0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,(float)(bb_.g_jscrw)-((float)(m_DPadX)+(float)(24)*m_DPadZ),(float)(m_DPadY)+(float)(24)*m_DPadZ,0)!=0){
				m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			// Tilt is measured from the calibrated level, not from flat.
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			// Moves a quarter of the way to the raw value each frame and snaps within 0.005.
			m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			// Pressing this button makes the current tilt the new zero.
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			// The indicator moves 20 px per unit of smoothed tilt.
			p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
		}
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		}
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			// When the tilt indicator occupies the bottom-left corner, the readout moves to
			// mid-height.
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				p_Text(16.0f,(0.5f*bb_.g_jscrh),String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
			}
		}
		p_ShowBadges();
		return 0;
	}
}
