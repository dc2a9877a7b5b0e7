/*
 * Maps this module's layout resource ids and root-view tags to binding objects, and maps binding
 * variable ids back to their names. A layout resource id is first turned into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that code, checks the root
 * view's tag against the one string accepted for that layout, and either builds the matching
 * binding or throws. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. The layout lookup
 * is filled when this class initializes, while each nested holder fills its table on first access.
 * collectDependencies returns fresh mapper instances for the other modules this one lists.
 */
package cn.peldarel.tianyin.gift;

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
import cn.peldarel.tianyin.gift.databinding.DialogSendGiftBindingImpl;
import cn.peldarel.tianyin.gift.databinding.EggChoiceItemBindingImpl;
import cn.peldarel.tianyin.gift.databinding.EggHostRankLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.EggItemUserRecordBindingImpl;
import cn.peldarel.tianyin.gift.databinding.EggRankListDialogBindingImpl;
import cn.peldarel.tianyin.gift.databinding.EggRecordDialogBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.GiftDialogLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GiftItemViewLayoutBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.GiftNobleBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.GiftPartyDialogLayoutBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.GiftPartyUserBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GiftPlayLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GiftPlayerViewBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GiftTabDialogBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GiftTabItemLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GiftTabLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GoldEggDialogBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GoldEggDialogMoreBindingImpl;
import cn.peldarel.tianyin.gift.databinding.GoldeventEntranceLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.HostRankLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.IncludeGiftComboProgressBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ItemDrawedGiftBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ItemEggUserHostRankBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ItemEggUserRankBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ItemEggUserRecordBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ItemEggUserRecordTitleBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ItemGashaponBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ItemGiftWallBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ItemSkillNobleBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ItemUserHostRankBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ItemUserRankBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ItemUserRankLuckyBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ItemUserRecordBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ItemUserRecordTitleBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBindingImpl;
import cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LayoutGoldDrawBtnBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LayoutGoldenWheelBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LayoutNormalWheelBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LayoutTurntableBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LiveBigGiftBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LiveTop1GiftBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LivemsgSmallGiftItemBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LivemsgSmallGiftWhisperItemBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyHostRankLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyUserRankLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyeventDialogBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyeventEntranceLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyeventIntroLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyeventRecordEmptyBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyeventRecordHeaderBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyeventRecordItemBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyeventRecordRuleLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyeventRewardItemBindingImpl;
import cn.peldarel.tianyin.gift.databinding.LuckyeventRewardViewBindingImpl;
import cn.peldarel.tianyin.gift.databinding.TreasureGiftBindingImpl;
import cn.peldarel.tianyin.gift.databinding.TreasureGiftLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.TreasureLayoutBindingImpl;
import cn.peldarel.tianyin.gift.databinding.TreasureToastBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ViewGiftBigPlayBindingImpl;
import cn.peldarel.tianyin.gift.databinding.ViolenceGiftBindingImpl;
import cn.peldarel.tianyin.gift.databinding.WheelDrawDialogBindingImpl;
import cn.peldarel.tianyin.gift.databinding.WheelGoldGiftBindingImpl;
import cn.peldarel.tianyin.gift.databinding.WheelGoldGiftsBindingImpl;
import cn.peldarel.tianyin.gift.databinding.WheelLuckyGiftsBindingImpl;
import cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBindingImpl;
import cn.peldarel.tianyin.gift.databinding.WheelRankListDialogBindingImpl;
import cn.peldarel.tianyin.gift.databinding.WheelRecordDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is only read after its static block has run,
 * so separate instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes start at 1, so the 0 that SparseIntArray.get returns for an unknown
   * resource id can never be confused with a real layout; getDataBinder depends on this by only
   * switching when the code is above 0.
   */
  private static final int LAYOUT_BANNERITEM = 1;

  private static final int LAYOUT_BANNERLAYOUT = 2;

  private static final int LAYOUT_BROADCASTITEMLAYOUT = 3;

  private static final int LAYOUT_DIALOGGASHAPON = 4;

  private static final int LAYOUT_DIALOGMARRY = 5;

  private static final int LAYOUT_DIALOGSENDGIFT = 6;

  private static final int LAYOUT_EGGCHOICEITEM = 7;

  private static final int LAYOUT_EGGHOSTRANKLAYOUT = 8;

  private static final int LAYOUT_EGGITEMUSERRECORD = 9;

  private static final int LAYOUT_EGGRANKLISTDIALOG = 10;

  private static final int LAYOUT_EGGRECORDDIALOG = 11;

  /**
   * Each code pairs one put in the static block with one case label in getDataBinder, so renaming
   * or renumbering a constant has to keep both sides on the same value.
   */
  private static final int LAYOUT_GIFTDIALOGLAYOUT = 12;

  private static final int LAYOUT_GIFTITEMVIEWLAYOUT = 13;

  private static final int LAYOUT_GIFTNOBLE = 14;

  private static final int LAYOUT_GIFTPARTYDIALOGLAYOUT = 15;

  private static final int LAYOUT_GIFTPARTYUSER = 16;

  private static final int LAYOUT_GIFTPLAYLAYOUT = 17;


  /**
   * Codes only need to be distinct and positive, not contiguous. The value 19 here is read only by
   * the put for gift_player_view and by the case that builds GiftPlayerViewBindingImpl.
   */
  private static final int LAYOUT_GIFTPLAYERVIEW = 19;

  private static final int LAYOUT_GIFTTABDIALOG = 20;

  private static final int LAYOUT_GIFTTABITEMLAYOUT = 21;

  private static final int LAYOUT_GIFTTABLAYOUT = 22;

  private static final int LAYOUT_GOLDEGGDIALOG = 23;

  private static final int LAYOUT_GOLDEGGDIALOGMORE = 24;

  private static final int LAYOUT_GOLDEVENTENTRANCELAYOUT = 25;

  private static final int LAYOUT_HOSTRANKLAYOUT = 26;

  private static final int LAYOUT_INCLUDEGIFTCOMBOPROGRESS = 27;

  private static final int LAYOUT_ITEMDRAWEDGIFT = 28;

  private static final int LAYOUT_ITEMEGGUSERHOSTRANK = 29;

  private static final int LAYOUT_ITEMEGGUSERRANK = 30;

  private static final int LAYOUT_ITEMEGGUSERRECORD = 31;

  private static final int LAYOUT_ITEMEGGUSERRECORDTITLE = 32;

  private static final int LAYOUT_ITEMGASHAPON = 33;


  /**
   * As with the other codes, 35 matters only because the put for item_gift_wall and the case for
   * item_gift_wall both use it; neither the lookup nor the switch depends on neighbouring values.
   */
  private static final int LAYOUT_ITEMGIFTWALL = 35;

  private static final int LAYOUT_ITEMSKILLNOBLE = 36;

  private static final int LAYOUT_ITEMUSERHOSTRANK = 37;

  private static final int LAYOUT_ITEMUSERRANK = 38;

  private static final int LAYOUT_ITEMUSERRANKLUCKY = 39;

  private static final int LAYOUT_ITEMUSERRECORD = 40;

  private static final int LAYOUT_ITEMUSERRECORDTITLE = 41;


  /**
   * A new layout needs a fresh positive value here, a put pairing it with its R.layout id, a case
   * in getDataBinder, and a tag entry in InnerLayoutIdLookup, or the two lookup directions will
   * disagree.
   */
  private static final int LAYOUT_LAYOUTDRAWBTN = 43;

  private static final int LAYOUT_LAYOUTDRAWEDGIFTS = 44;

  private static final int LAYOUT_LAYOUTGOLDDRAWBTN = 45;

  private static final int LAYOUT_LAYOUTGOLDENWHEEL = 46;

  private static final int LAYOUT_LAYOUTNORMALWHEEL = 47;

  private static final int LAYOUT_LAYOUTTURNTABLE = 48;

  private static final int LAYOUT_LAYOUTVIOLENTGIFTLAYOUT = 49;

  /**
   * If two constants shared a value, both layouts would reach the same case, and the exact tag
   * check there would reject the layout whose tag doesn't match that case.
   */
  private static final int LAYOUT_LIVEBIGGIFT = 50;

  private static final int LAYOUT_LIVETOP1GIFT = 51;

  private static final int LAYOUT_LIVEMSGSMALLGIFTITEM = 52;

  private static final int LAYOUT_LIVEMSGSMALLGIFTWHISPERITEM = 53;

  private static final int LAYOUT_LUCKYHOSTRANKLAYOUT = 54;

  private static final int LAYOUT_LUCKYUSERRANKLAYOUT = 55;

  private static final int LAYOUT_LUCKYEVENTDIALOG = 56;

  private static final int LAYOUT_LUCKYEVENTENTRANCELAYOUT = 57;

  private static final int LAYOUT_LUCKYEVENTINTROLAYOUT = 58;

  private static final int LAYOUT_LUCKYEVENTRECORDEMPTY = 59;

  private static final int LAYOUT_LUCKYEVENTRECORDHEADER = 60;

  private static final int LAYOUT_LUCKYEVENTRECORDITEM = 61;

  private static final int LAYOUT_LUCKYEVENTRECORDRULELAYOUT = 62;

  private static final int LAYOUT_LUCKYEVENTREWARDITEM = 63;

  private static final int LAYOUT_LUCKYEVENTREWARDVIEW = 64;

  /**
   * Codes in this group follow the same rule as the rest: the value is only a key between the
   * lookup table and the switch, so it is never exposed outside this class.
   */
  private static final int LAYOUT_TREASUREGIFT = 65;

  private static final int LAYOUT_TREASUREGIFTLAYOUT = 66;

  private static final int LAYOUT_TREASURELAYOUT = 67;

  private static final int LAYOUT_TREASURETOAST = 68;

  private static final int LAYOUT_VIEWGIFTBIGPLAY = 69;

  private static final int LAYOUT_VIOLENCEGIFT = 70;

  private static final int LAYOUT_WHEELDRAWDIALOG = 71;

  private static final int LAYOUT_WHEELGOLDGIFT = 72;

  private static final int LAYOUT_WHEELGOLDGIFTS = 73;

  private static final int LAYOUT_WHEELLUCKYGIFTS = 74;

  private static final int LAYOUT_WHEELNORMALGIFT = 75;

  private static final int LAYOUT_WHEELRANKLISTDIALOG = 76;

  /**
   * This is the highest code in use. The table below is created with 77 as its starting capacity,
   * and SparseIntArray grows on its own if more entries are put.
   */
  private static final int LAYOUT_WHEELRECORDDIALOG = 77;

  /**
   * Keyed by R.layout resource ids and holding the local codes above, so the switch in
   * getDataBinder can use these fixed constants as case labels instead of the resource ids
   * themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Filled once while the class initializes, before any getDataBinder call can read it. A
    // repeated key in these puts would overwrite the earlier value, so each R.layout id must
    // appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item, LAYOUT_BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broadcast_item_layout, LAYOUT_BROADCASTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gashapon, LAYOUT_DIALOGGASHAPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marry, LAYOUT_DIALOGMARRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_gift, LAYOUT_DIALOGSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.egg_choice_item, LAYOUT_EGGCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.egg_host_rank_layout, LAYOUT_EGGHOSTRANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.egg_item_user_record, LAYOUT_EGGITEMUSERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.egg_rank_list_dialog, LAYOUT_EGGRANKLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.egg_record_dialog, LAYOUT_EGGRECORDDIALOG);
    // gift_dialog_layout maps to 12, and the case for 12 below accepts only the tag
    // "layout/gift_dialog_layout_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_dialog_layout, LAYOUT_GIFTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_item_view_layout, LAYOUT_GIFTITEMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_noble, LAYOUT_GIFTNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_party_dialog_layout, LAYOUT_GIFTPARTYDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_party_user, LAYOUT_GIFTPARTYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_play_layout, LAYOUT_GIFTPLAYLAYOUT);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_wall, LAYOUT_ITEMGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_noble, LAYOUT_ITEMSKILLNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_host_rank, LAYOUT_ITEMUSERHOSTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_rank, LAYOUT_ITEMUSERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_rank_lucky, LAYOUT_ITEMUSERRANKLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_record, LAYOUT_ITEMUSERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_record_title, LAYOUT_ITEMUSERRECORDTITLE);
    // The layout_* resources map to codes 43 to 49. Their cases follow the same tag pattern,
    // "layout/" plus the resource name plus "_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_draw_btn, LAYOUT_LAYOUTDRAWBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawed_gifts, LAYOUT_LAYOUTDRAWEDGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_draw_btn, LAYOUT_LAYOUTGOLDDRAWBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_golden_wheel, LAYOUT_LAYOUTGOLDENWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_wheel, LAYOUT_LAYOUTNORMALWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_turntable, LAYOUT_LAYOUTTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_violent_gift_layout, LAYOUT_LAYOUTVIOLENTGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_big_gift, LAYOUT_LIVEBIGGIFT);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_gold_gift, LAYOUT_WHEELGOLDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_gold_gifts, LAYOUT_WHEELGOLDGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_lucky_gifts, LAYOUT_WHEELLUCKYGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_normal_gift, LAYOUT_WHEELNORMALGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_rank_list_dialog, LAYOUT_WHEELRANKLISTDIALOG);
    // Last pair put. The stored values must be exactly the constants used as case labels, or a
    // known layout would pass the above-0 test, match no case and get null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_record_dialog, LAYOUT_WHEELRECORDDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. For example R.layout.banner_item yields 1
    // (LAYOUT_BANNERITEM) and enters the switch, while a layout id this module doesn't list yields
    // 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read for layouts this mapper knows, so a view inflated from an unlisted
      // layout gets null even when it has no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error rather than as unknown.
        // Returning null here would make the missing tag look like a layout this mapper doesn't
        // handle.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag: "layout/", then the resource name, then "_0". Calling
      // equals on the literal means a tag that isn't a String simply fails the comparison and
      // reaches the throw, with no ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_BANNERITEM: {
          // For example, a root view from banner_item tagged "layout/banner_item_0" gets a
          // BannerItemBindingImpl. The same view tagged "layout/banner_item_1" reaches the throw
          // below, and the message includes the tag it received.
          if ("layout/banner_item_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          // Throwing here rather than returning null keeps a tag mismatch apart from the
          // unknown-layout case, which returns null.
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
        // As in every case, the binding is built from the same component and view passed into this
        // method, so a null component is passed on unchanged to the constructor.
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
        case  LAYOUT_DIALOGSENDGIFT: {
          if ("layout/dialog_send_gift_0".equals(tag)) {
            return new DialogSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_gift is invalid. Received: " + tag);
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
        // gift_dialog_layout's binding class resolves through its import at the top of this class;
        // the case itself only checks the tag and passes component and view on.
        case  LAYOUT_GIFTDIALOGLAYOUT: {
          if ("layout/gift_dialog_layout_0".equals(tag)) {
            return new GiftDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_dialog_layout is invalid. Received: " + tag);
        }
        // This case names its binding class with a fully qualified name, so the class it builds is
        // the one in that package whatever the imports say.
        case  LAYOUT_GIFTITEMVIEWLAYOUT: {
          if ("layout/gift_item_view_layout_0".equals(tag)) {
            // The gift cell binds its name, price and icon in the gift package's binding.
            return new cn.peldarel.tiaoyin.gift.databinding.GiftItemViewLayoutBindingImpl(component, view);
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
        // Reached through code 19. Like the other cases it either returns a new binding or throws,
        // so control never leaves the switch for a known code.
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
        // The root of include_gift_combo_progress must carry
        // "layout/include_gift_combo_progress_0". A tag from any other layout, even a valid one,
        // reaches the throw.
        case  LAYOUT_INCLUDEGIFTCOMBOPROGRESS: {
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
        // Code 35 arrives here only from R.layout.item_gift_wall, because that is the only put in
        // the static block that stores 35.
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
        // The layout_draw_btn and layout_drawed_gifts cases build their bindings from classes
        // imported from a package other than most of the bindings here; the tag rule is unchanged.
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
        // live_big_gift and live_top1_gift each accept their own "_0" tag only, so swapping the
        // two layouts' root tags would make both throw.
        case  LAYOUT_LIVEBIGGIFT: {
          if ("layout/live_big_gift_0".equals(tag)) {
            return new LiveBigGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_big_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETOP1GIFT: {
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
        // The luckyevent_* layouts occupy codes 56 to 64, and each case pairs one exact tag with
        // one binding class.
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
        // The treasure_* cases are separate codes 65 to 68; treasure_gift and treasure_gift_layout
        // differ only by suffix, and exact equality keeps their tags apart.
        case  LAYOUT_TREASUREGIFT: {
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
        // violence_gift and layout_violent_gift_layout are different resources with different
        // codes (70 and 49) and different accepted tags.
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
        case  LAYOUT_WHEELGOLDGIFT: {
          if ("layout/wheel_gold_gift_0".equals(tag)) {
            return new WheelGoldGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wheel_gold_gift is invalid. Received: " + tag);
        }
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
        // Last case; its code, 77, is the highest value stored in the lookup.
        case  LAYOUT_WHEELRECORDDIALOG: {
          if ("layout/wheel_record_dialog_0".equals(tag)) {
            return new WheelRecordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wheel_record_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id isn't in INTERNAL_LAYOUT_ID_LOOKUP, because each code stored
    // there has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-code lookup as the single-view overload, with the same 0 result
    // for unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws here, matching the single-view
        // overload's rule for missing tags.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that doesn't throw ends here. Even a known layout whose first view is tagged gets
    // null from this overload, so bindings are only built by the single-View overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that holder is not
    // initialized by this call.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that holder's static block. Matching is on
    // the exact string: "layout/dialog_marry_0" yields R.layout.dialog_marry, while
    // "layout/dialog_marry_1" or "dialog_marry" yield null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0, the same value this class
    // uses elsewhere for an unknown layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example 16 gives "gift", 0 gives
    // "_all", and 88 or -1 give null; the first call also runs InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The name is passed back unchanged, and the null for an unknown id is not replaced by any
    // default.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A starting capacity of 5 matches the five adds below; adding another dependency needs only
    // one more add, since the list grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each call builds new mapper instances, and this method keeps no reference to them, so the
    // caller owns the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining entries are other modules' mappers, each created through its no-argument
    // constructor.
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable-id names. As a nested static class, it is initialized on first access to
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 87, so 88 entries fill the starting capacity exactly. Names are sorted by
     * character code, which is why the uppercase-led GiftManagerStatic comes before every
     * lowercase name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(88);

    static {
      // Id 0 maps to "_all", the name the data binding library uses for a change notification that
      // covers every property.
      sKeys.put(0, "_all");
      // This name, unlike the others, starts with an uppercase letter, and it is stored exactly as
      // written; a lookup of id 1 returns it with the same case.
      sKeys.put(1, "GiftManagerStatic");
      sKeys.put(2, "adPic");
      sKeys.put(3, "adUrl");
      sKeys.put(4, "backDrawable");
      sKeys.put(5, "background");
      sKeys.put(6, "bolFullScreen");
      sKeys.put(7, "bolGuess");
      sKeys.put(8, "bolOpenGoldRank");
      sKeys.put(9, "comboCount");
      sKeys.put(10, "config");
      sKeys.put(11, "content");
      sKeys.put(12, "country");
      sKeys.put(13, "data");
      sKeys.put(14, "drawBtn");
      sKeys.put(15, "from");
      sKeys.put(16, "gift");
      sKeys.put(17, "giftBatterNum");
      sKeys.put(18, "giftItem");
      sKeys.put(19, "goldWheelInfo");
      sKeys.put(20, "guard");
      sKeys.put(21, "hasCollect");
      sKeys.put(22, "hintValue");
      sKeys.put(23, "hitGift");
      sKeys.put(24, "icon");
      sKeys.put(25, "index");
      sKeys.put(26, "info");
      sKeys.put(27, "isBroadCaster");
      sKeys.put(28, "isCombo");
      // isFullScreen (29) and bolFullScreen (6) are separate ids with separate names, and no
      // aliasing joins them; each id returns only its own string.
      sKeys.put(29, "isFullScreen");
      sKeys.put(30, "isGoldenWheel");
      sKeys.put(31, "isHideArrow");
      sKeys.put(32, "isHideLine");
      sKeys.put(33, "isHost");
      sKeys.put(34, "isLive");
      sKeys.put(35, "isLocal");
      sKeys.put(36, "isOmRec");
      sKeys.put(37, "isOpen");
      sKeys.put(38, "isParty");
      sKeys.put(39, "isSelectAll");
      sKeys.put(40, "itemSelected");
      sKeys.put(41, "list");
      sKeys.put(42, "living");
      sKeys.put(43, "location");
      sKeys.put(44, "luckyEvent");
      sKeys.put(45, "maxCount");
      sKeys.put(46, "messageStr");
      sKeys.put(47, "name");
      sKeys.put(48, "noble");
      sKeys.put(49, "openUrl");
      sKeys.put(50, "pageType");
      sKeys.put(51, "phone");
      sKeys.put(52, "portraitSize");
      sKeys.put(53, "rankType");
      sKeys.put(54, "records");
      sKeys.put(55, "rightDrawable");
      sKeys.put(56, "rightText");
      sKeys.put(57, "rightTextColor");
      sKeys.put(58, "room");
      sKeys.put(59, "selectGift");
      // The show* names take ids 60 to 71 in sorted order, so showLive (63) comes right before
      // showLiveTag (64).
      sKeys.put(60, "showAd");
      sKeys.put(61, "showBack");
      sKeys.put(62, "showDiv");
      sKeys.put(63, "showLive");
      sKeys.put(64, "showLiveTag");
      sKeys.put(65, "showMore");
      sKeys.put(66, "showName");
      sKeys.put(67, "showOtherLogin");
      sKeys.put(68, "showPackDot");
      sKeys.put(69, "showRight");
      sKeys.put(70, "showSex");
      sKeys.put(71, "showTitle");
      sKeys.put(72, "tab");
      sKeys.put(73, "text");
      sKeys.put(74, "textColor");
      sKeys.put(75, "timeStr");
      // tip (76) and tips (77) are distinct keys, and a lookup for one never returns the other.
      sKeys.put(76, "tip");
      sKeys.put(77, "tips");
      sKeys.put(78, "title");
      sKeys.put(79, "titleStr");
      sKeys.put(80, "toUser");
      sKeys.put(81, "type");
      sKeys.put(82, "user");
      sKeys.put(83, "value");
      sKeys.put(84, "vm");
      sKeys.put(85, "wheelIndex");
      sKeys.put(86, "wheelInfo");
      // Highest id stored; any id above 87 or below 0 makes convertBrIdToString return null.
      sKeys.put(87, "whisper");
    }
  }

  /**
   * Holder for the reverse of getDataBinder's tag checks: each key is a tag a case accepts, and
   * its value is that layout's R.layout id. It is initialized on first access from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Starting capacity 77 for a HashMap keyed by exact tag strings. If a tag here and the tag in
     * its getDataBinder case differ, getLayoutId and getDataBinder disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // For example getLayoutId("layout/banner_item_0") returns R.layout.banner_item, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to code 1, and case 1 accepts that same tag.
      sKeys.put("layout/banner_item_0", R.layout.banner_item);
      sKeys.put("layout/banner_layout_0", R.layout.banner_layout);
      sKeys.put("layout/broadcast_item_layout_0", R.layout.broadcast_item_layout);
      sKeys.put("layout/dialog_gashapon_0", R.layout.dialog_gashapon);
      sKeys.put("layout/dialog_marry_0", R.layout.dialog_marry);
      sKeys.put("layout/dialog_send_gift_0", R.layout.dialog_send_gift);
      sKeys.put("layout/egg_choice_item_0", R.layout.egg_choice_item);
      sKeys.put("layout/egg_host_rank_layout_0", R.layout.egg_host_rank_layout);
      sKeys.put("layout/egg_item_user_record_0", R.layout.egg_item_user_record);
      sKeys.put("layout/egg_rank_list_dialog_0", R.layout.egg_rank_list_dialog);
      sKeys.put("layout/egg_record_dialog_0", R.layout.egg_record_dialog);
      sKeys.put("layout/gift_dialog_layout_0", R.layout.gift_dialog_layout);
      // This tag must stay equal to the one checked in the gift_item_view_layout case, or
      // getLayoutId would return an id whose tag that case then rejects.
      sKeys.put("layout/gift_item_view_layout_0", R.layout.gift_item_view_layout);
      sKeys.put("layout/gift_noble_0", R.layout.gift_noble);
      sKeys.put("layout/gift_party_dialog_layout_0", R.layout.gift_party_dialog_layout);
      sKeys.put("layout/gift_party_user_0", R.layout.gift_party_user);
      sKeys.put("layout/gift_play_layout_0", R.layout.gift_play_layout);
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
      sKeys.put("layout/item_egg_user_record_0", R.layout.item_egg_user_record);
      sKeys.put("layout/item_egg_user_record_title_0", R.layout.item_egg_user_record_title);
      sKeys.put("layout/item_gashapon_0", R.layout.item_gashapon);
      sKeys.put("layout/item_gift_wall_0", R.layout.item_gift_wall);
      sKeys.put("layout/item_skill_noble_0", R.layout.item_skill_noble);
      sKeys.put("layout/item_user_host_rank_0", R.layout.item_user_host_rank);
      sKeys.put("layout/item_user_rank_0", R.layout.item_user_rank);
      sKeys.put("layout/item_user_rank_lucky_0", R.layout.item_user_rank_lucky);
      sKeys.put("layout/item_user_record_0", R.layout.item_user_record);
      sKeys.put("layout/item_user_record_title_0", R.layout.item_user_record_title);
      // A repeated key in these puts would replace the earlier id, so each tag string must appear
      // once.
      sKeys.put("layout/layout_draw_btn_0", R.layout.layout_draw_btn);
      sKeys.put("layout/layout_drawed_gifts_0", R.layout.layout_drawed_gifts);
      sKeys.put("layout/layout_gold_draw_btn_0", R.layout.layout_gold_draw_btn);
      sKeys.put("layout/layout_golden_wheel_0", R.layout.layout_golden_wheel);
      sKeys.put("layout/layout_normal_wheel_0", R.layout.layout_normal_wheel);
      sKeys.put("layout/layout_turntable_0", R.layout.layout_turntable);
      sKeys.put("layout/layout_violent_gift_layout_0", R.layout.layout_violent_gift_layout);
      sKeys.put("layout/live_big_gift_0", R.layout.live_big_gift);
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
      sKeys.put("layout/wheel_gold_gift_0", R.layout.wheel_gold_gift);
      sKeys.put("layout/wheel_gold_gifts_0", R.layout.wheel_gold_gifts);
      sKeys.put("layout/wheel_lucky_gifts_0", R.layout.wheel_lucky_gifts);
      sKeys.put("layout/wheel_normal_gift_0", R.layout.wheel_normal_gift);
      sKeys.put("layout/wheel_rank_list_dialog_0", R.layout.wheel_rank_list_dialog);
      // Last tag entry, matching the last case in getDataBinder and the last put in the
      // resource-id lookup.
      sKeys.put("layout/wheel_record_dialog_0", R.layout.wheel_record_dialog);
    }
  }
}
