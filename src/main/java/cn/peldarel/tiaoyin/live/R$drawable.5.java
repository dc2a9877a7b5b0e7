/*
 * Holds a flat table of named int constants, one per drawable name, in a final class that cannot
 * be instantiated. Callers read a field by name and get its int back; nothing here computes or
 * looks anything up, and the only runtime work is the static initializer assigning its fields
 * once. Most fields are compile-time constants, and javac copies their values into each caller
 * when that caller is compiled. The fields from miwu_05 through shape_pk_self instead get their
 * values from the static initializer when the class is first initialized. Across all fields the
 * values rise strictly in declaration order, and no two are equal.
 */
package cn.peldarel.tiaoyin.live;

/**
 * Final, with only a private constructor, so it acts purely as a namespace for static fields. It
 * cannot be subclassed, and no code outside the class can call its constructor, which leaves the
 * field values as the only thing it offers.
 */
public final class R$drawable {
    /**
     * This field has a constant initializer, which makes it a constant variable: javac copies
     * 2131230844 into every class that reads audio_mask_bg. If the value here is edited, such a
     * caller keeps the old number until it is recompiled. Every field below with an inline value
     * behaves the same way.
     */
    public static final int audio_mask_bg = 2131230844;
    public static final int bailiang2 = 2131230850;
    public static final int bg_home_live_party_tag = 2131230995;
    public static final int bg_home_live_tag = 2131230996;
    public static final int bg_live_sh = 2131231049;
    public static final int bg_party_boss = 2131231097;
    public static final int bg_party_nor = 2131231101;
    public static final int bg_pk_bar_other = 2131231111;
    public static final int bg_pk_bar_self = 2131231112;
    public static final int bg_zbj_nianshou = 2131231244;
    public static final int bg_zbj_yueshou = 2131231246;
    public static final int bg_zbj_zhoushou = 2131231247;
    public static final int btn_bm_nor = 2131231272;
    public static final int btn_gd_kaimai = 2131231312;
    public static final int btn_ktv_play = 2131231347;
    public static final int btn_ktv_zanting = 2131231348;
    public static final int btn_me_nan = 2131231370;
    public static final int btn_me_nv = 2131231371;
    public static final int button_weizhuanzhong_xiao = 2131231464;
    public static final int button_zhuanzhong_xiao = 2131231465;
    public static final int common_button_dark_yellow = 2131231488;
    public static final int control_filter_select = 2131231498;
    public static final int drawable_live_bodong = 2131231737;
    public static final int gallarex_show_num_bg = 2131231837;
    public static final int gallarex_show_num_grey = 2131231838;
    /**
     * fennen1 is declared after the two gallarex_ fields, out of alphabetical order. Its value
     * 2131231841 is still above theirs (2131231837 and 2131231838), so declaration order follows
     * values rather than names.
     */
    public static final int fennen1 = 2131231841;
    /**
     * hong_01 through hong_10 take ten consecutive values, 2131231939 to 2131231948, so hong_n
     * equals hong_01 + (n - 1) for n from 1 to 10. For example, hong_05 is 2131231939 + 4 =
     * 2131231943.
     */
    public static final int hong_01 = 2131231939;
    public static final int hong_02 = 2131231940;
    public static final int hong_03 = 2131231941;
    public static final int hong_04 = 2131231942;
    public static final int hong_05 = 2131231943;
    public static final int hong_06 = 2131231944;
    public static final int hong_07 = 2131231945;
    public static final int hong_08 = 2131231946;
    public static final int hong_09 = 2131231947;
    public static final int hong_10 = 2131231948;
    public static final int icon_banzou_bf = 2131232044;
    public static final int icon_banzou_zanting = 2131232046;
    public static final int icon_bottom_chat_expression = 2131232063;
    public static final int icon_bottom_chat_input = 2131232064;
    public static final int icon_dm_diwang_zhuangshi = 2131232123;
    public static final int icon_dm_tianshen_zhuangshi = 2131232124;
    public static final int icon_fense_di = 2131232154;
    public static final int icon_hj_rukou = 2131232197;
    public static final int icon_hui_di = 2131232201;
    public static final int icon_hui_miaobian = 2131232202;
    public static final int icon_jinpaizhubo = 2131232232;
    public static final int icon_ktv_bm = 2131232245;
    public static final int icon_ktv_yc = 2131232252;
    public static final int icon_lanse_di = 2131232254;
    public static final int icon_lanse_miaobian = 2131232255;
    /**
     * The four icon_liwu_ fields are consecutive, 2131232287 to 2131232290, even though their
     * names are ordered by suffix rather than by any shared numbering.
     */
    public static final int icon_liwu_cheng = 2131232287;
    public static final int icon_liwu_hong = 2131232288;
    public static final int icon_liwu_huang = 2131232289;
    public static final int icon_liwu_lan = 2131232290;
    public static final int icon_lx_guan = 2131232303;
    public static final int icon_lx_kai = 2131232304;
    public static final int icon_nan = 2131232346;
    public static final int icon_nan_la_l = 2131232348;
    public static final int icon_nsh_fy = 2131232354;
    public static final int icon_nsh_x = 2131232356;
    public static final int icon_nv = 2131232358;
    public static final int icon_nv_la_l = 2131232360;
    public static final int icon_pk = 2131232378;
    public static final int icon_pk_conduct = 2131232384;
    public static final int icon_pk_fail = 2131232385;
    public static final int icon_pk_jspk = 2131232388;
    public static final int icon_pk_mvp = 2131232389;
    public static final int icon_pk_pingju_right = 2131232392;
    public static final int icon_pk_ppz = 2131232393;
    public static final int icon_pk_punish = 2131232394;
    public static final int icon_pk_shengli = 2131232396;
    public static final int icon_pk_star_huang = 2131232397;
    public static final int icon_pk_star_hui = 2131232398;
    public static final int icon_pk_star_zi = 2131232399;
    public static final int icon_pk_yqz = 2131232402;
    public static final int icon_sc_h = 2131232430;
    public static final int icon_sc_l = 2131232431;
    public static final int icon_tf_jh = 2131232547;
    public static final int icon_tf_lbm = 2131232549;
    public static final int icon_tf_pk_h = 2131232551;
    public static final int icon_tf_pk_l = 2131232552;
    public static final int icon_wangguan_lan = 2131232577;
    public static final int icon_wangguan_zi = 2131232578;
    public static final int icon_ypzb = 2131232626;
    public static final int icon_ysh_x = 2131232629;
    public static final int icon_zbd_bm = 2131232640;
    public static final int icon_zbd_km = 2131232643;
    public static final int icon_zi_miaobian = 2131232683;
    /**
     * icon_zp_1 to icon_zp_3 are consecutive, so icon_zp_n is 2131232689 + (n - 1); icon_zp_3 is
     * 2131232691.
     */
    public static final int icon_zp_1 = 2131232689;
    public static final int icon_zp_2 = 2131232690;
    public static final int icon_zp_3 = 2131232691;
    public static final int icon_zsh_x = 2131232700;
    public static final int image_kbd_dz = 2131232717;
    public static final int image_zbj_tc_px = 2131232726;
    public static final int item_live_msg_content_bg = 2131232778;
    public static final int item_live_msg_content_guard_bg = 2131232779;
    /**
     * The suffixes 35, 40 and 45 step by five, but the three values are consecutive (2131232780,
     * 2131232781, 2131232782). The number in these names therefore cannot be used to compute a
     * value.
     */
    public static final int item_live_msg_content_noble_35 = 2131232780;
    public static final int item_live_msg_content_noble_40 = 2131232781;
    public static final int item_live_msg_content_noble_45 = 2131232782;
    public static final int ktv_add_unable = 2131232808;
    /**
     * The ktv_effect_ values run 2131232812 to 2131232815 and then jump to 2131232817 for
     * ktv_effect_yellow. No field of this class holds 2131232816, so a gap in values is not a
     * missing declaration here.
     */
    public static final int ktv_effect_blue = 2131232812;
    public static final int ktv_effect_lightblue = 2131232813;
    public static final int ktv_effect_none = 2131232814;
    public static final int ktv_effect_purple = 2131232815;
    public static final int ktv_effect_yellow = 2131232817;
    public static final int ktv_role_host = 2131232823;
    public static final int ktv_role_singer = 2131232824;
    public static final int ktv_yellow_btn = 2131232827;
    /**
     * lan_01 to lan_10 repeat the hong_ pattern: ten consecutive values starting at 2131232830, so
     * lan_10 = 2131232830 + 9 = 2131232839.
     */
    public static final int lan_01 = 2131232830;
    public static final int lan_02 = 2131232831;
    public static final int lan_03 = 2131232832;
    public static final int lan_04 = 2131232833;
    public static final int lan_05 = 2131232834;
    public static final int lan_06 = 2131232835;
    public static final int lan_07 = 2131232836;
    public static final int lan_08 = 2131232837;
    public static final int lan_09 = 2131232838;
    public static final int lan_10 = 2131232839;
    public static final int lengsediao1 = 2131232841;
    public static final int liansheng_lan = 2131232859;
    public static final int liansheng_zi = 2131232860;
    public static final int live_bg = 2131232883;
    public static final int live_indactor_n = 2131232888;
    public static final int live_indactor_s = 2131232889;
    public static final int live_phone_white_volume = 2131232895;
    public static final int live_rect_yellow_bg = 2131232898;
    /**
     * miwu_01 to miwu_17 form one consecutive run, 2131232950 to 2131232966. The first four get
     * their values here and the other thirteen in the static initializer, yet miwu_05 = 2131232954
     * follows directly from miwu_04 = 2131232953.
     */
    public static final int miwu_01 = 2131232950;
    public static final int miwu_02 = 2131232951;
    public static final int miwu_03 = 2131232952;
    public static final int miwu_04 = 2131232953;
    /**
     * From here to shape_pk_self there are 29 blank finals. Without a constant initializer they
     * are not constant variables. Callers read them from this class at run time, which triggers
     * its static initialization first. javac also rejects them as switch case labels or annotation
     * element values; only the fields with inline values can be used there.
     */
    public static final int miwu_05;
    public static final int miwu_06;
    public static final int miwu_07;
    public static final int miwu_08;
    public static final int miwu_09;
    public static final int miwu_10;
    public static final int miwu_11;
    public static final int miwu_12;
    public static final int miwu_13;
    public static final int miwu_14;
    public static final int miwu_15;
    public static final int miwu_16;
    public static final int miwu_17;
    /**
     * After miwu_17 at 2131232966 the values jump to 2131232992 for nature. The blank fields stay
     * in ascending order but form a consecutive run only within the miwu_ names.
     */
    public static final int nature;
    public static final int nuansediao1;
    public static final int one;
    public static final int pk_over;
    public static final int pk_three;
    public static final int pk_two;
    /**
     * round_1, round_2 and round_3 are consecutive (2131233104 to 2131233106), matching their
     * numeric suffixes. Further down, round_rect_888888_40, round_rect_button_disable and
     * round_rect_white_16 have gaps of 7 and 73 between them.
     */
    public static final int round_1;
    public static final int round_2;
    public static final int round_3;
    public static final int round_rect_888888_40;
    public static final int round_rect_button_disable;
    public static final int round_rect_white_16;
    public static final int second_result_fail_bg;
    public static final int second_result_suc_bg;
    public static final int shape_pk_other;
    public static final int shape_pk_self;
    /**
     * Inline initializers resume here. From star_kong at 2131233331, each field is exactly one
     * above the one before it, up to white_round_88 at 2131233460: 130 fields covering 130 values.
     */
    public static final int star_kong = 2131233331;
    public static final int star_shi = 2131233332;
    public static final int start_light = 2131233333;
    public static final int stick_top = 2131233334;
    public static final int stroke_btn = 2131233335;
    public static final int stroke_edit = 2131233336;
    public static final int suo = 2131233337;
    public static final int sx_bq_tianjia = 2131233338;
    public static final int system_evaluation_select = 2131233339;
    public static final int system_evaluation_unselect = 2131233340;
    public static final int system_text_bg = 2131233341;
    public static final int syzh_dk = 2131233342;
    public static final int syzh_gb = 2131233343;
    public static final int tag_bg_sel = 2131233344;
    public static final int tag_bg_unsel = 2131233345;
    public static final int tanchangshipinguanbi = 2131233346;
    public static final int test_custom_background = 2131233347;
    public static final int test_empty = 2131233348;
    public static final int test_process_last_step_bg = 2131233349;
    public static final int test_remind = 2131233350;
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
    public static final int trans = 2131233361;
    public static final int treasure_entrance_bg = 2131233362;
    public static final int treasure_gift_bottom = 2131233363;
    public static final int treasure_gift_top = 2131233364;
    public static final int treasure_mask = 2131233365;
    public static final int treasure_progress = 2131233366;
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
    public static final int tx_my_blank = 2131233386;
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
    public static final int upload_portrait = 2131233407;
    public static final int vcode_bg = 2131233408;
    public static final int vcode_btn = 2131233409;
    public static final int vcode_nor_btn = 2131233410;
    public static final int vcode_yes_btn = 2131233411;
    public static final int video_focus = 2131233412;
    public static final int video_fullscreen_foreground = 2131233413;
    public static final int video_pic = 2131233414;
    public static final int video_shaixuan = 2131233415;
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
    public static final int wanguan500 = 2131233426;
    public static final int wbcf_arc_progress_bg = 2131233427;
    public static final int wbcf_button_bg = 2131233428;
    public static final int wbcf_button_bg_cancle = 2131233429;
    public static final int wbcf_button_bg_cancle_white = 2131233430;
    public static final int wbcf_checkbox_style = 2131233431;
    public static final int wbcf_dot_bg = 2131233432;
    public static final int wbcf_face_words_bg = 2131233433;
    public static final int wbcf_protocol_btn_checked = 2131233434;
    public static final int wbcf_protocol_btn_unchecked = 2131233435;
    public static final int wbcf_reading_num_gif = 2131233436;
    public static final int wbcf_round_corner_bg = 2131233437;
    public static final int wbcf_round_corner_bg_cancel = 2131233438;
    public static final int wbcf_round_corner_bg_cancel_white = 2131233439;
    public static final int wbcf_round_corner_bg_press = 2131233440;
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
    public static final int white_guanbi_36 = 2131233452;
    public static final int white_point = 2131233453;
    public static final int white_radius_80 = 2131233454;
    public static final int white_rect = 2131233455;
    public static final int white_round_100 = 2131233456;
    public static final int white_round_20 = 2131233457;
    public static final int white_round_24 = 2131233458;
    public static final int white_round_30 = 2131233459;
    public static final int white_round_88 = 2131233460;
    /**
     * white_top_radius_20 skips one value. It is 2131233462, two above white_round_88, and no
     * field of this class holds 2131233461. After it, the fields are again one apart through
     * ziran2 at 2131233538.
     */
    public static final int white_top_radius_20 = 2131233462;
    /**
     * x0001 to x0018 are eighteen consecutive values starting at 2131233463, so x0018 = 2131233463
     * + 17 = 2131233480.
     */
    public static final int x0001 = 2131233463;
    public static final int x0002 = 2131233464;
    public static final int x0003 = 2131233465;
    public static final int x0004 = 2131233466;
    public static final int x0005 = 2131233467;
    public static final int x0006 = 2131233468;
    public static final int x0007 = 2131233469;
    public static final int x0008 = 2131233470;
    public static final int x0009 = 2131233471;
    public static final int x0010 = 2131233472;
    public static final int x0011 = 2131233473;
    public static final int x0012 = 2131233474;
    public static final int x0013 = 2131233475;
    public static final int x0014 = 2131233476;
    public static final int x0015 = 2131233477;
    public static final int x0016 = 2131233478;
    public static final int x0017 = 2131233479;
    public static final int x0018 = 2131233480;
    public static final int xiaoqingxin6 = 2131233481;
    public static final int xin3 = 2131233482;
    public static final int yanjing500 = 2131233483;
    public static final int yellow_btn = 2131233484;
    public static final int yellow_radius_50 = 2131233485;
    public static final int yellow_round_100 = 2131233486;
    public static final int yellow_round_90 = 2131233487;
    /**
     * yinbo_00000 to yinbo_00023 start their suffix at zero, giving 24 values from 2131233488 to
     * 2131233511. The field with suffix k holds 2131233488 + k; for example, yinbo_00010 is
     * 2131233498.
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
    public static final int yinyue = 2131233513;
    public static final int yonghubang = 2131233514;
    public static final int yp_video_like = 2131233515;
    public static final int yuanfenhe = 2131233516;
    public static final int zbx_radius_80_bg = 2131233517;
    public static final int zhengchang = 2131233518;
    /**
     * zhibo0001 to zhibo0015 start their suffix at one, so the field with suffix k holds
     * 2131233519 + (k - 1), and zhibo0015 is 2131233533.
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
    public static final int zhixian = 2131233535;
    public static final int zhubobang = 2131233536;
    public static final int zimu = 2131233537;
    public static final int ziran2 = 2131233538;

    // Values for constants that are declared above without initializers.
    static {
        // Java requires each blank static final declared above to be definitely assigned exactly
        // once in this block. Leaving one out or assigning it twice fails compilation. The
        // assignments run in text order during class initialization, and they complete before code
        // in other classes can read these fields. Each value keeps its field's place in the
        // ascending sequence. For example, round_rect_white_16 = 2131233193 sits between
        // round_rect_button_disable = 2131233120 and second_result_fail_bg = 2131233228.
        miwu_05 = 2131232954;
        miwu_06 = 2131232955;
        miwu_07 = 2131232956;
        miwu_08 = 2131232957;
        miwu_09 = 2131232958;
        miwu_10 = 2131232959;
        miwu_11 = 2131232960;
        miwu_12 = 2131232961;
        miwu_13 = 2131232962;
        miwu_14 = 2131232963;
        miwu_15 = 2131232964;
        miwu_16 = 2131232965;
        miwu_17 = 2131232966;
        nature = 2131232992;
        nuansediao1 = 2131233006;
        one = 2131233007;
        pk_over = 2131233039;
        pk_three = 2131233041;
        pk_two = 2131233044;
        round_1 = 2131233104;
        round_2 = 2131233105;
        round_3 = 2131233106;
        round_rect_888888_40 = 2131233113;
        round_rect_button_disable = 2131233120;
        round_rect_white_16 = 2131233193;
        second_result_fail_bg = 2131233228;
        second_result_suc_bg = 2131233229;
        shape_pk_other = 2131233293;
        // shape_pk_self = 2131233294 is the last blank field. The next value, star_kong's
        // 2131233331, is declared inline, so this block covers only the fields from miwu_05 up to
        // here.
        shape_pk_self = 2131233294;
    }

    /**
     * Private and empty. Because no other constructor is declared, this one suppresses the default
     * public constructor, so only code inside this class could create an instance, and none does.
     */
    private R$drawable() {
    }
}
