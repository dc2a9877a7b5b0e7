/*
 * Maps about 1,800 names to fixed int values through public static final fields, in a final class
 * whose only constructor is private, so the type serves purely as a static table read as
 * R$drawable.name. Each field is a compile-time constant, so Java copies its number into every
 * class that reads it when that class is compiled; editing a value here changes nothing in already
 * compiled readers until they are rebuilt. Fields are listed in character order of their names and
 * the values climb with them, in stretches of consecutive numbers broken by jumps. One value can
 * therefore be derived from a neighbour only inside a stretch. Nothing is computed, no state
 * changes and no call order matters.
 */
package cn.peldarel.tiaoyin.im;

/**
 * Declared final and paired with the private constructor at the end, so the type cannot be
 * subclassed or instantiated from other classes; with no instance members, each field is read
 * statically and no object of this type is needed.
 */
public final class R$drawable {
  /**
   * a0001 through a0010 hold the consecutive values 2131230731 to 2131230740, so inside this run a
   * field equals 2131230730 plus its numeric suffix; for example a0007 gives 2131230730 + 7 =
   * 2131230737.
   */
  public static final int a0001 = 2131230731;

  public static final int a0002 = 2131230732;

  public static final int a0003 = 2131230733;

  public static final int a0004 = 2131230734;

  public static final int a0005 = 2131230735;

  public static final int a0006 = 2131230736;

  public static final int a0007 = 2131230737;

  public static final int a0008 = 2131230738;

  public static final int a0009 = 2131230739;

  public static final int a0010 = 2131230740;

  /**
   * The value 2131230741 follows a0010's 2131230740 by exactly one even though the name prefix
   * changes here, so a change of prefix does not by itself mark a break in the numbering; the
   * stretch begun at a0001 carries straight on through these fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230741;

  public static final int abc_action_bar_item_background_material = 2131230742;

  public static final int abc_btn_borderless_material = 2131230743;

  public static final int abc_btn_check_material = 2131230744;

  public static final int abc_btn_check_material_anim = 2131230745;

  /**
   * The suffixes 000 and 015 in these two names sit fifteen apart, yet the values 2131230746 and
   * 2131230747 differ by one, so digits inside a name give no offset for its value; look the
   * number up here instead of computing it from the suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230746;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230747;

  public static final int abc_btn_colored_material = 2131230748;

  public static final int abc_btn_default_mtrl_shape = 2131230749;

  public static final int abc_btn_radio_material = 2131230750;

  public static final int abc_btn_radio_material_anim = 2131230751;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230752;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230753;

  /**
   * Same pattern with wider digits: the suffixes 00001 and 00012 sit eleven apart in the names
   * while 2131230754 and 2131230755 are adjacent, and the scrubber pair further down with 000 and
   * 005 repeats this at 2131230795 and 2131230796.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230754;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230755;

  public static final int abc_cab_background_internal_bg = 2131230756;

  public static final int abc_cab_background_top_material = 2131230757;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230758;

  public static final int abc_control_background_material = 2131230759;

  public static final int abc_dialog_material_background = 2131230760;

  public static final int abc_edit_text_material = 2131230761;

  public static final int abc_ic_ab_back_material = 2131230762;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230763;

  public static final int abc_ic_clear_material = 2131230764;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230765;

  public static final int abc_ic_go_search_api_material = 2131230766;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230767;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230768;

  public static final int abc_ic_menu_overflow_material = 2131230769;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230770;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230771;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230772;

  public static final int abc_ic_search_api_material = 2131230773;

  public static final int abc_ic_voice_search_api_material = 2131230774;

  public static final int abc_item_background_holo_dark = 2131230775;

  public static final int abc_item_background_holo_light = 2131230776;

  public static final int abc_list_divider_material = 2131230777;

  public static final int abc_list_divider_mtrl_alpha = 2131230778;

  public static final int abc_list_focused_holo = 2131230779;

  public static final int abc_list_longpressed_holo = 2131230780;

  public static final int abc_list_pressed_holo_dark = 2131230781;

  public static final int abc_list_pressed_holo_light = 2131230782;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230783;

  public static final int abc_list_selector_background_transition_holo_light = 2131230784;

  public static final int abc_list_selector_disabled_holo_dark = 2131230785;

  public static final int abc_list_selector_disabled_holo_light = 2131230786;

  public static final int abc_list_selector_holo_dark = 2131230787;

  public static final int abc_list_selector_holo_light = 2131230788;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230789;

  public static final int abc_popup_background_mtrl_mult = 2131230790;

  public static final int abc_ratingbar_indicator_material = 2131230791;

  public static final int abc_ratingbar_material = 2131230792;

  public static final int abc_ratingbar_small_material = 2131230793;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230794;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230795;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230796;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230797;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230798;

  public static final int abc_seekbar_thumb_material = 2131230799;

  public static final int abc_seekbar_tick_mark_material = 2131230800;

  public static final int abc_seekbar_track_material = 2131230801;

  public static final int abc_spinner_mtrl_am_alpha = 2131230802;

  public static final int abc_spinner_textfield_background_material = 2131230803;

  public static final int abc_star_black_48dp = 2131230804;

  public static final int abc_star_half_black_48dp = 2131230805;

  public static final int abc_switch_thumb_material = 2131230806;

  public static final int abc_switch_track_mtrl_alpha = 2131230807;

  public static final int abc_tab_indicator_material = 2131230808;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230809;

  public static final int abc_text_cursor_material = 2131230810;

  public static final int abc_text_select_handle_left_mtrl = 2131230811;

  public static final int abc_text_select_handle_middle_mtrl = 2131230812;

  public static final int abc_text_select_handle_right_mtrl = 2131230813;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230814;

  public static final int abc_textfield_default_mtrl_alpha = 2131230815;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230816;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230817;

  public static final int abc_textfield_search_material = 2131230818;

  /**
   * Last field of the first unbroken stretch: 2131230819 - 2131230731 = 88, so the 89 fields from
   * a0001 down to here take the 89 values in between with none skipped, and any field in it equals
   * 2131230731 plus its position counted from zero.
   */
  public static final int abc_vector_test = 2131230819;

  /**
   * Like every field here this value is a constant expression, so it may serve as a case label in
   * a switch statement on an int. The next field jumps from 2131230820 to 2131230822, so
   * action_btn + 1 names no field in this class and arithmetic across this boundary lands on a
   * value with no name here.
   */
  public static final int action_btn = 2131230820;

  /**
   * animal01 to animal20 fill 2131230822 through 2131230841, one per step, so animalNN equals
   * 2131230821 + NN; animal13, for instance, is 2131230821 + 13 = 2131230834. The formula holds
   * only for the suffixes 01 to 20 declared here.
   */
  public static final int animal01 = 2131230822;

  public static final int animal02 = 2131230823;

  public static final int animal03 = 2131230824;

  public static final int animal04 = 2131230825;

  public static final int animal05 = 2131230826;

  public static final int animal06 = 2131230827;

  public static final int animal07 = 2131230828;

  public static final int animal08 = 2131230829;

  public static final int animal09 = 2131230830;

  public static final int animal10 = 2131230831;

  public static final int animal11 = 2131230832;

  public static final int animal12 = 2131230833;

  public static final int animal13 = 2131230834;

  public static final int animal14 = 2131230835;

  public static final int animal15 = 2131230836;

  public static final int animal16 = 2131230837;

  public static final int animal17 = 2131230838;

  public static final int animal18 = 2131230839;

  public static final int animal19 = 2131230840;

  public static final int animal20 = 2131230841;

  /**
   * After animal20 at 2131230841 the values resume at 2131230845, a jump of four, so
   * avd_hide_password cannot be reached by counting on from the animal run.
   */
  public static final int avd_hide_password = 2131230845;

  public static final int avd_show_password = 2131230846;

  /**
   * back is 2131230847 and back_vector 2131230849: the names are adjacent in character order, yet
   * their values sit two apart, and 2131230848 is held by no field in this class.
   */
  public static final int back = 2131230847;

  public static final int back_vector = 2131230849;

  /**
   * From back_vector at 2131230849 to this field at 2131230897 is a jump of 48, and
   * bg_align_voice_reset starts a new stretch that the lyric colour fields below continue without
   * a break.
   */
  public static final int bg_align_voice_reset = 2131230897;

  /**
   * bg_apm_lyric_color_1 to _6 occupy 2131230898 through 2131230903, so the field for colour n
   * equals 2131230897 + n; colour 4 gives 2131230901. Any n outside 1 to 6 produces a number this
   * class does not name.
   */
  public static final int bg_apm_lyric_color_1 = 2131230898;

  public static final int bg_apm_lyric_color_2 = 2131230899;

  public static final int bg_apm_lyric_color_3 = 2131230900;

  public static final int bg_apm_lyric_color_4 = 2131230901;

  public static final int bg_apm_lyric_color_5 = 2131230902;

  public static final int bg_apm_lyric_color_6 = 2131230903;

  public static final int bg_apm_not_found = 2131230904;

  /**
   * bg_apm_not_found holds 2131230904 and this field 2131230907, a step of three, so the lyric
   * colour formula above must not be stretched past colour 6 or its neighbour.
   */
  public static final int bg_bangdan1 = 2131230907;

  public static final int bg_bangdan2 = 2131230908;

  public static final int bg_bcbd_zp = 2131230909;

  public static final int bg_beijingban_logo = 2131230910;

  public static final int bg_beijingban_logo_new = 2131230911;

  public static final int bg_bz = 2131230913;

  public static final int bg_cantata_delay_time = 2131230914;

  public static final int bg_chat_guide_zxh_dmx = 2131230918;

  public static final int bg_chorus_card_man = 2131230919;

  public static final int bg_chorus_card_woman = 2131230920;

  public static final int bg_chorus_recommend = 2131230921;

  public static final int bg_combo_click = 2131230928;

  public static final int bg_common_button_yellow = 2131230929;

  public static final int bg_common_gradient_yellow_button = 2131230930;

  public static final int bg_denglu_ditu = 2131230942;

  public static final int bg_divorce_button = 2131230946;

  /**
   * bg_dj_3 to bg_dj_6 hold 2131230947 to 2131230950, giving bg_dj_n = 2131230944 + n; the
   * numbering in these names begins at 3, so n = 5 maps to 2131230949 and values of n below 3 fall
   * outside the fields declared here.
   */
  public static final int bg_dj_3 = 2131230947;

  public static final int bg_dj_4 = 2131230948;

  public static final int bg_dj_5 = 2131230949;

  public static final int bg_dj_6 = 2131230950;

  public static final int bg_dljl_pk = 2131230951;

  public static final int bg_download_accompany_progress = 2131230952;

  public static final int bg_emxc_unselect = 2131230955;

  public static final int bg_ewk = 2131230956;

  public static final int bg_fabu = 2131230957;

  public static final int bg_fengmian_zhezhao_xia = 2131230960;

  public static final int bg_fenxiang_logo = 2131230961;

  public static final int bg_fenxishengyin = 2131230962;

  public static final int bg_fhk = 2131230963;

  public static final int bg_gallery_match_voice_button = 2131230965;

  public static final int bg_gallery_mate_voice_player = 2131230966;

  public static final int bg_gaojiyinyueren = 2131230967;

  public static final int bg_go_whisper_mask = 2131230969;

  public static final int bg_guangchang = 2131230970;

  public static final int bg_guangzhu_liang = 2131230971;

  public static final int bg_guanyue = 2131230972;

  public static final int bg_guanzhu_hui = 2131230973;

  public static final int bg_guess_song_player = 2131230974;

  public static final int bg_hailang = 2131230976;

  public static final int bg_harmony_unread = 2131230977;

  /**
   * bg_hd_bj through bg_hd_zpw are six adjacent values, 2131230978 to 2131230983, ordered by the
   * characters after bg_hd_, so bj precedes bt because j sorts before t.
   */
  public static final int bg_hd_bj = 2131230978;

  public static final int bg_hd_bt = 2131230979;

  public static final int bg_hd_pk = 2131230980;

  public static final int bg_hd_sjdjs = 2131230981;

  public static final int bg_hd_wzbt = 2131230982;

  public static final int bg_hd_zpw = 2131230983;

  public static final int bg_header_im_match = 2131230984;

  public static final int bg_header_select_whisper_topic = 2131230987;

  public static final int bg_hj_bt = 2131230988;

  public static final int bg_hj_bt_an = 2131230989;

  public static final int bg_hj_ditu = 2131230990;

  public static final int bg_hlc_ylq = 2131230991;

  /**
   * bg_home_video_shadow at 2131230998 opens a stretch that includes bg_hong at 2131230999 and the
   * five bg_im_ fields at 2131231000 + 0 through + 4, in the order activity, layout, text,
   * match_voice_button, mate_voice_player.
   */
  public static final int bg_home_video_shadow = 2131230998;

  public static final int bg_hong = 2131230999;

  public static final int bg_im_match_activity = 2131231000;

  public static final int bg_im_match_layout = 2131231001;

  public static final int bg_im_match_text = 2131231002;

  public static final int bg_im_match_voice_button = 2131231003;

  public static final int bg_im_mate_voice_player = 2131231004;

  public static final int bg_item_chorus_song = 2131231005;

  public static final int bg_item_cs_chat = 2131231006;

  public static final int bg_item_cs_chat_top = 2131231007;

  public static final int bg_item_gashapon = 2131231010;

  public static final int bg_item_interact_option_pressed = 2131231011;

  public static final int bg_item_msg_anti_spoofing = 2131231012;

  public static final int bg_item_msg_share_circle = 2131231013;

  public static final int bg_item_msg_whisper_reply = 2131231014;

  /**
   * The four tag colours sit at 2131231017 to 2131231020 in the order blue, pink, purple, yellow,
   * which is character order; bg_item_msg_whisper_reply holds 2131231014, so two values between it
   * and blue carry no name here.
   */
  public static final int bg_item_tag_blue = 2131231017;

  public static final int bg_item_tag_pink = 2131231018;

  public static final int bg_item_tag_purple = 2131231019;

  public static final int bg_item_tag_yellow = 2131231020;

  public static final int bg_item_whisper_mask = 2131231022;

  public static final int bg_jgg = 2131231023;

  public static final int bg_jgg_cg_xy = 2131231024;

  public static final int bg_jgg_jq = 2131231025;

  public static final int bg_jgg_ks_sg = 2131231026;

  public static final int bg_jianpan = 2131231027;

  public static final int bg_jiaotang = 2131231028;

  public static final int bg_jiechang = 2131231029;

  public static final int bg_jmk = 2131231032;

  public static final int bg_join_chorus_layout = 2131231033;

  public static final int bg_juyuan = 2131231034;

  public static final int bg_jxndj = 2131231035;

  public static final int bg_jxndj1 = 2131231036;

  public static final int bg_kxc_ylq = 2131231038;

  public static final int bg_lan = 2131231039;

  public static final int bg_lc_gczd = 2131231040;

  public static final int bg_live_audition = 2131231041;

  public static final int bg_live_auth_tip = 2131231044;

  public static final int bg_live_party_gift = 2131231046;

  public static final int bg_lw_huodong = 2131231052;

  public static final int bg_lw_qh = 2131231053;

  public static final int bg_lw_zixin = 2131231054;

  public static final int bg_lwq = 2131231055;

  public static final int bg_marry_accept_button = 2131231058;

  public static final int bg_marry_refuse_button = 2131231060;

  public static final int bg_mask_pk_sex = 2131231061;

  public static final int bg_mask_pk_sex_selected = 2131231062;

  public static final int bg_mask_profile_cark = 2131231063;

  public static final int bg_mask_tab = 2131231064;

  public static final int bg_mate_button = 2131231065;

  public static final int bg_mm_nor = 2131231073;

  public static final int bg_mode_select = 2131231074;

  public static final int bg_msg_list_follow = 2131231076;

  public static final int bg_multi_send_gift_button = 2131231077;

  public static final int bg_multi_send_gift_num = 2131231078;

  /**
   * bg_music_blue to bg_music_yellow take 2131231079 to 2131231084, six adjacent values sorted by
   * the text after the prefix, so wu at 2131231083 lands between red and yellow purely by
   * spelling.
   */
  public static final int bg_music_blue = 2131231079;

  public static final int bg_music_cyan = 2131231080;

  public static final int bg_music_purple = 2131231081;

  public static final int bg_music_red = 2131231082;

  public static final int bg_music_wu = 2131231083;

  public static final int bg_music_yellow = 2131231084;

  public static final int bg_my_follow_live_user_title = 2131231085;

  public static final int bg_my_follow_phone_bg = 2131231086;

  public static final int bg_niaoming = 2131231088;

  public static final int bg_online_mate = 2131231089;

  public static final int bg_other_login_text = 2131231090;

  public static final int bg_party_gift_select = 2131231099;

  public static final int bg_party_gift_text_select = 2131231100;

  public static final int bg_party_nor = 2131231101;

  public static final int bg_party_pk_blue = 2131231102;

  public static final int bg_party_pk_red = 2131231103;

  public static final int bg_party_text_nor = 2131231104;

  public static final int bg_pay_way = 2131231106;

  public static final int bg_pipei_tu = 2131231109;

  public static final int bg_pop_combo = 2131231123;

  public static final int bg_post_chorus_desc = 2131231126;

  public static final int bg_profile_web_imig = 2131231136;

  public static final int bg_prop_coin = 2131231137;

  public static final int bg_push_button = 2131231138;

  public static final int bg_qita = 2131231139;

  public static final int bg_ql_nor = 2131231140;

  public static final int bg_qp_ts = 2131231141;

  public static final int bg_rb1 = 2131231146;

  public static final int bg_record_screen = 2131231148;

  public static final int bg_remind_chat_voice = 2131231149;

  public static final int bg_resend_code = 2131231150;

  public static final int bg_saoxianjita = 2131231152;

  public static final int bg_select_cover_complete = 2131231153;

  public static final int bg_select_gift_num_list = 2131231154;

  public static final int bg_select_song_cover_index = 2131231155;

  public static final int bg_send_gif_button = 2131231156;

  /**
   * bg_sh to bg_sh_zbzg form seven adjacent values, 2131231157 to 2131231163, and bg_shch_1
   * continues at 2131231164 because bg_sh_ sorts before bg_shc, the underscore having the lower
   * character code.
   */
  public static final int bg_sh = 2131231157;

  public static final int bg_sh_bt = 2131231158;

  public static final int bg_sh_bt_an = 2131231159;

  public static final int bg_sh_yh = 2131231160;

  public static final int bg_sh_yhzg = 2131231161;

  public static final int bg_sh_zb = 2131231162;

  public static final int bg_sh_zbzg = 2131231163;

  public static final int bg_shch_1 = 2131231164;

  public static final int bg_shenfenzheng = 2131231165;

  public static final int bg_song_lyric = 2131231169;

  public static final int bg_song_select_accompany = 2131231170;

  public static final int bg_sound_volume = 2131231171;

  public static final int bg_splay_search = 2131231173;

  public static final int bg_switch_song_mode = 2131231174;

  public static final int bg_sx_qh = 2131231175;

  public static final int bg_sx_qinmiguanxi = 2131231176;

  public static final int bg_sx_zayq = 2131231177;

  public static final int bg_sy_bgk = 2131231178;

  public static final int bg_sy_lckp_yfb = 2131231179;

  public static final int bg_sy_lcyd = 2131231180;

  public static final int bg_sy_sx = 2131231181;

  public static final int bg_tab = 2131231183;

  public static final int bg_tag_new = 2131231184;

  public static final int bg_tanchangxiangguanshuoming = 2131231185;

  public static final int bg_tips = 2131231189;

  public static final int bg_tips_whisper = 2131231190;

  public static final int bg_tongzhi = 2131231191;

  public static final int bg_touxiang = 2131231192;

  public static final int bg_touxiangwaikuang_nan = 2131231193;

  public static final int bg_touxiangwaikuang_nv = 2131231194;

  public static final int bg_true_love_icon = 2131231195;

  public static final int bg_true_love_refuse = 2131231197;

  public static final int bg_voice_match_layout = 2131231199;

  public static final int bg_voice_mate_button = 2131231200;

  public static final int bg_voice_mate_chat_msg = 2131231201;

  public static final int bg_voice_sea_switch = 2131231202;

  /**
   * bg_vote_1 and bg_vote_2 are 2131231203 and 2131231204, so bg_vote_n equals 2131231202 + n for
   * the two suffixes declared.
   */
  public static final int bg_vote_1 = 2131231203;

  public static final int bg_vote_2 = 2131231204;

  public static final int bg_webview_dialog = 2131231208;

  public static final int bg_wheel_tab = 2131231209;

  public static final int bg_wheel_tab_layout = 2131231210;

  public static final int bg_whisper_chorus = 2131231211;

  public static final int bg_whisper_exposure_follow = 2131231212;

  public static final int bg_whisper_mask_info = 2131231213;

  public static final int bg_whisper_mask_rule = 2131231214;

  public static final int bg_white = 2131231215;

  public static final int bg_wuhuanjing = 2131231218;

  public static final int bg_xiazai_jita = 2131231220;

  public static final int bg_xiazai_shfm = 2131231221;

  public static final int bg_xiazai_youklili = 2131231222;

  public static final int bg_xuanyue = 2131231223;

  public static final int bg_xysd_k = 2131231224;

  public static final int bg_yellow_stroke_big_corner = 2131231226;

  public static final int bg_yinyueren = 2131231227;

  public static final int bg_yiyebaofu = 2131231228;

  public static final int bg_ylbj = 2131231229;

  public static final int bg_yuansheng = 2131231231;

  public static final int bg_yushi = 2131231232;

  public static final int bg_yuyin = 2131231233;

  /**
   * bg_yx_gs, xs, yy and zs hold 2131231234 to 2131231237; like other groups here their order
   * follows the letters after the prefix, not any number.
   */
  public static final int bg_yx_gs = 2131231234;

  public static final int bg_yx_xs = 2131231235;

  public static final int bg_yx_yy = 2131231236;

  public static final int bg_yx_zs = 2131231237;

  public static final int bg_yypp_th = 2131231238;

  /**
   * bg_zb1 to bg_zb3 map to 2131231240 to 2131231242, that is 2131231239 + n, and bg_zbj_gz_bq
   * follows at 2131231243 because the digit 3 sorts before the letter j.
   */
  public static final int bg_zb1 = 2131231240;

  public static final int bg_zb2 = 2131231241;

  public static final int bg_zb3 = 2131231242;

  public static final int bg_zbj_gz_bq = 2131231243;

  public static final int bg_zhb1 = 2131231248;

  public static final int bg_zp_dipan = 2131231249;

  public static final int bg_zp_zhizhen = 2131231250;

  public static final int bianqian = 2131231251;

  public static final int bianqian_border = 2131231252;

  public static final int bnt_bianjihuati = 2131231255;

  public static final int brvah_sample_footer_loading = 2131231256;

  public static final int brvah_sample_footer_loading_progress = 2131231257;

  public static final int btn_back_selector = 2131231258;

  public static final int btn_back_white = 2131231259;

  public static final int btn_bangdan_fenxiang = 2131231260;

  public static final int btn_bangdan_zan_nor1 = 2131231261;

  public static final int btn_bangdan_zan_nor2 = 2131231262;

  public static final int btn_bangdan_zan_sel = 2131231263;

  public static final int btn_banzou_guanbi = 2131231264;

  public static final int btn_batter_lw_cz = 2131231265;

  public static final int btn_batter_lw_gb = 2131231266;

  public static final int btn_bianqian = 2131231268;

  public static final int btn_bofang = 2131231273;

  public static final int btn_chat_text_input = 2131231278;

  public static final int btn_chat_voice_press = 2131231279;

  public static final int btn_chat_voice_send_n = 2131231280;

  public static final int btn_chat_voice_send_s = 2131231281;

  /**
   * The four btn_checkbox fields hold 2131231282 to 2131231285 and the four btn_radio fields
   * further down hold 2131231382 to 2131231385; taken in declaration order, each radio value is
   * its checkbox counterpart plus 100.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231282;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231283;

  public static final int btn_checkbox_unchecked_mtrl = 2131231284;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231285;

  public static final int btn_common_chorus = 2131231287;

  public static final int btn_common_record = 2131231288;

  public static final int btn_common_record_sel = 2131231289;

  public static final int btn_common_record_selector = 2131231290;

  public static final int btn_common_solo = 2131231291;

  public static final int btn_common_stop = 2131231292;

  public static final int btn_complete = 2131231293;

  public static final int btn_delete = 2131231294;

  public static final int btn_denglu_qq = 2131231295;

  public static final int btn_denglu_weixin = 2131231297;

  public static final int btn_edit_add = 2131231298;

  public static final int btn_fabu_huati_nor = 2131231303;

  public static final int btn_fabu_huati_sel = 2131231304;

  public static final int btn_fenxiang = 2131231309;

  public static final int btn_foreground_selector = 2131231310;

  public static final int btn_foreground_selector_theme_purple = 2131231311;

  public static final int btn_gm = 2131231315;

  public static final int btn_green_shape = 2131231316;

  public static final int btn_guanbi = 2131231318;

  public static final int btn_guanbi_bind_phone = 2131231319;

  public static final int btn_guess = 2131231321;

  public static final int btn_gzht = 2131231322;

  public static final int btn_hechang_kuaijin = 2131231323;

  public static final int btn_hechang_xiazaibendi = 2131231324;

  public static final int btn_im_guanbi = 2131231326;

  /**
   * The btn_jgg amounts sort by character, not numeric size: 1000xz at 2131231331 comes before
   * 1000z, then 100xz, 100z, 10xz and 10z at 2131231336, because at the fourth position 0 sorts
   * below x. The ten btn_jgg fields fill 2131231331 to 2131231340 without a gap.
   */
  public static final int btn_jgg_1000xz = 2131231331;

  public static final int btn_jgg_1000z = 2131231332;

  public static final int btn_jgg_100xz = 2131231333;

  public static final int btn_jgg_100z = 2131231334;

  public static final int btn_jgg_10xz = 2131231335;

  public static final int btn_jgg_10z = 2131231336;

  public static final int btn_jgg_hl_ks = 2131231337;

  public static final int btn_jgg_hl_xz = 2131231338;

  public static final int btn_jgg_hl_zc = 2131231339;

  public static final int btn_jgg_ks = 2131231340;

  public static final int btn_jiechangjilu_bofang = 2131231342;

  public static final int btn_ketaiye_jiechang = 2131231345;

  public static final int btn_lbgze = 2131231349;

  public static final int btn_lingchang_guanzhu = 2131231350;

  public static final int btn_ljqg = 2131231351;

  public static final int btn_lw_cz = 2131231357;

  public static final int btn_lwrl = 2131231358;

  public static final int btn_mask_jiantou = 2131231359;

  public static final int btn_mask_me_jiantou = 2131231360;

  public static final int btn_me_bb = 2131231362;

  public static final int btn_me_jiantou = 2131231365;

  public static final int btn_me_jiantou_black = 2131231366;

  public static final int btn_me_nan = 2131231370;

  public static final int btn_me_nv = 2131231371;

  public static final int btn_mfcq = 2131231375;

  public static final int btn_pinglun = 2131231377;

  public static final int btn_radio_off_mtrl = 2131231382;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231383;

  public static final int btn_radio_on_mtrl = 2131231384;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231385;

  public static final int btn_release_del = 2131231387;

  public static final int btn_search = 2131231389;

  public static final int btn_search_guanbi = 2131231390;

  public static final int btn_send_selector = 2131231391;

  public static final int btn_sex_unable = 2131231393;

  public static final int btn_shang_jiantou = 2131231394;

  public static final int btn_shangchuanbanzou = 2131231395;

  public static final int btn_shezhi_black = 2131231396;

  public static final int btn_shuoming = 2131231397;

  public static final int btn_sixin = 2131231399;

  public static final int btn_sixin_bofang = 2131231400;

  public static final int btn_sixin_zanting = 2131231403;

  public static final int btn_skill = 2131231404;

  public static final int btn_skill_disable = 2131231405;

  public static final int btn_skill_enable = 2131231406;

  public static final int btn_soung_again = 2131231407;

  public static final int btn_soung_send = 2131231408;

  public static final int btn_soung_send_sel = 2131231409;

  public static final int btn_sphc = 2131231410;

  public static final int btn_splay_next = 2131231411;

  public static final int btn_splay_next_selector = 2131231412;

  public static final int btn_st_bc = 2131231413;

  public static final int btn_tab_hl = 2131231416;

  public static final int btn_tab_kx = 2131231417;

  public static final int btn_tongxunlu = 2131231421;

  public static final int btn_upload = 2131231424;

  public static final int btn_vcode_enable = 2131231425;

  public static final int btn_video_image_activiy = 2131231426;

  public static final int btn_voice_mate_close = 2131231427;

  public static final int btn_voice_soung_again = 2131231428;

  public static final int btn_wancheng = 2131231429;

  public static final int btn_wanchengfabu_nal = 2131231430;

  public static final int btn_wanchengfabu_sel = 2131231432;

  public static final int btn_wed_jiantou = 2131231433;

  public static final int btn_xia_jiantou = 2131231434;

  public static final int btn_xiangce_guanbi = 2131231435;

  public static final int btn_xiayibu_sel = 2131231436;

  public static final int btn_xiayibu_yuan = 2131231437;

  public static final int btn_xiazaibendi = 2131231438;

  public static final int btn_xiazaibendi_xiao = 2131231439;

  public static final int btn_xiazaibendi_xiao1 = 2131231440;

  public static final int btn_xxdb = 2131231441;

  /**
   * btn_xy_sel, btn_xy_sel2 and btn_xy_sel3 are 2131231442 to 2131231444; the unsuffixed name
   * takes the lowest value because a name that is a prefix of another sorts first.
   */
  public static final int btn_xy_sel = 2131231442;

  public static final int btn_xy_sel2 = 2131231443;

  public static final int btn_xy_sel3 = 2131231444;

  public static final int btn_xyl_pp = 2131231445;

  public static final int btn_yinseceshi_bofang = 2131231450;

  public static final int btn_zan_nal = 2131231451;

  public static final int btn_zan_sel = 2131231452;

  public static final int btn_zanting = 2131231453;

  public static final int btn_zbj_zd_gb = 2131231454;

  public static final int but_hexianshanchu = 2131231455;

  public static final int but_jubaozhaoshanchu = 2131231456;

  public static final int but_tianjiahexian = 2131231457;

  public static final int button_apm_complete = 2131231459;

  public static final int button_ff3850_big_corner = 2131231461;

  public static final int button_join_chorus = 2131231462;

  public static final int card_gift_rank_view_bg = 2131231471;

  public static final int category_bg = 2131231472;

  public static final int chat_audio_opposite_bg = 2131231473;

  public static final int chat_audio_own_bg = 2131231474;

  public static final int chat_text_opposite_bg = 2131231475;

  public static final int chat_text_own_bg = 2131231476;

  public static final int chat_unread = 2131231477;

  public static final int chongxinceshi = 2131231478;

  public static final int chord_bg = 2131231479;

  public static final int chord_editable_foreground = 2131231480;

  public static final int chord_indicator = 2131231481;

  public static final int chord_mask = 2131231482;

  public static final int chord_picker_left_bg = 2131231483;

  public static final int chord_picker_right_bg = 2131231484;

  public static final int close = 2131231485;

  public static final int close_vector = 2131231486;

  public static final int common_button_bg = 2131231487;

  public static final int common_button_dark_yellow = 2131231488;

  public static final int common_button_small_disable = 2131231489;

  public static final int common_button_small_normal = 2131231490;

  public static final int common_button_small_pressed = 2131231491;

  public static final int common_button_small_selector = 2131231492;

  public static final int common_button_yellow = 2131231493;

  public static final int common_button_yellow_fec403 = 2131231494;

  public static final int common_checkbox = 2131231495;

  public static final int common_dialog_bg = 2131231496;

  public static final int common_media_loading = 2131231497;

  public static final int cp_item_bg = 2131231500;

  public static final int cplist_bg = 2131231501;

  /**
   * cry01 to cry20 take 2131231502 to 2131231521, so cryNN = 2131231501 + NN; cry20 ends the run
   * at 2131231501 + 20 = 2131231521.
   */
  public static final int cry01 = 2131231502;

  public static final int cry02 = 2131231503;

  public static final int cry03 = 2131231504;

  public static final int cry04 = 2131231505;

  public static final int cry05 = 2131231506;

  public static final int cry06 = 2131231507;

  public static final int cry07 = 2131231508;

  public static final int cry08 = 2131231509;

  public static final int cry09 = 2131231510;

  public static final int cry10 = 2131231511;

  public static final int cry11 = 2131231512;

  public static final int cry12 = 2131231513;

  public static final int cry13 = 2131231514;

  public static final int cry14 = 2131231515;

  public static final int cry15 = 2131231516;

  public static final int cry16 = 2131231517;

  public static final int cry17 = 2131231518;

  public static final int cry18 = 2131231519;

  public static final int cry19 = 2131231520;

  public static final int cry20 = 2131231521;

  /**
   * day01 begins at 2131231528, seven above cry20's 2131231521, and dayNN = 2131231527 + NN up to
   * day20 at 2131231547; the cry formula cannot be extended into this series.
   */
  public static final int day01 = 2131231528;

  public static final int day02 = 2131231529;

  public static final int day03 = 2131231530;

  public static final int day04 = 2131231531;

  public static final int day05 = 2131231532;

  public static final int day06 = 2131231533;

  public static final int day07 = 2131231534;

  public static final int day08 = 2131231535;

  public static final int day09 = 2131231536;

  public static final int day10 = 2131231537;

  public static final int day11 = 2131231538;

  public static final int day12 = 2131231539;

  public static final int day13 = 2131231540;

  public static final int day14 = 2131231541;

  public static final int day15 = 2131231542;

  public static final int day16 = 2131231543;

  public static final int day17 = 2131231544;

  public static final int day18 = 2131231545;

  public static final int day19 = 2131231546;

  public static final int day20 = 2131231547;

  public static final int default_image = 2131231548;

  public static final int delete_pic_bg = 2131231549;

  public static final int deliver_30 = 2131231550;

  /**
   * deliver_30 holds 2131231550 and denglu_logo 2131231574, a jump of 24 between names that are
   * adjacent in this list.
   */
  public static final int denglu_logo = 2131231574;

  public static final int design_fab_background = 2131231575;

  public static final int design_ic_visibility = 2131231576;

  public static final int design_ic_visibility_off = 2131231577;

  public static final int design_password_eye = 2131231578;

  public static final int design_snackbar_background = 2131231579;

  public static final int detail_shadow = 2131231580;

  public static final int dialog_bg = 2131231581;

  public static final int dialog_bottom_bg = 2131231582;

  public static final int dialog_button_negative = 2131231584;

  public static final int dialog_button_positive = 2131231585;

  /**
   * dialog_loading at 2131231587 follows dialog_button_positive at 2131231585, skipping one value,
   * and then begins the longest unbroken stretch in this class: 156 fields from here to
   * drawable_phone_breath take exactly the 156 values 2131231587 to 2131231742.
   */
  public static final int dialog_loading = 2131231587;

  public static final int divider = 2131231588;

  public static final int dj_note = 2131231589;

  /**
   * Within that stretch the djx_ fields alone span djx_ad_close at 2131231590 to djx_write_icon at
   * 2131231724, 135 names on 135 adjacent values, so a djx_ field equals 2131231590 plus its
   * zero-based position among them; djx_back at position 5 is 2131231595.
   */
  public static final int djx_ad_close = 2131231590;

  public static final int djx_ad_logo = 2131231591;

  public static final int djx_ad_play = 2131231592;

  public static final int djx_arrow_circle_icon = 2131231593;

  public static final int djx_avatar_live_pendant = 2131231594;

  public static final int djx_back = 2131231595;

  public static final int djx_back1 = 2131231596;

  public static final int djx_backgraoud_drama_home = 2131231597;

  public static final int djx_background_author_draw_mix_item = 2131231598;

  public static final int djx_background_banner_title = 2131231599;

  public static final int djx_background_bubble = 2131231600;

  public static final int djx_background_comment_count = 2131231601;

  public static final int djx_background_comment_view = 2131231602;

  public static final int djx_background_cps_grid_card = 2131231603;

  public static final int djx_background_dialog_scrollbar = 2131231604;

  public static final int djx_background_drama_btn = 2131231605;

  public static final int djx_background_drama_card = 2131231606;

  public static final int djx_background_drama_leave_reward_btn = 2131231607;

  public static final int djx_background_drama_reward_dialog = 2131231608;

  public static final int djx_background_drama_show_reward_btn = 2131231609;

  public static final int djx_background_drama_title = 2131231610;

  public static final int djx_background_empty_card = 2131231611;

  public static final int djx_background_enter_live_btn = 2131231612;

  public static final int djx_background_enter_live_btn_inner = 2131231613;

  public static final int djx_background_expand_text = 2131231614;

  public static final int djx_background_grid_card = 2131231615;

  public static final int djx_background_linear_gradient_white = 2131231616;

  public static final int djx_background_privacy_dialog = 2131231617;

  public static final int djx_background_search = 2131231618;

  public static final int djx_background_search_word = 2131231619;

  public static final int djx_background_shake_btn = 2131231620;

  public static final int djx_background_survey_option = 2131231621;

  public static final int djx_background_survey_option_checked = 2131231622;

  public static final int djx_background_tab = 2131231623;

  public static final int djx_banner_default_indicator = 2131231624;

  public static final int djx_banner_select_indicator = 2131231625;

  public static final int djx_browser_progress_style = 2131231626;

  public static final int djx_button_arrow_right = 2131231627;

  public static final int djx_close = 2131231628;

  public static final int djx_close1 = 2131231629;

  public static final int djx_close_black = 2131231630;

  public static final int djx_comment = 2131231631;

  public static final int djx_comment_icon = 2131231632;

  public static final int djx_comment_input_icon = 2131231633;

  public static final int djx_dialog_close = 2131231634;

  public static final int djx_drama_close = 2131231635;

  public static final int djx_drama_default_cover = 2131231636;

  public static final int djx_drama_grid_title = 2131231637;

  public static final int djx_drama_grip_icon = 2131231638;

  public static final int djx_drama_hot_icon = 2131231639;

  public static final int djx_drama_hot_title = 2131231640;

  public static final int djx_drama_lock = 2131231641;

  public static final int djx_draw_ad_coupon_bg = 2131231642;

  public static final int djx_draw_ad_coupon_divider = 2131231643;

  public static final int djx_draw_ad_coupon_rmb = 2131231644;

  public static final int djx_draw_ad_permission_dialog_bg = 2131231645;

  public static final int djx_draw_item_video_ad_big_card_bg = 2131231646;

  public static final int djx_draw_item_video_ad_btn_bg = 2131231647;

  public static final int djx_draw_item_video_ad_btn_bg_blue = 2131231648;

  public static final int djx_draw_item_video_ad_btn_bg_dark = 2131231649;

  public static final int djx_draw_item_video_ad_small_card_bg = 2131231650;

  public static final int djx_draw_mix_icon = 2131231651;

  public static final int djx_draw_progress = 2131231652;

  public static final int djx_draw_progress_blue = 2131231653;

  public static final int djx_draw_progress_drag = 2131231654;

  public static final int djx_draw_progress_drag_blue = 2131231655;

  public static final int djx_draw_share_layout_bg = 2131231656;

  public static final int djx_draw_thumb_dragged = 2131231657;

  public static final int djx_draw_thumb_normal = 2131231658;

  public static final int djx_enter_live = 2131231659;

  public static final int djx_favor_selected = 2131231660;

  public static final int djx_favor_unselected = 2131231661;

  public static final int djx_feed_bg_follow_sky_live_tag = 2131231662;

  public static final int djx_gird_divider = 2131231663;

  public static final int djx_go_to_watch_video_background = 2131231664;

  public static final int djx_goto_watch_arrow_left = 2131231665;

  public static final int djx_goto_watch_arrow_right = 2131231666;

  public static final int djx_grid_item_bg = 2131231667;

  public static final int djx_guide_arrow = 2131231668;

  public static final int djx_guide_function_demo = 2131231669;

  public static final int djx_guide_hand = 2131231670;

  public static final int djx_head = 2131231671;

  public static final int djx_icon_drama = 2131231672;

  public static final int djx_icon_empty_drama_history = 2131231673;

  public static final int djx_icon_enter_live_room_arrow_right = 2131231674;

  public static final int djx_icon_enter_live_room_btn = 2131231675;

  public static final int djx_icon_speaker_slash = 2131231676;

  public static final int djx_icon_speaker_wavetwo = 2131231677;

  public static final int djx_like = 2131231678;

  public static final int djx_like_big = 2131231679;

  public static final int djx_like_finger = 2131231680;

  public static final int djx_like_gesture = 2131231681;

  public static final int djx_like_selected = 2131231682;

  public static final int djx_like_unselected = 2131231683;

  public static final int djx_like_yes = 2131231684;

  public static final int djx_live_sale_tag = 2131231685;

  public static final int djx_loading_light = 2131231686;

  public static final int djx_logo_pangle = 2131231687;

  public static final int djx_more = 2131231688;

  public static final int djx_music_avatar_default = 2131231689;

  public static final int djx_music_bk = 2131231690;

  public static final int djx_music_note1 = 2131231691;

  public static final int djx_music_note2 = 2131231692;

  public static final int djx_music_note3 = 2131231693;

  public static final int djx_play = 2131231694;

  public static final int djx_progress = 2131231695;

  public static final int djx_recent_icon = 2131231696;

  public static final int djx_refresh_icon = 2131231697;

  public static final int djx_report_btn_background_selector = 2131231698;

  public static final int djx_report_item_radio_btn = 2131231699;

  public static final int djx_report_radio = 2131231700;

  public static final int djx_report_radio_select = 2131231701;

  public static final int djx_shape_draw_bottom_bg = 2131231702;

  public static final int djx_shape_draw_box_tab_bg = 2131231703;

  public static final int djx_shape_draw_comment_bg = 2131231704;

  public static final int djx_shape_draw_error_btn = 2131231705;

  public static final int djx_shape_enter_live_room_btn = 2131231706;

  public static final int djx_shape_guide_step = 2131231707;

  public static final int djx_shape_radius_2_solid_80161823 = 2131231708;

  public static final int djx_shape_radius_37_solid_33f = 2131231709;

  public static final int djx_shape_radius_4_solid_80000000 = 2131231710;

  public static final int djx_shape_radius_4_stroke_57f = 2131231711;

  public static final int djx_shape_toast = 2131231712;

  public static final int djx_shape_toast_draw = 2131231713;

  public static final int djx_share = 2131231714;

  public static final int djx_share_privacy_setting = 2131231715;

  public static final int djx_share_report = 2131231716;

  public static final int djx_speaker_selector = 2131231717;

  public static final int djx_swipe_shadow_bottom = 2131231718;

  public static final int djx_swipe_shadow_left = 2131231719;

  public static final int djx_swipe_shadow_right = 2131231720;

  public static final int djx_video_card_item_ad_bg = 2131231721;

  public static final int djx_video_progress = 2131231722;

  public static final int djx_white_back_icon = 2131231723;

  public static final int djx_write_icon = 2131231724;

  /**
   * dmx_left at 2131231725 continues the djx_ numbering directly, one past djx_write_icon, since
   * dmx sorts right after djx.
   */
  public static final int dmx_left = 2131231725;

  public static final int dmx_right = 2131231726;

  public static final int dongtai_dingwei = 2131231727;

  public static final int dp_category_bg = 2131231728;

  public static final int dp_category_sel = 2131231729;

  public static final int dp_category_unsel = 2131231730;

  public static final int dp_description_bg = 2131231731;

  public static final int dp_guanbi = 2131231732;

  public static final int dp_unlock_btn_bg = 2131231733;

  public static final int drama_indicator = 2131231734;

  public static final int drawable_guess_song_player = 2131231735;

  public static final int drawable_im_match_line = 2131231736;

  public static final int drawable_live_bodong = 2131231737;

  public static final int drawable_liveing_breath = 2131231738;

  public static final int drawable_lyric_normal = 2131231739;

  public static final int drawable_lyric_selected = 2131231740;

  public static final int drawable_lyric_selector = 2131231741;

  public static final int drawable_phone_breath = 2131231742;

  /**
   * drawable_upload_apm_instrument_jianpan is 2131231744, two above drawable_phone_breath, which
   * ends the 156-value stretch; 2131231743 has no name in this class.
   */
  public static final int drawable_upload_apm_instrument_jianpan = 2131231744;

  public static final int drawable_upload_apm_instrument_xianyue = 2131231745;

  public static final int drawable_yinbo = 2131231746;

  public static final int drawabler_drumbeats_count = 2131231747;

  public static final int drawble_beat_purple = 2131231748;

  public static final int drawble_beat_yellow = 2131231749;

  public static final int duigou = 2131231750;

  public static final int duobao_weixuanzhong = 2131231751;

  public static final int duobao_weixuanzhonghui = 2131231752;

  public static final int duobao_xuanzhong = 2131231753;

  public static final int edit_cursor_color = 2131231754;

  public static final int egg_gold = 2131231755;

  public static final int egg_record_dialog = 2131231757;

  public static final int egg_select = 2131231758;

  public static final int egg_unselect = 2131231759;

  public static final int episode_shadow = 2131231760;

  public static final int ermi = 2131231761;

  /**
   * et01 to et20 cover 2131231762 to 2131231781, so etNN = 2131231761 + NN; et10 is 2131231771.
   */
  public static final int et01 = 2131231762;

  public static final int et02 = 2131231763;

  public static final int et03 = 2131231764;

  public static final int et04 = 2131231765;

  public static final int et05 = 2131231766;

  public static final int et06 = 2131231767;

  public static final int et07 = 2131231768;

  public static final int et08 = 2131231769;

  public static final int et09 = 2131231770;

  public static final int et10 = 2131231771;

  public static final int et11 = 2131231772;

  public static final int et12 = 2131231773;

  public static final int et13 = 2131231774;

  public static final int et14 = 2131231775;

  public static final int et15 = 2131231776;

  public static final int et16 = 2131231777;

  public static final int et17 = 2131231778;

  public static final int et18 = 2131231779;

  public static final int et19 = 2131231780;

  public static final int et20 = 2131231781;

  public static final int event_bg = 2131231782;

  /**
   * The 39 exo_ fields form one unbroken block from 2131231783 to 2131231821, made of 14
   * exo_controls_ names, exo_edit_mode_logo at 2131231797, 16 exo_icon_ names and 8
   * exo_notification_ names; 14 + 1 + 16 + 8 = 39 = 2131231821 - 2131231783 + 1.
   */
  public static final int exo_controls_fastforward = 2131231783;

  public static final int exo_controls_fullscreen_enter = 2131231784;

  public static final int exo_controls_fullscreen_exit = 2131231785;

  public static final int exo_controls_next = 2131231786;

  public static final int exo_controls_pause = 2131231787;

  public static final int exo_controls_play = 2131231788;

  public static final int exo_controls_previous = 2131231789;

  public static final int exo_controls_repeat_all = 2131231790;

  public static final int exo_controls_repeat_off = 2131231791;

  public static final int exo_controls_repeat_one = 2131231792;

  public static final int exo_controls_rewind = 2131231793;

  public static final int exo_controls_shuffle_off = 2131231794;

  public static final int exo_controls_shuffle_on = 2131231795;

  public static final int exo_controls_vr = 2131231796;

  public static final int exo_edit_mode_logo = 2131231797;

  /**
   * exo_icon_circular_play at 2131231798 opens the 16 exo_icon_ values that end with exo_icon_vr
   * at 2131231813; character order puts circular_play first because c precedes f.
   */
  public static final int exo_icon_circular_play = 2131231798;

  public static final int exo_icon_fastforward = 2131231799;

  public static final int exo_icon_fullscreen_enter = 2131231800;

  public static final int exo_icon_fullscreen_exit = 2131231801;

  public static final int exo_icon_next = 2131231802;

  public static final int exo_icon_pause = 2131231803;

  public static final int exo_icon_play = 2131231804;

  public static final int exo_icon_previous = 2131231805;

  public static final int exo_icon_repeat_all = 2131231806;

  public static final int exo_icon_repeat_off = 2131231807;

  public static final int exo_icon_repeat_one = 2131231808;

  public static final int exo_icon_rewind = 2131231809;

  public static final int exo_icon_shuffle_off = 2131231810;

  public static final int exo_icon_shuffle_on = 2131231811;

  public static final int exo_icon_stop = 2131231812;

  public static final int exo_icon_vr = 2131231813;

  /**
   * exo_notification_fastforward to exo_notification_stop take 2131231814 to 2131231821; the eight
   * names follow exo_icon_vr by one with no break.
   */
  public static final int exo_notification_fastforward = 2131231814;

  public static final int exo_notification_next = 2131231815;

  public static final int exo_notification_pause = 2131231816;

  public static final int exo_notification_play = 2131231817;

  public static final int exo_notification_previous = 2131231818;

  public static final int exo_notification_rewind = 2131231819;

  public static final int exo_notification_small_icon = 2131231820;

  public static final int exo_notification_stop = 2131231821;

  public static final int express_progress_drawable = 2131231822;

  public static final int fabuzhaopian_tianjia = 2131231823;

  public static final int face_button_bg = 2131231824;

  public static final int face_tab_drawable = 2131231825;

  public static final int face_tab_sel_drawable = 2131231826;

  public static final int fast_scroller_handle_rounded = 2131231828;

  public static final int fenxishengyin_fangdajing = 2131231842;

  public static final int filter_drawable = 2131231843;

  public static final int filter_unsel = 2131231844;

  /**
   * flower01 to flower20 take 2131231845 to 2131231864, flowerNN = 2131231844 + NN, and folder_bg
   * continues at 2131231865 without a gap, so the run of consecutive values does not stop where
   * the numbered series ends.
   */
  public static final int flower01 = 2131231845;

  public static final int flower02 = 2131231846;

  public static final int flower03 = 2131231847;

  public static final int flower04 = 2131231848;

  public static final int flower05 = 2131231849;

  public static final int flower06 = 2131231850;

  public static final int flower07 = 2131231851;

  public static final int flower08 = 2131231852;

  public static final int flower09 = 2131231853;

  public static final int flower10 = 2131231854;

  public static final int flower11 = 2131231855;

  public static final int flower12 = 2131231856;

  public static final int flower13 = 2131231857;

  public static final int flower14 = 2131231858;

  public static final int flower15 = 2131231859;

  public static final int flower16 = 2131231860;

  public static final int flower17 = 2131231861;

  public static final int flower18 = 2131231862;

  public static final int flower19 = 2131231863;

  public static final int flower20 = 2131231864;

  public static final int folder_bg = 2131231865;

  public static final int folder_checked = 2131231866;

  public static final int folder_select_indicator = 2131231867;

  public static final int follow_avatar_stroken = 2131231868;

  /**
   * food01 to food20 run from 2131231869 to 2131231888, so foodNN = 2131231868 + NN;
   * follow_avatar_stroken just above holds 2131231868, the base of that formula, which is the
   * value of no food field.
   */
  public static final int food01 = 2131231869;

  public static final int food02 = 2131231870;

  public static final int food03 = 2131231871;

  public static final int food04 = 2131231872;

  public static final int food05 = 2131231873;

  public static final int food06 = 2131231874;

  public static final int food07 = 2131231875;

  public static final int food08 = 2131231876;

  public static final int food09 = 2131231877;

  public static final int food10 = 2131231878;

  public static final int food11 = 2131231879;

  public static final int food12 = 2131231880;

  public static final int food13 = 2131231881;

  public static final int food14 = 2131231882;

  public static final int food15 = 2131231883;

  public static final int food16 = 2131231884;

  public static final int food17 = 2131231885;

  public static final int food18 = 2131231886;

  public static final int food19 = 2131231887;

  public static final int food20 = 2131231888;

  public static final int forward = 2131231889;

  public static final int forward_vector = 2131231890;

  public static final int fragmentation_help = 2131231891;

  public static final int fragmentation_ic_expandable = 2131231892;

  public static final int fragmentation_ic_right = 2131231893;

  public static final int fragmentation_ic_stack = 2131231894;

  public static final int fuceng = 2131231895;

  public static final int gb_xt_1 = 2131231896;

  public static final int gift_default = 2131231897;

  public static final int gift_user_dark = 2131231898;

  public static final int gift_user_light = 2131231899;

  public static final int gold_center = 2131231900;

  public static final int gold_wheel_btn = 2131231901;

  public static final int gouxuan = 2131231903;

  public static final int grey_corner = 2131231904;

  public static final int guide_zhibo_xinren_1 = 2131231906;

  public static final int gy_load_dot_white = 2131231907;

  public static final int gy_logo = 2131231908;

  public static final int gy_one_login_bg = 2131231909;

  public static final int gy_one_login_btn_normal = 2131231910;

  public static final int gy_one_login_checked = 2131231911;

  public static final int gy_one_login_ic_chevron_left_black = 2131231912;

  public static final int gy_one_login_unchecked = 2131231913;

  public static final int gy_transparent_b = 2131231914;

  /**
   * hand01 to hand20 fill 2131231916 to 2131231935, handNN = 2131231915 + NN; hand07 is
   * 2131231922.
   */
  public static final int hand01 = 2131231916;

  public static final int hand02 = 2131231917;

  public static final int hand03 = 2131231918;

  public static final int hand04 = 2131231919;

  public static final int hand05 = 2131231920;

  public static final int hand06 = 2131231921;

  public static final int hand07 = 2131231922;

  public static final int hand08 = 2131231923;

  public static final int hand09 = 2131231924;

  public static final int hand10 = 2131231925;

  public static final int hand11 = 2131231926;

  public static final int hand12 = 2131231927;

  public static final int hand13 = 2131231928;

  public static final int hand14 = 2131231929;

  public static final int hand15 = 2131231930;

  public static final int hand16 = 2131231931;

  public static final int hand17 = 2131231932;

  public static final int hand18 = 2131231933;

  public static final int hand19 = 2131231934;

  public static final int hand20 = 2131231935;

  public static final int headlinenews_bg = 2131231936;

  public static final int home_tab_indicator = 2131231938;

  public static final int huati = 2131231950;

  public static final int ic_arrow_back_ = 2131231952;

  public static final int ic_arrow_back_white_24dp = 2131231953;

  public static final int ic_arrow_drop_down_white_24dp = 2131231954;

  /**
   * ic_arrow_drop_down_white_24dp holds 2131231954 and this field 2131231996, a jump of 42, so
   * offsets must not be carried across these two neighbours.
   */
  public static final int ic_camera_solid = 2131231996;

  /**
   * A further break of eight follows, from 2131231996 to 2131232004, after which the ic_ fields
   * advance by one up to ic_mtrl_chip_close_circle at 2131232017, and ic_photo_camera resumes at
   * 2131232019, skipping one.
   */
  public static final int ic_check_white_18dp = 2131232004;

  public static final int ic_clock_black_24dp = 2131232005;

  public static final int ic_empty_dracula = 2131232006;

  public static final int ic_empty_zhihu = 2131232007;

  public static final int ic_emtpy_light = 2131232008;

  public static final int ic_expand_less_black_12dp = 2131232009;

  public static final int ic_expand_more_black_12dp = 2131232010;

  public static final int ic_gif = 2131232011;

  public static final int ic_keyboard_black_24dp = 2131232012;

  public static final int ic_launcher_background = 2131232013;

  public static final int ic_mtrl_checked_circle = 2131232014;

  public static final int ic_mtrl_chip_checked_black = 2131232015;

  public static final int ic_mtrl_chip_checked_circle = 2131232016;

  public static final int ic_mtrl_chip_close_circle = 2131232017;

  public static final int ic_photo_camera = 2131232019;

  public static final int ic_photo_camera_white_24dp = 2131232020;

  public static final int ic_photo_camera_white_48dp = 2131232021;

  public static final int ic_play_circle_outline_white_48dp = 2131232022;

  /**
   * The nine icon1_ to icon3_voice_chat_ fields fill 2131232027 to 2131232035 as three groups of
   * me, w, you; the value is 2131232027 + 3 × (k − 1) + j, with k the leading digit and j 0, 1 or
   * 2, so icon2_voice_chat_you gives 2131232027 + 3 + 2 = 2131232032.
   */
  public static final int icon1_voice_chat_me = 2131232027;

  public static final int icon1_voice_chat_w = 2131232028;

  public static final int icon1_voice_chat_you = 2131232029;

  public static final int icon2_voice_chat_me = 2131232030;

  public static final int icon2_voice_chat_w = 2131232031;

  public static final int icon2_voice_chat_you = 2131232032;

  public static final int icon3_voice_chat_me = 2131232033;

  public static final int icon3_voice_chat_w = 2131232034;

  public static final int icon3_voice_chat_you = 2131232035;

  public static final int icon_apm_zanting = 2131232037;

  public static final int icon_author_bg = 2131232038;

  public static final int icon_back = 2131232039;

  public static final int icon_back_fast_login = 2131232041;

  public static final int icon_back_white = 2131232042;

  public static final int icon_bangdingshouji = 2131232043;

  public static final int icon_banzou_bofang = 2131232045;

  public static final int icon_banzou_zanting = 2131232046;

  public static final int icon_banzoubofang = 2131232047;

  public static final int icon_banzouzanting = 2131232048;

  public static final int icon_baoguangka = 2131232049;

  public static final int icon_bb_bgk = 2131232050;

  public static final int icon_bb_gxzb = 2131232051;

  public static final int icon_bb_jh = 2131232052;

  public static final int icon_bb_ltbj = 2131232053;

  public static final int icon_bb_ts = 2131232054;

  public static final int icon_bb_zj = 2131232055;

  public static final int icon_beibao_kong = 2131232056;

  public static final int icon_bofang = 2131232058;

  /**
   * icon_bofang_n = 2131232058 + n for n from 1 to 3, and n = 0 lands on the unsuffixed
   * icon_bofang; icon_bofang_anim follows at 2131232062 because digits sort before letters.
   */
  public static final int icon_bofang_1 = 2131232059;

  public static final int icon_bofang_2 = 2131232060;

  public static final int icon_bofang_3 = 2131232061;

  public static final int icon_bofang_anim = 2131232062;

  public static final int icon_bottom_chat_expression = 2131232063;

  public static final int icon_bottom_chat_input = 2131232064;

  public static final int icon_bq_mr = 2131232065;

  public static final int icon_bz_ycbf = 2131232066;

  public static final int icon_bz_yczt = 2131232067;

  public static final int icon_cg_banzou_nor = 2131232068;

  public static final int icon_cg_banzou_sel = 2131232069;

  public static final int icon_cg_qingchang_nor = 2131232070;

  public static final int icon_cg_qingchang_sel = 2131232071;

  public static final int icon_cg_tanchang_nor = 2131232072;

  public static final int icon_cg_tanchang_sel = 2131232073;

  public static final int icon_chat_phiz_delete = 2131232076;

  public static final int icon_chat_true_love = 2131232077;

  public static final int icon_check_checked = 2131232078;

  public static final int icon_check_checked_theme_purple = 2131232079;

  public static final int icon_check_uncheck = 2131232080;

  public static final int icon_circle_shipin_gengduo = 2131232084;

  public static final int icon_common_black_back = 2131232088;

  public static final int icon_common_voicestop = 2131232089;

  public static final int icon_cv_bofang = 2131232109;

  public static final int icon_cv_zanting = 2131232110;

  public static final int icon_daquanzhu = 2131232112;

  public static final int icon_data_arrow = 2131232113;

  public static final int icon_dianzan = 2131232116;

  public static final int icon_dianzan_sel = 2131232117;

  public static final int icon_dice = 2131232118;

  public static final int icon_djs = 2131232120;

  public static final int icon_dt_wh = 2131232126;

  public static final int icon_duanju_nor = 2131232127;

  public static final int icon_duanju_on = 2131232128;

  public static final int icon_duobao_liwu_star = 2131232130;

  public static final int icon_duobao_shuliang_star = 2131232131;

  public static final int icon_duobao_wenhao = 2131232132;

  public static final int icon_duobaoyure = 2131232133;

  public static final int icon_effect = 2131232135;

  public static final int icon_emtt = 2131232136;

  public static final int icon_emxc_dg = 2131232137;

  public static final int icon_ewk = 2131232142;

  public static final int icon_exposure_follow = 2131232143;

  public static final int icon_fanchang_nor = 2131232148;

  public static final int icon_fanchang_sel = 2131232149;

  public static final int icon_fanchanggeshou = 2131232150;

  public static final int icon_fanhui_white = 2131232152;

  public static final int icon_fensi_jieshao = 2131232155;

  public static final int icon_fenxiang = 2131232156;

  public static final int icon_fhk = 2131232158;

  public static final int icon_find_location_n = 2131232159;

  public static final int icon_find_location_s = 2131232160;

  public static final int icon_fx_more = 2131232162;

  public static final int icon_fx_qxsc = 2131232163;

  public static final int icon_fx_sc = 2131232164;

  public static final int icon_gangqin = 2131232165;

  public static final int icon_gangyue = 2131232166;

  public static final int icon_gb = 2131232168;

  public static final int icon_gengduo = 2131232169;

  public static final int icon_gengduo_bai = 2131232170;

  public static final int icon_gengduo_hei = 2131232171;

  public static final int icon_gengduo_jubao = 2131232172;

  public static final int icon_gold_egg = 2131232174;

  public static final int icon_green_dot = 2131232175;

  public static final int icon_grzly_suo = 2131232176;

  public static final int icon_guaduan = 2131232177;

  public static final int icon_guanbi = 2131232178;

  public static final int icon_guanzhu_nor = 2131232182;

  public static final int icon_guanzhu_sel = 2131232183;

  public static final int icon_gudian = 2131232184;

  public static final int icon_gudian_bofang = 2131232185;

  public static final int icon_guess = 2131232186;

  public static final int icon_guizuhuti = 2131232187;

  public static final int icon_hc_fqhc = 2131232188;

  public static final int icon_hc_fqsf = 2131232189;

  public static final int icon_hc_tyl = 2131232190;

  public static final int icon_hd_dlb = 2131232191;

  public static final int icon_hd_gz = 2131232192;

  public static final int icon_hd_pwb = 2131232195;

  public static final int icon_hesheng = 2131232196;

  public static final int icon_image_select = 2131232205;

  public static final int icon_image_un_select = 2131232206;

  public static final int icon_jc_gou_xuanzhong = 2131232208;

  public static final int icon_jc_weixuan = 2131232209;

  public static final int icon_jh_ky = 2131232210;

  public static final int icon_jia_new = 2131232211;

  public static final int icon_jiahao = 2131232212;

  public static final int icon_jian = 2131232214;

  public static final int icon_jiantou_up_lingchang = 2131232217;

  public static final int icon_jiantou_xia_lingchang = 2131232219;

  public static final int icon_jiantou_zuo_lingchang = 2131232220;

  public static final int icon_jiazai = 2131232221;

  public static final int icon_jiechang = 2131232222;

  public static final int icon_jiechang_bofang = 2131232223;

  public static final int icon_jiechang_zanting = 2131232224;

  /**
   * icon_jinbang_1 to _4 sit at 2131232226 to 2131232229, 2131232225 + n, with icon_jingyin_guanbi
   * next at 2131232230 because jinb sorts before jing.
   */
  public static final int icon_jinbang_1 = 2131232226;

  public static final int icon_jinbang_2 = 2131232227;

  public static final int icon_jinbang_3 = 2131232228;

  public static final int icon_jinbang_4 = 2131232229;

  public static final int icon_jingyin_guanbi = 2131232230;

  public static final int icon_jingyin_kaiqi = 2131232231;

  public static final int icon_jm = 2131232234;

  /**
   * icon_jp_1 to _3 are 2131232235 to 2131232237, so icon_jp_n = 2131232234 + n, and that base
   * 2131232234 belongs to icon_jm just above.
   */
  public static final int icon_jp_1 = 2131232235;

  public static final int icon_jp_2 = 2131232236;

  public static final int icon_jp_3 = 2131232237;

  public static final int icon_jvbao = 2131232239;

  public static final int icon_kuaisu_weixin = 2131232253;

  public static final int icon_lc_bz_jianpan = 2131232257;

  public static final int icon_lc_bz_xuanyue = 2131232258;

  public static final int icon_lc_fenxiang = 2131232259;

  public static final int icon_lc_guzheng = 2131232260;

  public static final int icon_lc_hyh = 2131232261;

  public static final int icon_lc_jianpan = 2131232262;

  public static final int icon_lc_jita = 2131232263;

  public static final int icon_lc_sc = 2131232264;

  public static final int icon_lc_yaoqing = 2131232265;

  public static final int icon_lc_yx_hifi_2 = 2131232266;

  /**
   * icon_lc_yx_hifi_2 holds 2131232266 and icon_lingchang_touying 2131232276, a jump of ten;
   * icon_list_woman at 2131232278 to icon_louzhu at 2131232293 is a further jump of fifteen.
   */
  public static final int icon_lingchang_touying = 2131232276;

  public static final int icon_list_man = 2131232277;

  public static final int icon_list_woman = 2131232278;

  public static final int icon_louzhu = 2131232293;

  public static final int icon_luping_nor = 2131232294;

  public static final int icon_luping_sel = 2131232295;

  public static final int icon_lw_xyzp = 2131232299;

  public static final int icon_lw_zadan = 2131232300;

  public static final int icon_lwfc_xdoy = 2131232301;

  public static final int icon_lx_guan = 2131232303;

  public static final int icon_lx_kai = 2131232304;

  public static final int icon_lzbz__jianpan_nor = 2131232305;

  public static final int icon_lzbz__jianpan_sel = 2131232306;

  public static final int icon_lzbz__xuanyue_nor = 2131232307;

  public static final int icon_lzbz__xuanyue_sel = 2131232308;

  public static final int icon_me_fenxiang = 2131232315;

  public static final int icon_me_shipin_dianzan_nor = 2131232324;

  public static final int icon_me_shipin_dianzan_sel = 2131232325;

  public static final int icon_me_wdgz = 2131232327;

  public static final int icon_me_zan_nor = 2131232332;

  public static final int icon_me_zan_sel = 2131232333;

  public static final int icon_message_miss = 2131232335;

  public static final int icon_message_return_gray = 2131232336;

  public static final int icon_mfdzs = 2131232337;

  public static final int icon_msg_daxin = 2131232338;

  public static final int icon_msg_dianzan = 2131232339;

  public static final int icon_msg_dianzan_sel = 2131232340;

  public static final int icon_msg_like = 2131232341;

  public static final int icon_msg_xiaoxin = 2131232342;

  public static final int icon_msheet_tanchang = 2131232343;

  public static final int icon_my_blank = 2131232345;

  public static final int icon_nan = 2131232346;

  public static final int icon_nan_la = 2131232347;

  public static final int icon_nan_la_l = 2131232348;

  public static final int icon_nd_close = 2131232349;

  public static final int icon_next_page = 2131232350;

  public static final int icon_niaoming_suo = 2131232351;

  public static final int icon_no_apm = 2131232352;

  public static final int icon_nsh = 2131232353;

  public static final int icon_nsh_fy = 2131232354;

  public static final int icon_nsh_l = 2131232355;

  public static final int icon_nsh_x = 2131232356;

  public static final int icon_nsh_x_l = 2131232357;

  public static final int icon_nv = 2131232358;

  public static final int icon_nv_la = 2131232359;

  public static final int icon_nv_la_l = 2131232360;

  public static final int icon_party_nor = 2131232366;

  public static final int icon_party_sel = 2131232367;

  public static final int icon_pinglun = 2131232372;

  public static final int icon_pinglun_guanbi = 2131232373;

  /**
   * icon_pk_1 to _4 run from 2131232379 to 2131232382; the next field icon_plp_zt jumps to
   * 2131232403, twenty-one higher, so icon_pk_n = 2131232378 + n holds only for n from 1 to 4.
   */
  public static final int icon_pk_1 = 2131232379;

  public static final int icon_pk_2 = 2131232380;

  public static final int icon_pk_3 = 2131232381;

  public static final int icon_pk_4 = 2131232382;

  public static final int icon_plp_zt = 2131232403;

  public static final int icon_prop_gb = 2131232404;

  public static final int icon_qita = 2131232405;

  public static final int icon_qulingchang = 2131232407;

  public static final int icon_remind_red_bg = 2131232417;

  public static final int icon_remind_voice_delete = 2131232418;

  public static final int icon_remind_voice_mic_left = 2131232419;

  public static final int icon_remind_voice_mic_right = 2131232420;

  public static final int icon_remind_voice_warning = 2131232421;

  public static final int icon_renzhenggeshou = 2131232422;

  public static final int icon_reply_like_nor = 2131232423;

  public static final int icon_reply_like_sel = 2131232424;

  public static final int icon_rsdq_jia = 2131232425;

  public static final int icon_rsdq_jian = 2131232426;

  public static final int icon_sanjiao = 2131232427;

  public static final int icon_scjt = 2131232436;

  public static final int icon_scjt_unable = 2131232437;

  public static final int icon_search = 2131232438;

  public static final int icon_sh_zbjl = 2131232443;

  public static final int icon_share_moments = 2131232447;

  public static final int icon_share_qq = 2131232449;

  public static final int icon_share_qzone = 2131232451;

  public static final int icon_share_sinaweibo = 2131232453;

  public static final int icon_share_wechat = 2131232454;

  public static final int icon_sheikeyikan_suo = 2131232464;

  public static final int icon_shengao_jiantou = 2131232465;

  public static final int icon_shipinbofang = 2131232470;

  public static final int icon_shiting_bofang = 2131232471;

  public static final int icon_shiting_zanting = 2131232472;

  public static final int icon_shiyong = 2131232473;

  public static final int icon_sixin_weidu = 2131232479;

  public static final int icon_sixin_yidu = 2131232480;

  public static final int icon_sixin_yiguanzhu = 2131232481;

  public static final int icon_sl_bbk = 2131232483;

  public static final int icon_sound_console_pause = 2131232484;

  public static final int icon_sound_console_play = 2131232485;

  public static final int icon_sp_liwu = 2131232486;

  public static final int icon_srwa = 2131232487;

  public static final int icon_suo = 2131232489;

  public static final int icon_suo_white = 2131232490;

  /**
   * From icon_sx_add at 2131232492 to icon_sx_zxh at 2131232529 the 38 icon_sx_ fields take 38
   * adjacent values, so icon_sx_hz, the nineteenth, sits at 2131232492 + 18 = 2131232510.
   */
  public static final int icon_sx_add = 2131232492;

  public static final int icon_sx_bianji = 2131232493;

  public static final int icon_sx_biaoqing_nor = 2131232494;

  public static final int icon_sx_biaoqing_sel = 2131232495;

  public static final int icon_sx_cgyx = 2131232496;

  public static final int icon_sx_cjsd = 2131232497;

  public static final int icon_sx_df_bu = 2131232498;

  public static final int icon_sx_df_jd = 2131232499;

  public static final int icon_sx_df_st = 2131232500;

  public static final int icon_sx_dmx = 2131232501;

  public static final int icon_sx_dmx_h = 2131232502;

  public static final int icon_sx_dmx_l = 2131232503;

  public static final int icon_sx_fhk = 2131232504;

  public static final int icon_sx_fs = 2131232505;

  public static final int icon_sx_gb = 2131232506;

  public static final int icon_sx_gif_nor = 2131232507;

  public static final int icon_sx_gif_sel = 2131232508;

  public static final int icon_sx_hftx = 2131232509;

  public static final int icon_sx_hz = 2131232510;

  public static final int icon_sx_jiahao = 2131232511;

  public static final int icon_sx_jiahao_guanbi = 2131232512;

  public static final int icon_sx_jianpan = 2131232513;

  public static final int icon_sx_liwu = 2131232514;

  public static final int icon_sx_liwu_s = 2131232515;

  public static final int icon_sx_pp = 2131232516;

  public static final int icon_sx_pp_hui = 2131232517;

  public static final int icon_sx_pp_jt = 2131232518;

  public static final int icon_sx_qbyd = 2131232519;

  public static final int icon_sx_thjs_me = 2131232520;

  public static final int icon_sx_thjs_ta = 2131232521;

  public static final int icon_sx_tupian = 2131232522;

  public static final int icon_sx_wo_bu = 2131232523;

  public static final int icon_sx_wo_jd = 2131232524;

  public static final int icon_sx_wo_st = 2131232525;

  public static final int icon_sx_yqjc = 2131232526;

  public static final int icon_sx_yuyin = 2131232527;

  public static final int icon_sx_zhaoxiang = 2131232528;

  public static final int icon_sx_zxh = 2131232529;

  /**
   * The icon_sy_ fields are not adjacent: icon_sy_mmlts 2131232530 to icon_sy_shengyin_nor
   * 2131232532 skips one, and icon_sy_sixin 2131232534 to icon_sy_vip 2131232537 skips two, so
   * counting along this group goes wrong after its first entry.
   */
  public static final int icon_sy_mmlts = 2131232530;

  public static final int icon_sy_shengyin_nor = 2131232532;

  public static final int icon_sy_shengyin_sel = 2131232533;

  public static final int icon_sy_sixin = 2131232534;

  public static final int icon_sy_vip = 2131232537;

  public static final int icon_sy_xbtj = 2131232538;

  public static final int icon_sy_xl = 2131232539;

  public static final int icon_sy_xylpp = 2131232540;

  public static final int icon_sy_yingyao = 2131232541;

  public static final int icon_sydq_you = 2131232542;

  public static final int icon_sydq_zuo = 2131232543;

  public static final int icon_tancang_sheng = 2131232545;

  public static final int icon_true_love = 2131232561;

  public static final int icon_tuijian_guanzhu = 2131232563;

  public static final int icon_tx = 2131232565;

  public static final int icon_tyt_cl = 2131232566;

  public static final int icon_tyt_tsg = 2131232567;

  public static final int icon_tyt_tsk = 2131232568;

  public static final int icon_vip_kt = 2131232571;

  public static final int icon_vip_wkt = 2131232573;

  public static final int icon_volume = 2131232575;

  public static final int icon_wheel_beibao = 2131232580;

  public static final int icon_wheel_gengduo = 2131232581;

  public static final int icon_wheel_gongshibang = 2131232582;

  public static final int icon_white70_return = 2131232583;

  public static final int icon_white_dot = 2131232584;

  public static final int icon_whole = 2131232585;

  public static final int icon_wo_bofang = 2131232586;

  public static final int icon_wo_bofang_s = 2131232587;

  public static final int icon_wubanzou = 2131232590;

  public static final int icon_wuguanzhu = 2131232592;

  public static final int icon_wulingchang = 2131232593;

  public static final int icon_wuliwu = 2131232594;

  public static final int icon_wupinglun = 2131232596;

  public static final int icon_wuxiaoxi = 2131232597;

  public static final int icon_xc_shouqi = 2131232600;

  public static final int icon_xc_xiala = 2131232601;

  public static final int icon_xiangqing_gengduo = 2131232602;

  public static final int icon_xiangqingye_nor = 2131232603;

  public static final int icon_xiangqingye_sel = 2131232604;

  public static final int icon_xuanze = 2131232610;

  public static final int icon_xx_jt = 2131232613;

  public static final int icon_xzgq_sx = 2131232616;

  public static final int icon_yangshengqi_guanbi = 2131232617;

  public static final int icon_yangshengqi_kaiqi = 2131232618;

  public static final int icon_yaoqingjiechang = 2131232619;

  public static final int icon_yinfu = 2131232621;

  public static final int icon_yizhui = 2131232623;

  public static final int icon_yl_g = 2131232624;

  public static final int icon_yl_k = 2131232625;

  public static final int icon_ysh = 2131232627;

  public static final int icon_ysh_l = 2131232628;

  public static final int icon_ysh_x = 2131232629;

  public static final int icon_ysh_x_l = 2131232630;

  public static final int icon_yula_cjgd = 2131232631;

  public static final int icon_yulan_bc = 2131232632;

  public static final int icon_yulan_cjhs = 2131232633;

  public static final int icon_yulan_qpt = 2131232634;

  public static final int icon_za_zsmp = 2131232639;

  /**
   * icon_za_zsmp holds 2131232639 and icon_zhuiju 2131232682, a jump of 43; icon_zk at 2131232685
   * and icon_zp_1 at 2131232689 add smaller breaks of three and four just after.
   */
  public static final int icon_zhuiju = 2131232682;

  public static final int icon_zk = 2131232685;

  /**
   * icon_zp_1 to _3 take 2131232689 to 2131232691 and the lettered icon_zp_ names continue at
   * 2131232692 to 2131232695, since digits sort before letters; icon_zp_n = 2131232688 + n holds
   * only for the three numbered fields.
   */
  public static final int icon_zp_1 = 2131232689;

  public static final int icon_zp_2 = 2131232690;

  public static final int icon_zp_3 = 2131232691;

  public static final int icon_zp_beibao = 2131232692;

  public static final int icon_zp_c = 2131232693;

  public static final int icon_zp_gengduo = 2131232694;

  public static final int icon_zp_gongshibang = 2131232695;

  public static final int icon_zsh = 2131232698;

  public static final int icon_zsh_l = 2131232699;

  public static final int icon_zsh_x = 2131232700;

  public static final int icon_zsh_x_l = 2131232701;

  public static final int icon_zuanpan_live = 2131232702;

  public static final int iconfont_appxiugaiicon_24 = 2131232703;

  public static final int iconshaixuan = 2131232704;

  public static final int im_heart_progcess = 2131232705;

  public static final int im_sending = 2131232706;

  public static final int im_voice_play_anim_l = 2131232707;

  public static final int im_voice_play_anim_r = 2131232708;

  public static final int image_divider = 2131232709;

  public static final int image_kbd_dz = 2131232717;

  public static final int image_logo = 2131232718;

  public static final int image_lw_lj = 2131232719;

  public static final int image_lw_zs = 2131232720;

  public static final int image_selected = 2131232723;

  public static final int image_unselected = 2131232724;

  /**
   * The img_ numbers sort by characters: img_1, img_11, img_21, img_31, img_41, img_51, img_6,
   * img_61 take 2131232728 to 2131232735 in that order, so img_6 at 2131232734 lies between img_51
   * and img_61 rather than near img_1.
   */
  public static final int img_1 = 2131232728;

  public static final int img_11 = 2131232729;

  public static final int img_21 = 2131232730;

  public static final int img_31 = 2131232731;

  public static final int img_41 = 2131232732;

  public static final int img_51 = 2131232733;

  public static final int img_6 = 2131232734;

  public static final int img_61 = 2131232735;

  public static final int img_gd_b_nor = 2131232741;

  public static final int img_gd_s_nor = 2131232742;

  public static final int img_jiax = 2131232751;

  public static final int img_jx = 2131232752;

  public static final int img_mate_bg = 2131232754;

  public static final int img_process = 2131232756;

  public static final int img_progress = 2131232757;

  public static final int img_sx_pj = 2131232759;

  public static final int img_sx_sb = 2131232760;

  public static final int img_sx_sl = 2131232761;

  public static final int img_sx_yypp = 2131232762;

  public static final int img_x = 2131232765;

  public static final int img_zhiding = 2131232767;

  public static final int img_zhj_zd = 2131232769;

  public static final int iocn_hj_sh_yr = 2131232772;

  public static final int iocn_xy_sh_yr = 2131232773;

  public static final int item_comment_liwu = 2131232774;

  public static final int item_comment_mask = 2131232775;

  public static final int item_cs_img_txt_bg = 2131232777;

  public static final int item_select_view_foreground = 2131232787;

  /**
   * item_song_guess_bg_1 to _4 map to 2131232788 to 2131232791, that is 2131232787 + n; the base
   * 2131232787 is item_select_view_foreground just above.
   */
  public static final int item_song_guess_bg_1 = 2131232788;

  public static final int item_song_guess_bg_2 = 2131232789;

  public static final int item_song_guess_bg_3 = 2131232790;

  public static final int item_song_guess_bg_4 = 2131232791;

  public static final int item_splay_hot_bg = 2131232792;

  public static final int item_video_flow_follow_add_icon = 2131232801;

  public static final int jubao_fabu_tianjia = 2131232806;

  public static final int ktv_agree = 2131232809;

  public static final int laba = 2131232829;

  /**
   * lianmai0001 to lianmai0015 fill 2131232844 to 2131232858, so lianmaiNNNN = 2131232843 + NNNN
   * for NNNN from 1 to 15; lianmai0010 is 2131232853.
   */
  public static final int lianmai0001 = 2131232844;

  public static final int lianmai0002 = 2131232845;

  public static final int lianmai0003 = 2131232846;

  public static final int lianmai0004 = 2131232847;

  public static final int lianmai0005 = 2131232848;

  public static final int lianmai0006 = 2131232849;

  public static final int lianmai0007 = 2131232850;

  public static final int lianmai0008 = 2131232851;

  public static final int lianmai0009 = 2131232852;

  public static final int lianmai0010 = 2131232853;

  public static final int lianmai0011 = 2131232854;

  public static final int lianmai0012 = 2131232855;

  public static final int lianmai0013 = 2131232856;

  public static final int lianmai0014 = 2131232857;

  public static final int lianmai0015 = 2131232858;

  /**
   * life01 to life20 hold 2131232861 to 2131232880, lifeNN = 2131232860 + NN; lianmai0015 at
   * 2131232858 ends two values below life01, and 2131232859 and 2131232860 carry no name here.
   */
  public static final int life01 = 2131232861;

  public static final int life02 = 2131232862;

  public static final int life03 = 2131232863;

  public static final int life04 = 2131232864;

  public static final int life05 = 2131232865;

  public static final int life06 = 2131232866;

  public static final int life07 = 2131232867;

  public static final int life08 = 2131232868;

  public static final int life09 = 2131232869;

  public static final int life10 = 2131232870;

  public static final int life11 = 2131232871;

  public static final int life12 = 2131232872;

  public static final int life13 = 2131232873;

  public static final int life14 = 2131232874;

  public static final int life15 = 2131232875;

  public static final int life16 = 2131232876;

  public static final int life17 = 2131232877;

  public static final int life18 = 2131232878;

  public static final int life19 = 2131232879;

  public static final int life20 = 2131232880;

  public static final int lingchang_xin = 2131232881;

  public static final int lingchang_xin_copy = 2131232882;

  public static final int live_discount_bg = 2131232885;

  public static final int live_indactor_n = 2131232888;

  public static final int live_indactor_s = 2131232889;

  public static final int live_loading_anim = 2131232890;

  public static final int live_loading_background = 2131232891;

  public static final int live_rect_gift = 2131232896;

  public static final int live_round_rect_primary = 2131232900;

  public static final int live_small_gift_bg = 2131232902;

  public static final int load_chat_fs = 2131232905;

  public static final int loading = 2131232906;

  public static final int logo_video = 2131232909;

  public static final int logowenzi = 2131232910;

  public static final int lt_pq_you = 2131232911;

  public static final int lt_pq_zuo = 2131232912;

  public static final int luck_rank_bg = 2131232913;

  public static final int lucky_center = 2131232914;

  /**
   * lucky_wheel_btn_0 to _2 count from zero, so the value is 2131232915 + n directly: _0 is
   * 2131232915 and _2 is 2131232917, unlike the numbered series above whose suffixes start at 1.
   */
  public static final int lucky_wheel_btn_0 = 2131232915;

  public static final int lucky_wheel_btn_1 = 2131232916;

  public static final int lucky_wheel_btn_2 = 2131232917;

  public static final int luckyevent_add_time_bg = 2131232918;

  public static final int luckyevent_all_bg = 2131232919;

  public static final int luckyevent_outer_timer_bg = 2131232920;

  public static final int luckyevent_record_bg = 2131232921;

  public static final int luckyevent_result_bg = 2131232922;

  public static final int luckyevent_wheel_timer_bg = 2131232923;

  public static final int lupingzhong = 2131232924;

  public static final int luzhibanzoutishiwenzi = 2131232925;

  public static final int luzhizhunbei = 2131232926;

  public static final int lw_zs = 2131232927;

  public static final int mask_back = 2131232933;

  /**
   * material_cursor_drawable at 2131232934 and the nine material_ic_ fields after it form ten
   * adjacent values ending at 2131232943.
   */
  public static final int material_cursor_drawable = 2131232934;

  public static final int material_ic_calendar_black_24dp = 2131232935;

  public static final int material_ic_clear_black_24dp = 2131232936;

  public static final int material_ic_edit_black_24dp = 2131232937;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232938;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232939;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232940;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232941;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232942;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232943;

  public static final int me_wodeyuyin = 2131232946;

  public static final int media_bofang = 2131232947;

  public static final int mn_dialog_view_bg = 2131232967;

  public static final int more = 2131232968;

  public static final int more_op_bg = 2131232971;

  public static final int more_vector = 2131232972;

  public static final int msg_audio_new_bottom = 2131232973;

  public static final int msg_audio_new_top = 2131232974;

  public static final int msg_common_invite_bg = 2131232975;

  public static final int msg_common_invite_pressed = 2131232976;

  public static final int msg_focus_on_bg_normal = 2131232977;

  public static final int msg_focus_on_bg_selected = 2131232978;

  public static final int msg_tips = 2131232979;

  /**
   * The ten mtrl_ fields occupy 2131232980 to 2131232989; msg_tips right above holds 2131232979,
   * so this run joins the msg_ values without a break.
   */
  public static final int mtrl_dialog_background = 2131232980;

  public static final int mtrl_dropdown_arrow = 2131232981;

  public static final int mtrl_ic_arrow_drop_down = 2131232982;

  public static final int mtrl_ic_arrow_drop_up = 2131232983;

  public static final int mtrl_ic_cancel = 2131232984;

  public static final int mtrl_ic_error = 2131232985;

  public static final int mtrl_navigation_bar_item_background = 2131232986;

  public static final int mtrl_popupmenu_background = 2131232987;

  public static final int mtrl_popupmenu_background_dark = 2131232988;

  public static final int mtrl_tabs_default_indicator = 2131232989;

  /**
   * navigation_empty_icon at 2131232993 and the twelve notification_ and notify_ fields after it
   * fill 2131232993 to 2131233005, thirteen names on thirteen values;
   * notify_panel_notification_icon_bg sorts after every notification_ name because i precedes y at
   * the sixth letter.
   */
  public static final int navigation_empty_icon = 2131232993;

  public static final int notification_action_background = 2131232994;

  public static final int notification_bg = 2131232995;

  public static final int notification_bg_low = 2131232996;

  public static final int notification_bg_low_normal = 2131232997;

  public static final int notification_bg_low_pressed = 2131232998;

  public static final int notification_bg_normal = 2131232999;

  public static final int notification_bg_normal_pressed = 2131233000;

  public static final int notification_icon_background = 2131233001;

  public static final int notification_template_icon_bg = 2131233002;

  public static final int notification_template_icon_low_bg = 2131233003;

  public static final int notification_tile_bg = 2131233004;

  public static final int notify_panel_notification_icon_bg = 2131233005;

  /**
   * others01 to others20 take 2131233008 to 2131233027, so othersNN = 2131233007 + NN;
   * oval_white_40 resumes at 2131233028 with no gap.
   */
  public static final int others01 = 2131233008;

  public static final int others02 = 2131233009;

  public static final int others03 = 2131233010;

  public static final int others04 = 2131233011;

  public static final int others05 = 2131233012;

  public static final int others06 = 2131233013;

  public static final int others07 = 2131233014;

  public static final int others08 = 2131233015;

  public static final int others09 = 2131233016;

  public static final int others10 = 2131233017;

  public static final int others11 = 2131233018;

  public static final int others12 = 2131233019;

  public static final int others13 = 2131233020;

  public static final int others14 = 2131233021;

  public static final int others15 = 2131233022;

  public static final int others16 = 2131233023;

  public static final int others17 = 2131233024;

  public static final int others18 = 2131233025;

  public static final int others19 = 2131233026;

  public static final int others20 = 2131233027;

  public static final int oval_white_40 = 2131233028;

  public static final int oval_white_52 = 2131233029;

  public static final int oval_white_stroke_40 = 2131233030;

  public static final int oval_white_stroken_2 = 2131233031;

  public static final int oval_yellow_10 = 2131233032;

  public static final int panel_tip_bg = 2131233033;

  public static final int paste_bg = 2131233034;

  public static final int popup_background = 2131233046;

  public static final int post_image_add_bg = 2131233048;

  public static final int primary_btn = 2131233055;

  public static final int profile_whisper_bottom_bg = 2131233075;

  public static final int progress_drawable = 2131233076;

  public static final int progressbar = 2131233079;

  public static final int prop_image_lw_zs = 2131233081;

  public static final int rect_gradient_white_0 = 2131233088;

  public static final int rect_gradient_white_180 = 2131233089;

  public static final int reload_btn = 2131233093;

  public static final int renmen_xin = 2131233096;

  public static final int reply_bg = 2131233097;

  public static final int report_icon = 2131233098;

  public static final int retry_btn_default = 2131233099;

  public static final int retry_btn_press = 2131233100;

  public static final int retry_btn_selector = 2131233101;

  public static final int reward_num_bg = 2131233102;

  /**
   * round_divider at 2131233107 opens a long unbroken stretch: 114 fields through
   * round_rect_yellow_drak_big_corner take each value from 2131233107 to 2131233220, so 2131233220
   * - 2131233107 + 1 = 114.
   */
  public static final int round_divider = 2131233107;

  public static final int round_grey_40 = 2131233108;

  public static final int round_portrait = 2131233109;

  public static final int round_rect_21fa3d4c_6 = 2131233110;

  public static final int round_rect_41414b = 2131233111;

  public static final int round_rect_888888 = 2131233112;

  public static final int round_rect_888888_40 = 2131233113;

  public static final int round_rect_888888_button = 2131233114;

  public static final int round_rect_888888_stroke_6 = 2131233115;

  public static final int round_rect_black_22 = 2131233116;

  public static final int round_rect_black_40 = 2131233117;

  public static final int round_rect_black_77 = 2131233118;

  public static final int round_rect_blue_10_left = 2131233119;

  public static final int round_rect_button_disable = 2131233120;

  public static final int round_rect_common_background = 2131233121;

  public static final int round_rect_d5d5d5_8 = 2131233122;

  public static final int round_rect_dark_yellow_8 = 2131233123;

  public static final int round_rect_dark_yellow_button = 2131233124;

  public static final int round_rect_dark_yellow_pressed = 2131233125;

  public static final int round_rect_df_10_left = 2131233126;

  public static final int round_rect_e7e7e7_6 = 2131233127;

  public static final int round_rect_e8e8e8_40 = 2131233128;

  public static final int round_rect_f0f0f0_45 = 2131233129;

  public static final int round_rect_f0f0f0_8 = 2131233130;

  public static final int round_rect_f1f1f1_40 = 2131233131;

  public static final int round_rect_f1f1f2 = 2131233132;

  public static final int round_rect_f2f2f2_20 = 2131233133;

  public static final int round_rect_f3f3f3_10_right = 2131233134;

  public static final int round_rect_f7f7f7_30 = 2131233135;

  public static final int round_rect_f9f9f9_45 = 2131233136;

  public static final int round_rect_f9f9f9_45_bottom = 2131233137;

  public static final int round_rect_fc7ddf = 2131233138;

  public static final int round_rect_fdd952_8 = 2131233139;

  public static final int round_rect_fde5e5_40 = 2131233140;

  public static final int round_rect_fde9dc_32 = 2131233141;

  public static final int round_rect_fec403 = 2131233142;

  public static final int round_rect_fef9a6_16 = 2131233143;

  public static final int round_rect_ff312a_big = 2131233144;

  public static final int round_rect_ff9767_44 = 2131233145;

  public static final int round_rect_ff9b1b_10 = 2131233146;

  public static final int round_rect_ffe142 = 2131233147;

  public static final int round_rect_fffcf6_12 = 2131233148;

  public static final int round_rect_fill_song = 2131233149;

  public static final int round_rect_grey = 2131233150;

  public static final int round_rect_grey_6 = 2131233151;

  public static final int round_rect_grey_8 = 2131233152;

  public static final int round_rect_grey_primary = 2131233153;

  public static final int round_rect_left_grey = 2131233154;

  public static final int round_rect_left_primary = 2131233155;

  public static final int round_rect_light_grey_6 = 2131233156;

  public static final int round_rect_orange = 2131233157;

  public static final int round_rect_pink = 2131233158;

  public static final int round_rect_pink_6 = 2131233159;

  public static final int round_rect_primary = 2131233160;

  public static final int round_rect_primary_6 = 2131233161;

  public static final int round_rect_red_10 = 2131233162;

  public static final int round_rect_red_16 = 2131233163;

  public static final int round_rect_red_2 = 2131233164;

  public static final int round_rect_red_6 = 2131233165;

  public static final int round_rect_red_8 = 2131233166;

  public static final int round_rect_red_80 = 2131233167;

  public static final int round_rect_red_right_8 = 2131233168;

  public static final int round_rect_right_grey = 2131233169;

  public static final int round_rect_right_primary = 2131233170;

  public static final int round_rect_right_yellow = 2131233171;

  public static final int round_rect_search = 2131233172;

  public static final int round_rect_search_66 = 2131233173;

  public static final int round_rect_sign_40 = 2131233174;

  public static final int round_rect_stroke_grey = 2131233175;

  public static final int round_rect_stroke_grey_6 = 2131233176;

  public static final int round_rect_stroke_primary = 2131233177;

  public static final int round_rect_stroke_primary_6 = 2131233178;

  public static final int round_rect_stroke_red_52 = 2131233179;

  public static final int round_rect_stroke_right_yellow = 2131233180;

  public static final int round_rect_stroke_white_30 = 2131233181;

  public static final int round_rect_stroke_yellow_big_corner = 2131233182;

  public static final int round_rect_stroken_dark_yellow = 2131233183;

  public static final int round_rect_text_grey = 2131233184;

  public static final int round_rect_trans20_40 = 2131233185;

  public static final int round_rect_trans25_40 = 2131233186;

  public static final int round_rect_trans40_6 = 2131233187;

  public static final int round_rect_trans50_2 = 2131233188;

  public static final int round_rect_trans60_40 = 2131233189;

  public static final int round_rect_white_10 = 2131233190;

  public static final int round_rect_white_12 = 2131233191;

  public static final int round_rect_white_12_top = 2131233192;

  public static final int round_rect_white_16 = 2131233193;

  public static final int round_rect_white_16_bottom = 2131233194;

  public static final int round_rect_white_16_top = 2131233195;

  public static final int round_rect_white_20 = 2131233196;

  public static final int round_rect_white_20_bottom = 2131233197;

  public static final int round_rect_white_22 = 2131233198;

  public static final int round_rect_white_22_bottom = 2131233199;

  public static final int round_rect_white_22_top = 2131233200;

  public static final int round_rect_white_30 = 2131233201;

  public static final int round_rect_white_30_bottom = 2131233202;

  public static final int round_rect_white_32_top = 2131233203;

  public static final int round_rect_white_40 = 2131233204;

  public static final int round_rect_white_45 = 2131233205;

  /**
   * round_rect_white_6 at 2131233206 follows round_rect_white_45 and precedes round_rect_white_60,
   * since the trailing numbers compare as characters; round_rect_white_10 at 2131233190 is the
   * first white_ entry even though 6 is smaller than 10.
   */
  public static final int round_rect_white_6 = 2131233206;

  public static final int round_rect_white_60 = 2131233207;

  /**
   * round_rect_yellow1_6 at 2131233208 sorts before each round_rect_yellow_ name because the digit
   * 1 has a lower character code than the underscore.
   */
  public static final int round_rect_yellow1_6 = 2131233208;

  public static final int round_rect_yellow_10 = 2131233209;

  public static final int round_rect_yellow_30 = 2131233210;

  public static final int round_rect_yellow_44 = 2131233211;

  public static final int round_rect_yellow_45 = 2131233212;

  public static final int round_rect_yellow_60 = 2131233213;

  public static final int round_rect_yellow_8 = 2131233214;

  public static final int round_rect_yellow_big_corner = 2131233215;

  public static final int round_rect_yellow_bottom_6 = 2131233216;

  public static final int round_rect_yellow_button = 2131233217;

  public static final int round_rect_yellow_button_disable = 2131233218;

  public static final int round_rect_yellow_button_pressed = 2131233219;

  public static final int round_rect_yellow_drak_big_corner = 2131233220;

  public static final int search_cursor = 2131233224;

  public static final int section_indicator_background_default_rounded = 2131233235;

  public static final int seek_volume_process = 2131233236;

  /**
   * seek_volume_process holds 2131233236 and this field 2131233238, skipping one;
   * seekbar_auction_thumb at 2131233240 to selector_common_checkbox at 2131233250 then jumps ten.
   */
  public static final int seek_volume_thumb = 2131233238;

  public static final int seekbar_auction = 2131233239;

  public static final int seekbar_auction_thumb = 2131233240;

  public static final int selector_common_checkbox = 2131233250;

  public static final int selector_common_gradient_yellow_button = 2131233251;

  public static final int selector_dark_theme = 2131233252;

  public static final int selector_dark_theme_holo = 2131233253;

  public static final int selector_drumbeats_b = 2131233255;

  public static final int selector_drumbeats_s = 2131233256;

  public static final int selector_duanju = 2131233257;

  public static final int selector_evaluation = 2131233259;

  public static final int selector_item_interact_option = 2131233261;

  public static final int selector_light_theme = 2131233265;

  public static final int selector_light_theme_holo = 2131233266;

  public static final int selector_msg_focus_on_bg = 2131233268;

  public static final int selector_msg_focus_on_color = 2131233269;

  public static final int selector_next_game = 2131233270;

  public static final int selector_round_left_rect_grey_primary_stroke = 2131233272;

  public static final int selector_round_rect_grey_pink_stroke = 2131233273;

  public static final int selector_round_right_rect_grey_primary_stroke = 2131233274;

  public static final int selector_round_yellow_grey = 2131233275;

  public static final int selector_wechat_toolbar_apply = 2131233281;

  public static final int selector_wechat_toolbar_apply_none = 2131233282;

  public static final int selector_whisper_toppic = 2131233283;

  public static final int selector_yellow_grey_90 = 2131233285;

  public static final int send_button_bg = 2131233286;

  public static final int shaixuan = 2131233287;

  public static final int shaixuantanchu = 2131233288;

  public static final int shaixuantanchu_copy = 2131233289;

  public static final int shaixuantanchu_luzhi = 2131233290;

  public static final int shanchu = 2131233291;

  public static final int shanchu_select = 2131233292;

  public static final int shape_wechat_supply_image_none = 2131233295;

  public static final int shape_wechat_supply_image_pressed = 2131233296;

  public static final int shape_wechat_supply_image_unpressed = 2131233297;

  public static final int shipin_shaixuantanchu = 2131233303;

  /**
   * smile01 to smile20 map to 2131233307 to 2131233326, so smileNN = 2131233306 + NN; smile15 is
   * 2131233321.
   */
  public static final int smile01 = 2131233307;

  public static final int smile02 = 2131233308;

  public static final int smile03 = 2131233309;

  public static final int smile04 = 2131233310;

  public static final int smile05 = 2131233311;

  public static final int smile06 = 2131233312;

  public static final int smile07 = 2131233313;

  public static final int smile08 = 2131233314;

  public static final int smile09 = 2131233315;

  public static final int smile10 = 2131233316;

  public static final int smile11 = 2131233317;

  public static final int smile12 = 2131233318;

  public static final int smile13 = 2131233319;

  public static final int smile14 = 2131233320;

  public static final int smile15 = 2131233321;

  public static final int smile16 = 2131233322;

  public static final int smile17 = 2131233323;

  public static final int smile18 = 2131233324;

  public static final int smile19 = 2131233325;

  public static final int smile20 = 2131233326;

  public static final int song_guide_bg = 2131233327;

  public static final int song_record_dialog_bg = 2131233328;

  public static final int sound_effect_vip = 2131233329;

  public static final int star_kong = 2131233331;

  public static final int star_shi = 2131233332;

  public static final int start_light = 2131233333;

  public static final int stick_top = 2131233334;

  public static final int suo = 2131233337;

  public static final int sx_bq_tianjia = 2131233338;

  public static final int system_evaluation_select = 2131233339;

  public static final int system_evaluation_unselect = 2131233340;

  public static final int system_text_bg = 2131233341;

  public static final int syzh_dk = 2131233342;

  public static final int syzh_gb = 2131233343;

  public static final int tag_bg_sel = 2131233344;

  public static final int tag_bg_unsel = 2131233345;

  public static final int test_custom_background = 2131233347;

  public static final int text_black_point = 2131233351;

  public static final int text_indicator = 2131233352;

  public static final int tips_duobao = 2131233353;

  public static final int title_back = 2131233354;

  public static final int titlebar_bg = 2131233355;

  public static final int to_live_bg = 2131233356;

  public static final int tone_edit_bg = 2131233357;

  public static final int tone_select_bg = 2131233358;

  public static final int tooltip_frame_dark = 2131233359;

  public static final int tooltip_frame_light = 2131233360;

  public static final int treasure_entrance_bg = 2131233362;

  public static final int treasure_gift_bottom = 2131233363;

  public static final int treasure_gift_top = 2131233364;

  public static final int treasure_mask = 2131233365;

  public static final int treasure_progress = 2131233366;

  /**
   * The tt_appdownloader_ and ttdownloader_ fields run from 2131233367 to 2131233384, eighteen
   * names on eighteen values, with tt_ sorted ahead of ttd because the underscore comes before d.
   */
  public static final int tt_appdownloader_action_bg = 2131233367;

  public static final int tt_appdownloader_action_new_bg = 2131233368;

  public static final int tt_appdownloader_ad_detail_download_progress = 2131233369;

  public static final int tt_appdownloader_detail_download_success_bg = 2131233370;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 2131233371;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131233372;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131233373;

  public static final int ttdownloader_bg_appinfo_btn = 2131233374;

  public static final int ttdownloader_bg_appinfo_dialog = 2131233375;

  public static final int ttdownloader_bg_button_blue_corner = 2131233376;

  public static final int ttdownloader_bg_kllk_btn1 = 2131233377;

  public static final int ttdownloader_bg_kllk_btn2 = 2131233378;

  public static final int ttdownloader_bg_transparent = 2131233379;

  public static final int ttdownloader_bg_white_corner = 2131233380;

  public static final int ttdownloader_dash_line = 2131233381;

  public static final int ttdownloader_icon_back_arrow = 2131233382;

  public static final int ttdownloader_icon_download = 2131233383;

  public static final int ttdownloader_icon_yes = 2131233384;

  public static final int tupian = 2131233385;

  /**
   * umcsdk_check_image at 2131233387 sits two above tupian's 2131233385; from here the eighteen
   * umcsdk_ fields fill 2131233387 to 2131233404 without a gap.
   */
  public static final int umcsdk_check_image = 2131233387;

  public static final int umcsdk_exception_bg = 2131233388;

  public static final int umcsdk_exception_icon = 2131233389;

  public static final int umcsdk_get_smscode_btn_bg = 2131233390;

  public static final int umcsdk_load_complete_w = 2131233391;

  public static final int umcsdk_load_dot_white = 2131233392;

  public static final int umcsdk_login_btn_bg = 2131233393;

  public static final int umcsdk_login_btn_normal = 2131233394;

  public static final int umcsdk_login_btn_press = 2131233395;

  public static final int umcsdk_login_btn_unable = 2131233396;

  public static final int umcsdk_mobile_logo = 2131233397;

  public static final int umcsdk_return_bg = 2131233398;

  public static final int umcsdk_shape_input = 2131233399;

  public static final int umcsdk_sms_normal = 2131233400;

  public static final int umcsdk_sms_press = 2131233401;

  public static final int umcsdk_sms_unable = 2131233402;

  public static final int umcsdk_toast_bg = 2131233403;

  public static final int umcsdk_uncheck_image = 2131233404;

  public static final int unlock_tip_bg = 2131233405;

  public static final int upload_pic_bg = 2131233406;

  public static final int video_fullscreen_foreground = 2131233413;

  public static final int video_pic = 2131233414;

  public static final int video_text_bg = 2131233416;

  public static final int video_unlock_bg = 2131233417;

  public static final int violence_bg = 2131233418;

  public static final int violence_left_progress = 2131233419;

  public static final int violence_right_progress = 2131233420;

  public static final int violent_bg = 2131233421;

  public static final int voice_chat_qipao = 2131233422;

  public static final int voice_record_btn = 2131233423;

  public static final int voice_test_bg = 2131233424;

  public static final int wangluoyichang = 2131233425;

  /**
   * wangluoyichang holds 2131233425 and weibosdk_common_shadow_top 2131233441, a jump of sixteen
   * between neighbouring names.
   */
  public static final int weibosdk_common_shadow_top = 2131233441;

  public static final int weibosdk_empty_failed = 2131233442;

  public static final int weixin = 2131233443;

  public static final int wheel_bg = 2131233444;

  public static final int wheel_draw_bg = 2131233445;

  public static final int wheel_gift_0 = 2131233446;

  public static final int wheel_gift_border = 2131233447;

  public static final int wheel_rank_title_bg = 2131233448;

  public static final int wheel_voilent_gift_bg = 2131233449;

  public static final int whisper_indicator = 2131233450;

  public static final int whisper_top_tag = 2131233451;

  public static final int white_rect = 2131233455;

  public static final int white_round_100 = 2131233456;

  public static final int white_round_20 = 2131233457;

  public static final int white_round_24 = 2131233458;

  public static final int white_round_30 = 2131233459;

  public static final int white_round_88 = 2131233460;

  public static final int white_top_radius_20 = 2131233462;

  /**
   * xin3 at 2131233482 follows white_top_radius_20 at 2131233462, twenty higher; white_round_88 at
   * 2131233460 to white_top_radius_20 also skips one value.
   */
  public static final int xin3 = 2131233482;

  public static final int yellow_round_100 = 2131233486;

  public static final int yellow_round_90 = 2131233487;

  /**
   * yinbo_00000 to yinbo_00023 count from zero over 24 fields, 2131233488 to 2131233511, so the
   * value is 2131233488 plus the suffix read as a number: yinbo_00017 is 2131233505.
   */
  public static final int yinbo_00000 = 2131233488;

  public static final int yinbo_00001 = 2131233489;

  public static final int yinbo_00002 = 2131233490;

  public static final int yinbo_00003 = 2131233491;

  public static final int yinbo_00004 = 2131233492;

  public static final int yinbo_00005 = 2131233493;

  public static final int yinbo_00006 = 2131233494;

  public static final int yinbo_00007 = 2131233495;

  public static final int yinbo_00008 = 2131233496;

  public static final int yinbo_00009 = 2131233497;

  public static final int yinbo_00010 = 2131233498;

  public static final int yinbo_00011 = 2131233499;

  public static final int yinbo_00012 = 2131233500;

  public static final int yinbo_00013 = 2131233501;

  public static final int yinbo_00014 = 2131233502;

  public static final int yinbo_00015 = 2131233503;

  public static final int yinbo_00016 = 2131233504;

  public static final int yinbo_00017 = 2131233505;

  public static final int yinbo_00018 = 2131233506;

  public static final int yinbo_00019 = 2131233507;

  public static final int yinbo_00020 = 2131233508;

  public static final int yinbo_00021 = 2131233509;

  public static final int yinbo_00022 = 2131233510;

  public static final int yinbo_00023 = 2131233511;

  public static final int yinfu = 2131233512;

  public static final int yonghubang = 2131233514;

  public static final int yp_video_like = 2131233515;

  public static final int zbx_radius_80_bg = 2131233517;

  /**
   * zhibo0001 to zhibo0015 take 2131233519 to 2131233533, zhiboNNNN = 2131233518 + NNNN, the same
   * fifteen-entry shape as the lianmai series but on a separate base.
   */
  public static final int zhibo0001 = 2131233519;

  public static final int zhibo0002 = 2131233520;

  public static final int zhibo0003 = 2131233521;

  public static final int zhibo0004 = 2131233522;

  public static final int zhibo0005 = 2131233523;

  public static final int zhibo0006 = 2131233524;

  public static final int zhibo0007 = 2131233525;

  public static final int zhibo0008 = 2131233526;

  public static final int zhibo0009 = 2131233527;

  public static final int zhibo0010 = 2131233528;

  public static final int zhibo0011 = 2131233529;

  public static final int zhibo0012 = 2131233530;

  public static final int zhibo0013 = 2131233531;

  public static final int zhibo0014 = 2131233532;

  public static final int zhibo0015 = 2131233533;

  public static final int zhifubao = 2131233534;

  /**
   * Last and largest value, 2131233536, one step past the skipped 2131233535 after zhifubao. The
   * span from a0001's 2131230731 up to here covers 2806 numbers while this class declares 1788
   * fields, so 1018 numbers in that range have no field here; the top value stays 16250111 below
   * Integer.MAX_VALUE, 2147483647, so no constant overflows int.
   */
  public static final int zhubobang = 2131233536;

  /**
   * Empty and private: no code outside this class can call new R$drawable(), and because a
   * constructor is declared the compiler adds no default public one, so the fields above are
   * reached only statically.
   */
  private R$drawable() {}
}
