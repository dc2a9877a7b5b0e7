/*
 * Maps each string resource name to a fixed int id, so code can name a string resource by a symbol
 * instead of a raw number. The class holds only public static final int constants. It has no
 * methods and no mutable state, so there is no call order to respect. The values form one dense
 * run: each constant is exactly one greater than the one before it, from 0x7F100000 to 0x7F100134,
 * so the 309 constants cover entry indices 0 through 308 with no gaps or repeats. The initializers
 * are compile-time constants, so javac copies the numbers into any class that reads them.
 */
package cn.peldarel.tiaoyin;

// Generated class holding integer identifiers for string resources.
public final class R$string {
    /**
     * Under the standard Android id layout 0xPPTTEEEE, the top byte 0x7F is the package byte for
     * an app's own resources. The next byte, 0x10, is the type byte shared by every id in this
     * class, and the low 16 bits are the entry index. Here the entry is 0x0000, so HH_MM is entry
     * 0. Upper-case names such as this one and MM_DD come before the lower-case names because
     * capitals have smaller character codes.
     */
    public static final int HH_MM = 0x7F100000;
    public static final int MM_DD = 0x7F100001;
    /**
     * The abc_ group takes entries 0x02 through 0x1C, which is 27 consecutive ids. Names are
     * ordered by character code rather than word by word. So abc_activity_chooser_view_see_all
     * comes before abc_activitychooserview_choose_application: at the first difference, '_' (0x5F)
     * sorts below 'c' (0x63).
     */
    public static final int abc_action_bar_home_description = 0x7F100002;
    public static final int abc_action_bar_up_description = 0x7F100003;
    public static final int abc_action_menu_overflow_description = 0x7F100004;
    public static final int abc_action_mode_done = 0x7F100005;
    public static final int abc_activity_chooser_view_see_all = 0x7F100006;
    public static final int abc_activitychooserview_choose_application = 0x7F100007;
    public static final int abc_capital_off = 0x7F100008;
    public static final int abc_capital_on = 0x7F100009;
    public static final int abc_menu_alt_shortcut_label = 0x7F10000A;
    public static final int abc_menu_ctrl_shortcut_label = 0x7F10000B;
    public static final int abc_menu_delete_shortcut_label = 0x7F10000C;
    public static final int abc_menu_enter_shortcut_label = 0x7F10000D;
    public static final int abc_menu_function_shortcut_label = 0x7F10000E;
    public static final int abc_menu_meta_shortcut_label = 0x7F10000F;
    public static final int abc_menu_shift_shortcut_label = 0x7F100010;
    public static final int abc_menu_space_shortcut_label = 0x7F100011;
    public static final int abc_menu_sym_shortcut_label = 0x7F100012;
    public static final int abc_prepend_shortcut_label = 0x7F100013;
    public static final int abc_search_hint = 0x7F100014;
    public static final int abc_searchview_description_clear = 0x7F100015;
    public static final int abc_searchview_description_query = 0x7F100016;
    public static final int abc_searchview_description_search = 0x7F100017;
    public static final int abc_searchview_description_submit = 0x7F100018;
    public static final int abc_searchview_description_voice = 0x7F100019;
    public static final int abc_shareactionprovider_share_with = 0x7F10001A;
    public static final int abc_shareactionprovider_share_with_application = 0x7F10001B;
    public static final int abc_toolbar_collapse_description = 0x7F10001C;
    public static final int ablum_not_supported = 0x7F10001D;
    public static final int about_tiaoyin = 0x7F10001E;
    public static final int about_us = 0x7F10001F;
    public static final int accept = 0x7F100020;
    public static final int accept_invite = 0x7F100021;
    public static final int accept_invited_num = 0x7F100022;
    public static final int accept_pk_switch = 0x7F100023;
    public static final int accepted_invite = 0x7F100024;
    public static final int accompany_author = 0x7F100025;
    public static final int accompany_correct = 0x7F100026;
    public static final int accompany_sing_test_duration = 0x7F100027;
    public static final int accompany_sing_test_tip = 0x7F100028;
    public static final int account_id = 0x7F100029;
    /**
     * Each constant holds an id, not the text itself, so reading ad_app_id yields only the number
     * 0x7F10002A. The actual string must be resolved at runtime, for example through
     * Context.getString or Resources.getString. Those look the entry up in the resource table for
     * the active configuration.
     */
    public static final int ad_app_id = 0x7F10002A;
    public static final int ad_code_id_1 = 0x7F10002B;
    public static final int ad_code_id_2 = 0x7F10002C;
    public static final int ad_tip = 0x7F10002D;
    public static final int add = 0x7F10002E;
    /**
     * addSymbol comes after add, because a shorter prefix sorts first. It comes before add_account
     * because capital 'S' (0x53) sorts below '_' (0x5F). Because the run is dense and follows this
     * order, inserting a name in its sorted place while keeping the run gap-free means renumbering
     * every constant after it.
     */
    public static final int addSymbol = 0x7F10002F;
    public static final int add_account = 0x7F100030;
    public static final int add_account_yes = 0x7F100031;
    public static final int add_create_circle = 0x7F100032;
    public static final int add_follow = 0x7F100033;
    public static final int add_topic = 0x7F100034;
    public static final int add_up_expr_format = 0x7F100035;
    public static final int address_address = 0x7F100036;
    public static final int address_get = 0x7F100037;
    public static final int address_name = 0x7F100038;
    /**
     * The agc_ block runs from 0x7F100039 to 0x7F100073, which is 59 consecutive entries whose
     * names carry long hexadecimal suffixes. Treat each name as an opaque key and refer to it by
     * the exact symbol, since nothing in this class gives the suffix any meaning. Two names that
     * differ in one hex digit are still entirely separate ids.
     */
    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7F100039;
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7F10003A;
    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7F10003B;
    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7F10003C;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7F10003D;
    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7F10003E;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7F10003F;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7F100040;
    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7F100041;
    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7F100042;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7F100043;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7F100044;
    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7F100045;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7F100046;
    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7F100047;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7F100048;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7F100049;
    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7F10004A;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7F10004B;
    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7F10004C;
    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7F10004D;
    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7F10004E;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7F10004F;
    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7F100050;
    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7F100051;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7F100052;
    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7F100053;
    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7F100054;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7F100055;
    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7F100056;
    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7F100057;
    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7F100058;
    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7F100059;
    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7F10005A;
    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7F10005B;
    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7F10005C;
    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7F10005D;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7F10005E;
    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7F10005F;
    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7F100060;
    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7F100061;
    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7F100062;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7F100063;
    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7F100064;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7F100065;
    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7F100066;
    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7F100067;
    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7F100068;
    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7F100069;
    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7F10006A;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7F10006B;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7F10006C;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7F10006D;
    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7F10006E;
    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7F10006F;
    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7F100070;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7F100071;
    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7F100072;
    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7F100073;
    /**
     * age, at 0x74, picks up the ordinary names straight after the last agc_ entry at 0x73. 'agc'
     * sorts before 'age' because 'c' is below 'e', which is why the whole agc_ block sits between
     * address_name and age.
     */
    public static final int age = 0x7F100074;
    public static final int age_14 = 0x7F100075;
    public static final int age_15_17 = 0x7F100076;
    public static final int age_18_25 = 0x7F100077;
    public static final int age_26 = 0x7F100078;
    public static final int agree = 0x7F100079;
    public static final int agree_create_circle_schema = 0x7F10007A;
    public static final int agree_live_rules = 0x7F10007B;
    public static final int agree_live_rules_2 = 0x7F10007C;
    public static final int ahead = 0x7F10007D;
    public static final int album_name_all = 0x7F10007E;
    public static final int align = 0x7F10007F;
    public static final int align_format = 0x7F100080;
    public static final int align_tip_format = 0x7F100081;
    public static final int all_circle = 0x7F100082;
    public static final int all_content = 0x7F100083;
    public static final int all_live_tag = 0x7F100084;
    public static final int all_read = 0x7F100085;
    public static final int already_follow_circle = 0x7F100086;
    public static final int already_update = 0x7F100087;
    public static final int and = 0x7F100088;
    /**
     * The eight android_auto_update_ constants occupy 0x89 through 0x90. The step from ...8F to
     * ...90 is still a difference of exactly one, since these are hexadecimal values.
     */
    public static final int android_auto_update_dialog_btn_cancel = 0x7F100089;
    public static final int android_auto_update_dialog_btn_download = 0x7F10008A;
    public static final int android_auto_update_dialog_checking = 0x7F10008B;
    public static final int android_auto_update_dialog_title = 0x7F10008C;
    public static final int android_auto_update_download_progress = 0x7F10008D;
    public static final int android_auto_update_notify_content = 0x7F10008E;
    public static final int android_auto_update_notify_ticker = 0x7F10008F;
    public static final int android_auto_update_toast_no_new_update = 0x7F100090;
    public static final int anger = 0x7F100091;
    public static final int animoji_bagequan = 0x7F100092;
    public static final int animoji_boy = 0x7F100093;
    public static final int animoji_caihongzhu = 0x7F100094;
    public static final int animoji_duoshanbingqilin = 0x7F100095;
    public static final int animoji_fensebianbian = 0x7F100096;
    public static final int animoji_gewanggugu = 0x7F100097;
    public static final int animoji_girl = 0x7F100098;
    public static final int animoji_keaizhu = 0x7F100099;
    public static final int animoji_maoernvhai = 0x7F10009A;
    public static final int answer_cg_failed = 0x7F10009B;
    public static final int apm = 0x7F10009C;
    public static final int apm_empty = 0x7F10009D;
    public static final int apm_mind_to_earphone = 0x7F10009E;
    public static final int apm_not_found = 0x7F10009F;
    public static final int apm_record = 0x7F1000A0;
    public static final int apm_record_seconds = 0x7F1000A1;
    public static final int apm_select_instrument = 0x7F1000A2;
    public static final int apm_sign_not_complete = 0x7F1000A3;
    public static final int apm_try_to_sing = 0x7F1000A4;
    public static final int apm_upload = 0x7F1000A5;
    /**
     * A field like app_name is a constant expression, so it can serve as a switch case label or an
     * annotation value. If the numbers here are ever regenerated, any class compiled against the
     * old values keeps the old number until it is recompiled, because javac inlines them.
     */
    public static final int app_name = 0x7F1000A6;
    public static final int appbar_scrolling_view_behavior = 0x7F1000A7;
    public static final int applaud = 0x7F1000A8;
    public static final int apply_create = 0x7F1000A9;
    public static final int apply_create_circle_success = 0x7F1000AA;
    public static final int appoint_small_owner = 0x7F1000AB;
    public static final int arrive_notification_message = 0x7F1000AC;
    public static final int ask_question_randomly = 0x7F1000AD;
    public static final int at_ta = 0x7F1000AE;
    public static final int attract_pp = 0x7F1000AF;
    public static final int attract_pp_tip = 0x7F1000B0;
    public static final int audio_test_permission = 0x7F1000B1;
    public static final int audio_test_url = 0x7F1000B2;
    public static final int audition = 0x7F1000B3;
    public static final int audition_voice = 0x7F1000B4;
    public static final int auth_phone_hint = 0x7F1000B5;
    public static final int author = 0x7F1000B6;
    public static final int avatar = 0x7F1000B7;
    public static final int avatar_effect = 0x7F1000B8;
    public static final int back = 0x7F1000B9;
    public static final int back_light = 0x7F1000BA;
    public static final int back_pressed_message = 0x7F1000BB;
    public static final int background = 0x7F1000BC;
    public static final int bailiang = 0x7F1000BD;
    public static final int ban = 0x7F1000BE;
    public static final int ban_cancel = 0x7F1000BF;
    public static final int ban_record = 0x7F1000C0;
    /**
     * Whether the referenced text contains format placeholders is decided by the resource value,
     * not by this constant. Callers that pass arguments through getString(id, args) must match
     * whatever placeholders that value holds.
     */
    public static final int ban_time_format = 0x7F1000C1;
    public static final int base_info = 0x7F1000C2;
    public static final int beats_space_bigger = 0x7F1000C3;
    public static final int beauty = 0x7F1000C4;
    /**
     * The beauty group is the largest run here. It spans from beauty at 0xC4 to
     * beauty_reshape_nose_long at 0x102, so 0x102 minus 0xC4 is 0x3E, plus one gives 63 entries.
     * Its sub-prefixes (body, box, face, radio, reshape) stay together because of the
     * character-code ordering.
     */
    public static final int beauty_body_arm_slim = 0x7F1000C5;
    public static final int beauty_body_breast_enlarge = 0x7F1000C6;
    public static final int beauty_body_hip_enhance = 0x7F1000C7;
    public static final int beauty_body_leg_slim = 0x7F1000C8;
    public static final int beauty_body_long_leg = 0x7F1000C9;
    public static final int beauty_body_neck_enhance = 0x7F1000CA;
    public static final int beauty_body_shrink_head = 0x7F1000CB;
    public static final int beauty_body_thin = 0x7F1000CC;
    public static final int beauty_body_waist_slim = 0x7F1000CD;
    public static final int beauty_box_blur_level = 0x7F1000CE;
    public static final int beauty_box_cheek_narrow = 0x7F1000CF;
    public static final int beauty_box_cheek_oval = 0x7F1000D0;
    public static final int beauty_box_cheek_small = 0x7F1000D1;
    public static final int beauty_box_cheek_thinning = 0x7F1000D2;
    public static final int beauty_box_cheek_v = 0x7F1000D3;
    public static final int beauty_box_color_level = 0x7F1000D4;
    public static final int beauty_box_eye_bright = 0x7F1000D5;
    public static final int beauty_box_eye_enlarge = 0x7F1000D6;
    public static final int beauty_box_face_shape = 0x7F1000D7;
    public static final int beauty_box_heavy_blur_clear = 0x7F1000D8;
    public static final int beauty_box_heavy_blur_fine = 0x7F1000D9;
    public static final int beauty_box_heavy_blur_hazy = 0x7F1000DA;
    public static final int beauty_box_intensity_chin = 0x7F1000DB;
    public static final int beauty_box_intensity_forehead = 0x7F1000DC;
    public static final int beauty_box_intensity_mouth = 0x7F1000DD;
    public static final int beauty_box_intensity_nose = 0x7F1000DE;
    public static final int beauty_box_red_level = 0x7F1000DF;
    public static final int beauty_box_skin_detect = 0x7F1000E0;
    public static final int beauty_box_skin_detect_close = 0x7F1000E1;
    public static final int beauty_box_skin_detect_open = 0x7F1000E2;
    public static final int beauty_box_tooth_whiten = 0x7F1000E3;
    public static final int beauty_face_brighten_eye = 0x7F1000E4;
    public static final int beauty_face_eye_plump = 0x7F1000E5;
    public static final int beauty_face_eye_single_to_double_eyelid = 0x7F1000E6;
    public static final int beauty_face_remove_pouch = 0x7F1000E7;
    public static final int beauty_face_sharpen = 0x7F1000E8;
    public static final int beauty_face_smile_folds = 0x7F1000E9;
    public static final int beauty_face_smooth = 0x7F1000EA;
    public static final int beauty_face_whiten = 0x7F1000EB;
    public static final int beauty_face_whiten_teeth = 0x7F1000EC;
    public static final int beauty_radio_beauty_filter = 0x7F1000ED;
    public static final int beauty_radio_face_shape = 0x7F1000EE;
    public static final int beauty_radio_filter = 0x7F1000EF;
    public static final int beauty_radio_skin_beauty = 0x7F1000F0;
    public static final int beauty_reshape_cheek = 0x7F1000F1;
    public static final int beauty_reshape_chin = 0x7F1000F2;
    public static final int beauty_reshape_dark_circle = 0x7F1000F3;
    public static final int beauty_reshape_decree = 0x7F1000F4;
    public static final int beauty_reshape_eye = 0x7F1000F5;
    public static final int beauty_reshape_eye_move = 0x7F1000F6;
    public static final int beauty_reshape_eye_rotate = 0x7F1000F7;
    public static final int beauty_reshape_eye_spacing = 0x7F1000F8;
    public static final int beauty_reshape_face_cut = 0x7F1000F9;
    public static final int beauty_reshape_face_overall = 0x7F1000FA;
    public static final int beauty_reshape_face_small = 0x7F1000FB;
    public static final int beauty_reshape_forehead = 0x7F1000FC;
    public static final int beauty_reshape_jaw = 0x7F1000FD;
    public static final int beauty_reshape_mouth_move = 0x7F1000FE;
    public static final int beauty_reshape_mouth_smile = 0x7F1000FF;
    /**
     * beauty_reshape_mouth_smile above is entry 0xFF (255), and this one is entry 0x100 (256). The
     * carry moves into the upper half of the 16-bit entry field, not into the type byte, so the
     * 0x10 type stays intact. That field can reach 0xFFFF, far above the 308 used here.
     */
    public static final int beauty_reshape_mouth_zoom = 0x7F100100;
    public static final int beauty_reshape_nose_lean = 0x7F100101;
    public static final int beauty_reshape_nose_long = 0x7F100102;
    public static final int best = 0x7F100103;
    public static final int best_cancel = 0x7F100104;
    public static final int bianqian_hint = 0x7F100105;
    public static final int bianqian_max = 0x7F100106;
    public static final int big_image_save_image_fail = 0x7F100107;
    public static final int big_image_save_image_succ = 0x7F100108;
    public static final int big_owner = 0x7F100109;
    public static final int bind = 0x7F10010A;
    public static final int bind_phone = 0x7F10010B;
    public static final int bind_phone_hint = 0x7F10010C;
    public static final int bind_phone_hint_pay = 0x7F10010D;
    public static final int bind_phone_hint_speak = 0x7F10010E;
    public static final int bind_wx = 0x7F10010F;
    public static final int bind_wx_failed = 0x7F100110;
    public static final int bind_wx_success = 0x7F100111;
    public static final int bird_effect_invite_unlock_tip = 0x7F100112;
    public static final int birthday = 0x7F100113;
    /**
     * blac_done comes before black because at the fifth character '_' (0x5F) is lower than 'k'
     * (0x6B). A search or sort by name has to use this same character-code comparison to match the
     * id order.
     */
    public static final int blac_done = 0x7F100114;
    public static final int black = 0x7F100115;
    public static final int black_empty = 0x7F100116;
    public static final int block_user = 0x7F100117;
    public static final int blusher_mitao = 0x7F100118;
    public static final int blusher_qiaopi = 0x7F100119;
    public static final int blusher_richang = 0x7F10011A;
    public static final int blusher_shaishang = 0x7F10011B;
    public static final int blusher_shaishanghong = 0x7F10011C;
    public static final int blusher_tiancheng = 0x7F10011D;
    public static final int blusher_weixunfen = 0x7F10011E;
    public static final int blusher_xinji = 0x7F10011F;
    public static final int blusher_yuanqiju = 0x7F100120;
    public static final int bottom_sheet_behavior = 0x7F100121;
    public static final int bottomsheet_action_expand_halfway = 0x7F100122;
    public static final int brand_rec = 0x7F100123;
    public static final int brown = 0x7F100124;
    public static final int browser_pic_permission = 0x7F100125;
    /**
     * The four brvah_ constants take 0x126 through 0x129 and sit between browser_pic_permission
     * and btn_preview_beauty in the ordering. Like every field here, each is a distinct id for one
     * string entry, with no grouping beyond the shared name prefix.
     */
    public static final int brvah_app_name = 0x7F100126;
    public static final int brvah_load_end = 0x7F100127;
    public static final int brvah_load_failed = 0x7F100128;
    public static final int brvah_loading = 0x7F100129;
    public static final int btn_preview_beauty = 0x7F10012A;
    public static final int btn_preview_filter = 0x7F10012B;
    public static final int btn_preview_makeup = 0x7F10012C;
    public static final int button_apply = 0x7F10012D;
    public static final int button_apply_default = 0x7F10012E;
    public static final int button_back = 0x7F10012F;
    public static final int button_ok = 0x7F100130;
    public static final int button_preview = 0x7F100131;
    public static final int camera_effect = 0x7F100132;
    public static final int camera_temp_file_error = 0x7F100133;
    /**
     * can is the last constant at 0x7F100134, entry 0x134 = 308. Counting from entry 0, that gives
     * 309 ids in total, and continuing the run would give the next name the id 0x7F100135.
     */
    public static final int can = 0x7F100134;
}
