package com.RenveRex.SSA6100;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameMode;
    int m_GameType;
    int m_n;
    int[] m_High;
    int m_r;
    int m_a;
    int m_e;
    int[] m_td;
    int[] m_tx;
    int[] m_ty;
    int m_mdis;
    int m_kdis;
    int m_s;
    int m_m;
    int m_y;
    int m_x;
    int m_d;
    int m_q;
    float[] m_plr;
    int m_Score;
    int m_EndReason;
    int m_LevLoader;
    int m_passes;
    int m_LevSeed;
    float[] m_obj;
    int m_h;
    int m_b;
    int[] m_map;
    int[] m_lit;
    int m_MapRooms;
    int m_MaxBad;
    int m_corcount;
    int m_c;
    float m_scrx;
    float m_aimx;
    float m_scry;
    float m_aimy;
    int m_j;
    int m_f;
    int m_w;
    int m_Ending;

    public c_MyApp() {
        this.m_GameMode = 0;
        this.m_GameType = 0;
        this.m_n = 0;
        this.m_High = new int[19980];
        this.m_r = 0;
        this.m_a = 0;
        this.m_e = 0;
        this.m_td = new int[10];
        this.m_tx = new int[10];
        this.m_ty = new int[10];
        this.m_mdis = 0;
        this.m_kdis = 0;
        this.m_s = 0;
        this.m_m = 0;
        this.m_y = 0;
        this.m_x = 0;
        this.m_d = 0;
        this.m_q = 0;
        this.m_plr = new float[512];
        this.m_Score = 0;
        this.m_EndReason = 0;
        this.m_LevLoader = 0;
        this.m_passes = 0;
        this.m_LevSeed = 0;
        this.m_obj = new float[11000];
        this.m_h = 0;
        this.m_b = 0;
        this.m_map = new int[67000];
        this.m_lit = new int[2100];
        this.m_MapRooms = 0;
        this.m_MaxBad = 1;
        this.m_corcount = 0;
        this.m_c = 0;
        this.m_scrx = 0.0f;
        this.m_aimx = 0.0f;
        this.m_scry = 0.0f;
        this.m_aimy = 0.0f;
        this.m_j = 0;
        this.m_f = 0;
        this.m_w = 0;
        this.m_Ending = 0;
    }

    // Builds a 256x256 level map of rooms joined by corridors, seeded from the level number.
    public final int p_GetLev(int t_flevel) {
        this.m_plr[5] = 0.0f;
        this.m_plr[6] = 0.0f;
        this.m_plr[21] = 1.0f;
        this.m_MaxBad = (t_flevel / 3) % 6;
        this.m_MaxBad++;
        this.m_passes = 0;
        // The same level number always gives the same seed value.
        this.m_LevSeed = t_flevel * 3;
        this.m_n = 0;
        // This clears only entries 0 to 2000 of m_lit.
        while (this.m_n <= 2000) {
            this.m_lit[this.m_n] = 0;
            this.m_n++;
        }
        p_SeedRnd(this.m_LevSeed);
        this.m_LevLoader = 1;
        this.m_x = 0;
        // Every cell of the 256x256 grid starts at -1, which marks it as empty. Room and corridor
        // stamping below only writes over empty cells.
        while (this.m_x <= 255) {
            this.m_y = 0;
            while (this.m_y <= 255) {
                this.m_map[(this.m_y * 256) + this.m_x] = -1;
                this.m_y++;
            }
            this.m_x++;
        }
        this.m_corcount = 0;
        int t_rooms = 5;
        float t_frand = bb_random.g_Rnd2(0.0f, 10.0f);
        // The thresholds run from high to low so that each later test overrides the earlier one: a
        // draw below 1 gives 14 rooms, below 4 gives 11, below 7 gives 8, and anything else gives
        // 5.
        if (t_frand < 7.0f) {
            t_rooms = 8;
        }
        if (t_frand < 4.0f) {
            t_rooms = 11;
        }
        if (t_frand < 1.0f) {
            t_rooms = 14;
        }
        if (t_flevel == 1) {
            t_rooms = 3;
        }
        this.m_MapRooms = t_rooms;
        // These results are discarded. Keep the calls, because removing them would shift every
        // random value drawn after them for a given seed.
        t_frand = bb_random.g_Rnd2(0.0f, 10.0f);
        t_frand = bb_random.g_Rnd2(0.0f, 10.0f);
        t_frand = bb_random.g_Rnd2(0.0f, 10.0f);
        int t_windy = 2;
        int t_roomsize = 3;
        int t_CorridorLength = 6;
        if (t_rooms > 80) {
            t_rooms = 80;
        }
        // This loop runs once, with t_dupe at 0, so room cells get ids 1 to t_rooms.
        for (int t_dupe = 0; t_dupe <= 0; t_dupe++) {
            int t_rx = 128;
            int t_ry = 128;
            this.m_r = 1;
            while (this.m_r <= t_rooms) {
                this.m_s = p_Rand(1.0f, 15.0f);
                this.m_f = p_Rand(0.0f, 2.0f);
                this.m_e = 0;
                // Each room stamps m_f+1 overlapping rectangles around the cursor. A half-size of
                // 3 spans 7 cells.
                while (this.m_e <= this.m_f) {
                    int t_rw = p_Rand(2.0f, t_roomsize);
                    int t_rh = p_Rand(2.0f, t_roomsize);
                    this.m_x = t_rx - t_rw;
                    while (this.m_x <= t_rx + t_rw) {
                        this.m_y = t_ry - t_rh;
                        while (this.m_y <= t_ry + t_rh) {
                            // The room id replaces empty cells (-1) and corridor cells (100 and
                            // above), but leaves cells of earlier rooms (1 to 99) alone.
                            if (this.m_map[(this.m_y * 256) + this.m_x] < 1 || this.m_map[(this.m_y * 256) + this.m_x] > 99) {
                                this.m_map[(this.m_y * 256) + this.m_x] = this.m_r + (t_dupe * 50);
                            }
                            this.m_y++;
                        }
                        this.m_x++;
                    }
                    this.m_e++;
                }
                this.m_j = p_Rand(0.0f, t_windy);
                t_frand = bb_random.g_Rnd2(0.0f, 10.0f);
                this.m_h = 0;
                while (this.m_h <= this.m_j) {
                    int t_wx = t_rx;
                    int t_wy = t_ry;
                    if (this.m_h == 0) {
                        this.m_d = p_Rand(1.0f, 4.0f);
                    }
                    if (this.m_h > 0) {
                        // Pick a new direction that neither repeats nor reverses the previous one.
                        this.m_w = this.m_d;
                        // A value of 0 marks a rejected direction and forces a redraw. Directions
                        // 1 and 3 are opposites on x, and 2 and 4 are opposites on y.
                        do {
                            this.m_d = p_Rand(1.0f, 4.0f);
                            if (this.m_w == 1 && this.m_d == 3) {
                                this.m_d = 0;
                            }
                            if (this.m_w == 2 && this.m_d == 4) {
                                this.m_d = 0;
                            }
                            if (this.m_w == 3 && this.m_d == 1) {
                                this.m_d = 0;
                            }
                            if (this.m_w == 4 && this.m_d == 2) {
                                this.m_d = 0;
                            }
                            if (this.m_w == this.m_d) {
                                this.m_d = 0;
                            }
                        } while (this.m_d <= 0);
                    }
                    this.m_q = p_Rand(t_CorridorLength, 14);
                    if (this.m_d == 1) {
                        t_rx += this.m_q;
                    }
                    if (this.m_d == 2) {
                        t_ry += this.m_q;
                    }
                    if (this.m_d == 3) {
                        t_rx -= this.m_q;
                    }
                    if (this.m_d == 4) {
                        t_ry -= this.m_q;
                    }
                    // Clamping the cursor to 16..240 keeps rooms, corridors and the widening
                    // margin inside the grid, so y*256+x stays in range. For example, 240+3=243 is
                    // still below 256. A clamped segment ends up shorter than m_q.
                    if (t_rx < 16) {
                        t_rx = 16;
                    }
                    if (t_ry < 16) {
                        t_ry = 16;
                    }
                    if (t_rx > 240) {
                        t_rx = 240;
                    }
                    if (t_ry > 240) {
                        t_ry = 240;
                    }
                    // The last room draws no corridor, although its cursor still moves.
                    if (this.m_r < t_rooms) {
                        // Order the old and new cursor positions into a box with a<=b and c<=e.
                        // Only one axis changes per segment, so the corridor is one cell wide.
                        this.m_a = t_wx;
                        this.m_b = t_rx;
                        this.m_c = t_wy;
                        this.m_e = t_ry;
                        if (this.m_a > this.m_b) {
                            this.m_a = t_rx;
                            this.m_b = t_wx;
                        }
                        if (this.m_c > this.m_e) {
                            this.m_c = t_ry;
                            this.m_e = t_wy;
                        }
                        // About half the rooms widen their corridors to three cells, across the
                        // direction of travel. Here m_e is reused as a bound after the room loop
                        // has finished with it.
                        if (t_frand < 5.0f) {
                            if (this.m_d == 2 || this.m_d == 4) {
                                this.m_b++;
                                this.m_a--;
                            }
                            if (this.m_d == 1 || this.m_d == 3) {
                                this.m_e++;
                                this.m_c--;
                            }
                        }
                        this.m_x = this.m_a;
                        while (this.m_x <= this.m_b) {
                            this.m_y = this.m_c;
                            while (this.m_y <= this.m_e) {
                                // Corridors fill only empty cells, so rooms and earlier corridors
                                // keep their ids. Corridor ids are m_corcount+100, which runs from
                                // 100 to 600 because the counter wraps after 500.
                                if (this.m_map[(this.m_y * 256) + this.m_x] == -1) {
                                    this.m_map[(this.m_y * 256) + this.m_x] = this.m_corcount + 100;
                                }
                                this.m_y++;
                            }
                            this.m_x++;
                        }
                    }
                    this.m_h++;
                }
                this.m_corcount++;
                if (this.m_corcount > 500) {
                    this.m_corcount = 0;
                }
                this.m_r++;
            }
        }
        this.m_plr[1] = 8224.0f;
        this.m_plr[2] = 8224.0f;
        // The view is aimed so the player sits at the screen centre. m_scrx and m_scry start
        // already on that aim.
        this.m_aimx = this.m_plr[1] - (bb_.g_jscrw / 2.0f);
        this.m_aimy = this.m_plr[2] - (bb_.g_jscrh / 2.0f);
        this.m_scrx = this.m_aimx;
        this.m_scry = this.m_aimy;
        return 0;
    }

    public final int p_LoadGame() {
        this.m_GameMode = 10;
        p_PlayTune("testmusic", 1);
        p_FlushGame();
        // m_GameType is used as the level number.
        p_GetLev(this.m_GameType);
        this.m_n = 0;
        while (this.m_n <= 10900) {
            this.m_obj[this.m_n] = 0.0f;
            this.m_n++;
        }
        this.m_plr[7] = 3.0f;
        this.m_plr[18] = 160.0f;
        this.m_plr[19] = 0.0f;
        return 0;
    }

    // Returns the highscore rank text for the current score and leaves the rank (0 if none) in m_n.
    public final String p_MyNth() {
        String t_fout = "";
        this.m_n = 0;
        this.m_m = 0;
        while (this.m_m <= 9) {
            // m_GameType must be at least 1, or the index goes negative. The rank is the first
            // slot whose entry the score meets or beats, and a tie takes the existing entry's
            // place. A score equal to entry 3 gives "3rd". An empty string means no rank.
            if (this.m_Score >= this.m_High[((this.m_GameType - 1) * 4) + this.m_m] && this.m_n == 0) {
                this.m_n = this.m_m + 1;
            }
            this.m_m++;
        }
        int t_3 = this.m_n;
        if (t_3 == 1) {
            t_fout = "1st!";
        } else if (t_3 == 2) {
            t_fout = "2nd";
        } else if (t_3 == 3) {
            t_fout = "3rd";
        } else if (t_3 == 4) {
            t_fout = "4th";
        } else if (t_3 == 5) {
            t_fout = "5th";
        } else if (t_3 == 6) {
            t_fout = "6th";
        } else if (t_3 == 7) {
            t_fout = "7th";
        } else if (t_3 == 8) {
            t_fout = "8th";
        } else if (t_3 == 9) {
            t_fout = "9th";
        } else if (t_3 == 10) {
            t_fout = "10th";
        }
        return t_fout;
    }

    public final int p_GameOver() {
        if (this.m_Ending > 0) {
            this.m_kdis = 1;
            this.m_mdis = 1;
            // Opacity grows by 1/40 per unit of m_Ending and caps at 0.7, which it reaches at
            // m_Ending 28.
            float t_floaty = this.m_Ending / 40.0f;
            if (t_floaty > 0.7f) {
                t_floaty = 0.7f;
            }
            p_SetCol(0.0f, 0.0f, 0.0f, t_floaty);
            p_Rect(-1.0f, -1.0f, bb_.g_jscrw + 2.0f, bb_.g_jscrh + 2.0f);
            // The banners slide 12 pixels per unit and stop at 45% of the screen height.
            this.m_y = this.m_Ending * 12;
            if (this.m_y > bb_.g_jscrh * 0.45f) {
                this.m_y = (int) (bb_.g_jscrh * 0.45f);
            }
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, 0.5f);
            p_Rect(-1.0f, (bb_.g_jscrh * 0.45f) - 8.0f, this.m_y * 2, 16.0f);
            p_SetCol(255.0f, 128.0f, 0.0f, 0.5f);
            p_Rect(bb_.g_jscrw - (this.m_y * 2), (bb_.g_jscrh * 0.55f) - 8.0f, (this.m_y * 2) + 1, 16.0f);
            p_ResetDraw();
            p_SetSize(4.0f, -3717.0f);
            p_SetCol(255.0f, 180.0f, 180.0f, 1.0f);
            int t_16 = this.m_EndReason;
            if (t_16 == -1) {
                p_Text(bb_.g_jscrw * 0.35f, this.m_y, "Quit", 1.0f, 1.0f, 0);
                p_Text(bb_.g_jscrw * 0.65f, bb_.g_jscrh - this.m_y, "Game", 1.0f, 1.0f, 0);
            } else if (t_16 == 2) {
                p_Text(bb_.g_jscrw * 0.35f, this.m_y, "Level", 1.0f, 1.0f, 0);
                p_Text(bb_.g_jscrw * 0.65f, bb_.g_jscrh - this.m_y, "Complete", 1.0f, 1.0f, 0);
            } else {
                p_Text(bb_.g_jscrw * 0.35f, this.m_y, "GAME", 1.0f, 1.0f, 0);
                p_Text(bb_.g_jscrw * 0.65f, bb_.g_jscrh - this.m_y, "OVER", 1.0f, 1.0f, 0);
            }
            // This first call only sets m_n for the test below.
            p_MyNth();
            if (this.m_n > 0) {
                p_SetSize(1.0f, -3717.0f);
                p_SetCol(0.0f, 125.0f, 255.0f, 0.5f);
                p_Rect(bb_.g_jscrw * 0.35f, (bb_.g_jscrh - (this.m_y / 1.5f)) - 16.0f, bb_.g_jscrw * 0.3f, 32.0f);
                p_SetSize(2.0f, -3717.0f);
                p_SetCol(100.0f, 255.0f, 100.0f, 1.0f);
                p_Text(bb_.g_jscrw * 0.5f, bb_.g_jscrh - (this.m_y / 1.5f), "New Highscore\\n           " + p_MyNth(), 0.5f, 2.0f, 0);
            }
        }
        if (this.m_GameMode == 10) {
            this.m_Ending++;
            // At 90 the mode leaves 10, and m_Ending restarts at 75. The branch below then lowers
            // it by 2 per call until it reaches 0.
            if (this.m_Ending == 90) {
                this.m_GameMode = 2;
                this.m_Ending = 75;
                if (bb_.g_HasMusicStream == 1) {
                    p_StopTune();
                }
            }
        }
        if (this.m_GameMode < 10) {
            this.m_Ending -= 2;
            if (this.m_Ending < 0) {
                this.m_Ending = 0;
            }
        }
        return 0;
    }

    // Draws the button area and returns 1 if any active touch lies within it (with a margin).
    public final int p_Touch(float t_fx, float t_fy, float t_fw, float t_fh) {
        p_Rect(t_fx, t_fy, t_fw, t_fh);
        int t_fo = 0;
        for (int t_fn = 0; t_fn <= 9; t_fn++) {
            // Slots with a nonzero m_td are active. The hit box extends 6 pixels past the left and
            // top edges, and 12 past the right and bottom edges.
            if (this.m_td[t_fn] != 0 && this.m_tx[t_fn] > t_fx - 6.0f && this.m_ty[t_fn] > t_fy - 6.0f && this.m_tx[t_fn] < t_fx + t_fw + 12.0f && this.m_ty[t_fn] < t_fy + t_fh + 12.0f) {
                t_fo = 1;
            }
        }
        return t_fo;
    }
}
