/*
 * Maps string resource names to the int ids that Android lookups such as Context.getString(int)
 * and Resources.getString(int) take, so callers pass R$string.name instead of a raw number. The
 * class holds only static final int fields and no methods, so its values are shared, read-only
 * state. The one ordering concern is that four blank finals are filled in by the static
 * initializer when the class is first initialized. Each id follows Android's 0xPPTTEEEE layout:
 * package byte 0x7f, a type byte 0x10 shared by every field here, and a 16-bit entry index.
 */
package cn.peldarel.advertisement;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated, and
 * every member is reached statically. Its simple name contains a dollar sign, which Java allows in
 * identifiers. A nested class string inside a class R of this same package would have this same
 * binary name, so the two could not coexist in one build.
 */
public final class R$string {
  /**
   * Lowest value in the class, entry index 0x0000. Uppercase letters sort before lowercase by
   * character code, so HH_MM and MM_DD come ahead of every lowercase name and take entries 0 and
   * 1. Because this field is initialized with a literal, it is a compile-time constant: javac
   * copies 0x7f100000 into each class that reads it, so changing the number here has no effect on
   * those callers until they are rebuilt.
   */
  public static final int HH_MM = 0x7f100000;

  /**
   * Entry 0x0001, directly after HH_MM; the first characters decide the order, since 'H' (0x48)
   * sorts below 'M' (0x4d).
   */
  public static final int MM_DD = 0x7f100001;

  /**
   * First of 27 fields sharing the abc_ prefix, declared from here through
   * abc_toolbar_collapse_description. Their entries run from 0x02 to 0x1c with no gaps: 0x1c minus
   * 0x02 is 26, plus one gives 27 values, which matches the field count one for one.
   */
  public static final int abc_action_bar_home_description = 0x7f100002;

  public static final int abc_action_bar_up_description = 0x7f100003;

  public static final int abc_action_menu_overflow_description = 0x7f100004;

  public static final int abc_action_mode_done = 0x7f100005;

  public static final int abc_activity_chooser_view_see_all = 0x7f100006;

  public static final int abc_activitychooserview_choose_application = 0x7f100007;

  /**
   * abc_capital_off (entry 0x08) precedes abc_capital_on (0x09) because, after the shared prefix,
   * 'f' sorts before 'n'.
   */
  public static final int abc_capital_off = 0x7f100008;

  public static final int abc_capital_on = 0x7f100009;

  /**
   * The abc_menu_*_shortcut_label fields take nine consecutive entries, 0x0a through 0x12, ordered
   * by the word that follows abc_menu_ (alt, ctrl, delete and so on).
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f10000a;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f10000b;

  public static final int abc_menu_delete_shortcut_label = 0x7f10000c;

  public static final int abc_menu_enter_shortcut_label = 0x7f10000d;

  public static final int abc_menu_function_shortcut_label = 0x7f10000e;

  public static final int abc_menu_meta_shortcut_label = 0x7f10000f;

  public static final int abc_menu_shift_shortcut_label = 0x7f100010;

  public static final int abc_menu_space_shortcut_label = 0x7f100011;

  public static final int abc_menu_sym_shortcut_label = 0x7f100012;

  public static final int abc_prepend_shortcut_label = 0x7f100013;

  public static final int abc_search_hint = 0x7f100014;

  public static final int abc_searchview_description_clear = 0x7f100015;

  public static final int abc_searchview_description_query = 0x7f100016;

  public static final int abc_searchview_description_search = 0x7f100017;

  public static final int abc_searchview_description_submit = 0x7f100018;

  public static final int abc_searchview_description_voice = 0x7f100019;

  public static final int abc_shareactionprovider_share_with = 0x7f10001a;

  public static final int abc_shareactionprovider_share_with_application = 0x7f10001b;

  /**
   * Last abc_ field at entry 0x1c; the next field declared in this class starts at 0x20, not 0x1d.
   */
  public static final int abc_toolbar_collapse_description = 0x7f10001c;

  /**
   * Entries 0x1d to 0x1f are not held by any field in this class, so ids are not contiguous across
   * the file and a new id cannot be worked out by adding one to the id of its neighbour.
   */
  public static final int accept = 0x7f100020;

  public static final int accept_invite = 0x7f100021;

  /**
   * accepted_invite is 0x24, three above accept_invite at 0x21; entries 0x22 and 0x23 are not held
   * by any field here.
   */
  public static final int accepted_invite = 0x7f100024;

  /**
   * Blank final with no initializer; its value 0x7f10002a is assigned in the static block at the
   * end of the class. Because it is not a constant variable, it cannot appear as a switch case
   * label or as an annotation element value, unlike the literal-initialized fields, and each read
   * fetches the field at run time rather than a copied number.
   */
  public static final int ad_app_id;

  /**
   * Blank final like ad_app_id, set to 0x7f10002b in the static block. Its entry sits one above
   * ad_app_id and keeps the name order: ad_app_id sorts first because 'a' comes before 'c' after
   * the shared ad_ prefix.
   */
  public static final int ad_code_id_1;

  /**
   * Set to 0x7f10002c in the static block; ad_code_id_1 and ad_code_id_2 differ only in the final
   * digit, so they hold entries 0x2b and 0x2c in that order.
   */
  public static final int ad_code_id_2;

  /**
   * addSymbol is 0x2f, above all three ad_ blank finals (0x2a to 0x2c). That follows the
   * character-code order: comparing "ad_" with "add", underscore (0x5f) is below 'd' (0x64), so
   * every ad_ name sorts first and gets the lower entry.
   */
  public static final int addSymbol = 0x7f10002f;

  /**
   * add_follow (0x33) comes after addSymbol (0x2f) because uppercase 'S' (0x53) sorts below
   * underscore (0x5f); entries 0x30 to 0x32 are not held by any field here.
   */
  public static final int add_follow = 0x7f100033;

  public static final int add_topic = 0x7f100034;

  public static final int address_address = 0x7f100036;

  public static final int address_get = 0x7f100037;

  public static final int address_name = 0x7f100038;

  /**
   * album_name_all jumps to 0x7e from address_name at 0x38, the widest step up to this point; the
   * entries between them belong to no field in this class.
   */
  public static final int album_name_all = 0x7f10007e;

  public static final int align = 0x7f10007f;

  public static final int all_content = 0x7f100083;

  public static final int answer_cg_failed = 0x7f10009b;

  public static final int app_name = 0x7f1000a6;

  public static final int appbar_scrolling_view_behavior = 0x7f1000a7;

  public static final int arrive_notification_message = 0x7f1000ac;

  public static final int ask_question_randomly = 0x7f1000ad;

  public static final int attract_pp = 0x7f1000af;

  public static final int audio_test_permission = 0x7f1000b1;

  public static final int audition = 0x7f1000b3;

  public static final int auth_phone_hint = 0x7f1000b5;

  public static final int author = 0x7f1000b6;

  public static final int ban = 0x7f1000be;

  public static final int bind_phone = 0x7f10010b;

  public static final int bind_phone_hint = 0x7f10010c;

  public static final int bind_phone_hint_pay = 0x7f10010d;

  public static final int bind_phone_hint_speak = 0x7f10010e;

  public static final int bind_wx = 0x7f10010f;

  public static final int bind_wx_failed = 0x7f100110;

  public static final int bind_wx_success = 0x7f100111;

  public static final int birthday = 0x7f100113;

  public static final int blac_done = 0x7f100114;

  public static final int block_user = 0x7f100117;

  public static final int bottom_sheet_behavior = 0x7f100121;

  public static final int bottomsheet_action_expand_halfway = 0x7f100122;

  public static final int browser_pic_permission = 0x7f100125;

  /**
   * The four brvah_ fields take consecutive entries 0x126 through 0x129, with app_name first
   * because it sorts before the load_ and loading names.
   */
  public static final int brvah_app_name = 0x7f100126;

  public static final int brvah_load_end = 0x7f100127;

  public static final int brvah_load_failed = 0x7f100128;

  public static final int brvah_loading = 0x7f100129;

  /**
   * The button_ fields occupy five consecutive entries, 0x12d through 0x131; button_apply precedes
   * button_apply_default because a name that is a prefix of another sorts first.
   */
  public static final int button_apply = 0x7f10012d;

  public static final int button_apply_default = 0x7f10012e;

  public static final int button_back = 0x7f10012f;

  public static final int button_ok = 0x7f100130;

  public static final int button_preview = 0x7f100131;

  public static final int camera_temp_file_error = 0x7f100133;

  public static final int can_not_send_gift_to_self = 0x7f100136;

  public static final int cancel = 0x7f100139;

  public static final int cancel_collect = 0x7f10013c;

  public static final int card_send_gift = 0x7f100151;

  public static final int cg = 0x7f100153;

  public static final int change_header = 0x7f100157;

  /**
   * The three character_counter_ fields take 0x159, 0x15a and 0x15b: content_description sorts
   * before overflowed_content_description since 'c' precedes 'o', and pattern comes last.
   */
  public static final int character_counter_content_description = 0x7f100159;

  public static final int character_counter_overflowed_content_description = 0x7f10015a;

  public static final int character_counter_pattern = 0x7f10015b;

  public static final int chat = 0x7f10015c;

  public static final int chat_invite_song = 0x7f10015e;

  public static final int chat_photo = 0x7f100160;

  public static final int chat_take_photo = 0x7f100164;

  public static final int chip_text = 0x7f100166;

  public static final int chorus = 0x7f10016a;

  public static final int chorus_has_delete = 0x7f10016f;

  public static final int circle_author = 0x7f10017b;

  public static final int circle_close = 0x7f10017e;

  public static final int circle_create_permission_tips = 0x7f100180;

  public static final int circle_posting_video_tip = 0x7f100195;

  public static final int circle_video_permission_tips = 0x7f10019f;

  public static final int clear_menu = 0x7f1001a3;

  public static final int clear_text_end_icon_content_description = 0x7f1001a4;

  public static final int click_notification_message = 0x7f1001a6;

  public static final int clip_done = 0x7f1001a8;

  public static final int close = 0x7f1001a9;

  public static final int cm = 0x7f1001b0;

  public static final int coin_each = 0x7f1001b2;

  public static final int collapse_content = 0x7f1001b3;

  public static final int collect = 0x7f1001b4;

  public static final int collect_failed = 0x7f1001b5;

  public static final int collect_success = 0x7f1001b6;

  public static final int colon = 0x7f1001b7;

  /**
   * colon_format (0x1b8) directly follows colon (0x1b7); as with other prefix pairs here, the
   * shorter name gets the lower entry.
   */
  public static final int colon_format = 0x7f1001b8;

  public static final int combo = 0x7f1001ba;

  public static final int comment = 0x7f1001bb;

  public static final int complete = 0x7f1001bc;

  public static final int confirm = 0x7f1001c2;

  public static final int confirm1 = 0x7f1001c3;

  public static final int congratulation = 0x7f1001c6;

  public static final int copied_to_clipboard = 0x7f1001ce;

  public static final int copy_link = 0x7f1001cf;

  public static final int cp_entrance = 0x7f1001dd;

  public static final int day_format = 0x7f1001e7;

  public static final int day_rank_rule_tip = 0x7f1001e9;

  public static final int define_roundedimageview = 0x7f1001ed;

  public static final int delete = 0x7f1001f4;

  public static final int delete_any_tip = 0x7f1001f6;

  public static final int delete_success = 0x7f1001f7;

  public static final int details = 0x7f1001fb;

  public static final int discount = 0x7f100207;

  /**
   * First of the djx_ fields, declared from here through djx_video_card_text. Entries 0x20a to
   * 0x2bb span 0xb1 (177) steps, so 178 values, and exactly 178 djx_ fields are declared, giving
   * one field per entry with no gaps, the longest unbroken run in the class.
   */
  public static final int djx_author_desc_more = 0x7f10020a;

  public static final int djx_author_loadmore_no = 0x7f10020b;

  public static final int djx_author_loadmore_yes = 0x7f10020c;

  public static final int djx_author_works_count = 0x7f10020d;

  public static final int djx_back_tip = 0x7f10020e;

  public static final int djx_block_author = 0x7f10020f;

  /**
   * djx_block_author_dialog_hint and its numbered variants hint1 to hint3 take 0x210 to 0x213; the
   * unnumbered name is a prefix of the others and so sorts first.
   */
  public static final int djx_block_author_dialog_hint = 0x7f100210;

  public static final int djx_block_author_dialog_hint1 = 0x7f100211;

  public static final int djx_block_author_dialog_hint2 = 0x7f100212;

  public static final int djx_block_author_dialog_hint3 = 0x7f100213;

  public static final int djx_block_author_failed = 0x7f100214;

  public static final int djx_block_author_hint1 = 0x7f100215;

  public static final int djx_block_author_hint2 = 0x7f100216;

  public static final int djx_block_author_success = 0x7f100217;

  public static final int djx_change_hint = 0x7f100218;

  public static final int djx_comment_add_fail = 0x7f100219;

  public static final int djx_comment_base_msg = 0x7f10021a;

  public static final int djx_comment_base_msg2 = 0x7f10021b;

  public static final int djx_comment_cancel = 0x7f10021c;

  public static final int djx_comment_delete = 0x7f10021d;

  public static final int djx_comment_delete_fail = 0x7f10021e;

  public static final int djx_comment_delete_success = 0x7f10021f;

  public static final int djx_comment_delete_v2 = 0x7f100220;

  public static final int djx_complete = 0x7f100221;

  public static final int djx_contract_text = 0x7f100222;

  public static final int djx_dislike_index_dislike_hint = 0x7f100223;

  public static final int djx_dislike_index_dislike_text = 0x7f100224;

  public static final int djx_dislike_toast = 0x7f100225;

  public static final int djx_dislike_video = 0x7f100226;

  public static final int djx_double_lick_to_like = 0x7f100227;

  public static final int djx_drama_enter_text = 0x7f100228;

  public static final int djx_drama_favor_text = 0x7f100229;

  public static final int djx_drama_history_info = 0x7f10022a;

  public static final int djx_drama_home_title = 0x7f10022b;

  public static final int djx_drama_info = 0x7f10022c;

  public static final int djx_drama_is_favor_text = 0x7f10022d;

  public static final int djx_draw_ad_coupon_click_txt = 0x7f10022e;

  public static final int djx_draw_ad_coupon_tips = 0x7f10022f;

  public static final int djx_draw_ad_coupon_title = 0x7f100230;

  public static final int djx_draw_follow_no_body = 0x7f100231;

  public static final int djx_draw_follow_no_body_btn = 0x7f100232;

  public static final int djx_draw_follow_succ = 0x7f100233;

  public static final int djx_draw_item_native_ad_avatar_pendent = 0x7f100234;

  public static final int djx_draw_item_native_ad_click_retry_text = 0x7f100235;

  public static final int djx_draw_item_native_ad_enter_live_room = 0x7f100236;

  public static final int djx_draw_item_native_ad_enter_live_tv = 0x7f100237;

  public static final int djx_dynamic_skip = 0x7f100238;

  public static final int djx_empty_drama_history_hint1 = 0x7f100239;

  public static final int djx_empty_drama_history_hint2 = 0x7f10023a;

  public static final int djx_empty_favorite_video_hint1 = 0x7f10023b;

  public static final int djx_empty_favorite_video_hint2 = 0x7f10023c;

  public static final int djx_empty_focus_hint1 = 0x7f10023d;

  public static final int djx_empty_focus_hint2 = 0x7f10023e;

  public static final int djx_expand_text = 0x7f10023f;

  public static final int djx_follow_blocked_author_hint = 0x7f100240;

  public static final int djx_follow_failed_tips = 0x7f100241;

  public static final int djx_follow_hint = 0x7f100242;

  public static final int djx_follow_hint_title = 0x7f100243;

  public static final int djx_follow_part = 0x7f100244;

  public static final int djx_follow_part_hint = 0x7f100245;

  public static final int djx_follow_when_author_blocked = 0x7f100246;

  public static final int djx_go_to_watch_video = 0x7f100247;

  public static final int djx_got_it = 0x7f100248;

  public static final int djx_grid_drama_title = 0x7f100249;

  public static final int djx_guest = 0x7f10024a;

  public static final int djx_guide_for_follow_step1_content_1 = 0x7f10024b;

  public static final int djx_guide_for_follow_step1_content_2 = 0x7f10024c;

  public static final int djx_guide_for_follow_step1_title = 0x7f10024d;

  public static final int djx_home_page_focus_text = 0x7f10024e;

  public static final int djx_home_page_focused_text = 0x7f10024f;

  public static final int djx_home_page_my_drama_count = 0x7f100250;

  public static final int djx_home_page_my_favorite_video_count = 0x7f100251;

  public static final int djx_home_page_my_focus_count = 0x7f100252;

  public static final int djx_hot_drama_title = 0x7f100253;

  public static final int djx_invalid_video_hint = 0x7f100254;

  public static final int djx_ip_location_prefix = 0x7f100255;

  public static final int djx_network_error_hint = 0x7f100256;

  public static final int djx_news_draw_video_text = 0x7f100257;

  public static final int djx_news_error_toast_text = 0x7f100258;

  public static final int djx_news_favor_cancel_text = 0x7f100259;

  public static final int djx_news_favor_success_text = 0x7f10025a;

  public static final int djx_news_favor_text = 0x7f10025b;

  public static final int djx_news_has_favor_text = 0x7f10025c;

  public static final int djx_news_has_like_text = 0x7f10025d;

  public static final int djx_news_like_text = 0x7f10025e;

  public static final int djx_news_loading_text = 0x7f10025f;

  public static final int djx_news_no_data = 0x7f100260;

  public static final int djx_news_no_network_tip = 0x7f100261;

  public static final int djx_news_no_update_toast_text = 0x7f100262;

  public static final int djx_news_share_text = 0x7f100263;

  public static final int djx_news_stick_text = 0x7f100264;

  public static final int djx_news_update_toast_text = 0x7f100265;

  public static final int djx_news_update_toast_text_for_recommendation = 0x7f100266;

  public static final int djx_next_step = 0x7f100267;

  public static final int djx_no_more_data_tip = 0x7f100268;

  public static final int djx_no_more_drama_history_hint1 = 0x7f100269;

  public static final int djx_no_more_drama_history_hint2 = 0x7f10026a;

  public static final int djx_no_more_follow_hint1 = 0x7f10026b;

  public static final int djx_no_more_follow_hint2 = 0x7f10026c;

  public static final int djx_no_more_video_hint1 = 0x7f10026d;

  public static final int djx_no_more_video_hint2 = 0x7f10026e;

  public static final int djx_open_live_from_micro_video_failed_hint = 0x7f10026f;

  public static final int djx_privacy_desc = 0x7f100270;

  public static final int djx_product_sales = 0x7f100271;

  public static final int djx_red_first_tip = 0x7f100272;

  public static final int djx_report_commit = 0x7f100273;

  public static final int djx_report_default_input_num = 0x7f100274;

  public static final int djx_report_desc = 0x7f100275;

  public static final int djx_report_desc_hint = 0x7f100276;

  public static final int djx_report_fail_tip = 0x7f100277;

  public static final int djx_report_input_num_divider = 0x7f100278;

  public static final int djx_report_item_select_tip = 0x7f100279;

  public static final int djx_report_link_guide_known = 0x7f10027a;

  public static final int djx_report_link_guide_tip = 0x7f10027b;

  public static final int djx_report_link_guide_title = 0x7f10027c;

  public static final int djx_report_mail = 0x7f10027d;

  public static final int djx_report_max_input_num = 0x7f10027e;

  public static final int djx_report_no_network_tip = 0x7f10027f;

  public static final int djx_report_original_correct_link_tip = 0x7f100280;

  public static final int djx_report_original_link_tip = 0x7f100281;

  public static final int djx_report_phone = 0x7f100282;

  public static final int djx_report_please_input = 0x7f100283;

  public static final int djx_report_real_name = 0x7f100284;

  public static final int djx_report_reporter_profile = 0x7f100285;

  public static final int djx_report_success_tip = 0x7f100286;

  public static final int djx_request_fail_tip = 0x7f100287;

  public static final int djx_search_related = 0x7f100288;

  public static final int djx_shake_hint = 0x7f100289;

  public static final int djx_skip = 0x7f10028a;

  public static final int djx_small_video = 0x7f10028b;

  public static final int djx_str_author_page_error = 0x7f10028c;

  public static final int djx_str_back = 0x7f10028d;

  public static final int djx_str_cancel = 0x7f10028e;

  public static final int djx_str_choose = 0x7f10028f;

  public static final int djx_str_clear = 0x7f100290;

  public static final int djx_str_comment_count = 0x7f100291;

  public static final int djx_str_comment_count2 = 0x7f100292;

  public static final int djx_str_comment_tag1 = 0x7f100293;

  public static final int djx_str_comment_tag2 = 0x7f100294;

  public static final int djx_str_copy_success = 0x7f100295;

  public static final int djx_str_copylink = 0x7f100296;

  public static final int djx_str_draw_comment_error = 0x7f100297;

  public static final int djx_str_draw_guide = 0x7f100298;

  public static final int djx_str_draw_more = 0x7f100299;

  public static final int djx_str_draw_ringtone = 0x7f10029a;

  public static final int djx_str_error_tip1 = 0x7f10029b;

  public static final int djx_str_fav_invalid_clear_msg = 0x7f10029c;

  public static final int djx_str_fav_invalid_clear_title = 0x7f10029d;

  public static final int djx_str_follow = 0x7f10029e;

  public static final int djx_str_follow_no = 0x7f10029f;

  public static final int djx_str_live_error = 0x7f1002a0;

  public static final int djx_str_look_more = 0x7f1002a1;

  public static final int djx_str_mine = 0x7f1002a2;

  public static final int djx_str_network_error = 0x7f1002a3;

  public static final int djx_str_network_error_retry = 0x7f1002a4;

  public static final int djx_str_no_comment_tip = 0x7f1002a5;

  public static final int djx_str_no_network_tip = 0x7f1002a6;

  public static final int djx_str_no_wifi_tip = 0x7f1002a7;

  public static final int djx_str_privacy_setting = 0x7f1002a8;

  public static final int djx_str_product_error = 0x7f1002a9;

  public static final int djx_str_refresh_error_retry = 0x7f1002aa;

  public static final int djx_str_report = 0x7f1002ab;

  public static final int djx_str_retry = 0x7f1002ac;

  public static final int djx_str_seek_net_tip = 0x7f1002ad;

  public static final int djx_str_settle = 0x7f1002ae;

  public static final int djx_str_share_tag1 = 0x7f1002af;

  public static final int djx_str_video_error = 0x7f1002b0;

  public static final int djx_str_video_replay = 0x7f1002b1;

  public static final int djx_teenager_no_data = 0x7f1002b2;

  public static final int djx_tips_drama_switch = 0x7f1002b3;

  public static final int djx_title_personalized_recommendation = 0x7f1002b4;

  public static final int djx_today_hot = 0x7f1002b5;

  public static final int djx_unblock_author = 0x7f1002b6;

  public static final int djx_unblock_author_failed = 0x7f1002b7;

  public static final int djx_unblock_author_success = 0x7f1002b8;

  public static final int djx_video_card_load_text = 0x7f1002b9;

  public static final int djx_video_card_refresh_text = 0x7f1002ba;

  /**
   * Last djx_ field at 0x2bb; dmx takes the very next entry, 0x2bc, which ends the unbroken run
   * that began at 0x20a.
   */
  public static final int djx_video_card_text = 0x7f1002bb;

  public static final int dmx = 0x7f1002bc;

  public static final int draft = 0x7f1002d3;

  /**
   * Blank final set to 0x7f1002d8 in the static block. That value lies between draft (0x2d3) and
   * drumbeats (0x2db), matching where the name sorts ('f' before 'm', then 'a' before 'u'), so it
   * keeps the same ordering as the literal fields even though it is assigned later.
   */
  public static final int drama_ad_code_id;

  public static final int drumbeats = 0x7f1002db;

  public static final int duchang_download_permission = 0x7f1002e2;

  public static final int duo = 0x7f1002e3;

  public static final int duo_number = 0x7f1002e4;

  public static final int duohua = 0x7f1002e5;

  public static final int earn_flower = 0x7f1002e8;

  public static final int earn_flower1 = 0x7f1002e9;

  public static final int edit = 0x7f1002ea;

  public static final int empty = 0x7f1002f5;

  public static final int empty_gift_rank = 0x7f1002f6;

  public static final int empty_text = 0x7f1002fb;

  public static final int error_create_file = 0x7f10030a;

  public static final int error_file_type = 0x7f10030b;

  public static final int error_icon_content_description = 0x7f10030c;

  public static final int error_no_video_activity = 0x7f10030d;

  public static final int error_over_count = 0x7f10030e;

  public static final int error_over_count_default = 0x7f10030f;

  public static final int error_over_quality = 0x7f100310;

  public static final int error_too_short = 0x7f100311;

  public static final int error_type_conflict = 0x7f100312;

  public static final int error_under_quality = 0x7f100313;

  public static final int exit_remind = 0x7f100317;

  public static final int exposed_dropdown_menu_content_description = 0x7f100340;

  public static final int eywbig = 0x7f100359;

  public static final int fab_transformation_scrim_behavior = 0x7f10035a;

  public static final int fab_transformation_sheet_behavior = 0x7f10035b;

  public static final int fans = 0x7f100376;

  public static final int female = 0x7f100383;

  public static final int find = 0x7f1003b9;

  public static final int float_bottle = 0x7f1003bf;

  public static final int follow = 0x7f1003c1;

  public static final int follow_back = 0x7f1003c2;

  public static final int follow_list_empty = 0x7f1003c4;

  public static final int follow_success = 0x7f1003c5;

  public static final int followed = 0x7f1003c6;

  public static final int followed_each = 0x7f1003c7;

  public static final int force_bind_phone_hint_pay = 0x7f1003c8;

  public static final int forget_pwd_count_down_format = 0x7f1003cb;

  /**
   * format_YYYYMMDD (0x3cc) sorts ahead of format_cm_kg (0x3ce) because uppercase 'Y' (0x59) is
   * below lowercase 'c' (0x63); format_YYYYMMDD_HHMMSS takes 0x3cd between them.
   */
  public static final int format_YYYYMMDD = 0x7f1003cc;

  public static final int format_YYYYMMDD_HHMMSS = 0x7f1003cd;

  public static final int format_cm_kg = 0x7f1003ce;

  public static final int format_cm_kg_size = 0x7f1003cf;

  public static final int format_float01 = 0x7f1003d0;

  public static final int format_float02 = 0x7f1003d1;

  /**
   * format_int is 0x3d2 and format_price is 0x3d4; entry 0x3d3 is not held by any field in this
   * class.
   */
  public static final int format_int = 0x7f1003d2;

  public static final int format_price = 0x7f1003d4;

  public static final int format_time = 0x7f1003d5;

  public static final int fragmentation_stack_help = 0x7f1003d6;

  public static final int fragmentation_stack_view = 0x7f1003d7;

  public static final int free = 0x7f1003d8;

  public static final int friends = 0x7f1003d9;

  public static final int gallery = 0x7f1003dd;

  public static final int get = 0x7f1003e5;

  public static final int gift = 0x7f1003e9;

  public static final int gift_customize = 0x7f1003ea;

  public static final int gift_num_format = 0x7f1003f0;

  public static final int gift_num_input_hint = 0x7f1003f1;

  public static final int gift_party_boss = 0x7f1003f2;

  public static final int gift_party_host = 0x7f1003f3;

  public static final int gift_party_room = 0x7f1003f4;

  public static final int gift_red_pick_desc = 0x7f1003f7;

  public static final int gift_send = 0x7f1003f8;

  public static final int gift_special = 0x7f1003f9;

  public static final int gift_wheel = 0x7f1003fe;

  public static final int go_test = 0x7f100403;

  public static final int gold_rank_rule_tip = 0x7f100406;

  public static final int goon_edit = 0x7f10040c;

  public static final int guard = 0x7f10040d;

  public static final int guess_song_title = 0x7f10040f;

  public static final int guess_who = 0x7f100410;

  public static final int gy_protocol = 0x7f100416;

  public static final int gy_protocol_agreed = 0x7f100417;

  public static final int harmony = 0x7f10041f;

  public static final int harmony_1 = 0x7f100420;

  public static final int harmony_2 = 0x7f100421;

  public static final int he = 0x7f100431;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f100439;

  public static final int home = 0x7f10044c;

  public static final int home_live_svga = 0x7f100450;

  public static final int icon_content_description = 0x7f10045e;

  public static final int im = 0x7f100467;

  public static final int im_match_tip_3 = 0x7f10046e;

  public static final int imbig = 0x7f10047c;

  public static final int imsmall = 0x7f10047d;

  public static final int input_phone = 0x7f100490;

  public static final int invite = 0x7f1004a3;

  public static final int invite_cg_failed = 0x7f1004a4;

  public static final int invite_song = 0x7f1004b0;

  public static final int invite_song_reply_immediately = 0x7f1004b1;

  public static final int invited = 0x7f1004b4;

  public static final int item_view_role_description = 0x7f1004b6;

  public static final int join_noble = 0x7f1004b9;

  public static final int keep_secret = 0x7f1004bb;

  public static final int kg = 0x7f1004c0;

  public static final int label = 0x7f1004eb;

  public static final int lahei = 0x7f1004ec;

  public static final int latest = 0x7f1004ed;

  /**
   * Nine library_roundedimageview_ fields take 0x4f5 through 0x4fd without gaps; _author comes
   * before _authorWebsite because it is that name's prefix.
   */
  public static final int library_roundedimageview_author = 0x7f1004f5;

  public static final int library_roundedimageview_authorWebsite = 0x7f1004f6;

  public static final int library_roundedimageview_isOpenSource = 0x7f1004f7;

  public static final int library_roundedimageview_libraryDescription = 0x7f1004f8;

  public static final int library_roundedimageview_libraryName = 0x7f1004f9;

  public static final int library_roundedimageview_libraryVersion = 0x7f1004fa;

  public static final int library_roundedimageview_libraryWebsite = 0x7f1004fb;

  public static final int library_roundedimageview_licenseId = 0x7f1004fc;

  public static final int library_roundedimageview_repositoryLink = 0x7f1004fd;

  public static final int like = 0x7f100503;

  public static final int live_broadcast = 0x7f10051a;

  public static final int live_gift_discount = 0x7f100525;

  public static final int live_in_loading = 0x7f100528;

  public static final int live_in_loading_failed = 0x7f100529;

  public static final int live_open = 0x7f10052e;

  public static final int live_send = 0x7f100547;

  public static final int live_tab = 0x7f10054d;

  public static final int living = 0x7f100559;

  public static final int login_other_type = 0x7f100565;

  public static final int login_tips = 0x7f10056b;

  public static final int look = 0x7f100570;

  public static final int look_ad_to_see_result = 0x7f100571;

  public static final int male = 0x7f10058c;

  public static final int manage = 0x7f10058f;

  public static final int marry = 0x7f100591;

  public static final int marry_rank_num_format = 0x7f100592;

  public static final int match_now = 0x7f10059d;

  public static final int match_now_1 = 0x7f10059e;

  public static final int match_online_num_format = 0x7f10059f;

  /**
   * The material_ fields run from 0x5a3 to 0x5b6: 0x13 (19) steps give 20 values, and 20 fields
   * are declared, so every entry in that span has a field.
   */
  public static final int material_clock_display_divider = 0x7f1005a3;

  public static final int material_clock_toggle_content_description = 0x7f1005a4;

  public static final int material_hour_selection = 0x7f1005a5;

  public static final int material_hour_suffix = 0x7f1005a6;

  public static final int material_minute_selection = 0x7f1005a7;

  public static final int material_minute_suffix = 0x7f1005a8;

  public static final int material_motion_easing_accelerated = 0x7f1005a9;

  public static final int material_motion_easing_decelerated = 0x7f1005aa;

  public static final int material_motion_easing_emphasized = 0x7f1005ab;

  public static final int material_motion_easing_linear = 0x7f1005ac;

  public static final int material_motion_easing_standard = 0x7f1005ad;

  public static final int material_slider_range_end = 0x7f1005ae;

  public static final int material_slider_range_start = 0x7f1005af;

  public static final int material_timepicker_am = 0x7f1005b0;

  public static final int material_timepicker_clock_mode_description = 0x7f1005b1;

  public static final int material_timepicker_hour = 0x7f1005b2;

  public static final int material_timepicker_minute = 0x7f1005b3;

  public static final int material_timepicker_pm = 0x7f1005b4;

  public static final int material_timepicker_select_time = 0x7f1005b5;

  public static final int material_timepicker_text_input_mode_description = 0x7f1005b6;

  public static final int moment = 0x7f1005bd;

  public static final int more = 0x7f1005be;

  public static final int msg_no_camera = 0x7f1005c5;

  public static final int msg_send_gift = 0x7f1005c7;

  /**
   * msg_show_card through msg_show_whisper_card hold 0x5c8 to 0x5da, 19 fields on 19 consecutive
   * entries, bracketed by msg_send_gift at 0x5c7 and msg_zan at 0x5db.
   */
  public static final int msg_show_card = 0x7f1005c8;

  public static final int msg_show_chorus = 0x7f1005c9;

  public static final int msg_show_cv = 0x7f1005ca;

  public static final int msg_show_evaluation = 0x7f1005cb;

  public static final int msg_show_gif = 0x7f1005cc;

  public static final int msg_show_good = 0x7f1005cd;

  public static final int msg_show_image = 0x7f1005ce;

  public static final int msg_show_invite_follow = 0x7f1005cf;

  public static final int msg_show_invite_reply = 0x7f1005d0;

  public static final int msg_show_live_room = 0x7f1005d1;

  public static final int msg_show_share = 0x7f1005d2;

  public static final int msg_show_song = 0x7f1005d3;

  public static final int msg_show_song_bottle = 0x7f1005d4;

  public static final int msg_show_song_cover_up = 0x7f1005d5;

  public static final int msg_show_song_lead = 0x7f1005d6;

  public static final int msg_show_song_same = 0x7f1005d7;

  public static final int msg_show_system = 0x7f1005d8;

  public static final int msg_show_voice = 0x7f1005d9;

  public static final int msg_show_whisper_card = 0x7f1005da;

  public static final int msg_zan = 0x7f1005db;

  /**
   * The mtrl_ fields run without gaps from 0x5dd to 0x5ff: 0x22 (34) steps give 35 values, and 35
   * fields are declared.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1005dd;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1005de;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1005df;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1005e0;

  public static final int mtrl_picker_a11y_next_month = 0x7f1005e1;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1005e2;

  public static final int mtrl_picker_announce_current_selection = 0x7f1005e3;

  public static final int mtrl_picker_cancel = 0x7f1005e4;

  public static final int mtrl_picker_confirm = 0x7f1005e5;

  public static final int mtrl_picker_date_header_selected = 0x7f1005e6;

  public static final int mtrl_picker_date_header_title = 0x7f1005e7;

  public static final int mtrl_picker_date_header_unselected = 0x7f1005e8;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1005e9;

  public static final int mtrl_picker_invalid_format = 0x7f1005ea;

  public static final int mtrl_picker_invalid_format_example = 0x7f1005eb;

  public static final int mtrl_picker_invalid_format_use = 0x7f1005ec;

  public static final int mtrl_picker_invalid_range = 0x7f1005ed;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1005ee;

  public static final int mtrl_picker_out_of_range = 0x7f1005ef;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1005f0;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1005f1;

  public static final int mtrl_picker_range_header_selected = 0x7f1005f2;

  public static final int mtrl_picker_range_header_title = 0x7f1005f3;

  public static final int mtrl_picker_range_header_unselected = 0x7f1005f4;

  public static final int mtrl_picker_save = 0x7f1005f5;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1005f6;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1005f7;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1005f8;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1005f9;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1005fa;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1005fb;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1005fc;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1005fd;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1005fe;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1005ff;

  public static final int my_address = 0x7f100602;

  public static final int my_auction = 0x7f100603;

  public static final int my_chat = 0x7f100604;

  public static final int my_collect = 0x7f100605;

  public static final int my_collection = 0x7f100606;

  public static final int my_contact = 0x7f100607;

  /**
   * my_fans is 0x60a, two entries above my_contact at 0x607; 0x608 and 0x609 are not held by any
   * field here.
   */
  public static final int my_fans = 0x7f10060a;

  public static final int my_follow = 0x7f10060b;

  public static final int my_guard = 0x7f10060c;

  public static final int my_invite = 0x7f10060d;

  public static final int my_known = 0x7f10060e;

  public static final int my_merchant = 0x7f100610;

  public static final int my_noble = 0x7f100611;

  public static final int my_pack = 0x7f100613;

  public static final int my_pintuan = 0x7f100615;

  public static final int my_publishment = 0x7f100616;

  public static final int my_see_me = 0x7f100619;

  public static final int my_sell = 0x7f10061a;

  public static final int my_share = 0x7f10061b;

  public static final int my_shopping = 0x7f10061c;

  public static final int my_youhuijuan = 0x7f10061f;

  public static final int name_new = 0x7f100621;

  public static final int net_timeout = 0x7f100625;

  /**
   * network_UA (0x626) precedes network_host (0x628) since uppercase 'U' (0x55) sorts below
   * lowercase 'h' (0x68); entry 0x627 is not held by any field in this class.
   */
  public static final int network_UA = 0x7f100626;

  public static final int network_host = 0x7f100628;

  public static final int network_host_http = 0x7f100629;

  public static final int network_media = 0x7f10062a;

  public static final int no_data = 0x7f100637;

  public static final int no_day_rank_tip = 0x7f100638;

  public static final int no_interest = 0x7f10063c;

  public static final int no_wedding = 0x7f10063f;

  public static final int no_week_rank_tip = 0x7f100640;

  public static final int noble_gift_cannot_send = 0x7f100642;

  public static final int not_find_sim = 0x7f100649;

  public static final int not_support_4k_video = 0x7f10064b;

  public static final int null_str = 0x7f10064d;

  public static final int number = 0x7f10064e;

  public static final int on_phone = 0x7f10064f;

  public static final int open_noble = 0x7f100659;

  public static final int open_vip = 0x7f10065c;

  public static final int open_with = 0x7f10065d;

  public static final int original_price = 0x7f100661;

  public static final int other_login = 0x7f100663;

  public static final int other_phone_login = 0x7f100664;

  public static final int pack_gift_empty = 0x7f100667;

  public static final int partner = 0x7f100670;

  public static final int partner_desc = 0x7f100671;

  public static final int partner_empty = 0x7f100672;

  public static final int partner_item_empty = 0x7f100673;

  public static final int partner_lighted = 0x7f100674;

  public static final int partner_num = 0x7f100675;

  public static final int partner_unlight = 0x7f100676;

  public static final int party_invite = 0x7f10067a;

  public static final int passcode_login = 0x7f10067d;

  public static final int password_input_remind = 0x7f10067f;

  public static final int password_toggle_content_description = 0x7f100682;

  /**
   * The four path_password_ fields take consecutive entries 0x683 to 0x686; eye sorts before
   * eye_mask_... because it is their prefix.
   */
  public static final int path_password_eye = 0x7f100683;

  public static final int path_password_eye_mask_strike_through = 0x7f100684;

  public static final int path_password_eye_mask_visible = 0x7f100685;

  public static final int path_password_strike_through = 0x7f100686;

  public static final int pause = 0x7f100687;

  public static final int pay_ali = 0x7f100688;

  public static final int pay_way = 0x7f10068a;

  public static final int pay_wx = 0x7f10068b;

  /**
   * permission_check_title and the four permission_denied_for_ fields take five consecutive
   * entries, 0x68c to 0x690, since 'c' sorts before 'd'.
   */
  public static final int permission_check_title = 0x7f10068c;

  public static final int permission_denied_for_album = 0x7f10068d;

  public static final int permission_denied_for_audio = 0x7f10068e;

  public static final int permission_denied_for_camera = 0x7f10068f;

  public static final int permission_denied_for_location = 0x7f100690;

  public static final int personal = 0x7f100693;

  public static final int personal_earn_hint1 = 0x7f10069c;

  public static final int personal_earn_hint2 = 0x7f10069d;

  public static final int phone_bind_invalid = 0x7f1006bc;

  public static final int phone_input_remind = 0x7f1006c2;

  public static final int photo_grid_capture = 0x7f1006c6;

  public static final int pick_image_hint_format = 0x7f1006c8;

  public static final int play = 0x7f1006f0;

  public static final int post_text_hint = 0x7f100705;

  public static final int preview = 0x7f100721;

  public static final int privilege = 0x7f100726;

  public static final int profile_menu = 0x7f100748;

  public static final int rank = 0x7f10078a;

  public static final int re_record = 0x7f1007a0;

  public static final int real_name_auth = 0x7f1007a1;

  public static final int reason = 0x7f1007a2;

  public static final int recharge = 0x7f1007a5;

  public static final int recommend = 0x7f1007a7;

  public static final int record_test_permission = 0x7f1007b0;

  public static final int record_voice_remind = 0x7f1007b2;

  public static final int recv_passthrough_message = 0x7f1007b7;

  public static final int refresh = 0x7f1007b9;

  public static final int refuse = 0x7f1007bb;

  public static final int register_fail = 0x7f1007bd;

  public static final int register_success = 0x7f1007bf;

  public static final int ren = 0x7f1007c8;

  public static final int renew_vip = 0x7f1007c9;

  public static final int report = 0x7f1007d4;

  public static final int report_and_black = 0x7f1007d5;

  public static final int report_child = 0x7f1007d6;

  public static final int report_child_tip = 0x7f1007d7;

  public static final int report_done = 0x7f1007d9;

  /**
   * report_item1 to report_item9 hold 0x7da to 0x7e2; with single digits the character order
   * equals the numeric order, so each item's entry is 0x7d9 plus its digit.
   */
  public static final int report_item1 = 0x7f1007da;

  public static final int report_item2 = 0x7f1007db;

  public static final int report_item3 = 0x7f1007dc;

  public static final int report_item4 = 0x7f1007dd;

  public static final int report_item5 = 0x7f1007de;

  public static final int report_item6 = 0x7f1007df;

  public static final int report_item7 = 0x7f1007e0;

  public static final int report_item8 = 0x7f1007e1;

  public static final int report_item9 = 0x7f1007e2;

  public static final int report_success = 0x7f1007e4;

  public static final int request_divorce = 0x7f1007e6;

  public static final int request_song = 0x7f1007e7;

  public static final int resend = 0x7f1007ea;

  public static final int reset = 0x7f1007eb;

  public static final int save = 0x7f1007fb;

  public static final int save_local = 0x7f1007fd;

  public static final int save_pic_permission = 0x7f1007fe;

  public static final int search = 0x7f100801;

  public static final int search_menu_title = 0x7f100809;

  public static final int select_cover = 0x7f10081e;

  public static final int select_gallery = 0x7f100824;

  public static final int select_pic_permission = 0x7f10082b;

  public static final int selectall = 0x7f100836;

  public static final int selector_action_done = 0x7f100837;

  public static final int selector_caption = 0x7f10083a;

  public static final int selector_folder_all = 0x7f10083c;

  public static final int selector_permission_error = 0x7f100840;

  public static final int selector_preview = 0x7f100842;

  public static final int selector_reach_max_image_hint = 0x7f100843;

  public static final int send = 0x7f100849;

  public static final int send_gift = 0x7f10084c;

  public static final int send_gift_none = 0x7f10084d;

  public static final int send_original = 0x7f100851;

  public static final int send_vcode = 0x7f100852;

  /**
   * The six set_ fields from set_accept_time_fail to set_alias_success take 0x854 to 0x859; in
   * each pair, _fail sorts before _success.
   */
  public static final int set_accept_time_fail = 0x7f100854;

  public static final int set_accept_time_success = 0x7f100855;

  public static final int set_account_fail = 0x7f100856;

  public static final int set_account_success = 0x7f100857;

  public static final int set_alias_fail = 0x7f100858;

  public static final int set_alias_success = 0x7f100859;

  /**
   * share through share_weixin_friend span 0x892 to 0x8a0, which is 15 values for 14 fields: entry
   * 0x899, between share_success (0x898) and share_title (0x89a), has no field here.
   */
  public static final int share = 0x7f100892;

  public static final int share_cancel = 0x7f100893;

  public static final int share_fail = 0x7f100894;

  public static final int share_inner = 0x7f100895;

  public static final int share_qq = 0x7f100896;

  public static final int share_qzone = 0x7f100897;

  public static final int share_success = 0x7f100898;

  public static final int share_title = 0x7f10089a;

  public static final int share_to = 0x7f10089b;

  public static final int share_via = 0x7f10089c;

  public static final int share_video = 0x7f10089d;

  public static final int share_weibo = 0x7f10089e;

  public static final int share_weixin = 0x7f10089f;

  public static final int share_weixin_friend = 0x7f1008a0;

  public static final int she = 0x7f1008a1;

  public static final int sing_a_song = 0x7f1008ae;

  public static final int sing_same = 0x7f1008b2;

  public static final int singer_song_rank_rule_tip = 0x7f1008b6;

  public static final int slogan = 0x7f1008bb;

  public static final int smash_gold_egg = 0x7f1008be;

  public static final int smash_gold_egg_desc = 0x7f1008bf;

  public static final int song_contact = 0x7f1008c0;

  public static final int srl_component_falsify = 0x7f100902;

  public static final int srl_content_empty = 0x7f100903;

  public static final int start_audio_permission = 0x7f100905;

  /**
   * status_bar_notification_info_overflow is 0x90a and the next field, stop_voice_remind, is
   * 0x986, a step of 0x7c (124) entries that no field in this class fills.
   */
  public static final int status_bar_notification_info_overflow = 0x7f10090a;

  public static final int stop_voice_remind = 0x7f100986;

  public static final int submit = 0x7f100997;

  public static final int submit_succ = 0x7f10099e;

  public static final int subscribe_topic_fail = 0x7f10099f;

  public static final int subscribe_topic_success = 0x7f1009a0;

  public static final int sure_save = 0x7f1009a2;

  public static final int thru = 0x7f1009d5;

  public static final int tip_take_photo = 0x7f1009d9;

  public static final int top = 0x7f1009e1;

  public static final int total_wish_value = 0x7f1009e9;

  /**
   * The tt_appdownloader_ fields run from 0x9f4 to 0xa24: 0x30 (48) steps give 49 values, and 49
   * fields are declared, so the run is contiguous.
   */
  public static final int tt_appdownloader_button_cancel_download = 0x7f1009f4;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f1009f5;

  public static final int tt_appdownloader_button_start_now = 0x7f1009f6;

  public static final int tt_appdownloader_download_percent = 0x7f1009f7;

  public static final int tt_appdownloader_download_remaining = 0x7f1009f8;

  public static final int tt_appdownloader_download_unknown_title = 0x7f1009f9;

  public static final int tt_appdownloader_duration_hours = 0x7f1009fa;

  public static final int tt_appdownloader_duration_minutes = 0x7f1009fb;

  public static final int tt_appdownloader_duration_seconds = 0x7f1009fc;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f1009fd;

  public static final int tt_appdownloader_label_cancel = 0x7f1009fe;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f1009ff;

  public static final int tt_appdownloader_label_ok = 0x7f100a00;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f100a01;

  public static final int tt_appdownloader_notification_download = 0x7f100a02;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f100a03;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f100a04;

  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f100a05;

  public static final int tt_appdownloader_notification_download_continue = 0x7f100a06;

  public static final int tt_appdownloader_notification_download_delete = 0x7f100a07;

  public static final int tt_appdownloader_notification_download_failed = 0x7f100a08;

  public static final int tt_appdownloader_notification_download_install = 0x7f100a09;

  public static final int tt_appdownloader_notification_download_open = 0x7f100a0a;

  public static final int tt_appdownloader_notification_download_pause = 0x7f100a0b;

  public static final int tt_appdownloader_notification_download_restart = 0x7f100a0c;

  public static final int tt_appdownloader_notification_download_resume = 0x7f100a0d;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f100a0e;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f100a0f;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f100a10;

  public static final int tt_appdownloader_notification_downloading = 0x7f100a11;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f100a12;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f100a13;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f100a14;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f100a15;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f100a16;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f100a17;

  public static final int tt_appdownloader_notification_pausing = 0x7f100a18;

  public static final int tt_appdownloader_notification_prepare = 0x7f100a19;

  public static final int tt_appdownloader_notification_request_btn_no = 0x7f100a1a;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f100a1b;

  public static final int tt_appdownloader_notification_request_message = 0x7f100a1c;

  public static final int tt_appdownloader_notification_request_title = 0x7f100a1d;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f100a1e;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f100a1f;

  public static final int tt_appdownloader_tip = 0x7f100a20;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f100a21;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f100a22;

  public static final int tt_appdownloader_wifi_required_body = 0x7f100a23;

  public static final int tt_appdownloader_wifi_required_title = 0x7f100a24;

  public static final int ubig = 0x7f100a30;

  /**
   * The umcsdk_ fields span 0xa31 to 0xa5f, which is 47 values but only 46 fields, because
   * umcsdk_capaids_text (0xa36) is followed directly by umcsdk_cmcc_wap at 0xa38.
   */
  public static final int umcsdk_account_login = 0x7f100a31;

  public static final int umcsdk_account_name = 0x7f100a32;

  public static final int umcsdk_auto_login = 0x7f100a33;

  public static final int umcsdk_auto_login_ing = 0x7f100a34;

  public static final int umcsdk_capability = 0x7f100a35;

  public static final int umcsdk_capaids_text = 0x7f100a36;

  public static final int umcsdk_cmcc_wap = 0x7f100a38;

  public static final int umcsdk_cmcc_wifi = 0x7f100a39;

  public static final int umcsdk_get = 0x7f100a3a;

  public static final int umcsdk_get_sms_code = 0x7f100a3b;

  public static final int umcsdk_getphonenumber_timeout = 0x7f100a3c;

  public static final int umcsdk_getsmscode_failure = 0x7f100a3d;

  public static final int umcsdk_hint_passwd = 0x7f100a3e;

  public static final int umcsdk_hint_username = 0x7f100a3f;

  public static final int umcsdk_local_mobile = 0x7f100a40;

  public static final int umcsdk_login = 0x7f100a41;

  public static final int umcsdk_login_account_info_expire = 0x7f100a42;

  public static final int umcsdk_login_failure = 0x7f100a43;

  public static final int umcsdk_login_ing = 0x7f100a44;

  public static final int umcsdk_login_limit = 0x7f100a45;

  public static final int umcsdk_login_other_number = 0x7f100a46;

  public static final int umcsdk_login_owner_number = 0x7f100a47;

  public static final int umcsdk_login_success = 0x7f100a48;

  public static final int umcsdk_network_error = 0x7f100a49;

  public static final int umcsdk_oauth_version_name = 0x7f100a4a;

  public static final int umcsdk_openapi_error = 0x7f100a4b;

  public static final int umcsdk_other_wap = 0x7f100a4c;

  public static final int umcsdk_other_wifi = 0x7f100a4d;

  public static final int umcsdk_permission = 0x7f100a4e;

  public static final int umcsdk_permission_no = 0x7f100a4f;

  public static final int umcsdk_permission_ok = 0x7f100a50;

  public static final int umcsdk_permission_tips = 0x7f100a51;

  public static final int umcsdk_phonenumber_failure = 0x7f100a52;

  public static final int umcsdk_pref_about = 0x7f100a53;

  public static final int umcsdk_pref_item1 = 0x7f100a54;

  public static final int umcsdk_pref_item2 = 0x7f100a55;

  public static final int umcsdk_pref_value1 = 0x7f100a56;

  public static final int umcsdk_pref_value2 = 0x7f100a57;

  public static final int umcsdk_sms_login = 0x7f100a58;

  public static final int umcsdk_smscode_error = 0x7f100a59;

  public static final int umcsdk_smscode_wait_time = 0x7f100a5a;

  public static final int umcsdk_smslogin_failure = 0x7f100a5b;

  public static final int umcsdk_sure = 0x7f100a5c;

  public static final int umcsdk_switch_account = 0x7f100a5d;

  public static final int umcsdk_verify_identity = 0x7f100a5e;

  public static final int umcsdk_version_name = 0x7f100a5f;

  /**
   * umid takes 0xa60, the entry right after the last umcsdk_ field.
   */
  public static final int umid = 0x7f100a60;

  public static final int un_match = 0x7f100a61;

  public static final int unban = 0x7f100a62;

  public static final int unblac_done = 0x7f100a63;

  public static final int underline = 0x7f100a64;

  public static final int unlahei = 0x7f100a68;

  /**
   * The unset_account_ and unset_alias_ pairs take 0xa6b to 0xa6e, in the same fail-then-success
   * order as the set_ fields.
   */
  public static final int unset_account_fail = 0x7f100a6b;

  public static final int unset_account_success = 0x7f100a6c;

  public static final int unset_alias_fail = 0x7f100a6d;

  public static final int unset_alias_success = 0x7f100a6e;

  public static final int unsticktop = 0x7f100a6f;

  public static final int unsubscribe_topic_fail = 0x7f100a72;

  public static final int unsubscribe_topic_success = 0x7f100a73;

  public static final int update_gallery_permission = 0x7f100a78;

  public static final int upload_success = 0x7f100a85;

  public static final int usmall = 0x7f100a8e;

  public static final int vcode_input_remind = 0x7f100a8f;

  public static final int verify = 0x7f100a91;

  public static final int view_profile = 0x7f100a9d;

  /**
   * visit_invisible and its three suffixed variants hold 0xaa2 to 0xaa5 consecutively, with the
   * bare name first as the prefix of the rest.
   */
  public static final int visit_invisible = 0x7f100aa2;

  public static final int visit_invisible_all = 0x7f100aa3;

  public static final int visit_invisible_same_sex = 0x7f100aa4;

  public static final int visit_invisible_tip = 0x7f100aa5;

  public static final int voice_mate = 0x7f100ac3;

  public static final int voice_sea = 0x7f100ac8;

  public static final int voice_short_remind = 0x7f100aca;

  public static final int voice_short_remind1 = 0x7f100acb;

  public static final int voice_short_remind2 = 0x7f100acc;

  public static final int voice_short_remind_format = 0x7f100acd;

  public static final int wbig = 0x7f100b19;

  public static final int week_wish_value_format = 0x7f100b1c;

  public static final int weixin = 0x7f100b1d;

  public static final int whisper_audio_permission = 0x7f100b2b;

  public static final int whisper_del_tip = 0x7f100b2e;

  public static final int whisper_download_permission = 0x7f100b2f;

  public static final int whisper_mask = 0x7f100b32;

  public static final int whisper_mask_del_tip = 0x7f100b33;

  /**
   * The seven who_can_see fields take 0xb38 to 0xb3e consecutively; each base name, such as
   * who_can_see_personal, sorts just before its _desc variant.
   */
  public static final int who_can_see = 0x7f100b38;

  public static final int who_can_see_hide_location = 0x7f100b39;

  public static final int who_can_see_hide_location_desc = 0x7f100b3a;

  public static final int who_can_see_personal = 0x7f100b3b;

  public static final int who_can_see_personal_desc = 0x7f100b3c;

  public static final int who_can_see_public = 0x7f100b3d;

  public static final int who_can_see_public_desc = 0x7f100b3e;

  public static final int wish_value_format = 0x7f100b40;

  public static final int wmid = 0x7f100b42;

  public static final int wsmall = 0x7f100b44;

  public static final int wx_uninstalled = 0x7f100b48;

  public static final int yuan_sign = 0x7f100b64;

  public static final int zhifubao = 0x7f100b67;

  /**
   * Highest value in the class, 0x7f100b6e; none of the blank finals exceeds it, since the largest
   * of those is 0x7f1002d8.
   */
  public static final int zxh = 0x7f100b6e;

  // Assigned at class initialization so these ids are not inlined as compile-time constants.
  static {
    // These four assignments run once, when the class is initialized. Reading any of the four from
    // another class triggers that initialization, while reading a literal field such as HH_MM does
    // not, because its value is already copied into the reader. Each blank final must be assigned
    // exactly once in this block, or the class does not compile.
    ad_app_id = 0x7f10002a;
    ad_code_id_1 = 0x7f10002b;
    ad_code_id_2 = 0x7f10002c;
    // drama_ad_code_id is assigned last, after the ad_ fields, matching their relative declaration
    // order; none of these statements reads another field, so their order does not change any
    // value.
    drama_ad_code_id = 0x7f1002d8;
  }

  /**
   * Private and empty, so no R$string instance can be made from outside; declaring it also keeps
   * the compiler from adding a public no-argument constructor.
   */
  private R$string() {}
}
