/*
 * Resolves Android data binding requests for the live module. Given a layout resource id and an
 * inflated root view, it builds the matching ViewDataBinding, and it also answers reverse lookups
 * from a root tag string to a layout id and from a numeric binding-variable id to its name.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a resource id into a small internal number. getDataBinder
 * then checks the view's tag and passes that number to one of four switch methods, chosen by the
 * band of 50 it falls in. Each case accepts only its exact root tag and throws otherwise.
 */
package cn.peldarel.tiaoyin.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.databinding.ActivityGiftRankBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ActivityLiveAuthBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ActivityLiveAuthBroadcastBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ActivityPartyListLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.BeautyControlDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.BtBeautyControlDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.BulletBroadcastBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.BulletBroadcastCommonBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.BulletCharge0EnterBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.BulletGuardBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.BulletGuardEnterCommonContentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.BulletGuardStarBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.BulletNoticeBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.BulletRankEnterBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.BulletSvgaBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ButlletGradeEnterCommonContentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.CoverDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.CpEntranceBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.DialogHomeLiveGuideBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.DialogLianmaiApplyBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.DialogLianmaiApplyedBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.DialogSelectLiveRecommendTitleBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.DialogSelectLiveTagBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.EmptyLiveListBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexDrawBtnBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexDrawDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexDrawItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexDrawOneBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexDrawRewardItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexDrawlistBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexInfoDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexRankDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexRankGiftItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexRecordDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexRecordItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexRewardDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexRewardItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexShowRewardItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexUserRankBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.FragmentChatPartyListBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.FragmentGiftRankBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.FragmentGiftRecordBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.FragmentGiftWallBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.FragmentHomeLiveItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.FragmentLiveAuthBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.FragmentLiveBulletBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.FragmentLiveGiftBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.FragmentLiveIntroduceBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GiftRankBottomBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.HeaderHomeLiveRoomBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.HeaderLiveRankBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.IncludeIdentityLiveAuthPhotoBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemFragmentFollowLiveBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemGiftLogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemGiftRankBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemHomeLiveLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemKtvEffectBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemKtvSingerBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemKtvUserBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemLiveHeaderUserBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemLiveLogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemLiveMsgCommonBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemLiveMsgGiftBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemLiveMsgLikeBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemLiveMsgOfficalBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemLiveMsgOfficalNoticeBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemLiveMsgOfficalWarningBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemLiveSetBgBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemLiveTagBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemPaimaiPriceBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemPartyMenuBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemPartyUserBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemPartyUserMaskBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemPhoneBlankUserBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemPhoneOnlineUserListBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemPhoneUsersFragmentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemPhoneWaitUserListBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemPkHiparseBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemPkListBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemPlaySongBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemPokeGiftBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemPopMsgBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemRandomSongBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemRechargeDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemRecommendLiveTitleBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemTopSongBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemUserGiftWallBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.KtvDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.KtvOnMicLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.KtvSetLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.KtvSongPlayerLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.KtvSonglistFragmentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.KtvTopLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LayoutBeautyBoxBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LayoutBeautyControlBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LayoutDrawedRewardsBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LianmaiApplyedItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveActivityBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveActivityHeaderLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveBottomAudienceFragmentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveBottomBroadcastFragmentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveBottomMoreAudienceDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveBottomMoreDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveBottomPartyMoreAudienceDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveBottomPartyMoreDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveBottomWheelLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveCloseAudienceDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveCloseDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveCpBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveDonateLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveGiftListDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveHeaderFragmentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveMsgFragmentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveMsgInputFragmentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveNewUserGiftDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LivePaimaiAddDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LivePaimaiAgreeDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LivePaimaiDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LivePartyActivityBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LivePartyBottomAudienceFragmentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LivePartyBottomBroadcastFragmentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LivePartyEmojiFragmentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LivePartyPlayFragmentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LivePhoneUsersFragmentBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LivePreviewFmBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveRechargeDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveSetBgDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveSetPkDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveSmallWindowBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LuckyeventEntranceBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.OneYuanCallDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PartyLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PartyPhoneListDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PartyPlayDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PhoneListDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkAnchorBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkApplyLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkAskDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkCoverLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkDonateListDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkDonateMvpBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkDonateUserBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkInviteDialogLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkInviteItemLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkListDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkPropsViewBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkRoundLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PkUserBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PokeGiftDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PopAtBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PopOpenLiveBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PopPartyMenuBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PopPkCountdownBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PropItemLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.RocketRuleDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.SongGiftRankActivityBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.SzMaskViewBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.UserDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ViewLiveRoomBgImageBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.WarningDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexHighDrawBtnBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GallarexHighDrawDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GiftwallPartyItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.GiftwallPartyLayoutBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.ItemLiveLinkMsgBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LiveEggBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.LivePhoneWaitListBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.MagicCloseConfirmDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.MagicConfirmDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.MagicSyntheseDialogBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.MagicSyntheseItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.PartyItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.WishBannerBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.WishEntranceBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.WishRankUserBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.WishWeekGiftItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.WishWeekItemBindingImpl;
import cn.peldarel.tiaoyin.live.databinding.WishWeekLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, so the data binding runtime calls getDataBinder,
 * getLayoutId, convertBrIdToString and collectDependencies on it. It has no instance state: every
 * table is static, so all instances share the same lookups and behave the same way. Adding a
 * layout takes four matching edits. You need a unique positive internal id constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method that owns the id's band, and a tag entry
 * in InnerLayoutIdLookup. Leave any one out and that layout either reads as unknown or ends at a
 * null return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start above 0 because SparseIntArray.get returns 0 for a key it does not hold,
   * and both getDataBinder overloads treat anything not above 0 as a layout this mapper does not
   * own. An internal id of 0 would make its layout impossible to bind here, with no error. Ids 1
   * through 50 are sent to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYGIFTRANK = 1;


  /**
   * Trace for this value: getDataBinder looks up R.layout.activity_live_auth, reads 3, passes the
   * > 0 test and the <= 50 test, and calls internalGetViewDataBinding0. That method builds an
   * ActivityLiveAuthBindingImpl only if the root tag is "layout/activity_live_auth_0".
   */
  private static final int LAYOUT_ACTIVITYLIVEAUTH = 3;

  /**
   * Internal ids need not follow one another. Dispatch depends only on the band a value falls in,
   * not on how many constants come before it, so the value chosen here affects only which switch
   * method must hold the case.
   */
  private static final int LAYOUT_ACTIVITYLIVEAUTHBROADCAST = 4;

  private static final int LAYOUT_ACTIVITYPARTYLISTLAYOUT = 5;

  /**
   * beauty_control_dialog and bt_beauty_control_dialog, on the next constant, are separate layouts
   * with separate ids, tags and binding classes. A root inflated from one is rejected under the
   * other's id by the tag check.
   */
  private static final int LAYOUT_BEAUTYCONTROLDIALOG = 6;

  private static final int LAYOUT_BTBEAUTYCONTROLDIALOG = 7;

  private static final int LAYOUT_BULLETBROADCAST = 8;

  private static final int LAYOUT_BULLETBROADCASTCOMMON = 9;

  /**
   * Value 10 is in the first band, so the bullet_charge0_enter case lives in
   * internalGetViewDataBinding0. A case for it placed in any other switch method would never run,
   * because getDataBinder never sends 10 anywhere else.
   */
  private static final int LAYOUT_BULLETCHARGE0ENTER = 10;








  /**
   * Values must be unique. Java rejects duplicate case labels in one switch at compile time, and
   * if two puts in the static block used the same internal id, two resource ids would resolve to
   * the same case and the same binding class.
   */
  private static final int LAYOUT_BULLETGUARD = 18;

  private static final int LAYOUT_BULLETGUARDENTERCOMMONCONTENT = 19;

  private static final int LAYOUT_BULLETGUARDSTAR = 20;

  private static final int LAYOUT_BULLETNOTICE = 21;

  private static final int LAYOUT_BULLETRANKENTER = 22;

  private static final int LAYOUT_BULLETSVGA = 23;

  /**
   * The constant, the layout name, the tag string "layout/butllet_grade_enter_common_content_0"
   * and the binding class all use the same spelling. The tag is compared character for character,
   * so renaming the layout without also changing the tag string in the case would make every bind
   * of it throw.
   */
  private static final int LAYOUT_BUTLLETGRADEENTERCOMMONCONTENT = 24;

  private static final int LAYOUT_COVERDIALOG = 25;

  private static final int LAYOUT_CPENTRANCE = 26;

  private static final int LAYOUT_DIALOGHOMELIVEGUIDE = 27;

  private static final int LAYOUT_DIALOGLIANMAIAPPLY = 28;

  private static final int LAYOUT_DIALOGLIANMAIAPPLYED = 29;

  private static final int LAYOUT_DIALOGSELECTLIVERECOMMENDTITLE = 30;

  private static final int LAYOUT_DIALOGSELECTLIVETAG = 31;

  private static final int LAYOUT_EMPTYLIVELIST = 32;

  /**
   * The LAYOUT_FATEBOX constants are the internal ids of the gallarex_* layouts, as the puts in
   * the static block pair them. Their names differ from the layout names, so trace one of these by
   * its value or by its put line rather than by its name.
   */
  private static final int LAYOUT_FATEBOXDRAWBTN = 33;

  private static final int LAYOUT_FATEBOXDRAWDIALOG = 34;

  private static final int LAYOUT_FATEBOXDRAWITEM = 35;

  private static final int LAYOUT_FATEBOXDRAWONE = 36;

  private static final int LAYOUT_FATEBOXDRAWREWARDITEM = 37;

  private static final int LAYOUT_FATEBOXDRAWLIST = 38;

  private static final int LAYOUT_FATEBOXINFODIALOG = 39;

  private static final int LAYOUT_FATEBOXITEM = 40;

  private static final int LAYOUT_FATEBOXRANKDIALOG = 41;

  private static final int LAYOUT_FATEBOXRANKGIFTITEM = 42;

  private static final int LAYOUT_FATEBOXRECORDDIALOG = 43;

  private static final int LAYOUT_FATEBOXRECORDITEM = 44;

  private static final int LAYOUT_FATEBOXREWARDDIALOG = 45;

  private static final int LAYOUT_FATEBOXREWARDITEM = 46;


  private static final int LAYOUT_FATEBOXSHOWREWARDITEM = 48;

  private static final int LAYOUT_FATEBOXUSERRANK = 49;

  /**
   * Value 50 is the last id that getDataBinder sends to internalGetViewDataBinding0, because its
   * first band test is the inclusive localizedLayoutId <= 50. The next constant, 51, already
   * belongs to the second band.
   */
  private static final int LAYOUT_FRAGMENTCHATPARTYLIST = 50;

  /**
   * First id of the second band, 51 to 100, owned by internalGetViewDataBinding1. A lookup that
   * yields 51 fails the <= 50 test, passes the <= 100 test, and reaches the fragment_gift_rank
   * case in that method.
   */
  private static final int LAYOUT_FRAGMENTGIFTRANK = 51;

  private static final int LAYOUT_FRAGMENTGIFTRECORD = 52;

  private static final int LAYOUT_FRAGMENTGIFTWALL = 53;


  /**
   * fragment_home_live_item (55) is in the 51–100 band. The item_home_live_layout and
   * header_home_live_room constants below are different layouts, each with its own tag, even
   * though their names are close.
   */
  private static final int LAYOUT_FRAGMENTHOMELIVEITEM = 55;

  private static final int LAYOUT_FRAGMENTLIVEAUTH = 56;

  private static final int LAYOUT_FRAGMENTLIVEBULLET = 57;

  private static final int LAYOUT_FRAGMENTLIVEGIFT = 58;

  private static final int LAYOUT_FRAGMENTLIVEINTRODUCE = 59;

  private static final int LAYOUT_GIFTRANKBOTTOM = 60;

  private static final int LAYOUT_HEADERHOMELIVEROOM = 61;

  private static final int LAYOUT_HEADERLIVERANK = 62;

  private static final int LAYOUT_INCLUDEIDENTITYLIVEAUTHPHOTO = 63;

  private static final int LAYOUT_ITEMFRAGMENTFOLLOWLIVE = 64;

  private static final int LAYOUT_ITEMFRAGMENTLIVE = 65;

  private static final int LAYOUT_ITEMGIFTLOG = 66;

  private static final int LAYOUT_ITEMGIFTRANK = 67;

  private static final int LAYOUT_ITEMHOMELIVELAYOUT = 68;

  private static final int LAYOUT_ITEMKTVEFFECT = 69;

  private static final int LAYOUT_ITEMKTVSINGER = 70;

  private static final int LAYOUT_ITEMKTVUSER = 71;

  private static final int LAYOUT_ITEMLIVEHEADERUSER = 72;

  private static final int LAYOUT_ITEMLIVELOG = 73;

  private static final int LAYOUT_ITEMLIVEMSGCOMMON = 74;

  private static final int LAYOUT_ITEMLIVEMSGGIFT = 75;

  private static final int LAYOUT_ITEMLIVEMSGLIKE = 76;

  private static final int LAYOUT_ITEMLIVEMSGOFFICAL = 77;

  private static final int LAYOUT_ITEMLIVEMSGOFFICALNOTICE = 78;

  /**
   * The three ITEMLIVEMSGOFFICAL* constants (77 to 79) point to three layouts whose tags share a
   * prefix. equals compares whole strings, so none of these tags can be mistaken for another.
   */
  private static final int LAYOUT_ITEMLIVEMSGOFFICALWARNING = 79;

  private static final int LAYOUT_ITEMLIVESETBG = 80;

  private static final int LAYOUT_ITEMLIVETAG = 81;

  private static final int LAYOUT_ITEMPAIMAIPRICE = 82;

  private static final int LAYOUT_ITEMPARTYMENU = 83;

  private static final int LAYOUT_ITEMPARTYUSER = 84;

  private static final int LAYOUT_ITEMPARTYUSERMASK = 85;

  private static final int LAYOUT_ITEMPHONEBLANKUSER = 86;

  private static final int LAYOUT_ITEMPHONEONLINEUSERLIST = 87;

  private static final int LAYOUT_ITEMPHONEUSERSFRAGMENT = 88;

  private static final int LAYOUT_ITEMPHONEWAITUSERLIST = 89;

  private static final int LAYOUT_ITEMPKHIPARSE = 90;

  private static final int LAYOUT_ITEMPKLIST = 91;

  private static final int LAYOUT_ITEMPLAYSONG = 92;

  private static final int LAYOUT_ITEMPOKEGIFT = 93;

  private static final int LAYOUT_ITEMPOPMSG = 94;

  private static final int LAYOUT_ITEMRANDOMSONG = 95;

  private static final int LAYOUT_ITEMRECHARGEDIALOG = 96;

  private static final int LAYOUT_ITEMRECOMMENDLIVETITLE = 97;

  private static final int LAYOUT_ITEMTOPSONG = 98;

  private static final int LAYOUT_ITEMUSERGIFTWALL = 99;

  /**
   * Value 100 is the inclusive top of the second band. ktv_dialog is therefore resolved by
   * internalGetViewDataBinding1, while the ktv constants after it land in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_KTVDIALOG = 100;

  /**
   * Opens the third band, 101 to 150, owned by internalGetViewDataBinding2. ktv_on_mic_layout and
   * every constant up to 150 must have their cases in that method.
   */
  private static final int LAYOUT_KTVONMICLAYOUT = 101;

  private static final int LAYOUT_KTVSETLAYOUT = 102;

  private static final int LAYOUT_KTVSONGPLAYERLAYOUT = 103;

  private static final int LAYOUT_KTVSONGLISTFRAGMENT = 104;

  private static final int LAYOUT_KTVTOPLAYOUT = 105;

  private static final int LAYOUT_LAYOUTBEAUTYBOX = 106;

  private static final int LAYOUT_LAYOUTBEAUTYCONTROL = 107;

  private static final int LAYOUT_LAYOUTDRAWEDREWARDS = 108;

  private static final int LAYOUT_LIANMAIAPPLYEDITEM = 109;

  /**
   * live_activity (110) and live_activity_header_layout (111) are both in the third band. They are
   * still distinct layouts: the header's root cannot be bound under live_activity's id, because
   * its tag would not match.
   */
  private static final int LAYOUT_LIVEACTIVITY = 110;

  private static final int LAYOUT_LIVEACTIVITYHEADERLAYOUT = 111;

  private static final int LAYOUT_LIVEBOTTOMAUDIENCEFRAGMENT = 112;

  private static final int LAYOUT_LIVEBOTTOMBROADCASTFRAGMENT = 113;

  private static final int LAYOUT_LIVEBOTTOMMOREAUDIENCEDIALOG = 114;

  private static final int LAYOUT_LIVEBOTTOMMOREDIALOG = 115;

  private static final int LAYOUT_LIVEBOTTOMPARTYMOREAUDIENCEDIALOG = 116;

  private static final int LAYOUT_LIVEBOTTOMPARTYMOREDIALOG = 117;

  private static final int LAYOUT_LIVEBOTTOMWHEELLAYOUT = 118;

  private static final int LAYOUT_LIVECLOSEAUDIENCEDIALOG = 119;

  private static final int LAYOUT_LIVECLOSEDIALOG = 120;

  private static final int LAYOUT_LIVECP = 121;

  private static final int LAYOUT_LIVEDONATELAYOUT = 122;

  private static final int LAYOUT_LIVEGIFTLISTDIALOG = 123;

  private static final int LAYOUT_LIVEHEADERFRAGMENT = 124;

  private static final int LAYOUT_LIVEMSGFRAGMENT = 125;

  private static final int LAYOUT_LIVEMSGINPUTFRAGMENT = 126;

  private static final int LAYOUT_LIVENEWUSERGIFTDIALOG = 127;

  private static final int LAYOUT_LIVEPAIMAIADDDIALOG = 128;

  private static final int LAYOUT_LIVEPAIMAIAGREEDIALOG = 129;

  private static final int LAYOUT_LIVEPAIMAIDIALOG = 130;

  private static final int LAYOUT_LIVEPARTYACTIVITY = 131;

  private static final int LAYOUT_LIVEPARTYBOTTOMAUDIENCEFRAGMENT = 132;

  private static final int LAYOUT_LIVEPARTYBOTTOMBROADCASTFRAGMENT = 133;

  private static final int LAYOUT_LIVEPARTYEMOJIFRAGMENT = 134;

  private static final int LAYOUT_LIVEPARTYPLAYFRAGMENT = 135;

  private static final int LAYOUT_LIVEPHONEUSERSFRAGMENT = 136;

  private static final int LAYOUT_LIVEPREVIEWFM = 137;

  private static final int LAYOUT_LIVERECHARGEDIALOG = 138;

  private static final int LAYOUT_LIVESETBGDIALOG = 139;

  private static final int LAYOUT_LIVESETPKDIALOG = 140;

  private static final int LAYOUT_LIVESMALLWINDOW = 141;



  /**
   * Value 144 is in the 101–150 band, so the luckyevent_entrance case is in
   * internalGetViewDataBinding2, next to live_small_window (141).
   */
  private static final int LAYOUT_LUCKYEVENTENTRANCE = 144;

  private static final int LAYOUT_ONEYUANCALLDIALOG = 145;

  private static final int LAYOUT_PARTYLAYOUT = 146;

  private static final int LAYOUT_PARTYPHONELISTDIALOG = 147;

  private static final int LAYOUT_PARTYPLAYDIALOG = 148;

  private static final int LAYOUT_PHONELISTDIALOG = 149;

  /**
   * Value 150 is the last id of the third band. pk_anchor is handled in
   * internalGetViewDataBinding2, while the next pk constant, 151, is not.
   */
  private static final int LAYOUT_PKANCHOR = 150;

  /**
   * Every id from 151 upward, however large, goes to internalGetViewDataBinding3, because the last
   * branch in getDataBinder has no upper bound. A constant above 200 would still be routed
   * correctly, as long as its case is added to that method.
   */
  private static final int LAYOUT_PKAPPLYLAYOUT = 151;

  private static final int LAYOUT_PKASKDIALOG = 152;

  private static final int LAYOUT_PKCOVERLAYOUT = 153;

  private static final int LAYOUT_PKDONATELISTDIALOG = 154;

  private static final int LAYOUT_PKDONATEMVP = 155;

  private static final int LAYOUT_PKDONATEUSER = 156;

  private static final int LAYOUT_PKINVITEDIALOGLAYOUT = 157;

  private static final int LAYOUT_PKINVITEITEMLAYOUT = 158;

  private static final int LAYOUT_PKLAYOUT = 159;

  private static final int LAYOUT_PKLISTDIALOG = 160;

  private static final int LAYOUT_PKPROPSVIEW = 161;

  private static final int LAYOUT_PKROUNDLAYOUT = 162;

  private static final int LAYOUT_PKUSER = 163;

  private static final int LAYOUT_POKEGIFTDIALOG = 164;

  private static final int LAYOUT_POPAT = 165;

  private static final int LAYOUT_POPOPENLIVE = 166;

  private static final int LAYOUT_POPPARTYMENU = 167;

  private static final int LAYOUT_POPPKCOUNTDOWN = 168;

  private static final int LAYOUT_PROPITEMLAYOUT = 169;

  /**
   * Value 170 is in the open-ended last band, so rocket_rule_dialog is built by
   * internalGetViewDataBinding3, alongside the pk and pop layouts.
   */
  private static final int LAYOUT_ROCKETRULEDIALOG = 170;



  private static final int LAYOUT_SONGGIFTRANKACTIVITY = 173;

  private static final int LAYOUT_SZMASKVIEW = 174;

  private static final int LAYOUT_USERDIALOG = 175;

  private static final int LAYOUT_VIEWLIVEROOMBGIMAGE = 176;

  private static final int LAYOUT_WARNINGDIALOG = 177;

  /**
   * From here on the values no longer follow the alphabetical order of the constants above. The
   * order of declarations makes no difference, because both the lookup array and the switch
   * statements are keyed by value.
   */
  private static final int LAYOUT_GALLAREXHIGHDRAWBTN = 179;

  private static final int LAYOUT_GALLAREXHIGHDRAWDIALOG = 180;

  private static final int LAYOUT_GIFTWALLPARTYITEM = 181;

  private static final int LAYOUT_GIFTWALLPARTYLAYOUT = 182;

  private static final int LAYOUT_ITEMLIVELINKMSG = 183;

  private static final int LAYOUT_LIVEEGG = 184;

  private static final int LAYOUT_LIVEPHONEWAITLIST = 185;

  private static final int LAYOUT_MAGICCLOSECONFIRMDIALOG = 186;

  private static final int LAYOUT_MAGICCONFIRMDIALOG = 187;

  private static final int LAYOUT_MAGICSYNTHESEDIALOG = 188;

  private static final int LAYOUT_MAGICSYNTHESEITEM = 189;

  private static final int LAYOUT_PARTYITEM = 190;

  private static final int LAYOUT_WISHBANNER = 191;

  private static final int LAYOUT_WISHENTRANCE = 192;

  private static final int LAYOUT_WISHRANKUSER = 193;

  private static final int LAYOUT_WISHWEEKGIFTITEM = 194;

  private static final int LAYOUT_WISHWEEKITEM = 195;

  private static final int LAYOUT_WISHWEEKLAYOUT = 196;

  /**
   * Values 197 and 198 fall in the last band. That is why their cases are in
   * internalGetViewDataBinding3, listed ahead of the pk cases. In a Java switch on int constants,
   * case order does not change which case matches.
   */
  private static final int LAYOUT_GALLAREXHIGHDRAWLIST = 197;

  private static final int LAYOUT_GALLAREXHIGHDRAWONE = 198;

  /**
   * Values 199 and 200 are the highest ids. Their binding classes are named with full package
   * names in internalGetViewDataBinding3, because those classes are not among the imports.
   */
  private static final int LAYOUT_ACTIVITYCREATELIVE = 199;

  private static final int LAYOUT_FRAGMENTLIVERULES = 200;

  /**
   * Maps Android layout resource ids (keys) to the internal ids above (values). A SparseIntArray
   * keeps its int keys sorted and finds them by binary search, with no boxed Integer keys. The
   * constructor argument is only a starting capacity, and the array grows when more entries are
   * put. Because get returns 0 for an absent key, any resource id not put here reads as 0, and
   * both getDataBinder overloads then return null without building anything.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(177);

  static {
    // The class's static initializer fills this array once, before any getDataBinder call can read
    // it, and no shown code writes to it afterwards. Java runs static initializers under the
    // class-initialization lock, so other threads see the finished array. Trace:
    // getDataBinder(component, view, R.layout.activity_gift_rank) reads 1 here, passes > 0, and
    // calls internalGetViewDataBinding0. That method returns a new ActivityGiftRankBindingImpl
    // when the root tag is "layout/activity_gift_rank_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_rank, LAYOUT_ACTIVITYGIFTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_auth, LAYOUT_ACTIVITYLIVEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_auth_broadcast, LAYOUT_ACTIVITYLIVEAUTHBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_party_list_layout, LAYOUT_ACTIVITYPARTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_control_dialog, LAYOUT_BEAUTYCONTROLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bt_beauty_control_dialog, LAYOUT_BTBEAUTYCONTROLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullet_broadcast, LAYOUT_BULLETBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullet_broadcast_common, LAYOUT_BULLETBROADCASTCOMMON);
    // bullet_charge0_enter maps to 10, and bullet_guard on the next line maps to 18. The gap
    // between the values has no effect, because both fall in the 1–50 band and so reach the same
    // switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullet_charge0_enter, LAYOUT_BULLETCHARGE0ENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullet_guard, LAYOUT_BULLETGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullet_guard_enter_common_content, LAYOUT_BULLETGUARDENTERCOMMONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullet_guard_star, LAYOUT_BULLETGUARDSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullet_notice, LAYOUT_BULLETNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullet_rank_enter, LAYOUT_BULLETRANKENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullet_svga, LAYOUT_BULLETSVGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butllet_grade_enter_common_content, LAYOUT_BUTLLETGRADEENTERCOMMONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_dialog, LAYOUT_COVERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_entrance, LAYOUT_CPENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_live_guide, LAYOUT_DIALOGHOMELIVEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lianmai_apply, LAYOUT_DIALOGLIANMAIAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lianmai_applyed, LAYOUT_DIALOGLIANMAIAPPLYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_live_recommend_title, LAYOUT_DIALOGSELECTLIVERECOMMENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_live_tag, LAYOUT_DIALOGSELECTLIVETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_live_list, LAYOUT_EMPTYLIVELIST);
    // The gallarex layouts are paired with the LAYOUT_FATEBOX constants, values 33 to 49. All of
    // these values are in the first band, so all of these layouts are built in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_draw_btn, LAYOUT_FATEBOXDRAWBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_draw_dialog, LAYOUT_FATEBOXDRAWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_draw_item, LAYOUT_FATEBOXDRAWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_draw_one, LAYOUT_FATEBOXDRAWONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_draw_reward_item, LAYOUT_FATEBOXDRAWREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_drawlist, LAYOUT_FATEBOXDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_info_dialog, LAYOUT_FATEBOXINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_item, LAYOUT_FATEBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_rank_dialog, LAYOUT_FATEBOXRANKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_rank_gift_item, LAYOUT_FATEBOXRANKGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_record_dialog, LAYOUT_FATEBOXRECORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_record_item, LAYOUT_FATEBOXRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_reward_dialog, LAYOUT_FATEBOXREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_reward_item, LAYOUT_FATEBOXREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_show_reward_item, LAYOUT_FATEBOXSHOWREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_user_rank, LAYOUT_FATEBOXUSERRANK);
    // fragment_chat_party_list gets 50, the inclusive top of the first band. fragment_gift_rank,
    // on the next line, gets 51, the first id of the second band, so the two neighbours are built
    // by different methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_party_list, LAYOUT_FRAGMENTCHATPARTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_rank, LAYOUT_FRAGMENTGIFTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_record, LAYOUT_FRAGMENTGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_wall, LAYOUT_FRAGMENTGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_live_item, LAYOUT_FRAGMENTHOMELIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_auth, LAYOUT_FRAGMENTLIVEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_bullet, LAYOUT_FRAGMENTLIVEBULLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_gift, LAYOUT_FRAGMENTLIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_introduce, LAYOUT_FRAGMENTLIVEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_rank_bottom, LAYOUT_GIFTRANKBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_live_room, LAYOUT_HEADERHOMELIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_live_rank, LAYOUT_HEADERLIVERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_identity_live_auth_photo, LAYOUT_INCLUDEIDENTITYLIVEAUTHPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_follow_live, LAYOUT_ITEMFRAGMENTFOLLOWLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_live, LAYOUT_ITEMFRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_log, LAYOUT_ITEMGIFTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_rank, LAYOUT_ITEMGIFTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_live_layout, LAYOUT_ITEMHOMELIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ktv_effect, LAYOUT_ITEMKTVEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ktv_singer, LAYOUT_ITEMKTVSINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ktv_user, LAYOUT_ITEMKTVUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_header_user, LAYOUT_ITEMLIVEHEADERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_log, LAYOUT_ITEMLIVELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg_common, LAYOUT_ITEMLIVEMSGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg_gift, LAYOUT_ITEMLIVEMSGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg_like, LAYOUT_ITEMLIVEMSGLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg_offical, LAYOUT_ITEMLIVEMSGOFFICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg_offical_notice, LAYOUT_ITEMLIVEMSGOFFICALNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg_offical_warning, LAYOUT_ITEMLIVEMSGOFFICALWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_set_bg, LAYOUT_ITEMLIVESETBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_tag, LAYOUT_ITEMLIVETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paimai_price, LAYOUT_ITEMPAIMAIPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_menu, LAYOUT_ITEMPARTYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_user, LAYOUT_ITEMPARTYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_user_mask, LAYOUT_ITEMPARTYUSERMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_blank_user, LAYOUT_ITEMPHONEBLANKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_online_user_list, LAYOUT_ITEMPHONEONLINEUSERLIST);
    // item_phone_users_fragment maps to 88 and is handled in internalGetViewDataBinding1. The
    // similarly named live_phone_users_fragment maps to 136 and is handled in
    // internalGetViewDataBinding2; the two layouts share nothing in this class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_users_fragment, LAYOUT_ITEMPHONEUSERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_wait_user_list, LAYOUT_ITEMPHONEWAITUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_hiparse, LAYOUT_ITEMPKHIPARSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_list, LAYOUT_ITEMPKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_song, LAYOUT_ITEMPLAYSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poke_gift, LAYOUT_ITEMPOKEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_msg, LAYOUT_ITEMPOPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_random_song, LAYOUT_ITEMRANDOMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_dialog, LAYOUT_ITEMRECHARGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_live_title, LAYOUT_ITEMRECOMMENDLIVETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_song, LAYOUT_ITEMTOPSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_gift_wall, LAYOUT_ITEMUSERGIFTWALL);
    // ktv_dialog gets 100 and ktv_on_mic_layout gets 101. These two neighbouring layouts are built
    // by different switch methods, internalGetViewDataBinding1 and internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ktv_dialog, LAYOUT_KTVDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ktv_on_mic_layout, LAYOUT_KTVONMICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ktv_set_layout, LAYOUT_KTVSETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ktv_song_player_layout, LAYOUT_KTVSONGPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ktv_songlist_fragment, LAYOUT_KTVSONGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ktv_top_layout, LAYOUT_KTVTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_beauty_box, LAYOUT_LAYOUTBEAUTYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_beauty_control, LAYOUT_LAYOUTBEAUTYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawed_rewards, LAYOUT_LAYOUTDRAWEDREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lianmai_applyed_item, LAYOUT_LIANMAIAPPLYEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity, LAYOUT_LIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_header_layout, LAYOUT_LIVEACTIVITYHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_bottom_audience_fragment, LAYOUT_LIVEBOTTOMAUDIENCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_bottom_broadcast_fragment, LAYOUT_LIVEBOTTOMBROADCASTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_bottom_more_audience_dialog, LAYOUT_LIVEBOTTOMMOREAUDIENCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_bottom_more_dialog, LAYOUT_LIVEBOTTOMMOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_bottom_party_more_audience_dialog, LAYOUT_LIVEBOTTOMPARTYMOREAUDIENCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_bottom_party_more_dialog, LAYOUT_LIVEBOTTOMPARTYMOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_bottom_wheel_layout, LAYOUT_LIVEBOTTOMWHEELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_close_audience_dialog, LAYOUT_LIVECLOSEAUDIENCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_close_dialog, LAYOUT_LIVECLOSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_cp, LAYOUT_LIVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_donate_layout, LAYOUT_LIVEDONATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_gift_list_dialog, LAYOUT_LIVEGIFTLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_header_fragment, LAYOUT_LIVEHEADERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_msg_fragment, LAYOUT_LIVEMSGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_msg_input_fragment, LAYOUT_LIVEMSGINPUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_new_user_gift_dialog, LAYOUT_LIVENEWUSERGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_paimai_add_dialog, LAYOUT_LIVEPAIMAIADDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_paimai_agree_dialog, LAYOUT_LIVEPAIMAIAGREEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_paimai_dialog, LAYOUT_LIVEPAIMAIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_party_activity, LAYOUT_LIVEPARTYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_party_bottom_audience_fragment, LAYOUT_LIVEPARTYBOTTOMAUDIENCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_party_bottom_broadcast_fragment, LAYOUT_LIVEPARTYBOTTOMBROADCASTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_party_emoji_fragment, LAYOUT_LIVEPARTYEMOJIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_party_play_fragment, LAYOUT_LIVEPARTYPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_phone_users_fragment, LAYOUT_LIVEPHONEUSERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_preview_fm, LAYOUT_LIVEPREVIEWFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_recharge_dialog, LAYOUT_LIVERECHARGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_set_bg_dialog, LAYOUT_LIVESETBGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_set_pk_dialog, LAYOUT_LIVESETPKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_small_window, LAYOUT_LIVESMALLWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.luckyevent_entrance, LAYOUT_LUCKYEVENTENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_yuan_call_dialog, LAYOUT_ONEYUANCALLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_layout, LAYOUT_PARTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_phone_list_dialog, LAYOUT_PARTYPHONELISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_play_dialog, LAYOUT_PARTYPLAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_list_dialog, LAYOUT_PHONELISTDIALOG);
    // pk_anchor gets 150 and pk_apply_layout gets 151. The first is the last id handled by
    // internalGetViewDataBinding2, and the second is the first id handled by
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_anchor, LAYOUT_PKANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_apply_layout, LAYOUT_PKAPPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_ask_dialog, LAYOUT_PKASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_cover_layout, LAYOUT_PKCOVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_donate_list_dialog, LAYOUT_PKDONATELISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_donate_mvp, LAYOUT_PKDONATEMVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_donate_user, LAYOUT_PKDONATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_invite_dialog_layout, LAYOUT_PKINVITEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_invite_item_layout, LAYOUT_PKINVITEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_layout, LAYOUT_PKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_list_dialog, LAYOUT_PKLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_props_view, LAYOUT_PKPROPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_round_layout, LAYOUT_PKROUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_user, LAYOUT_PKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poke_gift_dialog, LAYOUT_POKEGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_at, LAYOUT_POPAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_open_live, LAYOUT_POPOPENLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_party_menu, LAYOUT_POPPARTYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pk_countdown, LAYOUT_POPPKCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prop_item_layout, LAYOUT_PROPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rocket_rule_dialog, LAYOUT_ROCKETRULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_gift_rank_activity, LAYOUT_SONGGIFTRANKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sz_mask_view, LAYOUT_SZMASKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog, LAYOUT_USERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_room_bg_image, LAYOUT_VIEWLIVEROOMBGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_dialog, LAYOUT_WARNINGDIALOG);
    // From here the resource names are no longer alphabetical. The array sorts its keys itself, so
    // put order matters only if the same resource id were put twice, in which case the later value
    // would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_high_draw_btn, LAYOUT_GALLAREXHIGHDRAWBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_high_draw_dialog, LAYOUT_GALLAREXHIGHDRAWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftwall_party_item, LAYOUT_GIFTWALLPARTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftwall_party_layout, LAYOUT_GIFTWALLPARTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_link_msg, LAYOUT_ITEMLIVELINKMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_egg, LAYOUT_LIVEEGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_phone_wait_list, LAYOUT_LIVEPHONEWAITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_close_confirm_dialog, LAYOUT_MAGICCLOSECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_confirm_dialog, LAYOUT_MAGICCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_synthese_dialog, LAYOUT_MAGICSYNTHESEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_synthese_item, LAYOUT_MAGICSYNTHESEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_item, LAYOUT_PARTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wish_banner, LAYOUT_WISHBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wish_entrance, LAYOUT_WISHENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wish_rank_user, LAYOUT_WISHRANKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wish_week_gift_item, LAYOUT_WISHWEEKGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wish_week_item, LAYOUT_WISHWEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wish_week_layout, LAYOUT_WISHWEEKLAYOUT);
    // gallarex_high_drawlist and gallarex_high_draw_one map to 197 and 198. Both go through the
    // final, unbounded branch of getDataBinder into internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_high_drawlist, LAYOUT_GALLAREXHIGHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallarex_high_draw_one, LAYOUT_GALLAREXHIGHDRAWONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_live, LAYOUT_ACTIVITYCREATELIVE);
    // fragment_live_rules receives 200, the highest internal id put here. No band test caps it, so
    // it reaches internalGetViewDataBinding3 like any value above 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_rules, LAYOUT_FRAGMENTLIVERULES);
  }

  /**
   * Builds the binding for internal ids 1 to 50; getDataBinder sends it nothing else. For each
   * known id, it compares the root view's tag with the one exact string that layout's root is
   * expected to carry. On a match it constructs that layout's binding class with the given
   * component and view. A known id with a different tag throws IllegalArgumentException naming the
   * layout and echoing the tag received. An id in the band with no case leaves the switch and
   * yields null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch uses the private static final ints rather than R.layout fields, so every case
    // label is a compile-time constant, which a switch requires. R.layout fields in an Android
    // library module are not final and could not be used as case labels.
    switch(internalId) {
      case  LAYOUT_ACTIVITYGIFTRANK: {
        // The string literal is the receiver of equals. A tag that is not a String, or a String
        // that differs in any character, simply compares false and leads to the throw below, not
        // to a ClassCastException. For example, a root tagged "layout/activity_gift_rank_1" fails
        // this test.
        if ("layout/activity_gift_rank_0".equals(tag)) {
          return new ActivityGiftRankBindingImpl(component, view);
        }
        // Reached only when the id names activity_gift_rank but the tag disagrees, for instance
        // when a root inflated from another layout is passed with this layout's id. String
        // concatenation turns the non-null tag into text through its toString, so non-String tags
        // still show up in the message.
        throw new IllegalArgumentException("The tag for activity_gift_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEAUTH: {
        if ("layout/activity_live_auth_0".equals(tag)) {
          return new ActivityLiveAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_auth is invalid. Received: " + tag);
      }
      // A shared prefix is not enough. A root tagged "layout/activity_live_auth_0" fails here,
      // because equals requires the whole "layout/activity_live_auth_broadcast_0" string, and the
      // activity_live_auth case above rejects this layout's tag in the same way.
      case  LAYOUT_ACTIVITYLIVEAUTHBROADCAST: {
        if ("layout/activity_live_auth_broadcast_0".equals(tag)) {
          return new ActivityLiveAuthBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_auth_broadcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTYLISTLAYOUT: {
        if ("layout/activity_party_list_layout_0".equals(tag)) {
          return new ActivityPartyListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_party_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BEAUTYCONTROLDIALOG: {
        if ("layout/beauty_control_dialog_0".equals(tag)) {
          return new BeautyControlDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beauty_control_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BTBEAUTYCONTROLDIALOG: {
        if ("layout/bt_beauty_control_dialog_0".equals(tag)) {
          return new BtBeautyControlDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bt_beauty_control_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BULLETBROADCAST: {
        if ("layout/bullet_broadcast_0".equals(tag)) {
          return new BulletBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_broadcast is invalid. Received: " + tag);
      }
      case  LAYOUT_BULLETBROADCASTCOMMON: {
        if ("layout/bullet_broadcast_common_0".equals(tag)) {
          return new BulletBroadcastCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_broadcast_common is invalid. Received: " + tag);
      }
      case  LAYOUT_BULLETCHARGE0ENTER: {
        if ("layout/bullet_charge0_enter_0".equals(tag)) {
          return new BulletCharge0EnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_charge0_enter is invalid. Received: " + tag);
      }
      // Each case body ends in either a return or a throw, so control never slides into the next
      // case. Without the throw, a mismatched tag would fall through into the following case's
      // code and be tested against another layout's tag.
      case  LAYOUT_BULLETGUARD: {
        if ("layout/bullet_guard_0".equals(tag)) {
          return new BulletGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_BULLETGUARDENTERCOMMONCONTENT: {
        if ("layout/bullet_guard_enter_common_content_0".equals(tag)) {
          return new BulletGuardEnterCommonContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_guard_enter_common_content is invalid. Received: " + tag);
      }
      case  LAYOUT_BULLETGUARDSTAR: {
        if ("layout/bullet_guard_star_0".equals(tag)) {
          return new BulletGuardStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_guard_star is invalid. Received: " + tag);
      }
      case  LAYOUT_BULLETNOTICE: {
        if ("layout/bullet_notice_0".equals(tag)) {
          return new BulletNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_BULLETRANKENTER: {
        if ("layout/bullet_rank_enter_0".equals(tag)) {
          return new BulletRankEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_rank_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_BULLETSVGA: {
        if ("layout/bullet_svga_0".equals(tag)) {
          return new BulletSvgaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_svga is invalid. Received: " + tag);
      }
      // The tag tested here uses the same butllet spelling as the layout name and the binding
      // class. Changing the spelling in one place only would make this equals fail for every root
      // of the layout.
      case  LAYOUT_BUTLLETGRADEENTERCOMMONCONTENT: {
        if ("layout/butllet_grade_enter_common_content_0".equals(tag)) {
          return new ButlletGradeEnterCommonContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for butllet_grade_enter_common_content is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERDIALOG: {
        if ("layout/cover_dialog_0".equals(tag)) {
          return new CoverDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CPENTRANCE: {
        if ("layout/cp_entrance_0".equals(tag)) {
          return new CpEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cp_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMELIVEGUIDE: {
        if ("layout/dialog_home_live_guide_0".equals(tag)) {
          return new DialogHomeLiveGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_live_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIANMAIAPPLY: {
        if ("layout/dialog_lianmai_apply_0".equals(tag)) {
          return new DialogLianmaiApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lianmai_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIANMAIAPPLYED: {
        if ("layout/dialog_lianmai_applyed_0".equals(tag)) {
          return new DialogLianmaiApplyedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lianmai_applyed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTLIVERECOMMENDTITLE: {
        if ("layout/dialog_select_live_recommend_title_0".equals(tag)) {
          return new DialogSelectLiveRecommendTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_live_recommend_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTLIVETAG: {
        if ("layout/dialog_select_live_tag_0".equals(tag)) {
          return new DialogSelectLiveTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_live_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLIVELIST: {
        if ("layout/empty_live_list_0".equals(tag)) {
          return new EmptyLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_live_list is invalid. Received: " + tag);
      }
      // Id 33 (LAYOUT_FATEBOXDRAWBTN) checks for the gallarex_draw_btn root tag. The constant's
      // name and the layout's name differ, but both the tag string and the binding class follow
      // the layout name.
      case  LAYOUT_FATEBOXDRAWBTN: {
        if ("layout/gallarex_draw_btn_0".equals(tag)) {
          return new GallarexDrawBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_draw_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXDRAWDIALOG: {
        if ("layout/gallarex_draw_dialog_0".equals(tag)) {
          return new GallarexDrawDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_draw_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXDRAWITEM: {
        if ("layout/gallarex_draw_item_0".equals(tag)) {
          return new GallarexDrawItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_draw_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXDRAWONE: {
        if ("layout/gallarex_draw_one_0".equals(tag)) {
          return new GallarexDrawOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_draw_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXDRAWREWARDITEM: {
        if ("layout/gallarex_draw_reward_item_0".equals(tag)) {
          return new GallarexDrawRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_draw_reward_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXDRAWLIST: {
        if ("layout/gallarex_drawlist_0".equals(tag)) {
          return new GallarexDrawlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_drawlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXINFODIALOG: {
        if ("layout/gallarex_info_dialog_0".equals(tag)) {
          return new GallarexInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXITEM: {
        if ("layout/gallarex_item_0".equals(tag)) {
          return new GallarexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXRANKDIALOG: {
        if ("layout/gallarex_rank_dialog_0".equals(tag)) {
          return new GallarexRankDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_rank_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXRANKGIFTITEM: {
        if ("layout/gallarex_rank_gift_item_0".equals(tag)) {
          return new GallarexRankGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_rank_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXRECORDDIALOG: {
        if ("layout/gallarex_record_dialog_0".equals(tag)) {
          return new GallarexRecordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_record_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXRECORDITEM: {
        if ("layout/gallarex_record_item_0".equals(tag)) {
          return new GallarexRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXREWARDDIALOG: {
        if ("layout/gallarex_reward_dialog_0".equals(tag)) {
          return new GallarexRewardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_reward_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXREWARDITEM: {
        if ("layout/gallarex_reward_item_0".equals(tag)) {
          return new GallarexRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_reward_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXSHOWREWARDITEM: {
        if ("layout/gallarex_show_reward_item_0".equals(tag)) {
          return new GallarexShowRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_show_reward_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEBOXUSERRANK: {
        if ("layout/gallarex_user_rank_0".equals(tag)) {
          return new GallarexUserRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_user_rank is invalid. Received: " + tag);
      }
      // Id 50 is the highest value this method can receive, since getDataBinder's first test is <=
      // 50. A case for 51 or above written here would never run.
      case  LAYOUT_FRAGMENTCHATPARTYLIST: {
        if ("layout/fragment_chat_party_list_0".equals(tag)) {
          return new FragmentChatPartyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_party_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 1 to 50 that matches no case above. getDataBinder passes this
    // null back to its caller unchanged.
    return null;
  }

  /**
   * Same pattern for internal ids 51 to 100. getDataBinder calls it only after the <= 50 test
   * fails and the <= 100 test passes. Because the bands are fixed at multiples of 50, a case must
   * sit in the method whose band contains its id, or it can never be reached. Splitting the cases
   * across four methods keeps each switch to about a quarter of the layouts.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the smallest this method can receive. Trace: R.layout.fragment_gift_rank reads 51
      // from the lookup, 51 > 50 and 51 <= 100, so this case runs. It returns a
      // FragmentGiftRankBindingImpl when the tag is "layout/fragment_gift_rank_0".
      case  LAYOUT_FRAGMENTGIFTRANK: {
        if ("layout/fragment_gift_rank_0".equals(tag)) {
          return new FragmentGiftRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTRECORD: {
        if ("layout/fragment_gift_record_0".equals(tag)) {
          return new FragmentGiftRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTWALL: {
        if ("layout/fragment_gift_wall_0".equals(tag)) {
          return new FragmentGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELIVEITEM: {
        if ("layout/fragment_home_live_item_0".equals(tag)) {
          return new FragmentHomeLiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_live_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEAUTH: {
        if ("layout/fragment_live_auth_0".equals(tag)) {
          return new FragmentLiveAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEBULLET: {
        if ("layout/fragment_live_bullet_0".equals(tag)) {
          return new FragmentLiveBulletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_bullet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEGIFT: {
        if ("layout/fragment_live_gift_0".equals(tag)) {
          return new FragmentLiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEINTRODUCE: {
        if ("layout/fragment_live_introduce_0".equals(tag)) {
          return new FragmentLiveIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTRANKBOTTOM: {
        if ("layout/gift_rank_bottom_0".equals(tag)) {
          return new GiftRankBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_rank_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOMELIVEROOM: {
        if ("layout/header_home_live_room_0".equals(tag)) {
          return new HeaderHomeLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home_live_room is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLIVERANK: {
        if ("layout/header_live_rank_0".equals(tag)) {
          return new HeaderLiveRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_live_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEIDENTITYLIVEAUTHPHOTO: {
        if ("layout/include_identity_live_auth_photo_0".equals(tag)) {
          return new IncludeIdentityLiveAuthPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_identity_live_auth_photo is invalid. Received: " + tag);
      }
      // item_fragment_follow_live and item_fragment_live are separate layouts with separate tags.
      // A root inflated from one and bound with the other's id is rejected here by the throw
      // below, not bound with the wrong class.
      case  LAYOUT_ITEMFRAGMENTFOLLOWLIVE: {
        if ("layout/item_fragment_follow_live_0".equals(tag)) {
          return new ItemFragmentFollowLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_follow_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTLIVE: {
        if ("layout/item_fragment_live_0".equals(tag)) {
          return new ItemFragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTLOG: {
        if ("layout/item_gift_log_0".equals(tag)) {
          return new ItemGiftLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTRANK: {
        if ("layout/item_gift_rank_0".equals(tag)) {
          return new ItemGiftRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELIVELAYOUT: {
        if ("layout/item_home_live_layout_0".equals(tag)) {
          return new ItemHomeLiveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_live_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKTVEFFECT: {
        if ("layout/item_ktv_effect_0".equals(tag)) {
          return new ItemKtvEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ktv_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKTVSINGER: {
        if ("layout/item_ktv_singer_0".equals(tag)) {
          return new ItemKtvSingerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ktv_singer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKTVUSER: {
        if ("layout/item_ktv_user_0".equals(tag)) {
          return new ItemKtvUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ktv_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEHEADERUSER: {
        if ("layout/item_live_header_user_0".equals(tag)) {
          return new ItemLiveHeaderUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_header_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVELOG: {
        if ("layout/item_live_log_0".equals(tag)) {
          return new ItemLiveLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEMSGCOMMON: {
        if ("layout/item_live_msg_common_0".equals(tag)) {
          return new ItemLiveMsgCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEMSGGIFT: {
        if ("layout/item_live_msg_gift_0".equals(tag)) {
          return new ItemLiveMsgGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEMSGLIKE: {
        if ("layout/item_live_msg_like_0".equals(tag)) {
          return new ItemLiveMsgLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_like is invalid. Received: " + tag);
      }
      // The three item_live_msg_offical layouts each require their own full tag. equals compares
      // whole strings, so the tags never match one another despite their common beginning.
      case  LAYOUT_ITEMLIVEMSGOFFICAL: {
        if ("layout/item_live_msg_offical_0".equals(tag)) {
          return new ItemLiveMsgOfficalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_offical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEMSGOFFICALNOTICE: {
        if ("layout/item_live_msg_offical_notice_0".equals(tag)) {
          return new ItemLiveMsgOfficalNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_offical_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEMSGOFFICALWARNING: {
        if ("layout/item_live_msg_offical_warning_0".equals(tag)) {
          return new ItemLiveMsgOfficalWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_offical_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVESETBG: {
        if ("layout/item_live_set_bg_0".equals(tag)) {
          return new ItemLiveSetBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_set_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVETAG: {
        if ("layout/item_live_tag_0".equals(tag)) {
          return new ItemLiveTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAIMAIPRICE: {
        if ("layout/item_paimai_price_0".equals(tag)) {
          return new ItemPaimaiPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paimai_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYMENU: {
        if ("layout/item_party_menu_0".equals(tag)) {
          return new ItemPartyMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYUSER: {
        if ("layout/item_party_user_0".equals(tag)) {
          return new ItemPartyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYUSERMASK: {
        if ("layout/item_party_user_mask_0".equals(tag)) {
          return new ItemPartyUserMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_user_mask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHONEBLANKUSER: {
        if ("layout/item_phone_blank_user_0".equals(tag)) {
          return new ItemPhoneBlankUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_blank_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHONEONLINEUSERLIST: {
        if ("layout/item_phone_online_user_list_0".equals(tag)) {
          return new ItemPhoneOnlineUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_online_user_list is invalid. Received: " + tag);
      }
      // Only item_phone_users_fragment's tag is accepted here. The live_phone_users_fragment
      // layout has its own case in internalGetViewDataBinding2 and its own binding class.
      case  LAYOUT_ITEMPHONEUSERSFRAGMENT: {
        if ("layout/item_phone_users_fragment_0".equals(tag)) {
          return new ItemPhoneUsersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_users_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHONEWAITUSERLIST: {
        if ("layout/item_phone_wait_user_list_0".equals(tag)) {
          return new ItemPhoneWaitUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_wait_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPKHIPARSE: {
        if ("layout/item_pk_hiparse_0".equals(tag)) {
          return new ItemPkHiparseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_hiparse is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPKLIST: {
        if ("layout/item_pk_list_0".equals(tag)) {
          return new ItemPkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYSONG: {
        if ("layout/item_play_song_0".equals(tag)) {
          return new ItemPlaySongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOKEGIFT: {
        if ("layout/item_poke_gift_0".equals(tag)) {
          return new ItemPokeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poke_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPMSG: {
        if ("layout/item_pop_msg_0".equals(tag)) {
          return new ItemPopMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANDOMSONG: {
        if ("layout/item_random_song_0".equals(tag)) {
          return new ItemRandomSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_random_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEDIALOG: {
        if ("layout/item_recharge_dialog_0".equals(tag)) {
          return new ItemRechargeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDLIVETITLE: {
        if ("layout/item_recommend_live_title_0".equals(tag)) {
          return new ItemRecommendLiveTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_live_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPSONG: {
        if ("layout/item_top_song_0".equals(tag)) {
          return new ItemTopSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERGIFTWALL: {
        if ("layout/item_user_gift_wall_0".equals(tag)) {
          return new ItemUserGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_gift_wall is invalid. Received: " + tag);
      }
      // Id 100 is the inclusive top of this method's band. ktv_dialog is resolved here, while
      // ktv_on_mic_layout (101) is resolved in internalGetViewDataBinding2.
      case  LAYOUT_KTVDIALOG: {
        if ("layout/ktv_dialog_0".equals(tag)) {
          return new KtvDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktv_dialog is invalid. Received: " + tag);
      }
    }
    // Reached for an id from 51 to 100 that matches no case above. The null goes back through
    // getDataBinder unchanged.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, and is called when the value is above 100 but not above 150.
   * As in the other switch methods, the view is examined only through its tag, which getDataBinder
   * has already checked for null. Building the binding is left entirely to the binding class's
   * constructor.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the smallest this method receives. Example: R.layout.ktv_on_mic_layout reads 101,
      // fails <= 50 and <= 100, passes <= 150, and lands here.
      case  LAYOUT_KTVONMICLAYOUT: {
        if ("layout/ktv_on_mic_layout_0".equals(tag)) {
          return new KtvOnMicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktv_on_mic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_KTVSETLAYOUT: {
        if ("layout/ktv_set_layout_0".equals(tag)) {
          return new KtvSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktv_set_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_KTVSONGPLAYERLAYOUT: {
        if ("layout/ktv_song_player_layout_0".equals(tag)) {
          return new KtvSongPlayerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktv_song_player_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_KTVSONGLISTFRAGMENT: {
        if ("layout/ktv_songlist_fragment_0".equals(tag)) {
          return new KtvSonglistFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktv_songlist_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_KTVTOPLAYOUT: {
        if ("layout/ktv_top_layout_0".equals(tag)) {
          return new KtvTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktv_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBEAUTYBOX: {
        if ("layout/layout_beauty_box_0".equals(tag)) {
          return new LayoutBeautyBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_beauty_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBEAUTYCONTROL: {
        if ("layout/layout_beauty_control_0".equals(tag)) {
          return new LayoutBeautyControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_beauty_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWEDREWARDS: {
        if ("layout/layout_drawed_rewards_0".equals(tag)) {
          return new LayoutDrawedRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawed_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_LIANMAIAPPLYEDITEM: {
        if ("layout/lianmai_applyed_item_0".equals(tag)) {
          return new LianmaiApplyedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lianmai_applyed_item is invalid. Received: " + tag);
      }
      // live_activity's case accepts only "layout/live_activity_0". The header layout's tag,
      // "layout/live_activity_header_layout_0", is tested by the next case and would be rejected
      // here.
      case  LAYOUT_LIVEACTIVITY: {
        if ("layout/live_activity_0".equals(tag)) {
          return new LiveActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEACTIVITYHEADERLAYOUT: {
        if ("layout/live_activity_header_layout_0".equals(tag)) {
          return new LiveActivityHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_activity_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEBOTTOMAUDIENCEFRAGMENT: {
        if ("layout/live_bottom_audience_fragment_0".equals(tag)) {
          return new LiveBottomAudienceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_bottom_audience_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEBOTTOMBROADCASTFRAGMENT: {
        if ("layout/live_bottom_broadcast_fragment_0".equals(tag)) {
          return new LiveBottomBroadcastFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_bottom_broadcast_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEBOTTOMMOREAUDIENCEDIALOG: {
        if ("layout/live_bottom_more_audience_dialog_0".equals(tag)) {
          return new LiveBottomMoreAudienceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_bottom_more_audience_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEBOTTOMMOREDIALOG: {
        if ("layout/live_bottom_more_dialog_0".equals(tag)) {
          return new LiveBottomMoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_bottom_more_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEBOTTOMPARTYMOREAUDIENCEDIALOG: {
        if ("layout/live_bottom_party_more_audience_dialog_0".equals(tag)) {
          return new LiveBottomPartyMoreAudienceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_bottom_party_more_audience_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEBOTTOMPARTYMOREDIALOG: {
        if ("layout/live_bottom_party_more_dialog_0".equals(tag)) {
          return new LiveBottomPartyMoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_bottom_party_more_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEBOTTOMWHEELLAYOUT: {
        if ("layout/live_bottom_wheel_layout_0".equals(tag)) {
          return new LiveBottomWheelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_bottom_wheel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECLOSEAUDIENCEDIALOG: {
        if ("layout/live_close_audience_dialog_0".equals(tag)) {
          return new LiveCloseAudienceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_close_audience_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECLOSEDIALOG: {
        if ("layout/live_close_dialog_0".equals(tag)) {
          return new LiveCloseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_close_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECP: {
        if ("layout/live_cp_0".equals(tag)) {
          return new LiveCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_cp is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDONATELAYOUT: {
        if ("layout/live_donate_layout_0".equals(tag)) {
          return new LiveDonateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_donate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEGIFTLISTDIALOG: {
        if ("layout/live_gift_list_dialog_0".equals(tag)) {
          return new LiveGiftListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_gift_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEHEADERFRAGMENT: {
        if ("layout/live_header_fragment_0".equals(tag)) {
          return new LiveHeaderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_header_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEMSGFRAGMENT: {
        if ("layout/live_msg_fragment_0".equals(tag)) {
          return new LiveMsgFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_msg_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEMSGINPUTFRAGMENT: {
        if ("layout/live_msg_input_fragment_0".equals(tag)) {
          return new LiveMsgInputFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_msg_input_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVENEWUSERGIFTDIALOG: {
        if ("layout/live_new_user_gift_dialog_0".equals(tag)) {
          return new LiveNewUserGiftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_new_user_gift_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPAIMAIADDDIALOG: {
        if ("layout/live_paimai_add_dialog_0".equals(tag)) {
          return new LivePaimaiAddDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_paimai_add_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPAIMAIAGREEDIALOG: {
        if ("layout/live_paimai_agree_dialog_0".equals(tag)) {
          return new LivePaimaiAgreeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_paimai_agree_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPAIMAIDIALOG: {
        if ("layout/live_paimai_dialog_0".equals(tag)) {
          return new LivePaimaiDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_paimai_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPARTYACTIVITY: {
        if ("layout/live_party_activity_0".equals(tag)) {
          return new LivePartyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_party_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPARTYBOTTOMAUDIENCEFRAGMENT: {
        if ("layout/live_party_bottom_audience_fragment_0".equals(tag)) {
          return new LivePartyBottomAudienceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_party_bottom_audience_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPARTYBOTTOMBROADCASTFRAGMENT: {
        if ("layout/live_party_bottom_broadcast_fragment_0".equals(tag)) {
          return new LivePartyBottomBroadcastFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_party_bottom_broadcast_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPARTYEMOJIFRAGMENT: {
        if ("layout/live_party_emoji_fragment_0".equals(tag)) {
          return new LivePartyEmojiFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_party_emoji_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPARTYPLAYFRAGMENT: {
        if ("layout/live_party_play_fragment_0".equals(tag)) {
          return new LivePartyPlayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_party_play_fragment is invalid. Received: " + tag);
      }
      // live_phone_users_fragment (136) is resolved in this method. The item_phone_users_fragment
      // layout (88) is resolved in internalGetViewDataBinding1, so the two never compete for a
      // case.
      case  LAYOUT_LIVEPHONEUSERSFRAGMENT: {
        if ("layout/live_phone_users_fragment_0".equals(tag)) {
          return new LivePhoneUsersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_phone_users_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPREVIEWFM: {
        if ("layout/live_preview_fm_0".equals(tag)) {
          return new LivePreviewFmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_preview_fm is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVERECHARGEDIALOG: {
        if ("layout/live_recharge_dialog_0".equals(tag)) {
          return new LiveRechargeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_recharge_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESETBGDIALOG: {
        if ("layout/live_set_bg_dialog_0".equals(tag)) {
          return new LiveSetBgDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_set_bg_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESETPKDIALOG: {
        if ("layout/live_set_pk_dialog_0".equals(tag)) {
          return new LiveSetPkDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_set_pk_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESMALLWINDOW: {
        if ("layout/live_small_window_0".equals(tag)) {
          return new LiveSmallWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_small_window is invalid. Received: " + tag);
      }
      // Id 144 for luckyevent_entrance is inside the 101–150 band, so this method is the only
      // place its tag is checked.
      case  LAYOUT_LUCKYEVENTENTRANCE: {
        if ("layout/luckyevent_entrance_0".equals(tag)) {
          return new LuckyeventEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for luckyevent_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_ONEYUANCALLDIALOG: {
        if ("layout/one_yuan_call_dialog_0".equals(tag)) {
          return new OneYuanCallDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_yuan_call_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTYLAYOUT: {
        if ("layout/party_layout_0".equals(tag)) {
          return new PartyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTYPHONELISTDIALOG: {
        if ("layout/party_phone_list_dialog_0".equals(tag)) {
          return new PartyPhoneListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_phone_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTYPLAYDIALOG: {
        if ("layout/party_play_dialog_0".equals(tag)) {
          return new PartyPlayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_play_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONELISTDIALOG: {
        if ("layout/phone_list_dialog_0".equals(tag)) {
          return new PhoneListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_list_dialog is invalid. Received: " + tag);
      }
      // Id 150, the largest this method can receive. Example: R.layout.pk_anchor reads 150, and
      // 150 <= 150 holds, so getDataBinder calls this method rather than
      // internalGetViewDataBinding3.
      case  LAYOUT_PKANCHOR: {
        if ("layout/pk_anchor_0".equals(tag)) {
          return new PkAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_anchor is invalid. Received: " + tag);
      }
    }
    // Reached for an id from 101 to 150 that matches no case above. getDataBinder returns the null
    // as it is.
    return null;
  }

  /**
   * Entry point for a single inflated root. It converts layoutId to an internal id and returns
   * null at once if the layout is not one of this mapper's. It requires the root to carry a tag,
   * then picks the switch method by band: 1–50, 51–100, 101–150, or anything above. The chosen
   * method builds the binding, throws on a tag mismatch, or returns null. Example: an id absent
   * from the lookup reads 0, fails the > 0 test, and returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // localizedLayoutId is 0 when layoutId is not a key of the array, which is how a layout not
    // put in the static block is recognised. Otherwise it is one of the LAYOUT_ constants.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values continue. An unknown layout skips the tag read entirely, so a foreign
    // layout's root is never checked or rejected here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen switch method compares that same
      // object with the expected string of the case for this layout.
      final Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException before band dispatch, so the switch methods
      // never see null. Their IllegalArgumentException covers only a non-null tag that does not
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Band edges are inclusive: 50 goes to method 0 and 51 to method 1. The tests run in order,
      // so each later branch takes the previous bound as its lower limit.
      if (localizedLayoutId <= 50) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      } else if (localizedLayoutId <= 100) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      } else if (localizedLayoutId <= 150) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      } else {
        // The final branch has no upper bound. Every internal id from 151 up, including 197 to
        // 200, is sent to internalGetViewDataBinding3.
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Unknown layouts, those whose resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, end here with
    // null, and the view is left untouched.
    return null;
  }

  /**
   * Handles internal ids from 151 up, the band getDataBinder leaves open-ended. Its cases follow
   * the same check-the-tag-then-construct pattern as the other three methods. Values 197 to 200
   * are listed first and the pk, pop, magic and wish layouts below them.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 199. Trace: R.layout.activity_create_live reads 199, fails all three bounded tests in
      // getDataBinder, and reaches this case. The case constructs ActivityCreateLiveBindingImpl
      // only for the tag "layout/activity_create_live_0".
      case  LAYOUT_ACTIVITYCREATELIVE: {
        if ("layout/activity_create_live_0".equals(tag)) {
          // Written with its full package name because ActivityCreateLiveBindingImpl is not among
          // the imports. The same holds for the next three binding classes. Importing them would
          // allow short names with no change in behaviour.
          return new cn.peldarel.tiaoyin.live.databinding.ActivityCreateLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVERULES: {
        if ("layout/fragment_live_rules_0".equals(tag)) {
          return new cn.peldarel.tiaoyin.live.databinding.FragmentLiveRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_rules is invalid. Received: " + tag);
      }
      // Id 198 is listed before 197. A switch on int constants matches by value, so this listing
      // order changes nothing.
      case  LAYOUT_GALLAREXHIGHDRAWONE: {
        if ("layout/gallarex_high_draw_one_0".equals(tag)) {
          return new cn.peldarel.tiaoyin.live.databinding.GallarexHighDrawOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_high_draw_one is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLAREXHIGHDRAWLIST: {
        if ("layout/gallarex_high_drawlist_0".equals(tag)) {
          return new cn.peldarel.tiaoyin.live.databinding.GallarexHighDrawlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_high_drawlist is invalid. Received: " + tag);
      }
      // Id 151, the smallest value this method receives. pk_apply_layout therefore has its case
      // here, while pk_anchor (150) has its case in internalGetViewDataBinding2.
      case  LAYOUT_PKAPPLYLAYOUT: {
        if ("layout/pk_apply_layout_0".equals(tag)) {
          return new PkApplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_apply_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKASKDIALOG: {
        if ("layout/pk_ask_dialog_0".equals(tag)) {
          return new PkAskDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_ask_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PKCOVERLAYOUT: {
        if ("layout/pk_cover_layout_0".equals(tag)) {
          return new PkCoverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_cover_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKDONATELISTDIALOG: {
        if ("layout/pk_donate_list_dialog_0".equals(tag)) {
          return new PkDonateListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_donate_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PKDONATEMVP: {
        if ("layout/pk_donate_mvp_0".equals(tag)) {
          return new PkDonateMvpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_donate_mvp is invalid. Received: " + tag);
      }
      case  LAYOUT_PKDONATEUSER: {
        if ("layout/pk_donate_user_0".equals(tag)) {
          return new PkDonateUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_donate_user is invalid. Received: " + tag);
      }
      case  LAYOUT_PKINVITEDIALOGLAYOUT: {
        if ("layout/pk_invite_dialog_layout_0".equals(tag)) {
          return new PkInviteDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_invite_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKINVITEITEMLAYOUT: {
        if ("layout/pk_invite_item_layout_0".equals(tag)) {
          return new PkInviteItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_invite_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKLAYOUT: {
        if ("layout/pk_layout_0".equals(tag)) {
          return new PkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKLISTDIALOG: {
        if ("layout/pk_list_dialog_0".equals(tag)) {
          return new PkListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PKPROPSVIEW: {
        if ("layout/pk_props_view_0".equals(tag)) {
          return new PkPropsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_props_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PKROUNDLAYOUT: {
        if ("layout/pk_round_layout_0".equals(tag)) {
          return new PkRoundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_round_layout is invalid. Received: " + tag);
      }
      // pk_user's tag is "layout/pk_user_0". The pk_donate_user and pk_anchor layouts have their
      // own tags and are not accepted by this case.
      case  LAYOUT_PKUSER: {
        if ("layout/pk_user_0".equals(tag)) {
          return new PkUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_user is invalid. Received: " + tag);
      }
      case  LAYOUT_POKEGIFTDIALOG: {
        if ("layout/poke_gift_dialog_0".equals(tag)) {
          return new PokeGiftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poke_gift_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPAT: {
        if ("layout/pop_at_0".equals(tag)) {
          return new PopAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_at is invalid. Received: " + tag);
      }
      case  LAYOUT_POPOPENLIVE: {
        if ("layout/pop_open_live_0".equals(tag)) {
          return new PopOpenLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_open_live is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPARTYMENU: {
        if ("layout/pop_party_menu_0".equals(tag)) {
          return new PopPartyMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_party_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPKCOUNTDOWN: {
        if ("layout/pop_pk_countdown_0".equals(tag)) {
          return new PopPkCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_pk_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPITEMLAYOUT: {
        if ("layout/prop_item_layout_0".equals(tag)) {
          return new PropItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prop_item_layout is invalid. Received: " + tag);
      }
      // Id 170 for rocket_rule_dialog reaches this method through the unbounded last branch, as
      // every id above 150 does.
      case  LAYOUT_ROCKETRULEDIALOG: {
        if ("layout/rocket_rule_dialog_0".equals(tag)) {
          return new RocketRuleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rocket_rule_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SONGGIFTRANKACTIVITY: {
        if ("layout/song_gift_rank_activity_0".equals(tag)) {
          return new SongGiftRankActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for song_gift_rank_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SZMASKVIEW: {
        if ("layout/sz_mask_view_0".equals(tag)) {
          return new SzMaskViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sz_mask_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDIALOG: {
        if ("layout/user_dialog_0".equals(tag)) {
          return new UserDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEROOMBGIMAGE: {
        if ("layout/view_live_room_bg_image_0".equals(tag)) {
          return new ViewLiveRoomBgImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_room_bg_image is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNINGDIALOG: {
        if ("layout/warning_dialog_0".equals(tag)) {
          return new WarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warning_dialog is invalid. Received: " + tag);
      }
      // gallarex_high_draw_btn (179) and gallarex_high_draw_dialog (180) are handled here. The
      // gallarex layouts numbered 33 to 49 are handled in internalGetViewDataBinding0. Each group
      // goes to the method that owns its band, whatever its name.
      case  LAYOUT_GALLAREXHIGHDRAWBTN: {
        if ("layout/gallarex_high_draw_btn_0".equals(tag)) {
          return new GallarexHighDrawBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_high_draw_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLAREXHIGHDRAWDIALOG: {
        if ("layout/gallarex_high_draw_dialog_0".equals(tag)) {
          return new GallarexHighDrawDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallarex_high_draw_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTWALLPARTYITEM: {
        if ("layout/giftwall_party_item_0".equals(tag)) {
          return new GiftwallPartyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for giftwall_party_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTWALLPARTYLAYOUT: {
        if ("layout/giftwall_party_layout_0".equals(tag)) {
          return new GiftwallPartyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for giftwall_party_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVELINKMSG: {
        if ("layout/item_live_link_msg_0".equals(tag)) {
          return new ItemLiveLinkMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_link_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEEGG: {
        if ("layout/live_egg_0".equals(tag)) {
          return new LiveEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_egg is invalid. Received: " + tag);
      }
      // live_phone_wait_list (185) is a separate layout from item_phone_wait_user_list (89,
      // handled in internalGetViewDataBinding1), and each accepts only its own tag.
      case  LAYOUT_LIVEPHONEWAITLIST: {
        if ("layout/live_phone_wait_list_0".equals(tag)) {
          return new LivePhoneWaitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_phone_wait_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MAGICCLOSECONFIRMDIALOG: {
        if ("layout/magic_close_confirm_dialog_0".equals(tag)) {
          return new MagicCloseConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for magic_close_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAGICCONFIRMDIALOG: {
        if ("layout/magic_confirm_dialog_0".equals(tag)) {
          return new MagicConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for magic_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAGICSYNTHESEDIALOG: {
        if ("layout/magic_synthese_dialog_0".equals(tag)) {
          return new MagicSyntheseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for magic_synthese_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAGICSYNTHESEITEM: {
        if ("layout/magic_synthese_item_0".equals(tag)) {
          return new MagicSyntheseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for magic_synthese_item is invalid. Received: " + tag);
      }
      // party_item (190) is resolved here, while the item_party_* layouts have ids in the first
      // and second bands and are resolved in internalGetViewDataBinding1.
      case  LAYOUT_PARTYITEM: {
        if ("layout/party_item_0".equals(tag)) {
          return new PartyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHBANNER: {
        if ("layout/wish_banner_0".equals(tag)) {
          return new WishBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHENTRANCE: {
        if ("layout/wish_entrance_0".equals(tag)) {
          return new WishEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHRANKUSER: {
        if ("layout/wish_rank_user_0".equals(tag)) {
          return new WishRankUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_rank_user is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHWEEKGIFTITEM: {
        if ("layout/wish_week_gift_item_0".equals(tag)) {
          return new WishWeekGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_week_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHWEEKITEM: {
        if ("layout/wish_week_item_0".equals(tag)) {
          return new WishWeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_week_item is invalid. Received: " + tag);
      }
      // Id 196, the last case of the last method. A new layout with an id above 150 needs its case
      // added somewhere in this switch.
      case  LAYOUT_WISHWEEKLAYOUT: {
        if ("layout/wish_week_layout_0".equals(tag)) {
          return new WishWeekLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_week_layout is invalid. Received: " + tag);
      }
    }
    // Reached for an id above 150 that matches no case. getDataBinder returns the null unchanged.
    return null;
  }

  /**
   * Overload for a binding whose root is given as an array of views. It returns null for a null or
   * empty array and converts layoutId through the same lookup as the single-view overload. For a
   * known layout it requires views[0] to have a tag, and it inspects only views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below cannot throw for a missing or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same INTERNAL_LAYOUT_ID_LOOKUP as the single-view overload, so an unknown layout
    // again reads 0 and reaches the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, the tag of views[0] must not be null, the same rule as in the
      // single-view overload. The remaining views are not examined.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for every known layout control leaves it and reaches the
      // null below. None of this mapper's layouts is built through this overload.
      switch(localizedLayoutId) {
      }
    }
    // Returned for a null or empty array, for an unknown layout, and, because the switch above is
    // empty, for a known layout whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag to a layout resource id, for example "layout/pk_user_0" to
   * R.layout.pk_user. It returns 0 for a null tag and for any string that is not a key of
   * InnerLayoutIdLookup.sKeys. So 0 is the not-found value, the same 0 that
   * INTERNAL_LAYOUT_ID_LOOKUP gives for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids touching InnerLayoutIdLookup. Its static block therefore
    // does not run just because a null tag was asked about.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // map is built on the first getLayoutId call with a non-null tag, not when
    // DataBinderMapperImpl itself is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, since unboxing a null would throw
    // NullPointerException. Example: "layout/pk_user_0" yields R.layout.pk_user, while
    // "layout/pk_user_1", not a key, yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name through InnerBrLookup, for example 293 to
   * "viewModel" and 0 to "_all". SparseArray.get returns null for an id that was never put. Every
   * id from 0 to 305 has a name, and anything below 0 or above 305 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here runs InnerBrLookup's static block, which builds the
    // array of names on first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as it is, possibly null. No fallback string is substituted for an unknown id, so
    // callers must handle null.
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a fresh instance of each of the nine other mappers
   * below, starting with the androidx baseAdapters mapper. The data binding library combines the
   * mappers listed here with this one, so layouts and ids that this class does not hold can be
   * resolved by them. Nothing here caches the list or the instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 9 matches the nine add calls below, so the list never resizes while it is
    // filled. It is only a sizing hint, so adding a dependency without changing it still works.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The androidx.databinding.library.baseAdapters mapper comes first. The other entries are
    // mappers from sibling cn.peldarel packages. Each is a different class that shares the simple
    // name DataBinderMapperImpl, so each must be written with its full package name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new cn.peldarel.tianyin.gift.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.face.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.im.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.profile.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding-variable ids for convertBrIdToString. Because it is a static nested
   * class, it is initialized only when sKeys is first read, so the names are not built unless a
   * caller asks for one.
   */
  private static class InnerBrLookup {
    /**
     * A SparseArray keyed by int avoids boxing the ids. The 306 passed in is the starting capacity
     * and equals the number of puts below, keys 0 through 305 with none skipped.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(306);

    static {
      // Id 0 is "_all", the id the data binding library uses to mean every bindable property at
      // once. Names from id 1 on follow character order, in which uppercase letters come before
      // lowercase ones.
      sKeys.put(0, "_all");
      // "GiftManagerStatic" takes 1, ahead of all lowercase names, because its first letter is
      // uppercase. Names are matched exactly as they appear here.
      sKeys.put(1, "GiftManagerStatic");
      sKeys.put(2, "acceptPK");
      sKeys.put(3, "accompany");
      sKeys.put(4, "adPic");
      sKeys.put(5, "adUrl");
      sKeys.put(6, "auction");
      sKeys.put(7, "audio");
      sKeys.put(8, "audioData");
      sKeys.put(9, "autoPlay");
      sKeys.put(10, "backDrawable");
      sKeys.put(11, "background");
      sKeys.put(12, "bg");
      sKeys.put(13, "bgPicUrl");
      sKeys.put(14, "bgSvgaUrl");
      sKeys.put(15, "birthdayStr");
      sKeys.put(16, "bolDonateRankInData");
      sKeys.put(17, "bolFullScreen");
      sKeys.put(18, "bolGuess");
      sKeys.put(19, "bolMask");
      sKeys.put(20, "bolMedalInData");
      sKeys.put(21, "bolOpenGoldRank");
      sKeys.put(22, "bolSelect");
      sKeys.put(23, "bolSetPassword");
      sKeys.put(24, "bolShow");
      sKeys.put(25, "bolShowAll");
      sKeys.put(26, "bolShowDonateRank");
      sKeys.put(27, "bolShowMask");
      sKeys.put(28, "bottomModel");
      sKeys.put(29, "cWhisper");
      sKeys.put(30, "canCreateCircle");
      sKeys.put(31, "canShowKill");
      sKeys.put(32, "cantataTime");
      sKeys.put(33, "card");
      sKeys.put(34, "cardMarginEnd");
      sKeys.put(35, "cardRadius");
      sKeys.put(36, "cardVoiceUrl");
      sKeys.put(37, "cardWeight");
      sKeys.put(38, "chat");
      sKeys.put(39, "checkTime");
      sKeys.put(40, "chord");
      sKeys.put(41, "circle");
      sKeys.put(42, "closeMic");
      sKeys.put(43, "collapse");
      sKeys.put(44, "comboCount");
      sKeys.put(45, "complete");
      sKeys.put(46, "config");
      sKeys.put(47, "content");
      sKeys.put(48, "countDownTime");
      sKeys.put(49, "country");
      sKeys.put(50, "cpcabin");
      sKeys.put(51, "data");
      sKeys.put(52, "detail");
      sKeys.put(53, "disEnableClickCircle");
      sKeys.put(54, "draftNum");
      sKeys.put(55, "dramaDetail");
      sKeys.put(56, "drawBtn");
      sKeys.put(57, "duration");
      sKeys.put(58, "editable");
      sKeys.put(59, "episode");
      sKeys.put(60, "first");
      sKeys.put(61, "focusSelf");
      sKeys.put(62, "from");
      sKeys.put(63, "gift");
      sKeys.put(64, "giftBatterNum");
      sKeys.put(65, "giftItem");
      sKeys.put(66, "goldWheelInfo");
      sKeys.put(67, "guard");
      sKeys.put(68, "harmonyCount");
      sKeys.put(69, "hasCollect");
      sKeys.put(70, "hasEditComplete");
      sKeys.put(71, "hasEditDrumbeats");
      sKeys.put(72, "hasIndicator");
      sKeys.put(73, "hasLocked");
      sKeys.put(74, "hideAlign");
      sKeys.put(75, "hideBottomMenu");
      sKeys.put(76, "hideChord");
      sKeys.put(77, "hideLive");
      sKeys.put(78, "hideReply");
      sKeys.put(79, "hideShare");
      sKeys.put(80, "highmoment");
      sKeys.put(81, "hintValue");
      sKeys.put(82, "hitGift");
      sKeys.put(83, "icon");
      sKeys.put(84, "imageUrl");
      sKeys.put(85, "index");
      sKeys.put(86, "info");
      sKeys.put(87, "invisibleAll");
      sKeys.put(88, "invisibleSameSex");
      sKeys.put(89, "is32Ratio");
      sKeys.put(90, "isAccompany");
      sKeys.put(91, "isBroadCaster");
      sKeys.put(92, "isCS");
      sKeys.put(93, "isChord");
      sKeys.put(94, "isChorus");
      sKeys.put(95, "isCombo");
      sKeys.put(96, "isComparing");
      sKeys.put(97, "isComplete");
      sKeys.put(98, "isCsUser");
      sKeys.put(99, "isDark");
      sKeys.put(100, "isDrumbeats");
      sKeys.put(101, "isEdit");
      sKeys.put(102, "isEmpty");
      sKeys.put(103, "isEnvironment");
      sKeys.put(104, "isFollow");
      sKeys.put(105, "isFullScreen");
      sKeys.put(106, "isGoldenWheel");
      sKeys.put(107, "isHarmony1");
      sKeys.put(108, "isHarmony2");
      sKeys.put(109, "isHeadset");
      sKeys.put(110, "isHideArrow");
      sKeys.put(111, "isHideLine");
      sKeys.put(112, "isHome");
      sKeys.put(113, "isHost");
      sKeys.put(114, "isLive");
      sKeys.put(115, "isLocal");
      sKeys.put(116, "isNotJumpLive");
      sKeys.put(117, "isOmRec");
      sKeys.put(118, "isOpen");
      sKeys.put(119, "isParty");
      sKeys.put(120, "isPartyGuest");
      sKeys.put(121, "isPlaying");
      sKeys.put(122, "isPreView");
      sKeys.put(123, "isPrepare");
      sKeys.put(124, "isRecording");
      sKeys.put(125, "isRecordingDrumbeats");
      sKeys.put(126, "isRecordingHarmony");
      sKeys.put(127, "isRight");
      sKeys.put(128, "isSelectAll");
      sKeys.put(129, "isSelected");
      sKeys.put(130, "isSelf");
      sKeys.put(131, "isSplay");
      sKeys.put(132, "isSuccessful");
      sKeys.put(133, "isTopicSelected");
      sKeys.put(134, "isVideo");
      sKeys.put(135, "isVisible");
      sKeys.put(136, "isWin");
      sKeys.put(137, "itemSelected");
      sKeys.put(138, "key");
      sKeys.put(139, "keyWord");
      sKeys.put(140, "ktvInfo");
      sKeys.put(141, "label");
      sKeys.put(142, "leftProgress");
      sKeys.put(143, "list");
      sKeys.put(144, "liveModel");
      sKeys.put(145, "liveShow");
      sKeys.put(146, "living");
      sKeys.put(147, "loading");
      sKeys.put(148, "location");
      sKeys.put(149, "luckyEvent");
      sKeys.put(150, "lyricMarginBottom");
      sKeys.put(151, "maskProfile");
      sKeys.put(152, "mateStatus");
      sKeys.put(153, "max");
      sKeys.put(154, "maxCount");
      sKeys.put(155, "me");
      sKeys.put(156, "messageStr");
      sKeys.put(157, "mode");
      sKeys.put(158, "model");
      sKeys.put(159, "msg");
      sKeys.put(160, "musical");
      sKeys.put(161, "name");
      sKeys.put(162, "nickNameStr");
      sKeys.put(163, "noble");
      sKeys.put(164, "notJumpProfile");
      sKeys.put(165, "onLineNum");
      sKeys.put(166, "open");
      sKeys.put(167, "openConnectMic");
      sKeys.put(168, "openMatch");
      sKeys.put(169, "openPause");
      sKeys.put(170, "openReduceNoise");
      sKeys.put(171, "openUrl");
      sKeys.put(172, "owner");
      sKeys.put(173, "pageType");
      sKeys.put(174, "palyStatus");
      sKeys.put(175, "paper");
      sKeys.put(176, "partyInfo");
      sKeys.put(177, "partySubType");
      sKeys.put(178, "percent");
      sKeys.put(179, "phone");
      sKeys.put(180, "picPath");
      sKeys.put(181, "pkInfo");
      sKeys.put(182, "pkLiveInfo");
      sKeys.put(183, "pkResult");
      sKeys.put(184, "playStatus");
      sKeys.put(185, "playing");
      sKeys.put(186, "portraitSize");
      sKeys.put(187, "portraitUrl");
      sKeys.put(188, "position");
      sKeys.put(189, "preData");
      sKeys.put(190, "progress");
      sKeys.put(191, "question");
      // "rankType" (192) and "ranktype" (193) are separate entries with separate ids, because
      // names are case-sensitive. A binding variable's name must match one of them exactly.
      sKeys.put(192, "rankType");
      sKeys.put(193, "ranktype");
      sKeys.put(194, "readStatus");
      sKeys.put(195, "recordTime");
      sKeys.put(196, "records");
      sKeys.put(197, "result");
      sKeys.put(198, "rightDrawable");
      sKeys.put(199, "rightProgress");
      sKeys.put(200, "rightText");
      sKeys.put(201, "rightTextColor");
      sKeys.put(202, "role");
      sKeys.put(203, "room");
      sKeys.put(204, "roomViewModel");
      sKeys.put(205, "scope");
      sKeys.put(206, "second");
      sKeys.put(207, "selectGift");
      sKeys.put(208, "selectIndex");
      sKeys.put(209, "selectNum");
      sKeys.put(210, "selected");
      sKeys.put(211, "selectedIndex");
      sKeys.put(212, "sex");
      sKeys.put(213, "shEvent");
      sKeys.put(214, "shareUser");
      sKeys.put(215, "showAd");
      sKeys.put(216, "showBack");
      sKeys.put(217, "showCircleName");
      sKeys.put(218, "showCircleRole");
      sKeys.put(219, "showDelete");
      sKeys.put(220, "showDiv");
      sKeys.put(221, "showDraft");
      sKeys.put(222, "showDrumbeatsTip");
      sKeys.put(223, "showFollow");
      sKeys.put(224, "showGallery");
      sKeys.put(225, "showLive");
      sKeys.put(226, "showLiveTag");
      sKeys.put(227, "showManage");
      sKeys.put(228, "showMargin");
      sKeys.put(229, "showMore");
      sKeys.put(230, "showName");
      sKeys.put(231, "showNotice");
      sKeys.put(232, "showOtherLogin");
      sKeys.put(233, "showPackDot");
      sKeys.put(234, "showPassword");
      sKeys.put(235, "showPause");
      sKeys.put(236, "showRecTime");
      sKeys.put(237, "showRecommendTime");
      sKeys.put(238, "showReply");
      sKeys.put(239, "showRight");
      sKeys.put(240, "showSend");
      sKeys.put(241, "showSex");
      sKeys.put(242, "showStickTop");
      sKeys.put(243, "showTimeStr");
      sKeys.put(244, "showTitle");
      sKeys.put(245, "showTop");
      sKeys.put(246, "showUpload");
      sKeys.put(247, "showUsed");
      sKeys.put(248, "showVip");
      sKeys.put(249, "singSame");
      sKeys.put(250, "song");
      sKeys.put(251, "songCoverFrom");
      sKeys.put(252, "songInfo");
      sKeys.put(253, "speed");
      sKeys.put(254, "state");
      sKeys.put(255, "stateViewModel");
      sKeys.put(256, "sysResume");
      sKeys.put(257, "sysTab");
      sKeys.put(258, "szroomStatus");
      sKeys.put(259, "tab");
      sKeys.put(260, "tag");
      sKeys.put(261, "target");
      sKeys.put(262, "telRoom");
      sKeys.put(263, "text");
      sKeys.put(264, "textColor");
      sKeys.put(265, "textSize");
      sKeys.put(266, "third");
      sKeys.put(267, "time");
      sKeys.put(268, "timeStr");
      sKeys.put(269, "tip");
      sKeys.put(270, "tips");
      sKeys.put(271, "title");
      sKeys.put(272, "titleStr");
      sKeys.put(273, "titleString");
      sKeys.put(274, "titleValue");
      sKeys.put(275, "toUser");
      sKeys.put(276, "tone");
      sKeys.put(277, "topic");
      sKeys.put(278, "total");
      sKeys.put(279, "type");
      sKeys.put(280, "unReadNum");
      sKeys.put(281, "unread");
      sKeys.put(282, "url");
      sKeys.put(283, "user");
      // "user", "user1" and "user2" are distinct names with consecutive ids 283 to 285. A lookup
      // by id returns only the one name stored for it.
      sKeys.put(284, "user1");
      sKeys.put(285, "user2");
      sKeys.put(286, "userConf");
      sKeys.put(287, "userList");
      sKeys.put(288, "userMaskUrl");
      sKeys.put(289, "userProfile");
      sKeys.put(290, "userRTelNum");
      sKeys.put(291, "userRsp");
      sKeys.put(292, "value");
      sKeys.put(293, "viewModel");
      sKeys.put(294, "vm");
      sKeys.put(295, "voiceInfo");
      sKeys.put(296, "wTopic");
      sKeys.put(297, "wallInfo");
      sKeys.put(298, "wallNum");
      sKeys.put(299, "wdesc");
      sKeys.put(300, "wheelIndex");
      sKeys.put(301, "wheelInfo");
      sKeys.put(302, "whisper");
      sKeys.put(303, "who");
      sKeys.put(304, "width");
      // 305 is the highest id stored. convertBrIdToString returns null for anything larger.
      sKeys.put(305, "yUser");
    }
  }

  /**
   * Holds the tag-to-resource-id map read by getLayoutId and, like InnerBrLookup, is initialized
   * on first use. Its keys are the same tag strings that the switch cases test. For a layout
   * listed here, getLayoutId(tag) therefore returns the resource id that getDataBinder would
   * accept with a root carrying that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with boxed Integer values. 177 is only a starting capacity, and the map resizes on
     * its own if it receives more entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(177);

    static {
      // Keys have the form "layout/" plus the layout name plus "_0". Each value is that layout's
      // resource id, the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Example:
      // getLayoutId("layout/activity_gift_rank_0") returns R.layout.activity_gift_rank, which
      // getDataBinder then turns into internal id 1.
      sKeys.put("layout/activity_gift_rank_0", R.layout.activity_gift_rank);
      sKeys.put("layout/activity_live_auth_0", R.layout.activity_live_auth);
      sKeys.put("layout/activity_live_auth_broadcast_0", R.layout.activity_live_auth_broadcast);
      sKeys.put("layout/activity_party_list_layout_0", R.layout.activity_party_list_layout);
      sKeys.put("layout/beauty_control_dialog_0", R.layout.beauty_control_dialog);
      sKeys.put("layout/bt_beauty_control_dialog_0", R.layout.bt_beauty_control_dialog);
      sKeys.put("layout/bullet_broadcast_0", R.layout.bullet_broadcast);
      sKeys.put("layout/bullet_broadcast_common_0", R.layout.bullet_broadcast_common);
      sKeys.put("layout/bullet_charge0_enter_0", R.layout.bullet_charge0_enter);
      sKeys.put("layout/bullet_guard_0", R.layout.bullet_guard);
      sKeys.put("layout/bullet_guard_enter_common_content_0", R.layout.bullet_guard_enter_common_content);
      sKeys.put("layout/bullet_guard_star_0", R.layout.bullet_guard_star);
      sKeys.put("layout/bullet_notice_0", R.layout.bullet_notice);
      sKeys.put("layout/bullet_rank_enter_0", R.layout.bullet_rank_enter);
      sKeys.put("layout/bullet_svga_0", R.layout.bullet_svga);
      sKeys.put("layout/butllet_grade_enter_common_content_0", R.layout.butllet_grade_enter_common_content);
      sKeys.put("layout/cover_dialog_0", R.layout.cover_dialog);
      sKeys.put("layout/cp_entrance_0", R.layout.cp_entrance);
      sKeys.put("layout/dialog_home_live_guide_0", R.layout.dialog_home_live_guide);
      sKeys.put("layout/dialog_lianmai_apply_0", R.layout.dialog_lianmai_apply);
      sKeys.put("layout/dialog_lianmai_applyed_0", R.layout.dialog_lianmai_applyed);
      sKeys.put("layout/dialog_select_live_recommend_title_0", R.layout.dialog_select_live_recommend_title);
      sKeys.put("layout/dialog_select_live_tag_0", R.layout.dialog_select_live_tag);
      sKeys.put("layout/empty_live_list_0", R.layout.empty_live_list);
      // The gallarex tags map back to the gallarex resource ids, whose internal ids in this class
      // carry FATEBOX names. The path from a tag to a resource id never touches those constants.
      sKeys.put("layout/gallarex_draw_btn_0", R.layout.gallarex_draw_btn);
      sKeys.put("layout/gallarex_draw_dialog_0", R.layout.gallarex_draw_dialog);
      sKeys.put("layout/gallarex_draw_item_0", R.layout.gallarex_draw_item);
      sKeys.put("layout/gallarex_draw_one_0", R.layout.gallarex_draw_one);
      sKeys.put("layout/gallarex_draw_reward_item_0", R.layout.gallarex_draw_reward_item);
      sKeys.put("layout/gallarex_drawlist_0", R.layout.gallarex_drawlist);
      sKeys.put("layout/gallarex_info_dialog_0", R.layout.gallarex_info_dialog);
      sKeys.put("layout/gallarex_item_0", R.layout.gallarex_item);
      sKeys.put("layout/gallarex_rank_dialog_0", R.layout.gallarex_rank_dialog);
      sKeys.put("layout/gallarex_rank_gift_item_0", R.layout.gallarex_rank_gift_item);
      sKeys.put("layout/gallarex_record_dialog_0", R.layout.gallarex_record_dialog);
      sKeys.put("layout/gallarex_record_item_0", R.layout.gallarex_record_item);
      sKeys.put("layout/gallarex_reward_dialog_0", R.layout.gallarex_reward_dialog);
      sKeys.put("layout/gallarex_reward_item_0", R.layout.gallarex_reward_item);
      sKeys.put("layout/gallarex_show_reward_item_0", R.layout.gallarex_show_reward_item);
      sKeys.put("layout/gallarex_user_rank_0", R.layout.gallarex_user_rank);
      sKeys.put("layout/fragment_chat_party_list_0", R.layout.fragment_chat_party_list);
      sKeys.put("layout/fragment_gift_rank_0", R.layout.fragment_gift_rank);
      sKeys.put("layout/fragment_gift_record_0", R.layout.fragment_gift_record);
      sKeys.put("layout/fragment_gift_wall_0", R.layout.fragment_gift_wall);
      sKeys.put("layout/fragment_home_live_item_0", R.layout.fragment_home_live_item);
      sKeys.put("layout/fragment_live_auth_0", R.layout.fragment_live_auth);
      sKeys.put("layout/fragment_live_bullet_0", R.layout.fragment_live_bullet);
      sKeys.put("layout/fragment_live_gift_0", R.layout.fragment_live_gift);
      sKeys.put("layout/fragment_live_introduce_0", R.layout.fragment_live_introduce);
      sKeys.put("layout/gift_rank_bottom_0", R.layout.gift_rank_bottom);
      sKeys.put("layout/header_home_live_room_0", R.layout.header_home_live_room);
      sKeys.put("layout/header_live_rank_0", R.layout.header_live_rank);
      sKeys.put("layout/include_identity_live_auth_photo_0", R.layout.include_identity_live_auth_photo);
      sKeys.put("layout/item_fragment_follow_live_0", R.layout.item_fragment_follow_live);
      sKeys.put("layout/item_fragment_live_0", R.layout.item_fragment_live);
      sKeys.put("layout/item_gift_log_0", R.layout.item_gift_log);
      sKeys.put("layout/item_gift_rank_0", R.layout.item_gift_rank);
      sKeys.put("layout/item_home_live_layout_0", R.layout.item_home_live_layout);
      sKeys.put("layout/item_ktv_effect_0", R.layout.item_ktv_effect);
      sKeys.put("layout/item_ktv_singer_0", R.layout.item_ktv_singer);
      sKeys.put("layout/item_ktv_user_0", R.layout.item_ktv_user);
      sKeys.put("layout/item_live_header_user_0", R.layout.item_live_header_user);
      sKeys.put("layout/item_live_log_0", R.layout.item_live_log);
      sKeys.put("layout/item_live_msg_common_0", R.layout.item_live_msg_common);
      sKeys.put("layout/item_live_msg_gift_0", R.layout.item_live_msg_gift);
      sKeys.put("layout/item_live_msg_like_0", R.layout.item_live_msg_like);
      sKeys.put("layout/item_live_msg_offical_0", R.layout.item_live_msg_offical);
      sKeys.put("layout/item_live_msg_offical_notice_0", R.layout.item_live_msg_offical_notice);
      sKeys.put("layout/item_live_msg_offical_warning_0", R.layout.item_live_msg_offical_warning);
      sKeys.put("layout/item_live_set_bg_0", R.layout.item_live_set_bg);
      sKeys.put("layout/item_live_tag_0", R.layout.item_live_tag);
      sKeys.put("layout/item_paimai_price_0", R.layout.item_paimai_price);
      sKeys.put("layout/item_party_menu_0", R.layout.item_party_menu);
      sKeys.put("layout/item_party_user_0", R.layout.item_party_user);
      sKeys.put("layout/item_party_user_mask_0", R.layout.item_party_user_mask);
      sKeys.put("layout/item_phone_blank_user_0", R.layout.item_phone_blank_user);
      sKeys.put("layout/item_phone_online_user_list_0", R.layout.item_phone_online_user_list);
      sKeys.put("layout/item_phone_users_fragment_0", R.layout.item_phone_users_fragment);
      sKeys.put("layout/item_phone_wait_user_list_0", R.layout.item_phone_wait_user_list);
      sKeys.put("layout/item_pk_hiparse_0", R.layout.item_pk_hiparse);
      sKeys.put("layout/item_pk_list_0", R.layout.item_pk_list);
      sKeys.put("layout/item_play_song_0", R.layout.item_play_song);
      sKeys.put("layout/item_poke_gift_0", R.layout.item_poke_gift);
      sKeys.put("layout/item_pop_msg_0", R.layout.item_pop_msg);
      sKeys.put("layout/item_random_song_0", R.layout.item_random_song);
      sKeys.put("layout/item_recharge_dialog_0", R.layout.item_recharge_dialog);
      sKeys.put("layout/item_recommend_live_title_0", R.layout.item_recommend_live_title);
      sKeys.put("layout/item_top_song_0", R.layout.item_top_song);
      sKeys.put("layout/item_user_gift_wall_0", R.layout.item_user_gift_wall);
      sKeys.put("layout/ktv_dialog_0", R.layout.ktv_dialog);
      sKeys.put("layout/ktv_on_mic_layout_0", R.layout.ktv_on_mic_layout);
      sKeys.put("layout/ktv_set_layout_0", R.layout.ktv_set_layout);
      sKeys.put("layout/ktv_song_player_layout_0", R.layout.ktv_song_player_layout);
      sKeys.put("layout/ktv_songlist_fragment_0", R.layout.ktv_songlist_fragment);
      sKeys.put("layout/ktv_top_layout_0", R.layout.ktv_top_layout);
      sKeys.put("layout/layout_beauty_box_0", R.layout.layout_beauty_box);
      sKeys.put("layout/layout_beauty_control_0", R.layout.layout_beauty_control);
      sKeys.put("layout/layout_drawed_rewards_0", R.layout.layout_drawed_rewards);
      sKeys.put("layout/lianmai_applyed_item_0", R.layout.lianmai_applyed_item);
      sKeys.put("layout/live_activity_0", R.layout.live_activity);
      sKeys.put("layout/live_activity_header_layout_0", R.layout.live_activity_header_layout);
      sKeys.put("layout/live_bottom_audience_fragment_0", R.layout.live_bottom_audience_fragment);
      sKeys.put("layout/live_bottom_broadcast_fragment_0", R.layout.live_bottom_broadcast_fragment);
      sKeys.put("layout/live_bottom_more_audience_dialog_0", R.layout.live_bottom_more_audience_dialog);
      sKeys.put("layout/live_bottom_more_dialog_0", R.layout.live_bottom_more_dialog);
      sKeys.put("layout/live_bottom_party_more_audience_dialog_0", R.layout.live_bottom_party_more_audience_dialog);
      sKeys.put("layout/live_bottom_party_more_dialog_0", R.layout.live_bottom_party_more_dialog);
      sKeys.put("layout/live_bottom_wheel_layout_0", R.layout.live_bottom_wheel_layout);
      sKeys.put("layout/live_close_audience_dialog_0", R.layout.live_close_audience_dialog);
      sKeys.put("layout/live_close_dialog_0", R.layout.live_close_dialog);
      sKeys.put("layout/live_cp_0", R.layout.live_cp);
      sKeys.put("layout/live_donate_layout_0", R.layout.live_donate_layout);
      sKeys.put("layout/live_gift_list_dialog_0", R.layout.live_gift_list_dialog);
      sKeys.put("layout/live_header_fragment_0", R.layout.live_header_fragment);
      sKeys.put("layout/live_msg_fragment_0", R.layout.live_msg_fragment);
      sKeys.put("layout/live_msg_input_fragment_0", R.layout.live_msg_input_fragment);
      sKeys.put("layout/live_new_user_gift_dialog_0", R.layout.live_new_user_gift_dialog);
      sKeys.put("layout/live_paimai_add_dialog_0", R.layout.live_paimai_add_dialog);
      sKeys.put("layout/live_paimai_agree_dialog_0", R.layout.live_paimai_agree_dialog);
      sKeys.put("layout/live_paimai_dialog_0", R.layout.live_paimai_dialog);
      sKeys.put("layout/live_party_activity_0", R.layout.live_party_activity);
      sKeys.put("layout/live_party_bottom_audience_fragment_0", R.layout.live_party_bottom_audience_fragment);
      sKeys.put("layout/live_party_bottom_broadcast_fragment_0", R.layout.live_party_bottom_broadcast_fragment);
      sKeys.put("layout/live_party_emoji_fragment_0", R.layout.live_party_emoji_fragment);
      sKeys.put("layout/live_party_play_fragment_0", R.layout.live_party_play_fragment);
      sKeys.put("layout/live_phone_users_fragment_0", R.layout.live_phone_users_fragment);
      sKeys.put("layout/live_preview_fm_0", R.layout.live_preview_fm);
      sKeys.put("layout/live_recharge_dialog_0", R.layout.live_recharge_dialog);
      sKeys.put("layout/live_set_bg_dialog_0", R.layout.live_set_bg_dialog);
      sKeys.put("layout/live_set_pk_dialog_0", R.layout.live_set_pk_dialog);
      sKeys.put("layout/live_small_window_0", R.layout.live_small_window);
      sKeys.put("layout/luckyevent_entrance_0", R.layout.luckyevent_entrance);
      sKeys.put("layout/one_yuan_call_dialog_0", R.layout.one_yuan_call_dialog);
      sKeys.put("layout/party_layout_0", R.layout.party_layout);
      sKeys.put("layout/party_phone_list_dialog_0", R.layout.party_phone_list_dialog);
      sKeys.put("layout/party_play_dialog_0", R.layout.party_play_dialog);
      sKeys.put("layout/phone_list_dialog_0", R.layout.phone_list_dialog);
      sKeys.put("layout/pk_anchor_0", R.layout.pk_anchor);
      // "layout/pk_apply_layout_0" maps to R.layout.pk_apply_layout. Passing that id to
      // getDataBinder yields internal id 151 and the internalGetViewDataBinding3 case, completing
      // the round trip from tag to binding.
      sKeys.put("layout/pk_apply_layout_0", R.layout.pk_apply_layout);
      sKeys.put("layout/pk_ask_dialog_0", R.layout.pk_ask_dialog);
      sKeys.put("layout/pk_cover_layout_0", R.layout.pk_cover_layout);
      sKeys.put("layout/pk_donate_list_dialog_0", R.layout.pk_donate_list_dialog);
      sKeys.put("layout/pk_donate_mvp_0", R.layout.pk_donate_mvp);
      sKeys.put("layout/pk_donate_user_0", R.layout.pk_donate_user);
      sKeys.put("layout/pk_invite_dialog_layout_0", R.layout.pk_invite_dialog_layout);
      sKeys.put("layout/pk_invite_item_layout_0", R.layout.pk_invite_item_layout);
      sKeys.put("layout/pk_layout_0", R.layout.pk_layout);
      sKeys.put("layout/pk_list_dialog_0", R.layout.pk_list_dialog);
      sKeys.put("layout/pk_props_view_0", R.layout.pk_props_view);
      sKeys.put("layout/pk_round_layout_0", R.layout.pk_round_layout);
      sKeys.put("layout/pk_user_0", R.layout.pk_user);
      sKeys.put("layout/poke_gift_dialog_0", R.layout.poke_gift_dialog);
      sKeys.put("layout/pop_at_0", R.layout.pop_at);
      sKeys.put("layout/pop_open_live_0", R.layout.pop_open_live);
      sKeys.put("layout/pop_party_menu_0", R.layout.pop_party_menu);
      sKeys.put("layout/pop_pk_countdown_0", R.layout.pop_pk_countdown);
      sKeys.put("layout/prop_item_layout_0", R.layout.prop_item_layout);
      sKeys.put("layout/rocket_rule_dialog_0", R.layout.rocket_rule_dialog);
      sKeys.put("layout/song_gift_rank_activity_0", R.layout.song_gift_rank_activity);
      sKeys.put("layout/sz_mask_view_0", R.layout.sz_mask_view);
      sKeys.put("layout/user_dialog_0", R.layout.user_dialog);
      sKeys.put("layout/view_live_room_bg_image_0", R.layout.view_live_room_bg_image);
      sKeys.put("layout/warning_dialog_0", R.layout.warning_dialog);
      sKeys.put("layout/gallarex_high_draw_btn_0", R.layout.gallarex_high_draw_btn);
      sKeys.put("layout/gallarex_high_draw_dialog_0", R.layout.gallarex_high_draw_dialog);
      sKeys.put("layout/giftwall_party_item_0", R.layout.giftwall_party_item);
      sKeys.put("layout/giftwall_party_layout_0", R.layout.giftwall_party_layout);
      sKeys.put("layout/item_live_link_msg_0", R.layout.item_live_link_msg);
      sKeys.put("layout/live_egg_0", R.layout.live_egg);
      sKeys.put("layout/live_phone_wait_list_0", R.layout.live_phone_wait_list);
      sKeys.put("layout/magic_close_confirm_dialog_0", R.layout.magic_close_confirm_dialog);
      sKeys.put("layout/magic_confirm_dialog_0", R.layout.magic_confirm_dialog);
      sKeys.put("layout/magic_synthese_dialog_0", R.layout.magic_synthese_dialog);
      sKeys.put("layout/magic_synthese_item_0", R.layout.magic_synthese_item);
      sKeys.put("layout/party_item_0", R.layout.party_item);
      sKeys.put("layout/wish_banner_0", R.layout.wish_banner);
      sKeys.put("layout/wish_entrance_0", R.layout.wish_entrance);
      sKeys.put("layout/wish_rank_user_0", R.layout.wish_rank_user);
      sKeys.put("layout/wish_week_gift_item_0", R.layout.wish_week_gift_item);
      sKeys.put("layout/wish_week_item_0", R.layout.wish_week_item);
      sKeys.put("layout/wish_week_layout_0", R.layout.wish_week_layout);
      sKeys.put("layout/gallarex_high_drawlist_0", R.layout.gallarex_high_drawlist);
      sKeys.put("layout/gallarex_high_draw_one_0", R.layout.gallarex_high_draw_one);
      // activity_create_live and fragment_live_rules have the highest internal ids, 199 and 200.
      // Their tags resolve here like any other, since this map holds no internal ids at all.
      sKeys.put("layout/activity_create_live_0", R.layout.activity_create_live);
      // A HashMap keeps no order, so where an entry sits in this block makes no difference to
      // lookups. Putting a key a second time would replace the earlier value.
      sKeys.put("layout/fragment_live_rules_0", R.layout.fragment_live_rules);
    }
  }
}
