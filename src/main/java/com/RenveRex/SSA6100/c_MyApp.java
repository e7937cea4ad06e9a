/*
 * Runs a grid-based shooter as an update and render pair. p_OnUpdate reads pointer, touch, key and
 * controller input, then dispatches on m_GameMode to the menu, options box, level builder or game
 * frame; every drawing call on that path only appends to the sprite queue, which p_OnRender
 * replays at device scale. Starting a level goes from the menu's play action (mode 11) through
 * p_LoadGame and p_GetLev into mode 10, where the grid passes run over several updates before
 * p_Game takes over. Game state is shared through flat arrays such as m_grid, m_obj, m_plr and
 * m_Part. p_Save and p_Load persist settings, badges and per-level results as one checksummed
 * string.
 */
package com.RenveRex.SSA6100;

/**
 * Application object: loads images and fonts at a density matched to the screen, restores saved
 * state, and draws the queued sprite list each frame.
 * It owns the persisted settings, badges and high scores, builds the per-frame sprite list, and
 * maps input actions to keys, joystick buttons and m_but.
 * Drawing calls queue into m_sprt rather than drawing at once; the m_J_* fields are the current
 * draw state copied into each entry.
 * Keeps the game state in flat float arrays with fixed-size records, so each record is reached by
 * a base index plus an offset.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_TotalWords = 0;
    int m_wlb = 0;
    /**
     * Input style recorded when a level starts: 2 when a pointer was down, 0 when a fire or face
     * action was held on the keyboard alone, otherwise 1. p_Text draws button icons 16 frames
     * further on when it is 0 and blinks them when it is 1. p_DoPlayer aims with the second stick
     * only when it is 1, and p_InGame shows the pause icon fully opaque only when it is 2.
     */
    int m_KeyPadMouse = 0;
    int m_J_Fullscreen = 0;
    int m_FirstLoad_Jingle = 0;
    /**
     * Index of the level under the dial pointer, from -1 up to 998; the level number played is
     * this plus one. Item -1 is the exit item, which exists only when g_isOuya is 1. p_Load moves
     * the index to one past the furthest level whose status in m_High is above zero.
     */
    int m_MenuSelect = 0;
    /**
     * Target rotation of the level dial in degrees. Every writer sets it to -32 times
     * m_MenuSelect, so the selected item comes to rest at 48 degrees, inside the 30 to 60 degree
     * window that p_Menu uses to pick while spinning.
     */
    float m_MenuScrollAim = 0.0F;
    String m_URLData = "N/A";
    c_HttpRequest m_get_req = null;
    int m_GotURL = 0;
    /**
     * Top-level state that p_OnUpdate dispatches on: 1 menu, 2 record the finished game then
     * return to the menu, 4 quit prompt, 5 loading screen that returns to the menu, 10 level build
     * and play, 11 start a level. Suspend and resume treat 10 or more as being in a game.
     */
    int m_GameMode = 0;
    /**
     * Last seen device size. p_OnRender compares the current size against it to notice a resize
     * and restart asset loading.
     */
    int m_J_WW = 0;
    int m_J_WH = 0;
    float m_J_AX_Level = 0.0F;
    float m_J_AY_Level = 0.0F;
    float m_J_CLS_R = 0.0F;
    float m_J_CLS_G = 0.0F;
    float m_J_CLS_B = 0.0F;
    float m_J_CLS_A = 0.0F;
    /**
     * Asset density of 1, 2 or 4, chosen from the device size by p_Reload and p_Loader. Images
     * load at this multiple of their base size, from files with a matching suffix.
     */
    int m_J_Retina = 0;
    /**
     * Reciprocal of m_J_Retina. It is applied to image scale when drawing, so a 2x or 4x image
     * shows at its base size.
     */
    float m_J_RetinaD = 0.0F;
    c_Image[] m_img = new c_Image[100];
    /**
     * Three ints per image slot: width, height and frame count. p_LoadImg stores the size after
     * the density multiply, while p_LoadFont stores the glyph advance and line height that p_Text
     * lays out with. p_Button multiplies by m_J_RetinaD to get back to logical size.
     */
    int[] m_imgd = new int[300];
    int m_J_Font = 0;
    /**
     * Asset loading step. While it is nonzero, p_OnUpdate skips the m_GameMode dispatch and calls
     * p_Loader, which does one step per update and writes 0 after the last. p_Reload and a device
     * resize set it back to 1.
     */
    int m_J_Loader = 0;
    int m_GameType = 0;
    /**
     * Menu slide-in counter. It is -32 on startup and while a game runs, and rises to 0 over the
     * menu frames; p_Menu offsets the title, bar and dial by multiples of it.
     */
    int m_MenuIn = 0;
    int m_ToSprites = 0;
    /**
     * 1 while the pause panel is showing. p_PauseMenu clears it once the panel has slid back out
     * of view.
     */
    int m_Paused = 0;
    /**
     * Pause panel direction: 1 slides the panel in, -1 slides it out.
     */
    int m_PausedMove = 0;
    /**
     * Pause panel position: -64 when hidden, up to half the logical screen height when fully in.
     * p_PauseMenu moves it 24 per frame and derives the backdrop alpha and the button x positions
     * from it.
     */
    int m_PausedIn = 0;
    int m_n = 0;
    /**
     * Notification slots: m_BadgeGet holds the badge number shown and m_BadgeTick its animation
     * tick, where 0 means the slot is idle. p_ShowBadges advances and draws slots 0 to 12.
     */
    int[] m_BadgeGet = new int[15];
    int[] m_BadgeTick = new int[15];
    /**
     * One flag per badge. p_Save packs them into eight 32-bit words and p_Load unpacks them.
     */
    boolean[] m_Badge = new boolean[256];
    /**
     * Virtual button state per action code, shared by the on-screen pad and the character-stream
     * controller. A value of 1 is a one-update press that p_OnUpdate clears after its logic has
     * run; 2 stays until the release letter arrives. Slot 19 carries the back signal.
     */
    int[] m_but = new int[20];
    /**
     * Persisted settings. Index 5 is the sound mode (0 off, 1 effects and music, 2 effects only, 3
     * music only). Indices 10 and 11 are the on-screen pad's x and its distance from the bottom,
     * 12 is the pad size in tenths, and 14 is the overscan margin in pixels.
     */
    int[] m_Set = new int[25];
    /**
     * Per-level results. Index (level-1)*4 holds that level's four best scores, highest first.
     * From 3996 the same layout holds a status (0 untried, 1 after three failures, 2 completed)
     * followed by a failure count. 999 levels fill the first block exactly, since 999*4 = 3996.
     */
    int[] m_High = new int[19980];
    /**
     * Channel numbers for p_PlaySFX. p_OnCreate fills them with 0 to 32, so slot n plays on
     * channel n.
     */
    int[] m_chan = new int[33];
    int m_lmsr = 0;
    int m_fpsr = 0;
    /**
     * Frame-rate figures. m_fpsr is the last render's instant rate and m_fpsra a running average
     * that weights the old value nine to one; the m_fpsu fields do the same for updates.
     */
    int m_fpsra = 0;
    /**
     * Device pixels per logical pixel. p_OnRender makes them equal on both axes, and pointer
     * coordinates are divided by them to get logical positions.
     */
    float m_scaleX = 0.0F;
    float m_scaleY = 0.0F;
    int m_r = 0;
    /**
     * 1 for landscape, 0 when the logical screen is taller than it is wide. The pause panel lays
     * its buttons out differently for 0.
     */
    int m_Orientation = 0;
    /**
     * Next free float index in m_sprt, always a multiple of 15. p_CLS2D resets it to 0 at the
     * start of each frame's drawing.
     */
    int m_sprtup = 0;
    // Sprite command buffer: 15 floats per queued entry
    float[] m_sprt = new float[37500];
    int m_a = 0;
    /**
     * Counts updates. Spawners in p_DrawArena test it modulo 60, 20 or 10 to pace enemies.
     */
    int m_FrameTick = 0;
    int m_BankLoader = 0;
    c_DataBuffer m_BankFile = null;
    int m_BankLoaded = 0;
    int m_e = 0;
    int[] m_WordBank = new int[5];
    int m_wlbyte = 0;
    int m_ScreenshotMode = 0;
    int m_J_MusicPlaying = 0;
    int m_lmsu = 0;
    int m_fpsu = 0;
    int m_fpsua = 0;
    int m_mx = 0;
    int m_mwx = 0;
    int m_my = 0;
    int m_mwy = 0;
    int m_md = 0;
    /**
     * 1 while the mouse button or any touch is down during this update.
     */
    int m_mdAll = 0;
    int m_mdAll2 = 0;
    /**
     * Ten touch slots holding the down flag and logical position. Idle slots hold -3717 so no hit
     * test can match them.
     */
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    /**
     * Pointer debounce. A value of 1 blocks pointer actions until every pointer is released. A
     * value of -1 marks a drag on the dial: it passes the "less than 1" checks but not the "equals
     * 0" ones, so releasing a drag does not count as a tap.
     */
    int m_mdis = 0;
    int m_mdel = 0;
    /**
     * Key debounce. It is set to 1 after a key action and cleared only in an update where no
     * action is held at all.
     */
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    int m_BadgesOn = 0;
    /**
     * Background colour targets. p_DoBG eases m_bgr, m_bgg and m_bgb an eighth of the way toward
     * them on each call.
     */
    float m_bgraim = 0.0F;
    float m_bggaim = 0.0F;
    float m_bgbaim = 0.0F;
    float m_bgr = 0.0F;
    float m_bgg = 0.0F;
    float m_bgb = 0.0F;
    float m_J_ClipA = 0.0F;
    float m_J_ClipB = 0.0F;
    float m_J_ClipC = 0.0F;
    float m_J_ClipD = 0.0F;
    float m_J_Scale_X = 0.0F;
    float m_J_Scale_Y = 0.0F;
    float m_J_Rot = 0.0F;
    float m_J_R = 0.0F;
    float m_J_G = 0.0F;
    float m_J_B = 0.0F;
    float m_J_A = 0.0F;
    int m_J_Blend = 0;
    /**
     * Width added to the menu side bar. p_OnUpdate eases it toward the logical width minus 140
     * while badges are open, and back to 0 after they close.
     */
    float m_BadgesIn = 0.0F;
    float m_BarWide = 0.0F;
    /**
     * 1 after a tap has selected a different dial item. While it is set, a further tap-select is
     * blocked and spinning only picks items more than one level away.
     */
    int m_MenuTap = 0;
    float m_dx = 0.0F;
    /**
     * Which menu control has focus: 0 the options cog, 1 the level dial, 2 the side bar. Left and
     * right step between them, and the play action acts on the one focused.
     */
    int m_CogOpt = 1;
    /**
     * Loaded sounds by number. Empty slots are skipped by p_PlaySFX.
     */
    c_Sound[] m_sfx = new c_Sound[100];
    int m_LChan = 0;
    int m_g = 0;
    int m_t = 0;
    int m_s = 0;
    int m_l = 0;
    int m_m = 0;
    /**
     * Dial spin speed in degrees per frame. It is added to m_MenuScrollAim and cut to three
     * quarters each frame until it falls under 1; drags push it, clamped to ±40.
     */
    float m_MenuAccel = 0.0F;
    float m_MenuScroll = 0.0F;
    int m_y = 0;
    int m_x = 0;
    float m_CogSpin = 0.0F;
    int m_mcx = 0;
    int m_mcy = 0;
    int m_d = 0;
    int m_LevLocked = 0;
    int m_ThisLevLocked = 0;
    int m_u = 0;
    float m_cx = 0.0F;
    float m_cy = 0.0F;
    float m_dy = 0.0F;
    int m_q = 0;
    /**
     * Player record by fixed offsets: 1 and 2 world position, 5 facing, 6 wanted facing, 7 spare
     * lives, 8 and 9 screen position, 10 walk cycle, 11 muzzle timer, 12 fire cooldown, 13 fire
     * delay, 18 invulnerable frames, 19 state (0 alive, above 0 dying, below 0 leaving), 21 weapon
     * kind, 22 weapon delay, 23 ammo, 24 ammo when collected, 25 shot power. The menu borrows 21
     * and 22 as key-repeat timers.
     */
    float[] m_plr = new float[512];
    int m_BadgeSel = 0;
    /**
     * Credits scroll. A is the sub-line offset, falling 0.3 px per frame; B is the line index,
     * advanced each time A passes -16.
     */
    float m_credscrA = 0.0F;
    int m_credscrB = 0;
    int m_Score = 0;
    /**
     * How the game ended: -1 quit from pause, 2 level completed, and any other value counts as a
     * loss. p_LoadMenu and p_GameOver branch on it.
     */
    int m_EndReason = 0;
    /**
     * Name of the last tune requested. p_PlayTune replays it when passed "-1".
     */
    String m_LastTune = "";
    int m_wr = 0;
    /**
     * Level build stage, from 1 to 7. Mode 10 runs the pass for the current stage on each update,
     * and play starts only once the stage passes 6.
     */
    int m_LevLoader = 0;
    /**
     * Highest star index in use; star loops run from 0 through this value inclusive.
     */
    int m_MostStars = 100;
    /**
     * Ten floats per star: 0 frame, 1 and 2 position, 3 depth (used as both alpha and parallax
     * factor), 5 rotation, 6 spin.
     */
    float[] m_Star = new float[5100];
    /**
     * Band counter within the current build stage. Each pass works on the rows for this band, and
     * p_OnUpdate advances it once per update.
     */
    int m_passes = 0;
    /**
     * Three times the level number. Every generation pass seeds from it plus a fixed offset, so a
     * level rebuilds the same way each time.
     */
    int m_LevSeed = 0;
    /**
     * Used as a table of random picks during the second pass, then cleared by the third pass and
     * reused as room links, five slots per room.
     * Ten floats per object slot, with slots 0 to 250 in use. Offset 0 is the kind: 0 is
     * free, above 0 and below 100 a shot, above 100 an enemy. For shots +3 and +4 are velocity;
     * for enemies they are the point being steered to.
     */
    float[] m_obj = new float[11000];
    int m_h = 0;
    /**
     * Cells of a 1024x1024 map, ten floats each at ((y*1024)+x)*10. Offset 0 is the region (room
     * id, 0 for corridor, -1 empty), 1 the floor frame, 2 the raw edge pick, 3 the wall or door
     * frame (-1 for open floor). Offset 4 holds the neighbour mask, later item codes: 100s seeds,
     * 200s crates, 251 to 253 crate parts, 300s pickups. Offset 5 is the map id and 9 crate health
     * or spawn count. Each map cell covers 4x4 grid cells of 16 px.
     */
    float[] m_grid = new float[15000000];
    int m_b = 0;
    /**
     * Layout at y*256+x on a 256x256 map: -1 empty, 1 up to the room count for rooms, 100 plus a
     * counter for corridors.
     */
    int[] m_map = new int[67000];
    int m_i = 0;
    int m_o = 0;
    /**
     * Index n, a map id, is 1 once that room or corridor is lit. Index n+1000 climbs to 30 after
     * lighting and drives the fade-in flicker in p_DrawArena.
     */
    int[] m_lit = new int[2100];
    int m_MapRooms = 0;
    /**
     * Highest enemy type a spawner may pick: (level/3)%6 + 1. Levels 1 and 2 give 1, level 7 gives
     * 3, and the value returns to 1 at level 18.
     */
    int m_MaxBad = 1;
    /**
     * Corridor counter. Each room's walk paints its corridor cells with 100 plus this value, and
     * the counter wraps to 0 after 500. It also scales the crate count in p_FifthPassB.
     */
    int m_corcount = 0;
    int m_c = 0;
    int m_z = 0;
    /**
     * Camera top-left in world pixels, with its target in m_aimx and m_aimy. p_Game eases the
     * camera a twelfth of the gap each frame.
     */
    float m_scrx = 0.0F;
    float m_aimx = 0.0F;
    float m_scry = 0.0F;
    float m_aimy = 0.0F;
    /**
     * Analogue movement input in -1..1 from p_AnalogueControl. The fields ending in 2 hold the
     * ramp built up by digital direction keys.
     */
    float m_ControlX = 0.0F;
    float m_ControlY = 0.0F;
    float m_ControlY2 = 0.0F;
    float m_ControlX2 = 0.0F;
    int m_v = 0;
    int m_j = 0;
    int m_f = 0;
    /**
     * Limits the spawner sound to once per game frame; p_Game clears it after drawing.
     */
    int m_BeamNoise = 0;
    int m_MostParticles = 250;
    /**
     * Ten floats per particle: 0 type (0 free), 1 and 2 world position, 3 and 4 velocity, 5
     * rotation or bounce line, 6 spin, 7 life and alpha, 8 ink colour, 9 frame or shown number.
     */
    float[] m_Part = new float[5100];
    /**
     * Ten floats per splat across 251 slots: 0 frame plus one (0 free), 1 and 2 position, 3 and 4
     * velocity, 5 rotation, 6 spin, 7 life.
     */
    float[] m_blood = new float[2600];
    float m_spd = 0.0F;
    float m_ang = 0.0F;
    /**
     * The 3x3 neighbourhood from p_GetMatrix in slots 1 to 9, row by row. Slot 5 is the centre
     * cell, 2 above, 8 below, 4 left and 6 right.
     */
    int[] m_mat = new int[50];
    /**
     * Nonzero once the current game has ended. p_OnUpdate then runs p_GameOver, and p_Game stops
     * the tune.
     */
    int m_EndofGame = 0;
    int m_w = 0;
    int m_ShowScore = 0;
    int m_PausedMenu = 0;
    float m_PauseRot = 0.0F;
    float m_PauseRotB = 0.0F;
    /**
     * Pause decoration settings: rotation rates and radius of the trail figure. The direction
     * actions change them while paused.
     */
    float m_PausePulse = 25.0F;
    float m_PauseRotC = 0.0F;
    float m_PauseWave = 25.0F;
    /**
     * Trail points as x,y pairs. Each pause frame writes the new head at indices 202 and 203, and
     * after drawing each pair it shifts that pair down one slot.
     */
    float[] m_PauseBit = new float[512];
    /**
     * End-of-game banner timer. It counts up in game and down in the menu.
     */
    int m_Ending = 0;
    /**
     * Options panel slide position, from 0 to 30, moved by one per update. At 30 the panel is
     * fully in and accepts input.
     */
    int m_OptionsIn = 0;
    /**
     * Debounces for the options panel alone. They are separate from m_kdis and m_mdis, which
     * p_OptionBox holds at 1 while it is open.
     */
    int m_Okdis = 0;
    int m_Omdis = 0;
    /**
     * Focused options row; 0 is the back cog.
     */
    int m_OptionsSelect = 0;
    int m_ToTileNum = 0;
    /**
     * On-screen pad centre and scale, recomputed each update from m_Set indices 10, 11 and 12.
     */
    int m_DPadX = 0;
    int m_DPadY = 0;
    float m_DPadZ = 0.0F;
    /**
     * Tilt readings relative to the calibrated level. The U fields are the smoothed values drawn
     * by the gauge.
     */
    float m_J_AX = 0.0F;
    float m_J_AY = 0.0F;
    float m_J_AXU = 0.0F;
    float m_J_AYU = 0.0F;

    /**
     * Runs the base initialiser and returns this so the call can be chained.
     */
    public final c_MyApp m_MyApp_new() {
        super.m_App_new();
        return this;
    }

    /**
     * Sends a GET for t_URL with t_Data after "?". The request object is kept in m_get_req so
     * p_OnHttpRequestComplete can match the reply; until then m_URLData reads "N/A" and m_GotURL
     * is 0.
     */
    public final int p_GetURL(String t_URL, String t_Data) {
        m_URLData = "N/A";
        m_get_req = new c_HttpRequest().m_HttpRequest_new2("GET", t_URL + "?" + t_Data, this);
        m_get_req.p_Send();
        bb_std_lang.print("Requesting URL");
        m_GotURL = 0;
        return 0;
    }

    /**
     * Loads an image strip into slot t_fi at the current density. Density 2 adds "-hd" to the file
     * name and 4 adds "-hd2", so "tile" at density 4 becomes "tile-hd2.png", loaded with 256x256
     * cells instead of 64x64. m_imgd keeps the multiplied size.
     */
    public final int p_LoadImg(int t_fi, String t_file, int t_width, int t_height, int t_frames, int t_flags) {
        if (m_J_Retina == 2) {
            t_file = t_file + "-hd";
        }
        if (m_J_Retina == 4) {
            t_file = t_file + "-hd2";
        }
        t_file = t_file + ".png";
        m_img[t_fi] = null;
        m_img[t_fi] = bb_graphics.g_LoadImage2(t_file, m_J_Retina * t_width, m_J_Retina * t_height, t_frames, t_flags);
        m_imgd[t_fi * 3] = m_J_Retina * t_width;
        m_imgd[t_fi * 3 + 1] = m_J_Retina * t_height;
        m_imgd[t_fi * 3 + 2] = t_frames;
        return 0;
    }

    public final int p_LoadFont(int t_fi, String t_file, int t_fw, int t_fh) {
        if (m_J_Retina == 2) {
            t_file = t_file + "-hd";
        }
        if (m_J_Retina == 4) {
            t_file = t_file + "-hd2";
        }
        t_file = t_file + ".png";
        m_img[t_fi] = bb_graphics.g_LoadImage2(t_file, m_J_Retina * 16, m_J_Retina * 16, 128, 1);
        m_imgd[t_fi * 3] = t_fw;
        m_imgd[t_fi * 3 + 1] = t_fh;
        m_imgd[t_fi * 3 + 2] = 128;
        m_J_Font = t_fi;
        return 0;
    }

    /**
     * Picks the asset density from the device size, loads the logo and font that the loading
     * screen needs, and restarts p_Loader from step 1.
     */
    public final int p_Reload() {
        m_J_CLS_R = 0.0F;
        m_J_CLS_G = 0.0F;
        m_J_CLS_B = 0.0F;
        m_J_CLS_A = 1.0F;
        m_J_Retina = 1;
        m_J_RetinaD = 1.0F;
        // A side above 630 pixels selects double density, and above 1230 quadruple. A 1280x720
        // device ends at 4 with RetinaD 0.25; an 800x480 one ends at 2.
        if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
            m_J_Retina = 2;
            m_J_RetinaD = 0.5F;
        }
        if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
            m_J_Retina = 4;
            m_J_RetinaD = 0.25F;
        }
        // When g_UseHDImages is 0, base images are kept whatever the device size.
        if (bb_.g_UseHDImages == 0) {
            m_J_Retina = 1;
            m_J_RetinaD = 1.0F;
        }
        p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
        p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
        // Setting the loader step to 1 makes the following updates load every asset again at this
        // density before any mode runs.
        m_J_Loader = 1;
        return 0;
    }

    /**
     * Restores settings, badges and level results from the saved state string, dropping any block
     * whose checksum does not match. Fields are read in order with t_fc as the cursor, and a block
     * is read only when the string is long enough to hold it.
     */
    public final int p_Load() {
        String t_out = bb_app.g_LoadState();
        int t_sum = 0;
        String[] t_bits = bb_std_lang.split(t_out, "|");
        int t_fc = 0;
        if (bb_.g_DebugMode == 1) {
            bb_std_lang.print(t_out);
        }
        int t_fv;
        // The first 25 fields are m_Set, followed by one checksum: the sum of each value times its
        // index. With m_Set[5]=1, [10]=64, [11]=64, [12]=10 and [14]=1 the sum is 5+640+704+120+14
        // = 1483. Index 0 is multiplied by 0 and never affects the sum.
        if (bb_std_lang.length(t_bits) > 24) {
            int t_fn;
            for (t_fn = 0; t_fn <= 24; t_fn++) {
                m_Set[t_fn] = Integer.parseInt(t_bits[t_fn].trim());
                t_sum += m_Set[t_fn] * t_fn;
            }
            t_fc += 25;
            t_fv = Integer.parseInt(t_bits[t_fc].trim());
            t_fc++;
            if (t_sum == t_fv) {
                bb_std_lang.print("Settings Loaded");
            }
            if (t_sum != t_fv) {
                bb_std_lang.print("Settings Checksum Invalid");
                for (t_fn = 0; t_fn <= 24; t_fn++) {
                    m_Set[t_fn] = 0;
                }
                // A bad checksum zeroes every setting and restores sound mode 1; the lower bounds
                // below then refill the pad settings.
                m_Set[5] = 1;
            }
        }
        // These lower bounds apply whether or not the block was found. A missing or zeroed pad
        // position becomes 64, and a pad size under 8 becomes 10.
        if (m_Set[10] < 64) {
            m_Set[10] = 64;
        }
        if (m_Set[11] < 64) {
            m_Set[11] = 64;
        }
        if (m_Set[12] < 8) {
            m_Set[12] = 10;
        }
        if (m_Set[14] < 1) {
            m_Set[14] = 64;
        }
        // Stored overscan is used only when g_isOuya is 1. Otherwise the value is forced to 1 and
        // the margin to 0.
        if (bb_.g_isOuya == 1) {
            bb_.g_overscan = m_Set[14];
        }
        if (bb_.g_isOuya == 0) {
            m_Set[14] = 1;
            bb_.g_overscan = 0.0F;
        }
        // Badge block: eight 32-bit words followed by their plain sum. Bit b of word w sets badge
        // w*32+b, and a mismatch clears all 256 badges.
        if (bb_std_lang.length(t_bits) > t_fc + 8) {
            t_sum = 0;
            int t_fb;
            for (int t_fw = 0; t_fw <= 7; t_fw++) {
                t_fv = Integer.parseInt(t_bits[t_fc + t_fw].trim());
                for (t_fb = 0; t_fb <= 31; t_fb++) {
                    m_Badge[t_fw * 32 + t_fb] = (t_fv >> t_fb & 1) != 0;
                }
                t_sum += t_fv;
            }
            t_fc += 8;
            t_fv = Integer.parseInt(t_bits[t_fc].trim());
            t_fc++;
            if (t_sum == t_fv) {
                bb_std_lang.print("Badges Loaded");
            }
            if (t_sum != t_fv) {
                bb_std_lang.print("Badge Checksum Invalid");
                for (t_fb = 0; t_fb <= 255; t_fb++) {
                    m_Badge[t_fb] = false;
                }
            }
        }
        // Level groups: per level, four interleaved pairs of best score and status-block value,
        // then a checksum. Scores are weighted by rank+4 and status values by level+rank+3. Level
        // 0 with scores 100,0,0,0 and status values 2,1,0,0 sums 100*4 + 2*3 + 1*4 = 410. A bad
        // group zeroes only that level.
        for (int t_fg = 0; t_fg <= 998; t_fg++) {
            if (bb_std_lang.length(t_bits) > t_fc + 20) {
                t_sum = 0;
                int t_fh;
                for (t_fh = 0; t_fh <= 3; t_fh++) {
                    m_High[t_fg * 4 + t_fh] = Integer.parseInt(t_bits[t_fh * 2 + t_fc].trim());
                    t_sum += m_High[t_fg * 4 + t_fh] * (t_fh + 4);
                    m_High[t_fg * 4 + t_fh + 3996] = Integer.parseInt(t_bits[t_fh * 2 + t_fc + 1].trim());
                    t_sum += m_High[t_fg * 4 + t_fh + 3996] * (t_fg + t_fh + 3);
                }
                t_fc += 8;
                t_fv = Integer.parseInt(t_bits[t_fc].trim());
                t_fc++;
                if (t_sum != t_fv) {
                    for (t_fh = 0; t_fh <= 3; t_fh++) {
                        m_High[t_fg * 4 + t_fh] = 0;
                        m_High[t_fg * 4 + t_fh + 3996] = 0;
                    }
                }
                // Each level with a status above 0 moves the selection to the level after it. The
                // dial therefore opens one past the furthest level completed or failed three
                // times.
                if (m_High[t_fg * 4 + 3996 + 0] > 0) {
                    m_MenuSelect = t_fg + 1;
                }
            }
        }
        if (m_MenuSelect > 999) {
            m_MenuSelect = 999;
        }
        // Rest angle for that selection, matching what p_Menu writes.
        m_MenuScrollAim = -(m_MenuSelect * 32.0F);
        bb_std_lang.print("Highscores Loaded");
        return 0;
    }

    /**
     * Sets up state before the first update. It requests the asset reload, clears badges, buttons,
     * settings and scores to defaults, lets p_Load overwrite them from saved data, and maps sound
     * channels one to one. Anything missing from the saved string stays at the defaults set here.
     */
    @Override
    public final int p_OnCreate() {
        m_TotalWords = 0;
        m_wlb = 0;
        // With g_isOuya set, the app starts with a 64-pixel overscan margin and pad-style input.
        if (bb_.g_isOuya == 1) {
            bb_.g_overscan = 64.0F;
            m_KeyPadMouse = 1;
        }
        m_J_Fullscreen = 0;
        m_FirstLoad_Jingle = 0;
        m_MenuSelect = 0;
        m_MenuScrollAim = -(m_MenuSelect * 32.0F);
        // Optional startup request. Its reply sets g_J_On_Able in p_OnHttpRequestComplete when the
        // reply is non-empty.
        if (bb_.g_J_On_Allow == 1) {
            p_GetURL("http://games.example/housecall.php", "hello=1&gameID=" + String.valueOf(bb_.g_GameNum));
        }
        m_GameMode = 1;
        bb_app.g_SetUpdateRate(60);
        m_J_WW = bb_app.g_DeviceWidth();
        m_J_WH = bb_app.g_DeviceHeight();
        m_J_AX_Level = 0.0F;
        m_J_AY_Level = 0.0F;
        // p_Reload sets m_J_Loader to 1, so the first updates load assets before any mode runs.
        p_Reload();
        // Game type 2 stands until p_Menu sets it from the dial selection.
        m_GameType = 2;
        m_MenuIn = -32;
        m_ToSprites = 50;
        m_Paused = 0;
        m_PausedMove = -1;
        m_PausedIn = -64;
        m_n = 0;
        while (m_n <= 14) {
            m_BadgeGet[m_n] = 0;
            m_BadgeTick[m_n] = 0;
            m_n++;
        }
        m_n = 0;
        while (m_n <= 127) {
            m_Badge[m_n] = false;
            m_n++;
        }
        m_n = 0;
        while (m_n <= 18) {
            m_but[m_n] = 0;
            m_n++;
        }
        m_n = 0;
        while (m_n <= 24) {
            m_Set[m_n] = 0;
            m_n++;
        }
        // Sound mode 1 (effects and music) is the default before loading.
        m_Set[5] = 1;
        m_n = 0;
        while (m_n <= 3996) {
            m_High[m_n] = 0;
            m_n++;
        }
        p_Load();
        m_n = 0;
        // Slot n plays on channel n for 0 to 32; p_PlaySFX cycles through only the first 24.
        while (m_n <= 32) {
            m_chan[m_n] = m_n;
            m_n++;
        }
        return 0;
    }

    /**
     * Draws the frame queued by the last update. It clears to the p_CLS2D colour, works out one
     * uniform scale that maps the logical screen into the device minus the overscan margin, and
     * derives the logical size g_jscrw and g_jscrh from it. It then replays m_sprt in queue order,
     * so later entries cover earlier ones.
     */
    @Override
    public final int p_OnRender() {
        // Instant rate from the gap since the last render. A zero gap keeps the previous value
        // rather than dividing by zero.
        if (bb_app.g_Millisecs() - m_lmsr > 0) {
            m_fpsr = (int) (1000.0F / (bb_app.g_Millisecs() - m_lmsr));
        }
        // Running average: an average of 60 with a new reading of 30 gives (540+30)/10 = 57.
        m_fpsra = (int) ((m_fpsra * 9 + m_fpsr) / 10.0F);
        m_lmsr = bb_app.g_Millisecs();
        bb_graphics.g_SetColor(m_J_CLS_R, m_J_CLS_G, m_J_CLS_B);
        bb_graphics.g_SetAlpha(m_J_CLS_A);
        // Fills one pixel past each edge with the clear colour so no border is left at fractional
        // scales.
        bb_graphics.g_DrawRect(-1.0F, -1.0F, bb_app.g_DeviceWidth() + 2, bb_app.g_DeviceHeight() + 2);
        bb_graphics.g_SetColor(255.0F, 255.0F, 255.0F);
        bb_graphics.g_SetAlpha(1.0F);
        // A device size change restarts asset loading at step 1, which reloads images at the
        // density that fits the new size.
        if (m_J_WW != bb_app.g_DeviceWidth() || m_J_WH != bb_app.g_DeviceHeight()) {
            m_J_Loader = 1;
            m_J_WW = bb_app.g_DeviceWidth();
            m_J_WH = bb_app.g_DeviceHeight();
        }
        if (m_J_WW == 1920 && m_J_WH != 1080) {
        }
        float t_multi = 1.0F;
        // Portrait devices divide by 1.5 more, so the logical screen is larger and content draws
        // smaller.
        if (bb_app.g_DeviceHeight() > bb_app.g_DeviceWidth()) {
            t_multi = 1.5F;
        }
        // The scale on each axis fits the raw logical size into the device minus an overscan
        // margin on each side.
        m_scaleX = (bb_app.g_DeviceWidth() - bb_.g_overscan * 2.0F) / (bb_.g_rawscrw * t_multi);
        m_scaleY = (bb_app.g_DeviceHeight() - bb_.g_overscan * 2.0F) / (bb_.g_rawscrh * t_multi);
        float t_rscaleX = bb_app.g_DeviceWidth() / (bb_.g_rawscrw * t_multi);
        float t_rscaleY = bb_app.g_DeviceHeight() / (bb_.g_rawscrh * t_multi);
        m_r = 1;
        if (bb_math.g_Abs2(m_scaleY - 1.0F) < bb_math.g_Abs2(m_scaleX - 1.0F)) {
            m_r = 2;
        }
        // Both axes take the larger scale, and the logical size is the device size divided by that
        // scale without overscan. For a 1280x720 device with a raw size of 640x480 and no
        // overscan, scaleX 2 beats scaleY 1.5, giving a 640x360 logical screen: width kept, height
        // cut.
        if (m_scaleX > m_scaleY) {
            m_r = 1;
        }
        if (m_scaleY > m_scaleX) {
            m_r = 2;
        }
        if (m_r == 2) {
            m_scaleX = m_scaleY;
            t_rscaleX = t_rscaleY;
            bb_.g_jscrw = bb_app.g_DeviceWidth() / t_rscaleX;
            bb_.g_jscrh = bb_app.g_DeviceHeight() / t_rscaleX;
        }
        if (m_r == 1) {
            m_scaleY = m_scaleX;
            bb_.g_jscrw = bb_app.g_DeviceWidth() / t_rscaleX;
            bb_.g_jscrh = bb_app.g_DeviceHeight() / t_rscaleX;
        }
        // Landscape unless the logical height exceeds the width.
        m_Orientation = 1;
        if (bb_.g_jscrh > bb_.g_jscrw) {
            m_Orientation = 0;
        }
        // Vertical margin: the overscan scaled by the device aspect. p_OnUpdate removes the same
        // offset from pointer positions.
        float t_o2 = bb_.g_overscan * ((float) bb_app.g_DeviceHeight() / bb_app.g_DeviceWidth());
        if (m_sprtup > 0) {
            // Each sprite entry takes 15 floats; negative codes draw a rectangle, ellipse or line instead of an image
            for (int t_fn = 0; t_fn <= m_sprtup - 15; t_fn += 15) {
                // Alpha and colour come from the entry itself, so each item keeps the draw state
                // it had when queued.
                bb_graphics.g_SetAlpha(m_sprt[t_fn + 7]);
                bb_graphics.g_SetColor(m_sprt[t_fn + 10], m_sprt[t_fn + 11], m_sprt[t_fn + 12]);
                if (m_sprt[t_fn] == -3717.0F) {
                    // Rectangles, ellipses and lines ignore the stored rotation; only images pass
                    // it on.
                    bb_graphics.g_DrawRect(m_sprt[t_fn + 1] * m_scaleX + bb_.g_overscan, m_sprt[t_fn + 2] * m_scaleY + t_o2, m_sprt[t_fn + 4] * m_scaleX, m_sprt[t_fn + 5] * m_scaleY);
                } else if (m_sprt[t_fn] == -3716.0F) {
                    bb_graphics.g_DrawEllipse(m_sprt[t_fn + 1] * m_scaleX + bb_.g_overscan, m_sprt[t_fn + 2] * m_scaleY + t_o2, m_sprt[t_fn + 4] * m_scaleX, m_sprt[t_fn + 5] * m_scaleY);
                } else if (m_sprt[t_fn] == -3715.0F) {
                    bb_graphics.g_DrawLine(m_sprt[t_fn + 1] * m_scaleX + bb_.g_overscan, m_sprt[t_fn + 2] * m_scaleY + t_o2, m_sprt[t_fn + 4] * m_scaleX + bb_.g_overscan, m_sprt[t_fn + 5] * m_scaleY + t_o2);
                } else if (m_sprt[t_fn] > -1.0F && m_img[(int) m_sprt[t_fn]] != null) {
                    bb_graphics.g_DrawImage2(m_img[(int) m_sprt[t_fn]], m_sprt[t_fn + 1] * m_scaleX + bb_.g_overscan, m_sprt[t_fn + 2] * m_scaleY + t_o2, m_sprt[t_fn + 3], m_sprt[t_fn + 4] * m_scaleX * m_J_RetinaD, m_sprt[t_fn + 5] * m_scaleY * m_J_RetinaD, (int) m_sprt[t_fn + 6]);
                }
            }
        }
        bb_graphics.g_SetAlpha(0.5F);
        bb_graphics.g_SetColor(255.0F, 255.0F, 255.0F);
        return 0;
    }

    /**
     * Switches the character-stream controller mode. A value of 1 enables keyboard text input,
     * sets g_iCadeControls and throws away characters already waiting. A value of 0 disables it
     * and clears m_but slots 0 to 18 so no button stays held.
     */
    public final int p_iCade(int t_fn) {
        if (t_fn == 1) {
            bb_input.g_EnableKeyboard();
            bb_.g_iCadeControls = 1;
            // Empties the character queue so stale letters are not read as button presses.
            do {
                m_a = bb_input.g_GetChar();
            } while (m_a != 0);
        }
        if (t_fn == 0) {
            bb_input.g_DisableKeyboard();
            bb_.g_iCadeControls = 0;
            for (int t_fr = 0; t_fr <= 18; t_fr++) {
                m_but[t_fr] = 0;
            }
        }
        return 0;
    }

	// Writes settings, badge bits and high scores as a '|' separated string, each block followed by a checksum.
	public final int p_Save(){
		// Builds the string in the layout p_Load reads: 25 settings and their index-weighted sum,
		// eight badge words and their sum, then per level four pairs of score and status-block
		// values, each group followed by a weighted checksum.
		String t_out="";
		int t_sum=0;
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out=t_out+String.valueOf(this.m_Set[t_fn])+"|";
			t_sum+=this.m_Set[t_fn]*t_fn;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv=0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				// Bit t_fb of word t_fw is badge t_fw*32+t_fb, the reverse of p_Load's unpacking.
				t_fv+=(this.m_Badge[t_fw*32+t_fb]?1:0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_fv)+"|";
			t_sum+=t_fv;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		c_StringStack t_buf=new c_StringStack().m_StringStack_new2();
		// Writes level groups 0 to 1003. The pieces are collected in a StringStack and joined once
		// at the end.
		for(int t_fg=0;t_fg<=1003;t_fg=t_fg+1){
			for(int t_fh=0;t_fh<=3;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(this.m_High[t_fg*4+t_fh]));
				t_buf.p_Push7("|");
				// Same weights as p_Load: score times rank+4, status value times level+rank+3.
				t_sum+=this.m_High[t_fg*4+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(this.m_High[t_fg*4+t_fh+3996]));
				t_buf.p_Push7("|");
				t_sum+=this.m_High[t_fg*4+t_fh+3996]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			t_sum=0;
		}
		t_out=t_out+t_buf.p_Join("");
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	/**
	 * On suspend, turns off the character controller, pauses any game in progress, drops the
	 * update rate to 5 per second and saves. In game modes (10 and up) the pause panel is placed
	 * fully in at once, at half the logical height, so it shows without sliding; in menu modes
	 * pause state is cleared.
	 */
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(this.m_GameMode<10){
			this.m_Paused=0;
			this.m_PausedMove=0;
			this.m_PausedIn=0;
		}
		if(this.m_GameMode>9){
			this.m_Paused=1;
			this.m_PausedMove=1;
			this.m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	/**
	 * On resume, restores 60 updates per second and the same pause state as on suspend, so a game
	 * comes back paused behind the full panel. The character controller mode is switched off
	 * again.
	 */
	@Override
	public final int p_OnResume(){
		if(this.m_GameMode<10){
			this.m_Paused=0;
			this.m_PausedMove=0;
			this.m_PausedIn=0;
		}
		if(this.m_GameMode>9){
			this.m_Paused=1;
			this.m_PausedMove=1;
			this.m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	/**
	 * Does nothing. p_Loader calls it when loading finishes, and p_OnUpdate calls it while
	 * m_BankLoader is 1.
	 */
	public final int p_BankLoad(){
		return 0;
	}
	/**
	 * Toggles fullscreen at the last recorded device size.
	 */
	public final int p_FullscreenFlip(){
		m_J_Fullscreen=1-m_J_Fullscreen;
		bb_app.g_SetDeviceWindow(m_J_WW,m_J_WH,m_J_Fullscreen);
		return 0;
	}
	/**
	 * Stick axis for a controller index; -1 means no controller and reads as 0.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyY(t_fStick,t_fController);
		}
		return 0.0f;
	}
	public final float p_StickX(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyX(t_fStick,t_fController);
		}
		return 0.0f;
	}
	// Reports whether the action t_fn is held on the keyboard, the given controller (-1 for none) or m_but.
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		// Returns 1 when any source for action t_fn is active: key pairs, controller buttons, the
		// left stick past 0.4 when t_fAllowStick is 1, and the m_but slot of the same number. By
		// stick direction, codes 0, 3, 5 and 8 are up, left, right and down; 10 to 15 are buttons;
		// 98 and 99 are back. With g_iCadeControls set, letter keys are left out, since p_OnUpdate
		// turns that controller's letters into m_but entries.
		int t_fout=0;
		// A controller index of 0 or more adds that controller's buttons and stick; -1 checks only
		// keys and m_but.
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int t_8=t_fn;
				if(t_8==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(9,t_fController)!=0){
						t_fout=1;
					}
					if(p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1){
						t_fout=1;
					}
					if(this.m_but[0]!=0){
						t_fout=1;
					}
				}else if(t_8==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(8,t_fController)!=0){
						t_fout=1;
					}
					if(p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1){
						t_fout=1;
					}
					if(this.m_but[3]!=0){
						t_fout=1;
					}
				}else if(t_8==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(10,t_fController)!=0){
						t_fout=1;
					}
					if(p_StickX(0,t_fController)>0.4f && t_fAllowStick==1){
						t_fout=1;
					}
					if(this.m_but[5]!=0){
						t_fout=1;
					}
				}else if(t_8==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(11,t_fController)!=0){
						t_fout=1;
					}
					if(p_StickY(0,t_fController)>0.4f && t_fAllowStick==1){
						t_fout=1;
					}
					if(this.m_but[8]!=0){
						t_fout=1;
					}
				}else if(t_8==10){
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(32)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(13)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(0,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[10]!=0){
						t_fout=1;
					}
				}else if(t_8==11){
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(17)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(1,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[11]!=0){
						t_fout=1;
					}
				}else if(t_8==12){
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(16)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(2,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[12]!=0){
						t_fout=1;
					}
				}else if(t_8==13){
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(3,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[13]!=0){
						t_fout=1;
					}
				}else if(t_8==14){
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(4,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[14]!=0){
						t_fout=1;
					}
				}else if(t_8==15){
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(5,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[15]!=0){
						t_fout=1;
					}
				}else if(t_8==98){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0){
							t_fout=1;
						}
						if(bb_input.g_KeyDown(46)!=0){
							t_fout=1;
						}
						if(bb_input.g_KeyDown(8)!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(14,t_fController)!=0){
							t_fout=1;
						}
						if(this.m_but[16]!=0 || this.m_but[17]!=0){
							t_fout=1;
						}
						if(this.m_but[19]!=0){
							t_fout=1;
						}
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)!=0){
							t_fout=1;
						}
						if(this.m_but[19]!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(6,t_fController)!=0){
							t_fout=1;
						}
					}
				}else if(t_8==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0){
							t_fout=1;
						}
						if(bb_input.g_KeyDown(46)!=0){
							t_fout=1;
						}
						if(bb_input.g_KeyDown(8)!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(14,t_fController)!=0){
							t_fout=1;
						}
						if(this.m_but[16]!=0 || this.m_but[17]!=0){
							t_fout=1;
						}
						if(this.m_but[19]!=0){
							t_fout=1;
						}
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)!=0){
							t_fout=1;
						}
						if(this.m_but[19]!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(6,t_fController)!=0){
							t_fout=1;
						}
						if(bb_input.g_JoyDown(7,t_fController)!=0){
							t_fout=1;
						}
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				int t_9=t_fn;
				if(t_9==0){
					if(bb_input.g_KeyDown(38)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(9,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[0]!=0){
						t_fout=1;
					}
				}else if(t_9==3){
					if(bb_input.g_KeyDown(37)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(8,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[3]!=0){
						t_fout=1;
					}
				}else if(t_9==5){
					if(bb_input.g_KeyDown(39)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(10,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[5]!=0){
						t_fout=1;
					}
				}else if(t_9==8){
					if(bb_input.g_KeyDown(40)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(11,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[8]!=0){
						t_fout=1;
					}
				}else if(t_9==10){
					if(bb_input.g_KeyDown(32)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(13)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(0,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[10]!=0){
						t_fout=1;
					}
				}else if(t_9==11){
					if(bb_input.g_KeyDown(17)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(1,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[11]!=0){
						t_fout=1;
					}
				}else if(t_9==12){
					if(bb_input.g_KeyDown(16)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(2,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[12]!=0){
						t_fout=1;
					}
				}else if(t_9==13){
					if(bb_input.g_JoyDown(3,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[13]!=0){
						t_fout=1;
					}
				}else if(t_9==14){
					if(bb_input.g_JoyDown(4,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[14]!=0){
						t_fout=1;
					}
				}else if(t_9==15){
					if(bb_input.g_JoyDown(5,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[15]!=0){
						t_fout=1;
					}
				}else if(t_9==99){
					if(bb_input.g_KeyDown(27)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(46)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(8)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0){
						t_fout=1;
					}
					if(bb_input.g_JoyDown(14,t_fController)!=0){
						t_fout=1;
					}
					if(this.m_but[16]!=0 || this.m_but[17]!=0){
						t_fout=1;
					}
					if(this.m_but[19]!=0){
						t_fout=1;
					}
				}
			}
		}
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				int t_10=t_fn;
				if(t_10==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0){
						t_fout=1;
					}
					if(this.m_but[0]!=0){
						t_fout=1;
					}
				}else if(t_10==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0){
						t_fout=1;
					}
					if(this.m_but[3]!=0){
						t_fout=1;
					}
				}else if(t_10==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0){
						t_fout=1;
					}
					if(this.m_but[5]!=0){
						t_fout=1;
					}
				}else if(t_10==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0){
						t_fout=1;
					}
					if(this.m_but[8]!=0){
						t_fout=1;
					}
				}else if(t_10==10){
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(32)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(13)!=0){
						t_fout=1;
					}
					if(this.m_but[10]!=0){
						t_fout=1;
					}
				}else if(t_10==11){
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(17)!=0){
						t_fout=1;
					}
					if(this.m_but[11]!=0){
						t_fout=1;
					}
				}else if(t_10==12){
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(16)!=0){
						t_fout=1;
					}
					if(this.m_but[12]!=0){
						t_fout=1;
					}
				}else if(t_10==13){
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0){
						t_fout=1;
					}
					if(this.m_but[13]!=0){
						t_fout=1;
					}
				}else if(t_10==14){
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0){
						t_fout=1;
					}
					if(this.m_but[14]!=0){
						t_fout=1;
					}
				}else if(t_10==15){
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0){
						t_fout=1;
					}
					if(this.m_but[15]!=0){
						t_fout=1;
					}
				}else if(t_10==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0){
							t_fout=1;
						}
						if(bb_input.g_KeyDown(46)!=0){
							t_fout=1;
						}
						if(bb_input.g_KeyDown(8)!=0){
							t_fout=1;
						}
						if(this.m_but[16]!=0 || this.m_but[17]!=0){
							t_fout=1;
						}
						if(this.m_but[19]!=0){
							t_fout=1;
						}
					}else if(bb_.g_isOuya==1){
						// With g_isOuya set and no controller, back reads only the m_but[19]
						// signal.
						t_fout=this.m_but[19];
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				int t_11=t_fn;
				if(t_11==0){
					if(bb_input.g_KeyDown(38)!=0){
						t_fout=1;
					}
					if(this.m_but[0]!=0){
						t_fout=1;
					}
				}else if(t_11==3){
					if(bb_input.g_KeyDown(37)!=0){
						t_fout=1;
					}
					if(this.m_but[3]!=0){
						t_fout=1;
					}
				}else if(t_11==5){
					if(bb_input.g_KeyDown(39)!=0){
						t_fout=1;
					}
					if(this.m_but[5]!=0){
						t_fout=1;
					}
				}else if(t_11==8){
					if(bb_input.g_KeyDown(40)!=0){
						t_fout=1;
					}
					if(this.m_but[8]!=0){
						t_fout=1;
					}
				}else if(t_11==10){
					if(bb_input.g_KeyDown(32)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(13)!=0){
						t_fout=1;
					}
					if(this.m_but[10]!=0){
						t_fout=1;
					}
				}else if(t_11==11){
					if(bb_input.g_KeyDown(17)!=0){
						t_fout=1;
					}
					if(this.m_but[11]!=0){
						t_fout=1;
					}
				}else if(t_11==12){
					if(bb_input.g_KeyDown(16)!=0){
						t_fout=1;
					}
					if(this.m_but[12]!=0){
						t_fout=1;
					}
				}else if(t_11==13){
					// In this mode actions 13 to 15 have no key and come only from m_but.
					t_fout=this.m_but[13];
				}else if(t_11==14){
					t_fout=this.m_but[14];
				}else if(t_11==15){
					t_fout=this.m_but[15];
				}else if(t_11==99){
					if(bb_input.g_KeyDown(27)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(46)!=0){
						t_fout=1;
					}
					if(bb_input.g_KeyDown(8)!=0){
						t_fout=1;
					}
					if(this.m_but[16]!=0 || this.m_but[17]!=0){
						t_fout=1;
					}
					if(this.m_but[19]!=0){
						t_fout=1;
					}
				}
			}
		}
		return t_fout;
	}
	/**
	 * Sums p_PlayKey over controllers 0 to 3, so callers test for nonzero. Keys and m_but are
	 * checked in each of the four calls, so a held key gives 4.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	/**
	 * Default draw state: unit scale, no rotation, white, opaque, blend 1.
	 */
	public final int p_ResetDraw(){
		this.m_J_Scale_X=1.0f;
		this.m_J_Scale_Y=1.0f;
		this.m_J_Rot=0.0f;
		this.m_J_R=255.0f;
		this.m_J_G=255.0f;
		this.m_J_B=255.0f;
		this.m_J_A=1.0f;
		this.m_J_Blend=1;
		return 0;
	}
	/**
	 * Starts the frame's queue. It sets the clip to the logical screen, records the clear colour
	 * for p_OnRender unless t_fr is -3717 or lower, resets draw state and empties m_sprt. Anything
	 * queued earlier in the same update is dropped, so screens call this, usually through p_DoBG,
	 * before drawing.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		this.m_J_ClipA=0.0f;
		this.m_J_ClipB=0.0f;
		this.m_J_ClipC=bb_.g_jscrw;
		this.m_J_ClipD=bb_.g_jscrh;
		if(t_fr>-3717.0f){
			this.m_J_CLS_R=t_fr;
			this.m_J_CLS_G=t_fg;
			this.m_J_CLS_B=t_fb;
			this.m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		this.m_sprtup=0;
		return 0;
	}
	/**
	 * Eases the background colour an eighth of the way to its target on each call, then starts the
	 * frame with it. A channel of -123 or less keeps its current target, an alpha of -123 means 1,
	 * and other alphas clamp to 0..1. Red starting at 0 with a target of 160 goes to 20, then
	 * 37.5, then 52.8.
	 */
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		if(t_fr>-123){
			this.m_bgraim=(float)t_fr;
		}
		if(t_fg>-123){
			this.m_bggaim=(float)t_fg;
		}
		if(t_fb>-123){
			this.m_bgbaim=(float)t_fb;
		}
		this.m_bgr-=(this.m_bgr-this.m_bgraim)/8.0f;
		this.m_bgg-=(this.m_bgg-this.m_bggaim)/8.0f;
		this.m_bgb-=(this.m_bgb-this.m_bgbaim)/8.0f;
		if(t_fa==-123.0f){
			t_fa=1.0f;
		}
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		if(t_fa>1.0f){
			t_fa=1.0f;
		}
		p_CLS2D(this.m_bgr,this.m_bgg,this.m_bgb,t_fa);
		return 0;
	}
	/**
	 * Sets draw scale. A t_fy of -3717 or lower uses t_fx for both axes, which is how callers pass
	 * one uniform size.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		this.m_J_Scale_X=t_fx;
		this.m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			this.m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		this.m_J_A=t_fa;
		return 0;
	}
	/**
	 * Queues image slot t_fi, frame t_ff, at logical (t_fx, t_fy) with the current scale,
	 * rotation, alpha, colour and blend. Positions more than 128 px outside the logical screen are
	 * dropped, as is anything after 2500 entries (37500 floats) are queued. Entry fields 8, 9 and
	 * 14 are not written.
	 */
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		if(t_fx<-128.0f || t_fy<-128.0f || t_fx>bb_.g_jscrw+128.0f || t_fy>bb_.g_jscrh+128.0f){
		}else{
			if(this.m_sprtup>37485){
			}else{
				this.m_sprt[this.m_sprtup]=(float)t_fi;
				this.m_sprt[this.m_sprtup+1]=t_fx;
				this.m_sprt[this.m_sprtup+2]=t_fy;
				this.m_sprt[this.m_sprtup+6]=t_ff;
				this.m_sprt[this.m_sprtup+4]=this.m_J_Scale_X;
				this.m_sprt[this.m_sprtup+5]=this.m_J_Scale_Y;
				this.m_sprt[this.m_sprtup+3]=this.m_J_Rot;
				this.m_sprt[this.m_sprtup+7]=this.m_J_A;
				this.m_sprt[this.m_sprtup+10]=this.m_J_R;
				this.m_sprt[this.m_sprtup+11]=this.m_J_G;
				this.m_sprt[this.m_sprtup+12]=this.m_J_B;
				this.m_sprt[this.m_sprtup+13]=(float)this.m_J_Blend;
				this.m_sprtup+=15;
			}
		}
		return 0;
	}
	/**
	 * Sets draw colour. An alpha of -3717 or lower leaves alpha unchanged.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		this.m_J_R=t_fr;
		this.m_J_G=t_fg;
		this.m_J_B=t_fb;
		if(t_fa>-3717.0f){
			this.m_J_A=t_fa;
		}
		return 0;
	}

	/**
	 * Queues a filled rectangle whose logical width and height go in the scale fields; p_OnRender
	 * scales them but ignores rotation. Same 2500-entry limit as p_DrawImg, with no screen
	 * culling.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<=37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Returns 1 if any active touch lies strictly inside the rectangle with top-left (t_fx, t_fy).
	 */
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Plays sound t_fs only in sound modes 1 and 2, and only if it is loaded. Channels rotate
	 * through 24, so up to 24 sounds overlap; the 25th call stops the oldest and reuses its
	 * channel.
	 */
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		if((m_Set[5]==1 || m_Set[5]==2) && m_sfx[t_fs]!=null){
			m_LChan=(m_LChan+1)%24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);
		}
		return 0;
	}
	/**
	 * Like p_MouseIn, but the rectangle is centred on (t_fx, t_fy).
	 */
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-t_fw*.5f && m_ty[t_fn]>t_fy-t_fh*.5f && m_tx[t_fn]<t_fw*.5f+t_fx && m_ty[t_fn]<t_fh*.5f+t_fy){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Right-aligns t_fn to t_fd characters by padding with t_ftxt. For p_rstr(42, 3, "0") it
	 * builds "0000" + "42" and keeps the last 3, "042". Longer numbers keep only their last t_fd
	 * digits, so 12345 at width 3 shows "345".
	 */
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		for(int t_fm=1;t_fm<=t_fd;t_fm=t_fm+1){
			t_fout=t_fout+t_ftxt;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	/**
	 * Queues one glyph per character in the current font. t_fc sets horizontal alignment (0 left,
	 * 1 centred, 2 right) and t_fcy shifts by half a line per unit away from 1, all turned by the
	 * current rotation. A literal backslash followed by n starts a new line, and character 172
	 * followed by a letter draws a button icon. Layout starts from a leading space, so the first
	 * glyph sits one advance right of the aligned start.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		String s=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		// Measures the leading space plus all but the last character, the same number of advances
		// as the text has characters, with per-glyph tweaks added. An escape pair counts once,
		// with 2 extra pixels.
		for(int t_fn=0;t_fn<=s.length()-2;t_fn=t_fn+1){
			int t_fv=(int)s.charAt(t_fn)-32;
			float t_fw=0.0f;
			if(t_fv==140){
				t_fn=t_fn+1;
				t_fw=2.0f;
			}
			// Spacing tweaks by glyph index (character code minus 32): some glyphs gain 1 or 2
			// pixels and some lose 1 or 3, applied before scaling.
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			t_fwt=(int)((float)t_fwt+((float)m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
		}
		// Aligns by moving back along the text direction by t_fc/2 of the width. At rotation 0,
		// sin(-90) is -1, so a width of 70 with t_fc 1 moves the start 35 px left.
		float t_fsx=t_fx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		float t_fsy=t_fy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		// Vertical alignment moves perpendicular to the text by (t_fcy-1)/2 line heights. At
		// rotation 0, a t_fcy of 0 moves the start down half a line and 2 moves it up half a line.
		t_fx=t_fsx+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		t_fy=t_fsy-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		// Line starts are measured from the aligned origin
		t_fsx=t_fx;
		t_fsy=t_fy;
		for(int t_fn=0;t_fn<=s.length()-1;t_fn=t_fn+1){
			int t_fv=(int)s.charAt(t_fn)-32;
			float t_fw=0.0f;
			if(t_fv==140){
				// Escaped button glyph: the next character selects the icon
				t_fn=t_fn+1;
				t_fw=4.0f;
				// In the escape case t_fv holds the letter's own code, not code minus 32, and is
				// then replaced by an icon frame. For example K (75) gives 97 and J (74) gives 96,
				// the pair p_OuyaQuit prints.
				t_fv=(int)s.charAt(t_fn);
				int t_key;
				t_key=t_fv;
				if(t_key==74){
					t_fv=96;
					// When m_KeyPadMouse is 1, the icon switches to an alternate frame for the
					// first 200 ms of every 500 ms, which makes it blink.
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_key==75){
					t_fv=97;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_key==76){
					t_fv=98;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_key==73){
					t_fv=99;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_key==85){
					t_fv=100;
					t_fw=6.0f;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=110;
					}
				}else if(t_key==79){
					t_fv=101;
					t_fw=6.0f;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=110;
					}
				}else if(t_key==81){
					t_fv=102;
				}else if(t_key==69){
					t_fv=103;
				}else if(t_key==70){
					t_fv=104;
				}else if(t_key==87){
					t_fv=105;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}else if(t_key==83){
					t_fv=106;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}else if(t_key==65){
					t_fv=107;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}else if(t_key==68){
					t_fv=108;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}
				// Keyboard players get the icon set 16 frames further on.
				if(m_KeyPadMouse==0){
					t_fv=t_fv+16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// A backslash followed by n ends the line. The next line starts t_fl line heights
			// below the aligned origin, plus one advance to match the one the leading space gave
			// the first line. Both characters get t_fv -32, so neither is drawn nor advances.
			if(s.charAt(t_fn)==92 && s.charAt(t_fn+1)==110){
				t_fn=t_fn+1;
				t_fv=-32;
				t_fl=t_fl+1;
				t_fx=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*(float)t_fl)+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_fy=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*(float)t_fl)-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
			}
			// Only codes 1 to 127 draw. The space (code 0) still advances but queues nothing, and
			// t_plusfont picks a neighbouring font slot.
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font+t_plusfont,t_fx,t_fy,(float)t_fv);
			}
			if(t_fv>-32){
				// Advances along the caller's angle plus 90 in the compass convention used
				// throughout: x moves by sin and y by minus cos, so at angle 0 the text runs
				// straight right.
				t_fx=t_fx+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_fy=t_fy-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Stores the rotation negated. p_Text negates m_J_Rot again for its steps, so callers give
	 * angles in the same degrees-from-up used by the sin and minus cos movement code.
	 */
	public final int p_SetRot(float t_fr){
		m_J_Rot=-t_fr;
		return 0;
	}
	/**
	 * Returns 1 if any touch lies within a circle around (t_fx, t_fy) whose squared radius is
	 * (w/2)^2 + (h/2)^2. A 64x64 size gives a radius of about 45.25.
	 */
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		t_fw=t_fw/2.0f;
		t_fh=t_fh/2.0f;
		float t_fda=t_fw*t_fw+t_fh*t_fh;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && (m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)<=t_fda){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Sets draw colour from a palette: 1 red, 2 orange, 3 yellow, 4 green, 5 cyan, 6 blue, 7
	 * blue-violet, 8 pink, 9 white, anything else dark grey. Each channel is then multiplied by
	 * t_fd and 255 and clamped. Ink 2 at 1 gives 255, 127.5, 25.5; at 2 it gives 255, 255, 51.
	 * Alpha is left unchanged.
	 */
	public final int p_Ink(int t_fn,float t_fd){
		float t_fr=0.0f;
		float t_fg=0.0f;
		float t_fb=0.0f;
		int t_colour;
		t_colour=t_fn;
		if(t_colour==1){
			t_fr=1.0f;
			t_fg=.1f;
			t_fb=.1f;
		}else if(t_colour==2){
			t_fr=1.0f;
			t_fg=.5f;
			t_fb=.1f;
		}else if(t_colour==3){
			t_fr=1.0f;
			t_fg=1.0f;
			t_fb=.1f;
		}else if(t_colour==4){
			t_fr=.1f;
			t_fg=1.0f;
			t_fb=.1f;
		}else if(t_colour==5){
			t_fr=.1f;
			t_fg=1.0f;
			t_fb=1.0f;
		}else if(t_colour==6){
			t_fr=.1f;
			t_fg=.1f;
			t_fb=1.0f;
		}else if(t_colour==7){
			t_fr=.5f;
			t_fg=.1f;
			t_fb=1.0f;
		}else if(t_colour==8){
			t_fr=1.0f;
			t_fg=.1f;
			t_fb=.5f;
		}else if(t_colour==9){
			t_fr=1.0f;
			t_fg=1.0f;
			t_fb=1.0f;
		}else{
			t_fr=.3f;
			t_fg=.3f;
			t_fb=.3f;
		}
		t_fr=t_fr*t_fd*255.0f;
		t_fg=t_fg*t_fd*255.0f;
		t_fb=t_fb*t_fd*255.0f;
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		if(t_fr>255.0f){
			t_fr=255.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		if(t_fg>255.0f){
			t_fg=255.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		if(t_fb>255.0f){
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	/**
	 * Queues a filled ellipse entry. Like p_Rect, it stores size rather than scale.
	 */
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<=37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Badge text in the form "name|detail". Only badge 0 has text of its own.
	 */
	public final String p_BadgeID(int t_fn){
		int t_badge;
		t_badge=t_fn;
		if(t_badge==0){
			return "Test Badge|This is a Test Badge which has no purpose.";
		}else{
			return "Odd Badge|This badge hasn't been defined!";
		}
	}
	/**
	 * The part of p_BadgeID before the "|".
	 */
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final String p_BadgeDetail(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}

	/**
	 * Draws and runs the title screen each update: the level dial at the lower left, the side bar
	 * with best scores on the right, and the options cog. Left and right move focus through
	 * m_CogOpt; up and down, or dragging, spin the dial. The play action or a tap acts on the
	 * focused control: it opens options, starts the selected level through mode 11, or opens the
	 * side panel.
	 */
	final public int p_Menu(){
		p_DoBG(160,0,0,-123.0f);
		// Slides in one step per frame: (int)(-32 + 0.25) truncates to -31, so the value rises by
		// 1 each frame until it reaches 0.
		if(this.m_MenuIn < 0){
			this.m_MenuIn = (int)((float)(this.m_MenuIn) + 0.25f);
		}
		this.m_BarWide = 140.0f + this.m_BadgesIn;
		// Back on the menu calls bb_std_lang.error with an empty message when g_isOuya is 0. With
		// g_isOuya set it switches to the quit prompt, mode 4, instead.
		if(this.m_kdis == 0 && this.m_mdis == 0 && p_PlayKeyAll(99,1) != 0 && bb_.g_isOuya == 0){
			bb_std_lang.error("");
		}
		if(this.m_kdis == 0 && this.m_mdis == 0 && (p_PlayKeyAll(98,1) != 0 || bb_input.g_KeyDown(27/*ESCAPE*/) != 0) && bb_.g_isOuya == 1){
			this.m_GameMode = 4;
			this.m_kdis = 1;
			this.m_mdis = 1;
		}
		// m_MenuTap clears once the pointer debounce is clear, which re-enables tap selection.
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
		// Left edge of the side bar, pushed right while the menu is still sliding in.
		this.m_dx = bb_.g_jscrw - this.m_BarWide - (float)(this.m_MenuIn) * 8.0f;
		p_SetCol(255.0f,255.0f,255.0f,0.2f);
		if(this.m_CogOpt == 2){
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
		}
		p_Rect(this.m_dx - 2.0f,-128.0f,3.0f,bb_.g_jscrh + 128.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.45f);
		if(this.m_CogOpt == 2){
			p_SetCol(0.0f,0.0f,0.0f,0.75f);
		}
		p_Rect(this.m_dx,-128.0f,this.m_BarWide + 32.0f,bb_.g_jscrh + 128.0f);
		// A touch on the side bar moves focus to it.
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
			this.m_g = (this.m_GameType - 1) * 4;
			// Fits as many score lines as the space under the title allows, from 1 to 4. Glyph
			// height 10 at scale 1.5 is 15; a 360-high screen leaves 360-90-180 = 90, which would
			// fit 6 lines and is capped at 4.
			this.m_t = (int)((float)(this.m_imgd[this.m_J_Font * 3 + 1]) * this.m_J_Scale_Y);
			this.m_s = (int)(bb_.g_jscrh - 90.0f - bb_.g_jscrh / 2.0f);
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
				// Each line is a score right-aligned to 11 characters, joined with the literal
				// newline marker that p_Text understands.
				t_ftxto = t_ftxto + "\\n" + p_rstr(this.m_High[this.m_g + this.m_m],11," ");
				this.m_m = this.m_m + 1;
			}
			if(this.m_CreditsOn == 0 && this.m_OptionsOn == 0){
				if(this.m_MenuSelect < 1000){
					p_Text(20.0f + (bb_.g_jscrw - this.m_BarWide - (float)(this.m_MenuIn) * 4.0f),60.0f,t_ftxto,0.0f,0.0f,0);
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
		// The spin feeds the target angle and loses a quarter each frame, so a push of 40 adds 40,
		// 30, 22.5 and so on. That comes to just under 160 degrees, about five levels, before it
		// drops below 1 and stops.
		if(this.m_MenuAccel != 0.0f){
			this.m_MenuScrollAim += this.m_MenuAccel;
			this.m_MenuAccel *= 0.75f;
			if(bb_math.g_Abs2(this.m_MenuAccel) < 1.0f){
				this.m_MenuAccel = 0.0f;
			}
		}
		// The shown angle eases an eighth of the gap per frame and snaps to the target once within
		// 0.5.
		if(this.m_MenuScrollAim != this.m_MenuScroll){
			this.m_MenuScroll -= (this.m_MenuScroll - this.m_MenuScrollAim) / 8.0f;
			if(bb_math.g_Abs2(this.m_MenuScroll - this.m_MenuScrollAim) < 0.5f){
				this.m_MenuScroll = this.m_MenuScrollAim;
			}
		}
		// Dial centre, sliding in from the lower left with m_MenuIn.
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
				// The cog spins only while it has focus.
				this.m_CogSpin = (this.m_CogSpin + 0.3f) % 360.0f;
			}
			p_SetRot(this.m_CogSpin);
			p_DrawImg(95,(float)(this.m_x),(float)(this.m_y),8.0f);
			p_SetRot(-this.m_CogSpin * 2.0f);
			p_DrawImg(95,(float)(this.m_x),(float)(this.m_y),9.0f);
			p_SetRot(this.m_CogSpin * 4.0f);
			p_DrawImg(95,(float)(this.m_x),(float)(this.m_y),10.0f);
			// Tapping the cog opens options.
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
			// With no pointer down the drag anchor resets, so each drag starts from its first
			// touch point.
			if(this.m_mdAll == 0){
				this.m_mcx = -1;
			}
			// Dragging around the dial spins the level ring
			if(p_MouseIn_Centered((float)(this.m_x),(float)(this.m_y),500.0f,500.0f) != 0){
				// Drags inside a 500x500 square around the dial, but outside the 64x64 centre cog,
				// spin it, with both axes adding. Moving 8 px right and 4 up gives (-8 + 4) * 0.25
				// = -1, which adds 1 to the spin. Moving more than 1 in a frame marks a drag with
				// -1 debounces, so releasing it does not count as a tap.
				if(p_MouseIn_Centered((float)(this.m_x),(float)(this.m_y),64.0f,64.0f) == 0){
					if(this.m_mdis < 1){
						if(this.m_mcx == -1){
							this.m_mcx = this.m_mx;
							this.m_mcy = this.m_my;
						}
						if(this.m_mcx > -1){
							this.m_dx = (float)(this.m_mcx - this.m_mx + (this.m_mcy - this.m_my)) * 0.25f;
							this.m_MenuAccel -= this.m_dx;
							if(this.m_MenuAccel < -40.0f){
								this.m_MenuAccel = -40.0f;
							}
							if(this.m_MenuAccel > 40.0f){
								this.m_MenuAccel = 40.0f;
							}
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
			// t_MenuExit is -1, or -2 when g_isOuya is 1, so the exit item -1 is drawn and
			// reachable only when g_isOuya is 1.
			int t_topmen = bb_std_lang.length(bb_.g_MenuSet) / 2;
			int t_MenuExit = -1;
			int t_DiedTimes = 0;
			if(bb_.g_isOuya == 1){
				t_MenuExit = -2;
			}
			this.m_e = this.m_MenuSelect;
			p_ResetDraw();
			this.m_d = this.m_MenuSelect - 3;
			// Only the selection and three items on either side are drawn; the rest of the levels
			// are off the dial.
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
					// Level d is unlocked when the level before it has a status above 0, meaning
					// completed or failed three times. Level 0 is always open.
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
					// Icon frame from the item's own status: 2 locked, 1 open, 3 after more than
					// two failures, 0 completed. Later checks win, so completed overrides the
					// rest.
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
					// Item angle is 32 degrees per level plus 48 plus the scroll, so at rest the
					// selection sits at 48. The bulge peaks at 45 degrees: cy = (45 - min(|cx-45|,
					// 45)) * 1.5. That gives 63 for the selection (radius 179) and 15 for the next
					// item at 80 degrees (radius 131).
					this.m_cx = (float)(this.m_d) * 32.0f + 48.0f + this.m_MenuScroll;
					this.m_cy = bb_math.g_Abs2(this.m_cx - 45.0f);
					if(this.m_cy > 45.0f){
						this.m_cy = 45.0f;
					}
					this.m_cy = 45.0f - this.m_cy;
					this.m_cy *= 1.5f;
					// While spinning, the item crossing the 30 to 60 degree window becomes the
					// selection. Spinning past either end of the level range is pushed back with a
					// fixed acceleration of 4.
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
						if(this.m_cx > 30.0f && this.m_cx < 60.0f){
							if(this.m_d != this.m_e){
								// While m_MenuTap is set, only items more than one level from the
								// selection are picked by the spin.
								if(this.m_MenuTap == 0 || bb_math.g_Abs(this.m_MenuSelect - this.m_d) > 1){
									this.m_MenuSelect = this.m_d;
									p_PlaySFX(99,1.0f,1.0f,0.0f);
								}
							}
						}
					}
					// Places the item on the dial by angle, compass style: x by sin, y by minus
					// cos.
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
						// The label is d+1 padded to three digits, so index 0 shows 001.
						p_Text(this.m_dx,this.m_dy,p_rstr(this.m_d + 1,3,"0"),1.0f,1.0f,0);
						if(t_SeeThis != 0){
							// One to three X marks show the failure count, capped at three.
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
					// Item -1 is drawn as the exit icon, tinted pink.
					if(this.m_d == -1){
						p_SetSize(this.m_J_Scale_X * 2.0f,-3717);
						p_SetCol(255.0f,180.0f,180.0f,-3717);
						p_DrawImg(97,this.m_dx,this.m_dy,1.0f);
						p_SetCol(255.0f,255.0f,255.0f,-3717);
					}
					if(this.m_d == this.m_MenuSelect){
						this.m_q = this.m_u * 2 + 1;
					}
					// Tapping the item that is already selected starts it, once the dial has
					// settled to within 2 degrees of its target.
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
					// Tapping another item within a smaller circle selects it and turns the dial
					// to it. The -1 debounce and m_MenuTap stop the same touch from also starting
					// that level.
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
			// Up and down use m_plr[21] and m_plr[22] as repeat timers. The first step waits 30
			// frames, the next 18, then 6, and 3 from then on, so holding a direction speeds up.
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
					// Up stops at level 0, or at the exit item -1 when g_isOuya is 1.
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
					// Down stops at 998, the last level index.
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
			// Any fire action acts on the focused control, once per key press.
			if(p_PlayKey(10,1,0) != 0 || p_PlayKey(11,1,0) != 0 || p_PlayKey(12,1,0) != 0){
				if(this.m_kdis == 0){
					if(this.m_CreditsOn == 0 && this.m_OptionsOn == 0 && this.m_BadgesOn == 0){
						t_Play = 1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						this.m_kdis = 1;
					}
				}
			}
			// The game type is the selected level number, from 1 to 999.
			this.m_GameType = this.m_MenuSelect + 1;
			if(this.m_GameType < 1){
				this.m_GameType = 1;
			}
			if(this.m_GameType > 999){
				this.m_GameType = 999;
			}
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
					// A locked level plays only a refusal sound.
					if(this.m_ThisLevLocked == 1){
						p_PlaySFX(14,1.0f,1.0f,0.0f);
						this.m_kdis = 1;
						this.m_mdis = 1;
					}else{
						if(this.m_ThisLevLocked == 0){
							// Starting the exit item -1 calls bb_std_lang.error instead of loading
							// a level.
							if(this.m_MenuSelect == -1){
								bb_std_lang.error("");
							}
							// Records the input style: pointer, pad, or keyboard when a fire or
							// face key is held with no controller.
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
							// Mode 11 makes the next update call p_LoadGame.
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
		// Side panel with scrolling credits, debug figures and a ring of coloured dots. Any fire
		// action or a touch closes it.
		if(this.m_BadgesOn == 1){
			this.m_credscrA = this.m_credscrA - 0.3f;
			if(p_PlayKeyAll(8,1) != 0 || p_PlayKeyAll(0,1) != 0){
				this.m_credscrA -= 1.5f;
			}
			// The credits scroll up 0.3 px a frame, 1.8 px while up or down is held, and move to
			// the next line every 16 px.
			if(this.m_credscrA < -16.0f){
				this.m_credscrA += 16.0f;
				this.m_credscrB += 1;
			}
			this.m_t = bb_std_lang.length(bb_.g_CreditText) - 1;
			this.m_n = -3;
			while(this.m_n <= 4){
				// Lines fade with distance from the panel's middle: alpha is 1 within 12 px and
				// falls to 0 at 52 px.
				float t_fp = bb_math.g_Abs2((this.m_n * 16 + this.m_credscrA) / 40.0f) - 0.3f;
				if(t_fp < 0.0f){
					t_fp = 0.0f;
				}
				if(t_fp > 1.0f){
					t_fp = 1.0f;
				}
				p_Alpha(1.0f - t_fp);
				// Wraps the line index into 0..m_t-1, including negative values.
				this.m_m = (this.m_n + this.m_credscrB) % this.m_t;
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
				float t_dx = bb_.g_jscrw - this.m_BarWide + (bb_.g_jscrw - 150.0f) + (float)Math.sin(((float)(this.m_credscrB) + -this.m_credscrA / 16.0f + (float)(this.m_n * 6)) * 4.0f * bb_std_lang.D2R) * 100.0f;
				float t_dy = bb_.g_jscrh / 2.0f + -(float)Math.cos(((float)(this.m_credscrB) + -this.m_credscrA / 16.0f + (float)(this.m_n * 6)) * 4.0f * bb_std_lang.D2R) * 100.0f;
				p_Oval(t_dx,t_dy,32.0f,32.0f);
				this.m_n = this.m_n + 1;
			}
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

    public final int p_GC_PostScore(int msg0, int msg1) {
        return 0;
    }

    public final int p_GC_Badges() {
        return 0;
    }

    /**
     * Records a finished level: inserts m_Score into that level's top four, updates the status
     * block, moves the dial on after a completion, and saves. Inserting 250 into 500, 300, 200,
     * 100 finds rank 2 and gives 500, 300, 250, 200. A score equal to an entry goes below it.
     */
    public final int p_LoadMenu() {
        this.m_g = (this.m_GameType - 1) * 4;
        this.m_u = -1;
        this.m_n = 0;
        while (this.m_n <= 3) {
            if (this.m_Score > this.m_High[this.m_g + this.m_n] && this.m_u == -1) {
                this.m_u = this.m_n;
            }
            this.m_n++;
        }
        if (this.m_u > -1) {
            this.m_n = 3;
            while (this.m_n >= this.m_u + 1) {
                this.m_High[this.m_g + this.m_n] = this.m_High[this.m_g + this.m_n - 1];
                this.m_n--;
            }
            this.m_High[this.m_g + this.m_u] = this.m_Score;
        }
        p_GC_PostScore(this.m_GameType, this.m_High[this.m_g]);
        p_GC_Badges();
        this.m_g += 3996;
        // Any end other than completion adds a failure. The third failure on an untried level
        // gives it status 1, which unlocks the next level in p_Menu.
        if (this.m_EndReason != 2) {
            this.m_High[this.m_g + 1] = this.m_High[this.m_g + 1] + 1;
            if (this.m_High[this.m_g + 1] > 2 && this.m_High[this.m_g] == 0) {
                this.m_High[this.m_g] = 1;
            }
        }
        // Completion sets status 2 and selects the following level.
        if (this.m_EndReason == 2) {
            this.m_High[this.m_g] = 2;
            this.m_MenuSelect++;
            this.m_MenuScrollAim = -(this.m_MenuSelect * 32.0f);
        }
        p_Save();
        return 0;
    }

    /**
     * Plays sfx/<name>.ogg, passing floop as the play flags, in sound modes 1 and 3 only. "-1"
     * replays the last tune named, an empty name does nothing, and any tune already playing is
     * stopped first. The name is remembered even when the sound mode keeps it silent, so turning
     * music on later can resume it through "-1".
     */
    public final int p_PlayTune(String fname, int floop) {
        if (bb_.g_HasMusicStream != 0) {
            if (fname.compareTo("-1") == 0 && this.m_LastTune.compareTo("") != 0) {
                fname = this.m_LastTune;
            }
            if (fname.compareTo("") != 0) {
                this.m_LastTune = fname;
                fname = "sfx/" + fname;
                fname += ".ogg";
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

    /**
     * Quit prompt for mode 4: draws a framed notice and waits for a fire action. Action 10 returns
     * to the menu; actions 11, 12 and back call bb_std_lang.error.
     */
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
        this.m_u = (int) bb_.g_jscrw;
        if (bb_.g_jscrh < bb_.g_jscrw) {
            this.m_u = (int) bb_.g_jscrh;
        }
        this.m_wr += 3;
        if (SPorMP == 1) {
            this.m_n = 0;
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
        if (seed == -37171650) {
            bb_random.g_Seed = bb_app.g_Millisecs();
        }
        // Discard a seed-dependent number of values to warm up the generator
        for (int fn = 0; fn <= bb_math.g_Abs(seed % 52) + 20; fn++) {
            bb_random.g_Rnd2(0.0f, 10.0f);
        }
        return 0;
    }

    public final int p_Rand(float fa, float fb) {
        return (int) (float) Math.floor(bb_random.g_Rnd2(fa, 0.99f + fb));
    }

    public final int p_DoStars(float movex, float movey) {
        p_SeedRnd(bb_app.g_Millisecs());
        p_ResetDraw();
        for (int astar = 0; astar <= this.m_MostStars; astar++) {
            this.m_Star[(astar * 10) + 1] = this.m_Star[(astar * 10) + 1] + (this.m_Star[(astar * 10) + 3] * movex);
            this.m_Star[(astar * 10) + 2] = this.m_Star[(astar * 10) + 2] + (this.m_Star[(astar * 10) + 3] * movey);
            if (this.m_Star[(astar * 10) + 1] < (-(16.0f + bb_.g_overscan))) {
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
        p_SeedRnd(this.m_LevSeed + 3);
        this.m_r = 0;
        while (this.m_r <= 256) {
            this.m_obj[this.m_r] = (float) p_Rand(1.0f, 16.0f);
            this.m_r++;
        }
        p_SeedRnd((this.m_LevSeed + 7) + (this.m_passes * 12345));
        int topLine = this.m_passes * 256;
        int botLine = topLine + 255;
        this.m_x = 0;
        while (this.m_x <= 1023) {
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
                this.m_a = (int) (float) Math.floor((float) (this.m_x / 4));
                this.m_b = (int) (float) Math.floor((float) (this.m_y / 4));
                this.m_i = this.m_map[(this.m_b * 256) + this.m_a];
                this.m_grid[this.m_h + 5] = (float) this.m_i;
                if (this.m_i > -1) {
                    this.m_grid[this.m_h] = (float) this.m_i;
                    if (this.m_i > 99) {
                        this.m_grid[this.m_h] = 0.0f;
                    }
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
                if (this.m_grid[(((this.m_y * 1024) + (this.m_x - 1)) * 10) + 0] != ((float) this.m_i)) {
                    this.m_m += 4;
                }
                if (this.m_grid[((((this.m_y - 1) * 1024) + this.m_x) * 10) + 0] != ((float) this.m_i)) {
                    this.m_m += 8;
                }
                if (this.m_grid[((((this.m_y - 1) * 1024) + (this.m_x - 1)) * 10) + 0] != ((float) this.m_i) && this.m_m == 0) {
                    this.m_m = 12;
                }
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

    public final int p_FourthPass() {
        p_SeedRnd(m_LevSeed + 69 + m_passes * 12345);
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
                    if (m_grid[m_h + 3] > 31.0F && m_grid[m_h + 3] < 48.0F && m_grid[m_r + 3] > 31.0F && m_grid[m_r + 3] < 48.0F) { //corridor
                        //link to below
                        if (m_grid[m_h + 5] == m_grid[m_r + 5] && m_grid[m_h + 5] > -1.0F && m_grid[m_d + 5] > -1.0F && m_grid[m_u + 5] > -1.0F) {
                            if (m_grid[m_d + 5] != m_grid[m_h + 5]) { //NOT SAME ROOM - connect it
                                t_ra = (int) m_grid[m_h + 5];
                                t_rb = (int) (m_grid[m_d + 5] + 5000.0F);
                                t_fo = 0;
                                for (t_fn = 0; t_fn <= 4; t_fn = t_fn + 1) {
                                    if (m_obj[t_ra * 5 + t_fn] == (float) t_rb) {
                                        t_fo = 1;
                                    }
                                }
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
        int t_bads = m_MapRooms * 6;
        if (t_bads > 200) {
            t_bads = 200;
        }
        m_m = 0;
        while (m_m <= t_bads) {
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
        p_SeedRnd(m_LevSeed + 88);
        p_PlaySFX(18, 1.0F, 1.0F, 0.0F);
        int t_bads = (m_MapRooms + m_corcount) * 5;
        if (t_bads > 200) {
            t_bads = 200;
        }
        m_m = 0;
        while (m_m <= t_bads) {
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
                            if (m_GameType == 1 && m_m == 0) { //FORCE 1 AT PLAYER pos
                                m_x = (int) (m_plr[1] / 16.0F);
                                m_y = (int) (m_plr[2] / 16.0F - 5.0F);
                            }
                            if (m_c == 0) {
                                m_x = -1;
                            }
                            if (m_x > -1) {
                                m_d = 20;
                                m_e = 20;
                            } //end!
                            m_e = m_e + 1;
                        }
                        m_d = m_d + 1;
                    }
                    if (m_x > 0) {
                        m_h = (m_y * 1024 + m_x) * 10;
                        m_grid[m_h + 9] = p_Rand(4.0F, 7.0F);
                        m_grid[m_h + 4] = p_Rand(1.0F, 31.0F) + 200;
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
                        break;
                    }
                }
            } while (true);
        }

        return 0;
    }

    public final int p_ResetObj() {
        for (int t_fn = 0; t_fn <= 5099; t_fn = t_fn + 1) {
            m_obj[t_fn] = 0.0F;
        }
        return 0;
    }

    public final int p_AnalogueControl() {
        m_ControlX = 0.0F;
        m_ControlY = 0.0F;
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

    public final int p_FreeParticle() {
        int t_fc = -1;
        for (int t_fn = 0; t_fn <= m_MostParticles; t_fn += 1) {
            if (m_Part[t_fn * 10] == 0.0F) {
                t_fc = t_fn * 10;
            }
        }
        return t_fc;
    }

	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_ftype);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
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
	public final int p_LightRoomb(int t_fn){
		if(t_fn>-1 && t_fn<1000){
			m_lit[t_fn]=1;
		}
		return 0;
	}
	public final int p_DrawArena(){
		m_n=0;
		while(m_n<=999){
			if(m_lit[m_n]==1 && m_lit[m_n+1000]<30){
				m_lit[m_n+1000]=m_lit[m_n+1000]+p_Rand(1.0f,2.0f);
			}
			m_n+=1;
		}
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
		m_x=m_l;
		while(m_x<=m_r){
			m_y=m_u;
			while(m_y<=m_d){
				m_h=(m_y*1024+m_x)*10;
				m_dx=(float)(m_x*16)-m_scrx;
				m_dy=(float)(m_y*16)-m_scry;
				m_s=(int)(m_grid[m_h+1]%16.0f);
				if(m_grid[m_h+1]>0.0f && m_grid[m_h+1]<32.0f){
					int t_fu=(int)(m_grid[m_h+1]-1.0f);
					// Floor value 1 would draw frame 0, the unlit floor, so it draws frame 2.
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
							m_v=(int)((bb_app.g_Millisecs()/64.0f+(float)(m_x+m_y*7))%64.0f);
							if(m_v<0){
								m_v+=64;
							}
							m_J_A=0.5f;
							p_DrawImg(12,m_dx,m_dy,(float)(m_v));
							m_J_A=1.0f;
							m_J_Rot=0.0f;
							// A value of 1xy gives rate s = x and object kind a = y. For example,
							// 137 gives s=3, a=7, and objects of kind 137.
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
								m_a=(int)(m_grid[m_h+4]%10.0f);
								m_f=p_FreeObj(200);
								if(m_f>-1){
									if(m_BeamNoise==0){
										p_PlaySFX(12,1.0f,1.0f,0.0f);
										m_BeamNoise=1;
									}
									m_obj[m_f]=(float)(m_s*10+m_a+100);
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

	public final int p_LightRoom(float t_fx,float t_fy){
		int t_gx=(int)((t_fx+8.0f)/16.0f);
		int t_gy=(int)((t_fy+8.0f)/16.0f);
		if(t_gx>=1 && t_gy>=1 && t_gx<=1022 && t_gy<=1022){
			m_lit[(int)m_grid[(t_gy*1024+t_gx)*10+5]]=1;
		}
		return 0;
	}
	public final int p_Shoot(){
		float t_cx=m_plr[1]+(float)Math.sin((m_plr[5]+90.0f)*bb_std_lang.D2R)*5.0f;
		float t_cy=m_plr[2]-(float)Math.cos((m_plr[5]+90.0f)*bb_std_lang.D2R)*5.0f;
		float t_20=m_plr[21];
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
	public final int p_DoPlayer(){
		if(m_plr[18]>0.0f){
			m_plr[18]=m_plr[18]-1.0f;
		}
		if(m_plr[18]<0.0f){
			m_plr[18]=0.0f;
		}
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
		// m_plr[11] is set to 3 after a shot, so the +4 firing frames show for one frame.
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
			if(m_plr[19]<-30.0f){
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
			m_plr[12]=m_plr[13];
			if(m_plr[21]>1.0f){
				m_plr[12]=m_plr[22];
			}
			m_plr[23]=m_plr[23]-1.0f;
			if(m_plr[23]<0.0f){
				m_plr[23]=1.0f;
				m_plr[21]=1.0f;
			}
		}
		return 0;
	}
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
		if(t_gx>=1 && t_gy>=1 && t_gx<=1022 && t_gy<=1022){
			t_fn=1;
			t_fiy=-1;
			while(t_fiy<=1){
				for(t_fix=-1;t_fix<=1;t_fix+=1){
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
		if(t_fplr==0 && t_fn>99 && t_fn<200 && (t_fn-100)%8<2){
			t_fout=0;
		}
		if(t_fplr==1 && t_fn>99 && t_fn<200){
			t_fout=0;
		}
		return t_fout;
	}
	/**
	 * Result is truncated to int, e.g. from 350 towards 10 on 0..359 gives 20, and from 10 towards
	 * 350 gives -20.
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
			t_out = (int)-(t_TopLimit - t_BotLimit + 1 - t_Difference);
		}
		return t_out;
	}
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
		for(int t_fn=0;t_fn<=250;t_fn=t_fn+1){
			if(m_blood[t_fn*10+0]==0.0f){
				t_ff=t_fn*10;
			}
		}
		if(t_ff>-1){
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

    public final int p_DoObjects() {
        int t_fx = 0;
        int t_fy = 0;
        this.m_n = 0;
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
                this.m_obj[this.m_i + 7] = this.m_obj[this.m_i + 7] - 1.0F;
                if (this.m_obj[this.m_i + 7] < 0.0F) {
                    this.m_obj[this.m_i] = 0.0F;
                }
                if (p_isSolid(this.m_mat[5], 0) != 0) {
                    this.m_obj[this.m_i] = 0.0F;
                    this.m_f = p_Rand(1.0F, 4.0F);
                    this.m_e = 0;
                    while (this.m_e <= this.m_f) {
                        p_ThrowParticle(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], 5, 9, this.m_obj[this.m_i + 5] + 180.0F + bb_random.g_Rnd2(-60.0F, 60.0F), bb_random.g_Rnd2(1.0F, 3.0F));
                        this.m_e++;
                    }
                    this.m_w = p_isCrate(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], t_bpow);
                }
                int t_fax = 2500;
                int t_fay = 2500;
                this.m_e = 0;
                while (this.m_e <= 250) {
                    if (this.m_obj[this.m_e * 10] > 100.0F && this.m_obj[this.m_e * 10] < 200.0F && this.m_obj[this.m_i] == 7.0F && bb_math.g_Abs2(this.m_obj[(this.m_e * 10) + 1] - this.m_obj[this.m_i + 1]) < t_fax && bb_math.g_Abs2(this.m_obj[(this.m_e * 10) + 2] - this.m_obj[this.m_i + 2]) < t_fay) {
                        t_fax = (int) bb_math.g_Abs2(this.m_obj[(this.m_e * 10) + 1] - this.m_obj[this.m_i + 1]);
                        t_fay = (int) bb_math.g_Abs2(this.m_obj[(this.m_e * 10) + 2] - this.m_obj[this.m_i + 2]);
                        t_fx = (int) this.m_obj[(this.m_e * 10) + 1];
                        t_fy = (int) this.m_obj[(this.m_e * 10) + 2];
                    }
                    if (this.m_obj[this.m_e * 10] > 100.0F && this.m_obj[this.m_i] > 0.0F && bb_math.g_Abs2(this.m_obj[(this.m_e * 10) + 1] - this.m_obj[this.m_i + 1]) < 12.0F && bb_math.g_Abs2(this.m_obj[(this.m_e * 10) + 2] - this.m_obj[this.m_i + 2]) < 12.0F) {
                        this.m_obj[this.m_i] = 0.0F;
                        this.m_obj[(this.m_e * 10) + 8] = this.m_obj[(this.m_e * 10) + 8] - this.m_obj[this.m_i + 8];
                        p_PlaySFX(p_Rand(1.0F, 6.0F), bb_random.g_Rnd2(0.6F, 1.4F), 1.0F, 0.0F);
                        p_PlaySFX(p_Rand(13.0F, 17.0F), bb_random.g_Rnd2(0.6F, 1.4F), 1.0F, 0.0F);
                        this.m_Score += 5;
                        this.m_obj[(this.m_e * 10) + 7] = p_Rand(5.0F, 6.0F);
                        this.m_t = 0;
                        while (this.m_t <= 2) {
                            p_ThrowParticle(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], 5, 9, this.m_obj[this.m_i + 5] + bb_random.g_Rnd2(-5.0F, 5.0F), bb_random.g_Rnd2(3.0F, 5.0F));
                            p_ThrowParticle(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], 5, 9, this.m_obj[this.m_i + 5] + bb_random.g_Rnd2(-15.0F, 15.0F), bb_random.g_Rnd2(2.0F, 4.0F));
                            this.m_t++;
                        }
                        p_ThrowBlood(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], this.m_obj[this.m_i + 5] + bb_random.g_Rnd2(-8.0F, 8.0F), bb_random.g_Rnd2(3.0F, 5.0F));
                        p_ThrowBlood(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], this.m_obj[this.m_i + 5] + bb_random.g_Rnd2(-12.0F, 12.0F), bb_random.g_Rnd2(2.0F, 4.0F));
                        p_ThrowBlood(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], this.m_obj[this.m_i + 5] + bb_random.g_Rnd2(-5.0F, 5.0F), bb_random.g_Rnd2(4.0F, 7.0F));
                    }
                    this.m_e++;
                }
                if (this.m_obj[this.m_i] == 7.0F && t_fax < 2500) {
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
                this.m_l = (int) ((float) Math.floor((this.m_obj[this.m_n * 10] - 100.0F) / 10.0F));
                this.m_t = (int) (this.m_obj[this.m_n * 10] % 10.0F);
                if (bb_random.g_Rnd2(0.0F, 10.0F) < 2.0F) {
                    this.m_obj[this.m_i + 7] = p_Rand(0.0F, 4.0F);
                }
                if (bb_random.g_Rnd2(0.0F, 25.0F) < 1.0F || (bb_math.g_Abs2(this.m_obj[this.m_i + 1] - this.m_obj[this.m_i + 3]) < 12.0F && bb_math.g_Abs2(this.m_obj[this.m_i + 2] - this.m_obj[this.m_i + 4]) < 12.0F)) {
                    this.m_d = (int) ((10.0F - (this.m_obj[this.m_i] % 10.0F)) * 8.0F);
                    this.m_obj[this.m_i + 3] = this.m_plr[1] + bb_random.g_Rnd2(-this.m_d, this.m_d);
                    this.m_obj[this.m_i + 4] = this.m_plr[2] + bb_random.g_Rnd2(-this.m_d, this.m_d);
                    if (bb_random.g_Rnd2(0.0F, 4.0F) < 2.0F) {
                        this.m_d = (int) bb_random.g_Rnd2(96.0F, 256.0F);
                        this.m_a = p_Rand(0.0F, 360.0F);
                        // The distance is drawn from 96 to 256 px and the angle from 0 to 360
                        // degrees.
                        this.m_obj[this.m_i + 3] = this.m_obj[this.m_i + 3] + (((float) Math.sin(this.m_a * bb_std_lang.D2R)) * this.m_d);
                        this.m_obj[this.m_i + 4] = this.m_obj[this.m_i + 4] - (((float) Math.cos(this.m_a * bb_std_lang.D2R)) * this.m_d);
                    }
                }
                this.m_dx = this.m_obj[this.m_i + 3] - this.m_obj[this.m_i + 1];
                this.m_dy = this.m_obj[this.m_i + 2] - this.m_obj[this.m_i + 4];
                this.m_obj[this.m_i + 6] = (float) (Math.atan2(this.m_dx, this.m_dy) * bb_std_lang.R2D);
                this.m_dy = m_WhichWayDoIGo(this.m_obj[this.m_i + 5], this.m_obj[this.m_i + 6], 0, 359);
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
                    p_DrawImg(2, this.m_dx, this.m_dy, ((this.m_t - 1) * 8) + 7);
                }
                this.m_J_Scale_X = 1.0F;
                this.m_J_Scale_Y = 1.0F;
                this.m_J_A = 1.0F;
                p_DrawImg(2, this.m_dx, this.m_dy, this.m_s);
                if (bb_math.g_Abs2(this.m_dx - this.m_plr[8]) < 18.0F && bb_math.g_Abs2(this.m_dy - this.m_plr[9]) < 18.0F && this.m_plr[18] < 1.0F && this.m_plr[19] == 0.0F) {
                    if (this.m_plr[7] < 1.0F) {
                        p_PlaySFX(19, 1.0F, 1.0F, 0.0F);
                        this.m_plr[19] = 1.0F;
                    }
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
                    p_Gimme(this.m_t * ((this.m_l + 1) * 25), this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2]);
                }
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
                    if (this.m_Part[t_ID2 + 2] > this.m_Part[t_ID2 + 5]) {
                        this.m_Part[t_ID2 + 4] = bb_random.g_Rnd2(-3.0F, -1.0F);
                    }
                }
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
                    p_Rect(((float) Math.floor((this.m_Part[t_ID2 + 1] - this.m_scrx) / 16.0F)) * 16.0F, ((float) Math.floor((this.m_Part[t_ID2 + 2] - this.m_scry) / 16.0F)) * 16.0F, 16.0F, 16.0F);
                }
                if (this.m_Part[t_ID2] == 99.0F) {
                    p_Text(this.m_Part[t_ID2 + 1] - this.m_scrx, this.m_Part[t_ID2 + 2] - this.m_scry, String.valueOf((int) this.m_Part[t_ID2 + 9]), 1.0F, 1.0F, 0);
                }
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
        this.m_ShowScore -= (this.m_ShowScore - this.m_Score) / 6;
        if (bb_math.g_Abs(this.m_ShowScore - this.m_Score) < 6) {
            this.m_ShowScore = this.m_Score;
        }
        if (this.m_ScreenshotMode != 1) {
            p_ResetDraw();
            p_SetCol(100.0F, 255.0F, 100.0F, 0.8F);
            p_SetSize(2.0F, -3717.0F);
            p_Text(bb_.g_jscrw / 2.0F, 15.0F, p_rstr(this.m_ShowScore, 8, "0"), 1.0F, 1.0F, 0);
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
                p_DrawImg(97, (bb_.g_jscrw / 2.0F) + 96.0F + (this.m_n * 24), 15.0F, 11.0F);
                this.m_n++;
            }
            if (this.m_plr[21] > 1.0F) {
                p_SetCol(100.0F, 255.0F, 100.0F, 1.0F);
                this.m_w = (int) ((160.0F / (this.m_plr[24] + 1.0F)) * (this.m_plr[23] + 1.0F));
                p_Rect((bb_.g_jscrw / 2.0F) - 80.0F, 32.0F, this.m_w, 8.0F);
            }
            p_SetSize(1.0F, -3717.0F);
            p_SetCol(255.0F, 255.0F, 100.0F, 0.8F);
            this.m_a = 10;
            this.m_b = this.m_High[((this.m_GameType - 1) * 4) + 3];
            this.m_m = 3;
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
        this.m_aimx = this.m_plr[1] - (bb_.g_jscrw / 2.0F);
        this.m_aimy = this.m_plr[2] - (bb_.g_jscrh / 2.0F);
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
            if (((float) this.m_tx[t_fn]) > t_fx - ((((this.m_imgd[t_fi * 3] * this.m_J_RetinaD) * this.m_J_Scale_X) * 0.5f)) && ((float) this.m_tx[t_fn]) < t_fx + ((this.m_imgd[t_fi * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f)) && ((float) this.m_ty[t_fn]) > t_fy - ((((this.m_imgd[(t_fi * 3) + 1] * this.m_J_RetinaD) * this.m_J_Scale_Y) * 0.5f)) && ((float) this.m_ty[t_fn]) < t_fy + ((this.m_imgd[(t_fi * 3) + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f)) && this.m_mdAll > 0) {
                this.m_o = 1;
            }
        }
        return this.m_o;
    }

    // Queues a line entry (type marker -3715) into the sprite buffer with the current draw state.
    public final int p_Line(float x,float y,float x2,float y2){
        if(m_sprtup<=37500-15){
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
        if(m_PausedMove==1 && (float)(m_PausedIn)<bb_.g_jscrh/2.0f){
            m_PausedIn+=24;
        }
        if(m_PausedMove==-1 && m_PausedIn>-64){
            m_PausedIn-=24;
        }
        if(m_PausedMove==-1 && m_PausedIn<-32){
            m_Paused=0;
        }
        p_ResetDraw();
        float x=bb_.g_jscrw/2.0f+96.0f;
        float y=bb_.g_jscrh/2.0f;
        float d=bb_.g_jscrh*0.45f;
        if((bb_.g_jscrw-96.0f)*0.45f<d){
            d=(bb_.g_jscrw-96.0f)*0.45f;
        }
        m_PauseRot=(m_PauseRot+1.0f)%360.0f;
        m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
        m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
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
        m_PauseBit[202]=x;
        m_PauseBit[203]=y;
        m_n=0;
        while(m_n<=100){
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
        float py=bb_.g_jscrh/2.0f-(float)(m_PausedIn);
        p_SetSize(2.0f,-3717.0f);
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        m_x=(int)(64.0f-py);
        m_y=196;
        if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
            m_Paused=1;
            m_PausedMove=-1;
            m_mdis=1;
            p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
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
        if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
            m_kdis=1;
            m_Paused=1;
            m_PausedMove=1;
            m_PausedMenu=0;
            p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(m_ScreenshotMode==0){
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
        for(n=0;n<=5000000-1;n=n+1){
            m_grid[n]=.0f;
        }
        return 0;
    }
    public final int p_ResetStars(int newCount){
        p_SeedRnd(bb_app.g_Millisecs());
        if(newCount>0 && newCount<500){
            m_MostStars=newCount;
        }
        int starIndex=0;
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
        for(particleIndex=0;particleIndex<=m_MostParticles;particleIndex++){
            m_Part[particleIndex*10]=.0f;
        }
        return 0;
    }
    public final int p_ResetPlayers(){
        int n=0;
        for(n=0;n<=499;n=n+1){
            m_plr[n]=.0f;
        }
        return 0;
    }
    public final int p_FlushGame(){
        p_ResetObj();
        p_ResetGrid();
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
        this.m_LevSeed = t_flevel * 3;
        this.m_n = 0;
        while (this.m_n <= 2000) {
            this.m_lit[this.m_n] = 0;
            this.m_n++;
        }
        p_SeedRnd(this.m_LevSeed);
        this.m_LevLoader = 1;
        this.m_x = 0;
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
        t_frand = bb_random.g_Rnd2(0.0f, 10.0f);
        t_frand = bb_random.g_Rnd2(0.0f, 10.0f);
        t_frand = bb_random.g_Rnd2(0.0f, 10.0f);
        int t_windy = 2;
        int t_roomsize = 3;
        int t_CorridorLength = 6;
        if (t_rooms > 80) {
            t_rooms = 80;
        }
        for (int t_dupe = 0; t_dupe <= 0; t_dupe++) {
            int t_rx = 128;
            int t_ry = 128;
            this.m_r = 1;
            while (this.m_r <= t_rooms) {
                this.m_s = p_Rand(1.0f, 15.0f);
                this.m_f = p_Rand(0.0f, 2.0f);
                this.m_e = 0;
                while (this.m_e <= this.m_f) {
                    int t_rw = p_Rand(2.0f, t_roomsize);
                    int t_rh = p_Rand(2.0f, t_roomsize);
                    this.m_x = t_rx - t_rw;
                    while (this.m_x <= t_rx + t_rw) {
                        this.m_y = t_ry - t_rh;
                        while (this.m_y <= t_ry + t_rh) {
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
                    if (this.m_r < t_rooms) {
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
        while (this.m_m <= 3) {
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
            float t_floaty = this.m_Ending / 40.0f;
            if (t_floaty > 0.7f) {
                t_floaty = 0.7f;
            }
            p_SetCol(0.0f, 0.0f, 0.0f, t_floaty);
            p_Rect(-1.0f, -1.0f, bb_.g_jscrw + 2.0f, bb_.g_jscrh + 2.0f);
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
            if (this.m_td[t_fn] != 0 && this.m_tx[t_fn] > t_fx - 6.0f && this.m_ty[t_fn] > t_fy - 6.0f && this.m_tx[t_fn] < t_fx + t_fw + 12.0f && this.m_ty[t_fn] < t_fy + t_fh + 12.0f) {
                t_fo = 1;
            }
        }
        return t_fo;
    }

    public final int p_OptionBox(){
        p_ResetDraw();
        if(bb_.g_isOuya==1){
            p_Rect(0.0f,0.0f,16.0f,8.0f);
            p_Rect(0.0f,0.0f,8.0f,16.0f);
            p_Rect(0.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
            p_Rect(0.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
            p_Rect(bb_.g_jscrw-16.0f,0.0f,16.0f,8.0f);
            p_Rect(bb_.g_jscrw-8.0f,0.0f,8.0f,16.0f);
            p_Rect(bb_.g_jscrw-16.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
            p_Rect(bb_.g_jscrw-8.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
        }
        m_kdis=1;
        m_mdis=1;
        if(m_OptionsIn!=30){
            m_Okdis=1;
            m_Omdis=1;
        }
        p_SetCol(150.0f,75.0f,0.0f,0.85f);
        p_Rect(50.0f,0+(30-m_OptionsIn)*24,bb_.g_jscrw-100.0f,bb_.g_jscrh);
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        m_CogSpin+=0.2f;
        p_SetSize(1.5f,-3717);
        if(m_OptionsSelect==0){
            p_SetSize(2.0f,-3717);
        }
        m_x=100-(30-m_OptionsIn)*12;
        m_y=60;
        p_SetRot(-m_CogSpin*0.66f);
        p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
        p_SetRot(m_CogSpin*0.33f);
        p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
        m_s=10;
        p_SetRot(m_CogSpin);
        m_a=p_Button(95,(float)(m_x),(float)(m_y),m_s);
        if(p_PlayKeyAll(99,1)!=0){
            m_a=1;
        }
        if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
            m_OptionsOn=0;
            p_PlaySFX(99,1.0f,1.0f,0.0f);
            p_Save();
            m_kdis=1;
            m_mdis=1;
        }
        p_ResetDraw();
        p_SetSize(2.0f,-3717);
        p_Text((float)(m_x+76),(float)(m_y),"<[BACK]",0.0f,1.0f,0);
        if(bb_.g_isOuya==1){
            m_y=92-(30-m_OptionsIn)*12;
            p_ResetDraw();
            p_SetSize(2.0f,-3717);
            p_Text(bb_.g_jscrw*0.6f,(float)(m_y),"\u00ac"+String.valueOf((char)(85))+" <      Overscan      > \u00ac"+String.valueOf((char)(79)),1.0f,1.0f,0);
            p_SetCol(0.0f,128.0f,255.0f,0.5f);
            p_SetSize(1.0f,-3717);
            p_Rect(bb_.g_jscrw*0.6f-128.0f,(float)(m_y-5),256.0f,9.0f);
            p_SetCol(255.0f,255.0f,0.0f,0.75f);
            p_Rect(bb_.g_jscrw*0.6f-132.0f+(float)m_Set[14]*2.67f,(float)(m_y-8),8.0f,16.0f);
            if(p_MouseIn_Centered(bb_.g_jscrw*0.6f,(float)(m_y-8),256.0f,16.0f)!=0 && m_mdis==0){
                m_mdis=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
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
        p_SetCol(0.0f,0.0f,160.0f,0.5f);
        if(m_OptionsSelect==m_o){
            p_SetCol(0.0f,180.0f,255.0f,0.5f);
        }
        m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(float)((m_x-16)*2),24.0f);
        if(m_a==1){
            m_OptionsSelect=m_o;
        }
        if(m_OptionsSelect==m_o){
            if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
                m_a=1;
            }
        }
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        p_SetSize(2.0f,-3717);
        if(bb_.g_HasMusicStream==0){
            if(m_Set[5]==0){
                p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f,0);
            }
            if(m_Set[5]==1){
                p_Text((float)(m_x),(float)(m_y),"Sound : On",0.0f,0.0f,0);
            }
            if(m_Set[5]<0 || m_Set[5]>1){
                m_Set[5]=0;
            }
        }
        if(bb_.g_HasMusicStream==1){
            if(m_Set[5]==0){
                p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f,0);
            }
            if(m_Set[5]==1){
                p_Text((float)(m_x),(float)(m_y),"Sound : SFX + Music",0.0f,0.0f,0);
            }
            if(m_Set[5]==2){
                p_Text((float)(m_x),(float)(m_y),"Sound : SFX",0.0f,0.0f,0);
            }
            if(m_Set[5]==3){
                p_Text((float)(m_x),(float)(m_y),"Sound : Music",0.0f,0.0f,0);
            }
            if(m_Set[5]<0 || m_Set[5]>3){
                m_Set[5]=0;
            }
        }
        if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
            if(bb_.g_HasMusicStream==1){
                m_Set[5]=(m_Set[5]+1)%4;
                if(m_Set[5]==2 || m_Set[5]==0){
                    p_StopTune();
                }
                if((m_Set[5]==1 || m_Set[5]==3) && m_GameMode>9){
                    p_PlayTune("-1",1);
                }
            }
            if(bb_.g_HasMusicStream==0){
                m_Set[5]=1-m_Set[5];
                if(m_Set[5]<0 || m_Set[5]>1){
                    m_Set[5]=0;
                }
            }
            m_Okdis=1;
            m_Omdis=1;
            p_PlaySFX(99,1.0f,1.0f,0.0f);
        }
        if(bb_.g_isOuya==0){
            m_o+=1;
            m_x=100;
            m_y+=40;
            p_SetCol(0.0f,0.0f,160.0f,0.5f);
            if(m_OptionsSelect==m_o){
                p_SetCol(0.0f,180.0f,255.0f,0.5f);
            }
            m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(float)((m_x-16)*2),24.0f);
            if(m_a==1){
                m_OptionsSelect=m_o;
            }
            if(m_OptionsSelect==m_o){
                if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
                    m_a=1;
                }
            }
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            p_SetSize(2.0f,-3717);
            if(bb_.g_iCadeControls==0){
                p_Text((float)(m_x),(float)(m_y),"iCade : Off",0.0f,0.0f,0);
            }
            if(bb_.g_iCadeControls==1){
                p_Text((float)(m_x),(float)(m_y),"iCade : On",0.0f,0.0f,0);
            }
            if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
                bb_.g_iCadeControls=1-bb_.g_iCadeControls;
                p_iCade(bb_.g_iCadeControls);
                m_Okdis=1;
                m_Omdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
                for(int t_fn=0;t_fn<=19;t_fn=t_fn+1){
                    m_but[t_fn]=0;
                }
            }
        }
        if(m_Paused==0 && bb_.g_isOuya==1){
            m_o+=1;
            m_x=(int)(bb_.g_jscrw-264.0f);
            m_y+=40;
            if(m_Orientation==0){
                m_y+=40;
            }
            p_SetCol(0.0f,0.0f,160.0f,0.5f);
            if(m_OptionsSelect==m_o){
                p_SetCol(0.0f,180.0f,255.0f,0.5f);
            }
            m_a=p_Touch((float)(m_x-16),(float)(m_y-2),180.0f,24.0f);
            if(m_a==1){
                m_OptionsSelect=m_o;
            }
            if(m_OptionsSelect==m_o){
                if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
                    m_a=1;
                }
            }
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            p_SetSize(2.0f,-3717);
            p_Text((float)(m_x),(float)(m_y),"Quit",0.0f,0.0f,0);
            if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
                bb_std_lang.error("");
            }
        }
        if(m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_OptionsSelect==0){
            m_Okdis=1;
            m_OptionsOn=0;
            p_PlaySFX(99,1.0f,1.0f,0.0f);
            p_Save();
        }
        if(m_Okdis==0 && (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_OptionsSelect>0){
            m_OptionsSelect-=1;
            m_Okdis=1;
            p_PlaySFX(99,1.0f,1.0f,0.0f);
        }
        if(m_Okdis==0 && (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_OptionsSelect<m_o){
            m_OptionsSelect+=1;
            m_Okdis=1;
            p_PlaySFX(99,1.0f,1.0f,0.0f);
        }
        if(m_mdAll==0){
            m_Omdis=0;
        }
        if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
            m_Okdis=0;
        }
        p_ResetDraw();
        return 0;
    }
    public final int p_LoadSFX(int t_fs){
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
        m_imgd[t_fi*3]=t_width;
        m_imgd[t_fi*3+1]=t_height;
        m_imgd[t_fi*3+2]=1;
        m_ToTileNum=t_fi;
        return 0;
    }
    public final int p_Loader(){
        m_J_Retina=1;
        m_J_RetinaD=1.0f;
        if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
            m_J_Retina=2;
            m_J_RetinaD=0.5f;
        }
        if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
            m_J_Retina=4;
            m_J_RetinaD=0.25f;
        }
        if(bb_.g_UseHDImages==0){
            m_J_Retina=1;
            m_J_RetinaD=1.0f;
        }
        int loadStep = m_J_Loader;
        if (loadStep == 1) {
            p_LoadImg(97, "common/icons", 32, 32, 16, 1);
                                p_LoadSFX(96);
                                p_ReserveImg(81, 2048, 2048);
        } else if (loadStep == 2) {
            p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
                                p_LoadSFX(1);
        } else if (loadStep == 3) {
            p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
                                p_LoadSFX(98);
        } else if (loadStep == 4) {
            p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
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
            m_J_Loader = 0;
                                p_BankLoad();
        }
        if(m_J_Loader>0){
            m_J_Loader+=1;
        }
        p_WaitStart(1);
        return 0;
    }
    public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
        int t_fn=0;
        p_DrawImg(t_fi,t_fx,t_fy,t_ff);
        return (m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0)?1:0;
    }
    public final int p_ShowBadges(){
        p_ResetDraw();
        m_w=160;
        for(m_b=0;m_b<=12;m_b=m_b+1){
            if(m_BadgeTick[m_b]>0){
                m_BadgeTick[m_b]+=1;
                m_x=-m_w+m_BadgeTick[m_b]*16;
                if(m_BadgeTick[m_b]>240-m_w/16){
                    m_x=-m_w+(240-m_BadgeTick[m_b])*16;
                }
                if(m_x>0){
                    m_x=0;
                }
                if(m_BadgeTick[m_b]>240){
                    m_BadgeTick[m_b]=0;
                }
                p_SetCol(0.0f,0.0f,80.0f,0.8f);
                p_Rect((float)(m_x),bb_.g_jscrh-(float)((m_b+1)*34),160.0f,32.0f);
                p_SetCol(255.0f,255.0f,255.0f,1.0f);
                p_Text((float)(m_x+16),4.0f+(bb_.g_jscrh-(float)((m_b+1)*34)),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f,0);
                if(m_BadgeGet[m_b]<64){
                    p_SetSize(0.5f,-3717);
                    p_DrawImg(80,(float)(m_x+(m_w-16)),bb_.g_jscrh-(float)((m_b+1)*34)+16.0f,(float)(m_BadgeGet[m_b]));
                    p_SetSize(1.0f,-3717);
                }
            }
        }
        return 0;
    }

	@Override
	public final int p_OnUpdate(){
		m_FrameTick+=1;
		if(m_BankLoader==1){
			p_BankLoad();
		}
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
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsu));
		}
		m_fpsua=(int)((float)(m_fpsua*9+m_fpsu)/10.0f);
		m_lmsu=bb_app.g_Millisecs();
		m_mwx=m_mx;
		m_mwy=m_my;
		float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			m_td[t_fn]=0;
			m_tx[t_fn]=-3717;
			m_ty[t_fn]=-3717;
			if(bb_input.g_TouchDown(t_fn)!=0){
				m_td[t_fn]=1;
				m_tx[t_fn]=(int)((bb_input.g_TouchX(t_fn)-bb_.g_overscan)/m_scaleX);
				m_ty[t_fn]=(int)((bb_input.g_TouchY(t_fn)-t_o2)/m_scaleY);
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
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_kdis=0;
		}
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
			m_CreditsOn=0;
			m_BadgesOn=0;
			m_kdis=1;
			m_mdis=1;
		}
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
					m_r=(int)((float)(m_n*90)+(float)(bb_app.g_Millisecs())/16.67f);
					p_Line((float)(m_mx)+(float)Math.sin((float)(m_r)*bb_std_lang.D2R)*8.0f,(float)(m_my)-(float)Math.cos((float)(m_r)*bb_std_lang.D2R)*8.0f,(float)(m_mx)+(float)Math.sin((float)(m_r)*bb_std_lang.D2R)*2.0f,(float)(m_my)-(float)Math.cos((float)(m_r)*bb_std_lang.D2R)*2.0f);
					p_SetCol(255.0f,125.0f,0.0f,-3717.0f);
					m_r=m_n*90+0;
					p_Line((float)(m_mx)+(float)Math.sin((float)(m_r)*bb_std_lang.D2R)*9.0f,(float)(m_my)-(float)Math.cos((float)(m_r)*bb_std_lang.D2R)*9.0f,(float)(m_mx)+(float)Math.sin((float)(m_r)*bb_std_lang.D2R)*4.0f,(float)(m_my)-(float)Math.cos((float)(m_r)*bb_std_lang.D2R)*4.0f);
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
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn-=1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn+=1;
			}
			if(m_BadgesOn==0 && m_BadgesIn>0.0f){
				m_BadgesIn-=(m_BadgesIn-0.0f)/8.0f;
				if(m_BadgesIn<8.0f){
					m_BadgesIn=0.0f;
				}
			}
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
		for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
			if(m_but[t_fen]==1){
				m_but[t_fen]=0;
			}
		}
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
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
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			m_DPadY=(int)(bb_.g_jscrh-(float)(m_Set[11]));
			m_DPadZ=(float)(m_Set[12])/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			if(p_Button(94,(float)(m_DPadX)-32.0f*m_DPadZ,(float)(m_DPadY),4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94,(float)(m_DPadX)+32.0f*m_DPadZ,(float)(m_DPadY),6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94,(float)(m_DPadX),(float)(m_DPadY),5.0f);
			if(m_Paused>0){
				p_SetSize(3.0f,-3717.0f);
				if(p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0)!=0 && m_td[1]==0){
					m_Set[10]=m_tx[0];
					m_Set[11]=(int)(bb_.g_jscrh-(float)(m_ty[0]));
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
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
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)-24.0f*m_DPadZ),(float)(m_DPadY)-24.0f*m_DPadZ,0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)+24.0f*m_DPadZ),(float)(m_DPadY)+24.0f*m_DPadZ,0)!=0){
				m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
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

	// Handles the completion callback for an HTTP request: logs the status, records the response text, and sets a flag when that text is non-empty.
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		//called when a HttpRequest is complete
		//compare Request object to know which request.
		if(t_req == m_get_req){
			bb_std_lang.print("Http GET complete! " + String.valueOf(t_req.p_Status()));
			m_GotURL = 1;
			m_URLData = t_req.p_ResponseText();
			if(m_URLData.compareTo("") != 0)
			{
				bb_.g_J_On_Able = 1;
				
			}
		}
	}
}
