package com.RenveRex.SSA6100;

// This file shows one section of the larger c_MyApp class: the per-frame update of
// world objects and particles, the score readout, the main game step, and the
// touch hit test for buttons. The other sections hold the rest of the class.
// Members used here but declared elsewhere in the class:
//   public final int p_ResetDraw()
//   public final int p_DoBG(int t_fr, int t_fg, int t_fb, float t_fa)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_Alpha(float t_fa)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_SetRot(float t_fr)
//   public final int p_Ink(int t_fn, float t_fd)
//   public final int p_Rand(float t_fa, float t_fb)
//   public final int p_DoStars(float t_movex, float t_movey)
//   public final int p_AnalogueControl()
//   public final int p_ThrowParticle(float t_fx, float t_fy, int t_ftype, int t_fink, float t_fdirection, float t_fpower)
//   public final int p_DrawArena()
//   public final int p_DoBlood()
//   public final int p_GetMatrix(float t_fx, float t_fy, int t_fplr)
//   public final int p_isSolid(int t_fn, int t_fplr)
//   public static int m_WhichWayDoIGo(float t_ImAt, float t_WantToGo, int t_BotLimit, int t_TopLimit)
//   public final int p_DoPlayer()
//   public final int p_ThrowBlood(float t_fx, float t_fy, float t_fdirection, float t_fpower)
//   p_Gimme, p_isCrate, p_rstr
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    float m_J_RetinaD = 0.0F;
    int[] m_imgd = new int[300];
    int m_GameType = 0;
    int m_n = 0;
    int[] m_High = new int[19980];
    int m_a = 0;
    int m_e = 0;
    int m_ScreenshotMode = 0;
    int m_J_MusicPlaying = 0;
    int m_mdAll = 0;
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    float m_J_Scale_X = 0.0F;
    float m_J_Scale_Y = 0.0F;
    float m_J_R = 0.0F;
    float m_J_G = 0.0F;
    float m_J_B = 0.0F;
    float m_J_A = 0.0F;
    float m_dx = 0.0F;
    int m_t = 0;
    int m_s = 0;
    int m_l = 0;
    int m_m = 0;
    int m_d = 0;
    float m_dy = 0.0F;
    float[] m_plr = new float[512];
    int m_Score = 0;
    /**
     * Ten floats per object slot, with slots 0 to 250 in use here. Offset 0 is the kind: 0 is
     * free, above 0 and below 100 a shot, above 100 an enemy. For shots +3 and +4 are velocity;
     * for enemies they are the point being steered to.
     */
    float[] m_obj = new float[11000];
    int m_b = 0;
    int m_i = 0;
    int m_o = 0;
    float m_scrx = 0.0F;
    float m_aimx = 0.0F;
    float m_scry = 0.0F;
    float m_aimy = 0.0F;
    int m_f = 0;
    int m_BeamNoise = 0;
    /**
     * This is the highest particle slot index, inclusive, so 250 means 251 slots. It must stay at
     * 509 or below to fit m_Part.
     */
    int m_MostParticles = 250;
    /**
     * Ten floats per particle: position +1,+2, velocity +3,+4, rotation +5, spin +6, life and
     * alpha +7, ink +8, and frame or shown number +9.
     */
    float[] m_Part = new float[5100];
    int[] m_mat = new int[50];
    int m_EndofGame = 0;
    int m_w = 0;
    int m_ShowScore = 0;

    public final int p_DoObjects() {
        int t_fx = 0;
        int t_fy = 0;
        this.m_n = 0;
        // m_n is the slot counter for the whole pass, so nothing called inside may change it. m_e,
        // m_t, m_f, m_w, m_d, m_a and m_b are overwritten here.
        while (this.m_n <= 250) {
            this.m_i = this.m_n * 10;
            if (this.m_obj[this.m_n * 10] > 0.0F && this.m_obj[this.m_n * 10] < 100.0F) {
                this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + this.m_obj[this.m_i + 3];
                this.m_obj[this.m_i + 2] = this.m_obj[this.m_i + 2] + this.m_obj[this.m_i + 4];
                p_GetMatrix(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], 0);
                int t_bpow = (int) this.m_obj[this.m_i + 8];
                p_SetRot(this.m_obj[this.m_i + 5]);
                if (this.m_obj[this.m_n * 10] == 6.0F) {
                    this.m_obj[this.m_i + 5] = this.m_obj[this.m_i + 5] + bb_random.g_Rnd2(-6.0F, 6.0F);
                    this.m_obj[this.m_i + 3] = ((float) Math.sin(this.m_obj[this.m_i + 5] * bb_std_lang.D2R)) * 8.0F;
                    this.m_obj[this.m_i + 4] = (-((float) Math.cos(this.m_obj[this.m_i + 5] * bb_std_lang.D2R))) * 8.0F;
                }
                p_DrawImg(3, this.m_obj[this.m_i + 1] - this.m_scrx, this.m_obj[this.m_i + 2] - this.m_scry, this.m_obj[this.m_i] + 31.0F);
                // Offset 7 counts down the shot's life. The slot is freed once it drops below 0,
                // but the remaining steps still run for this frame.
                this.m_obj[this.m_i + 7] = this.m_obj[this.m_i + 7] - 1.0F;
                if (this.m_obj[this.m_i + 7] < 0.0F) {
                    this.m_obj[this.m_i] = 0.0F;
                }
                // A shot that meets a solid cell is freed and throws m_f + 1 sparks back the way
                // it came, within 60 degrees.
                if (p_isSolid(this.m_mat[5], 0) != 0) {
                    this.m_obj[this.m_i] = 0.0F;
                    this.m_f = p_Rand(1.0F, 4.0F);
                    this.m_e = 0;
                    while (this.m_e <= this.m_f) {
                        float px = this.m_obj[this.m_i + 1];
                        float py = this.m_obj[this.m_i + 2];
                        float dir = this.m_obj[this.m_i + 5] + 180.0F;
                        p_ThrowParticle(px, py, 5, 9, dir + bb_random.g_Rnd2(-60.0F, 60.0F), bb_random.g_Rnd2(1.0F, 3.0F));
                        this.m_e++;
                    }
                    this.m_w = p_isCrate(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], t_bpow);
                }
                int t_fax = 2500;
                int t_fay = 2500;
                this.m_e = 0;
                while (this.m_e <= 250) {
                    // A candidate replaces the current pick only when it is nearer on both axes,
                    // so this is not strictly the nearest by distance. Only kind 7 shots look for
                    // a target.
                    if (this.m_obj[this.m_e * 10] > 100.0F && this.m_obj[this.m_e * 10] < 200.0F && this.m_obj[this.m_i] == 7.0F && bb_math.g_Abs2(this.m_obj[(this.m_e * 10) + 1] - this.m_obj[this.m_i + 1]) < t_fax && bb_math.g_Abs2(this.m_obj[(this.m_e * 10) + 2] - this.m_obj[this.m_i + 2]) < t_fay) {
                        t_fax = (int) bb_math.g_Abs2(this.m_obj[(this.m_e * 10) + 1] - this.m_obj[this.m_i + 1]);
                        t_fay = (int) bb_math.g_Abs2(this.m_obj[(this.m_e * 10) + 2] - this.m_obj[this.m_i + 2]);
                        t_fx = (int) this.m_obj[(this.m_e * 10) + 1];
                        t_fy = (int) this.m_obj[(this.m_e * 10) + 2];
                    }
                    // Offset 0 must still be above 0. A shot freed earlier this frame or by a
                    // first hit cannot hit again, so each shot damages at most one enemy.
                    if (this.m_obj[this.m_e * 10] > 100.0F && this.m_obj[this.m_i] > 0.0F && bb_math.g_Abs2(this.m_obj[(this.m_e * 10) + 1] - this.m_obj[this.m_i + 1]) < 12.0F && bb_math.g_Abs2(this.m_obj[(this.m_e * 10) + 2] - this.m_obj[this.m_i + 2]) < 12.0F) {
                        this.m_obj[this.m_i] = 0.0F;
                        this.m_obj[(this.m_e * 10) + 8] = this.m_obj[(this.m_e * 10) + 8] - this.m_obj[this.m_i + 8];
                        p_PlaySFX(p_Rand(1.0F, 6.0F), bb_random.g_Rnd2(0.6F, 1.4F), 1.0F, 0.0F);
                        p_PlaySFX(p_Rand(13.0F, 17.0F), bb_random.g_Rnd2(0.6F, 1.4F), 1.0F, 0.0F);
                        this.m_Score += 5;
                        this.m_obj[(this.m_e * 10) + 7] = p_Rand(5.0F, 6.0F);
                        this.m_t = 0;
                        while (this.m_t <= 2) {
                            float px2 = this.m_obj[this.m_i + 1];
                            float py2 = this.m_obj[this.m_i + 2];
                            float dir2 = this.m_obj[this.m_i + 5];
                            p_ThrowParticle(px2, py2, 5, 9, dir2 + bb_random.g_Rnd2(-5.0F, 5.0F), bb_random.g_Rnd2(3.0F, 5.0F));
                            float px3 = this.m_obj[this.m_i + 1];
                            float py3 = this.m_obj[this.m_i + 2];
                            float dir3 = this.m_obj[this.m_i + 5];
                            p_ThrowParticle(px3, py3, 5, 9, dir3 + bb_random.g_Rnd2(-15.0F, 15.0F), bb_random.g_Rnd2(2.0F, 4.0F));
                            this.m_t++;
                        }
                        p_ThrowBlood(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], this.m_obj[this.m_i + 5] + bb_random.g_Rnd2(-8.0F, 8.0F), bb_random.g_Rnd2(3.0F, 5.0F));
                        p_ThrowBlood(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], this.m_obj[this.m_i + 5] + bb_random.g_Rnd2(-12.0F, 12.0F), bb_random.g_Rnd2(2.0F, 4.0F));
                        p_ThrowBlood(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], this.m_obj[this.m_i + 5] + bb_random.g_Rnd2(-5.0F, 5.0F), bb_random.g_Rnd2(4.0F, 7.0F));
                    }
                    this.m_e++;
                }
                if (this.m_obj[this.m_i] == 7.0F && t_fax < 2500) {
                    // Heading uses 0 degrees for up and grows clockwise, matching the sin/-cos
                    // velocity. A target straight to the right gives 90 and velocity (6, 0). t_fax
                    // below 2500 means a target was found; it is then reused as the turn, held to
                    // 8 degrees either way per frame.
                    t_fax = m_WhichWayDoIGo(this.m_obj[this.m_i + 5], (float) (Math.atan2(t_fx - this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2] - t_fy) * bb_std_lang.R2D), 0, 359);
                    if (t_fax < -8) {
                        t_fax = -8;
                    }
                    if (t_fax > 8) {
                        t_fax = 8;
                    }
                    this.m_obj[this.m_i + 5] = this.m_obj[this.m_i + 5] + t_fax;
                    this.m_obj[this.m_i + 3] = ((float) Math.sin(this.m_obj[this.m_i + 5] * bb_std_lang.D2R)) * 6.0F;
                    this.m_obj[this.m_i + 4] = (-((float) Math.cos(this.m_obj[this.m_i + 5] * bb_std_lang.D2R))) * 6.0F;
                }
            }
            if (this.m_obj[this.m_n * 10] > 100.0F) {
                // The enemy kind splits into digits past 100: kind 123 gives m_l 2 and m_t 3.
                this.m_l = (int) ((float) Math.floor((this.m_obj[this.m_n * 10] - 100.0F) / 10.0F));
                this.m_t = (int) (this.m_obj[this.m_n * 10] % 10.0F);
                if (bb_random.g_Rnd2(0.0F, 10.0F) < 2.0F) {
                    // About one frame in five picks a new offset at +7 (0 to 4). The drawn frame
                    // is that offset plus (m_t - 1) × 8.
                    this.m_obj[this.m_i + 7] = p_Rand(0.0F, 4.0F);
                }
                if (bb_random.g_Rnd2(0.0F, 25.0F) < 1.0F || (bb_math.g_Abs2(this.m_obj[this.m_i + 1] - this.m_obj[this.m_i + 3]) < 12.0F && bb_math.g_Abs2(this.m_obj[this.m_i + 2] - this.m_obj[this.m_i + 4]) < 12.0F)) {
                    // The spread shrinks as m_t grows. With m_t 3 the new target lands up to 56 px
                    // from the player on each axis.
                    this.m_d = (int) ((10.0F - (this.m_obj[this.m_i] % 10.0F)) * 8.0F);
                    this.m_obj[this.m_i + 3] = this.m_plr[1] + bb_random.g_Rnd2(-this.m_d, this.m_d);
                    this.m_obj[this.m_i + 4] = this.m_plr[2] + bb_random.g_Rnd2(-this.m_d, this.m_d);
                    if (bb_random.g_Rnd2(0.0F, 4.0F) < 2.0F) {
                        this.m_d = (int) bb_random.g_Rnd2(96.0F, 256.0F);
                        this.m_a = p_Rand(0.0F, 360.0F);
                        // Here the angle is drawn from 96 to 256 degrees and the distance from 0
                        // to 360 px.
                        this.m_obj[this.m_i + 3] = this.m_obj[this.m_i + 3] + (((float) Math.sin(this.m_d * bb_std_lang.D2R)) * this.m_a);
                        this.m_obj[this.m_i + 4] = this.m_obj[this.m_i + 4] - (((float) Math.cos(this.m_d * bb_std_lang.D2R)) * this.m_a);
                    }
                }
                this.m_dx = this.m_obj[this.m_i + 3] - this.m_obj[this.m_i + 1];
                this.m_dy = this.m_obj[this.m_i + 2] - this.m_obj[this.m_i + 4];
                this.m_obj[this.m_i + 6] = (float) (Math.atan2(this.m_dx, this.m_dy) * bb_std_lang.R2D);
                this.m_dy = m_WhichWayDoIGo(this.m_obj[this.m_i + 5], this.m_obj[this.m_i + 6], 0, 359);
                // The turn limit rises and speed falls as m_t grows. m_t 3 turns at most 3 degrees
                // a frame and moves 7 × 0.2..0.3, so 1.4 to 2.1 px.
                this.m_a = (int) ((this.m_obj[this.m_i] % 10.0F) / 2.0F + 2.0F);
                this.m_b = (int) (10.0F - (this.m_obj[this.m_i] % 10.0F));
                if (this.m_dy < (-this.m_a)) {
                    this.m_dy = -this.m_a;
                }
                if (this.m_dy > this.m_a) {
                    this.m_dy = this.m_a;
                }
                this.m_obj[this.m_i + 5] = this.m_obj[this.m_i + 5] + this.m_dy;
                float t_fspd = bb_random.g_Rnd2(0.2F, 0.3F);
                this.m_dx = ((float) Math.sin(this.m_obj[this.m_i + 5] * bb_std_lang.D2R)) * (this.m_b * t_fspd);
                this.m_dy = (-((float) Math.cos(this.m_obj[this.m_i + 5] * bb_std_lang.D2R))) * (this.m_b * t_fspd);
                p_GetMatrix(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], 0);
                this.m_f = p_Rand(256.0F, 720.0F);
                // A blocked move is dropped and the target is pushed 256 to 720 px the other way,
                // so the enemy stops pressing into the wall. Index 2 guards upward moves, 8
                // downward, 4 left and 6 right.
                if (p_isSolid(this.m_mat[2], 0) != 0 && this.m_dy < 0.0F) {
                    this.m_dy = 0.0F;
                    this.m_obj[this.m_i + 4] = this.m_obj[this.m_i + 4] + this.m_f;
                }
                if (p_isSolid(this.m_mat[8], 0) != 0 && this.m_dy > 0.0F) {
                    this.m_dy = 0.0F;
                    this.m_obj[this.m_i + 4] = this.m_obj[this.m_i + 4] - this.m_f;
                }
                if (p_isSolid(this.m_mat[4], 0) != 0 && this.m_dx < 0.0F) {
                    this.m_dx = 0.0F;
                    this.m_obj[this.m_i + 3] = this.m_obj[this.m_i + 3] + this.m_f;
                }
                if (p_isSolid(this.m_mat[6], 0) != 0 && this.m_dx > 0.0F) {
                    this.m_dx = 0.0F;
                    this.m_obj[this.m_i + 3] = this.m_obj[this.m_i + 3] - this.m_f;
                }
                this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + this.m_dx;
                this.m_obj[this.m_i + 2] = this.m_obj[this.m_i + 2] + this.m_dy;
                this.m_dx = this.m_obj[this.m_i + 1] - this.m_scrx;
                this.m_dy = this.m_obj[this.m_i + 2] - this.m_scry;
                this.m_s = (int) this.m_obj[this.m_i + 7];
                this.m_s += (this.m_t - 1) * 8;
                p_SetRot(this.m_obj[this.m_i + 5]);
                this.m_J_Scale_X = 1.2F;
                this.m_J_Scale_Y = 1.2F;
                this.m_J_A = 0.75F;
                if (this.m_t > 2) {
                    this.m_J_Scale_X = 1.1F;
                    this.m_J_Scale_Y = 1.1F;
                }
                if (this.m_t < 6) {
                    // Kinds with m_t below 6 get a larger underlay at 75% alpha first. Scale and
                    // alpha return to 1 before the main frame.
                    p_DrawImg(2, this.m_dx, this.m_dy, ((this.m_t - 1) * 8) + 7);
                }
                this.m_J_Scale_X = 1.0F;
                this.m_J_Scale_Y = 1.0F;
                this.m_J_A = 1.0F;
                p_DrawImg(2, this.m_dx, this.m_dy, this.m_s);
                // Contact compares the screen-relative position with m_plr[8] and m_plr[9]. While
                // m_plr[18] is 1 or more, or m_plr[19] is set, contact does nothing.
                if (bb_math.g_Abs2(this.m_dx - this.m_plr[8]) < 18.0F && bb_math.g_Abs2(this.m_dy - this.m_plr[9]) < 18.0F && this.m_plr[18] < 1.0F && this.m_plr[19] == 0.0F) {
                    if (this.m_plr[7] < 1.0F) {
                        p_PlaySFX(19, 1.0F, 1.0F, 0.0F);
                        this.m_plr[19] = 1.0F;
                    }
                    // Each contact takes one from m_plr[7] and sets m_plr[18] to 160. Particles in
                    // slots 0 to 99 vanish before the 100-particle burst.
                    if (this.m_plr[7] > 0.0F) {
                        this.m_plr[7] = this.m_plr[7] - 1.0F;
                        p_PlaySFX(20, 1.0F, 1.0F, 0.0F);
                        this.m_plr[18] = 160.0F;
                        this.m_e = 0;
                        while (this.m_e <= 99) {
                            this.m_Part[this.m_e * 10] = 0.0F;
                            this.m_e++;
                        }
                        this.m_e = 0;
                        while (this.m_e <= 99) {
                            p_ThrowParticle(this.m_plr[1], this.m_plr[2], 5, p_Rand(1.0F, 5.0F), bb_random.g_Rnd2(0.0F, 360.0F), bb_random.g_Rnd2(0.4F, 12.0F));
                            this.m_e++;
                        }
                    }
                }
                if (this.m_obj[this.m_i + 8] < 2.0F) {
                    this.m_obj[this.m_i] = 0.0F;
                    // The reward is m_t × (m_l + 1) × 25, so kind 123 pays 225.
                    p_Gimme(this.m_t * ((this.m_l + 1) * 25), this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2]);
                }
                // These bounds are in screen coordinates, 1600 px beyond each edge.
                if (this.m_dx < -1600.0F || this.m_dy < -1600.0F || this.m_dx > bb_.g_jscrw + 1600.0F || this.m_dy > bb_.g_jscrh + 1600.0F) {
                    this.m_obj[this.m_i] = 0.0F;
                    bb_std_lang.print("Fell off the edge of the world!");
                }
            }
            this.m_n++;
        }
        return 0;
    }

    public final int p_DoParticles(float t_fz) {
        p_ResetDraw();
        for (int t_apart = 0; t_apart <= this.m_MostParticles; t_apart++) {
            int t_ID2 = t_apart * 10;
            if (this.m_Part[t_ID2] > 0.0F) {
                this.m_Part[t_ID2 + 1] = this.m_Part[t_ID2 + 1] + this.m_Part[t_ID2 + 3];
                this.m_Part[t_ID2 + 2] = this.m_Part[t_ID2 + 2] + this.m_Part[t_ID2 + 4];
                this.m_Part[t_ID2 + 5] = this.m_Part[t_ID2 + 5] + this.m_Part[t_ID2 + 6];
                p_SetRot(this.m_Part[t_ID2 + 5]);
                if (this.m_Part[t_ID2] == 99.0F) {
                    p_SetRot(0.0F);
                }
                if (this.m_Part[t_ID2] == 2.0F) {
                    this.m_Part[t_ID2 + 3] = this.m_Part[t_ID2 + 3] * 0.95F;
                    this.m_Part[t_ID2 + 4] = this.m_Part[t_ID2 + 4] + 0.2F;
                }
                if (this.m_Part[t_ID2] == 3.0F) {
                    this.m_Part[t_ID2 + 3] = this.m_Part[t_ID2 + 3] * 0.98F;
                    this.m_Part[t_ID2 + 4] = this.m_Part[t_ID2 + 4] + 0.2F;
                    // For kind 3, offset 5 is also the floor level. Below it the particle is
                    // kicked up at 1 to 3 px per frame.
                    if (this.m_Part[t_ID2 + 2] > this.m_Part[t_ID2 + 5]) {
                        this.m_Part[t_ID2 + 4] = bb_random.g_Rnd2(-3.0F, -1.0F);
                    }
                }
                // Life above 1 draws fully opaque but still fades from the stored value, so a life
                // of 1.5 stays solid for 50 frames.
                p_Alpha(this.m_Part[t_ID2 + 7]);
                if (this.m_Part[t_ID2 + 7] > 1.0F) {
                    p_Alpha(1.0F);
                }
                p_SetSize(t_fz, -3717.0F);
                this.m_J_R = 255.0F;
                this.m_J_G = 255.0F;
                this.m_J_B = 255.0F;
                p_Ink((int) this.m_Part[t_ID2 + 8], 1.0F);
                if (this.m_Part[t_ID2] > 0.0F && this.m_Part[t_ID2] < 10.0F) {
                    p_DrawImg(9, this.m_Part[t_ID2 + 1] - this.m_scrx, this.m_Part[t_ID2 + 2] - this.m_scry, this.m_Part[t_ID2 + 9]);
                }
                if (this.m_Part[t_ID2] == 5.0F) {
                    this.m_Part[t_ID2 + 3] = this.m_Part[t_ID2 + 3] * 0.98F;
                    this.m_Part[t_ID2 + 4] = this.m_Part[t_ID2 + 4] * 0.98F;
                    this.m_Part[t_ID2 + 6] = this.m_Part[t_ID2 + 6] * 0.98F;
                }
                if (this.m_Part[t_ID2] == 16.0F) {
                    p_Ink((int) this.m_Part[t_ID2 + 8], 1.0F);
                    // Kind 16 snaps to a 16-px screen grid, so screen x 37 draws at 32.
                    p_Rect(((float) Math.floor((this.m_Part[t_ID2 + 1] - this.m_scrx) / 16.0F)) * 16.0F, ((float) Math.floor((this.m_Part[t_ID2 + 2] - this.m_scry) / 16.0F)) * 16.0F, 16.0F, 16.0F);
                }
                if (this.m_Part[t_ID2] == 99.0F) {
                    p_Text(this.m_Part[t_ID2 + 1] - this.m_scrx, this.m_Part[t_ID2 + 2] - this.m_scry, String.valueOf((int) this.m_Part[t_ID2 + 9]), 1.0F, 1.0F, 0);
                }
                // Fade per frame: most kinds lose 0.01 (100 frames from 1.0). Kind 4 loses only
                // 0.003 (about 334 frames). Kind 16 loses both, 0.013 (about 77 frames).
                if (this.m_Part[t_ID2] != 4.0F) {
                    this.m_Part[t_ID2 + 7] = this.m_Part[t_ID2 + 7] - 0.01F;
                }
                if (this.m_Part[t_ID2] == 4.0F || this.m_Part[t_ID2] == 16.0F) {
                    this.m_Part[t_ID2 + 7] = this.m_Part[t_ID2 + 7] - 0.003F;
                }
                if (this.m_Part[t_ID2 + 7] < 0.0F) {
                    this.m_Part[t_ID2] = 0.0F;
                }
            }
        }
        p_ResetDraw();
        return 0;
    }

    public final int p_StopTune() {
        bb_audio.g_StopMusic();
        this.m_J_MusicPlaying = 0;
        return 0;
    }

    public final int p_ScoreDisplay() {
        // The shown score closes a sixth of the gap each frame, so 0 toward 60 becomes 10. Integer
        // division leaves gaps under 6 unmoved, so those are snapped.
        this.m_ShowScore -= (this.m_ShowScore - this.m_Score) / 6;
        if (bb_math.g_Abs(this.m_ShowScore - this.m_Score) < 6) {
            this.m_ShowScore = this.m_Score;
        }
        // With m_ScreenshotMode 1 the count still eases but nothing is drawn.
        if (this.m_ScreenshotMode != 1) {
            p_ResetDraw();
            p_SetCol(100.0F, 255.0F, 100.0F, 0.8F);
            p_SetSize(2.0F, -3717.0F);
            p_Text(((float) bb_.g_jscrw) / 2.0F, 15.0F, p_rstr(this.m_ShowScore, 8, "0"), 1.0F, 1.0F, 0);
            p_SetSize(0.75F, -3717.0F);
            this.m_t = (int) this.m_plr[7];
            if (this.m_t < 0) {
                this.m_t = 0;
            }
            if (this.m_t > 3) {
                this.m_t = 3;
            }
            this.m_n = 1;
            while (this.m_n <= this.m_t) {
                p_DrawImg(97, (((float) bb_.g_jscrw) / 2.0F) + 96.0F + (this.m_n * 24), 15.0F, 11.0F);
                this.m_n++;
            }
            if (this.m_plr[21] > 1.0F) {
                p_SetCol(100.0F, 255.0F, 100.0F, 1.0F);
                // The bar is 160 px when full. m_plr[24] 3 and m_plr[23] 1 give 40 × 2 = 80 px.
                this.m_w = (int) ((160.0F / (this.m_plr[24] + 1.0F)) * (this.m_plr[23] + 1.0F));
                p_Rect((((float) bb_.g_jscrw) / 2.0F) - 80.0F, 32.0F, this.m_w, 8.0F);
            }
            p_SetSize(1.0F, -3717.0F);
            p_SetCol(255.0F, 255.0F, 100.0F, 0.8F);
            this.m_a = 10;
            // m_GameType must be at least 1, or the index goes negative and the access throws.
            this.m_b = this.m_High[((this.m_GameType - 1) * 4) + 9];
            this.m_m = 9;
            // Counting down leaves the lowest slot the score beats or that is empty. m_a ends as
            // that slot minus one and m_b as the score just before it. If no slot qualifies, m_a
            // stays 10.
            while (this.m_m >= 1) {
                if (this.m_Score > this.m_High[((this.m_GameType - 1) * 4) + this.m_m] || this.m_High[((this.m_GameType - 1) * 4) + this.m_m] == 0) {
                    this.m_a = this.m_m - 1;
                    this.m_b = this.m_High[((this.m_GameType - 1) * 4) + (this.m_m - 1)];
                }
                this.m_m--;
            }
            p_ResetDraw();
        }
        return 0;
    }

    public final int p_Game() {
        p_DoBG(0, 0, 40, -123.0F);
        // The camera closes a twelfth of the gap per frame, so scrx 0 aiming at 120 moves to 10.
        this.m_dx = (this.m_scrx - this.m_aimx) / 12.0F;
        this.m_dy = (this.m_scry - this.m_aimy) / 12.0F;
        this.m_scrx -= this.m_dx;
        this.m_scry -= this.m_dy;
        p_DoStars(this.m_dx - 0.25F, this.m_dy);
        p_AnalogueControl();
        p_DrawArena();
        p_DoBlood();
        p_DoPlayer();
        p_DoObjects();
        if (bb_input.g_KeyDown(84) == 0) {
            this.m_plr[99] = 0.0F;
        }
        // The aim is set after the player and objects move. The camera step at the top of the next
        // frame uses it.
        this.m_aimx = this.m_plr[1] - (((float) bb_.g_jscrw) / 2.0F);
        this.m_aimy = this.m_plr[2] - (((float) bb_.g_jscrh) / 2.0F);
        // Particles and then the score draw after the world, so they sit on top.
        p_DoParticles(1.0F);
        if (this.m_EndofGame != 0) {
            p_StopTune();
        }
        this.m_BeamNoise = 0;
        p_ScoreDisplay();
        return 0;
    }

    public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff) {
        p_DrawImg(t_fi, t_fx, t_fy, t_ff);
        this.m_o = 0;
        for (int t_fn = 0; t_fn <= 9; t_fn++) {
            // The hit box is centred on (t_fx, t_fy) and uses the current m_J_Scale_X and
            // m_J_Scale_Y, so set the scale before calling. With width 64, m_J_RetinaD 2 and scale
            // 1, x must lie strictly between t_fx-64 and t_fx+64. Any of the 10 touch points
            // counts, but only while m_mdAll is above 0.
            if (((float) this.m_tx[t_fn]) > t_fx - ((((this.m_imgd[t_fi * 3] * this.m_J_RetinaD) * this.m_J_Scale_X) * 0.5f)) && ((float) this.m_tx[t_fn]) < t_fx + ((this.m_imgd[t_fi * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f)) && ((float) this.m_ty[t_fn]) > t_fy - ((((this.m_imgd[(t_fi * 3) + 1] * this.m_J_RetinaD) * this.m_J_Scale_Y) * 0.5f)) && ((float) this.m_ty[t_fn]) < t_fy + ((this.m_imgd[(t_fi * 3) + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f)) && this.m_mdAll > 0) {
                this.m_o = 1;
            }
        }
        return this.m_o;
    }
}
