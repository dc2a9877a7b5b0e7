/*
 * Supplies integer handles for string resources: each public static final int names one string
 * entry and holds a packed Android resource id. The ids run from 0x7f100135 to 0x7f1002dc, rising
 * by one per constant as the names rise in ASCII order. Callers pass a handle to a resource lookup
 * such as Context.getString instead of holding text, so the class keeps no mutable state and needs
 * no call order. Other code only reads these constants, and the compiler usually copies them in as
 * literals.
 */
package cn.peldarel.tiaoyin;

/**
 * The class is final and declares only static constants, so it cannot be subclassed and its fields
 * need no instance. With no declared constructor, Java still gives it an implicit public
 * no-argument one. The dollar sign is an ordinary identifier character in Java, so references use
 * the name exactly as written here.
 */
public final class R$string {

    /**
     * Each value packs three fields into one int in the Android 0xPPTTEEEE resource-id layout.
     * Here that is package 0x7f, type 0x10 and entry 0x0135. Because the top byte 0x7f is below
     * 0x80, every value stays a positive signed int, for example 0x7f100135 = 2131755317. Plain
     * int comparison and sorting of these ids therefore match their hexadecimal order.
     */
    public static final int can_enter_post_chorus_tip=0x7f100135;
    public static final int can_not_send_gift_to_self=0x7f100136;
    public static final int can_use_diamond=0x7f100137;
    public static final int can_use_note=0x7f100138;
    /**
     * Each field is a constant variable: static, final, of type int and set from a literal. javac
     * copies its value into every class that reads it, so a changed number here reaches callers
     * only after those callers are recompiled as well.
     */
    public static final int cancel=0x7f100139;
    public static final int cancel_auth=0x7f10013a;
    public static final int cancel_ban=0x7f10013b;
    public static final int cancel_collect=0x7f10013c;
    public static final int cancel_drumbeats=0x7f10013d;
    public static final int cancel_pk_invite=0x7f10013e;
    public static final int cancel_true_love=0x7f10013f;
    public static final int cannot_reply_self=0x7f100140;
    public static final int cantata=0x7f100141;
    public static final int car_blur=0x7f100142;
    public static final int car_blur_not=0x7f100143;
    public static final int car_blur_ok=0x7f100144;
    public static final int car_detect=0x7f100145;
    /**
     * The eight car_direction constants, from 0x7f100146 through 0x7f10014d, are adjacent because
     * their names share a prefix and sort together. Their suffixes carry no meaning to the code;
     * only the int values are used, and each differs from its neighbour by exactly one.
     */
    public static final int car_direction_youce=0x7f100146;
    public static final int car_direction_youcehou=0x7f100147;
    public static final int car_direction_youceqian=0x7f100148;
    public static final int car_direction_zhengqian=0x7f100149;
    public static final int car_direction_zhengzhou=0x7f10014a;
    public static final int car_direction_zuoce=0x7f10014b;
    public static final int car_direction_zuocehou=0x7f10014c;
    public static final int car_direction_zuoceqian=0x7f10014d;
    public static final int car_gray_not=0x7f10014e;
    public static final int car_gray_ok=0x7f10014f;
    public static final int car_light=0x7f100150;
    public static final int card_send_gift=0x7f100151;
    public static final int cat=0x7f100152;
    public static final int cg=0x7f100153;
    /**
     * Placement follows ASCII order of whole names, not word boundaries. "chang_a_list" precedes
     * "change_accompany" because '_' (0x5F) sorts before 'e' (0x65) at the sixth character. That
     * is why 0x7f100154 comes before 0x7f100155 even though "change" reads as the longer common
     * word.
     */
    public static final int chang_a_list=0x7f100154;
    public static final int change_accompany=0x7f100155;
    public static final int change_child_account=0x7f100156;
    public static final int change_header=0x7f100157;
    public static final int character=0x7f100158;
    public static final int character_counter_content_description=0x7f100159;
    public static final int character_counter_overflowed_content_description=0x7f10015a;
    public static final int character_counter_pattern=0x7f10015b;
    public static final int chat=0x7f10015c;
    public static final int chat_friend_hint=0x7f10015d;
    public static final int chat_invite_song=0x7f10015e;
    public static final int chat_is_null=0x7f10015f;
    public static final int chat_photo=0x7f100160;
    public static final int chat_position=0x7f100161;
    public static final int chat_remind=0x7f100162;
    public static final int chat_remind_like=0x7f100163;
    public static final int chat_take_photo=0x7f100164;
    /**
     * Ids are distinct across the class, so comparing two handles with == tells the entries apart
     * without a string lookup. check_update, for instance, equals 0x7f100165 and no other constant
     * in this listing holds that value.
     */
    public static final int check_update=0x7f100165;
    public static final int chip_text=0x7f100166;
    public static final int choose=0x7f100167;
    public static final int chord=0x7f100168;
    public static final int chord_volume=0x7f100169;
    public static final int chorus=0x7f10016a;
    public static final int chorus_desc_hint=0x7f10016b;
    public static final int chorus_desc_tip=0x7f10016c;
    public static final int chorus_desc_tip_format=0x7f10016d;
    public static final int chorus_first=0x7f10016e;
    public static final int chorus_has_delete=0x7f10016f;
    public static final int chorus_lyric_cannot_cancel=0x7f100170;
    public static final int chorus_lyric_custom=0x7f100171;
    public static final int chorus_lyric_default=0x7f100172;
    public static final int chorus_lyric_select_enough=0x7f100173;
    public static final int chorus_my_empty=0x7f100174;
    public static final int chorus_other_empty=0x7f100175;
    public static final int chorus_tip=0x7f100176;
    /**
     * The circle_ constants, from here through circle_video_permission_tips, form one contiguous
     * run of 41 ids, 0x7f100177 through 0x7f10019f. The count checks out as 0x19f − 0x177 + 1 =
     * 0x29 = 41, matching the 41 declarations in the run.
     */
    public static final int circle=0x7f100177;
    public static final int circle_audio_permission_tips=0x7f100178;
    public static final int circle_auth_failed=0x7f100179;
    public static final int circle_auth_ing=0x7f10017a;
    public static final int circle_author=0x7f10017b;
    public static final int circle_avatar=0x7f10017c;
    public static final int circle_base_info=0x7f10017d;
    public static final int circle_close=0x7f10017e;
    public static final int circle_contact=0x7f10017f;
    public static final int circle_create_permission_tips=0x7f100180;
    public static final int circle_desc=0x7f100181;
    public static final int circle_detail_empty_tip=0x7f100182;
    public static final int circle_easy_desc=0x7f100183;
    public static final int circle_manage=0x7f100184;
    public static final int circle_name=0x7f100185;
    public static final int circle_owner=0x7f100186;
    /**
     * The six numbered explain entries hold consecutive ids 0x7f100187 to 0x7f10018c, so
     * circle_owner_explain1 + 5 == circle_owner_explain6 holds for these values. That arithmetic
     * rests only on the current numbering. Code that names each constant keeps working if the ids
     * shift, while code that adds offsets does not.
     */
    public static final int circle_owner_explain1=0x7f100187;
    public static final int circle_owner_explain2=0x7f100188;
    public static final int circle_owner_explain3=0x7f100189;
    public static final int circle_owner_explain4=0x7f10018a;
    public static final int circle_owner_explain5=0x7f10018b;
    public static final int circle_owner_explain6=0x7f10018c;
    public static final int circle_portrait_upload=0x7f10018d;
    public static final int circle_post_add_hyper_link=0x7f10018e;
    public static final int circle_post_hyper_detail=0x7f10018f;
    public static final int circle_post_hyper_link_error=0x7f100190;
    public static final int circle_post_hyper_link_hint=0x7f100191;
    public static final int circle_post_select_circle=0x7f100192;
    public static final int circle_post_text_hint=0x7f100193;
    public static final int circle_post_video_error=0x7f100194;
    public static final int circle_posting_video_tip=0x7f100195;
    public static final int circle_reason=0x7f100196;
    public static final int circle_reply_all=0x7f100197;
    public static final int circle_reply_input_hint=0x7f100198;
    public static final int circle_save_photo_tips=0x7f100199;
    public static final int circle_search_user_hint=0x7f10019a;
    public static final int circle_see_all=0x7f10019b;
    public static final int circle_select_video_tip=0x7f10019c;
    public static final int circle_send=0x7f10019d;
    public static final int circle_video_input_text_hint=0x7f10019e;
    public static final int circle_video_permission_tips=0x7f10019f;
    public static final int city_location=0x7f1001a0;
    public static final int classic=0x7f1001a1;
    public static final int clear=0x7f1001a2;
    public static final int clear_menu=0x7f1001a3;
    public static final int clear_text_end_icon_content_description=0x7f1001a4;
    public static final int click_fold=0x7f1001a5;
    public static final int click_notification_message=0x7f1001a6;
    public static final int click_unfold=0x7f1001a7;
    public static final int clip_done=0x7f1001a8;
    /**
     * Because every field is a compile-time constant with a distinct value, the constants can
     * serve directly as case labels in a switch on an int. No two labels drawn from this class
     * would collide, since each value here appears once.
     */
    public static final int close=0x7f1001a9;
    public static final int close_lianmai_prompt=0x7f1001aa;
    public static final int close_paimai=0x7f1001ab;
    public static final int close_record_screen=0x7f1001ac;
    public static final int close_youth_mode=0x7f1001ad;
    public static final int closing_eye=0x7f1001ae;
    public static final int cloudy=0x7f1001af;
    public static final int cm=0x7f1001b0;
    public static final int coin_charge=0x7f1001b1;
    public static final int coin_each=0x7f1001b2;
    public static final int collapse_content=0x7f1001b3;
    public static final int collect=0x7f1001b4;
    public static final int collect_failed=0x7f1001b5;
    public static final int collect_success=0x7f1001b6;
    public static final int colon=0x7f1001b7;
    public static final int colon_format=0x7f1001b8;
    public static final int combine_video_message=0x7f1001b9;
    public static final int combo=0x7f1001ba;
    public static final int comment=0x7f1001bb;
    public static final int complete=0x7f1001bc;
    public static final int complete_enter=0x7f1001bd;
    public static final int complete_int_format=0x7f1001be;
    public static final int compressed_done=0x7f1001bf;
    public static final int compressing=0x7f1001c0;
    public static final int conect_us=0x7f1001c1;
    /**
     * The three confirm entries show digits sorting between the bare name and underscore forms.
     * "confirm" is a prefix, so it comes first at 0x7f1001c2. Then '1' (0x31) sorts before '_'
     * (0x5F), which places confirm1 at 0x7f1001c3 and confirm_password at 0x7f1001c4.
     */
    public static final int confirm=0x7f1001c2;
    public static final int confirm1=0x7f1001c3;
    public static final int confirm_password=0x7f1001c4;
    public static final int confuse=0x7f1001c5;
    public static final int congratulation=0x7f1001c6;
    public static final int contact_desc=0x7f1001c7;
    public static final int contact_hint=0x7f1001c8;
    public static final int contact_list_hint=0x7f1001c9;
    public static final int contribute_note_format=0x7f1001ca;
    public static final int convert=0x7f1001cb;
    public static final int convert_diamond=0x7f1001cc;
    public static final int convert_success=0x7f1001cd;
    public static final int copied_to_clipboard=0x7f1001ce;
    public static final int copy_link=0x7f1001cf;
    public static final int copyright=0x7f1001d0;
    public static final int correct=0x7f1001d1;
    public static final int cost=0x7f1001d2;
    public static final int cost_default=0x7f1001d3;
    /**
     * The cover_up family runs for nine ids, 0x7f1001d4 through 0x7f1001dc. The digit suffix in
     * cover_up_30 sorts ahead of the letter suffixes because '3' (0x33) is below 'a' (0x61). That
     * is why it sits directly after the bare cover_up entry.
     */
    public static final int cover_up=0x7f1001d4;
    public static final int cover_up_30=0x7f1001d5;
    public static final int cover_up_all=0x7f1001d6;
    public static final int cover_up_auth=0x7f1001d7;
    public static final int cover_up_empty=0x7f1001d8;
    public static final int cover_up_listener=0x7f1001d9;
    public static final int cover_up_post=0x7f1001da;
    public static final int cover_up_recorded_tips=0x7f1001db;
    public static final int cover_up_singer=0x7f1001dc;
    public static final int cp_entrance=0x7f1001dd;
    public static final int cp_tab=0x7f1001de;
    public static final int create_circle=0x7f1001df;
    public static final int create_time_format=0x7f1001e0;
    public static final int current_face=0x7f1001e1;
    public static final int current_level_format=0x7f1001e2;
    public static final int current_note_format=0x7f1001e3;
    public static final int danmaku_eidt=0x7f1001e4;
    public static final int danmaku_input_hint=0x7f1001e5;
    public static final int danya=0x7f1001e6;
    public static final int day_format=0x7f1001e7;
    public static final int day_rank=0x7f1001e8;
    public static final int day_rank_rule_tip=0x7f1001e9;
    public static final int default_cirlce_name_bg_color=0x7f1001ea;
    public static final int default_hint=0x7f1001eb;
    public static final int default_web_client_id=0x7f1001ec;
    public static final int define_roundedimageview=0x7f1001ed;
    public static final int del_account=0x7f1001ee;
    public static final int del_owner=0x7f1001ef;
    public static final int delay=0x7f1001f0;
    /**
     * The same digit-before-letter rule orders the delay_time entries: delay_time_3 (0x7f1001f1),
     * delay_time_7 (0x7f1001f2), then delay_time_close (0x7f1001f3). Digits compare as characters,
     * one position at a time, not as numbers.
     */
    public static final int delay_time_3=0x7f1001f1;
    public static final int delay_time_7=0x7f1001f2;
    public static final int delay_time_close=0x7f1001f3;
    public static final int delete=0x7f1001f4;
    public static final int delete_all=0x7f1001f5;
    public static final int delete_any_tip=0x7f1001f6;
    public static final int delete_success=0x7f1001f7;
    public static final int delta=0x7f1001f8;
    public static final int descrption_finished=0x7f1001f9;
    public static final int descrption_to_update=0x7f1001fa;
    public static final int details=0x7f1001fb;
    public static final int detect=0x7f1001fc;
    public static final int detect_count=0x7f1001fd;
    public static final int dialog_evaluate_detail_hint=0x7f1001fe;
    public static final int dialog_evaluate_later=0x7f1001ff;
    public static final int dialog_evaluate_ok=0x7f100200;
    public static final int dialog_reply_hint=0x7f100201;
    public static final int dialog_reset_avatar_model=0x7f100202;
    public static final int dialog_setting=0x7f100203;
    public static final int dialog_setting_hint=0x7f100204;
    public static final int disagree=0x7f100205;
    public static final int disagree_proxy=0x7f100206;
    public static final int discount=0x7f100207;
    public static final int disk_full=0x7f100208;
    public static final int dist=0x7f100209;
    /**
     * The djx_ family is the largest run in this class. It spans 178 consecutive ids, 0x7f10020a
     * through 0x7f1002bb, and ends at djx_video_card_text. The count follows from 0x2bb − 0x20a +
     * 1 = 0xb2 = 178, one id per declaration in the run.
     */
    public static final int djx_author_desc_more=0x7f10020a;
    public static final int djx_author_loadmore_no=0x7f10020b;
    public static final int djx_author_loadmore_yes=0x7f10020c;
    public static final int djx_author_works_count=0x7f10020d;
    public static final int djx_back_tip=0x7f10020e;
    public static final int djx_block_author=0x7f10020f;
    public static final int djx_block_author_dialog_hint=0x7f100210;
    public static final int djx_block_author_dialog_hint1=0x7f100211;
    public static final int djx_block_author_dialog_hint2=0x7f100212;
    public static final int djx_block_author_dialog_hint3=0x7f100213;
    public static final int djx_block_author_failed=0x7f100214;
    public static final int djx_block_author_hint1=0x7f100215;
    public static final int djx_block_author_hint2=0x7f100216;
    public static final int djx_block_author_success=0x7f100217;
    public static final int djx_change_hint=0x7f100218;
    public static final int djx_comment_add_fail=0x7f100219;
    public static final int djx_comment_base_msg=0x7f10021a;
    public static final int djx_comment_base_msg2=0x7f10021b;
    public static final int djx_comment_cancel=0x7f10021c;
    public static final int djx_comment_delete=0x7f10021d;
    public static final int djx_comment_delete_fail=0x7f10021e;
    public static final int djx_comment_delete_success=0x7f10021f;
    public static final int djx_comment_delete_v2=0x7f100220;
    public static final int djx_complete=0x7f100221;
    public static final int djx_contract_text=0x7f100222;
    public static final int djx_dislike_index_dislike_hint=0x7f100223;
    public static final int djx_dislike_index_dislike_text=0x7f100224;
    public static final int djx_dislike_toast=0x7f100225;
    public static final int djx_dislike_video=0x7f100226;
    public static final int djx_double_lick_to_like=0x7f100227;
    public static final int djx_drama_enter_text=0x7f100228;
    public static final int djx_drama_favor_text=0x7f100229;
    public static final int djx_drama_history_info=0x7f10022a;
    public static final int djx_drama_home_title=0x7f10022b;
    public static final int djx_drama_info=0x7f10022c;
    public static final int djx_drama_is_favor_text=0x7f10022d;
    /**
     * Within the djx_ run, sub-prefixes such as djx_draw_ado not start a new numbering. They
     * simply continue the shared sequence, so djx_draw_ad_coupon_click_txt at 0x7f10022e is one
     * above djx_drama_is_favor_text at 0x7f10022d.
     */
    public static final int djx_draw_ad_coupon_click_txt=0x7f10022e;
    public static final int djx_draw_ad_coupon_tips=0x7f10022f;
    public static final int djx_draw_ad_coupon_title=0x7f100230;
    public static final int djx_draw_follow_no_body=0x7f100231;
    public static final int djx_draw_follow_no_body_btn=0x7f100232;
    public static final int djx_draw_follow_succ=0x7f100233;
    public static final int djx_draw_item_native_ad_avatar_pendent=0x7f100234;
    public static final int djx_draw_item_native_ad_click_retry_text=0x7f100235;
    public static final int djx_draw_item_native_ad_enter_live_room=0x7f100236;
    public static final int djx_draw_item_native_ad_enter_live_tv=0x7f100237;
    public static final int djx_dynamic_skip=0x7f100238;
    public static final int djx_empty_drama_history_hint1=0x7f100239;
    public static final int djx_empty_drama_history_hint2=0x7f10023a;
    public static final int djx_empty_favorite_video_hint1=0x7f10023b;
    public static final int djx_empty_favorite_video_hint2=0x7f10023c;
    public static final int djx_empty_focus_hint1=0x7f10023d;
    public static final int djx_empty_focus_hint2=0x7f10023e;
    public static final int djx_expand_text=0x7f10023f;
    public static final int djx_follow_blocked_author_hint=0x7f100240;
    public static final int djx_follow_failed_tips=0x7f100241;
    public static final int djx_follow_hint=0x7f100242;
    public static final int djx_follow_hint_title=0x7f100243;
    public static final int djx_follow_part=0x7f100244;
    public static final int djx_follow_part_hint=0x7f100245;
    public static final int djx_follow_when_author_blocked=0x7f100246;
    public static final int djx_go_to_watch_video=0x7f100247;
    public static final int djx_got_it=0x7f100248;
    public static final int djx_grid_drama_title=0x7f100249;
    public static final int djx_guest=0x7f10024a;
    public static final int djx_guide_for_follow_step1_content_1=0x7f10024b;
    public static final int djx_guide_for_follow_step1_content_2=0x7f10024c;
    public static final int djx_guide_for_follow_step1_title=0x7f10024d;
    public static final int djx_home_page_focus_text=0x7f10024e;
    public static final int djx_home_page_focused_text=0x7f10024f;
    public static final int djx_home_page_my_drama_count=0x7f100250;
    public static final int djx_home_page_my_favorite_video_count=0x7f100251;
    public static final int djx_home_page_my_focus_count=0x7f100252;
    public static final int djx_hot_drama_title=0x7f100253;
    public static final int djx_invalid_video_hint=0x7f100254;
    public static final int djx_ip_location_prefix=0x7f100255;
    public static final int djx_network_error_hint=0x7f100256;
    public static final int djx_news_draw_video_text=0x7f100257;
    public static final int djx_news_error_toast_text=0x7f100258;
    public static final int djx_news_favor_cancel_text=0x7f100259;
    public static final int djx_news_favor_success_text=0x7f10025a;
    public static final int djx_news_favor_text=0x7f10025b;
    public static final int djx_news_has_favor_text=0x7f10025c;
    public static final int djx_news_has_like_text=0x7f10025d;
    public static final int djx_news_like_text=0x7f10025e;
    public static final int djx_news_loading_text=0x7f10025f;
    public static final int djx_news_no_data=0x7f100260;
    public static final int djx_news_no_network_tip=0x7f100261;
    public static final int djx_news_no_update_toast_text=0x7f100262;
    public static final int djx_news_share_text=0x7f100263;
    public static final int djx_news_stick_text=0x7f100264;
    public static final int djx_news_update_toast_text=0x7f100265;
    public static final int djx_news_update_toast_text_for_recommendation=0x7f100266;
    public static final int djx_next_step=0x7f100267;
    public static final int djx_no_more_data_tip=0x7f100268;
    public static final int djx_no_more_drama_history_hint1=0x7f100269;
    public static final int djx_no_more_drama_history_hint2=0x7f10026a;
    public static final int djx_no_more_follow_hint1=0x7f10026b;
    public static final int djx_no_more_follow_hint2=0x7f10026c;
    public static final int djx_no_more_video_hint1=0x7f10026d;
    public static final int djx_no_more_video_hint2=0x7f10026e;
    public static final int djx_open_live_from_micro_video_failed_hint=0x7f10026f;
    public static final int djx_privacy_desc=0x7f100270;
    public static final int djx_product_sales=0x7f100271;
    public static final int djx_red_first_tip=0x7f100272;
    /**
     * The djx_report_ entries fill 20 ids, 0x7f100273 through 0x7f100286. Their order among
     * themselves again comes from character comparison: djx_report_desc precedes
     * djx_report_desc_hint because a name that is a prefix of another sorts first.
     */
    public static final int djx_report_commit=0x7f100273;
    public static final int djx_report_default_input_num=0x7f100274;
    public static final int djx_report_desc=0x7f100275;
    public static final int djx_report_desc_hint=0x7f100276;
    public static final int djx_report_fail_tip=0x7f100277;
    public static final int djx_report_input_num_divider=0x7f100278;
    public static final int djx_report_item_select_tip=0x7f100279;
    public static final int djx_report_link_guide_known=0x7f10027a;
    public static final int djx_report_link_guide_tip=0x7f10027b;
    public static final int djx_report_link_guide_title=0x7f10027c;
    public static final int djx_report_mail=0x7f10027d;
    public static final int djx_report_max_input_num=0x7f10027e;
    public static final int djx_report_no_network_tip=0x7f10027f;
    public static final int djx_report_original_correct_link_tip=0x7f100280;
    public static final int djx_report_original_link_tip=0x7f100281;
    public static final int djx_report_phone=0x7f100282;
    public static final int djx_report_please_input=0x7f100283;
    public static final int djx_report_real_name=0x7f100284;
    public static final int djx_report_reporter_profile=0x7f100285;
    public static final int djx_report_success_tip=0x7f100286;
    public static final int djx_request_fail_tip=0x7f100287;
    public static final int djx_search_related=0x7f100288;
    public static final int djx_shake_hint=0x7f100289;
    public static final int djx_skip=0x7f10028a;
    public static final int djx_small_video=0x7f10028b;
    /**
     * The djx_str_ group holds 38 constants, 0x7f10028c through 0x7f1002b1, since 0x2b1 − 0x28c +
     * 1 = 0x26 = 38. Pairs such as djx_str_comment_count and djx_str_comment_count2 differ by one
     * id, 0x7f100291 and 0x7f100292, and are separate entries with separate lookups.
     */
    public static final int djx_str_author_page_error=0x7f10028c;
    public static final int djx_str_back=0x7f10028d;
    public static final int djx_str_cancel=0x7f10028e;
    public static final int djx_str_choose=0x7f10028f;
    public static final int djx_str_clear=0x7f100290;
    public static final int djx_str_comment_count=0x7f100291;
    public static final int djx_str_comment_count2=0x7f100292;
    public static final int djx_str_comment_tag1=0x7f100293;
    public static final int djx_str_comment_tag2=0x7f100294;
    public static final int djx_str_copy_success=0x7f100295;
    public static final int djx_str_copylink=0x7f100296;
    public static final int djx_str_draw_comment_error=0x7f100297;
    public static final int djx_str_draw_guide=0x7f100298;
    public static final int djx_str_draw_more=0x7f100299;
    public static final int djx_str_draw_ringtone=0x7f10029a;
    public static final int djx_str_error_tip1=0x7f10029b;
    public static final int djx_str_fav_invalid_clear_msg=0x7f10029c;
    public static final int djx_str_fav_invalid_clear_title=0x7f10029d;
    public static final int djx_str_follow=0x7f10029e;
    public static final int djx_str_follow_no=0x7f10029f;
    public static final int djx_str_live_error=0x7f1002a0;
    public static final int djx_str_look_more=0x7f1002a1;
    public static final int djx_str_mine=0x7f1002a2;
    public static final int djx_str_network_error=0x7f1002a3;
    public static final int djx_str_network_error_retry=0x7f1002a4;
    public static final int djx_str_no_comment_tip=0x7f1002a5;
    public static final int djx_str_no_network_tip=0x7f1002a6;
    public static final int djx_str_no_wifi_tip=0x7f1002a7;
    public static final int djx_str_privacy_setting=0x7f1002a8;
    public static final int djx_str_product_error=0x7f1002a9;
    public static final int djx_str_refresh_error_retry=0x7f1002aa;
    public static final int djx_str_report=0x7f1002ab;
    public static final int djx_str_retry=0x7f1002ac;
    public static final int djx_str_seek_net_tip=0x7f1002ad;
    public static final int djx_str_settle=0x7f1002ae;
    public static final int djx_str_share_tag1=0x7f1002af;
    public static final int djx_str_video_error=0x7f1002b0;
    public static final int djx_str_video_replay=0x7f1002b1;
    public static final int djx_teenager_no_data=0x7f1002b2;
    public static final int djx_tips_drama_switch=0x7f1002b3;
    public static final int djx_title_personalized_recommendation=0x7f1002b4;
    public static final int djx_today_hot=0x7f1002b5;
    public static final int djx_unblock_author=0x7f1002b6;
    public static final int djx_unblock_author_failed=0x7f1002b7;
    public static final int djx_unblock_author_success=0x7f1002b8;
    public static final int djx_video_card_load_text=0x7f1002b9;
    public static final int djx_video_card_refresh_text=0x7f1002ba;
    public static final int djx_video_card_text=0x7f1002bb;
    /**
     * The djx_ run ends here because the next name diverges at its second character, where 'j'
     * (0x6A) sorts before 'm' (0x6D). Numbering continues unbroken: dmx receives 0x7f1002bc, one
     * above the last djx_ id 0x7f1002bb.
     */
    public static final int dmx=0x7f1002bc;
    public static final int dog=0x7f1002bd;
    public static final int download=0x7f1002be;
    public static final int download_pic=0x7f1002bf;
    public static final int download_sticker=0x7f1002c0;
    public static final int downloading_format=0x7f1002c1;
    /**
     * The dp_ constants take 15 ids, 0x7f1002c2 through 0x7f1002d0, ending at dp_video_abstract2.
     * Names beginning "dpvideo" follow them rather than interleaving, because '_' (0x5F) at the
     * third character sorts before 'v' (0x76).
     */
    public static final int dp_category=0x7f1002c2;
    public static final int dp_female=0x7f1002c3;
    public static final int dp_filter=0x7f1002c4;
    public static final int dp_hot=0x7f1002c5;
    public static final int dp_male=0x7f1002c6;
    public static final int dp_playing=0x7f1002c7;
    public static final int dp_reset=0x7f1002c8;
    public static final int dp_search_hint=0x7f1002c9;
    public static final int dp_search_null=0x7f1002ca;
    public static final int dp_select=0x7f1002cb;
    public static final int dp_sex=0x7f1002cc;
    public static final int dp_sub_cancel=0x7f1002cd;
    public static final int dp_sub_done=0x7f1002ce;
    public static final int dp_video_abstract1=0x7f1002cf;
    public static final int dp_video_abstract2=0x7f1002d0;
    public static final int dpvideo_desc=0x7f1002d1;
    public static final int dpvideo_zhuiju=0x7f1002d2;
    /**
     * The draft entries show prefix-then-underscore ordering. "draft" comes first at 0x7f1002d3,
     * the draft_ names follow, and "drafts" comes last at 0x7f1002d7 because '_' (0x5F) sorts
     * before 's' (0x73) at the sixth character.
     */
    public static final int draft=0x7f1002d3;
    public static final int draft_empty=0x7f1002d4;
    public static final int draft_goto_song=0x7f1002d5;
    public static final int draft_remind=0x7f1002d6;
    public static final int drafts=0x7f1002d7;
    /**
     * Sorting by name separates drama_ad_code_id from the draft entries at the fourth character,
     * where 'f' (0x66) precedes 'm' (0x6D). The constant holds only a resource handle, 0x7f1002d8,
     * not any text; that text lives in the resource table the handle indexes.
     */
    public static final int drama_ad_code_id=0x7f1002d8;
    public static final int drama_empty=0x7f1002d9;
    public static final int draw_btn=0x7f1002da;
    public static final int drumbeats=0x7f1002db;
    /**
     * The last constant holds 0x7f1002dc. Together with the first id, 0x7f100135, that gives 0x2dc
     * − 0x135 + 1 = 0x1a8 = 424 ids, matching the 424 declarations in the class. A check that an
     * int lies between those two bounds therefore accepts exactly the handles declared here and no
     * others.
     */
    public static final int drumbeats_guide=0x7f1002dc;
}
