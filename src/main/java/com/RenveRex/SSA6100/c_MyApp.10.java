package com.RenveRex.SSA6100;

// Pause menu, in-game screen, and the reset routines for the grid, stars, particles and players.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse=0;
    int m_MenuIn=0;
    int m_Paused=0;
    int m_PausedMove=0;
    int m_PausedIn=0;
    int m_n=0;
    int[] m_Set=new int[25];
    int m_r=0;
    int m_Orientation=0;
    int m_sprtup=0;
    float[] m_sprt=new float[37500];
    int m_ScreenshotMode=0;
    int m_mdis=0;
    int m_kdis=0;
    int m_OptionsOn=0;
    float m_J_Rot=.0f;
    float m_J_R=.0f;
    float m_J_G=.0f;
    float m_J_B=.0f;
    float m_J_A=.0f;
    int m_J_Blend=0;
    int m_g=0;
    int m_y=0;
    int m_x=0;
    float m_CogSpin=.0f;
    float[] m_plr=new float[512];
    int m_Score=0;
    int m_EndReason=0;
    int m_MostStars=100;
    float[] m_Star=new float[5100];
    float[] m_grid=new float[15000000];
    int m_b=0;
    float m_scrx=.0f;
    float m_aimx=.0f;
    float m_scry=.0f;
    float m_aimy=.0f;
    int m_MostParticles=250;
    float[] m_Part=new float[5100];
    int m_EndofGame=0;
    int m_PausedMenu=0;
    float m_PauseRot=.0f;
    float m_PauseRotB=.0f;
    float m_PausePulse=25.0f;
    float m_PauseRotC=.0f;
    float m_PauseWave=25.0f;
    float[] m_PauseBit=new float[512];
    int m_Ending=0;
    // Queues a line entry (type marker -3715) into the sprite buffer with the current draw state.
    public final int p_Line(float x,float y,float x2,float y2){
        // The guard leaves room for one whole 15-float record, so a full buffer drops the line
        // instead of writing past the end. Slots 8, 9 and 14 are left as they were.
        if(m_sprtup<37500-15){
            m_sprt[m_sprtup]=-3715.0f;
            m_sprt[m_sprtup+1]=x;
            m_sprt[m_sprtup+2]=y;
            m_sprt[m_sprtup+6]=.0f;
            m_sprt[m_sprtup+4]=x2;
            m_sprt[m_sprtup+5]=y2;
            m_sprt[m_sprtup+3]=m_J_Rot;
            m_sprt[m_sprtup+7]=m_J_A;
            m_sprt[m_sprtup+10]=m_J_R;
            m_sprt[m_sprtup+11]=m_J_G;
            m_sprt[m_sprtup+12]=m_J_B;
            m_sprt[m_sprtup+13]=(float)(m_J_Blend);
            m_sprtup+=15;
        }
        return 0;
    }
    public final int p_PauseMenu(){
        p_DoBG(-123,-123,-123,-123.0f);
        p_ResetDraw();
        p_SetCol(.0f,.0f,.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
        p_Rect(.0f,.0f,bb_.g_jscrw,bb_.g_jscrh);
        // The panel slides 24 per frame, so it can stop up to 23 past half the height.
        if(m_PausedMove==1 && (float)(m_PausedIn)<bb_.g_jscrh/2.0f){
            m_PausedIn+=24;
        }
        if(m_PausedMove==-1 && m_PausedIn>-64){
            m_PausedIn-=24;
        }
        // Paused is cleared only after the slide-out passes -32, so the menu stays drawn while it
        // leaves.
        if(m_PausedMove==-1 && m_PausedIn<-32){
            m_Paused=0;
        }
        p_ResetDraw();
        float x=bb_.g_jscrw/2.0f+96.0f;
        float y=bb_.g_jscrh/2.0f;
        float d=bb_.g_jscrh*0.45f;
        // The radius is the smaller of 45% of the height and 45% of the width less 96. For an
        // 800x600 screen that is min(270, 316.8) = 270.
        if((bb_.g_jscrw-96.0f)*0.45f<d){
            d=(bb_.g_jscrw-96.0f)*0.45f;
        }
        m_PauseRot=(m_PauseRot+1.0f)%360.0f;
        m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
        m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
        // The outer circle has radius d-PauseWave and the inner one PauseWave, so the point never
        // goes farther than d from the centre.
        x=x+(float)(Math.sin(m_PauseRot*bb_std_lang.D2R))*(d-m_PauseWave);
        y=y-(float)(Math.cos(m_PauseRot*bb_std_lang.D2R))*(d-m_PauseWave);
        x=x+(float)(Math.sin(m_PauseRotB*bb_std_lang.D2R))*m_PauseWave;
        y=y-(float)(Math.cos(m_PauseRotB*bb_std_lang.D2R))*m_PauseWave;
        if(p_PlayKeyAll(0,1)!=0){
            m_PauseWave-=1.0f;
        }
        if(p_PlayKeyAll(8,1)!=0){
            m_PauseWave+=1.0f;
        }
        if(m_PauseWave<.0f){
            m_PauseWave=.0f;
        }
        if(m_PauseWave>d){
            m_PauseWave=d;
        }
        if(p_PlayKeyAll(3,1)!=0){
            m_PausePulse-=0.25f;
        }
        if(p_PlayKeyAll(5,1)!=0){
            m_PausePulse+=0.25f;
        }
        if(m_PausePulse<.0f){
            m_PausePulse=.0f;
        }
        if(m_PausePulse>128.0f){
            m_PausePulse=128.0f;
        }
        p_SetCol(100.0f,255.0f,100.0f,0.8f);
        p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)(m_PauseWave))+":"+String.valueOf((int)(m_PausePulse)),2.0f,2.0f,0);
        // Slots 202/203 take the new head point. The loop then shifts each point down one pair, so
        // the 101-segment trail moves one step per frame. Only slots 0-203 of the 512 are used.
        m_PauseBit[202]=x;
        m_PauseBit[203]=y;
        m_n=0;
        while(m_n<=100){
            // With n at most 100, n±n*sin stays within 0..200. The clamps only matter if the loop
            // limit grows.
            m_r=(int)((float)(m_n)+(float)(Math.sin((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n));
            if(m_r<0){
                m_r=0;
            }
            if(m_r>255){
                m_r=255;
            }
            m_g=(int)((float)(m_n)+(float)(Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n));
            if(m_g<0){
                m_g=0;
            }
            if(m_g>255){
                m_g=255;
            }
            m_b=(int)((float)(m_n)-(float)(Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n));
            if(m_b<0){
                m_b=0;
            }
            if(m_b>255){
                m_b=255;
            }
            p_SetCol((float)(m_r),(float)(m_g),(float)(m_b),1.0f);
            p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
            // The second pass, offset half a pixel, thickens each segment.
            p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
            m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
            m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
            m_n+=1;
        }
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        p_SetSize(4.0f,-3717.0f);
        p_Text(96.0f+bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f,0);
        p_ResetDraw();
        if(bb_.g_isOuya==1){
            p_ResetDraw();
            p_SetSize(2.0f,-3717.0f);
            p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
            p_SetCol(0.0f,128.0f,255.0f,0.5f);
            p_SetSize(1.0f,-3717.0f);
            p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
            p_SetCol(255.0f,255.0f,0.0f,0.75f);
            // The slider runs 1..96, and 96*2.67 is about 256, the bar width.
            p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
            if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
                m_mdis=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
                if(bb_.g_overscan>1.0f){
                    m_Set[14]=1;
                }
                if(bb_.g_overscan<32.0f){
                    m_Set[14]=96;
                }
            }
            // Keys step by 16 and the clamp below keeps the value within 1..96 before it is copied
            // into overscan.
            if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
                m_Set[14]=m_Set[14]-16;
                m_kdis=1;
            }
            if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
                m_Set[14]=m_Set[14]+16;
                m_kdis=1;
            }
            if(m_Set[14]<1){
                m_Set[14]=1;
            }
            if(m_Set[14]>96){
                m_Set[14]=96;
            }
            bb_.g_overscan=(float)(m_Set[14]);
        }
        // py is zero when the panel is fully in, so buttons sit at x=64 and slide in from the left
        // while it opens.
        float py=bb_.g_jscrh/2.0f-(float)(m_PausedIn);
        p_SetSize(2.0f,-3717.0f);
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        m_x=(int)(64.0f-py);
        m_y=196;
        // Setting m_mdis or m_kdis makes the later checks in this frame skip, so one press fires
        // only one action.
        if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
            m_Paused=1;
            m_PausedMove=-1;
            m_mdis=1;
            p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        // PausedMenu picks the keyboard-highlighted button: -1 quit, 0 resume, 1 options. Keys 0
        // and 8 move between them.
        if(m_PausedMenu==0){
            p_SetSize(2.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,100.0f,1.0f);
            p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
            if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
                m_Paused=1;
                m_PausedMove=-1;
                m_kdis=1;
                p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
                m_PausedMenu=-1;
                m_kdis=1;
                p_PlaySFX(99,0.8f,0.5f,0.0f);
            }
            if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
                m_PausedMenu=1;
                m_kdis=1;
                p_PlaySFX(99,1.2f,0.5f,0.0f);
            }
        }
        p_SetSize(2.0f,-3717.0f);
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        m_x=(int)(64.0f-py);
        m_y=96;
        if(m_Orientation==0){
            m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
            m_y=m_PausedIn-96;
        }
        if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
            m_Paused=0;
            m_PausedMove=-1;
            // Quit skips the slide-out by jumping PausedIn straight to its hidden value.
            m_PausedIn=-64;
            m_EndofGame=1;
            m_EndReason=-1;
            m_mdis=1;
            p_PlaySFX(98,0.5f,0.5f,0.0f);
        }
        if(m_PausedMenu==-1){
            p_SetSize(2.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,100.0f,1.0f);
            p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
            if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
                m_Paused=0;
                m_PausedMove=-1;
                m_PausedIn=-64;
                m_EndofGame=1;
                m_EndReason=-1;
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(98,0.5f,0.5f,0.0f);
            }
            if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
                m_PausedMenu=0;
                m_kdis=1;
                p_PlaySFX(99,0.8f,0.5f,0.0f);
            }
        }
        p_SetSize(1.0f,-3717.0f);
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        m_x=(int)(64.0f-py);
        m_y=296;
        if(m_Orientation==0){
            m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
            m_y=m_PausedIn-96;
        }
        // The cog stops turning while options are open.
        if(m_OptionsOn==0){
            m_CogSpin+=0.2f;
        }
        p_SetRot(0.0f-m_CogSpin*0.66f);
        p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
        p_SetRot(m_CogSpin*0.33f);
        p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
        if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
            m_OptionsOn=1;
            m_mdis=1;
            p_PlaySFX(99,1.0f,1.0f,0.0f);
        }
        if(m_PausedMenu==1){
            p_SetSize(2.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,100.0f,1.0f);
            p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
            if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
                m_OptionsOn=1;
                m_kdis=1;
                p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
                m_PausedMenu=0;
                m_kdis=1;
                p_PlaySFX(99,0.8f,0.5f,0.0f);
            }
        }
        if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
            m_kdis=1;
            m_Paused=1;
            m_PausedMove=-1;
            p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        return 0;
    }
    public final int p_InGame(){
        p_ResetDraw();
        m_MenuIn=-32;
        // && binds tighter than ||, so key 13 pauses only on Ouya, while key 99 pauses everywhere.
        if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
            m_kdis=1;
            m_Paused=1;
            m_PausedMove=1;
            m_PausedMenu=0;
            p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(m_ScreenshotMode==0){
            // The pause button is drawn faint unless KeyPadMouse is 2.
            if(m_KeyPadMouse!=2){
                p_Alpha(0.2f);
            }
            if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
                m_Paused=1;
                m_PausedMove=1;
                m_mdis=1;
                m_PausedMenu=0;
                p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            p_Alpha(1.0f);
        }
        if(m_Paused==1){
            p_PauseMenu();
        }
        return 0;
    }
    public final int p_ResetGrid(){
        int n=0;
        // Only the first 5,000,000 of the 15,000,000 entries are zeroed; the rest keep their
        // values.
        for(n=0;n<=5000000-1;n=n+1){
            m_grid[n]=.0f;
        }
        return 0;
    }
    public final int p_ResetStars(int newCount){
        // Seeding from the clock gives a different star layout on each reset.
        p_SeedRnd(bb_app.g_Millisecs());
        // Counts outside 1..499 keep the previous MostStars.
        if(newCount>0 && newCount<500){
            m_MostStars=newCount;
        }
        int starIndex=0;
        // The loop is inclusive, so MostStars+1 ten-float records are written. At 499 the last
        // index is 4996, inside 5100.
        for(starIndex=0;starIndex<=m_MostStars;starIndex++){
            m_Star[starIndex*10]=p_Rand(.0f,255.0f);
            m_Star[starIndex*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
            m_Star[starIndex*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
            m_Star[starIndex*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
            m_Star[starIndex*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
            m_Star[starIndex*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
        }
        return 0;
    }
    public final int p_ResetParticles(int newCount){
        if(newCount>0 && newCount<500){
            m_MostParticles=newCount;
        }
        int particleIndex=0;
        // Only the first float of each ten-float record is cleared, and the loop is inclusive of
        // MostParticles.
        for(particleIndex=0;particleIndex<=m_MostParticles;particleIndex++){
            m_Part[particleIndex*10]=.0f;
        }
        return 0;
    }
    public final int p_ResetPlayers(){
        int n=0;
        // Clears 500 of the 512 entries.
        for(n=0;n<=499;n=n+1){
            m_plr[n]=.0f;
        }
        return 0;
    }
    public final int p_FlushGame(){
        p_ResetObj();
        p_ResetGrid();
        // The fixed counts restore the starting star and particle totals.
        p_ResetStars(100);
        p_ResetParticles(250);
        p_ResetPlayers();
        m_Paused=0;
        m_Score=0;
        m_EndofGame=0;
        m_Ending=0;
        m_EndReason=0;
        m_scrx=.0f;
        m_scry=.0f;
        m_aimx=.0f;
        m_aimy=.0f;
        return 0;
    }
}
