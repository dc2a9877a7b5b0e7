/*
 * Declares the drawable resource identifiers for the cn.peldarel.tiaoyin package as named int
 * constants, one per drawable, so other code can name an image or shape instead of using a raw
 * number. The class holds no instance state and no methods; every field is a compile-time
 * constant. Each value follows the platform resource id layout: 0x7f in the high byte, 0x08 in the
 * next byte, and an entry index in the low 16 bits. Names run in ascending lexical order, and each
 * value is exactly one more than the value before it, so the order of the names fixes every
 * number.
 */
package cn.peldarel.tiaoyin;

/**
 * The dollar sign is an ordinary identifier character here, so callers write R$drawable.bg_empty
 * rather than a nested-class form. The class is final and carries only static constants, so
 * nothing in it depends on an instance or a subclass.
 */
public final class R$drawable {

    /**
     * Worked example of the layout: 0x7f08000b splits into 0x7f, 0x08 and 0x000b, so a0001 is
     * entry 11 of this type. These are static final ints with constant initializers, so the Java
     * compiler copies the literal into every class that reads them. After any renumbering, every
     * class that uses them must be recompiled, or it keeps the old number.
     */
    public static final int a0001 = 0x7f08000b;
    public static final int a0002 = 0x7f08000c;
    public static final int a0003 = 0x7f08000d;
    public static final int a0004 = 0x7f08000e;
    public static final int a0005 = 0x7f08000f;
    public static final int a0006 = 0x7f080010;
    public static final int a0007 = 0x7f080011;
    public static final int a0008 = 0x7f080012;
    public static final int a0009 = 0x7f080013;
    /**
     * a0001 through a0010 take 0x7f08000b to 0x7f080014, ten consecutive entries. They sort ahead
     * of the abc_ names because the character 0 comes before the letter b.
     */
    public static final int a0010 = 0x7f080014;
    /**
     * abc_ab_share_pack_mtrl_alpha takes 0x7f080015, one past a0010, and the abc_ names continue
     * to abc_vector_test at 0x7f080063. That is 0x63 minus 0x15 plus one, or 79 entries. Adding or
     * removing a drawable anywhere in this range shifts the value of every later constant in the
     * class by one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080015;
    public static final int abc_action_bar_item_background_material = 0x7f080016;
    public static final int abc_btn_borderless_material = 0x7f080017;
    public static final int abc_btn_check_material = 0x7f080018;
    public static final int abc_btn_check_material_anim = 0x7f080019;
    /**
     * Numeric suffixes are ordered as text, and each pair stays adjacent.
     * abc_btn_check_to_on_mtrl_000 is 0x7f08001a and its _015 partner is 0x7f08001b. The radio
     * pair below follows the same pattern at 0x20 and 0x21.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001b;
    public static final int abc_btn_colored_material = 0x7f08001c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08001d;
    public static final int abc_btn_radio_material = 0x7f08001e;
    public static final int abc_btn_radio_material_anim = 0x7f08001f;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080020;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080021;
    /**
     * The zero-padded suffixes 00001 and 00012 compare correctly as text, so the lower suffix gets
     * the lower id: 0x7f080022, then 0x7f080023.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080022;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080023;
    public static final int abc_cab_background_internal_bg = 0x7f080024;
    public static final int abc_cab_background_top_material = 0x7f080025;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080026;
    public static final int abc_control_background_material = 0x7f080027;
    public static final int abc_dialog_material_background = 0x7f080028;
    public static final int abc_edit_text_material = 0x7f080029;
    public static final int abc_ic_ab_back_material = 0x7f08002a;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002b;
    public static final int abc_ic_clear_material = 0x7f08002c;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002d;
    public static final int abc_ic_go_search_api_material = 0x7f08002e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002f;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080030;
    public static final int abc_ic_menu_overflow_material = 0x7f080031;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080032;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080033;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080034;
    public static final int abc_ic_search_api_material = 0x7f080035;
    public static final int abc_ic_voice_search_api_material = 0x7f080036;
    public static final int abc_item_background_holo_dark = 0x7f080037;
    public static final int abc_item_background_holo_light = 0x7f080038;
    public static final int abc_list_divider_material = 0x7f080039;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08003a;
    public static final int abc_list_focused_holo = 0x7f08003b;
    public static final int abc_list_longpressed_holo = 0x7f08003c;
    public static final int abc_list_pressed_holo_dark = 0x7f08003d;
    public static final int abc_list_pressed_holo_light = 0x7f08003e;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003f;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080040;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080041;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080042;
    public static final int abc_list_selector_holo_dark = 0x7f080043;
    public static final int abc_list_selector_holo_light = 0x7f080044;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080045;
    public static final int abc_popup_background_mtrl_mult = 0x7f080046;
    public static final int abc_ratingbar_indicator_material = 0x7f080047;
    public static final int abc_ratingbar_material = 0x7f080048;
    public static final int abc_ratingbar_small_material = 0x7f080049;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08004a;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004b;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004c;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004d;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004e;
    public static final int abc_seekbar_thumb_material = 0x7f08004f;
    public static final int abc_seekbar_tick_mark_material = 0x7f080050;
    public static final int abc_seekbar_track_material = 0x7f080051;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080052;
    public static final int abc_spinner_textfield_background_material = 0x7f080053;
    public static final int abc_star_black_48dp = 0x7f080054;
    public static final int abc_star_half_black_48dp = 0x7f080055;
    public static final int abc_switch_thumb_material = 0x7f080056;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080057;
    public static final int abc_tab_indicator_material = 0x7f080058;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080059;
    public static final int abc_text_cursor_material = 0x7f08005a;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08005b;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08005c;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08005d;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005e;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005f;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080060;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080061;
    public static final int abc_textfield_search_material = 0x7f080062;
    /**
     * abc_vector_test closes the abc_ run at entry 0x63. action_btn follows directly at 0x64
     * because abc sorts before act, since b comes before c.
     */
    public static final int abc_vector_test = 0x7f080063;
    /**
     * action_btn at 0x7f080064 and add_bg at 0x7f080065 are single entries. Each still sits
     * exactly one above its predecessor, which keeps every value in the class distinct.
     */
    public static final int action_btn = 0x7f080064;
    public static final int add_bg = 0x7f080065;
    /**
     * animal01 to animal20 take 0x7f080066 through 0x7f080079. The two-digit zero-padded numbers
     * make text order match numeric order. 0x79 minus 0x66 plus one gives the 20 entries, so
     * animal01 plus 19 equals animal20 as long as no new name sorts between them.
     */
    public static final int animal01 = 0x7f080066;
    public static final int animal02 = 0x7f080067;
    public static final int animal03 = 0x7f080068;
    public static final int animal04 = 0x7f080069;
    public static final int animal05 = 0x7f08006a;
    public static final int animal06 = 0x7f08006b;
    public static final int animal07 = 0x7f08006c;
    public static final int animal08 = 0x7f08006d;
    public static final int animal09 = 0x7f08006e;
    public static final int animal10 = 0x7f08006f;
    public static final int animal11 = 0x7f080070;
    public static final int animal12 = 0x7f080071;
    public static final int animal13 = 0x7f080072;
    public static final int animal14 = 0x7f080073;
    public static final int animal15 = 0x7f080074;
    public static final int animal16 = 0x7f080075;
    public static final int animal17 = 0x7f080076;
    public static final int animal18 = 0x7f080077;
    public static final int animal19 = 0x7f080078;
    public static final int animal20 = 0x7f080079;
    /**
     * apply_lm_bg at 0x7a, then audio_circle and audio_mask_bg at 0x7b and 0x7c. Names starting
     * with ap sort before au because p comes before u.
     */
    public static final int apply_lm_bg = 0x7f08007a;
    public static final int audio_circle = 0x7f08007b;
    public static final int audio_mask_bg = 0x7f08007c;
    /**
     * avd_hide_password and avd_show_password are adjacent at 0x7d and 0x7e; hide sorts before
     * show by its first letter.
     */
    public static final int avd_hide_password = 0x7f08007d;
    public static final int avd_show_password = 0x7f08007e;
    /**
     * back, back_black and back_vector show the prefix rule: a shorter name sorts before any
     * longer name that extends it. So back gets 0x7f08007f, and the two longer names take 0x80 and
     * 0x81 in their own letter order.
     */
    public static final int back = 0x7f08007f;
    public static final int back_black = 0x7f080080;
    public static final int back_vector = 0x7f080081;
    public static final int bailiang2 = 0x7f080082;
    /**
     * The beauty_skin_control entries form 20 values, from 0x7f080083 to 0x7f080096. There are
     * five names, each with close_checked, close_normal, open_checked and open_normal variants in
     * that order. The four variants of a name are adjacent, so for all_blur close_checked is 0x83
     * and open_normal is 0x86.
     */
    public static final int beauty_skin_control_all_blur_close_checked = 0x7f080083;
    public static final int beauty_skin_control_all_blur_close_normal = 0x7f080084;
    public static final int beauty_skin_control_all_blur_open_checked = 0x7f080085;
    public static final int beauty_skin_control_all_blur_open_normal = 0x7f080086;
    public static final int beauty_skin_control_bright_eyes_close_checked = 0x7f080087;
    public static final int beauty_skin_control_bright_eyes_close_normal = 0x7f080088;
    public static final int beauty_skin_control_bright_eyes_open_checked = 0x7f080089;
    public static final int beauty_skin_control_bright_eyes_open_normal = 0x7f08008a;
    public static final int beauty_skin_control_color_close_checked = 0x7f08008b;
    public static final int beauty_skin_control_color_close_normal = 0x7f08008c;
    public static final int beauty_skin_control_color_open_checked = 0x7f08008d;
    public static final int beauty_skin_control_color_open_normal = 0x7f08008e;
    public static final int beauty_skin_control_red_close_checked = 0x7f08008f;
    public static final int beauty_skin_control_red_close_normal = 0x7f080090;
    public static final int beauty_skin_control_red_open_checked = 0x7f080091;
    public static final int beauty_skin_control_red_open_normal = 0x7f080092;
    public static final int beauty_skin_control_teeth_close_checked = 0x7f080093;
    public static final int beauty_skin_control_teeth_close_normal = 0x7f080094;
    public static final int beauty_skin_control_teeth_open_checked = 0x7f080095;
    public static final int beauty_skin_control_teeth_open_normal = 0x7f080096;
    /**
     * Six beauty_type_control names use the same four-variant pattern, giving 24 values from
     * 0x7f080097 to 0x7f0800ae. 0xae minus 0x97 plus one is 24. cheekthin_level takes 0x97 to
     * 0x9a, and thin_nose_level takes the last four, 0xab to 0xae.
     */
    public static final int beauty_type_control_cheekthin_level_close_checked = 0x7f080097;
    public static final int beauty_type_control_cheekthin_level_close_normal = 0x7f080098;
    public static final int beauty_type_control_cheekthin_level_open_checked = 0x7f080099;
    public static final int beauty_type_control_cheekthin_level_open_normal = 0x7f08009a;
    public static final int beauty_type_control_chin_level_close_checked = 0x7f08009b;
    public static final int beauty_type_control_chin_level_close_normal = 0x7f08009c;
    public static final int beauty_type_control_chin_level_open_checked = 0x7f08009d;
    public static final int beauty_type_control_chin_level_open_normal = 0x7f08009e;
    public static final int beauty_type_control_enlarge_eye_level_close_checked = 0x7f08009f;
    public static final int beauty_type_control_enlarge_eye_level_close_normal = 0x7f0800a0;
    public static final int beauty_type_control_enlarge_eye_level_open_checked = 0x7f0800a1;
    public static final int beauty_type_control_enlarge_eye_level_open_normal = 0x7f0800a2;
    public static final int beauty_type_control_forehead_level_close_checked = 0x7f0800a3;
    public static final int beauty_type_control_forehead_level_close_normal = 0x7f0800a4;
    public static final int beauty_type_control_forehead_level_open_checked = 0x7f0800a5;
    public static final int beauty_type_control_forehead_level_open_normal = 0x7f0800a6;
    public static final int beauty_type_control_mouth_shape_close_checked = 0x7f0800a7;
    public static final int beauty_type_control_mouth_shape_close_normal = 0x7f0800a8;
    public static final int beauty_type_control_mouth_shape_open_checked = 0x7f0800a9;
    public static final int beauty_type_control_mouth_shape_open_normal = 0x7f0800aa;
    public static final int beauty_type_control_thin_nose_level_close_checked = 0x7f0800ab;
    public static final int beauty_type_control_thin_nose_level_close_normal = 0x7f0800ac;
    public static final int beauty_type_control_thin_nose_level_open_checked = 0x7f0800ad;
    public static final int beauty_type_control_thin_nose_level_open_normal = 0x7f0800ae;
    /**
     * The bg_ entries start at 0x7f0800af and run to the end of the class at 0x7f08017b. That is
     * 0x17b minus 0xaf plus one, or 205 entries, each still one apart.
     */
    public static final int bg_add_owner = 0x7f0800af;
    public static final int bg_ajch = 0x7f0800b0;
    public static final int bg_align_voice_reset = 0x7f0800b1;
    /**
     * bg_apm_lyric_color_1 to _6 have single-digit suffixes, so text order matches numeric order.
     * They take 0xb2 through 0xb7, and bg_apm_not_found follows at 0xb8 because c comes before n.
     */
    public static final int bg_apm_lyric_color_1 = 0x7f0800b2;
    public static final int bg_apm_lyric_color_2 = 0x7f0800b3;
    public static final int bg_apm_lyric_color_3 = 0x7f0800b4;
    public static final int bg_apm_lyric_color_4 = 0x7f0800b5;
    public static final int bg_apm_lyric_color_5 = 0x7f0800b6;
    public static final int bg_apm_lyric_color_6 = 0x7f0800b7;
    public static final int bg_apm_not_found = 0x7f0800b8;
    public static final int bg_apply_create = 0x7f0800b9;
    public static final int bg_ban_record = 0x7f0800ba;
    /**
     * bg_bangdan1 and bg_bangdan2 are adjacent at 0xbb and 0xbc. Their one-digit suffixes order
     * the same as text and as numbers.
     */
    public static final int bg_bangdan1 = 0x7f0800bb;
    public static final int bg_bangdan2 = 0x7f0800bc;
    public static final int bg_bcbd_zp = 0x7f0800bd;
    public static final int bg_beijingban_logo = 0x7f0800be;
    public static final int bg_beijingban_logo_new = 0x7f0800bf;
    public static final int bg_bt_jh = 0x7f0800c0;
    public static final int bg_bz = 0x7f0800c1;
    public static final int bg_cantata_delay_time = 0x7f0800c2;
    public static final int bg_cart_select = 0x7f0800c3;
    public static final int bg_cc_shiyong_bg = 0x7f0800c4;
    public static final int bg_center_host = 0x7f0800c5;
    public static final int bg_chat_guide_zxh_dmx = 0x7f0800c6;
    public static final int bg_chorus_card_man = 0x7f0800c7;
    public static final int bg_chorus_card_woman = 0x7f0800c8;
    public static final int bg_chorus_recommend = 0x7f0800c9;
    public static final int bg_circle_already_follow = 0x7f0800ca;
    public static final int bg_circle_delowner = 0x7f0800cb;
    public static final int bg_circle_details_owner = 0x7f0800cc;
    public static final int bg_circle_search_user = 0x7f0800cd;
    public static final int bg_circle_whisper_link_left = 0x7f0800ce;
    public static final int bg_circle_whisper_type_pop = 0x7f0800cf;
    public static final int bg_combo_click = 0x7f0800d0;
    public static final int bg_common_button_yellow = 0x7f0800d1;
    public static final int bg_common_gradient_yellow_button = 0x7f0800d2;
    public static final int bg_cs = 0x7f0800d3;
    public static final int bg_cs_new = 0x7f0800d4;
    public static final int bg_current_note_bg = 0x7f0800d5;
    public static final int bg_cwzm = 0x7f0800d6;
    /**
     * Text ordering, not numeric ordering, sets these values. shouchong_298 is 0xd7, _588 is 0xd8,
     * _6 is 0xd9 and _98 is 0xda. Callers must not assume that a larger suffix means a larger id.
     */
    public static final int bg_danmu_shouchong_298 = 0x7f0800d7;
    public static final int bg_danmu_shouchong_588 = 0x7f0800d8;
    public static final int bg_danmu_shouchong_6 = 0x7f0800d9;
    public static final int bg_danmu_shouchong_98 = 0x7f0800da;
    /**
     * bg_danmu_shouhong_588_guang at 0xdb sorts after every shouchong name, whatever the suffix,
     * because c comes before h. Its _touxiang sibling follows at 0xdc.
     */
    public static final int bg_danmu_shouhong_588_guang = 0x7f0800db;
    public static final int bg_danmu_shouhong_588_touxiang = 0x7f0800dc;
    public static final int bg_daojishi = 0x7f0800dd;
    public static final int bg_denglu_ditu = 0x7f0800de;
    public static final int bg_dialog_cw_more = 0x7f0800df;
    public static final int bg_dialog_other_login_cancel = 0x7f0800e0;
    public static final int bg_dialog_select_live_tag = 0x7f0800e1;
    public static final int bg_divorce_button = 0x7f0800e2;
    /**
     * bg_dj_3 to bg_dj_6 take 0xe3 through 0xe6. These four consecutive values let the id for
     * suffix n be found as bg_dj_3 plus n minus 3, valid only while the run stays contiguous.
     */
    public static final int bg_dj_3 = 0x7f0800e3;
    public static final int bg_dj_4 = 0x7f0800e4;
    public static final int bg_dj_5 = 0x7f0800e5;
    public static final int bg_dj_6 = 0x7f0800e6;
    public static final int bg_dljl_pk = 0x7f0800e7;
    public static final int bg_download_accompany_progress = 0x7f0800e8;
    public static final int bg_edit_password = 0x7f0800e9;
    public static final int bg_empty = 0x7f0800ea;
    public static final int bg_emxc_unselect = 0x7f0800eb;
    public static final int bg_ewk = 0x7f0800ec;
    public static final int bg_fabu = 0x7f0800ed;
    public static final int bg_face_options_point = 0x7f0800ee;
    public static final int bg_female_bottom_line = 0x7f0800ef;
    public static final int bg_fengmian_zhezhao_xia = 0x7f0800f0;
    public static final int bg_fenxiang_logo = 0x7f0800f1;
    public static final int bg_fenxishengyin = 0x7f0800f2;
    public static final int bg_fhk = 0x7f0800f3;
    public static final int bg_fm_lz = 0x7f0800f4;
    public static final int bg_gallery_match_voice_button = 0x7f0800f5;
    public static final int bg_gallery_mate_voice_player = 0x7f0800f6;
    public static final int bg_gaojiyinyueren = 0x7f0800f7;
    public static final int bg_gift_wall = 0x7f0800f8;
    public static final int bg_go_whisper_mask = 0x7f0800f9;
    public static final int bg_guangchang = 0x7f0800fa;
    public static final int bg_guangzhu_liang = 0x7f0800fb;
    public static final int bg_guanyue = 0x7f0800fc;
    public static final int bg_guanzhu_hui = 0x7f0800fd;
    public static final int bg_guess_song_player = 0x7f0800fe;
    public static final int bg_gxxn = 0x7f0800ff;
    public static final int bg_hailang = 0x7f080100;
    public static final int bg_harmony_unread = 0x7f080101;
    public static final int bg_hd_bj = 0x7f080102;
    public static final int bg_hd_bt = 0x7f080103;
    public static final int bg_hd_pk = 0x7f080104;
    public static final int bg_hd_sjdjs = 0x7f080105;
    public static final int bg_hd_wzbt = 0x7f080106;
    public static final int bg_hd_zpw = 0x7f080107;
    public static final int bg_header_im_match = 0x7f080108;
    public static final int bg_header_remind_like = 0x7f080109;
    public static final int bg_header_select_circle = 0x7f08010a;
    public static final int bg_header_select_whisper_topic = 0x7f08010b;
    public static final int bg_hj_bt = 0x7f08010c;
    /**
     * Prefix rule again: bg_hj_bt is 0x10c and its extension bg_hj_bt_an is 0x10d. bg_hj_ditu
     * follows at 0x10e because b comes before d.
     */
    public static final int bg_hj_bt_an = 0x7f08010d;
    public static final int bg_hj_ditu = 0x7f08010e;
    public static final int bg_hlc_ylq = 0x7f08010f;
    public static final int bg_home_cw_play = 0x7f080110;
    public static final int bg_home_follow_circle = 0x7f080111;
    public static final int bg_home_follow_circle_avatar = 0x7f080112;
    public static final int bg_home_live_party_tag = 0x7f080113;
    public static final int bg_home_live_tag = 0x7f080114;
    public static final int bg_home_quick_menu_item = 0x7f080115;
    public static final int bg_home_video_shadow = 0x7f080116;
    public static final int bg_hong = 0x7f080117;
    public static final int bg_im_match_activity = 0x7f080118;
    public static final int bg_im_match_layout = 0x7f080119;
    public static final int bg_im_match_text = 0x7f08011a;
    public static final int bg_im_match_voice_button = 0x7f08011b;
    public static final int bg_im_mate_voice_player = 0x7f08011c;
    public static final int bg_item_chorus_song = 0x7f08011d;
    public static final int bg_item_cs_chat = 0x7f08011e;
    public static final int bg_item_cs_chat_top = 0x7f08011f;
    public static final int bg_item_cw_url = 0x7f080120;
    public static final int bg_item_focused = 0x7f080121;
    public static final int bg_item_gashapon = 0x7f080122;
    public static final int bg_item_interact_option_pressed = 0x7f080123;
    public static final int bg_item_msg_anti_spoofing = 0x7f080124;
    public static final int bg_item_msg_share_circle = 0x7f080125;
    public static final int bg_item_msg_whisper_reply = 0x7f080126;
    public static final int bg_item_post_circle_recommend = 0x7f080127;
    public static final int bg_item_select_selector = 0x7f080128;
    public static final int bg_item_tag_blue = 0x7f080129;
    public static final int bg_item_tag_pink = 0x7f08012a;
    public static final int bg_item_tag_purple = 0x7f08012b;
    public static final int bg_item_tag_yellow = 0x7f08012c;
    public static final int bg_item_unselect_selector = 0x7f08012d;
    public static final int bg_item_whisper_mask = 0x7f08012e;
    public static final int bg_jgg = 0x7f08012f;
    public static final int bg_jgg_cg_xy = 0x7f080130;
    public static final int bg_jgg_jq = 0x7f080131;
    public static final int bg_jgg_ks_sg = 0x7f080132;
    public static final int bg_jianpan = 0x7f080133;
    public static final int bg_jiaotang = 0x7f080134;
    public static final int bg_jiechang = 0x7f080135;
    /**
     * bg_jinxian1 and bg_jinxian2 take 0x136 and 0x137. bg_jmk follows at 0x138 because i comes
     * before m.
     */
    public static final int bg_jinxian1 = 0x7f080136;
    public static final int bg_jinxian2 = 0x7f080137;
    public static final int bg_jmk = 0x7f080138;
    public static final int bg_join_chorus_layout = 0x7f080139;
    public static final int bg_juyuan = 0x7f08013a;
    /**
     * bg_jxndj is 0x13b and bg_jxndj1 is 0x13c. The bare name sorts before the one that adds a
     * digit.
     */
    public static final int bg_jxndj = 0x7f08013b;
    public static final int bg_jxndj1 = 0x7f08013c;
    public static final int bg_ktv_new = 0x7f08013d;
    public static final int bg_kxc_ylq = 0x7f08013e;
    public static final int bg_lan = 0x7f08013f;
    public static final int bg_lc_gczd = 0x7f080140;
    public static final int bg_live_audition = 0x7f080141;
    public static final int bg_live_auth_button = 0x7f080142;
    public static final int bg_live_auth_edit = 0x7f080143;
    public static final int bg_live_auth_tip = 0x7f080144;
    public static final int bg_live_gift_wall = 0x7f080145;
    public static final int bg_live_party_gift = 0x7f080146;
    public static final int bg_live_preview_tab = 0x7f080147;
    public static final int bg_live_rank_total = 0x7f080148;
    public static final int bg_live_sh = 0x7f080149;
    public static final int bg_live_small_window = 0x7f08014a;
    public static final int bg_login_button = 0x7f08014b;
    public static final int bg_lw_huodong = 0x7f08014c;
    public static final int bg_lw_qh = 0x7f08014d;
    public static final int bg_lw_zixin = 0x7f08014e;
    public static final int bg_lwq = 0x7f08014f;
    public static final int bg_male_bottom_line = 0x7f080150;
    public static final int bg_mall_time_bg = 0x7f080151;
    public static final int bg_marry_accept_button = 0x7f080152;
    public static final int bg_marry_main = 0x7f080153;
    public static final int bg_marry_refuse_button = 0x7f080154;
    /**
     * bg_mask_pk_sex at 0x155 precedes bg_mask_pk_sex_selected at 0x156 under the prefix rule.
     */
    public static final int bg_mask_pk_sex = 0x7f080155;
    public static final int bg_mask_pk_sex_selected = 0x7f080156;
    public static final int bg_mask_profile_cark = 0x7f080157;
    public static final int bg_mask_tab = 0x7f080158;
    public static final int bg_mate_button = 0x7f080159;
    /**
     * The bg_me_ names run from 0x15a to 0x15f in letter order of what follows the prefix:
     * dengji_bj, highlight, new, sc, vip, xyh.
     */
    public static final int bg_me_dengji_bj = 0x7f08015a;
    public static final int bg_me_highlight = 0x7f08015b;
    public static final int bg_me_new = 0x7f08015c;
    public static final int bg_me_sc = 0x7f08015d;
    public static final int bg_me_vip = 0x7f08015e;
    public static final int bg_me_xyh = 0x7f08015f;
    public static final int bg_mgwr = 0x7f080160;
    public static final int bg_mm_nor = 0x7f080161;
    public static final int bg_mode_select = 0x7f080162;
    public static final int bg_mr = 0x7f080163;
    public static final int bg_msg_list_follow = 0x7f080164;
    /**
     * bg_multi_send_gift_button at 0x165 sorts before _num at 0x166 because b comes before n.
     */
    public static final int bg_multi_send_gift_button = 0x7f080165;
    public static final int bg_multi_send_gift_num = 0x7f080166;
    /**
     * The six bg_music_ entries take 0x167 through 0x16c alphabetically: blue, cyan, purple, red,
     * wu, yellow. A lookup that assumes any other order would get the wrong drawable.
     */
    public static final int bg_music_blue = 0x7f080167;
    public static final int bg_music_cyan = 0x7f080168;
    public static final int bg_music_purple = 0x7f080169;
    public static final int bg_music_red = 0x7f08016a;
    public static final int bg_music_wu = 0x7f08016b;
    public static final int bg_music_yellow = 0x7f08016c;
    public static final int bg_my_follow_live_user_title = 0x7f08016d;
    public static final int bg_my_follow_phone_bg = 0x7f08016e;
    public static final int bg_my_level_progress = 0x7f08016f;
    public static final int bg_niaoming = 0x7f080170;
    public static final int bg_online_mate = 0x7f080171;
    public static final int bg_other_login_text = 0x7f080172;
    /**
     * bg_pack_unuse at 0x173 and bg_pack_xufei at 0x174 are adjacent because u comes before x.
     */
    public static final int bg_pack_unuse = 0x7f080173;
    public static final int bg_pack_xufei = 0x7f080174;
    public static final int bg_paitongkuan = 0x7f080175;
    public static final int bg_pamai = 0x7f080176;
    public static final int bg_pamai_canel = 0x7f080177;
    public static final int bg_partner_tip_bg = 0x7f080178;
    /**
     * bg_party_boss is 0x179, bg_party_gift is 0x17a, and the prefix rule puts
     * bg_party_gift_select right after it at 0x17b.
     */
    public static final int bg_party_boss = 0x7f080179;
    public static final int bg_party_gift = 0x7f08017a;
    /**
     * This is the last constant. Its entry index 0x17b is 379, so 379 minus 11 plus one gives 369
     * constants in the class. No two share a value, so a switch on these ids can use every field
     * as its own case label. Each value stays below 0x7fffffff, so all are positive Java ints.
     */
    public static final int bg_party_gift_select = 0x7f08017b;
}
