package com.RenveRex.SSA6100;

/**
 * Keeps the game state in flat float arrays with fixed-size records, so each record is reached by
 * a base index plus an offset.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameType=0;
	int m_n=0;
	int m_r=0;
	int m_a=0;
	int m_FrameTick=0;
	int m_e=0;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_A=.0f;
	float m_dx=.0f;
	int m_s=0;
	int m_l=0;
	int m_y=0;
	int m_x=0;
	int m_d=0;
	int m_u=0;
	float m_dy=.0f;
	float[] m_plr=new float[512];
	int m_Score=0;
	float[] m_obj=new float[11000];
	int m_h=0;
	/**
	 * 1024 x 1024 cells of 10 floats each, which needs 10,485,760 entries. The cell at (x, y)
	 * starts at (y*1024+x)*10.
	 */
	float[] m_grid=new float[15000000];
	int m_i=0;
	int m_o=0;
	int m_MaxBad=1;
	int m_c=0;
	float m_scrx=.0f;
	float m_scry=.0f;
	int m_v=0;
	int m_j=0;
	int m_f=0;
	int m_BeamNoise=0;
	float[] m_Part=new float[5100];
	/**
	 * A direction or power of -3717 means "choose at random". Direction 0 moves toward negative y,
	 * so 90 degrees at power 4 gives a velocity of (4, about 0).
	 */
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		// When no slot is free, the particle is dropped without notice.
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_ftype);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			// Type 3 keeps a jittered y in the spin slot and does not spin.
			if(t_ftype==3){
				m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
				m_Part[t_ff+6]=0.0f;
			}
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)(t_fink);
			m_Part[t_ff+9]=p_Rand(0.0f,255.0f);
		}
		return 0;
	}
	/**
	 * Slot 7 holds life+1. Note that t_fparam goes to slot 9 and t_fparam2 to slot 8.
	 */
	public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife){
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_fType);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=t_fgx;
			m_Part[t_ff+4]=t_fgy;
			m_Part[t_ff+5]=p_Rand(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-7.0f,7.0f);
			m_Part[t_ff+7]=(float)(t_flife+1);
			m_Part[t_ff+8]=(float)(t_fparam2);
			m_Part[t_ff+9]=(float)(t_fparam);
		}
		return 0;
	}
	public final int p_Gimme(int t_fScore,float t_fx,float t_fy){
		m_Score+=t_fScore;
		p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
		return 0;
	}
	int[] m_lit=new int[2100];
	public final int p_LightRoomb(int t_fn){
		// Only room ids 0..999 are marked. Entries 1000..1999 hold a per-room counter that
		// DrawArena raises.
		if(t_fn>-1 && t_fn<1000){
			m_lit[t_fn]=1;
		}
		return 0;
	}
	public final int p_DrawArena(){
		m_n=0;
		// Each lit room's counter grows by 1 or 2 per call until it reaches at least 30. While it
		// is below 30, that room's floor flickers.
		while(m_n<=999){
			if(m_lit[m_n]==1 && m_lit[m_n+1000]<30){
				m_lit[m_n+1000]=m_lit[m_n+1000]+p_Rand(1.0f,2.0f);
			}
			m_n+=1;
		}
		// The view covers 26 tiles around the player on each side, clamped to 0..1023. A player at
		// pixel x 100 is in tile 6, so columns 0..32 are drawn.
		m_x=(int)(m_plr[1]/16.0f);
		m_y=(int)(m_plr[2]/16.0f);
		m_l=m_x-26;
		m_r=m_x+26;
		m_u=m_y-26;
		m_d=m_y+26;
		if(m_l<0){
			m_l=0;
		}
		if(m_l>1023){
			m_l=1023;
		}
		if(m_r<0){
			m_r=0;
		}
		if(m_r>1023){
			m_r=1023;
		}
		if(m_u<0){
			m_u=0;
		}
		if(m_u>1023){
			m_u=1023;
		}
		if(m_d<0){
			m_d=0;
		}
		if(m_d>1023){
			m_d=1023;
		}
		m_J_Scale_X=1.066667f;
		m_J_Scale_Y=1.066667f;
		// The first pass draws floors and spawns objects. Overlays come in a second pass so they
		// are drawn on top.
		m_x=m_l;
		while(m_x<=m_r){
			m_y=m_u;
			while(m_y<=m_d){
				m_h=(m_y*1024+m_x)*10;
				m_dx=(float)(m_x*16)-m_scrx;
				m_dy=(float)(m_y*16)-m_scry;
				m_s=(int)((float)(m_grid[m_h+1])%16.0f);
				if(m_grid[m_h+1]>0.0f && m_grid[m_h+1]<32.0f){
					int t_fu=(int)(m_grid[m_h+1]-1.0f);
					// Floor values 1 and 2 both draw frame 2.
					if(t_fu<1){
						t_fu=2;
					}
					if(m_lit[(int)(m_grid[m_h+5])]==1){
						p_DrawImg(5,m_dx,m_dy,(float)(t_fu));
					}
					if(m_lit[(int)(m_grid[m_h+5])]==0){
						p_DrawImg(5,m_dx,m_dy,0.0f);
					}
					if(m_lit[(int)(m_grid[m_h+5]+1000.0f)]<30){
						if(bb_random.g_Rnd2(0.0f,8.0f)<6.0f){
							p_Alpha(bb_random.g_Rnd2(0.2f,0.6f));
							p_DrawImg(5,m_dx,m_dy,0.0f);
							p_Alpha(1.0f);
						}
					}
				}
				if(m_grid[m_h+5]>-1.0f && m_grid[m_h+4]>0.0f){
					if(m_lit[(int)(m_grid[m_h+5])]==1){
						if(m_grid[m_h+4]>100.0f && m_grid[m_h+4]<200.0f){
							// Adding the tile position offsets the animation so neighbouring cells
							// differ. Java's % can return a negative value, so 64 is added back.
							m_v=(int)((bb_app.g_Millisecs()/64.0f+(float)(m_x+m_y*7))%64.0f);
							if(m_v<0){
								m_v+=64;
							}
							m_J_A=0.5f;
							p_DrawImg(12,m_dx,m_dy,(float)(m_v));
							m_J_A=1.0f;
							m_J_Rot=0.0f;
							// A value of 1xy gives rate s = x and object kind a = y. For example,
							// 137 gives s=3, a=7, and objects of type 107.
							m_s=(int)((float)Math.floor((double)(m_grid[m_h+4]-100.0f))/10.0f);
							m_j=0;
							if(m_s==0){
								m_j=1;
							}
							if(m_s==1){
								if(m_FrameTick%60==0){
									m_j=1;
								}
							}
							if(m_s==2){
								if(m_FrameTick%20==0){
									m_j=1;
								}
							}
							if(m_s==3){
								m_j=1;
							}
							if(m_s==4 || m_s==5){
								if(m_FrameTick%10==0){
									m_j=1;
								}
							}
							if(m_j==1){
								m_a=(int)((float)(m_grid[m_h+4])%10.0f);
								// Cell slot 9 counts the objects spawned here. For s 3..5 it also
								// turns the start angle by 45 or 180 degrees per spawn.
								m_f=p_FreeObj(200);
								if(m_f>-1){
									// The sound plays only while m_BeamNoise is 0, and this method
									// never sets it back to 0.
									if(m_BeamNoise==0){
										p_PlaySFX(12,1.0f,1.0f,0.0f);
										m_BeamNoise=1;
									}
									m_obj[m_f]=(float)(m_a+100);
									m_obj[m_f+1]=m_dx+m_scrx;
									m_obj[m_f+2]=m_dy+m_scry;
									m_obj[m_f+3]=m_dx+m_scrx;
									m_obj[m_f+4]=m_dy+m_scry;
									m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
									if(m_s==3){
										m_obj[m_f+5]=m_grid[m_h+9]*45.0f+(float)(m_x*16+m_y*8);
									}
									if(m_s==4){
										m_obj[m_f+5]=m_grid[m_h+9]*180.0f+(float)(m_x*16+m_y*8);
									}
									if(m_s==5){
										m_obj[m_f+5]=m_grid[m_h+9]*180.0f+90.0f+(float)(m_x*16+m_y*8);
									}
									m_obj[m_f+6]=m_obj[m_f+5];
									m_obj[m_f+7]=0.0f;
									m_obj[m_f+8]=(float)(m_a*2+2);
									m_obj[m_f+9]=(float)(m_s);
									m_grid[m_h+9]=m_grid[m_h+9]+1.0f;
								}
							}
							// With s=0 the cell stops after its first spawn. Otherwise it stops
							// after 8 spawns.
							if(m_s==0){
								if(m_grid[m_h+9]>0.0f){
									m_grid[m_h+4]=0.0f;
								}
							}
							if(m_s>0){
								if(m_grid[m_h+9]>7.0f){
									m_grid[m_h+4]=0.0f;
								}
							}
						}
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		p_SetSize(1.0f,-3717.0f);
		m_x=m_l;
		while(m_x<=m_r){
			m_y=m_u;
			while(m_y<=m_d){
				m_h=(m_y*1024+m_x)*10;
				int t_ll=0;
				if(m_grid[m_h+5]>-1.0f){
					t_ll=m_lit[(int)(m_grid[m_h+5])];
				}
				m_dx=(float)(m_x*16)-m_scrx;
				m_dy=(float)(m_y*16)-m_scry;
				if(m_grid[m_h+3]>-1.0f && m_grid[m_h+3]<100.0f){
					p_DrawImg(6,m_dx,m_dy,m_grid[m_h+3]);
				}
				if(m_grid[m_h+4]>299.0f && m_grid[m_h+4]<400.0f && t_ll==1){
					m_i=(int)(m_grid[m_h+4]-300.0f);
					int t_18=m_i;
					// Codes 316..321 plant a seed of kinds 0..5 at a random strength from 1 to
					// m_MaxBad. Codes 322..327 plant the same kinds at m_MaxBad. Setting m_i to -1
					// then skips the icon and the pickup effect.
					if(t_18 == 16){
						m_grid[m_h+4]=0.0f;
						p_PlantSeed(m_x,m_y,0,p_Rand(1.0f,(float)(m_MaxBad)));
						m_i=-1;
					}else{
						if(t_18 == 17){
							m_grid[m_h+4]=0.0f;
							p_PlantSeed(m_x,m_y,1,p_Rand(1.0f,(float)(m_MaxBad)));
							m_i=-1;
						}else{
							if(t_18 == 18){
								m_grid[m_h+4]=0.0f;
								p_PlantSeed(m_x,m_y,2,p_Rand(1.0f,(float)(m_MaxBad)));
								m_i=-1;
							}else{
								if(t_18 == 19){
									m_grid[m_h+4]=0.0f;
									p_PlantSeed(m_x,m_y,3,p_Rand(1.0f,(float)(m_MaxBad)));
									m_i=-1;
								}else{
									if(t_18 == 20){
										m_grid[m_h+4]=0.0f;
										p_PlantSeed(m_x,m_y,4,p_Rand(1.0f,(float)(m_MaxBad)));
										m_i=-1;
									}else{
										if(t_18 == 21){
											m_grid[m_h+4]=0.0f;
											p_PlantSeed(m_x,m_y,5,p_Rand(1.0f,(float)(m_MaxBad)));
											m_i=-1;
										}else{
											if(t_18 == 22){
												m_grid[m_h+4]=0.0f;
												p_PlantSeed(m_x,m_y,0,m_MaxBad);
												m_i=-1;
											}else{
												if(t_18 == 23){
													m_grid[m_h+4]=0.0f;
													p_PlantSeed(m_x,m_y,1,m_MaxBad);
													m_i=-1;
												}else{
													if(t_18 == 24){
														m_grid[m_h+4]=0.0f;
														p_PlantSeed(m_x,m_y,2,m_MaxBad);
														m_i=-1;
													}else{
														if(t_18 == 25){
															m_grid[m_h+4]=0.0f;
															p_PlantSeed(m_x,m_y,3,m_MaxBad);
															m_i=-1;
														}else{
															if(t_18 == 26){
																m_grid[m_h+4]=0.0f;
																p_PlantSeed(m_x,m_y,4,m_MaxBad);
																m_i=-1;
															}else{
																if(t_18 == 27){
																	m_grid[m_h+4]=0.0f;
																	p_PlantSeed(m_x,m_y,5,m_MaxBad);
																	m_i=-1;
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
					m_J_Rot=(float)((m_x+m_y)*20)+bb_app.g_Millisecs()/4.0f;
					m_J_Scale_X=1.0f;
					m_J_Scale_Y=1.0f;
					if(m_i>-1){
						p_DrawImg(3,m_dx+8.0f,m_dy+8.0f,(float)(m_i));
					}
					m_J_Rot=0.0f;
					m_J_Scale_X=1.0f;
					m_J_Scale_Y=1.0f;
					// The pickup range is 20 pixels around the tile centre, measured against
					// plr[8], plr[9].
					if(bb_math.g_Abs2(m_plr[8]-(m_dx+8.0f))<20.0f){
						if(bb_math.g_Abs2(m_plr[9]-(m_dy+8.0f))<20.0f){
							m_grid[m_h+4]=0.0f;
							if(m_i>0){
								p_PlaySFX(p_Rand(10.0f,11.0f),1.0f,1.0f,0.0f);
							}
							int t_19=m_i;
							if(t_19 == 0){
								m_plr[19]=-1.0f;
								m_e=0;
								while(m_e<=15){
									p_ThrowParticle(m_plr[1],m_plr[2],5,p_Rand(4.0f,5.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(1.0f,2.0f));
									p_ThrowParticle(m_plr[1],m_plr[2],5,p_Rand(4.0f,5.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd3(3.4f));
									p_ThrowParticle(m_plr[1],m_plr[2],5,p_Rand(4.0f,5.0f),(float)(m_e)*22.5f,bb_random.g_Rnd2(2.0f,3.0f));
									m_e+=1;
								}
							}else{
								if(t_19 == 1){
									m_plr[21]=(float)(m_i+1);
									m_plr[23]=16.0f;
									m_plr[24]=m_plr[23];
									m_plr[22]=18.0f;
									m_plr[25]=8.0f;
								}else{
									if(t_19 == 2){
										m_plr[21]=(float)(m_i+1);
										m_plr[23]=75.0f;
										m_plr[24]=m_plr[23];
										m_plr[22]=3.0f;
										m_plr[25]=2.0f;
									}else{
										if(t_19 == 3){
											m_plr[21]=(float)(m_i+1);
											m_plr[23]=30.0f;
											m_plr[24]=m_plr[23];
											m_plr[22]=6.0f;
											m_plr[25]=4.0f;
										}else{
											if(t_19 == 4){
												m_plr[21]=(float)(m_i+1);
												m_plr[23]=20.0f;
												m_plr[24]=m_plr[23];
												m_plr[22]=8.0f;
												m_plr[25]=3.0f;
											}else{
												if(t_19 == 5){
													m_plr[21]=(float)(m_i+1);
													m_plr[23]=90.0f;
													m_plr[24]=m_plr[23];
													m_plr[22]=2.0f;
													m_plr[25]=5.0f;
												}else{
													if(t_19 == 6){
														m_plr[21]=(float)(m_i+1);
														m_plr[23]=16.0f;
														m_plr[24]=m_plr[23];
														m_plr[22]=24.0f;
														m_plr[25]=8.0f;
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
				// A crate turns into code 300+ once slot 9 drops below 1. Codes 307..315 and those
				// above 327 are cleared, so only pickups 300..306 and seeds 316..327 remain.
				if(m_grid[m_h+4]>199.0f && m_grid[m_h+4]<250.0f && t_ll==1){
					if(m_grid[m_h+4]==200.0f){
						if(m_GameType==1){
							m_J_Scale_X=1.5f;
							m_J_Scale_Y=1.5f;
							p_Text(8.0f+m_dx,m_dy-24.0f,"Find the Disk Crate",1.0f,1.0f,0);
							p_Text(8.0f+m_dx,40.0f+m_dy,"Shoot the Disk Crate",1.0f,1.0f,0);
							m_J_Scale_X=1.0f;
							m_J_Scale_Y=1.0f;
						}
					}
					m_i=(int)((m_grid[m_h+4]-200.0f)%8.0f);
					m_J_Rot=(float)((m_x+m_y)*90);
					m_J_Scale_X=2.0f;
					m_J_Scale_Y=2.0f;
					m_J_A=1.0f;
					p_DrawImg(4,m_dx+8.0f,m_dy+8.0f,(float)(m_i));
					m_J_Rot=30.0f;
					m_J_Scale_X=0.4f;
					m_J_Scale_Y=0.4f;
					m_J_A=1.0f;
					if(m_grid[m_h+4]==200.0f){
						p_DrawImg(3,m_dx+4.0f,m_dy+4.0f,0.0f);
					}
					m_J_A=1.0f;
					m_J_Rot=0.0f;
					m_J_Scale_X=1.0f;
					m_J_Scale_Y=1.0f;
					if(m_grid[m_h+9]<1.0f){
						m_grid[m_h+4]=m_grid[m_h+4]+100.0f;
						p_Gimme(50,m_dx+m_scrx+8.0f,m_dy+m_scry);
						if(m_grid[m_h+4]>306.0f && m_grid[m_h+4]<316.0f){
							m_grid[m_h+4]=0.0f;
						}
						if(m_grid[m_h+4]>327.0f){
							m_grid[m_h+4]=0.0f;
						}
						// The crate covers a 2x2 block of cells, so the other three cells are
						// cleared with it.
						m_grid[(m_y*1024+(m_x+1))*10+4]=0.0f;
						m_grid[((m_y+1)*1024+m_x)*10+4]=0.0f;
						m_grid[((m_y+1)*1024+(m_x+1))*10+4]=0.0f;
						m_e=0;
						while(m_e<=15){
							p_ThrowParticle(m_scrx+(m_dx+8.0f),m_scry+(m_dy+8.0f),5,9,(float)(m_e)*22.5f,bb_random.g_Rnd2(1.5f,2.5f));
							p_ThrowParticle(m_scrx+(m_dx+8.0f),m_scry+(m_dy+8.0f),5,9,12.25f+(float)(m_e)*22.5f,bb_random.g_Rnd2(2.0f,3.5f));
							m_e+=1;
						}
						p_PlaySFX(46,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
					}
				}
				// The door frame is (value-100)%8, where 7 is closed and 0 is open. The door opens
				// within 64 pixels of the player and closes beyond 160. Between those distances it
				// holds its frame.
				if(m_grid[m_h+3]>99.0f && m_grid[m_h+3]<164.0f){
					m_o=0;
					m_c=1;
					if(bb_math.g_Abs2(m_plr[8]-m_dx)<64.0f){
						if(bb_math.g_Abs2(m_plr[9]-m_dy)<64.0f){
							m_o=1;
						}
					}
					if(bb_math.g_Abs2(m_plr[8]-m_dx)<160.0f){
						if(bb_math.g_Abs2(m_plr[9]-m_dy)<160.0f){
							m_c=0;
						}
					}
					m_f=(int)((m_grid[m_h+3]-100.0f)%8.0f);
					if(m_f>0){
						if(m_o==1){
							if(m_f==6){
								p_PlaySFX(7,1.0f,1.0f,0.0f);
							}
							// floor keeps the value whole so the %8 frame stays exact.
							m_grid[m_h+3]=(float)Math.floor((double)(m_grid[m_h+3]-1.0f));
						}
					}
					if(m_f<7){
						if(m_c==1){
							if(m_f==2){
								p_PlaySFX(8,1.0f,1.0f,0.0f);
							}
							m_grid[m_h+3]=(float)Math.floor((double)(m_grid[m_h+3]+1.0f));
						}
					}
					// A fully open door lights its own room and the rooms of the four cells next
					// to it.
					if(m_f==0){
						if(m_o==1){
							p_LightRoomb((int)(m_grid[m_h+5]));
							p_LightRoomb((int)(m_grid[(m_y*1024+(m_x-1))*10+5]));
							p_LightRoomb((int)(m_grid[(m_y*1024+(m_x+1))*10+5]));
							p_LightRoomb((int)(m_grid[((m_y-1)*1024+m_x)*10+5]));
							p_LightRoomb((int)(m_grid[((m_y+1)*1024+m_x)*10+5]));
						}
					}
					p_DrawImg(7,m_dx,m_dy,m_grid[m_h+3]-100.0f);
				}
				m_y+=1;
			}
			m_x+=1;
		}
		return 0;
	}
}
