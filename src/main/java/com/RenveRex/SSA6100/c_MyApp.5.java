package com.RenveRex.SSA6100;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_MenuSelect = 0;
    float m_MenuScrollAim = 0.0f;
    int m_GameMode = 0;
    int m_GameType = 0;
    int m_n = 0;
    int[] m_Set = new int[25];
    /**
     * Best-score table with four descending entries per game type from index (GameType-1)*4; each
     * game type also keeps a status pair at that base plus 3996.
     */
    int[] m_High = new int[19980];
    int m_r = 0;
    int m_a = 0;
    int m_J_MusicPlaying = 0;
    int m_mdis = 0;
    int m_kdis = 0;
    int m_g = 0;
    int m_m = 0;
    int m_y = 0;
    int m_x = 0;
    int m_u = 0;
    int m_Score = 0;
    int m_EndReason = 0;
    String m_LastTune = "";
    int m_wr = 0;
    int m_MostStars = 100;
    /**
     * Ten floats per star: frame, x, y, speed (also used as alpha), unused, rotation, spin.
     */
    float[] m_Star = new float[5100];
    int m_passes = 0;
    int m_LevSeed = 0;
    /**
     * Used as a table of random picks during the second pass, then cleared by the third pass and
     * reused as room links, five slots per room.
     */
    float[] m_obj = new float[11000];
    int m_h = 0;
    /**
     * Ten floats per cell on rows 1024 cells wide; cell (x, y) starts at ((y*1024)+x)*10.
     */
    float[] m_grid = new float[15000000];
    int m_b = 0;
    /**
     * Each entry covers a 4x4 block of grid cells, 256 entries per row.
     */
    int[] m_map = new int[67000];
    int m_i = 0;
    int m_o = 0;
    int[] m_lit = new int[2100];

    public final int p_GC_PostScore(int msg0, int msg1) {
        return 0;
    }

    public final int p_GC_Badges() {
        return 0;
    }

    public final int p_LoadMenu() {
        // GameType 1 gives base 0 and GameType 2 gives base 4.
        this.m_g = (this.m_GameType - 1) * 4;
        this.m_u = -1;
        this.m_n = 0;
        while (this.m_n <= 3) {
            // Strict comparison, so a tied score does not push down an existing entry.
            if (this.m_Score > this.m_High[this.m_g + this.m_n] && this.m_u == -1) {
                this.m_u = this.m_n;
            }
            this.m_n++;
        }
        if (this.m_u > -1) {
            this.m_n = 3;
            // Moves lower entries down one place from the bottom up, dropping the old fourth. With
            // 90,70,50,30 and a score of 60, u is 2 and the table becomes 90,70,60,50.
            while (this.m_n >= this.m_u + 1) {
                this.m_High[this.m_g + this.m_n] = this.m_High[this.m_g + this.m_n - 1];
                this.m_n--;
            }
            this.m_High[this.m_g + this.m_u] = this.m_Score;
        }
        // Posts the top table entry, which is not always this run's score.
        p_GC_PostScore(this.m_GameType, this.m_High[this.m_g]);
        p_GC_Badges();
        // Switches to the status pair: base+1 counts finished runs, and base holds 0, 1 after more
        // than two runs, or 2.
        this.m_g += 3996;
        if (this.m_EndReason != 2) {
            this.m_High[this.m_g + 1] = this.m_High[this.m_g + 1] + 1;
            if (this.m_High[this.m_g + 1] > 2 && this.m_High[this.m_g] == 0) {
                this.m_High[this.m_g] = 1;
            }
        }
        if (this.m_EndReason == 2) {
            this.m_High[this.m_g] = 2;
            this.m_MenuSelect++;
            // Each menu item is 32 units tall, so item 3 scrolls to -96.
            this.m_MenuScrollAim = -(this.m_MenuSelect * 32.0f);
        }
        p_Save();
        return 0;
    }

    public final int p_PlayTune(String fname, int floop) {
        if (bb_.g_HasMusicStream != 0) {
            // "-1" asks for the last tune again, and an empty name plays nothing and keeps the
            // last tune.
            if (fname.compareTo("-1") == 0 && this.m_LastTune.compareTo("") != 0) {
                fname = this.m_LastTune;
            }
            if (fname.compareTo("") != 0) {
                // The name is remembered even when the setting below stops it from playing.
                this.m_LastTune = fname;
                fname = "sfx/" + fname;
                fname += ".ogg";
                // Any running music is stopped before a new track is started.
                if (this.m_J_MusicPlaying != 0) {
                    bb_audio.g_StopMusic();
                    this.m_J_MusicPlaying = 0;
                }
                if (this.m_J_MusicPlaying == 0) {
                    if (this.m_Set[5] == 1 || this.m_Set[5] == 3) {
                        bb_audio.g_PlayMusic(fname, floop);
                        this.m_J_MusicPlaying = 1;
                    }
                }
            }
        }
        return 0;
    }

    public final int p_OuyaQuit() {
        p_CLS2D(220.0f, 220.0f, 200.0f, -1.0f);
        p_SetCol(0.0f, 0.0f, 128.0f, -3717.0f);
        p_Rect(32.0f, 32.0f, bb_.g_jscrw - 64.0f, bb_.g_jscrh - 64.0f);
        p_SetCol(255.0f, 0.0f, 0.0f, 0.4f);
        p_Oval(bb_.g_jscrw - 48.0f, bb_.g_jscrh - 16.0f, 3.0f, 3.0f);
        p_Oval(bb_.g_jscrw - 48.0f, bb_.g_jscrh - 16.0f, 2.0f, 2.0f);
        p_Oval(bb_.g_jscrw - 49.0f, bb_.g_jscrh - 17.0f, 1.0f, 1.0f);
        p_SetSize(3.0f, -3717.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        p_SetSize(2.0f, -3717.0f);
        this.m_x = 64;
        this.m_y = (int) (bb_.g_jscrh * 0.3f);
        p_SetSize(3.0f, -3717.0f);
        p_Text((float) this.m_x, (float) this.m_y, "Unexpected Quit", 0.0f, 1.0f, 0);
        this.m_y += 36;
        p_SetSize(2.0f, -3717.0f);
        p_Text((float) this.m_x, (float) this.m_y, "The player is trying to quit", 0.0f, 1.0f, 0);
        this.m_y += 20;
        p_Text((float) this.m_x, (float) this.m_y, "without using the lovely", 0.0f, 1.0f, 0);
        this.m_y += 20;
        p_Text((float) this.m_x, (float) this.m_y, "quit button on the Menu.", 0.0f, 1.0f, 0);
        this.m_y += 28;
        this.m_y += 18;
        p_Text((float) this.m_x, (float) this.m_y, "What should I do?", 0.0f, 1.0f, 0);
        this.m_y += 20;
        this.m_y += 18;
        p_Text((float) this.m_x, (float) this.m_y, "Hit \u00acK to Quit", 0.0f, 1.0f, 0);
        this.m_y += 20;
        p_Text((float) this.m_x, (float) this.m_y, "or \u00acJ to Ignore", 0.0f, 1.0f, 0);
        this.m_y += 20;
        // Input is read only while both disable flags are clear; key 10 sets them, so this branch
        // runs once.
        if (this.m_mdis == 0 && this.m_kdis == 0) {
            if (p_PlayKeyAll(10, 1) != 0) {
                this.m_GameMode = 1;
                this.m_kdis = 1;
                this.m_mdis = 1;
            }
            if (p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(99, 1) != 0) {
                bb_std_lang.error("");
            }
        }
        return 0;
    }

    public final int p_WaitStart(int SPorMP) {
        p_DoBG(0, 0, 0, -123.0f);
        // m_u becomes the shorter screen side, which sets the ring radius. On 720x1280 the outer
        // ring has a radius of 0.45*720 = 324.
        this.m_u = (int) bb_.g_jscrw;
        if (bb_.g_jscrh < bb_.g_jscrw) {
            this.m_u = (int) bb_.g_jscrh;
        }
        // The rings turn 3 degrees per call.
        this.m_wr += 3;
        if (SPorMP == 1) {
            this.m_n = 0;
            // Eleven dots, each 4 degrees apart, with alpha rising from 0 to 1, so the leading dot
            // is fully opaque.
            while (this.m_n <= 10) {
                p_SetCol(0.0f, 125.0f, 255.0f, ((float) this.m_n) / 10.0f);
                p_Oval((bb_.g_jscrw * 0.5f) + (((float) Math.sin((this.m_wr + (this.m_n * 4)) * bb_std_lang.D2R)) * ((float) this.m_u) * 0.45f), (bb_.g_jscrh * 0.5f) - (((float) Math.cos((this.m_wr + (this.m_n * 4)) * bb_std_lang.D2R)) * ((float) this.m_u) * 0.45f), 16.0f, 16.0f);
                this.m_n++;
            }
        }
        p_ResetDraw();
        p_SetSize(2.0f, -3717.0f);
        p_DrawImg(93, bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.48f, 0.0f);
        p_ResetDraw();
        if (SPorMP == 1) {
            this.m_n = 0;
            while (this.m_n <= 10) {
                p_SetCol(255.0f, 125.0f, 0.0f, ((float) this.m_n) / 10.0f);
                // The two inner rings trail at 120 and 240 degrees with smaller radii.
                p_Oval((bb_.g_jscrw * 0.5f) + (((float) Math.sin((this.m_wr + 120 + (this.m_n * 4)) * bb_std_lang.D2R)) * ((float) this.m_u) * 0.4f), (bb_.g_jscrh * 0.5f) - (((float) Math.cos((this.m_wr + 120 + (this.m_n * 4)) * bb_std_lang.D2R)) * ((float) this.m_u) * 0.4f), 12.0f, 12.0f);
                this.m_n++;
            }
            this.m_n = 0;
            while (this.m_n <= 10) {
                p_SetCol(255.0f, 125.0f, 0.0f, ((float) this.m_n) / 10.0f);
                p_Oval((bb_.g_jscrw * 0.5f) + (((float) Math.sin((this.m_wr + 240 + (this.m_n * 4)) * bb_std_lang.D2R)) * ((float) this.m_u) * 0.35f), (bb_.g_jscrh * 0.5f) - (((float) Math.cos((this.m_wr + 240 + (this.m_n * 4)) * bb_std_lang.D2R)) * ((float) this.m_u) * 0.35f), 8.0f, 8.0f);
                this.m_n++;
            }
        }
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        p_SetSize(1.0f, -3717.0f);
        p_Text(bb_.g_jscrw * 0.5f, bb_.g_jscrh - 32.0f, "Loading...", 1.0f, 1.0f, 0);
        if (SPorMP == 0) {
            this.m_mdis = 1;
            this.m_GameMode = 1;
            p_Reload();
            bb_app.g_SetUpdateRate(60);
        }
        return 0;
    }

    public final int p_SeedRnd(int seed) {
        bb_random.g_Seed = seed;
        // This one seed value asks for a seed from the clock instead.
        if (seed == -37171650) {
            bb_random.g_Seed = bb_app.g_Millisecs();
        }
        // Discard a seed-dependent number of values to warm up the generator
        for (int fn = 0; fn <= bb_math.g_Abs(seed % 52) + 20; fn++) {
            int go = (int) bb_random.g_Rnd2(0.0f, 10.0f);
        }
        return 0;
    }

    public final int p_Rand(float fa, float fb) {
        // Returns an integer from fa to fb inclusive by stretching the top by 0.99 before the
        // floor, so Rand(1, 16) gives 1 through 16.
        return (int) (float) Math.floor(bb_random.g_Rnd2(fa, 0.99f + fb));
    }

    public final int p_DoStars(float movex, float movey) {
        // Reseeds the shared generator from the clock, which replaces any level seed sequence
        // still in progress.
        p_SeedRnd(bb_app.g_Millisecs());
        p_ResetDraw();
        // Inclusive bound, so there are MostStars+1 stars.
        for (int astar = 0; astar <= this.m_MostStars; astar++) {
            this.m_Star[(astar * 10) + 1] = this.m_Star[(astar * 10) + 1] + (this.m_Star[(astar * 10) + 3] * movex);
            this.m_Star[(astar * 10) + 2] = this.m_Star[(astar * 10) + 2] + (this.m_Star[(astar * 10) + 3] * movey);
            if (this.m_Star[(astar * 10) + 1] < (-(16.0f + bb_.g_overscan))) {
                // A star past the 16+overscan margin moves by the full span, so it reappears at
                // the opposite margin with a new position across, speed and frame.
                this.m_Star[(astar * 10) + 1] = this.m_Star[(astar * 10) + 1] + (bb_.g_jscrw + (32.0f + (bb_.g_overscan * 2.0f)));
                this.m_Star[(astar * 10) + 2] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrh + 8.0f);
                this.m_Star[(astar * 10) + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                this.m_Star[astar * 10] = (float) p_Rand(0.0f, 255.0f);
            }
            if (this.m_Star[(astar * 10) + 1] > bb_.g_jscrw + (16.0f + bb_.g_overscan)) {
                this.m_Star[(astar * 10) + 1] = this.m_Star[(astar * 10) + 1] - (bb_.g_jscrw + (32.0f + (bb_.g_overscan * 2.0f)));
                this.m_Star[(astar * 10) + 2] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrh + 8.0f);
                this.m_Star[(astar * 10) + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                this.m_Star[astar * 10] = (float) p_Rand(0.0f, 255.0f);
            }
            if (this.m_Star[(astar * 10) + 2] < (-(16.0f + bb_.g_overscan))) {
                this.m_Star[(astar * 10) + 2] = this.m_Star[(astar * 10) + 2] + (bb_.g_jscrh + (32.0f + (bb_.g_overscan * 2.0f)));
                this.m_Star[(astar * 10) + 1] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrw + 8.0f);
                this.m_Star[(astar * 10) + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                this.m_Star[astar * 10] = (float) p_Rand(0.0f, 255.0f);
            }
            if (this.m_Star[(astar * 10) + 2] > bb_.g_jscrh + (16.0f + bb_.g_overscan)) {
                this.m_Star[(astar * 10) + 2] = this.m_Star[(astar * 10) + 2] - (bb_.g_jscrh + (32.0f + (bb_.g_overscan * 2.0f)));
                this.m_Star[(astar * 10) + 1] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrw + 8.0f);
                this.m_Star[(astar * 10) + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                this.m_Star[astar * 10] = (float) p_Rand(0.0f, 255.0f);
            }
            this.m_Star[(astar * 10) + 5] = this.m_Star[(astar * 10) + 5] + this.m_Star[(astar * 10) + 6];
            p_Alpha(this.m_Star[(astar * 10) + 3]);
            p_SetRot(this.m_Star[(astar * 10) + 5]);
            p_DrawImg(96, this.m_Star[(astar * 10) + 1], this.m_Star[(astar * 10) + 2], this.m_Star[astar * 10]);
        }
        p_ResetDraw();
        return 0;
    }

    public final int p_SecondPass() {
        // Same seed per level, so the object picks in m_obj[0..256] can be repeated.
        p_SeedRnd(this.m_LevSeed + 3);
        this.m_r = 0;
        while (this.m_r <= 256) {
            this.m_obj[this.m_r] = (float) p_Rand(1.0f, 16.0f);
            this.m_r++;
        }
        // Each pass handles one band of 256 rows with its own seed, so a band can be rebuilt
        // alone.
        p_SeedRnd((this.m_LevSeed + 7) + (this.m_passes * 12345));
        int topLine = this.m_passes * 256;
        int botLine = topLine + 255;
        this.m_x = 0;
        while (this.m_x <= 1024) {
            this.m_y = topLine;
            while (this.m_y <= botLine) {
                this.m_h = ((this.m_y * 1024) + this.m_x) * 10;
                this.m_grid[this.m_h] = -1.0f;
                this.m_grid[this.m_h + 1] = 0.0f;
                this.m_grid[this.m_h + 2] = 0.0f;
                this.m_grid[this.m_h + 3] = 0.0f;
                this.m_grid[this.m_h + 4] = 0.0f;
                this.m_grid[this.m_h + 6] = -1.0f;
                this.m_grid[this.m_h + 7] = -1.0f;
                this.m_grid[this.m_h + 8] = -1.0f;
                // Cell (10, 7) reads map entry 1*256+2.
                this.m_a = (int) (float) Math.floor((float) (this.m_x / 4));
                this.m_b = (int) (float) Math.floor((float) (this.m_y / 4));
                this.m_i = this.m_map[(this.m_b * 256) + this.m_a];
                // Slot 5 keeps the raw map value. Slot 0 gets that value, or 0 when it is above
                // 99.
                this.m_grid[this.m_h + 5] = (float) this.m_i;
                if (this.m_i > -1) {
                    this.m_grid[this.m_h] = (float) this.m_i;
                    if (this.m_i > 99) {
                        this.m_grid[this.m_h] = 0.0f;
                    }
                    // Only the centre cell of each 4x4 block gets an object pick, and map values
                    // above 99 share pick 0.
                    if (this.m_x % 4 == 2 && this.m_y % 4 == 2) {
                        if (this.m_i < 100) {
                            this.m_grid[this.m_h + 1] = this.m_obj[this.m_i];
                        }
                        if (this.m_i > 99) {
                            this.m_grid[this.m_h + 1] = this.m_obj[0];
                        }
                    }
                }
                this.m_y++;
            }
            this.m_x++;
        }
        return 0;
    }

    public final int p_SecondBPass() {
        p_SeedRnd((this.m_LevSeed + 7) + (this.m_passes * 123456));
        int topLine = this.m_passes * 256;
        int botLine = topLine + 255;
        // Rows and columns start at 1, so the x-1 and y-1 neighbours are in range.
        if (topLine < 1) {
            topLine = 1;
        }
        if (botLine > 1023) {
            botLine = 1023;
        }
        this.m_x = 1;
        while (this.m_x <= 1023) {
            this.m_y = topLine;
            while (this.m_y <= botLine) {
                this.m_m = 0;
                this.m_h = ((this.m_y * 1024) + this.m_x) * 10;
                this.m_i = (int) this.m_grid[this.m_h];
                // Adds 4 when the left neighbour's slot 0 differs and 8 when the upper one does.
                // When only the upper-left diagonal differs, the result is 12.
                if (this.m_grid[(((this.m_y * 1024) + (this.m_x - 1)) * 10) + 0] != ((float) this.m_i)) {
                    this.m_m += 4;
                }
                if (this.m_grid[((((this.m_y - 1) * 1024) + this.m_x) * 10) + 0] != ((float) this.m_i)) {
                    this.m_m += 8;
                }
                if (this.m_grid[((((this.m_y - 1) * 1024) + (this.m_x - 1)) * 10) + 0] != ((float) this.m_i) && this.m_m == 0) {
                    this.m_m = 12;
                }
                // Slot 2 is -1 where there is no change, 16..31 for a left edge, and 32..47 for a
                // top edge or corner.
                this.m_grid[this.m_h + 2] = -1.0f;
                if (this.m_m == 4) {
                    this.m_grid[this.m_h + 2] = (float) p_Rand(16.0f, 31.0f);
                }
                if (this.m_m == 8) {
                    this.m_grid[this.m_h + 2] = (float) p_Rand(32.0f, 47.0f);
                }
                if (this.m_m == 12) {
                    this.m_grid[this.m_h + 2] = (float) p_Rand(32.0f, 47.0f);
                }
                this.m_y++;
            }
            this.m_x++;
        }
        return 0;
    }

    public final int p_ThirdPass() {
        p_SeedRnd((this.m_LevSeed + 3) + (this.m_passes * 12345));
        int topLine = this.m_passes * 256;
        int botLine = topLine + 255;
        if (topLine < 1) {
            topLine = 1;
        }
        if (botLine > 1023) {
            botLine = 1023;
        }
        this.m_x = 1;
        while (this.m_x <= 1023) {
            this.m_y = topLine;
            while (this.m_y <= botLine) {
                this.m_m = 0;
                this.m_h = ((this.m_y * 1024) + this.m_x) * 10;
                this.m_i = (int) this.m_grid[this.m_h + 2];
                // Neighbour mask from slot 2: left 1, up 2, right 4, down 8. With left and up set,
                // m is 3 and gives piece 3.
                if (this.m_grid[(((this.m_y * 1024) + (this.m_x - 1)) * 10) + 2] > -1.0f) {
                    this.m_m++;
                }
                if (this.m_grid[((((this.m_y - 1) * 1024) + this.m_x) * 10) + 2] > -1.0f) {
                    this.m_m += 2;
                }
                if (this.m_grid[(((this.m_y * 1024) + (this.m_x + 1)) * 10) + 2] > -1.0f) {
                    this.m_m += 4;
                }
                if (this.m_grid[((((this.m_y + 1) * 1024) + this.m_x) * 10) + 2] > -1.0f) {
                    this.m_m += 8;
                }
                // Slot 3 starts as a copy of slot 2 and is replaced by the piece only where slot 2
                // holds a value. Masks 5 and 10 keep the slot 2 value.
                this.m_grid[this.m_h + 3] = this.m_grid[this.m_h + 2];
                this.m_grid[this.m_h + 4] = (float) this.m_m;
                this.m_o = (int) this.m_grid[this.m_h + 2];
                if (this.m_m == 0) {
                    this.m_o = -1;
                }
                if (this.m_m == 3) {
                    this.m_o = 3;
                }
                if (this.m_m == 6) {
                    this.m_o = 2;
                }
                if (this.m_m == 12) {
                    this.m_o = 0;
                }
                if (this.m_m == 9) {
                    this.m_o = 1;
                }
                if (this.m_m == 1) {
                    this.m_o = 10;
                }
                if (this.m_m == 4) {
                    this.m_o = 11;
                }
                if (this.m_m == 2) {
                    this.m_o = 9;
                }
                if (this.m_m == 8) {
                    this.m_o = 8;
                }
                if (this.m_m == 5 && this.m_grid[this.m_h + 2] == -1.0f) {
                    this.m_o = p_Rand(16.0f, 31.0f);
                }
                if (this.m_m == 7) {
                    this.m_o = 7;
                }
                if (this.m_m == 10 && this.m_grid[this.m_h + 3] == -1.0f) {
                    this.m_o = p_Rand(32.0f, 47.0f);
                }
                if (this.m_m == 11) {
                    this.m_o = 5;
                }
                if (this.m_m == 13) {
                    this.m_o = 6;
                }
                if (this.m_m == 14) {
                    this.m_o = 4;
                }
                if (this.m_m == 15) {
                    this.m_o = 12;
                }
                if (this.m_grid[this.m_h + 2] > -1.0f) {
                    this.m_grid[this.m_h + 3] = (float) this.m_o;
                }
                this.m_y++;
            }
            this.m_x++;
        }
        this.m_n = 0;
        // Clears 1001 link records, rooms 0..1000, before LinkRooms fills them.
        while (this.m_n <= 1000) {
            this.m_obj[this.m_n * 5] = -1.0f;
            this.m_obj[(this.m_n * 5) + 1] = -1.0f;
            this.m_obj[(this.m_n * 5) + 2] = -1.0f;
            this.m_obj[(this.m_n * 5) + 3] = -1.0f;
            this.m_obj[(this.m_n * 5) + 4] = -1.0f;
            this.m_n++;
        }
        this.m_n = 0;
        while (this.m_n <= 2000) {
            this.m_lit[this.m_n] = 0;
            this.m_n++;
        }
        return 0;
    }

    public final int p_LinkRooms(int rm1, int rm2) {
        if (rm1 >= 0 && rm1 <= 5000 && rm2 >= 0) {
            int fs = 0;
            int fn = 0;
            while (fn <= 4) {
                // Adds rm2 to the first empty slot unless it is already listed. Slots fill in
                // order, so a match always comes before the first empty one. If all five slots are
                // full, the link is dropped.
                if (this.m_obj[(rm1 * 5) + fn] == rm2) {
                    fs = 1;
                }
                if (this.m_obj[(rm1 * 5) + fn] == -1.0f && fs == 0) {
                    this.m_obj[(rm1 * 5) + fn] = (float) rm2;
                    fs = 1;
                }
                fn++;
            }
            fs = 0;
            // The reverse link goes to room rm2 % 5000, while the forward entry keeps rm2 as
            // given. For rm2 = 5003, room 3 lists rm1 and rm1 lists 5003.
            int fn2 = rm2 % 5000;
            int fn3 = 0;
            while (fn3 <= 4) {
                if (this.m_obj[(fn2 * 5) + fn3] == rm1) {
                    fs = 1;
                }
                if (this.m_obj[(fn2 * 5) + fn3] == -1.0f && fs == 0) {
                    this.m_obj[(fn2 * 5) + fn3] = (float) rm1;
                    fs = 1;
                }
                fn3++;
            }
        }
        return 0;
    }
}
