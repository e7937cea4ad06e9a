package com.RenveRex.SSA6100;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameType = 0;
    int m_r = 0;
    int m_a = 0;
    int m_e = 0;
    int m_t = 0;
    int m_l = 0;
    int m_m = 0;
    int m_y = 0;
    int m_x = 0;
    int m_d = 0;
    int m_u = 0;
    float[] m_plr = new float[512];
    int m_passes = 0;
    int m_LevSeed = 0;
    float[] m_obj = new float[11000];
    int m_h = 0;
    // map is 1024 x 1024 cells, 10 floats per cell
    float[] m_grid = new float[15000000];
    int m_b = 0;
    int m_MapRooms = 0;
    int m_MaxBad = 1;
    int m_corcount = 0;
    int m_c = 0;
    int m_z = 0;
    float m_ControlX = 0.0F;
    float m_ControlY = 0.0F;
    float m_ControlY2 = 0.0F;
    float m_ControlX2 = 0.0F;
    int m_MostParticles = 250;
    float[] m_Part = new float[5100];

    public final int p_FourthPass() {
        // Each pass reseeds from the level seed and the pass number, so a band comes out the same
        // on every run of the same level.
        p_SeedRnd(m_LevSeed + 69 + m_passes * 12345);
        // Each call handles one band of 64 rows. Pass 3 covers rows 192 to 255. Pass 0 starts at
        // row 1, so row 0 is never touched.
        int t_top = m_passes * 64;
        int t_bot = t_top + 63;
        if (t_top < 1) {
            t_top = 1;
        }
        if (t_bot > 1023) {
            t_bot = 1023;
        }
        m_t = 2;
        while (m_t <= 3) {
            int t_flet = 3;
            if (m_t == 2) {
                t_flet = 6;
            }
            if (m_t > 2) {
                t_flet = 11;
            }
            m_x = 1;
            while (m_x <= 1023) { //WIDTH
                m_y = t_top;
                while (m_y <= t_bot) { //HEIGHT
                    m_h = (m_y * 1024 + m_x) * 10;
                    // Slot 1 values above 0 fold into 1 to 16, and 18 becomes 2. A value of
                    // exactly 1 is raised to 2 first.
                    if (m_grid[m_h + 1] == 1.0F) {
                        m_grid[m_h + 1] = 2.0F;
                    }
                    if (m_grid[m_h + 1] > 0.0F) {
                        m_grid[m_h + 1] = (m_grid[m_h + 1] - 1.0F) % 16.0F + 1.0F;
                    }
                    m_r = (m_y * 1024 + (m_x + 1)) * 10;
                    m_d = ((m_y + 1) * 1024 + m_x) * 10;
                    m_u = ((m_y - 1) * 1024 + m_x) * 10;
                    m_l = (m_y * 1024 + (m_x - 1)) * 10;
                    float t_frand = bb_random.g_Rnd2(0.0F, 10.0F);

                    //check each square and see if neighbouring rooms get joined up
                    int t_ra = 0;
                    int t_rb = 0;
                    int t_fo = 0;
                    int t_fn = 0;
                    // A slot-3 code from 32 to 47 on this cell and on the one to its right marks a
                    // horizontal pair. The pair may link the rooms above or below it. Slot 5 holds
                    // a room number, and -1 or less means no room.
                    if (m_grid[m_h + 3] > 31.0F && m_grid[m_h + 3] < 48.0F && m_grid[m_r + 3] > 31.0F && m_grid[m_r + 3] < 48.0F) { //corridor
                        //link to below
                        if (m_grid[m_h + 5] == m_grid[m_r + 5] && m_grid[m_h + 5] > -1.0F && m_grid[m_d + 5] > -1.0F && m_grid[m_u + 5] > -1.0F) {
                            if (m_grid[m_d + 5] != m_grid[m_h + 5]) { //NOT SAME ROOM - connect it
                                t_ra = (int) m_grid[m_h + 5];
                                // The link key is the other room number plus an offset for the
                                // direction: below 5000, above 10000, left 15000, right 20000.
                                // Room 7 below gives 5007.
                                t_rb = (int) (m_grid[m_d + 5] + 5000.0F);
                                t_fo = 0;
                                // Each room keeps five key slots at m_obj[room*5] to
                                // m_obj[room*5+4]. A key already present is not linked again.
                                for (t_fn = 0; t_fn <= 4; t_fn = t_fn + 1) {
                                    if (m_obj[t_ra * 5 + t_fn] == (float) t_rb) {
                                        t_fo = 1;
                                    }
                                }
                                // One roll per cell serves all four directions. The first sweep
                                // links on a roll below 6, and the second uses 11, which is above
                                // the top of the 0 to 10 roll range.
                                if (t_fo == 0 && t_frand < (float) t_flet) {
                                    m_grid[m_h + 3] = 107.0F;
                                    m_grid[m_r + 3] = 115.0F;
                                    p_LinkRooms((int) m_grid[m_h + 5], (int) (m_grid[m_d + 5] + 5000.0F));
                                }
                            }
                        }
                        //link to above
                        if (m_grid[m_h + 5] == m_grid[m_r + 5] && m_grid[m_h + 5] > -1.0F && m_grid[m_d + 5] > -1.0F && m_grid[m_u + 5] > -1.0F) {
                            if (m_grid[m_u + 5] != m_grid[m_h + 5]) { //NOT SAME ROOM - connect it
                                t_ra = (int) m_grid[m_h + 5];
                                t_rb = (int) (m_grid[m_u + 5] + 10000.0F);
                                t_fo = 0;
                                for (t_fn = 0; t_fn <= 4; t_fn = t_fn + 1) {
                                    if (m_obj[t_ra * 5 + t_fn] == (float) t_rb) {
                                        t_fo = 1;
                                    }
                                }
                                if (t_fo == 0 && t_frand < (float) t_flet) {
                                    m_grid[m_h + 3] = 107.0F;
                                    m_grid[m_r + 3] = 115.0F;
                                    p_LinkRooms((int) m_grid[m_h + 5], (int) (m_grid[m_u + 5] + 10000.0F));
                                }
                            }
                        }
                    }
                    // A slot-3 code from 16 to 31 on this cell and on the one below marks a
                    // vertical pair, linking left or right.
                    if (m_grid[m_h + 3] > 15.0F && m_grid[m_h + 3] < 32.0F && m_grid[m_d + 3] > 15.0F && m_grid[m_d + 3] < 32.0F) { //corridor
                        //link to left
                        if (m_grid[m_h + 5] == m_grid[m_d + 5] && m_grid[m_h + 5] > -1.0F && m_grid[m_r + 5] > -1.0F && m_grid[m_l + 5] > -1.0F) {
                            if (m_grid[m_l + 5] != m_grid[m_h + 5]) { //NOT SAME ROOM - connect it
                                t_ra = (int) m_grid[m_h + 5];
                                t_rb = (int) (m_grid[m_l + 5] + 15000.0F);
                                t_fo = 0;
                                for (t_fn = 0; t_fn <= 4; t_fn = t_fn + 1) {
                                    if (m_obj[t_ra * 5 + t_fn] == (float) t_rb) {
                                        t_fo = 1;
                                    }
                                }
                                if (t_fo == 0 && t_frand < (float) t_flet) {
                                    m_grid[m_h + 3] = 123.0F;
                                    m_grid[m_d + 3] = 131.0F;
                                    p_LinkRooms((int) m_grid[m_h + 5], (int) (m_grid[m_l + 5] + 15000.0F));
                                }
                            }
                        }
                        //link to right
                        if (m_grid[m_h + 5] == m_grid[m_d + 5] && m_grid[m_h + 5] > -1.0F && m_grid[m_r + 5] > -1.0F && m_grid[m_l + 5] > -1.0F) {
                            if (m_grid[m_r + 5] != m_grid[m_h + 5]) { //NOT SAME ROOM - connect it
                                t_ra = (int) m_grid[m_h + 5];
                                t_rb = (int) (m_grid[m_r + 5] + 20000.0F);
                                t_fo = 0;
                                for (t_fn = 0; t_fn <= 4; t_fn = t_fn + 1) {
                                    if (m_obj[t_ra * 5 + t_fn] == (float) t_rb) {
                                        t_fo = 1;
                                    }
                                }
                                if (t_fo == 0 && t_frand < (float) t_flet) {
                                    m_grid[m_h + 3] = 123.0F;
                                    m_grid[m_d + 3] = 131.0F;
                                    p_LinkRooms((int) m_grid[m_h + 5], (int) (m_grid[m_r + 5] + 20000.0F));
                                }
                            }
                        }
                    }

                    m_y = m_y + 1;
                }
                //end height
                m_x = m_x + 1;
            }
            //end width
            m_t = m_t + 1;
        }

        return 0;
    }

    /**
     * Style is clamped to 0 to 10 and type to 1 to 6. The code written is style*10 + 100 + type,
     * so style 3 with type 2 gives 132. A cell whose slot 4 already holds a positive code is left
     * alone. The caller must keep gx and gy inside the grid.
     */
    public final int p_PlantSeed(int t_gx, int t_gy, int t_Style, int t_Type) {
        if (t_Style < 0) {
            t_Style = 0;
        }
        if (t_Type < 1) {
            t_Type = 1;
        }
        if (t_Type > 6) {
            t_Type = 6;
        }
        if (t_Style > 10) {
            t_Style = 10;
        }
        int t_gh = (t_gy * 1024 + t_gx) * 10;
        if (!(m_grid[t_gh + 4] > 0.0F)) {
            m_grid[t_gh + 4] = (float) (t_Style * 10 + 100 + t_Type);
            m_grid[t_gh + 9] = 4.0F;
            if (t_Style == 3) {
                m_grid[t_gh + 9] = 0.0F;
            }
        }
        return 0;
    }

    public final int p_FifthPass() {
        p_SeedRnd(m_LevSeed + 88);
        // This places min(rooms*6, 200) + 1 seeds, because the loop test is <=.
        int t_bads = m_MapRooms * 6;
        if (t_bads > 200) {
            t_bads = 200;
        }
        m_m = 0;
        while (m_m <= t_bads) {
            // The loop retries until it finds a cell with a room value of 2 or more, an empty slot
            // 4 and a slot 3 of 0 or less. At least one such cell must exist for the loop to end.
            do {
                m_x = p_Rand(2.0F, 1022.0F);
                m_y = p_Rand(2.0F, 1022.0F);
                m_h = (m_y * 1024 + m_x) * 10;
                if (m_grid[m_h + 5] < 2.0F) {
                    m_x = -1;
                }
                if (m_grid[m_h + 4] > 0.0F) {
                    m_x = -1;
                } //plant
                if (m_grid[m_h + 3] > 0.0F) {
                    m_x = -1;
                }
            } while (m_x <= 0);
            p_PlantSeed(m_x, m_y, 0, p_Rand(1.0F, m_MaxBad));
            m_m = m_m + 1;
        }

        return 0;
    }

    public final int p_FifthPassB() {
        // This uses the same seed as p_FifthPass.
        p_SeedRnd(m_LevSeed + 88);
        p_PlaySFX(18, 1.0F, 1.0F, 0.0F);
        // The count is capped at 200. Because the loop test is <=, one more crate than this is
        // placed.
        int t_bads = (m_MapRooms + m_corcount) * 5;
        if (t_bads > 200) {
            t_bads = 200;
        }
        int t_crates = t_bads;
        m_m = 0;
        while (m_m <= t_crates) {
            do {
                m_a = p_Rand(4.0F, 1020.0F);
                m_b = p_Rand(4.0F, 1020.0F);
                m_h = (m_b * 1024 + m_a) * 10;
                if (m_grid[m_h + 4] != 0.0F || m_grid[m_h + 5] < 2.0F) {
                    m_a = -1;
                }
                if (m_grid[m_h + 3] > 0.0F) {
                    m_a = -1;
                }
                // The window runs from -5 to 5 around the anchor. If no cell in it qualifies, the
                // outer loop picks a new anchor, and m_m does not advance.
                if (m_a > -1) {
                    m_d = -5;
                    while (m_d <= 5) {
                        m_e = -5;
                        while (m_e <= 5) {
                            m_x = m_a + m_d;
                            m_y = m_b + m_e;
                            m_h = (m_y * 1024 + m_x) * 10;
                            if (m_grid[m_h + 4] != 0.0F || m_grid[m_h + 5] < 2.0F) {
                                m_x = -1;
                            }
                            if (m_grid[m_h + 3] > 0.0F) {
                                m_x = -1;
                            }
                            if (m_x > -1) {
                                m_c = 1;
                                m_z = 2;
                                // A candidate starts accepted and is rejected when a slot-3 code
                                // from 1 to 63 lies two cells away. The slot-4 checks that follow
                                // can accept it again, and the checks after those can reject it
                                // again, so keep these groups in this order.
                                if (m_grid[((m_y - m_z) * 1024 + m_x) * 10 + 3] > 0.0F && m_grid[((m_y - m_z) * 1024 + m_x) * 10 + 3] < 64.0F) {
                                    m_c = 0;
                                }
                                if (m_grid[((m_y + m_z) * 1024 + m_x) * 10 + 3] > 0.0F && m_grid[((m_y + m_z) * 1024 + m_x) * 10 + 3] < 64.0F) {
                                    m_c = 0;
                                } //space next to this
                                if (m_grid[(m_y * 1024 + (m_x + m_z)) * 10 + 3] > 0.0F && m_grid[(m_y * 1024 + (m_x + m_z)) * 10 + 3] < 64.0F) {
                                    m_c = 0;
                                }
                                if (m_grid[(m_y * 1024 + (m_x - m_z)) * 10 + 3] > 0.0F && m_grid[(m_y * 1024 + (m_x - m_z)) * 10 + 3] < 64.0F) {
                                    m_c = 0;
                                }
                                m_z = 2;
                                if (m_grid[((m_y - m_z) * 1024 + m_x) * 10 + 4] > 199.0F && m_grid[((m_y - m_z) * 1024 + m_x) * 10 + 4] < 300.0F) {
                                    m_c = 1;
                                }
                                if (m_grid[((m_y + m_z) * 1024 + m_x) * 10 + 4] > 199.0F && m_grid[((m_y + m_z) * 1024 + m_x) * 10 + 4] < 300.0F) {
                                    m_c = 1;
                                } //space next to this
                                if (m_grid[(m_y * 1024 + (m_x + m_z)) * 10 + 4] > 199.0F && m_grid[(m_y * 1024 + (m_x + m_z)) * 10 + 4] < 300.0F) {
                                    m_c = 1;
                                }
                                if (m_grid[(m_y * 1024 + (m_x - m_z)) * 10 + 4] > 199.0F && m_grid[(m_y * 1024 + (m_x - m_z)) * 10 + 4] < 300.0F) {
                                    m_c = 1;
                                }
                                // From here on, any hit rejects the candidate. A hit is a crate
                                // code (200 to 299) in the 2x2 footprint, or a slot-3 code from
                                // 100 to 163 one or two cells away.
                                m_z = 1;
                                if (m_grid[(m_y * 1024 + m_x) * 10 + 4] > 199.0F && m_grid[(m_y * 1024 + m_x) * 10 + 4] < 300.0F) {
                                    m_c = 0;
                                }
                                if (m_grid[((m_y + 1) * 1024 + m_x) * 10 + 4] > 199.0F && m_grid[((m_y + 1) * 1024 + m_x) * 10 + 4] < 300.0F) {
                                    m_c = 0;
                                }
                                if (m_grid[(m_y * 1024 + (m_x + 1)) * 10 + 4] > 199.0F && m_grid[(m_y * 1024 + (m_x + 1)) * 10 + 4] < 300.0F) {
                                    m_c = 0;
                                }
                                if (m_grid[((m_y + 1) * 1024 + (m_x + 1)) * 10 + 4] > 199.0F && m_grid[((m_y + 1) * 1024 + (m_x + 1)) * 10 + 4] < 300.0F) {
                                    m_c = 0;
                                }
                                if (m_grid[((m_y - 1) * 1024 + m_x) * 10 + 3] > 99.0F && m_grid[((m_y - 1) * 1024 + m_x) * 10 + 3] < 164.0F) {
                                    m_c = 0;
                                }
                                if (m_grid[((m_y + 1) * 1024 + m_x) * 10 + 3] > 99.0F && m_grid[((m_y + 1) * 1024 + m_x) * 10 + 3] < 164.0F) {
                                    m_c = 0;
                                }
                                if (m_grid[(m_y * 1024 + (m_x + 1)) * 10 + 3] > 99.0F && m_grid[(m_y * 1024 + (m_x + 1)) * 10 + 3] < 164.0F) {
                                    m_c = 0;
                                }
                                if (m_grid[(m_y * 1024 + (m_x - 1)) * 10 + 3] > 99.0F && m_grid[(m_y * 1024 + (m_x - 1)) * 10 + 3] < 164.0F) {
                                    m_c = 0;
                                }
                                if (m_grid[((m_y - 2) * 1024 + m_x) * 10 + 3] > 99.0F && m_grid[((m_y - 2) * 1024 + m_x) * 10 + 3] < 164.0F) {
                                    m_c = 0;
                                }
                                if (m_grid[((m_y + 2) * 1024 + m_x) * 10 + 3] > 99.0F && m_grid[((m_y + 2) * 1024 + m_x) * 10 + 3] < 164.0F) {
                                    m_c = 0;
                                }
                                if (m_grid[(m_y * 1024 + (m_x + 2)) * 10 + 3] > 99.0F && m_grid[(m_y * 1024 + (m_x + 2)) * 10 + 3] < 164.0F) {
                                    m_c = 0;
                                }
                                if (m_grid[(m_y * 1024 + (m_x - 2)) * 10 + 3] > 99.0F && m_grid[(m_y * 1024 + (m_x - 2)) * 10 + 3] < 164.0F) {
                                    m_c = 0;
                                }
                            }
                            // On the first crate in game type 1, the position comes from the
                            // player instead. m_plr[1] = 800 and m_plr[2] = 960 give cell 50, 55.
                            // The m_c verdict from the last check still applies.
                            if (m_GameType == 1 && m_m == 0) { //FORCE 1 AT PLAYER pos
                                m_x = (int) (m_plr[1] / 16.0F);
                                m_y = (int) (m_plr[2] / 16.0F - 5.0F);
                            }
                            if (m_c == 0) {
                                m_x = -1;
                            }
                            // Setting both counters to 20 ends the 11x11 window scan while keeping
                            // m_x and m_y as the chosen cell.
                            if (m_x > -1) {
                                m_d = 20;
                                m_e = 20;
                            } //end!
                            m_e = m_e + 1;
                        }
                        m_d = m_d + 1;
                    }
                    // A crate takes a 2x2 block. The top-left cell gets 200 to 231, and the other
                    // three get 251, 252 and 253 so they read as part of the same crate.
                    if (m_x > 0) {
                        m_h = (m_y * 1024 + m_x) * 10;
                        m_grid[m_h + 9] = p_Rand(4.0F, 7.0F);
                        m_grid[m_h + 4] = p_Rand(1.0F, 31.0F) + 200;
                        // Each later test overwrites the one before, so the smallest threshold the
                        // game type passes decides the range. Game type 3 gives 201 to 215.
                        if (m_GameType < 12) {
                            m_grid[m_h + 4] = p_Rand(1.0F, 22.0F) + 200;
                        }
                        if (m_GameType < 10) {
                            m_grid[m_h + 4] = p_Rand(1.0F, 19.0F) + 200;
                        }
                        if (m_GameType < 8) {
                            m_grid[m_h + 4] = p_Rand(1.0F, 17.0F) + 200;
                        }
                        if (m_GameType < 4) {
                            m_grid[m_h + 4] = p_Rand(1.0F, 15.0F) + 200;
                        }
                        // The first crate is always code 200.
                        if (m_m == 0) {
                            m_grid[m_h + 4] = 200.0F;
                        }

                        m_h = ((m_y + 1) * 1024 + m_x) * 10;
                        m_grid[m_h + 4] = 251.0F;
                        m_h = (m_y * 1024 + (m_x + 1)) * 10;
                        m_grid[m_h + 4] = 252.0F;
                        m_h = ((m_y + 1) * 1024 + (m_x + 1)) * 10;
                        m_grid[m_h + 4] = 253.0F;
                        m_m = m_m + 1;
                        // Only an accepted crate leaves the endless do loop.
                        break;
                    }
                }
            } while (true);
        }

        return 0;
    }

    public final int p_ResetObj() {
        // Only entries 0 to 5099 are cleared, and the rest of the 11000 keep their values.
        for (int t_fn = 0; t_fn <= 5099; t_fn = t_fn + 1) {
            m_obj[t_fn] = 0.0F;
        }
        return 0;
    }

    /**
     * Keys override the stick when pressed. Each frame held adds 0.15 in that direction. On
     * release the value moves back 0.2 per frame and stops at 0. Holding key 0 for three frames
     * gives -0.15, -0.30, -0.45, and releasing it gives -0.25, -0.05, 0.
     */
    public final int p_AnalogueControl() {
        m_ControlX = 0.0F;
        m_ControlY = 0.0F;
        // Stick input under 0.2 on both axes is ignored as a dead zone.
        if (bb_math.g_Abs2(p_StickX(0, 0)) > 0.2F || bb_math.g_Abs2(p_StickY(0, 0)) > 0.2F) {
            m_ControlX = p_StickX(0, 0);
            m_ControlY = p_StickY(0, 0);
        }
        if (p_PlayKey(0, 0, 0) != 0) {
            m_ControlY2 = m_ControlY2 - 0.15F;
            m_ControlY = m_ControlY2;
        }
        if (p_PlayKey(0, 0, 0) == 0 && m_ControlY2 < 0.0F) {
            m_ControlY2 = m_ControlY2 + 0.2F;
            if (m_ControlY2 > 0.0F) {
                m_ControlY2 = 0.0F;
            }
            m_ControlY = m_ControlY2;
        }
        if (p_PlayKey(8, 0, 0) != 0) {
            m_ControlY2 = m_ControlY2 + 0.15F;
            m_ControlY = m_ControlY2;
        }
        if (p_PlayKey(8, 0, 0) == 0 && m_ControlY2 > 0.0F) {
            m_ControlY2 = m_ControlY2 - 0.2F;
            if (m_ControlY2 < 0.0F) {
                m_ControlY2 = 0.0F;
            }
            m_ControlY = m_ControlY2;
        }
        if (p_PlayKey(3, 0, 0) != 0) {
            m_ControlX2 = m_ControlX2 - 0.15F;
            m_ControlX = m_ControlX2;
        }
        if (p_PlayKey(3, 0, 0) == 0 && m_ControlX2 < 0.0F) {
            m_ControlX2 = m_ControlX2 + 0.2F;
            if (m_ControlX2 > 0.0F) {
                m_ControlX2 = 0.0F;
            }
            m_ControlX = m_ControlX2;
        }
        if (p_PlayKey(5, 0, 0) != 0) {
            m_ControlX2 = m_ControlX2 + 0.15F;
            m_ControlX = m_ControlX2;
        }
        if (p_PlayKey(5, 0, 0) == 0 && m_ControlX2 > 0.0F) {
            m_ControlX2 = m_ControlX2 - 0.2F;
            if (m_ControlX2 < 0.0F) {
                m_ControlX2 = 0.0F;
            }
            m_ControlX = m_ControlX2;
        }

        if (m_ControlX < -1.0F) {
            m_ControlX = -1.0F;
        }
        if (m_ControlX > 1.0F) {
            m_ControlX = 1.0F;
        }
        if (m_ControlY < -1.0F) {
            m_ControlY = -1.0F;
        }
        if (m_ControlY > 1.0F) {
            m_ControlY = 1.0F;
        }
        // The ramp values are clamped too, so holding a key never builds past full deflection.
        if (m_ControlX2 < -1.0F) {
            m_ControlX2 = -1.0F;
        }
        if (m_ControlX2 > 1.0F) {
            m_ControlX2 = 1.0F;
        }
        if (m_ControlY2 < -1.0F) {
            m_ControlY2 = -1.0F;
        }
        if (m_ControlY2 > 1.0F) {
            m_ControlY2 = 1.0F;
        }

        if ((bb_math.g_Abs2(m_ControlX) > 0.05F || bb_math.g_Abs2(m_ControlY) > 0.05F) && bb_.g_DebugMode == 1) {

            p_SetCol(0.0F, 180.0F, 250.0F, 0.5F);
            p_Oval(bb_.g_jscrw - 64.0F, bb_.g_jscrh - 64.0F, 12.0F, 12.0F);
            p_Oval(bb_.g_jscrw - 64.0F + m_ControlX * 52.0F, bb_.g_jscrh - 64.0F + m_ControlY * 52.0F, 8.0F, 8.0F);

        }
        p_ResetDraw();
        return 0;
    }

    /**
     * This returns the float offset of the first record whose first float is 0, so record 3 gives
     * 30. It returns -1 when none is free. Assigning 500 ends the scan early only while t_MaxObj
     * is below 500.
     */
    public final int p_FreeObj(int t_MaxObj) {
        int t_ff = -1;
        for (int t_fn = 0; t_fn <= t_MaxObj; t_fn = t_fn + 1) {
            if (m_obj[t_fn * 10] == 0.0F) {
                t_ff = t_fn * 10;
                t_fn = 500;
            }
        }
        return t_ff;
    }

    /**
     * With no early exit, this returns the highest free record among 0 to m_MostParticles, or -1
     * if none is free.
     */
    public final int p_FreeParticle() {
        int t_fc = -1;
        for (int t_fn = 0; t_fn <= m_MostParticles; t_fn += 1) {
            if (m_Part[t_fn * 10] == 0.0F) {
                t_fc = t_fn * 10;
            }
        }
        return t_fc;
    }
}
