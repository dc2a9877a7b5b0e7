/*
 * Holds the int identifiers of the drawable resources as compile-time constants, one public static
 * final field per drawable, so code can pass a name such as R$drawable.back where a drawable
 * resource ID is expected instead of writing the number. The fields are ordered by name, and their
 * values rise as the list goes down, so no two values written here are equal. An initialized
 * static final int is a constant expression, so javac copies its value into every class that reads
 * it; a changed value here only reaches those callers once they are recompiled as well.
 */
package cn.peldarel.tiaoyin.live;

/**
 * Declared final so it cannot be subclassed; it holds no methods and no instance state, only the
 * constant fields, and every value written in it shares the high half 0x7f07.
 */
public final class R$drawable {
  /**
   * These ten fields take the lowest values in the class, 0x7f07000b through 0x7f070014, each
   * exactly one above the one before.
   */
  public static final int a0001 = 0x7f07000b;

  public static final int a0002 = 0x7f07000c;

  public static final int a0003 = 0x7f07000d;

  public static final int a0004 = 0x7f07000e;

  public static final int a0005 = 0x7f07000f;

  public static final int a0006 = 0x7f070010;

  public static final int a0007 = 0x7f070011;

  public static final int a0008 = 0x7f070012;

  public static final int a0009 = 0x7f070013;

  public static final int a0010 = 0x7f070014;

  /**
   * The abc_ fields run from 0x7f070015 to 0x7f070063 without a gap, so their count can be read
   * off the values: 0x63 - 0x15 + 1 = 79 fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070015;

  public static final int abc_action_bar_item_background_material = 0x7f070016;

  public static final int abc_btn_borderless_material = 0x7f070017;

  public static final int abc_btn_check_material = 0x7f070018;

  public static final int abc_btn_check_material_anim = 0x7f070019;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07001a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07001b;

  public static final int abc_btn_colored_material = 0x7f07001c;

  public static final int abc_btn_default_mtrl_shape = 0x7f07001d;

  public static final int abc_btn_radio_material = 0x7f07001e;

  public static final int abc_btn_radio_material_anim = 0x7f07001f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070020;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070021;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070022;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070023;

  public static final int abc_cab_background_internal_bg = 0x7f070024;

  public static final int abc_cab_background_top_material = 0x7f070025;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070026;

  public static final int abc_control_background_material = 0x7f070027;

  public static final int abc_dialog_material_background = 0x7f070028;

  public static final int abc_edit_text_material = 0x7f070029;

  public static final int abc_ic_ab_back_material = 0x7f07002a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07002b;

  public static final int abc_ic_clear_material = 0x7f07002c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07002d;

  public static final int abc_ic_go_search_api_material = 0x7f07002e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07002f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070030;

  public static final int abc_ic_menu_overflow_material = 0x7f070031;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070032;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070033;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070034;

  public static final int abc_ic_search_api_material = 0x7f070035;

  public static final int abc_ic_voice_search_api_material = 0x7f070036;

  public static final int abc_item_background_holo_dark = 0x7f070037;

  public static final int abc_item_background_holo_light = 0x7f070038;

  public static final int abc_list_divider_material = 0x7f070039;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07003a;

  public static final int abc_list_focused_holo = 0x7f07003b;

  public static final int abc_list_longpressed_holo = 0x7f07003c;

  public static final int abc_list_pressed_holo_dark = 0x7f07003d;

  public static final int abc_list_pressed_holo_light = 0x7f07003e;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f07003f;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070040;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070041;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070042;

  public static final int abc_list_selector_holo_dark = 0x7f070043;

  public static final int abc_list_selector_holo_light = 0x7f070044;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070045;

  public static final int abc_popup_background_mtrl_mult = 0x7f070046;

  public static final int abc_ratingbar_indicator_material = 0x7f070047;

  public static final int abc_ratingbar_material = 0x7f070048;

  public static final int abc_ratingbar_small_material = 0x7f070049;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07004a;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07004b;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07004c;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07004d;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07004e;

  public static final int abc_seekbar_thumb_material = 0x7f07004f;

  public static final int abc_seekbar_tick_mark_material = 0x7f070050;

  public static final int abc_seekbar_track_material = 0x7f070051;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070052;

  public static final int abc_spinner_textfield_background_material = 0x7f070053;

  public static final int abc_star_black_48dp = 0x7f070054;

  public static final int abc_star_half_black_48dp = 0x7f070055;

  public static final int abc_switch_thumb_material = 0x7f070056;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070057;

  public static final int abc_tab_indicator_material = 0x7f070058;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070059;

  public static final int abc_text_cursor_material = 0x7f07005a;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07005b;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07005c;

  public static final int abc_text_select_handle_right_mtrl = 0x7f07005d;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07005e;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f07005f;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070060;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070061;

  public static final int abc_textfield_search_material = 0x7f070062;

  public static final int abc_vector_test = 0x7f070063;

  public static final int action_btn = 0x7f070064;

  /**
   * Values are not contiguous across the whole class: action_btn holds 0x7f070064 and animal01
   * holds 0x7f070066, so an ID must never be derived from its neighbour by adding one. Within this
   * run, animal01 to animal20 do take 0x7f070066 to 0x7f070079 in order, since 0x79 - 0x66 + 1 =
   * 20.
   */
  public static final int animal01 = 0x7f070066;

  public static final int animal02 = 0x7f070067;

  public static final int animal03 = 0x7f070068;

  public static final int animal04 = 0x7f070069;

  public static final int animal05 = 0x7f07006a;

  public static final int animal06 = 0x7f07006b;

  public static final int animal07 = 0x7f07006c;

  public static final int animal08 = 0x7f07006d;

  public static final int animal09 = 0x7f07006e;

  public static final int animal10 = 0x7f07006f;

  public static final int animal11 = 0x7f070070;

  public static final int animal12 = 0x7f070071;

  public static final int animal13 = 0x7f070072;

  public static final int animal14 = 0x7f070073;

  public static final int animal15 = 0x7f070074;

  public static final int animal16 = 0x7f070075;

  public static final int animal17 = 0x7f070076;

  public static final int animal18 = 0x7f070077;

  public static final int animal19 = 0x7f070078;

  public static final int animal20 = 0x7f070079;

  public static final int apply_lm_bg = 0x7f07007a;

  public static final int audio_circle = 0x7f07007b;

  public static final int audio_mask_bg = 0x7f07007c;

  public static final int avd_hide_password = 0x7f07007d;

  public static final int avd_show_password = 0x7f07007e;

  public static final int back = 0x7f07007f;

  public static final int back_black = 0x7f070080;

  public static final int back_vector = 0x7f070081;

  public static final int bailiang2 = 0x7f070082;

  /**
   * Each beauty_ feature has four fields, close_checked, close_normal, open_checked and
   * open_normal, with consecutive values; for all_blur they are 0x7f070083 to 0x7f070086. That
   * spacing is only a property of the values listed here, so code should pick a variant by its
   * field name rather than by adding an offset to the first one.
   */
  public static final int beauty_skin_control_all_blur_close_checked = 0x7f070083;

  public static final int beauty_skin_control_all_blur_close_normal = 0x7f070084;

  public static final int beauty_skin_control_all_blur_open_checked = 0x7f070085;

  public static final int beauty_skin_control_all_blur_open_normal = 0x7f070086;

  public static final int beauty_skin_control_bright_eyes_close_checked = 0x7f070087;

  public static final int beauty_skin_control_bright_eyes_close_normal = 0x7f070088;

  public static final int beauty_skin_control_bright_eyes_open_checked = 0x7f070089;

  public static final int beauty_skin_control_bright_eyes_open_normal = 0x7f07008a;

  public static final int beauty_skin_control_color_close_checked = 0x7f07008b;

  public static final int beauty_skin_control_color_close_normal = 0x7f07008c;

  public static final int beauty_skin_control_color_open_checked = 0x7f07008d;

  public static final int beauty_skin_control_color_open_normal = 0x7f07008e;

  public static final int beauty_skin_control_red_close_checked = 0x7f07008f;

  public static final int beauty_skin_control_red_close_normal = 0x7f070090;

  public static final int beauty_skin_control_red_open_checked = 0x7f070091;

  public static final int beauty_skin_control_red_open_normal = 0x7f070092;

  public static final int beauty_skin_control_teeth_close_checked = 0x7f070093;

  public static final int beauty_skin_control_teeth_close_normal = 0x7f070094;

  public static final int beauty_skin_control_teeth_open_checked = 0x7f070095;

  public static final int beauty_skin_control_teeth_open_normal = 0x7f070096;

  /**
   * The beauty_type_ block carries straight on from the beauty_skin_ block: teeth_open_normal is
   * 0x7f070096 and cheekthin_level_close_checked is 0x7f070097. Together the two blocks cover
   * 0x7f070083 to 0x7f0700ae, which is 44 values, or 11 features of four fields each.
   */
  public static final int beauty_type_control_cheekthin_level_close_checked = 0x7f070097;

  public static final int beauty_type_control_cheekthin_level_close_normal = 0x7f070098;

  public static final int beauty_type_control_cheekthin_level_open_checked = 0x7f070099;

  public static final int beauty_type_control_cheekthin_level_open_normal = 0x7f07009a;

  public static final int beauty_type_control_chin_level_close_checked = 0x7f07009b;

  public static final int beauty_type_control_chin_level_close_normal = 0x7f07009c;

  public static final int beauty_type_control_chin_level_open_checked = 0x7f07009d;

  public static final int beauty_type_control_chin_level_open_normal = 0x7f07009e;

  public static final int beauty_type_control_enlarge_eye_level_close_checked = 0x7f07009f;

  public static final int beauty_type_control_enlarge_eye_level_close_normal = 0x7f0700a0;

  public static final int beauty_type_control_enlarge_eye_level_open_checked = 0x7f0700a1;

  public static final int beauty_type_control_enlarge_eye_level_open_normal = 0x7f0700a2;

  public static final int beauty_type_control_forehead_level_close_checked = 0x7f0700a3;

  public static final int beauty_type_control_forehead_level_close_normal = 0x7f0700a4;

  public static final int beauty_type_control_forehead_level_open_checked = 0x7f0700a5;

  public static final int beauty_type_control_forehead_level_open_normal = 0x7f0700a6;

  public static final int beauty_type_control_mouth_shape_close_checked = 0x7f0700a7;

  public static final int beauty_type_control_mouth_shape_close_normal = 0x7f0700a8;

  public static final int beauty_type_control_mouth_shape_open_checked = 0x7f0700a9;

  public static final int beauty_type_control_mouth_shape_open_normal = 0x7f0700aa;

  public static final int beauty_type_control_thin_nose_level_close_checked = 0x7f0700ab;

  public static final int beauty_type_control_thin_nose_level_close_normal = 0x7f0700ac;

  public static final int beauty_type_control_thin_nose_level_open_checked = 0x7f0700ad;

  public static final int beauty_type_control_thin_nose_level_open_normal = 0x7f0700ae;

  public static final int bg_add_owner = 0x7f0700af;

  public static final int bg_ajch = 0x7f0700b0;

  public static final int bg_align_voice_reset = 0x7f0700b1;

  /**
   * The numeric suffix here follows the value order: color_1 is 0x7f0700b2 and color_6 is
   * 0x7f0700b7. For these six fields only, suffix n matches 0x7f0700b1 + n.
   */
  public static final int bg_apm_lyric_color_1 = 0x7f0700b2;

  public static final int bg_apm_lyric_color_2 = 0x7f0700b3;

  public static final int bg_apm_lyric_color_3 = 0x7f0700b4;

  public static final int bg_apm_lyric_color_4 = 0x7f0700b5;

  public static final int bg_apm_lyric_color_5 = 0x7f0700b6;

  public static final int bg_apm_lyric_color_6 = 0x7f0700b7;

  public static final int bg_apm_not_found = 0x7f0700b8;

  public static final int bg_apply_create = 0x7f0700b9;

  public static final int bg_ban_record = 0x7f0700ba;

  public static final int bg_bangdan1 = 0x7f0700bb;

  public static final int bg_bangdan2 = 0x7f0700bc;

  public static final int bg_bcbd_zp = 0x7f0700bd;

  public static final int bg_beijingban_logo = 0x7f0700be;

  public static final int bg_beijingban_logo_new = 0x7f0700bf;

  public static final int bg_bt_jh = 0x7f0700c0;

  public static final int bg_bz = 0x7f0700c1;

  public static final int bg_cantata_delay_time = 0x7f0700c2;

  public static final int bg_cart_select = 0x7f0700c3;

  public static final int bg_cc_shiyong_bg = 0x7f0700c4;

  public static final int bg_center_host = 0x7f0700c5;

  public static final int bg_chat_guide_zxh_dmx = 0x7f0700c6;

  public static final int bg_chorus_card_man = 0x7f0700c7;

  public static final int bg_chorus_card_woman = 0x7f0700c8;

  public static final int bg_chorus_recommend = 0x7f0700c9;

  public static final int bg_circle_already_follow = 0x7f0700ca;

  public static final int bg_circle_delowner = 0x7f0700cb;

  public static final int bg_circle_details_owner = 0x7f0700cc;

  public static final int bg_circle_search_user = 0x7f0700cd;

  public static final int bg_circle_whisper_link_left = 0x7f0700ce;

  public static final int bg_circle_whisper_type_pop = 0x7f0700cf;

  public static final int bg_combo_click = 0x7f0700d0;

  public static final int bg_common_button_yellow = 0x7f0700d1;

  public static final int bg_common_gradient_yellow_button = 0x7f0700d2;

  public static final int bg_cs = 0x7f0700d3;

  public static final int bg_cs_new = 0x7f0700d4;

  public static final int bg_current_note_bg = 0x7f0700d5;

  public static final int bg_cwzm = 0x7f0700d6;

  /**
   * Order follows the text of the name, not the number in it: _298, _588, _6 and _98 get
   * 0x7f0700d7 to 0x7f0700da in that sequence. So _6 sits above _98 even though 6 is the smaller
   * number, and a lookup that assumes numeric order would pick the wrong drawable.
   */
  public static final int bg_danmu_shouchong_298 = 0x7f0700d7;

  public static final int bg_danmu_shouchong_588 = 0x7f0700d8;

  public static final int bg_danmu_shouchong_6 = 0x7f0700d9;

  public static final int bg_danmu_shouchong_98 = 0x7f0700da;

  public static final int bg_danmu_shouhong_588_guang = 0x7f0700db;

  public static final int bg_danmu_shouhong_588_touxiang = 0x7f0700dc;

  public static final int bg_daojishi = 0x7f0700dd;

  public static final int bg_denglu_ditu = 0x7f0700de;

  public static final int bg_dialog_cw_more = 0x7f0700df;

  public static final int bg_dialog_other_login_cancel = 0x7f0700e0;

  public static final int bg_dialog_select_live_tag = 0x7f0700e1;

  public static final int bg_divorce_button = 0x7f0700e2;

  public static final int bg_dj_3 = 0x7f0700e3;

  public static final int bg_dj_4 = 0x7f0700e4;

  public static final int bg_dj_5 = 0x7f0700e5;

  public static final int bg_dj_6 = 0x7f0700e6;

  public static final int bg_dljl_pk = 0x7f0700e7;

  public static final int bg_download_accompany_progress = 0x7f0700e8;

  public static final int bg_edit_password = 0x7f0700e9;

  public static final int bg_empty = 0x7f0700ea;

  public static final int bg_emxc_unselect = 0x7f0700eb;

  public static final int bg_ewk = 0x7f0700ec;

  public static final int bg_fabu = 0x7f0700ed;

  public static final int bg_face_options_point = 0x7f0700ee;

  public static final int bg_female_bottom_line = 0x7f0700ef;

  public static final int bg_fengmian_zhezhao_xia = 0x7f0700f0;

  public static final int bg_fenxiang_logo = 0x7f0700f1;

  public static final int bg_fenxishengyin = 0x7f0700f2;

  public static final int bg_fhk = 0x7f0700f3;

  public static final int bg_fm_lz = 0x7f0700f4;

  public static final int bg_gallery_match_voice_button = 0x7f0700f5;

  public static final int bg_gallery_mate_voice_player = 0x7f0700f6;

  public static final int bg_gaojiyinyueren = 0x7f0700f7;

  public static final int bg_gift_wall = 0x7f0700f8;

  public static final int bg_go_whisper_mask = 0x7f0700f9;

  public static final int bg_guangchang = 0x7f0700fa;

  public static final int bg_guangzhu_liang = 0x7f0700fb;

  public static final int bg_guanyue = 0x7f0700fc;

  public static final int bg_guanzhu_hui = 0x7f0700fd;

  public static final int bg_guess_song_player = 0x7f0700fe;

  public static final int bg_gxxn = 0x7f0700ff;

  public static final int bg_hailang = 0x7f070100;

  public static final int bg_harmony_unread = 0x7f070101;

  public static final int bg_hd_bj = 0x7f070102;

  public static final int bg_hd_bt = 0x7f070103;

  public static final int bg_hd_pk = 0x7f070104;

  public static final int bg_hd_sjdjs = 0x7f070105;

  public static final int bg_hd_wzbt = 0x7f070106;

  public static final int bg_hd_zpw = 0x7f070107;

  public static final int bg_header_im_match = 0x7f070108;

  public static final int bg_header_remind_like = 0x7f070109;

  public static final int bg_header_select_circle = 0x7f07010a;

  public static final int bg_header_select_whisper_topic = 0x7f07010b;

  public static final int bg_hj_bt = 0x7f07010c;

  public static final int bg_hj_bt_an = 0x7f07010d;

  public static final int bg_hj_ditu = 0x7f07010e;

  public static final int bg_hlc_ylq = 0x7f07010f;

  public static final int bg_home_cw_play = 0x7f070110;

  public static final int bg_home_follow_circle = 0x7f070111;

  public static final int bg_home_follow_circle_avatar = 0x7f070112;

  public static final int bg_home_live_party_tag;

  public static final int bg_home_live_tag;

  public static final int bg_home_video_shadow = 0x7f070116;

  public static final int bg_hong = 0x7f070117;

  public static final int bg_im_match_activity = 0x7f070118;

  public static final int bg_im_match_layout = 0x7f070119;

  public static final int bg_im_match_text = 0x7f07011a;

  public static final int bg_im_match_voice_button = 0x7f07011b;

  public static final int bg_im_mate_voice_player = 0x7f07011c;

  public static final int bg_item_chorus_song = 0x7f07011d;

  public static final int bg_item_cs_chat = 0x7f07011e;

  public static final int bg_item_cs_chat_top = 0x7f07011f;

  public static final int bg_item_cw_url = 0x7f070120;

  public static final int bg_item_focused = 0x7f070121;

  public static final int bg_item_gashapon = 0x7f070122;

  public static final int bg_item_interact_option_pressed = 0x7f070123;

  public static final int bg_item_msg_anti_spoofing = 0x7f070124;

  public static final int bg_item_msg_share_circle = 0x7f070125;

  public static final int bg_item_msg_whisper_reply = 0x7f070126;

  public static final int bg_item_post_circle_recommend = 0x7f070127;

  public static final int bg_item_select_selector = 0x7f070128;

  public static final int bg_item_tag_blue = 0x7f070129;

  public static final int bg_item_tag_pink = 0x7f07012a;

  public static final int bg_item_tag_purple = 0x7f07012b;

  public static final int bg_item_tag_yellow = 0x7f07012c;

  public static final int bg_item_unselect_selector = 0x7f07012d;

  public static final int bg_item_whisper_mask = 0x7f07012e;

  public static final int bg_jgg = 0x7f07012f;

  public static final int bg_jgg_cg_xy = 0x7f070130;

  public static final int bg_jgg_jq = 0x7f070131;

  public static final int bg_jgg_ks_sg = 0x7f070132;

  public static final int bg_jianpan = 0x7f070133;

  public static final int bg_jiaotang = 0x7f070134;

  public static final int bg_jiechang = 0x7f070135;

  public static final int bg_jinxian1 = 0x7f070136;

  public static final int bg_jinxian2 = 0x7f070137;

  public static final int bg_jmk = 0x7f070138;

  public static final int bg_join_chorus_layout = 0x7f070139;

  public static final int bg_juyuan = 0x7f07013a;

  public static final int bg_jxndj = 0x7f07013b;

  /**
   * A name that extends another sorts directly after it, so bg_jxndj is 0x7f07013b and bg_jxndj1
   * is 0x7f07013c.
   */
  public static final int bg_jxndj1 = 0x7f07013c;

  public static final int bg_ktv_new = 0x7f07013d;

  public static final int bg_kxc_ylq = 0x7f07013e;

  public static final int bg_lan = 0x7f07013f;

  public static final int bg_lc_gczd = 0x7f070140;

  public static final int bg_live_audition = 0x7f070141;

  public static final int bg_live_auth_button = 0x7f070142;

  public static final int bg_live_auth_edit = 0x7f070143;

  public static final int bg_live_auth_tip = 0x7f070144;

  public static final int bg_live_gift_wall = 0x7f070145;

  public static final int bg_live_party_gift = 0x7f070146;

  public static final int bg_live_preview_tab = 0x7f070147;

  public static final int bg_live_rank_total = 0x7f070148;

  public static final int bg_live_sh = 0x7f070149;

  public static final int bg_live_small_window = 0x7f07014a;

  public static final int bg_login_button = 0x7f07014b;

  public static final int bg_lw_huodong = 0x7f07014c;

  public static final int bg_lw_qh = 0x7f07014d;

  public static final int bg_lw_zixin = 0x7f07014e;

  public static final int bg_lwq = 0x7f07014f;

  public static final int bg_male_bottom_line = 0x7f070150;

  public static final int bg_mall_time_bg = 0x7f070151;

  public static final int bg_marry_accept_button = 0x7f070152;

  public static final int bg_marry_main = 0x7f070153;

  public static final int bg_marry_refuse_button = 0x7f070154;

  public static final int bg_mask_pk_sex = 0x7f070155;

  public static final int bg_mask_pk_sex_selected = 0x7f070156;

  public static final int bg_mask_profile_cark = 0x7f070157;

  public static final int bg_mask_tab = 0x7f070158;

  public static final int bg_mate_button = 0x7f070159;

  public static final int bg_me_dengji_bj = 0x7f07015a;

  public static final int bg_me_highlight = 0x7f07015b;

  public static final int bg_me_new = 0x7f07015c;

  public static final int bg_me_sc = 0x7f07015d;

  public static final int bg_me_vip = 0x7f07015e;

  public static final int bg_me_xyh = 0x7f07015f;

  public static final int bg_mgwr = 0x7f070160;

  public static final int bg_mm_nor = 0x7f070161;

  public static final int bg_mode_select = 0x7f070162;

  public static final int bg_mr = 0x7f070163;

  public static final int bg_msg_list_follow = 0x7f070164;

  public static final int bg_multi_send_gift_button = 0x7f070165;

  public static final int bg_multi_send_gift_num = 0x7f070166;

  public static final int bg_music_blue = 0x7f070167;

  public static final int bg_music_cyan = 0x7f070168;

  public static final int bg_music_purple = 0x7f070169;

  public static final int bg_music_red = 0x7f07016a;

  public static final int bg_music_wu = 0x7f07016b;

  public static final int bg_music_yellow = 0x7f07016c;

  public static final int bg_my_follow_live_user_title = 0x7f07016d;

  public static final int bg_my_follow_phone_bg = 0x7f07016e;

  public static final int bg_my_level_progress = 0x7f07016f;

  public static final int bg_niaoming = 0x7f070170;

  public static final int bg_online_mate = 0x7f070171;

  public static final int bg_other_login_text = 0x7f070172;

  public static final int bg_pack_unuse = 0x7f070173;

  public static final int bg_pack_xufei = 0x7f070174;

  public static final int bg_paitongkuan = 0x7f070175;

  public static final int bg_pamai = 0x7f070176;

  public static final int bg_pamai_canel = 0x7f070177;

  public static final int bg_partner_tip_bg = 0x7f070178;

  public static final int bg_party_boss = 0x7f070179;

  public static final int bg_party_gift = 0x7f07017a;

  public static final int bg_party_gift_select = 0x7f07017b;

  public static final int bg_party_gift_text_select = 0x7f07017c;

  public static final int bg_party_nor = 0x7f07017d;

  public static final int bg_party_pk_blue = 0x7f07017e;

  public static final int bg_party_pk_red = 0x7f07017f;

  public static final int bg_party_text_nor = 0x7f070180;

  public static final int bg_pay_item_button = 0x7f070181;

  public static final int bg_pay_way = 0x7f070182;

  public static final int bg_photo_preview_download = 0x7f070183;

  public static final int bg_photo_type = 0x7f070184;

  public static final int bg_pipei_tu = 0x7f070185;

  public static final int bg_pk = 0x7f070186;

  public static final int bg_pk_bar_other = 0x7f070187;

  public static final int bg_pk_bar_self = 0x7f070188;

  public static final int bg_pk_dangdan = 0x7f070189;

  public static final int bg_pk_ls = 0x7f07018a;

  public static final int bg_pk_pingju = 0x7f07018b;

  public static final int bg_pk_progress = 0x7f07018c;

  /**
   * select, selector and unselect are three separate drawables with their own values, 0x7f07018d
   * to 0x7f07018f. Every field is a plain int, so passing one where another is meant, or passing
   * any other int, still compiles; only the field name tells them apart.
   */
  public static final int bg_pk_set_select = 0x7f07018d;

  public static final int bg_pk_set_selector = 0x7f07018e;

  public static final int bg_pk_set_unselect = 0x7f07018f;

  public static final int bg_pk_shengli = 0x7f070190;

  public static final int bg_pm = 0x7f070191;

  /**
   * bg_poke_gift takes 0x7f070192, the highest value in the class, closing the rising sequence
   * that starts at 0x7f07000b.
   */
  public static final int bg_poke_gift = 0x7f070192;
}
