/*
 * Maps drawable names to fixed int resource identifiers for the cn.peldarel.tiaoyin package, so
 * code can pass a name-checked constant to Android resource lookups such as Resources.getDrawable
 * instead of a bare number. Every constant shares the upper half 0x7f08. The lower half climbs by
 * one per declaration, from 0x0307 on the first field to 0x04a8 on the last, giving 418 distinct
 * identifiers. The class holds no mutable state and declares no methods, so there is no call order
 * to respect. Declaration order follows numeric order, so a value can be found by scanning down
 * the list.
 */
package cn.peldarel.tiaoyin;

/**
 * Declared final, with static members and no instances needed, so subclassing or creating one
 * gains nothing. Java still supplies an implicit public no-argument constructor because none is
 * written. Each field is a static final int set from a literal, which makes it a constant variable
 * in the Java language sense. javac copies the number into every class that reads it, so a changed
 * value here reaches those classes only after they are recompiled. For the same reason the fields
 * can appear as case labels in a switch.
 */
public final class R$drawable {
    /**
     * Identifiers follow Android's 0xPPTTEEEE resource layout: a package byte, a type byte, then a
     * sixteen-bit entry index, with 0x7f as the package byte for an application's own resources.
     * Tracing this value, 0x7f080307 splits into package 0x7f, type 0x08 and entry 0x0307, which
     * is 775 decimal. The next constant below is entry 776, and so on down the class.
     */
    public static final int common_checkbox=      0x7f080307;
    public static final int common_dialog_bg=         0x7f080308;
    public static final int common_media_loading=         0x7f080309;
    public static final int control_filter_select=        0x7f08030a;
    public static final int cp_bg=    0x7f08030b;
    public static final int cp_item_bg=       0x7f08030c;
    public static final int cplist_bg=            0x7f08030d;
    /**
     * The twenty cry constants form one unbroken run from 0x7f08030e to 0x7f080321, one apart.
     * Within this class cryNN therefore equals cry01 plus NN minus one; for cry05 that is
     * 0x7f08030e + 4 = 0x7f080312, matching its declaration. Offset arithmetic like this holds
     * only while no constant is inserted into or removed from the run.
     */
    public static final int cry01=    0x7f08030e;
    public static final int cry02=    0x7f08030f;
    public static final int cry03=    0x7f080310;
    public static final int cry04=    0x7f080311;
    public static final int cry05=    0x7f080312;
    public static final int cry06=    0x7f080313;
    public static final int cry07=    0x7f080314;
    public static final int cry08=    0x7f080315;
    public static final int cry09=    0x7f080316;
    public static final int cry10=    0x7f080317;
    public static final int cry11=    0x7f080318;
    public static final int cry12=    0x7f080319;
    public static final int cry13=    0x7f08031a;
    public static final int cry14=    0x7f08031b;
    public static final int cry15=    0x7f08031c;
    public static final int cry16=    0x7f08031d;
    public static final int cry17=    0x7f08031e;
    public static final int cry18=    0x7f08031f;
    public static final int cry19=    0x7f080320;
    public static final int cry20=    0x7f080321;
    /**
     * These five cs_fenxiang selector entries, 0x7f080322 to 0x7f080326, follow straight on from
     * cry20's 0x7f080321. The index does not restart at a new naming group, so a value's low half
     * reflects its position in the whole class, not its position within its prefix.
     */
    public static final int cs_fenxiang_cx_selector=      0x7f080322;
    public static final int cs_fenxiang_pyq_selector=         0x7f080323;
    public static final int cs_fenxiang_qq_selector=          0x7f080324;
    public static final int cs_fenxiang_wx_selector=          0x7f080325;
    public static final int cs_fenxiang_xz_selector=          0x7f080326;
    public static final int daojishi=         0x7f080327;
    /**
     * day01 to day20 repeat the twenty-entry pattern from 0x7f080328 to 0x7f08033b. Since 0x33b
     * minus 0x328 is 19, the run is twenty consecutive entries. As with the cry run, dayNN is
     * day01 plus NN minus one inside this class; for example day10 is 0x7f080328 + 9 = 0x7f080331.
     */
    public static final int day01=    0x7f080328;
    public static final int day02=    0x7f080329;
    public static final int day03=    0x7f08032a;
    public static final int day04=    0x7f08032b;
    public static final int day05=    0x7f08032c;
    public static final int day06=    0x7f08032d;
    public static final int day07=    0x7f08032e;
    public static final int day08=    0x7f08032f;
    public static final int day09=    0x7f080330;
    public static final int day10=    0x7f080331;
    public static final int day11=    0x7f080332;
    public static final int day12=    0x7f080333;
    public static final int day13=    0x7f080334;
    public static final int day14=    0x7f080335;
    public static final int day15=    0x7f080336;
    public static final int day16=    0x7f080337;
    public static final int day17=    0x7f080338;
    public static final int day18=    0x7f080339;
    public static final int day19=    0x7f08033a;
    public static final int day20=    0x7f08033b;
    /**
     * Single entries like this one break up the numbered runs but still take the next index in
     * sequence, 0x033c after day20's 0x033b. Because numbers are positional, a name's value cannot
     * be inferred from the name and must be read from its own declaration.
     */
    public static final int default_image=        0x7f08033c;
    public static final int delete_pic_bg=        0x7f08033d;
    public static final int deliver_30=       0x7f08033e;
    /**
     * The demo_icon entries come mostly as _nor and _sel pairs, several with an _open variant, and
     * span 0x7f08033f to 0x7f080355, twenty-three identifiers. No bits in the values mark a
     * pairing. demo_icon_buffing_nor is 0x...33f and demo_icon_buffing_sel is 0x...341, two apart
     * because the _nor_open entry sits between them. Code that switches between the two states of
     * a pair has to name both constants explicitly.
     */
    public static final int demo_icon_buffing_nor=        0x7f08033f;
    public static final int demo_icon_buffing_nor_open=           0x7f080340;
    public static final int demo_icon_buffing_sel=            0x7f080341;
    public static final int demo_icon_buffing_sel_open=           0x7f080342;
    public static final int demo_icon_list_clear_buffing_nor=         0x7f080343;
    public static final int demo_icon_list_clear_buffing_sel=         0x7f080344;
    public static final int demo_icon_list_fine_buffing_nor=          0x7f080345;
    public static final int demo_icon_list_fine_buffing_sel=          0x7f080346;
    public static final int demo_icon_list_hazy_buffing_nor=          0x7f080347;
    public static final int demo_icon_list_hazy_buffing_sel=          0x7f080348;
    public static final int demo_icon_little_face_nor=            0x7f080349;
    public static final int demo_icon_little_face_nor_open=           0x7f08034a;
    public static final int demo_icon_little_face_sel=            0x7f08034b;
    public static final int demo_icon_little_face_sel_open=           0x7f08034c;
    public static final int demo_icon_narrow_face_nor=            0x7f08034d;
    public static final int demo_icon_narrow_face_nor_open=           0x7f08034e;
    public static final int demo_icon_narrow_face_sel=            0x7f08034f;
    public static final int demo_icon_narrow_face_sel_open=           0x7f080350;
    public static final int demo_icon_recover_open=           0x7f080351;
    public static final int demo_icon_v_nor=      0x7f080352;
    public static final int demo_icon_v_nor_open=         0x7f080353;
    public static final int demo_icon_v_sel=      0x7f080354;
    public static final int demo_icon_v_sel_open=         0x7f080355;
    public static final int denglu_logo=          0x7f080356;
    /**
     * The design_ entries, 0x7f080357 to 0x7f08035b, sit in the same type byte 0x08 as the app's
     * own names around them. A prefix in a name leaves the package and type bytes unchanged; only
     * the sixteen-bit entry index separates these identifiers from their neighbours.
     */
    public static final int design_fab_background=            0x7f080357;
    public static final int design_ic_visibility=         0x7f080358;
    public static final int design_ic_visibility_off=         0x7f080359;
    public static final int design_password_eye=          0x7f08035a;
    public static final int design_snackbar_background=           0x7f08035b;
    public static final int detail_shadow=            0x7f08035c;
    public static final int dialog_bg=            0x7f08035d;
    public static final int dialog_bottom_bg=         0x7f08035e;
    /**
     * The dialog entries here run from 0x7f08035d to 0x7f080363, seven identifiers.
     * dialog_button_negative and dialog_button_positive are adjacent, 0x360 and 0x361. That
     * adjacency is just their place in the sequence, not a flag bit, so the two cannot be told
     * apart by masking a value.
     */
    public static final int dialog_btn_denglu_qq=         0x7f08035f;
    public static final int dialog_button_negative=           0x7f080360;
    public static final int dialog_button_positive=           0x7f080361;
    public static final int dialog_denglu_weixin=         0x7f080362;
    public static final int dialog_loading=           0x7f080363;
    public static final int divider=      0x7f080364;
    public static final int dj_note=      0x7f080365;
    /**
     * The djx-prefixed entries are the longest run here, 135 identifiers from 0x7f080366 on this
     * line to 0x7f0803ec on djx_write_icon. The span is 0x86, or 134, plus the first entry. The
     * numbers mark no boundary: dj_note just above holds 0x7f080365 and dmx_left just after the
     * run holds 0x7f0803ed.
     */
    public static final int djx_ad_close=         0x7f080366;
    public static final int djx_ad_logo=      0x7f080367;
    public static final int djx_ad_play=      0x7f080368;
    public static final int djx_arrow_circle_icon=            0x7f080369;
    public static final int djx_avatar_live_pendant=          0x7f08036a;
    /**
     * djx_back and djx_back1 are separate identifiers, 0x36b and 0x36c, and djx_close and
     * djx_close1 below follow the same pattern. The trailing digit belongs to the name and is not
     * an offset. djx_back + 1 equals djx_back1 only because the two happen to be declared next to
     * each other.
     */
    public static final int djx_back=         0x7f08036b;
    public static final int djx_back1=            0x7f08036c;
    public static final int djx_backgraoud_drama_home=            0x7f08036d;
    public static final int djx_background_author_draw_mix_item=              0x7f08036e;
    public static final int djx_background_banner_title=          0x7f08036f;
    public static final int djx_background_bubble=            0x7f080370;
    public static final int djx_background_comment_count=             0x7f080371;
    public static final int djx_background_comment_view=          0x7f080372;
    public static final int djx_background_cps_grid_card=             0x7f080373;
    public static final int djx_background_dialog_scrollbar=              0x7f080374;
    public static final int djx_background_drama_btn=             0x7f080375;
    public static final int djx_background_drama_card=            0x7f080376;
    public static final int djx_background_drama_leave_reward_btn=                0x7f080377;
    public static final int djx_background_drama_reward_dialog=               0x7f080378;
    public static final int djx_background_drama_show_reward_btn=             0x7f080379;
    public static final int djx_background_drama_title=           0x7f08037a;
    public static final int djx_background_empty_card=            0x7f08037b;
    public static final int djx_background_enter_live_btn=             0x7f08037c;
    public static final int djx_background_enter_live_btn_inner=              0x7f08037d;
    public static final int djx_background_expand_text=           0x7f08037e;
    public static final int djx_background_grid_card=             0x7f08037f;
    public static final int djx_background_linear_gradient_white=             0x7f080380;
    public static final int djx_background_privacy_dialog=            0x7f080381;
    public static final int djx_background_search=            0x7f080382;
    public static final int djx_background_search_word=           0x7f080383;
    public static final int djx_background_shake_btn=             0x7f080384;
    public static final int djx_background_survey_option=             0x7f080385;
    public static final int djx_background_survey_option_checked=             0x7f080386;
    public static final int djx_background_tab=           0x7f080387;
    public static final int djx_banner_default_indicator=             0x7f080388;
    public static final int djx_banner_select_indicator=              0x7f080389;
    public static final int djx_browser_progress_style=           0x7f08038a;
    public static final int djx_button_arrow_right=           0x7f08038b;
    public static final int djx_close=            0x7f08038c;
    public static final int djx_close1=           0x7f08038d;
    public static final int djx_close_black=          0x7f08038e;
    public static final int djx_comment=      0x7f08038f;
    public static final int djx_comment_icon=         0x7f080390;
    public static final int djx_comment_input_icon=           0x7f080391;
    public static final int djx_dialog_close=         0x7f080392;
    public static final int djx_drama_close=          0x7f080393;
    public static final int djx_drama_default_cover=          0x7f080394;
    public static final int djx_drama_grid_title=             0x7f080395;
    public static final int djx_drama_grip_icon=          0x7f080396;
    public static final int djx_drama_hot_icon=           0x7f080397;
    public static final int djx_drama_hot_title=          0x7f080398;
    public static final int djx_drama_lock=           0x7f080399;
    public static final int djx_draw_ad_coupon_bg=            0x7f08039a;
    public static final int djx_draw_ad_coupon_divider=               0x7f08039b;
    public static final int djx_draw_ad_coupon_rmb=           0x7f08039c;
    public static final int djx_draw_ad_permission_dialog_bg=             0x7f08039d;
    public static final int djx_draw_item_video_ad_big_card_bg=               0x7f08039e;
    public static final int djx_draw_item_video_ad_btn_bg=            0x7f08039f;
    public static final int djx_draw_item_video_ad_btn_bg_blue=               0x7f0803a0;
    public static final int djx_draw_item_video_ad_btn_bg_dark=               0x7f0803a1;
    public static final int djx_draw_item_video_ad_small_card_bg=             0x7f0803a2;
    public static final int djx_draw_mix_icon=            0x7f0803a3;
    public static final int djx_draw_progress=            0x7f0803a4;
    public static final int djx_draw_progress_blue=           0x7f0803a5;
    public static final int djx_draw_progress_drag=           0x7f0803a6;
    public static final int djx_draw_progress_drag_blue=              0x7f0803a7;
    public static final int djx_draw_share_layout_bg=             0x7f0803a8;
    public static final int djx_draw_thumb_dragged=           0x7f0803a9;
    public static final int djx_draw_thumb_normal=            0x7f0803aa;
    public static final int djx_enter_live=           0x7f0803ab;
    public static final int djx_favor_selected=           0x7f0803ac;
    public static final int djx_favor_unselected=             0x7f0803ad;
    public static final int djx_feed_bg_follow_sky_live_tag=          0x7f0803ae;
    public static final int djx_gird_divider=         0x7f0803af;
    public static final int djx_go_to_watch_video_background=             0x7f0803b0;
    public static final int djx_goto_watch_arrow_left=            0x7f0803b1;
    public static final int djx_goto_watch_arrow_right=           0x7f0803b2;
    public static final int djx_grid_item_bg=         0x7f0803b3;
    public static final int djx_guide_arrow=      0x7f0803b4;
    public static final int djx_guide_function_demo=          0x7f0803b5;
    public static final int djx_guide_hand=       0x7f0803b6;
    public static final int djx_head=         0x7f0803b7;
    public static final int djx_icon_drama=           0x7f0803b8;
    public static final int djx_icon_empty_drama_history=             0x7f0803b9;
    public static final int djx_icon_enter_live_room_arrow_right=             0x7f0803ba;
    public static final int djx_icon_enter_live_room_btn=             0x7f0803bb;
    public static final int djx_icon_speaker_slash=           0x7f0803bc;
    public static final int djx_icon_speaker_wavetwo=             0x7f0803bd;
    /**
     * The seven djx_like entries run from 0x7f0803be to 0x7f0803c4. Among them, djx_like_selected
     * (0x3c2) and djx_like_unselected (0x3c3) are distinct values, so any state toggle must pick
     * one constant or the other rather than derive one from the other.
     */
    public static final int djx_like=         0x7f0803be;
    public static final int djx_like_big=         0x7f0803bf;
    public static final int djx_like_finger=          0x7f0803c0;
    public static final int djx_like_gesture=             0x7f0803c1;
    public static final int djx_like_selected=            0x7f0803c2;
    public static final int djx_like_unselected=              0x7f0803c3;
    public static final int djx_like_yes=         0x7f0803c4;
    public static final int djx_live_sale_tag=            0x7f0803c5;
    public static final int djx_loading_light=            0x7f0803c6;
    public static final int djx_logo_pangle=          0x7f0803c7;
    public static final int djx_more=         0x7f0803c8;
    public static final int djx_music_avatar_default=             0x7f0803c9;
    public static final int djx_music_bk=         0x7f0803ca;
    public static final int djx_music_note1=          0x7f0803cb;
    public static final int djx_music_note2=          0x7f0803cc;
    public static final int djx_music_note3=          0x7f0803cd;
    public static final int djx_play=         0x7f0803ce;
    public static final int djx_progress=         0x7f0803cf;
    public static final int djx_recent_icon=          0x7f0803d0;
    public static final int djx_refresh_icon=             0x7f0803d1;
    public static final int djx_report_btn_background_selector=           0x7f0803d2;
    public static final int djx_report_item_radio_btn=            0x7f0803d3;
    public static final int djx_report_radio=             0x7f0803d4;
    public static final int djx_report_radio_select=              0x7f0803d5;
    public static final int djx_shape_draw_bottom_bg=             0x7f0803d6;
    public static final int djx_shape_draw_box_tab_bg=            0x7f0803d7;
    public static final int djx_shape_draw_comment_bg=            0x7f0803d8;
    public static final int djx_shape_draw_error_btn=             0x7f0803d9;
    public static final int djx_shape_enter_live_room_btn=             0x7f0803da;
    public static final int djx_shape_guide_step=             0x7f0803db;
    /**
     * The characters after radius_ and solid_ in this name and the three below are part of each
     * identifier only. The values assigned, 0x7f0803dc through 0x7f0803df, come from position in
     * the sequence and bear no relation to those characters.
     */
    public static final int djx_shape_radius_2_solid_80161823=             0x7f0803dc;
    public static final int djx_shape_radius_37_solid_33f=            0x7f0803dd;
    public static final int djx_shape_radius_4_solid_80000000=                0x7f0803de;
    public static final int djx_shape_radius_4_stroke_57f=            0x7f0803df;
    public static final int djx_shape_toast=              0x7f0803e0;
    public static final int djx_shape_toast_draw=             0x7f0803e1;
    public static final int djx_share=            0x7f0803e2;
    public static final int djx_share_privacy_setting=             0x7f0803e3;
    public static final int djx_share_report=             0x7f0803e4;
    public static final int djx_speaker_selector=             0x7f0803e5;
    public static final int djx_swipe_shadow_bottom=              0x7f0803e6;
    public static final int djx_swipe_shadow_left=            0x7f0803e7;
    public static final int djx_swipe_shadow_right=               0x7f0803e8;
    public static final int djx_video_card_item_ad_bg=            0x7f0803e9;
    public static final int djx_video_progress=           0x7f0803ea;
    public static final int djx_white_back_icon=              0x7f0803eb;
    public static final int djx_write_icon=           0x7f0803ec;
    public static final int dmx_left=         0x7f0803ed;
    public static final int dmx_right=            0x7f0803ee;
    public static final int dongtai_dingwei=              0x7f0803ef;
    public static final int dp_category_bg=           0x7f0803f0;
    public static final int dp_category_sel=              0x7f0803f1;
    public static final int dp_category_unsel=            0x7f0803f2;
    public static final int dp_description_bg=            0x7f0803f3;
    public static final int dp_guanbi=            0x7f0803f4;
    public static final int dp_unlock_btn_bg=             0x7f0803f5;
    public static final int drama_indicator=              0x7f0803f6;
    /**
     * From here several names begin with drawable_ themselves, yet their values keep the same
     * 0x7f08 upper half as every other field. The word in the name does not change the type byte
     * an identifier carries.
     */
    public static final int drawable_guess_song_player=           0x7f0803f7;
    public static final int drawable_im_match_line=           0x7f0803f8;
    public static final int drawable_live_bodong=             0x7f0803f9;
    public static final int drawable_liveing_breath=          0x7f0803fa;
    public static final int drawable_lyric_normal=            0x7f0803fb;
    public static final int drawable_lyric_selected=              0x7f0803fc;
    public static final int drawable_lyric_selector=              0x7f0803fd;
    public static final int drawable_phone_breath=            0x7f0803fe;
    public static final int drawable_profile_follow=              0x7f0803ff;
    /**
     * This is where the entry index carries into a new hexadecimal digit: drawable_profile_follow
     * just above is 0x7f0803ff and this one is 0x7f080400, entry 1024. The type byte stays 0x08
     * because the carry happens inside the sixteen-bit entry field.
     */
    public static final int drawable_upload_apm_instrument_jianpan=               0x7f080400;
    public static final int drawable_upload_apm_instrument_xianyue=               0x7f080401;
    public static final int drawable_yinbo=           0x7f080402;
    /**
     * These fields are referenced by exactly the spellings declared. For example,
     * R$drawable.drawble_beat_purple resolves to 0x7f080404. Java matches field names character
     * for character, so each reference must use the declared name.
     */
    public static final int drawabler_drumbeats_count=            0x7f080403;
    public static final int drawble_beat_purple=              0x7f080404;
    public static final int drawble_beat_yellow=              0x7f080405;
    public static final int duigou=           0x7f080406;
    public static final int duobao_weixuanzhong=              0x7f080407;
    public static final int duobao_weixuanzhonghui=               0x7f080408;
    public static final int duobao_xuanzhong=             0x7f080409;
    /**
     * The egg_ entries that follow, 0x7f08040b to 0x7f08040f, include egg_select and egg_unselect
     * at 0x40e and 0x40f. As elsewhere, neighbouring values say nothing about a relationship
     * beyond their place in the list.
     */
    public static final int edit_cursor_color=            0x7f08040a;
    public static final int egg_gold=         0x7f08040b;
    public static final int egg_new=      0x7f08040c;
    public static final int egg_record_dialog=            0x7f08040d;
    public static final int egg_select=           0x7f08040e;
    public static final int egg_unselect=             0x7f08040f;
    public static final int episode_shadow=               0x7f080410;
    public static final int ermi=         0x7f080411;
    /**
     * et01 to et20 are a fourth twenty-entry run, 0x7f080412 to 0x7f080425. For example et10 is
     * 0x7f080412 + 9 = 0x7f08041b, matching its declaration. The same offset rule as the cry and
     * day runs applies while the run stays contiguous.
     */
    public static final int et01=     0x7f080412;
    public static final int et02=     0x7f080413;
    public static final int et03=     0x7f080414;
    public static final int et04=     0x7f080415;
    public static final int et05=     0x7f080416;
    public static final int et06=     0x7f080417;
    public static final int et07=     0x7f080418;
    public static final int et08=     0x7f080419;
    public static final int et09=     0x7f08041a;
    public static final int et10=     0x7f08041b;
    public static final int et11=     0x7f08041c;
    public static final int et12=     0x7f08041d;
    public static final int et13=     0x7f08041e;
    public static final int et14=     0x7f08041f;
    public static final int et15=     0x7f080420;
    public static final int et16=     0x7f080421;
    public static final int et17=     0x7f080422;
    public static final int et18=     0x7f080423;
    public static final int et19=     0x7f080424;
    public static final int et20=     0x7f080425;
    public static final int event_bg=         0x7f080426;
    /**
     * The exo_ entries cover 39 identifiers from 0x7f080427 to 0x7f08044d, in controls, icon and
     * notification groups. Names with the same ending still hold different values:
     * exo_controls_play is 0x42c, exo_icon_play 0x43c and exo_notification_play 0x449. Code must
     * choose the constant for the context it draws into.
     */
    public static final int exo_controls_fastforward=             0x7f080427;
    public static final int exo_controls_fullscreen_enter=            0x7f080428;
    public static final int exo_controls_fullscreen_exit=             0x7f080429;
    public static final int exo_controls_next=            0x7f08042a;
    public static final int exo_controls_pause=           0x7f08042b;
    public static final int exo_controls_play=            0x7f08042c;
    public static final int exo_controls_previous=            0x7f08042d;
    public static final int exo_controls_repeat_all=              0x7f08042e;
    public static final int exo_controls_repeat_off=              0x7f08042f;
    public static final int exo_controls_repeat_one=              0x7f080430;
    public static final int exo_controls_rewind=              0x7f080431;
    public static final int exo_controls_shuffle_off=             0x7f080432;
    public static final int exo_controls_shuffle_on=              0x7f080433;
    public static final int exo_controls_vr=          0x7f080434;
    public static final int exo_edit_mode_logo=               0x7f080435;
    public static final int exo_icon_circular_play=               0x7f080436;
    public static final int exo_icon_fastforward=             0x7f080437;
    public static final int exo_icon_fullscreen_enter=                0x7f080438;
    public static final int exo_icon_fullscreen_exit=             0x7f080439;
    public static final int exo_icon_next=            0x7f08043a;
    public static final int exo_icon_pause=           0x7f08043b;
    public static final int exo_icon_play=            0x7f08043c;
    public static final int exo_icon_previous=            0x7f08043d;
    public static final int exo_icon_repeat_all=              0x7f08043e;
    public static final int exo_icon_repeat_off=              0x7f08043f;
    public static final int exo_icon_repeat_one=              0x7f080440;
    public static final int exo_icon_rewind=              0x7f080441;
    public static final int exo_icon_shuffle_off=             0x7f080442;
    public static final int exo_icon_shuffle_on=              0x7f080443;
    public static final int exo_icon_stop=            0x7f080444;
    public static final int exo_icon_vr=          0x7f080445;
    public static final int exo_notification_fastforward=             0x7f080446;
    public static final int exo_notification_next=            0x7f080447;
    public static final int exo_notification_pause=           0x7f080448;
    public static final int exo_notification_play=            0x7f080449;
    public static final int exo_notification_previous=            0x7f08044a;
    public static final int exo_notification_rewind=              0x7f08044b;
    public static final int exo_notification_small_icon=               0x7f08044c;
    public static final int exo_notification_stop=            0x7f08044d;
    public static final int express_progress_drawable=            0x7f08044e;
    public static final int fabuzhaopian_tianjia=             0x7f08044f;
    public static final int face_button_bg=               0x7f080450;
    public static final int face_tab_drawable=            0x7f080451;
    public static final int face_tab_sel_drawable=            0x7f080452;
    public static final int fanzhuan=         0x7f080453;
    public static final int fast_scroller_handle_rounded=            0x7f080454;
    /**
     * The eleven gallarex entries, 0x7f080455 to 0x7f08045f, sit between
     * fast_scroller_handle_rounded and fengmian. Declaration order tracks the numbers, not the
     * spelling, so a search by name should not assume a sorted position.
     */
    public static final int gallarex_confirm_bg=           0x7f080455;
    public static final int gallarex_ditu=         0x7f080456;
    public static final int gallarex_free_num_bg=              0x7f080457;
    public static final int gallarex_num_bg=           0x7f080458;
    public static final int gallarex_progress=             0x7f080459;
    public static final int gallarex_purple_14=            0x7f08045a;
    public static final int gallarex_reward_bg=            0x7f08045b;
    public static final int gallarex_reward_name_bg=               0x7f08045c;
    public static final int gallarex_show_num_bg=              0x7f08045d;
    public static final int gallarex_show_num_grey=            0x7f08045e;
    public static final int gallarex_small_num_bg=             0x7f08045f;
    public static final int fengmian=         0x7f080460;
    public static final int fennen1=      0x7f080461;
    public static final int fenxishengyin_fangdajing=             0x7f080462;
    public static final int filter_drawable=              0x7f080463;
    public static final int filter_unsel=             0x7f080464;
    /**
     * flower01 to flower20 run from 0x7f080465 to 0x7f080478. The last is 0x465 + 19 = 0x478,
     * confirming twenty contiguous entries. flowerNN is flower01 plus NN minus one within this
     * class.
     */
    public static final int flower01=         0x7f080465;
    public static final int flower02=         0x7f080466;
    public static final int flower03=         0x7f080467;
    public static final int flower04=         0x7f080468;
    public static final int flower05=         0x7f080469;
    public static final int flower06=         0x7f08046a;
    public static final int flower07=         0x7f08046b;
    public static final int flower08=         0x7f08046c;
    public static final int flower09=         0x7f08046d;
    public static final int flower10=         0x7f08046e;
    public static final int flower11=         0x7f08046f;
    public static final int flower12=         0x7f080470;
    public static final int flower13=         0x7f080471;
    public static final int flower14=         0x7f080472;
    public static final int flower15=         0x7f080473;
    public static final int flower16=         0x7f080474;
    public static final int flower17=         0x7f080475;
    public static final int flower18=         0x7f080476;
    public static final int flower19=         0x7f080477;
    public static final int flower20=         0x7f080478;
    public static final int folder_bg=            0x7f080479;
    public static final int folder_checked=               0x7f08047a;
    public static final int folder_select_indicator=              0x7f08047b;
    public static final int follow_avatar_stroken=            0x7f08047c;
    /**
     * food01 to food20 run from 0x7f08047d to 0x7f080490. For example food15 is 0x47d + 14 =
     * 0x48b, matching its declaration. Like the other numbered runs, the offset rule depends on no
     * entry being inserted between them.
     */
    public static final int food01=   0x7f08047d;
    public static final int food02=   0x7f08047e;
    public static final int food03=   0x7f08047f;
    public static final int food04=   0x7f080480;
    public static final int food05=   0x7f080481;
    public static final int food06=   0x7f080482;
    public static final int food07=   0x7f080483;
    public static final int food08=   0x7f080484;
    public static final int food09=   0x7f080485;
    public static final int food10=   0x7f080486;
    public static final int food11=   0x7f080487;
    public static final int food12=   0x7f080488;
    public static final int food13=   0x7f080489;
    public static final int food14=   0x7f08048a;
    public static final int food15=   0x7f08048b;
    public static final int food16=   0x7f08048c;
    public static final int food17=   0x7f08048d;
    public static final int food18=   0x7f08048e;
    public static final int food19=   0x7f08048f;
    public static final int food20=   0x7f080490;
    public static final int forward=      0x7f080491;
    public static final int forward_vector=               0x7f080492;
    /**
     * The four fragmentation_ entries, 0x7f080493 to 0x7f080496, are ordinary members of this
     * list. Their prefix gives them no separate numbering, so their indices continue from
     * forward_vector's 0x0492.
     */
    public static final int fragmentation_help=               0x7f080493;
    public static final int fragmentation_ic_expandable=              0x7f080494;
    public static final int fragmentation_ic_right=               0x7f080495;
    public static final int fragmentation_ic_stack=               0x7f080496;
    public static final int fuceng=       0x7f080497;
    public static final int gb_xt_1=      0x7f080498;
    public static final int gift_default=         0x7f080499;
    public static final int gift_user_dark=               0x7f08049a;
    public static final int gift_user_light=              0x7f08049b;
    public static final int gold_center=              0x7f08049c;
    public static final int gold_wheel_btn=               0x7f08049d;
    /**
     * The digits in gou500 belong to the name alone. Its value 0x7f08049e, entry 1182, comes from
     * its position between gift and gold entries, not from the number 500.
     */
    public static final int gou500=   0x7f08049e;
    public static final int gouxuan=      0x7f08049f;
    public static final int grey_corner=              0x7f0804a0;
    public static final int guanbimeiyan=             0x7f0804a1;
    public static final int guide_zhibo_xinren_1=             0x7f0804a2;
    public static final int gy_load_dot_white=            0x7f0804a3;
    public static final int gy_logo=          0x7f0804a4;
    public static final int gy_one_login_bg=          0x7f0804a5;
    public static final int gy_one_login_btn_normal=              0x7f0804a6;
    public static final int gy_one_login_checked=             0x7f0804a7;
    /**
     * This is the last identifier in the class: 0x7f0804a8, entry 0x04a8 = 1192. With the first at
     * 775, 1192 − 775 + 1 gives 418 constants, one per declaration. The entry field is sixteen
     * bits wide, so indices within type 0x08 can go up to 0xffff.
     */
    public static final int gy_one_login_ic_chevron_left_black=               0x7f0804a8;
}
