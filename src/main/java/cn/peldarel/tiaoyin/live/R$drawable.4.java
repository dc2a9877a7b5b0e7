/*
 * Declares int handles for drawable resources, one public constant per name, each holding a packed
 * Android resource id. Other code passes these values to the platform's resource APIs to load an
 * image or drawable. There is no state, no method and no required call order. In the run shown,
 * names follow ASCII sort order and values rise strictly with them, so no two fields share a
 * value. Each value starts with 0x7f08, which places it in one package and one resource type.
 */
package cn.peldarel.tiaoyin.live;

/**
 * Excerpt of a larger generated class. This part declares a run of drawable
 * resource identifiers, from icon_reply_like_sel through life18.
 */
public final class R$drawable {
    /**
     * Values use the standard Android layout 0xPPTTEEEE: the top byte is the package id, the next
     * byte is the type id, and the low 16 bits are the entry index. Tracing this first value,
     * 0x7f0806a8 splits into package 0x7f, type 0x08 and entry 0x06a8, which is 1704 in decimal.
     * The top bit is clear, so every value here is a positive int. Signed comparisons and sorting
     * therefore match the hex order.
     */
    public static final int icon_reply_like_sel=0x7f0806a8;
    /**
     * Each field is a static final int set to a literal, so it is a compile-time constant. Java
     * copies the number into every class that reads it, so a class compiled against an older value
     * keeps that number until it is itself recompiled. Being constants, these fields can also
     * appear as switch case labels.
     */
    public static final int icon_rsdq_jia=0x7f0806a9;
    public static final int icon_rsdq_jian=0x7f0806aa;
    /**
     * Because the class is final and its members are static constants, it is never instantiated or
     * extended. It only serves as a namespace for these names.
     */
    public static final int icon_sanjiao=0x7f0806ab;
    public static final int icon_sc=0x7f0806ac;
    public static final int icon_sc_bb=0x7f0806ad;
    public static final int icon_sc_h=0x7f0806ae;
    public static final int icon_sc_l=0x7f0806af;
    public static final int icon_sc_sc=0x7f0806b0;
    public static final int icon_sc_sx=0x7f0806b1;
    public static final int icon_sc_tj=0x7f0806b2;
    public static final int icon_sc_zs=0x7f0806b3;
    public static final int icon_scjt=0x7f0806b4;
    /**
     * Related variants such as icon_scjt and icon_scjt_unable get neighbouring entries, 0x06b4 and
     * 0x06b5, only because their names sort next to each other. The numbers carry no link between
     * the two. Code that needs both refers to both fields by name.
     */
    public static final int icon_scjt_unable=0x7f0806b5;
    public static final int icon_search=0x7f0806b6;
    public static final int icon_search_white=0x7f0806b7;
    public static final int icon_seek_bar=0x7f0806b8;
    public static final int icon_set_pk_gb=0x7f0806b9;
    public static final int icon_sh_live_xw=0x7f0806ba;
    public static final int icon_sh_zbjl=0x7f0806bb;
    /**
     * Entries are not always contiguous. icon_sh_zbjl is 0x06bb and icon_shanchu is 0x06bd, so
     * 0x06bc belongs to no field here. Deriving one id by adding an offset to a neighbour can
     * produce a number that names none of these constants.
     */
    public static final int icon_shanchu=0x7f0806bd;
    public static final int icon_shangchuantouxiang=0x7f0806be;
    public static final int icon_share_moments=0x7f0806bf;
    public static final int icon_share_moments_xiao=0x7f0806c0;
    public static final int icon_share_qq=0x7f0806c1;
    public static final int icon_share_qq_xiao=0x7f0806c2;
    public static final int icon_share_qzone=0x7f0806c3;
    public static final int icon_share_qzone_xiao=0x7f0806c4;
    public static final int icon_share_sinaweibo=0x7f0806c5;
    public static final int icon_share_wechat=0x7f0806c6;
    public static final int icon_share_wechat_xiao=0x7f0806c7;
    /**
     * The _n and _s names alternate through this block: pyq, qq, qz and wx each take two adjacent
     * ids, from 0x06c8 through 0x06cf. A pair can be chosen by a flag between two named fields
     * without depending on the numeric step between them.
     */
    public static final int icon_share_zb_pyq_n=0x7f0806c8;
    public static final int icon_share_zb_pyq_s=0x7f0806c9;
    public static final int icon_share_zb_qq_n=0x7f0806ca;
    public static final int icon_share_zb_qq_s=0x7f0806cb;
    public static final int icon_share_zb_qz_n=0x7f0806cc;
    public static final int icon_share_zb_qz_s=0x7f0806cd;
    public static final int icon_share_zb_wx_n=0x7f0806ce;
    public static final int icon_share_zb_wx_s=0x7f0806cf;
    public static final int icon_sheikeyikan_suo=0x7f0806d0;
    public static final int icon_shengao_jiantou=0x7f0806d1;
    public static final int icon_shipin=0x7f0806d2;
    public static final int icon_shipin_fenxiang=0x7f0806d3;
    /**
     * Names ending _nor and _sel sort one after the other, so each pair sits at adjacent values,
     * here 0x06d4 and 0x06d5. The same pattern recurs further down for the biaoqing, gif,
     * shengyin, more and close names.
     */
    public static final int icon_shipin_zan_nor=0x7f0806d4;
    public static final int icon_shipin_zan_sel=0x7f0806d5;
    public static final int icon_shipinbofang=0x7f0806d6;
    public static final int icon_shiting_bofang=0x7f0806d7;
    public static final int icon_shiting_zanting=0x7f0806d8;
    public static final int icon_shiyong=0x7f0806d9;
    public static final int icon_shoufa=0x7f0806da;
    /**
     * The step from icon_shoufa at 0x06da to icon_shuaxin at 0x06de skips three entries. The gap
     * shows that the position of a name in this list does not predict its value.
     */
    public static final int icon_shuaxin=0x7f0806de;
    public static final int icon_sixin_weidu=0x7f0806df;
    public static final int icon_sixin_yidu=0x7f0806e0;
    public static final int icon_sixin_yiguanzhu=0x7f0806e1;
    public static final int icon_sjdl=0x7f0806e2;
    public static final int icon_sl_bbk=0x7f0806e3;
    public static final int icon_sound_console_pause=0x7f0806e4;
    public static final int icon_sound_console_play=0x7f0806e5;
    public static final int icon_sp_liwu=0x7f0806e6;
    public static final int icon_srwa=0x7f0806e7;
    public static final int icon_suipian_mini=0x7f0806e8;
    public static final int icon_suo=0x7f0806e9;
    public static final int icon_suo_white=0x7f0806ea;
    public static final int icon_suozhu=0x7f0806eb;
    /**
     * All icon_sx_ names form one unbroken block, from 0x06ec to 0x0711. Sorting by name keeps a
     * shared prefix together. The ids are still separate handles, not a numbered series.
     */
    public static final int icon_sx_add=0x7f0806ec;
    public static final int icon_sx_bianji=0x7f0806ed;
    public static final int icon_sx_biaoqing_nor=0x7f0806ee;
    public static final int icon_sx_biaoqing_sel=0x7f0806ef;
    public static final int icon_sx_cgyx=0x7f0806f0;
    public static final int icon_sx_cjsd=0x7f0806f1;
    public static final int icon_sx_df_bu=0x7f0806f2;
    public static final int icon_sx_df_jd=0x7f0806f3;
    public static final int icon_sx_df_st=0x7f0806f4;
    public static final int icon_sx_dmx=0x7f0806f5;
    public static final int icon_sx_dmx_h=0x7f0806f6;
    public static final int icon_sx_dmx_l=0x7f0806f7;
    public static final int icon_sx_fhk=0x7f0806f8;
    public static final int icon_sx_fs=0x7f0806f9;
    public static final int icon_sx_gb=0x7f0806fa;
    public static final int icon_sx_gif_nor=0x7f0806fb;
    public static final int icon_sx_gif_sel=0x7f0806fc;
    public static final int icon_sx_hftx=0x7f0806fd;
    public static final int icon_sx_hz=0x7f0806fe;
    public static final int icon_sx_jiahao=0x7f0806ff;
    public static final int icon_sx_jiahao_guanbi=0x7f080700;
    public static final int icon_sx_jianpan=0x7f080701;
    public static final int icon_sx_liwu=0x7f080702;
    public static final int icon_sx_liwu_s=0x7f080703;
    public static final int icon_sx_pp=0x7f080704;
    public static final int icon_sx_pp_hui=0x7f080705;
    public static final int icon_sx_pp_jt=0x7f080706;
    public static final int icon_sx_qbyd=0x7f080707;
    public static final int icon_sx_thjs_me=0x7f080708;
    public static final int icon_sx_thjs_ta=0x7f080709;
    public static final int icon_sx_tupian=0x7f08070a;
    public static final int icon_sx_wo_bu=0x7f08070b;
    public static final int icon_sx_wo_jd=0x7f08070c;
    public static final int icon_sx_wo_st=0x7f08070d;
    public static final int icon_sx_yqjc=0x7f08070e;
    public static final int icon_sx_yuyin=0x7f08070f;
    public static final int icon_sx_zhaoxiang=0x7f080710;
    public static final int icon_sx_zxh=0x7f080711;
    public static final int icon_sy_mmlts=0x7f080712;
    public static final int icon_sy_more=0x7f080713;
    public static final int icon_sy_shengyin_nor=0x7f080714;
    public static final int icon_sy_shengyin_sel=0x7f080715;
    public static final int icon_sy_sixin=0x7f080716;
    /**
     * After icon_sy_sixin at 0x0716 the next value is 0x0719. Two entry numbers are skipped inside
     * the icon_sy_ names.
     */
    public static final int icon_sy_vip=0x7f080719;
    public static final int icon_sy_xbtj=0x7f08071a;
    public static final int icon_sy_xl=0x7f08071b;
    public static final int icon_sy_xylpp=0x7f08071c;
    public static final int icon_sy_yingyao=0x7f08071d;
    public static final int icon_sydq_you=0x7f08071e;
    public static final int icon_sydq_zuo=0x7f08071f;
    public static final int icon_szf=0x7f080720;
    public static final int icon_tancang_sheng=0x7f080721;
    public static final int icon_tanchang=0x7f080722;
    public static final int icon_tf_jh=0x7f080723;
    public static final int icon_tf_jt=0x7f080724;
    public static final int icon_tf_lbm=0x7f080725;
    public static final int icon_tf_pj=0x7f080726;
    public static final int icon_tf_pk_h=0x7f080727;
    public static final int icon_tf_pk_l=0x7f080728;
    public static final int icon_tf_pkb=0x7f080729;
    public static final int icon_tf_pm=0x7f08072a;
    public static final int icon_tf_sl=0x7f08072b;
    public static final int icon_tf_vs=0x7f08072c;
    public static final int icon_tiaojie=0x7f08072d;
    public static final int icon_tiezhi=0x7f08072e;
    public static final int icon_tishi_lianjie=0x7f08072f;
    public static final int icon_topic_like_nor=0x7f080730;
    public static final int icon_true_love=0x7f080731;
    public static final int icon_tuanmie=0x7f080732;
    public static final int icon_tuijian_guanzhu=0x7f080733;
    public static final int icon_tupian=0x7f080734;
    public static final int icon_tx=0x7f080735;
    public static final int icon_tyt_cl=0x7f080736;
    public static final int icon_tyt_tsg=0x7f080737;
    public static final int icon_tyt_tsk=0x7f080738;
    public static final int icon_video_lm=0x7f080739;
    /**
     * icon_vip through icon_vip_wkt take 0x073a to 0x073d. The bare name sorts ahead of its
     * suffixed forms because it is a prefix of them.
     */
    public static final int icon_vip=0x7f08073a;
    public static final int icon_vip_kt=0x7f08073b;
    public static final int icon_vip_me=0x7f08073c;
    public static final int icon_vip_wkt=0x7f08073d;
    public static final int icon_voice_lm=0x7f08073e;
    public static final int icon_volume=0x7f08073f;
    public static final int icon_w_close=0x7f080740;
    public static final int icon_wangguan_lan=0x7f080741;
    public static final int icon_wangguan_zi=0x7f080742;
    public static final int icon_wdyf_smrz=0x7f080743;
    public static final int icon_wheel_beibao=0x7f080744;
    public static final int icon_wheel_gengduo=0x7f080745;
    public static final int icon_wheel_gongshibang=0x7f080746;
    public static final int icon_white70_return=0x7f080747;
    public static final int icon_white_dot=0x7f080748;
    public static final int icon_whole=0x7f080749;
    public static final int icon_wo_bofang=0x7f08074a;
    public static final int icon_wo_bofang_s=0x7f08074b;
    public static final int icon_wode_chongxinshangchuan=0x7f08074c;
    public static final int icon_wode_shanchu=0x7f08074d;
    public static final int icon_wubanzou=0x7f08074e;
    public static final int icon_wugift=0x7f08074f;
    public static final int icon_wuguanzhu=0x7f080750;
    public static final int icon_wulingchang=0x7f080751;
    public static final int icon_wuliwu=0x7f080752;
    public static final int icon_wuluyin=0x7f080753;
    public static final int icon_wupinglun=0x7f080754;
    public static final int icon_wuxiaoxi=0x7f080755;
    public static final int icon_wuziliao=0x7f080756;
    public static final int icon_wx=0x7f080757;
    public static final int icon_xc_shouqi=0x7f080758;
    public static final int icon_xc_xiala=0x7f080759;
    public static final int icon_xiangqing_gengduo=0x7f08075a;
    public static final int icon_xiangqingye_nor=0x7f08075b;
    public static final int icon_xiangqingye_sel=0x7f08075c;
    public static final int icon_xiaoquanzhu=0x7f08075d;
    /**
     * icon_xiaoquanzhu ends at 0x075d and icon_xin begins at 0x0760. Like the other gaps, this
     * means the field count and the value range differ.
     */
    public static final int icon_xin=0x7f080760;
    public static final int icon_xtx=0x7f080761;
    public static final int icon_xuanze=0x7f080762;
    public static final int icon_xuanzhong=0x7f080763;
    public static final int icon_xuanzhuan=0x7f080764;
    public static final int icon_xx_jt=0x7f080765;
    public static final int icon_xyb=0x7f080766;
    public static final int icon_xys=0x7f080767;
    public static final int icon_xzgq_sx=0x7f080768;
    public static final int icon_yangshengqi_guanbi=0x7f080769;
    public static final int icon_yangshengqi_kaiqi=0x7f08076a;
    public static final int icon_yaoqingjiechang=0x7f08076b;
    public static final int icon_yibangding=0x7f08076c;
    public static final int icon_yinfu=0x7f08076d;
    public static final int icon_yinliang=0x7f08076e;
    public static final int icon_yizhui=0x7f08076f;
    public static final int icon_yl_g=0x7f080770;
    public static final int icon_yl_k=0x7f080771;
    public static final int icon_ypzb=0x7f080772;
    public static final int icon_ysh=0x7f080773;
    public static final int icon_ysh_l=0x7f080774;
    public static final int icon_ysh_x=0x7f080775;
    public static final int icon_ysh_x_l=0x7f080776;
    public static final int icon_yula_cjgd=0x7f080777;
    public static final int icon_yulan_bc=0x7f080778;
    public static final int icon_yulan_cjhs=0x7f080779;
    public static final int icon_yulan_qpt=0x7f08077a;
    public static final int icon_yuyin=0x7f08077b;
    public static final int icon_yuyin_guanbi=0x7f08077c;
    public static final int icon_yuyinbofang=0x7f08077d;
    public static final int icon_yuyinzanting=0x7f08077e;
    public static final int icon_za_zsmp=0x7f08077f;
    public static final int icon_zbd_bm=0x7f080780;
    public static final int icon_zbd_bm_pk=0x7f080781;
    public static final int icon_zbd_bm_zb=0x7f080782;
    public static final int icon_zbd_km=0x7f080783;
    public static final int icon_zbd_more_nor=0x7f080784;
    public static final int icon_zbd_more_sel=0x7f080785;
    /**
     * Names ending _selector take ordinary drawable ids, here 0x0786 right after the _nor and _sel
     * entries. Whatever resource file backs a name, its field is the same kind of int handle under
     * type byte 0x08.
     */
    public static final int icon_zbd_more_selector=0x7f080786;
    public static final int icon_zbd_sx=0x7f080787;
    public static final int icon_zbd_szbj=0x7f080788;
    public static final int icon_zbd_xx_nor=0x7f080789;
    public static final int icon_zbj_1ydk=0x7f08078a;
    public static final int icon_zbj_bangyi=0x7f08078b;
    public static final int icon_zbj_gb=0x7f08078c;
    public static final int icon_zbj_jd=0x7f08078d;
    public static final int icon_zbj_lianjiezhong=0x7f08078e;
    public static final int icon_zbj_lm_hg=0x7f08078f;
    public static final int icon_zbj_pk=0x7f080790;
    public static final int icon_zbj_ty_chat_selector=0x7f080791;
    public static final int icon_zbj_ty_close_nor=0x7f080792;
    public static final int icon_zbj_ty_close_sel=0x7f080793;
    /**
     * For icon_zbj_ty_close the three related names _nor, _sel and _selector land on 0x0792,
     * 0x0793 and 0x0794. The fx group repeats this from 0x0796 to 0x0798, following a plain
     * icon_zbj_ty_fx at 0x0795.
     */
    public static final int icon_zbj_ty_close_selector=0x7f080794;
    public static final int icon_zbj_ty_fx=0x7f080795;
    public static final int icon_zbj_ty_fx_nor=0x7f080796;
    public static final int icon_zbj_ty_fx_sel=0x7f080797;
    public static final int icon_zbj_ty_fx_selector=0x7f080798;
    public static final int icon_zbj_ty_fzid=0x7f080799;
    public static final int icon_zbj_ty_im_selector=0x7f08079a;
    public static final int icon_zbj_ty_lm_nor=0x7f08079b;
    public static final int icon_zbj_ty_xx_nor=0x7f08079c;
    public static final int icon_zbj_ty_xx_sel=0x7f08079d;
    public static final int icon_zclc_nan_nor=0x7f08079e;
    public static final int icon_zclc_nan_sel=0x7f08079f;
    public static final int icon_zclc_nv_nor=0x7f0807a0;
    public static final int icon_zclc_nv_sel=0x7f0807a1;
    public static final int icon_zclc_sczp=0x7f0807a2;
    public static final int icon_zclc_touxiang=0x7f0807a3;
    public static final int icon_zcxh=0x7f0807a4;
    /**
     * icon_zcxh is 0x07a4, which is 1956 in decimal, and icon_zhiding is 0x07a7, which is 1959.
     * Entries 1957 and 1958 have no name here.
     */
    public static final int icon_zhiding=0x7f0807a7;
    public static final int icon_zhua=0x7f0807a8;
    public static final int icon_zhuangshi_liwu=0x7f0807a9;
    public static final int icon_zhuiju=0x7f0807aa;
    public static final int icon_zi_miaobian=0x7f0807ab;
    public static final int icon_zidingyitianjia=0x7f0807ac;
    public static final int icon_zk=0x7f0807ad;
    public static final int icon_zly_gz=0x7f0807ae;
    public static final int icon_zly_sx=0x7f0807af;
    public static final int icon_zly_ygz_2=0x7f0807b0;
    /**
     * icon_zp_1 to icon_zp_3 hold 0x07b1, 0x07b2 and 0x07b3. They happen to be consecutive because
     * their names sort together. Code that picks one of them by number can keep these fields in an
     * array to avoid relying on that spacing.
     */
    public static final int icon_zp_1=0x7f0807b1;
    public static final int icon_zp_2=0x7f0807b2;
    public static final int icon_zp_3=0x7f0807b3;
    public static final int icon_zp_beibao=0x7f0807b4;
    public static final int icon_zp_c=0x7f0807b5;
    public static final int icon_zp_gengduo=0x7f0807b6;
    public static final int icon_zp_gongshibang=0x7f0807b7;
    public static final int icon_zp_paihangbang=0x7f0807b8;
    public static final int icon_zp_shuaxin=0x7f0807b9;
    public static final int icon_zsh=0x7f0807ba;
    public static final int icon_zsh_l=0x7f0807bb;
    public static final int icon_zsh_x=0x7f0807bc;
    public static final int icon_zsh_x_l=0x7f0807bd;
    public static final int icon_zuanpan_live=0x7f0807be;
    /**
     * Sorting is by character code. In "icon_zuanpan_live" versus "iconfont_…", the underscore
     * (0x5F) ranks below 'f' (0x66), so every icon_ name precedes iconfont_appxiugaiicon_24 and
     * iconshaixuan.
     */
    public static final int iconfont_appxiugaiicon_24=0x7f0807bf;
    public static final int iconshaixuan=0x7f0807c0;
    public static final int im_heart_progcess=0x7f0807c1;
    public static final int im_sending=0x7f0807c2;
    public static final int im_voice_play_anim_l=0x7f0807c3;
    public static final int im_voice_play_anim_r=0x7f0807c4;
    /**
     * The image_ names follow the im_ names for the same reason: the underscore in "im_" ranks
     * below the 'a' in "ima". Their values continue the run at 0x07c5.
     */
    public static final int image_divider=0x7f0807c5;
    public static final int image_dm_dj_6_xx1=0x7f0807c6;
    public static final int image_dm_dj_6_xx2=0x7f0807c7;
    public static final int image_dm_dj_6_xx3=0x7f0807c8;
    public static final int image_dm_rb1_lg=0x7f0807c9;
    public static final int image_dm_ts=0x7f0807ca;
    public static final int image_dt_k=0x7f0807cb;
    public static final int image_dt_logo=0x7f0807cc;
    public static final int image_kbd_dz=0x7f0807cd;
    public static final int image_logo=0x7f0807ce;
    public static final int image_lw_lj=0x7f0807cf;
    public static final int image_lw_zs=0x7f0807d0;
    public static final int image_qzgg=0x7f0807d1;
    public static final int image_qzgg_lw=0x7f0807d2;
    public static final int image_selected=0x7f0807d3;
    public static final int image_unselected=0x7f0807d4;
    public static final int image_zb_k=0x7f0807d5;
    public static final int image_zbj_tc_px=0x7f0807d6;
    public static final int img=0x7f0807d7;
    /**
     * Names sort as strings, not as numbers. The img_ digits therefore run 1, 11, 21, 31, 41, 51,
     * 6, 61, with values 0x07d8 through 0x07df in that order. img_6 receives a higher id than
     * img_51.
     */
    public static final int img_1=0x7f0807d8;
    public static final int img_11=0x7f0807d9;
    public static final int img_21=0x7f0807da;
    public static final int img_31=0x7f0807db;
    public static final int img_41=0x7f0807dc;
    public static final int img_51=0x7f0807dd;
    public static final int img_6=0x7f0807de;
    public static final int img_61=0x7f0807df;
    public static final int img_at=0x7f0807e0;
    public static final int img_bd_d=0x7f0807e1;
    public static final int img_bixin_tc=0x7f0807e2;
    public static final int img_cp_yypp=0x7f0807e3;
    public static final int img_dl=0x7f0807e4;
    public static final int img_gd_b_nor=0x7f0807e5;
    public static final int img_gd_s_nor=0x7f0807e6;
    public static final int img_gry_lr=0x7f0807e7;
    public static final int img_jh_di_tx=0x7f0807e8;
    public static final int img_jh_di_zfz=0x7f0807e9;
    public static final int img_jh_hljxzan=0x7f0807ea;
    public static final int img_jh_nan=0x7f0807eb;
    public static final int img_jh_nv=0x7f0807ec;
    public static final int img_jh_sjan=0x7f0807ed;
    public static final int img_jh_xrzfb=0x7f0807ee;
    public static final int img_jiax=0x7f0807ef;
    public static final int img_jx=0x7f0807f0;
    public static final int img_lb=0x7f0807f1;
    public static final int img_mate_bg=0x7f0807f2;
    public static final int img_me_lingchangxiangce=0x7f0807f3;
    public static final int img_process=0x7f0807f4;
    public static final int img_progress=0x7f0807f5;
    /**
     * img_progress is 0x07f5 and img_sx_pj is 0x07f7. No field in this run holds 0x07f6.
     */
    public static final int img_sx_pj=0x7f0807f7;
    public static final int img_sx_sb=0x7f0807f8;
    public static final int img_sx_sl=0x7f0807f9;
    public static final int img_sx_yypp=0x7f0807fa;
    public static final int img_vip_di=0x7f0807fb;
    public static final int img_wdlmcp=0x7f0807fc;
    public static final int img_x=0x7f0807fd;
    /**
     * img_x at 0x07fd is followed by img_zhiding at 0x07ff. This is the last gap in the run shown.
     */
    public static final int img_zhiding=0x7f0807ff;
    public static final int img_zhj_jt=0x7f080800;
    public static final int img_zhj_zd=0x7f080801;
    public static final int indicator_circle_tab=0x7f080802;
    public static final int input_bg=0x7f080803;
    /**
     * The iocn_ names are kept exactly as spelled. Because "io" sorts after "in", they come after
     * indicator_circle_tab and input_bg, at 0x0804 and 0x0805. Any reference must use this exact
     * spelling, since the compiler matches field names literally.
     */
    public static final int iocn_hj_sh_yr=0x7f080804;
    public static final int iocn_xy_sh_yr=0x7f080805;
    public static final int item_comment_liwu=0x7f080806;
    public static final int item_comment_mask=0x7f080807;
    /**
     * The item_ names form one block from 0x0806 to 0x0824. The noble_35, noble_40 and noble_45
     * entries sit at three consecutive values because their two-digit suffixes sort in numeric
     * order.
     */
    public static final int item_cover_foreground_selected=0x7f080808;
    public static final int item_cs_img_txt_bg=0x7f080809;
    public static final int item_live_msg_content_bg=0x7f08080a;
    public static final int item_live_msg_content_guard_bg=0x7f08080b;
    public static final int item_live_msg_content_noble_35=0x7f08080c;
    public static final int item_live_msg_content_noble_40=0x7f08080d;
    public static final int item_live_msg_content_noble_45=0x7f08080e;
    public static final int item_live_msg_moon_box_bg=0x7f08080f;
    public static final int item_live_set_bg_borders=0x7f080810;
    public static final int item_msg_offical_warning_bg=0x7f080811;
    public static final int item_phone_list_dialog_bg=0x7f080812;
    public static final int item_select_view_foreground=0x7f080813;
    /**
     * item_song_guess_bg_1 to _4 occupy 0x0814 to 0x0817. A one-based number n maps to these
     * fields only through an explicit table or switch, because the constants are separate names.
     */
    public static final int item_song_guess_bg_1=0x7f080814;
    public static final int item_song_guess_bg_2=0x7f080815;
    public static final int item_song_guess_bg_3=0x7f080816;
    public static final int item_song_guess_bg_4=0x7f080817;
    public static final int item_splay_hot_bg=0x7f080818;
    public static final int item_test_white_bg=0x7f080819;
    public static final int item_test_yellow_bg=0x7f08081a;
    public static final int item_topic_checked=0x7f08081b;
    public static final int item_topic_normal=0x7f08081c;
    public static final int item_topic_selector=0x7f08081d;
    public static final int item_topic_video_selector_white=0x7f08081e;
    public static final int item_user_see_me_follow=0x7f08081f;
    public static final int item_user_see_me_followed=0x7f080820;
    public static final int item_video_flow_follow_add_icon=0x7f080821;
    public static final int item_video_flow_follow_icon=0x7f080822;
    public static final int item_video_flow_reply_icon=0x7f080823;
    public static final int item_video_flow_share_icon=0x7f080824;
    /**
     * Names without a shared prefix, such as jiqi and julandiao, still fall into the single
     * alphabetical sequence. Their values, 0x0825 through 0x0827, continue the numbering without a
     * break.
     */
    public static final int jiqi=0x7f080825;
    public static final int jubao_fabu_tianjia=0x7f080826;
    public static final int julandiao=0x7f080827;
    public static final int ktv_add_unable=0x7f080828;
    public static final int ktv_agree=0x7f080829;
    public static final int ktv_bg=0x7f08082a;
    public static final int ktv_dialog_bg=0x7f08082b;
    /**
     * The ktv_effect_ variants run from 0x082c to 0x0831 in name order: blue, lightblue, none,
     * purple, unsel, yellow. Their order reflects the spelling, not any relation between the
     * images.
     */
    public static final int ktv_effect_blue=0x7f08082c;
    public static final int ktv_effect_lightblue=0x7f08082d;
    public static final int ktv_effect_none=0x7f08082e;
    public static final int ktv_effect_purple=0x7f08082f;
    public static final int ktv_effect_unsel=0x7f080830;
    public static final int ktv_effect_yellow=0x7f080831;
    public static final int ktv_grey_btn=0x7f080832;
    public static final int ktv_hyp_bg=0x7f080833;
    public static final int ktv_indicator=0x7f080834;
    public static final int ktv_orange_btn=0x7f080835;
    public static final int ktv_role_bg=0x7f080836;
    public static final int ktv_role_host=0x7f080837;
    public static final int ktv_role_singer=0x7f080838;
    public static final int ktv_search_bg=0x7f080839;
    public static final int ktv_seekbar_bg=0x7f08083a;
    public static final int ktv_yellow_btn=0x7f08083b;
    public static final int kuang_zi=0x7f08083c;
    public static final int laba=0x7f08083d;
    /**
     * lan_01 to lan_10 use zero-padded numbers, so string order equals numeric order. Their values
     * run from 0x083e to 0x0847, and 0x083e plus 9 gives 0x0847.
     */
    public static final int lan_01=0x7f08083e;
    public static final int lan_02=0x7f08083f;
    public static final int lan_03=0x7f080840;
    public static final int lan_04=0x7f080841;
    public static final int lan_05=0x7f080842;
    public static final int lan_06=0x7f080843;
    public static final int lan_07=0x7f080844;
    public static final int lan_08=0x7f080845;
    public static final int lan_09=0x7f080846;
    public static final int lan_10=0x7f080847;
    public static final int landiaojiaopian=0x7f080848;
    public static final int lengsediao1=0x7f080849;
    public static final int lengyang=0x7f08084a;
    public static final int lianaichaotian=0x7f08084b;
    /**
     * lianmai0001 to lianmai0015 are fifteen consecutive ids. For example, 0x084c plus 14 gives
     * 0x085a, the value of lianmai0015. An array of these fields keeps the frame order even if the
     * numbering differs in another build.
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
    public static final int liansheng_lan=0x7f08085b;
    public static final int liansheng_zi=0x7f08085c;
    /**
     * life01 to life18 likewise run unbroken. 0x085d plus 17 gives 0x086e, the value of life18,
     * which is 2158 in decimal.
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
    /**
     * The run ends here. From 1704 to 2158 there are 455 possible entry numbers. With 443 fields
     * declared, the twelve skipped entries account for the difference: 0x06bc, 0x06db to 0x06dd,
     * 0x0717, 0x0718, 0x075e, 0x075f, 0x07a5, 0x07a6, 0x07f6 and 0x07fe.
     */
    public static final int life18=0x7f08086e;
}
