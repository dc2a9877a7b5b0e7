/*
 * Declares a flat table of named int constants, each with a literal initializer and no logic,
 * inside a final class that cannot be instantiated. Because every field is public static final and
 * set from a literal, each is a compile-time constant: Java copies its value into any class that
 * refers to it, and it can serve as a switch case label or an annotation argument. No field reads
 * another, so the order of declarations has no effect on behavior and only helps a reader find a
 * name.
 */
package cn.peldarel.tiaoyin.live;

/**
 * Acts purely as a namespace: callers write R$id.name and never hold an instance. Because each
 * value is inlined where it is used, changing a number here reaches another class only when that
 * class is recompiled, and a stale class keeps comparing against the old number. Java identifiers
 * are case-sensitive, so names that differ only in case or punctuation below are unrelated fields
 * with different values.
 */
public final class R$id {
    /**
     * Names are listed in character-code order, where every capital letter comes before every
     * small letter, so this capitalised run sits ahead of the lowercase names. For example, BOTTOM
     * is 2131296259 while bottom further down is 2131296524. Code that checks one of them will not
     * match the other.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    public static final int BOTTOM = 2131296259;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * Backward (2131296262) and the lowercase backward (2131296461) are separate constants. A
     * comparison written against one never succeeds for a value taken from the other, so keep the
     * capitalisation exact when referring to either.
     */
    public static final int Backward = 2131296262;
    /**
     * These four names share a prefix and hold consecutive values from 2131296263 to 2131296266.
     * That follows from their sorted positions, not from any link between them in this class, so
     * nothing here guarantees the values stay adjacent if a name is added between them.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296263;
    public static final int BaseQuickAdapter_dragging_support = 2131296264;
    public static final int BaseQuickAdapter_swiping_support = 2131296265;
    public static final int BaseQuickAdapter_viewholder_support = 2131296266;
    /**
     * CENTER (2131296267) differs from center (2131296650), and also from center_horizontal,
     * center_vertical and centerCrop further down. Each is its own number, so a check for one
     * never matches another.
     */
    public static final int CENTER = 2131296267;
    public static final int CIRCLE = 2131296268;
    /**
     * Clear (2131296270) and clear (2131296709) are distinct values. clear_all, clear_current and
     * clear_text are distinct values too.
     */
    public static final int Clear = 2131296270;
    public static final int FixedBehind = 2131296272;
    public static final int FixedFront = 2131296273;
    /**
     * Forward (2131296274) is not forward (2131297230). As with Backward and backward, the case of
     * the first letter selects a different number.
     */
    public static final int Forward = 2131296274;
    /**
     * ImageButton and TextView are field names spelled like class names. They are still plain int
     * constants, and TextView (2131296296) is unrelated to textView (2131298426) and to text_view
     * (2131298435).
     */
    public static final int ImageButton = 2131296275;
    /**
     * LEFT (2131296276) and RIGHT (2131296284) are separate from left (2131297527) and right
     * (2131298114). The gap between the values comes only from where each name sorts.
     */
    public static final int LEFT = 2131296276;
    /**
     * Lyric (2131296277) is distinct from lyric (2131297627) and from the lyric_ prefixed names
     * such as lyric_view (2131297633).
     */
    public static final int Lyric = 2131296277;
    public static final int MatchLayout = 2131296279;
    /**
     * NONE (2131296280) and NORMAL (2131296281) sit next to each other here. Their lowercase
     * counterparts none (2131297778) and normal (2131297779) are likewise adjacent to each other
     * but share no value with these.
     */
    public static final int NONE = 2131296280;
    public static final int NORMAL = 2131296281;
    public static final int NO_DEBUG = 2131296282;
    /**
     * RECT has no lowercase twin of the same spelling. rectangle (2131298051) and rectangles
     * (2131298052) are different constants.
     */
    public static final int RECT = 2131296283;
    public static final int RIGHT = 2131296284;
    /**
     * SELECT (2131296285) is not select (2131298209). The SHOW_ALL that follows (2131296287) is
     * also not show_all (2131298268) or btn_show_all (2131296600).
     */
    public static final int SELECT = 2131296285;
    public static final int SHOW_ALL = 2131296287;
    public static final int SHOW_PATH = 2131296288;
    public static final int SHOW_PROGRESS = 2131296289;
    /**
     * Scale (2131296291) and scale (2131298160) are two fields whose names differ only in the case
     * of the first letter.
     */
    public static final int Scale = 2131296291;
    /**
     * TOP (2131296292), together with TOP_END and TOP_START, is separate from top (2131298486) and
     * from top_layout, top_line and similar names.
     */
    public static final int TOP = 2131296292;
    public static final int TOP_END = 2131296293;
    public static final int TOP_START = 2131296294;
    /**
     * TRIANGLE (2131296295) is separate from triangle (2131298512).
     */
    public static final int TRIANGLE = 2131296295;
    public static final int TextView = 2131296296;
    public static final int Translate = 2131296297;
    /**
     * The lowercase run begins here at 2131296298, right after Translate (2131296297), because the
     * first small letter sorts after the last capital.
     */
    public static final int about = 2131296298;
    public static final int accelerate = 2131296299;
    public static final int accept = 2131296300;
    public static final int accessibility_action_clickable_span = 2131296301;
    /**
     * The numeric suffix sorts as text, so the values cannot be derived by adding n to the _0
     * value. For example, _0 is 2131296302, and 2131296302 + 2 = 2131296304 is the value of _10,
     * not _2. The value of _2 is 2131296314, placed after _19. Always name the exact field rather
     * than computing an offset.
     */
    public static final int accessibility_custom_action_0 = 2131296302;
    public static final int accessibility_custom_action_1 = 2131296303;
    public static final int accessibility_custom_action_10 = 2131296304;
    public static final int accessibility_custom_action_11 = 2131296305;
    public static final int accessibility_custom_action_12 = 2131296306;
    public static final int accessibility_custom_action_13 = 2131296307;
    public static final int accessibility_custom_action_14 = 2131296308;
    public static final int accessibility_custom_action_15 = 2131296309;
    public static final int accessibility_custom_action_16 = 2131296310;
    public static final int accessibility_custom_action_17 = 2131296311;
    public static final int accessibility_custom_action_18 = 2131296312;
    public static final int accessibility_custom_action_19 = 2131296313;
    public static final int accessibility_custom_action_2 = 2131296314;
    public static final int accessibility_custom_action_20 = 2131296315;
    public static final int accessibility_custom_action_21 = 2131296316;
    public static final int accessibility_custom_action_22 = 2131296317;
    public static final int accessibility_custom_action_23 = 2131296318;
    public static final int accessibility_custom_action_24 = 2131296319;
    public static final int accessibility_custom_action_25 = 2131296320;
    public static final int accessibility_custom_action_26 = 2131296321;
    public static final int accessibility_custom_action_27 = 2131296322;
    public static final int accessibility_custom_action_28 = 2131296323;
    public static final int accessibility_custom_action_29 = 2131296324;
    public static final int accessibility_custom_action_3 = 2131296325;
    public static final int accessibility_custom_action_30 = 2131296326;
    public static final int accessibility_custom_action_31 = 2131296327;
    public static final int accessibility_custom_action_4 = 2131296328;
    public static final int accessibility_custom_action_5 = 2131296329;
    public static final int accessibility_custom_action_6 = 2131296330;
    public static final int accessibility_custom_action_7 = 2131296331;
    public static final int accessibility_custom_action_8 = 2131296332;
    public static final int accessibility_custom_action_9 = 2131296333;
    /**
     * accessory_anim and the accompany_ names that follow are separate constants. accompany
     * (2131296335) is a bare name distinct from each accompany_ suffix.
     */
    public static final int accessory_anim = 2131296334;
    public static final int accompany = 2131296335;
    public static final int accompany_correct = 2131296336;
    public static final int accompany_details = 2131296337;
    public static final int accompany_layout = 2131296338;
    public static final int accompany_player = 2131296339;
    public static final int accompany_tone = 2131296340;
    public static final int accompany_user = 2131296341;
    public static final int accompany_volume = 2131296342;
    public static final int accompany_volume_seekbar = 2131296343;
    public static final int account_portrait = 2131296344;
    public static final int action0 = 2131296345;
    /**
     * actionDown, actionDownUp and actionUp are camel-case names, while the action_ names below
     * use underscores. The two spellings are different fields, and the underscore group sorts
     * after the camel-case one because '_' has a higher character code than any capital letter.
     */
    public static final int actionDown = 2131296346;
    public static final int actionDownUp = 2131296347;
    public static final int actionUp = 2131296348;
    public static final int action_bar = 2131296349;
    public static final int action_bar_activity_content = 2131296350;
    public static final int action_bar_container = 2131296351;
    public static final int action_bar_root = 2131296352;
    public static final int action_bar_spinner = 2131296353;
    public static final int action_bar_subtitle = 2131296354;
    public static final int action_bar_title = 2131296355;
    public static final int action_container = 2131296356;
    public static final int action_context_bar = 2131296357;
    public static final int action_divider = 2131296358;
    public static final int action_image = 2131296359;
    public static final int action_menu_divider = 2131296360;
    public static final int action_menu_presenter = 2131296361;
    public static final int action_mode_bar = 2131296362;
    public static final int action_mode_bar_stub = 2131296363;
    public static final int action_mode_close_button = 2131296364;
    public static final int action_text = 2131296365;
    public static final int actions = 2131296366;
    public static final int activity = 2131296367;
    public static final int activityView = 2131296368;
    public static final int activity_chooser_view_content = 2131296369;
    public static final int ad = 2131296370;
    public static final int add = 2131296371;
    public static final int addTime = 2131296372;
    /**
     * add_Audio mixes a capital letter into an underscore name. References must use exactly
     * add_Audio, since add_audio would name no field in this class.
     */
    public static final int add_Audio = 2131296373;
    public static final int add_face = 2131296374;
    public static final int add_face_divider = 2131296375;
    public static final int add_owner = 2131296376;
    public static final int add_pic = 2131296377;
    public static final int add_price = 2131296378;
    public static final int add_tag = 2131296379;
    /**
     * age0 to age3 hold consecutive values, 2131296380 to 2131296383, so here age0 + 3 equals
     * age3. That holds only while no new name sorts between them.
     */
    public static final int age0 = 2131296380;
    public static final int age1 = 2131296381;
    public static final int age2 = 2131296382;
    public static final int age3 = 2131296383;
    public static final int album_cover = 2131296384;
    public static final int album_media_count = 2131296385;
    public static final int album_name = 2131296386;
    public static final int alertTitle = 2131296387;
    public static final int align = 2131296388;
    public static final int align_seek = 2131296389;
    public static final int align_tip = 2131296390;
    public static final int aligned = 2131296391;
    public static final int all = 2131296392;
    public static final int allStates = 2131296393;
    public static final int all_gifts = 2131296394;
    public static final int all_live_tag = 2131296395;
    public static final int all_read = 2131296396;
    public static final int all_switch = 2131296397;
    public static final int always = 2131296398;
    public static final int amuse_rule = 2131296399;
    public static final int anim = 2131296400;
    public static final int animateToEnd = 2131296401;
    public static final int animateToStart = 2131296402;
    public static final int antiClockwise = 2131296403;
    public static final int anticipate = 2131296404;
    public static final int apm_player_layout = 2131296405;
    public static final int apm_use = 2131296406;
    public static final int appBar = 2131296407;
    public static final int app_version = 2131296408;
    public static final int applog_tag_ignore = 2131296409;
    public static final int applog_tag_view_exposure_observe_flag = 2131296410;
    public static final int applog_tag_view_id = 2131296411;
    public static final int applog_tag_view_name = 2131296412;
    public static final int arc = 2131296413;
    public static final int arc_layout = 2131296414;
    public static final int area_code = 2131296415;
    public static final int arrow = 2131296416;
    public static final int asConfigured = 2131296417;
    public static final int async = 2131296418;
    public static final int audio = 2131296419;
    public static final int audio_close = 2131296420;
    public static final int audio_layout = 2131296421;
    public static final int audio_player = 2131296422;
    public static final int audio_view = 2131296423;
    public static final int auth = 2131296424;
    public static final int author = 2131296425;
    public static final int auto = 2131296426;
    public static final int autoComplete = 2131296427;
    public static final int autoCompleteToEnd = 2131296428;
    public static final int autoCompleteToStart = 2131296429;
    public static final int auto_save = 2131296430;
    public static final int auto_save_reply = 2131296431;
    public static final int avatar = 2131296432;
    public static final int avd_background_main = 2131296433;
    /**
     * avd_dotV0 to avd_dotV3 run from 2131296434 to 2131296437. The avd_faceStar0–3 and
     * avd_faceWord0–3 groups below each form their own consecutive block of four.
     */
    public static final int avd_dotV0 = 2131296434;
    public static final int avd_dotV1 = 2131296435;
    public static final int avd_dotV2 = 2131296436;
    public static final int avd_dotV3 = 2131296437;
    public static final int avd_faceStar0 = 2131296438;
    public static final int avd_faceStar1 = 2131296439;
    public static final int avd_faceStar2 = 2131296440;
    public static final int avd_faceStar3 = 2131296441;
    public static final int avd_faceWord0 = 2131296442;
    public static final int avd_faceWord1 = 2131296443;
    public static final int avd_faceWord2 = 2131296444;
    public static final int avd_faceWord3 = 2131296445;
    public static final int avd_face_command = 2131296446;
    public static final int avd_loadingLogoIv = 2131296447;
    public static final int avd_previewLayout = 2131296448;
    public static final int avd_reading_gif = 2131296449;
    public static final int avd_ready_text = 2131296450;
    public static final int avd_ready_text_changed = 2131296451;
    public static final int avd_tipHeight = 2131296452;
    public static final int avd_unReadWord = 2131296453;
    /**
     * back, back1 and back2 are three separate constants, 2131296454 to 2131296456. back_sing_same
     * and back_view follow with their own values.
     */
    public static final int back = 2131296454;
    public static final int back1 = 2131296455;
    public static final int back2 = 2131296456;
    public static final int back_sing_same = 2131296457;
    public static final int back_view = 2131296458;
    public static final int background = 2131296459;
    public static final int background_image = 2131296460;
    /**
     * This lowercase backward (2131296461) is the one distinct from Backward near the top.
     */
    public static final int backward = 2131296461;
    public static final int bag = 2131296462;
    public static final int ball = 2131296463;
    public static final int ban = 2131296464;
    public static final int ban_record = 2131296465;
    public static final int bangyi = 2131296466;
    public static final int banner = 2131296467;
    public static final int banner_layout = 2131296468;
    public static final int banners = 2131296469;
    public static final int barrier = 2131296470;
    public static final int baseline = 2131296471;
    public static final int batter_list = 2131296472;
    public static final int beauty = 2131296473;
    public static final int beauty_box_blur_level = 2131296474;
    public static final int beauty_box_cheek_narrow = 2131296475;
    public static final int beauty_box_cheek_small = 2131296476;
    public static final int beauty_box_cheek_thinning = 2131296477;
    public static final int beauty_box_cheek_v = 2131296478;
    public static final int beauty_box_color_level = 2131296479;
    public static final int beauty_box_eye_bright = 2131296480;
    public static final int beauty_box_eye_enlarge = 2131296481;
    public static final int beauty_box_img = 2131296482;
    public static final int beauty_box_intensity_chin = 2131296483;
    public static final int beauty_box_intensity_forehead = 2131296484;
    public static final int beauty_box_intensity_mouth = 2131296485;
    public static final int beauty_box_intensity_nose = 2131296486;
    public static final int beauty_box_red_level = 2131296487;
    public static final int beauty_box_skin_detect = 2131296488;
    public static final int beauty_box_text = 2131296489;
    public static final int beauty_box_tooth_whiten = 2131296490;
    public static final int beauty_group_face_shape = 2131296491;
    public static final int beauty_group_skin_beauty = 2131296492;
    public static final int beauty_line = 2131296493;
    public static final int beauty_radio_face_shape = 2131296494;
    public static final int beauty_radio_filter = 2131296495;
    public static final int beauty_radio_group = 2131296496;
    public static final int beauty_radio_skin_beauty = 2131296497;
    public static final int beauty_seek_bar = 2131296498;
    public static final int beginning = 2131296500;
    public static final int best = 2131296501;
    public static final int bestChoice = 2131296502;
    public static final int bg = 2131296503;
    public static final int bg_clickable = 2131296504;
    public static final int bgm_seek_bar = 2131296505;
    public static final int bianqian = 2131296506;
    public static final int big_gift = 2131296507;
    public static final int big_image_title = 2131296508;
    public static final int big_owner_list = 2131296509;
    public static final int bind = 2131296510;
    public static final int bind_phone = 2131296511;
    public static final int bind_phone_layout = 2131296512;
    public static final int bind_wx = 2131296513;
    public static final int bind_wx_layout = 2131296514;
    public static final int binded_des = 2131296515;
    public static final int birthday = 2131296516;
    public static final int black = 2131296517;
    public static final int blank = 2131296518;
    public static final int blocking = 2131296519;
    public static final int blood_left = 2131296520;
    public static final int blood_right = 2131296521;
    public static final int blur_bg = 2131296522;
    public static final int border = 2131296523;
    /**
     * bottom (2131296524) is the lowercase counterpart of BOTTOM (2131296259). The two never share
     * a value.
     */
    public static final int bottom = 2131296524;
    public static final int bottom_container = 2131296525;
    public static final int bottom_layout = 2131296526;
    public static final int bottom_line = 2131296527;
    public static final int bottom_menu = 2131296528;
    public static final int bottom_overlay = 2131296529;
    /**
     * bottom_to_top, left_to_right, right_to_left and top_to_bottom use underscores. leftToRight
     * and rightToLeft are separate camel-case fields, so choose the spelling deliberately.
     */
    public static final int bottom_to_top = 2131296530;
    public static final int bottom_toolbar = 2131296531;
    public static final int bottom_view = 2131296532;
    public static final int bounce = 2131296533;
    public static final int box_recyclerview = 2131296537;
    public static final int broadcast = 2131296538;
    public static final int broadcast_scroll_view = 2131296539;
    public static final int btn = 2131296540;
    /**
     * btn0, btn1 and btn2 are consecutive (2131296541 to 2131296543), and btn_text0 to btn_text2
     * form a separate block (2131296606 to 2131296608).
     */
    public static final int btn0 = 2131296541;
    public static final int btn1 = 2131296542;
    public static final int btn2 = 2131296543;
    /**
     * btnCancel and btnSubmit are camel-case, unlike the btn_ names. btnCancel (2131296544) is not
     * cancelBtn (2131296633) or cancel_button (2131296636).
     */
    public static final int btnCancel = 2131296544;
    public static final int btnSubmit = 2131296545;
    public static final int btn_about = 2131296546;
    public static final int btn_accept = 2131296547;
    public static final int btn_add = 2131296548;
    public static final int btn_agree = 2131296549;
    public static final int btn_all = 2131296550;
    public static final int btn_apply_lm = 2131296551;
    public static final int btn_audio = 2131296552;
    public static final int btn_back = 2131296553;
    public static final int btn_beauty = 2131296554;
    public static final int btn_beauty_reset = 2131296555;
    public static final int btn_chat = 2131296556;
    public static final int btn_chorus = 2131296557;
    public static final int btn_close = 2131296558;
    public static final int btn_close1 = 2131296559;
    public static final int btn_collect = 2131296560;
    public static final int btn_confirm = 2131296561;
    public static final int btn_delete = 2131296562;
    public static final int btn_desc = 2131296563;
    public static final int btn_dg = 2131296564;
    public static final int btn_disagree = 2131296565;
    public static final int btn_emoji = 2131296566;
    public static final int btn_exposure = 2131296567;
    public static final int btn_fastpk = 2131296568;
    public static final int btn_filter = 2131296569;
    public static final int btn_folder = 2131296570;
    public static final int btn_head_phone = 2131296571;
    public static final int btn_hechang = 2131296572;
    /**
     * btn_hide_all (2131296573) is distinct from hide_all (2131297353). The same holds for
     * btn_show_all and show_all.
     */
    public static final int btn_hide_all = 2131296573;
    public static final int btn_hyp = 2131296574;
    public static final int btn_invite = 2131296575;
    public static final int btn_jiechang = 2131296576;
    public static final int btn_liquefaction = 2131296577;
    public static final int btn_more = 2131296578;
    public static final int btn_msg = 2131296579;
    public static final int btn_next = 2131296580;
    public static final int btn_orgin = 2131296581;
    public static final int btn_pic = 2131296582;
    public static final int btn_pk = 2131296583;
    public static final int btn_play = 2131296584;
    public static final int btn_preview = 2131296585;
    public static final int btn_preview_beauty = 2131296586;
    public static final int btn_preview_filter = 2131296587;
    public static final int btn_preview_makeup = 2131296588;
    public static final int btn_record_delete = 2131296589;
    public static final int btn_record_preview = 2131296590;
    /**
     * btn_recylerview is spelled as shown and must be referenced that way. It is unrelated to
     * recyclerview, recycler_view and recylerview further down.
     */
    public static final int btn_recylerview = 2131296591;
    public static final int btn_reject = 2131296592;
    public static final int btn_reply = 2131296593;
    public static final int btn_report = 2131296594;
    public static final int btn_same = 2131296595;
    public static final int btn_save = 2131296596;
    public static final int btn_send_gift = 2131296597;
    public static final int btn_share = 2131296598;
    public static final int btn_shoot = 2131296599;
    public static final int btn_show_all = 2131296600;
    public static final int btn_shutter = 2131296601;
    public static final int btn_singer_test = 2131296602;
    public static final int btn_subscribe = 2131296603;
    public static final int btn_switch = 2131296604;
    public static final int btn_test = 2131296605;
    public static final int btn_text0 = 2131296606;
    public static final int btn_text1 = 2131296607;
    public static final int btn_text2 = 2131296608;
    public static final int btn_tiaoyin = 2131296609;
    public static final int btn_top = 2131296610;
    public static final int btn_try = 2131296611;
    public static final int btn_unlock = 2131296612;
    public static final int btn_upload = 2131296613;
    public static final int btn_video_lm = 2131296614;
    public static final int btn_vignette = 2131296615;
    public static final int btn_voice_lm = 2131296616;
    public static final int btn_zan = 2131296617;
    public static final int bullet_layout = 2131296618;
    public static final int butt = 2131296619;
    public static final int button = 2131296620;
    public static final int buttonPanel = 2131296621;
    public static final int button_apply = 2131296622;
    public static final int button_back = 2131296623;
    public static final int button_layout = 2131296624;
    public static final int button_preview = 2131296625;
    /**
     * buy (2131296626) and buy1 (2131296627) are separate constants.
     */
    public static final int buy = 2131296626;
    public static final int buy1 = 2131296627;
    public static final int callMeasure = 2131296629;
    public static final int camera = 2131296630;
    public static final int can = 2131296631;
    public static final int cancel = 2131296632;
    /**
     * cancelBtn (2131296633) and cancel_button (2131296636) are different constants despite
     * similar meaning in their names. A check against one does not catch the other.
     */
    public static final int cancelBtn = 2131296633;
    public static final int cancel_action = 2131296634;
    public static final int cancel_ban = 2131296635;
    public static final int cancel_button = 2131296636;
    public static final int cancel_drumbeats = 2131296637;
    public static final int cancel_search = 2131296638;
    public static final int cancel_sign = 2131296639;
    public static final int cancel_tv = 2131296640;
    public static final int cantata_timer = 2131296641;
    public static final int card = 2131296642;
    public static final int card_container = 2131296643;
    public static final int card_gift_rank_view = 2131296644;
    public static final int card_layout = 2131296645;
    public static final int card_player = 2131296646;
    public static final int card_svga = 2131296647;
    public static final int career = 2131296648;
    public static final int carryVelocity = 2131296649;
    /**
     * center (2131296650) is the lowercase counterpart of CENTER (2131296267).
     */
    public static final int center = 2131296650;
    public static final int centerCrop = 2131296651;
    public static final int centerInside = 2131296652;
    public static final int centerLayout = 2131296653;
    public static final int center_horizontal = 2131296654;
    public static final int center_vertical = 2131296655;
    public static final int center_view = 2131296656;
    /**
     * chain (2131296657), chain2 (2131296658) and chains (2131296659) are three fields. chains is
     * not chain with a count.
     */
    public static final int chain = 2131296657;
    public static final int chain2 = 2131296658;
    public static final int chains = 2131296659;
    public static final int change = 2131296660;
    public static final int change_pack = 2131296662;
    public static final int chat = 2131296663;
    public static final int chat_bottom_divid = 2131296664;
    public static final int chat_list_layout = 2131296665;
    public static final int chat_title = 2131296666;
    public static final int chat_view = 2131296667;
    public static final int check = 2131296668;
    public static final int check_ali = 2131296669;
    public static final int check_group = 2131296670;
    public static final int check_update = 2131296671;
    public static final int check_view = 2131296672;
    public static final int check_wx = 2131296673;
    public static final int checkbox = 2131296674;
    public static final int checked = 2131296675;
    public static final int child_account = 2131296676;
    /**
     * chip (2131296677) precedes chip1 to chip3 (2131296678 to 2131296680), and chip_group follows
     * at 2131296681.
     */
    public static final int chip = 2131296677;
    public static final int chip1 = 2131296678;
    public static final int chip2 = 2131296679;
    public static final int chip3 = 2131296680;
    public static final int chip_group = 2131296681;
    public static final int chord = 2131296682;
    public static final int chordEditView = 2131296683;
    public static final int chord_layout = 2131296684;
    public static final int chords_container = 2131296685;
    public static final int chords_indicator = 2131296686;
    public static final int chords_mask = 2131296687;
    public static final int chords_text_view = 2131296688;
    public static final int chords_view = 2131296689;
    public static final int chorus = 2131296690;
    public static final int chorus_card_play = 2131296691;
    public static final int chorus_desc = 2131296692;
    public static final int chronometer = 2131296693;
    public static final int circle_avatar = 2131296694;
    public static final int circle_center = 2131296695;
    public static final int circle_contact = 2131296696;
    public static final int circle_cw_stick = 2131296697;
    public static final int circle_desc = 2131296698;
    public static final int circle_details_top = 2131296699;
    public static final int circle_easy_desc = 2131296700;
    public static final int circle_manage = 2131296701;
    public static final int circle_name = 2131296702;
    public static final int circle_owner = 2131296703;
    public static final int circle_reason = 2131296704;
    public static final int circularProgressBar = 2131296705;
    public static final int clamp = 2131296706;
    public static final int classic = 2131296707;
    public static final int classic_face = 2131296708;
    /**
     * clear (2131296709) is the lowercase counterpart of Clear (2131296270).
     */
    public static final int clear = 2131296709;
    public static final int clear_all = 2131296710;
    public static final int clear_current = 2131296711;
    public static final int clear_text = 2131296712;
    public static final int click = 2131296713;
    public static final int clip_horizontal = 2131296714;
    public static final int clip_vertical = 2131296715;
    public static final int clockwise = 2131296716;
    /**
     * close, close1 and close2 are consecutive (2131296717 to 2131296719). close_lyric follows,
     * and closest sorts after close_lyric because '_' precedes 's'.
     */
    public static final int close = 2131296717;
    public static final int close1 = 2131296718;
    public static final int close2 = 2131296719;
    public static final int close_lyric = 2131296720;
    public static final int closest = 2131296721;
    public static final int coin = 2131296722;
    public static final int coin_num = 2131296723;
    public static final int collapseActionView = 2131296724;
    public static final int collect = 2131296725;
    public static final int combo = 2131296726;
    public static final int comment = 2131296727;
    public static final int comment_count = 2131296728;
    public static final int comment_num = 2131296729;
    public static final int commonPlace = 2131296730;
    public static final int common_title = 2131296731;
    public static final int company = 2131296732;
    public static final int compare_btn = 2131296733;
    public static final int complete = 2131296734;
    public static final int complete_button = 2131296735;
    public static final int confirm = 2131296736;
    public static final int confirm_bind = 2131296737;
    public static final int confirm_button = 2131296738;
    public static final int confirm_tv = 2131296739;
    public static final int constraint = 2131296740;
    public static final int container = 2131296741;
    public static final int content = 2131296742;
    public static final int contentPanel = 2131296743;
    public static final int contentText = 2131296744;
    public static final int content_container = 2131296745;
    public static final int content_layout = 2131296746;
    public static final int content_view = 2131296747;
    public static final int contiguous = 2131296748;
    public static final int continuousVelocity = 2131296749;
    public static final int control_recycler_img = 2131296750;
    public static final int control_recycler_text = 2131296751;
    public static final int convert_diamond = 2131296752;
    /**
     * coordinator (2131296753) and coordinatorLayout (2131296754) are different fields.
     */
    public static final int coordinator = 2131296753;
    public static final int coordinatorLayout = 2131296754;
    public static final int cos = 2131296755;
    public static final int count = 2131296756;
    /**
     * count_down (2131296757) and countdown (2131296760) are separate constants. count_down_bg and
     * count_layout sort between them because '_' comes before 'd'.
     */
    public static final int count_down = 2131296757;
    public static final int count_down_bg = 2131296758;
    public static final int count_layout = 2131296759;
    public static final int countdown = 2131296760;
    public static final int counterclockwise = 2131296761;
    public static final int country_code = 2131296762;
    public static final int country_name = 2131296763;
    public static final int country_sel = 2131296764;
    public static final int cover = 2131296765;
    public static final int cover_layout = 2131296766;
    public static final int cover_up = 2131296767;
    public static final int coverimage = 2131296768;
    public static final int cp = 2131296769;
    public static final int create = 2131296770;
    public static final int create_live = 2131296771;
    public static final int cs_button = 2131296772;
    public static final int currentState = 2131296773;
    public static final int custom = 2131296774;
    public static final int customPanel = 2131296775;
    public static final int customize = 2131296776;
    public static final int cut = 2131296777;
    public static final int cv_play = 2131296778;
    public static final int cw_sort = 2131296779;
    public static final int cw_text = 2131296780;
    public static final int cwhisper_audio = 2131296781;
    public static final int cwhisper_player = 2131296782;
    public static final int danmaku = 2131296783;
    public static final int danmaku_edit_layout = 2131296784;
    public static final int dash_line = 2131296785;
    public static final int data = 2131296786;
    public static final int dataBinding = 2131296787;
    public static final int date_picker_actions = 2131296788;
    public static final int day = 2131296789;
    public static final int days = 2131296790;
    public static final int decals = 2131296791;
    public static final int decals_layout = 2131296792;
    public static final int decals_view_pager = 2131296793;
    public static final int decelerate = 2131296794;
    public static final int decelerateAndComplete = 2131296795;
    public static final int decor_content_parent = 2131296796;
    public static final int default_activity_button = 2131296797;
    public static final int del_account = 2131296798;
    /**
     * delay_3 (2131296799) and delay_7 (2131296800) are adjacent values. The digits are part of
     * the names only and are not stored anywhere in the values.
     */
    public static final int delay_3 = 2131296799;
    public static final int delay_7 = 2131296800;
    public static final int delay_close = 2131296801;
    public static final int delay_group = 2131296802;
    public static final int delete = 2131296803;
    public static final int delete_all = 2131296804;
    public static final int delete_divider = 2131296805;
    public static final int delete_topic = 2131296806;
    public static final int delete_tv = 2131296807;
    public static final int delowner = 2131296808;
    public static final int deltaRelative = 2131296809;
    public static final int desc = 2131296811;
    public static final int design_bottom_sheet = 2131296812;
    public static final int design_menu_item_action_area = 2131296813;
    public static final int design_menu_item_action_area_stub = 2131296814;
    public static final int design_menu_item_text = 2131296815;
    public static final int design_navigation_view = 2131296816;
    public static final int detail = 2131296817;
    public static final int dialog_button = 2131296818;
    public static final int dialog_view_bg = 2131296819;
    public static final int dialog_view_bg_toast = 2131296820;
    public static final int dialog_window_background = 2131296821;
    public static final int diamond = 2131296822;
    public static final int dimensions = 2131296823;
    public static final int direct = 2131296824;
    public static final int disableHome = 2131296825;
    public static final int discount = 2131296829;
    public static final int discreteScrollView = 2131296830;
    public static final int disjoint = 2131296831;
    public static final int div = 2131296832;
    public static final int divider = 2131296833;
    /**
     * The djx_ prefixed names form a long run from djx_arrow (2131296834) to djx_watch_video
     * (2131297062). Like every other field, they are independent constants, and their order comes
     * only from sorting.
     */
    public static final int djx_arrow = 2131296834;
    public static final int djx_bottom_banner = 2131296835;
    public static final int djx_btn_draw_favor = 2131296836;
    public static final int djx_btn_draw_like = 2131296837;
    public static final int djx_btn_report_commit = 2131296838;
    public static final int djx_change_btn = 2131296839;
    public static final int djx_change_icon = 2131296840;
    public static final int djx_close = 2131296841;
    public static final int djx_container = 2131296842;
    public static final int djx_content_layout = 2131296843;
    public static final int djx_custom_view = 2131296844;
    public static final int djx_dialog_layout = 2131296845;
    public static final int djx_divider = 2131296846;
    public static final int djx_dmt_load_loading = 2131296847;
    public static final int djx_dmt_loading_double_loading_view = 2131296848;
    public static final int djx_dmt_refresh_loading = 2131296849;
    public static final int djx_drama_banner = 2131296850;
    public static final int djx_drama_card_container = 2131296851;
    public static final int djx_drama_card_cover = 2131296852;
    public static final int djx_drama_card_player = 2131296853;
    public static final int djx_drama_card_replay = 2131296854;
    public static final int djx_drama_card_speaker = 2131296855;
    public static final int djx_drama_container = 2131296856;
    public static final int djx_drama_cover = 2131296857;
    public static final int djx_drama_cover_layout = 2131296858;
    public static final int djx_drama_desc = 2131296859;
    public static final int djx_drama_desc_hint = 2131296860;
    public static final int djx_drama_desc_icon = 2131296861;
    public static final int djx_drama_detail_close = 2131296862;
    public static final int djx_drama_detail_item_ad_frame = 2131296863;
    public static final int djx_drama_detail_more = 2131296864;
    public static final int djx_drama_detail_title = 2131296865;
    public static final int djx_drama_detail_title_layout = 2131296866;
    public static final int djx_drama_enter_btn = 2131296867;
    public static final int djx_drama_enter_layout = 2131296868;
    public static final int djx_drama_error_view = 2131296869;
    public static final int djx_drama_history_enter_btn = 2131296870;
    public static final int djx_drama_home_back_btn = 2131296871;
    public static final int djx_drama_home_title_layout = 2131296872;
    public static final int djx_drama_home_title_text = 2131296873;
    public static final int djx_drama_index_hint = 2131296874;
    public static final int djx_drama_info = 2131296875;
    public static final int djx_drama_info_layout = 2131296876;
    public static final int djx_drama_item_layout = 2131296877;
    public static final int djx_drama_iv = 2131296878;
    public static final int djx_drama_label_layout = 2131296879;
    public static final int djx_drama_leave_reward = 2131296880;
    public static final int djx_drama_lock_view = 2131296881;
    public static final int djx_drama_pager = 2131296882;
    public static final int djx_drama_play_frame = 2131296883;
    public static final int djx_drama_refresh = 2131296884;
    public static final int djx_drama_show_reward = 2131296885;
    public static final int djx_drama_title = 2131296886;
    public static final int djx_drama_title_hint = 2131296887;
    public static final int djx_drama_title_layout = 2131296888;
    public static final int djx_drama_total_num = 2131296889;
    public static final int djx_drama_unlock_desc = 2131296890;
    public static final int djx_draw_ad_coupon_amount = 2131296891;
    public static final int djx_draw_ad_coupon_expired = 2131296892;
    public static final int djx_draw_ad_coupon_rmb = 2131296893;
    public static final int djx_draw_ad_coupon_type = 2131296894;
    public static final int djx_draw_ad_permission_title = 2131296895;
    public static final int djx_draw_box_banner = 2131296896;
    public static final int djx_draw_box_pager = 2131296897;
    public static final int djx_draw_box_title_bar = 2131296898;
    public static final int djx_draw_box_title_refresh = 2131296899;
    public static final int djx_draw_comment_frame = 2131296900;
    public static final int djx_draw_controller_layout = 2131296901;
    public static final int djx_draw_copy_link = 2131296902;
    public static final int djx_draw_error_view = 2131296903;
    public static final int djx_draw_item_ad_avatar = 2131296904;
    public static final int djx_draw_item_ad_comm_content_layout = 2131296905;
    public static final int djx_draw_item_ad_comm_layout = 2131296906;
    public static final int djx_draw_item_ad_comment = 2131296907;
    public static final int djx_draw_item_ad_comment_icon = 2131296908;
    public static final int djx_draw_item_ad_frame = 2131296909;
    public static final int djx_draw_item_ad_interstitial = 2131296910;
    public static final int djx_draw_item_ad_l2 = 2131296911;
    public static final int djx_draw_item_ad_like = 2131296912;
    public static final int djx_draw_item_ad_like_button = 2131296913;
    public static final int djx_draw_item_ad_music_layout = 2131296914;
    public static final int djx_draw_item_ad_music_name = 2131296915;
    public static final int djx_draw_item_ad_music_name_layout = 2131296916;
    public static final int djx_draw_item_ad_share = 2131296917;
    public static final int djx_draw_item_ad_share_icon = 2131296918;
    public static final int djx_draw_item_avatar = 2131296919;
    public static final int djx_draw_item_comment = 2131296920;
    public static final int djx_draw_item_comment_icon = 2131296921;
    public static final int djx_draw_item_control_layout = 2131296922;
    public static final int djx_draw_item_controller = 2131296923;
    public static final int djx_draw_item_controller_layout = 2131296924;
    public static final int djx_draw_item_cover = 2131296925;
    public static final int djx_draw_item_desc = 2131296926;
    public static final int djx_draw_item_desc_scroll_view = 2131296927;
    public static final int djx_draw_item_error = 2131296928;
    public static final int djx_draw_item_expand_text = 2131296929;
    public static final int djx_draw_item_l11 = 2131296930;
    public static final int djx_draw_item_l2 = 2131296931;
    public static final int djx_draw_item_like = 2131296932;
    public static final int djx_draw_item_like_anim_layout = 2131296933;
    public static final int djx_draw_item_like_button = 2131296934;
    public static final int djx_draw_item_line_bar = 2131296935;
    public static final int djx_draw_item_music_layout = 2131296936;
    public static final int djx_draw_item_music_name = 2131296937;
    public static final int djx_draw_item_music_name_layout = 2131296938;
    public static final int djx_draw_item_name = 2131296939;
    public static final int djx_draw_item_play = 2131296940;
    public static final int djx_draw_item_player = 2131296941;
    public static final int djx_draw_item_publish_info = 2131296942;
    public static final int djx_draw_item_publish_location = 2131296943;
    public static final int djx_draw_item_publish_time = 2131296944;
    public static final int djx_draw_item_ringtone = 2131296945;
    public static final int djx_draw_item_seek_layout = 2131296946;
    public static final int djx_draw_item_share = 2131296947;
    public static final int djx_draw_item_share_icon = 2131296948;
    public static final int djx_draw_item_video_ad_btn = 2131296949;
    public static final int djx_draw_item_video_ad_btn_layout = 2131296950;
    public static final int djx_draw_item_video_ad_btn_text_v2 = 2131296951;
    public static final int djx_draw_item_video_ad_btn_v2 = 2131296952;
    public static final int djx_draw_item_video_ad_close = 2131296953;
    public static final int djx_draw_item_video_ad_content = 2131296954;
    public static final int djx_draw_item_video_ad_desc = 2131296955;
    public static final int djx_draw_item_video_ad_desc_tv = 2131296956;
    public static final int djx_draw_item_video_ad_icon = 2131296957;
    public static final int djx_draw_item_video_ad_logo = 2131296958;
    public static final int djx_draw_item_video_ad_over_layout = 2131296959;
    public static final int djx_draw_item_video_ad_retry = 2131296960;
    public static final int djx_draw_item_video_ad_source = 2131296961;
    public static final int djx_draw_item_video_ad_source_layout = 2131296962;
    public static final int djx_draw_item_video_ad_title = 2131296963;
    public static final int djx_draw_linebar_line_below = 2131296964;
    public static final int djx_draw_linebar_line_up = 2131296965;
    public static final int djx_draw_pager = 2131296966;
    public static final int djx_draw_play_frame = 2131296967;
    public static final int djx_draw_refresh = 2131296968;
    public static final int djx_draw_report_frame = 2131296969;
    public static final int djx_draw_seekview_seekbar = 2131296970;
    public static final int djx_draw_seekview_seekcontainer = 2131296971;
    public static final int djx_draw_seekview_tip_current = 2131296972;
    public static final int djx_draw_seekview_tip_layout = 2131296973;
    public static final int djx_draw_seekview_tip_total = 2131296974;
    public static final int djx_draw_title_bar_close = 2131296975;
    public static final int djx_draw_title_bar_enter_live_icon = 2131296976;
    public static final int djx_draw_title_bar_loading = 2131296977;
    public static final int djx_draw_title_bar_tabs = 2131296978;
    public static final int djx_draw_title_bar_tabs_layout = 2131296979;
    public static final int djx_draw_title_bar_top_layout = 2131296980;
    public static final int djx_draw_title_refresh_content = 2131296981;
    public static final int djx_draw_title_refresh_loading = 2131296982;
    public static final int djx_empty_content_hint1 = 2131296983;
    public static final int djx_empty_content_hint2 = 2131296984;
    public static final int djx_empty_content_icon = 2131296985;
    public static final int djx_enter_bg = 2131296986;
    public static final int djx_enter_live_room_tv = 2131296987;
    public static final int djx_error_btn = 2131296988;
    public static final int djx_error_tip = 2131296989;
    public static final int djx_favorite_video_recycler_view = 2131296990;
    public static final int djx_footer_text = 2131296991;
    public static final int djx_fragment_container = 2131296992;
    public static final int djx_grid_drama_recycler_view = 2131296993;
    public static final int djx_group_draw_favor = 2131296994;
    public static final int djx_group_draw_like = 2131296995;
    public static final int djx_history_drama_card1 = 2131296996;
    public static final int djx_history_drama_card2 = 2131296997;
    public static final int djx_history_drama_layout = 2131296998;
    public static final int djx_hot_drama_card1 = 2131296999;
    public static final int djx_hot_drama_card2 = 2131297000;
    public static final int djx_hot_drama_card3 = 2131297001;
    public static final int djx_hot_drama_layout = 2131297002;
    public static final int djx_icp_tips = 2131297003;
    public static final int djx_id_dpplayer_view_host = 2131297004;
    public static final int djx_id_draw_video_music = 2131297005;
    public static final int djx_id_guide_line = 2131297006;
    public static final int djx_id_guide_link_image_view = 2131297007;
    public static final int djx_id_tt_player__media_source = 2131297008;
    public static final int djx_item_radio_btn = 2131297009;
    public static final int djx_iv_icon = 2131297010;
    public static final int djx_iv_live_circle = 2131297011;
    public static final int djx_layout_report_commit = 2131297012;
    public static final int djx_like_btn_icon = 2131297013;
    public static final int djx_like_btn_line = 2131297014;
    public static final int djx_live_tag = 2131297015;
    public static final int djx_ll_channel = 2131297016;
    public static final int djx_loading_layout = 2131297017;
    public static final int djx_loading_view = 2131297018;
    public static final int djx_network_error_hint = 2131297019;
    public static final int djx_network_error_hint_drama_grid = 2131297020;
    public static final int djx_network_error_hint_drama_hot = 2131297021;
    public static final int djx_permission_sv = 2131297022;
    public static final int djx_permission_title_layout = 2131297023;
    public static final int djx_permission_tv = 2131297024;
    public static final int djx_question_container = 2131297025;
    public static final int djx_rbottom_progress = 2131297026;
    public static final int djx_recent_hint = 2131297027;
    public static final int djx_recycler_view = 2131297028;
    public static final int djx_refresh_empty_content = 2131297029;
    public static final int djx_refresh_empty_height = 2131297030;
    public static final int djx_report_complain_des = 2131297031;
    public static final int djx_report_des_count = 2131297032;
    public static final int djx_report_limit_sum = 2131297033;
    public static final int djx_report_list = 2131297034;
    public static final int djx_report_number_divider = 2131297035;
    public static final int djx_report_scroll_container = 2131297036;
    public static final int djx_rheader_container = 2131297037;
    public static final int djx_rheader_image = 2131297038;
    public static final int djx_rheader_second = 2131297039;
    public static final int djx_script_tips = 2131297040;
    public static final int djx_scroll_layout = 2131297041;
    public static final int djx_share_layout_cancel1 = 2131297042;
    public static final int djx_share_layout_cancel2 = 2131297043;
    public static final int djx_survey_container = 2131297044;
    public static final int djx_switch_personalized_recommendation = 2131297045;
    public static final int djx_toast_tip = 2131297046;
    public static final int djx_top_banner = 2131297047;
    public static final int djx_top_scope = 2131297048;
    public static final int djx_tv_cancel = 2131297049;
    public static final int djx_tv_desc = 2131297050;
    public static final int djx_tv_draw_favor = 2131297051;
    public static final int djx_tv_draw_like_num = 2131297052;
    public static final int djx_tv_settle = 2131297053;
    public static final int djx_tv_share_dialog_title = 2131297054;
    public static final int djx_tv_title = 2131297055;
    public static final int djx_tv_title_personalized_recommendation = 2131297056;
    public static final int djx_view_cancel1 = 2131297057;
    public static final int djx_view_draw_guide_hand = 2131297058;
    public static final int djx_view_music_layout_box = 2131297059;
    public static final int djx_view_music_layout_icon = 2131297060;
    public static final int djx_view_music_layout_note = 2131297061;
    public static final int djx_watch_video = 2131297062;
    public static final int dlb = 2131297063;
    public static final int dmx = 2131297064;
    public static final int dmx_start = 2131297065;
    public static final int doubleRipple = 2131297066;
    public static final int down = 2131297067;
    public static final int download = 2131297068;
    public static final int download_chord_progress = 2131297069;
    public static final int download_progress = 2131297070;
    public static final int dragAnticlockwise = 2131297071;
    public static final int dragClockwise = 2131297072;
    public static final int dragDown = 2131297073;
    public static final int dragEnd = 2131297074;
    public static final int dragLeft = 2131297075;
    public static final int dragRight = 2131297076;
    public static final int dragStart = 2131297077;
    public static final int dragUp = 2131297078;
    public static final int drawList = 2131297079;
    public static final int draw_drama_frame = 2131297080;
    public static final int dropdown_menu = 2131297081;
    public static final int drumbeats = 2131297082;
    public static final int drumbeats_guide = 2131297083;
    public static final int drumbeats_layout = 2131297084;
    public static final int duration = 2131297085;
    public static final int easeIn = 2131297086;
    public static final int easeInOut = 2131297087;
    public static final int easeOut = 2131297088;
    public static final int east = 2131297089;
    public static final int edit = 2131297090;
    public static final int edit_delete = 2131297091;
    public static final int edit_gallery = 2131297092;
    public static final int edit_hint = 2131297093;
    public static final int edit_identity_number = 2131297094;
    public static final int edit_layout = 2131297095;
    public static final int edit_name = 2131297096;
    public static final int edit_query = 2131297097;
    public static final int edit_replaceable = 2131297098;
    public static final int edit_user_info = 2131297099;
    public static final int edit_view = 2131297100;
    public static final int edit_wrapper = 2131297101;
    public static final int effect_list = 2131297102;
    public static final int effect_select = 2131297103;
    public static final int effect_view = 2131297104;
    public static final int effects_bg = 2131297105;
    public static final int egg_act = 2131297106;
    public static final int egg_new = 2131297107;
    public static final int egg_view = 2131297108;
    public static final int elastic = 2131297109;
    public static final int electronic = 2131297110;
    public static final int emoji = 2131297111;
    public static final int emoji_decals = 2131297112;
    public static final int empty_info = 2131297113;
    public static final int empty_nickname = 2131297114;
    public static final int empty_tag = 2131297115;
    public static final int empty_tip = 2131297116;
    public static final int empty_view = 2131297117;
    public static final int empty_view_content = 2131297118;
    public static final int end = 2131297120;
    public static final int endTime = 2131297121;
    public static final int endToStart = 2131297122;
    public static final int end_area = 2131297123;
    public static final int end_padder = 2131297124;
    public static final int enter = 2131297125;
    public static final int enterAlways = 2131297126;
    public static final int enterAlwaysCollapsed = 2131297127;
    public static final int environment_seek = 2131297128;
    public static final int episodes = 2131297129;
    public static final int ermi = 2131297130;
    public static final int ermi_schame = 2131297131;
    public static final int evaluation_text = 2131297132;
    public static final int ewk = 2131297133;
    public static final int exitUntilCollapsed = 2131297134;
    public static final int exit_button = 2131297135;
    public static final int exoView = 2131297136;
    /**
     * The exo_ prefixed names are consecutive from 2131297137 (exo_ad_overlay) to 2131297160
     * (exo_vr). exoView, with a capital V, sorts just before them at 2131297136 and is a separate
     * field.
     */
    public static final int exo_ad_overlay = 2131297137;
    public static final int exo_artwork = 2131297138;
    public static final int exo_buffering = 2131297139;
    public static final int exo_content_frame = 2131297140;
    public static final int exo_controller = 2131297141;
    public static final int exo_controller_placeholder = 2131297142;
    public static final int exo_duration = 2131297143;
    public static final int exo_error_message = 2131297144;
    public static final int exo_ffwd = 2131297145;
    public static final int exo_next = 2131297146;
    public static final int exo_overlay = 2131297147;
    public static final int exo_pause = 2131297148;
    public static final int exo_play = 2131297149;
    public static final int exo_position = 2131297150;
    public static final int exo_prev = 2131297151;
    public static final int exo_progress = 2131297152;
    public static final int exo_progress_placeholder = 2131297153;
    public static final int exo_repeat_toggle = 2131297154;
    public static final int exo_rew = 2131297155;
    public static final int exo_shuffle = 2131297156;
    public static final int exo_shutter = 2131297157;
    public static final int exo_subtitles = 2131297158;
    public static final int exo_track_selection_view = 2131297159;
    public static final int exo_vr = 2131297160;
    public static final int expand_activities_button = 2131297161;
    public static final int expand_collapse = 2131297162;
    public static final int expand_text_view = 2131297163;
    public static final int expandable_text = 2131297164;
    public static final int expanded_menu = 2131297165;
    public static final int exposure_follow = 2131297166;
    public static final int extraCard = 2131297167;
    public static final int face_shape_items = 2131297168;
    public static final int face_skin_items = 2131297169;
    public static final int face_tab_indicator = 2131297170;
    public static final int fade = 2131297171;
    public static final int fail_info = 2131297172;
    public static final int family_content = 2131297173;
    public static final int fans = 2131297174;
    public static final int fans_value = 2131297175;
    public static final int feizhou = 2131297176;
    public static final int female = 2131297177;
    public static final int fhk = 2131297178;
    public static final int fill = 2131297179;
    public static final int fillRipple = 2131297180;
    public static final int fill_horizontal = 2131297181;
    public static final int fill_vertical = 2131297182;
    public static final int filled = 2131297183;
    public static final int filter_all = 2131297184;
    public static final int filter_female = 2131297186;
    public static final int filter_group = 2131297187;
    public static final int filter_male = 2131297188;
    public static final int filter_recycle_view = 2131297189;
    public static final int final_score = 2131297190;
    public static final int finishBtn = 2131297191;
    public static final int fire_line = 2131297192;
    public static final int firstBuy = 2131297193;
    public static final int first_lyric = 2131297194;
    public static final int first_room = 2131297195;
    public static final int firstlyric_1 = 2131297196;
    public static final int firstlyric_2 = 2131297197;
    public static final int fit = 2131297198;
    public static final int fitCenter = 2131297199;
    public static final int fitEnd = 2131297200;
    public static final int fitStart = 2131297201;
    public static final int fitXY = 2131297203;
    public static final int fixed = 2131297204;
    public static final int fixed_height = 2131297205;
    public static final int fixed_width = 2131297206;
    public static final int fl_container = 2131297207;
    public static final int fl_folder = 2131297208;
    public static final int fl_identify = 2131297209;
    public static final int flip = 2131297210;
    public static final int float_ball_layout = 2131297211;
    public static final int floating = 2131297212;
    public static final int fm_im_layout = 2131297213;
    public static final int focusCrop = 2131297214;
    public static final int fog = 2131297215;
    public static final int folder_cover_image = 2131297216;
    public static final int folder_name = 2131297217;
    public static final int folder_num = 2131297218;
    public static final int folder_path = 2131297219;
    public static final int folder_recyclerview = 2131297220;
    public static final int folder_selected_indicator = 2131297221;
    public static final int folder_size = 2131297222;
    public static final int folders = 2131297223;
    public static final int follow = 2131297224;
    public static final int follow_button = 2131297225;
    public static final int forever = 2131297227;
    public static final int forget = 2131297228;
    public static final int forget_password = 2131297229;
    /**
     * This lowercase forward (2131297230) is the counterpart of Forward (2131296274).
     */
    public static final int forward = 2131297230;
    public static final int fourth_room = 2131297231;
    public static final int fragment_container_view_tag = 2131297232;
    public static final int fragment_stub = 2131297233;
    public static final int frame_layout = 2131297234;
    public static final int frame_view_pager = 2131297235;
    public static final int freeBtn = 2131297236;
    public static final int frequency = 2131297237;
    public static final int frost = 2131297238;
    public static final int fu_beauty_control = 2131297239;
    public static final int gain_num = 2131297240;
    public static final int gallery = 2131297241;
    public static final int gallery_container = 2131297242;
    public static final int get_list = 2131297243;
    public static final int get_vcode = 2131297244;
    public static final int ghost_view = 2131297245;
    public static final int ghost_view_holder = 2131297246;
    public static final int gif = 2131297247;
    public static final int gif_decals = 2131297248;
    public static final int gif_express = 2131297249;
    /**
     * gift (2131297250) comes first, then gift0 to gift8 run consecutively from 2131297251 to
     * 2131297259. Here gift0 + 8 equals gift8, while gift_area follows at 2131297260.
     */
    public static final int gift = 2131297250;
    public static final int gift0 = 2131297251;
    public static final int gift1 = 2131297252;
    public static final int gift2 = 2131297253;
    public static final int gift3 = 2131297254;
    public static final int gift4 = 2131297255;
    public static final int gift5 = 2131297256;
    public static final int gift6 = 2131297257;
    public static final int gift7 = 2131297258;
    public static final int gift8 = 2131297259;
    public static final int gift_area = 2131297260;
    public static final int gift_border = 2131297261;
    public static final int gift_bottom = 2131297262;
    public static final int gift_gzht = 2131297263;
    public static final int gift_inflate = 2131297264;
    public static final int gift_layout = 2131297265;
    public static final int gift_list = 2131297266;
    public static final int gift_merge = 2131297267;
    public static final int gift_num = 2131297268;
    public static final int gift_pic = 2131297269;
    public static final int gift_player = 2131297270;
    public static final int gift_player_stub = 2131297271;
    public static final int gift_rank = 2131297272;
    public static final int gift_record = 2131297273;
    public static final int gift_root = 2131297274;
    public static final int gift_send_num = 2131297275;
    public static final int gift_view = 2131297276;
    public static final int gift_wall = 2131297277;
    public static final int glide_custom_view_target_tag = 2131297278;
    public static final int go = 2131297279;
    public static final int goSong = 2131297280;
    public static final int go_chat = 2131297281;
    public static final int go_hot = 2131297282;
    public static final int go_lingchang = 2131297283;
    public static final int go_match = 2131297284;
    public static final int go_select_cover = 2131297285;
    public static final int go_select_cover_b = 2131297286;
    public static final int go_test = 2131297287;
    public static final int go_to_test = 2131297288;
    public static final int go_upload = 2131297289;
    public static final int gold_tab = 2131297290;
    public static final int golden_wheel = 2131297291;
    public static final int goldevent_entrance = 2131297292;
    public static final int gone = 2131297293;
    public static final int grade = 2131297294;
    public static final int gradient = 2131297295;
    public static final int group = 2131297298;
    public static final int group_divider = 2131297299;
    public static final int guard = 2131297302;
    public static final int guess = 2131297303;
    public static final int guess_song = 2131297304;
    public static final int guide = 2131297305;
    /**
     * guide1_text sorts between guide1 and guide2. As a result, guide2 is 2131297308, which is
     * guide1 (2131297306) plus 2, not plus 1.
     */
    public static final int guide1 = 2131297306;
    public static final int guide1_text = 2131297307;
    public static final int guide2 = 2131297308;
    public static final int guide3 = 2131297309;
    public static final int guide4 = 2131297310;
    public static final int guide_indicator = 2131297311;
    public static final int guideline = 2131297312;
    /**
     * guideline (2131297312) and guideline3 (2131297313) are adjacent constants.
     */
    public static final int guideline3 = 2131297313;
    public static final int guitar_string = 2131297314;
    /**
     * The gy_e_login_ names are consecutive from 2131297315 to 2131297334 and follow the same
     * plain-constant pattern as the rest.
     */
    public static final int gy_e_login_animate_surface_view = 2131297315;
    public static final int gy_e_login_bg_layout = 2131297316;
    public static final int gy_e_login_brand = 2131297317;
    public static final int gy_e_login_check = 2131297318;
    public static final int gy_e_login_fr_nav = 2131297319;
    public static final int gy_e_login_logo = 2131297320;
    public static final int gy_e_login_main_layout = 2131297321;
    public static final int gy_e_login_nav_back = 2131297322;
    public static final int gy_e_login_nav_layout = 2131297323;
    public static final int gy_e_login_nav_title = 2131297324;
    public static final int gy_e_login_number_tv = 2131297325;
    public static final int gy_e_login_param_tv = 2131297326;
    public static final int gy_e_login_privacy_ll = 2131297327;
    public static final int gy_e_login_submit_gif = 2131297328;
    public static final int gy_e_login_submit_iv = 2131297329;
    public static final int gy_e_login_submit_layout = 2131297330;
    public static final int gy_e_login_submit_tv = 2131297331;
    public static final int gy_e_login_switch_tv = 2131297332;
    public static final int gy_e_login_web = 2131297333;
    public static final int gy_e_login_web_bg_layout = 2131297334;
    public static final int halo = 2131297336;
    public static final int hand = 2131297337;
    public static final int hang_up = 2131297338;
    /**
     * harmony, harmony_1, harmony_2 and harmony_list are four consecutive values, 2131297339 to
     * 2131297342.
     */
    public static final int harmony = 2131297339;
    public static final int harmony_1 = 2131297340;
    public static final int harmony_2 = 2131297341;
    public static final int harmony_list = 2131297342;
    public static final int head = 2131297343;
    public static final int head_check = 2131297344;
    public static final int header = 2131297345;
    public static final int header_content = 2131297346;
    public static final int header_layout = 2131297347;
    public static final int header_title = 2131297348;
    public static final int headlinenews = 2131297349;
    public static final int heart = 2131297350;
    public static final int heart_num = 2131297351;
    public static final int height = 2131297352;
    /**
     * hide_all (2131297353) is separate from btn_hide_all (2131296573).
     */
    public static final int hide_all = 2131297353;
    public static final int hierarchy = 2131297355;
    public static final int highmoment_pager = 2131297356;
    public static final int hint = 2131297357;
    /**
     * hint (2131297357) precedes hint1 to hint3 (2131297358 to 2131297360), so the suffix matches
     * the offset from hint in this block only.
     */
    public static final int hint1 = 2131297358;
    public static final int hint2 = 2131297359;
    public static final int hint3 = 2131297360;
    public static final int home = 2131297361;
    public static final int homeAsUp = 2131297362;
    public static final int homePlace = 2131297363;
    public static final int honorRequest = 2131297364;
    public static final int horizontal = 2131297365;
    public static final int horizontalProgressBar = 2131297366;
    public static final int horizontal_line1 = 2131297367;
    public static final int horizontal_line2 = 2131297368;
    public static final int horizontal_only = 2131297369;
    public static final int host = 2131297370;
    public static final int host_info = 2131297371;
    public static final int host_mask = 2131297372;
    public static final int host_portrait = 2131297373;
    public static final int hot = 2131297374;
    public static final int hot_pager = 2131297375;
    public static final int hot_view = 2131297376;
    public static final int hour = 2131297377;
    public static final int hyber_link_layout = 2131297378;
    public static final int hyper_link_close = 2131297379;
    public static final int icon = 2131297380;
    public static final int icon_clear = 2131297381;
    public static final int icon_gift = 2131297382;
    public static final int icon_group = 2131297383;
    public static final int icon_pic = 2131297384;
    public static final int icon_reply = 2131297385;
    public static final int icon_video_play = 2131297386;
    public static final int icon_zan = 2131297387;
    public static final int id = 2131297388;
    public static final int identity_auth = 2131297389;
    public static final int identity_auth_layout = 2131297390;
    public static final int identity_list = 2131297391;
    public static final int ifRoom = 2131297392;
    public static final int ignore = 2131297393;
    public static final int ignoreRequest = 2131297394;
    public static final int im_match_close = 2131297395;
    public static final int im_match_open = 2131297396;
    public static final int im_match_switch = 2131297397;
    public static final int im_seek_bar = 2131297398;
    public static final int image = 2131297399;
    /**
     * image1 and image2 are 2131297400 and 2131297401. They are distinct from image (2131297399)
     * and imageView (2131297403).
     */
    public static final int image1 = 2131297400;
    public static final int image2 = 2131297401;
    public static final int imageStatus = 2131297402;
    public static final int imageView = 2131297403;
    public static final int image_checked = 2131297404;
    public static final int image_drawee = 2131297405;
    public static final int image_mask = 2131297406;
    public static final int image_name = 2131297407;
    public static final int image_picker = 2131297408;
    public static final int image_recycerview = 2131297409;
    public static final int image_root = 2131297410;
    public static final int image_view = 2131297411;
    public static final int img = 2131297412;
    public static final int img_folder = 2131297413;
    public static final int img_txt = 2131297414;
    public static final int img_voice_status_anim_me = 2131297415;
    public static final int img_voice_status_anim_you = 2131297416;
    public static final int img_voice_status_me = 2131297417;
    public static final int img_voice_status_you = 2131297418;
    public static final int immediateStop = 2131297419;
    public static final int immersion_fits_layout_overlap = 2131297420;
    public static final int immersion_navigation_bar_view = 2131297421;
    public static final int immersion_status_bar_view = 2131297422;
    public static final int included = 2131297424;
    public static final int indicator = 2131297425;
    public static final int indicator_container = 2131297426;
    public static final int industry = 2131297427;
    public static final int info = 2131297428;
    public static final int inner = 2131297429;
    public static final int input = 2131297430;
    public static final int input_hint = 2131297431;
    public static final int input_layout = 2131297432;
    public static final int input_sticktop = 2131297433;
    public static final int input_sticktop_confirm = 2131297434;
    public static final int input_sticktop_layout = 2131297435;
    public static final int instrument = 2131297436;
    public static final int instrument_volume_seek = 2131297437;
    public static final int intro = 2131297438;
    public static final int invisible = 2131297439;
    public static final int invite = 2131297440;
    public static final int invite_jiechang = 2131297441;
    public static final int inward = 2131297442;
    public static final int isexpand = 2131297443;
    public static final int italic = 2131297444;
    public static final int item = 2131297445;
    /**
     * item, item1 and item2 are consecutive (2131297445 to 2131297447).
     */
    public static final int item1 = 2131297446;
    public static final int item2 = 2131297447;
    public static final int item_beauty_name = 2131297448;
    public static final int item_beauty_panel = 2131297449;
    public static final int item_beauty_root = 2131297450;
    public static final int item_city_name_tv = 2131297451;
    public static final int item_emoji_decals = 2131297452;
    public static final int item_filter_image = 2131297453;
    public static final int item_filter_name = 2131297454;
    public static final int item_filter_panel = 2131297455;
    public static final int item_filter_root = 2131297456;
    public static final int item_style_name = 2131297457;
    public static final int item_style_panel = 2131297458;
    public static final int item_style_root = 2131297459;
    public static final int item_touch_helper_previous_elevation = 2131297460;
    public static final int ivLeftShow = 2131297461;
    public static final int ivLongImageItem = 2131297462;
    public static final int ivReadingWord = 2131297463;
    public static final int iv_app_icon = 2131297464;
    public static final int iv_camera = 2131297465;
    public static final int iv_camera_setting = 2131297466;
    public static final int iv_close_makeup_option = 2131297467;
    public static final int iv_cluster_item = 2131297468;
    public static final int iv_detail_back = 2131297469;
    public static final int iv_effects = 2131297470;
    public static final int iv_face_options = 2131297471;
    public static final int iv_flash = 2131297472;
    public static final int iv_gif = 2131297473;
    public static final int iv_image = 2131297474;
    public static final int iv_item_select = 2131297475;
    public static final int iv_like = 2131297476;
    public static final int iv_masking = 2131297477;
    public static final int iv_preview = 2131297478;
    public static final int iv_privacy_back = 2131297479;
    public static final int iv_select = 2131297480;
    public static final int iv_tab_icon = 2131297481;
    public static final int iv_time_lapse = 2131297482;
    public static final int iv_touch_take = 2131297483;
    public static final int iv_vs = 2131297484;
    public static final int jianpan = 2131297485;
    public static final int jiechang = 2131297486;
    public static final int jiemian = 2131297487;
    public static final int jm = 2131297488;
    public static final int join_chorus = 2131297489;
    public static final int join_noble = 2131297490;
    public static final int jump = 2131297491;
    public static final int jumpToEnd = 2131297492;
    public static final int jumpToStart = 2131297493;
    public static final int jz = 2131297494;
    public static final int known = 2131297495;
    public static final int ktv_im_layout = 2131297496;
    public static final int ktv_new = 2131297497;
    public static final int ktv_pitch = 2131297498;
    public static final int ktv_ruserlist = 2131297499;
    public static final int ktv_song_player = 2131297500;
    public static final int ktv_user_list = 2131297501;
    public static final int kuaijin = 2131297502;
    public static final int labeled = 2131297503;
    public static final int lamp = 2131297504;
    public static final int latest_face = 2131297505;
    public static final int layout = 2131297506;
    public static final int layoutB = 2131297507;
    public static final int layoutS = 2131297508;
    public static final int layout_aspect = 2131297509;
    public static final int layout_bottom = 2131297510;
    public static final int layout_camera_setting = 2131297511;
    public static final int layout_content = 2131297512;
    public static final int layout_filter_title = 2131297513;
    public static final int layout_flash = 2131297514;
    public static final int layout_progress = 2131297515;
    public static final int layout_select = 2131297516;
    public static final int layout_select_watermark = 2131297517;
    public static final int layout_show_face_points = 2131297518;
    public static final int layout_show_fps = 2131297519;
    public static final int layout_sticker_content = 2131297520;
    public static final int layout_sticker_title = 2131297521;
    public static final int layout_surface_view = 2131297522;
    public static final int layout_time_lapse = 2131297523;
    public static final int layout_touch_take = 2131297524;
    public static final int layout_user_brief = 2131297525;
    public static final int layout_zan = 2131297526;
    /**
     * left (2131297527) is the lowercase counterpart of LEFT (2131296276).
     */
    public static final int left = 2131297527;
    /**
     * leftToRight (2131297528) and left_to_right (2131297540) are distinct. Both exist, so a check
     * must use the exact spelling it expects.
     */
    public static final int leftToRight = 2131297528;
    public static final int left_area = 2131297529;
    public static final int left_desc = 2131297530;
    public static final int left_first_kill = 2131297531;
    public static final int left_hipraise = 2131297532;
    public static final int left_icon = 2131297533;
    public static final int left_lower_text = 2131297534;
    public static final int left_overlay = 2131297535;
    public static final int left_progress = 2131297536;
    public static final int left_star1 = 2131297537;
    public static final int left_star2 = 2131297538;
    public static final int left_star3 = 2131297539;
    public static final int left_to_right = 2131297540;
    public static final int left_view = 2131297541;
    public static final int left_yuser = 2131297542;
    public static final int level = 2131297544;
    public static final int lianmai_anim = 2131297545;
    public static final int light = 2131297546;
    public static final int light_on = 2131297547;
    public static final int light_view = 2131297548;
    public static final int like = 2131297549;
    public static final int like_count = 2131297550;
    public static final int like_layout = 2131297551;
    public static final int like_view = 2131297552;
    public static final int likenum = 2131297553;
    /**
     * The number in names such as line1, line1_instrument and line3 is text only. line1 is
     * 2131297555 and line3 is 2131297562, so no arithmetic on the digit leads from one to the
     * other.
     */
    public static final int line = 2131297554;
    public static final int line1 = 2131297555;
    public static final int line1_instrument = 2131297556;
    public static final int line1_player = 2131297557;
    public static final int line2_instrument = 2131297559;
    public static final int line2_layout = 2131297560;
    public static final int line2_player = 2131297561;
    public static final int line3 = 2131297562;
    public static final int line3_instrument = 2131297563;
    public static final int line3_layout = 2131297564;
    public static final int line3_player = 2131297565;
    public static final int line4_drumb = 2131297566;
    public static final int line4_layout = 2131297567;
    public static final int line4_player = 2131297568;
    public static final int line_progress = 2131297569;
    public static final int linear = 2131297570;
    public static final int linearLayout = 2131297571;
    public static final int link = 2131297572;
    public static final int list = 2131297573;
    public static final int listMode = 2131297574;
    public static final int list_item = 2131297575;
    public static final int list_mask = 2131297576;
    public static final int list_view = 2131297577;
    public static final int listened = 2131297578;
    public static final int live_cover = 2131297579;
    public static final int live_cover_norm = 2131297580;
    public static final int live_item = 2131297581;
    public static final int live_list = 2131297582;
    public static final int live_progress_cancel = 2131297583;
    public static final int live_room_icon = 2131297584;
    public static final int live_room_top = 2131297585;
    public static final int live_tag_layout = 2131297586;
    public static final int live_tag_list = 2131297587;
    public static final int living_anim = 2131297589;
    public static final int living_bg = 2131297590;
    public static final int ll_analysis = 2131297591;
    public static final int ll_card = 2131297592;
    public static final int ll_cluster_item = 2131297593;
    public static final int ll_content = 2131297594;
    public static final int ll_download = 2131297595;
    public static final int ll_effect = 2131297596;
    public static final int ll_empty = 2131297597;
    public static final int ll_info = 2131297598;
    public static final int ll_info_left = 2131297599;
    public static final int ll_info_right = 2131297600;
    public static final int ll_item_select = 2131297601;
    public static final int ll_media = 2131297602;
    public static final int ll_play = 2131297603;
    public static final int ll_portrait = 2131297604;
    public static final int ll_record = 2131297605;
    public static final int ll_share = 2131297606;
    public static final int ll_tap = 2131297607;
    public static final int load_more_load_end_view = 2131297608;
    public static final int load_more_load_fail_view = 2131297609;
    public static final int load_more_loading_view = 2131297610;
    public static final int load_tip = 2131297611;
    public static final int loading = 2131297612;
    public static final int loading_progress = 2131297613;
    public static final int loading_text = 2131297614;
    public static final int login = 2131297615;
    public static final int logo = 2131297617;
    public static final int logout = 2131297618;
    public static final int longImageView = 2131297619;
    public static final int lookup = 2131297620;
    public static final int lose_left = 2131297621;
    public static final int lose_right = 2131297622;
    public static final int lucky_tab = 2131297623;
    public static final int lucky_wheel = 2131297624;
    public static final int luckyevent_entrance = 2131297625;
    public static final int luckyevent_timer = 2131297626;
    /**
     * lyric (2131297627) is the lowercase counterpart of Lyric (2131296277).
     */
    public static final int lyric = 2131297627;
    public static final int lyric_container = 2131297628;
    public static final int lyric_layout = 2131297629;
    public static final int lyric_song_info = 2131297630;
    public static final int lyric_upload_user_nickname = 2131297631;
    public static final int lyric_user_count = 2131297632;
    public static final int lyric_view = 2131297633;
    public static final int male = 2131297634;
    public static final int mall = 2131297635;
    public static final int manage = 2131297636;
    public static final int manager = 2131297637;
    public static final int marry_audio = 2131297638;
    public static final int marry_content = 2131297639;
    public static final int mask = 2131297640;
    public static final int masked = 2131297641;
    public static final int masking = 2131297642;
    public static final int match_constraint = 2131297643;
    public static final int match_header = 2131297644;
    public static final int match_parent = 2131297645;
    public static final int match_status_tip = 2131297646;
    public static final int match_title = 2131297647;
    public static final int mate_again = 2131297648;
    public static final int material_clock_display = 2131297649;
    public static final int material_clock_face = 2131297650;
    public static final int material_clock_hand = 2131297651;
    public static final int material_clock_period_am_button = 2131297652;
    public static final int material_clock_period_pm_button = 2131297653;
    public static final int material_clock_period_toggle = 2131297654;
    public static final int material_hour_text_input = 2131297655;
    public static final int material_hour_tv = 2131297656;
    public static final int material_label = 2131297657;
    public static final int material_minute_text_input = 2131297658;
    public static final int material_minute_tv = 2131297659;
    public static final int material_textinput_timepicker = 2131297660;
    public static final int material_timepicker_cancel_button = 2131297661;
    public static final int material_timepicker_container = 2131297662;
    public static final int material_timepicker_edit_text = 2131297663;
    public static final int material_timepicker_mode_button = 2131297664;
    public static final int material_timepicker_ok_button = 2131297665;
    public static final int material_timepicker_view = 2131297666;
    public static final int material_value_index = 2131297667;
    public static final int max_length = 2131297668;
    public static final int me_portrait = 2131297669;
    public static final int medal = 2131297670;
    public static final int medal_view = 2131297671;
    public static final int media_actions = 2131297672;
    public static final int media_layout = 2131297673;
    public static final int media_player = 2131297674;
    public static final int media_thumbnail = 2131297675;
    public static final int media_view = 2131297676;
    public static final int member_left = 2131297677;
    public static final int member_list = 2131297678;
    public static final int member_list_more = 2131297679;
    public static final int member_right = 2131297680;
    public static final int menu = 2131297681;
    public static final int menuBackground = 2131297682;
    public static final int menuCopyLink = 2131297683;
    public static final int menuCopyLinkTv = 2131297684;
    public static final int menuFind = 2131297685;
    public static final int menuFindTv = 2131297686;
    public static final int menuLayout = 2131297687;
    public static final int menuOpenWith = 2131297688;
    public static final int menuOpenWithTv = 2131297689;
    public static final int menuRefresh = 2131297690;
    public static final int menuRefreshTv = 2131297691;
    public static final int menuShareVia = 2131297692;
    public static final int menuShareViaTv = 2131297693;
    public static final int menu_list = 2131297694;
    public static final int menubar = 2131297695;
    public static final int message = 2131297696;
    public static final int message_tv = 2131297697;
    public static final int mfb = 2131297698;
    /**
     * mic (2131297699), mic9 (2131297700) and mic9_mask (2131297701) are three separate fields.
     */
    public static final int mic = 2131297699;
    public static final int mic9 = 2131297700;
    public static final int mic9_mask = 2131297701;
    public static final int mid_face_command = 2131297702;
    public static final int mid_previewLayout = 2131297703;
    public static final int mid_tipHeight = 2131297704;
    public static final int middle = 2131297705;
    public static final int min = 2131297706;
    public static final int mini = 2131297707;
    public static final int mirror = 2131297708;
    public static final int modify = 2131297709;
    public static final int month = 2131297710;
    public static final int month_grid = 2131297711;
    public static final int month_navigation_bar = 2131297712;
    public static final int month_navigation_fragment_toggle = 2131297713;
    public static final int month_navigation_next = 2131297714;
    public static final int month_navigation_previous = 2131297715;
    public static final int month_title = 2131297716;
    /**
     * more (2131297717) and more1 (2131297718) are separate. The more_ names sort after them.
     */
    public static final int more = 2131297717;
    public static final int more1 = 2131297718;
    public static final int more_floor = 2131297719;
    public static final int more_sing_same = 2131297720;
    public static final int more_topic = 2131297721;
    public static final int more_view = 2131297722;
    public static final int motion_base = 2131297723;
    public static final int msgNum = 2131297724;
    public static final int msg_content = 2131297725;
    public static final int msg_send = 2131297726;
    public static final int mtrl_anchor_parent = 2131297727;
    public static final int mtrl_calendar_day_selector_frame = 2131297728;
    public static final int mtrl_calendar_days_of_week = 2131297729;
    public static final int mtrl_calendar_frame = 2131297730;
    public static final int mtrl_calendar_main_pane = 2131297731;
    public static final int mtrl_calendar_months = 2131297732;
    public static final int mtrl_calendar_selection_frame = 2131297733;
    public static final int mtrl_calendar_text_input_frame = 2131297734;
    public static final int mtrl_calendar_year_selector_frame = 2131297735;
    public static final int mtrl_card_checked_layer_id = 2131297736;
    public static final int mtrl_child_content_container = 2131297737;
    public static final int mtrl_internal_children_alpha_tag = 2131297738;
    public static final int mtrl_motion_snapshot_view = 2131297739;
    public static final int mtrl_picker_fullscreen = 2131297740;
    public static final int mtrl_picker_header = 2131297741;
    public static final int mtrl_picker_header_selection_text = 2131297742;
    public static final int mtrl_picker_header_title_and_selection = 2131297743;
    public static final int mtrl_picker_header_toggle = 2131297744;
    public static final int mtrl_picker_text_input_date = 2131297745;
    public static final int mtrl_picker_text_input_range_end = 2131297746;
    public static final int mtrl_picker_text_input_range_start = 2131297747;
    public static final int mtrl_picker_title_text = 2131297748;
    public static final int mtrl_view_tag_bottom_padding = 2131297749;
    public static final int multi_send = 2131297750;
    public static final int multi_send_layout = 2131297751;
    public static final int multiply = 2131297752;
    public static final int mvp = 2131297753;
    public static final int my = 2131297754;
    public static final int my_follow_circle = 2131297755;
    public static final int my_follow_circle_layout = 2131297756;
    public static final int name = 2131297757;
    public static final int navigation_bar_item_icon_view = 2131297758;
    public static final int navigation_bar_item_labels_group = 2131297759;
    public static final int navigation_bar_item_large_label_view = 2131297760;
    public static final int navigation_bar_item_small_label_view = 2131297761;
    public static final int navigation_header_container = 2131297762;
    public static final int never = 2131297763;
    public static final int neverCompleteToEnd = 2131297764;
    public static final int neverCompleteToStart = 2131297765;
    public static final int new_point = 2131297766;
    public static final int new_post = 2131297767;
    public static final int new_reply = 2131297768;
    public static final int new_version_tip = 2131297769;
    /**
     * next, next1 and next2 are consecutive (2131297770 to 2131297772).
     */
    public static final int next = 2131297770;
    public static final int next1 = 2131297771;
    public static final int next2 = 2131297772;
    public static final int next_step = 2131297773;
    /**
     * nickName (2131297774) and nickname (2131297775) differ only in one capital letter and are
     * distinct constants.
     */
    public static final int nickName = 2131297774;
    public static final int nickname = 2131297775;
    public static final int noState = 2131297777;
    /**
     * none (2131297778) and normal (2131297779) are the lowercase counterparts of NONE and NORMAL.
     */
    public static final int none = 2131297778;
    public static final int normal = 2131297779;
    public static final int normal_input = 2131297780;
    public static final int north = 2131297781;
    public static final int nosong_area = 2131297782;
    public static final int nosong_title = 2131297783;
    public static final int not_can = 2131297784;
    public static final int notification_background = 2131297786;
    public static final int notification_main_column = 2131297787;
    public static final int notification_main_column_container = 2131297788;
    public static final int num = 2131297789;
    public static final int number_picker = 2131297790;
    public static final int off = 2131297791;
    public static final int ok = 2131297792;
    public static final int on = 2131297793;
    public static final int onAttachStateChangeListener = 2131297794;
    public static final int onDateChanged = 2131297795;
    /**
     * one_day (2131297798) and seven_day (2131298241) are distinct constants. Nothing in this
     * class relates their values to a number of days.
     */
    public static final int one_day = 2131297798;
    public static final int online_mate = 2131297799;
    public static final int onoff_amuse = 2131297800;
    public static final int op = 2131297801;
    public static final int open = 2131297802;
    public static final int open_prefix = 2131297804;
    public static final int open_vip = 2131297805;
    public static final int operate = 2131297806;
    /**
     * options1 to options3 run from 2131297807 to 2131297809, and optionspicker follows at
     * 2131297810.
     */
    public static final int options1 = 2131297807;
    public static final int options2 = 2131297808;
    public static final int options3 = 2131297809;
    public static final int optionspicker = 2131297810;
    public static final int other = 2131297811;
    public static final int other_login = 2131297812;
    public static final int outline = 2131297813;
    public static final int outmost_container = 2131297814;
    public static final int outter = 2131297815;
    public static final int outward = 2131297816;
    public static final int overshoot = 2131297817;
    public static final int pSign = 2131297818;
    public static final int pack = 2131297819;
    public static final int packed = 2131297820;
    /**
     * page1 (2131297821) and page2 (2131297822) are adjacent.
     */
    public static final int page1 = 2131297821;
    public static final int page2 = 2131297822;
    public static final int pager = 2131297823;
    public static final int panel_tips = 2131297824;
    public static final int papertag = 2131297825;
    public static final int parallax = 2131297826;
    public static final int parent = 2131297827;
    public static final int parentPanel = 2131297828;
    public static final int parentRelative = 2131297829;
    public static final int parent_matrix = 2131297830;
    public static final int partView = 2131297831;
    public static final int party_wrapper = 2131297832;
    public static final int password = 2131297833;
    public static final int password_login = 2131297834;
    public static final int password_new = 2131297835;
    public static final int password_new_confirm = 2131297836;
    public static final int password_toggle = 2131297837;
    public static final int paste_content = 2131297838;
    public static final int path = 2131297839;
    public static final int pathRelative = 2131297840;
    public static final int pay = 2131297841;
    public static final int pay_by_wx = 2131297842;
    public static final int pay_by_zfb = 2131297843;
    public static final int pb_effect = 2131297844;
    public static final int pb_loading = 2131297845;
    public static final int percent = 2131297847;
    public static final int permission_content = 2131297848;
    public static final int permission_list = 2131297849;
    public static final int permission_title = 2131297850;
    public static final int phone_input = 2131297851;
    public static final int phone_layout = 2131297852;
    public static final int phone_login = 2131297853;
    public static final int phone_num = 2131297854;
    public static final int phone_user_layout = 2131297855;
    public static final int phone_vcode = 2131297856;
    public static final int phone_view = 2131297857;
    public static final int photo = 2131297858;
    public static final int photo_clear = 2131297859;
    public static final int photo_editor = 2131297860;
    public static final int photo_front = 2131297861;
    public static final int photo_list = 2131297862;
    public static final int photo_reverse = 2131297863;
    public static final int photo_type = 2131297864;
    public static final int photo_view = 2131297865;
    public static final int photos = 2131297866;
    public static final int pic_num = 2131297867;
    public static final int picker_left = 2131297868;
    public static final int picker_right = 2131297869;
    public static final int pin = 2131297870;
    public static final int pingbi = 2131297871;
    public static final int pkCoverView = 2131297873;
    public static final int pk_area = 2131297874;
    public static final int pk_countdown = 2131297875;
    public static final int pk_donate = 2131297876;
    public static final int pk_end_left = 2131297877;
    public static final int pk_end_right = 2131297878;
    public static final int pk_icon = 2131297879;
    public static final int pk_layout = 2131297880;
    public static final int pk_left = 2131297881;
    public static final int pk_mask = 2131297882;
    public static final int pk_progress = 2131297883;
    public static final int pk_right = 2131297884;
    public static final int pk_thumb = 2131297885;
    public static final int pk_time = 2131297886;
    public static final int pk_time_layout = 2131297887;
    public static final int pk_timeleft = 2131297888;
    public static final int pk_wrap = 2131297889;
    public static final int pk_wrapper = 2131297890;
    public static final int pkround = 2131297891;
    public static final int place = 2131297892;
    public static final int play = 2131297893;
    public static final int play_btn = 2131297894;
    public static final int play_card = 2131297895;
    public static final int play_card_layout = 2131297896;
    public static final int play_icon = 2131297897;
    public static final int play_layout = 2131297898;
    public static final int play_record = 2131297899;
    public static final int play_status = 2131297900;
    public static final int play_svga = 2131297901;
    public static final int player = 2131297902;
    public static final int player_button = 2131297903;
    public static final int player_layout = 2131297904;
    public static final int player_view = 2131297905;
    public static final int player_wave = 2131297906;
    public static final int plus = 2131297907;
    public static final int point = 2131297908;
    public static final int portrait = 2131297909;
    public static final int portrait_bg = 2131297910;
    public static final int portrait_layout = 2131297911;
    public static final int portrait_left = 2131297912;
    public static final int portrait_right = 2131297913;
    public static final int position = 2131297914;
    public static final int positionIcon = 2131297915;
    /**
     * positive1 to positive7 are consecutive (2131297916 to 2131297922), so here positive1 + 6
     * equals positive7.
     */
    public static final int positive1 = 2131297916;
    public static final int positive2 = 2131297917;
    public static final int positive3 = 2131297918;
    public static final int positive4 = 2131297919;
    public static final int positive5 = 2131297920;
    public static final int positive6 = 2131297921;
    public static final int positive7 = 2131297922;
    public static final int post = 2131297923;
    public static final int postLayout = 2131297924;
    public static final int post_chorus = 2131297925;
    public static final int post_img_btn = 2131297927;
    public static final int post_voice_btn = 2131297930;
    public static final int post_voice_record = 2131297931;
    public static final int pp_img = 2131297932;
    public static final int pre_question = 2131297933;
    public static final int preview = 2131297934;
    public static final int preview_beauty_list = 2131297935;
    public static final int preview_filter_list = 2131297936;
    public static final int preview_gallery_foreground = 2131297937;
    public static final int preview_gallery_holder = 2131297938;
    public static final int preview_image = 2131297939;
    public static final int preview_makeup_list = 2131297940;
    public static final int preview_resource_list = 2131297941;
    public static final int preview_textView = 2131297942;
    public static final int previous = 2131297943;
    public static final int price = 2131297944;
    public static final int privacy_webview = 2131297946;
    public static final int privilege = 2131297947;
    public static final int process_img = 2131297948;
    public static final int profile_img_layout = 2131297949;
    public static final int profile_img_list = 2131297950;
    public static final int profile_menu = 2131297951;
    public static final int profile_title = 2131297952;
    public static final int progress = 2131297953;
    /**
     * progressBar (2131297954), progress_bar (2131297955) and progressbar (2131297962) are three
     * distinct constants. Referring to the wrong spelling compiles but yields a different number.
     */
    public static final int progressBar = 2131297954;
    public static final int progress_bar = 2131297955;
    public static final int progress_circular = 2131297956;
    public static final int progress_horizontal = 2131297957;
    public static final int progress_me = 2131297958;
    public static final int progress_text = 2131297959;
    public static final int progress_wheel = 2131297960;
    public static final int progress_you = 2131297961;
    public static final int progressbar = 2131297962;
    public static final int props = 2131297963;
    public static final int protocol = 2131297964;
    public static final int publish_cw = 2131297966;
    public static final int push_guide = 2131297967;
    public static final int push_guide_bg = 2131297968;
    public static final int pwb = 2131297969;
    /**
     * pwd1 to pwd6 run from 2131297970 to 2131297975, and pwd_holder follows at 2131297976.
     */
    public static final int pwd1 = 2131297970;
    public static final int pwd2 = 2131297971;
    public static final int pwd3 = 2131297972;
    public static final int pwd4 = 2131297973;
    public static final int pwd5 = 2131297974;
    public static final int pwd6 = 2131297975;
    public static final int pwd_holder = 2131297976;
    public static final int pyq = 2131297977;
    public static final int qq = 2131297978;
    public static final int qq_login = 2131297979;
    public static final int quiet = 2131297980;
    public static final int radar = 2131297981;
    public static final int radial = 2131297982;
    public static final int radio = 2131297983;
    public static final int radio_group = 2131297984;
    public static final int radio_ktv = 2131297985;
    public static final int radio_room_nor = 2131297986;
    public static final int radio_room_party = 2131297987;
    public static final int random_list = 2131297988;
    public static final int rank = 2131297989;
    public static final int rank_no_load_more_tip = 2131297990;
    public static final int rank_to_room = 2131297991;
    public static final int rank_top = 2131297992;
    public static final int rank_type = 2131297993;
    public static final int ratio_mask = 2131297995;
    public static final int rb_blur_clear = 2131297996;
    public static final int rb_blur_fine = 2131297997;
    public static final int rb_blur_hazy = 2131297998;
    public static final int rb_hot = 2131297999;
    public static final int rb_original = 2131298000;
    /**
     * The suffixes sort as text. rb_radio_10 (2131298002) comes before rb_radio_3 (2131298003) and
     * rb_radio_5 (2131298004), so the values do not follow the numeric order of the suffixes.
     */
    public static final int rb_radio = 2131298001;
    public static final int rb_radio_10 = 2131298002;
    public static final int rb_radio_3 = 2131298003;
    public static final int rb_radio_5 = 2131298004;
    public static final int rb_select = 2131298010;
    public static final int rb_sex = 2131298011;
    public static final int rb_zhuiju = 2131298012;
    public static final int reUpload = 2131298013;
    public static final int re_record = 2131298014;
    public static final int read_status = 2131298015;
    /**
     * reason, reason2, reason3 and reasonLl are consecutive (2131298016 to 2131298019). There is
     * no reason1 in this class.
     */
    public static final int reason = 2131298016;
    public static final int reason2 = 2131298017;
    public static final int reason3 = 2131298018;
    public static final int reasonLl = 2131298019;
    public static final int recall = 2131298020;
    public static final int recent_live_tag = 2131298021;
    public static final int recharge_money_list = 2131298022;
    public static final int recommend_circle = 2131298023;
    public static final int recommend_live_title = 2131298024;
    public static final int recommend_title_list = 2131298025;
    public static final int record = 2131298028;
    /**
     * record_15 (2131298029) and record_59 (2131298030) are adjacent values. The digits live only
     * in the names.
     */
    public static final int record_15 = 2131298029;
    public static final int record_59 = 2131298030;
    public static final int record_bg = 2131298031;
    public static final int record_button = 2131298032;
    public static final int record_complete_layout = 2131298033;
    public static final int record_cover_up_complete_layout = 2131298034;
    public static final int record_cover_up_layout = 2131298035;
    public static final int record_layout = 2131298036;
    public static final int record_menu = 2131298037;
    public static final int record_more = 2131298038;
    public static final int record_progress = 2131298039;
    public static final int record_reply_layout = 2131298040;
    public static final int record_screen = 2131298041;
    public static final int record_text = 2131298042;
    public static final int record_time = 2131298043;
    public static final int record_view = 2131298044;
    public static final int recorded_reply_layout = 2131298045;
    public static final int recording = 2131298046;
    public static final int recording_dot = 2131298047;
    public static final int recover_face_skin = 2131298048;
    public static final int recover_shape = 2131298049;
    public static final int recover_skin = 2131298050;
    public static final int rectangle = 2131298051;
    public static final int rectangles = 2131298052;
    /**
     * recude (2131298053) and reduce (2131298061) are separate fields. Each name must be used
     * exactly as spelled here.
     */
    public static final int recude = 2131298053;
    public static final int recycler_like = 2131298054;
    public static final int recycler_photo = 2131298055;
    public static final int recycler_remind = 2131298056;
    /**
     * recycler_view (2131298057), recyclerview (2131298058) and recylerview (2131298060) are three
     * distinct constants. recyclerview_fast_scroller sorts between the last two.
     */
    public static final int recycler_view = 2131298057;
    public static final int recyclerview = 2131298058;
    public static final int recyclerview_fast_scroller = 2131298059;
    public static final int recylerview = 2131298060;
    public static final int reduce = 2131298061;
    public static final int reduce_noise = 2131298062;
    public static final int reflect = 2131298063;
    /**
     * refreh (2131298064), refresh (2131298065), refreshLayout (2131298066), refresh_layout
     * (2131298068) and refreshlayout (2131298071) are five distinct constants with near-identical
     * names.
     */
    public static final int refreh = 2131298064;
    public static final int refresh = 2131298065;
    public static final int refreshLayout = 2131298066;
    public static final int refresh_btn = 2131298067;
    public static final int refresh_layout = 2131298068;
    public static final int refresh_tip = 2131298069;
    public static final int refresh_tip_temp = 2131298070;
    public static final int refreshlayout = 2131298071;
    public static final int reject = 2131298072;
    public static final int reload = 2131298073;
    public static final int remark = 2131298074;
    public static final int remind = 2131298075;
    public static final int remind_like = 2131298076;
    public static final int remind_like_value = 2131298077;
    public static final int remind_text = 2131298078;
    public static final int remind_value = 2131298079;
    public static final int remove = 2131298080;
    public static final int remove_report = 2131298081;
    public static final int repeat = 2131298082;
    public static final int reply = 2131298083;
    public static final int reply_content = 2131298084;
    public static final int reply_header = 2131298085;
    public static final int reply_item = 2131298086;
    public static final int reply_nick_name = 2131298087;
    public static final int reply_portrait = 2131298088;
    public static final int reply_reply_content = 2131298089;
    public static final int reply_time = 2131298090;
    public static final int reply_to_nick_name = 2131298091;
    public static final int report = 2131298092;
    public static final int resend = 2131298093;
    public static final int resizeView = 2131298094;
    public static final int resource_panel = 2131298095;
    public static final int resource_root = 2131298096;
    public static final int resource_thumb = 2131298097;
    public static final int result = 2131298098;
    public static final int result_content = 2131298099;
    public static final int retest = 2131298100;
    public static final int retry = 2131298101;
    public static final int retry_button = 2131298102;
    public static final int reverseSawtooth = 2131298103;
    public static final int revert = 2131298104;
    public static final int reviveCard = 2131298105;
    public static final int rewardGiftImg = 2131298106;
    public static final int rewardGiftStr = 2131298107;
    public static final int rewardImage = 2131298108;
    public static final int rewardMoney = 2131298109;
    public static final int rewardNum = 2131298110;
    public static final int rewardTotalNum = 2131298111;
    public static final int rg_blur_type = 2131298112;
    public static final int rhythm = 2131298113;
    /**
     * right (2131298114) is the lowercase counterpart of RIGHT (2131296284). rightToLeft
     * (2131298115) is distinct from right_to_left (2131298127).
     */
    public static final int right = 2131298114;
    public static final int rightToLeft = 2131298115;
    public static final int right_area = 2131298116;
    public static final int right_first_kill = 2131298117;
    public static final int right_hipraise = 2131298118;
    public static final int right_icon = 2131298119;
    public static final int right_lower_text = 2131298120;
    public static final int right_overlay = 2131298121;
    public static final int right_progress = 2131298122;
    public static final int right_side = 2131298123;
    public static final int right_star1 = 2131298124;
    public static final int right_star2 = 2131298125;
    public static final int right_star3 = 2131298126;
    public static final int right_to_left = 2131298127;
    public static final int right_view = 2131298128;
    public static final int right_yuser = 2131298129;
    public static final int ripple = 2131298130;
    public static final int ripple_b = 2131298131;
    public static final int ripple_s = 2131298132;
    public static final int rl_bottom_bar = 2131298133;
    public static final int rl_top_bar = 2131298134;
    public static final int role = 2131298135;
    public static final int room_group = 2131298136;
    public static final int root = 2131298137;
    /**
     * rootLayout (2131298138), root_layout (2131298139) and root_view (2131298140) are separate
     * from root (2131298137).
     */
    public static final int rootLayout = 2131298138;
    public static final int root_layout = 2131298139;
    public static final int root_view = 2131298140;
    public static final int round = 2131298141;
    public static final int round_start = 2131298142;
    public static final int rounded = 2131298143;
    public static final int row_index_key = 2131298144;
    public static final int rtv_msg_tip = 2131298145;
    /**
     * rule, rule1 and rule2 are consecutive (2131298146 to 2131298148).
     */
    public static final int rule = 2131298146;
    public static final int rule1 = 2131298147;
    public static final int rule2 = 2131298148;
    public static final int rv_beauty = 2131298149;
    public static final int rv_folder = 2131298150;
    public static final int rv_image = 2131298151;
    public static final int rv_topbar = 2131298152;
    public static final int sameSex_switch = 2131298153;
    public static final int save = 2131298154;
    public static final int save_non_transition_alpha = 2131298155;
    public static final int save_overlay_view = 2131298156;
    public static final int save_title = 2131298157;
    public static final int save_title_reply = 2131298158;
    public static final int sawtooth = 2131298159;
    /**
     * scale (2131298160) is the lowercase counterpart of Scale (2131296291).
     */
    public static final int scale = 2131298160;
    public static final int school = 2131298161;
    public static final int school_time = 2131298162;
    public static final int score_left = 2131298163;
    public static final int score_right = 2131298164;
    public static final int screen = 2131298165;
    public static final int screen_record_tip = 2131298166;
    public static final int screen_recorded_view = 2131298167;
    public static final int scroll = 2131298168;
    public static final int scrollIndicatorDown = 2131298169;
    public static final int scrollIndicatorUp = 2131298170;
    /**
     * scrollView (2131298171) and scroll_view (2131298174) are distinct. scroll_bar and
     * scroll_handle sort between them.
     */
    public static final int scrollView = 2131298171;
    public static final int scroll_bar = 2131298172;
    public static final int scroll_handle = 2131298173;
    public static final int scroll_view = 2131298174;
    public static final int scrollable = 2131298175;
    public static final int search = 2131298176;
    public static final int search_area = 2131298177;
    public static final int search_badge = 2131298178;
    public static final int search_bar = 2131298179;
    public static final int search_button = 2131298180;
    public static final int search_close_btn = 2131298181;
    public static final int search_edit_frame = 2131298182;
    public static final int search_go_btn = 2131298183;
    public static final int search_layout = 2131298184;
    public static final int search_list = 2131298185;
    public static final int search_mag_icon = 2131298186;
    public static final int search_plate = 2131298187;
    public static final int search_src_text = 2131298188;
    public static final int search_user = 2131298189;
    public static final int search_voice_btn = 2131298190;
    public static final int second = 2131298191;
    public static final int second_bg = 2131298192;
    public static final int second_lyric = 2131298193;
    public static final int second_room = 2131298194;
    public static final int second_value = 2131298195;
    public static final int secondlyric_1 = 2131298196;
    public static final int secondlyric_2 = 2131298197;
    public static final int section_indicator_text = 2131298198;
    public static final int section_title_popup = 2131298199;
    /**
     * seek, seek1 and seek2 are consecutive (2131298200 to 2131298202), and seekBarLayout follows
     * at 2131298203.
     */
    public static final int seek = 2131298200;
    public static final int seek1 = 2131298201;
    public static final int seek2 = 2131298202;
    public static final int seekBarLayout = 2131298203;
    public static final int seek_align = 2131298204;
    public static final int seek_chorus_volume = 2131298205;
    public static final int segment = 2131298206;
    public static final int segment_control = 2131298207;
    public static final int sel_layout = 2131298208;
    /**
     * select (2131298209) is the lowercase counterpart of SELECT (2131296285).
     */
    public static final int select = 2131298209;
    public static final int select_accompany = 2131298210;
    public static final int select_avatar = 2131298211;
    public static final int select_cover_tip = 2131298212;
    public static final int select_decals = 2131298213;
    public static final int select_dialog_listview = 2131298214;
    public static final int select_mask = 2131298215;
    public static final int select_music = 2131298216;
    public static final int select_pub = 2131298217;
    public static final int select_seconds = 2131298218;
    public static final int select_text = 2131298219;
    public static final int select_time = 2131298220;
    public static final int select_volume = 2131298221;
    public static final int selected = 2131298222;
    public static final int selected_album = 2131298223;
    public static final int selection_type = 2131298224;
    public static final int selector_button_back = 2131298225;
    public static final int selector_button_confirm = 2131298226;
    public static final int selector_content = 2131298227;
    public static final int selector_footer = 2131298228;
    public static final int selector_image_folder_button = 2131298229;
    public static final int selector_image_preview_button = 2131298230;
    public static final int send = 2131298231;
    public static final int send_gift = 2131298232;
    public static final int send_layout = 2131298233;
    public static final int send_live_msg_button = 2131298234;
    public static final int send_live_msg_title = 2131298235;
    public static final int send_msg = 2131298236;
    public static final int setting = 2131298237;
    public static final int setting_2 = 2131298238;
    public static final int setting_info = 2131298239;
    public static final int setting_tag = 2131298240;
    public static final int seven_day = 2131298241;
    public static final int sex = 2131298242;
    public static final int shade = 2131298243;
    public static final int shadowLayout = 2131298244;
    public static final int share = 2131298245;
    public static final int share_dialog_line_1 = 2131298246;
    public static final int share_follow = 2131298247;
    public static final int share_list = 2131298248;
    public static final int share_qq_friend_view = 2131298249;
    public static final int share_qzone_view = 2131298250;
    public static final int share_text = 2131298251;
    public static final int share_user = 2131298252;
    public static final int share_user_2 = 2131298253;
    public static final int share_weibo_view = 2131298254;
    public static final int share_weixin_friend_view = 2131298255;
    public static final int share_weixin_view = 2131298256;
    public static final int share_xiazai_view = 2131298257;
    public static final int sharedValueSet = 2131298258;
    public static final int sharedValueUnset = 2131298259;
    public static final int shield = 2131298260;
    public static final int shoot_same = 2131298261;
    public static final int shortcut = 2131298262;
    public static final int showCustom = 2131298263;
    public static final int showHome = 2131298264;
    public static final int showPasswordBtn = 2131298265;
    public static final int showTip = 2131298266;
    public static final int showTitle = 2131298267;
    /**
     * show_all (2131298268) is separate from SHOW_ALL (2131296287) and btn_show_all (2131296600).
     */
    public static final int show_all = 2131298268;
    public static final int show_other_login_btn = 2131298269;
    public static final int show_reward_recyclerview = 2131298270;
    public static final int shuoming = 2131298271;
    public static final int sign = 2131298272;
    public static final int simpleRipple = 2131298273;
    public static final int sin = 2131298274;
    public static final int sing_same_title = 2131298275;
    public static final int singer = 2131298276;
    public static final int singer_one = 2131298277;
    public static final int singer_two = 2131298278;
    public static final int size = 2131298279;
    public static final int skipped = 2131298281;
    public static final int slide = 2131298282;
    /**
     * smallGift (2131298284) and small_gift (2131298285) are distinct constants.
     */
    public static final int smallGift = 2131298284;
    public static final int small_gift = 2131298285;
    /**
     * small_owner_1 to small_owner_3 run from 2131298286 to 2131298288, and small_owner_list
     * follows.
     */
    public static final int small_owner_1 = 2131298286;
    public static final int small_owner_2 = 2131298287;
    public static final int small_owner_3 = 2131298288;
    public static final int small_owner_list = 2131298289;
    public static final int smelt_entrance = 2131298290;
    public static final int snackbar_action = 2131298291;
    public static final int snackbar_text = 2131298292;
    public static final int snap = 2131298293;
    public static final int solid = 2131298295;
    public static final int solid_line = 2131298296;
    public static final int song = 2131298297;
    public static final int songWithSinger = 2131298298;
    public static final int song_container = 2131298299;
    public static final int song_duration = 2131298300;
    public static final int song_layout = 2131298301;
    public static final int song_name = 2131298302;
    public static final int song_other = 2131298303;
    public static final int song_photo = 2131298304;
    public static final int song_record_complete_layout = 2131298305;
    public static final int song_record_layout = 2131298306;
    public static final int song_record_title = 2131298307;
    public static final int song_reply = 2131298308;
    public static final int song_score_prefix = 2131298309;
    public static final int song_type = 2131298310;
    public static final int song_yueyu = 2131298311;
    public static final int soundRecordView = 2131298312;
    public static final int south = 2131298313;
    public static final int space = 2131298314;
    public static final int spacer = 2131298315;
    public static final int special_effects_controller_view_tag = 2131298316;
    public static final int speed_progress = 2131298317;
    public static final int speed_seek = 2131298318;
    public static final int spherical_gl_surface_view = 2131298319;
    public static final int splay_guide = 2131298320;
    public static final int splay_not_found = 2131298321;
    public static final int spline = 2131298322;
    public static final int split_action_bar = 2131298323;
    public static final int split_line = 2131298324;
    public static final int spread = 2131298325;
    public static final int spread_inside = 2131298326;
    public static final int spring = 2131298327;
    public static final int square = 2131298328;
    public static final int src_atop = 2131298329;
    public static final int src_in = 2131298330;
    public static final int src_over = 2131298331;
    public static final int srl_tag = 2131298332;
    public static final int sroom_mask = 2131298333;
    public static final int standard = 2131298334;
    public static final int star = 2131298335;
    public static final int start = 2131298336;
    public static final int startHorizontal = 2131298337;
    public static final int startToEnd = 2131298338;
    public static final int startVertical = 2131298339;
    public static final int start_layout = 2131298340;
    public static final int start_light = 2131298341;
    public static final int start_round = 2131298342;
    public static final int start_text = 2131298343;
    public static final int start_voice_mate = 2131298344;
    public static final int staticLayout = 2131298345;
    public static final int staticPostLayout = 2131298346;
    public static final int status = 2131298347;
    public static final int status_bar_latest_event_content = 2131298348;
    public static final int stick_more = 2131298349;
    public static final int stick_share = 2131298350;
    public static final int sticktop = 2131298351;
    public static final int sticktop_content = 2131298352;
    public static final int sticktop_cw = 2131298353;
    public static final int stop = 2131298354;
    public static final int stretch = 2131298355;
    public static final int strokeRipple = 2131298356;
    public static final int sub = 2131298357;
    public static final int sub_desc = 2131298358;
    public static final int submenuarrow = 2131298359;
    public static final int submit = 2131298360;
    public static final int submit_area = 2131298361;
    public static final int subtitle = 2131298362;
    public static final int suffix = 2131298363;
    public static final int surface_view = 2131298365;
    public static final int svga = 2131298366;
    public static final int svga_bg = 2131298367;
    public static final int svga_container = 2131298368;
    public static final int svga_layout = 2131298369;
    public static final int sw_edge_blur = 2131298370;
    public static final int sw_luminous_compensation = 2131298371;
    public static final int sweep = 2131298372;
    public static final int swipeRefreshLayout = 2131298373;
    /**
     * switch_aacount is spelled as shown. It is its own constant at 2131298374 and must be
     * referenced with that exact spelling.
     */
    public static final int switch_aacount = 2131298374;
    public static final int switch_auto_play = 2131298375;
    public static final int switch_button = 2131298376;
    public static final int switch_button_reply = 2131298377;
    public static final int switch_button_send_float_bottle = 2131298378;
    public static final int switch_button_setting_hide_location = 2131298379;
    public static final int switch_float_bottle = 2131298380;
    public static final int tabMode = 2131298381;
    public static final int tab_layout = 2131298382;
    public static final int tab_widget = 2131298383;
    public static final int table = 2131298384;
    public static final int tag = 2131298385;
    public static final int tag_accessibility_actions = 2131298386;
    public static final int tag_accessibility_clickable_spans = 2131298387;
    public static final int tag_accessibility_heading = 2131298388;
    public static final int tag_accessibility_pane_title = 2131298389;
    public static final int tag_data = 2131298390;
    public static final int tag_holder = 2131298391;
    public static final int tag_image_url = 2131298392;
    public static final int tag_index = 2131298393;
    public static final int tag_layout = 2131298394;
    public static final int tag_list = 2131298395;
    public static final int tag_list_view = 2131298396;
    public static final int tag_lm_init = 2131298397;
    public static final int tag_on_apply_window_listener = 2131298398;
    public static final int tag_on_receive_content_listener = 2131298399;
    public static final int tag_on_receive_content_mime_types = 2131298400;
    public static final int tag_screen_reader_focusable = 2131298401;
    public static final int tag_state_description = 2131298402;
    public static final int tag_transition_group = 2131298403;
    public static final int tag_type = 2131298404;
    public static final int tag_unhandled_key_event_manager = 2131298405;
    public static final int tag_unhandled_key_listeners = 2131298406;
    public static final int tag_window_insets_animation_callback = 2131298407;
    public static final int tags_view = 2131298408;
    public static final int tama = 2131298409;
    public static final int temp_view = 2131298410;
    public static final int test_btn = 2131298411;
    public static final int test_checkbox_android_button_tint = 2131298412;
    public static final int test_checkbox_app_button_tint = 2131298413;
    public static final int test_radiobutton_android_button_tint = 2131298414;
    public static final int test_radiobutton_app_button_tint = 2131298415;
    public static final int test_red_dot = 2131298416;
    public static final int tex_voice_duration_me = 2131298417;
    public static final int tex_voice_duration_you = 2131298418;
    public static final int text = 2131298419;
    public static final int text2 = 2131298420;
    public static final int textSpacerNoButtons = 2131298422;
    public static final int textSpacerNoTitle = 2131298423;
    /**
     * textView (2131298426), textView5 and textView6 are consecutive. text_view (2131298435) and
     * TextView (2131296296) are distinct from all three.
     */
    public static final int textView = 2131298426;
    public static final int textView5 = 2131298427;
    public static final int textView6 = 2131298428;
    public static final int textWatcher = 2131298429;
    public static final int text_input_end_icon = 2131298430;
    public static final int text_input_error_icon = 2131298431;
    public static final int text_input_start_icon = 2131298432;
    public static final int text_length = 2131298433;
    public static final int text_tip = 2131298434;
    public static final int text_view = 2131298435;
    public static final int textinput_counter = 2131298436;
    public static final int textinput_error = 2131298437;
    public static final int textinput_helper_text = 2131298438;
    public static final int textinput_placeholder = 2131298439;
    public static final int textinput_prefix_text = 2131298440;
    public static final int textinput_suffix_text = 2131298441;
    public static final int texture_view = 2131298442;
    public static final int third_room = 2131298443;
    public static final int thumb = 2131298445;
    public static final int thumb_layout = 2131298446;
    public static final int thumb_list = 2131298447;
    public static final int time = 2131298448;
    /**
     * time0 to time4 are consecutive (2131298449 to 2131298453), so here time0 + 4 equals time4.
     */
    public static final int time0 = 2131298449;
    public static final int time1 = 2131298450;
    public static final int time2 = 2131298451;
    public static final int time3 = 2131298452;
    public static final int time4 = 2131298453;
    public static final int timeLeft = 2131298454;
    public static final int timepicker = 2131298455;
    public static final int timer = 2131298456;
    public static final int timer_all = 2131298457;
    public static final int timer_bg = 2131298458;
    public static final int tip = 2131298459;
    public static final int tip_close = 2131298460;
    public static final int tip_dot = 2131298461;
    public static final int tip_layout = 2131298462;
    public static final int tip_num = 2131298463;
    public static final int tip_type = 2131298464;
    public static final int tips = 2131298465;
    public static final int tips_more = 2131298466;
    public static final int title = 2131298467;
    /**
     * titleBar (2131298468) and title_bar (2131298471) are distinct. titleDividerNoCustom and
     * titleView sort between them.
     */
    public static final int titleBar = 2131298468;
    public static final int titleDividerNoCustom = 2131298469;
    public static final int titleView = 2131298470;
    public static final int title_bar = 2131298471;
    public static final int title_bar_rl = 2131298472;
    public static final int title_container = 2131298473;
    public static final int title_layout = 2131298474;
    public static final int title_template = 2131298475;
    public static final int tl_identify = 2131298476;
    public static final int to_share_list = 2131298477;
    public static final int toastBackgroundView = 2131298478;
    public static final int toggle_progress_bar = 2131298480;
    public static final int tone = 2131298481;
    public static final int tone_sing_same = 2131298482;
    public static final int toolbar = 2131298483;
    /**
     * toolbarLayout (2131298484) and toolbar_layout (2131298485) are adjacent but separate fields.
     */
    public static final int toolbarLayout = 2131298484;
    public static final int toolbar_layout = 2131298485;
    /**
     * top (2131298486) is the lowercase counterpart of TOP (2131296292).
     */
    public static final int top = 2131298486;
    public static final int topPanel = 2131298487;
    public static final int top_layout = 2131298488;
    public static final int top_line = 2131298489;
    public static final int top_menu = 2131298490;
    public static final int top_overlay = 2131298491;
    public static final int top_to_bottom = 2131298492;
    public static final int topic = 2131298493;
    public static final int topic_edit = 2131298494;
    public static final int topic_list = 2131298495;
    public static final int topic_tip = 2131298496;
    public static final int topic_view = 2131298497;
    public static final int total_fans = 2131298498;
    public static final int total_score = 2131298499;
    public static final int total_zan = 2131298500;
    public static final int touch_outside = 2131298501;
    public static final int trans_space = 2131298502;
    public static final int trans_view = 2131298503;
    public static final int transition_current_scene = 2131298506;
    public static final int transition_layout_save = 2131298507;
    public static final int transition_position = 2131298508;
    public static final int transition_scene_layoutid_cache = 2131298509;
    public static final int transition_transform = 2131298510;
    public static final int treasure_entrance = 2131298511;
    /**
     * triangle (2131298512) is the lowercase counterpart of TRIANGLE (2131296295).
     */
    public static final int triangle = 2131298512;
    public static final int trimmer_view = 2131298513;
    public static final int true_love_accept = 2131298514;
    public static final int true_love_invite = 2131298515;
    public static final int true_love_name = 2131298516;
    public static final int true_love_refuse = 2131298517;
    public static final int tt_appdownloader_action = 2131298518;
    public static final int tt_appdownloader_desc = 2131298519;
    public static final int tt_appdownloader_download_progress = 2131298520;
    public static final int tt_appdownloader_download_progress_new = 2131298521;
    public static final int tt_appdownloader_download_size = 2131298522;
    public static final int tt_appdownloader_download_status = 2131298523;
    public static final int tt_appdownloader_download_success = 2131298524;
    public static final int tt_appdownloader_download_success_size = 2131298525;
    public static final int tt_appdownloader_download_success_status = 2131298526;
    public static final int tt_appdownloader_download_text = 2131298527;
    public static final int tt_appdownloader_icon = 2131298528;
    public static final int tt_appdownloader_root = 2131298529;
    public static final int tvShow = 2131298530;
    public static final int tvShowToast = 2131298531;
    public static final int tvTitle = 2131298532;
    public static final int tv_app_detail = 2131298533;
    public static final int tv_app_developer = 2131298534;
    public static final int tv_app_name = 2131298535;
    public static final int tv_app_privacy = 2131298536;
    public static final int tv_app_version = 2131298537;
    public static final int tv_camera_setting = 2131298538;
    public static final int tv_cluster_item = 2131298539;
    public static final int tv_confirm = 2131298540;
    public static final int tv_countdown = 2131298541;
    public static final int tv_desc_face_options = 2131298542;
    public static final int tv_effect_name = 2131298543;
    public static final int tv_empty = 2131298544;
    public static final int tv_flash = 2131298545;
    public static final int tv_folder_name = 2131298546;
    public static final int tv_folder_size = 2131298547;
    public static final int tv_give_up = 2131298548;
    public static final int tv_hint = 2131298549;
    public static final int tv_hyper_link = 2131298550;
    public static final int tv_indicator = 2131298551;
    public static final int tv_item_select = 2131298552;
    public static final int tv_like = 2131298553;
    public static final int tv_permission_description = 2131298556;
    public static final int tv_permission_title = 2131298557;
    public static final int tv_preview = 2131298559;
    public static final int tv_prompt = 2131298560;
    public static final int tv_recover_face_shape = 2131298561;
    public static final int tv_recover_face_skin = 2131298562;
    public static final int tv_select = 2131298563;
    public static final int tv_show = 2131298564;
    public static final int tv_show_face_points = 2131298565;
    public static final int tv_show_fps = 2131298566;
    public static final int tv_tab_title = 2131298567;
    public static final int tv_time = 2131298568;
    public static final int tv_time_lapse = 2131298569;
    public static final int tv_title_face_options = 2131298570;
    public static final int tv_title_identify = 2131298571;
    public static final int tv_touch_take = 2131298572;
    public static final int tv_type_value = 2131298573;
    public static final int type_divider = 2131298574;
    public static final int type_tab_layout = 2131298575;
    public static final int type_title = 2131298576;
    public static final int ucrop = 2131298577;
    public static final int ultraviewpager_page_container = 2131298578;
    public static final int unLight = 2131298579;
    public static final int unchecked = 2131298580;
    public static final int unget_list = 2131298581;
    public static final int uniform = 2131298582;
    public static final int union = 2131298583;
    public static final int unit = 2131298584;
    public static final int unlabeled = 2131298585;
    public static final int unlight_view = 2131298586;
    public static final int unuse = 2131298587;
    public static final int up = 2131298588;
    public static final int update_phone = 2131298589;
    public static final int upload = 2131298590;
    public static final int upload_layout = 2131298591;
    public static final int upload_time = 2131298592;
    public static final int url = 2131298593;
    public static final int use = 2131298594;
    public static final int useLogo = 2131298595;
    public static final int use_num = 2131298596;
    public static final int user1_portrait = 2131298597;
    /**
     * userInfo (2131298598) and user_info (2131298602) are distinct, and so are userName
     * (2131298599) and user_name (2131298605).
     */
    public static final int userInfo = 2131298598;
    public static final int userName = 2131298599;
    public static final int userSelf = 2131298600;
    public static final int user_background = 2131298601;
    public static final int user_info = 2131298602;
    public static final int user_layout = 2131298603;
    public static final int user_list = 2131298604;
    public static final int user_name = 2131298605;
    public static final int user_portrait = 2131298606;
    public static final int user_portraitUrl = 2131298607;
    public static final int users = 2131298608;
    public static final int v_face_options = 2131298609;
    public static final int value = 2131298610;
    public static final int value_progress = 2131298611;
    public static final int vcode = 2131298612;
    public static final int verify_result_fail = 2131298613;
    public static final int verify_result_sucess = 2131298614;
    public static final int vertical = 2131298615;
    public static final int vertical_line1 = 2131298616;
    public static final int vertical_line2 = 2131298617;
    public static final int vertical_only = 2131298618;
    public static final int video = 2131298619;
    public static final int video_close = 2131298620;
    public static final int video_container = 2131298621;
    public static final int video_cover = 2131298622;
    public static final int video_decoder_gl_surface_view = 2131298623;
    public static final int video_duration = 2131298624;
    public static final int video_frames_layout = 2131298625;
    public static final int video_frames_recyclerView = 2131298626;
    public static final int video_layout = 2131298627;
    public static final int video_loader = 2131298628;
    public static final int video_play_button = 2131298629;
    public static final int video_ratio = 2131298630;
    public static final int video_seek_bar = 2131298631;
    public static final int video_shoot_tip = 2131298632;
    public static final int video_view = 2131298633;
    public static final int view = 2131298634;
    public static final int view_offset_helper = 2131298635;
    /**
     * view_pager (2131298636) and viewpager (2131298641) are two constants. A check against one
     * will not match a value taken from the other.
     */
    public static final int view_pager = 2131298636;
    public static final int view_transition = 2131298637;
    public static final int view_tree_lifecycle_owner = 2131298638;
    public static final int view_tree_saved_state_registry_owner = 2131298639;
    public static final int view_tree_view_model_store_owner = 2131298640;
    public static final int viewpager = 2131298641;
    public static final int violence_value = 2131298642;
    public static final int vip = 2131298643;
    public static final int visible = 2131298644;
    public static final int visible_removing_fragment_view_tag = 2131298645;
    public static final int voice = 2131298646;
    public static final int voice2 = 2131298647;
    public static final int voice_align_seek_bar = 2131298648;
    public static final int voice_mate = 2131298649;
    public static final int voice_sea = 2131298650;
    public static final int voice_sea_num = 2131298652;
    public static final int voice_seek_layout = 2131298653;
    public static final int voice_status = 2131298654;
    public static final int voice_status_anim = 2131298655;
    public static final int voice_test = 2131298656;
    public static final int voice_time = 2131298657;
    public static final int voice_view = 2131298658;
    public static final int voilent_gift_layout = 2131298659;
    public static final int vol = 2131298660;
    public static final int volume = 2131298661;
    public static final int volume_change = 2131298662;
    public static final int volume_key = 2131298663;
    public static final int volume_progress = 2131298664;
    public static final int volume_seekbar = 2131298665;
    public static final int volume_value = 2131298666;
    /**
     * vote_1 (2131298667) and vote_2 (2131298668) are adjacent.
     */
    public static final int vote_1 = 2131298667;
    public static final int vote_2 = 2131298668;
    public static final int vp_identify = 2131298669;
    public static final int vs = 2131298670;
    public static final int wall = 2131298671;
    public static final int want_withdraw = 2131298672;
    public static final int wave = 2131298673;
    public static final int wbcf_act_percent_tv = 2131298674;
    public static final int wbcf_avd_back_iv = 2131298675;
    /**
     * wbcf_avd_num_rl0 to wbcf_avd_num_rl3 are consecutive (2131298676 to 2131298679) inside the
     * wider wbcf_ run.
     */
    public static final int wbcf_avd_num_rl0 = 2131298676;
    public static final int wbcf_avd_num_rl1 = 2131298677;
    public static final int wbcf_avd_num_rl2 = 2131298678;
    public static final int wbcf_avd_num_rl3 = 2131298679;
    public static final int wbcf_back_iv = 2131298680;
    public static final int wbcf_back_rl = 2131298681;
    public static final int wbcf_bar_title = 2131298682;
    public static final int wbcf_bottom_tip = 2131298683;
    public static final int wbcf_button_no = 2131298684;
    public static final int wbcf_button_yes = 2131298685;
    public static final int wbcf_change_cam_facing = 2131298686;
    public static final int wbcf_command_height = 2131298687;
    public static final int wbcf_contain = 2131298688;
    public static final int wbcf_dialog_tip = 2131298689;
    public static final int wbcf_dialog_title = 2131298690;
    public static final int wbcf_fragment_container = 2131298691;
    public static final int wbcf_left_button = 2131298692;
    public static final int wbcf_left_image = 2131298693;
    public static final int wbcf_left_text = 2131298694;
    public static final int wbcf_light_height = 2131298695;
    public static final int wbcf_light_icon = 2131298696;
    public static final int wbcf_light_lux_tv = 2131298697;
    public static final int wbcf_light_percent_tv = 2131298698;
    public static final int wbcf_light_pyr_tv = 2131298699;
    public static final int wbcf_light_tip = 2131298700;
    public static final int wbcf_live_back = 2131298701;
    public static final int wbcf_live_preview_layout = 2131298702;
    public static final int wbcf_live_preview_mask = 2131298703;
    public static final int wbcf_live_tip_tv = 2131298704;
    public static final int wbcf_protocal_btn = 2131298705;
    public static final int wbcf_protocal_cb = 2131298706;
    public static final int wbcf_protocal_iv = 2131298707;
    public static final int wbcf_protocal_title_bar = 2131298708;
    public static final int wbcf_protocol_back = 2131298709;
    public static final int wbcf_protocol_details = 2131298710;
    public static final int wbcf_protocol_left_button = 2131298711;
    public static final int wbcf_protocol_webview = 2131298712;
    public static final int wbcf_right_button = 2131298713;
    public static final int wbcf_right_image = 2131298714;
    public static final int wbcf_right_text = 2131298715;
    public static final int wbcf_root_view = 2131298716;
    public static final int wbcf_statusbar_view = 2131298717;
    public static final int wbcf_title_bar = 2131298718;
    public static final int wbcf_translucent_view = 2131298719;
    public static final int webLayout = 2131298720;
    public static final int webview = 2131298721;
    public static final int week = 2131298722;
    public static final int weibo = 2131298723;
    public static final int weixin_login = 2131298724;
    public static final int west = 2131298725;
    public static final int wheel_btn = 2131298726;
    public static final int wheel_btn_layout = 2131298727;
    public static final int when_playing = 2131298728;
    public static final int whisper_card = 2131298729;
    public static final int whisper_card_mask = 2131298730;
    public static final int whisper_chorus_card_play = 2131298731;
    public static final int whisper_combo_click = 2131298732;
    public static final int whisper_frame = 2131298733;
    public static final int whisper_mask_pk_list = 2131298734;
    public static final int whisper_root = 2131298735;
    public static final int who_can_see = 2131298736;
    public static final int whole_icon = 2131298737;
    public static final int whole_view = 2131298738;
    public static final int withText = 2131298739;
    public static final int withinBounds = 2131298740;
    public static final int wrap = 2131298741;
    public static final int wrap_content = 2131298742;
    public static final int wrap_content_constrained = 2131298743;
    public static final int wrapper = 2131298744;
    public static final int wx = 2131298745;
    public static final int wx_login = 2131298746;
    public static final int wx_timeline = 2131298747;
    public static final int x_left = 2131298748;
    /**
     * x_line1 and x_line2 (2131298749, 2131298750) and y_line1 and y_line2 (2131298754,
     * 2131298755) form two separate adjacent pairs.
     */
    public static final int x_line1 = 2131298749;
    public static final int x_line2 = 2131298750;
    public static final int x_right = 2131298751;
    public static final int xianyue = 2131298752;
    public static final int yUser = 2131298753;
    public static final int y_line1 = 2131298754;
    public static final int y_line2 = 2131298755;
    public static final int year = 2131298756;
    /**
     * yinfu, yinfu1 and yinfu2 are consecutive (2131298757 to 2131298759), and yinfu_arrow follows
     * at 2131298760.
     */
    public static final int yinfu = 2131298757;
    public static final int yinfu1 = 2131298758;
    public static final int yinfu2 = 2131298759;
    public static final int yinfu_arrow = 2131298760;
    public static final int yonghu = 2131298761;
    public static final int youth = 2131298762;
    public static final int yy_video = 2131298764;
    public static final int zan = 2131298765;
    public static final int zero = 2131298766;
    public static final int zero_corner_chip = 2131298767;
    public static final int zhongguo = 2131298768;
    public static final int zhua = 2131298769;
    public static final int zhua_svga = 2131298770;
    public static final int zhubo = 2131298771;
    public static final int zizhi = 2131298772;
    public static final int zoom = 2131298773;
    /**
     * zxh holds 2131298774, the last value listed. It is below Integer.MAX_VALUE (2147483647) by
     * 16184873, so the constants fit in an int as positive numbers.
     */
    public static final int zxh = 2131298774;

    /**
     * Private and empty so that no other class can create an instance. Together with the final
     * class modifier, this leaves the static constants as the only thing the class offers.
     */
    private R$id() {}
}
