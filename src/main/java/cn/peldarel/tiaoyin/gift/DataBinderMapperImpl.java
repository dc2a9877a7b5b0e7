/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, and
 * maps root-view tags back to layout resource ids. A static SparseIntArray turns an R.layout id
 * into a small local code. getDataBinder switches on that code, checks the root view's tag against
 * the one string accepted for that layout, and constructs the matching binding with the given
 * component and view. getLayoutId runs the reverse way through a string-keyed HashMap, and
 * convertBrIdToString turns a binding-variable id into its name through a SparseArray. The three
 * tables are filled once in static initializers and only read afterwards. collectDependencies
 * returns new instances of other packages' mappers for the caller to consult alongside this one.
 */
package cn.peldarel.tiaoyin.gift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.databinding.BannerItemBindingImpl;
import cn.peldarel.tianyin.gift.databinding.BannerLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.BroadcastItemLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.DialogGashaponBindingImpl;
import cn.peldarel.tianyin.gift.databinding.DialogMarryBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.EggChoiceItemBindingImpl;
import cn.peldarel.tianyin.gift.databinding.EggHostRankLayoutBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.EggItemUserRecordBindingImpl;
import cn.peldarel.tianyin.gift.databinding.EggRankListDialogBindingImpl;
import cn.peldarel.tianyin.gift.databinding.EggRecordDialogBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.GiftDialogLayoutBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.GiftItemViewLayoutBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.GiftNobleBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.GiftPartyDialogLayoutBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.GiftPartyUserBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GiftPlayLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GiftPlayerViewBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GiftTabDialogBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GiftTabItemLayoutBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.GiftTabLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GoldEggDialogBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GoldEggDialogMoreBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.GoldeventEntranceLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.HostRankLayoutBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.IncludeGiftComboProgressBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemDrawedGiftBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemEggUserHostRankBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemEggUserRankBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemEggUserRecordBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemEggUserRecordTitleBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemGashaponBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemGiftTabDrawableBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemGiftWallBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemSkillNobleBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemUserHostRankBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemUserRankBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemUserRankLuckyBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemUserRecordBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemUserRecordTitleBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.ItemWheelGiftBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoLeftBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoMidBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LayoutGoldDrawBtnBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LayoutGoldenWheelBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LayoutNormalWheelBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LayoutTurntableBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LiveTop1GiftBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LivemsgSmallGiftItemBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LivemsgSmallGiftWhisperItemBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyHostRankLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyUserRankLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyeventDialogBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyeventEntranceLayoutBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LuckyeventIntroLayoutBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LuckyeventRecordEmptyBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LuckyeventRecordHeaderBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LuckyeventRecordItemBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LuckyeventRecordRuleLayoutBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LuckyeventRewardItemBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyeventRewardViewBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.TreasureGiftBindingImpl;
import cn.peldarel.tianyin.gift.databinding.TreasureGiftLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.TreasureLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.TreasureToastBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ViewGiftBigPlayBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ViolenceGiftBindingImpl;
import cn.peldarel.tianyin.gift.databinding.WheelDrawDialogBindingImpl;
import cn.peldarel.tianyin.gift.databinding.WheelGoldGiftsBindingImpl;
import cn.peldarel.tianyin.gift.databinding.WheelLuckyGiftsBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.WheelNormalGiftBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.WheelRankListDialogBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.WheelRecordDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides the androidx DataBinderMapper contract. The class declares no
 * instance fields, so every instance answers identically from the static tables. Constructing
 * several mappers costs nothing beyond the object itself, and the shared tables are not rebuilt
 * per instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * These local codes are used only inside this class, as values in INTERNAL_LAYOUT_ID_LOOKUP and
   * as case labels in getDataBinder. Each must be distinct and greater than zero, because a lookup
   * that finds nothing yields 0, and the code reads 0 as "not a layout of this module". The
   * numbers need not be consecutive. Each constant must appear both in a put in the static block
   * and in a case label, or its layout can never reach its binding.
   */
  private static final int LAYOUT_BANNERITEM = 1;

  private static final int LAYOUT_BANNERLAYOUT = 2;

  private static final int LAYOUT_BROADCASTITEMLAYOUT = 3;

  private static final int LAYOUT_DIALOGGASHAPON = 4;

  private static final int LAYOUT_DIALOGMARRY = 5;

  private static final int LAYOUT_EGGCHOICEITEM = 6;

  private static final int LAYOUT_EGGHOSTRANKLAYOUT = 7;

  /**
   * egg_item_user_record (code 8) and item_egg_user_record (LAYOUT_ITEMEGGUSERRECORD, code 30) are
   * two separate layouts with two separate binding classes. When editing, keep each constant
   * paired with its own tag string and constructor.
   */
  private static final int LAYOUT_EGGITEMUSERRECORD = 8;

  private static final int LAYOUT_EGGRANKLISTDIALOG = 9;

  private static final int LAYOUT_EGGRECORDDIALOG = 10;

  private static final int LAYOUT_GIFTDIALOGLAYOUT = 11;

  private static final int LAYOUT_GIFTITEMVIEWLAYOUT = 12;

  private static final int LAYOUT_GIFTNOBLE = 13;

  private static final int LAYOUT_GIFTPARTYDIALOGLAYOUT = 14;

  private static final int LAYOUT_GIFTPARTYUSER = 15;

  /**
   * gift_play_layout (16) and gift_player_view (LAYOUT_GIFTPLAYERVIEW, 18) differ only slightly in
   * name. They map to GiftPlayLayoutBindingImpl and GiftPlayerViewBindingImpl respectively, so
   * check which one a change is meant for.
   */
  private static final int LAYOUT_GIFTPLAYLAYOUT = 16;


  private static final int LAYOUT_GIFTPLAYERVIEW = 18;

  private static final int LAYOUT_GIFTTABDIALOG = 19;

  /**
   * gift_tab_item_layout (20), gift_tab_layout (21) and gift_tab_dialog (19) are three distinct
   * layouts. Each has its own tag literal in getDataBinder and its own key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_GIFTTABITEMLAYOUT = 20;

  private static final int LAYOUT_GIFTTABLAYOUT = 21;

  private static final int LAYOUT_GOLDEGGDIALOG = 22;

  private static final int LAYOUT_GOLDEGGDIALOGMORE = 23;

  private static final int LAYOUT_GOLDEVENTENTRANCELAYOUT = 24;

  private static final int LAYOUT_HOSTRANKLAYOUT = 25;

  private static final int LAYOUT_INCLUDEGIFTCOMBOPROGRESS = 26;

  private static final int LAYOUT_ITEMDRAWEDGIFT = 27;

  private static final int LAYOUT_ITEMEGGUSERHOSTRANK = 28;

  private static final int LAYOUT_ITEMEGGUSERRANK = 29;

  private static final int LAYOUT_ITEMEGGUSERRECORD = 30;

  private static final int LAYOUT_ITEMEGGUSERRECORDTITLE = 31;

  private static final int LAYOUT_ITEMGASHAPON = 32;

  private static final int LAYOUT_ITEMGIFTTABDRAWABLE = 33;

  private static final int LAYOUT_ITEMGIFTWALL = 34;

  private static final int LAYOUT_ITEMSKILLNOBLE = 35;

  private static final int LAYOUT_ITEMUSERHOSTRANK = 36;

  private static final int LAYOUT_ITEMUSERRANK = 37;

  private static final int LAYOUT_ITEMUSERRANKLUCKY = 38;

  /**
   * item_user_record (39) and item_user_record_title (40) pair with the egg-prefixed
   * item_egg_user_record (30) and item_egg_user_record_title (31). That makes four separate codes,
   * four tags and four binding classes.
   */
  private static final int LAYOUT_ITEMUSERRECORD = 39;

  private static final int LAYOUT_ITEMUSERRECORDTITLE = 40;

  private static final int LAYOUT_ITEMWHEELGIFT = 41;

  private static final int LAYOUT_LAYOUTCPSINFOLEFT = 42;

  private static final int LAYOUT_LAYOUTCPSINFOMID = 43;

  private static final int LAYOUT_LAYOUTDRAWBTN = 44;

  private static final int LAYOUT_LAYOUTDRAWEDGIFTS = 45;

  private static final int LAYOUT_LAYOUTGOLDDRAWBTN = 46;

  private static final int LAYOUT_LAYOUTGOLDENWHEEL = 47;

  private static final int LAYOUT_LAYOUTNORMALWHEEL = 48;

  private static final int LAYOUT_LAYOUTTURNTABLE = 49;

  /**
   * layout_violent_gift_layout (50) and violence_gift (LAYOUT_VIOLENCEGIFT, 71) are unrelated
   * entries in this table. Each builds its own binding class.
   */
  private static final int LAYOUT_LAYOUTVIOLENTGIFTLAYOUT = 50;


  private static final int LAYOUT_LIVETOP1GIFT = 52;

  private static final int LAYOUT_LIVEMSGSMALLGIFTITEM = 53;

  private static final int LAYOUT_LIVEMSGSMALLGIFTWHISPERITEM = 54;

  private static final int LAYOUT_LUCKYHOSTRANKLAYOUT = 55;

  private static final int LAYOUT_LUCKYUSERRANKLAYOUT = 56;

  private static final int LAYOUT_LUCKYEVENTDIALOG = 57;

  private static final int LAYOUT_LUCKYEVENTENTRANCELAYOUT = 58;

  private static final int LAYOUT_LUCKYEVENTINTROLAYOUT = 59;

  private static final int LAYOUT_LUCKYEVENTRECORDEMPTY = 60;

  private static final int LAYOUT_LUCKYEVENTRECORDHEADER = 61;

  private static final int LAYOUT_LUCKYEVENTRECORDITEM = 62;

  private static final int LAYOUT_LUCKYEVENTRECORDRULELAYOUT = 63;

  private static final int LAYOUT_LUCKYEVENTREWARDITEM = 64;

  private static final int LAYOUT_LUCKYEVENTREWARDVIEW = 65;

  /**
   * treasure_gift (66), treasure_gift_layout (67) and treasure_layout (68) are three separate
   * layouts. Their tag strings differ only in the middle segment, so the exact literal matters in
   * both getDataBinder and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TREASUREGIFT = 66;

  private static final int LAYOUT_TREASUREGIFTLAYOUT = 67;

  private static final int LAYOUT_TREASURELAYOUT = 68;

  private static final int LAYOUT_TREASURETOAST = 69;

  private static final int LAYOUT_VIEWGIFTBIGPLAY = 70;

  private static final int LAYOUT_VIOLENCEGIFT = 71;

  private static final int LAYOUT_WHEELDRAWDIALOG = 72;


  private static final int LAYOUT_WHEELGOLDGIFTS = 74;

  private static final int LAYOUT_WHEELLUCKYGIFTS = 75;

  private static final int LAYOUT_WHEELNORMALGIFT = 76;

  private static final int LAYOUT_WHEELRANKLISTDIALOG = 77;

  /**
   * This is the highest code in use. A new layout can take any unused positive value, since
   * nothing here depends on the codes being ordered or contiguous.
   */
  private static final int LAYOUT_WHEELRECORDDIALOG = 78;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ codes above. SparseIntArray.get
   * returns 0 for an absent key, which is the signal that a layout belongs to some other mapper.
   * The constructor argument only presizes the backing arrays, and the array grows if more keys
   * are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // This static block runs once, during class initialization, before any getDataBinder call can
    // read the table. Each R.layout id is put once. A second put with the same key would silently
    // replace the earlier code, and two ids given the same code would both land in one case and
    // fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item, LAYOUT_BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broadcast_item_layout, LAYOUT_BROADCASTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gashapon, LAYOUT_DIALOGGASHAPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marry, LAYOUT_DIALOGMARRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.egg_choice_item, LAYOUT_EGGCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.egg_host_rank_layout, LAYOUT_EGGHOSTRANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.egg_item_user_record, LAYOUT_EGGITEMUSERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.egg_rank_list_dialog, LAYOUT_EGGRANKLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.egg_record_dialog, LAYOUT_EGGRECORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_dialog_layout, LAYOUT_GIFTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_item_view_layout, LAYOUT_GIFTITEMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_noble, LAYOUT_GIFTNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_party_dialog_layout, LAYOUT_GIFTPARTYDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_party_user, LAYOUT_GIFTPARTYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_play_layout, LAYOUT_GIFTPLAYLAYOUT);
    // gift_player_view maps to code 18 while gift_play_layout above maps to 16. The numbers do not
    // have to follow the line order, only to match the case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_player_view, LAYOUT_GIFTPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_tab_dialog, LAYOUT_GIFTTABDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_tab_item_layout, LAYOUT_GIFTTABITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_tab_layout, LAYOUT_GIFTTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gold_egg_dialog, LAYOUT_GOLDEGGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gold_egg_dialog_more, LAYOUT_GOLDEGGDIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goldevent_entrance_layout, LAYOUT_GOLDEVENTENTRANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_rank_layout, LAYOUT_HOSTRANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_gift_combo_progress, LAYOUT_INCLUDEGIFTCOMBOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawed_gift, LAYOUT_ITEMDRAWEDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_egg_user_host_rank, LAYOUT_ITEMEGGUSERHOSTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_egg_user_rank, LAYOUT_ITEMEGGUSERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_egg_user_record, LAYOUT_ITEMEGGUSERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_egg_user_record_title, LAYOUT_ITEMEGGUSERRECORDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gashapon, LAYOUT_ITEMGASHAPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_tab_drawable, LAYOUT_ITEMGIFTTABDRAWABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_wall, LAYOUT_ITEMGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_noble, LAYOUT_ITEMSKILLNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_host_rank, LAYOUT_ITEMUSERHOSTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_rank, LAYOUT_ITEMUSERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_rank_lucky, LAYOUT_ITEMUSERRANKLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_record, LAYOUT_ITEMUSERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_record_title, LAYOUT_ITEMUSERRECORDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wheel_gift, LAYOUT_ITEMWHEELGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cps_info_left, LAYOUT_LAYOUTCPSINFOLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cps_info_mid, LAYOUT_LAYOUTCPSINFOMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_draw_btn, LAYOUT_LAYOUTDRAWBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawed_gifts, LAYOUT_LAYOUTDRAWEDGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_draw_btn, LAYOUT_LAYOUTGOLDDRAWBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_golden_wheel, LAYOUT_LAYOUTGOLDENWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_wheel, LAYOUT_LAYOUTNORMALWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_turntable, LAYOUT_LAYOUTTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_violent_gift_layout, LAYOUT_LAYOUTVIOLENTGIFTLAYOUT);
    // The resource live_top1_gift maps to code 52, which getDataBinder turns into a
    // LiveTop1GiftBindingImpl once the tag "layout/live_top1_gift_0" is confirmed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_top1_gift, LAYOUT_LIVETOP1GIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemsg_small_gift_item, LAYOUT_LIVEMSGSMALLGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemsg_small_gift_whisper_item, LAYOUT_LIVEMSGSMALLGIFTWHISPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_host_rank_layout, LAYOUT_LUCKYHOSTRANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_user_rank_layout, LAYOUT_LUCKYUSERRANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.luckyevent_dialog, LAYOUT_LUCKYEVENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.luckyevent_entrance_layout, LAYOUT_LUCKYEVENTENTRANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.luckyevent_intro_layout, LAYOUT_LUCKYEVENTINTROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.luckyevent_record_empty, LAYOUT_LUCKYEVENTRECORDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.luckyevent_record_header, LAYOUT_LUCKYEVENTRECORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.luckyevent_record_item, LAYOUT_LUCKYEVENTRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.luckyevent_record_rule_layout, LAYOUT_LUCKYEVENTRECORDRULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.luckyevent_reward_item, LAYOUT_LUCKYEVENTREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.luckyevent_reward_view, LAYOUT_LUCKYEVENTREWARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.treasure_gift, LAYOUT_TREASUREGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.treasure_gift_layout, LAYOUT_TREASUREGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.treasure_layout, LAYOUT_TREASURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.treasure_toast, LAYOUT_TREASURETOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gift_big_play, LAYOUT_VIEWGIFTBIGPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.violence_gift, LAYOUT_VIOLENCEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_draw_dialog, LAYOUT_WHEELDRAWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_gold_gifts, LAYOUT_WHEELGOLDGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_lucky_gifts, LAYOUT_WHEELLUCKYGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_normal_gift, LAYOUT_WHEELNORMALGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_rank_list_dialog, LAYOUT_WHEELRANKLISTDIALOG);
    // This is the last put. Adding a layout means a new constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Leaving any of the four out breaks one
    // direction of the mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_record_dialog, LAYOUT_WHEELRECORDDIALOG);
  }

  /**
   * Builds the binding for a layout that has a single root view. Trace: layoutId
   * R.layout.dialog_marry gives code 5, the root tag must be exactly "layout/dialog_marry_0", and
   * a new DialogMarryBindingImpl(component, view) is returned. A resource id absent from the table
   * returns null before view is touched. Once the id is found here, view must be non-null, because
   * getTag is called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0 rather than an exception, so this line is safe for any int, including ids of
    // layouts owned by other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive code means the layout belongs to this module. Anything else skips straight
    // to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of unrelated
      // layouts never need a tag for this mapper.
      final Object tag = view.getTag();
      // A missing tag is an error for a known layout. It throws a RuntimeException instead of
      // returning null, so the caller sees the failure immediately rather than getting a null
      // binding later.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case shown either returns a new binding or throws, so none falls through into the
      // next. The final return null is reached only when the code was not positive.
      switch(localizedLayoutId) {
        case  LAYOUT_BANNERITEM: {
          // The literal is the receiver of equals, so a tag of any type, such as an Integer, just
          // fails the comparison instead of raising a ClassCastException. Only the exact string
          // with the "_0" suffix is accepted for this layout.
          if ("layout/banner_item_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          // String concatenation prints the received tag through its toString. The message
          // therefore shows what the view actually carried, for example another layout's tag when
          // a view was passed with the wrong layout id.
          throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERLAYOUT: {
          if ("layout/banner_layout_0".equals(tag)) {
            return new BannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BROADCASTITEMLAYOUT: {
          if ("layout/broadcast_item_layout_0".equals(tag)) {
            return new BroadcastItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for broadcast_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGASHAPON: {
          if ("layout/dialog_gashapon_0".equals(tag)) {
            return new DialogGashaponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gashapon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARRY: {
          if ("layout/dialog_marry_0".equals(tag)) {
            return new DialogMarryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_marry is invalid. Received: " + tag);
        }
        case  LAYOUT_EGGCHOICEITEM: {
          if ("layout/egg_choice_item_0".equals(tag)) {
            return new EggChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for egg_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EGGHOSTRANKLAYOUT: {
          if ("layout/egg_host_rank_layout_0".equals(tag)) {
            return new EggHostRankLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for egg_host_rank_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EGGITEMUSERRECORD: {
          // Checks the tag "layout/egg_item_user_record_0" from egg_item_user_record. Compare case
          // LAYOUT_ITEMEGGUSERRECORD below, which expects "layout/item_egg_user_record_0".
          // Swapping the two literals would make both cases throw.
          if ("layout/egg_item_user_record_0".equals(tag)) {
            return new EggItemUserRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for egg_item_user_record is invalid. Received: " + tag);
        }
        case  LAYOUT_EGGRANKLISTDIALOG: {
          if ("layout/egg_rank_list_dialog_0".equals(tag)) {
            return new EggRankListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for egg_rank_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EGGRECORDDIALOG: {
          if ("layout/egg_record_dialog_0".equals(tag)) {
            return new EggRecordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for egg_record_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTDIALOGLAYOUT: {
          if ("layout/gift_dialog_layout_0".equals(tag)) {
            return new GiftDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTITEMVIEWLAYOUT: {
          if ("layout/gift_item_view_layout_0".equals(tag)) {
            return new GiftItemViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_item_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTNOBLE: {
          if ("layout/gift_noble_0".equals(tag)) {
            return new GiftNobleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_noble is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTPARTYDIALOGLAYOUT: {
          if ("layout/gift_party_dialog_layout_0".equals(tag)) {
            return new GiftPartyDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_party_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTPARTYUSER: {
          if ("layout/gift_party_user_0".equals(tag)) {
            return new GiftPartyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_party_user is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTPLAYLAYOUT: {
          if ("layout/gift_play_layout_0".equals(tag)) {
            return new GiftPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_play_layout is invalid. Received: " + tag);
        }
        // Code 18 lands here. The tag must be "layout/gift_player_view_0", not the
        // gift_play_layout tag handled by the case just above.
        case  LAYOUT_GIFTPLAYERVIEW: {
          if ("layout/gift_player_view_0".equals(tag)) {
            return new GiftPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTTABDIALOG: {
          if ("layout/gift_tab_dialog_0".equals(tag)) {
            return new GiftTabDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_tab_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTTABITEMLAYOUT: {
          if ("layout/gift_tab_item_layout_0".equals(tag)) {
            return new GiftTabItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_tab_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTTABLAYOUT: {
          if ("layout/gift_tab_layout_0".equals(tag)) {
            return new GiftTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GOLDEGGDIALOG: {
          if ("layout/gold_egg_dialog_0".equals(tag)) {
            return new GoldEggDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gold_egg_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GOLDEGGDIALOGMORE: {
          if ("layout/gold_egg_dialog_more_0".equals(tag)) {
            return new GoldEggDialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gold_egg_dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_GOLDEVENTENTRANCELAYOUT: {
          // The goldevent_entrance_layout tag has no separator between "gold" and "event". The
          // literal must stay character-for-character identical to the key in InnerLayoutIdLookup.
          if ("layout/goldevent_entrance_layout_0".equals(tag)) {
            return new GoldeventEntranceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goldevent_entrance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTRANKLAYOUT: {
          if ("layout/host_rank_layout_0".equals(tag)) {
            return new HostRankLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for host_rank_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGIFTCOMBOPROGRESS: {
          // include_gift_combo_progress follows the same single-root rule as the other layouts.
          // Its root view needs the tag "layout/include_gift_combo_progress_0", or this case
          // throws.
          if ("layout/include_gift_combo_progress_0".equals(tag)) {
            return new IncludeGiftComboProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_gift_combo_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWEDGIFT: {
          if ("layout/item_drawed_gift_0".equals(tag)) {
            return new ItemDrawedGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawed_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEGGUSERHOSTRANK: {
          if ("layout/item_egg_user_host_rank_0".equals(tag)) {
            return new ItemEggUserHostRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_egg_user_host_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEGGUSERRANK: {
          if ("layout/item_egg_user_rank_0".equals(tag)) {
            return new ItemEggUserRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_egg_user_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEGGUSERRECORD: {
          // Expects "layout/item_egg_user_record_0". A view tagged with the egg_item_user_record
          // string, passed with this layout id, ends in the IllegalArgumentException below.
          if ("layout/item_egg_user_record_0".equals(tag)) {
            return new ItemEggUserRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_egg_user_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEGGUSERRECORDTITLE: {
          if ("layout/item_egg_user_record_title_0".equals(tag)) {
            return new ItemEggUserRecordTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_egg_user_record_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGASHAPON: {
          if ("layout/item_gashapon_0".equals(tag)) {
            return new ItemGashaponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gashapon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTTABDRAWABLE: {
          if ("layout/item_gift_tab_drawable_0".equals(tag)) {
            return new ItemGiftTabDrawableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_tab_drawable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTWALL: {
          if ("layout/item_gift_wall_0".equals(tag)) {
            return new ItemGiftWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLNOBLE: {
          if ("layout/item_skill_noble_0".equals(tag)) {
            return new ItemSkillNobleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_noble is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERHOSTRANK: {
          if ("layout/item_user_host_rank_0".equals(tag)) {
            return new ItemUserHostRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_host_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERRANK: {
          if ("layout/item_user_rank_0".equals(tag)) {
            return new ItemUserRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERRANKLUCKY: {
          if ("layout/item_user_rank_lucky_0".equals(tag)) {
            return new ItemUserRankLuckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_rank_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERRECORD: {
          if ("layout/item_user_record_0".equals(tag)) {
            return new ItemUserRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERRECORDTITLE: {
          if ("layout/item_user_record_title_0".equals(tag)) {
            return new ItemUserRecordTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_record_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHEELGIFT: {
          if ("layout/item_wheel_gift_0".equals(tag)) {
            return new ItemWheelGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wheel_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCPSINFOLEFT: {
          if ("layout/layout_cps_info_left_0".equals(tag)) {
            return new LayoutCpsInfoLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cps_info_left is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCPSINFOMID: {
          if ("layout/layout_cps_info_mid_0".equals(tag)) {
            return new LayoutCpsInfoMidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cps_info_mid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAWBTN: {
          if ("layout/layout_draw_btn_0".equals(tag)) {
            return new LayoutDrawBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_draw_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAWEDGIFTS: {
          if ("layout/layout_drawed_gifts_0".equals(tag)) {
            return new LayoutDrawedGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drawed_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDDRAWBTN: {
          if ("layout/layout_gold_draw_btn_0".equals(tag)) {
            return new LayoutGoldDrawBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_draw_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDENWHEEL: {
          if ("layout/layout_golden_wheel_0".equals(tag)) {
            return new LayoutGoldenWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_golden_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALWHEEL: {
          if ("layout/layout_normal_wheel_0".equals(tag)) {
            return new LayoutNormalWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTURNTABLE: {
          if ("layout/layout_turntable_0".equals(tag)) {
            return new LayoutTurntableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIOLENTGIFTLAYOUT: {
          if ("layout/layout_violent_gift_layout_0".equals(tag)) {
            return new LayoutViolentGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_violent_gift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETOP1GIFT: {
          // Code 52 lands here. The digit in "live_top1" is part of the tag literal and must match
          // exactly.
          if ("layout/live_top1_gift_0".equals(tag)) {
            return new LiveTop1GiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_top1_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMSGSMALLGIFTITEM: {
          if ("layout/livemsg_small_gift_item_0".equals(tag)) {
            return new LivemsgSmallGiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemsg_small_gift_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMSGSMALLGIFTWHISPERITEM: {
          if ("layout/livemsg_small_gift_whisper_item_0".equals(tag)) {
            return new LivemsgSmallGiftWhisperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemsg_small_gift_whisper_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYHOSTRANKLAYOUT: {
          if ("layout/lucky_host_rank_layout_0".equals(tag)) {
            return new LuckyHostRankLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lucky_host_rank_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYUSERRANKLAYOUT: {
          if ("layout/lucky_user_rank_layout_0".equals(tag)) {
            return new LuckyUserRankLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lucky_user_rank_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYEVENTDIALOG: {
          if ("layout/luckyevent_dialog_0".equals(tag)) {
            return new LuckyeventDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for luckyevent_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYEVENTENTRANCELAYOUT: {
          if ("layout/luckyevent_entrance_layout_0".equals(tag)) {
            return new LuckyeventEntranceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for luckyevent_entrance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYEVENTINTROLAYOUT: {
          if ("layout/luckyevent_intro_layout_0".equals(tag)) {
            return new LuckyeventIntroLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for luckyevent_intro_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYEVENTRECORDEMPTY: {
          if ("layout/luckyevent_record_empty_0".equals(tag)) {
            return new LuckyeventRecordEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for luckyevent_record_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYEVENTRECORDHEADER: {
          if ("layout/luckyevent_record_header_0".equals(tag)) {
            return new LuckyeventRecordHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for luckyevent_record_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYEVENTRECORDITEM: {
          if ("layout/luckyevent_record_item_0".equals(tag)) {
            return new LuckyeventRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for luckyevent_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYEVENTRECORDRULELAYOUT: {
          if ("layout/luckyevent_record_rule_layout_0".equals(tag)) {
            return new LuckyeventRecordRuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for luckyevent_record_rule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYEVENTREWARDITEM: {
          if ("layout/luckyevent_reward_item_0".equals(tag)) {
            return new LuckyeventRewardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for luckyevent_reward_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYEVENTREWARDVIEW: {
          if ("layout/luckyevent_reward_view_0".equals(tag)) {
            return new LuckyeventRewardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for luckyevent_reward_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TREASUREGIFT: {
          // treasure_gift builds a TreasureGiftBindingImpl. The similarly named
          // treasure_gift_layout case follows and builds a different class.
          if ("layout/treasure_gift_0".equals(tag)) {
            return new TreasureGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for treasure_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_TREASUREGIFTLAYOUT: {
          if ("layout/treasure_gift_layout_0".equals(tag)) {
            return new TreasureGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for treasure_gift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TREASURELAYOUT: {
          if ("layout/treasure_layout_0".equals(tag)) {
            return new TreasureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for treasure_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TREASURETOAST: {
          if ("layout/treasure_toast_0".equals(tag)) {
            return new TreasureToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for treasure_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGIFTBIGPLAY: {
          if ("layout/view_gift_big_play_0".equals(tag)) {
            return new ViewGiftBigPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gift_big_play is invalid. Received: " + tag);
        }
        case  LAYOUT_VIOLENCEGIFT: {
          if ("layout/violence_gift_0".equals(tag)) {
            return new ViolenceGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for violence_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_WHEELDRAWDIALOG: {
          if ("layout/wheel_draw_dialog_0".equals(tag)) {
            return new WheelDrawDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wheel_draw_dialog is invalid. Received: " + tag);
        }
        // wheel_gold_gifts and wheel_lucky_gifts use plural names, while wheel_normal_gift below
        // is singular. Each tag literal follows its own layout name exactly.
        case  LAYOUT_WHEELGOLDGIFTS: {
          if ("layout/wheel_gold_gifts_0".equals(tag)) {
            return new WheelGoldGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wheel_gold_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_WHEELLUCKYGIFTS: {
          if ("layout/wheel_lucky_gifts_0".equals(tag)) {
            return new WheelLuckyGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wheel_lucky_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_WHEELNORMALGIFT: {
          if ("layout/wheel_normal_gift_0".equals(tag)) {
            return new WheelNormalGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wheel_normal_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_WHEELRANKLISTDIALOG: {
          if ("layout/wheel_rank_list_dialog_0".equals(tag)) {
            return new WheelRankListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wheel_rank_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WHEELRECORDDIALOG: {
          // This is the last case. After it the switch ends and control reaches only the null
          // return, which applies when the code was not positive.
          if ("layout/wheel_record_dialog_0".equals(tag)) {
            return new WheelRecordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wheel_record_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in this module's table. Returning null rather than throwing
    // lets a caller that holds several mappers treat it as "not mine".
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It uses the same table lookup but
   * checks the tag of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id-to-code lookup as the single-view method, with 0 meaning the
    // layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null first element would raise a NullPointerException
      // here, while the other elements are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view path: a known layout with an untagged first view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels. For a known layout whose first view has a tag, control
      // leaves the switch and returns null below.
      switch(localizedLayoutId) {
      }
    }
    // This return is reached for unknown layouts and, per the empty switch above, for known ones
    // as well.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. Trace:
   * "layout/treasure_toast_0" returns R.layout.treasure_toast. A null tag, or any string not in
   * the table such as "layout/treasure_toast_1", returns 0. Matching is exact and case-sensitive,
   * because it is a plain HashMap key lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map or triggering initialization of the
    // nested lookup class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, so the map is
    // built on the first getLayoutId call rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly would throw a
    // NullPointerException for an unknown tag instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable id to its name through InnerBrLookup. Examples: 84 gives "user", 0
   * gives "_all", and any id not put there, such as -1 or 90, gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here initializes InnerBrLookup, so the name table is built
    // lazily on demand.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new ArrayList with five new mapper instances on every call. The result is not
   * cached, so a caller that keeps it owns that list. The order of the adds below is the order in
   * which the caller receives them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Presized to the five entries added below, so the list does not need to grow during this
    // method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper from the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining four are mappers from other packages of the same program, each a separate
    // DataBinderMapperImpl class referenced by its fully qualified name.
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout table used only by getLayoutId. As a private static nested class
   * it is initialized on its first use, not with the outer class. Its keys must be the same
   * strings that getDataBinder compares against. If a tag is changed in one place but not the
   * other, the two directions stop agreeing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings of the form "layout/<name>_0" and values are R.layout ids. The
     * constructor argument is only an initial capacity, and the HashMap resizes as entries are
     * added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Round trip for one entry: "layout/banner_item_0" gives R.layout.banner_item here.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into code 1, and getDataBinder accepts the very same
      // tag for code 1.
      sKeys.put("layout/banner_item_0", R.layout.banner_item);
      sKeys.put("layout/banner_layout_0", R.layout.banner_layout);
      sKeys.put("layout/broadcast_item_layout_0", R.layout.broadcast_item_layout);
      sKeys.put("layout/dialog_gashapon_0", R.layout.dialog_gashapon);
      sKeys.put("layout/dialog_marry_0", R.layout.dialog_marry);
      sKeys.put("layout/egg_choice_item_0", R.layout.egg_choice_item);
      sKeys.put("layout/egg_host_rank_layout_0", R.layout.egg_host_rank_layout);
      sKeys.put("layout/egg_item_user_record_0", R.layout.egg_item_user_record);
      sKeys.put("layout/egg_rank_list_dialog_0", R.layout.egg_rank_list_dialog);
      sKeys.put("layout/egg_record_dialog_0", R.layout.egg_record_dialog);
      sKeys.put("layout/gift_dialog_layout_0", R.layout.gift_dialog_layout);
      sKeys.put("layout/gift_item_view_layout_0", R.layout.gift_item_view_layout);
      sKeys.put("layout/gift_noble_0", R.layout.gift_noble);
      sKeys.put("layout/gift_party_dialog_layout_0", R.layout.gift_party_dialog_layout);
      sKeys.put("layout/gift_party_user_0", R.layout.gift_party_user);
      sKeys.put("layout/gift_play_layout_0", R.layout.gift_play_layout);
      // This key pairs with the case for code 18 in getDataBinder. Both sides spell
      // gift_player_view the same way.
      sKeys.put("layout/gift_player_view_0", R.layout.gift_player_view);
      sKeys.put("layout/gift_tab_dialog_0", R.layout.gift_tab_dialog);
      sKeys.put("layout/gift_tab_item_layout_0", R.layout.gift_tab_item_layout);
      sKeys.put("layout/gift_tab_layout_0", R.layout.gift_tab_layout);
      sKeys.put("layout/gold_egg_dialog_0", R.layout.gold_egg_dialog);
      sKeys.put("layout/gold_egg_dialog_more_0", R.layout.gold_egg_dialog_more);
      sKeys.put("layout/goldevent_entrance_layout_0", R.layout.goldevent_entrance_layout);
      sKeys.put("layout/host_rank_layout_0", R.layout.host_rank_layout);
      sKeys.put("layout/include_gift_combo_progress_0", R.layout.include_gift_combo_progress);
      sKeys.put("layout/item_drawed_gift_0", R.layout.item_drawed_gift);
      sKeys.put("layout/item_egg_user_host_rank_0", R.layout.item_egg_user_host_rank);
      sKeys.put("layout/item_egg_user_rank_0", R.layout.item_egg_user_rank);
      // item_egg_user_record here and egg_item_user_record a few lines above are separate keys
      // with separate resource ids. A put with a duplicate key would overwrite the earlier value.
      sKeys.put("layout/item_egg_user_record_0", R.layout.item_egg_user_record);
      sKeys.put("layout/item_egg_user_record_title_0", R.layout.item_egg_user_record_title);
      sKeys.put("layout/item_gashapon_0", R.layout.item_gashapon);
      sKeys.put("layout/item_gift_tab_drawable_0", R.layout.item_gift_tab_drawable);
      sKeys.put("layout/item_gift_wall_0", R.layout.item_gift_wall);
      sKeys.put("layout/item_skill_noble_0", R.layout.item_skill_noble);
      sKeys.put("layout/item_user_host_rank_0", R.layout.item_user_host_rank);
      sKeys.put("layout/item_user_rank_0", R.layout.item_user_rank);
      sKeys.put("layout/item_user_rank_lucky_0", R.layout.item_user_rank_lucky);
      sKeys.put("layout/item_user_record_0", R.layout.item_user_record);
      sKeys.put("layout/item_user_record_title_0", R.layout.item_user_record_title);
      sKeys.put("layout/item_wheel_gift_0", R.layout.item_wheel_gift);
      sKeys.put("layout/layout_cps_info_left_0", R.layout.layout_cps_info_left);
      sKeys.put("layout/layout_cps_info_mid_0", R.layout.layout_cps_info_mid);
      sKeys.put("layout/layout_draw_btn_0", R.layout.layout_draw_btn);
      sKeys.put("layout/layout_drawed_gifts_0", R.layout.layout_drawed_gifts);
      sKeys.put("layout/layout_gold_draw_btn_0", R.layout.layout_gold_draw_btn);
      sKeys.put("layout/layout_golden_wheel_0", R.layout.layout_golden_wheel);
      sKeys.put("layout/layout_normal_wheel_0", R.layout.layout_normal_wheel);
      sKeys.put("layout/layout_turntable_0", R.layout.layout_turntable);
      sKeys.put("layout/layout_violent_gift_layout_0", R.layout.layout_violent_gift_layout);
      // This key, like every key in the table, ends in "_0". getLayoutId finds a tag only when its
      // suffix matches exactly.
      sKeys.put("layout/live_top1_gift_0", R.layout.live_top1_gift);
      sKeys.put("layout/livemsg_small_gift_item_0", R.layout.livemsg_small_gift_item);
      sKeys.put("layout/livemsg_small_gift_whisper_item_0", R.layout.livemsg_small_gift_whisper_item);
      sKeys.put("layout/lucky_host_rank_layout_0", R.layout.lucky_host_rank_layout);
      sKeys.put("layout/lucky_user_rank_layout_0", R.layout.lucky_user_rank_layout);
      sKeys.put("layout/luckyevent_dialog_0", R.layout.luckyevent_dialog);
      sKeys.put("layout/luckyevent_entrance_layout_0", R.layout.luckyevent_entrance_layout);
      sKeys.put("layout/luckyevent_intro_layout_0", R.layout.luckyevent_intro_layout);
      sKeys.put("layout/luckyevent_record_empty_0", R.layout.luckyevent_record_empty);
      sKeys.put("layout/luckyevent_record_header_0", R.layout.luckyevent_record_header);
      sKeys.put("layout/luckyevent_record_item_0", R.layout.luckyevent_record_item);
      sKeys.put("layout/luckyevent_record_rule_layout_0", R.layout.luckyevent_record_rule_layout);
      sKeys.put("layout/luckyevent_reward_item_0", R.layout.luckyevent_reward_item);
      sKeys.put("layout/luckyevent_reward_view_0", R.layout.luckyevent_reward_view);
      sKeys.put("layout/treasure_gift_0", R.layout.treasure_gift);
      sKeys.put("layout/treasure_gift_layout_0", R.layout.treasure_gift_layout);
      sKeys.put("layout/treasure_layout_0", R.layout.treasure_layout);
      sKeys.put("layout/treasure_toast_0", R.layout.treasure_toast);
      sKeys.put("layout/view_gift_big_play_0", R.layout.view_gift_big_play);
      sKeys.put("layout/violence_gift_0", R.layout.violence_gift);
      sKeys.put("layout/wheel_draw_dialog_0", R.layout.wheel_draw_dialog);
      sKeys.put("layout/wheel_gold_gifts_0", R.layout.wheel_gold_gifts);
      sKeys.put("layout/wheel_lucky_gifts_0", R.layout.wheel_lucky_gifts);
      sKeys.put("layout/wheel_normal_gift_0", R.layout.wheel_normal_gift);
      sKeys.put("layout/wheel_rank_list_dialog_0", R.layout.wheel_rank_list_dialog);
      // This is the last tag entry. Each getDataBinder case has a matching key in this block, so
      // every tag that getDataBinder accepts can be turned back into a resource id.
      sKeys.put("layout/wheel_record_dialog_0", R.layout.wheel_record_dialog);
    }
  }

  /**
   * Holder for the id-to-name table of binding variables used by convertBrIdToString. It is
   * initialized lazily on first access, like InnerLayoutIdLookup. Ids 0 to 89 are each put exactly
   * once, so every id in that range has a name and every id outside it has none.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by int id with no boxing. The capacity argument presizes the table for the ninety
     * entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(90);

    static {
      // Id 0 is the special name "_all". The names from id 1 up follow ascending case-sensitive
      // string order in this table, for example "backDrawable" at 3 before "background" at 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "adPic");
      sKeys.put(2, "adUrl");
      sKeys.put(3, "backDrawable");
      sKeys.put(4, "background");
      sKeys.put(5, "bolFullScreen");
      sKeys.put(6, "bolGuess");
      sKeys.put(7, "bolOpenGoldRank");
      sKeys.put(8, "comboCount");
      sKeys.put(9, "config");
      sKeys.put(10, "content");
      sKeys.put(11, "country");
      sKeys.put(12, "cpsInfo");
      sKeys.put(13, "data");
      sKeys.put(14, "drawBtn");
      sKeys.put(15, "from");
      sKeys.put(16, "gift");
      sKeys.put(17, "giftBatterNum");
      sKeys.put(18, "giftItem");
      sKeys.put(19, "goldWheelInfo");
      sKeys.put(20, "guard");
      sKeys.put(21, "hasCollect");
      sKeys.put(22, "hasCps");
      sKeys.put(23, "hintValue");
      sKeys.put(24, "hitGift");
      sKeys.put(25, "icon");
      sKeys.put(26, "index");
      sKeys.put(27, "info");
      sKeys.put(28, "isBroadCaster");
      sKeys.put(29, "isCombo");
      // "isFullScreen" at 30 and "bolFullScreen" at 5 are separate names with separate ids.
      // Looking up either id returns only its own string.
      sKeys.put(30, "isFullScreen");
      sKeys.put(31, "isGoldenWheel");
      sKeys.put(32, "isHideArrow");
      sKeys.put(33, "isHideLine");
      sKeys.put(34, "isHost");
      sKeys.put(35, "isLive");
      sKeys.put(36, "isLocal");
      sKeys.put(37, "isOmRec");
      sKeys.put(38, "isOpen");
      sKeys.put(39, "isParty");
      sKeys.put(40, "isRolling");
      sKeys.put(41, "isSelectAll");
      sKeys.put(42, "itemSelected");
      sKeys.put(43, "list");
      sKeys.put(44, "living");
      sKeys.put(45, "location");
      sKeys.put(46, "luckyEvent");
      sKeys.put(47, "maxCount");
      sKeys.put(48, "messageStr");
      sKeys.put(49, "name");
      sKeys.put(50, "noble");
      sKeys.put(51, "openUrl");
      sKeys.put(52, "pageType");
      sKeys.put(53, "phone");
      sKeys.put(54, "portraitSize");
      sKeys.put(55, "rankType");
      sKeys.put(56, "records");
      sKeys.put(57, "rightDrawable");
      sKeys.put(58, "rightText");
      sKeys.put(59, "rightTextColor");
      sKeys.put(60, "room");
      sKeys.put(61, "selectGift");
      sKeys.put(62, "showAd");
      sKeys.put(63, "showBack");
      // Ids 60 through 73 include twelve names beginning with "show", from "showAd" at 62 to
      // "showTitle" at 73. Each has its own id, so nearby ids are easy to confuse when reading raw
      // values.
      sKeys.put(64, "showDiv");
      sKeys.put(65, "showLive");
      sKeys.put(66, "showLiveTag");
      sKeys.put(67, "showMore");
      sKeys.put(68, "showName");
      sKeys.put(69, "showOtherLogin");
      sKeys.put(70, "showPackDot");
      sKeys.put(71, "showRight");
      sKeys.put(72, "showSex");
      sKeys.put(73, "showTitle");
      sKeys.put(74, "tab");
      sKeys.put(75, "text");
      sKeys.put(76, "textColor");
      sKeys.put(77, "timeStr");
      sKeys.put(78, "tip");
      sKeys.put(79, "tips");
      sKeys.put(80, "title");
      sKeys.put(81, "titleStr");
      sKeys.put(82, "toUser");
      sKeys.put(83, "type");
      // Id 84 resolves to "user", which is distinct from "toUser" at 82.
      sKeys.put(84, "user");
      sKeys.put(85, "value");
      sKeys.put(86, "vm");
      sKeys.put(87, "wheelIndex");
      sKeys.put(88, "wheelInfo");
      // This is the last entry. Id 89 resolves to "whisper", and any higher id returns null from
      // convertBrIdToString.
      sKeys.put(89, "whisper");
    }
  }
}
