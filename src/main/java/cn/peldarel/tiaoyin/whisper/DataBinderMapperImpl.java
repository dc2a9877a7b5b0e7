/*
 * Maps this module's layout resources to their binding classes, so data binding can build the
 * right binding for an inflated view. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The switch in getDataBinder then uses
 * that constant and the root view's tag to pick and construct a binding. Two lazily built nested
 * tables answer the reverse questions: tag string to layout id, and binding-variable id to its
 * name. collectDependencies lists the mappers of dependency modules, which cover layouts this
 * mapper answers null for. Adding a layout means keeping the constant, both lookup tables and the
 * switch case in step.
 */
package cn.peldarel.tiaoyin.whisper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.databinding.ActivityRankBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ActivityTopicBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ActivityTopicSquareBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ActivityWhisperPageBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.CardGiftRankViewBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.CvVideoViewStubBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.FollowWhisperItemBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.FragmentRankBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ImagepageFragmentLayoutBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.IncludeItemWhisperBottomBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.IncludeItemWhisperTopBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.IncludeWhisperChorusBottomBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ItemCardGiftRankViewBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ItemComentContentLayoutBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ItemCommentListBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ItemReplyListBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ItemReplyMoreBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ItemWhisperChorusListBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ItemWhisperChorusListLittleBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.LatestRankItemBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.MainRankItemBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.MarryRankEmptyLayoutBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.MarryRankPreHeatLayoutBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.MediaPlayerBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.MediaPlayerMaskBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.MediaVideoPlayerBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.Mp4VideoViewStubBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ProfileSongZanViewBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ProfileVoiceItemBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ProfileWhisperBottomBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ProfileWhisperItemBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.RankAboutDialogBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.RankPlayerBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.RecWhisperUserBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.RecommendTopicBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.RecommendTopicItemBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.RecommendWhisperItem4BindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.RecommendWhisperItemBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ReplyMediaPlayerBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.SquareTopicItemBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.TopRankItemBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.TopRankPlayerBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.UserInfoBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.VideoRapHeaderBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.VideoSplayHeaderBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.VideoViewBgBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.VideoViewStubBackBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.VideoViewStubBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperAudioViewBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperCardBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperCardMaskBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperCardPlayerViewBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperChatViewBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperDetailAudioPlayerBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperDetailBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperFlowFragmentBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperFragmentBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperImageOtherBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperImageTitleLayoutBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperItem4BindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBottomBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperSendGiftViewBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperShareViewBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperToVideoPlayerBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperUserBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WidgetCommentListBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WidgetWhisperChorusCardListPlayBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.DialogBindPhoneBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ProfileWhisperItem4BindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ProfileWhisperItemOldBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ReplyInputBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.ReplyItemLayoutBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperDetailBottomBindingImpl;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and is written only in static initializers, so
 * all instances answer identically. The methods compute their results purely from those tables and
 * their arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants. Each value must be distinct, because the switch needs distinct case
   * labels. Each must also be above 0, because getDataBinder treats 0, the SparseIntArray default
   * for an absent key, as a layout this mapper does not own. Example: R.layout.activity_rank maps
   * to 1, and 1 > 0 selects the activity_rank case.
   */
  private static final int LAYOUT_ACTIVITYRANK = 1;

  private static final int LAYOUT_ACTIVITYTOPIC = 2;

  private static final int LAYOUT_ACTIVITYTOPICSQUARE = 3;

  /**
   * The values are local to this class and unrelated to the R.layout ids. Only their uniqueness
   * and being positive matter, so the numbering does not have to be contiguous.
   */
  private static final int LAYOUT_ACTIVITYWHISPERPAGE = 4;


  private static final int LAYOUT_CARDGIFTRANKVIEW = 6;

  private static final int LAYOUT_CVVIDEOVIEWSTUB = 7;

  private static final int LAYOUT_FOLLOWWHISPERITEM = 8;

  private static final int LAYOUT_FRAGMENTRANK = 9;

  private static final int LAYOUT_IMAGEPAGEFRAGMENTLAYOUT = 10;

  private static final int LAYOUT_INCLUDEITEMWHISPERBOTTOM = 11;

  /**
   * Constants are referenced only by name, in the static block and in the switch. Renumbering one
   * is safe as long as no two constants end up with the same value.
   */
  private static final int LAYOUT_INCLUDEITEMWHISPERTOP = 12;

  private static final int LAYOUT_INCLUDEWHISPERCHORUSBOTTOM = 13;


  private static final int LAYOUT_ITEMCARDGIFTRANKVIEW = 15;

  private static final int LAYOUT_ITEMCOMENTCONTENTLAYOUT = 16;

  private static final int LAYOUT_ITEMCOMMENTLIST = 17;

  private static final int LAYOUT_ITEMREPLYLIST = 18;

  private static final int LAYOUT_ITEMREPLYMORE = 19;

  private static final int LAYOUT_ITEMWHISPERCHORUSLIST = 20;

  private static final int LAYOUT_ITEMWHISPERCHORUSLISTLITTLE = 21;

  private static final int LAYOUT_LATESTRANKITEM = 22;

  private static final int LAYOUT_MAINRANKITEM = 23;

  private static final int LAYOUT_MARRYRANKEMPTYLAYOUT = 24;

  private static final int LAYOUT_MARRYRANKPREHEATLAYOUT = 25;

  /**
   * The media and player layouts each get their own constant even when their names overlap. A
   * binding class is chosen per constant, so sharing a value would make two layouts build the same
   * binding.
   */
  private static final int LAYOUT_MEDIAPLAYER = 26;

  private static final int LAYOUT_MEDIAPLAYERMASK = 27;

  private static final int LAYOUT_MEDIAVIDEOPLAYER = 28;

  private static final int LAYOUT_MP4VIDEOVIEWSTUB = 29;

  private static final int LAYOUT_PROFILESONGZANVIEW = 30;

  private static final int LAYOUT_PROFILEVOICEITEM = 31;

  private static final int LAYOUT_PROFILEWHISPERBOTTOM = 32;

  private static final int LAYOUT_PROFILEWHISPERITEM = 33;

  private static final int LAYOUT_RANKABOUTDIALOG = 34;

  private static final int LAYOUT_RANKPLAYER = 35;

  private static final int LAYOUT_RECWHISPERUSER = 36;

  private static final int LAYOUT_RECOMMENDTOPIC = 37;

  private static final int LAYOUT_RECOMMENDTOPICITEM = 38;

  private static final int LAYOUT_RECOMMENDWHISPERITEM = 39;

  /**
   * Kept apart from LAYOUT_RECOMMENDWHISPERITEM (39). The trailing 4 belongs to the layout name,
   * so the two layouts have separate table entries, tags and binding classes.
   */
  private static final int LAYOUT_RECOMMENDWHISPERITEM4 = 40;

  private static final int LAYOUT_REPLYMEDIAPLAYER = 41;

  private static final int LAYOUT_SQUARETOPICITEM = 42;

  private static final int LAYOUT_TOPRANKITEM = 43;

  private static final int LAYOUT_TOPRANKPLAYER = 44;

  private static final int LAYOUT_USERINFO = 45;

  private static final int LAYOUT_VIDEORAPHEADER = 46;

  private static final int LAYOUT_VIDEOSPLAYHEADER = 47;

  private static final int LAYOUT_VIDEOVIEWBG = 48;

  /**
   * LAYOUT_VIDEOVIEWSTUB (49) and LAYOUT_VIDEOVIEWSTUBBACK (50) name two layouts whose names share
   * a prefix. The exact tag comparison in the switch keeps them from being mixed up.
   */
  private static final int LAYOUT_VIDEOVIEWSTUB = 49;

  private static final int LAYOUT_VIDEOVIEWSTUBBACK = 50;

  private static final int LAYOUT_WHISPERAUDIOVIEW = 51;

  private static final int LAYOUT_WHISPERCARD = 52;

  private static final int LAYOUT_WHISPERCARDMASK = 53;

  private static final int LAYOUT_WHISPERCARDPLAYERVIEW = 54;

  private static final int LAYOUT_WHISPERCHATVIEW = 55;

  private static final int LAYOUT_WHISPERDETAIL = 56;

  private static final int LAYOUT_WHISPERDETAILAUDIOPLAYER = 57;

  private static final int LAYOUT_WHISPEREMPTYLAYOUT = 58;

  private static final int LAYOUT_WHISPERFLOWFRAGMENT = 59;

  private static final int LAYOUT_WHISPERFRAGMENT = 60;

  private static final int LAYOUT_WHISPERIMAGEOTHER = 61;

  private static final int LAYOUT_WHISPERIMAGETITLELAYOUT = 62;

  /**
   * LAYOUT_WHISPERITEM4 (63) and LAYOUT_WHISPERITEM (79) are unrelated values despite the similar
   * names. Each is paired with its own layout in the static block below.
   */
  private static final int LAYOUT_WHISPERITEM4 = 63;

  private static final int LAYOUT_WHISPERITEMBOTTOM = 64;

  private static final int LAYOUT_WHISPERREPLYVIEW = 65;

  private static final int LAYOUT_WHISPERSENDGIFTVIEW = 66;

  private static final int LAYOUT_WHISPERSHAREVIEW = 67;

  private static final int LAYOUT_WHISPERTOVIDEOPLAYER = 68;

  private static final int LAYOUT_WHISPERUSER = 69;

  private static final int LAYOUT_WHISPERZANVIEW = 70;

  private static final int LAYOUT_WIDGETCOMMENTLIST = 71;

  private static final int LAYOUT_WIDGETWHISPERCHORUSCARDLISTPLAY = 72;

  /**
   * Values need not follow alphabetical layout order: dialog_bind_phone gets 73 after the widget
   * layouts at 71 and 72. Neither the switch nor SparseIntArray depends on value order.
   */
  private static final int LAYOUT_DIALOGBINDPHONE = 73;

  private static final int LAYOUT_PROFILEWHISPERITEM4 = 74;

  private static final int LAYOUT_PROFILEWHISPERITEMOLD = 75;

  private static final int LAYOUT_REPLYINPUT = 76;

  private static final int LAYOUT_REPLYITEMLAYOUT = 77;

  private static final int LAYOUT_WHISPERDETAILBOTTOM = 78;

  private static final int LAYOUT_WHISPERITEM = 79;

  /**
   * LAYOUT_WHISPERIMAGE1 and LAYOUT_WHISPERIMAGE4 hold the two highest values. Their binding
   * classes are written with full package names in the switch rather than through the imports
   * above.
   */
  private static final int LAYOUT_WHISPERIMAGE1 = 80;

  private static final int LAYOUT_WHISPERIMAGE4 = 81;

  /**
   * Translates a global R.layout id into one of the local constants. SparseIntArray keeps its keys
   * sorted and finds them by binary search. Its get returns 0 for a missing key, which both
   * getDataBinder overloads rely on. The constructor argument is only an initial capacity; the
   * array grows as the puts below run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each entry pairs a layout resource with its constant. A layout left out here makes
    // getDataBinder return null for it, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_square, LAYOUT_ACTIVITYTOPICSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whisper_page, LAYOUT_ACTIVITYWHISPERPAGE);
    // card_gift_rank_view here and item_card_gift_rank_view further down are different resources.
    // Each must keep its own constant, or one of them would dispatch to the other's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_gift_rank_view, LAYOUT_CARDGIFTRANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cv_video_view_stub, LAYOUT_CVVIDEOVIEWSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_whisper_item, LAYOUT_FOLLOWWHISPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imagepage_fragment_layout, LAYOUT_IMAGEPAGEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_whisper_bottom, LAYOUT_INCLUDEITEMWHISPERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_whisper_top, LAYOUT_INCLUDEITEMWHISPERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_whisper_chorus_bottom, LAYOUT_INCLUDEWHISPERCHORUSBOTTOM);
    // SparseIntArray.put replaces any earlier value for the same key. If a layout id were put
    // twice, only the later constant would survive and the earlier case would become unreachable
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_gift_rank_view, LAYOUT_ITEMCARDGIFTRANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coment_content_layout, LAYOUT_ITEMCOMENTCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_list, LAYOUT_ITEMREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_more, LAYOUT_ITEMREPLYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_chorus_list, LAYOUT_ITEMWHISPERCHORUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_chorus_list_little, LAYOUT_ITEMWHISPERCHORUSLISTLITTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.latest_rank_item, LAYOUT_LATESTRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_rank_item, LAYOUT_MAINRANKITEM);
    // marry_rank_empty_layout and marry_rank_pre_heat_layout are registered like every other
    // layout. Nothing in this table groups them; grouping exists only in their names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marry_rank_empty_layout, LAYOUT_MARRYRANKEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marry_rank_pre_heat_layout, LAYOUT_MARRYRANKPREHEATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_player, LAYOUT_MEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_player_mask, LAYOUT_MEDIAPLAYERMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_video_player, LAYOUT_MEDIAVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mp4_video_view_stub, LAYOUT_MP4VIDEOVIEWSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_song_zan_view, LAYOUT_PROFILESONGZANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_voice_item, LAYOUT_PROFILEVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_whisper_bottom, LAYOUT_PROFILEWHISPERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_whisper_item, LAYOUT_PROFILEWHISPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_about_dialog, LAYOUT_RANKABOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_player, LAYOUT_RANKPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_whisper_user, LAYOUT_RECWHISPERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_topic, LAYOUT_RECOMMENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_topic_item, LAYOUT_RECOMMENDTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_whisper_item, LAYOUT_RECOMMENDWHISPERITEM);
    // recommend_whisper_item_4 is a separate resource from recommend_whisper_item on the previous
    // line, so both need an entry. Mapping both to one constant would make one of them fail the
    // tag check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_whisper_item_4, LAYOUT_RECOMMENDWHISPERITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_media_player, LAYOUT_REPLYMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_topic_item, LAYOUT_SQUARETOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_rank_item, LAYOUT_TOPRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_rank_player, LAYOUT_TOPRANKPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info, LAYOUT_USERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_rap_header, LAYOUT_VIDEORAPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_splay_header, LAYOUT_VIDEOSPLAYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_view_bg, LAYOUT_VIDEOVIEWBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_view_stub, LAYOUT_VIDEOVIEWSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_view_stub_back, LAYOUT_VIDEOVIEWSTUBBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_audio_view, LAYOUT_WHISPERAUDIOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_card, LAYOUT_WHISPERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_card_mask, LAYOUT_WHISPERCARDMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_card_player_view, LAYOUT_WHISPERCARDPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_chat_view, LAYOUT_WHISPERCHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_detail, LAYOUT_WHISPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_detail_audio_player, LAYOUT_WHISPERDETAILAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_empty_layout, LAYOUT_WHISPEREMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_flow_fragment, LAYOUT_WHISPERFLOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_fragment, LAYOUT_WHISPERFRAGMENT);
    // whisper_image_other sits with the other whisper layouts. whisper_image_1 and whisper_image_4
    // are registered at the end of the block with their own constants 80 and 81.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_image_other, LAYOUT_WHISPERIMAGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_image_title_layout, LAYOUT_WHISPERIMAGETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_item_4, LAYOUT_WHISPERITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_item_bottom, LAYOUT_WHISPERITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_reply_view, LAYOUT_WHISPERREPLYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_send_gift_view, LAYOUT_WHISPERSENDGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_share_view, LAYOUT_WHISPERSHAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_to_video_player, LAYOUT_WHISPERTOVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_user, LAYOUT_WHISPERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_zan_view, LAYOUT_WHISPERZANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_comment_list, LAYOUT_WIDGETCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_whisper_chorus_card_list_play, LAYOUT_WIDGETWHISPERCHORUSCARDLISTPLAY);
    // The order of puts has no effect, since SparseIntArray sorts keys on insertion. These last
    // entries map to 73 through 81 just as validly as the ones above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_whisper_item_4, LAYOUT_PROFILEWHISPERITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_whisper_item_old, LAYOUT_PROFILEWHISPERITEMOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_input, LAYOUT_REPLYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_item_layout, LAYOUT_REPLYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_detail_bottom, LAYOUT_WHISPERDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_item, LAYOUT_WHISPERITEM);
    // These two entries feed the cases placed first in the switch. Without them, getDataBinder
    // would return null for these layouts before reaching those cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_image_1, LAYOUT_WHISPERIMAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_image_4, LAYOUT_WHISPERIMAGE4);
  }

  /**
   * Builds the binding for a single inflated root view: layoutId goes through
   * INTERNAL_LAYOUT_ID_LOOKUP to a local constant, then to a switch case, a tag check, and finally
   * a new binding object. Layouts this module does not own yield null, so the caller can consult
   * other mappers. Owned layouts either return a binding or throw, because each of the 79
   * constants has a case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 when layoutId is not a key, for example a layout owned by a dependency module.
    // The R.layout id itself is not used again below this line.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only owned layouts reach the tag checks. Anything else skips to the final return null
    // without touching the view, so a foreign view without a tag does not throw here.
    if(localizedLayoutId > 0) {
      // The tag carries a string of the form 'layout/<name>_0', which each case compares against.
      // Reading it once here lets every case share the same value.
      final Object tag = view.getTag();
      // For an owned layout, a missing tag is treated as an error rather than an unknown layout.
      // The id already says this mapper must handle the view, so it throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case order does not affect dispatch. Each case either returns a new binding or throws, so
      // no case falls through into the next.
      switch(localizedLayoutId) {
        // Example: R.layout.whisper_image_4 looks up to 81 and lands here. A tag of
        // 'layout/whisper_image_4_0' builds WhisperImage4BindingImpl, while
        // 'layout/whisper_image_1_0' on the same view throws, because each case accepts only its
        // own tag.
        case  LAYOUT_WHISPERIMAGE4: {
          // The literal sits on the left of equals, so a tag of another type, such as an Integer,
          // compares unequal. That leads to the IllegalArgumentException below rather than a
          // ClassCastException.
          if ("layout/whisper_image_4_0".equals(tag)) {
            // Named with its full package, so this line compiles without an import; the same holds
            // for WhisperImage1BindingImpl in the next case.
            return new cn.peldarel.tiaoyin.whisper.databinding.WhisperImage4BindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation. A non-String tag therefore appears as its toString.
          throw new IllegalArgumentException("The tag for whisper_image_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERIMAGE1: {
          if ("layout/whisper_image_1_0".equals(tag)) {
            return new cn.peldarel.tiaoyin.whisper.databinding.WhisperImage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_image_1 is invalid. Received: " + tag);
        }
        // The common path, traced: R.layout.activity_rank becomes 1, which selects this case. The
        // tag 'layout/activity_rank_0' then yields a new ActivityRankBindingImpl. Each call builds
        // a fresh binding; the mapper caches nothing.
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIC: {
          if ("layout/activity_topic_0".equals(tag)) {
            return new ActivityTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICSQUARE: {
          if ("layout/activity_topic_square_0".equals(tag)) {
            return new ActivityTopicSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHISPERPAGE: {
          if ("layout/activity_whisper_page_0".equals(tag)) {
            return new ActivityWhisperPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whisper_page is invalid. Received: " + tag);
        }
        // card_gift_rank_view and item_card_gift_rank_view (case 15) have distinct tags. equals
        // compares whole strings, so neither tag is accepted by the other's case.
        case  LAYOUT_CARDGIFTRANKVIEW: {
          if ("layout/card_gift_rank_view_0".equals(tag)) {
            return new CardGiftRankViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_gift_rank_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CVVIDEOVIEWSTUB: {
          if ("layout/cv_video_view_stub_0".equals(tag)) {
            return new CvVideoViewStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_video_view_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWWHISPERITEM: {
          if ("layout/follow_whisper_item_0".equals(tag)) {
            return new FollowWhisperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_whisper_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        // The tag must equal 'layout/' plus the layout file name plus '_0' character for
        // character. Any difference in the file name part, including letter case, throws.
        case  LAYOUT_IMAGEPAGEFRAGMENTLAYOUT: {
          if ("layout/imagepage_fragment_layout_0".equals(tag)) {
            return new ImagepageFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for imagepage_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMWHISPERBOTTOM: {
          if ("layout/include_item_whisper_bottom_0".equals(tag)) {
            return new IncludeItemWhisperBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_whisper_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMWHISPERTOP: {
          if ("layout/include_item_whisper_top_0".equals(tag)) {
            return new IncludeItemWhisperTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_whisper_top is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWHISPERCHORUSBOTTOM: {
          if ("layout/include_whisper_chorus_bottom_0".equals(tag)) {
            return new IncludeWhisperChorusBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_whisper_chorus_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDGIFTRANKVIEW: {
          if ("layout/item_card_gift_rank_view_0".equals(tag)) {
            return new ItemCardGiftRankViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_gift_rank_view is invalid. Received: " + tag);
        }
        // The expected tag is spelled exactly as the layout resource is named. If the resource
        // were renamed, this literal, the put above and the key in InnerLayoutIdLookup would all
        // have to change together.
        case  LAYOUT_ITEMCOMENTCONTENTLAYOUT: {
          if ("layout/item_coment_content_layout_0".equals(tag)) {
            return new ItemComentContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coment_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLIST: {
          if ("layout/item_comment_list_0".equals(tag)) {
            return new ItemCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLYLIST: {
          if ("layout/item_reply_list_0".equals(tag)) {
            return new ItemReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLYMORE: {
          if ("layout/item_reply_more_0".equals(tag)) {
            return new ItemReplyMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHISPERCHORUSLIST: {
          if ("layout/item_whisper_chorus_list_0".equals(tag)) {
            return new ItemWhisperChorusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_whisper_chorus_list is invalid. Received: " + tag);
        }
        // item_whisper_chorus_list_little starts with the name item_whisper_chorus_list, but its
        // tag ends in '_little_0'. The exact equals keeps the two cases apart.
        case  LAYOUT_ITEMWHISPERCHORUSLISTLITTLE: {
          if ("layout/item_whisper_chorus_list_little_0".equals(tag)) {
            return new ItemWhisperChorusListLittleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_whisper_chorus_list_little is invalid. Received: " + tag);
        }
        case  LAYOUT_LATESTRANKITEM: {
          if ("layout/latest_rank_item_0".equals(tag)) {
            return new LatestRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for latest_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINRANKITEM: {
          if ("layout/main_rank_item_0".equals(tag)) {
            return new MainRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARRYRANKEMPTYLAYOUT: {
          if ("layout/marry_rank_empty_layout_0".equals(tag)) {
            return new MarryRankEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marry_rank_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MARRYRANKPREHEATLAYOUT: {
          if ("layout/marry_rank_pre_heat_layout_0".equals(tag)) {
            return new MarryRankPreHeatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marry_rank_pre_heat_layout is invalid. Received: " + tag);
        }
        // media_player, media_player_mask and media_video_player each have their own case. A view
        // tagged for one of them and passed with another's layout id throws rather than building
        // the wrong binding.
        case  LAYOUT_MEDIAPLAYER: {
          if ("layout/media_player_0".equals(tag)) {
            return new MediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAPLAYERMASK: {
          if ("layout/media_player_mask_0".equals(tag)) {
            return new MediaPlayerMaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_player_mask is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAVIDEOPLAYER: {
          if ("layout/media_video_player_0".equals(tag)) {
            return new MediaVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_MP4VIDEOVIEWSTUB: {
          if ("layout/mp4_video_view_stub_0".equals(tag)) {
            return new Mp4VideoViewStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mp4_video_view_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESONGZANVIEW: {
          if ("layout/profile_song_zan_view_0".equals(tag)) {
            return new ProfileSongZanViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_song_zan_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVOICEITEM: {
          if ("layout/profile_voice_item_0".equals(tag)) {
            return new ProfileVoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_voice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEWHISPERBOTTOM: {
          if ("layout/profile_whisper_bottom_0".equals(tag)) {
            return new ProfileWhisperBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_whisper_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEWHISPERITEM: {
          if ("layout/profile_whisper_item_0".equals(tag)) {
            return new ProfileWhisperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_whisper_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKABOUTDIALOG: {
          if ("layout/rank_about_dialog_0".equals(tag)) {
            return new RankAboutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_about_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKPLAYER: {
          if ("layout/rank_player_0".equals(tag)) {
            return new RankPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_player is invalid. Received: " + tag);
        }
        case  LAYOUT_RECWHISPERUSER: {
          if ("layout/rec_whisper_user_0".equals(tag)) {
            return new RecWhisperUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_whisper_user is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDTOPIC: {
          if ("layout/recommend_topic_0".equals(tag)) {
            return new RecommendTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDTOPICITEM: {
          if ("layout/recommend_topic_item_0".equals(tag)) {
            return new RecommendTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDWHISPERITEM: {
          if ("layout/recommend_whisper_item_0".equals(tag)) {
            return new RecommendWhisperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_whisper_item is invalid. Received: " + tag);
        }
        // For a layout name ending in a digit, the tag still just appends '_0'.
        // recommend_whisper_item_4 therefore expects 'layout/recommend_whisper_item_4_0', not
        // 'layout/recommend_whisper_item_4'.
        case  LAYOUT_RECOMMENDWHISPERITEM4: {
          if ("layout/recommend_whisper_item_4_0".equals(tag)) {
            return new RecommendWhisperItem4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_whisper_item_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLYMEDIAPLAYER: {
          if ("layout/reply_media_player_0".equals(tag)) {
            return new ReplyMediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reply_media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_SQUARETOPICITEM: {
          if ("layout/square_topic_item_0".equals(tag)) {
            return new SquareTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPRANKITEM: {
          if ("layout/top_rank_item_0".equals(tag)) {
            return new TopRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPRANKPLAYER: {
          if ("layout/top_rank_player_0".equals(tag)) {
            return new TopRankPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_rank_player is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFO: {
          if ("layout/user_info_0".equals(tag)) {
            return new UserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORAPHEADER: {
          if ("layout/video_rap_header_0".equals(tag)) {
            return new VideoRapHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_rap_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSPLAYHEADER: {
          if ("layout/video_splay_header_0".equals(tag)) {
            return new VideoSplayHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_splay_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOVIEWBG: {
          if ("layout/video_view_bg_0".equals(tag)) {
            return new VideoViewBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_view_bg is invalid. Received: " + tag);
        }
        // video_view_stub and video_view_stub_back (next case) are distinct. A view tagged
        // 'layout/video_view_stub_back_0' fails here and only succeeds under
        // LAYOUT_VIDEOVIEWSTUBBACK.
        case  LAYOUT_VIDEOVIEWSTUB: {
          if ("layout/video_view_stub_0".equals(tag)) {
            return new VideoViewStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_view_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOVIEWSTUBBACK: {
          if ("layout/video_view_stub_back_0".equals(tag)) {
            return new VideoViewStubBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_view_stub_back is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERAUDIOVIEW: {
          if ("layout/whisper_audio_view_0".equals(tag)) {
            return new WhisperAudioViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_audio_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERCARD: {
          if ("layout/whisper_card_0".equals(tag)) {
            return new WhisperCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERCARDMASK: {
          if ("layout/whisper_card_mask_0".equals(tag)) {
            return new WhisperCardMaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_card_mask is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERCARDPLAYERVIEW: {
          if ("layout/whisper_card_player_view_0".equals(tag)) {
            return new WhisperCardPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_card_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERCHATVIEW: {
          if ("layout/whisper_chat_view_0".equals(tag)) {
            return new WhisperChatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_chat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERDETAIL: {
          if ("layout/whisper_detail_0".equals(tag)) {
            return new WhisperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERDETAILAUDIOPLAYER: {
          if ("layout/whisper_detail_audio_player_0".equals(tag)) {
            return new WhisperDetailAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_detail_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPEREMPTYLAYOUT: {
          if ("layout/whisper_empty_layout_0".equals(tag)) {
            return new WhisperEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERFLOWFRAGMENT: {
          if ("layout/whisper_flow_fragment_0".equals(tag)) {
            return new WhisperFlowFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_flow_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERFRAGMENT: {
          if ("layout/whisper_fragment_0".equals(tag)) {
            return new WhisperFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERIMAGEOTHER: {
          if ("layout/whisper_image_other_0".equals(tag)) {
            return new WhisperImageOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_image_other is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERIMAGETITLELAYOUT: {
          if ("layout/whisper_image_title_layout_0".equals(tag)) {
            return new WhisperImageTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_image_title_layout is invalid. Received: " + tag);
        }
        // whisper_item_4 has its own binding class, separate from whisper_item in the last case.
        // The tag must end in '_4_0' to be accepted here.
        case  LAYOUT_WHISPERITEM4: {
          if ("layout/whisper_item_4_0".equals(tag)) {
            return new WhisperItem4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_item_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERITEMBOTTOM: {
          if ("layout/whisper_item_bottom_0".equals(tag)) {
            return new WhisperItemBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_item_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERREPLYVIEW: {
          if ("layout/whisper_reply_view_0".equals(tag)) {
            return new WhisperReplyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_reply_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERSENDGIFTVIEW: {
          if ("layout/whisper_send_gift_view_0".equals(tag)) {
            return new WhisperSendGiftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_send_gift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERSHAREVIEW: {
          if ("layout/whisper_share_view_0".equals(tag)) {
            return new WhisperShareViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_share_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERTOVIDEOPLAYER: {
          if ("layout/whisper_to_video_player_0".equals(tag)) {
            return new WhisperToVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_to_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERUSER: {
          if ("layout/whisper_user_0".equals(tag)) {
            return new WhisperUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_user is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERZANVIEW: {
          if ("layout/whisper_zan_view_0".equals(tag)) {
            return new WhisperZanViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_zan_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOMMENTLIST: {
          if ("layout/widget_comment_list_0".equals(tag)) {
            return new WidgetCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETWHISPERCHORUSCARDLISTPLAY: {
          if ("layout/widget_whisper_chorus_card_list_play_0".equals(tag)) {
            return new WidgetWhisperChorusCardListPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_whisper_chorus_card_list_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDPHONE: {
          if ("layout/dialog_bind_phone_0".equals(tag)) {
            return new DialogBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
        }
        // profile_whisper_item_4 and profile_whisper_item_old (next case) sit beside
        // profile_whisper_item (case 33). All three are matched independently by their full tags.
        case  LAYOUT_PROFILEWHISPERITEM4: {
          if ("layout/profile_whisper_item_4_0".equals(tag)) {
            return new ProfileWhisperItem4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_whisper_item_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEWHISPERITEMOLD: {
          if ("layout/profile_whisper_item_old_0".equals(tag)) {
            return new ProfileWhisperItemOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_whisper_item_old is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLYINPUT: {
          if ("layout/reply_input_0".equals(tag)) {
            return new ReplyInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reply_input is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLYITEMLAYOUT: {
          if ("layout/reply_item_layout_0".equals(tag)) {
            return new ReplyItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reply_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERDETAILBOTTOM: {
          if ("layout/whisper_detail_bottom_0".equals(tag)) {
            return new WhisperDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_detail_bottom is invalid. Received: " + tag);
        }
        // Last case. Control reaches the return null below for an owned layout only if its
        // constant had no case, and the 79 cases here cover all 79 constants put into the table.
        case  LAYOUT_WHISPERITEM: {
          if ("layout/whisper_item_0".equals(tag)) {
            return new WhisperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP. null tells the caller this mapper does
    // not handle the id.
    return null;
  }

  /**
   * Overload for bindings built from several root views. It returns null for null or empty input
   * and for unknown layouts. For a layout listed here, a null tag on the first view throws; any
   * other tag passes through the switch unmatched, so the result is null as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, since indexing an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and the same 0-means-not-owned rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no cases, so every owned layout leaves it after passing the tag check
      // and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the R.layout id. Example: 'layout/whisper_item_0'
   * gives R.layout.whisper_item. An unknown or null tag gives 0, the same not-found value
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag neither triggers building that
    // table nor looks up a null key.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The 79
    // tag entries are thus built on first use, not when this mapper loads. The result is a boxed
    // Integer and is null for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null is turned into 0 before
    // the implicit conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Example: 116 gives 'whisper'
   * and 0 gives '_all'. SparseArray.get returns null for any id outside 0..116, and that null is
   * passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call here triggers InnerBrLookup's static initializer and fills
    // its 117 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one fresh mapper per dependency module, eight in all,
   * which fits the initial capacity. Layouts from those modules are absent from
   * INTERNAL_LAYOUT_ID_LOOKUP, so this mapper returns null for them and these mappers are the ones
   * left to supply the binding.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The list keeps the order of the adds: the androidx base adapters mapper first, then the
    // seven module mappers below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.advertisement.DataBinderMapperImpl());
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.dpvideo.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new cn.peldarel.tianyin.gift.DataBinderMapperImpl());
    // Each dependency mapper is created with new on every call, so callers get independent
    // instances rather than shared ones.
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. A nested class is initialized on its first use, not with the outer class, so
   * this table is created only when convertBrIdToString first reads sKeys. Keys run from 0 to 116
   * without gaps, so the initial capacity of 117 holds every entry without growing.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(117);

    static {
      // Id 0 maps to '_all'; ids 1 to 116 name individual variables. Names are stored and returned
      // as exact, case-sensitive strings.
      sKeys.put(0, "_all");
      // 'GiftManagerStatic' keeps its leading capital as given; convertBrIdToString returns it
      // unchanged.
      sKeys.put(1, "GiftManagerStatic");
      sKeys.put(2, "adPic");
      sKeys.put(3, "adUrl");
      sKeys.put(4, "backDrawable");
      sKeys.put(5, "background");
      sKeys.put(6, "bolFullScreen");
      sKeys.put(7, "bolGuess");
      sKeys.put(8, "bolOpenGoldRank");
      sKeys.put(9, "cardMarginEnd");
      sKeys.put(10, "cardRadius");
      sKeys.put(11, "cardWeight");
      sKeys.put(12, "comboCount");
      sKeys.put(13, "config");
      sKeys.put(14, "content");
      sKeys.put(15, "country");
      sKeys.put(16, "data");
      sKeys.put(17, "detail");
      sKeys.put(18, "dramaDetail");
      sKeys.put(19, "drawBtn");
      sKeys.put(20, "episode");
      sKeys.put(21, "from");
      sKeys.put(22, "gift");
      sKeys.put(23, "giftBatterNum");
      sKeys.put(24, "giftItem");
      sKeys.put(25, "goldWheelInfo");
      sKeys.put(26, "guard");
      sKeys.put(27, "hasCollect");
      sKeys.put(28, "hideBottomMenu");
      sKeys.put(29, "hideLive");
      sKeys.put(30, "hideReply");
      sKeys.put(31, "hintValue");
      sKeys.put(32, "hitGift");
      sKeys.put(33, "icon");
      sKeys.put(34, "index");
      sKeys.put(35, "info");
      sKeys.put(36, "isBroadCaster");
      sKeys.put(37, "isCombo");
      sKeys.put(38, "isFullScreen");
      sKeys.put(39, "isGoldenWheel");
      sKeys.put(40, "isHideArrow");
      sKeys.put(41, "isHideLine");
      sKeys.put(42, "isHost");
      sKeys.put(43, "isLive");
      sKeys.put(44, "isLocal");
      sKeys.put(45, "isOmRec");
      sKeys.put(46, "isOpen");
      sKeys.put(47, "isParty");
      sKeys.put(48, "isSelectAll");
      sKeys.put(49, "isVideo");
      sKeys.put(50, "isVisible");
      sKeys.put(51, "itemSelected");
      sKeys.put(52, "list");
      sKeys.put(53, "living");
      sKeys.put(54, "location");
      sKeys.put(55, "luckyEvent");
      sKeys.put(56, "lyricMarginBottom");
      sKeys.put(57, "maxCount");
      sKeys.put(58, "messageStr");
      sKeys.put(59, "name");
      sKeys.put(60, "noble");
      sKeys.put(61, "notJumpProfile");
      sKeys.put(62, "openPause");
      sKeys.put(63, "openUrl");
      sKeys.put(64, "pageType");
      sKeys.put(65, "palyStatus");
      sKeys.put(66, "phone");
      sKeys.put(67, "playStatus");
      sKeys.put(68, "portraitSize");
      sKeys.put(69, "rankType");
      // Ids 69 and 70 hold names that differ only in letter case. They are two separate entries,
      // so 69 returns 'rankType' and 70 returns 'ranktype'.
      sKeys.put(70, "ranktype");
      sKeys.put(71, "records");
      sKeys.put(72, "rightDrawable");
      sKeys.put(73, "rightText");
      sKeys.put(74, "rightTextColor");
      sKeys.put(75, "room");
      sKeys.put(76, "selectGift");
      sKeys.put(77, "shareUser");
      sKeys.put(78, "showAd");
      sKeys.put(79, "showBack");
      sKeys.put(80, "showDiv");
      sKeys.put(81, "showLive");
      sKeys.put(82, "showLiveTag");
      sKeys.put(83, "showMore");
      sKeys.put(84, "showName");
      sKeys.put(85, "showOtherLogin");
      sKeys.put(86, "showPackDot");
      sKeys.put(87, "showPause");
      sKeys.put(88, "showRecommendTime");
      sKeys.put(89, "showReply");
      sKeys.put(90, "showRight");
      sKeys.put(91, "showSex");
      sKeys.put(92, "showStickTop");
      sKeys.put(93, "showTitle");
      sKeys.put(94, "showTop");
      sKeys.put(95, "showUsed");
      sKeys.put(96, "tab");
      sKeys.put(97, "tag");
      sKeys.put(98, "text");
      sKeys.put(99, "textColor");
      sKeys.put(100, "textSize");
      sKeys.put(101, "timeStr");
      sKeys.put(102, "tip");
      sKeys.put(103, "tips");
      sKeys.put(104, "title");
      sKeys.put(105, "titleStr");
      sKeys.put(106, "toUser");
      sKeys.put(107, "topic");
      sKeys.put(108, "type");
      sKeys.put(109, "user");
      // 109, 110 and 111 are three distinct names. The digit suffix is part of the name, so 110
      // resolves only to 'user1'.
      sKeys.put(110, "user1");
      sKeys.put(111, "user2");
      sKeys.put(112, "value");
      sKeys.put(113, "vm");
      sKeys.put(114, "wheelIndex");
      sKeys.put(115, "wheelInfo");
      // 116 is the highest key, so any larger or negative id yields null from convertBrIdToString.
      sKeys.put(116, "whisper");
    }
  }

  /**
   * Holder for the tag-to-layout-id table read by getLayoutId, built on the first call with a
   * non-null tag. It covers the same 79 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag
   * strings the switch compares. The capacity argument is only an initial size; HashMap resizes as
   * entries are added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key is 'layout/' plus the layout name plus '_0', the same string the matching switch
      // case accepts. If one side is renamed without the other, getLayoutId and getDataBinder
      // disagree about the same view.
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
      sKeys.put("layout/activity_topic_square_0", R.layout.activity_topic_square);
      sKeys.put("layout/activity_whisper_page_0", R.layout.activity_whisper_page);
      sKeys.put("layout/card_gift_rank_view_0", R.layout.card_gift_rank_view);
      sKeys.put("layout/cv_video_view_stub_0", R.layout.cv_video_view_stub);
      sKeys.put("layout/follow_whisper_item_0", R.layout.follow_whisper_item);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/imagepage_fragment_layout_0", R.layout.imagepage_fragment_layout);
      sKeys.put("layout/include_item_whisper_bottom_0", R.layout.include_item_whisper_bottom);
      sKeys.put("layout/include_item_whisper_top_0", R.layout.include_item_whisper_top);
      sKeys.put("layout/include_whisper_chorus_bottom_0", R.layout.include_whisper_chorus_bottom);
      sKeys.put("layout/item_card_gift_rank_view_0", R.layout.item_card_gift_rank_view);
      sKeys.put("layout/item_coment_content_layout_0", R.layout.item_coment_content_layout);
      sKeys.put("layout/item_comment_list_0", R.layout.item_comment_list);
      sKeys.put("layout/item_reply_list_0", R.layout.item_reply_list);
      sKeys.put("layout/item_reply_more_0", R.layout.item_reply_more);
      sKeys.put("layout/item_whisper_chorus_list_0", R.layout.item_whisper_chorus_list);
      sKeys.put("layout/item_whisper_chorus_list_little_0", R.layout.item_whisper_chorus_list_little);
      sKeys.put("layout/latest_rank_item_0", R.layout.latest_rank_item);
      sKeys.put("layout/main_rank_item_0", R.layout.main_rank_item);
      sKeys.put("layout/marry_rank_empty_layout_0", R.layout.marry_rank_empty_layout);
      sKeys.put("layout/marry_rank_pre_heat_layout_0", R.layout.marry_rank_pre_heat_layout);
      sKeys.put("layout/media_player_0", R.layout.media_player);
      sKeys.put("layout/media_player_mask_0", R.layout.media_player_mask);
      sKeys.put("layout/media_video_player_0", R.layout.media_video_player);
      sKeys.put("layout/mp4_video_view_stub_0", R.layout.mp4_video_view_stub);
      sKeys.put("layout/profile_song_zan_view_0", R.layout.profile_song_zan_view);
      sKeys.put("layout/profile_voice_item_0", R.layout.profile_voice_item);
      sKeys.put("layout/profile_whisper_bottom_0", R.layout.profile_whisper_bottom);
      sKeys.put("layout/profile_whisper_item_0", R.layout.profile_whisper_item);
      sKeys.put("layout/rank_about_dialog_0", R.layout.rank_about_dialog);
      sKeys.put("layout/rank_player_0", R.layout.rank_player);
      sKeys.put("layout/rec_whisper_user_0", R.layout.rec_whisper_user);
      sKeys.put("layout/recommend_topic_0", R.layout.recommend_topic);
      sKeys.put("layout/recommend_topic_item_0", R.layout.recommend_topic_item);
      sKeys.put("layout/recommend_whisper_item_0", R.layout.recommend_whisper_item);
      // recommend_whisper_item_4 gets '_0' appended after its own '_4'. Its key is therefore
      // distinct from 'layout/recommend_whisper_item_0' on the line above.
      sKeys.put("layout/recommend_whisper_item_4_0", R.layout.recommend_whisper_item_4);
      sKeys.put("layout/reply_media_player_0", R.layout.reply_media_player);
      sKeys.put("layout/square_topic_item_0", R.layout.square_topic_item);
      sKeys.put("layout/top_rank_item_0", R.layout.top_rank_item);
      sKeys.put("layout/top_rank_player_0", R.layout.top_rank_player);
      sKeys.put("layout/user_info_0", R.layout.user_info);
      sKeys.put("layout/video_rap_header_0", R.layout.video_rap_header);
      sKeys.put("layout/video_splay_header_0", R.layout.video_splay_header);
      sKeys.put("layout/video_view_bg_0", R.layout.video_view_bg);
      sKeys.put("layout/video_view_stub_0", R.layout.video_view_stub);
      sKeys.put("layout/video_view_stub_back_0", R.layout.video_view_stub_back);
      sKeys.put("layout/whisper_audio_view_0", R.layout.whisper_audio_view);
      sKeys.put("layout/whisper_card_0", R.layout.whisper_card);
      sKeys.put("layout/whisper_card_mask_0", R.layout.whisper_card_mask);
      sKeys.put("layout/whisper_card_player_view_0", R.layout.whisper_card_player_view);
      sKeys.put("layout/whisper_chat_view_0", R.layout.whisper_chat_view);
      sKeys.put("layout/whisper_detail_0", R.layout.whisper_detail);
      sKeys.put("layout/whisper_detail_audio_player_0", R.layout.whisper_detail_audio_player);
      sKeys.put("layout/whisper_empty_layout_0", R.layout.whisper_empty_layout);
      sKeys.put("layout/whisper_flow_fragment_0", R.layout.whisper_flow_fragment);
      sKeys.put("layout/whisper_fragment_0", R.layout.whisper_fragment);
      sKeys.put("layout/whisper_image_other_0", R.layout.whisper_image_other);
      sKeys.put("layout/whisper_image_title_layout_0", R.layout.whisper_image_title_layout);
      // 'layout/whisper_item_4_0' and 'layout/whisper_item_0' near the end of this block are
      // separate keys. Each points at its own resource id.
      sKeys.put("layout/whisper_item_4_0", R.layout.whisper_item_4);
      sKeys.put("layout/whisper_item_bottom_0", R.layout.whisper_item_bottom);
      sKeys.put("layout/whisper_reply_view_0", R.layout.whisper_reply_view);
      sKeys.put("layout/whisper_send_gift_view_0", R.layout.whisper_send_gift_view);
      sKeys.put("layout/whisper_share_view_0", R.layout.whisper_share_view);
      sKeys.put("layout/whisper_to_video_player_0", R.layout.whisper_to_video_player);
      sKeys.put("layout/whisper_user_0", R.layout.whisper_user);
      sKeys.put("layout/whisper_zan_view_0", R.layout.whisper_zan_view);
      sKeys.put("layout/widget_comment_list_0", R.layout.widget_comment_list);
      sKeys.put("layout/widget_whisper_chorus_card_list_play_0", R.layout.widget_whisper_chorus_card_list_play);
      sKeys.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      sKeys.put("layout/profile_whisper_item_4_0", R.layout.profile_whisper_item_4);
      sKeys.put("layout/profile_whisper_item_old_0", R.layout.profile_whisper_item_old);
      sKeys.put("layout/reply_input_0", R.layout.reply_input);
      sKeys.put("layout/reply_item_layout_0", R.layout.reply_item_layout);
      sKeys.put("layout/whisper_detail_bottom_0", R.layout.whisper_detail_bottom);
      sKeys.put("layout/whisper_item_0", R.layout.whisper_item);
      // The last two keys map to the whisper_image layouts. HashMap.put on an existing key
      // overwrites its value, so each tag string must appear only once or the earlier layout id is
      // lost.
      sKeys.put("layout/whisper_image_1_0", R.layout.whisper_image_1);
      sKeys.put("layout/whisper_image_4_0", R.layout.whisper_image_4);
    }
  }
}
