/*
 * Holds a run of int constants, one per name, that other code can read wherever an Android
 * drawable resource ID is expected. The class has no methods and no state beyond these fields.
 * Each field is a public static final int set from a literal, so each is a compile-time constant.
 * The shown values rise by exactly one per line, from 0x7f0804a9 to 0x7f080632. They follow the
 * same order as the names, which are sorted by character code, so a name's position in the list
 * fixes its value. No setup or call order applies: reading any field is enough.
 */
package cn.peldarel.tiaoyin;

// Drawable resource identifiers, each mapped to a fixed integer value.
public final class R$drawable {
  /**
   * This is the first value of the run. Under Android's resource ID layout, the top byte 0x7f is
   * the package ID, the next byte 0x08 is the type ID, and the low 16 bits are the entry index.
   * Here the index is 0x04a9, which is 1193 in decimal. Every later field keeps the same upper 16
   * bits; only the entry index changes.
   */
  public static final int gy_one_login_unchecked = 0x7f0804a9;
  /**
   * Values step by one, so 0x7f0804a9 plus 1 gives 0x7f0804aa here. The step holds for every shown
   * field, so a field's value equals the first value plus its distance in the list. For example,
   * ic_arrow_back_ is 39 places down, and 0x7f0804a9 + 39 = 0x7f0804d0.
   */
  public static final int gy_transparent_b = 0x7f0804aa;
  public static final int haidao = 0x7f0804ab;
  /**
   * hand01 through hand20 take twenty consecutive values, 0x7f0804ac to 0x7f0804bf, a span of 0x13
   * (19) steps. Arithmetic such as hand01 plus an offset reaches a later hand field only for this
   * exact list. A name that sorted between them would break that contiguity.
   */
  public static final int hand01 = 0x7f0804ac;
  public static final int hand02 = 0x7f0804ad;
  public static final int hand03 = 0x7f0804ae;
  public static final int hand04 = 0x7f0804af;
  public static final int hand05 = 0x7f0804b0;
  public static final int hand06 = 0x7f0804b1;
  public static final int hand07 = 0x7f0804b2;
  public static final int hand08 = 0x7f0804b3;
  public static final int hand09 = 0x7f0804b4;
  public static final int hand10 = 0x7f0804b5;
  public static final int hand11 = 0x7f0804b6;
  public static final int hand12 = 0x7f0804b7;
  public static final int hand13 = 0x7f0804b8;
  public static final int hand14 = 0x7f0804b9;
  public static final int hand15 = 0x7f0804ba;
  public static final int hand16 = 0x7f0804bb;
  public static final int hand17 = 0x7f0804bc;
  public static final int hand18 = 0x7f0804bd;
  public static final int hand19 = 0x7f0804be;
  public static final int hand20 = 0x7f0804bf;
  /**
   * headlinenews_bg sits directly after hand20 and takes hand20's value plus one, 0x7f0804c0. The
   * sort order of names, not any grouping by prefix, decides which values are adjacent.
   */
  public static final int headlinenews_bg = 0x7f0804c0;
  public static final int heji_chuchuang = 0x7f0804c1;
  public static final int home_tab_indicator = 0x7f0804c2;
  /**
   * Zero-padded suffixes keep hong_01 to hong_10 in numeric order under character sorting, so
   * their values 0x7f0804c3 to 0x7f0804cc rise with the suffix. Without the padding, hong_10 would
   * sort right after hong_01.
   */
  public static final int hong_01 = 0x7f0804c3;
  public static final int hong_02 = 0x7f0804c4;
  public static final int hong_03 = 0x7f0804c5;
  public static final int hong_04 = 0x7f0804c6;
  public static final int hong_05 = 0x7f0804c7;
  public static final int hong_06 = 0x7f0804c8;
  public static final int hong_07 = 0x7f0804c9;
  public static final int hong_08 = 0x7f0804ca;
  public static final int hong_09 = 0x7f0804cb;
  public static final int hong_10 = 0x7f0804cc;
  public static final int host_center = 0x7f0804cd;
  public static final int huati = 0x7f0804ce;
  public static final int hwsf = 0x7f0804cf;
  /**
   * The trailing underscore is part of this identifier and must be written as declared. A name
   * that is a prefix of another sorts first, so this field takes 0x7f0804d0 and
   * ic_arrow_back_white_24dp takes 0x7f0804d1.
   */
  public static final int ic_arrow_back_ = 0x7f0804d0;
  public static final int ic_arrow_back_white_24dp = 0x7f0804d1;
  public static final int ic_arrow_drop_down_white_24dp = 0x7f0804d2;
  public static final int ic_arrow_left = 0x7f0804d3;
  public static final int ic_beauty_cheek_reshape = 0x7f0804d4;
  public static final int ic_beauty_eye_reshape = 0x7f0804d5;
  public static final int ic_beauty_reshape_forehead = 0x7f0804d6;
  public static final int ic_beauty_reshape_jaw = 0x7f0804d7;
  public static final int ic_beauty_reshape_mouth_zoom = 0x7f0804d8;
  public static final int ic_beauty_reshape_nose_lean = 0x7f0804d9;
  public static final int ic_beauty_sharpen = 0x7f0804da;
  public static final int ic_beauty_smooth = 0x7f0804db;
  public static final int ic_beauty_whiten = 0x7f0804dc;
  public static final int ic_bg_ceyice = 0x7f0804dd;
  /**
   * Names that differ only in their last word, such as this _normal/_selected pair and the
   * _dark/_light pairs below, are one value apart only because they sort next to each other.
   * Nothing in the class ties the two values together, so code should name each field rather than
   * add one to its partner.
   */
  public static final int ic_camera_blur_normal = 0x7f0804de;
  public static final int ic_camera_blur_selected = 0x7f0804df;
  public static final int ic_camera_compare_normal = 0x7f0804e0;
  public static final int ic_camera_compare_pressed = 0x7f0804e1;
  public static final int ic_camera_effect_dark = 0x7f0804e2;
  public static final int ic_camera_effect_light = 0x7f0804e3;
  public static final int ic_camera_effect_selected = 0x7f0804e4;
  public static final int ic_camera_flash_off = 0x7f0804e5;
  public static final int ic_camera_flash_on = 0x7f0804e6;
  public static final int ic_camera_gallery_dark = 0x7f0804e7;
  public static final int ic_camera_gallery_foreground_dark = 0x7f0804e8;
  public static final int ic_camera_gallery_foreground_light = 0x7f0804e9;
  public static final int ic_camera_gallery_holder_dark = 0x7f0804ea;
  public static final int ic_camera_gallery_holder_light = 0x7f0804eb;
  public static final int ic_camera_gallery_light = 0x7f0804ec;
  /**
   * Digits sort before letters, so the ratio names run 11, 34, 916 and then full. With two names
   * per ratio, they take the eight values 0x7f0804ed through 0x7f0804f4.
   */
  public static final int ic_camera_ratio_11_dark = 0x7f0804ed;
  public static final int ic_camera_ratio_11_light = 0x7f0804ee;
  public static final int ic_camera_ratio_34_dark = 0x7f0804ef;
  public static final int ic_camera_ratio_34_light = 0x7f0804f0;
  public static final int ic_camera_ratio_916_dark = 0x7f0804f1;
  public static final int ic_camera_ratio_916_light = 0x7f0804f2;
  public static final int ic_camera_ratio_full_dark = 0x7f0804f3;
  public static final int ic_camera_ratio_full_light = 0x7f0804f4;
  public static final int ic_camera_record_delete_dark = 0x7f0804f5;
  public static final int ic_camera_record_delete_light = 0x7f0804f6;
  public static final int ic_camera_record_done_dark = 0x7f0804f7;
  public static final int ic_camera_record_done_light = 0x7f0804f8;
  public static final int ic_camera_setting = 0x7f0804f9;
  public static final int ic_camera_setting_more_dark = 0x7f0804fa;
  public static final int ic_camera_setting_more_light = 0x7f0804fb;
  public static final int ic_camera_solid = 0x7f0804fc;
  public static final int ic_camera_sticker_dark = 0x7f0804fd;
  public static final int ic_camera_sticker_light = 0x7f0804fe;
  public static final int ic_camera_switch_camera_dark = 0x7f0804ff;
  public static final int ic_camera_switch_camera_light = 0x7f080500;
  public static final int ic_camera_thumbnail_placeholder = 0x7f080501;
  public static final int ic_camera_vignette_normal = 0x7f080502;
  public static final int ic_camera_vignette_selected = 0x7f080503;
  public static final int ic_check_white_18dp = 0x7f080504;
  public static final int ic_clock_black_24dp = 0x7f080505;
  /**
   * ic_empty_dracula, ic_empty_zhihu and ic_emtpy_light differ at their fourth letter or later.
   * Because 'p' orders before 't', ic_emtpy_light comes last of the three, at 0x7f080508.
   */
  public static final int ic_empty_dracula = 0x7f080506;
  public static final int ic_empty_zhihu = 0x7f080507;
  public static final int ic_emtpy_light = 0x7f080508;
  public static final int ic_expand_less_black_12dp = 0x7f080509;
  public static final int ic_expand_more_black_12dp = 0x7f08050a;
  public static final int ic_gif = 0x7f08050b;
  public static final int ic_keyboard_black_24dp = 0x7f08050c;
  public static final int ic_launcher_background = 0x7f08050d;
  public static final int ic_mtrl_checked_circle = 0x7f08050e;
  public static final int ic_mtrl_chip_checked_black = 0x7f08050f;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080510;
  public static final int ic_mtrl_chip_close_circle = 0x7f080511;
  public static final int ic_none = 0x7f080512;
  public static final int ic_photo_camera = 0x7f080513;
  public static final int ic_photo_camera_white_24dp = 0x7f080514;
  public static final int ic_photo_camera_white_48dp = 0x7f080515;
  public static final int ic_play_circle_outline_white_48dp = 0x7f080516;
  public static final int ic_settings_arrow_right = 0x7f080517;
  public static final int ic_video_pause_black = 0x7f080518;
  public static final int ic_video_play_black = 0x7f080519;
  public static final int ic_video_thumb_handle = 0x7f08051a;
  /**
   * The icon1_, icon2_ and icon3_ groups come before every icon_ name because '1' to '3' have
   * lower character codes than '_'. Within each group the _me, _w and _you endings sort in that
   * order, giving nine values from 0x7f08051b to 0x7f080523.
   */
  public static final int icon1_voice_chat_me = 0x7f08051b;
  public static final int icon1_voice_chat_w = 0x7f08051c;
  public static final int icon1_voice_chat_you = 0x7f08051d;
  public static final int icon2_voice_chat_me = 0x7f08051e;
  public static final int icon2_voice_chat_w = 0x7f08051f;
  public static final int icon2_voice_chat_you = 0x7f080520;
  public static final int icon3_voice_chat_me = 0x7f080521;
  public static final int icon3_voice_chat_w = 0x7f080522;
  public static final int icon3_voice_chat_you = 0x7f080523;
  /**
   * icon_180 opens the icon_ block at 0x7f080524, because a digit after the underscore sorts
   * before any letter. The block runs through the last field of the class.
   */
  public static final int icon_180 = 0x7f080524;
  public static final int icon_apm_zanting = 0x7f080525;
  public static final int icon_author_bg = 0x7f080526;
  public static final int icon_back = 0x7f080527;
  public static final int icon_back_chevron = 0x7f080528;
  public static final int icon_back_fast_login = 0x7f080529;
  public static final int icon_back_white = 0x7f08052a;
  public static final int icon_bangdingshouji = 0x7f08052b;
  /**
   * icon_banzou_bf, icon_banzou_bofang and icon_banzou_zanting sort ahead of icon_banzoubofang and
   * icon_banzouzanting because '_' has a lower code than 'b' or 'z'. Overlapping names still get
   * five distinct values, 0x7f08052c to 0x7f080530.
   */
  public static final int icon_banzou_bf = 0x7f08052c;
  public static final int icon_banzou_bofang = 0x7f08052d;
  public static final int icon_banzou_zanting = 0x7f08052e;
  public static final int icon_banzoubofang = 0x7f08052f;
  public static final int icon_banzouzanting = 0x7f080530;
  public static final int icon_baoguangka = 0x7f080531;
  public static final int icon_bb_bgk = 0x7f080532;
  public static final int icon_bb_gxzb = 0x7f080533;
  public static final int icon_bb_jh = 0x7f080534;
  public static final int icon_bb_ltbj = 0x7f080535;
  public static final int icon_bb_ts = 0x7f080536;
  public static final int icon_bb_zj = 0x7f080537;
  public static final int icon_beibao_kong = 0x7f080538;
  public static final int icon_bianji = 0x7f080539;
  /**
   * A name precedes its own longer forms, so icon_bofang at 0x7f08053a is followed by _1, _2, _3
   * and _anim. The numbered ones take 0x7f08053b to 0x7f08053d.
   */
  public static final int icon_bofang = 0x7f08053a;
  public static final int icon_bofang_1 = 0x7f08053b;
  public static final int icon_bofang_2 = 0x7f08053c;
  public static final int icon_bofang_3 = 0x7f08053d;
  public static final int icon_bofang_anim = 0x7f08053e;
  public static final int icon_bottom_chat_expression = 0x7f08053f;
  public static final int icon_bottom_chat_input = 0x7f080540;
  public static final int icon_bq_mr = 0x7f080541;
  public static final int icon_bz_ycbf = 0x7f080542;
  public static final int icon_bz_yczt = 0x7f080543;
  public static final int icon_cg_banzou_nor = 0x7f080544;
  public static final int icon_cg_banzou_sel = 0x7f080545;
  public static final int icon_cg_qingchang_nor = 0x7f080546;
  public static final int icon_cg_qingchang_sel = 0x7f080547;
  public static final int icon_cg_tanchang_nor = 0x7f080548;
  public static final int icon_cg_tanchang_sel = 0x7f080549;
  public static final int icon_changge_nor = 0x7f08054a;
  public static final int icon_changge_sel = 0x7f08054b;
  public static final int icon_chat_phiz_delete = 0x7f08054c;
  public static final int icon_chat_true_love = 0x7f08054d;
  public static final int icon_check_checked = 0x7f08054e;
  public static final int icon_check_checked_theme_purple = 0x7f08054f;
  public static final int icon_check_uncheck = 0x7f080550;
  public static final int icon_circle_guanbi = 0x7f080551;
  public static final int icon_circle_shipin_dianzan = 0x7f080552;
  public static final int icon_circle_shipin_fenxiang = 0x7f080553;
  public static final int icon_circle_shipin_gengduo = 0x7f080554;
  public static final int icon_circle_shipin_pinglun = 0x7f080555;
  public static final int icon_close = 0x7f080556;
  public static final int icon_close_white = 0x7f080557;
  public static final int icon_common_black_back = 0x7f080558;
  public static final int icon_common_voicestop = 0x7f080559;
  public static final int icon_cprk = 0x7f08055a;
  public static final int icon_cs_cl = 0x7f08055b;
  public static final int icon_cs_cwzm = 0x7f08055c;
  /**
   * Each _pressed name here directly follows its base name, so those pairs differ by one.
   * icon_cs_fenxiang_weibo has no _pressed partner, which shows that the pairing comes only from
   * the names present, not from a fixed layout.
   */
  public static final int icon_cs_fenxiang_biaoti = 0x7f08055d;
  public static final int icon_cs_fenxiang_penyouquan = 0x7f08055e;
  public static final int icon_cs_fenxiang_penyouquan_pressed = 0x7f08055f;
  public static final int icon_cs_fenxiang_qq = 0x7f080560;
  public static final int icon_cs_fenxiang_qq_pressed = 0x7f080561;
  public static final int icon_cs_fenxiang_weibo = 0x7f080562;
  public static final int icon_cs_fenxiang_weixin = 0x7f080563;
  public static final int icon_cs_fenxiang_weixin_pressed = 0x7f080564;
  public static final int icon_cs_fenxiang_xiazaibendi = 0x7f080565;
  public static final int icon_cs_fenxiang_xiazaibendi_pressed = 0x7f080566;
  public static final int icon_cs_gxxn = 0x7f080567;
  public static final int icon_cs_rxgg = 0x7f080568;
  public static final int icon_cs_st = 0x7f080569;
  public static final int icon_cs_wxhl = 0x7f08056a;
  /**
   * Every field here is a constant expression, so Java copies its value into each class that reads
   * it. A class compiled against an older value keeps that value until it is itself recompiled.
   */
  public static final int icon_cs_zt = 0x7f08056b;
  public static final int icon_current_user = 0x7f08056c;
  public static final int icon_cv_bofang = 0x7f08056d;
  public static final int icon_cv_zanting = 0x7f08056e;
  public static final int icon_cw_sgf = 0x7f08056f;
  public static final int icon_daquanzhu = 0x7f080570;
  public static final int icon_data_arrow = 0x7f080571;
  public static final int icon_diantai_nor = 0x7f080572;
  public static final int icon_diantai_sel = 0x7f080573;
  public static final int icon_dianzan = 0x7f080574;
  public static final int icon_dianzan_sel = 0x7f080575;
  public static final int icon_dice = 0x7f080576;
  public static final int icon_dingweiguanbi = 0x7f080577;
  public static final int icon_djs = 0x7f080578;
  public static final int icon_dl_mmxs = 0x7f080579;
  public static final int icon_dl_mmyc = 0x7f08057a;
  public static final int icon_dm_diwang_zhuangshi = 0x7f08057b;
  public static final int icon_dm_tianshen_zhuangshi = 0x7f08057c;
  public static final int icon_dt_tj = 0x7f08057d;
  public static final int icon_dt_wh = 0x7f08057e;
  public static final int icon_duanju_nor = 0x7f08057f;
  public static final int icon_duanju_on = 0x7f080580;
  public static final int icon_duibi = 0x7f080581;
  public static final int icon_duobao_liwu_star = 0x7f080582;
  public static final int icon_duobao_shuliang_star = 0x7f080583;
  public static final int icon_duobao_wenhao = 0x7f080584;
  public static final int icon_duobaoyure = 0x7f080585;
  public static final int icon_edit = 0x7f080586;
  public static final int icon_effect = 0x7f080587;
  public static final int icon_emtt = 0x7f080588;
  public static final int icon_emxc_dg = 0x7f080589;
  public static final int icon_ermidaren = 0x7f08058a;
  public static final int icon_ermijinpai = 0x7f08058b;
  public static final int icon_ermiyinpai = 0x7f08058c;
  public static final int icon_ermiyinyueren = 0x7f08058d;
  public static final int icon_ewk = 0x7f08058e;
  public static final int icon_exposure_follow = 0x7f08058f;
  public static final int icon_fabu = 0x7f080590;
  public static final int icon_fabu_chaolianjie_blue = 0x7f080591;
  public static final int icon_fabu_zhihui = 0x7f080592;
  public static final int icon_falingchang = 0x7f080593;
  public static final int icon_fanchang_nor = 0x7f080594;
  public static final int icon_fanchang_sel = 0x7f080595;
  public static final int icon_fanchanggeshou = 0x7f080596;
  public static final int icon_fanhui = 0x7f080597;
  public static final int icon_fanhui_white = 0x7f080598;
  public static final int icon_female_drawable = 0x7f080599;
  public static final int icon_fense_di = 0x7f08059a;
  public static final int icon_fensi_jieshao = 0x7f08059b;
  public static final int icon_fenxiang = 0x7f08059c;
  /**
   * No two fields share a value, because the strict one-step rise from the first field to the last
   * rules out repeats. A switch over these constants can therefore use each one as a distinct case
   * label without a duplicate-label error.
   */
  public static final int icon_fenxiang_white = 0x7f08059d;
  public static final int icon_fhk = 0x7f08059e;
  public static final int icon_find_location_n = 0x7f08059f;
  public static final int icon_find_location_s = 0x7f0805a0;
  public static final int icon_fm_jt = 0x7f0805a1;
  public static final int icon_fx_more = 0x7f0805a2;
  public static final int icon_fx_qxsc = 0x7f0805a3;
  public static final int icon_fx_sc = 0x7f0805a4;
  public static final int icon_gangqin = 0x7f0805a5;
  public static final int icon_gangyue = 0x7f0805a6;
  public static final int icon_gaojiyinyueren = 0x7f0805a7;
  public static final int icon_gb = 0x7f0805a8;
  /**
   * icon_gengduo precedes its _bai, _hei and _jubao forms, which hold 0x7f0805aa to 0x7f0805ac in
   * that order.
   */
  public static final int icon_gengduo = 0x7f0805a9;
  public static final int icon_gengduo_bai = 0x7f0805aa;
  public static final int icon_gengduo_hei = 0x7f0805ab;
  public static final int icon_gengduo_jubao = 0x7f0805ac;
  public static final int icon_ggsk = 0x7f0805ad;
  public static final int icon_gold_egg = 0x7f0805ae;
  public static final int icon_green_dot = 0x7f0805af;
  public static final int icon_grzly_suo = 0x7f0805b0;
  public static final int icon_guaduan = 0x7f0805b1;
  public static final int icon_guanbi = 0x7f0805b2;
  public static final int icon_guanbi_pink = 0x7f0805b3;
  public static final int icon_guanbichangge = 0x7f0805b4;
  public static final int icon_guanli = 0x7f0805b5;
  public static final int icon_guanzhu_nor = 0x7f0805b6;
  public static final int icon_guanzhu_sel = 0x7f0805b7;
  public static final int icon_gudian = 0x7f0805b8;
  public static final int icon_gudian_bofang = 0x7f0805b9;
  public static final int icon_guess = 0x7f0805ba;
  public static final int icon_guizuhuti = 0x7f0805bb;
  public static final int icon_hc_fqhc = 0x7f0805bc;
  public static final int icon_hc_fqsf = 0x7f0805bd;
  public static final int icon_hc_tyl = 0x7f0805be;
  public static final int icon_hd_dlb = 0x7f0805bf;
  public static final int icon_hd_gz = 0x7f0805c0;
  public static final int icon_hd_hdgz = 0x7f0805c1;
  public static final int icon_hd_hlq = 0x7f0805c2;
  public static final int icon_hd_pwb = 0x7f0805c3;
  public static final int icon_hesheng = 0x7f0805c4;
  public static final int icon_hj_rukou = 0x7f0805c5;
  public static final int icon_home_like = 0x7f0805c6;
  public static final int icon_home_reply = 0x7f0805c7;
  public static final int icon_huati_nor = 0x7f0805c8;
  public static final int icon_hui_di = 0x7f0805c9;
  public static final int icon_hui_miaobian = 0x7f0805ca;
  public static final int icon_huluejubao = 0x7f0805cb;
  public static final int icon_hyp = 0x7f0805cc;
  public static final int icon_image_select = 0x7f0805cd;
  public static final int icon_image_un_select = 0x7f0805ce;
  public static final int icon_img_empty = 0x7f0805cf;
  public static final int icon_jc_gou_xuanzhong = 0x7f0805d0;
  public static final int icon_jc_weixuan = 0x7f0805d1;
  public static final int icon_jh_ky = 0x7f0805d2;
  /**
   * icon_jia_new sorts before icon_jiahao, icon_jiajing and icon_jian because '_' precedes every
   * lowercase letter. That puts them at 0x7f0805d3 through 0x7f0805d6.
   */
  public static final int icon_jia_new = 0x7f0805d3;
  public static final int icon_jiahao = 0x7f0805d4;
  public static final int icon_jiajing = 0x7f0805d5;
  public static final int icon_jian = 0x7f0805d6;
  public static final int icon_jiantou = 0x7f0805d7;
  public static final int icon_jiantou_shang = 0x7f0805d8;
  public static final int icon_jiantou_up_lingchang = 0x7f0805d9;
  public static final int icon_jiantou_xia = 0x7f0805da;
  public static final int icon_jiantou_xia_lingchang = 0x7f0805db;
  public static final int icon_jiantou_zuo_lingchang = 0x7f0805dc;
  public static final int icon_jiazai = 0x7f0805dd;
  public static final int icon_jiechang = 0x7f0805de;
  public static final int icon_jiechang_bofang = 0x7f0805df;
  public static final int icon_jiechang_zanting = 0x7f0805e0;
  public static final int icon_jiechu = 0x7f0805e1;
  /**
   * Single-digit suffixes keep numeric order only up to 9. icon_jinbang_1 to icon_jinbang_4 take
   * 0x7f0805e2 to 0x7f0805e5, and icon_jp_1 to icon_jp_3 below take 0x7f0805eb to 0x7f0805ed.
   */
  public static final int icon_jinbang_1 = 0x7f0805e2;
  public static final int icon_jinbang_2 = 0x7f0805e3;
  public static final int icon_jinbang_3 = 0x7f0805e4;
  public static final int icon_jinbang_4 = 0x7f0805e5;
  public static final int icon_jingyin_guanbi = 0x7f0805e6;
  public static final int icon_jingyin_kaiqi = 0x7f0805e7;
  public static final int icon_jinpaizhubo = 0x7f0805e8;
  public static final int icon_jinyan = 0x7f0805e9;
  public static final int icon_jm = 0x7f0805ea;
  public static final int icon_jp_1 = 0x7f0805eb;
  public static final int icon_jp_2 = 0x7f0805ec;
  public static final int icon_jp_3 = 0x7f0805ed;
  public static final int icon_jujue = 0x7f0805ee;
  public static final int icon_jvbao = 0x7f0805ef;
  public static final int icon_kaibo_beauty = 0x7f0805f0;
  public static final int icon_kb_tj = 0x7f0805f1;
  public static final int icon_kbd_lw = 0x7f0805f2;
  public static final int icon_kbd_lw_nor = 0x7f0805f3;
  public static final int icon_kbd_xdoy_nor = 0x7f0805f4;
  public static final int icon_ktv_bm = 0x7f0805f5;
  public static final int icon_ktv_delete = 0x7f0805f6;
  public static final int icon_ktv_dg = 0x7f0805f7;
  public static final int icon_ktv_gb = 0x7f0805f8;
  public static final int icon_ktv_hc = 0x7f0805f9;
  public static final int icon_ktv_top = 0x7f0805fa;
  public static final int icon_ktv_ty = 0x7f0805fb;
  public static final int icon_ktv_yc = 0x7f0805fc;
  public static final int icon_kuaisu_weixin = 0x7f0805fd;
  public static final int icon_lanse_di = 0x7f0805fe;
  public static final int icon_lanse_miaobian = 0x7f0805ff;
  public static final int icon_lashen = 0x7f080600;
  public static final int icon_lc_bz_jianpan = 0x7f080601;
  public static final int icon_lc_bz_xuanyue = 0x7f080602;
  public static final int icon_lc_fenxiang = 0x7f080603;
  public static final int icon_lc_guzheng = 0x7f080604;
  public static final int icon_lc_hyh = 0x7f080605;
  public static final int icon_lc_jianpan = 0x7f080606;
  public static final int icon_lc_jita = 0x7f080607;
  public static final int icon_lc_sc = 0x7f080608;
  public static final int icon_lc_yaoqing = 0x7f080609;
  public static final int icon_lc_yx_hifi_2 = 0x7f08060a;
  public static final int icon_lianjieguanbi = 0x7f08060b;
  public static final int icon_lianmai = 0x7f08060c;
  /**
   * The _dis, _nor and _sel endings sort in that order for both the shipin and yuyin groups. That
   * gives 0x7f08060d to 0x7f08060f and then 0x7f080610 to 0x7f080612, with shipin first because
   * 's' precedes 'y'.
   */
  public static final int icon_lianmai_shipin_dis = 0x7f08060d;
  public static final int icon_lianmai_shipin_nor = 0x7f08060e;
  public static final int icon_lianmai_shipin_sel = 0x7f08060f;
  public static final int icon_lianmai_yuyin_dis = 0x7f080610;
  public static final int icon_lianmai_yuyin_nor = 0x7f080611;
  public static final int icon_lianmai_yuyin_sel = 0x7f080612;
  public static final int icon_lianxian = 0x7f080613;
  public static final int icon_lingchang_touying = 0x7f080614;
  public static final int icon_list_man = 0x7f080615;
  public static final int icon_list_woman = 0x7f080616;
  public static final int icon_live_fm = 0x7f080617;
  public static final int icon_live_fm_gb = 0x7f080618;
  public static final int icon_live_liwu = 0x7f080619;
  public static final int icon_live_pking = 0x7f08061a;
  public static final int icon_live_yfb = 0x7f08061b;
  public static final int icon_live_zb_fayan = 0x7f08061c;
  public static final int icon_live_zp_daojishi = 0x7f08061d;
  public static final int icon_liwu = 0x7f08061e;
  public static final int icon_liwu_cheng = 0x7f08061f;
  public static final int icon_liwu_hong = 0x7f080620;
  public static final int icon_liwu_huang = 0x7f080621;
  public static final int icon_liwu_lan = 0x7f080622;
  public static final int icon_login_fm_qq = 0x7f080623;
  public static final int icon_login_fm_wx = 0x7f080624;
  public static final int icon_louzhu = 0x7f080625;
  public static final int icon_luping_nor = 0x7f080626;
  public static final int icon_luping_sel = 0x7f080627;
  public static final int icon_luzhishipin_huishan = 0x7f080628;
  public static final int icon_luzhishipin_xiangce = 0x7f080629;
  public static final int icon_lw = 0x7f08062a;
  public static final int icon_lw_xyzp = 0x7f08062b;
  public static final int icon_lw_zadan = 0x7f08062c;
  public static final int icon_lwfc_xdoy = 0x7f08062d;
  public static final int icon_lwq_jt = 0x7f08062e;
  public static final int icon_lx_guan = 0x7f08062f;
  public static final int icon_lx_kai = 0x7f080630;
  /**
   * The double underscore is part of these two names and must be written as declared. They sort
   * last and hold 0x7f080631 and 0x7f080632.
   */
  public static final int icon_lzbz__jianpan_nor = 0x7f080631;
  /**
   * This is the last shown field, with entry index 0x0632, or 1586 in decimal. Subtracting the
   * first index, 1193, gives 393 steps across 394 fields, so the one-step run has no gaps or
   * repeats. Every value stays below 0x80000000, so each is a positive int.
   */
  public static final int icon_lzbz__jianpan_sel = 0x7f080632;
}
