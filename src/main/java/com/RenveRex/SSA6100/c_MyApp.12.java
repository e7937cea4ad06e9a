package com.RenveRex.SSA6100;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_FirstLoad_Jingle=0;
    int m_GameMode=0;
    int m_J_Retina=0;
    float m_J_RetinaD=0.0f;
    c_Image[] m_img=new c_Image[100];
    int[] m_imgd=new int[300];
    int m_J_Loader=0;
    int m_Paused=0;
    int[] m_BadgeGet=new int[15];
    int[] m_BadgeTick=new int[15];
    int[] m_but=new int[20];
    int[] m_Set=new int[25];
    int m_Orientation=0;
    int m_a=0;
    int m_mdAll=0;
    int[] m_tx=new int[10];
    int[] m_ty=new int[10];
    int m_mdis=0;
    int m_kdis=0;
    int m_OptionsOn=0;
    float m_J_Scale_X=0.0f;
    float m_J_Scale_Y=0.0f;
    c_Sound[] m_sfx=new c_Sound[100];
    int m_s=0;
    int m_y=0;
    int m_x=0;
    float m_CogSpin=0.0f;
    int m_b=0;
    int m_o=0;
    int m_w=0;
    int m_OptionsIn=0;
    int m_Okdis=0;
    int m_Omdis=0;
    int m_OptionsSelect=0;
    int m_ToTileNum=0;
    public final int p_OptionBox(){
        p_ResetDraw();
        if(bb_.g_isOuya==1){
            p_Rect((float)(0.0),(float)(0.0),(float)(16.0),(float)(8.0));
            p_Rect((float)(0.0),(float)(0.0),(float)(8.0),(float)(16.0));
            p_Rect((float)(0.0),bb_.g_jscrh-(float)(8.0),(float)(16.0),(float)(8.0));
            p_Rect((float)(0.0),bb_.g_jscrh-(float)(16.0),(float)(8.0),(float)(16.0));
            p_Rect(bb_.g_jscrw-(float)(16.0),(float)(0.0),(float)(16.0),(float)(8.0));
            p_Rect(bb_.g_jscrw-(float)(8.0),(float)(0.0),(float)(8.0),(float)(16.0));
            p_Rect(bb_.g_jscrw-(float)(16.0),bb_.g_jscrh-(float)(8.0),(float)(16.0),(float)(8.0));
            p_Rect(bb_.g_jscrw-(float)(8.0),bb_.g_jscrh-(float)(16.0),(float)(8.0),(float)(16.0));
        }
        // This holds off the screen underneath so it ignores input while the options panel is
        // open.
        m_kdis=1;
        m_mdis=1;
        // While the panel is still sliding in (OptionsIn below 30), the option rows take no key or
        // touch input.
        if(m_OptionsIn!=30){
            m_Okdis=1;
            m_Omdis=1;
        }
        p_SetCol((float)(150.0),(float)(75.0),(float)(0.0),(float)(0.85));
        // The panel slides down with OptionsIn. At 0 it is offset 720 px; at 30 it is in place.
        p_Rect((float)(50.0),0+(30-m_OptionsIn)*24,bb_.g_jscrw-(float)(100.0),bb_.g_jscrh);
        p_SetCol((float)(255.0),(float)(255.0),(float)(255.0),(float)(1.0));
        m_CogSpin+=(float)(0.2);
        p_SetSize((float)(1.5),-3717);
        if(m_OptionsSelect==0){
            p_SetSize((float)(2.0),-3717);
        }
        m_x=100-(30-m_OptionsIn)*12;
        m_y=60;
        p_SetRot(-m_CogSpin*(float)(0.66));
        p_DrawImg(95,(float)(m_x),(float)(m_y),(float)(8.0));
        p_SetRot(m_CogSpin*(float)(0.33));
        p_DrawImg(95,(float)(m_x),(float)(m_y),(float)(9.0));
        m_s=10;
        p_SetRot(m_CogSpin);
        m_a=p_Button(95,(float)(m_x),(float)(m_y),m_s);
        if(p_PlayKeyAll(99,1)!=0){
            m_a=1;
        }
        if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
            m_OptionsOn=0;
            p_PlaySFX(99,(float)(1.0),(float)(1.0),(float)(0.0));
            p_Save();
            m_kdis=1;
            m_mdis=1;
        }
        p_ResetDraw();
        p_SetSize((float)(2.0),-3717);
        p_Text((float)(m_x+76),(float)(m_y),"<[BACK]",(float)(0.0),(float)(1.0),0);
        if(bb_.g_isOuya==1){
            m_y=92-(30-m_OptionsIn)*12;
            p_ResetDraw();
            p_SetSize((float)(2.0),-3717);
            p_Text(bb_.g_jscrw*(float)(0.6),(float)(m_y),"\u00ac"+String.valueOf((char)(85))+" <      Overscan      > \u00ac"+String.valueOf((char)(79)),(float)(1.0),(float)(1.0),0);
            p_SetCol((float)(0.0),(float)(128.0),(float)(255.0),(float)(0.5));
            p_SetSize((float)(1.0),-3717);
            p_Rect(bb_.g_jscrw*(float)(0.6)-(float)(128.0),(float)(m_y-5),(float)(256.0),(float)(9.0));
            p_SetCol((float)(255.0),(float)(255.0),(float)(0.0),(float)(0.75));
            // The marker runs along the 256 px track. Set[14]=96 puts it 256 px right of its start
            // (96*2.67), and Set[14]=1 puts it near the left end.
            p_Rect(bb_.g_jscrw*(float)(0.6)-(float)(132.0)+(float)m_Set[14]*(float)(2.67),(float)(m_y-8),(float)(8.0),(float)(16.0));
            if(p_MouseIn_Centered(bb_.g_jscrw*(float)(0.6),(float)(m_y-8),(float)(256.0),(float)(16.0))!=0 && m_mdis==0){
                m_mdis=1;
                p_PlaySFX(98,(float)(1.0),(float)(1.0),(float)(0.0));
                // Both tests read the old g_overscan, so a click sets any value below 32 to 96 and
                // any value of 32 or more to 1.
                if(bb_.g_overscan>1.0f){
                    m_Set[14]=1;
                }
                if(bb_.g_overscan<32.0f){
                    m_Set[14]=96;
                }
            }
            if(p_PlayKeyAll(14,1)!=0 && m_Okdis==0){
                m_Set[14]-=16;
                m_Okdis=1;
            }
            if(p_PlayKeyAll(15,1)!=0 && m_Okdis==0){
                m_Set[14]+=16;
                m_Okdis=1;
            }
            // Overscan stays within 1..96, whether set by the keys (steps of 16) or by the click
            // toggle above.
            if(m_Set[14]<1){
                m_Set[14]=1;
            }
            if(m_Set[14]>96){
                m_Set[14]=96;
            }
            bb_.g_overscan=(float)m_Set[14];
        }
        m_o=1;
        m_x=100;
        m_y=130+(30-m_OptionsIn)*24;
        p_SetCol((float)(0.0),(float)(0.0),(float)(160.0),(float)(0.5));
        if(m_OptionsSelect==m_o){
            p_SetCol((float)(0.0),(float)(180.0),(float)(255.0),(float)(0.5));
        }
        m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(float)((m_x-16)*2),(float)(24.0));
        if(m_a==1){
            m_OptionsSelect=m_o;
        }
        if(m_OptionsSelect==m_o){
            if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
                m_a=1;
            }
        }
        p_SetCol((float)(255.0),(float)(255.0),(float)(255.0),(float)(1.0));
        p_SetSize((float)(2.0),-3717);
        if(bb_.g_HasMusicStream==0){
            if(m_Set[5]==0){
                p_Text((float)(m_x),(float)(m_y),"Sound : Off",(float)(0.0),(float)(0.0),0);
            }
            if(m_Set[5]==1){
                p_Text((float)(m_x),(float)(m_y),"Sound : On",(float)(0.0),(float)(0.0),0);
            }
            // An out-of-range stored value resets to 0 (Off) for the current sound mode.
            if(m_Set[5]<0 || m_Set[5]>1){
                m_Set[5]=0;
            }
        }
        if(bb_.g_HasMusicStream==1){
            if(m_Set[5]==0){
                p_Text((float)(m_x),(float)(m_y),"Sound : Off",(float)(0.0),(float)(0.0),0);
            }
            if(m_Set[5]==1){
                p_Text((float)(m_x),(float)(m_y),"Sound : SFX + Music",(float)(0.0),(float)(0.0),0);
            }
            if(m_Set[5]==2){
                p_Text((float)(m_x),(float)(m_y),"Sound : SFX",(float)(0.0),(float)(0.0),0);
            }
            if(m_Set[5]==3){
                p_Text((float)(m_x),(float)(m_y),"Sound : Music",(float)(0.0),(float)(0.0),0);
            }
            if(m_Set[5]<0 || m_Set[5]>3){
                m_Set[5]=0;
            }
        }
        if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
            if(bb_.g_HasMusicStream==1){
                // With a music stream the setting cycles 0 Off, 1 SFX+Music, 2 SFX, 3 Music. Music
                // restarts only when the new mode includes it and GameMode is above 9.
                m_Set[5]=(m_Set[5]+1)%4;
                if(m_Set[5]==2 || m_Set[5]==0){
                    p_StopTune();
                }
                if((m_Set[5]==1 || m_Set[5]==3) && m_GameMode>9){
                    p_PlayTune("-1",1);
                }
            }
            if(bb_.g_HasMusicStream==0){
                // Without a music stream the setting just toggles between 0 (Off) and 1 (On).
                m_Set[5]=1-m_Set[5];
                if(m_Set[5]<0 || m_Set[5]>1){
                    m_Set[5]=0;
                }
            }
            m_Okdis=1;
            m_Omdis=1;
            p_PlaySFX(99,(float)(1.0),(float)(1.0),(float)(0.0));
        }
        if(bb_.g_isOuya==0){
            m_o+=1;
            m_x=100;
            m_y+=40;
            p_SetCol((float)(0.0),(float)(0.0),(float)(160.0),(float)(0.5));
            if(m_OptionsSelect==m_o){
                p_SetCol((float)(0.0),(float)(180.0),(float)(255.0),(float)(0.5));
            }
            m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(float)((m_x-16)*2),(float)(24.0));
            if(m_a==1){
                m_OptionsSelect=m_o;
            }
            if(m_OptionsSelect==m_o){
                if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
                    m_a=1;
                }
            }
            p_SetCol((float)(255.0),(float)(255.0),(float)(255.0),(float)(1.0));
            p_SetSize((float)(2.0),-3717);
            if(bb_.g_iCadeControls==0){
                p_Text((float)(m_x),(float)(m_y),"iCade : Off",(float)(0.0),(float)(0.0),0);
            }
            if(bb_.g_iCadeControls==1){
                p_Text((float)(m_x),(float)(m_y),"iCade : On",(float)(0.0),(float)(0.0),0);
            }
            if(m_a!=0 && m_Omdis==0){
                bb_.g_iCadeControls=1-bb_.g_iCadeControls;
                p_iCade(bb_.g_iCadeControls);
                m_Okdis=1;
                m_Omdis=1;
                p_PlaySFX(99,(float)(1.0),(float)(1.0),(float)(0.0));
                // All 20 button states are cleared so no held state carries over from the previous
                // control scheme.
                for(int t_fn=0;t_fn<=19;t_fn=t_fn+1){
                    m_but[t_fn]=0;
                }
            }
        }
        if(m_Paused==0 && bb_.g_isOuya==1){
            m_o+=1;
            // The Quit row is anchored 264 px from the right edge, and in orientation 0 it sits a
            // further 40 px lower.
            m_x=(int)(bb_.g_jscrw-(float)(264.0));
            m_y+=40;
            if(m_Orientation==0){
                m_y+=40;
            }
            p_SetCol((float)(0.0),(float)(0.0),(float)(160.0),(float)(0.5));
            if(m_OptionsSelect==m_o){
                p_SetCol((float)(0.0),(float)(180.0),(float)(255.0),(float)(0.5));
            }
            m_a=p_Touch((float)(m_x-16),(float)(m_y-2),(float)(180.0),(float)(24.0));
            if(m_a==1){
                m_OptionsSelect=m_o;
            }
            if(m_OptionsSelect==m_o){
                if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
                    m_a=1;
                }
            }
            p_SetCol((float)(255.0),(float)(255.0),(float)(255.0),(float)(1.0));
            p_SetSize((float)(2.0),-3717);
            p_Text((float)(m_x),(float)(m_y),"Quit",(float)(0.0),(float)(0.0),0);
            if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
                bb_std_lang.error("");
            }
        }
        // On the back cog, these keys close the panel and save, the same as pressing the cog.
        if(m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_OptionsSelect==0){
            m_Okdis=1;
            m_OptionsOn=0;
            p_PlaySFX(99,(float)(1.0),(float)(1.0),(float)(0.0));
            p_Save();
        }
        // Row 0 is the back cog; the up keys stop at 0 and the down keys stop at m_o, the index of
        // the last row drawn this frame.
        if(m_Okdis==0 && (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_OptionsSelect>0){
            m_OptionsSelect-=1;
            m_Okdis=1;
            p_PlaySFX(99,(float)(1.0),(float)(1.0),(float)(0.0));
        }
        if(m_Okdis==0 && (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_OptionsSelect<m_o){
            m_OptionsSelect+=1;
            m_Okdis=1;
            p_PlaySFX(99,(float)(1.0),(float)(1.0),(float)(0.0));
        }
        // Omdis clears only when no touch is down, so a held touch acts once.
        if(m_mdAll==0){
            m_Omdis=0;
        }
        if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
            // Okdis clears only when every listed key is released, so a held key acts once per
            // press rather than once per frame.
            m_Okdis=0;
        }
        p_ResetDraw();
        return 0;
    }
    public final int p_LoadSFX(int t_fs){
        // Sound files use three-digit zero-padded names, e.g. 5 loads sfx/005.wav and 42 loads
        // sfx/042.wav. m_sfx holds 100 entries, so t_fs must be 0..99.
        m_sfx[t_fs]=null;
        if(t_fs<10){
            m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
        }
        if(t_fs>9 && t_fs<100){
            m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
        }
        if(t_fs>99){
            m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
        }
        return 0;
    }
    public final int p_ReserveImg(int t_fi,int t_width,int t_height){
        m_img[t_fi]=null;
        m_img[t_fi]=bb_graphics.g_CreateImage(t_width,t_height,1,1);
        // m_imgd holds three ints per image: width, height, then frame count. Image t_fi uses
        // slots t_fi*3 to t_fi*3+2.
        m_imgd[t_fi*3]=t_width;
        m_imgd[t_fi*3+1]=t_height;
        m_imgd[t_fi*3+2]=1;
        m_ToTileNum=t_fi;
        return 0;
    }
    /**
     * Loading is spread across calls, one numbered step per call, so each frame does only a small
     * slice of the work.
     */
    public final int p_Loader(){
        m_J_Retina=1;
        m_J_RetinaD=(float)(1.0);
        // The HD factor comes from the larger device side: above 630 px it is 2 (draw at 0.5),
        // above 1230 px it is 4 (draw at 0.25). HD images switched off forces 1.
        if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
            m_J_Retina=2;
            m_J_RetinaD=(float)(0.5);
        }
        if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
            m_J_Retina=4;
            m_J_RetinaD=(float)(0.25);
        }
        if(bb_.g_UseHDImages==0){
            m_J_Retina=1;
            m_J_RetinaD=(float)(1.0);
        }
        int loadStep = m_J_Loader;
        if (loadStep == 1) {
            p_LoadImg(97, "common/icons", 32, 32, 16, 1);
                                p_LoadSFX(96);
                                // Image 81 is reserved as a blank 2048x2048 surface rather than
                                // loaded from a file.
                                p_ReserveImg(81, 2048, 2048);
        } else if (loadStep == 2) {
            p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
                                p_LoadSFX(1);
        } else if (loadStep == 3) {
            p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
                                p_LoadSFX(98);
        } else if (loadStep == 4) {
            p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
                                // The jingle plays only on the first pass, so running the loader
                                // again stays silent.
                                if (m_FirstLoad_Jingle == 0) {
                                    p_PlayTune("Morse4", 0);
                                    m_FirstLoad_Jingle = 1;
                                }
        } else if (loadStep == 5) {
            p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
                                p_LoadSFX(99);
        } else if (loadStep == 6) {
            p_LoadImg(99, "menu", 256, 256, 4, 1);
                                p_LoadImg(98, "logo", 256, 128, 1, 1);
                                p_LoadSFX(95);
        } else if (loadStep == 7) {
            p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
                                p_LoadImg(96, "parts", 8, 8, 256, 1);
        } else if (loadStep == 8) {
            p_LoadImg(85, "common/circle", 256, 256, 4, 1);
                                p_LoadImg(86, "common/light", 32, 32, 4, 1);
        } else if (loadStep == 9) {
            p_LoadImg(5, "tile", 64, 64, 16, 1);
                                p_LoadSFX(1);
        } else if (loadStep == 10) {
            p_LoadImg(6, "walls", 16, 16, 64, 1);
                                p_LoadSFX(2);
        } else if (loadStep == 11) {
            p_LoadImg(1, "plr", 32, 32, 64, 1);
                                p_LoadSFX(3);
                                p_LoadImg(11, "plr_shadow", 32, 32, 64, 1);
        } else if (loadStep == 12) {
            p_LoadImg(2, "aliens", 32, 32, 64, 1);
                                p_LoadSFX(4);
        } else if (loadStep == 13) {
            p_LoadImg(7, "doors", 16, 16, 64, 1);
                                p_LoadSFX(5);
        } else if (loadStep == 14) {
            p_LoadImg(3, "gfx", 32, 32, 64, 1);
                                p_LoadSFX(6);
        } else if (loadStep == 15) {
            p_LoadImg(9, "debris", 4, 4, 256, 1);
                                p_LoadSFX(7);
        } else if (loadStep == 16) {
            p_LoadImg(15, "blood", 8, 8, 16, 1);
                                p_LoadSFX(8);
        } else if (loadStep == 17) {
            p_LoadImg(4, "crates", 16, 16, 64, 1);
                                p_LoadSFX(9);
        } else if (loadStep == 18) {
            p_LoadSFX(10);
                                p_LoadSFX(20);
                                p_LoadImg(12, "swirl", 32, 32, 64, 1);
        } else if (loadStep == 19) {
            p_LoadSFX(11);
                                p_LoadSFX(21);
        } else if (loadStep == 20) {
            p_LoadSFX(12);
                                p_LoadSFX(22);
        } else if (loadStep == 21) {
            p_LoadSFX(13);
                                p_LoadSFX(23);
        } else if (loadStep == 22) {
            p_LoadSFX(14);
                                p_LoadSFX(24);
        } else if (loadStep == 23) {
            p_LoadSFX(15);
                                p_LoadSFX(25);
        } else if (loadStep == 24) {
            p_LoadSFX(16);
                                p_LoadSFX(26);
        } else if (loadStep == 25) {
            p_LoadSFX(17);
                                p_LoadSFX(27);
        } else if (loadStep == 26) {
            p_LoadSFX(18);
                                p_LoadSFX(28);
        } else if (loadStep == 27) {
            p_LoadSFX(19);
                                p_LoadSFX(29);
        } else if (loadStep == 28) {
            p_LoadSFX(40);
                                p_LoadSFX(41);
        } else if (loadStep == 29) {
            p_LoadSFX(42);
                                p_LoadSFX(43);
        } else if (loadStep == 30) {
            p_LoadSFX(44);
                                p_LoadSFX(45);
        } else if (loadStep == 31) {
            p_LoadSFX(46);
        } else {
            // Any step outside 1..31, including 0, ends loading: the counter goes back to 0 and
            // the bank load runs.
            m_J_Loader = 0;
                                p_BankLoad();
        }
        // The step advances only while loading is active; once reset to 0 it stays 0.
        if(m_J_Loader>0){
            m_J_Loader+=1;
        }
        p_WaitStart(1);
        return 0;
    }
    /**
     * The hit test uses only the first touch point and needs a touch to be down.
     */
    public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
        int t_fn=0;
        p_DrawImg(t_fi,t_fx,t_fy,t_ff);
        // The half-size is the stored size times RetinaD times the scale, halved. For example, a
        // 64 px wide image at factor 2 and scale 1 is hit within 16 px either side of t_fx. Edges
        // are excluded.
        return (m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*(float)(0.5) && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*(float)(0.5)+t_fx && m_ty[t_fn]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*(float)(0.5) && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*(float)(0.5)+t_fy && m_mdAll>0)?1:0;
    }
    public final int p_ShowBadges(){
        p_ResetDraw();
        m_w=160;
        // Only slots 0..12 are shown; each sits 34 px higher than the one before, counting up from
        // the bottom edge.
        for(m_b=0;m_b<=12;m_b=m_b+1){
            if(m_BadgeTick[m_b]>0){
                m_BadgeTick[m_b]+=1;
                m_x=-m_w+m_BadgeTick[m_b]*16;
                // The banner slides in 16 px per tick from x=-160, reaches 0 at tick 10 and holds.
                // From tick 230 (240-160/16) it slides back out, e.g. tick 235 gives x=-80, and it
                // is at -160 by tick 240.
                if(m_BadgeTick[m_b]>240-m_w/16){
                    m_x=-m_w+(240-m_BadgeTick[m_b])*16;
                }
                if(m_x>0){
                    m_x=0;
                }
                // After tick 240 the slot goes idle; a slot is drawn only while its tick is above
                // zero.
                if(m_BadgeTick[m_b]>240){
                    m_BadgeTick[m_b]=0;
                }
                p_SetCol((float)(0.0),(float)(0.0),(float)(80.0),(float)(0.8));
                p_Rect((float)(m_x),bb_.g_jscrh-(float)((m_b+1)*34),(float)(160.0),(float)(32.0));
                p_SetCol((float)(255.0),(float)(255.0),(float)(255.0),(float)(1.0));
                p_Text((float)(m_x+16),(float)(4.0)+(bb_.g_jscrh-(float)((m_b+1)*34)),p_BadgeName(m_BadgeGet[m_b]),(float)(0.0),(float)(0.0),0);
                // Icons are drawn only for badge numbers below 64, the frame count of the BadgesA
                // sheet loaded into image 80.
                if(m_BadgeGet[m_b]<64){
                    p_SetSize((float)(0.5),-3717);
                    p_DrawImg(80,(float)(m_x+(m_w-16)),bb_.g_jscrh-(float)((m_b+1)*34)+(float)(16.0),(float)(m_BadgeGet[m_b]));
                    p_SetSize((float)(1.0),-3717);
                }
            }
        }
        return 0;
    }
}
