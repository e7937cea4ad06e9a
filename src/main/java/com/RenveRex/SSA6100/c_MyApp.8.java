package com.RenveRex.SSA6100;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int m_e=0;
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_A=.0f;
	float m_dx=.0f;
	int m_s=0;
	float m_dy=.0f;
	int m_q=0;
	float[] m_plr=new float[512];
	int m_Score=0;
	int m_EndReason=0;
	float[] m_obj=new float[11000];
	float[] m_grid=new float[15000000];
	int[] m_lit=new int[2100];
	float m_scrx=.0f;
	float m_scry=.0f;
	public final int p_LightRoom(float t_fx,float t_fy){
		// Adding 8 before dividing by 16 rounds to the nearest 16-pixel cell, e.g. 24 gives
		// (24+8)/16 = cell 2.
		int t_gx=(int)((t_fx+8.0f)/16.0f);
		int t_gy=(int)((t_fy+8.0f)/16.0f);
		// The 1..1022 limit keeps every neighbour of the cell inside the 1024x1024 grid.
		if(t_gx>=1 && t_gy>=1 && t_gx<=1022 && t_gy<=1022){
			// Grid field 5 must be a valid index into m_lit (below 2100).
			m_lit[(int)m_grid[(t_gy*1024+t_gx)*10+5]]=1;
		}
		return 0;
	}
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	int m_f=0;
	public final int p_Shoot(){
		// The muzzle sits 5 pixels to the right of the facing direction.
		float t_cx=m_plr[1]+(float)Math.sin((m_plr[5]+90.0f)*bb_std_lang.D2R)*5.0f;
		float t_cy=m_plr[2]-(float)Math.cos((m_plr[5]+90.0f)*bb_std_lang.D2R)*5.0f;
		float t_20=m_plr[21];
		// Weapon 5 fires two shots at +6 and -4 degrees; the others fire one at -3.
		if(t_20==5.0f){
			m_f=p_FreeObj(250);
			if(m_f>-1){
				m_obj[m_f+0]=m_plr[21];
				m_obj[m_f+1]=t_cx;
				m_obj[m_f+2]=t_cy;
				m_obj[m_f+3]=(float)Math.sin((m_plr[5]+6.0f)*bb_std_lang.D2R)*8.0f;
				m_obj[m_f+4]=-(float)Math.cos((m_plr[5]+6.0f)*bb_std_lang.D2R)*8.0f;
				m_obj[m_f+5]=m_plr[5]-3.0f;
				m_obj[m_f+7]=120.0f;
				m_obj[m_f+8]=m_plr[25];
			}
			m_f=p_FreeObj(250);
			if(m_f>-1){
				m_obj[m_f+0]=m_plr[21];
				m_obj[m_f+1]=t_cx;
				m_obj[m_f+2]=t_cy;
				m_obj[m_f+3]=(float)Math.sin((m_plr[5]-4.0f)*bb_std_lang.D2R)*8.0f;
				m_obj[m_f+4]=-(float)Math.cos((m_plr[5]-4.0f)*bb_std_lang.D2R)*8.0f;
				m_obj[m_f+5]=m_plr[5]-3.0f;
				m_obj[m_f+7]=120.0f;
				m_obj[m_f+8]=m_plr[25];
			}
		}else{
			m_plr[13]=8.0f;
			m_f=p_FreeObj(250);
			if(m_f>-1){
				m_obj[m_f+0]=m_plr[21];
				m_obj[m_f+1]=t_cx;
				m_obj[m_f+2]=t_cy;
				m_obj[m_f+3]=(float)Math.sin((m_plr[5]-3.0f)*bb_std_lang.D2R)*8.0f;
				m_obj[m_f+4]=-(float)Math.cos((m_plr[5]-3.0f)*bb_std_lang.D2R)*8.0f;
				m_obj[m_f+5]=m_plr[5]-3.0f;
				m_obj[m_f+7]=120.0f;
				m_obj[m_f+8]=m_plr[25];
			}
		}
		return 0;
	}
	float m_spd=.0f;
	float m_ang=.0f;
	int[] m_mat=new int[50];
	public final int p_DoPlayer(){
		if(m_plr[18]>0.0f){
			m_plr[18]=m_plr[18]-1.0f;
		}
		if(m_plr[18]<0.0f){
			m_plr[18]=0.0f;
		}
		// Screen position is taken before moving, so this frame draws at the old spot.
		m_plr[8]=m_plr[1]-m_scrx;
		m_plr[9]=m_plr[2]-m_scry;
		m_dx=m_ControlX*3.0f;
		m_dy=m_ControlY*3.0f;
		if(m_plr[19]!=0.0f){
			m_dx=0.0f;
			m_dy=0.0f;
		}
		int t_shoot=0;
		if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0){
			t_shoot=1;
		}
		m_spd=(float)Math.sqrt(m_dx*m_dx+m_dy*m_dy);
		// atan2(dx,-dy) gives 0 for up, rising clockwise, matching the sin / -cos used for
		// movement.
		m_ang=(float)(Math.atan2((double)(m_dx),(double)(-m_dy))*bb_std_lang.R2D);
		if(p_PlayKey(12,1,0)==0){
			m_plr[10]=m_plr[10]+m_spd/8.0f;
		}
		p_LightRoom(m_plr[1],m_plr[2]);
		m_dx=(float)Math.sin(m_ang*bb_std_lang.D2R)*m_spd;
		m_dy=-(float)Math.cos(m_ang*bb_std_lang.D2R)*m_spd;
		if(p_PlayKey(12,1,0)!=0){
			m_dx=0.0f;
			m_dy=0.0f;
		}
		p_GetMatrix(m_plr[1],m_plr[2],1);
		// A blocked side stops that axis; if a diagonal neighbour is open and the sideways speed
		// is under 0.25, a 0.25 nudge slides the player round the corner.
		if(p_isSolid(m_mat[2],1)!=0 && m_dy<0.0f){
			m_dy=0.0f;
			if(p_isSolid(m_mat[1],1)==0 && bb_math.g_Abs2(m_dx)<0.25f){
				m_dx=-0.25f;
			}
			if(p_isSolid(m_mat[3],1)==0 && bb_math.g_Abs2(m_dx)<0.25f){
				m_dx=0.25f;
			}
		}
		if(p_isSolid(m_mat[8],1)!=0 && m_dy>0.0f){
			m_dy=0.0f;
			if(p_isSolid(m_mat[7],1)==0 && bb_math.g_Abs2(m_dx)<0.25f){
				m_dx=-0.25f;
			}
			if(p_isSolid(m_mat[9],1)==0 && bb_math.g_Abs2(m_dx)<0.25f){
				m_dx=0.25f;
			}
		}
		if(p_isSolid(m_mat[4],1)!=0 && m_dx<0.0f){
			m_dx=0.0f;
			if(p_isSolid(m_mat[1],1)==0 && bb_math.g_Abs2(m_dy)<0.25f){
				m_dy=-0.25f;
			}
			if(p_isSolid(m_mat[7],1)==0 && bb_math.g_Abs2(m_dy)<0.25f){
				m_dy=0.25f;
			}
		}
		if(p_isSolid(m_mat[6],1)!=0 && m_dx>0.0f){
			m_dx=0.0f;
			if(p_isSolid(m_mat[3],1)==0 && bb_math.g_Abs2(m_dy)<0.25f){
				m_dy=-0.25f;
			}
			if(p_isSolid(m_mat[9],1)==0 && bb_math.g_Abs2(m_dy)<0.25f){
				m_dy=0.25f;
			}
		}
		if(m_spd>0.25f){
			// Holding key 11 keeps the current facing; adding key 10 faces opposite to the
			// movement.
			if(p_PlayKey(11,1,0)==0){
				m_plr[6]=m_ang;
			}
			if(p_PlayKey(11,1,0)!=0 && p_PlayKey(10,1,0)!=0){
				m_plr[6]=m_ang+180.0f;
			}
			m_plr[1]=m_plr[1]+m_dx;
			m_plr[2]=m_plr[2]+m_dy;
		}
		if(m_mdAll>0){
			t_shoot=1;
			m_dx=(float)m_mx-m_plr[8];
			m_dy=(float)m_my-m_plr[9];
			m_plr[6]=(float)(Math.atan2((double)(m_dx),(double)(-m_dy))*bb_std_lang.R2D);
		}
		if(m_KeyPadMouse==1){
			m_dx=p_StickX(1,0);
			m_dy=p_StickY(1,0);
			m_spd=(float)Math.sqrt(m_dx*m_dx+m_dy*m_dy);
			if(m_spd>0.35f){
				m_plr[6]=(float)(Math.atan2((double)(m_dx),(double)(-m_dy))*bb_std_lang.R2D);
				t_shoot=1;
			}
		}
		// Turning is capped at 12 degrees per frame.
		m_dx=m_WhichWayDoIGo(m_plr[5],m_plr[6],0,359);
		if(m_dx<-12.0f){
			m_dx=-12.0f;
		}
		if(m_dx>12.0f){
			m_dx=12.0f;
		}
		m_plr[5]=m_plr[5]+m_dx;
		p_SetRot(m_plr[5]);
		m_s=(int)(m_plr[10]%4.0f);
		if(m_s<0){
			m_s=m_s+4;
		}
		// p_plr[11] is set to 3 after a shot, so the +4 firing frames show for one frame.
		if(m_plr[11]>0.0f){
			if(m_plr[11]>2.0f){
				m_s=m_s+4;
			}
			m_plr[11]=m_plr[11]-1.0f;
		}
		if(m_plr[19]<0.0f){
			if(m_plr[19]==-2.0f){
				p_PlaySFX(40,1.0f,1.0f,0.0f);
			}
			m_plr[19]=m_plr[19]-1.0f;
			if(m_plr[19]<30.0f){
				m_EndofGame=1;
				m_EndReason=2;
			}
		}
		if(m_plr[19]>0.0f){
			m_plr[19]=m_plr[19]+1.0f;
			if(m_plr[19]>60.0f){
				m_EndofGame=1;
			}
			if(m_plr[19]<12.0f){
				m_e=0;
				while(m_e<=15){
					p_ThrowParticle(m_plr[1],m_plr[2],5,p_Rand(1.0f,3.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(4.0f,12.0f));
					m_e=m_e+1;
				}
			}
		}
		if(m_plr[19]==0.0f){
			m_J_Scale_X=1.1f;
			m_J_Scale_Y=1.1f;
			m_J_A=.75f;
			p_DrawImg(11,m_plr[8],m_plr[9],m_s);
			if(m_plr[18]>0.0f){
				m_plr[17]=m_plr[18]/30.0f;
				if(m_plr[17]>.45f){
					m_plr[17]=.45f;
				}
				m_J_Scale_X=1.0f;
				m_J_Scale_Y=1.0f;
				m_J_A=m_plr[17];
				// Cycles through frames 8-15, advancing every 2 ticks.
				m_q=(int)(m_plr[18]/2.0f%8.0f);
				if(m_q<0){
					m_q=m_q+8;
				}
				p_DrawImg(1,m_plr[8],m_plr[9],m_q+8);
			}
			m_J_Scale_X=1.0f;
			m_J_Scale_Y=1.0f;
			m_J_A=1.0f;
			p_DrawImg(1,m_plr[8],m_plr[9],m_s);
		}
		if(m_plr[19]<0.0f){
			m_e=0;
			while(m_e<=4){
				p_ThrowParticle(m_plr[1]+bb_random.g_Rnd2(-12.0f,12.0f),m_plr[2]+bb_random.g_Rnd2(-8.0f,8.0f),5,p_Rand(4.0f,5.0f),0.0f,p_Rand(8.0f,12.0f));
				m_e=m_e+1;
			}
		}
		p_ResetDraw();
		if(m_plr[21]<2.0f){
			m_plr[25]=2.0f;
		}
		m_plr[13]=8.0f;
		if(m_plr[21]>1.0f){
			m_plr[13]=m_plr[22];
		}
		if(m_plr[12]>0.0f){
			m_plr[12]=m_plr[12]-1.0f;
		}
		if(t_shoot==1 && m_plr[12]<1.0f && m_plr[19]==0.0f){
			p_Shoot();
			p_PlaySFX((int)(20.0f+m_plr[21]),bb_random.g_Rnd2(0.75f,1.25f),1.0f,0.0f);
			m_plr[11]=3.0f;
			// Cooldown is 8 for weapon 1, otherwise plr[22].
			m_plr[12]=m_plr[13];
			if(m_plr[21]>1.0f){
				m_plr[12]=m_plr[22];
			}
			m_plr[23]=m_plr[23]-1.0f;
			// With the ammo gone the weapon reverts to 1.
			if(m_plr[23]<0.0f){
				m_plr[23]=1.0f;
				m_plr[21]=1.0f;
			}
		}
		return 0;
	}
	int m_EndofGame=0;
	public final int p_GetMatrix(float t_fx,float t_fy,int t_fplr){
		int t_gx=(int)((t_fx+8.0f)/16.0f);
		int t_gy=(int)((t_fy+8.0f)/16.0f);
		int t_fiy=0;
		int t_fix=0;
		int t_fn=0;
		while(t_fn<=10){
			m_mat[t_fn]=1;
			t_fn+=1;
		}
		// Off the map or on its border every entry keeps the value 1, so p_isSolid treats it as
		// solid.
		if(t_gx>=1 && t_gy>=1 && t_gx<=1022 && t_gy<=1022){
			t_fn=1;
			t_fiy=-1;
			while(t_fiy<=1){
				for(t_fix=-1;t_fix<=1;t_fix+=1){
					// m_mat[1..9] is the 3x3 block around the cell, row by row: 1-3 above, 4-6
					// level, 7-9 below, 5 the cell itself. Grid field 4 from 200 to 299 overrides
					// the tile with 3.
					m_mat[t_fn]=(int)m_grid[((t_fiy+t_gy)*1024+(t_fix+t_gx))*10+3];
					if(m_grid[((t_fiy+t_gy)*1024+(t_fix+t_gx))*10+4]>199.0f && m_grid[((t_fiy+t_gy)*1024+(t_fix+t_gx))*10+4]<300.0f){
						m_mat[t_fn]=3;
					}
					t_fn+=1;
				}
				t_fiy+=1;
			}
		}
		return 0;
	}
	public final int p_isSolid(int t_fn,int t_fplr){
		int t_fout=0;
		if(t_fn>-1 && t_fn<200){
			t_fout=1;
		}
		// For t_fplr 0, only tiles 100-199 whose offset mod 8 is 0 or 1 are passable, e.g. 108
		// passes and 110 blocks.
		if(t_fplr==0 && t_fn>99 && t_fn<200 && (t_fn-100)%8<2){
			t_fout=0;
		}
		// For the player every tile from 100 to 199 is passable.
		if(t_fplr==1 && t_fn>99 && t_fn<200){
			t_fout=0;
		}
		return t_fout;
	}
	/**
	 * Result is truncated to int, e.g. from 350 towards 10 on 0..359 gives 20, and from 10 towards
	 * 350 gives -19.
	 */
	public static int m_WhichWayDoIGo(float t_ImAt, float t_WantToGo, int t_BotLimit, int t_TopLimit){
		//Signed shortest step from t_ImAt towards t_WantToGo on a range that wraps around
		int t_out = 0;
		float t_dip = t_TopLimit - t_BotLimit + 1;
		float t_Difference = 0;
		t_ImAt %= t_dip;
		if(t_ImAt < 0){
			t_ImAt += t_dip;
		}
		t_WantToGo %= t_dip;
		if(t_WantToGo < 0){
			t_WantToGo += t_dip;
		}
		t_Difference = t_WantToGo - t_ImAt;
		t_Difference %= t_dip;
		if(t_Difference < 0){
			t_Difference += t_dip;
		}
		t_Difference += t_BotLimit;
		t_out = (int)t_Difference;
		//Past the halfway point it is shorter to go the other way
		if(t_Difference > (t_TopLimit - t_BotLimit) / 2 + t_BotLimit){
			t_out = (int)-(t_TopLimit - t_BotLimit - t_Difference);
		}
		return t_out;
	}
	float[] m_blood=new float[2600];
	public final int p_DoBlood(){
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		int t_ff=0;
		int t_fn=0;
		while(t_fn<=250){
			t_ff=t_fn*10;
			if(m_blood[t_ff]>0.0f){
				m_blood[t_ff+1]=m_blood[t_ff+1]+m_blood[t_ff+3];
				m_blood[t_ff+2]=m_blood[t_ff+2]+m_blood[t_ff+4];
				m_blood[t_ff+5]=m_blood[t_ff+5]+m_blood[t_ff+6];
				m_blood[t_ff+3]=m_blood[t_ff+3]*bb_random.g_Rnd2(0.85f,0.94f);
				m_blood[t_ff+4]=m_blood[t_ff+4]*bb_random.g_Rnd2(0.85f,0.94f);
				m_blood[t_ff+6]=m_blood[t_ff+6]*bb_random.g_Rnd2(0.9f,0.99f);
				m_blood[t_ff+7]=m_blood[t_ff+7]-bb_random.g_Rnd2(0.5f,0.85f);
				if(m_blood[t_ff+7]>0.0f){
					// Alpha stays 1 until 50 life remains, e.g. 25 gives 0.5.
					m_J_A=m_blood[t_ff+7]*0.02f;
					if(m_J_A>1.0f){
						m_J_A=1.0f;
					}
					m_J_Rot=m_blood[t_ff+5];
					p_DrawImg(15,m_blood[t_ff+1]-m_scrx,m_blood[t_ff+2]-m_scry,m_blood[t_ff]-1.0f);
				}
				if(m_blood[t_ff+7]<1.0f){
					m_blood[t_ff]=0.0f;
				}
			}
			t_fn+=1;
		}
		return 0;
	}
	public final int p_isCrate(float t_fx,float t_fy,int t_fpower){
		int t_gx=(int)((t_fx+8.0f)/16.0f);
		int t_gy=(int)((t_fy+8.0f)/16.0f);
		if(t_gx>=1 && t_gy>=1 && t_gx<=1022 && t_gy<=1022){
			int t_fix=(int)m_grid[(t_gy*1024+t_gx)*10+4];
			//251-253 mark the other cells of a crate; step back to its origin cell
			if(t_fix==251){
				t_gy=t_gy-1;
			}
			if(t_fix==252){
				t_gx=t_gx-1;
			}
			if(t_fix==253){
				t_gx=t_gx-1;
				t_gy=t_gy-1;
			}
			t_fix=(int)m_grid[(t_gy*1024+t_gx)*10+4];
			// Only the 200-249 origin cell holds the damage value in field 9.
			if(t_fix>199 && t_fix<250){
				m_grid[(t_gy*1024+t_gx)*10+9]=m_grid[(t_gy*1024+t_gx)*10+9]-(float)t_fpower;
				m_Score=m_Score+1;
				p_PlaySFX(p_Rand(42.0f,45.0f),bb_random.g_Rnd2(0.75f,1.25f),1.0f,0.0f);
				return 1;
			}else{
				return 0;
			}
		}
		return 0;
	}
	public final int p_ThrowBlood(float t_fx,float t_fy,float t_fdirection,float t_fpower){
		int t_ff=-1;
		// Takes the highest free slot; with none free the call does nothing.
		for(int t_fn=0;t_fn<=250;t_fn=t_fn+1){
			if(m_blood[t_fn*10+0]==0.0f){
				t_ff=t_fn*10;
			}
		}
		if(t_ff>-1){
			// Field 0 holds the image frame plus 1, so 0 marks a free slot.
			m_blood[t_ff+0]=p_Rand(1.0f,16.0f);
			m_blood[t_ff+1]=t_fx;
			m_blood[t_ff+2]=t_fy;
			m_blood[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_blood[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_blood[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_blood[t_ff+6]=bb_random.g_Rnd2(-2.0f,2.0f);
			m_blood[t_ff+7]=bb_random.g_Rnd2(100.0f,200.0f);
		}
		return 0;
	}
}
