/*
 * Maps this module's Android layout resource ids to view-binding objects and answers the reverse
 * lookups that a data-binding runtime asks of a mapper. A static SparseIntArray turns each
 * R.layout id into a small internal number. getDataBinder splits that number into blocks of fifty
 * and hands it to one of four switch methods, which check the root view's tag string and construct
 * the matching binding class. Two nested holder classes keep the tag-to-layout map read by
 * getLayoutId and the id-to-name table read by convertBrIdToString. collectDependencies lists
 * mappers from other packages, and every table is filled once during class initialisation and only
 * read afterwards.
 */
package cn.peldarel.tiaoyin.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.databinding.ActivityExprcustomBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ActivityImMatchGuideBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ActivityImMatchingBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ActivityMsgListBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ActivitySelectUserListBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ActivityUserListShareBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ActivityVoiceMatchingBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ActivityVoiceMateChatBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ActivityVoiceMateEvaluateBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ActivityVoiceSeaBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ChatmsgGifExpressLayoutBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ContentAudioBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ContentAudioNewBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ContentAudioShareBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.DialogInviteReplyBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.DialogReplySongBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.DialogVoiceMateNoticeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ExpandEmotionLayoutBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ExpandGifLayoutBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ExpandMoreLayoutBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ExpandViewBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.FragmentChatListBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.FragmentChatUserListBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.FragmentVoiceSeaBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.HeaderHomeRecommendBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.HeaderImMatchBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.HeaderVoiceMateBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.HeadlinenewsItemBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.HeadlinenewsLayoutBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.HeartViewLayoutBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ImMaskVoiceWidgetBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.IncludeItemMsgWhisperMoodBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemChatBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemCsChatBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemCsQuestionOptionBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemCsQuestionViewBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemEvaluationViewBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemExpandGifBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemExprcustomImageBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemGifExpressBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemImageBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemInviteReplyBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemKnownUserBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgAntiSpoofingBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgAudioNewOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgAudioNewOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgAudioOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgAudioOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgCashOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgCashOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgChorusOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgChorusOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgCommonInviteBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgCommonOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgCommonOtherBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgCommonOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgCsImgTxtBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgCsQuestionsBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgDivorceRequestOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgDivorceRequestOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgDmxInviteBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgDmxInviteOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgDmxPlayBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgDmxQuestionBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgDmxResultBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgDmxResultOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgEvaluationBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgEvaluationOptionBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgGifImageOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgGifImageOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgGiftBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgGiftOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgGuessSongBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgGuessSongResultBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgImageOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgImageOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgInteractBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgInteractOptionBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgInviteCardBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgInviteOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgLinkTextOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgLinkTextOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgLiveRoomOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgLiveRoomOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgMainCardOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgMainCardOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgMarryReplyBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgMarryRequestOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgMarryRequestOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgMaskPkEndOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgMaskPkEndOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgMaskPkStartOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgMaskPkStartOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgMindFollowBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgNextGameBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgNoneOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgNoneOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgNothingBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgQinmiguanxiInviteOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgQinmiguanxiInviteOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgRecallBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgRechargeOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgRechargeOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgReportOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgReportOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgSceneChatBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgShareCircleOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgShareCircleOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgShareCvOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgShareCvOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgShareCwOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgShareCwOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgShareOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgShareOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgShareRankOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgShareRankOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgSystemCardBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgSystemTextBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgTextOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgTextOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgTrueLoveInviteBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgTrueLoveOptOppsiteBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgTrueLoveOptOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgTrueLoveUpgradeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgVoiceGuideBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgVoiceOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgVoiceOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgWhiperCardOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgWhisperBottleOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgWhisperBottleOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgWhisperCardOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgWhisperNewCardOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgWhisperNewCardOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgZxhAnsBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgZxhAnsOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgZxhBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgZxhQuestionOppositeBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgZxhQuestionOwnBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemPushGudieBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemZxhQuestionViewBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.LayoutInputBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.MsgTipsBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.PopImMatchSwitchBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ViewMsgDmxInviteBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ViewMsgDmxPlayBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ViewMsgDmxResultBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.WidgetGuessSongPlayerBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.WidgetImMatchWidgetBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ContentAudio1BindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemChatInShareBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.ItemMsgInviteAfterEvaluationBindingImpl;
import cn.peldarel.tiaoyin.im.databinding.LayoutInputExpandBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields of their own, so any two instances answer every query identically. A
 * null from getDataBinder, or 0 from getLayoutId, means the layout or tag is not one of this
 * module's. A known layout whose view carries a wrong tag raises an exception instead of returning
 * null. The tables are written only inside static initialisers, which the JVM runs once under its
 * class-initialisation lock, so any thread that later reads them sees them fully populated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as not found. The value, not its position in this list, picks the
   * switch method: (value - 1) / 50 is 0 for 1 to 50, so this constant is served by
   * internalGetViewDataBinding1. A constant whose value moves across a multiple of fifty needs its
   * case moved into the method for its new block.
   */
  private static final int LAYOUT_ACTIVITYEXPRCUSTOM = 1;

  private static final int LAYOUT_ACTIVITYIMMATCHGUIDE = 2;

  private static final int LAYOUT_ACTIVITYIMMATCHING = 3;

  private static final int LAYOUT_ACTIVITYMSGLIST = 4;

  private static final int LAYOUT_ACTIVITYSELECTUSERLIST = 5;

  private static final int LAYOUT_ACTIVITYUSERLISTSHARE = 6;

  private static final int LAYOUT_ACTIVITYVOICEMATCHING = 7;

  private static final int LAYOUT_ACTIVITYVOICEMATECHAT = 8;

  private static final int LAYOUT_ACTIVITYVOICEMATEEVALUATE = 9;

  private static final int LAYOUT_ACTIVITYVOICESEA = 10;

  private static final int LAYOUT_CHATMSGGIFEXPRESSLAYOUT = 11;

  private static final int LAYOUT_CONTENTAUDIO = 12;

  private static final int LAYOUT_CONTENTAUDIONEW = 13;

  private static final int LAYOUT_CONTENTAUDIOSHARE = 14;

  private static final int LAYOUT_DIALOGINVITEREPLY = 15;

  private static final int LAYOUT_DIALOGREPLYSONG = 16;

  private static final int LAYOUT_DIALOGVOICEMATENOTICE = 17;

  private static final int LAYOUT_EXPANDEMOTIONLAYOUT = 18;

  private static final int LAYOUT_EXPANDGIFLAYOUT = 19;

  private static final int LAYOUT_EXPANDMORELAYOUT = 20;

  private static final int LAYOUT_EXPANDVIEW = 21;

  private static final int LAYOUT_FRAGMENTCHATLIST = 22;

  private static final int LAYOUT_FRAGMENTCHATUSERLIST = 23;

  private static final int LAYOUT_FRAGMENTVOICESEA = 24;

  private static final int LAYOUT_HEADERHOMERECOMMEND = 25;

  private static final int LAYOUT_HEADERIMMATCH = 26;

  private static final int LAYOUT_HEADERVOICEMATE = 27;

  private static final int LAYOUT_HEADLINENEWSITEM = 28;

  private static final int LAYOUT_HEADLINENEWSLAYOUT = 29;

  private static final int LAYOUT_HEARTVIEWLAYOUT = 30;

  /**
   * Value 31 is followed by 33. No constant and no lookup entry holds 32, so getDataBinder can
   * never produce it. Routing depends only on which block of fifty a value falls in, so the gap
   * changes nothing.
   */
  private static final int LAYOUT_IMMASKVOICEWIDGET = 31;


  /**
   * This is the 32nd constant declared but carries the value 33. It still lies between 1 and 50,
   * so its case belongs in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_INCLUDEITEMMSGWHISPERMOOD = 33;

  private static final int LAYOUT_ITEMCHAT = 34;

  private static final int LAYOUT_ITEMCSCHAT = 35;

  private static final int LAYOUT_ITEMCSQUESTIONOPTION = 36;

  private static final int LAYOUT_ITEMCSQUESTIONVIEW = 37;

  private static final int LAYOUT_ITEMEVALUATIONVIEW = 38;

  private static final int LAYOUT_ITEMEXPANDGIF = 39;

  private static final int LAYOUT_ITEMEXPRCUSTOMIMAGE = 40;

  private static final int LAYOUT_ITEMGIFEXPRESS = 41;

  private static final int LAYOUT_ITEMIMAGE = 42;

  private static final int LAYOUT_ITEMINVITEREPLY = 43;

  private static final int LAYOUT_ITEMKNOWNUSER = 44;

  private static final int LAYOUT_ITEMMSGANTISPOOFING = 45;

  private static final int LAYOUT_ITEMMSGAUDIONEWOPPOSITE = 46;

  private static final int LAYOUT_ITEMMSGAUDIONEWOWN = 47;

  private static final int LAYOUT_ITEMMSGAUDIOOPPOSITE = 48;

  private static final int LAYOUT_ITEMMSGAUDIOOWN = 49;

  /**
   * 50 is the last value of the first block, because (50 - 1) / 50 = 0. Its case is therefore the
   * final one in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMMSGCASHOPPOSITE = 50;

  /**
   * 51 opens the second block, because (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding2.
   * As a result the two cash layouts, numbered 50 and 51, are served by different methods.
   */
  private static final int LAYOUT_ITEMMSGCASHOWN = 51;

  private static final int LAYOUT_ITEMMSGCHORUSOPPOSITE = 52;

  private static final int LAYOUT_ITEMMSGCHORUSOWN = 53;

  private static final int LAYOUT_ITEMMSGCOMMONINVITE = 54;

  private static final int LAYOUT_ITEMMSGCOMMONOPPOSITE = 55;

  private static final int LAYOUT_ITEMMSGCOMMONOTHER = 56;

  private static final int LAYOUT_ITEMMSGCOMMONOWN = 57;

  private static final int LAYOUT_ITEMMSGCSIMGTXT = 58;

  private static final int LAYOUT_ITEMMSGCSQUESTIONS = 59;

  private static final int LAYOUT_ITEMMSGDIVORCEREQUESTOPPOSITE = 60;

  private static final int LAYOUT_ITEMMSGDIVORCEREQUESTOWN = 61;

  private static final int LAYOUT_ITEMMSGDMXINVITE = 62;

  private static final int LAYOUT_ITEMMSGDMXINVITEOPPOSITE = 63;

  private static final int LAYOUT_ITEMMSGDMXPLAY = 64;

  private static final int LAYOUT_ITEMMSGDMXQUESTION = 65;

  private static final int LAYOUT_ITEMMSGDMXRESULT = 66;

  private static final int LAYOUT_ITEMMSGDMXRESULTOPPOSITE = 67;

  private static final int LAYOUT_ITEMMSGEVALUATION = 68;

  private static final int LAYOUT_ITEMMSGEVALUATIONOPTION = 69;

  private static final int LAYOUT_ITEMMSGGIFIMAGEOPPOSITE = 70;

  private static final int LAYOUT_ITEMMSGGIFIMAGEOWN = 71;

  private static final int LAYOUT_ITEMMSGGIFT = 72;

  private static final int LAYOUT_ITEMMSGGIFTOPPOSITE = 73;

  private static final int LAYOUT_ITEMMSGGUESSSONG = 74;

  private static final int LAYOUT_ITEMMSGGUESSSONGRESULT = 75;

  private static final int LAYOUT_ITEMMSGIMAGEOPPOSITE = 76;

  private static final int LAYOUT_ITEMMSGIMAGEOWN = 77;

  private static final int LAYOUT_ITEMMSGINTERACT = 78;

  private static final int LAYOUT_ITEMMSGINTERACTOPTION = 79;

  private static final int LAYOUT_ITEMMSGINVITECARD = 80;

  private static final int LAYOUT_ITEMMSGINVITEOPPOSITE = 81;

  private static final int LAYOUT_ITEMMSGLINKTEXTOPPOSITE = 82;

  private static final int LAYOUT_ITEMMSGLINKTEXTOWN = 83;

  private static final int LAYOUT_ITEMMSGLIVEROOMOPPOSITE = 84;

  private static final int LAYOUT_ITEMMSGLIVEROOMOWN = 85;

  private static final int LAYOUT_ITEMMSGMAINCARDOPPOSITE = 86;

  private static final int LAYOUT_ITEMMSGMAINCARDOWN = 87;

  private static final int LAYOUT_ITEMMSGMARRYREPLY = 88;

  private static final int LAYOUT_ITEMMSGMARRYREQUESTOPPOSITE = 89;

  private static final int LAYOUT_ITEMMSGMARRYREQUESTOWN = 90;

  private static final int LAYOUT_ITEMMSGMASKPKENDOPPOSITE = 91;

  private static final int LAYOUT_ITEMMSGMASKPKENDOWN = 92;

  private static final int LAYOUT_ITEMMSGMASKPKSTARTOPPOSITE = 93;

  private static final int LAYOUT_ITEMMSGMASKPKSTARTOWN = 94;

  private static final int LAYOUT_ITEMMSGMINDFOLLOW = 95;

  private static final int LAYOUT_ITEMMSGNEXTGAME = 96;

  private static final int LAYOUT_ITEMMSGNONEOPPOSITE = 97;

  private static final int LAYOUT_ITEMMSGNONEOWN = 98;

  private static final int LAYOUT_ITEMMSGNOTHING = 99;

  /**
   * 100 closes the second block. In (100 - 1) / 50, integer division discards the remainder 49 and
   * leaves 1.
   */
  private static final int LAYOUT_ITEMMSGQINMIGUANXIINVITEOPPOSITE = 100;

  /**
   * 101 is the first value for which (value - 1) / 50 reaches 2, so it opens
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMMSGQINMIGUANXIINVITEOWN = 101;

  private static final int LAYOUT_ITEMMSGRECALL = 102;

  private static final int LAYOUT_ITEMMSGRECHARGEOPPOSITE = 103;

  private static final int LAYOUT_ITEMMSGRECHARGEOWN = 104;


  /**
   * After 104 the next value is 106. No layout maps to 105, and the third switch method has no
   * case for it.
   */
  private static final int LAYOUT_ITEMMSGREPORTOPPOSITE = 106;

  private static final int LAYOUT_ITEMMSGREPORTOWN = 107;

  private static final int LAYOUT_ITEMMSGSCENECHAT = 108;

  private static final int LAYOUT_ITEMMSGSHARECIRCLEOPPOSITE = 109;

  private static final int LAYOUT_ITEMMSGSHARECIRCLEOWN = 110;

  private static final int LAYOUT_ITEMMSGSHARECVOPPOSITE = 111;

  private static final int LAYOUT_ITEMMSGSHARECVOWN = 112;

  private static final int LAYOUT_ITEMMSGSHARECWOPPOSITE = 113;

  private static final int LAYOUT_ITEMMSGSHARECWOWN = 114;

  private static final int LAYOUT_ITEMMSGSHAREOPPOSITE = 115;

  private static final int LAYOUT_ITEMMSGSHAREOWN = 116;

  private static final int LAYOUT_ITEMMSGSHARERANKOPPOSITE = 117;

  private static final int LAYOUT_ITEMMSGSHARERANKOWN = 118;

  private static final int LAYOUT_ITEMMSGSYSTEMCARD = 119;

  private static final int LAYOUT_ITEMMSGSYSTEMTEXT = 120;

  private static final int LAYOUT_ITEMMSGTEXTOPPOSITE = 121;

  private static final int LAYOUT_ITEMMSGTEXTOWN = 122;

  private static final int LAYOUT_ITEMMSGTRUELOVEINVITE = 123;

  private static final int LAYOUT_ITEMMSGTRUELOVEOPTOPPSITE = 124;

  private static final int LAYOUT_ITEMMSGTRUELOVEOPTOWN = 125;

  private static final int LAYOUT_ITEMMSGTRUELOVEUPGRADE = 126;

  private static final int LAYOUT_ITEMMSGVOICEGUIDE = 127;

  private static final int LAYOUT_ITEMMSGVOICEOPPOSITE = 128;

  private static final int LAYOUT_ITEMMSGVOICEOWN = 129;

  private static final int LAYOUT_ITEMMSGWHIPERCARDOPPOSITE = 130;

  private static final int LAYOUT_ITEMMSGWHISPERBOTTLEOPPOSITE = 131;

  private static final int LAYOUT_ITEMMSGWHISPERBOTTLEOWN = 132;

  private static final int LAYOUT_ITEMMSGWHISPERCARDOWN = 133;

  private static final int LAYOUT_ITEMMSGWHISPERNEWCARDOPPOSITE = 134;

  private static final int LAYOUT_ITEMMSGWHISPERNEWCARDOWN = 135;

  private static final int LAYOUT_ITEMMSGZXH = 136;

  private static final int LAYOUT_ITEMMSGZXHANS = 137;

  private static final int LAYOUT_ITEMMSGZXHANSOPPOSITE = 138;


  /**
   * 139 is skipped between 138 and 140, the last gap in the numbering. It lies inside the third
   * block, but the lookup table never yields it, so the third switch never receives it.
   */
  private static final int LAYOUT_ITEMMSGZXHQUESTIONOPPOSITE = 140;

  private static final int LAYOUT_ITEMMSGZXHQUESTIONOWN = 141;

  private static final int LAYOUT_ITEMPUSHGUDIE = 142;

  private static final int LAYOUT_ITEMZXHQUESTIONVIEW = 143;

  private static final int LAYOUT_LAYOUTINPUT = 144;

  private static final int LAYOUT_MSGTIPS = 145;

  private static final int LAYOUT_POPIMMATCHSWITCH = 146;

  private static final int LAYOUT_VIEWMSGDMXINVITE = 147;

  private static final int LAYOUT_VIEWMSGDMXPLAY = 148;

  private static final int LAYOUT_VIEWMSGDMXRESULT = 149;

  /**
   * 150 is the last value handled by internalGetViewDataBinding3, because (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_WIDGETGUESSSONGPLAYER = 150;

  /**
   * 151 starts the fourth block: (151 - 1) / 50 = 3 routes it to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_WIDGETIMMATCHWIDGET = 151;

  /**
   * This constant and the three below are numbered after widget_im_match_widget rather than beside
   * content_audio and content_audio_new (12 and 13). Their cases therefore sit in
   * internalGetViewDataBinding4 with the other values above 150. Every lookup goes by value, so
   * their place in the list has no other effect.
   */
  private static final int LAYOUT_CONTENTAUDIO1 = 152;

  private static final int LAYOUT_ITEMCHATINSHARE = 153;

  private static final int LAYOUT_ITEMMSGINVITEAFTEREVALUATION = 154;

  /**
   * 155 is the highest value. The fourth switch method can be reached by values up to 200, since
   * (200 - 1) / 50 = 3. A value of 201 gives 4, which getDataBinder's switch does not list, so it
   * would return null.
   */
  private static final int LAYOUT_LAYOUTINPUTEXPAND = 155;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so lookups box nothing. get on an absent key
   * returns 0, which getDataBinder rejects. The constructor argument is only an initial capacity,
   * and the array grows when more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(151);

  static {
    // Runs once, when the class is first initialised, before any method can read the table.
    // Insertion order does not affect lookups because the array sorts its keys itself. Putting the
    // same R.layout id twice would keep only the later internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exprcustom, LAYOUT_ACTIVITYEXPRCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_match_guide, LAYOUT_ACTIVITYIMMATCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_matching, LAYOUT_ACTIVITYIMMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_list, LAYOUT_ACTIVITYMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_user_list, LAYOUT_ACTIVITYSELECTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list_share, LAYOUT_ACTIVITYUSERLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_matching, LAYOUT_ACTIVITYVOICEMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_mate_chat, LAYOUT_ACTIVITYVOICEMATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_mate_evaluate, LAYOUT_ACTIVITYVOICEMATEEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_sea, LAYOUT_ACTIVITYVOICESEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatmsg_gif_express_layout, LAYOUT_CHATMSGGIFEXPRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_audio, LAYOUT_CONTENTAUDIO);
    // content_audio_new and content_audio_share take 13 and 14 next to content_audio.
    // content_audio1 is a separate resource with its own entry near the end of this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_audio_new, LAYOUT_CONTENTAUDIONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_audio_share, LAYOUT_CONTENTAUDIOSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_reply, LAYOUT_DIALOGINVITEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reply_song, LAYOUT_DIALOGREPLYSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_mate_notice, LAYOUT_DIALOGVOICEMATENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expand_emotion_layout, LAYOUT_EXPANDEMOTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expand_gif_layout, LAYOUT_EXPANDGIFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expand_more_layout, LAYOUT_EXPANDMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expand_view, LAYOUT_EXPANDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_user_list, LAYOUT_FRAGMENTCHATUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_sea, LAYOUT_FRAGMENTVOICESEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_recommend, LAYOUT_HEADERHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_im_match, LAYOUT_HEADERIMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_voice_mate, LAYOUT_HEADERVOICEMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headlinenews_item, LAYOUT_HEADLINENEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headlinenews_layout, LAYOUT_HEADLINENEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heart_view_layout, LAYOUT_HEARTVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_mask_voice_widget, LAYOUT_IMMASKVOICEWIDGET);
    // Maps to 33, the first internal number after the unused 32.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_msg_whisper_mood, LAYOUT_INCLUDEITEMMSGWHISPERMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cs_chat, LAYOUT_ITEMCSCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cs_question_option, LAYOUT_ITEMCSQUESTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cs_question_view, LAYOUT_ITEMCSQUESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation_view, LAYOUT_ITEMEVALUATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expand_gif, LAYOUT_ITEMEXPANDGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exprcustom_image, LAYOUT_ITEMEXPRCUSTOMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gif_express, LAYOUT_ITEMGIFEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_reply, LAYOUT_ITEMINVITEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_known_user, LAYOUT_ITEMKNOWNUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_anti_spoofing, LAYOUT_ITEMMSGANTISPOOFING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_audio_new_opposite, LAYOUT_ITEMMSGAUDIONEWOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_audio_new_own, LAYOUT_ITEMMSGAUDIONEWOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_audio_opposite, LAYOUT_ITEMMSGAUDIOOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_audio_own, LAYOUT_ITEMMSGAUDIOOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_cash_opposite, LAYOUT_ITEMMSGCASHOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_cash_own, LAYOUT_ITEMMSGCASHOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_chorus_opposite, LAYOUT_ITEMMSGCHORUSOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_chorus_own, LAYOUT_ITEMMSGCHORUSOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_common_invite, LAYOUT_ITEMMSGCOMMONINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_common_opposite, LAYOUT_ITEMMSGCOMMONOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_common_other, LAYOUT_ITEMMSGCOMMONOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_common_own, LAYOUT_ITEMMSGCOMMONOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_cs_img_txt, LAYOUT_ITEMMSGCSIMGTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_cs_questions, LAYOUT_ITEMMSGCSQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_divorce_request_opposite, LAYOUT_ITEMMSGDIVORCEREQUESTOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_divorce_request_own, LAYOUT_ITEMMSGDIVORCEREQUESTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_dmx_invite, LAYOUT_ITEMMSGDMXINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_dmx_invite_opposite, LAYOUT_ITEMMSGDMXINVITEOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_dmx_play, LAYOUT_ITEMMSGDMXPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_dmx_question, LAYOUT_ITEMMSGDMXQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_dmx_result, LAYOUT_ITEMMSGDMXRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_dmx_result_opposite, LAYOUT_ITEMMSGDMXRESULTOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_evaluation, LAYOUT_ITEMMSGEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_evaluation_option, LAYOUT_ITEMMSGEVALUATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_gif_image_opposite, LAYOUT_ITEMMSGGIFIMAGEOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_gif_image_own, LAYOUT_ITEMMSGGIFIMAGEOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_gift, LAYOUT_ITEMMSGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_gift_opposite, LAYOUT_ITEMMSGGIFTOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_guess_song, LAYOUT_ITEMMSGGUESSSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_guess_song_result, LAYOUT_ITEMMSGGUESSSONGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_image_opposite, LAYOUT_ITEMMSGIMAGEOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_image_own, LAYOUT_ITEMMSGIMAGEOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_interact, LAYOUT_ITEMMSGINTERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_interact_option, LAYOUT_ITEMMSGINTERACTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_invite_card, LAYOUT_ITEMMSGINVITECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_invite_opposite, LAYOUT_ITEMMSGINVITEOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_link_text_opposite, LAYOUT_ITEMMSGLINKTEXTOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_link_text_own, LAYOUT_ITEMMSGLINKTEXTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_live_room_opposite, LAYOUT_ITEMMSGLIVEROOMOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_live_room_own, LAYOUT_ITEMMSGLIVEROOMOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_main_card_opposite, LAYOUT_ITEMMSGMAINCARDOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_main_card_own, LAYOUT_ITEMMSGMAINCARDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_marry_reply, LAYOUT_ITEMMSGMARRYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_marry_request_opposite, LAYOUT_ITEMMSGMARRYREQUESTOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_marry_request_own, LAYOUT_ITEMMSGMARRYREQUESTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_mask_pk_end_opposite, LAYOUT_ITEMMSGMASKPKENDOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_mask_pk_end_own, LAYOUT_ITEMMSGMASKPKENDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_mask_pk_start_opposite, LAYOUT_ITEMMSGMASKPKSTARTOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_mask_pk_start_own, LAYOUT_ITEMMSGMASKPKSTARTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_mind_follow, LAYOUT_ITEMMSGMINDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_next_game, LAYOUT_ITEMMSGNEXTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_none_opposite, LAYOUT_ITEMMSGNONEOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_none_own, LAYOUT_ITEMMSGNONEOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_nothing, LAYOUT_ITEMMSGNOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_qinmiguanxi_invite_opposite, LAYOUT_ITEMMSGQINMIGUANXIINVITEOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_qinmiguanxi_invite_own, LAYOUT_ITEMMSGQINMIGUANXIINVITEOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_recall, LAYOUT_ITEMMSGRECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_recharge_opposite, LAYOUT_ITEMMSGRECHARGEOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_recharge_own, LAYOUT_ITEMMSGRECHARGEOWN);
    // Maps to 106, the value after the unused 105. (106 - 1) / 50 = 2 keeps this layout in the
    // third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_report_opposite, LAYOUT_ITEMMSGREPORTOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_report_own, LAYOUT_ITEMMSGREPORTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_scene_chat, LAYOUT_ITEMMSGSCENECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_share_circle_opposite, LAYOUT_ITEMMSGSHARECIRCLEOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_share_circle_own, LAYOUT_ITEMMSGSHARECIRCLEOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_share_cv_opposite, LAYOUT_ITEMMSGSHARECVOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_share_cv_own, LAYOUT_ITEMMSGSHARECVOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_share_cw_opposite, LAYOUT_ITEMMSGSHARECWOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_share_cw_own, LAYOUT_ITEMMSGSHARECWOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_share_opposite, LAYOUT_ITEMMSGSHAREOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_share_own, LAYOUT_ITEMMSGSHAREOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_share_rank_opposite, LAYOUT_ITEMMSGSHARERANKOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_share_rank_own, LAYOUT_ITEMMSGSHARERANKOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_system_card, LAYOUT_ITEMMSGSYSTEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_system_text, LAYOUT_ITEMMSGSYSTEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_text_opposite, LAYOUT_ITEMMSGTEXTOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_text_own, LAYOUT_ITEMMSGTEXTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_true_love_invite, LAYOUT_ITEMMSGTRUELOVEINVITE);
    // The resource name, the tag tested in internalGetViewDataBinding3, the error message and the
    // key in InnerLayoutIdLookup all use the spelling 'oppsite'. All four must stay identical,
    // because the tag test is an exact string match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_true_love_opt_oppsite, LAYOUT_ITEMMSGTRUELOVEOPTOPPSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_true_love_opt_own, LAYOUT_ITEMMSGTRUELOVEOPTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_true_love_upgrade, LAYOUT_ITEMMSGTRUELOVEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_voice_guide, LAYOUT_ITEMMSGVOICEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_voice_opposite, LAYOUT_ITEMMSGVOICEOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_voice_own, LAYOUT_ITEMMSGVOICEOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_whiper_card_opposite, LAYOUT_ITEMMSGWHIPERCARDOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_whisper_bottle_opposite, LAYOUT_ITEMMSGWHISPERBOTTLEOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_whisper_bottle_own, LAYOUT_ITEMMSGWHISPERBOTTLEOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_whisper_card_own, LAYOUT_ITEMMSGWHISPERCARDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_whisper_new_card_opposite, LAYOUT_ITEMMSGWHISPERNEWCARDOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_whisper_new_card_own, LAYOUT_ITEMMSGWHISPERNEWCARDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_zxh, LAYOUT_ITEMMSGZXH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_zxh_ans, LAYOUT_ITEMMSGZXHANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_zxh_ans_opposite, LAYOUT_ITEMMSGZXHANSOPPOSITE);
    // Maps to 140, the value after the unused 139.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_zxh_question_opposite, LAYOUT_ITEMMSGZXHQUESTIONOPPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_zxh_question_own, LAYOUT_ITEMMSGZXHQUESTIONOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push_gudie, LAYOUT_ITEMPUSHGUDIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zxh_question_view, LAYOUT_ITEMZXHQUESTIONVIEW);
    // layout_input maps to 144, in the third block. The similarly named layout_input_expand maps
    // to 155 and is handled by the fourth method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input, LAYOUT_LAYOUTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_tips, LAYOUT_MSGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_im_match_switch, LAYOUT_POPIMMATCHSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_msg_dmx_invite, LAYOUT_VIEWMSGDMXINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_msg_dmx_play, LAYOUT_VIEWMSGDMXPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_msg_dmx_result, LAYOUT_VIEWMSGDMXRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_guess_song_player, LAYOUT_WIDGETGUESSSONGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_im_match_widget, LAYOUT_WIDGETIMMATCHWIDGET);
    // These last four entries map to 152 through 155, so internalGetViewDataBinding4 handles them.
    // Placing them at the end of the block has no effect on lookup order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_audio1, LAYOUT_CONTENTAUDIO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_in_share, LAYOUT_ITEMCHATINSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_invite_after_evaluation, LAYOUT_ITEMMSGINVITEAFTEREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_expand, LAYOUT_LAYOUTINPUTEXPAND);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts exactly one tag of the form
   * 'layout/<name>_0' and passes component and view unchanged to the binding constructor. Any
   * other tag throws IllegalArgumentException naming the layout and the tag received. equals is
   * called on the literal, so a tag that is not a String, or is spelled differently, fails the
   * test and reaches the throw; it never causes a ClassCastException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The tag check sits inside each case, so only the tag of the layout already chosen by
    // resource id is accepted. A view inflated from one layout but passed in under another
    // layout's id is rejected, not bound with the wrong class.
    switch(internalId) {
      // Worked example: R.layout.activity_exprcustom maps to 1, and (1 - 1) / 50 = 0 routes it
      // here. A root tag of 'layout/activity_exprcustom_0' yields a new
      // ActivityExprcustomBindingImpl. The tag 'layout/activity_exprcustom_1' would reach the
      // throw below.
      case  LAYOUT_ACTIVITYEXPRCUSTOM: {
        if ("layout/activity_exprcustom_0".equals(tag)) {
          return new ActivityExprcustomBindingImpl(component, view);
        }
        // The message is built by string concatenation, so the received tag appears through its
        // toString. getDataBinder has already rejected a null tag before any case can be reached.
        throw new IllegalArgumentException("The tag for activity_exprcustom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMMATCHGUIDE: {
        if ("layout/activity_im_match_guide_0".equals(tag)) {
          return new ActivityImMatchGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_match_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMMATCHING: {
        if ("layout/activity_im_matching_0".equals(tag)) {
          return new ActivityImMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGLIST: {
        if ("layout/activity_msg_list_0".equals(tag)) {
          return new ActivityMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTUSERLIST: {
        if ("layout/activity_select_user_list_0".equals(tag)) {
          return new ActivitySelectUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLISTSHARE: {
        if ("layout/activity_user_list_share_0".equals(tag)) {
          return new ActivityUserListShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_list_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEMATCHING: {
        if ("layout/activity_voice_matching_0".equals(tag)) {
          return new ActivityVoiceMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEMATECHAT: {
        if ("layout/activity_voice_mate_chat_0".equals(tag)) {
          return new ActivityVoiceMateChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_mate_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEMATEEVALUATE: {
        if ("layout/activity_voice_mate_evaluate_0".equals(tag)) {
          return new ActivityVoiceMateEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_mate_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICESEA: {
        if ("layout/activity_voice_sea_0".equals(tag)) {
          return new ActivityVoiceSeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_sea is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMSGGIFEXPRESSLAYOUT: {
        if ("layout/chatmsg_gif_express_layout_0".equals(tag)) {
          return new ChatmsgGifExpressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatmsg_gif_express_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTAUDIO: {
        if ("layout/content_audio_0".equals(tag)) {
          return new ContentAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTAUDIONEW: {
        if ("layout/content_audio_new_0".equals(tag)) {
          return new ContentAudioNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_audio_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTAUDIOSHARE: {
        if ("layout/content_audio_share_0".equals(tag)) {
          return new ContentAudioShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_audio_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEREPLY: {
        if ("layout/dialog_invite_reply_0".equals(tag)) {
          return new DialogInviteReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPLYSONG: {
        if ("layout/dialog_reply_song_0".equals(tag)) {
          return new DialogReplySongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply_song is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEMATENOTICE: {
        if ("layout/dialog_voice_mate_notice_0".equals(tag)) {
          return new DialogVoiceMateNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_mate_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPANDEMOTIONLAYOUT: {
        if ("layout/expand_emotion_layout_0".equals(tag)) {
          return new ExpandEmotionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expand_emotion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPANDGIFLAYOUT: {
        if ("layout/expand_gif_layout_0".equals(tag)) {
          return new ExpandGifLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expand_gif_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPANDMORELAYOUT: {
        if ("layout/expand_more_layout_0".equals(tag)) {
          return new ExpandMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expand_more_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPANDVIEW: {
        if ("layout/expand_view_0".equals(tag)) {
          return new ExpandViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expand_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATLIST: {
        if ("layout/fragment_chat_list_0".equals(tag)) {
          return new FragmentChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATUSERLIST: {
        if ("layout/fragment_chat_user_list_0".equals(tag)) {
          return new FragmentChatUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICESEA: {
        if ("layout/fragment_voice_sea_0".equals(tag)) {
          return new FragmentVoiceSeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_sea is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOMERECOMMEND: {
        if ("layout/header_home_recommend_0".equals(tag)) {
          return new HeaderHomeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERIMMATCH: {
        if ("layout/header_im_match_0".equals(tag)) {
          return new HeaderImMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_im_match is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVOICEMATE: {
        if ("layout/header_voice_mate_0".equals(tag)) {
          return new HeaderVoiceMateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_voice_mate is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADLINENEWSITEM: {
        if ("layout/headlinenews_item_0".equals(tag)) {
          return new HeadlinenewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headlinenews_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADLINENEWSLAYOUT: {
        if ("layout/headlinenews_layout_0".equals(tag)) {
          return new HeadlinenewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headlinenews_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEARTVIEWLAYOUT: {
        if ("layout/heart_view_layout_0".equals(tag)) {
          return new HeartViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for heart_view_layout is invalid. Received: " + tag);
      }
      // The case for 31 is followed directly by the case for 33. The switch lists only the values
      // the lookup table can produce.
      case  LAYOUT_IMMASKVOICEWIDGET: {
        if ("layout/im_mask_voice_widget_0".equals(tag)) {
          return new ImMaskVoiceWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_mask_voice_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMMSGWHISPERMOOD: {
        if ("layout/include_item_msg_whisper_mood_0".equals(tag)) {
          return new IncludeItemMsgWhisperMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_msg_whisper_mood is invalid. Received: " + tag);
      }
      // Case 34, item_chat. Its tag 'layout/item_chat_0' is distinct from
      // 'layout/item_chat_in_share_0', and equals compares whole strings, so a view of either
      // layout cannot pass the other's check.
      case  LAYOUT_ITEMCHAT: {
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCSCHAT: {
        if ("layout/item_cs_chat_0".equals(tag)) {
          return new ItemCsChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cs_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCSQUESTIONOPTION: {
        if ("layout/item_cs_question_option_0".equals(tag)) {
          return new ItemCsQuestionOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cs_question_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCSQUESTIONVIEW: {
        if ("layout/item_cs_question_view_0".equals(tag)) {
          return new ItemCsQuestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cs_question_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATIONVIEW: {
        if ("layout/item_evaluation_view_0".equals(tag)) {
          return new ItemEvaluationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPANDGIF: {
        if ("layout/item_expand_gif_0".equals(tag)) {
          return new ItemExpandGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expand_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPRCUSTOMIMAGE: {
        if ("layout/item_exprcustom_image_0".equals(tag)) {
          return new ItemExprcustomImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exprcustom_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFEXPRESS: {
        if ("layout/item_gif_express_0".equals(tag)) {
          return new ItemGifExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gif_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEREPLY: {
        if ("layout/item_invite_reply_0".equals(tag)) {
          return new ItemInviteReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWNUSER: {
        if ("layout/item_known_user_0".equals(tag)) {
          return new ItemKnownUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_known_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGANTISPOOFING: {
        if ("layout/item_msg_anti_spoofing_0".equals(tag)) {
          return new ItemMsgAntiSpoofingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_anti_spoofing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGAUDIONEWOPPOSITE: {
        if ("layout/item_msg_audio_new_opposite_0".equals(tag)) {
          return new ItemMsgAudioNewOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_audio_new_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGAUDIONEWOWN: {
        if ("layout/item_msg_audio_new_own_0".equals(tag)) {
          return new ItemMsgAudioNewOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_audio_new_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGAUDIOOPPOSITE: {
        if ("layout/item_msg_audio_opposite_0".equals(tag)) {
          return new ItemMsgAudioOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_audio_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGAUDIOOWN: {
        if ("layout/item_msg_audio_own_0".equals(tag)) {
          return new ItemMsgAudioOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_audio_own is invalid. Received: " + tag);
      }
      // Case 50 is the highest value this method serves. The next layout, item_msg_cash_own, is
      // handled by internalGetViewDataBinding2.
      case  LAYOUT_ITEMMSGCASHOPPOSITE: {
        if ("layout/item_msg_cash_opposite_0".equals(tag)) {
          return new ItemMsgCashOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_cash_opposite is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. getDataBinder's block routing sends each
    // value from the lookup table to the method that lists it, so the table's values never arrive
    // here. Null tells the caller that no binding was made.
    return null;
  }

  /**
   * Applies the same contract as internalGetViewDataBinding1 to internal numbers 51 to 100. An
   * exact tag match builds the binding, and a mismatch throws IllegalArgumentException. The four
   * switch methods share no state and each holds at most fifty cases.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 51 is the smallest value that reaches this method: (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMMSGCASHOWN: {
        if ("layout/item_msg_cash_own_0".equals(tag)) {
          return new ItemMsgCashOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_cash_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGCHORUSOPPOSITE: {
        if ("layout/item_msg_chorus_opposite_0".equals(tag)) {
          return new ItemMsgChorusOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_chorus_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGCHORUSOWN: {
        if ("layout/item_msg_chorus_own_0".equals(tag)) {
          return new ItemMsgChorusOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_chorus_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGCOMMONINVITE: {
        if ("layout/item_msg_common_invite_0".equals(tag)) {
          return new ItemMsgCommonInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_common_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGCOMMONOPPOSITE: {
        if ("layout/item_msg_common_opposite_0".equals(tag)) {
          return new ItemMsgCommonOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_common_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGCOMMONOTHER: {
        if ("layout/item_msg_common_other_0".equals(tag)) {
          return new ItemMsgCommonOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_common_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGCOMMONOWN: {
        if ("layout/item_msg_common_own_0".equals(tag)) {
          return new ItemMsgCommonOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_common_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGCSIMGTXT: {
        if ("layout/item_msg_cs_img_txt_0".equals(tag)) {
          return new ItemMsgCsImgTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_cs_img_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGCSQUESTIONS: {
        if ("layout/item_msg_cs_questions_0".equals(tag)) {
          return new ItemMsgCsQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_cs_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGDIVORCEREQUESTOPPOSITE: {
        if ("layout/item_msg_divorce_request_opposite_0".equals(tag)) {
          return new ItemMsgDivorceRequestOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_divorce_request_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGDIVORCEREQUESTOWN: {
        if ("layout/item_msg_divorce_request_own_0".equals(tag)) {
          return new ItemMsgDivorceRequestOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_divorce_request_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGDMXINVITE: {
        if ("layout/item_msg_dmx_invite_0".equals(tag)) {
          return new ItemMsgDmxInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_dmx_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGDMXINVITEOPPOSITE: {
        if ("layout/item_msg_dmx_invite_opposite_0".equals(tag)) {
          return new ItemMsgDmxInviteOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_dmx_invite_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGDMXPLAY: {
        if ("layout/item_msg_dmx_play_0".equals(tag)) {
          return new ItemMsgDmxPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_dmx_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGDMXQUESTION: {
        if ("layout/item_msg_dmx_question_0".equals(tag)) {
          return new ItemMsgDmxQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_dmx_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGDMXRESULT: {
        if ("layout/item_msg_dmx_result_0".equals(tag)) {
          return new ItemMsgDmxResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_dmx_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGDMXRESULTOPPOSITE: {
        if ("layout/item_msg_dmx_result_opposite_0".equals(tag)) {
          return new ItemMsgDmxResultOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_dmx_result_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGEVALUATION: {
        if ("layout/item_msg_evaluation_0".equals(tag)) {
          return new ItemMsgEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGEVALUATIONOPTION: {
        if ("layout/item_msg_evaluation_option_0".equals(tag)) {
          return new ItemMsgEvaluationOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_evaluation_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGGIFIMAGEOPPOSITE: {
        if ("layout/item_msg_gif_image_opposite_0".equals(tag)) {
          return new ItemMsgGifImageOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_gif_image_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGGIFIMAGEOWN: {
        if ("layout/item_msg_gif_image_own_0".equals(tag)) {
          return new ItemMsgGifImageOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_gif_image_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGGIFT: {
        if ("layout/item_msg_gift_0".equals(tag)) {
          return new ItemMsgGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGGIFTOPPOSITE: {
        if ("layout/item_msg_gift_opposite_0".equals(tag)) {
          return new ItemMsgGiftOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_gift_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGGUESSSONG: {
        if ("layout/item_msg_guess_song_0".equals(tag)) {
          return new ItemMsgGuessSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_guess_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGGUESSSONGRESULT: {
        if ("layout/item_msg_guess_song_result_0".equals(tag)) {
          return new ItemMsgGuessSongResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_guess_song_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGIMAGEOPPOSITE: {
        if ("layout/item_msg_image_opposite_0".equals(tag)) {
          return new ItemMsgImageOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_image_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGIMAGEOWN: {
        if ("layout/item_msg_image_own_0".equals(tag)) {
          return new ItemMsgImageOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_image_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGINTERACT: {
        if ("layout/item_msg_interact_0".equals(tag)) {
          return new ItemMsgInteractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_interact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGINTERACTOPTION: {
        if ("layout/item_msg_interact_option_0".equals(tag)) {
          return new ItemMsgInteractOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_interact_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGINVITECARD: {
        if ("layout/item_msg_invite_card_0".equals(tag)) {
          return new ItemMsgInviteCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_invite_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGINVITEOPPOSITE: {
        if ("layout/item_msg_invite_opposite_0".equals(tag)) {
          return new ItemMsgInviteOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_invite_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGLINKTEXTOPPOSITE: {
        if ("layout/item_msg_link_text_opposite_0".equals(tag)) {
          return new ItemMsgLinkTextOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_link_text_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGLINKTEXTOWN: {
        if ("layout/item_msg_link_text_own_0".equals(tag)) {
          return new ItemMsgLinkTextOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_link_text_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGLIVEROOMOPPOSITE: {
        if ("layout/item_msg_live_room_opposite_0".equals(tag)) {
          return new ItemMsgLiveRoomOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_live_room_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGLIVEROOMOWN: {
        if ("layout/item_msg_live_room_own_0".equals(tag)) {
          return new ItemMsgLiveRoomOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_live_room_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGMAINCARDOPPOSITE: {
        if ("layout/item_msg_main_card_opposite_0".equals(tag)) {
          return new ItemMsgMainCardOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_main_card_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGMAINCARDOWN: {
        if ("layout/item_msg_main_card_own_0".equals(tag)) {
          return new ItemMsgMainCardOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_main_card_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGMARRYREPLY: {
        if ("layout/item_msg_marry_reply_0".equals(tag)) {
          return new ItemMsgMarryReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_marry_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGMARRYREQUESTOPPOSITE: {
        if ("layout/item_msg_marry_request_opposite_0".equals(tag)) {
          return new ItemMsgMarryRequestOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_marry_request_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGMARRYREQUESTOWN: {
        if ("layout/item_msg_marry_request_own_0".equals(tag)) {
          return new ItemMsgMarryRequestOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_marry_request_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGMASKPKENDOPPOSITE: {
        if ("layout/item_msg_mask_pk_end_opposite_0".equals(tag)) {
          return new ItemMsgMaskPkEndOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_mask_pk_end_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGMASKPKENDOWN: {
        if ("layout/item_msg_mask_pk_end_own_0".equals(tag)) {
          return new ItemMsgMaskPkEndOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_mask_pk_end_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGMASKPKSTARTOPPOSITE: {
        if ("layout/item_msg_mask_pk_start_opposite_0".equals(tag)) {
          return new ItemMsgMaskPkStartOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_mask_pk_start_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGMASKPKSTARTOWN: {
        if ("layout/item_msg_mask_pk_start_own_0".equals(tag)) {
          return new ItemMsgMaskPkStartOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_mask_pk_start_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGMINDFOLLOW: {
        if ("layout/item_msg_mind_follow_0".equals(tag)) {
          return new ItemMsgMindFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_mind_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGNEXTGAME: {
        if ("layout/item_msg_next_game_0".equals(tag)) {
          return new ItemMsgNextGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_next_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGNONEOPPOSITE: {
        if ("layout/item_msg_none_opposite_0".equals(tag)) {
          return new ItemMsgNoneOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_none_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGNONEOWN: {
        if ("layout/item_msg_none_own_0".equals(tag)) {
          return new ItemMsgNoneOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_none_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGNOTHING: {
        if ("layout/item_msg_nothing_0".equals(tag)) {
          return new ItemMsgNothingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_nothing is invalid. Received: " + tag);
      }
      // Case 100 is the last of the second block: (100 - 1) / 50 = 1. The _own counterpart of this
      // layout is numbered 101 and is served by internalGetViewDataBinding3.
      case  LAYOUT_ITEMMSGQINMIGUANXIINVITEOPPOSITE: {
        if ("layout/item_msg_qinmiguanxi_invite_opposite_0".equals(tag)) {
          return new ItemMsgQinmiguanxiInviteOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_qinmiguanxi_invite_opposite is invalid. Received: " + tag);
      }
    }
    // A value outside 51 to 100 lands here instead of throwing, because the switch has no default
    // branch.
    return null;
  }

  /**
   * Serves internal numbers 101 to 150 with the same exact-tag rule and the same
   * IllegalArgumentException on mismatch. 105 and 139 lie in this range but have no case. No
   * layout maps to them, so getDataBinder never brings them here.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 101 opens this method: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMMSGQINMIGUANXIINVITEOWN: {
        if ("layout/item_msg_qinmiguanxi_invite_own_0".equals(tag)) {
          return new ItemMsgQinmiguanxiInviteOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_qinmiguanxi_invite_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGRECALL: {
        if ("layout/item_msg_recall_0".equals(tag)) {
          return new ItemMsgRecallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_recall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGRECHARGEOPPOSITE: {
        if ("layout/item_msg_recharge_opposite_0".equals(tag)) {
          return new ItemMsgRechargeOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_recharge_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGRECHARGEOWN: {
        if ("layout/item_msg_recharge_own_0".equals(tag)) {
          return new ItemMsgRechargeOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_recharge_own is invalid. Received: " + tag);
      }
      // Case 106 follows case 104 directly. A switch on an int matches only the values it lists,
      // so 105 needs no placeholder.
      case  LAYOUT_ITEMMSGREPORTOPPOSITE: {
        if ("layout/item_msg_report_opposite_0".equals(tag)) {
          return new ItemMsgReportOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_report_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGREPORTOWN: {
        if ("layout/item_msg_report_own_0".equals(tag)) {
          return new ItemMsgReportOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_report_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSCENECHAT: {
        if ("layout/item_msg_scene_chat_0".equals(tag)) {
          return new ItemMsgSceneChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_scene_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSHARECIRCLEOPPOSITE: {
        if ("layout/item_msg_share_circle_opposite_0".equals(tag)) {
          return new ItemMsgShareCircleOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_share_circle_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSHARECIRCLEOWN: {
        if ("layout/item_msg_share_circle_own_0".equals(tag)) {
          return new ItemMsgShareCircleOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_share_circle_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSHARECVOPPOSITE: {
        if ("layout/item_msg_share_cv_opposite_0".equals(tag)) {
          return new ItemMsgShareCvOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_share_cv_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSHARECVOWN: {
        if ("layout/item_msg_share_cv_own_0".equals(tag)) {
          return new ItemMsgShareCvOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_share_cv_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSHARECWOPPOSITE: {
        if ("layout/item_msg_share_cw_opposite_0".equals(tag)) {
          return new ItemMsgShareCwOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_share_cw_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSHARECWOWN: {
        if ("layout/item_msg_share_cw_own_0".equals(tag)) {
          return new ItemMsgShareCwOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_share_cw_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSHAREOPPOSITE: {
        if ("layout/item_msg_share_opposite_0".equals(tag)) {
          return new ItemMsgShareOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_share_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSHAREOWN: {
        if ("layout/item_msg_share_own_0".equals(tag)) {
          return new ItemMsgShareOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_share_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSHARERANKOPPOSITE: {
        if ("layout/item_msg_share_rank_opposite_0".equals(tag)) {
          return new ItemMsgShareRankOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_share_rank_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSHARERANKOWN: {
        if ("layout/item_msg_share_rank_own_0".equals(tag)) {
          return new ItemMsgShareRankOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_share_rank_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSYSTEMCARD: {
        if ("layout/item_msg_system_card_0".equals(tag)) {
          return new ItemMsgSystemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_system_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSYSTEMTEXT: {
        if ("layout/item_msg_system_text_0".equals(tag)) {
          return new ItemMsgSystemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_system_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGTEXTOPPOSITE: {
        if ("layout/item_msg_text_opposite_0".equals(tag)) {
          return new ItemMsgTextOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_text_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGTEXTOWN: {
        if ("layout/item_msg_text_own_0".equals(tag)) {
          return new ItemMsgTextOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_text_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGTRUELOVEINVITE: {
        if ("layout/item_msg_true_love_invite_0".equals(tag)) {
          return new ItemMsgTrueLoveInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_true_love_invite is invalid. Received: " + tag);
      }
      // The match uses the 'oppsite' spelling. A tag spelled 'opposite' would fail here and throw,
      // because the comparison is literal.
      case  LAYOUT_ITEMMSGTRUELOVEOPTOPPSITE: {
        if ("layout/item_msg_true_love_opt_oppsite_0".equals(tag)) {
          return new ItemMsgTrueLoveOptOppsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_true_love_opt_oppsite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGTRUELOVEOPTOWN: {
        if ("layout/item_msg_true_love_opt_own_0".equals(tag)) {
          return new ItemMsgTrueLoveOptOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_true_love_opt_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGTRUELOVEUPGRADE: {
        if ("layout/item_msg_true_love_upgrade_0".equals(tag)) {
          return new ItemMsgTrueLoveUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_true_love_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGVOICEGUIDE: {
        if ("layout/item_msg_voice_guide_0".equals(tag)) {
          return new ItemMsgVoiceGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_voice_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGVOICEOPPOSITE: {
        if ("layout/item_msg_voice_opposite_0".equals(tag)) {
          return new ItemMsgVoiceOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_voice_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGVOICEOWN: {
        if ("layout/item_msg_voice_own_0".equals(tag)) {
          return new ItemMsgVoiceOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_voice_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGWHIPERCARDOPPOSITE: {
        if ("layout/item_msg_whiper_card_opposite_0".equals(tag)) {
          return new ItemMsgWhiperCardOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_whiper_card_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGWHISPERBOTTLEOPPOSITE: {
        if ("layout/item_msg_whisper_bottle_opposite_0".equals(tag)) {
          return new ItemMsgWhisperBottleOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_whisper_bottle_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGWHISPERBOTTLEOWN: {
        if ("layout/item_msg_whisper_bottle_own_0".equals(tag)) {
          return new ItemMsgWhisperBottleOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_whisper_bottle_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGWHISPERCARDOWN: {
        if ("layout/item_msg_whisper_card_own_0".equals(tag)) {
          return new ItemMsgWhisperCardOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_whisper_card_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGWHISPERNEWCARDOPPOSITE: {
        if ("layout/item_msg_whisper_new_card_opposite_0".equals(tag)) {
          return new ItemMsgWhisperNewCardOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_whisper_new_card_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGWHISPERNEWCARDOWN: {
        if ("layout/item_msg_whisper_new_card_own_0".equals(tag)) {
          return new ItemMsgWhisperNewCardOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_whisper_new_card_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGZXH: {
        if ("layout/item_msg_zxh_0".equals(tag)) {
          return new ItemMsgZxhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_zxh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGZXHANS: {
        if ("layout/item_msg_zxh_ans_0".equals(tag)) {
          return new ItemMsgZxhAnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_zxh_ans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGZXHANSOPPOSITE: {
        if ("layout/item_msg_zxh_ans_opposite_0".equals(tag)) {
          return new ItemMsgZxhAnsOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_zxh_ans_opposite is invalid. Received: " + tag);
      }
      // Case 140 follows case 138; 139 is not used.
      case  LAYOUT_ITEMMSGZXHQUESTIONOPPOSITE: {
        if ("layout/item_msg_zxh_question_opposite_0".equals(tag)) {
          return new ItemMsgZxhQuestionOppositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_zxh_question_opposite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGZXHQUESTIONOWN: {
        if ("layout/item_msg_zxh_question_own_0".equals(tag)) {
          return new ItemMsgZxhQuestionOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_zxh_question_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSHGUDIE: {
        if ("layout/item_push_gudie_0".equals(tag)) {
          return new ItemPushGudieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_push_gudie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZXHQUESTIONVIEW: {
        if ("layout/item_zxh_question_view_0".equals(tag)) {
          return new ItemZxhQuestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zxh_question_view is invalid. Received: " + tag);
      }
      // Case 144: (144 - 1) / 50 = 2. Its sibling layout_input_expand, numbered 155, is served by
      // internalGetViewDataBinding4.
      case  LAYOUT_LAYOUTINPUT: {
        if ("layout/layout_input_0".equals(tag)) {
          return new LayoutInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGTIPS: {
        if ("layout/msg_tips_0".equals(tag)) {
          return new MsgTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_POPIMMATCHSWITCH: {
        if ("layout/pop_im_match_switch_0".equals(tag)) {
          return new PopImMatchSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_im_match_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMSGDMXINVITE: {
        if ("layout/view_msg_dmx_invite_0".equals(tag)) {
          return new ViewMsgDmxInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msg_dmx_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMSGDMXPLAY: {
        if ("layout/view_msg_dmx_play_0".equals(tag)) {
          return new ViewMsgDmxPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msg_dmx_play is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMSGDMXRESULT: {
        if ("layout/view_msg_dmx_result_0".equals(tag)) {
          return new ViewMsgDmxResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msg_dmx_result is invalid. Received: " + tag);
      }
      // Case 150 is the last value of this method: (150 - 1) / 50 = 2. widget_im_match_widget,
      // numbered 151, is handled by internalGetViewDataBinding4.
      case  LAYOUT_WIDGETGUESSSONGPLAYER: {
        if ("layout/widget_guess_song_player_0".equals(tag)) {
          return new WidgetGuessSongPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_guess_song_player is invalid. Received: " + tag);
      }
    }
    // As in the other switch methods, null comes only from a value in this method's block that has
    // no case.
    return null;
  }

  /**
   * Serves internal numbers 151 to 155, the five layouts numbered after the alphabetical run. It
   * follows the same exact-tag rule. Any value from 151 to 200 that reached it without a matching
   * case would return null.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 151 is the first of the fourth block: (151 - 1) / 50 = 3.
      case  LAYOUT_WIDGETIMMATCHWIDGET: {
        if ("layout/widget_im_match_widget_0".equals(tag)) {
          return new WidgetImMatchWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_im_match_widget is invalid. Received: " + tag);
      }
      // Case 152. The tag 'layout/content_audio1_0' differs from content_audio's
      // 'layout/content_audio_0' only by the digit, and the exact comparison keeps the two apart.
      case  LAYOUT_CONTENTAUDIO1: {
        if ("layout/content_audio1_0".equals(tag)) {
          return new ContentAudio1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_audio1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATINSHARE: {
        if ("layout/item_chat_in_share_0".equals(tag)) {
          return new ItemChatInShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_in_share is invalid. Received: " + tag);
      }
      // This layout is separate from item_msg_evaluation (68, second method). Each has its own
      // binding class and tag.
      case  LAYOUT_ITEMMSGINVITEAFTEREVALUATION: {
        if ("layout/item_msg_invite_after_evaluation_0".equals(tag)) {
          return new ItemMsgInviteAfterEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_invite_after_evaluation is invalid. Received: " + tag);
      }
      // Case 155 is the highest internal number, and (155 - 1) / 50 = 3 keeps it in this method.
      case  LAYOUT_LAYOUTINPUTEXPAND: {
        if ("layout/layout_input_expand_0".equals(tag)) {
          return new LayoutInputExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_expand is invalid. Received: " + tag);
      }
    }
    // Null only for a value from 151 to 200 without a case, which the lookup table does not
    // produce.
    return null;
  }

  /**
   * Resolves a single root view. The layout id is first translated to an internal number. Layouts
   * not in this module give 0 and return null without touching view, so view may even be null in
   * that case. For a known layout, view must be non-null and tagged. The internal number then
   * selects one of four switch methods, which either return a new binding or throw when the tag
   * does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, which is why no internal number is
    // 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 155, so a value above 0 means the layout was found.
    if (internalId > 0) { 
        // The tag is read only after the layout is known to belong here, so views of other layouts
        // are never inspected.
        final Object tag = view.getTag();
        if(tag == null) {
          // A null tag is rejected with a plain RuntimeException before routing, so no switch
          // method has to handle null. Their IllegalArgumentException is reserved for a tag that
          // is present but wrong.
          throw new RuntimeException("view must have a tag");
        }
        // Integer division groups the internal numbers in blocks of fifty: 1 to 50 give 0, 51 to
        // 100 give 1, 101 to 150 give 2, and 151 to 155 give 3. Example: internalId 106 gives 105
        // / 50 = 2, so internalGetViewDataBinding3 handles it. Subtracting 1 first keeps 50 in the
        // first block; without it, 50 / 50 would give 1.
        int result = (internalId - 1) / 50;
        // There is no default branch. With the values stored now, result is always 0 to 3; any
        // other result would drop through to the final return null.
        switch(result) {
            case 0: {
              return internalGetViewDataBinding1(component, view, internalId, tag);
            }
            case 1: {
              return internalGetViewDataBinding2(component, view, internalId, tag);
            }
            case 2: {
              return internalGetViewDataBinding3(component, view, internalId, tag);
            }
            case 3: {
              // Block 3 holds only the values 151 to 155, so the fourth method lists only five
              // cases.
              return internalGetViewDataBinding4(component, view, internalId, tag);
            }
        }
    }
    // Null here means layoutId is not one of this module's layouts.
    return null;
  }

  /**
   * Translates a root tag such as 'layout/item_chat_0' back into its R.layout id. It uses the same
   * tag strings that the switch methods accept, so the two directions agree for every layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which keeps 0 as the single answer for an
    // unknown or absent tag.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here triggers that class's initialisation, which fills
    // the map. The map is not built before getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed to the resource id and a miss becomes 0. Callers therefore see 0 for both a
    // null tag and an unknown one, and a known tag such as 'layout/msg_tips_0' gives
    // R.layout.msg_tips.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is an array of views. It returns null at once when views is
   * null or empty. Otherwise it looks up layoutId the same way as the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) { 
        // Only the first view's tag is examined. For a known layout, a null tag there throws
        // RuntimeException, and a null first element fails when getTag is called on it.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
    }
    // Every path of this overload that does not throw ends here with null, whether or not layoutId
    // is known. No binding is built from an array of views.
    return null;
  }

  /**
   * Returns the property name registered for a binding-variable id, or null when the id is absent,
   * because SparseArray.get returns null for a missing key. Example: 110 gives 'msg', while 214 or
   * -1 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first call initialises InnerBrLookup and fills its 214 entries. Later calls are binary
    // searches over the sorted keys.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Builds a new list on every call, each element a freshly constructed mapper from another
   * package, so callers never share instances through this method. The list holds nine mappers,
   * and its initial capacity of 9 matches that count, so it never grows while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The androidx base-adapters mapper is added first. The rest follow from cn.peldarel.bblib
    // through to cn.peldarel.tiaoyin.whisper, in ascending package-name order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new cn.peldarel.tianyin.gift.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.face.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.gallery.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.whisper.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static class is initialised only on the first access to one of its static members.
   * The name table is therefore built the first time convertBrIdToString runs, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 214 equals the number of entries, ids 0 through 213, so the array
     * never reallocates while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(214);

    static {
      // Id 0 is '_all' and stands first, outside the ordering of the other names. From id 1 on,
      // the names ascend in character-code order.
      sKeys.put(0, "_all");
      // 'GiftManagerStatic' gets id 1, ahead of 'accompany', because capital 'G' (71) sorts before
      // lowercase 'a' (97) in character-code order.
      sKeys.put(1, "GiftManagerStatic");
      sKeys.put(2, "accompany");
      sKeys.put(3, "adPic");
      sKeys.put(4, "adUrl");
      sKeys.put(5, "audio");
      sKeys.put(6, "autoPlay");
      sKeys.put(7, "backDrawable");
      sKeys.put(8, "background");
      sKeys.put(9, "bg");
      sKeys.put(10, "bolFullScreen");
      sKeys.put(11, "bolGuess");
      sKeys.put(12, "bolMask");
      sKeys.put(13, "bolOpenGoldRank");
      sKeys.put(14, "bolShowMask");
      sKeys.put(15, "cantataTime");
      sKeys.put(16, "card");
      sKeys.put(17, "cardMarginEnd");
      sKeys.put(18, "cardRadius");
      sKeys.put(19, "cardVoiceUrl");
      sKeys.put(20, "cardWeight");
      sKeys.put(21, "chat");
      sKeys.put(22, "checkTime");
      sKeys.put(23, "chord");
      sKeys.put(24, "collapse");
      sKeys.put(25, "comboCount");
      sKeys.put(26, "complete");
      sKeys.put(27, "config");
      sKeys.put(28, "content");
      sKeys.put(29, "country");
      sKeys.put(30, "data");
      sKeys.put(31, "detail");
      sKeys.put(32, "dramaDetail");
      sKeys.put(33, "drawBtn");
      sKeys.put(34, "duration");
      sKeys.put(35, "editable");
      sKeys.put(36, "episode");
      sKeys.put(37, "focusSelf");
      sKeys.put(38, "from");
      sKeys.put(39, "gift");
      sKeys.put(40, "giftBatterNum");
      sKeys.put(41, "giftItem");
      sKeys.put(42, "goldWheelInfo");
      sKeys.put(43, "guard");
      sKeys.put(44, "harmonyCount");
      sKeys.put(45, "hasCollect");
      sKeys.put(46, "hasEditComplete");
      sKeys.put(47, "hasEditDrumbeats");
      sKeys.put(48, "hasIndicator");
      sKeys.put(49, "hasLocked");
      sKeys.put(50, "hideAlign");
      sKeys.put(51, "hideBottomMenu");
      sKeys.put(52, "hideChord");
      sKeys.put(53, "hideLive");
      sKeys.put(54, "hideReply");
      sKeys.put(55, "hideShare");
      sKeys.put(56, "hintValue");
      sKeys.put(57, "hitGift");
      sKeys.put(58, "icon");
      sKeys.put(59, "index");
      sKeys.put(60, "info");
      sKeys.put(61, "isAccompany");
      sKeys.put(62, "isBroadCaster");
      sKeys.put(63, "isCS");
      sKeys.put(64, "isChord");
      sKeys.put(65, "isChorus");
      sKeys.put(66, "isCombo");
      sKeys.put(67, "isDrumbeats");
      sKeys.put(68, "isEdit");
      sKeys.put(69, "isEnvironment");
      sKeys.put(70, "isFullScreen");
      sKeys.put(71, "isGoldenWheel");
      // 'isHarmony1' and 'isHarmony2' differ only in their final digit, so they take consecutive
      // ids in digit order before 'isHeadset'.
      sKeys.put(72, "isHarmony1");
      sKeys.put(73, "isHarmony2");
      sKeys.put(74, "isHeadset");
      sKeys.put(75, "isHideArrow");
      sKeys.put(76, "isHideLine");
      sKeys.put(77, "isHost");
      sKeys.put(78, "isLive");
      sKeys.put(79, "isLocal");
      sKeys.put(80, "isOmRec");
      sKeys.put(81, "isOpen");
      sKeys.put(82, "isParty");
      sKeys.put(83, "isPlaying");
      sKeys.put(84, "isRecording");
      sKeys.put(85, "isRecordingDrumbeats");
      sKeys.put(86, "isRecordingHarmony");
      sKeys.put(87, "isSelectAll");
      sKeys.put(88, "isSelf");
      sKeys.put(89, "isSplay");
      sKeys.put(90, "isTopicSelected");
      sKeys.put(91, "isVideo");
      sKeys.put(92, "isVisible");
      sKeys.put(93, "itemSelected");
      sKeys.put(94, "keyWord");
      sKeys.put(95, "leftProgress");
      sKeys.put(96, "list");
      sKeys.put(97, "liveShow");
      sKeys.put(98, "living");
      sKeys.put(99, "loading");
      sKeys.put(100, "location");
      sKeys.put(101, "luckyEvent");
      sKeys.put(102, "lyricMarginBottom");
      sKeys.put(103, "maskProfile");
      sKeys.put(104, "mateStatus");
      sKeys.put(105, "maxCount");
      sKeys.put(106, "me");
      sKeys.put(107, "messageStr");
      sKeys.put(108, "mode");
      sKeys.put(109, "model");
      sKeys.put(110, "msg");
      sKeys.put(111, "musical");
      sKeys.put(112, "name");
      sKeys.put(113, "noble");
      sKeys.put(114, "notJumpProfile");
      sKeys.put(115, "onLineNum");
      sKeys.put(116, "open");
      sKeys.put(117, "openMatch");
      sKeys.put(118, "openPause");
      sKeys.put(119, "openReduceNoise");
      sKeys.put(120, "openUrl");
      sKeys.put(121, "pageType");
      sKeys.put(122, "palyStatus");
      sKeys.put(123, "percent");
      sKeys.put(124, "phone");
      sKeys.put(125, "picPath");
      sKeys.put(126, "playStatus");
      sKeys.put(127, "playing");
      sKeys.put(128, "portraitSize");
      sKeys.put(129, "preData");
      sKeys.put(130, "rankType");
      // 'rankType' (130) and 'ranktype' (131) are separate entries, because character codes
      // distinguish case. 'T' (84) sorts before 't' (116), which puts rankType first.
      sKeys.put(131, "ranktype");
      sKeys.put(132, "readStatus");
      sKeys.put(133, "records");
      sKeys.put(134, "rightDrawable");
      sKeys.put(135, "rightProgress");
      sKeys.put(136, "rightText");
      sKeys.put(137, "rightTextColor");
      sKeys.put(138, "room");
      sKeys.put(139, "scope");
      sKeys.put(140, "selectGift");
      sKeys.put(141, "selectIndex");
      sKeys.put(142, "selectNum");
      sKeys.put(143, "selectedIndex");
      sKeys.put(144, "sex");
      sKeys.put(145, "shareUser");
      sKeys.put(146, "showAd");
      sKeys.put(147, "showBack");
      sKeys.put(148, "showDiv");
      sKeys.put(149, "showDrumbeatsTip");
      sKeys.put(150, "showGallery");
      sKeys.put(151, "showLive");
      sKeys.put(152, "showLiveTag");
      sKeys.put(153, "showMargin");
      sKeys.put(154, "showMore");
      sKeys.put(155, "showName");
      sKeys.put(156, "showNotice");
      sKeys.put(157, "showOtherLogin");
      sKeys.put(158, "showPackDot");
      sKeys.put(159, "showPause");
      sKeys.put(160, "showRecommendTime");
      sKeys.put(161, "showReply");
      sKeys.put(162, "showRight");
      sKeys.put(163, "showSend");
      sKeys.put(164, "showSex");
      sKeys.put(165, "showStickTop");
      sKeys.put(166, "showTimeStr");
      sKeys.put(167, "showTitle");
      sKeys.put(168, "showTop");
      sKeys.put(169, "showUpload");
      sKeys.put(170, "showUsed");
      sKeys.put(171, "singSame");
      sKeys.put(172, "song");
      sKeys.put(173, "songCoverFrom");
      sKeys.put(174, "songInfo");
      sKeys.put(175, "speed");
      sKeys.put(176, "state");
      sKeys.put(177, "stateViewModel");
      sKeys.put(178, "tab");
      sKeys.put(179, "tag");
      sKeys.put(180, "target");
      sKeys.put(181, "telRoom");
      sKeys.put(182, "text");
      sKeys.put(183, "textColor");
      sKeys.put(184, "textSize");
      sKeys.put(185, "time");
      sKeys.put(186, "timeStr");
      sKeys.put(187, "tip");
      sKeys.put(188, "tips");
      sKeys.put(189, "title");
      sKeys.put(190, "titleStr");
      sKeys.put(191, "titleString");
      sKeys.put(192, "titleValue");
      sKeys.put(193, "toUser");
      sKeys.put(194, "tone");
      sKeys.put(195, "topic");
      sKeys.put(196, "type");
      sKeys.put(197, "unread");
      sKeys.put(198, "url");
      // 'user' (199) precedes 'user1' and 'user2', because a name that is a prefix of another
      // sorts before it. 'userMaskUrl' follows the digits, since '1' and '2' have lower codes than
      // 'M'.
      sKeys.put(199, "user");
      sKeys.put(200, "user1");
      sKeys.put(201, "user2");
      sKeys.put(202, "userMaskUrl");
      sKeys.put(203, "userRTelNum");
      sKeys.put(204, "value");
      sKeys.put(205, "viewModel");
      sKeys.put(206, "vm");
      // 'wTopic' (207) comes before 'wdesc' (208), because capital 'T' (84) has a lower code than
      // 'd' (100).
      sKeys.put(207, "wTopic");
      sKeys.put(208, "wdesc");
      sKeys.put(209, "wheelIndex");
      sKeys.put(210, "wheelInfo");
      sKeys.put(211, "whisper");
      sKeys.put(212, "who");
      // 'yUser' at 213 is the last and highest id, which matches the 214-entry capacity given to
      // the array.
      sKeys.put(213, "yUser");
    }
  }

  /**
   * Holds the map from root-view tag strings to R.layout ids that getLayoutId reads. Like
   * InnerBrLookup, it is filled on first access rather than when the outer class loads. Its keys
   * are the same strings the switch methods compare against, so any tag getDataBinder accepts for
   * a layout maps back here to that layout's id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 151 up to a table of 256 buckets. At the default
     * load factor of 0.75 its resize threshold is 192, and the 152 entries stay below it, so the
     * map is never rehashed while being filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(151);

    static {
      // Every key starts with 'layout/' and ends with '_0', exactly as in the tag checks. A tag
      // with any other prefix or suffix is not a key, and getLayoutId returns 0 for it.
      sKeys.put("layout/activity_exprcustom_0", R.layout.activity_exprcustom);
      sKeys.put("layout/activity_im_match_guide_0", R.layout.activity_im_match_guide);
      sKeys.put("layout/activity_im_matching_0", R.layout.activity_im_matching);
      sKeys.put("layout/activity_msg_list_0", R.layout.activity_msg_list);
      sKeys.put("layout/activity_select_user_list_0", R.layout.activity_select_user_list);
      sKeys.put("layout/activity_user_list_share_0", R.layout.activity_user_list_share);
      sKeys.put("layout/activity_voice_matching_0", R.layout.activity_voice_matching);
      sKeys.put("layout/activity_voice_mate_chat_0", R.layout.activity_voice_mate_chat);
      sKeys.put("layout/activity_voice_mate_evaluate_0", R.layout.activity_voice_mate_evaluate);
      sKeys.put("layout/activity_voice_sea_0", R.layout.activity_voice_sea);
      sKeys.put("layout/chatmsg_gif_express_layout_0", R.layout.chatmsg_gif_express_layout);
      sKeys.put("layout/content_audio_0", R.layout.content_audio);
      sKeys.put("layout/content_audio_new_0", R.layout.content_audio_new);
      sKeys.put("layout/content_audio_share_0", R.layout.content_audio_share);
      sKeys.put("layout/dialog_invite_reply_0", R.layout.dialog_invite_reply);
      sKeys.put("layout/dialog_reply_song_0", R.layout.dialog_reply_song);
      sKeys.put("layout/dialog_voice_mate_notice_0", R.layout.dialog_voice_mate_notice);
      sKeys.put("layout/expand_emotion_layout_0", R.layout.expand_emotion_layout);
      sKeys.put("layout/expand_gif_layout_0", R.layout.expand_gif_layout);
      sKeys.put("layout/expand_more_layout_0", R.layout.expand_more_layout);
      sKeys.put("layout/expand_view_0", R.layout.expand_view);
      sKeys.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_chat_user_list_0", R.layout.fragment_chat_user_list);
      sKeys.put("layout/fragment_voice_sea_0", R.layout.fragment_voice_sea);
      sKeys.put("layout/header_home_recommend_0", R.layout.header_home_recommend);
      sKeys.put("layout/header_im_match_0", R.layout.header_im_match);
      sKeys.put("layout/header_voice_mate_0", R.layout.header_voice_mate);
      sKeys.put("layout/headlinenews_item_0", R.layout.headlinenews_item);
      sKeys.put("layout/headlinenews_layout_0", R.layout.headlinenews_layout);
      sKeys.put("layout/heart_view_layout_0", R.layout.heart_view_layout);
      sKeys.put("layout/im_mask_voice_widget_0", R.layout.im_mask_voice_widget);
      // Maps to R.layout.include_item_msg_whisper_mood, whose internal number is 33. This map
      // stores resource ids, not internal numbers, so the gap at 32 does not appear here.
      sKeys.put("layout/include_item_msg_whisper_mood_0", R.layout.include_item_msg_whisper_mood);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_cs_chat_0", R.layout.item_cs_chat);
      sKeys.put("layout/item_cs_question_option_0", R.layout.item_cs_question_option);
      sKeys.put("layout/item_cs_question_view_0", R.layout.item_cs_question_view);
      sKeys.put("layout/item_evaluation_view_0", R.layout.item_evaluation_view);
      sKeys.put("layout/item_expand_gif_0", R.layout.item_expand_gif);
      sKeys.put("layout/item_exprcustom_image_0", R.layout.item_exprcustom_image);
      sKeys.put("layout/item_gif_express_0", R.layout.item_gif_express);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_invite_reply_0", R.layout.item_invite_reply);
      sKeys.put("layout/item_known_user_0", R.layout.item_known_user);
      sKeys.put("layout/item_msg_anti_spoofing_0", R.layout.item_msg_anti_spoofing);
      sKeys.put("layout/item_msg_audio_new_opposite_0", R.layout.item_msg_audio_new_opposite);
      sKeys.put("layout/item_msg_audio_new_own_0", R.layout.item_msg_audio_new_own);
      sKeys.put("layout/item_msg_audio_opposite_0", R.layout.item_msg_audio_opposite);
      sKeys.put("layout/item_msg_audio_own_0", R.layout.item_msg_audio_own);
      sKeys.put("layout/item_msg_cash_opposite_0", R.layout.item_msg_cash_opposite);
      sKeys.put("layout/item_msg_cash_own_0", R.layout.item_msg_cash_own);
      sKeys.put("layout/item_msg_chorus_opposite_0", R.layout.item_msg_chorus_opposite);
      sKeys.put("layout/item_msg_chorus_own_0", R.layout.item_msg_chorus_own);
      sKeys.put("layout/item_msg_common_invite_0", R.layout.item_msg_common_invite);
      sKeys.put("layout/item_msg_common_opposite_0", R.layout.item_msg_common_opposite);
      sKeys.put("layout/item_msg_common_other_0", R.layout.item_msg_common_other);
      sKeys.put("layout/item_msg_common_own_0", R.layout.item_msg_common_own);
      sKeys.put("layout/item_msg_cs_img_txt_0", R.layout.item_msg_cs_img_txt);
      sKeys.put("layout/item_msg_cs_questions_0", R.layout.item_msg_cs_questions);
      sKeys.put("layout/item_msg_divorce_request_opposite_0", R.layout.item_msg_divorce_request_opposite);
      sKeys.put("layout/item_msg_divorce_request_own_0", R.layout.item_msg_divorce_request_own);
      sKeys.put("layout/item_msg_dmx_invite_0", R.layout.item_msg_dmx_invite);
      sKeys.put("layout/item_msg_dmx_invite_opposite_0", R.layout.item_msg_dmx_invite_opposite);
      sKeys.put("layout/item_msg_dmx_play_0", R.layout.item_msg_dmx_play);
      sKeys.put("layout/item_msg_dmx_question_0", R.layout.item_msg_dmx_question);
      sKeys.put("layout/item_msg_dmx_result_0", R.layout.item_msg_dmx_result);
      sKeys.put("layout/item_msg_dmx_result_opposite_0", R.layout.item_msg_dmx_result_opposite);
      sKeys.put("layout/item_msg_evaluation_0", R.layout.item_msg_evaluation);
      sKeys.put("layout/item_msg_evaluation_option_0", R.layout.item_msg_evaluation_option);
      sKeys.put("layout/item_msg_gif_image_opposite_0", R.layout.item_msg_gif_image_opposite);
      sKeys.put("layout/item_msg_gif_image_own_0", R.layout.item_msg_gif_image_own);
      sKeys.put("layout/item_msg_gift_0", R.layout.item_msg_gift);
      sKeys.put("layout/item_msg_gift_opposite_0", R.layout.item_msg_gift_opposite);
      sKeys.put("layout/item_msg_guess_song_0", R.layout.item_msg_guess_song);
      sKeys.put("layout/item_msg_guess_song_result_0", R.layout.item_msg_guess_song_result);
      sKeys.put("layout/item_msg_image_opposite_0", R.layout.item_msg_image_opposite);
      sKeys.put("layout/item_msg_image_own_0", R.layout.item_msg_image_own);
      sKeys.put("layout/item_msg_interact_0", R.layout.item_msg_interact);
      sKeys.put("layout/item_msg_interact_option_0", R.layout.item_msg_interact_option);
      sKeys.put("layout/item_msg_invite_card_0", R.layout.item_msg_invite_card);
      sKeys.put("layout/item_msg_invite_opposite_0", R.layout.item_msg_invite_opposite);
      sKeys.put("layout/item_msg_link_text_opposite_0", R.layout.item_msg_link_text_opposite);
      sKeys.put("layout/item_msg_link_text_own_0", R.layout.item_msg_link_text_own);
      sKeys.put("layout/item_msg_live_room_opposite_0", R.layout.item_msg_live_room_opposite);
      sKeys.put("layout/item_msg_live_room_own_0", R.layout.item_msg_live_room_own);
      sKeys.put("layout/item_msg_main_card_opposite_0", R.layout.item_msg_main_card_opposite);
      sKeys.put("layout/item_msg_main_card_own_0", R.layout.item_msg_main_card_own);
      sKeys.put("layout/item_msg_marry_reply_0", R.layout.item_msg_marry_reply);
      sKeys.put("layout/item_msg_marry_request_opposite_0", R.layout.item_msg_marry_request_opposite);
      sKeys.put("layout/item_msg_marry_request_own_0", R.layout.item_msg_marry_request_own);
      sKeys.put("layout/item_msg_mask_pk_end_opposite_0", R.layout.item_msg_mask_pk_end_opposite);
      sKeys.put("layout/item_msg_mask_pk_end_own_0", R.layout.item_msg_mask_pk_end_own);
      sKeys.put("layout/item_msg_mask_pk_start_opposite_0", R.layout.item_msg_mask_pk_start_opposite);
      sKeys.put("layout/item_msg_mask_pk_start_own_0", R.layout.item_msg_mask_pk_start_own);
      sKeys.put("layout/item_msg_mind_follow_0", R.layout.item_msg_mind_follow);
      sKeys.put("layout/item_msg_next_game_0", R.layout.item_msg_next_game);
      sKeys.put("layout/item_msg_none_opposite_0", R.layout.item_msg_none_opposite);
      sKeys.put("layout/item_msg_none_own_0", R.layout.item_msg_none_own);
      sKeys.put("layout/item_msg_nothing_0", R.layout.item_msg_nothing);
      sKeys.put("layout/item_msg_qinmiguanxi_invite_opposite_0", R.layout.item_msg_qinmiguanxi_invite_opposite);
      sKeys.put("layout/item_msg_qinmiguanxi_invite_own_0", R.layout.item_msg_qinmiguanxi_invite_own);
      sKeys.put("layout/item_msg_recall_0", R.layout.item_msg_recall);
      sKeys.put("layout/item_msg_recharge_opposite_0", R.layout.item_msg_recharge_opposite);
      sKeys.put("layout/item_msg_recharge_own_0", R.layout.item_msg_recharge_own);
      sKeys.put("layout/item_msg_report_opposite_0", R.layout.item_msg_report_opposite);
      sKeys.put("layout/item_msg_report_own_0", R.layout.item_msg_report_own);
      sKeys.put("layout/item_msg_scene_chat_0", R.layout.item_msg_scene_chat);
      sKeys.put("layout/item_msg_share_circle_opposite_0", R.layout.item_msg_share_circle_opposite);
      sKeys.put("layout/item_msg_share_circle_own_0", R.layout.item_msg_share_circle_own);
      sKeys.put("layout/item_msg_share_cv_opposite_0", R.layout.item_msg_share_cv_opposite);
      sKeys.put("layout/item_msg_share_cv_own_0", R.layout.item_msg_share_cv_own);
      sKeys.put("layout/item_msg_share_cw_opposite_0", R.layout.item_msg_share_cw_opposite);
      sKeys.put("layout/item_msg_share_cw_own_0", R.layout.item_msg_share_cw_own);
      sKeys.put("layout/item_msg_share_opposite_0", R.layout.item_msg_share_opposite);
      sKeys.put("layout/item_msg_share_own_0", R.layout.item_msg_share_own);
      sKeys.put("layout/item_msg_share_rank_opposite_0", R.layout.item_msg_share_rank_opposite);
      sKeys.put("layout/item_msg_share_rank_own_0", R.layout.item_msg_share_rank_own);
      sKeys.put("layout/item_msg_system_card_0", R.layout.item_msg_system_card);
      sKeys.put("layout/item_msg_system_text_0", R.layout.item_msg_system_text);
      sKeys.put("layout/item_msg_text_opposite_0", R.layout.item_msg_text_opposite);
      sKeys.put("layout/item_msg_text_own_0", R.layout.item_msg_text_own);
      sKeys.put("layout/item_msg_true_love_invite_0", R.layout.item_msg_true_love_invite);
      // Key and value both use the 'oppsite' spelling, matching the tag accepted for internal
      // number 124.
      sKeys.put("layout/item_msg_true_love_opt_oppsite_0", R.layout.item_msg_true_love_opt_oppsite);
      sKeys.put("layout/item_msg_true_love_opt_own_0", R.layout.item_msg_true_love_opt_own);
      sKeys.put("layout/item_msg_true_love_upgrade_0", R.layout.item_msg_true_love_upgrade);
      sKeys.put("layout/item_msg_voice_guide_0", R.layout.item_msg_voice_guide);
      sKeys.put("layout/item_msg_voice_opposite_0", R.layout.item_msg_voice_opposite);
      sKeys.put("layout/item_msg_voice_own_0", R.layout.item_msg_voice_own);
      sKeys.put("layout/item_msg_whiper_card_opposite_0", R.layout.item_msg_whiper_card_opposite);
      sKeys.put("layout/item_msg_whisper_bottle_opposite_0", R.layout.item_msg_whisper_bottle_opposite);
      sKeys.put("layout/item_msg_whisper_bottle_own_0", R.layout.item_msg_whisper_bottle_own);
      sKeys.put("layout/item_msg_whisper_card_own_0", R.layout.item_msg_whisper_card_own);
      sKeys.put("layout/item_msg_whisper_new_card_opposite_0", R.layout.item_msg_whisper_new_card_opposite);
      sKeys.put("layout/item_msg_whisper_new_card_own_0", R.layout.item_msg_whisper_new_card_own);
      sKeys.put("layout/item_msg_zxh_0", R.layout.item_msg_zxh);
      sKeys.put("layout/item_msg_zxh_ans_0", R.layout.item_msg_zxh_ans);
      sKeys.put("layout/item_msg_zxh_ans_opposite_0", R.layout.item_msg_zxh_ans_opposite);
      sKeys.put("layout/item_msg_zxh_question_opposite_0", R.layout.item_msg_zxh_question_opposite);
      sKeys.put("layout/item_msg_zxh_question_own_0", R.layout.item_msg_zxh_question_own);
      sKeys.put("layout/item_push_gudie_0", R.layout.item_push_gudie);
      sKeys.put("layout/item_zxh_question_view_0", R.layout.item_zxh_question_view);
      // 'layout/layout_input_0' and 'layout/layout_input_expand_0' are distinct keys. A HashMap
      // lookup matches whole strings, so neither tag finds the other's layout.
      sKeys.put("layout/layout_input_0", R.layout.layout_input);
      sKeys.put("layout/msg_tips_0", R.layout.msg_tips);
      sKeys.put("layout/pop_im_match_switch_0", R.layout.pop_im_match_switch);
      sKeys.put("layout/view_msg_dmx_invite_0", R.layout.view_msg_dmx_invite);
      sKeys.put("layout/view_msg_dmx_play_0", R.layout.view_msg_dmx_play);
      sKeys.put("layout/view_msg_dmx_result_0", R.layout.view_msg_dmx_result);
      sKeys.put("layout/widget_guess_song_player_0", R.layout.widget_guess_song_player);
      sKeys.put("layout/widget_im_match_widget_0", R.layout.widget_im_match_widget);
      // The last four keys correspond to internal numbers 152 through 155. Their position at the
      // end of the block has no effect on HashMap lookups.
      sKeys.put("layout/content_audio1_0", R.layout.content_audio1);
      sKeys.put("layout/item_chat_in_share_0", R.layout.item_chat_in_share);
      sKeys.put("layout/item_msg_invite_after_evaluation_0", R.layout.item_msg_invite_after_evaluation);
      sKeys.put("layout/layout_input_expand_0", R.layout.layout_input_expand);
    }
  }
}
