/*
 * Maps names to int constants whose values all start with 0x7f09. Callers read the fields
 * statically and compare or pass the numbers; nothing here computes, stores or changes state. Each
 * field is a static final int with a literal initializer, so it is a compile-time constant. The
 * compiler copies its value into every class that reads it, so an edited value here reaches a
 * caller only after that caller is recompiled. Down the list the values climb as the names advance
 * in character-code order, with gaps. Nearby values therefore say nothing about related meaning.
 */
package cn.peldarel.tiaoyin.common;

/**
 * Final, with only a private constructor, so it cannot be subclassed or instantiated from outside.
 * It serves purely as a holder for the static constants below.
 */
public final class R$id {
  /**
   * BLOCK carries the smallest value here, 0x7f090001. Every value begins with 0x7f09, so each is
   * a positive int and none is zero, which lets callers use any of them where zero would be
   * treated as "no value".
   */
  public static final int BLOCK = 0x7f090001;

  public static final int BOTH = 0x7f090002;

  /**
   * BOTTOM (0x7f090003) and the lowercase bottom (0x7f09010c) are separate fields with separate
   * values, because Java names are case-sensitive. Using the wrong case still compiles but yields
   * the other number. The same split holds for CENTER and center, LEFT and left, RIGHT and right,
   * TOP and top, NONE and none, and NORMAL and normal.
   */
  public static final int BOTTOM = 0x7f090003;

  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  /**
   * Backward follows BOTTOM_START in this list because the order compares character codes: 'O'
   * (0x4F) comes before 'a' (0x61). Uppercase-led names such as BOTTOM_START therefore come before
   * mixed-case ones that share a first letter.
   */
  public static final int Backward = 0x7f090006;

  /**
   * The four BaseQuickAdapter_ constants hold the consecutive values 0x7f090007 through
   * 0x7f09000a. Nothing in this class ties them together beyond that.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090007;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090008;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090009;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f09000a;

  public static final int CENTER = 0x7f09000b;

  public static final int CIRCLE = 0x7f09000c;

  /**
   * Clear is 0x7f09000e while CIRCLE is 0x7f09000c, so 0x7f09000d belongs to no field in this
   * class. FixedBehind then skips 0x7f09000f. Adding one to a value does not reliably reach a
   * declared neighbour.
   */
  public static final int Clear = 0x7f09000e;

  public static final int FixedBehind = 0x7f090010;

  public static final int FixedFront = 0x7f090011;

  /**
   * Forward (0x7f090012) and forward (0x7f0903ce) differ only in the case of the first letter.
   * They still carry unrelated values.
   */
  public static final int Forward = 0x7f090012;

  public static final int ImageButton = 0x7f090013;

  public static final int LEFT = 0x7f090014;

  /**
   * MatchLayout is 0x7f090017 while LEFT is 0x7f090014. This leaves 0x7f090015 and 0x7f090016
   * unassigned in this class.
   */
  public static final int MatchLayout = 0x7f090017;

  public static final int NONE = 0x7f090018;

  public static final int NORMAL = 0x7f090019;

  public static final int NO_DEBUG = 0x7f09001a;

  public static final int RECT = 0x7f09001b;

  public static final int RIGHT = 0x7f09001c;

  public static final int SELECT = 0x7f09001d;

  public static final int SHOW_ALL = 0x7f09001f;

  public static final int SHOW_PATH = 0x7f090020;

  public static final int SHOW_PROGRESS = 0x7f090021;

  /**
   * Scale (0x7f090023) and scale (0x7f090770) are distinct fields. A switch can hold both as
   * separate case labels because their values differ.
   */
  public static final int Scale = 0x7f090023;

  public static final int TOP = 0x7f090024;

  public static final int TOP_END = 0x7f090025;

  public static final int TOP_START = 0x7f090026;

  public static final int TRIANGLE = 0x7f090027;

  /**
   * TextView (0x7f090028) and textView (0x7f09087a) differ only in the case of the first letter.
   * They are over two thousand values apart.
   */
  public static final int TextView = 0x7f090028;

  public static final int Translate = 0x7f090029;

  public static final int accelerate = 0x7f09002b;

  public static final int accessibility_action_clickable_span = 0x7f09002d;

  /**
   * The accessibility_custom_action_ fields run from _0 to _31, filling the 32 consecutive values
   * 0x7f09002e through 0x7f09004d. They are ordered by the name as text, so _10 follows _1. The
   * number in the name cannot be added to the _0 value: _2 is 0x7f09003a, base plus 12, while base
   * plus 2 (0x7f090030) is _10. Mapping an index to one of these needs a lookup, not arithmetic.
   */
  public static final int accessibility_custom_action_0 = 0x7f09002e;

  public static final int accessibility_custom_action_1 = 0x7f09002f;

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
   * _2 lands at 0x7f09003a, right after _19 (0x7f090039) and before _20 (0x7f09003b). This follows
   * from the textual order.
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

  /**
   * action0 is 0x7f090059, nine unassigned values after accessory_anim (0x7f09004e).
   */
  public static final int action0 = 0x7f090059;

  /**
   * actionDown, actionDownUp and actionUp (0x7f09005a to 0x7f09005c) come before action_bar
   * because 'D' (0x44) and 'U' (0x55) sort ahead of '_' (0x5F).
   */
  public static final int actionDown = 0x7f09005a;

  public static final int actionDownUp = 0x7f09005b;

  public static final int actionUp = 0x7f09005c;

  /**
   * From action_bar (0x7f09005d) to action_text (0x7f09006d) the action_ fields take 17
   * consecutive values with no gap.
   */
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

  public static final int activity_chooser_view_content = 0x7f090071;

  public static final int add = 0x7f090073;

  public static final int album_cover = 0x7f090080;

  public static final int album_media_count = 0x7f090081;

  public static final int album_name = 0x7f090082;

  public static final int alertTitle = 0x7f090083;

  public static final int align = 0x7f090084;

  public static final int aligned = 0x7f090087;

  /**
   * all (0x7f090088) and allStates (0x7f090089) are adjacent. A name that extends another sorts
   * right after it when no other name falls between them.
   */
  public static final int all = 0x7f090088;

  public static final int allStates = 0x7f090089;

  public static final int always = 0x7f09008e;

  public static final int animateToEnd = 0x7f090091;

  public static final int animateToStart = 0x7f090092;

  public static final int antiClockwise = 0x7f090093;

  public static final int anticipate = 0x7f090094;

  public static final int appBar = 0x7f090097;

  /**
   * The four applog_tag_ fields take the consecutive values 0x7f090099 through 0x7f09009c.
   */
  public static final int applog_tag_ignore = 0x7f090099;

  public static final int applog_tag_view_exposure_observe_flag = 0x7f09009a;

  public static final int applog_tag_view_id = 0x7f09009b;

  public static final int applog_tag_view_name = 0x7f09009c;

  public static final int arc = 0x7f09009d;

  public static final int area_code = 0x7f09009f;

  public static final int asConfigured = 0x7f0900a1;

  public static final int async = 0x7f0900a2;

  public static final int auto = 0x7f0900aa;

  public static final int autoComplete = 0x7f0900ab;

  public static final int autoCompleteToEnd = 0x7f0900ac;

  public static final int autoCompleteToStart = 0x7f0900ad;

  public static final int back = 0x7f0900c6;

  public static final int barrier = 0x7f0900d6;

  public static final int baseline = 0x7f0900d7;

  public static final int beginning = 0x7f0900f4;

  public static final int bestChoice = 0x7f0900f6;

  public static final int binded_des = 0x7f090103;

  public static final int blank = 0x7f090106;

  public static final int blocking = 0x7f090107;

  public static final int bottom = 0x7f09010c;

  public static final int bottom_to_top = 0x7f090112;

  public static final int bottom_toolbar = 0x7f090113;

  public static final int bounce = 0x7f090115;

  /**
   * btn_back (0x7f090129) and button_back (0x7f09016f) are unrelated fields despite the similar
   * spelling. Code must name the exact field it means.
   */
  public static final int btn_back = 0x7f090129;

  public static final int btn_more = 0x7f090142;

  public static final int butt = 0x7f09016b;

  public static final int button = 0x7f09016c;

  public static final int buttonPanel = 0x7f09016d;

  public static final int button_apply = 0x7f09016e;

  public static final int button_back = 0x7f09016f;

  public static final int button_preview = 0x7f090171;

  public static final int callMeasure = 0x7f090175;

  public static final int camera = 0x7f090176;

  public static final int cancel = 0x7f090178;

  public static final int cancel_action = 0x7f09017a;

  public static final int cancel_button = 0x7f09017c;

  public static final int card_gift_rank_view = 0x7f090184;

  public static final int carryVelocity = 0x7f090189;

  /**
   * center through center_vertical hold the six consecutive values 0x7f09018a to 0x7f09018f. The
   * camelCase names precede the underscore names because capital letters sort before '_'.
   */
  public static final int center = 0x7f09018a;

  public static final int centerCrop = 0x7f09018b;

  public static final int centerInside = 0x7f09018c;

  public static final int centerLayout = 0x7f09018d;

  public static final int center_horizontal = 0x7f09018e;

  public static final int center_vertical = 0x7f09018f;

  public static final int chain = 0x7f090191;

  public static final int chain2 = 0x7f090192;

  public static final int chains = 0x7f090193;

  public static final int chat_list_layout = 0x7f090199;

  public static final int check_view = 0x7f0901a0;

  public static final int checkbox = 0x7f0901a2;

  public static final int checked = 0x7f0901a3;

  /**
   * chip (0x7f0901a5) is followed by chip1, chip2 and chip3 (0x7f0901a6 to 0x7f0901a8), then
   * chip_group (0x7f0901a9). Within this run chipN equals 0x7f0901a5 plus N, but nothing in the
   * code guarantees that relation.
   */
  public static final int chip = 0x7f0901a5;

  public static final int chip1 = 0x7f0901a6;

  public static final int chip2 = 0x7f0901a7;

  public static final int chip3 = 0x7f0901a8;

  public static final int chip_group = 0x7f0901a9;

  public static final int chronometer = 0x7f0901b5;

  public static final int circle_center = 0x7f0901b7;

  public static final int circularProgressBar = 0x7f0901c1;

  public static final int clamp = 0x7f0901c2;

  public static final int clear_text = 0x7f0901c8;

  public static final int clip_horizontal = 0x7f0901ca;

  public static final int clip_vertical = 0x7f0901cb;

  public static final int clockwise = 0x7f0901cc;

  public static final int close = 0x7f0901cd;

  public static final int closest = 0x7f0901d1;

  public static final int collapseActionView = 0x7f0901d4;

  public static final int collect = 0x7f0901d5;

  public static final int confirm = 0x7f0901e0;

  public static final int confirm_bind = 0x7f0901e1;

  public static final int confirm_button = 0x7f0901e2;

  public static final int constraint = 0x7f0901e4;

  public static final int container = 0x7f0901e5;

  public static final int content = 0x7f0901e6;

  public static final int contentPanel = 0x7f0901e7;

  public static final int contentText = 0x7f0901e8;

  public static final int contiguous = 0x7f0901ec;

  public static final int continuousVelocity = 0x7f0901ed;

  public static final int coordinator = 0x7f0901f1;

  public static final int coordinatorLayout = 0x7f0901f2;

  public static final int cos = 0x7f0901f3;

  public static final int count_down = 0x7f0901f5;

  public static final int counterclockwise = 0x7f0901f9;

  public static final int currentState = 0x7f090205;

  public static final int custom = 0x7f090206;

  public static final int customPanel = 0x7f090207;

  public static final int cut = 0x7f090209;

  public static final int data = 0x7f090212;

  public static final int dataBinding = 0x7f090213;

  public static final int date_picker_actions = 0x7f090214;

  public static final int decelerate = 0x7f09021a;

  public static final int decelerateAndComplete = 0x7f09021b;

  public static final int decor_content_parent = 0x7f09021c;

  public static final int default_activity_button = 0x7f09021d;

  public static final int delete = 0x7f090223;

  public static final int delete_divider = 0x7f090225;

  public static final int deltaRelative = 0x7f090229;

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

  public static final int dimensions = 0x7f090237;

  public static final int direct = 0x7f090238;

  public static final int disableHome = 0x7f090239;

  public static final int discount = 0x7f09023d;

  public static final int disjoint = 0x7f09023f;

  public static final int divider = 0x7f090241;

  /**
   * The djx_ names span from djx_arrow at 0x7f090242 to djx_watch_video at 0x7f090326. They keep
   * the same textual ordering, so sibling names with numeric suffixes follow the rules noted
   * elsewhere in this class.
   */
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

  /**
   * djx_draw_item_l11 (0x7f0902a2) comes before djx_draw_item_l2 (0x7f0902a3). The digits are
   * compared as characters, and '1' precedes '2'.
   */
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

  /**
   * djx_history_drama_card1 and card2 are 0x7f0902e4 and 0x7f0902e5. The djx_hot_drama_card1 to
   * card3 fields follow at 0x7f0902e7 to 0x7f0902e9, with djx_hot_drama_layout at 0x7f0902ea. A
   * card's number does not on its own locate its value.
   */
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

  public static final int doubleRipple = 0x7f09032a;

  public static final int download = 0x7f09032c;

  public static final int dragAnticlockwise = 0x7f09032f;

  public static final int dragClockwise = 0x7f090330;

  public static final int dragDown = 0x7f090331;

  public static final int dragEnd = 0x7f090332;

  public static final int dragLeft = 0x7f090333;

  public static final int dragRight = 0x7f090334;

  public static final int dragStart = 0x7f090335;

  public static final int dragUp = 0x7f090336;

  public static final int dropdown_menu = 0x7f090339;

  public static final int easeIn = 0x7f09033e;

  public static final int easeInOut = 0x7f09033f;

  public static final int easeOut = 0x7f090340;

  public static final int east = 0x7f090341;

  public static final int edit = 0x7f090342;

  public static final int edit_delete = 0x7f090343;

  public static final int edit_query = 0x7f090349;

  public static final int edit_replaceable = 0x7f09034a;

  public static final int elastic = 0x7f090355;

  public static final int empty_view = 0x7f09035d;

  public static final int empty_view_content = 0x7f09035e;

  public static final int end = 0x7f090360;

  public static final int endToStart = 0x7f090362;

  public static final int end_padder = 0x7f090364;

  public static final int enterAlways = 0x7f090366;

  public static final int enterAlwaysCollapsed = 0x7f090367;

  public static final int exitUntilCollapsed = 0x7f09036e;

  public static final int expand_activities_button = 0x7f090389;

  public static final int expand_collapse = 0x7f09038a;

  public static final int expandable_text = 0x7f09038c;

  public static final int expanded_menu = 0x7f09038d;

  public static final int fade = 0x7f090393;

  public static final int fill = 0x7f09039b;

  public static final int fillRipple = 0x7f09039c;

  public static final int fill_horizontal = 0x7f09039d;

  public static final int fill_vertical = 0x7f09039e;

  public static final int filled = 0x7f09039f;

  /**
   * first_room is 0x7f0903ab, second_room 0x7f090792, third_room 0x7f09088b and fourth_room
   * 0x7f0903cf. Because values follow spelling, fourth_room is smaller than second_room. Comparing
   * these values gives no ordinal order.
   */
  public static final int first_room = 0x7f0903ab;

  public static final int fitCenter = 0x7f0903af;

  public static final int fitEnd = 0x7f0903b0;

  public static final int fitStart = 0x7f0903b1;

  public static final int fitXY = 0x7f0903b3;

  public static final int fixed = 0x7f0903b4;

  public static final int fl_container = 0x7f0903b7;

  public static final int flip = 0x7f0903ba;

  public static final int floating = 0x7f0903bc;

  public static final int focusCrop = 0x7f0903be;

  public static final int folder_cover_image = 0x7f0903c0;

  public static final int folder_name = 0x7f0903c1;

  public static final int folder_path = 0x7f0903c3;

  public static final int folder_recyclerview = 0x7f0903c4;

  public static final int folder_selected_indicator = 0x7f0903c5;

  public static final int folder_size = 0x7f0903c6;

  public static final int follow = 0x7f0903c8;

  public static final int forever = 0x7f0903cb;

  public static final int forward = 0x7f0903ce;

  public static final int fourth_room = 0x7f0903cf;

  public static final int fragment_container_view_tag = 0x7f0903d0;

  public static final int frame_layout = 0x7f0903d2;

  public static final int frost = 0x7f0903d6;

  public static final int gallery = 0x7f0903d9;

  public static final int ghost_view = 0x7f0903dd;

  public static final int ghost_view_holder = 0x7f0903de;

  public static final int gif = 0x7f0903df;

  public static final int gift = 0x7f0903e2;

  public static final int glide_custom_view_target_tag = 0x7f0903fe;

  public static final int go = 0x7f0903ff;

  public static final int gone = 0x7f09040d;

  public static final int gradient = 0x7f09040f;

  public static final int group_divider = 0x7f090413;

  public static final int guess = 0x7f090417;

  public static final int guideline = 0x7f090420;

  /**
   * The gy_e_login_ fields take the 20 consecutive values 0x7f090423 through 0x7f090436, from
   * animate_surface_view to web_bg_layout.
   */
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

  public static final int hand = 0x7f090439;

  public static final int head = 0x7f09043f;

  public static final int header_title = 0x7f090444;

  public static final int hierarchy = 0x7f09044b;

  public static final int hint = 0x7f09044d;

  public static final int home = 0x7f090451;

  public static final int homeAsUp = 0x7f090452;

  public static final int honorRequest = 0x7f090454;

  public static final int horizontal = 0x7f090455;

  public static final int horizontalProgressBar = 0x7f090456;

  public static final int horizontal_only = 0x7f090459;

  public static final int icon = 0x7f090464;

  public static final int icon_group = 0x7f090467;

  public static final int ifRoom = 0x7f090470;

  public static final int ignore = 0x7f090471;

  public static final int ignoreRequest = 0x7f090472;

  public static final int image = 0x7f090477;

  public static final int imageStatus = 0x7f09047a;

  /**
   * imageView (0x7f09047b) and image_view (0x7f090483) are separate fields eight values apart.
   * Changing a name's spelling style changes which constant is read.
   */
  public static final int imageView = 0x7f09047b;

  public static final int image_checked = 0x7f09047c;

  public static final int image_drawee = 0x7f09047d;

  public static final int image_mask = 0x7f09047e;

  public static final int image_name = 0x7f09047f;

  public static final int image_recycerview = 0x7f090481;

  public static final int image_view = 0x7f090483;

  public static final int img = 0x7f090484;

  public static final int immediateStop = 0x7f09048b;

  public static final int immersion_fits_layout_overlap = 0x7f09048c;

  public static final int immersion_navigation_bar_view = 0x7f09048d;

  public static final int immersion_status_bar_view = 0x7f09048e;

  public static final int included = 0x7f090490;

  public static final int indicator_container = 0x7f090492;

  public static final int info = 0x7f090494;

  public static final int input_layout = 0x7f090498;

  public static final int invisible = 0x7f09049f;

  public static final int inward = 0x7f0904a2;

  public static final int isexpand = 0x7f0904a3;

  public static final int italic = 0x7f0904a4;

  public static final int item_city_name_tv = 0x7f0904ab;

  public static final int item_touch_helper_previous_elevation = 0x7f0904b4;

  public static final int ivLeftShow = 0x7f0904b5;

  public static final int iv_tab_icon = 0x7f0904c9;

  public static final int jumpToEnd = 0x7f0904d4;

  public static final int jumpToStart = 0x7f0904d5;

  public static final int labeled = 0x7f0904df;

  public static final int layout = 0x7f0904e2;

  public static final int left = 0x7f0904f7;

  public static final int leftToRight = 0x7f0904f8;

  public static final int left_icon = 0x7f0904fd;

  public static final int left_to_right = 0x7f090504;

  public static final int line = 0x7f090512;

  /**
   * line1 is 0x7f090513 and line3 is 0x7f09051a. No line2 field exists here, and six values
   * between them are unassigned.
   */
  public static final int line1 = 0x7f090513;

  public static final int line3 = 0x7f09051a;

  public static final int linear = 0x7f090522;

  public static final int linearLayout = 0x7f090523;

  public static final int list = 0x7f090525;

  public static final int listMode = 0x7f090526;

  public static final int list_item = 0x7f090527;

  public static final int live_cover = 0x7f09052b;

  public static final int live_item = 0x7f09052d;

  public static final int live_tag_layout = 0x7f090532;

  public static final int living_anim = 0x7f090535;

  public static final int ll_tap = 0x7f090547;

  public static final int load_more_load_end_view = 0x7f090548;

  public static final int load_more_load_fail_view = 0x7f090549;

  public static final int load_more_loading_view = 0x7f09054a;

  public static final int loading_progress = 0x7f09054d;

  public static final int loading_text = 0x7f09054e;

  public static final int masked = 0x7f090569;

  public static final int match_constraint = 0x7f09056b;

  public static final int match_parent = 0x7f09056d;

  /**
   * The material_ fields fill the 19 consecutive values 0x7f090571 through 0x7f090583, from
   * material_clock_display to material_value_index.
   */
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

  public static final int media_actions = 0x7f090588;

  public static final int media_thumbnail = 0x7f09058b;

  /**
   * The menu fields fill 0x7f090592 through 0x7f09059d. Where a name has a Tv twin, the twin is
   * exactly one higher, for example menuFind 0x7f090595 and menuFindTv 0x7f090596. menuBackground
   * and menuLayout have no twin.
   */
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

  public static final int message = 0x7f0905a0;

  public static final int middle = 0x7f0905a9;

  public static final int mini = 0x7f0905ab;

  public static final int mirror = 0x7f0905ac;

  public static final int month_grid = 0x7f0905af;

  public static final int month_navigation_bar = 0x7f0905b0;

  public static final int month_navigation_fragment_toggle = 0x7f0905b1;

  public static final int month_navigation_next = 0x7f0905b2;

  public static final int month_navigation_previous = 0x7f0905b3;

  public static final int month_title = 0x7f0905b4;

  public static final int more = 0x7f0905b5;

  public static final int motion_base = 0x7f0905bb;

  /**
   * The mtrl_ fields take the 23 consecutive values 0x7f0905bf through 0x7f0905d5.
   */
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

  /**
   * range_end (0x7f0905d2) precedes range_start (0x7f0905d3) because 'e' sorts before 's'. Their
   * values say nothing about which end comes first.
   */
  public static final int mtrl_picker_text_input_range_end = 0x7f0905d2;

  public static final int mtrl_picker_text_input_range_start = 0x7f0905d3;

  public static final int mtrl_picker_title_text = 0x7f0905d4;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0905d5;

  public static final int multiply = 0x7f0905d8;

  public static final int name = 0x7f0905dd;

  public static final int navigation_bar_item_icon_view = 0x7f0905de;

  public static final int navigation_bar_item_labels_group = 0x7f0905df;

  public static final int navigation_bar_item_large_label_view = 0x7f0905e0;

  public static final int navigation_bar_item_small_label_view = 0x7f0905e1;

  public static final int navigation_header_container = 0x7f0905e2;

  public static final int never = 0x7f0905e3;

  public static final int neverCompleteToEnd = 0x7f0905e4;

  public static final int neverCompleteToStart = 0x7f0905e5;

  /**
   * nickName (0x7f0905ee) and nickname (0x7f0905ef) differ only in the case of one letter. They
   * are adjacent, distinct values, so a typo in case silently selects the other field.
   */
  public static final int nickName = 0x7f0905ee;

  public static final int nickname = 0x7f0905ef;

  public static final int noState = 0x7f0905f1;

  public static final int none = 0x7f0905f2;

  public static final int normal = 0x7f0905f3;

  public static final int north = 0x7f0905f5;

  public static final int notification_background = 0x7f0905fa;

  public static final int notification_main_column = 0x7f0905fb;

  public static final int notification_main_column_container = 0x7f0905fc;

  public static final int number_picker = 0x7f0905fe;

  public static final int off = 0x7f0905ff;

  public static final int ok = 0x7f090600;

  public static final int on = 0x7f090601;

  public static final int onAttachStateChangeListener = 0x7f090602;

  public static final int onDateChanged = 0x7f090603;

  public static final int other_login = 0x7f090614;

  public static final int outline = 0x7f090615;

  public static final int outward = 0x7f090618;

  public static final int overshoot = 0x7f090619;

  public static final int packed = 0x7f09061c;

  public static final int pager = 0x7f09061f;

  public static final int parallax = 0x7f090622;

  public static final int parent = 0x7f090623;

  public static final int parentPanel = 0x7f090624;

  public static final int parentRelative = 0x7f090625;

  public static final int parent_matrix = 0x7f090626;

  public static final int password_toggle = 0x7f09062d;

  public static final int path = 0x7f09062f;

  public static final int pathRelative = 0x7f090630;

  public static final int percent = 0x7f090637;

  public static final int permission_content = 0x7f090638;

  public static final int permission_title = 0x7f09063a;

  public static final int phone_layout = 0x7f09063c;

  public static final int phone_num = 0x7f09063e;

  public static final int pin = 0x7f09064e;

  public static final int portrait = 0x7f090675;

  public static final int position = 0x7f09067a;

  /**
   * positive1 through positive7 hold 0x7f09067c through 0x7f090682. Within this run positiveN
   * equals 0x7f09067b plus N; for example, positive4 is 0x7f09067f.
   */
  public static final int positive1 = 0x7f09067c;

  public static final int positive2 = 0x7f09067d;

  public static final int positive3 = 0x7f09067e;

  public static final int positive4 = 0x7f09067f;

  public static final int positive5 = 0x7f090680;

  public static final int positive6 = 0x7f090681;

  public static final int positive7 = 0x7f090682;

  public static final int postLayout = 0x7f090684;

  public static final int price = 0x7f090698;

  public static final int progressBar = 0x7f0906a2;

  public static final int progress_circular = 0x7f0906a4;

  public static final int progress_horizontal = 0x7f0906a5;

  public static final int progress_wheel = 0x7f0906a8;

  public static final int qq_login = 0x7f0906bb;

  public static final int radial = 0x7f0906be;

  public static final int radio = 0x7f0906bf;

  public static final int rank_no_load_more_tip = 0x7f0906c6;

  public static final int rb_original = 0x7f0906d0;

  public static final int rectangle = 0x7f090703;

  public static final int rectangles = 0x7f090704;

  /**
   * recycler_view (0x7f090709), recyclerview (0x7f09070a) and recyclerview_fast_scroller
   * (0x7f09070b) are three distinct fields. The underscore form sorts first because '_' precedes
   * 'v'.
   */
  public static final int recycler_view = 0x7f090709;

  public static final int recyclerview = 0x7f09070a;

  public static final int recyclerview_fast_scroller = 0x7f09070b;

  public static final int repeat = 0x7f090722;

  public static final int reverseSawtooth = 0x7f090737;

  /**
   * right (0x7f090742), rightToLeft (0x7f090743) and right_to_left (0x7f09074f) are distinct. The
   * two spellings of the same words are twelve values apart.
   */
  public static final int right = 0x7f090742;

  public static final int rightToLeft = 0x7f090743;

  public static final int right_icon = 0x7f090747;

  public static final int right_side = 0x7f09074b;

  public static final int right_to_left = 0x7f09074f;

  public static final int root = 0x7f090759;

  public static final int round = 0x7f09075d;

  public static final int rounded = 0x7f09075f;

  public static final int row_index_key = 0x7f090760;

  public static final int rtv_msg_tip = 0x7f090761;

  public static final int save_non_transition_alpha = 0x7f09076b;

  public static final int save_overlay_view = 0x7f09076c;

  public static final int sawtooth = 0x7f09076f;

  public static final int scale = 0x7f090770;

  public static final int screen = 0x7f090775;

  public static final int scroll = 0x7f090778;

  public static final int scrollIndicatorDown = 0x7f090779;

  public static final int scrollIndicatorUp = 0x7f09077a;

  /**
   * scrollView (0x7f09077b) and scroll_view (0x7f09077e) are separate fields. scroll_bar and
   * scroll_handle sit between them in value.
   */
  public static final int scrollView = 0x7f09077b;

  public static final int scroll_bar = 0x7f09077c;

  public static final int scroll_handle = 0x7f09077d;

  public static final int scroll_view = 0x7f09077e;

  public static final int scrollable = 0x7f09077f;

  public static final int search_badge = 0x7f090782;

  public static final int search_bar = 0x7f090783;

  public static final int search_button = 0x7f090784;

  public static final int search_close_btn = 0x7f090785;

  public static final int search_edit_frame = 0x7f090786;

  public static final int search_go_btn = 0x7f090787;

  public static final int search_mag_icon = 0x7f09078a;

  public static final int search_plate = 0x7f09078b;

  public static final int search_src_text = 0x7f09078c;

  public static final int search_voice_btn = 0x7f09078e;

  public static final int second_room = 0x7f090792;

  public static final int section_indicator_text = 0x7f090796;

  public static final int section_title_popup = 0x7f090797;

  public static final int select_dialog_listview = 0x7f0907a6;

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

  public static final int shadowLayout = 0x7f0907c4;

  /**
   * The share_ fields are not contiguous: 0x7f0907c6, then 0x7f0907c9 and 0x7f0907ca, then
   * 0x7f0907ce to 0x7f0907d0. The values 0x7f0907cb to 0x7f0907cd are unassigned here.
   */
  public static final int share_dialog_line_1 = 0x7f0907c6;

  public static final int share_qq_friend_view = 0x7f0907c9;

  public static final int share_qzone_view = 0x7f0907ca;

  public static final int share_weibo_view = 0x7f0907ce;

  public static final int share_weixin_friend_view = 0x7f0907cf;

  public static final int share_weixin_view = 0x7f0907d0;

  public static final int sharedValueSet = 0x7f0907d2;

  public static final int sharedValueUnset = 0x7f0907d3;

  public static final int shortcut = 0x7f0907d6;

  public static final int showCustom = 0x7f0907d7;

  public static final int showHome = 0x7f0907d8;

  public static final int showTitle = 0x7f0907db;

  public static final int show_other_login_btn = 0x7f0907dd;

  public static final int simpleRipple = 0x7f0907e1;

  public static final int sin = 0x7f0907e2;

  public static final int size = 0x7f0907e7;

  public static final int skipped = 0x7f0907e9;

  public static final int slide = 0x7f0907ea;

  public static final int snackbar_action = 0x7f0907f3;

  public static final int snackbar_text = 0x7f0907f4;

  public static final int snap = 0x7f0907f5;

  public static final int solid = 0x7f0907f7;

  public static final int solid_line = 0x7f0907f8;

  public static final int south = 0x7f090809;

  public static final int spacer = 0x7f09080b;

  public static final int special_effects_controller_view_tag = 0x7f09080c;

  public static final int spline = 0x7f090812;

  public static final int split_action_bar = 0x7f090813;

  public static final int spread = 0x7f090815;

  public static final int spread_inside = 0x7f090816;

  public static final int spring = 0x7f090817;

  public static final int square = 0x7f090818;

  public static final int src_atop = 0x7f090819;

  public static final int src_in = 0x7f09081a;

  public static final int src_over = 0x7f09081b;

  public static final int srl_tag = 0x7f09081c;

  public static final int standard = 0x7f09081e;

  public static final int start = 0x7f090820;

  public static final int startHorizontal = 0x7f090821;

  public static final int startToEnd = 0x7f090822;

  public static final int startVertical = 0x7f090823;

  public static final int staticLayout = 0x7f090829;

  public static final int staticPostLayout = 0x7f09082a;

  public static final int status_bar_latest_event_content = 0x7f09082c;

  public static final int stop = 0x7f090832;

  public static final int stretch = 0x7f090833;

  public static final int strokeRipple = 0x7f090834;

  public static final int submenuarrow = 0x7f090837;

  public static final int submit_area = 0x7f090839;

  public static final int surface_view = 0x7f09083d;

  public static final int sweep = 0x7f090844;

  public static final int swipeRefreshLayout = 0x7f090845;

  public static final int tabMode = 0x7f09084d;

  /**
   * tag is 0x7f090851 and the tag_ fields run on from 0x7f090852. There is a gap after tag_index
   * (0x7f090859): tag_lm_init is 0x7f09085d.
   */
  public static final int tag = 0x7f090851;

  public static final int tag_accessibility_actions = 0x7f090852;

  public static final int tag_accessibility_clickable_spans = 0x7f090853;

  public static final int tag_accessibility_heading = 0x7f090854;

  public static final int tag_accessibility_pane_title = 0x7f090855;

  public static final int tag_data = 0x7f090856;

  public static final int tag_holder = 0x7f090857;

  public static final int tag_image_url = 0x7f090858;

  public static final int tag_index = 0x7f090859;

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

  /**
   * The four test_ fields take the consecutive values 0x7f09086c through 0x7f09086f.
   */
  public static final int test_checkbox_android_button_tint = 0x7f09086c;

  public static final int test_checkbox_app_button_tint = 0x7f09086d;

  public static final int test_radiobutton_android_button_tint = 0x7f09086e;

  public static final int test_radiobutton_app_button_tint = 0x7f09086f;

  /**
   * text is 0x7f090873 and text2 is 0x7f090874. No text1 field exists in this class.
   */
  public static final int text = 0x7f090873;

  public static final int text2 = 0x7f090874;

  public static final int textSpacerNoButtons = 0x7f090876;

  public static final int textSpacerNoTitle = 0x7f090877;

  /**
   * textView, textView5 and textView6 hold the consecutive values 0x7f09087a to 0x7f09087c. No
   * textView1 through textView4 fields exist, so the suffix is not an offset.
   */
  public static final int textView = 0x7f09087a;

  public static final int textView5 = 0x7f09087b;

  public static final int textView6 = 0x7f09087c;

  public static final int textWatcher = 0x7f09087d;

  public static final int text_input_end_icon = 0x7f09087e;

  public static final int text_input_error_icon = 0x7f09087f;

  public static final int text_input_start_icon = 0x7f090880;

  public static final int text_tip = 0x7f090882;

  public static final int textinput_counter = 0x7f090884;

  public static final int textinput_error = 0x7f090885;

  public static final int textinput_helper_text = 0x7f090886;

  public static final int textinput_placeholder = 0x7f090887;

  public static final int textinput_prefix_text = 0x7f090888;

  public static final int textinput_suffix_text = 0x7f090889;

  public static final int texture_view = 0x7f09088a;

  public static final int third_room = 0x7f09088b;

  public static final int time = 0x7f090890;

  public static final int tip = 0x7f09089b;

  public static final int tip_dot = 0x7f09089d;

  public static final int tip_num = 0x7f09089f;

  public static final int title = 0x7f0908a3;

  public static final int titleDividerNoCustom = 0x7f0908a5;

  public static final int titleView = 0x7f0908a6;

  public static final int title_bar = 0x7f0908a7;

  public static final int title_container = 0x7f0908a9;

  public static final int title_template = 0x7f0908ab;

  public static final int to_share_list = 0x7f0908ad;

  public static final int toastBackgroundView = 0x7f0908ae;

  public static final int toolbar = 0x7f0908b3;

  public static final int toolbarLayout = 0x7f0908b4;

  public static final int top = 0x7f0908b6;

  public static final int topPanel = 0x7f0908b7;

  public static final int top_to_bottom = 0x7f0908bc;

  public static final int touch_outside = 0x7f0908c5;

  public static final int transition_current_scene = 0x7f0908ca;

  public static final int transition_layout_save = 0x7f0908cb;

  public static final int transition_position = 0x7f0908cc;

  public static final int transition_scene_layoutid_cache = 0x7f0908cd;

  public static final int transition_transform = 0x7f0908ce;

  /**
   * triangle (0x7f0908d0) is distinct from TRIANGLE (0x7f090027). Only the case differs.
   */
  public static final int triangle = 0x7f0908d0;

  public static final int true_love_name = 0x7f0908d4;

  public static final int tvShow = 0x7f0908e2;

  public static final int tvShowToast = 0x7f0908e3;

  public static final int tv_confirm = 0x7f0908ec;

  public static final int tv_prompt = 0x7f090900;

  public static final int tv_show = 0x7f090904;

  public static final int tv_tab_title = 0x7f090907;

  public static final int unchecked = 0x7f090914;

  public static final int uniform = 0x7f090916;

  public static final int union = 0x7f090917;

  public static final int unlabeled = 0x7f090919;

  public static final int up = 0x7f09091c;

  public static final int url = 0x7f090921;

  public static final int useLogo = 0x7f090923;

  public static final int user_portraitUrl = 0x7f09092f;

  public static final int vcode = 0x7f090934;

  public static final int vertical = 0x7f090937;

  public static final int vertical_only = 0x7f09093a;

  public static final int video_duration = 0x7f090940;

  public static final int video_play_button = 0x7f090945;

  public static final int view = 0x7f09094a;

  public static final int view_offset_helper = 0x7f09094b;

  public static final int view_transition = 0x7f09094d;

  public static final int view_tree_lifecycle_owner = 0x7f09094e;

  public static final int view_tree_saved_state_registry_owner = 0x7f09094f;

  public static final int view_tree_view_model_store_owner = 0x7f090950;

  public static final int visible = 0x7f090954;

  public static final int visible_removing_fragment_view_tag = 0x7f090955;

  /**
   * webLayout is 0x7f0909a0, leaving the 74 values 0x7f090956 through 0x7f09099f unassigned in
   * this class after visible_removing_fragment_view_tag.
   */
  public static final int webLayout = 0x7f0909a0;

  public static final int webview = 0x7f0909a1;

  public static final int west = 0x7f0909a5;

  public static final int whisper_mask_pk_list = 0x7f0909ae;

  public static final int withText = 0x7f0909b3;

  public static final int withinBounds = 0x7f0909b4;

  public static final int wrap = 0x7f0909b5;

  public static final int wrap_content = 0x7f0909b6;

  public static final int wrap_content_constrained = 0x7f0909b7;

  /**
   * wx_login (0x7f0909ba), qq_login (0x7f0906bb) and other_login (0x7f090614) are scattered by
   * spelling, not grouped by the shared _login ending.
   */
  public static final int wx_login = 0x7f0909ba;

  public static final int x_left = 0x7f0909bc;

  public static final int x_right = 0x7f0909bf;

  /**
   * Despite its name, zero holds 0x7f0909ce, not 0. zero_corner_chip, at 0x7f0909cf, is the
   * largest value in the class.
   */
  public static final int zero = 0x7f0909ce;

  public static final int zero_corner_chip = 0x7f0909cf;

  /**
   * The empty private constructor blocks instantiation from outside. A read such as R$id.BLOCK is
   * of a constant variable, so it does not trigger initialization of this class.
   */
  private R$id() {}
}
