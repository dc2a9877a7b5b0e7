/*
 * Maps names to fixed int ids in one flat table of constants; it runs no code, keeps no state and
 * needs no call order. Callers read a field such as R$id.back and pass the number on. Each field
 * is a constant variable, so the Java compiler copies its value into every class that reads it: a
 * changed value reaches those callers only after they are recompiled, and reading a field never
 * triggers initialization of this class. All values lie between 0x7f090001 and 0x7f0909d5 and rise
 * strictly down the list, so no two names share an id.
 */
package cn.peldarel.tiaoyin.square;

/**
 * Final with a private constructor, so it has no instances and no subclasses and is used only
 * through its static fields. The $ is an ordinary identifier character here, so source code spells
 * the name R$id in full. A nested class id inside a class R in this package would have the same
 * binary name, cn.peldarel.tiaoyin.square.R$id, and the two could not be loaded side by side.
 */
public final class R$id {
  /**
   * Smallest value in the class at 0x7f090001. Each later field is larger than the one above it,
   * which is why no two names collide. A new entry must keep its value distinct from every other
   * field, or two switch case labels built from this class would no longer compile together.
   */
  public static final int BLOCK = 0x7f090001;

  /**
   * Usable as a case label in a switch because it is a constant variable. A switch over ids from
   * this class can therefore list any mix of these fields, since their values all differ.
   */
  public static final int BOTH = 0x7f090002;

  /**
   * Distinct from the lowercase bottom further down, which is 2131296524, or 0x7f09010c. Java
   * names are case-sensitive, so writing the other spelling compiles cleanly but yields a
   * different id.
   */
  public static final int BOTTOM = 0x7f090003;

  /**
   * BOTTOM_END (0x7f090004) and BOTTOM_START (0x7f090005) sort by character code after BOTTOM,
   * because BOTTOM is a prefix of both names and '_' follows nothing shorter.
   */
  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  /**
   * Comes after every all-caps name because the list is ordered by character code, where each
   * uppercase letter precedes each lowercase one: 'O' in BOTTOM_START is 79 and 'a' in Backward is
   * 97. Its lowercase twin backward is a separate id, 2131296461, or 0x7f0900cd.
   */
  public static final int Backward = 0x7f090006;

  /**
   * The four BaseQuickAdapter_* fields take the consecutive values 0x7f090007 through 0x7f09000a
   * in alphabetical order. None of them equals dataBinding (2131296787) despite the shared word,
   * so each name must be used exactly as written.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090007;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090008;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090009;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f09000a;

  /**
   * Uppercase twin of center, which is 2131296650, or 0x7f09018a. Passing one where the other is
   * expected gives a different number and no compile error.
   */
  public static final int CENTER = 0x7f09000b;

  public static final int CIRCLE = 0x7f09000c;

  /**
   * Jumps from 0x7f09000c (CIRCLE) to 0x7f09000e, so the values are not dense. No id here may be
   * computed by adding an offset to a neighbour's value. The lowercase clear is a separate id,
   * 2131296709, or 0x7f0901c5.
   */
  public static final int Clear = 0x7f09000e;

  /**
   * FixedBehind at 0x7f090010 follows Clear at 0x7f09000e, another step of two. The pattern
   * confirms that successive names need not hold successive numbers.
   */
  public static final int FixedBehind = 0x7f090010;

  public static final int FixedFront = 0x7f090011;

  /**
   * Follows FixedFront (0x7f090011) at 0x7f090012. Its lowercase twin forward is 2131297230, or
   * 0x7f0903ce: 2131297230 − 2131296256 = 974 = 0x3ce.
   */
  public static final int Forward = 0x7f090012;

  public static final int ImageButton = 0x7f090013;

  /**
   * Its lowercase twin left is 2131297527, or 0x7f0904f7. Similar pairs exist for RIGHT and right
   * and for TOP and top, and each member of a pair is its own id.
   */
  public static final int LEFT = 0x7f090014;

  /**
   * MatchLayout at 0x7f090017 sits three above LEFT at 0x7f090014, so the gap between neighbours
   * varies from one to several.
   */
  public static final int MatchLayout = 0x7f090017;

  /**
   * Its lowercase twin none is 2131297778, or 0x7f0905f2. The lowercase normal takes the very next
   * value, 0x7f0905f3, while the uppercase NONE and NORMAL below are also adjacent, at 0x7f090018
   * and 0x7f090019.
   */
  public static final int NONE = 0x7f090018;

  public static final int NORMAL = 0x7f090019;

  public static final int NO_DEBUG = 0x7f09001a;

  public static final int RECT = 0x7f09001b;

  /**
   * Its lowercase twin right is 2131298114, or 0x7f090742: 2131298114 − 2131296256 = 1858 = 0x742.
   */
  public static final int RIGHT = 0x7f09001c;

  public static final int SELECT = 0x7f09001d;

  /**
   * Distinct from the lowercase show_all at 2131298268 (0x7f0907dc) and from btn_show_all at
   * 2131296600. The three names read alike, but each maps to its own number.
   */
  public static final int SHOW_ALL = 0x7f09001f;

  public static final int SHOW_PATH = 0x7f090020;

  public static final int SHOW_PROGRESS = 0x7f090021;

  /**
   * Its lowercase twin scale is 2131298160, or 0x7f090770: 2131298160 − 2131296256 = 1904 = 0x770.
   */
  public static final int Scale = 0x7f090023;

  /**
   * TOP, TOP_END and TOP_START take 0x7f090024 to 0x7f090026. The lowercase top is 2131298486, or
   * 0x7f0908b6.
   */
  public static final int TOP = 0x7f090024;

  public static final int TOP_END = 0x7f090025;

  public static final int TOP_START = 0x7f090026;

  /**
   * Its lowercase twin triangle is 2131298512, or 0x7f0908d0: 2131298512 − 2131296256 = 2256 =
   * 0x8d0.
   */
  public static final int TRIANGLE = 0x7f090027;

  /**
   * Differs from textView, 2131298426 (0x7f09087a), only in the case of the first letter. It sorts
   * here among the capitalised names, far from its twin.
   */
  public static final int TextView = 0x7f090028;

  public static final int Translate = 0x7f090029;

  /**
   * First lowercase name. From here on, names beginning with a lowercase letter follow in
   * character-code order.
   */
  public static final int about = 0x7f09002a;

  public static final int accelerate = 0x7f09002b;

  public static final int accessibility_action_clickable_span = 0x7f09002d;

  /**
   * The 32 accessibility_custom_action_N fields are ordered by text, not by N. _1 is 0x7f09002f,
   * _10 to _19 follow at 0x7f090030 to 0x7f090039, and _2 only comes at 0x7f09003a. Finding the id
   * for index N therefore needs an explicit table from N to the field, not 0x7f09002e + N.
   */
  public static final int accessibility_custom_action_0 = 0x7f09002e;

  public static final int accessibility_custom_action_1 = 0x7f09002f;

  /**
   * Worked case: 0x7f09002e + 10 would be 0x7f090038, which is accessibility_custom_action_18.
   * This field is 0x7f090030, because "10" sorts directly after "1".
   */
  public static final int accessibility_custom_action_10 = 0x7f090030;

  public static final int accessibility_custom_action_11 = 0x7f090031;

  public static final int accessibility_custom_action_12 = 0x7f090032;

  public static final int accessibility_custom_action_13 = 0x7f090033;

  public static final int accessibility_custom_action_14 = 0x7f090034;

  public static final int accessibility_custom_action_15 = 0x7f090035;

  public static final int accessibility_custom_action_16 = 0x7f090036;

  public static final int accessibility_custom_action_17 = 0x7f090037;

  public static final int accessibility_custom_action_18 = 0x7f090038;

  public static final int accessibility_custom_action_19 = 0x7f090039;

  /**
   * Worked case: 0x7f09002e + 2 would give 0x7f090030, the value of
   * accessibility_custom_action_10, not this field's 0x7f09003a.
   */
  public static final int accessibility_custom_action_2 = 0x7f09003a;

  public static final int accessibility_custom_action_20 = 0x7f09003b;

  public static final int accessibility_custom_action_21 = 0x7f09003c;

  public static final int accessibility_custom_action_22 = 0x7f09003d;

  public static final int accessibility_custom_action_23 = 0x7f09003e;

  public static final int accessibility_custom_action_24 = 0x7f09003f;

  public static final int accessibility_custom_action_25 = 0x7f090040;

  public static final int accessibility_custom_action_26 = 0x7f090041;

  public static final int accessibility_custom_action_27 = 0x7f090042;

  public static final int accessibility_custom_action_28 = 0x7f090043;

  public static final int accessibility_custom_action_29 = 0x7f090044;

  /**
   * Worked case: 0x7f09002e + 3 = 0x7f090031, which belongs to _11. This field sits at 0x7f090045,
   * after _29 (0x7f090044) in text order.
   */
  public static final int accessibility_custom_action_3 = 0x7f090045;

  /**
   * _30 and _31 take 0x7f090046 and 0x7f090047 between _3 and _4, because "30" and "31" sort after
   * "3" and before "4".
   */
  public static final int accessibility_custom_action_30 = 0x7f090046;

  public static final int accessibility_custom_action_31 = 0x7f090047;

  public static final int accessibility_custom_action_4 = 0x7f090048;

  public static final int accessibility_custom_action_5 = 0x7f090049;

  public static final int accessibility_custom_action_6 = 0x7f09004a;

  public static final int accessibility_custom_action_7 = 0x7f09004b;

  public static final int accessibility_custom_action_8 = 0x7f09004c;

  /**
   * Last of the run at 0x7f09004d. The run covers the 32 consecutive values 0x7f09002e to
   * 0x7f09004d with no gap, in text order of the suffix.
   */
  public static final int accessibility_custom_action_9 = 0x7f09004d;

  /**
   * Directly follows the accessibility run at 0x7f09004e. The next field, action0, skips to
   * 0x7f090059.
   */
  public static final int accessory_anim = 0x7f09004e;

  public static final int action0 = 0x7f090059;

  /**
   * actionDown, actionDownUp and actionUp are 0x7f09005a to 0x7f09005c. action_bar comes next at
   * 0x7f09005d because 'U' (85) and 'D' (68) have lower character codes than '_' (95).
   */
  public static final int actionDown = 0x7f09005a;

  public static final int actionDownUp = 0x7f09005b;

  public static final int actionUp = 0x7f09005c;

  /**
   * action_bar and the action_bar_* fields after it run consecutively from 0x7f09005d to
   * 0x7f090063. Each is its own id and none is derived from action_bar.
   */
  public static final int action_bar = 0x7f09005d;

  public static final int action_bar_activity_content = 0x7f09005e;

  public static final int action_bar_container = 0x7f09005f;

  public static final int action_bar_root = 0x7f090060;

  public static final int action_bar_spinner = 0x7f090061;

  public static final int action_bar_subtitle = 0x7f090062;

  public static final int action_bar_title = 0x7f090063;

  public static final int action_container = 0x7f090064;

  public static final int action_context_bar = 0x7f090065;

  public static final int action_divider = 0x7f090066;

  public static final int action_image = 0x7f090067;

  public static final int action_menu_divider = 0x7f090068;

  public static final int action_menu_presenter = 0x7f090069;

  public static final int action_mode_bar = 0x7f09006a;

  public static final int action_mode_bar_stub = 0x7f09006b;

  public static final int action_mode_close_button = 0x7f09006c;

  public static final int action_text = 0x7f09006d;

  /**
   * actions (0x7f09006e) sorts after action_text (0x7f09006d) because '_' (95) is lower than 's'
   * (115).
   */
  public static final int actions = 0x7f09006e;

  public static final int activity = 0x7f09006f;

  public static final int activity_chooser_view_content = 0x7f090071;

  public static final int ad = 0x7f090072;

  public static final int add = 0x7f090073;

  /**
   * addTime is 0x7f090074. The next field, album_cover, skips to 0x7f090080.
   */
  public static final int addTime = 0x7f090074;

  /**
   * album_cover, album_media_count and album_name take the consecutive values 0x7f090080 to
   * 0x7f090082.
   */
  public static final int album_cover = 0x7f090080;

  public static final int album_media_count = 0x7f090081;

  public static final int album_name = 0x7f090082;

  public static final int alertTitle = 0x7f090083;

  public static final int align = 0x7f090084;

  public static final int aligned = 0x7f090087;

  /**
   * Distinct from allStates (0x7f090089) and from btn_all (2131296550). Names that extend all are
   * unrelated numbers.
   */
  public static final int all = 0x7f090088;

  public static final int allStates = 0x7f090089;

  public static final int always = 0x7f09008e;

  public static final int amuse_rule = 0x7f09008f;

  public static final int animateToEnd = 0x7f090091;

  public static final int animateToStart = 0x7f090092;

  public static final int antiClockwise = 0x7f090093;

  public static final int anticipate = 0x7f090094;

  public static final int appBar = 0x7f090097;

  public static final int applog_tag_ignore = 0x7f090099;

  /**
   * applog_tag_ignore through applog_tag_view_name run consecutively from 0x7f090099 to 0x7f09009c
   * in text order.
   */
  public static final int applog_tag_view_exposure_observe_flag = 0x7f09009a;

  public static final int applog_tag_view_id = 0x7f09009b;

  public static final int applog_tag_view_name = 0x7f09009c;

  public static final int arc = 0x7f09009d;

  public static final int arc_layout = 0x7f09009e;

  public static final int area_code = 0x7f09009f;

  public static final int arrow = 0x7f0900a0;

  public static final int asConfigured = 0x7f0900a1;

  public static final int async = 0x7f0900a2;

  public static final int audio_layout = 0x7f0900a5;

  public static final int audio_view = 0x7f0900a7;

  public static final int author = 0x7f0900a9;

  public static final int auto = 0x7f0900aa;

  public static final int autoComplete = 0x7f0900ab;

  public static final int autoCompleteToEnd = 0x7f0900ac;

  public static final int autoCompleteToStart = 0x7f0900ad;

  /**
   * Last field written in hex, at 0x7f0900b0, which is 176 above 0x7f090000. The next field is
   * written in decimal but continues the same rising sequence.
   */
  public static final int avatar = 0x7f0900b0;

  /**
   * 2131296454 is 0x7f0900c6: 0x7f090000 is 2131296256, and 2131296454 − 2131296256 = 198 = 0xc6.
   * Hex and decimal literals denote the same int, so the change of notation makes no difference to
   * any caller.
   */
  public static final int back = 2131296454;

  /**
   * Distinct from back, btn_back (2131296553), button_back (2131296623), iv_detail_back
   * (2131297469) and selector_button_back (2131298225). Each back-named field is a separate id.
   */
  public static final int back_view = 2131296458;

  public static final int background_image = 2131296460;

  /**
   * Lowercase twin of Backward. This one is 0x7f0900cd, while Backward is 0x7f090006.
   */
  public static final int backward = 2131296461;

  public static final int bag = 2131296462;

  public static final int banner_layout = 2131296468;

  public static final int barrier = 2131296470;

  public static final int baseline = 2131296471;

  public static final int batter_list = 2131296472;

  public static final int beginning = 2131296500;

  public static final int bestChoice = 2131296502;

  public static final int bg = 2131296503;

  public static final int bianqian = 2131296506;

  public static final int big_gift = 2131296507;

  public static final int big_image_title = 2131296508;

  public static final int binded_des = 2131296515;

  public static final int blank = 2131296518;

  public static final int blocking = 2131296519;

  /**
   * Lowercase twin of BOTTOM: 2131296524 − 2131296256 = 268 = 0x10c, so this is 0x7f09010c against
   * BOTTOM's 0x7f090003.
   */
  public static final int bottom = 2131296524;

  public static final int bottom_to_top = 2131296530;

  public static final int bottom_toolbar = 2131296531;

  public static final int bounce = 2131296533;

  public static final int broadcast = 2131296538;

  public static final int broadcast_scroll_view = 2131296539;

  /**
   * btn0, btn1 and btn2 hold the consecutive values 2131296541 to 2131296543, or 0x7f09011d to
   * 0x7f09011f. Index i maps to btn0 + i here, but only because the run has single digits. The
   * accessibility_custom_action fields show that two-digit suffixes break that arithmetic.
   */
  public static final int btn0 = 2131296541;

  public static final int btn1 = 2131296542;

  public static final int btn2 = 2131296543;

  /**
   * btn_all follows btn2 with a jump from 2131296543 to 2131296550, so btn-prefixed ids are not
   * contiguous as a group.
   */
  public static final int btn_all = 2131296550;

  public static final int btn_back = 2131296553;

  public static final int btn_chat = 2131296556;

  public static final int btn_chorus = 2131296557;

  /**
   * Distinct from close (2131296717), djx_close (2131296841) and djx_draw_title_bar_close
   * (2131296975). Picking the right one depends on the exact name, not the word close.
   */
  public static final int btn_close = 2131296558;

  /**
   * One of several confirm-named ids. The others are confirm, confirm_bind, confirm_button,
   * confirm_tv, tv_confirm and selector_button_confirm, all with different values.
   */
  public static final int btn_confirm = 2131296561;

  public static final int btn_desc = 2131296563;

  public static final int btn_exposure = 2131296567;

  public static final int btn_filter = 2131296569;

  public static final int btn_folder = 2131296570;

  public static final int btn_hide_all = 2131296573;

  public static final int btn_jiechang = 2131296576;

  public static final int btn_more = 2131296578;

  public static final int btn_msg = 2131296579;

  public static final int btn_preview = 2131296585;

  public static final int btn_reply = 2131296593;

  public static final int btn_report = 2131296594;

  public static final int btn_same = 2131296595;

  public static final int btn_send_gift = 2131296597;

  public static final int btn_share = 2131296598;

  public static final int btn_show_all = 2131296600;

  public static final int btn_subscribe = 2131296603;

  /**
   * btn_text0 to btn_text2 are the consecutive values 2131296606 to 2131296608. As with btn0 to
   * btn2, the offset matches the digit only within this short run.
   */
  public static final int btn_text0 = 2131296606;

  public static final int btn_text1 = 2131296607;

  public static final int btn_text2 = 2131296608;

  public static final int btn_unlock = 2131296612;

  public static final int btn_zan = 2131296617;

  public static final int butt = 2131296619;

  public static final int button = 2131296620;

  public static final int buttonPanel = 2131296621;

  public static final int button_apply = 2131296622;

  public static final int button_back = 2131296623;

  public static final int button_preview = 2131296625;

  public static final int buy = 2131296626;

  public static final int callMeasure = 2131296629;

  public static final int camera = 2131296630;

  /**
   * cancel, cancel_action, cancel_button and cancel_tv (2131296632 to 2131296640) are separate
   * ids, and so are djx_tv_cancel and live_progress_cancel further down.
   */
  public static final int cancel = 2131296632;

  public static final int cancel_action = 2131296634;

  public static final int cancel_button = 2131296636;

  public static final int cancel_tv = 2131296640;

  public static final int card_container = 2131296643;

  public static final int card_gift_rank_view = 2131296644;

  public static final int card_layout = 2131296645;

  public static final int card_svga = 2131296647;

  public static final int carryVelocity = 2131296649;

  /**
   * Lowercase twin of CENTER at 0x7f09018a. center through center_view fill 2131296650 to
   * 2131296656 with no gap, in text order, so centerCrop precedes center_horizontal because 'C'
   * (67) is lower than '_' (95).
   */
  public static final int center = 2131296650;

  public static final int centerCrop = 2131296651;

  public static final int centerInside = 2131296652;

  public static final int centerLayout = 2131296653;

  public static final int center_horizontal = 2131296654;

  public static final int center_vertical = 2131296655;

  public static final int center_view = 2131296656;

  /**
   * chain, chain2 and chains take 2131296657 to 2131296659. chain2 comes before chains because '2'
   * (50) has a lower code than 's' (115).
   */
  public static final int chain = 2131296657;

  public static final int chain2 = 2131296658;

  public static final int chains = 2131296659;

  public static final int change_pack = 2131296662;

  public static final int chat_list_layout = 2131296665;

  public static final int check_view = 2131296672;

  public static final int checkbox = 2131296674;

  public static final int checked = 2131296675;

  /**
   * chip, chip1, chip2, chip3 and chip_group occupy 2131296677 to 2131296681 in that order.
   */
  public static final int chip = 2131296677;

  public static final int chip1 = 2131296678;

  public static final int chip2 = 2131296679;

  public static final int chip3 = 2131296680;

  public static final int chip_group = 2131296681;

  public static final int chronometer = 2131296693;

  public static final int circle_center = 2131296695;

  public static final int circularProgressBar = 2131296705;

  public static final int clamp = 2131296706;

  public static final int classic = 2131296707;

  /**
   * Lowercase twin of Clear: 2131296709 − 2131296256 = 453 = 0x1c5, so this is 0x7f0901c5.
   */
  public static final int clear = 2131296709;

  public static final int clear_text = 2131296712;

  public static final int clip_horizontal = 2131296714;

  public static final int clip_vertical = 2131296715;

  public static final int clockwise = 2131296716;

  /**
   * close, close1 and close2 are the consecutive values 2131296717 to 2131296719.
   */
  public static final int close = 2131296717;

  public static final int close1 = 2131296718;

  public static final int close2 = 2131296719;

  public static final int closest = 2131296721;

  public static final int coin_num = 2131296723;

  public static final int collapseActionView = 2131296724;

  public static final int collect = 2131296725;

  public static final int combo = 2131296726;

  public static final int comment = 2131296727;

  public static final int complete = 2131296734;

  public static final int confirm = 2131296736;

  public static final int confirm_bind = 2131296737;

  public static final int confirm_button = 2131296738;

  public static final int confirm_tv = 2131296739;

  /**
   * constraint through contentText run from 2131296740 to 2131296744 without a gap. content_view
   * then skips to 2131296747.
   */
  public static final int constraint = 2131296740;

  public static final int container = 2131296741;

  public static final int content = 2131296742;

  public static final int contentPanel = 2131296743;

  public static final int contentText = 2131296744;

  public static final int content_view = 2131296747;

  public static final int contiguous = 2131296748;

  public static final int continuousVelocity = 2131296749;

  public static final int coordinator = 2131296753;

  public static final int coordinatorLayout = 2131296754;

  public static final int cos = 2131296755;

  public static final int count_down = 2131296757;

  public static final int counterclockwise = 2131296761;

  public static final int cover = 2131296765;

  public static final int cover_layout = 2131296766;

  public static final int coverimage = 2131296768;

  public static final int cp = 2131296769;

  public static final int currentState = 2131296773;

  public static final int custom = 2131296774;

  public static final int customPanel = 2131296775;

  public static final int cut = 2131296777;

  public static final int cw_text = 2131296780;

  public static final int danmaku = 2131296783;

  public static final int dash_line = 2131296785;

  public static final int data = 2131296786;

  public static final int dataBinding = 2131296787;

  public static final int date_picker_actions = 2131296788;

  public static final int day = 2131296789;

  public static final int decelerate = 2131296794;

  public static final int decelerateAndComplete = 2131296795;

  public static final int decor_content_parent = 2131296796;

  public static final int default_activity_button = 2131296797;

  /**
   * delete, delete_all, delete_divider, delete_topic and delete_tv hold 2131296803 to 2131296807
   * consecutively.
   */
  public static final int delete = 2131296803;

  public static final int delete_all = 2131296804;

  public static final int delete_divider = 2131296805;

  public static final int delete_topic = 2131296806;

  public static final int delete_tv = 2131296807;

  public static final int deltaRelative = 2131296809;

  public static final int desc = 2131296811;

  /**
   * design_bottom_sheet to dialog_window_background fill 2131296812 to 2131296821 in text order.
   */
  public static final int design_bottom_sheet = 2131296812;

  public static final int design_menu_item_action_area = 2131296813;

  public static final int design_menu_item_action_area_stub = 2131296814;

  public static final int design_menu_item_text = 2131296815;

  public static final int design_navigation_view = 2131296816;

  public static final int detail = 2131296817;

  public static final int dialog_button = 2131296818;

  public static final int dialog_view_bg = 2131296819;

  public static final int dialog_view_bg_toast = 2131296820;

  public static final int dialog_window_background = 2131296821;

  public static final int dimensions = 2131296823;

  public static final int direct = 2131296824;

  public static final int disableHome = 2131296825;

  public static final int discount = 2131296829;

  public static final int discreteScrollView = 2131296830;

  public static final int disjoint = 2131296831;

  /**
   * divider at 2131296833 sits directly before the djx_* block. group_divider and delete_divider
   * are separate ids with their own values.
   */
  public static final int divider = 2131296833;

  /**
   * From here down to djx_watch_video, the 229 djx_* fields fill every value from 2131296834 to
   * 2131297062: 2131297062 − 2131296834 + 1 = 229, one value per field.
   */
  public static final int djx_arrow = 2131296834;

  public static final int djx_bottom_banner = 2131296835;

  public static final int djx_btn_draw_favor = 2131296836;

  public static final int djx_btn_draw_like = 2131296837;

  public static final int djx_btn_report_commit = 2131296838;

  public static final int djx_change_btn = 2131296839;

  public static final int djx_change_icon = 2131296840;

  public static final int djx_close = 2131296841;

  public static final int djx_container = 2131296842;

  public static final int djx_content_layout = 2131296843;

  public static final int djx_custom_view = 2131296844;

  public static final int djx_dialog_layout = 2131296845;

  public static final int djx_divider = 2131296846;

  public static final int djx_dmt_load_loading = 2131296847;

  public static final int djx_dmt_loading_double_loading_view = 2131296848;

  public static final int djx_dmt_refresh_loading = 2131296849;

  /**
   * Worked value inside the gap-free djx_* block: djx_arrow is 2131296834 and this is the 17th
   * field of the block, so 2131296834 + 16 = 2131296850.
   */
  public static final int djx_drama_banner = 2131296850;

  public static final int djx_drama_card_container = 2131296851;

  public static final int djx_drama_card_cover = 2131296852;

  public static final int djx_drama_card_player = 2131296853;

  public static final int djx_drama_card_replay = 2131296854;

  public static final int djx_drama_card_speaker = 2131296855;

  public static final int djx_drama_container = 2131296856;

  public static final int djx_drama_cover = 2131296857;

  public static final int djx_drama_cover_layout = 2131296858;

  public static final int djx_drama_desc = 2131296859;

  public static final int djx_drama_desc_hint = 2131296860;

  public static final int djx_drama_desc_icon = 2131296861;

  public static final int djx_drama_detail_close = 2131296862;

  public static final int djx_drama_detail_item_ad_frame = 2131296863;

  public static final int djx_drama_detail_more = 2131296864;

  public static final int djx_drama_detail_title = 2131296865;

  public static final int djx_drama_detail_title_layout = 2131296866;

  public static final int djx_drama_enter_btn = 2131296867;

  public static final int djx_drama_enter_layout = 2131296868;

  public static final int djx_drama_error_view = 2131296869;

  public static final int djx_drama_history_enter_btn = 2131296870;

  public static final int djx_drama_home_back_btn = 2131296871;

  public static final int djx_drama_home_title_layout = 2131296872;

  public static final int djx_drama_home_title_text = 2131296873;

  public static final int djx_drama_index_hint = 2131296874;

  public static final int djx_drama_info = 2131296875;

  public static final int djx_drama_info_layout = 2131296876;

  public static final int djx_drama_item_layout = 2131296877;

  public static final int djx_drama_iv = 2131296878;

  public static final int djx_drama_label_layout = 2131296879;

  public static final int djx_drama_leave_reward = 2131296880;

  public static final int djx_drama_lock_view = 2131296881;

  public static final int djx_drama_pager = 2131296882;

  public static final int djx_drama_play_frame = 2131296883;

  public static final int djx_drama_refresh = 2131296884;

  public static final int djx_drama_show_reward = 2131296885;

  public static final int djx_drama_title = 2131296886;

  public static final int djx_drama_title_hint = 2131296887;

  public static final int djx_drama_title_layout = 2131296888;

  public static final int djx_drama_total_num = 2131296889;

  public static final int djx_drama_unlock_desc = 2131296890;

  public static final int djx_draw_ad_coupon_amount = 2131296891;

  public static final int djx_draw_ad_coupon_expired = 2131296892;

  public static final int djx_draw_ad_coupon_rmb = 2131296893;

  /**
   * djx_draw_ad_coupon_* fields sort by the text after the common prefix: amount, expired, rmb,
   * type take 2131296891 to 2131296894.
   */
  public static final int djx_draw_ad_coupon_type = 2131296894;

  public static final int djx_draw_ad_permission_title = 2131296895;

  public static final int djx_draw_box_banner = 2131296896;

  public static final int djx_draw_box_pager = 2131296897;

  public static final int djx_draw_box_title_bar = 2131296898;

  public static final int djx_draw_box_title_refresh = 2131296899;

  public static final int djx_draw_comment_frame = 2131296900;

  public static final int djx_draw_controller_layout = 2131296901;

  public static final int djx_draw_copy_link = 2131296902;

  public static final int djx_draw_error_view = 2131296903;

  public static final int djx_draw_item_ad_avatar = 2131296904;

  public static final int djx_draw_item_ad_comm_content_layout = 2131296905;

  public static final int djx_draw_item_ad_comm_layout = 2131296906;

  public static final int djx_draw_item_ad_comment = 2131296907;

  public static final int djx_draw_item_ad_comment_icon = 2131296908;

  public static final int djx_draw_item_ad_frame = 2131296909;

  public static final int djx_draw_item_ad_interstitial = 2131296910;

  public static final int djx_draw_item_ad_l2 = 2131296911;

  public static final int djx_draw_item_ad_like = 2131296912;

  public static final int djx_draw_item_ad_like_button = 2131296913;

  public static final int djx_draw_item_ad_music_layout = 2131296914;

  public static final int djx_draw_item_ad_music_name = 2131296915;

  public static final int djx_draw_item_ad_music_name_layout = 2131296916;

  public static final int djx_draw_item_ad_share = 2131296917;

  public static final int djx_draw_item_ad_share_icon = 2131296918;

  public static final int djx_draw_item_avatar = 2131296919;

  public static final int djx_draw_item_comment = 2131296920;

  public static final int djx_draw_item_comment_icon = 2131296921;

  public static final int djx_draw_item_control_layout = 2131296922;

  public static final int djx_draw_item_controller = 2131296923;

  public static final int djx_draw_item_controller_layout = 2131296924;

  public static final int djx_draw_item_cover = 2131296925;

  public static final int djx_draw_item_desc = 2131296926;

  public static final int djx_draw_item_desc_scroll_view = 2131296927;

  public static final int djx_draw_item_error = 2131296928;

  public static final int djx_draw_item_expand_text = 2131296929;

  public static final int djx_draw_item_l11 = 2131296930;

  public static final int djx_draw_item_l2 = 2131296931;

  public static final int djx_draw_item_like = 2131296932;

  public static final int djx_draw_item_like_anim_layout = 2131296933;

  public static final int djx_draw_item_like_button = 2131296934;

  public static final int djx_draw_item_line_bar = 2131296935;

  public static final int djx_draw_item_music_layout = 2131296936;

  public static final int djx_draw_item_music_name = 2131296937;

  public static final int djx_draw_item_music_name_layout = 2131296938;

  public static final int djx_draw_item_name = 2131296939;

  public static final int djx_draw_item_play = 2131296940;

  public static final int djx_draw_item_player = 2131296941;

  public static final int djx_draw_item_publish_info = 2131296942;

  public static final int djx_draw_item_publish_location = 2131296943;

  public static final int djx_draw_item_publish_time = 2131296944;

  public static final int djx_draw_item_ringtone = 2131296945;

  public static final int djx_draw_item_seek_layout = 2131296946;

  public static final int djx_draw_item_share = 2131296947;

  public static final int djx_draw_item_share_icon = 2131296948;

  public static final int djx_draw_item_video_ad_btn = 2131296949;

  public static final int djx_draw_item_video_ad_btn_layout = 2131296950;

  /**
   * djx_draw_item_video_ad_btn_text_v2 (2131296951) sorts before djx_draw_item_video_ad_btn_v2
   * (2131296952) because 't' (116) is lower than 'v' (118).
   */
  public static final int djx_draw_item_video_ad_btn_text_v2 = 2131296951;

  public static final int djx_draw_item_video_ad_btn_v2 = 2131296952;

  public static final int djx_draw_item_video_ad_close = 2131296953;

  public static final int djx_draw_item_video_ad_content = 2131296954;

  public static final int djx_draw_item_video_ad_desc = 2131296955;

  public static final int djx_draw_item_video_ad_desc_tv = 2131296956;

  public static final int djx_draw_item_video_ad_icon = 2131296957;

  public static final int djx_draw_item_video_ad_logo = 2131296958;

  public static final int djx_draw_item_video_ad_over_layout = 2131296959;

  public static final int djx_draw_item_video_ad_retry = 2131296960;

  public static final int djx_draw_item_video_ad_source = 2131296961;

  public static final int djx_draw_item_video_ad_source_layout = 2131296962;

  public static final int djx_draw_item_video_ad_title = 2131296963;

  public static final int djx_draw_linebar_line_below = 2131296964;

  public static final int djx_draw_linebar_line_up = 2131296965;

  public static final int djx_draw_pager = 2131296966;

  public static final int djx_draw_play_frame = 2131296967;

  public static final int djx_draw_refresh = 2131296968;

  public static final int djx_draw_report_frame = 2131296969;

  public static final int djx_draw_seekview_seekbar = 2131296970;

  public static final int djx_draw_seekview_seekcontainer = 2131296971;

  public static final int djx_draw_seekview_tip_current = 2131296972;

  public static final int djx_draw_seekview_tip_layout = 2131296973;

  public static final int djx_draw_seekview_tip_total = 2131296974;

  public static final int djx_draw_title_bar_close = 2131296975;

  public static final int djx_draw_title_bar_enter_live_icon = 2131296976;

  public static final int djx_draw_title_bar_loading = 2131296977;

  public static final int djx_draw_title_bar_tabs = 2131296978;

  public static final int djx_draw_title_bar_tabs_layout = 2131296979;

  public static final int djx_draw_title_bar_top_layout = 2131296980;

  public static final int djx_draw_title_refresh_content = 2131296981;

  public static final int djx_draw_title_refresh_loading = 2131296982;

  public static final int djx_empty_content_hint1 = 2131296983;

  public static final int djx_empty_content_hint2 = 2131296984;

  public static final int djx_empty_content_icon = 2131296985;

  public static final int djx_enter_bg = 2131296986;

  public static final int djx_enter_live_room_tv = 2131296987;

  public static final int djx_error_btn = 2131296988;

  public static final int djx_error_tip = 2131296989;

  public static final int djx_favorite_video_recycler_view = 2131296990;

  public static final int djx_footer_text = 2131296991;

  public static final int djx_fragment_container = 2131296992;

  public static final int djx_grid_drama_recycler_view = 2131296993;

  public static final int djx_group_draw_favor = 2131296994;

  public static final int djx_group_draw_like = 2131296995;

  /**
   * djx_history_drama_card1 and card2 are adjacent (2131296996, 2131296997), and
   * djx_hot_drama_card1 to card3 follow at 2131296999 to 2131297001, each a separate id.
   */
  public static final int djx_history_drama_card1 = 2131296996;

  public static final int djx_history_drama_card2 = 2131296997;

  public static final int djx_history_drama_layout = 2131296998;

  public static final int djx_hot_drama_card1 = 2131296999;

  public static final int djx_hot_drama_card2 = 2131297000;

  public static final int djx_hot_drama_card3 = 2131297001;

  public static final int djx_hot_drama_layout = 2131297002;

  public static final int djx_icp_tips = 2131297003;

  public static final int djx_id_dpplayer_view_host = 2131297004;

  public static final int djx_id_draw_video_music = 2131297005;

  public static final int djx_id_guide_line = 2131297006;

  public static final int djx_id_guide_link_image_view = 2131297007;

  public static final int djx_id_tt_player__media_source = 2131297008;

  public static final int djx_item_radio_btn = 2131297009;

  public static final int djx_iv_icon = 2131297010;

  public static final int djx_iv_live_circle = 2131297011;

  public static final int djx_layout_report_commit = 2131297012;

  public static final int djx_like_btn_icon = 2131297013;

  public static final int djx_like_btn_line = 2131297014;

  public static final int djx_live_tag = 2131297015;

  public static final int djx_ll_channel = 2131297016;

  public static final int djx_loading_layout = 2131297017;

  public static final int djx_loading_view = 2131297018;

  public static final int djx_network_error_hint = 2131297019;

  public static final int djx_network_error_hint_drama_grid = 2131297020;

  public static final int djx_network_error_hint_drama_hot = 2131297021;

  public static final int djx_permission_sv = 2131297022;

  public static final int djx_permission_title_layout = 2131297023;

  public static final int djx_permission_tv = 2131297024;

  public static final int djx_question_container = 2131297025;

  public static final int djx_rbottom_progress = 2131297026;

  public static final int djx_recent_hint = 2131297027;

  public static final int djx_recycler_view = 2131297028;

  public static final int djx_refresh_empty_content = 2131297029;

  public static final int djx_refresh_empty_height = 2131297030;

  public static final int djx_report_complain_des = 2131297031;

  public static final int djx_report_des_count = 2131297032;

  public static final int djx_report_limit_sum = 2131297033;

  public static final int djx_report_list = 2131297034;

  public static final int djx_report_number_divider = 2131297035;

  public static final int djx_report_scroll_container = 2131297036;

  public static final int djx_rheader_container = 2131297037;

  public static final int djx_rheader_image = 2131297038;

  public static final int djx_rheader_second = 2131297039;

  public static final int djx_script_tips = 2131297040;

  public static final int djx_scroll_layout = 2131297041;

  /**
   * djx_share_layout_cancel1 and cancel2 are 2131297042 and 2131297043. djx_view_cancel1 is an
   * unrelated 2131297057.
   */
  public static final int djx_share_layout_cancel1 = 2131297042;

  public static final int djx_share_layout_cancel2 = 2131297043;

  public static final int djx_survey_container = 2131297044;

  public static final int djx_switch_personalized_recommendation = 2131297045;

  public static final int djx_toast_tip = 2131297046;

  public static final int djx_top_banner = 2131297047;

  public static final int djx_top_scope = 2131297048;

  public static final int djx_tv_cancel = 2131297049;

  public static final int djx_tv_desc = 2131297050;

  public static final int djx_tv_draw_favor = 2131297051;

  public static final int djx_tv_draw_like_num = 2131297052;

  public static final int djx_tv_settle = 2131297053;

  public static final int djx_tv_share_dialog_title = 2131297054;

  public static final int djx_tv_title = 2131297055;

  public static final int djx_tv_title_personalized_recommendation = 2131297056;

  public static final int djx_view_cancel1 = 2131297057;

  public static final int djx_view_draw_guide_hand = 2131297058;

  public static final int djx_view_music_layout_box = 2131297059;

  public static final int djx_view_music_layout_icon = 2131297060;

  public static final int djx_view_music_layout_note = 2131297061;

  /**
   * Closes the gap-free djx_* block at 2131297062. The next field, doubleRipple, is 2131297066.
   */
  public static final int djx_watch_video = 2131297062;

  public static final int doubleRipple = 2131297066;

  public static final int download = 2131297068;

  /**
   * The eight drag* direction fields run from 2131297071 to 2131297078 in text order, so
   * dragAnticlockwise precedes dragClockwise.
   */
  public static final int dragAnticlockwise = 2131297071;

  public static final int dragClockwise = 2131297072;

  public static final int dragDown = 2131297073;

  public static final int dragEnd = 2131297074;

  public static final int dragLeft = 2131297075;

  public static final int dragRight = 2131297076;

  public static final int dragStart = 2131297077;

  public static final int dragUp = 2131297078;

  public static final int draw_drama_frame = 2131297080;

  public static final int dropdown_menu = 2131297081;

  public static final int drumbeats = 2131297082;

  public static final int duration = 2131297085;

  /**
   * easeIn, easeInOut and easeOut are 2131297086 to 2131297088. east follows at 2131297089 because
   * 'O' (79) is lower than 't' (116).
   */
  public static final int easeIn = 2131297086;

  public static final int easeInOut = 2131297087;

  public static final int easeOut = 2131297088;

  public static final int east = 2131297089;

  public static final int edit = 2131297090;

  public static final int edit_delete = 2131297091;

  public static final int edit_query = 2131297097;

  public static final int edit_replaceable = 2131297098;

  public static final int elastic = 2131297109;

  public static final int emoji = 2131297111;

  public static final int empty_tip = 2131297116;

  public static final int empty_view = 2131297117;

  public static final int empty_view_content = 2131297118;

  public static final int end = 2131297120;

  public static final int endToStart = 2131297122;

  public static final int end_padder = 2131297124;

  public static final int enterAlways = 2131297126;

  public static final int enterAlwaysCollapsed = 2131297127;

  public static final int episodes = 2131297129;

  public static final int exitUntilCollapsed = 2131297134;

  /**
   * The 24 exo_* fields run consecutively from 2131297137 to 2131297160 in text order: 2131297160
   * − 2131297137 + 1 = 24.
   */
  public static final int exo_ad_overlay = 2131297137;

  public static final int exo_artwork = 2131297138;

  public static final int exo_buffering = 2131297139;

  public static final int exo_content_frame = 2131297140;

  public static final int exo_controller = 2131297141;

  public static final int exo_controller_placeholder = 2131297142;

  public static final int exo_duration = 2131297143;

  public static final int exo_error_message = 2131297144;

  public static final int exo_ffwd = 2131297145;

  public static final int exo_next = 2131297146;

  public static final int exo_overlay = 2131297147;

  public static final int exo_pause = 2131297148;

  public static final int exo_play = 2131297149;

  public static final int exo_position = 2131297150;

  public static final int exo_prev = 2131297151;

  public static final int exo_progress = 2131297152;

  public static final int exo_progress_placeholder = 2131297153;

  public static final int exo_repeat_toggle = 2131297154;

  public static final int exo_rew = 2131297155;

  public static final int exo_shuffle = 2131297156;

  public static final int exo_shutter = 2131297157;

  public static final int exo_subtitles = 2131297158;

  public static final int exo_track_selection_view = 2131297159;

  public static final int exo_vr = 2131297160;

  /**
   * expand_activities_button through exposure_follow continue without a gap from 2131297161 to
   * 2131297166, right after the exo_* run.
   */
  public static final int expand_activities_button = 2131297161;

  public static final int expand_collapse = 2131297162;

  public static final int expand_text_view = 2131297163;

  public static final int expandable_text = 2131297164;

  public static final int expanded_menu = 2131297165;

  public static final int exposure_follow = 2131297166;

  public static final int fade = 2131297171;

  public static final int female = 2131297177;

  /**
   * fill, fillRipple, fill_horizontal, fill_vertical and filled take 2131297179 to 2131297183.
   * fillRipple sorts before fill_horizontal because 'R' (82) is lower than '_' (95).
   */
  public static final int fill = 2131297179;

  public static final int fillRipple = 2131297180;

  public static final int fill_horizontal = 2131297181;

  public static final int fill_vertical = 2131297182;

  public static final int filled = 2131297183;

  public static final int filter_group = 2131297187;

  public static final int firstBuy = 2131297193;

  public static final int first_room = 2131297195;

  public static final int fit = 2131297198;

  /**
   * fitCenter, fitEnd and fitStart are consecutive at 2131297199 to 2131297201. fitXY skips to
   * 2131297203.
   */
  public static final int fitCenter = 2131297199;

  public static final int fitEnd = 2131297200;

  public static final int fitStart = 2131297201;

  public static final int fitXY = 2131297203;

  public static final int fixed = 2131297204;

  public static final int fixed_height = 2131297205;

  public static final int fixed_width = 2131297206;

  public static final int fl_container = 2131297207;

  public static final int fl_folder = 2131297208;

  public static final int flip = 2131297210;

  public static final int floating = 2131297212;

  public static final int focusCrop = 2131297214;

  /**
   * folder_cover_image to folders fill 2131297216 to 2131297223. Distinct from fl_folder,
   * btn_folder, rv_folder and tv_folder_name elsewhere.
   */
  public static final int folder_cover_image = 2131297216;

  public static final int folder_name = 2131297217;

  public static final int folder_num = 2131297218;

  public static final int folder_path = 2131297219;

  public static final int folder_recyclerview = 2131297220;

  public static final int folder_selected_indicator = 2131297221;

  public static final int folder_size = 2131297222;

  public static final int folders = 2131297223;

  public static final int follow = 2131297224;

  public static final int forever = 2131297227;

  /**
   * Lowercase twin of Forward at 0x7f0903ce.
   */
  public static final int forward = 2131297230;

  public static final int fourth_room = 2131297231;

  public static final int fragment_container_view_tag = 2131297232;

  public static final int frame_layout = 2131297234;

  public static final int frequency = 2131297237;

  public static final int frost = 2131297238;

  public static final int gallery = 2131297241;

  public static final int ghost_view = 2131297245;

  public static final int ghost_view_holder = 2131297246;

  public static final int gif = 2131297247;

  /**
   * gift through gift_inflate fill 2131297250 to 2131297264 without a gap. gift0 to gift8 are
   * 2131297251 to 2131297259, so giftN equals gift0 + N for N from 0 to 8.
   */
  public static final int gift = 2131297250;

  public static final int gift0 = 2131297251;

  public static final int gift1 = 2131297252;

  public static final int gift2 = 2131297253;

  public static final int gift3 = 2131297254;

  public static final int gift4 = 2131297255;

  public static final int gift5 = 2131297256;

  public static final int gift6 = 2131297257;

  public static final int gift7 = 2131297258;

  public static final int gift8 = 2131297259;

  public static final int gift_area = 2131297260;

  public static final int gift_border = 2131297261;

  public static final int gift_bottom = 2131297262;

  public static final int gift_gzht = 2131297263;

  public static final int gift_inflate = 2131297264;

  /**
   * gift_merge jumps to 2131297267 after gift_inflate at 2131297264. gift_merge through
   * gift_player_stub then run consecutively to 2131297271.
   */
  public static final int gift_merge = 2131297267;

  public static final int gift_num = 2131297268;

  public static final int gift_pic = 2131297269;

  public static final int gift_player = 2131297270;

  public static final int gift_player_stub = 2131297271;

  public static final int gift_send_num = 2131297275;

  public static final int gift_view = 2131297276;

  public static final int glide_custom_view_target_tag = 2131297278;

  public static final int go = 2131297279;

  public static final int gold_tab = 2131297290;

  public static final int golden_wheel = 2131297291;

  public static final int goldevent_entrance = 2131297292;

  public static final int gone = 2131297293;

  public static final int grade = 2131297294;

  public static final int gradient = 2131297295;

  public static final int group_divider = 2131297299;

  public static final int guess = 2131297303;

  public static final int guide = 2131297305;

  public static final int guideline = 2131297312;

  /**
   * The 20 gy_e_login_* fields run consecutively from 2131297315 to 2131297334 in text order.
   */
  public static final int gy_e_login_animate_surface_view = 2131297315;

  public static final int gy_e_login_bg_layout = 2131297316;

  public static final int gy_e_login_brand = 2131297317;

  public static final int gy_e_login_check = 2131297318;

  public static final int gy_e_login_fr_nav = 2131297319;

  public static final int gy_e_login_logo = 2131297320;

  public static final int gy_e_login_main_layout = 2131297321;

  public static final int gy_e_login_nav_back = 2131297322;

  public static final int gy_e_login_nav_layout = 2131297323;

  public static final int gy_e_login_nav_title = 2131297324;

  public static final int gy_e_login_number_tv = 2131297325;

  public static final int gy_e_login_param_tv = 2131297326;

  public static final int gy_e_login_privacy_ll = 2131297327;

  public static final int gy_e_login_submit_gif = 2131297328;

  public static final int gy_e_login_submit_iv = 2131297329;

  public static final int gy_e_login_submit_layout = 2131297330;

  public static final int gy_e_login_submit_tv = 2131297331;

  public static final int gy_e_login_switch_tv = 2131297332;

  public static final int gy_e_login_web = 2131297333;

  public static final int gy_e_login_web_bg_layout = 2131297334;

  public static final int hand = 2131297337;

  public static final int harmony = 2131297339;

  public static final int head = 2131297343;

  public static final int header = 2131297345;

  public static final int header_title = 2131297348;

  public static final int hide_all = 2131297353;

  public static final int hierarchy = 2131297355;

  public static final int hint = 2131297357;

  public static final int home = 2131297361;

  public static final int homeAsUp = 2131297362;

  public static final int honorRequest = 2131297364;

  /**
   * horizontal through horizontal_only take 2131297365 to 2131297369. horizontal_line1 and
   * horizontal_line2 are adjacent at 2131297367 and 2131297368.
   */
  public static final int horizontal = 2131297365;

  public static final int horizontalProgressBar = 2131297366;

  public static final int horizontal_line1 = 2131297367;

  public static final int horizontal_line2 = 2131297368;

  public static final int horizontal_only = 2131297369;

  public static final int host_info = 2131297371;

  public static final int host_portrait = 2131297373;

  public static final int icon = 2131297380;

  public static final int icon_gift = 2131297382;

  public static final int icon_group = 2131297383;

  public static final int icon_pic = 2131297384;

  public static final int icon_reply = 2131297385;

  public static final int icon_zan = 2131297387;

  public static final int id = 2131297388;

  public static final int ifRoom = 2131297392;

  public static final int ignore = 2131297393;

  public static final int ignoreRequest = 2131297394;

  /**
   * image and image1 to image_recycerview fill 2131297399 to 2131297409. image_view then skips to
   * 2131297411, and imageView at 2131297403 is a separate id.
   */
  public static final int image = 2131297399;

  public static final int image1 = 2131297400;

  public static final int image2 = 2131297401;

  public static final int imageStatus = 2131297402;

  public static final int imageView = 2131297403;

  public static final int image_checked = 2131297404;

  public static final int image_drawee = 2131297405;

  public static final int image_mask = 2131297406;

  public static final int image_name = 2131297407;

  public static final int image_picker = 2131297408;

  /**
   * Spelled as it stands and distinct from rv_image (2131298151). References must use this exact
   * name.
   */
  public static final int image_recycerview = 2131297409;

  public static final int image_view = 2131297411;

  public static final int img = 2131297412;

  public static final int immediateStop = 2131297419;

  public static final int immersion_fits_layout_overlap = 2131297420;

  public static final int immersion_navigation_bar_view = 2131297421;

  public static final int immersion_status_bar_view = 2131297422;

  public static final int included = 2131297424;

  public static final int indicator = 2131297425;

  public static final int indicator_container = 2131297426;

  public static final int info = 2131297428;

  public static final int inner = 2131297429;

  public static final int input = 2131297430;

  public static final int input_hint = 2131297431;

  public static final int input_layout = 2131297432;

  public static final int instrument = 2131297436;

  public static final int intro = 2131297438;

  public static final int invisible = 2131297439;

  public static final int inward = 2131297442;

  public static final int isexpand = 2131297443;

  public static final int italic = 2131297444;

  /**
   * item1 and item2 are adjacent at 2131297446 and 2131297447. The item_* names after them are not
   * in that run.
   */
  public static final int item1 = 2131297446;

  public static final int item2 = 2131297447;

  public static final int item_city_name_tv = 2131297451;

  public static final int item_touch_helper_previous_elevation = 2131297460;

  public static final int ivLeftShow = 2131297461;

  public static final int iv_app_icon = 2131297464;

  public static final int iv_camera = 2131297465;

  public static final int iv_detail_back = 2131297469;

  public static final int iv_gif = 2131297473;

  public static final int iv_image = 2131297474;

  public static final int iv_masking = 2131297477;

  public static final int iv_privacy_back = 2131297479;

  public static final int iv_select = 2131297480;

  public static final int iv_tab_icon = 2131297481;

  public static final int jiechang = 2131297486;

  public static final int join_noble = 2131297490;

  public static final int jumpToEnd = 2131297492;

  public static final int jumpToStart = 2131297493;

  public static final int jz = 2131297494;

  public static final int labeled = 2131297503;

  public static final int lamp = 2131297504;

  public static final int layout = 2131297506;

  public static final int left = 2131297527;

  public static final int leftToRight = 2131297528;

  public static final int left_icon = 2131297533;

  public static final int left_progress = 2131297536;

  public static final int left_to_right = 2131297540;

  public static final int likenum = 2131297553;

  /**
   * line, line1, line1_instrument and line1_player fill 2131297554 to 2131297557. The line2_* to
   * line4_* fields then run from 2131297559 to 2131297568 in text order, so the digit in a name
   * does not match its offset.
   */
  public static final int line = 2131297554;

  public static final int line1 = 2131297555;

  public static final int line1_instrument = 2131297556;

  public static final int line1_player = 2131297557;

  public static final int line2_instrument = 2131297559;

  public static final int line2_layout = 2131297560;

  public static final int line2_player = 2131297561;

  public static final int line3 = 2131297562;

  public static final int line3_instrument = 2131297563;

  public static final int line3_layout = 2131297564;

  public static final int line3_player = 2131297565;

  public static final int line4_drumb = 2131297566;

  public static final int line4_layout = 2131297567;

  public static final int line4_player = 2131297568;

  public static final int linear = 2131297570;

  public static final int linearLayout = 2131297571;

  public static final int list = 2131297573;

  public static final int listMode = 2131297574;

  public static final int list_item = 2131297575;

  public static final int live_cover = 2131297579;

  public static final int live_item = 2131297581;

  public static final int live_progress_cancel = 2131297583;

  public static final int live_tag_layout = 2131297586;

  public static final int living_anim = 2131297589;

  public static final int ll_download = 2131297595;

  public static final int ll_media = 2131297602;

  public static final int ll_play = 2131297603;

  public static final int ll_share = 2131297606;

  public static final int ll_tap = 2131297607;

  public static final int load_more_load_end_view = 2131297608;

  public static final int load_more_load_fail_view = 2131297609;

  public static final int load_more_loading_view = 2131297610;

  public static final int loading_progress = 2131297613;

  public static final int loading_text = 2131297614;

  public static final int logo = 2131297617;

  public static final int lucky_tab = 2131297623;

  public static final int lucky_wheel = 2131297624;

  public static final int luckyevent_entrance = 2131297625;

  public static final int luckyevent_timer = 2131297626;

  public static final int lyric = 2131297627;

  public static final int male = 2131297634;

  public static final int mask = 2131297640;

  public static final int masked = 2131297641;

  public static final int masking = 2131297642;

  public static final int match_constraint = 2131297643;

  /**
   * match_constraint (2131297643) and match_parent (2131297645) are separate ids. Neither relates
   * to MatchLayout (0x7f090017) despite the shared word.
   */
  public static final int match_parent = 2131297645;

  /**
   * The 19 material_* fields fill 2131297649 to 2131297667 without a gap, in text order:
   * 2131297667 − 2131297649 + 1 = 19.
   */
  public static final int material_clock_display = 2131297649;

  public static final int material_clock_face = 2131297650;

  public static final int material_clock_hand = 2131297651;

  public static final int material_clock_period_am_button = 2131297652;

  public static final int material_clock_period_pm_button = 2131297653;

  public static final int material_clock_period_toggle = 2131297654;

  public static final int material_hour_text_input = 2131297655;

  public static final int material_hour_tv = 2131297656;

  public static final int material_label = 2131297657;

  public static final int material_minute_text_input = 2131297658;

  public static final int material_minute_tv = 2131297659;

  public static final int material_textinput_timepicker = 2131297660;

  public static final int material_timepicker_cancel_button = 2131297661;

  public static final int material_timepicker_container = 2131297662;

  public static final int material_timepicker_edit_text = 2131297663;

  public static final int material_timepicker_mode_button = 2131297664;

  public static final int material_timepicker_ok_button = 2131297665;

  public static final int material_timepicker_view = 2131297666;

  public static final int material_value_index = 2131297667;

  public static final int max_length = 2131297668;

  public static final int media_actions = 2131297672;

  public static final int media_layout = 2131297673;

  public static final int media_thumbnail = 2131297675;

  public static final int media_view = 2131297676;

  /**
   * menuBackground to menuShareViaTv run from 2131297682 to 2131297693. Each menuX has its menuXTv
   * partner directly after it, one higher.
   */
  public static final int menuBackground = 2131297682;

  public static final int menuCopyLink = 2131297683;

  public static final int menuCopyLinkTv = 2131297684;

  public static final int menuFind = 2131297685;

  public static final int menuFindTv = 2131297686;

  public static final int menuLayout = 2131297687;

  public static final int menuOpenWith = 2131297688;

  public static final int menuOpenWithTv = 2131297689;

  public static final int menuRefresh = 2131297690;

  public static final int menuRefreshTv = 2131297691;

  public static final int menuShareVia = 2131297692;

  public static final int menuShareViaTv = 2131297693;

  public static final int message = 2131297696;

  public static final int message_tv = 2131297697;

  public static final int middle = 2131297705;

  public static final int mini = 2131297707;

  public static final int mirror = 2131297708;

  public static final int month_grid = 2131297711;

  public static final int month_navigation_bar = 2131297712;

  public static final int month_navigation_fragment_toggle = 2131297713;

  public static final int month_navigation_next = 2131297714;

  public static final int month_navigation_previous = 2131297715;

  public static final int month_title = 2131297716;

  public static final int more = 2131297717;

  public static final int more_floor = 2131297719;

  public static final int more_topic = 2131297721;

  public static final int more_view = 2131297722;

  public static final int motion_base = 2131297723;

  public static final int msg_content = 2131297725;

  /**
   * The 23 mtrl_* fields fill 2131297727 to 2131297749 in text order. multi_send,
   * multi_send_layout and multiply continue the run to 2131297752.
   */
  public static final int mtrl_anchor_parent = 2131297727;

  public static final int mtrl_calendar_day_selector_frame = 2131297728;

  public static final int mtrl_calendar_days_of_week = 2131297729;

  public static final int mtrl_calendar_frame = 2131297730;

  public static final int mtrl_calendar_main_pane = 2131297731;

  public static final int mtrl_calendar_months = 2131297732;

  public static final int mtrl_calendar_selection_frame = 2131297733;

  public static final int mtrl_calendar_text_input_frame = 2131297734;

  public static final int mtrl_calendar_year_selector_frame = 2131297735;

  public static final int mtrl_card_checked_layer_id = 2131297736;

  public static final int mtrl_child_content_container = 2131297737;

  public static final int mtrl_internal_children_alpha_tag = 2131297738;

  public static final int mtrl_motion_snapshot_view = 2131297739;

  public static final int mtrl_picker_fullscreen = 2131297740;

  public static final int mtrl_picker_header = 2131297741;

  public static final int mtrl_picker_header_selection_text = 2131297742;

  public static final int mtrl_picker_header_title_and_selection = 2131297743;

  public static final int mtrl_picker_header_toggle = 2131297744;

  public static final int mtrl_picker_text_input_date = 2131297745;

  public static final int mtrl_picker_text_input_range_end = 2131297746;

  public static final int mtrl_picker_text_input_range_start = 2131297747;

  public static final int mtrl_picker_title_text = 2131297748;

  public static final int mtrl_view_tag_bottom_padding = 2131297749;

  public static final int multi_send = 2131297750;

  public static final int multi_send_layout = 2131297751;

  public static final int multiply = 2131297752;

  public static final int name = 2131297757;

  /**
   * navigation_bar_item_* and navigation_header_container take 2131297758 to 2131297762, and never
   * through neverCompleteToStart continue to 2131297765.
   */
  public static final int navigation_bar_item_icon_view = 2131297758;

  public static final int navigation_bar_item_labels_group = 2131297759;

  public static final int navigation_bar_item_large_label_view = 2131297760;

  public static final int navigation_bar_item_small_label_view = 2131297761;

  public static final int navigation_header_container = 2131297762;

  public static final int never = 2131297763;

  public static final int neverCompleteToEnd = 2131297764;

  public static final int neverCompleteToStart = 2131297765;

  public static final int next = 2131297770;

  public static final int next1 = 2131297771;

  public static final int next2 = 2131297772;

  /**
   * Differs from nickname below (2131297775) only in the case of one letter. The two are adjacent
   * numbers but separate ids.
   */
  public static final int nickName = 2131297774;

  public static final int nickname = 2131297775;

  public static final int noState = 2131297777;

  public static final int none = 2131297778;

  public static final int normal = 2131297779;

  public static final int north = 2131297781;

  public static final int notification_background = 2131297786;

  public static final int notification_main_column = 2131297787;

  public static final int notification_main_column_container = 2131297788;

  public static final int num = 2131297789;

  public static final int number_picker = 2131297790;

  public static final int off = 2131297791;

  public static final int ok = 2131297792;

  public static final int on = 2131297793;

  public static final int onAttachStateChangeListener = 2131297794;

  public static final int onDateChanged = 2131297795;

  public static final int onoff_amuse = 2131297800;

  public static final int op = 2131297801;

  public static final int open = 2131297802;

  public static final int operate = 2131297806;

  public static final int other_login = 2131297812;

  public static final int outline = 2131297813;

  public static final int outter = 2131297815;

  public static final int outward = 2131297816;

  public static final int overshoot = 2131297817;

  public static final int pack = 2131297819;

  public static final int packed = 2131297820;

  /**
   * page1 and page2 are adjacent at 2131297821 and 2131297822, followed directly by pager at
   * 2131297823.
   */
  public static final int page1 = 2131297821;

  public static final int page2 = 2131297822;

  public static final int pager = 2131297823;

  public static final int panel_tips = 2131297824;

  public static final int parallax = 2131297826;

  public static final int parent = 2131297827;

  public static final int parentPanel = 2131297828;

  public static final int parentRelative = 2131297829;

  public static final int parent_matrix = 2131297830;

  public static final int password_toggle = 2131297837;

  public static final int path = 2131297839;

  public static final int pathRelative = 2131297840;

  public static final int percent = 2131297847;

  public static final int permission_content = 2131297848;

  public static final int permission_list = 2131297849;

  public static final int permission_title = 2131297850;

  public static final int phone_layout = 2131297852;

  public static final int phone_num = 2131297854;

  public static final int photos = 2131297866;

  public static final int pin = 2131297870;

  public static final int play = 2131297893;

  public static final int play_svga = 2131297901;

  public static final int player = 2131297902;

  public static final int player_button = 2131297903;

  public static final int player_layout = 2131297904;

  public static final int player_view = 2131297905;

  public static final int portrait = 2131297909;

  public static final int position = 2131297914;

  /**
   * positive1 to positive7 hold the consecutive values 2131297916 to 2131297922, so positiveN
   * equals positive1 + N − 1 for N from 1 to 7.
   */
  public static final int positive1 = 2131297916;

  public static final int positive2 = 2131297917;

  public static final int positive3 = 2131297918;

  public static final int positive4 = 2131297919;

  public static final int positive5 = 2131297920;

  public static final int positive6 = 2131297921;

  public static final int positive7 = 2131297922;

  public static final int post = 2131297923;

  public static final int postLayout = 2131297924;

  public static final int preview_image = 2131297939;

  public static final int price = 2131297944;

  public static final int privacy_webview = 2131297946;

  public static final int privilege = 2131297947;

  public static final int process_img = 2131297948;

  /**
   * progress, progressBar, progress_bar, progress_circular and progress_horizontal fill 2131297953
   * to 2131297957. progressBar and progress_bar differ only in form and must not be swapped.
   */
  public static final int progress = 2131297953;

  public static final int progressBar = 2131297954;

  public static final int progress_bar = 2131297955;

  public static final int progress_circular = 2131297956;

  public static final int progress_horizontal = 2131297957;

  public static final int progress_wheel = 2131297960;

  public static final int qq_login = 2131297979;

  public static final int radial = 2131297982;

  public static final int radio = 2131297983;

  public static final int radio_group = 2131297984;

  public static final int rank = 2131297989;

  public static final int rank_no_load_more_tip = 2131297990;

  public static final int rank_to_room = 2131297991;

  public static final int rank_type = 2131297993;

  public static final int rb_hot = 2131297999;

  public static final int rb_original = 2131298000;

  public static final int rb_select = 2131298010;

  public static final int rb_sex = 2131298011;

  public static final int rb_zhuiju = 2131298012;

  public static final int re_record = 2131298014;

  public static final int record = 2131298028;

  public static final int record_layout = 2131298036;

  public static final int record_progress = 2131298039;

  public static final int rectangle = 2131298051;

  public static final int rectangles = 2131298052;

  public static final int recycler_like = 2131298054;

  /**
   * recycler_view (2131298057), recyclerview (2131298058) and recylerview (2131298060) are three
   * different ids with near-identical spellings. recyclerview_fast_scroller sits between the last
   * two at 2131298059.
   */
  public static final int recycler_view = 2131298057;

  public static final int recyclerview = 2131298058;

  public static final int recyclerview_fast_scroller = 2131298059;

  public static final int recylerview = 2131298060;

  /**
   * Distinct from refreshlayout (2131298071) despite differing only in the case of one letter.
   */
  public static final int refreshLayout = 2131298066;

  public static final int refreshlayout = 2131298071;

  public static final int reload = 2131298073;

  public static final int remind = 2131298075;

  public static final int repeat = 2131298082;

  /**
   * reply_content through reply_to_nick_name fill 2131298084 to 2131298091, except that 2131298085
   * is not used by any field here.
   */
  public static final int reply_content = 2131298084;

  public static final int reply_item = 2131298086;

  public static final int reply_nick_name = 2131298087;

  public static final int reply_portrait = 2131298088;

  public static final int reply_reply_content = 2131298089;

  public static final int reply_time = 2131298090;

  public static final int reply_to_nick_name = 2131298091;

  public static final int reverseSawtooth = 2131298103;

  public static final int rewardGiftImg = 2131298106;

  public static final int rewardImage = 2131298108;

  public static final int rewardMoney = 2131298109;

  public static final int rewardNum = 2131298110;

  public static final int right = 2131298114;

  public static final int rightToLeft = 2131298115;

  public static final int right_icon = 2131298119;

  public static final int right_progress = 2131298122;

  public static final int right_side = 2131298123;

  public static final int right_to_left = 2131298127;

  public static final int rl_bottom_bar = 2131298133;

  public static final int rl_top_bar = 2131298134;

  /**
   * root, rootLayout and root_layout are three separate ids at 2131298137 to 2131298139.
   * rootLayout precedes root_layout because 'L' (76) is lower than '_' (95).
   */
  public static final int root = 2131298137;

  public static final int rootLayout = 2131298138;

  public static final int root_layout = 2131298139;

  public static final int round = 2131298141;

  public static final int rounded = 2131298143;

  public static final int row_index_key = 2131298144;

  public static final int rtv_msg_tip = 2131298145;

  public static final int rv_folder = 2131298150;

  public static final int rv_image = 2131298151;

  public static final int save_non_transition_alpha = 2131298155;

  public static final int save_overlay_view = 2131298156;

  public static final int sawtooth = 2131298159;

  public static final int scale = 2131298160;

  public static final int screen = 2131298165;

  public static final int scroll = 2131298168;

  public static final int scrollIndicatorDown = 2131298169;

  public static final int scrollIndicatorUp = 2131298170;

  /**
   * scrollView (2131298171) and scroll_view (2131298174) are separate ids, with scroll_bar and
   * scroll_handle between them.
   */
  public static final int scrollView = 2131298171;

  public static final int scroll_bar = 2131298172;

  public static final int scroll_handle = 2131298173;

  public static final int scroll_view = 2131298174;

  public static final int scrollable = 2131298175;

  /**
   * search through search_voice_btn span 2131298176 to 2131298190 with a few values skipped, so
   * search_* ids are not search + offset.
   */
  public static final int search = 2131298176;

  public static final int search_badge = 2131298178;

  public static final int search_bar = 2131298179;

  public static final int search_button = 2131298180;

  public static final int search_close_btn = 2131298181;

  public static final int search_edit_frame = 2131298182;

  public static final int search_go_btn = 2131298183;

  public static final int search_layout = 2131298184;

  public static final int search_mag_icon = 2131298186;

  public static final int search_plate = 2131298187;

  public static final int search_src_text = 2131298188;

  public static final int search_voice_btn = 2131298190;

  public static final int second_bg = 2131298192;

  public static final int second_room = 2131298194;

  public static final int second_value = 2131298195;

  public static final int section_indicator_text = 2131298198;

  public static final int section_title_popup = 2131298199;

  public static final int select_dialog_listview = 2131298214;

  /**
   * selected, selected_album and selection_type are followed by selector_* and send* fields in a
   * gap-free run from 2131298222 to 2131298233.
   */
  public static final int selected = 2131298222;

  public static final int selected_album = 2131298223;

  public static final int selection_type = 2131298224;

  public static final int selector_button_back = 2131298225;

  public static final int selector_button_confirm = 2131298226;

  public static final int selector_content = 2131298227;

  public static final int selector_footer = 2131298228;

  public static final int selector_image_folder_button = 2131298229;

  public static final int selector_image_preview_button = 2131298230;

  public static final int send = 2131298231;

  public static final int send_gift = 2131298232;

  public static final int send_layout = 2131298233;

  public static final int shadowLayout = 2131298244;

  public static final int share = 2131298245;

  public static final int share_dialog_line_1 = 2131298246;

  public static final int share_follow = 2131298247;

  public static final int share_qq_friend_view = 2131298249;

  public static final int share_qzone_view = 2131298250;

  public static final int share_text = 2131298251;

  public static final int share_weibo_view = 2131298254;

  /**
   * share_weixin_friend_view (2131298255) sorts before share_weixin_view (2131298256) because 'f'
   * (102) is lower than 'v' (118).
   */
  public static final int share_weixin_friend_view = 2131298255;

  public static final int share_weixin_view = 2131298256;

  public static final int sharedValueSet = 2131298258;

  public static final int sharedValueUnset = 2131298259;

  public static final int shortcut = 2131298262;

  public static final int showCustom = 2131298263;

  public static final int showHome = 2131298264;

  public static final int showTitle = 2131298267;

  public static final int show_all = 2131298268;

  public static final int show_other_login_btn = 2131298269;

  public static final int simpleRipple = 2131298273;

  public static final int sin = 2131298274;

  public static final int singer = 2131298276;

  public static final int size = 2131298279;

  public static final int skipped = 2131298281;

  public static final int slide = 2131298282;

  /**
   * Distinct from small_gift (2131298285) and from smallGift's neighbour big_gift. The two
   * spellings are adjacent numbers but separate ids.
   */
  public static final int smallGift = 2131298284;

  public static final int small_gift = 2131298285;

  public static final int smelt_entrance = 2131298290;

  public static final int snackbar_action = 2131298291;

  public static final int snackbar_text = 2131298292;

  public static final int snap = 2131298293;

  public static final int solid = 2131298295;

  public static final int solid_line = 2131298296;

  public static final int song_name = 2131298302;

  public static final int south = 2131298313;

  public static final int space = 2131298314;

  public static final int spacer = 2131298315;

  public static final int special_effects_controller_view_tag = 2131298316;

  public static final int spherical_gl_surface_view = 2131298319;

  public static final int spline = 2131298322;

  public static final int split_action_bar = 2131298323;

  public static final int spread = 2131298325;

  public static final int spread_inside = 2131298326;

  public static final int spring = 2131298327;

  public static final int square = 2131298328;

  public static final int src_atop = 2131298329;

  public static final int src_in = 2131298330;

  public static final int src_over = 2131298331;

  public static final int srl_tag = 2131298332;

  public static final int standard = 2131298334;

  public static final int star = 2131298335;

  public static final int start = 2131298336;

  public static final int startHorizontal = 2131298337;

  public static final int startToEnd = 2131298338;

  public static final int startVertical = 2131298339;

  public static final int start_light = 2131298341;

  public static final int start_round = 2131298342;

  public static final int staticLayout = 2131298345;

  public static final int staticPostLayout = 2131298346;

  public static final int status_bar_latest_event_content = 2131298348;

  public static final int stop = 2131298354;

  public static final int stretch = 2131298355;

  public static final int strokeRipple = 2131298356;

  public static final int submenuarrow = 2131298359;

  public static final int submit_area = 2131298361;

  public static final int surface_view = 2131298365;

  public static final int svga_container = 2131298368;

  public static final int svga_layout = 2131298369;

  public static final int sweep = 2131298372;

  public static final int swipeRefreshLayout = 2131298373;

  public static final int tabMode = 2131298381;

  public static final int tab_layout = 2131298382;

  public static final int table = 2131298384;

  /**
   * tag (2131298385) is followed by tag_accessibility_actions through tag_index at 2131298386 to
   * 2131298393. The block then resumes from tag_lm_init at 2131298397 to tags_view at 2131298408.
   */
  public static final int tag = 2131298385;

  public static final int tag_accessibility_actions = 2131298386;

  public static final int tag_accessibility_clickable_spans = 2131298387;

  public static final int tag_accessibility_heading = 2131298388;

  public static final int tag_accessibility_pane_title = 2131298389;

  public static final int tag_data = 2131298390;

  public static final int tag_holder = 2131298391;

  public static final int tag_image_url = 2131298392;

  public static final int tag_index = 2131298393;

  public static final int tag_lm_init = 2131298397;

  public static final int tag_on_apply_window_listener = 2131298398;

  public static final int tag_on_receive_content_listener = 2131298399;

  public static final int tag_on_receive_content_mime_types = 2131298400;

  public static final int tag_screen_reader_focusable = 2131298401;

  public static final int tag_state_description = 2131298402;

  public static final int tag_transition_group = 2131298403;

  public static final int tag_type = 2131298404;

  public static final int tag_unhandled_key_event_manager = 2131298405;

  public static final int tag_unhandled_key_listeners = 2131298406;

  public static final int tag_window_insets_animation_callback = 2131298407;

  public static final int tags_view = 2131298408;

  /**
   * The four test_* fields are consecutive at 2131298412 to 2131298415, with checkbox before
   * radiobutton in text order.
   */
  public static final int test_checkbox_android_button_tint = 2131298412;

  public static final int test_checkbox_app_button_tint = 2131298413;

  public static final int test_radiobutton_android_button_tint = 2131298414;

  public static final int test_radiobutton_app_button_tint = 2131298415;

  public static final int text = 2131298419;

  public static final int text2 = 2131298420;

  public static final int textSpacerNoButtons = 2131298422;

  public static final int textSpacerNoTitle = 2131298423;

  /**
   * Lowercase-initial twin of TextView: 2131298426 − 2131296256 = 2170 = 0x87a, so this is
   * 0x7f09087a against TextView's 0x7f090028.
   */
  public static final int textView = 2131298426;

  public static final int textView5 = 2131298427;

  public static final int textView6 = 2131298428;

  public static final int textWatcher = 2131298429;

  /**
   * text_input_*, text_length, text_tip and the textinput_* fields run from 2131298430 to
   * 2131298441, with 2131298435 unused by any field here.
   */
  public static final int text_input_end_icon = 2131298430;

  public static final int text_input_error_icon = 2131298431;

  public static final int text_input_start_icon = 2131298432;

  public static final int text_length = 2131298433;

  public static final int text_tip = 2131298434;

  public static final int textinput_counter = 2131298436;

  public static final int textinput_error = 2131298437;

  public static final int textinput_helper_text = 2131298438;

  public static final int textinput_placeholder = 2131298439;

  public static final int textinput_prefix_text = 2131298440;

  public static final int textinput_suffix_text = 2131298441;

  public static final int texture_view = 2131298442;

  public static final int third_room = 2131298443;

  public static final int time = 2131298448;

  public static final int timer_bg = 2131298458;

  public static final int tip = 2131298459;

  public static final int tip_dot = 2131298461;

  public static final int tip_num = 2131298463;

  public static final int tips = 2131298465;

  public static final int title = 2131298467;

  public static final int titleDividerNoCustom = 2131298469;

  public static final int titleView = 2131298470;

  public static final int title_bar = 2131298471;

  public static final int title_container = 2131298473;

  public static final int title_template = 2131298475;

  public static final int to_share_list = 2131298477;

  public static final int toastBackgroundView = 2131298478;

  public static final int toolbar = 2131298483;

  public static final int toolbarLayout = 2131298484;

  public static final int top = 2131298486;

  public static final int topPanel = 2131298487;

  public static final int top_to_bottom = 2131298492;

  public static final int topic = 2131298493;

  public static final int topic_list = 2131298495;

  public static final int topic_view = 2131298497;

  public static final int touch_outside = 2131298501;

  public static final int transition_current_scene = 2131298506;

  public static final int transition_layout_save = 2131298507;

  public static final int transition_position = 2131298508;

  public static final int transition_scene_layoutid_cache = 2131298509;

  public static final int transition_transform = 2131298510;

  public static final int treasure_entrance = 2131298511;

  /**
   * Lowercase twin of TRIANGLE at 0x7f0908d0, against TRIANGLE's 0x7f090027.
   */
  public static final int triangle = 2131298512;

  public static final int true_love_name = 2131298516;

  /**
   * The 12 tt_appdownloader_* fields fill 2131298518 to 2131298529 without a gap, so each is
   * tt_appdownloader_action plus its position in this text order.
   */
  public static final int tt_appdownloader_action = 2131298518;

  public static final int tt_appdownloader_desc = 2131298519;

  public static final int tt_appdownloader_download_progress = 2131298520;

  public static final int tt_appdownloader_download_progress_new = 2131298521;

  public static final int tt_appdownloader_download_size = 2131298522;

  public static final int tt_appdownloader_download_status = 2131298523;

  public static final int tt_appdownloader_download_success = 2131298524;

  public static final int tt_appdownloader_download_success_size = 2131298525;

  public static final int tt_appdownloader_download_success_status = 2131298526;

  public static final int tt_appdownloader_download_text = 2131298527;

  public static final int tt_appdownloader_icon = 2131298528;

  public static final int tt_appdownloader_root = 2131298529;

  /**
   * tvShow (2131298530) and tv_show (2131298564) are separate ids. tvShowToast follows tvShow at
   * 2131298531.
   */
  public static final int tvShow = 2131298530;

  public static final int tvShowToast = 2131298531;

  public static final int tv_app_detail = 2131298533;

  public static final int tv_app_developer = 2131298534;

  public static final int tv_app_name = 2131298535;

  public static final int tv_app_privacy = 2131298536;

  public static final int tv_app_version = 2131298537;

  public static final int tv_confirm = 2131298540;

  public static final int tv_empty = 2131298544;

  public static final int tv_folder_name = 2131298546;

  public static final int tv_folder_size = 2131298547;

  public static final int tv_give_up = 2131298548;

  public static final int tv_indicator = 2131298551;

  public static final int tv_permission_description = 2131298556;

  public static final int tv_permission_title = 2131298557;

  public static final int tv_preview = 2131298559;

  public static final int tv_prompt = 2131298560;

  public static final int tv_select = 2131298563;

  public static final int tv_show = 2131298564;

  public static final int tv_tab_title = 2131298567;

  public static final int tv_time = 2131298568;

  public static final int ucrop = 2131298577;

  public static final int ultraviewpager_page_container = 2131298578;

  public static final int unchecked = 2131298580;

  public static final int uniform = 2131298582;

  public static final int union = 2131298583;

  public static final int unlabeled = 2131298585;

  public static final int up = 2131298588;

  public static final int url = 2131298593;

  public static final int useLogo = 2131298595;

  public static final int user1_portrait = 2131298597;

  /**
   * userInfo (2131298598) and user_info (2131298602) are separate ids, and so is host_info
   * (2131297371).
   */
  public static final int userInfo = 2131298598;

  public static final int user_info = 2131298602;

  public static final int user_portrait = 2131298606;

  public static final int user_portraitUrl = 2131298607;

  public static final int vcode = 2131298612;

  public static final int vertical = 2131298615;

  public static final int vertical_line1 = 2131298616;

  public static final int vertical_line2 = 2131298617;

  public static final int vertical_only = 2131298618;

  public static final int video_container = 2131298621;

  public static final int video_decoder_gl_surface_view = 2131298623;

  public static final int video_duration = 2131298624;

  public static final int video_play_button = 2131298629;

  public static final int video_view = 2131298633;

  public static final int view = 2131298634;

  public static final int view_offset_helper = 2131298635;

  /**
   * viewpager (2131298641) and view_pager (2131298636) are separate ids. The view_* fields from
   * view to visible_removing_fragment_view_tag run from 2131298634 to 2131298645, with 2131298643
   * unused by any field here.
   */
  public static final int view_pager = 2131298636;

  public static final int view_transition = 2131298637;

  /**
   * The three view_tree_* fields are consecutive at 2131298638 to 2131298640.
   */
  public static final int view_tree_lifecycle_owner = 2131298638;

  public static final int view_tree_saved_state_registry_owner = 2131298639;

  public static final int view_tree_view_model_store_owner = 2131298640;

  public static final int viewpager = 2131298641;

  public static final int violence_value = 2131298642;

  public static final int visible = 2131298644;

  public static final int visible_removing_fragment_view_tag = 2131298645;

  public static final int voice_status = 2131298654;

  public static final int voice_status_anim = 2131298655;

  public static final int voice_time = 2131298657;

  public static final int voice_view = 2131298658;

  public static final int voilent_gift_layout = 2131298659;

  public static final int volume = 2131298661;

  public static final int wave = 2131298673;

  public static final int webLayout = 2131298720;

  public static final int webview = 2131298721;

  public static final int week = 2131298722;

  public static final int west = 2131298725;

  public static final int when_playing = 2131298728;

  /**
   * whisper_card through whisper_root fill 2131298729 to 2131298735 and follow when_playing at
   * 2131298728 without a gap.
   */
  public static final int whisper_card = 2131298729;

  public static final int whisper_card_mask = 2131298730;

  public static final int whisper_chorus_card_play = 2131298731;

  public static final int whisper_combo_click = 2131298732;

  public static final int whisper_frame = 2131298733;

  public static final int whisper_mask_pk_list = 2131298734;

  public static final int whisper_root = 2131298735;

  public static final int withText = 2131298739;

  public static final int withinBounds = 2131298740;

  /**
   * wrap, wrap_content and wrap_content_constrained are consecutive at 2131298741 to 2131298743.
   * wrap is not related to FixedBehind-style layout names by value.
   */
  public static final int wrap = 2131298741;

  public static final int wrap_content = 2131298742;

  public static final int wrap_content_constrained = 2131298743;

  public static final int wx_login = 2131298746;

  /**
   * x_left, x_line1, x_line2 and x_right fill 2131298748 to 2131298751. y_line1 and y_line2 follow
   * at 2131298754 and 2131298755.
   */
  public static final int x_left = 2131298748;

  public static final int x_line1 = 2131298749;

  public static final int x_line2 = 2131298750;

  public static final int x_right = 2131298751;

  public static final int y_line1 = 2131298754;

  public static final int y_line2 = 2131298755;

  public static final int yinfu = 2131298757;

  public static final int yinfu_arrow = 2131298760;

  public static final int yonghu = 2131298761;

  public static final int yy_video = 2131298764;

  public static final int zan = 2131298765;

  public static final int zero = 2131298766;

  public static final int zero_corner_chip = 2131298767;

  public static final int zhubo = 2131298771;

  /**
   * Largest value in the class: 2131298773 − 2131296256 = 2517 = 0x9d5, so this is 0x7f0909d5.
   * Every field therefore lies between 0x7f090001 and 0x7f0909d5, and the upper 16 bits are 0x7f09
   * throughout.
   */
  public static final int zoom = 2131298773;

  /**
   * Private and empty, so no code outside the class can create an instance. All fields are static,
   * so an instance would hold nothing anyway.
   */
  private R$id() {
  }
}
