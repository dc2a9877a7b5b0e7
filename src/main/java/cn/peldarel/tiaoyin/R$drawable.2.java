/*
 * Holds compile-time int ids for drawable resources, one public static final field per drawable,
 * which other code hands to Android resource lookups such as Resources.getDrawable or
 * ImageView.setImageResource. There are no methods and no mutable state. Because each field is a
 * constant expression, javac copies its value into every class that reads it rather than loading
 * it from here at run time. Each value follows the packed 0xPPTTEEEE Android resource id layout:
 * top byte package 0x7f, next byte type 0x08, low 16 bits the entry index.
 */
package cn.peldarel.tiaoyin;

/**
 * Only static constants are declared, so nothing here needs an instance, and the class being final
 * rules out subclasses that could add or shadow fields.
 */
public final class R$drawable {
  /**
   * Worked decode of the first value: 0x7f08017c splits into package 0x7f, type 0x08 and entry
   * 0x017c, which is 380. The whole value is 2131230720 + 380 = 2131231100 in decimal, the form it
   * takes when printed in logs.
   */
  public static final int bg_party_gift_text_select=0x7f08017c;
  /**
   * Each field's entry index is one above the previous field's: 0x017c becomes 0x017d here.
   * Position in the list therefore fixes the value, and the values stay distinct.
   */
  public static final int bg_party_nor=0x7f08017d;
  public static final int bg_party_pk_blue=0x7f08017e;
  public static final int bg_party_pk_red=0x7f08017f;
  public static final int bg_party_text_nor=0x7f080180;
  /**
   * Since the top byte 0x7f is below 0x80, the int sign bit is clear. Every value in this class is
   * positive, so a test such as id > 0 separates a real id from 0 or a negative sentinel.
   */
  public static final int bg_pay_item_button=0x7f080181;
  public static final int bg_pay_way=0x7f080182;
  public static final int bg_photo_preview_download=0x7f080183;
  public static final int bg_photo_type=0x7f080184;
  public static final int bg_pipei_tu=0x7f080185;
  public static final int bg_pk=0x7f080186;
  public static final int bg_pk_bar_other=0x7f080187;
  public static final int bg_pk_bar_self=0x7f080188;
  public static final int bg_pk_dangdan=0x7f080189;
  public static final int bg_pk_ls=0x7f08018a;
  public static final int bg_pk_pingju=0x7f08018b;
  public static final int bg_pk_progress=0x7f08018c;
  public static final int bg_pk_set_select=0x7f08018d;
  public static final int bg_pk_set_selector=0x7f08018e;
  public static final int bg_pk_set_unselect=0x7f08018f;
  public static final int bg_pk_shengli=0x7f080190;
  /**
   * The low 16 bits reach 0x0191 (401) here. With the 380 base, this is the 22nd field, and 380 +
   * 21 = 401 confirms the steady +1 step.
   */
  public static final int bg_pm=0x7f080191;
  public static final int bg_poke_gift=0x7f080192;
  public static final int bg_pop_combo=0x7f080193;
  public static final int bg_pop_im_match_notice=0x7f080194;
  public static final int bg_pop_open_live=0x7f080195;
  public static final int bg_post_chorus_desc=0x7f080196;
  public static final int bg_post_video_decals_tab=0x7f080197;
  public static final int bg_profile_cw_header=0x7f080198;
  public static final int bg_profile_follow=0x7f080199;
  public static final int bg_profile_gift_wall=0x7f08019a;
  public static final int bg_profile_other=0x7f08019b;
  public static final int bg_profile_song_chorus=0x7f08019c;
  public static final int bg_profile_song_cover=0x7f08019d;
  public static final int bg_profile_song_item=0x7f08019e;
  public static final int bg_profile_song_lead=0x7f08019f;
  public static final int bg_profile_web_imig=0x7f0801a0;
  public static final int bg_prop_coin=0x7f0801a1;
  public static final int bg_push_button=0x7f0801a2;
  public static final int bg_qita=0x7f0801a3;
  public static final int bg_ql_nor=0x7f0801a4;
  public static final int bg_qp_ts=0x7f0801a5;
  public static final int bg_qsnmms_da=0x7f0801a6;
  public static final int bg_qsnmms_tc=0x7f0801a7;
  public static final int bg_quanzhuzhaomu=0x7f0801a8;
  public static final int bg_quanzixiao=0x7f0801a9;
  /**
   * Worked check: 0x01aa is 256 + 160 + 10 = 426, and 426 − 380 = 46. This is therefore the 47th
   * field, matching its place in the run.
   */
  public static final int bg_rb1=0x7f0801aa;
  public static final int bg_recharge_exrea=0x7f0801ab;
  public static final int bg_record_screen=0x7f0801ac;
  public static final int bg_remind_chat_voice=0x7f0801ad;
  public static final int bg_resend_code=0x7f0801ae;
  public static final int bg_rxgg=0x7f0801af;
  public static final int bg_saoxianjita=0x7f0801b0;
  public static final int bg_select_cover_complete=0x7f0801b1;
  public static final int bg_select_gift_num_list=0x7f0801b2;
  public static final int bg_select_song_cover_index=0x7f0801b3;
  public static final int bg_send_gif_button=0x7f0801b4;
  public static final int bg_sh=0x7f0801b5;
  public static final int bg_sh_bt=0x7f0801b6;
  public static final int bg_sh_bt_an=0x7f0801b7;
  public static final int bg_sh_yh=0x7f0801b8;
  public static final int bg_sh_yhzg=0x7f0801b9;
  public static final int bg_sh_zb=0x7f0801ba;
  public static final int bg_sh_zbzg=0x7f0801bb;
  public static final int bg_shch_1=0x7f0801bc;
  public static final int bg_shenfenzheng=0x7f0801bd;
  public static final int bg_sixintixing=0x7f0801be;
  public static final int bg_sk_zjjl=0x7f0801bf;
  public static final int bg_song_draft_button=0x7f0801c0;
  public static final int bg_song_lyric=0x7f0801c1;
  public static final int bg_song_select_accompany=0x7f0801c2;
  public static final int bg_sound_volume=0x7f0801c3;
  /**
   * Because these are constant expressions, they can serve as case labels in a switch over a
   * drawable id. Each label's value is fixed when the switch is compiled, not looked up when it
   * runs.
   */
  public static final int bg_splash=0x7f0801c4;
  public static final int bg_splay_search=0x7f0801c5;
  public static final int bg_switch_song_mode=0x7f0801c6;
  public static final int bg_sx_qh=0x7f0801c7;
  public static final int bg_sx_qinmiguanxi=0x7f0801c8;
  public static final int bg_sx_zayq=0x7f0801c9;
  public static final int bg_sy_bgk=0x7f0801ca;
  public static final int bg_sy_lckp_yfb=0x7f0801cb;
  public static final int bg_sy_lcyd=0x7f0801cc;
  public static final int bg_sy_sx=0x7f0801cd;
  public static final int bg_sy_tab=0x7f0801ce;
  public static final int bg_tab=0x7f0801cf;
  public static final int bg_tag_new=0x7f0801d0;
  public static final int bg_tanchangxiangguanshuoming=0x7f0801d1;
  public static final int bg_tc_1ydk=0x7f0801d2;
  public static final int bg_test_result=0x7f0801d3;
  public static final int bg_tf_qp=0x7f0801d4;
  public static final int bg_tips=0x7f0801d5;
  public static final int bg_tips_whisper=0x7f0801d6;
  public static final int bg_tongzhi=0x7f0801d7;
  public static final int bg_touxiang=0x7f0801d8;
  public static final int bg_touxiangwaikuang_nan=0x7f0801d9;
  public static final int bg_touxiangwaikuang_nv=0x7f0801da;
  /**
   * 0x01db is 475, which is 380 + 95, so this is the 96th field. Changing the number here alone
   * would leave callers compiled earlier still holding 0x7f0801db until they are recompiled.
   */
  public static final int bg_true_love_icon=0x7f0801db;
  public static final int bg_true_love_img=0x7f0801dc;
  public static final int bg_true_love_refuse=0x7f0801dd;
  public static final int bg_user_gift_wall=0x7f0801de;
  public static final int bg_voice_match_layout=0x7f0801df;
  public static final int bg_voice_mate_button=0x7f0801e0;
  public static final int bg_voice_mate_chat_msg=0x7f0801e1;
  public static final int bg_voice_sea_switch=0x7f0801e2;
  public static final int bg_vote_1=0x7f0801e3;
  public static final int bg_vote_2=0x7f0801e4;
  public static final int bg_wanshanziliao=0x7f0801e5;
  public static final int bg_wd_yf=0x7f0801e6;
  public static final int bg_wdfs_kthy=0x7f0801e7;
  public static final int bg_webview_dialog=0x7f0801e8;
  public static final int bg_wheel_tab=0x7f0801e9;
  public static final int bg_wheel_tab_layout=0x7f0801ea;
  public static final int bg_whisper_chorus=0x7f0801eb;
  public static final int bg_whisper_exposure_follow=0x7f0801ec;
  public static final int bg_whisper_mask_info=0x7f0801ed;
  public static final int bg_whisper_mask_rule=0x7f0801ee;
  /**
   * Two fields sharing one value would make both names fetch the same resource, and two equal
   * constants cannot both be case labels in one switch. The unbroken +1 run keeps every value here
   * unique.
   */
  public static final int bg_white=0x7f0801ef;
  public static final int bg_white_stroke_corner=0x7f0801f0;
  public static final int bg_withdraw_complete_info_tip=0x7f0801f1;
  public static final int bg_wuhuanjing=0x7f0801f2;
  public static final int bg_wxhl=0x7f0801f3;
  public static final int bg_xiazai_jita=0x7f0801f4;
  public static final int bg_xiazai_shfm=0x7f0801f5;
  public static final int bg_xiazai_youklili=0x7f0801f6;
  public static final int bg_xuanyue=0x7f0801f7;
  public static final int bg_xysd_k=0x7f0801f8;
  public static final int bg_yaoqinghaoyou=0x7f0801f9;
  public static final int bg_yellow_stroke_big_corner=0x7f0801fa;
  public static final int bg_yinyueren=0x7f0801fb;
  public static final int bg_yiyebaofu=0x7f0801fc;
  public static final int bg_ylbj=0x7f0801fd;
  public static final int bg_yqsn=0x7f0801fe;
  public static final int bg_yuansheng=0x7f0801ff;
  /**
   * The entry index crosses from 0x01ff to 0x0200 (512) here. Only the low 16 bits change, and the
   * 0x7f08 prefix is untouched, so the decode stays package 0x7f, type 0x08, entry 512.
   */
  public static final int bg_yushi=0x7f080200;
  public static final int bg_yuyin=0x7f080201;
  public static final int bg_yx_gs=0x7f080202;
  public static final int bg_yx_xs=0x7f080203;
  public static final int bg_yx_yy=0x7f080204;
  public static final int bg_yx_zs=0x7f080205;
  public static final int bg_yypp_th=0x7f080206;
  public static final int bg_yzss=0x7f080207;
  public static final int bg_zb1=0x7f080208;
  public static final int bg_zb2=0x7f080209;
  public static final int bg_zb3=0x7f08020a;
  public static final int bg_zbj_gz_bq=0x7f08020b;
  public static final int bg_zbj_nianshou=0x7f08020c;
  public static final int bg_zbj_shouhuzhixing=0x7f08020d;
  public static final int bg_zbj_yueshou=0x7f08020e;
  public static final int bg_zbj_zhoushou=0x7f08020f;
  public static final int bg_zhb1=0x7f080210;
  public static final int bg_zp_dipan=0x7f080211;
  public static final int bg_zp_zhizhen=0x7f080212;
  /**
   * 0x0213 is 512 + 19 = 531. 531 − 380 = 151, so this is the 152nd field and the sequence is
   * still gap-free past the 0x0200 boundary.
   */
  public static final int bianqian=0x7f080213;
  public static final int bianqian_border=0x7f080214;
  public static final int bixin500=0x7f080215;
  public static final int bj_sc_bj=0x7f080216;
  public static final int bnt_bianjihuati=0x7f080217;
  /**
   * Decimal form of this id: 2131230720 + 0x0218 (536) = 2131231256. That is the number to search
   * for when a drawable id shows up in a stack trace or log.
   */
  public static final int brvah_sample_footer_loading=0x7f080218;
  public static final int brvah_sample_footer_loading_progress=0x7f080219;
  public static final int btn_back_selector=0x7f08021a;
  public static final int btn_back_white=0x7f08021b;
  public static final int btn_bangdan_fenxiang=0x7f08021c;
  public static final int btn_bangdan_zan_nor1=0x7f08021d;
  public static final int btn_bangdan_zan_nor2=0x7f08021e;
  public static final int btn_bangdan_zan_sel=0x7f08021f;
  public static final int btn_banzou_guanbi=0x7f080220;
  public static final int btn_batter_lw_cz=0x7f080221;
  public static final int btn_batter_lw_gb=0x7f080222;
  public static final int btn_beauty_selector=0x7f080223;
  public static final int btn_bianqian=0x7f080224;
  public static final int btn_bind_nor=0x7f080225;
  public static final int btn_bind_sel=0x7f080226;
  public static final int btn_birth_cz=0x7f080227;
  public static final int btn_bm_nor=0x7f080228;
  public static final int btn_bofang=0x7f080229;
  public static final int btn_ce_fenxiang_chongxin=0x7f08022a;
  public static final int btn_ce_fenxiang_chongxin_pressed=0x7f08022b;
  public static final int btn_ceshijieguo_cs=0x7f08022c;
  public static final int btn_ceshijieguo_cs2=0x7f08022d;
  public static final int btn_chat_text_input=0x7f08022e;
  public static final int btn_chat_voice_press=0x7f08022f;
  public static final int btn_chat_voice_send_n=0x7f080230;
  public static final int btn_chat_voice_send_s=0x7f080231;
  /**
   * 0x0232 is 562, which is 380 + 182, so this is the 183rd field. The four following fields take
   * 0x0233 to 0x0235, then 0x0236, one each.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f080232;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080233;
  public static final int btn_checkbox_unchecked_mtrl=0x7f080234;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080235;
  public static final int btn_circle_zanting=0x7f080236;
  public static final int btn_common_chorus=0x7f080237;
  public static final int btn_common_record=0x7f080238;
  public static final int btn_common_record_sel=0x7f080239;
  public static final int btn_common_record_selector=0x7f08023a;
  public static final int btn_common_solo=0x7f08023b;
  public static final int btn_common_stop=0x7f08023c;
  public static final int btn_complete=0x7f08023d;
  public static final int btn_delete=0x7f08023e;
  /**
   * Entry 0x023f (575) minus the 380 base is 195, so this is the 196th field. The count and the
   * hex value agree, showing no skipped slots up to this point.
   */
  public static final int btn_denglu_qq=0x7f08023f;
  public static final int btn_denglu_shouji=0x7f080240;
  public static final int btn_denglu_weixin=0x7f080241;
  public static final int btn_edit_add=0x7f080242;
  public static final int btn_fabu_changge=0x7f080243;
  public static final int btn_fabu_cw=0x7f080244;
  public static final int btn_fabu_dongtai=0x7f080245;
  public static final int btn_fabu_hechang=0x7f080246;
  public static final int btn_fabu_huati_nor=0x7f080247;
  public static final int btn_fabu_huati_sel=0x7f080248;
  public static final int btn_fabu_shipin=0x7f080249;
  public static final int btn_fabu_shipin_quannei=0x7f08024a;
  public static final int btn_fabu_tiezi=0x7f08024b;
  public static final int btn_fastpk=0x7f08024c;
  public static final int btn_fenxiang=0x7f08024d;
  public static final int btn_foreground_selector=0x7f08024e;
  public static final int btn_foreground_selector_theme_purple=0x7f08024f;
  public static final int btn_gd_kaimai=0x7f080250;
  public static final int btn_gd_nor=0x7f080251;
  public static final int btn_gift_wall_jiantou=0x7f080252;
  public static final int btn_gm=0x7f080253;
  public static final int btn_green_shape=0x7f080254;
  public static final int btn_gsqz=0x7f080255;
  public static final int btn_guanbi=0x7f080256;
  public static final int btn_guanbi_bind_phone=0x7f080257;
  public static final int btn_guanfangbiaoqing=0x7f080258;
  /**
   * All fields share the 0x7f08 prefix. Any int whose top 16 bits are 0x7f08 falls in the same
   * type range as this class; masking with 0xffff0000 and comparing to 0x7f080000 tests that.
   */
  public static final int btn_guess=0x7f080259;
  public static final int btn_gzht=0x7f08025a;
  public static final int btn_hechang_kuaijin=0x7f08025b;
  public static final int btn_hechang_xiazaibendi=0x7f08025c;
  public static final int btn_huxiangguanzhu=0x7f08025d;
  public static final int btn_im_guanbi=0x7f08025e;
  public static final int btn_jc_delete=0x7f08025f;
  public static final int btn_jc_sanchu_nal=0x7f080260;
  public static final int btn_jc_sanchu_sel=0x7f080261;
  public static final int btn_jc_sanchu_sel_copy=0x7f080262;
  public static final int btn_jgg_1000xz=0x7f080263;
  public static final int btn_jgg_1000z=0x7f080264;
  public static final int btn_jgg_100xz=0x7f080265;
  public static final int btn_jgg_100z=0x7f080266;
  public static final int btn_jgg_10xz=0x7f080267;
  public static final int btn_jgg_10z=0x7f080268;
  public static final int btn_jgg_hl_ks=0x7f080269;
  public static final int btn_jgg_hl_xz=0x7f08026a;
  public static final int btn_jgg_hl_zc=0x7f08026b;
  public static final int btn_jgg_ks=0x7f08026c;
  public static final int btn_jiantou_down=0x7f08026d;
  public static final int btn_jiechangjilu_bofang=0x7f08026e;
  public static final int btn_jj=0x7f08026f;
  public static final int btn_kbd_jt=0x7f080270;
  /**
   * 0x0271 is 512 + 113 = 625, and 625 − 380 = 245. This is the 246th field, so halfway down the
   * list the values still advance by exactly one per field.
   */
  public static final int btn_ketaiye_jiechang=0x7f080271;
  public static final int btn_kszb_tjtx=0x7f080272;
  public static final int btn_ktv_play=0x7f080273;
  public static final int btn_ktv_zanting=0x7f080274;
  public static final int btn_lbgze=0x7f080275;
  public static final int btn_lingchang_guanzhu=0x7f080276;
  public static final int btn_ljqg=0x7f080277;
  public static final int btn_luyin_nor=0x7f080278;
  public static final int btn_luyin_sel=0x7f080279;
  public static final int btn_luzhishipin_nor=0x7f08027a;
  public static final int btn_luzhishipin_sel=0x7f08027b;
  public static final int btn_luzhishipin_xiayibu=0x7f08027c;
  public static final int btn_lw_cz=0x7f08027d;
  public static final int btn_lwrl=0x7f08027e;
  public static final int btn_mask_jiantou=0x7f08027f;
  public static final int btn_mask_me_jiantou=0x7f080280;
  public static final int btn_me_adb=0x7f080281;
  public static final int btn_me_bb=0x7f080282;
  public static final int btn_me_bdly=0x7f080283;
  public static final int btn_me_dj=0x7f080284;
  public static final int btn_me_jiantou=0x7f080285;
  public static final int btn_me_jiantou_black=0x7f080286;
  public static final int btn_me_jiantou_dark_yellow=0x7f080287;
  public static final int btn_me_jiantou_yellow=0x7f080288;
  public static final int btn_me_jiechangjilu=0x7f080289;
  public static final int btn_me_nan=0x7f08028a;
  public static final int btn_me_nv=0x7f08028b;
  public static final int btn_me_skgw=0x7f08028c;
  public static final int btn_me_vip_jiantou=0x7f08028d;
  public static final int btn_me_yf=0x7f08028e;
  public static final int btn_mfcq=0x7f08028f;
  public static final int btn_new_gray=0x7f080290;
  public static final int btn_pinglun=0x7f080291;
  public static final int btn_pk_bg=0x7f080292;
  public static final int btn_post_circle_bofang=0x7f080293;
  public static final int btn_qsn_gd=0x7f080294;
  public static final int btn_qzn_sx=0x7f080295;
  /**
   * 0x0296 is 662, which is 380 + 282, so this is the 283rd field. Its decimal id is 2131230720 +
   * 662 = 2131231382.
   */
  public static final int btn_radio_off_mtrl=0x7f080296;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080297;
  public static final int btn_radio_on_mtrl=0x7f080298;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080299;
  public static final int btn_reject_lm_bg=0x7f08029a;
  public static final int btn_release_del=0x7f08029b;
  public static final int btn_report_complete=0x7f08029c;
  public static final int btn_search=0x7f08029d;
  public static final int btn_search_guanbi=0x7f08029e;
  public static final int btn_send_selector=0x7f08029f;
  public static final int btn_sex_edit=0x7f0802a0;
  public static final int btn_sex_unable=0x7f0802a1;
  public static final int btn_shang_jiantou=0x7f0802a2;
  /**
   * 0x02a3 (675) minus 380 gives 295, so this is the 296th field. Reading the low four hex digits
   * and subtracting 0x017c gives any field's zero-based position here.
   */
  public static final int btn_shangchuanbanzou=0x7f0802a3;
  public static final int btn_shezhi_black=0x7f0802a4;
  public static final int btn_shuoming=0x7f0802a5;
  public static final int btn_shuoming_white=0x7f0802a6;
  public static final int btn_sixin=0x7f0802a7;
  public static final int btn_sixin_bofang=0x7f0802a8;
  public static final int btn_sixin_nal=0x7f0802a9;
  public static final int btn_sixin_sel=0x7f0802aa;
  public static final int btn_sixin_zanting=0x7f0802ab;
  public static final int btn_skill=0x7f0802ac;
  public static final int btn_skill_disable=0x7f0802ad;
  public static final int btn_skill_enable=0x7f0802ae;
  public static final int btn_soung_again=0x7f0802af;
  public static final int btn_soung_send=0x7f0802b0;
  public static final int btn_soung_send_sel=0x7f0802b1;
  public static final int btn_sphc=0x7f0802b2;
  public static final int btn_splay_next=0x7f0802b3;
  public static final int btn_splay_next_selector=0x7f0802b4;
  public static final int btn_st_bc=0x7f0802b5;
  public static final int btn_sy_kzb_nor=0x7f0802b6;
  public static final int btn_tab_fabu=0x7f0802b7;
  public static final int btn_tab_hl=0x7f0802b8;
  public static final int btn_tab_kx=0x7f0802b9;
  public static final int btn_tanchuang_guanbi=0x7f0802ba;
  public static final int btn_test_remind=0x7f0802bb;
  public static final int btn_test_stroken=0x7f0802bc;
  public static final int btn_tongxunlu=0x7f0802bd;
  public static final int btn_tuijian=0x7f0802be;
  public static final int btn_up_back_white=0x7f0802bf;
  public static final int btn_upload=0x7f0802c0;
  /**
   * Decode: 0x7f0802c1 has entry 0x02c1 = 705, and 705 − 380 = 325, so this is the 326th field.
   * Its decimal id is 2131230720 + 705 = 2131231425.
   */
  public static final int btn_vcode_enable=0x7f0802c1;
  public static final int btn_video_image_activiy=0x7f0802c2;
  public static final int btn_voice_mate_close=0x7f0802c3;
  public static final int btn_voice_soung_again=0x7f0802c4;
  public static final int btn_wancheng=0x7f0802c5;
  public static final int btn_wanchengfabu_nal=0x7f0802c6;
  public static final int btn_wanchengfabu_nor_copy=0x7f0802c7;
  public static final int btn_wanchengfabu_sel=0x7f0802c8;
  public static final int btn_wed_jiantou=0x7f0802c9;
  public static final int btn_xia_jiantou=0x7f0802ca;
  public static final int btn_xiangce_guanbi=0x7f0802cb;
  public static final int btn_xiayibu_sel=0x7f0802cc;
  public static final int btn_xiayibu_yuan=0x7f0802cd;
  public static final int btn_xiazaibendi=0x7f0802ce;
  public static final int btn_xiazaibendi_xiao=0x7f0802cf;
  public static final int btn_xiazaibendi_xiao1=0x7f0802d0;
  public static final int btn_xxdb=0x7f0802d1;
  public static final int btn_xy_sel=0x7f0802d2;
  public static final int btn_xy_sel2=0x7f0802d3;
  public static final int btn_xy_sel3=0x7f0802d4;
  /**
   * 0x02d5 is 725, which is 380 + 345. This is the 346th field, and the remaining entries run up
   * to 0x0306 with no gaps.
   */
  public static final int btn_xyl_pp=0x7f0802d5;
  public static final int btn_yaoinghaoyou_baocunhaibao=0x7f0802d6;
  public static final int btn_yaoinghaoyou_fenxiangjiahaoyou=0x7f0802d7;
  public static final int btn_yaoinghaoyou_yaoqingjiechang=0x7f0802d8;
  public static final int btn_yinseceshi=0x7f0802d9;
  public static final int btn_yinseceshi_bofang=0x7f0802da;
  public static final int btn_zan_nal=0x7f0802db;
  public static final int btn_zan_sel=0x7f0802dc;
  public static final int btn_zanting=0x7f0802dd;
  public static final int btn_zbj_zd_gb=0x7f0802de;
  public static final int but_hexianshanchu=0x7f0802df;
  public static final int but_jubaozhaoshanchu=0x7f0802e0;
  public static final int but_tianjiahexian=0x7f0802e1;
  public static final int but_zhibo_down_gb=0x7f0802e2;
  public static final int button_apm_complete=0x7f0802e3;
  public static final int button_create_live=0x7f0802e4;
  public static final int button_ff3850_big_corner=0x7f0802e5;
  public static final int button_join_chorus=0x7f0802e6;
  public static final int button_mianfei=0x7f0802e7;
  public static final int button_weizhuanzhong_xiao=0x7f0802e8;
  public static final int button_zhuanzhong_xiao=0x7f0802e9;
  /**
   * 0x02ea is 746 and 746 − 380 = 366, so this is the 367th field. Like every field, it is static,
   * so it is read as a class member and not through an object.
   */
  public static final int callback_button=0x7f0802ea;
  public static final int callback_guanbi=0x7f0802eb;
  public static final int caogaoxiang_bofang=0x7f0802ec;
  public static final int caomei500=0x7f0802ed;
  public static final int card_bg=0x7f0802ee;
  public static final int card_gift_rank_view_bg=0x7f0802ef;
  public static final int category_bg=0x7f0802f0;
  public static final int chat_audio_opposite_bg=0x7f0802f1;
  public static final int chat_audio_own_bg=0x7f0802f2;
  public static final int chat_text_opposite_bg=0x7f0802f3;
  public static final int chat_text_own_bg=0x7f0802f4;
  public static final int chat_unread=0x7f0802f5;
  public static final int chongxinceshi=0x7f0802f6;
  public static final int chord_bg=0x7f0802f7;
  public static final int chord_editable_foreground=0x7f0802f8;
  public static final int chord_indicator=0x7f0802f9;
  public static final int chord_mask=0x7f0802fa;
  public static final int chord_picker_left_bg=0x7f0802fb;
  public static final int chord_picker_right_bg=0x7f0802fc;
  /**
   * Entry 0x02fd is 765, which is 380 + 385, so this is the 386th field. The decode again gives
   * package 0x7f, type 0x08, entry 765.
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
  /**
   * Last value: entry 0x0306 is 774. 774 − 380 = 394, so the class holds 395 fields with
   * consecutive entries from 380 to 774. The decimal id is 2131230720 + 774 = 2131231494.
   */
  public static final int common_button_yellow_fec403=0x7f080306;
}
