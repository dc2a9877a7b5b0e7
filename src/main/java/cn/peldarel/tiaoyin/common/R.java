package cn.peldarel.tiaoyin.common;

public final class R {
  private R() {}

  public static final class string {
    public static final int HH_MM = 2131755008;

    public static final int MM_DD = 2131755009;

    public static final int abc_action_bar_home_description = 2131755010;

    public static final int abc_action_bar_up_description = 2131755011;

    public static final int abc_action_menu_overflow_description = 2131755012;

    public static final int abc_action_mode_done = 2131755013;

    public static final int abc_activity_chooser_view_see_all = 2131755014;

    public static final int abc_activitychooserview_choose_application = 2131755015;

    public static final int abc_capital_off = 2131755016;

    public static final int abc_capital_on = 2131755017;

    public static final int abc_menu_alt_shortcut_label = 2131755018;

    public static final int abc_menu_ctrl_shortcut_label = 2131755019;

    public static final int abc_menu_delete_shortcut_label = 2131755020;

    public static final int abc_menu_enter_shortcut_label = 2131755021;

    public static final int abc_menu_function_shortcut_label = 2131755022;

    public static final int abc_menu_meta_shortcut_label = 2131755023;

    public static final int abc_menu_shift_shortcut_label = 2131755024;

    public static final int abc_menu_space_shortcut_label = 2131755025;

    public static final int abc_menu_sym_shortcut_label = 2131755026;

    public static final int abc_prepend_shortcut_label = 2131755027;

    public static final int abc_search_hint = 2131755028;

    public static final int abc_searchview_description_clear = 2131755029;

    public static final int abc_searchview_description_query = 2131755030;

    public static final int abc_searchview_description_search = 2131755031;

    public static final int abc_searchview_description_submit = 2131755032;

    public static final int abc_searchview_description_voice = 2131755033;

    public static final int abc_shareactionprovider_share_with = 2131755034;

    public static final int abc_shareactionprovider_share_with_application = 2131755035;

    public static final int abc_toolbar_collapse_description = 2131755036;

    public static final int accept = 2131755040;

    public static final int accept_invite = 2131755041;

    public static final int accepted_invite = 2131755044;

    public static final int addSymbol = 2131755055;

    public static final int add_follow = 2131755059;

    public static final int add_topic = 2131755060;

    public static final int address_address = 2131755062;

    public static final int address_get = 2131755063;

    public static final int address_name = 2131755064;

    public static final int album_name_all = 2131755134;

    public static final int align = 2131755135;

    public static final int all_content = 2131755139;

    public static final int answer_cg_failed = 2131755163;

    public static final int app_name = 2131755174;

    public static final int appbar_scrolling_view_behavior = 2131755175;

    public static final int arrive_notification_message = 2131755180;

    public static final int attract_pp = 2131755183;

    public static final int audio_test_permission = 2131755185;

    public static final int audition = 2131755187;

    public static final int author = 2131755190;

    public static final int ban = 2131755198;

    public static final int bind_phone = 2131755275;

    public static final int bind_phone_hint = 2131755276;

    public static final int bind_wx = 2131755279;

    public static final int birthday = 2131755283;

    public static final int blac_done = 2131755284;

    public static final int block_user = 2131755287;

    public static final int bottom_sheet_behavior = 2131755297;

    public static final int bottomsheet_action_expand_halfway = 2131755298;

    public static final int browser_pic_permission = 2131755301;

    public static final int brvah_app_name = 2131755302;

    public static final int brvah_load_end = 2131755303;

    public static final int brvah_load_failed = 2131755304;

    public static final int brvah_loading = 2131755305;

    public static final int button_apply = 2131755309;

    public static final int button_apply_default = 2131755310;

    public static final int button_back = 2131755311;

    public static final int button_ok = 2131755312;

    public static final int button_preview = 2131755313;

    public static final int camera_temp_file_error = 2131755315;

    public static final int can_not_send_gift_to_self = 2131755318;

    public static final int card_send_gift = 2131755345;

    public static final int cg = 2131755347;

    public static final int change_header = 2131755351;

    public static final int character_counter_content_description = 2131755353;

    public static final int character_counter_overflowed_content_description = 2131755354;

    public static final int character_counter_pattern = 2131755355;

    public static final int chat = 2131755356;

    public static final int chat_invite_song = 2131755358;

    public static final int chat_photo = 2131755360;

    public static final int chat_take_photo = 2131755364;

    public static final int chip_text = 2131755366;

    public static final int chorus = 2131755370;

    public static final int circle_author = 2131755387;

    public static final int circle_posting_video_tip = 2131755413;

    public static final int circle_video_permission_tips = 2131755423;

    public static final int clear_menu = 2131755427;

    public static final int clear_text_end_icon_content_description = 2131755428;

    public static final int click_notification_message = 2131755430;

    public static final int clip_done = 2131755432;

    public static final int close = 2131755433;

    public static final int cm = 2131755440;

    public static final int coin_each = 2131755442;

    public static final int collapse_content = 2131755443;

    public static final int colon = 2131755447;

    public static final int colon_format = 2131755448;

    public static final int combo = 2131755450;

    public static final int comment = 2131755451;

    public static final int complete = 2131755452;

    public static final int confirm1 = 2131755459;

    public static final int congratulation = 2131755462;

    public static final int cp_entrance = 2131755485;

    public static final int day_format = 2131755495;

    public static final int day_rank_rule_tip = 2131755497;

    public static final int define_roundedimageview = 2131755501;

    public static final int delete_any_tip = 2131755510;

    public static final int delete_success = 2131755511;

    public static final int details = 2131755515;

    public static final int discount = 2131755527;

    public static final int djx_author_desc_more = 2131755530;

    public static final int djx_author_loadmore_no = 2131755531;

    public static final int djx_author_loadmore_yes = 2131755532;

    public static final int djx_author_works_count = 2131755533;

    public static final int djx_back_tip = 2131755534;

    public static final int djx_block_author = 2131755535;

    public static final int djx_block_author_dialog_hint = 2131755536;

    public static final int djx_block_author_dialog_hint1 = 2131755537;

    public static final int djx_block_author_dialog_hint2 = 2131755538;

    public static final int djx_block_author_dialog_hint3 = 2131755539;

    public static final int djx_block_author_failed = 2131755540;

    public static final int djx_block_author_hint1 = 2131755541;

    public static final int djx_block_author_hint2 = 2131755542;

    public static final int djx_block_author_success = 2131755543;

    public static final int djx_change_hint = 2131755544;

    public static final int djx_comment_add_fail = 2131755545;

    public static final int djx_comment_base_msg = 2131755546;

    public static final int djx_comment_base_msg2 = 2131755547;

    public static final int djx_comment_cancel = 2131755548;

    public static final int djx_comment_delete = 2131755549;

    public static final int djx_comment_delete_fail = 2131755550;

    public static final int djx_comment_delete_success = 2131755551;

    public static final int djx_comment_delete_v2 = 2131755552;

    public static final int djx_complete = 2131755553;

    public static final int djx_contract_text = 2131755554;

    public static final int djx_dislike_index_dislike_hint = 2131755555;

    public static final int djx_dislike_index_dislike_text = 2131755556;

    public static final int djx_dislike_toast = 2131755557;

    public static final int djx_dislike_video = 2131755558;

    public static final int djx_double_lick_to_like = 2131755559;

    public static final int djx_drama_enter_text = 2131755560;

    public static final int djx_drama_favor_text = 2131755561;

    public static final int djx_drama_history_info = 2131755562;

    public static final int djx_drama_home_title = 2131755563;

    public static final int djx_drama_info = 2131755564;

    public static final int djx_drama_is_favor_text = 2131755565;

    public static final int djx_draw_ad_coupon_click_txt = 2131755566;

    public static final int djx_draw_ad_coupon_tips = 2131755567;

    public static final int djx_draw_ad_coupon_title = 2131755568;

    public static final int djx_draw_follow_no_body = 2131755569;

    public static final int djx_draw_follow_no_body_btn = 2131755570;

    public static final int djx_draw_follow_succ = 2131755571;

    public static final int djx_draw_item_native_ad_avatar_pendent = 2131755572;

    public static final int djx_draw_item_native_ad_click_retry_text = 2131755573;

    public static final int djx_draw_item_native_ad_enter_live_room = 2131755574;

    public static final int djx_draw_item_native_ad_enter_live_tv = 2131755575;

    public static final int djx_dynamic_skip = 2131755576;

    public static final int djx_empty_drama_history_hint1 = 2131755577;

    public static final int djx_empty_drama_history_hint2 = 2131755578;

    public static final int djx_empty_favorite_video_hint1 = 2131755579;

    public static final int djx_empty_favorite_video_hint2 = 2131755580;

    public static final int djx_empty_focus_hint1 = 2131755581;

    public static final int djx_empty_focus_hint2 = 2131755582;

    public static final int djx_expand_text = 2131755583;

    public static final int djx_follow_blocked_author_hint = 2131755584;

    public static final int djx_follow_failed_tips = 2131755585;

    public static final int djx_follow_hint = 2131755586;

    public static final int djx_follow_hint_title = 2131755587;

    public static final int djx_follow_part = 2131755588;

    public static final int djx_follow_part_hint = 2131755589;

    public static final int djx_follow_when_author_blocked = 2131755590;

    public static final int djx_go_to_watch_video = 2131755591;

    public static final int djx_got_it = 2131755592;

    public static final int djx_grid_drama_title = 2131755593;

    public static final int djx_guest = 2131755594;

    public static final int djx_guide_for_follow_step1_content_1 = 2131755595;

    public static final int djx_guide_for_follow_step1_content_2 = 2131755596;

    public static final int djx_guide_for_follow_step1_title = 2131755597;

    public static final int djx_home_page_focus_text = 2131755598;

    public static final int djx_home_page_focused_text = 2131755599;

    public static final int djx_home_page_my_drama_count = 2131755600;

    public static final int djx_home_page_my_favorite_video_count = 2131755601;

    public static final int djx_home_page_my_focus_count = 2131755602;

    public static final int djx_hot_drama_title = 2131755603;

    public static final int djx_invalid_video_hint = 2131755604;

    public static final int djx_ip_location_prefix = 2131755605;

    public static final int djx_network_error_hint = 2131755606;

    public static final int djx_news_draw_video_text = 2131755607;

    public static final int djx_news_error_toast_text = 2131755608;

    public static final int djx_news_favor_cancel_text = 2131755609;

    public static final int djx_news_favor_success_text = 2131755610;

    public static final int djx_news_favor_text = 2131755611;

    public static final int djx_news_has_favor_text = 2131755612;

    public static final int djx_news_has_like_text = 2131755613;

    public static final int djx_news_like_text = 2131755614;

    public static final int djx_news_loading_text = 2131755615;

    public static final int djx_news_no_data = 2131755616;

    public static final int djx_news_no_network_tip = 2131755617;

    public static final int djx_news_no_update_toast_text = 2131755618;

    public static final int djx_news_share_text = 2131755619;

    public static final int djx_news_stick_text = 2131755620;

    public static final int djx_news_update_toast_text = 2131755621;

    public static final int djx_news_update_toast_text_for_recommendation = 2131755622;

    public static final int djx_next_step = 2131755623;

    public static final int djx_no_more_data_tip = 2131755624;

    public static final int djx_no_more_drama_history_hint1 = 2131755625;

    public static final int djx_no_more_drama_history_hint2 = 2131755626;

    public static final int djx_no_more_follow_hint1 = 2131755627;

    public static final int djx_no_more_follow_hint2 = 2131755628;

    public static final int djx_no_more_video_hint1 = 2131755629;

    public static final int djx_no_more_video_hint2 = 2131755630;

    public static final int djx_open_live_from_micro_video_failed_hint = 2131755631;

    public static final int djx_privacy_desc = 2131755632;

    public static final int djx_product_sales = 2131755633;

    public static final int djx_red_first_tip = 2131755634;

    public static final int djx_report_commit = 2131755635;

    public static final int djx_report_default_input_num = 2131755636;

    public static final int djx_report_desc = 2131755637;

    public static final int djx_report_desc_hint = 2131755638;

    public static final int djx_report_fail_tip = 2131755639;

    public static final int djx_report_input_num_divider = 2131755640;

    public static final int djx_report_item_select_tip = 2131755641;

    public static final int djx_report_link_guide_known = 2131755642;

    public static final int djx_report_link_guide_tip = 2131755643;

    public static final int djx_report_link_guide_title = 2131755644;

    public static final int djx_report_mail = 2131755645;

    public static final int djx_report_max_input_num = 2131755646;

    public static final int djx_report_no_network_tip = 2131755647;

    public static final int djx_report_original_correct_link_tip = 2131755648;

    public static final int djx_report_original_link_tip = 2131755649;

    public static final int djx_report_phone = 2131755650;

    public static final int djx_report_please_input = 2131755651;

    public static final int djx_report_real_name = 2131755652;

    public static final int djx_report_reporter_profile = 2131755653;

    public static final int djx_report_success_tip = 2131755654;

    public static final int djx_request_fail_tip = 2131755655;

    public static final int djx_search_related = 2131755656;

    public static final int djx_shake_hint = 2131755657;

    public static final int djx_skip = 2131755658;

    public static final int djx_small_video = 2131755659;

    public static final int djx_str_author_page_error = 2131755660;

    public static final int djx_str_back = 2131755661;

    public static final int djx_str_cancel = 2131755662;

    public static final int djx_str_choose = 2131755663;

    public static final int djx_str_clear = 2131755664;

    public static final int djx_str_comment_count = 2131755665;

    public static final int djx_str_comment_count2 = 2131755666;

    public static final int djx_str_comment_tag1 = 2131755667;

    public static final int djx_str_comment_tag2 = 2131755668;

    public static final int djx_str_copy_success = 2131755669;

    public static final int djx_str_copylink = 2131755670;

    public static final int djx_str_draw_comment_error = 2131755671;

    public static final int djx_str_draw_guide = 2131755672;

    public static final int djx_str_draw_more = 2131755673;

    public static final int djx_str_draw_ringtone = 2131755674;

    public static final int djx_str_error_tip1 = 2131755675;

    public static final int djx_str_fav_invalid_clear_msg = 2131755676;

    public static final int djx_str_fav_invalid_clear_title = 2131755677;

    public static final int djx_str_follow = 2131755678;

    public static final int djx_str_follow_no = 2131755679;

    public static final int djx_str_live_error = 2131755680;

    public static final int djx_str_look_more = 2131755681;

    public static final int djx_str_mine = 2131755682;

    public static final int djx_str_network_error = 2131755683;

    public static final int djx_str_network_error_retry = 2131755684;

    public static final int djx_str_no_comment_tip = 2131755685;

    public static final int djx_str_no_network_tip = 2131755686;

    public static final int djx_str_no_wifi_tip = 2131755687;

    public static final int djx_str_privacy_setting = 2131755688;

    public static final int djx_str_product_error = 2131755689;

    public static final int djx_str_refresh_error_retry = 2131755690;

    public static final int djx_str_report = 2131755691;

    public static final int djx_str_retry = 2131755692;

    public static final int djx_str_seek_net_tip = 2131755693;

    public static final int djx_str_settle = 2131755694;

    public static final int djx_str_share_tag1 = 2131755695;

    public static final int djx_str_video_error = 2131755696;

    public static final int djx_str_video_replay = 2131755697;

    public static final int djx_teenager_no_data = 2131755698;

    public static final int djx_tips_drama_switch = 2131755699;

    public static final int djx_title_personalized_recommendation = 2131755700;

    public static final int djx_today_hot = 2131755701;

    public static final int djx_unblock_author = 2131755702;

    public static final int djx_unblock_author_failed = 2131755703;

    public static final int djx_unblock_author_success = 2131755704;

    public static final int djx_video_card_load_text = 2131755705;

    public static final int djx_video_card_refresh_text = 2131755706;

    public static final int djx_video_card_text = 2131755707;

    public static final int dmx = 2131755708;

    public static final int draft = 2131755731;

    public static final int drumbeats = 2131755739;

    public static final int duchang_download_permission = 2131755746;

    public static final int duo = 2131755747;

    public static final int duo_number = 2131755748;

    public static final int duohua = 2131755749;

    public static final int earn_flower = 2131755752;

    public static final int earn_flower1 = 2131755753;

    public static final int edit = 2131755754;

    public static final int empty = 2131755765;

    public static final int empty_gift_rank = 2131755766;

    public static final int empty_text = 2131755771;

    public static final int error_create_file = 2131755786;

    public static final int error_file_type = 2131755787;

    public static final int error_icon_content_description = 2131755788;

    public static final int error_no_video_activity = 2131755789;

    public static final int error_over_count = 2131755790;

    public static final int error_over_count_default = 2131755791;

    public static final int error_over_quality = 2131755792;

    public static final int error_too_short = 2131755793;

    public static final int error_type_conflict = 2131755794;

    public static final int error_under_quality = 2131755795;

    public static final int exposed_dropdown_menu_content_description = 2131755840;

    public static final int fab_transformation_scrim_behavior = 2131755866;

    public static final int fab_transformation_sheet_behavior = 2131755867;

    public static final int fans = 2131755894;

    public static final int female = 2131755907;

    public static final int float_bottle = 2131755967;

    public static final int follow_back = 2131755970;

    public static final int follow_list_empty = 2131755972;

    public static final int followed_each = 2131755975;

    public static final int forget_pwd_count_down_format = 2131755979;

    public static final int format_YYYYMMDD = 2131755980;

    public static final int format_YYYYMMDD_HHMMSS = 2131755981;

    public static final int format_cm_kg = 2131755982;

    public static final int format_cm_kg_size = 2131755983;

    public static final int format_float01 = 2131755984;

    public static final int format_float02 = 2131755985;

    public static final int format_int = 2131755986;

    public static final int format_price = 2131755988;

    public static final int format_time = 2131755989;

    public static final int fragmentation_stack_help = 2131755990;

    public static final int fragmentation_stack_view = 2131755991;

    public static final int free = 2131755992;

    public static final int friends = 2131755993;

    public static final int gallery = 2131755997;

    public static final int get = 2131756005;

    public static final int gift = 2131756009;

    public static final int gift_num_format = 2131756016;

    public static final int gift_num_input_hint = 2131756017;

    public static final int gift_party_boss = 2131756018;

    public static final int gift_party_host = 2131756019;

    public static final int gift_party_room = 2131756020;

    public static final int gift_red_pick_desc = 2131756023;

    public static final int gift_send = 2131756024;

    public static final int gift_special = 2131756025;

    public static final int go_test = 2131756035;

    public static final int gold_rank_rule_tip = 2131756038;

    public static final int goon_edit = 2131756044;

    public static final int guard = 2131756045;

    public static final int guess_song_title = 2131756047;

    public static final int guess_who = 2131756048;

    public static final int gy_protocol = 2131756054;

    public static final int gy_protocol_agreed = 2131756055;

    public static final int harmony = 2131756063;

    public static final int harmony_1 = 2131756064;

    public static final int harmony_2 = 2131756065;

    public static final int he = 2131756081;

    public static final int hide_bottom_view_on_scroll_behavior = 2131756089;

    public static final int home = 2131756108;

    public static final int icon_content_description = 2131756126;

    public static final int im = 2131756135;

    public static final int im_match_tip_3 = 2131756142;

    public static final int imsmall = 2131756157;

    public static final int input_phone = 2131756176;

    public static final int invite = 2131756195;

    public static final int invite_cg_failed = 2131756196;

    public static final int invite_song = 2131756208;

    public static final int invited = 2131756212;

    public static final int item_view_role_description = 2131756214;

    public static final int join_noble = 2131756217;

    public static final int keep_secret = 2131756219;

    public static final int kg = 2131756224;

    public static final int label = 2131756267;

    public static final int lahei = 2131756268;

    public static final int latest = 2131756269;

    public static final int library_roundedimageview_author = 2131756277;

    public static final int library_roundedimageview_authorWebsite = 2131756278;

    public static final int library_roundedimageview_isOpenSource = 2131756279;

    public static final int library_roundedimageview_libraryDescription = 2131756280;

    public static final int library_roundedimageview_libraryName = 2131756281;

    public static final int library_roundedimageview_libraryVersion = 2131756282;

    public static final int library_roundedimageview_libraryWebsite = 2131756283;

    public static final int library_roundedimageview_licenseId = 2131756284;

    public static final int library_roundedimageview_repositoryLink = 2131756285;

    public static final int like = 2131756291;

    public static final int live_gift_discount = 2131756325;

    public static final int live_open = 2131756334;

    public static final int live_send = 2131756359;

    public static final int live_tab = 2131756365;

    public static final int login_other_type = 2131756389;

    public static final int login_tips = 2131756395;

    public static final int look = 2131756400;

    public static final int look_ad_to_see_result = 2131756401;

    public static final int male = 2131756428;

    public static final int manage = 2131756431;

    public static final int marry = 2131756433;

    public static final int marry_rank_num_format = 2131756434;

    public static final int match_now = 2131756445;

    public static final int match_now_1 = 2131756446;

    public static final int match_online_num_format = 2131756447;

    public static final int material_clock_display_divider = 2131756451;

    public static final int material_clock_toggle_content_description = 2131756452;

    public static final int material_hour_selection = 2131756453;

    public static final int material_hour_suffix = 2131756454;

    public static final int material_minute_selection = 2131756455;

    public static final int material_minute_suffix = 2131756456;

    public static final int material_motion_easing_accelerated = 2131756457;

    public static final int material_motion_easing_decelerated = 2131756458;

    public static final int material_motion_easing_emphasized = 2131756459;

    public static final int material_motion_easing_linear = 2131756460;

    public static final int material_motion_easing_standard = 2131756461;

    public static final int material_slider_range_end = 2131756462;

    public static final int material_slider_range_start = 2131756463;

    public static final int material_timepicker_am = 2131756464;

    public static final int material_timepicker_clock_mode_description = 2131756465;

    public static final int material_timepicker_hour = 2131756466;

    public static final int material_timepicker_minute = 2131756467;

    public static final int material_timepicker_pm = 2131756468;

    public static final int material_timepicker_select_time = 2131756469;

    public static final int material_timepicker_text_input_mode_description = 2131756470;

    public static final int moment = 2131756477;

    public static final int more = 2131756478;

    public static final int msg_no_camera = 2131756485;

    public static final int msg_send_gift = 2131756487;

    public static final int msg_show_card = 2131756488;

    public static final int msg_show_chorus = 2131756489;

    public static final int msg_show_cv = 2131756490;

    public static final int msg_show_evaluation = 2131756491;

    public static final int msg_show_gif = 2131756492;

    public static final int msg_show_good = 2131756493;

    public static final int msg_show_image = 2131756494;

    public static final int msg_show_invite_follow = 2131756495;

    public static final int msg_show_invite_reply = 2131756496;

    public static final int msg_show_live_room = 2131756497;

    public static final int msg_show_share = 2131756498;

    public static final int msg_show_song = 2131756499;

    public static final int msg_show_song_bottle = 2131756500;

    public static final int msg_show_song_cover_up = 2131756501;

    public static final int msg_show_song_lead = 2131756502;

    public static final int msg_show_song_same = 2131756503;

    public static final int msg_show_system = 2131756504;

    public static final int msg_show_voice = 2131756505;

    public static final int msg_show_whisper_card = 2131756506;

    public static final int msg_zan = 2131756507;

    public static final int mtrl_badge_numberless_content_description = 2131756509;

    public static final int mtrl_chip_close_icon_content_description = 2131756510;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131756511;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131756512;

    public static final int mtrl_picker_a11y_next_month = 2131756513;

    public static final int mtrl_picker_a11y_prev_month = 2131756514;

    public static final int mtrl_picker_announce_current_selection = 2131756515;

    public static final int mtrl_picker_cancel = 2131756516;

    public static final int mtrl_picker_confirm = 2131756517;

    public static final int mtrl_picker_date_header_selected = 2131756518;

    public static final int mtrl_picker_date_header_title = 2131756519;

    public static final int mtrl_picker_date_header_unselected = 2131756520;

    public static final int mtrl_picker_day_of_week_column_header = 2131756521;

    public static final int mtrl_picker_invalid_format = 2131756522;

    public static final int mtrl_picker_invalid_format_example = 2131756523;

    public static final int mtrl_picker_invalid_format_use = 2131756524;

    public static final int mtrl_picker_invalid_range = 2131756525;

    public static final int mtrl_picker_navigate_to_year_description = 2131756526;

    public static final int mtrl_picker_out_of_range = 2131756527;

    public static final int mtrl_picker_range_header_only_end_selected = 2131756528;

    public static final int mtrl_picker_range_header_only_start_selected = 2131756529;

    public static final int mtrl_picker_range_header_selected = 2131756530;

    public static final int mtrl_picker_range_header_title = 2131756531;

    public static final int mtrl_picker_range_header_unselected = 2131756532;

    public static final int mtrl_picker_save = 2131756533;

    public static final int mtrl_picker_text_input_date_hint = 2131756534;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131756535;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131756536;

    public static final int mtrl_picker_text_input_day_abbr = 2131756537;

    public static final int mtrl_picker_text_input_month_abbr = 2131756538;

    public static final int mtrl_picker_text_input_year_abbr = 2131756539;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131756540;

    public static final int mtrl_picker_toggle_to_day_selection = 2131756541;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131756542;

    public static final int mtrl_picker_toggle_to_year_selection = 2131756543;

    public static final int my_address = 2131756546;

    public static final int my_auction = 2131756547;

    public static final int my_chat = 2131756548;

    public static final int my_collect = 2131756549;

    public static final int my_collection = 2131756550;

    public static final int my_contact = 2131756551;

    public static final int my_fans = 2131756554;

    public static final int my_follow = 2131756555;

    public static final int my_guard = 2131756556;

    public static final int my_invite = 2131756557;

    public static final int my_known = 2131756558;

    public static final int my_merchant = 2131756560;

    public static final int my_noble = 2131756561;

    public static final int my_pack = 2131756563;

    public static final int my_pintuan = 2131756565;

    public static final int my_publishment = 2131756566;

    public static final int my_see_me = 2131756569;

    public static final int my_sell = 2131756570;

    public static final int my_share = 2131756571;

    public static final int my_shopping = 2131756572;

    public static final int my_youhuijuan = 2131756575;

    public static final int name_new = 2131756577;

    public static final int net_timeout = 2131756581;

    public static final int network_UA = 2131756582;

    public static final int network_host_http = 2131756585;

    public static final int network_media = 2131756586;

    public static final int no_data = 2131756599;

    public static final int no_day_rank_tip = 2131756600;

    public static final int no_interest = 2131756604;

    public static final int no_wedding = 2131756607;

    public static final int no_week_rank_tip = 2131756608;

    public static final int noble_gift_cannot_send = 2131756610;

    public static final int not_find_sim = 2131756617;

    public static final int not_support_4k_video = 2131756619;

    public static final int number = 2131756622;

    public static final int open_noble = 2131756633;

    public static final int open_vip = 2131756636;

    public static final int original_price = 2131756641;

    public static final int other_login = 2131756643;

    public static final int other_phone_login = 2131756644;

    public static final int pack_gift_empty = 2131756647;

    public static final int partner_item_empty = 2131756659;

    public static final int party_invite = 2131756666;

    public static final int passcode_login = 2131756669;

    public static final int password_input_remind = 2131756671;

    public static final int password_toggle_content_description = 2131756674;

    public static final int path_password_eye = 2131756675;

    public static final int path_password_eye_mask_strike_through = 2131756676;

    public static final int path_password_eye_mask_visible = 2131756677;

    public static final int path_password_strike_through = 2131756678;

    public static final int pause = 2131756679;

    public static final int pay_ali = 2131756680;

    public static final int pay_way = 2131756682;

    public static final int pay_wx = 2131756683;

    public static final int permission_check_title = 2131756684;

    public static final int personal = 2131756691;

    public static final int personal_earn_hint1 = 2131756700;

    public static final int personal_earn_hint2 = 2131756701;

    public static final int phone_input_remind = 2131756738;

    public static final int photo_grid_capture = 2131756742;

    public static final int pick_image_hint_format = 2131756744;

    public static final int play = 2131756784;

    public static final int post_text_hint = 2131756805;

    public static final int preview = 2131756833;

    public static final int privilege = 2131756838;

    public static final int profile_menu = 2131756872;

    public static final int rank = 2131756938;

    public static final int re_record = 2131756960;

    public static final int real_name_auth = 2131756961;

    public static final int reason = 2131756962;

    public static final int recharge = 2131756965;

    public static final int recommend = 2131756967;

    public static final int record_test_permission = 2131756976;

    public static final int record_voice_remind = 2131756978;

    public static final int recv_passthrough_message = 2131756983;

    public static final int refuse = 2131756987;

    public static final int register_fail = 2131756989;

    public static final int register_success = 2131756991;

    public static final int ren = 2131757000;

    public static final int renew_vip = 2131757001;

    public static final int report_and_black = 2131757013;

    public static final int report_child = 2131757014;

    public static final int report_child_tip = 2131757015;

    public static final int report_done = 2131757017;

    public static final int request_divorce = 2131757030;

    public static final int request_song = 2131757031;

    public static final int resend = 2131757034;

    public static final int reset = 2131757035;

    public static final int save = 2131757051;

    public static final int save_local = 2131757053;

    public static final int save_pic_permission = 2131757054;

    public static final int search = 2131757057;

    public static final int search_menu_title = 2131757065;

    public static final int select_cover = 2131757086;

    public static final int select_gallery = 2131757092;

    public static final int select_pic_permission = 2131757099;

    public static final int selectall = 2131757110;

    public static final int selector_action_done = 2131757111;

    public static final int selector_caption = 2131757114;

    public static final int selector_folder_all = 2131757116;

    public static final int selector_permission_error = 2131757120;

    public static final int selector_preview = 2131757122;

    public static final int selector_reach_max_image_hint = 2131757123;

    public static final int send = 2131757129;

    public static final int send_gift = 2131757132;

    public static final int send_gift_none = 2131757133;

    public static final int send_original = 2131757137;

    public static final int send_vcode = 2131757138;

    public static final int set_accept_time_fail = 2131757140;

    public static final int set_accept_time_success = 2131757141;

    public static final int set_account_fail = 2131757142;

    public static final int set_account_success = 2131757143;

    public static final int set_alias_fail = 2131757144;

    public static final int set_alias_success = 2131757145;

    public static final int share_cancel = 2131757203;

    public static final int share_inner = 2131757205;

    public static final int share_qq = 2131757206;

    public static final int share_qzone = 2131757207;

    public static final int share_success = 2131757208;

    public static final int share_title = 2131757210;

    public static final int share_to = 2131757211;

    public static final int share_video = 2131757213;

    public static final int share_weibo = 2131757214;

    public static final int share_weixin = 2131757215;

    public static final int share_weixin_friend = 2131757216;

    public static final int she = 2131757217;

    public static final int sing_a_song = 2131757230;

    public static final int sing_same = 2131757234;

    public static final int singer_song_rank_rule_tip = 2131757238;

    public static final int slogan = 2131757243;

    public static final int smash_gold_egg = 2131757246;

    public static final int smash_gold_egg_desc = 2131757247;

    public static final int song_contact = 2131757248;

    public static final int srl_component_falsify = 2131757314;

    public static final int srl_content_empty = 2131757315;

    public static final int start_audio_permission = 2131757317;

    public static final int status_bar_notification_info_overflow = 2131757322;

    public static final int stop_voice_remind = 2131757446;

    public static final int submit = 2131757463;

    public static final int submit_succ = 2131757470;

    public static final int subscribe_topic_fail = 2131757471;

    public static final int subscribe_topic_success = 2131757472;

    public static final int sure_save = 2131757474;

    public static final int thru = 2131757525;

    public static final int tip_take_photo = 2131757529;

    public static final int total_wish_value = 2131757545;

    public static final int ubig = 2131757616;

    public static final int umcsdk_account_login = 2131757617;

    public static final int umcsdk_account_name = 2131757618;

    public static final int umcsdk_auto_login = 2131757619;

    public static final int umcsdk_auto_login_ing = 2131757620;

    public static final int umcsdk_capability = 2131757621;

    public static final int umcsdk_capaids_text = 2131757622;

    public static final int umcsdk_cmcc_wap = 2131757624;

    public static final int umcsdk_cmcc_wifi = 2131757625;

    public static final int umcsdk_get = 2131757626;

    public static final int umcsdk_get_sms_code = 2131757627;

    public static final int umcsdk_getphonenumber_timeout = 2131757628;

    public static final int umcsdk_getsmscode_failure = 2131757629;

    public static final int umcsdk_hint_passwd = 2131757630;

    public static final int umcsdk_hint_username = 2131757631;

    public static final int umcsdk_local_mobile = 2131757632;

    public static final int umcsdk_login = 2131757633;

    public static final int umcsdk_login_account_info_expire = 2131757634;

    public static final int umcsdk_login_failure = 2131757635;

    public static final int umcsdk_login_ing = 2131757636;

    public static final int umcsdk_login_limit = 2131757637;

    public static final int umcsdk_login_other_number = 2131757638;

    public static final int umcsdk_login_owner_number = 2131757639;

    public static final int umcsdk_login_success = 2131757640;

    public static final int umcsdk_network_error = 2131757641;

    public static final int umcsdk_oauth_version_name = 2131757642;

    public static final int umcsdk_openapi_error = 2131757643;

    public static final int umcsdk_other_wap = 2131757644;

    public static final int umcsdk_other_wifi = 2131757645;

    public static final int umcsdk_permission = 2131757646;

    public static final int umcsdk_permission_no = 2131757647;

    public static final int umcsdk_permission_ok = 2131757648;

    public static final int umcsdk_permission_tips = 2131757649;

    public static final int umcsdk_phonenumber_failure = 2131757650;

    public static final int umcsdk_pref_about = 2131757651;

    public static final int umcsdk_pref_item1 = 2131757652;

    public static final int umcsdk_pref_item2 = 2131757653;

    public static final int umcsdk_pref_value1 = 2131757654;

    public static final int umcsdk_pref_value2 = 2131757655;

    public static final int umcsdk_sms_login = 2131757656;

    public static final int umcsdk_smscode_error = 2131757657;

    public static final int umcsdk_smscode_wait_time = 2131757658;

    public static final int umcsdk_smslogin_failure = 2131757659;

    public static final int umcsdk_sure = 2131757660;

    public static final int umcsdk_switch_account = 2131757661;

    public static final int umcsdk_verify_identity = 2131757662;

    public static final int umcsdk_version_name = 2131757663;

    public static final int umid = 2131757664;

    public static final int un_match = 2131757665;

    public static final int unban = 2131757666;

    public static final int unblac_done = 2131757667;

    public static final int underline = 2131757668;

    public static final int unlahei = 2131757672;

    public static final int unset_account_fail = 2131757675;

    public static final int unset_account_success = 2131757676;

    public static final int unset_alias_fail = 2131757677;

    public static final int unset_alias_success = 2131757678;

    public static final int unsubscribe_topic_fail = 2131757682;

    public static final int unsubscribe_topic_success = 2131757683;

    public static final int upload_success = 2131757701;

    public static final int vcode_input_remind = 2131757711;

    public static final int view_profile = 2131757725;

    public static final int visit_invisible = 2131757730;

    public static final int visit_invisible_all = 2131757731;

    public static final int visit_invisible_same_sex = 2131757732;

    public static final int visit_invisible_tip = 2131757733;

    public static final int voice_mate = 2131757763;

    public static final int voice_sea = 2131757768;

    public static final int voice_short_remind = 2131757770;

    public static final int voice_short_remind1 = 2131757771;

    public static final int voice_short_remind2 = 2131757772;

    public static final int voice_short_remind_format = 2131757773;

    public static final int wbig = 2131757849;

    public static final int week_wish_value_format = 2131757852;

    public static final int weixin = 2131757853;

    public static final int whisper_audio_permission = 2131757867;

    public static final int whisper_download_permission = 2131757871;

    public static final int whisper_mask = 2131757874;

    public static final int who_can_see = 2131757880;

    public static final int who_can_see_hide_location_desc = 2131757882;

    public static final int who_can_see_personal_desc = 2131757884;

    public static final int who_can_see_public_desc = 2131757886;

    public static final int wish_value_format = 2131757888;

    public static final int wsmall = 2131757892;

    public static final int wx_uninstalled = 2131757896;

    public static final int yuan_sign = 2131757924;

    public static final int zhifubao = 2131757927;

    public static final int zxh = 2131757934;

    public static final int ask_question_randomly = 2131755181;

    public static final int auth_phone_hint = 2131755189;

    public static final int bind_phone_hint_pay = 2131755277;

    public static final int bind_phone_hint_speak = 2131755278;

    public static final int bind_wx_failed = 2131755280;

    public static final int bind_wx_success = 2131755281;

    public static final int cancel = 2131755321;

    public static final int cancel_collect = 2131755324;

    public static final int chorus_has_delete = 2131755375;

    public static final int circle_close = 2131755390;

    public static final int circle_create_permission_tips = 2131755392;

    public static final int collect = 2131755444;

    public static final int collect_failed = 2131755445;

    public static final int collect_success = 2131755446;

    public static final int confirm = 2131755458;

    public static final int copied_to_clipboard = 2131755470;

    public static final int copy_link = 2131755471;

    public static final int delete = 2131755508;

    public static final int exit_remind = 2131755799;

    public static final int eywbig = 2131755865;

    public static final int find = 2131755961;

    public static final int follow = 2131755969;

    public static final int follow_success = 2131755973;

    public static final int followed = 2131755974;

    public static final int force_bind_phone_hint_pay = 2131755976;

    public static final int gift_customize = 2131756010;

    public static final int gift_wheel = 2131756030;

    public static final int home_live_svga = 2131756112;

    public static final int imbig = 2131756156;

    public static final int invite_song_reply_immediately = 2131756209;

    public static final int live_broadcast = 2131756314;

    public static final int living = 2131756377;

    public static final int network_host = 2131756584;

    public static final int null_str = 2131756621;

    public static final int on_phone = 2131756623;

    public static final int open_with = 2131756637;

    public static final int partner = 2131756656;

    public static final int partner_desc = 2131756657;

    public static final int partner_empty = 2131756658;

    public static final int partner_lighted = 2131756660;

    public static final int partner_num = 2131756661;

    public static final int partner_unlight = 2131756662;

    public static final int permission_denied_for_album = 2131756685;

    public static final int permission_denied_for_audio = 2131756686;

    public static final int permission_denied_for_camera = 2131756687;

    public static final int permission_denied_for_location = 2131756688;

    public static final int phone_bind_invalid = 2131756732;

    public static final int refresh = 2131756985;

    public static final int report = 2131757012;

    public static final int report_item1 = 2131757018;

    public static final int report_item2 = 2131757019;

    public static final int report_item3 = 2131757020;

    public static final int report_item4 = 2131757021;

    public static final int report_item5 = 2131757022;

    public static final int report_item6 = 2131757023;

    public static final int report_item7 = 2131757024;

    public static final int report_item8 = 2131757025;

    public static final int report_item9 = 2131757026;

    public static final int report_success = 2131757028;

    public static final int share = 2131757202;

    public static final int share_fail = 2131757204;

    public static final int share_via = 2131757212;

    public static final int top = 2131757537;

    public static final int unsticktop = 2131757679;

    public static final int update_gallery_permission = 2131757688;

    public static final int usmall = 2131757710;

    public static final int verify = 2131757713;

    public static final int whisper_del_tip = 2131757870;

    public static final int whisper_mask_del_tip = 2131757875;

    public static final int who_can_see_hide_location = 2131757881;

    public static final int who_can_see_personal = 2131757883;

    public static final int who_can_see_public = 2131757885;

    public static final int wmid = 2131757890;

    private string() {}
  }
}
