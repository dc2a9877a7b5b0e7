/*
 * Exposes a flat table of named int constants and nothing else: there are no methods, no mutable
 * state and no instances. Every value shares the upper half 0x7f08 and lies between 0x7f08000b
 * (a0001) and 0x7f080afe (zhifubao). Names appear in character order, and values rise strictly in
 * that same order, so no two fields share a value and sorting by either name or value gives the
 * same sequence. Each field is a compile-time constant. Any class that reads one therefore gets
 * the number copied into its own compiled form, and a changed value only reaches readers that are
 * compiled again.
 */
package cn.peldarel.tiaoyin.agora;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated;
 * static field reads are its only use. The '$' is an ordinary identifier character here, and this
 * is a top-level class, so Java source must spell the name as R$drawable.
 */
public final class R$drawable {
  /**
   * The ten a0001 to a0010 fields hold the ten consecutive values 0x7f08000b to 0x7f080014,
   * because 0x14 - 0x0b = 9 steps. They hold the lowest values in the class, since '0' sorts
   * before every letter that follows "a" in the other names.
   */
  public static final int a0001=0x7f08000b;

  public static final int a0002=0x7f08000c;

  public static final int a0003=0x7f08000d;

  public static final int a0004=0x7f08000e;

  public static final int a0005=0x7f08000f;

  public static final int a0006=0x7f080010;

  public static final int a0007=0x7f080011;

  public static final int a0008=0x7f080012;

  public static final int a0009=0x7f080013;

  public static final int a0010=0x7f080014;

  /**
   * The abc_ run picks up at 0x7f080015, one above a0010, and continues without a hole to
   * abc_vector_test at 0x7f080063. Worked count: 0x63 - 0x15 = 0x4e = 78 steps, or 79 fields,
   * matching the 79 abc_ declarations. Inside a contiguous run like this, inserting a name shifts
   * every later value by one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080015;

  public static final int abc_action_bar_item_background_material=0x7f080016;

  public static final int abc_btn_borderless_material=0x7f080017;

  public static final int abc_btn_check_material=0x7f080018;

  public static final int abc_btn_check_material_anim=0x7f080019;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f08001a;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08001b;

  public static final int abc_btn_colored_material=0x7f08001c;

  public static final int abc_btn_default_mtrl_shape=0x7f08001d;

  public static final int abc_btn_radio_material=0x7f08001e;

  public static final int abc_btn_radio_material_anim=0x7f08001f;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080020;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080021;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080022;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080023;

  public static final int abc_cab_background_internal_bg=0x7f080024;

  public static final int abc_cab_background_top_material=0x7f080025;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080026;

  public static final int abc_control_background_material=0x7f080027;

  public static final int abc_dialog_material_background=0x7f080028;

  public static final int abc_edit_text_material=0x7f080029;

  public static final int abc_ic_ab_back_material=0x7f08002a;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08002b;

  public static final int abc_ic_clear_material=0x7f08002c;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08002d;

  public static final int abc_ic_go_search_api_material=0x7f08002e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08002f;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080030;

  public static final int abc_ic_menu_overflow_material=0x7f080031;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080032;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080033;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080034;

  public static final int abc_ic_search_api_material=0x7f080035;

  public static final int abc_ic_voice_search_api_material=0x7f080036;

  public static final int abc_item_background_holo_dark=0x7f080037;

  public static final int abc_item_background_holo_light=0x7f080038;

  public static final int abc_list_divider_material=0x7f080039;

  public static final int abc_list_divider_mtrl_alpha=0x7f08003a;

  public static final int abc_list_focused_holo=0x7f08003b;

  public static final int abc_list_longpressed_holo=0x7f08003c;

  public static final int abc_list_pressed_holo_dark=0x7f08003d;

  public static final int abc_list_pressed_holo_light=0x7f08003e;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f08003f;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080040;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080041;

  public static final int abc_list_selector_disabled_holo_light=0x7f080042;

  public static final int abc_list_selector_holo_dark=0x7f080043;

  public static final int abc_list_selector_holo_light=0x7f080044;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080045;

  public static final int abc_popup_background_mtrl_mult=0x7f080046;

  public static final int abc_ratingbar_indicator_material=0x7f080047;

  public static final int abc_ratingbar_material=0x7f080048;

  public static final int abc_ratingbar_small_material=0x7f080049;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08004a;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08004b;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08004c;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f08004d;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f08004e;

  public static final int abc_seekbar_thumb_material=0x7f08004f;

  public static final int abc_seekbar_tick_mark_material=0x7f080050;

  public static final int abc_seekbar_track_material=0x7f080051;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080052;

  public static final int abc_spinner_textfield_background_material=0x7f080053;

  public static final int abc_star_black_48dp=0x7f080054;

  public static final int abc_star_half_black_48dp=0x7f080055;

  public static final int abc_switch_thumb_material=0x7f080056;

  public static final int abc_switch_track_mtrl_alpha=0x7f080057;

  public static final int abc_tab_indicator_material=0x7f080058;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f080059;

  public static final int abc_text_cursor_material=0x7f08005a;

  public static final int abc_text_select_handle_left_mtrl=0x7f08005b;

  public static final int abc_text_select_handle_middle_mtrl=0x7f08005c;

  public static final int abc_text_select_handle_right_mtrl=0x7f08005d;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f08005e;

  public static final int abc_textfield_default_mtrl_alpha=0x7f08005f;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080060;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080061;

  public static final int abc_textfield_search_material=0x7f080062;

  public static final int abc_vector_test=0x7f080063;

  /**
   * action_btn takes 0x7f080064, one above abc_vector_test. animal01 below starts at 0x7f080066,
   * and no field here holds 0x7f080065, so the next value cannot be found by adding one to the
   * previous id.
   */
  public static final int action_btn=0x7f080064;

  /**
   * animal01 to animal20 run from 0x7f080066 to 0x7f080079: 0x79 - 0x66 = 0x13 = 19 steps, or
   * twenty consecutive values. The two-digit zero padding makes character order match numeric
   * order, so animalNN sits at 0x7f080066 + (NN - 1); for example, animal10 is 0x66 + 9 = 0x6f.
   */
  public static final int animal01=0x7f080066;

  public static final int animal02=0x7f080067;

  public static final int animal03=0x7f080068;

  public static final int animal04=0x7f080069;

  public static final int animal05=0x7f08006a;

  public static final int animal06=0x7f08006b;

  public static final int animal07=0x7f08006c;

  public static final int animal08=0x7f08006d;

  public static final int animal09=0x7f08006e;

  public static final int animal10=0x7f08006f;

  public static final int animal11=0x7f080070;

  public static final int animal12=0x7f080071;

  public static final int animal13=0x7f080072;

  public static final int animal14=0x7f080073;

  public static final int animal15=0x7f080074;

  public static final int animal16=0x7f080075;

  public static final int animal17=0x7f080076;

  public static final int animal18=0x7f080077;

  public static final int animal19=0x7f080078;

  public static final int animal20=0x7f080079;

  /**
   * The two avd_ fields are consecutive (0x7d, 0x7e), with hide ahead of show because 'h' sorts
   * before 's'.
   */
  public static final int avd_hide_password=0x7f08007d;

  public static final int avd_show_password=0x7f08007e;

  /**
   * back is 0x7f08007f, but back_vector is 0x7f080081, two above it. Pairs with a _vector suffix
   * are not spaced evenly: forward/forward_vector and close/close_vector differ by one, and
   * more/more_vector differ by four.
   */
  public static final int back=0x7f08007f;

  public static final int back_vector=0x7f080081;

  /**
   * The bg_ names start at 0x7f0800d0, which is 0x4f (79) above back_vector. No field here holds a
   * value in between, so bg_combo_click cannot be derived from the names before it.
   */
  public static final int bg_combo_click=0x7f0800d0;

  public static final int bg_common_button_yellow=0x7f0800d1;

  public static final int bg_common_gradient_yellow_button=0x7f0800d2;

  public static final int bg_denglu_ditu=0x7f0800de;

  /**
   * bg_dj_3 to bg_dj_6 are consecutive (0xe3 to 0xe6), and bg_dljl_pk follows at 0xe7 because "dl"
   * sorts after "dj_".
   */
  public static final int bg_dj_3=0x7f0800e3;

  public static final int bg_dj_4=0x7f0800e4;

  public static final int bg_dj_5=0x7f0800e5;

  public static final int bg_dj_6=0x7f0800e6;

  public static final int bg_dljl_pk=0x7f0800e7;

  public static final int bg_fengmian_zhezhao_xia=0x7f0800f0;

  /**
   * Values within the bg_ family jump by varying amounts: bg_fengmian_zhezhao_xia is 0xf0,
   * bg_home_video_shadow 0x116, bg_hong 0x117 and bg_lan 0x13f. Only adjacent names that happen to
   * be one apart, such as the bg_home/bg_hong pair here, are consecutive.
   */
  public static final int bg_home_video_shadow=0x7f080116;

  public static final int bg_hong=0x7f080117;

  public static final int bg_lan=0x7f08013f;

  public static final int bg_live_auth_tip=0x7f080144;

  public static final int bg_live_party_gift=0x7f080146;

  public static final int bg_lw_huodong=0x7f08014c;

  public static final int bg_lwq=0x7f08014f;

  public static final int bg_mode_select=0x7f080162;

  public static final int bg_multi_send_gift_button=0x7f080165;

  public static final int bg_multi_send_gift_num=0x7f080166;

  public static final int bg_my_follow_live_user_title=0x7f08016d;

  public static final int bg_my_follow_phone_bg=0x7f08016e;

  public static final int bg_other_login_text=0x7f080172;

  /**
   * The six bg_party_ names take the unbroken range 0x17b to 0x180; 0x180 - 0x17b = 5 steps, or
   * six fields.
   */
  public static final int bg_party_gift_select=0x7f08017b;

  public static final int bg_party_gift_text_select=0x7f08017c;

  public static final int bg_party_nor=0x7f08017d;

  public static final int bg_party_pk_blue=0x7f08017e;

  public static final int bg_party_pk_red=0x7f08017f;

  public static final int bg_party_text_nor=0x7f080180;

  public static final int bg_pay_way=0x7f080182;

  public static final int bg_pop_combo=0x7f080193;

  public static final int bg_profile_web_imig=0x7f0801a0;

  public static final int bg_rb1=0x7f0801aa;

  public static final int bg_resend_code=0x7f0801ae;

  public static final int bg_select_gift_num_list=0x7f0801b2;

  public static final int bg_send_gif_button=0x7f0801b4;

  public static final int bg_shch_1=0x7f0801bc;

  public static final int bg_shenfenzheng=0x7f0801bd;

  public static final int bg_splay_search=0x7f0801c5;

  public static final int bg_sy_bgk=0x7f0801ca;

  public static final int bg_sy_lckp_yfb=0x7f0801cb;

  public static final int bg_tab=0x7f0801cf;

  public static final int bg_tips_whisper=0x7f0801d6;

  public static final int bg_touxiangwaikuang_nan=0x7f0801d9;

  public static final int bg_touxiangwaikuang_nv=0x7f0801da;

  public static final int bg_true_love_icon=0x7f0801db;

  public static final int bg_webview_dialog=0x7f0801e8;

  public static final int bg_whisper_chorus=0x7f0801eb;

  public static final int bg_white=0x7f0801ef;

  public static final int bg_yellow_stroke_big_corner=0x7f0801fa;

  public static final int bg_yuyin=0x7f080201;

  /**
   * bg_zb1 to bg_zb3 take 0x208 to 0x20a. bg_zbj_gz_bq follows at 0x20b because 'j' sorts after
   * '3', even though its name looks unrelated to the numbered three.
   */
  public static final int bg_zb1=0x7f080208;

  public static final int bg_zb2=0x7f080209;

  public static final int bg_zb3=0x7f08020a;

  public static final int bg_zbj_gz_bq=0x7f08020b;

  public static final int bg_zhb1=0x7f080210;

  /**
   * The two brvah_ fields are consecutive (0x218, 0x219); the _progress form sorts after the
   * shorter name it extends.
   */
  public static final int brvah_sample_footer_loading=0x7f080218;

  public static final int brvah_sample_footer_loading_progress=0x7f080219;

  public static final int btn_back_white=0x7f08021b;

  public static final int btn_batter_lw_cz=0x7f080221;

  public static final int btn_batter_lw_gb=0x7f080222;

  public static final int btn_chat_text_input=0x7f08022e;

  public static final int btn_chat_voice_press=0x7f08022f;

  public static final int btn_chat_voice_send_n=0x7f080230;

  public static final int btn_chat_voice_send_s=0x7f080231;

  /**
   * The four btn_checkbox_ fields form the unbroken range 0x232 to 0x235. They sit in character
   * order (checked, checked_to_unchecked, unchecked, unchecked_to_checked), not in any pairing of
   * state and animation.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f080232;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080233;

  public static final int btn_checkbox_unchecked_mtrl=0x7f080234;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080235;

  /**
   * The btn_common_ names take five consecutive values, 0x238 to 0x23c. record_sel (0x239) sorts
   * before record_selector (0x23a) because it is a prefix of it.
   */
  public static final int btn_common_record=0x7f080238;

  public static final int btn_common_record_sel=0x7f080239;

  public static final int btn_common_record_selector=0x7f08023a;

  public static final int btn_common_solo=0x7f08023b;

  public static final int btn_common_stop=0x7f08023c;

  public static final int btn_denglu_qq=0x7f08023f;

  public static final int btn_denglu_weixin=0x7f080241;

  public static final int btn_edit_add=0x7f080242;

  public static final int btn_guanbi_bind_phone=0x7f080257;

  public static final int btn_guess=0x7f080259;

  public static final int btn_im_guanbi=0x7f08025e;

  public static final int btn_ljqg=0x7f080277;

  public static final int btn_me_bb=0x7f080282;

  public static final int btn_me_jiantou=0x7f080285;

  public static final int btn_me_jiantou_black=0x7f080286;

  public static final int btn_me_nan=0x7f08028a;

  public static final int btn_me_nv=0x7f08028b;

  /**
   * The four btn_radio_ fields are consecutive (0x296 to 0x299) and follow the same character
   * ordering as the checkbox group above.
   */
  public static final int btn_radio_off_mtrl=0x7f080296;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080297;

  public static final int btn_radio_on_mtrl=0x7f080298;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080299;

  public static final int btn_release_del=0x7f08029b;

  public static final int btn_send_selector=0x7f08029f;

  public static final int btn_sex_unable=0x7f0802a1;

  public static final int btn_shuoming=0x7f0802a5;

  public static final int btn_sixin_bofang=0x7f0802a8;

  public static final int btn_sixin_zanting=0x7f0802ab;

  public static final int btn_soung_again=0x7f0802af;

  public static final int btn_soung_send=0x7f0802b0;

  public static final int btn_soung_send_sel=0x7f0802b1;

  public static final int btn_vcode_enable=0x7f0802c1;

  public static final int btn_wed_jiantou=0x7f0802c9;

  public static final int btn_xiangce_guanbi=0x7f0802cb;

  /**
   * btn_xiayibu_sel through btn_xiazaibendi_xiao1 are consecutive (0x2cc to 0x2d0). The trailing
   * digit in btn_xiazaibendi_xiao1 puts it one above btn_xiazaibendi_xiao.
   */
  public static final int btn_xiayibu_sel=0x7f0802cc;

  public static final int btn_xiayibu_yuan=0x7f0802cd;

  public static final int btn_xiazaibendi=0x7f0802ce;

  public static final int btn_xiazaibendi_xiao=0x7f0802cf;

  public static final int btn_xiazaibendi_xiao1=0x7f0802d0;

  public static final int btn_zan_nal=0x7f0802db;

  public static final int but_jubaozhaoshanchu=0x7f0802e0;

  public static final int button_ff3850_big_corner=0x7f0802e5;

  public static final int card_gift_rank_view_bg=0x7f0802ef;

  public static final int chat_text_opposite_bg=0x7f0802f3;

  public static final int chat_text_own_bg=0x7f0802f4;

  /**
   * close (0x2fd) and close_vector (0x2fe) are adjacent, and common_button_bg follows at 0x2ff, so
   * the values run on through the common_ group to 0x309 without a hole.
   */
  public static final int close=0x7f0802fd;

  public static final int close_vector=0x7f0802fe;

  public static final int common_button_bg=0x7f0802ff;

  public static final int common_button_dark_yellow=0x7f080300;

  public static final int common_button_small_disable=0x7f080301;

  public static final int common_button_small_normal=0x7f080302;

  public static final int common_button_small_pressed=0x7f080303;

  public static final int common_button_small_selector=0x7f080304;

  public static final int common_button_yellow=0x7f080305;

  public static final int common_button_yellow_fec403=0x7f080306;

  public static final int common_checkbox=0x7f080307;

  public static final int common_dialog_bg=0x7f080308;

  public static final int common_media_loading=0x7f080309;

  public static final int cp_item_bg=0x7f08030c;

  public static final int cplist_bg=0x7f08030d;

  /**
   * cry01 to cry20 cover 0x30e to 0x321: 0x321 - 0x30e = 0x13 = 19 steps, or twenty values. cry15
   * is therefore 0x30e + 14 = 0x31c, as listed.
   */
  public static final int cry01=0x7f08030e;

  public static final int cry02=0x7f08030f;

  public static final int cry03=0x7f080310;

  public static final int cry04=0x7f080311;

  public static final int cry05=0x7f080312;

  public static final int cry06=0x7f080313;

  public static final int cry07=0x7f080314;

  public static final int cry08=0x7f080315;

  public static final int cry09=0x7f080316;

  public static final int cry10=0x7f080317;

  public static final int cry11=0x7f080318;

  public static final int cry12=0x7f080319;

  public static final int cry13=0x7f08031a;

  public static final int cry14=0x7f08031b;

  public static final int cry15=0x7f08031c;

  public static final int cry16=0x7f08031d;

  public static final int cry17=0x7f08031e;

  public static final int cry18=0x7f08031f;

  public static final int cry19=0x7f080320;

  public static final int cry20=0x7f080321;

  /**
   * day01 to day20 cover 0x328 to 0x33b, the same twenty-value shape as the other two-digit
   * numbered families. They are not contiguous with cry20 (0x321); the six values from 0x322 to
   * 0x327 are held by no field.
   */
  public static final int day01=0x7f080328;

  public static final int day02=0x7f080329;

  public static final int day03=0x7f08032a;

  public static final int day04=0x7f08032b;

  public static final int day05=0x7f08032c;

  public static final int day06=0x7f08032d;

  public static final int day07=0x7f08032e;

  public static final int day08=0x7f08032f;

  public static final int day09=0x7f080330;

  public static final int day10=0x7f080331;

  public static final int day11=0x7f080332;

  public static final int day12=0x7f080333;

  public static final int day13=0x7f080334;

  public static final int day14=0x7f080335;

  public static final int day15=0x7f080336;

  public static final int day16=0x7f080337;

  public static final int day17=0x7f080338;

  public static final int day18=0x7f080339;

  public static final int day19=0x7f08033a;

  public static final int day20=0x7f08033b;

  public static final int default_image=0x7f08033c;

  public static final int deliver_30=0x7f08033e;

  public static final int denglu_logo=0x7f080356;

  /**
   * The five design_ fields are consecutive (0x357 to 0x35b). design_ic_visibility_off sits one
   * above design_ic_visibility because it extends that name.
   */
  public static final int design_fab_background=0x7f080357;

  public static final int design_ic_visibility=0x7f080358;

  public static final int design_ic_visibility_off=0x7f080359;

  public static final int design_password_eye=0x7f08035a;

  public static final int design_snackbar_background=0x7f08035b;

  public static final int dialog_bg=0x7f08035d;

  public static final int dialog_bottom_bg=0x7f08035e;

  public static final int dialog_button_negative=0x7f080360;

  public static final int dialog_button_positive=0x7f080361;

  public static final int dialog_loading=0x7f080363;

  public static final int divider=0x7f080364;

  public static final int dj_note=0x7f080365;

  /**
   * The djx_ family is one unbroken block from djx_ad_close (0x366) to djx_write_icon (0x3ec).
   * Worked count: 0x3ec - 0x366 = 0x86 = 134 steps, or 135 fields, matching the 135 djx_
   * declarations. That makes it the longest contiguous run in the class.
   */
  public static final int djx_ad_close=0x7f080366;

  public static final int djx_ad_logo=0x7f080367;

  public static final int djx_ad_play=0x7f080368;

  public static final int djx_arrow_circle_icon=0x7f080369;

  public static final int djx_avatar_live_pendant=0x7f08036a;

  public static final int djx_back=0x7f08036b;

  /**
   * djx_back1 directly follows djx_back (0x36b, 0x36c); a digit suffix sorts after the bare name
   * but before any underscore or letter continuation.
   */
  public static final int djx_back1=0x7f08036c;

  public static final int djx_backgraoud_drama_home=0x7f08036d;

  public static final int djx_background_author_draw_mix_item=0x7f08036e;

  public static final int djx_background_banner_title=0x7f08036f;

  public static final int djx_background_bubble=0x7f080370;

  public static final int djx_background_comment_count=0x7f080371;

  public static final int djx_background_comment_view=0x7f080372;

  public static final int djx_background_cps_grid_card=0x7f080373;

  public static final int djx_background_dialog_scrollbar=0x7f080374;

  public static final int djx_background_drama_btn=0x7f080375;

  public static final int djx_background_drama_card=0x7f080376;

  public static final int djx_background_drama_leave_reward_btn=0x7f080377;

  public static final int djx_background_drama_reward_dialog=0x7f080378;

  public static final int djx_background_drama_show_reward_btn=0x7f080379;

  public static final int djx_background_drama_title=0x7f08037a;

  public static final int djx_background_empty_card=0x7f08037b;

  public static final int djx_background_enter_live_btn=0x7f08037c;

  public static final int djx_background_enter_live_btn_inner=0x7f08037d;

  public static final int djx_background_expand_text=0x7f08037e;

  public static final int djx_background_grid_card=0x7f08037f;

  public static final int djx_background_linear_gradient_white=0x7f080380;

  public static final int djx_background_privacy_dialog=0x7f080381;

  public static final int djx_background_search=0x7f080382;

  public static final int djx_background_search_word=0x7f080383;

  public static final int djx_background_shake_btn=0x7f080384;

  public static final int djx_background_survey_option=0x7f080385;

  public static final int djx_background_survey_option_checked=0x7f080386;

  public static final int djx_background_tab=0x7f080387;

  public static final int djx_banner_default_indicator=0x7f080388;

  public static final int djx_banner_select_indicator=0x7f080389;

  public static final int djx_browser_progress_style=0x7f08038a;

  public static final int djx_button_arrow_right=0x7f08038b;

  public static final int djx_close=0x7f08038c;

  public static final int djx_close1=0x7f08038d;

  public static final int djx_close_black=0x7f08038e;

  public static final int djx_comment=0x7f08038f;

  public static final int djx_comment_icon=0x7f080390;

  public static final int djx_comment_input_icon=0x7f080391;

  public static final int djx_dialog_close=0x7f080392;

  public static final int djx_drama_close=0x7f080393;

  public static final int djx_drama_default_cover=0x7f080394;

  public static final int djx_drama_grid_title=0x7f080395;

  public static final int djx_drama_grip_icon=0x7f080396;

  public static final int djx_drama_hot_icon=0x7f080397;

  public static final int djx_drama_hot_title=0x7f080398;

  public static final int djx_drama_lock=0x7f080399;

  public static final int djx_draw_ad_coupon_bg=0x7f08039a;

  public static final int djx_draw_ad_coupon_divider=0x7f08039b;

  public static final int djx_draw_ad_coupon_rmb=0x7f08039c;

  public static final int djx_draw_ad_permission_dialog_bg=0x7f08039d;

  public static final int djx_draw_item_video_ad_big_card_bg=0x7f08039e;

  public static final int djx_draw_item_video_ad_btn_bg=0x7f08039f;

  public static final int djx_draw_item_video_ad_btn_bg_blue=0x7f0803a0;

  public static final int djx_draw_item_video_ad_btn_bg_dark=0x7f0803a1;

  public static final int djx_draw_item_video_ad_small_card_bg=0x7f0803a2;

  public static final int djx_draw_mix_icon=0x7f0803a3;

  /**
   * The four djx_draw_progress forms are consecutive (0x3a4 to 0x3a7) and sorted by character, so
   * each _blue form follows its plain counterpart.
   */
  public static final int djx_draw_progress=0x7f0803a4;

  public static final int djx_draw_progress_blue=0x7f0803a5;

  public static final int djx_draw_progress_drag=0x7f0803a6;

  public static final int djx_draw_progress_drag_blue=0x7f0803a7;

  public static final int djx_draw_share_layout_bg=0x7f0803a8;

  public static final int djx_draw_thumb_dragged=0x7f0803a9;

  public static final int djx_draw_thumb_normal=0x7f0803aa;

  public static final int djx_enter_live=0x7f0803ab;

  public static final int djx_favor_selected=0x7f0803ac;

  public static final int djx_favor_unselected=0x7f0803ad;

  public static final int djx_feed_bg_follow_sky_live_tag=0x7f0803ae;

  public static final int djx_gird_divider=0x7f0803af;

  public static final int djx_go_to_watch_video_background=0x7f0803b0;

  public static final int djx_goto_watch_arrow_left=0x7f0803b1;

  public static final int djx_goto_watch_arrow_right=0x7f0803b2;

  public static final int djx_grid_item_bg=0x7f0803b3;

  public static final int djx_guide_arrow=0x7f0803b4;

  public static final int djx_guide_function_demo=0x7f0803b5;

  public static final int djx_guide_hand=0x7f0803b6;

  public static final int djx_head=0x7f0803b7;

  public static final int djx_icon_drama=0x7f0803b8;

  public static final int djx_icon_empty_drama_history=0x7f0803b9;

  public static final int djx_icon_enter_live_room_arrow_right=0x7f0803ba;

  public static final int djx_icon_enter_live_room_btn=0x7f0803bb;

  public static final int djx_icon_speaker_slash=0x7f0803bc;

  public static final int djx_icon_speaker_wavetwo=0x7f0803bd;

  public static final int djx_like=0x7f0803be;

  public static final int djx_like_big=0x7f0803bf;

  public static final int djx_like_finger=0x7f0803c0;

  public static final int djx_like_gesture=0x7f0803c1;

  public static final int djx_like_selected=0x7f0803c2;

  public static final int djx_like_unselected=0x7f0803c3;

  public static final int djx_like_yes=0x7f0803c4;

  public static final int djx_live_sale_tag=0x7f0803c5;

  public static final int djx_loading_light=0x7f0803c6;

  public static final int djx_logo_pangle=0x7f0803c7;

  public static final int djx_more=0x7f0803c8;

  public static final int djx_music_avatar_default=0x7f0803c9;

  public static final int djx_music_bk=0x7f0803ca;

  public static final int djx_music_note1=0x7f0803cb;

  public static final int djx_music_note2=0x7f0803cc;

  public static final int djx_music_note3=0x7f0803cd;

  public static final int djx_play=0x7f0803ce;

  public static final int djx_progress=0x7f0803cf;

  public static final int djx_recent_icon=0x7f0803d0;

  public static final int djx_refresh_icon=0x7f0803d1;

  public static final int djx_report_btn_background_selector=0x7f0803d2;

  public static final int djx_report_item_radio_btn=0x7f0803d3;

  public static final int djx_report_radio=0x7f0803d4;

  public static final int djx_report_radio_select=0x7f0803d5;

  public static final int djx_shape_draw_bottom_bg=0x7f0803d6;

  public static final int djx_shape_draw_box_tab_bg=0x7f0803d7;

  public static final int djx_shape_draw_comment_bg=0x7f0803d8;

  public static final int djx_shape_draw_error_btn=0x7f0803d9;

  public static final int djx_shape_enter_live_room_btn=0x7f0803da;

  public static final int djx_shape_guide_step=0x7f0803db;

  /**
   * The digits and hex-looking strings inside these djx_shape_ names are part of the identifiers
   * only. The values just continue the run (0x3dc, 0x3dd, 0x3de, 0x3df), with no arithmetic link
   * to the name text.
   */
  public static final int djx_shape_radius_2_solid_80161823=0x7f0803dc;

  public static final int djx_shape_radius_37_solid_33f=0x7f0803dd;

  public static final int djx_shape_radius_4_solid_80000000=0x7f0803de;

  public static final int djx_shape_radius_4_stroke_57f=0x7f0803df;

  public static final int djx_shape_toast=0x7f0803e0;

  public static final int djx_shape_toast_draw=0x7f0803e1;

  public static final int djx_share=0x7f0803e2;

  public static final int djx_share_privacy_setting=0x7f0803e3;

  public static final int djx_share_report=0x7f0803e4;

  public static final int djx_speaker_selector=0x7f0803e5;

  public static final int djx_swipe_shadow_bottom=0x7f0803e6;

  public static final int djx_swipe_shadow_left=0x7f0803e7;

  public static final int djx_swipe_shadow_right=0x7f0803e8;

  public static final int djx_video_card_item_ad_bg=0x7f0803e9;

  public static final int djx_video_progress=0x7f0803ea;

  public static final int djx_white_back_icon=0x7f0803eb;

  public static final int djx_write_icon=0x7f0803ec;

  /**
   * The drawable_ names jump from 0x3f9 to 0x3fa, then 0x3fe and 0x402, so this family is not
   * contiguous.
   */
  public static final int drawable_live_bodong=0x7f0803f9;

  public static final int drawable_liveing_breath=0x7f0803fa;

  public static final int drawable_phone_breath=0x7f0803fe;

  public static final int drawable_yinbo=0x7f080402;

  /**
   * The three duobao_ fields take 0x407 to 0x409; weixuanzhong sorts before weixuanzhonghui
   * because it is a prefix of it.
   */
  public static final int duobao_weixuanzhong=0x7f080407;

  public static final int duobao_weixuanzhonghui=0x7f080408;

  public static final int duobao_xuanzhong=0x7f080409;

  public static final int edit_cursor_color=0x7f08040a;

  public static final int ermi=0x7f080411;

  /**
   * et01 to et20 run from 0x412 to 0x425 (0x13 = 19 steps, twenty values), directly after ermi at
   * 0x411.
   */
  public static final int et01=0x7f080412;

  public static final int et02=0x7f080413;

  public static final int et03=0x7f080414;

  public static final int et04=0x7f080415;

  public static final int et05=0x7f080416;

  public static final int et06=0x7f080417;

  public static final int et07=0x7f080418;

  public static final int et08=0x7f080419;

  public static final int et09=0x7f08041a;

  public static final int et10=0x7f08041b;

  public static final int et11=0x7f08041c;

  public static final int et12=0x7f08041d;

  public static final int et13=0x7f08041e;

  public static final int et14=0x7f08041f;

  public static final int et15=0x7f080420;

  public static final int et16=0x7f080421;

  public static final int et17=0x7f080422;

  public static final int et18=0x7f080423;

  public static final int et19=0x7f080424;

  public static final int et20=0x7f080425;

  public static final int fabuzhaopian_tianjia=0x7f08044f;

  public static final int face_button_bg=0x7f080450;

  public static final int face_tab_drawable=0x7f080451;

  public static final int face_tab_sel_drawable=0x7f080452;

  public static final int fast_scroller_handle_rounded=0x7f080454;

  /**
   * flower01 to flower20 span 0x465 to 0x478: twenty consecutive values, with flowerNN = 0x465 +
   * (NN - 1).
   */
  public static final int flower01=0x7f080465;

  public static final int flower02=0x7f080466;

  public static final int flower03=0x7f080467;

  public static final int flower04=0x7f080468;

  public static final int flower05=0x7f080469;

  public static final int flower06=0x7f08046a;

  public static final int flower07=0x7f08046b;

  public static final int flower08=0x7f08046c;

  public static final int flower09=0x7f08046d;

  public static final int flower10=0x7f08046e;

  public static final int flower11=0x7f08046f;

  public static final int flower12=0x7f080470;

  public static final int flower13=0x7f080471;

  public static final int flower14=0x7f080472;

  public static final int flower15=0x7f080473;

  public static final int flower16=0x7f080474;

  public static final int flower17=0x7f080475;

  public static final int flower18=0x7f080476;

  public static final int flower19=0x7f080477;

  public static final int flower20=0x7f080478;

  public static final int folder_checked=0x7f08047a;

  public static final int folder_select_indicator=0x7f08047b;

  /**
   * food01 to food20 span 0x47d to 0x490, and forward follows immediately at 0x491. The run
   * therefore continues through forward_vector (0x492) and the four fragmentation_ names (0x493 to
   * 0x496).
   */
  public static final int food01=0x7f08047d;

  public static final int food02=0x7f08047e;

  public static final int food03=0x7f08047f;

  public static final int food04=0x7f080480;

  public static final int food05=0x7f080481;

  public static final int food06=0x7f080482;

  public static final int food07=0x7f080483;

  public static final int food08=0x7f080484;

  public static final int food09=0x7f080485;

  public static final int food10=0x7f080486;

  public static final int food11=0x7f080487;

  public static final int food12=0x7f080488;

  public static final int food13=0x7f080489;

  public static final int food14=0x7f08048a;

  public static final int food15=0x7f08048b;

  public static final int food16=0x7f08048c;

  public static final int food17=0x7f08048d;

  public static final int food18=0x7f08048e;

  public static final int food19=0x7f08048f;

  public static final int food20=0x7f080490;

  public static final int forward=0x7f080491;

  public static final int forward_vector=0x7f080492;

  public static final int fragmentation_help=0x7f080493;

  public static final int fragmentation_ic_expandable=0x7f080494;

  public static final int fragmentation_ic_right=0x7f080495;

  public static final int fragmentation_ic_stack=0x7f080496;

  /**
   * fuceng (0x497), gb_xt_1 (0x498) and the three gift_ names (0x499 to 0x49b) continue the
   * unbroken stretch that began at food01.
   */
  public static final int fuceng=0x7f080497;

  public static final int gb_xt_1=0x7f080498;

  public static final int gift_default=0x7f080499;

  public static final int gift_user_dark=0x7f08049a;

  public static final int gift_user_light=0x7f08049b;

  public static final int guide_zhibo_xinren_1=0x7f0804a2;

  /**
   * The eight gy_ fields fill 0x4a3 to 0x4aa without a hole (0xaa - 0xa3 = 7 steps).
   */
  public static final int gy_load_dot_white=0x7f0804a3;

  public static final int gy_logo=0x7f0804a4;

  public static final int gy_one_login_bg=0x7f0804a5;

  public static final int gy_one_login_btn_normal=0x7f0804a6;

  public static final int gy_one_login_checked=0x7f0804a7;

  public static final int gy_one_login_ic_chevron_left_black=0x7f0804a8;

  public static final int gy_one_login_unchecked=0x7f0804a9;

  public static final int gy_transparent_b=0x7f0804aa;

  /**
   * hand01 to hand20 take 0x4ac to 0x4bf, another twenty-value block with two-digit padding.
   */
  public static final int hand01=0x7f0804ac;

  public static final int hand02=0x7f0804ad;

  public static final int hand03=0x7f0804ae;

  public static final int hand04=0x7f0804af;

  public static final int hand05=0x7f0804b0;

  public static final int hand06=0x7f0804b1;

  public static final int hand07=0x7f0804b2;

  public static final int hand08=0x7f0804b3;

  public static final int hand09=0x7f0804b4;

  public static final int hand10=0x7f0804b5;

  public static final int hand11=0x7f0804b6;

  public static final int hand12=0x7f0804b7;

  public static final int hand13=0x7f0804b8;

  public static final int hand14=0x7f0804b9;

  public static final int hand15=0x7f0804ba;

  public static final int hand16=0x7f0804bb;

  public static final int hand17=0x7f0804bc;

  public static final int hand18=0x7f0804bd;

  public static final int hand19=0x7f0804be;

  public static final int hand20=0x7f0804bf;

  public static final int home_tab_indicator=0x7f0804c2;

  /**
   * The trailing underscore is part of the identifier; ic_arrow_back_ is 0x4d0, and
   * ic_arrow_back_white_24dp follows at 0x4d1 because it extends that name.
   */
  public static final int ic_arrow_back_=0x7f0804d0;

  public static final int ic_arrow_back_white_24dp=0x7f0804d1;

  public static final int ic_arrow_drop_down_white_24dp=0x7f0804d2;

  /**
   * ic_check_white_18dp is 0x504, which is 0x32 (50) above ic_arrow_drop_down_white_24dp at 0x4d2.
   * The ic_ names are not one contiguous block.
   */
  public static final int ic_check_white_18dp=0x7f080504;

  public static final int ic_clock_black_24dp=0x7f080505;

  public static final int ic_empty_dracula=0x7f080506;

  public static final int ic_empty_zhihu=0x7f080507;

  public static final int ic_emtpy_light=0x7f080508;

  public static final int ic_expand_less_black_12dp=0x7f080509;

  public static final int ic_expand_more_black_12dp=0x7f08050a;

  public static final int ic_gif=0x7f08050b;

  public static final int ic_keyboard_black_24dp=0x7f08050c;

  public static final int ic_launcher_background=0x7f08050d;

  public static final int ic_mtrl_checked_circle=0x7f08050e;

  public static final int ic_mtrl_chip_checked_black=0x7f08050f;

  public static final int ic_mtrl_chip_checked_circle=0x7f080510;

  public static final int ic_mtrl_chip_close_circle=0x7f080511;

  public static final int ic_photo_camera_white_24dp=0x7f080514;

  public static final int ic_photo_camera_white_48dp=0x7f080515;

  public static final int ic_play_circle_outline_white_48dp=0x7f080516;

  /**
   * In the voice_chat trio each _you value is two above its _me value (0x51b to 0x51d, 0x51e to
   * 0x520, 0x521 to 0x523), while each new digit's _me is only one above the previous _you. The
   * spacing is uneven, so read each constant by name rather than computing it.
   */
  public static final int icon1_voice_chat_me=0x7f08051b;

  public static final int icon1_voice_chat_you=0x7f08051d;

  public static final int icon2_voice_chat_me=0x7f08051e;

  public static final int icon2_voice_chat_you=0x7f080520;

  public static final int icon3_voice_chat_me=0x7f080521;

  public static final int icon3_voice_chat_you=0x7f080523;

  public static final int icon_back_fast_login=0x7f080529;

  public static final int icon_back_white=0x7f08052a;

  public static final int icon_bangdingshouji=0x7f08052b;

  public static final int icon_bb_bgk=0x7f080532;

  public static final int icon_bb_gxzb=0x7f080533;

  public static final int icon_bb_jh=0x7f080534;

  public static final int icon_bb_ltbj=0x7f080535;

  public static final int icon_bb_ts=0x7f080536;

  public static final int icon_bb_zj=0x7f080537;

  public static final int icon_bottom_chat_expression=0x7f08053f;

  public static final int icon_bottom_chat_input=0x7f080540;

  public static final int icon_bq_mr=0x7f080541;

  public static final int icon_cg_banzou_nor=0x7f080544;

  public static final int icon_cg_banzou_sel=0x7f080545;

  public static final int icon_cg_qingchang_nor=0x7f080546;

  public static final int icon_cg_qingchang_sel=0x7f080547;

  public static final int icon_cg_tanchang_nor=0x7f080548;

  public static final int icon_cg_tanchang_sel=0x7f080549;

  public static final int icon_chat_phiz_delete=0x7f08054c;

  public static final int icon_circle_shipin_gengduo=0x7f080554;

  public static final int icon_common_black_back=0x7f080558;

  public static final int icon_common_voicestop=0x7f080559;

  public static final int icon_daquanzhu=0x7f080570;

  public static final int icon_data_arrow=0x7f080571;

  public static final int icon_dianzan=0x7f080574;

  public static final int icon_dianzan_sel=0x7f080575;

  public static final int icon_dice=0x7f080576;

  public static final int icon_dt_wh=0x7f08057e;

  public static final int icon_ewk=0x7f08058e;

  public static final int icon_fenxiang=0x7f08059c;

  public static final int icon_fhk=0x7f08059e;

  public static final int icon_fx_qxsc=0x7f0805a3;

  public static final int icon_fx_sc=0x7f0805a4;

  public static final int icon_gb=0x7f0805a8;

  public static final int icon_gengduo=0x7f0805a9;

  public static final int icon_gengduo_bai=0x7f0805aa;

  public static final int icon_gengduo_hei=0x7f0805ab;

  public static final int icon_gold_egg=0x7f0805ae;

  public static final int icon_grzly_suo=0x7f0805b0;

  public static final int icon_guanbi=0x7f0805b2;

  public static final int icon_guanzhu_nor=0x7f0805b6;

  public static final int icon_guanzhu_sel=0x7f0805b7;

  public static final int icon_jc_gou_xuanzhong=0x7f0805d0;

  public static final int icon_jc_weixuan=0x7f0805d1;

  public static final int icon_jiazai=0x7f0805dd;

  public static final int icon_jm=0x7f0805ea;

  public static final int icon_kuaisu_weixin=0x7f0805fd;

  public static final int icon_lc_fenxiang=0x7f080603;

  public static final int icon_lc_guzheng=0x7f080604;

  public static final int icon_lc_jianpan=0x7f080606;

  public static final int icon_lc_jita=0x7f080607;

  public static final int icon_lc_yaoqing=0x7f080609;

  public static final int icon_list_man=0x7f080615;

  public static final int icon_list_woman=0x7f080616;

  public static final int icon_louzhu=0x7f080625;

  public static final int icon_lw_xyzp=0x7f08062b;

  public static final int icon_lw_zadan=0x7f08062c;

  public static final int icon_lwfc_xdoy=0x7f08062d;

  public static final int icon_lx_guan=0x7f08062f;

  public static final int icon_lx_kai=0x7f080630;

  public static final int icon_me_shipin_dianzan_nor=0x7f080644;

  public static final int icon_me_shipin_dianzan_sel=0x7f080645;

  public static final int icon_message_return_gray=0x7f080650;

  public static final int icon_my_blank=0x7f080659;

  /**
   * icon_nan and its two _la forms are 0x65a to 0x65c, and the icon_nsh group resumes at 0x661,
   * not 0x65d. The icon_nv group continues from 0x666 to 0x668, right after icon_nsh_x_l at 0x665.
   */
  public static final int icon_nan=0x7f08065a;

  public static final int icon_nan_la=0x7f08065b;

  public static final int icon_nan_la_l=0x7f08065c;

  public static final int icon_nsh=0x7f080661;

  public static final int icon_nsh_fy=0x7f080662;

  public static final int icon_nsh_l=0x7f080663;

  public static final int icon_nsh_x=0x7f080664;

  public static final int icon_nsh_x_l=0x7f080665;

  public static final int icon_nv=0x7f080666;

  public static final int icon_nv_la=0x7f080667;

  public static final int icon_nv_la_l=0x7f080668;

  public static final int icon_party_nor=0x7f08066e;

  public static final int icon_party_sel=0x7f08066f;

  public static final int icon_pinglun=0x7f080674;

  public static final int icon_pinglun_guanbi=0x7f080675;

  public static final int icon_remind_red_bg=0x7f0806a1;

  public static final int icon_renzhenggeshou=0x7f0806a6;

  public static final int icon_search=0x7f0806b6;

  public static final int icon_share_moments=0x7f0806bf;

  public static final int icon_share_qq=0x7f0806c1;

  public static final int icon_share_qzone=0x7f0806c3;

  public static final int icon_share_sinaweibo=0x7f0806c5;

  public static final int icon_share_wechat=0x7f0806c6;

  public static final int icon_sheikeyikan_suo=0x7f0806d0;

  public static final int icon_shengao_jiantou=0x7f0806d1;

  public static final int icon_shipinbofang=0x7f0806d6;

  public static final int icon_shiting_bofang=0x7f0806d7;

  public static final int icon_shiting_zanting=0x7f0806d8;

  public static final int icon_sl_bbk=0x7f0806e3;

  public static final int icon_sx_add=0x7f0806ec;

  public static final int icon_sx_biaoqing_nor=0x7f0806ee;

  public static final int icon_sx_pp_jt=0x7f080706;

  public static final int icon_sy_mmlts=0x7f080712;

  public static final int icon_sy_shengyin_nor=0x7f080714;

  public static final int icon_sy_shengyin_sel=0x7f080715;

  public static final int icon_sy_sixin=0x7f080716;

  public static final int icon_sy_vip=0x7f080719;

  public static final int icon_sy_xbtj=0x7f08071a;

  public static final int icon_sy_yingyao=0x7f08071d;

  public static final int icon_true_love=0x7f080731;

  public static final int icon_tx=0x7f080735;

  public static final int icon_vip_kt=0x7f08073b;

  public static final int icon_vip_wkt=0x7f08073d;

  public static final int icon_wo_bofang=0x7f08074a;

  public static final int icon_wo_bofang_s=0x7f08074b;

  public static final int icon_wuliwu=0x7f080752;

  public static final int icon_wupinglun=0x7f080754;

  public static final int icon_xiangqing_gengduo=0x7f08075a;

  /**
   * icon_ysh, icon_ysh_l, icon_ysh_x and icon_ysh_x_l take 0x773 to 0x776. The matching icon_zsh
   * quartet below takes 0x7ba to 0x7bd, so the same suffix pattern does not keep a fixed distance
   * between families.
   */
  public static final int icon_ysh=0x7f080773;

  public static final int icon_ysh_l=0x7f080774;

  public static final int icon_ysh_x=0x7f080775;

  public static final int icon_ysh_x_l=0x7f080776;

  public static final int icon_za_zsmp=0x7f08077f;

  public static final int icon_zsh=0x7f0807ba;

  public static final int icon_zsh_l=0x7f0807bb;

  public static final int icon_zsh_x=0x7f0807bc;

  public static final int icon_zsh_x_l=0x7f0807bd;

  public static final int iconfont_appxiugaiicon_24=0x7f0807bf;

  public static final int iconshaixuan=0x7f0807c0;

  public static final int im_voice_play_anim_l=0x7f0807c3;

  public static final int im_voice_play_anim_r=0x7f0807c4;

  public static final int image_divider=0x7f0807c5;

  public static final int image_kbd_dz=0x7f0807cd;

  public static final int image_logo=0x7f0807ce;

  public static final int image_lw_lj=0x7f0807cf;

  public static final int image_lw_zs=0x7f0807d0;

  public static final int image_selected=0x7f0807d3;

  public static final int image_unselected=0x7f0807d4;

  /**
   * The img_ names follow character order, not numeric order: img_1, img_11, img_21, img_31,
   * img_41, img_51, img_6, img_61. The eight values run from 0x7d8 to 0x7df, so img_6 (0x7de) is
   * larger than img_51 (0x7dd) even though 6 is smaller than 11.
   */
  public static final int img_1=0x7f0807d8;

  public static final int img_11=0x7f0807d9;

  public static final int img_21=0x7f0807da;

  public static final int img_31=0x7f0807db;

  public static final int img_41=0x7f0807dc;

  public static final int img_51=0x7f0807dd;

  public static final int img_6=0x7f0807de;

  public static final int img_61=0x7f0807df;

  public static final int img_zhiding=0x7f0807ff;

  public static final int item_comment_liwu=0x7f080806;

  public static final int jubao_fabu_tianjia=0x7f080826;

  /**
   * lianmai0001 to lianmai0015 use four-digit padding and take 0x84c to 0x85a: 0x85a - 0x84c = 14
   * steps, or fifteen values.
   */
  public static final int lianmai0001=0x7f08084c;

  public static final int lianmai0002=0x7f08084d;

  public static final int lianmai0003=0x7f08084e;

  public static final int lianmai0004=0x7f08084f;

  public static final int lianmai0005=0x7f080850;

  public static final int lianmai0006=0x7f080851;

  public static final int lianmai0007=0x7f080852;

  public static final int lianmai0008=0x7f080853;

  public static final int lianmai0009=0x7f080854;

  public static final int lianmai0010=0x7f080855;

  public static final int lianmai0011=0x7f080856;

  public static final int lianmai0012=0x7f080857;

  public static final int lianmai0013=0x7f080858;

  public static final int lianmai0014=0x7f080859;

  public static final int lianmai0015=0x7f08085a;

  /**
   * life01 to life20 cover 0x85d to 0x870. They sort before live_discount_bg because 'f' sorts
   * before 'v'.
   */
  public static final int life01=0x7f08085d;

  public static final int life02=0x7f08085e;

  public static final int life03=0x7f08085f;

  public static final int life04=0x7f080860;

  public static final int life05=0x7f080861;

  public static final int life06=0x7f080862;

  public static final int life07=0x7f080863;

  public static final int life08=0x7f080864;

  public static final int life09=0x7f080865;

  public static final int life10=0x7f080866;

  public static final int life11=0x7f080867;

  public static final int life12=0x7f080868;

  public static final int life13=0x7f080869;

  public static final int life14=0x7f08086a;

  public static final int life15=0x7f08086b;

  public static final int life16=0x7f08086c;

  public static final int life17=0x7f08086d;

  public static final int life18=0x7f08086e;

  public static final int life19=0x7f08086f;

  public static final int life20=0x7f080870;

  public static final int live_discount_bg=0x7f080875;

  public static final int live_indactor_n=0x7f080878;

  public static final int live_indactor_s=0x7f080879;

  public static final int loading=0x7f08088a;

  public static final int lt_pq_you=0x7f08088f;

  public static final int lt_pq_zuo=0x7f080890;

  /**
   * The ten material_ fields fill 0x8a6 to 0x8af without a hole (0xaf - 0xa6 = 9 steps).
   */
  public static final int material_cursor_drawable=0x7f0808a6;

  public static final int material_ic_calendar_black_24dp=0x7f0808a7;

  public static final int material_ic_clear_black_24dp=0x7f0808a8;

  public static final int material_ic_edit_black_24dp=0x7f0808a9;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0808aa;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0808ab;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0808ac;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0808ad;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0808ae;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0808af;

  public static final int mn_dialog_view_bg=0x7f0808c7;

  public static final int more=0x7f0808c8;

  public static final int more_vector=0x7f0808cc;

  /**
   * The ten mtrl_ fields run from 0x8d4 to 0x8dd; 0x8dd - 0x8d4 = 9 steps.
   */
  public static final int mtrl_dialog_background=0x7f0808d4;

  public static final int mtrl_dropdown_arrow=0x7f0808d5;

  public static final int mtrl_ic_arrow_drop_down=0x7f0808d6;

  public static final int mtrl_ic_arrow_drop_up=0x7f0808d7;

  public static final int mtrl_ic_cancel=0x7f0808d8;

  public static final int mtrl_ic_error=0x7f0808d9;

  public static final int mtrl_navigation_bar_item_background=0x7f0808da;

  public static final int mtrl_popupmenu_background=0x7f0808db;

  public static final int mtrl_popupmenu_background_dark=0x7f0808dc;

  public static final int mtrl_tabs_default_indicator=0x7f0808dd;

  /**
   * navigation_empty_icon (0x8e1) is followed by the twelve notification_ names and
   * notify_panel_notification_icon_bg, an unbroken block ending at 0x8ed: 0x8ed - 0x8e1 = 12
   * steps, or thirteen fields.
   */
  public static final int navigation_empty_icon=0x7f0808e1;

  public static final int notification_action_background=0x7f0808e2;

  public static final int notification_bg=0x7f0808e3;

  public static final int notification_bg_low=0x7f0808e4;

  public static final int notification_bg_low_normal=0x7f0808e5;

  public static final int notification_bg_low_pressed=0x7f0808e6;

  public static final int notification_bg_normal=0x7f0808e7;

  public static final int notification_bg_normal_pressed=0x7f0808e8;

  public static final int notification_icon_background=0x7f0808e9;

  public static final int notification_template_icon_bg=0x7f0808ea;

  public static final int notification_template_icon_low_bg=0x7f0808eb;

  public static final int notification_tile_bg=0x7f0808ec;

  public static final int notify_panel_notification_icon_bg=0x7f0808ed;

  /**
   * others01 to others20 take 0x8f0 to 0x903. The oval_ names then continue directly from 0x904 to
   * 0x908, since "ov" sorts after "ot".
   */
  public static final int others01=0x7f0808f0;

  public static final int others02=0x7f0808f1;

  public static final int others03=0x7f0808f2;

  public static final int others04=0x7f0808f3;

  public static final int others05=0x7f0808f4;

  public static final int others06=0x7f0808f5;

  public static final int others07=0x7f0808f6;

  public static final int others08=0x7f0808f7;

  public static final int others09=0x7f0808f8;

  public static final int others10=0x7f0808f9;

  public static final int others11=0x7f0808fa;

  public static final int others12=0x7f0808fb;

  public static final int others13=0x7f0808fc;

  public static final int others14=0x7f0808fd;

  public static final int others15=0x7f0808fe;

  public static final int others16=0x7f0808ff;

  public static final int others17=0x7f080900;

  public static final int others18=0x7f080901;

  public static final int others19=0x7f080902;

  public static final int others20=0x7f080903;

  public static final int oval_white_40=0x7f080904;

  public static final int oval_white_52=0x7f080905;

  public static final int oval_white_stroke_40=0x7f080906;

  public static final int oval_white_stroken_2=0x7f080907;

  public static final int oval_yellow_10=0x7f080908;

  public static final int popup_background=0x7f080916;

  public static final int post_image_add_bg=0x7f080918;

  public static final int primary_btn=0x7f08091f;

  public static final int progress_drawable=0x7f080934;

  public static final int progressbar=0x7f080937;

  public static final int rect_gradient_white_0=0x7f080940;

  public static final int rect_gradient_white_180=0x7f080941;

  public static final int renmen_xin=0x7f080948;

  public static final int retry_btn_default=0x7f08094b;

  public static final int retry_btn_press=0x7f08094c;

  public static final int retry_btn_selector=0x7f08094d;

  public static final int round_divider=0x7f080953;

  /**
   * The round_rect_ names are 109 fields in three unbroken blocks: 0x956 to 0x97c (39 fields),
   * 0x97e to 0x993 (22 fields) and 0x995 to 0x9c4 (48 fields). No field here holds 0x97d or 0x994.
   * Inserting a name into one block shifts only the values after it.
   */
  public static final int round_rect_21fa3d4c_6=0x7f080956;

  public static final int round_rect_41414b=0x7f080957;

  public static final int round_rect_888888=0x7f080958;

  public static final int round_rect_888888_40=0x7f080959;

  public static final int round_rect_888888_button=0x7f08095a;

  public static final int round_rect_888888_stroke_6=0x7f08095b;

  public static final int round_rect_black_22=0x7f08095c;

  public static final int round_rect_black_40=0x7f08095d;

  public static final int round_rect_black_77=0x7f08095e;

  public static final int round_rect_blue_10_left=0x7f08095f;

  public static final int round_rect_button_disable=0x7f080960;

  public static final int round_rect_common_background=0x7f080961;

  public static final int round_rect_d5d5d5_8=0x7f080962;

  public static final int round_rect_dark_yellow_8=0x7f080963;

  public static final int round_rect_dark_yellow_button=0x7f080964;

  public static final int round_rect_dark_yellow_pressed=0x7f080965;

  public static final int round_rect_df_10_left=0x7f080966;

  public static final int round_rect_e7e7e7_6=0x7f080967;

  public static final int round_rect_e8e8e8_40=0x7f080968;

  public static final int round_rect_f0f0f0_45=0x7f080969;

  public static final int round_rect_f0f0f0_8=0x7f08096a;

  public static final int round_rect_f1f1f1_40=0x7f08096b;

  public static final int round_rect_f1f1f2=0x7f08096c;

  public static final int round_rect_f2f2f2_20=0x7f08096d;

  public static final int round_rect_f3f3f3_10_right=0x7f08096e;

  public static final int round_rect_f7f7f7_30=0x7f08096f;

  public static final int round_rect_f9f9f9_45=0x7f080970;

  public static final int round_rect_f9f9f9_45_bottom=0x7f080971;

  public static final int round_rect_fc7ddf=0x7f080972;

  public static final int round_rect_fdd952_8=0x7f080973;

  public static final int round_rect_fde5e5_40=0x7f080974;

  public static final int round_rect_fde9dc_32=0x7f080975;

  public static final int round_rect_fec403=0x7f080976;

  public static final int round_rect_fef9a6_16=0x7f080977;

  public static final int round_rect_ff312a_big=0x7f080978;

  public static final int round_rect_ff9767_44=0x7f080979;

  public static final int round_rect_ff9b1b_10=0x7f08097a;

  public static final int round_rect_ffe142=0x7f08097b;

  public static final int round_rect_fffcf6_12=0x7f08097c;

  /**
   * round_rect_grey begins the second round_rect_ block at 0x97e, two above round_rect_fffcf6_12
   * (0x97c).
   */
  public static final int round_rect_grey=0x7f08097e;

  public static final int round_rect_grey_6=0x7f08097f;

  public static final int round_rect_grey_8=0x7f080980;

  public static final int round_rect_grey_primary=0x7f080981;

  public static final int round_rect_left_grey=0x7f080982;

  public static final int round_rect_left_primary=0x7f080983;

  public static final int round_rect_light_grey_6=0x7f080984;

  public static final int round_rect_orange=0x7f080985;

  public static final int round_rect_pink=0x7f080986;

  public static final int round_rect_pink_6=0x7f080987;

  public static final int round_rect_primary=0x7f080988;

  public static final int round_rect_primary_6=0x7f080989;

  public static final int round_rect_red_10=0x7f08098a;

  public static final int round_rect_red_16=0x7f08098b;

  public static final int round_rect_red_2=0x7f08098c;

  public static final int round_rect_red_6=0x7f08098d;

  public static final int round_rect_red_8=0x7f08098e;

  public static final int round_rect_red_80=0x7f08098f;

  public static final int round_rect_red_right_8=0x7f080990;

  public static final int round_rect_right_grey=0x7f080991;

  public static final int round_rect_right_primary=0x7f080992;

  public static final int round_rect_right_yellow=0x7f080993;

  /**
   * round_rect_search_66 begins the third round_rect_ block at 0x995, two above
   * round_rect_right_yellow (0x993). From here the values rise by one per name through
   * round_rect_yellow_drak_big_corner at 0x9c4.
   */
  public static final int round_rect_search_66=0x7f080995;

  public static final int round_rect_sign_40=0x7f080996;

  public static final int round_rect_stroke_grey=0x7f080997;

  public static final int round_rect_stroke_grey_6=0x7f080998;

  public static final int round_rect_stroke_primary=0x7f080999;

  public static final int round_rect_stroke_primary_6=0x7f08099a;

  public static final int round_rect_stroke_red_52=0x7f08099b;

  public static final int round_rect_stroke_right_yellow=0x7f08099c;

  public static final int round_rect_stroke_white_30=0x7f08099d;

  public static final int round_rect_stroke_yellow_big_corner=0x7f08099e;

  public static final int round_rect_stroken_dark_yellow=0x7f08099f;

  public static final int round_rect_text_grey=0x7f0809a0;

  public static final int round_rect_trans20_40=0x7f0809a1;

  public static final int round_rect_trans25_40=0x7f0809a2;

  public static final int round_rect_trans40_6=0x7f0809a3;

  public static final int round_rect_trans50_2=0x7f0809a4;

  public static final int round_rect_trans60_40=0x7f0809a5;

  public static final int round_rect_white_10=0x7f0809a6;

  public static final int round_rect_white_12=0x7f0809a7;

  public static final int round_rect_white_12_top=0x7f0809a8;

  public static final int round_rect_white_16=0x7f0809a9;

  public static final int round_rect_white_16_bottom=0x7f0809aa;

  public static final int round_rect_white_16_top=0x7f0809ab;

  public static final int round_rect_white_20=0x7f0809ac;

  public static final int round_rect_white_20_bottom=0x7f0809ad;

  public static final int round_rect_white_22=0x7f0809ae;

  public static final int round_rect_white_22_bottom=0x7f0809af;

  public static final int round_rect_white_22_top=0x7f0809b0;

  public static final int round_rect_white_30=0x7f0809b1;

  public static final int round_rect_white_30_bottom=0x7f0809b2;

  public static final int round_rect_white_32_top=0x7f0809b3;

  public static final int round_rect_white_40=0x7f0809b4;

  public static final int round_rect_white_45=0x7f0809b5;

  public static final int round_rect_white_6=0x7f0809b6;

  public static final int round_rect_white_60=0x7f0809b7;

  /**
   * round_rect_yellow1_6 (0x9b8) sorts before round_rect_yellow_10 (0x9b9) because '1' sorts
   * before '_', even though the underscore names share its colour word.
   */
  public static final int round_rect_yellow1_6=0x7f0809b8;

  public static final int round_rect_yellow_10=0x7f0809b9;

  public static final int round_rect_yellow_30=0x7f0809ba;

  public static final int round_rect_yellow_44=0x7f0809bb;

  public static final int round_rect_yellow_45=0x7f0809bc;

  public static final int round_rect_yellow_60=0x7f0809bd;

  public static final int round_rect_yellow_8=0x7f0809be;

  public static final int round_rect_yellow_big_corner=0x7f0809bf;

  public static final int round_rect_yellow_bottom_6=0x7f0809c0;

  public static final int round_rect_yellow_button=0x7f0809c1;

  public static final int round_rect_yellow_button_disable=0x7f0809c2;

  public static final int round_rect_yellow_button_pressed=0x7f0809c3;

  public static final int round_rect_yellow_drak_big_corner=0x7f0809c4;

  public static final int search_cursor=0x7f0809c8;

  public static final int section_indicator_background_default_rounded=0x7f0809d3;

  public static final int seekbar_auction=0x7f0809d7;

  public static final int seekbar_auction_thumb=0x7f0809d8;

  /**
   * The selector_ names fall into three separate stretches: 0x9e3 to 0x9e5, then 0x9f1 and 0x9f2,
   * then 0x9f8 to 0x9fa.
   */
  public static final int selector_common_gradient_yellow_button=0x7f0809e3;

  public static final int selector_dark_theme=0x7f0809e4;

  public static final int selector_dark_theme_holo=0x7f0809e5;

  public static final int selector_light_theme=0x7f0809f1;

  public static final int selector_light_theme_holo=0x7f0809f2;

  public static final int selector_round_left_rect_grey_primary_stroke=0x7f0809f8;

  public static final int selector_round_rect_grey_pink_stroke=0x7f0809f9;

  public static final int selector_round_right_rect_grey_primary_stroke=0x7f0809fa;

  public static final int selector_wechat_toolbar_apply=0x7f080a01;

  public static final int selector_wechat_toolbar_apply_none=0x7f080a02;

  public static final int send_button_bg=0x7f080a06;

  public static final int shaixuantanchu=0x7f080a08;

  public static final int shaixuantanchu_copy=0x7f080a09;

  /**
   * The three shape_wechat_supply_image_ fields take 0xa0f to 0xa11, sorted none, pressed,
   * unpressed by character.
   */
  public static final int shape_wechat_supply_image_none=0x7f080a0f;

  public static final int shape_wechat_supply_image_pressed=0x7f080a10;

  public static final int shape_wechat_supply_image_unpressed=0x7f080a11;

  /**
   * smile01 to smile20 span 0xa1b to 0xa2e: 0xa2e - 0xa1b = 0x13 = 19 steps, or twenty values.
   */
  public static final int smile01=0x7f080a1b;

  public static final int smile02=0x7f080a1c;

  public static final int smile03=0x7f080a1d;

  public static final int smile04=0x7f080a1e;

  public static final int smile05=0x7f080a1f;

  public static final int smile06=0x7f080a20;

  public static final int smile07=0x7f080a21;

  public static final int smile08=0x7f080a22;

  public static final int smile09=0x7f080a23;

  public static final int smile10=0x7f080a24;

  public static final int smile11=0x7f080a25;

  public static final int smile12=0x7f080a26;

  public static final int smile13=0x7f080a27;

  public static final int smile14=0x7f080a28;

  public static final int smile15=0x7f080a29;

  public static final int smile16=0x7f080a2a;

  public static final int smile17=0x7f080a2b;

  public static final int smile18=0x7f080a2c;

  public static final int smile19=0x7f080a2d;

  public static final int smile20=0x7f080a2e;

  public static final int sx_bq_tianjia=0x7f080a3a;

  public static final int test_custom_background=0x7f080a43;

  public static final int titlebar_bg=0x7f080a4b;

  public static final int tooltip_frame_dark=0x7f080a4f;

  public static final int tooltip_frame_light=0x7f080a50;

  /**
   * The eighteen umcsdk_ fields fill 0xa6b to 0xa7c with no hole; 0xa7c - 0xa6b = 0x11 = 17 steps.
   */
  public static final int umcsdk_check_image=0x7f080a6b;

  public static final int umcsdk_exception_bg=0x7f080a6c;

  public static final int umcsdk_exception_icon=0x7f080a6d;

  public static final int umcsdk_get_smscode_btn_bg=0x7f080a6e;

  public static final int umcsdk_load_complete_w=0x7f080a6f;

  public static final int umcsdk_load_dot_white=0x7f080a70;

  public static final int umcsdk_login_btn_bg=0x7f080a71;

  public static final int umcsdk_login_btn_normal=0x7f080a72;

  public static final int umcsdk_login_btn_press=0x7f080a73;

  public static final int umcsdk_login_btn_unable=0x7f080a74;

  public static final int umcsdk_mobile_logo=0x7f080a75;

  public static final int umcsdk_return_bg=0x7f080a76;

  public static final int umcsdk_shape_input=0x7f080a77;

  public static final int umcsdk_sms_normal=0x7f080a78;

  public static final int umcsdk_sms_press=0x7f080a79;

  public static final int umcsdk_sms_unable=0x7f080a7a;

  public static final int umcsdk_toast_bg=0x7f080a7b;

  public static final int umcsdk_uncheck_image=0x7f080a7c;

  public static final int video_fullscreen_foreground=0x7f080a85;

  public static final int video_text_bg=0x7f080a88;

  public static final int voice_record_btn=0x7f080a8f;

  /**
   * The two weibosdk_ fields are consecutive (0xaa1, 0xaa2), and weixin takes the next value,
   * 0xaa3.
   */
  public static final int weibosdk_common_shadow_top=0x7f080aa1;

  public static final int weibosdk_empty_failed=0x7f080aa2;

  public static final int weixin=0x7f080aa3;

  public static final int white_rect=0x7f080aaf;

  public static final int white_round_20=0x7f080ab1;

  public static final int white_top_radius_20=0x7f080ab6;

  public static final int xin3=0x7f080aca;

  /**
   * yinbo_00000 to yinbo_00023 use five-digit padding, and unlike the other numbered families they
   * start at zero. They take 0xad0 to 0xae7: 0xae7 - 0xad0 = 0x17 = 23 steps, or 24 values, with
   * yinbo_NNNNN = 0xad0 + NNNNN.
   */
  public static final int yinbo_00000=0x7f080ad0;

  public static final int yinbo_00001=0x7f080ad1;

  public static final int yinbo_00002=0x7f080ad2;

  public static final int yinbo_00003=0x7f080ad3;

  public static final int yinbo_00004=0x7f080ad4;

  public static final int yinbo_00005=0x7f080ad5;

  public static final int yinbo_00006=0x7f080ad6;

  public static final int yinbo_00007=0x7f080ad7;

  public static final int yinbo_00008=0x7f080ad8;

  public static final int yinbo_00009=0x7f080ad9;

  public static final int yinbo_00010=0x7f080ada;

  public static final int yinbo_00011=0x7f080adb;

  public static final int yinbo_00012=0x7f080adc;

  public static final int yinbo_00013=0x7f080add;

  public static final int yinbo_00014=0x7f080ade;

  public static final int yinbo_00015=0x7f080adf;

  public static final int yinbo_00016=0x7f080ae0;

  public static final int yinbo_00017=0x7f080ae1;

  public static final int yinbo_00018=0x7f080ae2;

  public static final int yinbo_00019=0x7f080ae3;

  public static final int yinbo_00020=0x7f080ae4;

  public static final int yinbo_00021=0x7f080ae5;

  public static final int yinbo_00022=0x7f080ae6;

  public static final int yinbo_00023=0x7f080ae7;

  public static final int zbx_radius_80_bg=0x7f080aed;

  /**
   * zhibo0001 to zhibo0015 take 0xaef to 0xafd, fifteen consecutive values, with zhiboNNNN = 0xaef
   * + (NNNN - 1).
   */
  public static final int zhibo0001=0x7f080aef;

  public static final int zhibo0002=0x7f080af0;

  public static final int zhibo0003=0x7f080af1;

  public static final int zhibo0004=0x7f080af2;

  public static final int zhibo0005=0x7f080af3;

  public static final int zhibo0006=0x7f080af4;

  public static final int zhibo0007=0x7f080af5;

  public static final int zhibo0008=0x7f080af6;

  public static final int zhibo0009=0x7f080af7;

  public static final int zhibo0010=0x7f080af8;

  public static final int zhibo0011=0x7f080af9;

  public static final int zhibo0012=0x7f080afa;

  public static final int zhibo0013=0x7f080afb;

  public static final int zhibo0014=0x7f080afc;

  public static final int zhibo0015=0x7f080afd;

  /**
   * zhifubao holds the largest value in the class, 0x7f080afe, one above zhibo0015, because "zhif"
   * sorts after "zhib".
   */
  public static final int zhifubao=0x7f080afe;

  /**
   * Private and empty, so no code outside this class can create an instance; every field is
   * static, so none is needed.
   */
  private R$drawable() {}
}
