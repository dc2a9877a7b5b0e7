/*
 * Holds 2519 named int identifiers as compile-time constants and nothing else: no methods, no
 * state that changes, no instances. The values run without gaps from 0x7f090000 to 0x7f0909d6,
 * each one higher than the one before, in the order the fields are declared. That order is the
 * character-code order of the names, so names starting with a capital come before lower-case ones
 * and, inside a name, digits come before capitals, capitals before an underscore, and an
 * underscore before lower-case letters. Because all values differ, an int taken from this class
 * maps back to exactly one name.
 */
package cn.peldarel.tiaoyin;

/**
 * The class is final and its only constructor is private, so it is used purely through static
 * access such as R$id.about. Each field is a static final int set from a literal, which makes it a
 * constant variable under the Java language rules. Code that reads one gets the number copied into
 * its own class file at compile time, so if a value here changes, the classes that use it keep the
 * old number until they are recompiled. Being constants, the fields can also serve as case labels
 * in a switch, and since no two values are equal, such labels never clash.
 */
public final class R$id {
  /**
   * The first entry takes the base value 0x7f090000. Every later field's value minus this base
   * gives its position in the list, counted from zero: BOTH is 0x7f090002, so it is the third
   * field.
   */
  public static final int ALT = 0x7f090000;

  public static final int BLOCK = 0x7f090001;

  public static final int BOTH = 0x7f090002;

  public static final int BOTTOM = 0x7f090003;

  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  /**
   * Backward, at 0x7f090006, comes right after BOTTOM_START (0x7f090005) because the capital O
   * (0x4F) sorts below the lower-case a (0x61). Java names are case-sensitive, so this field and
   * backward (0x7f0900cd) are two separate identifiers. Using one in place of the other refers to
   * a different number.
   */
  public static final int Backward = 0x7f090006;

  /**
   * The four BaseQuickAdapter_ names take 0x7f090007 to 0x7f09000a and sort after Backward,
   * because at their fourth letter c comes before s.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090007;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090008;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090009;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f09000a;

  /**
   * CENTER (0x7f09000b) differs from the lower-case center (0x7f09018a) only in case, yet the two
   * share no value; a lookup by one never finds something tagged with the other.
   */
  public static final int CENTER = 0x7f09000b;

  public static final int CIRCLE = 0x7f09000c;

  public static final int CTRL = 0x7f09000d;

  /**
   * Clear (0x7f09000e) and the lower-case clear (0x7f0901c5) are distinct constants with unequal
   * values, so choosing the wrong case silently selects a different identifier.
   */
  public static final int Clear = 0x7f09000e;

  public static final int FUNCTION = 0x7f09000f;

  public static final int FixedBehind = 0x7f090010;

  public static final int FixedFront = 0x7f090011;

  /**
   * Forward is 0x7f090012, while forward further down is 0x7f0903ce; the first letter's case alone
   * places them about nine hundred entries apart.
   */
  public static final int Forward = 0x7f090012;

  public static final int ImageButton = 0x7f090013;

  public static final int LEFT = 0x7f090014;

  /**
   * Lyric (0x7f090015) and lyric (0x7f09055b) are separate members, and code comparing against one
   * never matches the other.
   */
  public static final int Lyric = 0x7f090015;

  public static final int META = 0x7f090016;

  /**
   * MatchLayout follows META because, at the second character, capital E (0x45) sorts below
   * lower-case a (0x61).
   */
  public static final int MatchLayout = 0x7f090017;

  public static final int NONE = 0x7f090018;

  public static final int NORMAL = 0x7f090019;

  public static final int NO_DEBUG = 0x7f09001a;

  public static final int RECT = 0x7f09001b;

  public static final int RIGHT = 0x7f09001c;

  public static final int SELECT = 0x7f09001d;

  public static final int SHIFT = 0x7f09001e;

  public static final int SHOW_ALL = 0x7f09001f;

  public static final int SHOW_PATH = 0x7f090020;

  public static final int SHOW_PROGRESS = 0x7f090021;

  public static final int SYM = 0x7f090022;

  public static final int Scale = 0x7f090023;

  public static final int TOP = 0x7f090024;

  public static final int TOP_END = 0x7f090025;

  public static final int TOP_START = 0x7f090026;

  public static final int TRIANGLE = 0x7f090027;

  /**
   * TextView follows TRIANGLE because capital R (0x52) sorts below lower-case e (0x65). It has the
   * value 0x7f090028, which is not the value of the lower-case textView (0x7f09087a).
   */
  public static final int TextView = 0x7f090028;

  public static final int Translate = 0x7f090029;

  /**
   * about, at 0x7f09002a or position 42, is the first name that starts with a lower-case letter.
   * Positions 0 to 41 hold the 42 names that begin with a capital, since every capital letter
   * sorts below every lower-case one.
   */
  public static final int about = 0x7f09002a;

  public static final int accelerate = 0x7f09002b;

  public static final int accept = 0x7f09002c;

  public static final int accessibility_action_clickable_span = 0x7f09002d;

  /**
   * The 32 accessibility_custom_action_ entries, numbered 0 to 31, fill 0x7f09002e through
   * 0x7f09004d. Their suffixes are compared as text, not as numbers, so they do not follow numeric
   * order.
   */
  public static final int accessibility_custom_action_0 = 0x7f09002e;

  public static final int accessibility_custom_action_1 = 0x7f09002f;

  /**
   * accessibility_custom_action_10 (0x7f090030) comes straight after _1 (0x7f09002f): the names
   * match up to the 1, and a longer name sorts after its own prefix. The same rule puts _10 to _19
   * before _2, which lands at 0x7f09003a.
   */
  public static final int accessibility_custom_action_10 = 0x7f090030;

  public static final int accessibility_custom_action_11 = 0x7f090031;

  public static final int accessibility_custom_action_12 = 0x7f090032;

  public static final int accessibility_custom_action_13 = 0x7f090033;

  public static final int accessibility_custom_action_14 = 0x7f090034;

  public static final int accessibility_custom_action_15 = 0x7f090035;

  public static final int accessibility_custom_action_16 = 0x7f090036;

  public static final int accessibility_custom_action_17 = 0x7f090037;

  public static final int accessibility_custom_action_18 = 0x7f090038;

  public static final int accessibility_custom_action_19 = 0x7f090039;

  /**
   * accessibility_custom_action_2 has the value 0x7f09003a, ten places after _1, because the ten
   * names from _10 to _19 sit between them. Reading a suffix number as an offset from _0 would
   * give the wrong value for every suffix from 2 upward.
   */
  public static final int accessibility_custom_action_2 = 0x7f09003a;

  public static final int accessibility_custom_action_20 = 0x7f09003b;

  public static final int accessibility_custom_action_21 = 0x7f09003c;

  public static final int accessibility_custom_action_22 = 0x7f09003d;

  public static final int accessibility_custom_action_23 = 0x7f09003e;

  public static final int accessibility_custom_action_24 = 0x7f09003f;

  public static final int accessibility_custom_action_25 = 0x7f090040;

  public static final int accessibility_custom_action_26 = 0x7f090041;

  public static final int accessibility_custom_action_27 = 0x7f090042;

  public static final int accessibility_custom_action_28 = 0x7f090043;

  public static final int accessibility_custom_action_29 = 0x7f090044;

  public static final int accessibility_custom_action_3 = 0x7f090045;

  public static final int accessibility_custom_action_30 = 0x7f090046;

  public static final int accessibility_custom_action_31 = 0x7f090047;

  public static final int accessibility_custom_action_4 = 0x7f090048;

  public static final int accessibility_custom_action_5 = 0x7f090049;

  public static final int accessibility_custom_action_6 = 0x7f09004a;

  public static final int accessibility_custom_action_7 = 0x7f09004b;

  public static final int accessibility_custom_action_8 = 0x7f09004c;

  public static final int accessibility_custom_action_9 = 0x7f09004d;

  public static final int accessory_anim = 0x7f09004e;

  public static final int accompany = 0x7f09004f;

  public static final int accompany_correct = 0x7f090050;

  public static final int accompany_details = 0x7f090051;

  public static final int accompany_layout = 0x7f090052;

  public static final int accompany_player = 0x7f090053;

  public static final int accompany_tone = 0x7f090054;

  public static final int accompany_user = 0x7f090055;

  public static final int accompany_volume = 0x7f090056;

  public static final int accompany_volume_seekbar = 0x7f090057;

  public static final int account_portrait = 0x7f090058;

  public static final int action0 = 0x7f090059;

  /**
   * actionDown (0x7f09005a), actionDownUp (0x7f09005b) and actionUp (0x7f09005c) all come before
   * action_bar (0x7f09005d), because the capitals D and U sort below the underscore (0x5F).
   */
  public static final int actionDown = 0x7f09005a;

  public static final int actionDownUp = 0x7f09005b;

  public static final int actionUp = 0x7f09005c;

  public static final int action_bar = 0x7f09005d;

  public static final int action_bar_activity_content = 0x7f09005e;

  public static final int action_bar_container = 0x7f09005f;

  public static final int action_bar_root = 0x7f090060;

  public static final int action_bar_spinner = 0x7f090061;

  public static final int action_bar_subtitle = 0x7f090062;

  public static final int action_bar_title = 0x7f090063;

  public static final int action_container = 0x7f090064;

  public static final int action_context_bar = 0x7f090065;

  public static final int action_divider = 0x7f090066;

  public static final int action_image = 0x7f090067;

  public static final int action_menu_divider = 0x7f090068;

  public static final int action_menu_presenter = 0x7f090069;

  public static final int action_mode_bar = 0x7f09006a;

  public static final int action_mode_bar_stub = 0x7f09006b;

  public static final int action_mode_close_button = 0x7f09006c;

  public static final int action_text = 0x7f09006d;

  public static final int actions = 0x7f09006e;

  public static final int activity = 0x7f09006f;

  public static final int activityView = 0x7f090070;

  public static final int activity_chooser_view_content = 0x7f090071;

  public static final int ad = 0x7f090072;

  public static final int add = 0x7f090073;

  /**
   * addTime (0x7f090074) comes before add_Audio (0x7f090075) because capital T (0x54) sorts below
   * the underscore (0x5F). Both come after add (0x7f090073), the shorter prefix.
   */
  public static final int addTime = 0x7f090074;

  public static final int add_Audio = 0x7f090075;

  public static final int add_face = 0x7f090076;

  public static final int add_face_divider = 0x7f090077;

  public static final int add_owner = 0x7f090078;

  public static final int add_pic = 0x7f090079;

  public static final int add_price = 0x7f09007a;

  public static final int add_tag = 0x7f09007b;

  public static final int age0 = 0x7f09007c;

  public static final int age1 = 0x7f09007d;

  public static final int age2 = 0x7f09007e;

  public static final int age3 = 0x7f09007f;

  public static final int album_cover = 0x7f090080;

  public static final int album_media_count = 0x7f090081;

  public static final int album_name = 0x7f090082;

  public static final int alertTitle = 0x7f090083;

  public static final int align = 0x7f090084;

  public static final int align_seek = 0x7f090085;

  public static final int align_tip = 0x7f090086;

  public static final int aligned = 0x7f090087;

  public static final int all = 0x7f090088;

  public static final int allStates = 0x7f090089;

  public static final int all_gifts = 0x7f09008a;

  public static final int all_live_tag = 0x7f09008b;

  public static final int all_read = 0x7f09008c;

  public static final int all_switch = 0x7f09008d;

  public static final int always = 0x7f09008e;

  public static final int amuse_rule = 0x7f09008f;

  public static final int anim = 0x7f090090;

  public static final int animateToEnd = 0x7f090091;

  public static final int animateToStart = 0x7f090092;

  public static final int antiClockwise = 0x7f090093;

  public static final int anticipate = 0x7f090094;

  public static final int apm_player_layout = 0x7f090095;

  public static final int apm_use = 0x7f090096;

  public static final int appBar = 0x7f090097;

  public static final int app_version = 0x7f090098;

  public static final int applog_tag_ignore = 0x7f090099;

  public static final int applog_tag_view_exposure_observe_flag = 0x7f09009a;

  public static final int applog_tag_view_id = 0x7f09009b;

  public static final int applog_tag_view_name = 0x7f09009c;

  public static final int arc = 0x7f09009d;

  public static final int arc_layout = 0x7f09009e;

  public static final int area_code = 0x7f09009f;

  public static final int arrow = 0x7f0900a0;

  public static final int asConfigured = 0x7f0900a1;

  public static final int async = 0x7f0900a2;

  public static final int audio = 0x7f0900a3;

  public static final int audio_close = 0x7f0900a4;

  public static final int audio_layout = 0x7f0900a5;

  public static final int audio_player = 0x7f0900a6;

  public static final int audio_view = 0x7f0900a7;

  public static final int auth = 0x7f0900a8;

  public static final int author = 0x7f0900a9;

  public static final int auto = 0x7f0900aa;

  public static final int autoComplete = 0x7f0900ab;

  public static final int autoCompleteToEnd = 0x7f0900ac;

  public static final int autoCompleteToStart = 0x7f0900ad;

  public static final int auto_save = 0x7f0900ae;

  public static final int auto_save_reply = 0x7f0900af;

  public static final int avatar = 0x7f0900b0;

  public static final int avd_background_main = 0x7f0900b1;

  public static final int avd_dotV0 = 0x7f0900b2;

  public static final int avd_dotV1 = 0x7f0900b3;

  public static final int avd_dotV2 = 0x7f0900b4;

  public static final int avd_dotV3 = 0x7f0900b5;

  public static final int avd_faceStar0 = 0x7f0900b6;

  public static final int avd_faceStar1 = 0x7f0900b7;

  public static final int avd_faceStar2 = 0x7f0900b8;

  public static final int avd_faceStar3 = 0x7f0900b9;

  public static final int avd_faceWord0 = 0x7f0900ba;

  public static final int avd_faceWord1 = 0x7f0900bb;

  public static final int avd_faceWord2 = 0x7f0900bc;

  public static final int avd_faceWord3 = 0x7f0900bd;

  public static final int avd_face_command = 0x7f0900be;

  public static final int avd_loadingLogoIv = 0x7f0900bf;

  public static final int avd_previewLayout = 0x7f0900c0;

  public static final int avd_reading_gif = 0x7f0900c1;

  public static final int avd_ready_text = 0x7f0900c2;

  public static final int avd_ready_text_changed = 0x7f0900c3;

  public static final int avd_tipHeight = 0x7f0900c4;

  public static final int avd_unReadWord = 0x7f0900c5;

  public static final int back = 0x7f0900c6;

  public static final int back1 = 0x7f0900c7;

  public static final int back2 = 0x7f0900c8;

  public static final int back_sing_same = 0x7f0900c9;

  public static final int back_view = 0x7f0900ca;

  public static final int background = 0x7f0900cb;

  public static final int background_image = 0x7f0900cc;

  public static final int backward = 0x7f0900cd;

  public static final int bag = 0x7f0900ce;

  public static final int ball = 0x7f0900cf;

  public static final int ban = 0x7f0900d0;

  public static final int ban_record = 0x7f0900d1;

  public static final int bangyi = 0x7f0900d2;

  public static final int banner = 0x7f0900d3;

  public static final int banner_layout = 0x7f0900d4;

  public static final int banners = 0x7f0900d5;

  public static final int barrier = 0x7f0900d6;

  public static final int baseline = 0x7f0900d7;

  public static final int batter_list = 0x7f0900d8;

  public static final int beauty = 0x7f0900d9;

  public static final int beauty_box_blur_level = 0x7f0900da;

  public static final int beauty_box_cheek_narrow = 0x7f0900db;

  public static final int beauty_box_cheek_small = 0x7f0900dc;

  public static final int beauty_box_cheek_thinning = 0x7f0900dd;

  public static final int beauty_box_cheek_v = 0x7f0900de;

  public static final int beauty_box_color_level = 0x7f0900df;

  public static final int beauty_box_eye_bright = 0x7f0900e0;

  public static final int beauty_box_eye_enlarge = 0x7f0900e1;

  public static final int beauty_box_img = 0x7f0900e2;

  public static final int beauty_box_intensity_chin = 0x7f0900e3;

  public static final int beauty_box_intensity_forehead = 0x7f0900e4;

  public static final int beauty_box_intensity_mouth = 0x7f0900e5;

  public static final int beauty_box_intensity_nose = 0x7f0900e6;

  public static final int beauty_box_red_level = 0x7f0900e7;

  public static final int beauty_box_skin_detect = 0x7f0900e8;

  public static final int beauty_box_text = 0x7f0900e9;

  public static final int beauty_box_tooth_whiten = 0x7f0900ea;

  public static final int beauty_group_face_shape = 0x7f0900eb;

  public static final int beauty_group_skin_beauty = 0x7f0900ec;

  public static final int beauty_line = 0x7f0900ed;

  public static final int beauty_radio_face_shape = 0x7f0900ee;

  public static final int beauty_radio_filter = 0x7f0900ef;

  public static final int beauty_radio_group = 0x7f0900f0;

  public static final int beauty_radio_skin_beauty = 0x7f0900f1;

  public static final int beauty_seek_bar = 0x7f0900f2;

  public static final int beginOnFirstDraw = 0x7f0900f3;

  public static final int beginning = 0x7f0900f4;

  public static final int best = 0x7f0900f5;

  public static final int bestChoice = 0x7f0900f6;

  public static final int bg = 0x7f0900f7;

  public static final int bg_clickable = 0x7f0900f8;

  public static final int bgm_seek_bar = 0x7f0900f9;

  public static final int bianqian = 0x7f0900fa;

  public static final int big_gift = 0x7f0900fb;

  public static final int big_image_title = 0x7f0900fc;

  public static final int big_owner_list = 0x7f0900fd;

  public static final int bind = 0x7f0900fe;

  public static final int bind_phone = 0x7f0900ff;

  public static final int bind_phone_layout = 0x7f090100;

  public static final int bind_wx = 0x7f090101;

  public static final int bind_wx_layout = 0x7f090102;

  public static final int binded_des = 0x7f090103;

  public static final int birthday = 0x7f090104;

  public static final int black = 0x7f090105;

  public static final int blank = 0x7f090106;

  public static final int blocking = 0x7f090107;

  public static final int blood_left = 0x7f090108;

  public static final int blood_right = 0x7f090109;

  public static final int blur_bg = 0x7f09010a;

  public static final int border = 0x7f09010b;

  /**
   * bottom (0x7f09010c) is not the same member as BOTTOM (0x7f090003). The two values differ, so
   * code holding one never equals the other.
   */
  public static final int bottom = 0x7f09010c;

  public static final int bottom_container = 0x7f09010d;

  public static final int bottom_layout = 0x7f09010e;

  public static final int bottom_line = 0x7f09010f;

  public static final int bottom_menu = 0x7f090110;

  public static final int bottom_overlay = 0x7f090111;

  public static final int bottom_to_top = 0x7f090112;

  public static final int bottom_toolbar = 0x7f090113;

  public static final int bottom_view = 0x7f090114;

  public static final int bounce = 0x7f090115;

  public static final int bounceBoth = 0x7f090116;

  public static final int bounceEnd = 0x7f090117;

  public static final int bounceStart = 0x7f090118;

  public static final int box_recyclerview = 0x7f090119;

  public static final int broadcast = 0x7f09011a;

  public static final int broadcast_scroll_view = 0x7f09011b;

  public static final int btn = 0x7f09011c;

  /**
   * btn (0x7f09011c) is followed by btn0, btn1, btn2, then btnCancel (0x7f090120) and btnSubmit,
   * and only after them btn_about (0x7f090122). This shows the order digits, then capitals, then
   * the underscore.
   */
  public static final int btn0 = 0x7f09011d;

  public static final int btn1 = 0x7f09011e;

  public static final int btn2 = 0x7f09011f;

  public static final int btnCancel = 0x7f090120;

  public static final int btnSubmit = 0x7f090121;

  public static final int btn_about = 0x7f090122;

  public static final int btn_accept = 0x7f090123;

  public static final int btn_add = 0x7f090124;

  public static final int btn_agree = 0x7f090125;

  public static final int btn_all = 0x7f090126;

  public static final int btn_apply_lm = 0x7f090127;

  public static final int btn_audio = 0x7f090128;

  public static final int btn_back = 0x7f090129;

  public static final int btn_beauty = 0x7f09012a;

  public static final int btn_beauty_reset = 0x7f09012b;

  public static final int btn_chat = 0x7f09012c;

  public static final int btn_chorus = 0x7f09012d;

  public static final int btn_close = 0x7f09012e;

  public static final int btn_close1 = 0x7f09012f;

  public static final int btn_collect = 0x7f090130;

  public static final int btn_confirm = 0x7f090131;

  public static final int btn_delete = 0x7f090132;

  public static final int btn_desc = 0x7f090133;

  public static final int btn_dg = 0x7f090134;

  public static final int btn_disagree = 0x7f090135;

  public static final int btn_emoji = 0x7f090136;

  public static final int btn_exposure = 0x7f090137;

  public static final int btn_fastpk = 0x7f090138;

  public static final int btn_filter = 0x7f090139;

  public static final int btn_folder = 0x7f09013a;

  public static final int btn_head_phone = 0x7f09013b;

  public static final int btn_hechang = 0x7f09013c;

  public static final int btn_hide_all = 0x7f09013d;

  public static final int btn_hyp = 0x7f09013e;

  public static final int btn_invite = 0x7f09013f;

  public static final int btn_jiechang = 0x7f090140;

  public static final int btn_liquefaction = 0x7f090141;

  public static final int btn_more = 0x7f090142;

  public static final int btn_msg = 0x7f090143;

  public static final int btn_next = 0x7f090144;

  public static final int btn_orgin = 0x7f090145;

  public static final int btn_pic = 0x7f090146;

  public static final int btn_pk = 0x7f090147;

  public static final int btn_play = 0x7f090148;

  public static final int btn_preview = 0x7f090149;

  public static final int btn_preview_beauty = 0x7f09014a;

  public static final int btn_preview_filter = 0x7f09014b;

  public static final int btn_preview_makeup = 0x7f09014c;

  public static final int btn_record_delete = 0x7f09014d;

  public static final int btn_record_preview = 0x7f09014e;

  public static final int btn_recylerview = 0x7f09014f;

  public static final int btn_reject = 0x7f090150;

  public static final int btn_reply = 0x7f090151;

  public static final int btn_report = 0x7f090152;

  public static final int btn_same = 0x7f090153;

  public static final int btn_save = 0x7f090154;

  public static final int btn_send_gift = 0x7f090155;

  public static final int btn_share = 0x7f090156;

  public static final int btn_shoot = 0x7f090157;

  public static final int btn_show_all = 0x7f090158;

  public static final int btn_shutter = 0x7f090159;

  public static final int btn_singer_test = 0x7f09015a;

  public static final int btn_subscribe = 0x7f09015b;

  public static final int btn_switch = 0x7f09015c;

  public static final int btn_test = 0x7f09015d;

  public static final int btn_text0 = 0x7f09015e;

  public static final int btn_text1 = 0x7f09015f;

  public static final int btn_text2 = 0x7f090160;

  public static final int btn_tiaoyin = 0x7f090161;

  public static final int btn_top = 0x7f090162;

  public static final int btn_try = 0x7f090163;

  public static final int btn_unlock = 0x7f090164;

  public static final int btn_upload = 0x7f090165;

  public static final int btn_video_lm = 0x7f090166;

  public static final int btn_vignette = 0x7f090167;

  public static final int btn_voice_lm = 0x7f090168;

  public static final int btn_zan = 0x7f090169;

  public static final int bullet_layout = 0x7f09016a;

  public static final int butt = 0x7f09016b;

  public static final int button = 0x7f09016c;

  public static final int buttonPanel = 0x7f09016d;

  public static final int button_apply = 0x7f09016e;

  public static final int button_back = 0x7f09016f;

  public static final int button_layout = 0x7f090170;

  public static final int button_preview = 0x7f090171;

  public static final int buy = 0x7f090172;

  public static final int buy1 = 0x7f090173;

  public static final int cache_measures = 0x7f090174;

  public static final int callMeasure = 0x7f090175;

  public static final int camera = 0x7f090176;

  public static final int can = 0x7f090177;

  public static final int cancel = 0x7f090178;

  public static final int cancelBtn = 0x7f090179;

  public static final int cancel_action = 0x7f09017a;

  public static final int cancel_ban = 0x7f09017b;

  public static final int cancel_button = 0x7f09017c;

  public static final int cancel_drumbeats = 0x7f09017d;

  public static final int cancel_search = 0x7f09017e;

  public static final int cancel_sign = 0x7f09017f;

  public static final int cancel_tv = 0x7f090180;

  public static final int cantata_timer = 0x7f090181;

  public static final int card = 0x7f090182;

  public static final int card_container = 0x7f090183;

  public static final int card_gift_rank_view = 0x7f090184;

  public static final int card_layout = 0x7f090185;

  public static final int card_player = 0x7f090186;

  public static final int card_svga = 0x7f090187;

  public static final int career = 0x7f090188;

  public static final int carryVelocity = 0x7f090189;

  /**
   * center is 0x7f09018a, not CENTER's 0x7f09000b; each name is a separate constant, even though
   * the only difference is case.
   */
  public static final int center = 0x7f09018a;

  public static final int centerCrop = 0x7f09018b;

  public static final int centerInside = 0x7f09018c;

  public static final int centerLayout = 0x7f09018d;

  public static final int center_horizontal = 0x7f09018e;

  public static final int center_vertical = 0x7f09018f;

  public static final int center_view = 0x7f090190;

  public static final int chain = 0x7f090191;

  public static final int chain2 = 0x7f090192;

  public static final int chains = 0x7f090193;

  public static final int change = 0x7f090194;

  public static final int change_a_list = 0x7f090195;

  public static final int change_pack = 0x7f090196;

  public static final int chat = 0x7f090197;

  public static final int chat_bottom_divid = 0x7f090198;

  public static final int chat_list_layout = 0x7f090199;

  public static final int chat_title = 0x7f09019a;

  public static final int chat_view = 0x7f09019b;

  public static final int check = 0x7f09019c;

  public static final int check_ali = 0x7f09019d;

  public static final int check_group = 0x7f09019e;

  public static final int check_update = 0x7f09019f;

  public static final int check_view = 0x7f0901a0;

  public static final int check_wx = 0x7f0901a1;

  public static final int checkbox = 0x7f0901a2;

  public static final int checked = 0x7f0901a3;

  public static final int child_account = 0x7f0901a4;

  public static final int chip = 0x7f0901a5;

  public static final int chip1 = 0x7f0901a6;

  public static final int chip2 = 0x7f0901a7;

  public static final int chip3 = 0x7f0901a8;

  public static final int chip_group = 0x7f0901a9;

  public static final int chord = 0x7f0901aa;

  public static final int chordEditView = 0x7f0901ab;

  public static final int chord_layout = 0x7f0901ac;

  public static final int chords_container = 0x7f0901ad;

  public static final int chords_indicator = 0x7f0901ae;

  public static final int chords_mask = 0x7f0901af;

  public static final int chords_text_view = 0x7f0901b0;

  public static final int chords_view = 0x7f0901b1;

  public static final int chorus = 0x7f0901b2;

  public static final int chorus_card_play = 0x7f0901b3;

  public static final int chorus_desc = 0x7f0901b4;

  public static final int chronometer = 0x7f0901b5;

  public static final int circle_avatar = 0x7f0901b6;

  public static final int circle_center = 0x7f0901b7;

  public static final int circle_contact = 0x7f0901b8;

  public static final int circle_cw_stick = 0x7f0901b9;

  public static final int circle_desc = 0x7f0901ba;

  public static final int circle_details_top = 0x7f0901bb;

  public static final int circle_easy_desc = 0x7f0901bc;

  public static final int circle_manage = 0x7f0901bd;

  public static final int circle_name = 0x7f0901be;

  public static final int circle_owner = 0x7f0901bf;

  public static final int circle_reason = 0x7f0901c0;

  public static final int circularProgressBar = 0x7f0901c1;

  public static final int clamp = 0x7f0901c2;

  public static final int classic = 0x7f0901c3;

  public static final int classic_face = 0x7f0901c4;

  /**
   * clear (0x7f0901c5) differs from Clear (0x7f09000e), and no member named CLEAR exists, so only
   * these two spellings compile.
   */
  public static final int clear = 0x7f0901c5;

  public static final int clear_all = 0x7f0901c6;

  public static final int clear_current = 0x7f0901c7;

  public static final int clear_text = 0x7f0901c8;

  public static final int click = 0x7f0901c9;

  public static final int clip_horizontal = 0x7f0901ca;

  public static final int clip_vertical = 0x7f0901cb;

  public static final int clockwise = 0x7f0901cc;

  public static final int close = 0x7f0901cd;

  public static final int close1 = 0x7f0901ce;

  public static final int close2 = 0x7f0901cf;

  public static final int close_lyric = 0x7f0901d0;

  public static final int closest = 0x7f0901d1;

  public static final int coin = 0x7f0901d2;

  public static final int coin_num = 0x7f0901d3;

  public static final int collapseActionView = 0x7f0901d4;

  public static final int collect = 0x7f0901d5;

  public static final int combo = 0x7f0901d6;

  public static final int comment = 0x7f0901d7;

  public static final int comment_count = 0x7f0901d8;

  public static final int comment_num = 0x7f0901d9;

  public static final int commonPlace = 0x7f0901da;

  public static final int common_title = 0x7f0901db;

  public static final int company = 0x7f0901dc;

  public static final int compare_btn = 0x7f0901dd;

  public static final int complete = 0x7f0901de;

  public static final int complete_button = 0x7f0901df;

  public static final int confirm = 0x7f0901e0;

  public static final int confirm_bind = 0x7f0901e1;

  public static final int confirm_button = 0x7f0901e2;

  public static final int confirm_tv = 0x7f0901e3;

  public static final int constraint = 0x7f0901e4;

  public static final int container = 0x7f0901e5;

  public static final int content = 0x7f0901e6;

  public static final int contentPanel = 0x7f0901e7;

  public static final int contentText = 0x7f0901e8;

  public static final int content_container = 0x7f0901e9;

  public static final int content_layout = 0x7f0901ea;

  public static final int content_view = 0x7f0901eb;

  public static final int contiguous = 0x7f0901ec;

  public static final int continuousVelocity = 0x7f0901ed;

  public static final int control_recycler_img = 0x7f0901ee;

  public static final int control_recycler_text = 0x7f0901ef;

  public static final int convert_diamond = 0x7f0901f0;

  public static final int coordinator = 0x7f0901f1;

  public static final int coordinatorLayout = 0x7f0901f2;

  public static final int cos = 0x7f0901f3;

  public static final int count = 0x7f0901f4;

  public static final int count_down = 0x7f0901f5;

  public static final int count_down_bg = 0x7f0901f6;

  public static final int count_layout = 0x7f0901f7;

  public static final int countdown = 0x7f0901f8;

  public static final int counterclockwise = 0x7f0901f9;

  public static final int country_code = 0x7f0901fa;

  public static final int country_name = 0x7f0901fb;

  public static final int country_sel = 0x7f0901fc;

  public static final int cover = 0x7f0901fd;

  public static final int cover_layout = 0x7f0901fe;

  public static final int cover_up = 0x7f0901ff;

  public static final int coverimage = 0x7f090200;

  public static final int cp = 0x7f090201;

  public static final int create = 0x7f090202;

  public static final int create_live = 0x7f090203;

  public static final int cs_button = 0x7f090204;

  public static final int currentState = 0x7f090205;

  public static final int custom = 0x7f090206;

  public static final int customPanel = 0x7f090207;

  public static final int customize = 0x7f090208;

  public static final int cut = 0x7f090209;

  public static final int cv_play = 0x7f09020a;

  public static final int cw_sort = 0x7f09020b;

  public static final int cw_text = 0x7f09020c;

  public static final int cwhisper_audio = 0x7f09020d;

  public static final int cwhisper_player = 0x7f09020e;

  public static final int danmaku = 0x7f09020f;

  public static final int danmaku_edit_layout = 0x7f090210;

  public static final int dash_line = 0x7f090211;

  public static final int data = 0x7f090212;

  public static final int dataBinding = 0x7f090213;

  public static final int date_picker_actions = 0x7f090214;

  public static final int day = 0x7f090215;

  public static final int days = 0x7f090216;

  public static final int decals = 0x7f090217;

  public static final int decals_layout = 0x7f090218;

  public static final int decals_view_pager = 0x7f090219;

  public static final int decelerate = 0x7f09021a;

  public static final int decelerateAndComplete = 0x7f09021b;

  public static final int decor_content_parent = 0x7f09021c;

  public static final int default_activity_button = 0x7f09021d;

  public static final int del_account = 0x7f09021e;

  public static final int delay_3 = 0x7f09021f;

  public static final int delay_7 = 0x7f090220;

  public static final int delay_close = 0x7f090221;

  public static final int delay_group = 0x7f090222;

  public static final int delete = 0x7f090223;

  public static final int delete_all = 0x7f090224;

  public static final int delete_divider = 0x7f090225;

  public static final int delete_topic = 0x7f090226;

  public static final int delete_tv = 0x7f090227;

  public static final int delowner = 0x7f090228;

  public static final int deltaRelative = 0x7f090229;

  public static final int dependency_ordering = 0x7f09022a;

  public static final int desc = 0x7f09022b;

  public static final int design_bottom_sheet = 0x7f09022c;

  public static final int design_menu_item_action_area = 0x7f09022d;

  public static final int design_menu_item_action_area_stub = 0x7f09022e;

  public static final int design_menu_item_text = 0x7f09022f;

  public static final int design_navigation_view = 0x7f090230;

  public static final int detail = 0x7f090231;

  public static final int dialog_button = 0x7f090232;

  public static final int dialog_view_bg = 0x7f090233;

  public static final int dialog_view_bg_toast = 0x7f090234;

  public static final int dialog_window_background = 0x7f090235;

  public static final int diamond = 0x7f090236;

  public static final int dimensions = 0x7f090237;

  public static final int direct = 0x7f090238;

  public static final int disableHome = 0x7f090239;

  public static final int disableIntraAutoTransition = 0x7f09023a;

  public static final int disablePostScroll = 0x7f09023b;

  public static final int disableScroll = 0x7f09023c;

  public static final int discount = 0x7f09023d;

  public static final int discreteScrollView = 0x7f09023e;

  public static final int disjoint = 0x7f09023f;

  public static final int div = 0x7f090240;

  public static final int divider = 0x7f090241;

  public static final int djx_arrow = 0x7f090242;

  public static final int djx_bottom_banner = 0x7f090243;

  public static final int djx_btn_draw_favor = 0x7f090244;

  public static final int djx_btn_draw_like = 0x7f090245;

  public static final int djx_btn_report_commit = 0x7f090246;

  public static final int djx_change_btn = 0x7f090247;

  public static final int djx_change_icon = 0x7f090248;

  public static final int djx_close = 0x7f090249;

  public static final int djx_container = 0x7f09024a;

  public static final int djx_content_layout = 0x7f09024b;

  public static final int djx_custom_view = 0x7f09024c;

  public static final int djx_dialog_layout = 0x7f09024d;

  public static final int djx_divider = 0x7f09024e;

  public static final int djx_dmt_load_loading = 0x7f09024f;

  public static final int djx_dmt_loading_double_loading_view = 0x7f090250;

  public static final int djx_dmt_refresh_loading = 0x7f090251;

  public static final int djx_drama_banner = 0x7f090252;

  public static final int djx_drama_card_container = 0x7f090253;

  public static final int djx_drama_card_cover = 0x7f090254;

  public static final int djx_drama_card_player = 0x7f090255;

  public static final int djx_drama_card_replay = 0x7f090256;

  public static final int djx_drama_card_speaker = 0x7f090257;

  public static final int djx_drama_container = 0x7f090258;

  public static final int djx_drama_cover = 0x7f090259;

  public static final int djx_drama_cover_layout = 0x7f09025a;

  public static final int djx_drama_desc = 0x7f09025b;

  public static final int djx_drama_desc_hint = 0x7f09025c;

  public static final int djx_drama_desc_icon = 0x7f09025d;

  public static final int djx_drama_detail_close = 0x7f09025e;

  public static final int djx_drama_detail_item_ad_frame = 0x7f09025f;

  public static final int djx_drama_detail_more = 0x7f090260;

  public static final int djx_drama_detail_title = 0x7f090261;

  public static final int djx_drama_detail_title_layout = 0x7f090262;

  public static final int djx_drama_enter_btn = 0x7f090263;

  public static final int djx_drama_enter_layout = 0x7f090264;

  public static final int djx_drama_error_view = 0x7f090265;

  public static final int djx_drama_history_enter_btn = 0x7f090266;

  public static final int djx_drama_home_back_btn = 0x7f090267;

  public static final int djx_drama_home_title_layout = 0x7f090268;

  public static final int djx_drama_home_title_text = 0x7f090269;

  public static final int djx_drama_index_hint = 0x7f09026a;

  public static final int djx_drama_info = 0x7f09026b;

  public static final int djx_drama_info_layout = 0x7f09026c;

  public static final int djx_drama_item_layout = 0x7f09026d;

  public static final int djx_drama_iv = 0x7f09026e;

  public static final int djx_drama_label_layout = 0x7f09026f;

  public static final int djx_drama_leave_reward = 0x7f090270;

  public static final int djx_drama_lock_view = 0x7f090271;

  public static final int djx_drama_pager = 0x7f090272;

  public static final int djx_drama_play_frame = 0x7f090273;

  public static final int djx_drama_refresh = 0x7f090274;

  public static final int djx_drama_show_reward = 0x7f090275;

  public static final int djx_drama_title = 0x7f090276;

  public static final int djx_drama_title_hint = 0x7f090277;

  public static final int djx_drama_title_layout = 0x7f090278;

  public static final int djx_drama_total_num = 0x7f090279;

  public static final int djx_drama_unlock_desc = 0x7f09027a;

  public static final int djx_draw_ad_coupon_amount = 0x7f09027b;

  public static final int djx_draw_ad_coupon_expired = 0x7f09027c;

  public static final int djx_draw_ad_coupon_rmb = 0x7f09027d;

  public static final int djx_draw_ad_coupon_type = 0x7f09027e;

  public static final int djx_draw_ad_permission_title = 0x7f09027f;

  public static final int djx_draw_box_banner = 0x7f090280;

  public static final int djx_draw_box_pager = 0x7f090281;

  public static final int djx_draw_box_title_bar = 0x7f090282;

  public static final int djx_draw_box_title_refresh = 0x7f090283;

  public static final int djx_draw_comment_frame = 0x7f090284;

  public static final int djx_draw_controller_layout = 0x7f090285;

  public static final int djx_draw_copy_link = 0x7f090286;

  public static final int djx_draw_error_view = 0x7f090287;

  public static final int djx_draw_item_ad_avatar = 0x7f090288;

  public static final int djx_draw_item_ad_comm_content_layout = 0x7f090289;

  public static final int djx_draw_item_ad_comm_layout = 0x7f09028a;

  public static final int djx_draw_item_ad_comment = 0x7f09028b;

  public static final int djx_draw_item_ad_comment_icon = 0x7f09028c;

  public static final int djx_draw_item_ad_frame = 0x7f09028d;

  public static final int djx_draw_item_ad_interstitial = 0x7f09028e;

  public static final int djx_draw_item_ad_l2 = 0x7f09028f;

  public static final int djx_draw_item_ad_like = 0x7f090290;

  public static final int djx_draw_item_ad_like_button = 0x7f090291;

  public static final int djx_draw_item_ad_music_layout = 0x7f090292;

  public static final int djx_draw_item_ad_music_name = 0x7f090293;

  public static final int djx_draw_item_ad_music_name_layout = 0x7f090294;

  public static final int djx_draw_item_ad_share = 0x7f090295;

  public static final int djx_draw_item_ad_share_icon = 0x7f090296;

  public static final int djx_draw_item_avatar = 0x7f090297;

  public static final int djx_draw_item_comment = 0x7f090298;

  public static final int djx_draw_item_comment_icon = 0x7f090299;

  public static final int djx_draw_item_control_layout = 0x7f09029a;

  public static final int djx_draw_item_controller = 0x7f09029b;

  public static final int djx_draw_item_controller_layout = 0x7f09029c;

  public static final int djx_draw_item_cover = 0x7f09029d;

  public static final int djx_draw_item_desc = 0x7f09029e;

  public static final int djx_draw_item_desc_scroll_view = 0x7f09029f;

  public static final int djx_draw_item_error = 0x7f0902a0;

  public static final int djx_draw_item_expand_text = 0x7f0902a1;

  public static final int djx_draw_item_l11 = 0x7f0902a2;

  public static final int djx_draw_item_l2 = 0x7f0902a3;

  public static final int djx_draw_item_like = 0x7f0902a4;

  public static final int djx_draw_item_like_anim_layout = 0x7f0902a5;

  public static final int djx_draw_item_like_button = 0x7f0902a6;

  public static final int djx_draw_item_line_bar = 0x7f0902a7;

  public static final int djx_draw_item_music_layout = 0x7f0902a8;

  public static final int djx_draw_item_music_name = 0x7f0902a9;

  public static final int djx_draw_item_music_name_layout = 0x7f0902aa;

  public static final int djx_draw_item_name = 0x7f0902ab;

  public static final int djx_draw_item_play = 0x7f0902ac;

  public static final int djx_draw_item_player = 0x7f0902ad;

  public static final int djx_draw_item_publish_info = 0x7f0902ae;

  public static final int djx_draw_item_publish_location = 0x7f0902af;

  public static final int djx_draw_item_publish_time = 0x7f0902b0;

  public static final int djx_draw_item_ringtone = 0x7f0902b1;

  public static final int djx_draw_item_seek_layout = 0x7f0902b2;

  public static final int djx_draw_item_share = 0x7f0902b3;

  public static final int djx_draw_item_share_icon = 0x7f0902b4;

  public static final int djx_draw_item_video_ad_btn = 0x7f0902b5;

  public static final int djx_draw_item_video_ad_btn_layout = 0x7f0902b6;

  public static final int djx_draw_item_video_ad_btn_text_v2 = 0x7f0902b7;

  public static final int djx_draw_item_video_ad_btn_v2 = 0x7f0902b8;

  public static final int djx_draw_item_video_ad_close = 0x7f0902b9;

  public static final int djx_draw_item_video_ad_content = 0x7f0902ba;

  public static final int djx_draw_item_video_ad_desc = 0x7f0902bb;

  public static final int djx_draw_item_video_ad_desc_tv = 0x7f0902bc;

  public static final int djx_draw_item_video_ad_icon = 0x7f0902bd;

  public static final int djx_draw_item_video_ad_logo = 0x7f0902be;

  public static final int djx_draw_item_video_ad_over_layout = 0x7f0902bf;

  public static final int djx_draw_item_video_ad_retry = 0x7f0902c0;

  public static final int djx_draw_item_video_ad_source = 0x7f0902c1;

  public static final int djx_draw_item_video_ad_source_layout = 0x7f0902c2;

  public static final int djx_draw_item_video_ad_title = 0x7f0902c3;

  public static final int djx_draw_linebar_line_below = 0x7f0902c4;

  public static final int djx_draw_linebar_line_up = 0x7f0902c5;

  public static final int djx_draw_pager = 0x7f0902c6;

  public static final int djx_draw_play_frame = 0x7f0902c7;

  public static final int djx_draw_refresh = 0x7f0902c8;

  public static final int djx_draw_report_frame = 0x7f0902c9;

  public static final int djx_draw_seekview_seekbar = 0x7f0902ca;

  public static final int djx_draw_seekview_seekcontainer = 0x7f0902cb;

  public static final int djx_draw_seekview_tip_current = 0x7f0902cc;

  public static final int djx_draw_seekview_tip_layout = 0x7f0902cd;

  public static final int djx_draw_seekview_tip_total = 0x7f0902ce;

  public static final int djx_draw_title_bar_close = 0x7f0902cf;

  public static final int djx_draw_title_bar_enter_live_icon = 0x7f0902d0;

  public static final int djx_draw_title_bar_loading = 0x7f0902d1;

  public static final int djx_draw_title_bar_tabs = 0x7f0902d2;

  public static final int djx_draw_title_bar_tabs_layout = 0x7f0902d3;

  public static final int djx_draw_title_bar_top_layout = 0x7f0902d4;

  public static final int djx_draw_title_refresh_content = 0x7f0902d5;

  public static final int djx_draw_title_refresh_loading = 0x7f0902d6;

  public static final int djx_empty_content_hint1 = 0x7f0902d7;

  public static final int djx_empty_content_hint2 = 0x7f0902d8;

  public static final int djx_empty_content_icon = 0x7f0902d9;

  public static final int djx_enter_bg = 0x7f0902da;

  public static final int djx_enter_live_room_tv = 0x7f0902db;

  public static final int djx_error_btn = 0x7f0902dc;

  public static final int djx_error_tip = 0x7f0902dd;

  public static final int djx_favorite_video_recycler_view = 0x7f0902de;

  public static final int djx_footer_text = 0x7f0902df;

  public static final int djx_fragment_container = 0x7f0902e0;

  public static final int djx_grid_drama_recycler_view = 0x7f0902e1;

  public static final int djx_group_draw_favor = 0x7f0902e2;

  public static final int djx_group_draw_like = 0x7f0902e3;

  public static final int djx_history_drama_card1 = 0x7f0902e4;

  public static final int djx_history_drama_card2 = 0x7f0902e5;

  public static final int djx_history_drama_layout = 0x7f0902e6;

  public static final int djx_hot_drama_card1 = 0x7f0902e7;

  public static final int djx_hot_drama_card2 = 0x7f0902e8;

  public static final int djx_hot_drama_card3 = 0x7f0902e9;

  public static final int djx_hot_drama_layout = 0x7f0902ea;

  public static final int djx_icp_tips = 0x7f0902eb;

  public static final int djx_id_dpplayer_view_host = 0x7f0902ec;

  public static final int djx_id_draw_video_music = 0x7f0902ed;

  public static final int djx_id_guide_line = 0x7f0902ee;

  public static final int djx_id_guide_link_image_view = 0x7f0902ef;

  public static final int djx_id_tt_player__media_source = 0x7f0902f0;

  public static final int djx_item_radio_btn = 0x7f0902f1;

  public static final int djx_iv_icon = 0x7f0902f2;

  public static final int djx_iv_live_circle = 0x7f0902f3;

  public static final int djx_layout_report_commit = 0x7f0902f4;

  public static final int djx_like_btn_icon = 0x7f0902f5;

  public static final int djx_like_btn_line = 0x7f0902f6;

  public static final int djx_live_tag = 0x7f0902f7;

  public static final int djx_ll_channel = 0x7f0902f8;

  public static final int djx_loading_layout = 0x7f0902f9;

  public static final int djx_loading_view = 0x7f0902fa;

  public static final int djx_network_error_hint = 0x7f0902fb;

  public static final int djx_network_error_hint_drama_grid = 0x7f0902fc;

  public static final int djx_network_error_hint_drama_hot = 0x7f0902fd;

  public static final int djx_permission_sv = 0x7f0902fe;

  public static final int djx_permission_title_layout = 0x7f0902ff;

  public static final int djx_permission_tv = 0x7f090300;

  public static final int djx_question_container = 0x7f090301;

  public static final int djx_rbottom_progress = 0x7f090302;

  public static final int djx_recent_hint = 0x7f090303;

  public static final int djx_recycler_view = 0x7f090304;

  public static final int djx_refresh_empty_content = 0x7f090305;

  public static final int djx_refresh_empty_height = 0x7f090306;

  public static final int djx_report_complain_des = 0x7f090307;

  public static final int djx_report_des_count = 0x7f090308;

  public static final int djx_report_limit_sum = 0x7f090309;

  public static final int djx_report_list = 0x7f09030a;

  public static final int djx_report_number_divider = 0x7f09030b;

  public static final int djx_report_scroll_container = 0x7f09030c;

  public static final int djx_rheader_container = 0x7f09030d;

  public static final int djx_rheader_image = 0x7f09030e;

  public static final int djx_rheader_second = 0x7f09030f;

  public static final int djx_script_tips = 0x7f090310;

  public static final int djx_scroll_layout = 0x7f090311;

  public static final int djx_share_layout_cancel1 = 0x7f090312;

  public static final int djx_share_layout_cancel2 = 0x7f090313;

  public static final int djx_survey_container = 0x7f090314;

  public static final int djx_switch_personalized_recommendation = 0x7f090315;

  public static final int djx_toast_tip = 0x7f090316;

  public static final int djx_top_banner = 0x7f090317;

  public static final int djx_top_scope = 0x7f090318;

  public static final int djx_tv_cancel = 0x7f090319;

  public static final int djx_tv_desc = 0x7f09031a;

  public static final int djx_tv_draw_favor = 0x7f09031b;

  public static final int djx_tv_draw_like_num = 0x7f09031c;

  public static final int djx_tv_settle = 0x7f09031d;

  public static final int djx_tv_share_dialog_title = 0x7f09031e;

  public static final int djx_tv_title = 0x7f09031f;

  public static final int djx_tv_title_personalized_recommendation = 0x7f090320;

  public static final int djx_view_cancel1 = 0x7f090321;

  public static final int djx_view_draw_guide_hand = 0x7f090322;

  public static final int djx_view_music_layout_box = 0x7f090323;

  public static final int djx_view_music_layout_icon = 0x7f090324;

  public static final int djx_view_music_layout_note = 0x7f090325;

  public static final int djx_watch_video = 0x7f090326;

  public static final int dlb = 0x7f090327;

  public static final int dmx = 0x7f090328;

  public static final int dmx_start = 0x7f090329;

  public static final int doubleRipple = 0x7f09032a;

  public static final int down = 0x7f09032b;

  public static final int download = 0x7f09032c;

  public static final int download_chord_progress = 0x7f09032d;

  public static final int download_progress = 0x7f09032e;

  public static final int dragAnticlockwise = 0x7f09032f;

  public static final int dragClockwise = 0x7f090330;

  public static final int dragDown = 0x7f090331;

  public static final int dragEnd = 0x7f090332;

  public static final int dragLeft = 0x7f090333;

  public static final int dragRight = 0x7f090334;

  public static final int dragStart = 0x7f090335;

  public static final int dragUp = 0x7f090336;

  public static final int drawList = 0x7f090337;

  public static final int draw_drama_frame = 0x7f090338;

  public static final int dropdown_menu = 0x7f090339;

  public static final int drumbeats = 0x7f09033a;

  public static final int drumbeats_guide = 0x7f09033b;

  public static final int drumbeats_layout = 0x7f09033c;

  public static final int duration = 0x7f09033d;

  public static final int easeIn = 0x7f09033e;

  public static final int easeInOut = 0x7f09033f;

  public static final int easeOut = 0x7f090340;

  public static final int east = 0x7f090341;

  public static final int edit = 0x7f090342;

  public static final int edit_delete = 0x7f090343;

  public static final int edit_gallery = 0x7f090344;

  public static final int edit_hint = 0x7f090345;

  public static final int edit_identity_number = 0x7f090346;

  public static final int edit_layout = 0x7f090347;

  public static final int edit_name = 0x7f090348;

  public static final int edit_query = 0x7f090349;

  public static final int edit_replaceable = 0x7f09034a;

  public static final int edit_user_info = 0x7f09034b;

  public static final int edit_view = 0x7f09034c;

  public static final int edit_wrapper = 0x7f09034d;

  public static final int effect_list = 0x7f09034e;

  public static final int effect_select = 0x7f09034f;

  public static final int effect_view = 0x7f090350;

  public static final int effects_bg = 0x7f090351;

  public static final int egg_act = 0x7f090352;

  public static final int egg_new = 0x7f090353;

  public static final int egg_view = 0x7f090354;

  public static final int elastic = 0x7f090355;

  public static final int electronic = 0x7f090356;

  public static final int emoji = 0x7f090357;

  public static final int emoji_decals = 0x7f090358;

  public static final int empty_info = 0x7f090359;

  public static final int empty_nickname = 0x7f09035a;

  public static final int empty_tag = 0x7f09035b;

  public static final int empty_tip = 0x7f09035c;

  public static final int empty_view = 0x7f09035d;

  public static final int empty_view_content = 0x7f09035e;

  public static final int enable_service_text = 0x7f09035f;

  /**
   * end (0x7f090360) is followed by endTime, endToStart and end_area (0x7f090363). The capital T
   * in both camel-case names sorts below the underscore, which places end_area after them.
   */
  public static final int end = 0x7f090360;

  public static final int endTime = 0x7f090361;

  public static final int endToStart = 0x7f090362;

  public static final int end_area = 0x7f090363;

  public static final int end_padder = 0x7f090364;

  public static final int enter = 0x7f090365;

  public static final int enterAlways = 0x7f090366;

  public static final int enterAlwaysCollapsed = 0x7f090367;

  public static final int environment_seek = 0x7f090368;

  public static final int episodes = 0x7f090369;

  public static final int ermi = 0x7f09036a;

  public static final int ermi_schame = 0x7f09036b;

  public static final int evaluation_text = 0x7f09036c;

  public static final int ewk = 0x7f09036d;

  public static final int exitUntilCollapsed = 0x7f09036e;

  public static final int exit_button = 0x7f09036f;

  public static final int exoView = 0x7f090370;

  public static final int exo_ad_overlay = 0x7f090371;

  public static final int exo_artwork = 0x7f090372;

  public static final int exo_buffering = 0x7f090373;

  public static final int exo_content_frame = 0x7f090374;

  public static final int exo_controller = 0x7f090375;

  public static final int exo_controller_placeholder = 0x7f090376;

  public static final int exo_duration = 0x7f090377;

  public static final int exo_error_message = 0x7f090378;

  public static final int exo_ffwd = 0x7f090379;

  public static final int exo_next = 0x7f09037a;

  public static final int exo_overlay = 0x7f09037b;

  public static final int exo_pause = 0x7f09037c;

  public static final int exo_play = 0x7f09037d;

  public static final int exo_position = 0x7f09037e;

  public static final int exo_prev = 0x7f09037f;

  public static final int exo_progress = 0x7f090380;

  public static final int exo_progress_placeholder = 0x7f090381;

  public static final int exo_repeat_toggle = 0x7f090382;

  public static final int exo_rew = 0x7f090383;

  public static final int exo_shuffle = 0x7f090384;

  public static final int exo_shutter = 0x7f090385;

  public static final int exo_subtitles = 0x7f090386;

  public static final int exo_track_selection_view = 0x7f090387;

  public static final int exo_vr = 0x7f090388;

  public static final int expand_activities_button = 0x7f090389;

  public static final int expand_collapse = 0x7f09038a;

  public static final int expand_text_view = 0x7f09038b;

  public static final int expandable_text = 0x7f09038c;

  public static final int expanded_menu = 0x7f09038d;

  public static final int exposure_follow = 0x7f09038e;

  public static final int extraCard = 0x7f09038f;

  public static final int face_shape_items = 0x7f090390;

  public static final int face_skin_items = 0x7f090391;

  public static final int face_tab_indicator = 0x7f090392;

  public static final int fade = 0x7f090393;

  public static final int fail_info = 0x7f090394;

  public static final int family_content = 0x7f090395;

  public static final int fans = 0x7f090396;

  public static final int fans_value = 0x7f090397;

  public static final int feizhou = 0x7f090398;

  public static final int female = 0x7f090399;

  public static final int fhk = 0x7f09039a;

  public static final int fill = 0x7f09039b;

  public static final int fillRipple = 0x7f09039c;

  public static final int fill_horizontal = 0x7f09039d;

  public static final int fill_vertical = 0x7f09039e;

  public static final int filled = 0x7f09039f;

  public static final int filter_all = 0x7f0903a0;

  public static final int filter_btn = 0x7f0903a1;

  public static final int filter_female = 0x7f0903a2;

  public static final int filter_group = 0x7f0903a3;

  public static final int filter_male = 0x7f0903a4;

  public static final int filter_recycle_view = 0x7f0903a5;

  public static final int final_score = 0x7f0903a6;

  public static final int finishBtn = 0x7f0903a7;

  public static final int fire_line = 0x7f0903a8;

  public static final int firstBuy = 0x7f0903a9;

  public static final int first_lyric = 0x7f0903aa;

  public static final int first_room = 0x7f0903ab;

  public static final int firstlyric_1 = 0x7f0903ac;

  public static final int firstlyric_2 = 0x7f0903ad;

  public static final int fit = 0x7f0903ae;

  public static final int fitCenter = 0x7f0903af;

  public static final int fitEnd = 0x7f0903b0;

  public static final int fitStart = 0x7f0903b1;

  public static final int fitToContents = 0x7f0903b2;

  public static final int fitXY = 0x7f0903b3;

  public static final int fixed = 0x7f0903b4;

  public static final int fixed_height = 0x7f0903b5;

  public static final int fixed_width = 0x7f0903b6;

  public static final int fl_container = 0x7f0903b7;

  public static final int fl_folder = 0x7f0903b8;

  public static final int fl_identify = 0x7f0903b9;

  public static final int flip = 0x7f0903ba;

  public static final int float_ball_layout = 0x7f0903bb;

  public static final int floating = 0x7f0903bc;

  public static final int fm_im_layout = 0x7f0903bd;

  public static final int focusCrop = 0x7f0903be;

  public static final int fog = 0x7f0903bf;

  public static final int folder_cover_image = 0x7f0903c0;

  public static final int folder_name = 0x7f0903c1;

  public static final int folder_num = 0x7f0903c2;

  public static final int folder_path = 0x7f0903c3;

  public static final int folder_recyclerview = 0x7f0903c4;

  public static final int folder_selected_indicator = 0x7f0903c5;

  public static final int folder_size = 0x7f0903c6;

  public static final int folders = 0x7f0903c7;

  public static final int follow = 0x7f0903c8;

  public static final int follow_button = 0x7f0903c9;

  public static final int follow_circle = 0x7f0903ca;

  public static final int forever = 0x7f0903cb;

  public static final int forget = 0x7f0903cc;

  public static final int forget_password = 0x7f0903cd;

  /**
   * forward, at 0x7f0903ce, is independent of Forward (0x7f090012); switching between the two
   * changes which number a caller receives.
   */
  public static final int forward = 0x7f0903ce;

  public static final int fourth_room = 0x7f0903cf;

  public static final int fragment_container_view_tag = 0x7f0903d0;

  public static final int fragment_stub = 0x7f0903d1;

  public static final int frame_layout = 0x7f0903d2;

  public static final int frame_view_pager = 0x7f0903d3;

  public static final int freeBtn = 0x7f0903d4;

  public static final int frequency = 0x7f0903d5;

  public static final int frost = 0x7f0903d6;

  public static final int fu_beauty_control = 0x7f0903d7;

  public static final int gain_num = 0x7f0903d8;

  public static final int gallery = 0x7f0903d9;

  public static final int gallery_container = 0x7f0903da;

  public static final int get_list = 0x7f0903db;

  public static final int get_vcode = 0x7f0903dc;

  public static final int ghost_view = 0x7f0903dd;

  public static final int ghost_view_holder = 0x7f0903de;

  public static final int gif = 0x7f0903df;

  public static final int gif_decals = 0x7f0903e0;

  public static final int gif_express = 0x7f0903e1;

  public static final int gift = 0x7f0903e2;

  public static final int gift0 = 0x7f0903e3;

  public static final int gift1 = 0x7f0903e4;

  public static final int gift2 = 0x7f0903e5;

  public static final int gift3 = 0x7f0903e6;

  public static final int gift4 = 0x7f0903e7;

  public static final int gift5 = 0x7f0903e8;

  public static final int gift6 = 0x7f0903e9;

  public static final int gift7 = 0x7f0903ea;

  public static final int gift8 = 0x7f0903eb;

  public static final int gift_area = 0x7f0903ec;

  public static final int gift_border = 0x7f0903ed;

  public static final int gift_bottom = 0x7f0903ee;

  public static final int gift_gzht = 0x7f0903ef;

  public static final int gift_inflate = 0x7f0903f0;

  public static final int gift_layout = 0x7f0903f1;

  public static final int gift_list = 0x7f0903f2;

  public static final int gift_merge = 0x7f0903f3;

  public static final int gift_num = 0x7f0903f4;

  public static final int gift_pic = 0x7f0903f5;

  public static final int gift_player = 0x7f0903f6;

  public static final int gift_player_stub = 0x7f0903f7;

  public static final int gift_rank = 0x7f0903f8;

  public static final int gift_record = 0x7f0903f9;

  public static final int gift_root = 0x7f0903fa;

  public static final int gift_send_num = 0x7f0903fb;

  public static final int gift_view = 0x7f0903fc;

  public static final int gift_wall = 0x7f0903fd;

  public static final int glide_custom_view_target_tag = 0x7f0903fe;

  public static final int go = 0x7f0903ff;

  public static final int goSong = 0x7f090400;

  public static final int go_chat = 0x7f090401;

  public static final int go_hot = 0x7f090402;

  public static final int go_lingchang = 0x7f090403;

  public static final int go_match = 0x7f090404;

  public static final int go_select_cover = 0x7f090405;

  public static final int go_select_cover_b = 0x7f090406;

  public static final int go_test = 0x7f090407;

  public static final int go_to_test = 0x7f090408;

  public static final int go_upload = 0x7f090409;

  public static final int gold_tab = 0x7f09040a;

  public static final int golden_wheel = 0x7f09040b;

  public static final int goldevent_entrance = 0x7f09040c;

  public static final int gone = 0x7f09040d;

  public static final int grade = 0x7f09040e;

  public static final int gradient = 0x7f09040f;

  public static final int graph = 0x7f090410;

  public static final int graph_wrap = 0x7f090411;

  public static final int group = 0x7f090412;

  public static final int group_divider = 0x7f090413;

  public static final int grouping = 0x7f090414;

  public static final int groups = 0x7f090415;

  public static final int guard = 0x7f090416;

  public static final int guess = 0x7f090417;

  public static final int guess_song = 0x7f090418;

  public static final int guide = 0x7f090419;

  public static final int guide1 = 0x7f09041a;

  public static final int guide1_text = 0x7f09041b;

  public static final int guide2 = 0x7f09041c;

  public static final int guide3 = 0x7f09041d;

  public static final int guide4 = 0x7f09041e;

  public static final int guide_indicator = 0x7f09041f;

  public static final int guideline = 0x7f090420;

  public static final int guideline3 = 0x7f090421;

  public static final int guitar_string = 0x7f090422;

  public static final int gy_e_login_animate_surface_view = 0x7f090423;

  public static final int gy_e_login_bg_layout = 0x7f090424;

  public static final int gy_e_login_brand = 0x7f090425;

  public static final int gy_e_login_check = 0x7f090426;

  public static final int gy_e_login_fr_nav = 0x7f090427;

  public static final int gy_e_login_logo = 0x7f090428;

  public static final int gy_e_login_main_layout = 0x7f090429;

  public static final int gy_e_login_nav_back = 0x7f09042a;

  public static final int gy_e_login_nav_layout = 0x7f09042b;

  public static final int gy_e_login_nav_title = 0x7f09042c;

  public static final int gy_e_login_number_tv = 0x7f09042d;

  public static final int gy_e_login_param_tv = 0x7f09042e;

  public static final int gy_e_login_privacy_ll = 0x7f09042f;

  public static final int gy_e_login_submit_gif = 0x7f090430;

  public static final int gy_e_login_submit_iv = 0x7f090431;

  public static final int gy_e_login_submit_layout = 0x7f090432;

  public static final int gy_e_login_submit_tv = 0x7f090433;

  public static final int gy_e_login_switch_tv = 0x7f090434;

  public static final int gy_e_login_web = 0x7f090435;

  public static final int gy_e_login_web_bg_layout = 0x7f090436;

  public static final int gy_privacy = 0x7f090437;

  public static final int halo = 0x7f090438;

  public static final int hand = 0x7f090439;

  public static final int hang_up = 0x7f09043a;

  public static final int harmony = 0x7f09043b;

  public static final int harmony_1 = 0x7f09043c;

  public static final int harmony_2 = 0x7f09043d;

  public static final int harmony_list = 0x7f09043e;

  public static final int head = 0x7f09043f;

  public static final int head_check = 0x7f090440;

  public static final int header = 0x7f090441;

  public static final int header_content = 0x7f090442;

  public static final int header_layout = 0x7f090443;

  public static final int header_title = 0x7f090444;

  public static final int headlinenews = 0x7f090445;

  public static final int heart = 0x7f090446;

  public static final int heart_num = 0x7f090447;

  public static final int height = 0x7f090448;

  public static final int hide_all = 0x7f090449;

  public static final int hideable = 0x7f09044a;

  public static final int hierarchy = 0x7f09044b;

  public static final int highmoment_pager = 0x7f09044c;

  public static final int hint = 0x7f09044d;

  public static final int hint1 = 0x7f09044e;

  public static final int hint2 = 0x7f09044f;

  public static final int hint3 = 0x7f090450;

  public static final int home = 0x7f090451;

  public static final int homeAsUp = 0x7f090452;

  public static final int homePlace = 0x7f090453;

  public static final int honorRequest = 0x7f090454;

  public static final int horizontal = 0x7f090455;

  public static final int horizontalProgressBar = 0x7f090456;

  public static final int horizontal_line1 = 0x7f090457;

  public static final int horizontal_line2 = 0x7f090458;

  public static final int horizontal_only = 0x7f090459;

  public static final int host = 0x7f09045a;

  public static final int host_info = 0x7f09045b;

  public static final int host_mask = 0x7f09045c;

  public static final int host_portrait = 0x7f09045d;

  public static final int hot = 0x7f09045e;

  public static final int hot_pager = 0x7f09045f;

  public static final int hot_view = 0x7f090460;

  public static final int hour = 0x7f090461;

  public static final int hyber_link_layout = 0x7f090462;

  public static final int hyper_link_close = 0x7f090463;

  public static final int icon = 0x7f090464;

  public static final int icon_clear = 0x7f090465;

  public static final int icon_gift = 0x7f090466;

  public static final int icon_group = 0x7f090467;

  public static final int icon_pic = 0x7f090468;

  public static final int icon_reply = 0x7f090469;

  public static final int icon_video_play = 0x7f09046a;

  public static final int icon_zan = 0x7f09046b;

  public static final int id = 0x7f09046c;

  public static final int identity_auth = 0x7f09046d;

  public static final int identity_auth_layout = 0x7f09046e;

  public static final int identity_list = 0x7f09046f;

  public static final int ifRoom = 0x7f090470;

  public static final int ignore = 0x7f090471;

  public static final int ignoreRequest = 0x7f090472;

  public static final int im_match_close = 0x7f090473;

  public static final int im_match_open = 0x7f090474;

  public static final int im_match_switch = 0x7f090475;

  public static final int im_seek_bar = 0x7f090476;

  public static final int image = 0x7f090477;

  public static final int image1 = 0x7f090478;

  public static final int image2 = 0x7f090479;

  public static final int imageStatus = 0x7f09047a;

  public static final int imageView = 0x7f09047b;

  public static final int image_checked = 0x7f09047c;

  public static final int image_drawee = 0x7f09047d;

  public static final int image_mask = 0x7f09047e;

  public static final int image_name = 0x7f09047f;

  public static final int image_picker = 0x7f090480;

  public static final int image_recycerview = 0x7f090481;

  public static final int image_root = 0x7f090482;

  public static final int image_view = 0x7f090483;

  public static final int img = 0x7f090484;

  public static final int img_folder = 0x7f090485;

  public static final int img_txt = 0x7f090486;

  public static final int img_voice_status_anim_me = 0x7f090487;

  public static final int img_voice_status_anim_you = 0x7f090488;

  public static final int img_voice_status_me = 0x7f090489;

  public static final int img_voice_status_you = 0x7f09048a;

  public static final int immediateStop = 0x7f09048b;

  public static final int immersion_fits_layout_overlap = 0x7f09048c;

  public static final int immersion_navigation_bar_view = 0x7f09048d;

  public static final int immersion_status_bar_view = 0x7f09048e;

  public static final int include = 0x7f09048f;

  public static final int included = 0x7f090490;

  public static final int indicator = 0x7f090491;

  public static final int indicator_container = 0x7f090492;

  public static final int industry = 0x7f090493;

  public static final int info = 0x7f090494;

  public static final int inner = 0x7f090495;

  public static final int input = 0x7f090496;

  public static final int input_hint = 0x7f090497;

  public static final int input_layout = 0x7f090498;

  public static final int input_sticktop = 0x7f090499;

  public static final int input_sticktop_confirm = 0x7f09049a;

  public static final int input_sticktop_layout = 0x7f09049b;

  public static final int instrument = 0x7f09049c;

  public static final int instrument_volume_seek = 0x7f09049d;

  public static final int intro = 0x7f09049e;

  public static final int invisible = 0x7f09049f;

  public static final int invite = 0x7f0904a0;

  public static final int invite_jiechang = 0x7f0904a1;

  public static final int inward = 0x7f0904a2;

  public static final int isexpand = 0x7f0904a3;

  public static final int italic = 0x7f0904a4;

  public static final int item = 0x7f0904a5;

  public static final int item1 = 0x7f0904a6;

  public static final int item2 = 0x7f0904a7;

  public static final int item_beauty_name = 0x7f0904a8;

  public static final int item_beauty_panel = 0x7f0904a9;

  public static final int item_beauty_root = 0x7f0904aa;

  public static final int item_city_name_tv = 0x7f0904ab;

  public static final int item_emoji_decals = 0x7f0904ac;

  public static final int item_filter_image = 0x7f0904ad;

  public static final int item_filter_name = 0x7f0904ae;

  public static final int item_filter_panel = 0x7f0904af;

  public static final int item_filter_root = 0x7f0904b0;

  public static final int item_style_name = 0x7f0904b1;

  public static final int item_style_panel = 0x7f0904b2;

  public static final int item_style_root = 0x7f0904b3;

  public static final int item_touch_helper_previous_elevation = 0x7f0904b4;

  public static final int ivLeftShow = 0x7f0904b5;

  public static final int ivLongImageItem = 0x7f0904b6;

  public static final int ivReadingWord = 0x7f0904b7;

  public static final int iv_app_icon = 0x7f0904b8;

  public static final int iv_camera = 0x7f0904b9;

  public static final int iv_camera_setting = 0x7f0904ba;

  public static final int iv_close_makeup_option = 0x7f0904bb;

  public static final int iv_cluster_item = 0x7f0904bc;

  public static final int iv_detail_back = 0x7f0904bd;

  public static final int iv_effects = 0x7f0904be;

  public static final int iv_face_options = 0x7f0904bf;

  public static final int iv_flash = 0x7f0904c0;

  public static final int iv_gif = 0x7f0904c1;

  public static final int iv_image = 0x7f0904c2;

  public static final int iv_item_select = 0x7f0904c3;

  public static final int iv_like = 0x7f0904c4;

  public static final int iv_masking = 0x7f0904c5;

  public static final int iv_preview = 0x7f0904c6;

  public static final int iv_privacy_back = 0x7f0904c7;

  public static final int iv_select = 0x7f0904c8;

  public static final int iv_tab_icon = 0x7f0904c9;

  public static final int iv_time_lapse = 0x7f0904ca;

  public static final int iv_touch_take = 0x7f0904cb;

  public static final int iv_vs = 0x7f0904cc;

  public static final int jianpan = 0x7f0904cd;

  public static final int jiechang = 0x7f0904ce;

  public static final int jiemian = 0x7f0904cf;

  public static final int jm = 0x7f0904d0;

  public static final int join_chorus = 0x7f0904d1;

  public static final int join_noble = 0x7f0904d2;

  public static final int jump = 0x7f0904d3;

  public static final int jumpToEnd = 0x7f0904d4;

  public static final int jumpToStart = 0x7f0904d5;

  public static final int jz = 0x7f0904d6;

  public static final int known = 0x7f0904d7;

  public static final int ktv_im_layout = 0x7f0904d8;

  public static final int ktv_new = 0x7f0904d9;

  public static final int ktv_pitch = 0x7f0904da;

  public static final int ktv_ruserlist = 0x7f0904db;

  public static final int ktv_song_player = 0x7f0904dc;

  public static final int ktv_user_list = 0x7f0904dd;

  public static final int kuaijin = 0x7f0904de;

  public static final int labeled = 0x7f0904df;

  public static final int lamp = 0x7f0904e0;

  public static final int latest_face = 0x7f0904e1;

  public static final int layout = 0x7f0904e2;

  public static final int layoutB = 0x7f0904e3;

  public static final int layoutS = 0x7f0904e4;

  public static final int layout_aspect = 0x7f0904e5;

  public static final int layout_bottom = 0x7f0904e6;

  public static final int layout_camera_setting = 0x7f0904e7;

  public static final int layout_content = 0x7f0904e8;

  public static final int layout_filter_title = 0x7f0904e9;

  public static final int layout_flash = 0x7f0904ea;

  public static final int layout_progress = 0x7f0904eb;

  public static final int layout_select = 0x7f0904ec;

  public static final int layout_select_watermark = 0x7f0904ed;

  public static final int layout_show_face_points = 0x7f0904ee;

  public static final int layout_show_fps = 0x7f0904ef;

  public static final int layout_sticker_content = 0x7f0904f0;

  public static final int layout_sticker_title = 0x7f0904f1;

  public static final int layout_surface_view = 0x7f0904f2;

  public static final int layout_time_lapse = 0x7f0904f3;

  public static final int layout_touch_take = 0x7f0904f4;

  public static final int layout_user_brief = 0x7f0904f5;

  public static final int layout_zan = 0x7f0904f6;

  /**
   * left (0x7f0904f7) and LEFT (0x7f090014) are two constants, as are right and RIGHT further
   * down, so case must match exactly wherever one is used.
   */
  public static final int left = 0x7f0904f7;

  public static final int leftToRight = 0x7f0904f8;

  public static final int left_area = 0x7f0904f9;

  public static final int left_desc = 0x7f0904fa;

  public static final int left_first_kill = 0x7f0904fb;

  public static final int left_hipraise = 0x7f0904fc;

  public static final int left_icon = 0x7f0904fd;

  public static final int left_lower_text = 0x7f0904fe;

  public static final int left_overlay = 0x7f0904ff;

  public static final int left_progress = 0x7f090500;

  public static final int left_star1 = 0x7f090501;

  public static final int left_star2 = 0x7f090502;

  public static final int left_star3 = 0x7f090503;

  public static final int left_to_right = 0x7f090504;

  public static final int left_view = 0x7f090505;

  public static final int left_yuser = 0x7f090506;

  public static final int legacy = 0x7f090507;

  public static final int level = 0x7f090508;

  public static final int lianmai_anim = 0x7f090509;

  public static final int light = 0x7f09050a;

  public static final int light_on = 0x7f09050b;

  public static final int light_view = 0x7f09050c;

  public static final int like = 0x7f09050d;

  public static final int like_count = 0x7f09050e;

  public static final int like_layout = 0x7f09050f;

  public static final int like_view = 0x7f090510;

  public static final int likenum = 0x7f090511;

  public static final int line = 0x7f090512;

  public static final int line1 = 0x7f090513;

  public static final int line1_instrument = 0x7f090514;

  public static final int line1_player = 0x7f090515;

  public static final int line2 = 0x7f090516;

  public static final int line2_instrument = 0x7f090517;

  public static final int line2_layout = 0x7f090518;

  public static final int line2_player = 0x7f090519;

  public static final int line3 = 0x7f09051a;

  public static final int line3_instrument = 0x7f09051b;

  public static final int line3_layout = 0x7f09051c;

  public static final int line3_player = 0x7f09051d;

  public static final int line4_drumb = 0x7f09051e;

  public static final int line4_layout = 0x7f09051f;

  public static final int line4_player = 0x7f090520;

  public static final int line_progress = 0x7f090521;

  public static final int linear = 0x7f090522;

  public static final int linearLayout = 0x7f090523;

  public static final int link = 0x7f090524;

  public static final int list = 0x7f090525;

  public static final int listMode = 0x7f090526;

  public static final int list_item = 0x7f090527;

  public static final int list_mask = 0x7f090528;

  public static final int list_view = 0x7f090529;

  public static final int listened = 0x7f09052a;

  public static final int live_cover = 0x7f09052b;

  public static final int live_cover_norm = 0x7f09052c;

  public static final int live_item = 0x7f09052d;

  public static final int live_list = 0x7f09052e;

  public static final int live_progress_cancel = 0x7f09052f;

  public static final int live_room_icon = 0x7f090530;

  public static final int live_room_top = 0x7f090531;

  public static final int live_tag_layout = 0x7f090532;

  public static final int live_tag_list = 0x7f090533;

  public static final int live_user = 0x7f090534;

  public static final int living_anim = 0x7f090535;

  public static final int living_bg = 0x7f090536;

  public static final int ll_analysis = 0x7f090537;

  public static final int ll_card = 0x7f090538;

  public static final int ll_cluster_item = 0x7f090539;

  public static final int ll_content = 0x7f09053a;

  public static final int ll_download = 0x7f09053b;

  public static final int ll_effect = 0x7f09053c;

  public static final int ll_empty = 0x7f09053d;

  public static final int ll_info = 0x7f09053e;

  public static final int ll_info_left = 0x7f09053f;

  public static final int ll_info_right = 0x7f090540;

  public static final int ll_item_select = 0x7f090541;

  public static final int ll_media = 0x7f090542;

  public static final int ll_play = 0x7f090543;

  public static final int ll_portrait = 0x7f090544;

  public static final int ll_record = 0x7f090545;

  public static final int ll_share = 0x7f090546;

  public static final int ll_tap = 0x7f090547;

  public static final int load_more_load_end_view = 0x7f090548;

  public static final int load_more_load_fail_view = 0x7f090549;

  public static final int load_more_loading_view = 0x7f09054a;

  public static final int load_tip = 0x7f09054b;

  public static final int loading = 0x7f09054c;

  public static final int loading_progress = 0x7f09054d;

  public static final int loading_text = 0x7f09054e;

  public static final int login = 0x7f09054f;

  public static final int login_button = 0x7f090550;

  public static final int logo = 0x7f090551;

  public static final int logout = 0x7f090552;

  public static final int longImageView = 0x7f090553;

  public static final int lookup = 0x7f090554;

  public static final int lose_left = 0x7f090555;

  public static final int lose_right = 0x7f090556;

  public static final int lucky_tab = 0x7f090557;

  public static final int lucky_wheel = 0x7f090558;

  public static final int luckyevent_entrance = 0x7f090559;

  public static final int luckyevent_timer = 0x7f09055a;

  /**
   * lyric (0x7f09055b) is unrelated in value to Lyric (0x7f090015); they can appear as two
   * separate case labels in one switch without a conflict.
   */
  public static final int lyric = 0x7f09055b;

  public static final int lyric_container = 0x7f09055c;

  public static final int lyric_layout = 0x7f09055d;

  public static final int lyric_song_info = 0x7f09055e;

  public static final int lyric_upload_user_nickname = 0x7f09055f;

  public static final int lyric_user_count = 0x7f090560;

  public static final int lyric_view = 0x7f090561;

  public static final int male = 0x7f090562;

  public static final int mall = 0x7f090563;

  public static final int manage = 0x7f090564;

  public static final int manager = 0x7f090565;

  public static final int marry_audio = 0x7f090566;

  public static final int marry_content = 0x7f090567;

  public static final int mask = 0x7f090568;

  public static final int masked = 0x7f090569;

  public static final int masking = 0x7f09056a;

  public static final int match_constraint = 0x7f09056b;

  public static final int match_header = 0x7f09056c;

  public static final int match_parent = 0x7f09056d;

  public static final int match_status_tip = 0x7f09056e;

  public static final int match_title = 0x7f09056f;

  public static final int mate_again = 0x7f090570;

  public static final int material_clock_display = 0x7f090571;

  public static final int material_clock_face = 0x7f090572;

  public static final int material_clock_hand = 0x7f090573;

  public static final int material_clock_period_am_button = 0x7f090574;

  public static final int material_clock_period_pm_button = 0x7f090575;

  public static final int material_clock_period_toggle = 0x7f090576;

  public static final int material_hour_text_input = 0x7f090577;

  public static final int material_hour_tv = 0x7f090578;

  public static final int material_label = 0x7f090579;

  public static final int material_minute_text_input = 0x7f09057a;

  public static final int material_minute_tv = 0x7f09057b;

  public static final int material_textinput_timepicker = 0x7f09057c;

  public static final int material_timepicker_cancel_button = 0x7f09057d;

  public static final int material_timepicker_container = 0x7f09057e;

  public static final int material_timepicker_edit_text = 0x7f09057f;

  public static final int material_timepicker_mode_button = 0x7f090580;

  public static final int material_timepicker_ok_button = 0x7f090581;

  public static final int material_timepicker_view = 0x7f090582;

  public static final int material_value_index = 0x7f090583;

  public static final int max_length = 0x7f090584;

  public static final int me_portrait = 0x7f090585;

  public static final int medal = 0x7f090586;

  public static final int medal_view = 0x7f090587;

  public static final int media_actions = 0x7f090588;

  public static final int media_layout = 0x7f090589;

  public static final int media_player = 0x7f09058a;

  public static final int media_thumbnail = 0x7f09058b;

  public static final int media_view = 0x7f09058c;

  public static final int member_left = 0x7f09058d;

  public static final int member_list = 0x7f09058e;

  public static final int member_list_more = 0x7f09058f;

  public static final int member_right = 0x7f090590;

  public static final int menu = 0x7f090591;

  public static final int menuBackground = 0x7f090592;

  public static final int menuCopyLink = 0x7f090593;

  public static final int menuCopyLinkTv = 0x7f090594;

  public static final int menuFind = 0x7f090595;

  public static final int menuFindTv = 0x7f090596;

  public static final int menuLayout = 0x7f090597;

  public static final int menuOpenWith = 0x7f090598;

  public static final int menuOpenWithTv = 0x7f090599;

  public static final int menuRefresh = 0x7f09059a;

  public static final int menuRefreshTv = 0x7f09059b;

  public static final int menuShareVia = 0x7f09059c;

  public static final int menuShareViaTv = 0x7f09059d;

  public static final int menu_list = 0x7f09059e;

  public static final int menubar = 0x7f09059f;

  public static final int message = 0x7f0905a0;

  public static final int message_tv = 0x7f0905a1;

  public static final int mfb = 0x7f0905a2;

  public static final int mic = 0x7f0905a3;

  public static final int mic9 = 0x7f0905a4;

  public static final int mic9_mask = 0x7f0905a5;

  public static final int mid_face_command = 0x7f0905a6;

  public static final int mid_previewLayout = 0x7f0905a7;

  public static final int mid_tipHeight = 0x7f0905a8;

  public static final int middle = 0x7f0905a9;

  public static final int min = 0x7f0905aa;

  public static final int mini = 0x7f0905ab;

  public static final int mirror = 0x7f0905ac;

  public static final int modify = 0x7f0905ad;

  public static final int month = 0x7f0905ae;

  public static final int month_grid = 0x7f0905af;

  public static final int month_navigation_bar = 0x7f0905b0;

  public static final int month_navigation_fragment_toggle = 0x7f0905b1;

  public static final int month_navigation_next = 0x7f0905b2;

  public static final int month_navigation_previous = 0x7f0905b3;

  public static final int month_title = 0x7f0905b4;

  public static final int more = 0x7f0905b5;

  public static final int more1 = 0x7f0905b6;

  public static final int more_floor = 0x7f0905b7;

  public static final int more_sing_same = 0x7f0905b8;

  public static final int more_topic = 0x7f0905b9;

  public static final int more_view = 0x7f0905ba;

  public static final int motion_base = 0x7f0905bb;

  public static final int msgNum = 0x7f0905bc;

  public static final int msg_content = 0x7f0905bd;

  public static final int msg_send = 0x7f0905be;

  public static final int mtrl_anchor_parent = 0x7f0905bf;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0905c0;

  public static final int mtrl_calendar_days_of_week = 0x7f0905c1;

  public static final int mtrl_calendar_frame = 0x7f0905c2;

  public static final int mtrl_calendar_main_pane = 0x7f0905c3;

  public static final int mtrl_calendar_months = 0x7f0905c4;

  public static final int mtrl_calendar_selection_frame = 0x7f0905c5;

  public static final int mtrl_calendar_text_input_frame = 0x7f0905c6;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0905c7;

  public static final int mtrl_card_checked_layer_id = 0x7f0905c8;

  public static final int mtrl_child_content_container = 0x7f0905c9;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0905ca;

  public static final int mtrl_motion_snapshot_view = 0x7f0905cb;

  public static final int mtrl_picker_fullscreen = 0x7f0905cc;

  public static final int mtrl_picker_header = 0x7f0905cd;

  public static final int mtrl_picker_header_selection_text = 0x7f0905ce;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0905cf;

  public static final int mtrl_picker_header_toggle = 0x7f0905d0;

  public static final int mtrl_picker_text_input_date = 0x7f0905d1;

  public static final int mtrl_picker_text_input_range_end = 0x7f0905d2;

  public static final int mtrl_picker_text_input_range_start = 0x7f0905d3;

  public static final int mtrl_picker_title_text = 0x7f0905d4;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0905d5;

  public static final int multi_send = 0x7f0905d6;

  public static final int multi_send_layout = 0x7f0905d7;

  public static final int multiply = 0x7f0905d8;

  public static final int mvp = 0x7f0905d9;

  public static final int my = 0x7f0905da;

  public static final int my_follow_circle = 0x7f0905db;

  public static final int my_follow_circle_layout = 0x7f0905dc;

  public static final int name = 0x7f0905dd;

  public static final int navigation_bar_item_icon_view = 0x7f0905de;

  public static final int navigation_bar_item_labels_group = 0x7f0905df;

  public static final int navigation_bar_item_large_label_view = 0x7f0905e0;

  public static final int navigation_bar_item_small_label_view = 0x7f0905e1;

  public static final int navigation_header_container = 0x7f0905e2;

  public static final int never = 0x7f0905e3;

  public static final int neverCompleteToEnd = 0x7f0905e4;

  public static final int neverCompleteToStart = 0x7f0905e5;

  public static final int new_point = 0x7f0905e6;

  public static final int new_post = 0x7f0905e7;

  public static final int new_reply = 0x7f0905e8;

  public static final int new_version_tip = 0x7f0905e9;

  public static final int next = 0x7f0905ea;

  public static final int next1 = 0x7f0905eb;

  public static final int next2 = 0x7f0905ec;

  public static final int next_step = 0x7f0905ed;

  public static final int nickName = 0x7f0905ee;

  public static final int nickname = 0x7f0905ef;

  public static final int noScroll = 0x7f0905f0;

  public static final int noState = 0x7f0905f1;

  /**
   * none (0x7f0905f2) and normal (0x7f0905f3) are next to each other here, while their capitalised
   * counterparts NONE (0x7f090018) and NORMAL (0x7f090019) sit at the start. Each pair keeps the
   * same relative order, because both of its members sort by the letters after the first.
   */
  public static final int none = 0x7f0905f2;

  public static final int normal = 0x7f0905f3;

  public static final int normal_input = 0x7f0905f4;

  public static final int north = 0x7f0905f5;

  public static final int nosong_area = 0x7f0905f6;

  public static final int nosong_title = 0x7f0905f7;

  public static final int not_can = 0x7f0905f8;

  public static final int notice = 0x7f0905f9;

  public static final int notification_background = 0x7f0905fa;

  public static final int notification_main_column = 0x7f0905fb;

  public static final int notification_main_column_container = 0x7f0905fc;

  public static final int num = 0x7f0905fd;

  public static final int number_picker = 0x7f0905fe;

  public static final int off = 0x7f0905ff;

  public static final int ok = 0x7f090600;

  public static final int on = 0x7f090601;

  public static final int onAttachStateChangeListener = 0x7f090602;

  public static final int onDateChanged = 0x7f090603;

  public static final int onInterceptTouchReturnSwipe = 0x7f090604;

  public static final int one = 0x7f090605;

  public static final int one_day = 0x7f090606;

  public static final int online_mate = 0x7f090607;

  public static final int onoff_amuse = 0x7f090608;

  public static final int op = 0x7f090609;

  public static final int open = 0x7f09060a;

  public static final int open_double = 0x7f09060b;

  public static final int open_prefix = 0x7f09060c;

  public static final int open_vip = 0x7f09060d;

  public static final int operate = 0x7f09060e;

  public static final int options1 = 0x7f09060f;

  public static final int options2 = 0x7f090610;

  public static final int options3 = 0x7f090611;

  public static final int optionspicker = 0x7f090612;

  public static final int other = 0x7f090613;

  public static final int other_login = 0x7f090614;

  public static final int outline = 0x7f090615;

  public static final int outmost_container = 0x7f090616;

  public static final int outter = 0x7f090617;

  public static final int outward = 0x7f090618;

  public static final int overshoot = 0x7f090619;

  public static final int pSign = 0x7f09061a;

  public static final int pack = 0x7f09061b;

  public static final int packed = 0x7f09061c;

  public static final int page1 = 0x7f09061d;

  public static final int page2 = 0x7f09061e;

  public static final int pager = 0x7f09061f;

  public static final int panel_tips = 0x7f090620;

  public static final int papertag = 0x7f090621;

  public static final int parallax = 0x7f090622;

  public static final int parent = 0x7f090623;

  public static final int parentPanel = 0x7f090624;

  public static final int parentRelative = 0x7f090625;

  public static final int parent_matrix = 0x7f090626;

  public static final int partView = 0x7f090627;

  public static final int party_wrapper = 0x7f090628;

  public static final int password = 0x7f090629;

  public static final int password_login = 0x7f09062a;

  public static final int password_new = 0x7f09062b;

  public static final int password_new_confirm = 0x7f09062c;

  public static final int password_toggle = 0x7f09062d;

  public static final int paste_content = 0x7f09062e;

  public static final int path = 0x7f09062f;

  public static final int pathRelative = 0x7f090630;

  public static final int pay = 0x7f090631;

  public static final int pay_by_wx = 0x7f090632;

  public static final int pay_by_zfb = 0x7f090633;

  public static final int pb_effect = 0x7f090634;

  public static final int pb_loading = 0x7f090635;

  public static final int peekHeight = 0x7f090636;

  public static final int percent = 0x7f090637;

  public static final int permission_content = 0x7f090638;

  public static final int permission_list = 0x7f090639;

  public static final int permission_title = 0x7f09063a;

  public static final int phone_input = 0x7f09063b;

  public static final int phone_layout = 0x7f09063c;

  public static final int phone_login = 0x7f09063d;

  public static final int phone_num = 0x7f09063e;

  public static final int phone_user_layout = 0x7f09063f;

  public static final int phone_vcode = 0x7f090640;

  public static final int phone_view = 0x7f090641;

  public static final int photo = 0x7f090642;

  public static final int photo_clear = 0x7f090643;

  public static final int photo_editor = 0x7f090644;

  public static final int photo_front = 0x7f090645;

  public static final int photo_list = 0x7f090646;

  public static final int photo_reverse = 0x7f090647;

  public static final int photo_type = 0x7f090648;

  public static final int photo_view = 0x7f090649;

  public static final int photos = 0x7f09064a;

  public static final int pic_num = 0x7f09064b;

  public static final int picker_left = 0x7f09064c;

  public static final int picker_right = 0x7f09064d;

  public static final int pin = 0x7f09064e;

  public static final int pingbi = 0x7f09064f;

  public static final int pinglun = 0x7f090650;

  public static final int pkCoverView = 0x7f090651;

  public static final int pk_area = 0x7f090652;

  public static final int pk_countdown = 0x7f090653;

  public static final int pk_donate = 0x7f090654;

  public static final int pk_end_left = 0x7f090655;

  public static final int pk_end_right = 0x7f090656;

  public static final int pk_icon = 0x7f090657;

  public static final int pk_layout = 0x7f090658;

  public static final int pk_left = 0x7f090659;

  public static final int pk_mask = 0x7f09065a;

  public static final int pk_progress = 0x7f09065b;

  public static final int pk_right = 0x7f09065c;

  public static final int pk_thumb = 0x7f09065d;

  public static final int pk_time = 0x7f09065e;

  public static final int pk_time_layout = 0x7f09065f;

  public static final int pk_timeleft = 0x7f090660;

  public static final int pk_wrap = 0x7f090661;

  public static final int pk_wrapper = 0x7f090662;

  public static final int pkround = 0x7f090663;

  public static final int place = 0x7f090664;

  public static final int play = 0x7f090665;

  public static final int play_btn = 0x7f090666;

  public static final int play_card = 0x7f090667;

  public static final int play_card_layout = 0x7f090668;

  public static final int play_icon = 0x7f090669;

  public static final int play_layout = 0x7f09066a;

  public static final int play_record = 0x7f09066b;

  public static final int play_status = 0x7f09066c;

  public static final int play_svga = 0x7f09066d;

  public static final int player = 0x7f09066e;

  public static final int player_button = 0x7f09066f;

  public static final int player_layout = 0x7f090670;

  public static final int player_view = 0x7f090671;

  public static final int player_wave = 0x7f090672;

  public static final int plus = 0x7f090673;

  public static final int point = 0x7f090674;

  public static final int portrait = 0x7f090675;

  public static final int portrait_bg = 0x7f090676;

  public static final int portrait_layout = 0x7f090677;

  public static final int portrait_left = 0x7f090678;

  public static final int portrait_right = 0x7f090679;

  public static final int position = 0x7f09067a;

  public static final int positionIcon = 0x7f09067b;

  public static final int positive1 = 0x7f09067c;

  public static final int positive2 = 0x7f09067d;

  public static final int positive3 = 0x7f09067e;

  public static final int positive4 = 0x7f09067f;

  public static final int positive5 = 0x7f090680;

  public static final int positive6 = 0x7f090681;

  public static final int positive7 = 0x7f090682;

  public static final int post = 0x7f090683;

  public static final int postLayout = 0x7f090684;

  public static final int post_chorus = 0x7f090685;

  public static final int post_circle = 0x7f090686;

  public static final int post_img_btn = 0x7f090687;

  public static final int post_live = 0x7f090688;

  public static final int post_song = 0x7f090689;

  public static final int post_voice_btn = 0x7f09068a;

  public static final int post_voice_record = 0x7f09068b;

  public static final int pp_img = 0x7f09068c;

  public static final int pre_question = 0x7f09068d;

  public static final int preview = 0x7f09068e;

  public static final int preview_beauty_list = 0x7f09068f;

  public static final int preview_filter_list = 0x7f090690;

  public static final int preview_gallery_foreground = 0x7f090691;

  public static final int preview_gallery_holder = 0x7f090692;

  public static final int preview_image = 0x7f090693;

  public static final int preview_makeup_list = 0x7f090694;

  public static final int preview_resource_list = 0x7f090695;

  public static final int preview_textView = 0x7f090696;

  public static final int previous = 0x7f090697;

  public static final int price = 0x7f090698;

  public static final int privacy_checkbox = 0x7f090699;

  public static final int privacy_webview = 0x7f09069a;

  public static final int privilege = 0x7f09069b;

  public static final int process_img = 0x7f09069c;

  public static final int profile_img_layout = 0x7f09069d;

  public static final int profile_img_list = 0x7f09069e;

  public static final int profile_menu = 0x7f09069f;

  public static final int profile_title = 0x7f0906a0;

  public static final int progress = 0x7f0906a1;

  public static final int progressBar = 0x7f0906a2;

  public static final int progress_bar = 0x7f0906a3;

  public static final int progress_circular = 0x7f0906a4;

  public static final int progress_horizontal = 0x7f0906a5;

  public static final int progress_me = 0x7f0906a6;

  public static final int progress_text = 0x7f0906a7;

  public static final int progress_wheel = 0x7f0906a8;

  public static final int progress_you = 0x7f0906a9;

  public static final int progressbar = 0x7f0906aa;

  public static final int props = 0x7f0906ab;

  public static final int protocol = 0x7f0906ac;

  public static final int protocol_remind = 0x7f0906ad;

  public static final int publish_cw = 0x7f0906ae;

  public static final int push_guide = 0x7f0906af;

  public static final int push_guide_bg = 0x7f0906b0;

  public static final int pwb = 0x7f0906b1;

  public static final int pwd1 = 0x7f0906b2;

  public static final int pwd2 = 0x7f0906b3;

  public static final int pwd3 = 0x7f0906b4;

  public static final int pwd4 = 0x7f0906b5;

  public static final int pwd5 = 0x7f0906b6;

  public static final int pwd6 = 0x7f0906b7;

  public static final int pwd_holder = 0x7f0906b8;

  public static final int pyq = 0x7f0906b9;

  public static final int qq = 0x7f0906ba;

  public static final int qq_login = 0x7f0906bb;

  public static final int quiet = 0x7f0906bc;

  public static final int radar = 0x7f0906bd;

  public static final int radial = 0x7f0906be;

  public static final int radio = 0x7f0906bf;

  public static final int radio_group = 0x7f0906c0;

  public static final int radio_ktv = 0x7f0906c1;

  public static final int radio_room_nor = 0x7f0906c2;

  public static final int radio_room_party = 0x7f0906c3;

  public static final int random_list = 0x7f0906c4;

  public static final int rank = 0x7f0906c5;

  public static final int rank_no_load_more_tip = 0x7f0906c6;

  public static final int rank_to_room = 0x7f0906c7;

  public static final int rank_top = 0x7f0906c8;

  public static final int rank_type = 0x7f0906c9;

  public static final int ratio = 0x7f0906ca;

  public static final int ratio_mask = 0x7f0906cb;

  public static final int rb_blur_clear = 0x7f0906cc;

  public static final int rb_blur_fine = 0x7f0906cd;

  public static final int rb_blur_hazy = 0x7f0906ce;

  public static final int rb_hot = 0x7f0906cf;

  public static final int rb_original = 0x7f0906d0;

  public static final int rb_radio = 0x7f0906d1;

  public static final int rb_radio_10 = 0x7f0906d2;

  public static final int rb_radio_3 = 0x7f0906d3;

  public static final int rb_radio_5 = 0x7f0906d4;

  public static final int rb_radio_chat = 0x7f0906d5;

  public static final int rb_radio_dp = 0x7f0906d6;

  public static final int rb_radio_homepage = 0x7f0906d7;

  public static final int rb_radio_me = 0x7f0906d8;

  public static final int rb_radio_square = 0x7f0906d9;

  public static final int rb_select = 0x7f0906da;

  public static final int rb_sex = 0x7f0906db;

  public static final int rb_zhuiju = 0x7f0906dc;

  public static final int reUpload = 0x7f0906dd;

  public static final int re_record = 0x7f0906de;

  public static final int read_status = 0x7f0906df;

  public static final int reason = 0x7f0906e0;

  public static final int reason2 = 0x7f0906e1;

  public static final int reason3 = 0x7f0906e2;

  public static final int reasonLl = 0x7f0906e3;

  public static final int recall = 0x7f0906e4;

  public static final int recent_live_tag = 0x7f0906e5;

  public static final int recharge_money_list = 0x7f0906e6;

  public static final int recommend_circle = 0x7f0906e7;

  public static final int recommend_live_title = 0x7f0906e8;

  public static final int recommend_title_list = 0x7f0906e9;

  public static final int recommend_vip = 0x7f0906ea;

  public static final int recommend_vip_layout = 0x7f0906eb;

  public static final int record = 0x7f0906ec;

  public static final int record_15 = 0x7f0906ed;

  public static final int record_59 = 0x7f0906ee;

  public static final int record_bg = 0x7f0906ef;

  public static final int record_button = 0x7f0906f0;

  public static final int record_complete_layout = 0x7f0906f1;

  public static final int record_cover_up_complete_layout = 0x7f0906f2;

  public static final int record_cover_up_layout = 0x7f0906f3;

  public static final int record_layout = 0x7f0906f4;

  public static final int record_menu = 0x7f0906f5;

  public static final int record_more = 0x7f0906f6;

  public static final int record_progress = 0x7f0906f7;

  public static final int record_reply_layout = 0x7f0906f8;

  public static final int record_screen = 0x7f0906f9;

  public static final int record_text = 0x7f0906fa;

  public static final int record_time = 0x7f0906fb;

  public static final int record_view = 0x7f0906fc;

  public static final int recorded_reply_layout = 0x7f0906fd;

  public static final int recording = 0x7f0906fe;

  public static final int recording_dot = 0x7f0906ff;

  public static final int recover_face_skin = 0x7f090700;

  public static final int recover_shape = 0x7f090701;

  public static final int recover_skin = 0x7f090702;

  public static final int rectangle = 0x7f090703;

  public static final int rectangles = 0x7f090704;

  public static final int recude = 0x7f090705;

  public static final int recycler_like = 0x7f090706;

  public static final int recycler_photo = 0x7f090707;

  public static final int recycler_remind = 0x7f090708;

  /**
   * recycler_view (0x7f090709), recyclerview (0x7f09070a) and recylerview (0x7f09070c) are three
   * separate identifiers with three values. An element found by one is not found by the others.
   * recycler_view comes first because the underscore sorts below the lower-case v.
   */
  public static final int recycler_view = 0x7f090709;

  public static final int recyclerview = 0x7f09070a;

  public static final int recyclerview_fast_scroller = 0x7f09070b;

  public static final int recylerview = 0x7f09070c;

  public static final int reduce = 0x7f09070d;

  public static final int reduce_noise = 0x7f09070e;

  public static final int reflect = 0x7f09070f;

  /**
   * The refresh-related names show the ordering rules in one run. refreh (0x7f090710) comes first
   * because h sorts below s. After it come refresh, refreshLayout (capital L) and refresh_btn,
   * refresh_layout, refresh_tip and refresh_tip_temp (underscore). refreshlayout (lower-case l)
   * comes last at 0x7f090717.
   */
  public static final int refreh = 0x7f090710;

  public static final int refresh = 0x7f090711;

  public static final int refreshLayout = 0x7f090712;

  public static final int refresh_btn = 0x7f090713;

  public static final int refresh_layout = 0x7f090714;

  public static final int refresh_tip = 0x7f090715;

  public static final int refresh_tip_temp = 0x7f090716;

  public static final int refreshlayout = 0x7f090717;

  public static final int reject = 0x7f090718;

  public static final int reload = 0x7f090719;

  public static final int remark = 0x7f09071a;

  public static final int remind = 0x7f09071b;

  public static final int remind_like = 0x7f09071c;

  public static final int remind_like_value = 0x7f09071d;

  public static final int remind_text = 0x7f09071e;

  public static final int remind_value = 0x7f09071f;

  public static final int remove = 0x7f090720;

  public static final int remove_report = 0x7f090721;

  public static final int repeat = 0x7f090722;

  public static final int reply = 0x7f090723;

  public static final int reply_content = 0x7f090724;

  public static final int reply_header = 0x7f090725;

  public static final int reply_item = 0x7f090726;

  public static final int reply_nick_name = 0x7f090727;

  public static final int reply_portrait = 0x7f090728;

  public static final int reply_reply_content = 0x7f090729;

  public static final int reply_time = 0x7f09072a;

  public static final int reply_to_nick_name = 0x7f09072b;

  public static final int report = 0x7f09072c;

  public static final int resend = 0x7f09072d;

  public static final int resizeView = 0x7f09072e;

  public static final int resource_panel = 0x7f09072f;

  public static final int resource_root = 0x7f090730;

  public static final int resource_thumb = 0x7f090731;

  public static final int result = 0x7f090732;

  public static final int result_content = 0x7f090733;

  public static final int retest = 0x7f090734;

  public static final int retry = 0x7f090735;

  public static final int retry_button = 0x7f090736;

  public static final int reverseSawtooth = 0x7f090737;

  public static final int revert = 0x7f090738;

  public static final int reviveCard = 0x7f090739;

  public static final int rewardGiftImg = 0x7f09073a;

  public static final int rewardGiftStr = 0x7f09073b;

  public static final int rewardImage = 0x7f09073c;

  public static final int rewardMoney = 0x7f09073d;

  public static final int rewardNum = 0x7f09073e;

  public static final int rewardTotalNum = 0x7f09073f;

  public static final int rg_blur_type = 0x7f090740;

  public static final int rhythm = 0x7f090741;

  /**
   * right (0x7f090742) is separate from RIGHT (0x7f09001c), in the same way that left and LEFT are
   * two constants.
   */
  public static final int right = 0x7f090742;

  public static final int rightToLeft = 0x7f090743;

  public static final int right_area = 0x7f090744;

  public static final int right_first_kill = 0x7f090745;

  public static final int right_hipraise = 0x7f090746;

  public static final int right_icon = 0x7f090747;

  public static final int right_lower_text = 0x7f090748;

  public static final int right_overlay = 0x7f090749;

  public static final int right_progress = 0x7f09074a;

  public static final int right_side = 0x7f09074b;

  public static final int right_star1 = 0x7f09074c;

  public static final int right_star2 = 0x7f09074d;

  public static final int right_star3 = 0x7f09074e;

  public static final int right_to_left = 0x7f09074f;

  public static final int right_view = 0x7f090750;

  public static final int right_yuser = 0x7f090751;

  public static final int ripple = 0x7f090752;

  public static final int ripple_b = 0x7f090753;

  public static final int ripple_s = 0x7f090754;

  public static final int rl_bottom_bar = 0x7f090755;

  public static final int rl_top_bar = 0x7f090756;

  public static final int role = 0x7f090757;

  public static final int room_group = 0x7f090758;

  /**
   * root (0x7f090759) is followed by rootLayout, then root_layout and root_view. The capital L
   * sorts below the underscore, so the camel-case name comes first, and the two names that differ
   * only in their separator end up with different values.
   */
  public static final int root = 0x7f090759;

  public static final int rootLayout = 0x7f09075a;

  public static final int root_layout = 0x7f09075b;

  public static final int root_view = 0x7f09075c;

  public static final int round = 0x7f09075d;

  public static final int round_start = 0x7f09075e;

  public static final int rounded = 0x7f09075f;

  public static final int row_index_key = 0x7f090760;

  public static final int rtv_msg_tip = 0x7f090761;

  public static final int rule = 0x7f090762;

  public static final int rule1 = 0x7f090763;

  public static final int rule2 = 0x7f090764;

  public static final int rv_beauty = 0x7f090765;

  public static final int rv_folder = 0x7f090766;

  public static final int rv_image = 0x7f090767;

  public static final int rv_topbar = 0x7f090768;

  public static final int sameSex_switch = 0x7f090769;

  public static final int save = 0x7f09076a;

  public static final int save_non_transition_alpha = 0x7f09076b;

  public static final int save_overlay_view = 0x7f09076c;

  public static final int save_title = 0x7f09076d;

  public static final int save_title_reply = 0x7f09076e;

  public static final int sawtooth = 0x7f09076f;

  /**
   * scale (0x7f090770) is not Scale (0x7f090023); only the first letter differs, but the numbers
   * are far apart.
   */
  public static final int scale = 0x7f090770;

  public static final int school = 0x7f090771;

  public static final int school_time = 0x7f090772;

  public static final int score_left = 0x7f090773;

  public static final int score_right = 0x7f090774;

  public static final int screen = 0x7f090775;

  public static final int screen_record_tip = 0x7f090776;

  public static final int screen_recorded_view = 0x7f090777;

  public static final int scroll = 0x7f090778;

  public static final int scrollIndicatorDown = 0x7f090779;

  public static final int scrollIndicatorUp = 0x7f09077a;

  public static final int scrollView = 0x7f09077b;

  public static final int scroll_bar = 0x7f09077c;

  public static final int scroll_handle = 0x7f09077d;

  public static final int scroll_view = 0x7f09077e;

  public static final int scrollable = 0x7f09077f;

  public static final int search = 0x7f090780;

  public static final int search_area = 0x7f090781;

  public static final int search_badge = 0x7f090782;

  public static final int search_bar = 0x7f090783;

  public static final int search_button = 0x7f090784;

  public static final int search_close_btn = 0x7f090785;

  public static final int search_edit_frame = 0x7f090786;

  public static final int search_go_btn = 0x7f090787;

  public static final int search_layout = 0x7f090788;

  public static final int search_list = 0x7f090789;

  public static final int search_mag_icon = 0x7f09078a;

  public static final int search_plate = 0x7f09078b;

  public static final int search_src_text = 0x7f09078c;

  public static final int search_user = 0x7f09078d;

  public static final int search_voice_btn = 0x7f09078e;

  public static final int second = 0x7f09078f;

  public static final int second_bg = 0x7f090790;

  public static final int second_lyric = 0x7f090791;

  public static final int second_room = 0x7f090792;

  public static final int second_value = 0x7f090793;

  public static final int secondlyric_1 = 0x7f090794;

  public static final int secondlyric_2 = 0x7f090795;

  public static final int section_indicator_text = 0x7f090796;

  public static final int section_title_popup = 0x7f090797;

  public static final int seek = 0x7f090798;

  public static final int seek1 = 0x7f090799;

  public static final int seek2 = 0x7f09079a;

  public static final int seekBarLayout = 0x7f09079b;

  public static final int seek_align = 0x7f09079c;

  public static final int seek_chorus_volume = 0x7f09079d;

  public static final int segment = 0x7f09079e;

  public static final int segment_control = 0x7f09079f;

  public static final int sel_layout = 0x7f0907a0;

  /**
   * select (0x7f0907a1) and SELECT (0x7f09001d) are distinct, so a comparison must use the exact
   * spelling that was assigned.
   */
  public static final int select = 0x7f0907a1;

  public static final int select_accompany = 0x7f0907a2;

  public static final int select_avatar = 0x7f0907a3;

  public static final int select_cover_tip = 0x7f0907a4;

  public static final int select_decals = 0x7f0907a5;

  public static final int select_dialog_listview = 0x7f0907a6;

  public static final int select_mask = 0x7f0907a7;

  public static final int select_music = 0x7f0907a8;

  public static final int select_pub = 0x7f0907a9;

  public static final int select_seconds = 0x7f0907aa;

  public static final int select_text = 0x7f0907ab;

  public static final int select_time = 0x7f0907ac;

  public static final int select_volume = 0x7f0907ad;

  public static final int selected = 0x7f0907ae;

  public static final int selected_album = 0x7f0907af;

  public static final int selection_type = 0x7f0907b0;

  public static final int selector_button_back = 0x7f0907b1;

  public static final int selector_button_confirm = 0x7f0907b2;

  public static final int selector_content = 0x7f0907b3;

  public static final int selector_footer = 0x7f0907b4;

  public static final int selector_image_folder_button = 0x7f0907b5;

  public static final int selector_image_preview_button = 0x7f0907b6;

  public static final int send = 0x7f0907b7;

  public static final int send_gift = 0x7f0907b8;

  public static final int send_layout = 0x7f0907b9;

  public static final int send_live_msg_button = 0x7f0907ba;

  public static final int send_live_msg_title = 0x7f0907bb;

  public static final int send_msg = 0x7f0907bc;

  public static final int setting = 0x7f0907bd;

  public static final int setting_2 = 0x7f0907be;

  public static final int setting_info = 0x7f0907bf;

  public static final int setting_tag = 0x7f0907c0;

  public static final int seven_day = 0x7f0907c1;

  public static final int sex = 0x7f0907c2;

  public static final int shade = 0x7f0907c3;

  public static final int shadowLayout = 0x7f0907c4;

  public static final int share = 0x7f0907c5;

  public static final int share_dialog_line_1 = 0x7f0907c6;

  public static final int share_follow = 0x7f0907c7;

  public static final int share_list = 0x7f0907c8;

  public static final int share_qq_friend_view = 0x7f0907c9;

  public static final int share_qzone_view = 0x7f0907ca;

  public static final int share_text = 0x7f0907cb;

  public static final int share_user = 0x7f0907cc;

  public static final int share_user_2 = 0x7f0907cd;

  public static final int share_weibo_view = 0x7f0907ce;

  public static final int share_weixin_friend_view = 0x7f0907cf;

  public static final int share_weixin_view = 0x7f0907d0;

  public static final int share_xiazai_view = 0x7f0907d1;

  public static final int sharedValueSet = 0x7f0907d2;

  public static final int sharedValueUnset = 0x7f0907d3;

  public static final int shield = 0x7f0907d4;

  public static final int shoot_same = 0x7f0907d5;

  public static final int shortcut = 0x7f0907d6;

  public static final int showCustom = 0x7f0907d7;

  public static final int showHome = 0x7f0907d8;

  public static final int showPasswordBtn = 0x7f0907d9;

  public static final int showTip = 0x7f0907da;

  public static final int showTitle = 0x7f0907db;

  /**
   * show_all (0x7f0907dc) sorts after showCustom, showHome, showPasswordBtn, showTip and
   * showTitle, whose capitals fall below the underscore. Its value also differs from SHOW_ALL
   * (0x7f09001f).
   */
  public static final int show_all = 0x7f0907dc;

  public static final int show_other_login_btn = 0x7f0907dd;

  public static final int show_reward_recyclerview = 0x7f0907de;

  public static final int shuoming = 0x7f0907df;

  public static final int sign = 0x7f0907e0;

  public static final int simpleRipple = 0x7f0907e1;

  public static final int sin = 0x7f0907e2;

  public static final int sing_same_title = 0x7f0907e3;

  public static final int singer = 0x7f0907e4;

  public static final int singer_one = 0x7f0907e5;

  public static final int singer_two = 0x7f0907e6;

  public static final int size = 0x7f0907e7;

  public static final int skipCollapsed = 0x7f0907e8;

  public static final int skipped = 0x7f0907e9;

  public static final int slide = 0x7f0907ea;

  public static final int slogan_textview = 0x7f0907eb;

  public static final int smallGift = 0x7f0907ec;

  public static final int small_gift = 0x7f0907ed;

  public static final int small_owner_1 = 0x7f0907ee;

  public static final int small_owner_2 = 0x7f0907ef;

  public static final int small_owner_3 = 0x7f0907f0;

  public static final int small_owner_list = 0x7f0907f1;

  public static final int smelt_entrance = 0x7f0907f2;

  public static final int snackbar_action = 0x7f0907f3;

  public static final int snackbar_text = 0x7f0907f4;

  public static final int snap = 0x7f0907f5;

  public static final int snapMargins = 0x7f0907f6;

  public static final int solid = 0x7f0907f7;

  public static final int solid_line = 0x7f0907f8;

  public static final int song = 0x7f0907f9;

  public static final int songWithSinger = 0x7f0907fa;

  public static final int song_container = 0x7f0907fb;

  public static final int song_duration = 0x7f0907fc;

  public static final int song_layout = 0x7f0907fd;

  public static final int song_name = 0x7f0907fe;

  public static final int song_other = 0x7f0907ff;

  public static final int song_photo = 0x7f090800;

  public static final int song_record_complete_layout = 0x7f090801;

  public static final int song_record_layout = 0x7f090802;

  public static final int song_record_title = 0x7f090803;

  public static final int song_reply = 0x7f090804;

  public static final int song_score_prefix = 0x7f090805;

  public static final int song_type = 0x7f090806;

  public static final int song_yueyu = 0x7f090807;

  public static final int soundRecordView = 0x7f090808;

  public static final int south = 0x7f090809;

  public static final int space = 0x7f09080a;

  public static final int spacer = 0x7f09080b;

  public static final int special_effects_controller_view_tag = 0x7f09080c;

  public static final int speed_progress = 0x7f09080d;

  public static final int speed_seek = 0x7f09080e;

  public static final int spherical_gl_surface_view = 0x7f09080f;

  public static final int splay_guide = 0x7f090810;

  public static final int splay_not_found = 0x7f090811;

  public static final int spline = 0x7f090812;

  public static final int split_action_bar = 0x7f090813;

  public static final int split_line = 0x7f090814;

  public static final int spread = 0x7f090815;

  public static final int spread_inside = 0x7f090816;

  public static final int spring = 0x7f090817;

  public static final int square = 0x7f090818;

  public static final int src_atop = 0x7f090819;

  public static final int src_in = 0x7f09081a;

  public static final int src_over = 0x7f09081b;

  public static final int srl_tag = 0x7f09081c;

  public static final int sroom_mask = 0x7f09081d;

  public static final int standard = 0x7f09081e;

  public static final int star = 0x7f09081f;

  /**
   * start (0x7f090820) is followed by startHorizontal, startToEnd and startVertical (H, T and V in
   * that order) and then start_layout (0x7f090824), since the underscore sorts above every
   * capital.
   */
  public static final int start = 0x7f090820;

  public static final int startHorizontal = 0x7f090821;

  public static final int startToEnd = 0x7f090822;

  public static final int startVertical = 0x7f090823;

  public static final int start_layout = 0x7f090824;

  public static final int start_light = 0x7f090825;

  public static final int start_round = 0x7f090826;

  public static final int start_text = 0x7f090827;

  public static final int start_voice_mate = 0x7f090828;

  public static final int staticLayout = 0x7f090829;

  public static final int staticPostLayout = 0x7f09082a;

  public static final int status = 0x7f09082b;

  public static final int status_bar_latest_event_content = 0x7f09082c;

  public static final int stick_more = 0x7f09082d;

  public static final int stick_share = 0x7f09082e;

  public static final int sticktop = 0x7f09082f;

  public static final int sticktop_content = 0x7f090830;

  public static final int sticktop_cw = 0x7f090831;

  public static final int stop = 0x7f090832;

  public static final int stretch = 0x7f090833;

  public static final int strokeRipple = 0x7f090834;

  public static final int sub = 0x7f090835;

  public static final int sub_desc = 0x7f090836;

  public static final int submenuarrow = 0x7f090837;

  public static final int submit = 0x7f090838;

  public static final int submit_area = 0x7f090839;

  public static final int subtitle = 0x7f09083a;

  public static final int suffix = 0x7f09083b;

  public static final int supportScrollUp = 0x7f09083c;

  public static final int surface_view = 0x7f09083d;

  public static final int svga = 0x7f09083e;

  public static final int svga_bg = 0x7f09083f;

  public static final int svga_container = 0x7f090840;

  public static final int svga_layout = 0x7f090841;

  public static final int sw_edge_blur = 0x7f090842;

  public static final int sw_luminous_compensation = 0x7f090843;

  public static final int sweep = 0x7f090844;

  public static final int swipeRefreshLayout = 0x7f090845;

  public static final int switch_aacount = 0x7f090846;

  public static final int switch_auto_play = 0x7f090847;

  public static final int switch_button = 0x7f090848;

  public static final int switch_button_reply = 0x7f090849;

  public static final int switch_button_send_float_bottle = 0x7f09084a;

  public static final int switch_button_setting_hide_location = 0x7f09084b;

  public static final int switch_float_bottle = 0x7f09084c;

  public static final int tabMode = 0x7f09084d;

  public static final int tab_layout = 0x7f09084e;

  public static final int tab_widget = 0x7f09084f;

  public static final int table = 0x7f090850;

  public static final int tag = 0x7f090851;

  public static final int tag_accessibility_actions = 0x7f090852;

  public static final int tag_accessibility_clickable_spans = 0x7f090853;

  public static final int tag_accessibility_heading = 0x7f090854;

  public static final int tag_accessibility_pane_title = 0x7f090855;

  public static final int tag_data = 0x7f090856;

  public static final int tag_holder = 0x7f090857;

  public static final int tag_image_url = 0x7f090858;

  public static final int tag_index = 0x7f090859;

  public static final int tag_layout = 0x7f09085a;

  public static final int tag_list = 0x7f09085b;

  public static final int tag_list_view = 0x7f09085c;

  public static final int tag_lm_init = 0x7f09085d;

  public static final int tag_on_apply_window_listener = 0x7f09085e;

  public static final int tag_on_receive_content_listener = 0x7f09085f;

  public static final int tag_on_receive_content_mime_types = 0x7f090860;

  public static final int tag_screen_reader_focusable = 0x7f090861;

  public static final int tag_state_description = 0x7f090862;

  public static final int tag_transition_group = 0x7f090863;

  public static final int tag_type = 0x7f090864;

  public static final int tag_unhandled_key_event_manager = 0x7f090865;

  public static final int tag_unhandled_key_listeners = 0x7f090866;

  public static final int tag_window_insets_animation_callback = 0x7f090867;

  public static final int tags_view = 0x7f090868;

  public static final int tama = 0x7f090869;

  public static final int temp_view = 0x7f09086a;

  public static final int test_btn = 0x7f09086b;

  public static final int test_checkbox_android_button_tint = 0x7f09086c;

  public static final int test_checkbox_app_button_tint = 0x7f09086d;

  public static final int test_radiobutton_android_button_tint = 0x7f09086e;

  public static final int test_radiobutton_app_button_tint = 0x7f09086f;

  public static final int test_red_dot = 0x7f090870;

  public static final int tex_voice_duration_me = 0x7f090871;

  public static final int tex_voice_duration_you = 0x7f090872;

  public static final int text = 0x7f090873;

  public static final int text2 = 0x7f090874;

  public static final int textEnd = 0x7f090875;

  public static final int textSpacerNoButtons = 0x7f090876;

  public static final int textSpacerNoTitle = 0x7f090877;

  public static final int textStart = 0x7f090878;

  public static final int textTop = 0x7f090879;

  /**
   * textView (0x7f09087a) differs from TextView (0x7f090028); textView5 and textView6 come right
   * after it, since a name sorts before any longer name that begins with it.
   */
  public static final int textView = 0x7f09087a;

  public static final int textView5 = 0x7f09087b;

  public static final int textView6 = 0x7f09087c;

  public static final int textWatcher = 0x7f09087d;

  public static final int text_input_end_icon = 0x7f09087e;

  public static final int text_input_error_icon = 0x7f09087f;

  public static final int text_input_start_icon = 0x7f090880;

  public static final int text_length = 0x7f090881;

  public static final int text_tip = 0x7f090882;

  public static final int text_view = 0x7f090883;

  public static final int textinput_counter = 0x7f090884;

  public static final int textinput_error = 0x7f090885;

  public static final int textinput_helper_text = 0x7f090886;

  public static final int textinput_placeholder = 0x7f090887;

  public static final int textinput_prefix_text = 0x7f090888;

  public static final int textinput_suffix_text = 0x7f090889;

  public static final int texture_view = 0x7f09088a;

  public static final int third_room = 0x7f09088b;

  public static final int third_view = 0x7f09088c;

  public static final int thumb = 0x7f09088d;

  public static final int thumb_layout = 0x7f09088e;

  public static final int thumb_list = 0x7f09088f;

  public static final int time = 0x7f090890;

  public static final int time0 = 0x7f090891;

  public static final int time1 = 0x7f090892;

  public static final int time2 = 0x7f090893;

  public static final int time3 = 0x7f090894;

  public static final int time4 = 0x7f090895;

  public static final int timeLeft = 0x7f090896;

  public static final int timepicker = 0x7f090897;

  public static final int timer = 0x7f090898;

  public static final int timer_all = 0x7f090899;

  public static final int timer_bg = 0x7f09089a;

  public static final int tip = 0x7f09089b;

  public static final int tip_close = 0x7f09089c;

  public static final int tip_dot = 0x7f09089d;

  public static final int tip_layout = 0x7f09089e;

  public static final int tip_num = 0x7f09089f;

  public static final int tip_type = 0x7f0908a0;

  public static final int tips = 0x7f0908a1;

  public static final int tips_more = 0x7f0908a2;

  public static final int title = 0x7f0908a3;

  public static final int titleBar = 0x7f0908a4;

  public static final int titleDividerNoCustom = 0x7f0908a5;

  public static final int titleView = 0x7f0908a6;

  public static final int title_bar = 0x7f0908a7;

  public static final int title_bar_rl = 0x7f0908a8;

  public static final int title_container = 0x7f0908a9;

  public static final int title_layout = 0x7f0908aa;

  public static final int title_template = 0x7f0908ab;

  public static final int tl_identify = 0x7f0908ac;

  public static final int to_share_list = 0x7f0908ad;

  public static final int toastBackgroundView = 0x7f0908ae;

  public static final int toggle = 0x7f0908af;

  public static final int toggle_progress_bar = 0x7f0908b0;

  public static final int tone = 0x7f0908b1;

  public static final int tone_sing_same = 0x7f0908b2;

  public static final int toolbar = 0x7f0908b3;

  public static final int toolbarLayout = 0x7f0908b4;

  public static final int toolbar_layout = 0x7f0908b5;

  /**
   * top (0x7f0908b6) and TOP (0x7f090024) are separate values. top_layout and top_line come after
   * top because a name sorts before the longer names that extend it.
   */
  public static final int top = 0x7f0908b6;

  public static final int topPanel = 0x7f0908b7;

  public static final int top_layout = 0x7f0908b8;

  public static final int top_line = 0x7f0908b9;

  public static final int top_menu = 0x7f0908ba;

  public static final int top_overlay = 0x7f0908bb;

  public static final int top_to_bottom = 0x7f0908bc;

  public static final int topic = 0x7f0908bd;

  public static final int topic_edit = 0x7f0908be;

  public static final int topic_list = 0x7f0908bf;

  public static final int topic_tip = 0x7f0908c0;

  public static final int topic_view = 0x7f0908c1;

  public static final int total_fans = 0x7f0908c2;

  public static final int total_score = 0x7f0908c3;

  public static final int total_zan = 0x7f0908c4;

  public static final int touch_outside = 0x7f0908c5;

  public static final int trans_space = 0x7f0908c6;

  public static final int trans_view = 0x7f0908c7;

  public static final int transitionToEnd = 0x7f0908c8;

  public static final int transitionToStart = 0x7f0908c9;

  public static final int transition_current_scene = 0x7f0908ca;

  public static final int transition_layout_save = 0x7f0908cb;

  public static final int transition_position = 0x7f0908cc;

  public static final int transition_scene_layoutid_cache = 0x7f0908cd;

  public static final int transition_transform = 0x7f0908ce;

  public static final int treasure_entrance = 0x7f0908cf;

  /**
   * triangle (0x7f0908d0) has a different value from TRIANGLE (0x7f090027), so the two are never
   * interchangeable.
   */
  public static final int triangle = 0x7f0908d0;

  public static final int trimmer_view = 0x7f0908d1;

  public static final int true_love_accept = 0x7f0908d2;

  public static final int true_love_invite = 0x7f0908d3;

  public static final int true_love_name = 0x7f0908d4;

  public static final int true_love_refuse = 0x7f0908d5;

  public static final int tt_appdownloader_action = 0x7f0908d6;

  public static final int tt_appdownloader_desc = 0x7f0908d7;

  public static final int tt_appdownloader_download_progress = 0x7f0908d8;

  public static final int tt_appdownloader_download_progress_new = 0x7f0908d9;

  public static final int tt_appdownloader_download_size = 0x7f0908da;

  public static final int tt_appdownloader_download_status = 0x7f0908db;

  public static final int tt_appdownloader_download_success = 0x7f0908dc;

  public static final int tt_appdownloader_download_success_size = 0x7f0908dd;

  public static final int tt_appdownloader_download_success_status = 0x7f0908de;

  public static final int tt_appdownloader_download_text = 0x7f0908df;

  public static final int tt_appdownloader_icon = 0x7f0908e0;

  public static final int tt_appdownloader_root = 0x7f0908e1;

  public static final int tvShow = 0x7f0908e2;

  public static final int tvShowToast = 0x7f0908e3;

  public static final int tvTitle = 0x7f0908e4;

  public static final int tv_app_detail = 0x7f0908e5;

  public static final int tv_app_developer = 0x7f0908e6;

  public static final int tv_app_name = 0x7f0908e7;

  public static final int tv_app_privacy = 0x7f0908e8;

  public static final int tv_app_version = 0x7f0908e9;

  public static final int tv_camera_setting = 0x7f0908ea;

  public static final int tv_cluster_item = 0x7f0908eb;

  public static final int tv_confirm = 0x7f0908ec;

  public static final int tv_countdown = 0x7f0908ed;

  public static final int tv_desc_face_options = 0x7f0908ee;

  public static final int tv_effect_name = 0x7f0908ef;

  public static final int tv_empty = 0x7f0908f0;

  public static final int tv_flash = 0x7f0908f1;

  public static final int tv_folder_name = 0x7f0908f2;

  public static final int tv_folder_size = 0x7f0908f3;

  public static final int tv_give_up = 0x7f0908f4;

  public static final int tv_hint = 0x7f0908f5;

  public static final int tv_hyper_link = 0x7f0908f6;

  public static final int tv_indicator = 0x7f0908f7;

  public static final int tv_item_select = 0x7f0908f8;

  public static final int tv_like = 0x7f0908f9;

  public static final int tv_other_phone = 0x7f0908fa;

  public static final int tv_other_type = 0x7f0908fb;

  public static final int tv_permission_description = 0x7f0908fc;

  public static final int tv_permission_title = 0x7f0908fd;

  public static final int tv_phone = 0x7f0908fe;

  public static final int tv_preview = 0x7f0908ff;

  public static final int tv_prompt = 0x7f090900;

  public static final int tv_recover_face_shape = 0x7f090901;

  public static final int tv_recover_face_skin = 0x7f090902;

  public static final int tv_select = 0x7f090903;

  public static final int tv_show = 0x7f090904;

  public static final int tv_show_face_points = 0x7f090905;

  public static final int tv_show_fps = 0x7f090906;

  public static final int tv_tab_title = 0x7f090907;

  public static final int tv_time = 0x7f090908;

  public static final int tv_time_lapse = 0x7f090909;

  public static final int tv_title_face_options = 0x7f09090a;

  public static final int tv_title_identify = 0x7f09090b;

  public static final int tv_touch_take = 0x7f09090c;

  public static final int tv_type_value = 0x7f09090d;

  public static final int type_divider = 0x7f09090e;

  public static final int type_tab_layout = 0x7f09090f;

  public static final int type_title = 0x7f090910;

  public static final int ucrop = 0x7f090911;

  public static final int ultraviewpager_page_container = 0x7f090912;

  public static final int unLight = 0x7f090913;

  public static final int unchecked = 0x7f090914;

  public static final int unget_list = 0x7f090915;

  public static final int uniform = 0x7f090916;

  public static final int union = 0x7f090917;

  public static final int unit = 0x7f090918;

  public static final int unlabeled = 0x7f090919;

  public static final int unlight_view = 0x7f09091a;

  public static final int unuse = 0x7f09091b;

  public static final int up = 0x7f09091c;

  public static final int update_phone = 0x7f09091d;

  public static final int upload = 0x7f09091e;

  public static final int upload_layout = 0x7f09091f;

  public static final int upload_time = 0x7f090920;

  public static final int url = 0x7f090921;

  public static final int use = 0x7f090922;

  public static final int useLogo = 0x7f090923;

  public static final int use_num = 0x7f090924;

  public static final int user1_portrait = 0x7f090925;

  public static final int userInfo = 0x7f090926;

  public static final int userName = 0x7f090927;

  public static final int userSelf = 0x7f090928;

  public static final int user_background = 0x7f090929;

  public static final int user_info = 0x7f09092a;

  public static final int user_layout = 0x7f09092b;

  public static final int user_list = 0x7f09092c;

  public static final int user_name = 0x7f09092d;

  public static final int user_portrait = 0x7f09092e;

  public static final int user_portraitUrl = 0x7f09092f;

  public static final int users = 0x7f090930;

  public static final int v_face_options = 0x7f090931;

  public static final int value = 0x7f090932;

  public static final int value_progress = 0x7f090933;

  public static final int vcode = 0x7f090934;

  public static final int verify_result_fail = 0x7f090935;

  public static final int verify_result_sucess = 0x7f090936;

  public static final int vertical = 0x7f090937;

  public static final int vertical_line1 = 0x7f090938;

  public static final int vertical_line2 = 0x7f090939;

  public static final int vertical_only = 0x7f09093a;

  public static final int video = 0x7f09093b;

  public static final int video_close = 0x7f09093c;

  public static final int video_container = 0x7f09093d;

  public static final int video_cover = 0x7f09093e;

  public static final int video_decoder_gl_surface_view = 0x7f09093f;

  public static final int video_duration = 0x7f090940;

  public static final int video_frames_layout = 0x7f090941;

  public static final int video_frames_recyclerView = 0x7f090942;

  public static final int video_layout = 0x7f090943;

  public static final int video_loader = 0x7f090944;

  public static final int video_play_button = 0x7f090945;

  public static final int video_ratio = 0x7f090946;

  public static final int video_seek_bar = 0x7f090947;

  public static final int video_shoot_tip = 0x7f090948;

  public static final int video_view = 0x7f090949;

  public static final int view = 0x7f09094a;

  public static final int view_offset_helper = 0x7f09094b;

  public static final int view_pager = 0x7f09094c;

  public static final int view_transition = 0x7f09094d;

  public static final int view_tree_lifecycle_owner = 0x7f09094e;

  public static final int view_tree_saved_state_registry_owner = 0x7f09094f;

  public static final int view_tree_view_model_store_owner = 0x7f090950;

  public static final int viewpager = 0x7f090951;

  public static final int violence_value = 0x7f090952;

  public static final int vip = 0x7f090953;

  public static final int visible = 0x7f090954;

  public static final int visible_removing_fragment_view_tag = 0x7f090955;

  public static final int voice = 0x7f090956;

  public static final int voice2 = 0x7f090957;

  public static final int voice_align_seek_bar = 0x7f090958;

  public static final int voice_mate = 0x7f090959;

  public static final int voice_sea = 0x7f09095a;

  public static final int voice_sea_container = 0x7f09095b;

  public static final int voice_sea_num = 0x7f09095c;

  public static final int voice_seek_layout = 0x7f09095d;

  public static final int voice_status = 0x7f09095e;

  public static final int voice_status_anim = 0x7f09095f;

  public static final int voice_test = 0x7f090960;

  public static final int voice_time = 0x7f090961;

  public static final int voice_view = 0x7f090962;

  public static final int voilent_gift_layout = 0x7f090963;

  public static final int vol = 0x7f090964;

  public static final int volume = 0x7f090965;

  public static final int volume_change = 0x7f090966;

  public static final int volume_key = 0x7f090967;

  public static final int volume_progress = 0x7f090968;

  public static final int volume_seekbar = 0x7f090969;

  public static final int volume_value = 0x7f09096a;

  public static final int vote_1 = 0x7f09096b;

  public static final int vote_2 = 0x7f09096c;

  public static final int vp_identify = 0x7f09096d;

  public static final int vs = 0x7f09096e;

  public static final int wall = 0x7f09096f;

  public static final int want_withdraw = 0x7f090970;

  public static final int wave = 0x7f090971;

  public static final int wbcf_act_percent_tv = 0x7f090972;

  public static final int wbcf_avd_back_iv = 0x7f090973;

  public static final int wbcf_avd_num_rl0 = 0x7f090974;

  public static final int wbcf_avd_num_rl1 = 0x7f090975;

  public static final int wbcf_avd_num_rl2 = 0x7f090976;

  public static final int wbcf_avd_num_rl3 = 0x7f090977;

  public static final int wbcf_back_iv = 0x7f090978;

  public static final int wbcf_back_rl = 0x7f090979;

  public static final int wbcf_bar_title = 0x7f09097a;

  public static final int wbcf_bottom_tip = 0x7f09097b;

  public static final int wbcf_button_no = 0x7f09097c;

  public static final int wbcf_button_yes = 0x7f09097d;

  public static final int wbcf_change_cam_facing = 0x7f09097e;

  public static final int wbcf_command_height = 0x7f09097f;

  public static final int wbcf_contain = 0x7f090980;

  public static final int wbcf_dialog_tip = 0x7f090981;

  public static final int wbcf_dialog_title = 0x7f090982;

  public static final int wbcf_fragment_container = 0x7f090983;

  public static final int wbcf_left_button = 0x7f090984;

  public static final int wbcf_left_image = 0x7f090985;

  public static final int wbcf_left_text = 0x7f090986;

  public static final int wbcf_light_height = 0x7f090987;

  public static final int wbcf_light_icon = 0x7f090988;

  public static final int wbcf_light_lux_tv = 0x7f090989;

  public static final int wbcf_light_percent_tv = 0x7f09098a;

  public static final int wbcf_light_pyr_tv = 0x7f09098b;

  public static final int wbcf_light_tip = 0x7f09098c;

  public static final int wbcf_live_back = 0x7f09098d;

  public static final int wbcf_live_preview_layout = 0x7f09098e;

  public static final int wbcf_live_preview_mask = 0x7f09098f;

  public static final int wbcf_live_tip_tv = 0x7f090990;

  public static final int wbcf_protocal_btn = 0x7f090991;

  public static final int wbcf_protocal_cb = 0x7f090992;

  public static final int wbcf_protocal_iv = 0x7f090993;

  public static final int wbcf_protocal_title_bar = 0x7f090994;

  public static final int wbcf_protocol_back = 0x7f090995;

  public static final int wbcf_protocol_details = 0x7f090996;

  public static final int wbcf_protocol_left_button = 0x7f090997;

  public static final int wbcf_protocol_webview = 0x7f090998;

  public static final int wbcf_right_button = 0x7f090999;

  public static final int wbcf_right_image = 0x7f09099a;

  public static final int wbcf_right_text = 0x7f09099b;

  public static final int wbcf_root_view = 0x7f09099c;

  public static final int wbcf_statusbar_view = 0x7f09099d;

  public static final int wbcf_title_bar = 0x7f09099e;

  public static final int wbcf_translucent_view = 0x7f09099f;

  public static final int webLayout = 0x7f0909a0;

  public static final int webview = 0x7f0909a1;

  public static final int week = 0x7f0909a2;

  public static final int weibo = 0x7f0909a3;

  public static final int weixin_login = 0x7f0909a4;

  public static final int west = 0x7f0909a5;

  public static final int wheel_btn = 0x7f0909a6;

  public static final int wheel_btn_layout = 0x7f0909a7;

  public static final int when_playing = 0x7f0909a8;

  public static final int whisper_card = 0x7f0909a9;

  public static final int whisper_card_mask = 0x7f0909aa;

  public static final int whisper_chorus_card_play = 0x7f0909ab;

  public static final int whisper_combo_click = 0x7f0909ac;

  public static final int whisper_frame = 0x7f0909ad;

  public static final int whisper_mask_pk_list = 0x7f0909ae;

  public static final int whisper_root = 0x7f0909af;

  public static final int who_can_see = 0x7f0909b0;

  public static final int whole_icon = 0x7f0909b1;

  public static final int whole_view = 0x7f0909b2;

  public static final int withText = 0x7f0909b3;

  public static final int withinBounds = 0x7f0909b4;

  public static final int wrap = 0x7f0909b5;

  public static final int wrap_content = 0x7f0909b6;

  public static final int wrap_content_constrained = 0x7f0909b7;

  public static final int wrapper = 0x7f0909b8;

  public static final int wx = 0x7f0909b9;

  public static final int wx_login = 0x7f0909ba;

  public static final int wx_timeline = 0x7f0909bb;

  public static final int x_left = 0x7f0909bc;

  public static final int x_line1 = 0x7f0909bd;

  public static final int x_line2 = 0x7f0909be;

  public static final int x_right = 0x7f0909bf;

  public static final int xianyue = 0x7f0909c0;

  public static final int yUser = 0x7f0909c1;

  public static final int y_line1 = 0x7f0909c2;

  public static final int y_line2 = 0x7f0909c3;

  public static final int year = 0x7f0909c4;

  public static final int yinfu = 0x7f0909c5;

  public static final int yinfu1 = 0x7f0909c6;

  public static final int yinfu2 = 0x7f0909c7;

  public static final int yinfu_arrow = 0x7f0909c8;

  public static final int yonghu = 0x7f0909c9;

  public static final int youth = 0x7f0909ca;

  public static final int yy = 0x7f0909cb;

  public static final int yy_video = 0x7f0909cc;

  public static final int zan = 0x7f0909cd;

  public static final int zero = 0x7f0909ce;

  public static final int zero_corner_chip = 0x7f0909cf;

  public static final int zhongguo = 0x7f0909d0;

  public static final int zhua = 0x7f0909d1;

  public static final int zhua_svga = 0x7f0909d2;

  public static final int zhubo = 0x7f0909d3;

  public static final int zizhi = 0x7f0909d4;

  public static final int zoom = 0x7f0909d5;

  /**
   * zxh closes the list at 0x7f0909d6, position 2518. Together with position 0 at the base, this
   * gives 2519 fields with no gaps and no repeated values.
   */
  public static final int zxh = 0x7f0909d6;

  /**
   * The private constructor is the only one, so code outside this class cannot write new R$id().
   * The class exists solely to hold its static constants.
   */
  private R$id() {}
}
