/*
 * Turns a layout resource id plus an inflated root view into the binding object for one of this
 * module's layouts, and answers the reverse lookups that the data binding runtime asks of a
 * mapper. getDataBinder first turns the resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It then picks one of two
 * switch methods by that number, and the matching case compares the tag string before it builds
 * the binding. getLayoutId and convertBrIdToString read two nested tables that are filled in
 * static initializers, and collectDependencies returns further mappers for layouts outside this
 * module. Each layout must appear consistently in the constant list, both lookup tables and one
 * switch case, or the lookups for it return null or 0.
 */
package cn.peldarel.tiaoyin.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.databinding.ActivityDraftsBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ActivityInputBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ActivityPreviewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ActivityVideoPlayBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ActivityVideoTrimBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.CircleVideoPlayerViewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.CommentListLayoutBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.CommonButtonAudioBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.CoverSelectLayoutBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.DanmakuEditBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.DanmakuEditPreviewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.DanmakuInputBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.DanmakuLyricBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.DanmakuReadBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.FragmentVideoPreviewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.HeaderDraftBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.HomeWhisperPlayerViewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemCircleVideoListBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemCoverListBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemDraftBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemEmojiDecalsBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemGifDecalsBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemSelectDanmakuBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemSelectMusicBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemSelectSecondsBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemSongDraftBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemVideoCardBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemVideoFlowBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemVideoImageBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemVideoLyricHotBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemVideoSamestyleBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemVideoTopicBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemVideoTopicFlowBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemVideoTopicLightBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemVideoTopicSelectBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostAudioRecordBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostVideoCompleteBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostVideoLayoutBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostVideoPlayerViewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostVideoPreviewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostVideoSelectViewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.PostVideoStartBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.SameStyleVideoHeaderBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.TopicListLayoutBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.Video32MaskBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoFlowActivityBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoFlowFragmentBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoListActivityBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoListFragmentBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoMasksBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoPlayerViewBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoSelectDanmakuBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoSelectTimeBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoTopicListLayoutBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.VideoTopicSelectDialogBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemCommentListBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemReplyListBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.ItemReplyMoreBindingImpl;
import cn.peldarel.tiaoyin.video.databinding.SameStyleVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once during class initialization, and
 * no method writes to any table afterward, so instances differ only in identity.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not one of this module's layouts". A constant of 0 would make its
   * layout unreachable through getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDRAFTS = 1;

  private static final int LAYOUT_ACTIVITYINPUT = 2;

  private static final int LAYOUT_ACTIVITYPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 4;

  private static final int LAYOUT_ACTIVITYVIDEOTRIM = 5;

  private static final int LAYOUT_CIRCLEVIDEOPLAYERVIEW = 6;

  private static final int LAYOUT_COMMENTLISTLAYOUT = 7;

  private static final int LAYOUT_COMMONBUTTONAUDIO = 8;

  private static final int LAYOUT_COVERSELECTLAYOUT = 9;

  private static final int LAYOUT_DANMAKUEDIT = 10;

  private static final int LAYOUT_DANMAKUEDITPREVIEW = 11;

  private static final int LAYOUT_DANMAKUINPUT = 12;

  private static final int LAYOUT_DANMAKULYRIC = 13;

  private static final int LAYOUT_DANMAKUREAD = 14;


  /**
   * The value jumps from 14 to 16. Nothing relies on the numbers being consecutive: each must only
   * be positive, unique, and inside the batch range of the switch that holds its case, here 1 to
   * 50 for getDataBinderFirstBatch.
   */
  private static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 16;

  private static final int LAYOUT_HEADERDRAFT = 17;

  private static final int LAYOUT_HOMEWHISPERPLAYERVIEW = 18;

  private static final int LAYOUT_ITEMCIRCLEVIDEOLIST = 19;

  private static final int LAYOUT_ITEMCOVERLIST = 20;

  private static final int LAYOUT_ITEMDRAFT = 21;

  private static final int LAYOUT_ITEMEMOJIDECALS = 22;

  private static final int LAYOUT_ITEMGIFDECALS = 23;

  private static final int LAYOUT_ITEMSELECTDANMAKU = 24;

  private static final int LAYOUT_ITEMSELECTMUSIC = 25;

  private static final int LAYOUT_ITEMSELECTSECONDS = 26;

  private static final int LAYOUT_ITEMSONGDRAFT = 27;

  private static final int LAYOUT_ITEMVIDEOCARD = 28;

  private static final int LAYOUT_ITEMVIDEOFLOW = 29;

  private static final int LAYOUT_ITEMVIDEOIMAGE = 30;

  private static final int LAYOUT_ITEMVIDEOLYRICHOT = 31;

  private static final int LAYOUT_ITEMVIDEOSAMESTYLE = 32;

  private static final int LAYOUT_ITEMVIDEOTOPIC = 33;

  private static final int LAYOUT_ITEMVIDEOTOPICFLOW = 34;

  private static final int LAYOUT_ITEMVIDEOTOPICLIGHT = 35;


  /**
   * Another jump, from 35 to 37. As with the earlier one, only uniqueness and the batch range
   * matter, not contiguity.
   */
  private static final int LAYOUT_ITEMVIDEOTOPICSELECT = 37;

  private static final int LAYOUT_POSTAUDIORECORD = 38;

  private static final int LAYOUT_POSTVIDEOCOMPLETE = 39;

  private static final int LAYOUT_POSTVIDEOLAYOUT = 40;

  private static final int LAYOUT_POSTVIDEOPLAYERVIEW = 41;

  private static final int LAYOUT_POSTVIDEOPREVIEW = 42;

  private static final int LAYOUT_POSTVIDEOSELECTVIEW = 43;

  private static final int LAYOUT_POSTVIDEOSTART = 44;

  private static final int LAYOUT_SAMESTYLEVIDEOHEADER = 45;



  /**
   * Jumps from 45 to 48. Batches are chosen by value, not by position in this list, so these gaps
   * move no layout into a different switch method.
   */
  private static final int LAYOUT_TOPICLISTLAYOUT = 48;

  private static final int LAYOUT_VIDEO32MASK = 49;

  /**
   * 50 is the largest value that (value - 1) / 50 maps to batch 0: (50 - 1) / 50 = 0. That is why
   * its case is the last one in getDataBinderFirstBatch.
   */
  private static final int LAYOUT_VIDEOFLOWACTIVITY = 50;

  /**
   * 51 is the first value in batch 1: (51 - 1) / 50 = 1, so its case opens
   * getDataBinderSecondBatch. Renumbering a layout across the 50/51 boundary means its case must
   * move to the other switch method as well, or getDataBinder would route it to a switch that
   * returns null.
   */
  private static final int LAYOUT_VIDEOFLOWFRAGMENT = 51;

  private static final int LAYOUT_VIDEOLISTACTIVITY = 52;

  private static final int LAYOUT_VIDEOLISTFRAGMENT = 53;

  private static final int LAYOUT_VIDEOMASKS = 54;

  private static final int LAYOUT_VIDEOPLAYERVIEW = 55;

  private static final int LAYOUT_VIDEOSELECTDANMAKU = 56;

  private static final int LAYOUT_VIDEOSELECTTIME = 57;

  private static final int LAYOUT_VIDEOTOPICLISTLAYOUT = 58;

  private static final int LAYOUT_VIDEOTOPICSELECTDIALOG = 59;

  private static final int LAYOUT_ITEMCOMMENTLIST = 60;

  private static final int LAYOUT_ITEMREPLYLIST = 61;

  private static final int LAYOUT_ITEMREPLYMORE = 62;

  /**
   * The highest value, 63, gives (63 - 1) / 50 = 1. A constant above 100 would produce batch index
   * 2, which getDataBinder does not dispatch, so that layout would get null back.
   */
  private static final int LAYOUT_SAMESTYLEVIDEO = 63;

  /**
   * Maps each R.layout id to its local number. The initial capacity of 59 equals the number of put
   * calls in the static block below, so the array does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Insertion order does not affect lookups, because SparseIntArray keeps its keys sorted and
    // finds them by binary search. A second put for the same R.layout id would quietly replace the
    // first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drafts, LAYOUT_ACTIVITYDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input, LAYOUT_ACTIVITYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_trim, LAYOUT_ACTIVITYVIDEOTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_video_player_view, LAYOUT_CIRCLEVIDEOPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_list_layout, LAYOUT_COMMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_button_audio, LAYOUT_COMMONBUTTONAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_select_layout, LAYOUT_COVERSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danmaku_edit, LAYOUT_DANMAKUEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danmaku_edit_preview, LAYOUT_DANMAKUEDITPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danmaku_input, LAYOUT_DANMAKUINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danmaku_lyric, LAYOUT_DANMAKULYRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danmaku_read, LAYOUT_DANMAKUREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_preview, LAYOUT_FRAGMENTVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_draft, LAYOUT_HEADERDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_whisper_player_view, LAYOUT_HOMEWHISPERPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_video_list, LAYOUT_ITEMCIRCLEVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_list, LAYOUT_ITEMCOVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft, LAYOUT_ITEMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_decals, LAYOUT_ITEMEMOJIDECALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gif_decals, LAYOUT_ITEMGIFDECALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_danmaku, LAYOUT_ITEMSELECTDANMAKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_music, LAYOUT_ITEMSELECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_seconds, LAYOUT_ITEMSELECTSECONDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_draft, LAYOUT_ITEMSONGDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_card, LAYOUT_ITEMVIDEOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_flow, LAYOUT_ITEMVIDEOFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_image, LAYOUT_ITEMVIDEOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_lyric_hot, LAYOUT_ITEMVIDEOLYRICHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_samestyle, LAYOUT_ITEMVIDEOSAMESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_topic, LAYOUT_ITEMVIDEOTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_topic_flow, LAYOUT_ITEMVIDEOTOPICFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_topic_light, LAYOUT_ITEMVIDEOTOPICLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_topic_select, LAYOUT_ITEMVIDEOTOPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_audio_record, LAYOUT_POSTAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_video_complete, LAYOUT_POSTVIDEOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_video_layout, LAYOUT_POSTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_video_player_view, LAYOUT_POSTVIDEOPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_video_preview, LAYOUT_POSTVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_video_select_view, LAYOUT_POSTVIDEOSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_video_start, LAYOUT_POSTVIDEOSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.same_style_video_header, LAYOUT_SAMESTYLEVIDEOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_list_layout, LAYOUT_TOPICLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_32_mask, LAYOUT_VIDEO32MASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_flow_activity, LAYOUT_VIDEOFLOWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_flow_fragment, LAYOUT_VIDEOFLOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_activity, LAYOUT_VIDEOLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_fragment, LAYOUT_VIDEOLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_masks, LAYOUT_VIDEOMASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_view, LAYOUT_VIDEOPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_select_danmaku, LAYOUT_VIDEOSELECTDANMAKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_select_time, LAYOUT_VIDEOSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_topic_list_layout, LAYOUT_VIDEOTOPICLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_topic_select_dialog, LAYOUT_VIDEOTOPICSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_list, LAYOUT_ITEMREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_more, LAYOUT_ITEMREPLYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.same_style_video, LAYOUT_SAMESTYLEVIDEO);
  }

  /**
   * Handles local numbers 1 through 50. Each case checks that the root view's tag is exactly the
   * "layout/<name>_0" string for its layout, and only then constructs that layout's binding class
   * from the component and the view. The tag is already known to be non-null, because
   * getDataBinder throws before calling here when it is null.
   */
  private final ViewDataBinding getDataBinderFirstBatch(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDRAFTS: {
          // The string literal is the receiver of equals. A tag of another type, such as an
          // Integer, therefore compares unequal and reaches the throw below instead of causing an
          // exception inside the comparison.
          if ("layout/activity_drafts_0".equals(tag)) {
            return new ActivityDraftsBindingImpl(component, view);
          }
          // A recognised layout whose root carries any other tag is treated as a caller error, not
          // answered with null. For example, "layout/activity_input_0" arriving with
          // LAYOUT_ACTIVITYDRAFTS fails here, and the message includes the tag actually received.
          throw new IllegalArgumentException("The tag for activity_drafts is invalid. Received: " + tag);
        }
        // Every case block either returns or throws, so no case falls through into the next one
        // even though none of them has a break.
        case  LAYOUT_ACTIVITYINPUT: {
          if ("layout/activity_input_0".equals(tag)) {
            return new ActivityInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTRIM: {
          if ("layout/activity_video_trim_0".equals(tag)) {
            return new ActivityVideoTrimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_trim is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEVIDEOPLAYERVIEW: {
          if ("layout/circle_video_player_view_0".equals(tag)) {
            return new CircleVideoPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_video_player_view is invalid. Received: " + tag);
        }
        // The component argument is passed unchanged to each binding constructor; these switch
        // methods neither read it nor replace it.
        case  LAYOUT_COMMENTLISTLAYOUT: {
          if ("layout/comment_list_layout_0".equals(tag)) {
            return new CommentListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBUTTONAUDIO: {
          if ("layout/common_button_audio_0".equals(tag)) {
            return new CommonButtonAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_button_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_COVERSELECTLAYOUT: {
          if ("layout/cover_select_layout_0".equals(tag)) {
            return new CoverSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_select_layout is invalid. Received: " + tag);
        }
        // A successful case returns a newly constructed binding, and this class keeps no reference
        // to it. Asking twice for the same view therefore constructs two binding objects.
        case  LAYOUT_DANMAKUEDIT: {
          if ("layout/danmaku_edit_0".equals(tag)) {
            return new DanmakuEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for danmaku_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DANMAKUEDITPREVIEW: {
          if ("layout/danmaku_edit_preview_0".equals(tag)) {
            return new DanmakuEditPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for danmaku_edit_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DANMAKUINPUT: {
          if ("layout/danmaku_input_0".equals(tag)) {
            return new DanmakuInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for danmaku_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DANMAKULYRIC: {
          if ("layout/danmaku_lyric_0".equals(tag)) {
            return new DanmakuLyricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for danmaku_lyric is invalid. Received: " + tag);
        }
        case  LAYOUT_DANMAKUREAD: {
          if ("layout/danmaku_read_0".equals(tag)) {
            return new DanmakuReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for danmaku_read is invalid. Received: " + tag);
        }
        // Local number 16 directly follows 14 in the switch. Case order does not affect which case
        // matches; the cases are listed in numeric order only so they can be checked against the
        // constants.
        case  LAYOUT_FRAGMENTVIDEOPREVIEW: {
          if ("layout/fragment_video_preview_0".equals(tag)) {
            return new FragmentVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERDRAFT: {
          if ("layout/header_draft_0".equals(tag)) {
            return new HeaderDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWHISPERPLAYERVIEW: {
          if ("layout/home_whisper_player_view_0".equals(tag)) {
            return new HomeWhisperPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_whisper_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEVIDEOLIST: {
          if ("layout/item_circle_video_list_0".equals(tag)) {
            return new ItemCircleVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERLIST: {
          if ("layout/item_cover_list_0".equals(tag)) {
            return new ItemCoverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAFT: {
          if ("layout/item_draft_0".equals(tag)) {
            return new ItemDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJIDECALS: {
          if ("layout/item_emoji_decals_0".equals(tag)) {
            return new ItemEmojiDecalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_decals is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFDECALS: {
          if ("layout/item_gif_decals_0".equals(tag)) {
            return new ItemGifDecalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gif_decals is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDANMAKU: {
          if ("layout/item_select_danmaku_0".equals(tag)) {
            return new ItemSelectDanmakuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_danmaku is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTMUSIC: {
          if ("layout/item_select_music_0".equals(tag)) {
            return new ItemSelectMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSECONDS: {
          if ("layout/item_select_seconds_0".equals(tag)) {
            return new ItemSelectSecondsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_seconds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGDRAFT: {
          if ("layout/item_song_draft_0".equals(tag)) {
            return new ItemSongDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_draft is invalid. Received: " + tag);
        }
        // In every case here the binding class name is the layout name in camel case with a
        // BindingImpl suffix. The tag literal and the error message keep the snake-case resource
        // name, so a renamed layout needs all three updated together.
        case  LAYOUT_ITEMVIDEOCARD: {
          if ("layout/item_video_card_0".equals(tag)) {
            return new ItemVideoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOFLOW: {
          if ("layout/item_video_flow_0".equals(tag)) {
            return new ItemVideoFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOIMAGE: {
          if ("layout/item_video_image_0".equals(tag)) {
            return new ItemVideoImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLYRICHOT: {
          if ("layout/item_video_lyric_hot_0".equals(tag)) {
            return new ItemVideoLyricHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_lyric_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOSAMESTYLE: {
          if ("layout/item_video_samestyle_0".equals(tag)) {
            return new ItemVideoSamestyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_samestyle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTOPIC: {
          if ("layout/item_video_topic_0".equals(tag)) {
            return new ItemVideoTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTOPICFLOW: {
          if ("layout/item_video_topic_flow_0".equals(tag)) {
            return new ItemVideoTopicFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_topic_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTOPICLIGHT: {
          if ("layout/item_video_topic_light_0".equals(tag)) {
            return new ItemVideoTopicLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_topic_light is invalid. Received: " + tag);
        }
        // Value 37 follows 35 directly, matching the jump in the constant list.
        case  LAYOUT_ITEMVIDEOTOPICSELECT: {
          if ("layout/item_video_topic_select_0".equals(tag)) {
            return new ItemVideoTopicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_topic_select is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTAUDIORECORD: {
          if ("layout/post_audio_record_0".equals(tag)) {
            return new PostAudioRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_audio_record is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIDEOCOMPLETE: {
          if ("layout/post_video_complete_0".equals(tag)) {
            return new PostVideoCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_video_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIDEOLAYOUT: {
          if ("layout/post_video_layout_0".equals(tag)) {
            return new PostVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIDEOPLAYERVIEW: {
          if ("layout/post_video_player_view_0".equals(tag)) {
            return new PostVideoPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_video_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIDEOPREVIEW: {
          if ("layout/post_video_preview_0".equals(tag)) {
            return new PostVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIDEOSELECTVIEW: {
          if ("layout/post_video_select_view_0".equals(tag)) {
            return new PostVideoSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_video_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIDEOSTART: {
          if ("layout/post_video_start_0".equals(tag)) {
            return new PostVideoStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_video_start is invalid. Received: " + tag);
        }
        // Value 45 is followed in this switch by TOPICLISTLAYOUT at 48, again matching the
        // constants.
        case  LAYOUT_SAMESTYLEVIDEOHEADER: {
          if ("layout/same_style_video_header_0".equals(tag)) {
            return new SameStyleVideoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for same_style_video_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICLISTLAYOUT: {
          if ("layout/topic_list_layout_0".equals(tag)) {
            return new TopicListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_list_layout is invalid. Received: " + tag);
        }
        // The tag keeps the digits of the resource name exactly, "video_32_mask", and the match is
        // against that exact string, with no normalisation of case or separators.
        case  LAYOUT_VIDEO32MASK: {
          if ("layout/video_32_mask_0".equals(tag)) {
            return new Video32MaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_32_mask is invalid. Received: " + tag);
        }
        // Last case of the first batch. Its value, 50, is the upper end of the range that
        // getDataBinder sends to this method.
        case  LAYOUT_VIDEOFLOWACTIVITY: {
          if ("layout/video_flow_activity_0".equals(tag)) {
            return new VideoFlowActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_flow_activity is invalid. Received: " + tag);
        }
      }
    // A value with no case here returns null rather than throwing. With the current table, every
    // value that getDataBinder routes to this method has a case, because the lookup only yields
    // the declared constants.
    return null;
  }

  /**
   * Handles local numbers 51 through 100 with the same tag check. Only 51 to 63 are in use, so the
   * switch holds thirteen cases.
   */
  private final ViewDataBinding getDataBinderSecondBatch(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // First case of the second batch: 51 gives (51 - 1) / 50 = 1 in getDataBinder.
        case  LAYOUT_VIDEOFLOWFRAGMENT: {
          if ("layout/video_flow_fragment_0".equals(tag)) {
            return new VideoFlowFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_flow_fragment is invalid. Received: " + tag);
        }
        // Neither switch method catches anything, so an IllegalArgumentException from a tag
        // mismatch propagates to the caller of getDataBinder unchanged.
        case  LAYOUT_VIDEOLISTACTIVITY: {
          if ("layout/video_list_activity_0".equals(tag)) {
            return new VideoListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTFRAGMENT: {
          if ("layout/video_list_fragment_0".equals(tag)) {
            return new VideoListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMASKS: {
          if ("layout/video_masks_0".equals(tag)) {
            return new VideoMasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_masks is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYERVIEW: {
          if ("layout/video_player_view_0".equals(tag)) {
            return new VideoPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSELECTDANMAKU: {
          if ("layout/video_select_danmaku_0".equals(tag)) {
            return new VideoSelectDanmakuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_select_danmaku is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSELECTTIME: {
          if ("layout/video_select_time_0".equals(tag)) {
            return new VideoSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_select_time is invalid. Received: " + tag);
        }
        // Value 58 gives (58 - 1) / 50 = 1, so this case must stay in the second batch method.
        case  LAYOUT_VIDEOTOPICLISTLAYOUT: {
          if ("layout/video_topic_list_layout_0".equals(tag)) {
            return new VideoTopicListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_topic_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOTOPICSELECTDIALOG: {
          if ("layout/video_topic_select_dialog_0".equals(tag)) {
            return new VideoTopicSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_topic_select_dialog is invalid. Received: " + tag);
        }
        // Values 60 to 63 are not in alphabetical order with the names above them. Placement in a
        // batch follows the numeric value alone, so these four belong here regardless of their
        // names.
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
        // Case for 63, the highest local number in use.
        case  LAYOUT_SAMESTYLEVIDEO: {
          if ("layout/same_style_video_0".equals(tag)) {
            return new SameStyleVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for same_style_video is invalid. Received: " + tag);
        }
      }
    // As in the first batch, an unmatched value yields null. Every constant from 51 to 63 has a
    // case here, so the lookup cannot produce an unmatched value for this method.
    return null;
  }

  /**
   * Resolves a layout from its single root view. An R.layout id that this module does not know
   * yields 0 from the lookup, and the method then returns null without reading any tag. That
   * leaves such layouts to be answered elsewhere, for example by the mappers listed in
   * collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.video_masks gives 54 and R.layout.activity_drafts gives 1, while any
    // id absent from the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong to this module. A missing tag on a
      // recognised layout is an error, not a null result, because the switch cases need the tag to
      // confirm which layout the view was inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any batch method runs, so the batch methods never see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in batches of 50 per helper method
      int batchIndex = (localizedLayoutId - 1) / 50;
      // Worked values: 14 gives 13 / 50 = 0 and goes to the first batch; 54 gives 53 / 50 = 1 and
      // goes to the second. The split falls between 50 (index 0) and 51 (index 1).
      if (batchIndex == 0) {
        return getDataBinderFirstBatch(component, view, localizedLayoutId, tag);
      }
      if (batchIndex == 1) {
        return getDataBinderSecondBatch(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids unknown to this module, and for any batch index other than 0 or 1.
    return null;
  }

  /**
   * Overload for a layout whose root is given as an array of views. Only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not this module's, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: turns a "layout/<name>_0" string back into its R.layout id. For
   * example, "layout/item_draft_0" gives R.layout.item_draft, and a null or unrecognised tag gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what initializes that nested class. Java runs a class's
    // static block on its first active use, so the map is built on the first getLayoutId call, not
    // when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for an absent key would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric bindable-property id back to its name, for example 5 gives "audio" and 189
   * gives "viewModel". Ids outside 0 to 196 return null, which is what SparseArray.get gives for
   * an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding new instances of eleven other mappers: one from the
   * androidx data binding base adapters library and ten from other packages. This class keeps no
   * reference to the list or its contents.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity equals the eleven add calls that follow, so the list does not resize
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new cn.peldarel.tianyin.gift.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.face.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.gallery.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.square.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.whisper.DataBinderMapperImpl());
    result.add(new com.cyranor.cameralibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from bindable-property id to name. Its capacity of 197 equals the 197 puts, which cover
   * ids 0 to 196 with no gaps, so every id in that range has a name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(197);

    static {
      // Id 0 maps to "_all", the name data binding reserves for a change notice that covers every
      // property at once.
      sKeys.put(0, "_all");
      // Names are ordered by character code, which places the capitalised "GiftManagerStatic"
      // ahead of every lower-case name. The ids rise in that same order.
      sKeys.put(1, "GiftManagerStatic");
      sKeys.put(2, "accompany");
      sKeys.put(3, "adPic");
      sKeys.put(4, "adUrl");
      sKeys.put(5, "audio");
      sKeys.put(6, "backDrawable");
      sKeys.put(7, "background");
      sKeys.put(8, "bolFullScreen");
      sKeys.put(9, "bolGuess");
      sKeys.put(10, "bolMask");
      sKeys.put(11, "bolOpenGoldRank");
      sKeys.put(12, "bolShowMask");
      sKeys.put(13, "cantataTime");
      sKeys.put(14, "card");
      sKeys.put(15, "cardMarginEnd");
      sKeys.put(16, "cardRadius");
      sKeys.put(17, "cardVoiceUrl");
      sKeys.put(18, "cardWeight");
      sKeys.put(19, "checkTime");
      sKeys.put(20, "chord");
      sKeys.put(21, "comboCount");
      sKeys.put(22, "complete");
      sKeys.put(23, "config");
      sKeys.put(24, "content");
      sKeys.put(25, "countDownTime");
      sKeys.put(26, "country");
      sKeys.put(27, "data");
      sKeys.put(28, "detail");
      sKeys.put(29, "dramaDetail");
      sKeys.put(30, "drawBtn");
      sKeys.put(31, "duration");
      sKeys.put(32, "editable");
      sKeys.put(33, "episode");
      sKeys.put(34, "focusSelf");
      sKeys.put(35, "from");
      sKeys.put(36, "gift");
      sKeys.put(37, "giftBatterNum");
      sKeys.put(38, "giftItem");
      sKeys.put(39, "goldWheelInfo");
      sKeys.put(40, "guard");
      sKeys.put(41, "harmonyCount");
      sKeys.put(42, "hasCollect");
      sKeys.put(43, "hasEditComplete");
      sKeys.put(44, "hasEditDrumbeats");
      sKeys.put(45, "hasIndicator");
      sKeys.put(46, "hasLocked");
      sKeys.put(47, "hideAlign");
      sKeys.put(48, "hideBottomMenu");
      sKeys.put(49, "hideChord");
      sKeys.put(50, "hideLive");
      sKeys.put(51, "hideReply");
      sKeys.put(52, "hideShare");
      sKeys.put(53, "hintValue");
      sKeys.put(54, "hitGift");
      sKeys.put(55, "icon");
      sKeys.put(56, "index");
      sKeys.put(57, "info");
      sKeys.put(58, "is32Ratio");
      sKeys.put(59, "isAccompany");
      sKeys.put(60, "isBroadCaster");
      sKeys.put(61, "isChord");
      sKeys.put(62, "isChorus");
      sKeys.put(63, "isCombo");
      sKeys.put(64, "isDrumbeats");
      sKeys.put(65, "isEdit");
      sKeys.put(66, "isEnvironment");
      sKeys.put(67, "isFullScreen");
      sKeys.put(68, "isGoldenWheel");
      sKeys.put(69, "isHarmony1");
      sKeys.put(70, "isHarmony2");
      sKeys.put(71, "isHeadset");
      sKeys.put(72, "isHideArrow");
      sKeys.put(73, "isHideLine");
      sKeys.put(74, "isHost");
      sKeys.put(75, "isLive");
      sKeys.put(76, "isLocal");
      sKeys.put(77, "isOmRec");
      sKeys.put(78, "isOpen");
      sKeys.put(79, "isParty");
      sKeys.put(80, "isPlaying");
      sKeys.put(81, "isRecording");
      sKeys.put(82, "isRecordingDrumbeats");
      sKeys.put(83, "isRecordingHarmony");
      sKeys.put(84, "isSelectAll");
      sKeys.put(85, "isSplay");
      sKeys.put(86, "isTopicSelected");
      sKeys.put(87, "isVideo");
      sKeys.put(88, "isVisible");
      sKeys.put(89, "itemSelected");
      sKeys.put(90, "keyWord");
      sKeys.put(91, "leftProgress");
      sKeys.put(92, "list");
      sKeys.put(93, "liveShow");
      sKeys.put(94, "living");
      sKeys.put(95, "loading");
      sKeys.put(96, "location");
      sKeys.put(97, "luckyEvent");
      sKeys.put(98, "lyricMarginBottom");
      sKeys.put(99, "maskProfile");
      sKeys.put(100, "max");
      sKeys.put(101, "maxCount");
      sKeys.put(102, "me");
      sKeys.put(103, "messageStr");
      sKeys.put(104, "mode");
      sKeys.put(105, "model");
      sKeys.put(106, "musical");
      sKeys.put(107, "name");
      sKeys.put(108, "noble");
      sKeys.put(109, "notJumpProfile");
      sKeys.put(110, "onLineNum");
      sKeys.put(111, "openPause");
      sKeys.put(112, "openReduceNoise");
      sKeys.put(113, "openUrl");
      sKeys.put(114, "pageType");
      sKeys.put(115, "palyStatus");
      sKeys.put(116, "percent");
      sKeys.put(117, "phone");
      sKeys.put(118, "picPath");
      sKeys.put(119, "playStatus");
      // "rankType" and "ranktype" differ only in letter case. They are separate entries with
      // separate ids, because names are matched exactly.
      sKeys.put(120, "playing");
      sKeys.put(121, "portraitSize");
      sKeys.put(122, "rankType");
      sKeys.put(123, "ranktype");
      sKeys.put(124, "records");
      sKeys.put(125, "rightDrawable");
      sKeys.put(126, "rightProgress");
      sKeys.put(127, "rightText");
      sKeys.put(128, "rightTextColor");
      sKeys.put(129, "room");
      sKeys.put(130, "scope");
      sKeys.put(131, "selectGift");
      sKeys.put(132, "selectIndex");
      sKeys.put(133, "selected");
      sKeys.put(134, "selectedIndex");
      sKeys.put(135, "sex");
      sKeys.put(136, "shareUser");
      sKeys.put(137, "showAd");
      sKeys.put(138, "showBack");
      sKeys.put(139, "showDiv");
      sKeys.put(140, "showDrumbeatsTip");
      sKeys.put(141, "showLive");
      sKeys.put(142, "showLiveTag");
      sKeys.put(143, "showMore");
      sKeys.put(144, "showName");
      sKeys.put(145, "showOtherLogin");
      sKeys.put(146, "showPackDot");
      sKeys.put(147, "showPause");
      sKeys.put(148, "showRecommendTime");
      sKeys.put(149, "showReply");
      sKeys.put(150, "showRight");
      sKeys.put(151, "showSend");
      sKeys.put(152, "showSex");
      sKeys.put(153, "showStickTop");
      sKeys.put(154, "showTitle");
      sKeys.put(155, "showTop");
      sKeys.put(156, "showUpload");
      sKeys.put(157, "showUsed");
      sKeys.put(158, "singSame");
      sKeys.put(159, "song");
      sKeys.put(160, "songCoverFrom");
      sKeys.put(161, "songInfo");
      sKeys.put(162, "speed");
      sKeys.put(163, "state");
      sKeys.put(164, "stateViewModel");
      sKeys.put(165, "tab");
      sKeys.put(166, "tag");
      sKeys.put(167, "target");
      sKeys.put(168, "text");
      sKeys.put(169, "textColor");
      sKeys.put(170, "textSize");
      sKeys.put(171, "time");
      sKeys.put(172, "timeStr");
      sKeys.put(173, "tip");
      sKeys.put(174, "tips");
      sKeys.put(175, "title");
      sKeys.put(176, "titleStr");
      sKeys.put(177, "titleString");
      sKeys.put(178, "titleValue");
      sKeys.put(179, "toUser");
      sKeys.put(180, "tone");
      sKeys.put(181, "topic");
      sKeys.put(182, "type");
      sKeys.put(183, "url");
      sKeys.put(184, "user");
      sKeys.put(185, "user1");
      sKeys.put(186, "user2");
      sKeys.put(187, "userMaskUrl");
      sKeys.put(188, "value");
      sKeys.put(189, "viewModel");
      sKeys.put(190, "vm");
      sKeys.put(191, "wTopic");
      sKeys.put(192, "wdesc");
      sKeys.put(193, "wheelIndex");
      sKeys.put(194, "wheelInfo");
      sKeys.put(195, "whisper");
      // "who" at 196 is the highest id and the last name in the ordering. Any id above it returns
      // null from convertBrIdToString.
      sKeys.put(196, "who");
    }
  }

  /**
   * Tag-to-layout map used by getLayoutId. Each key must equal the literal compared in the
   * matching switch case, or getLayoutId and getDataBinder would disagree about that layout. The
   * constructor argument of 59 equals the entry count, but for a HashMap it is only the starting
   * capacity, so the table may still grow once while the static block runs.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Entries follow the same order as the constants and INTERNAL_LAYOUT_ID_LOOKUP so the three
      // lists can be compared line by line. Order has no effect on HashMap lookups.
      sKeys.put("layout/activity_drafts_0", R.layout.activity_drafts);
      sKeys.put("layout/activity_input_0", R.layout.activity_input);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_video_trim_0", R.layout.activity_video_trim);
      sKeys.put("layout/circle_video_player_view_0", R.layout.circle_video_player_view);
      sKeys.put("layout/comment_list_layout_0", R.layout.comment_list_layout);
      sKeys.put("layout/common_button_audio_0", R.layout.common_button_audio);
      sKeys.put("layout/cover_select_layout_0", R.layout.cover_select_layout);
      sKeys.put("layout/danmaku_edit_0", R.layout.danmaku_edit);
      sKeys.put("layout/danmaku_edit_preview_0", R.layout.danmaku_edit_preview);
      sKeys.put("layout/danmaku_input_0", R.layout.danmaku_input);
      sKeys.put("layout/danmaku_lyric_0", R.layout.danmaku_lyric);
      sKeys.put("layout/danmaku_read_0", R.layout.danmaku_read);
      sKeys.put("layout/fragment_video_preview_0", R.layout.fragment_video_preview);
      sKeys.put("layout/header_draft_0", R.layout.header_draft);
      sKeys.put("layout/home_whisper_player_view_0", R.layout.home_whisper_player_view);
      sKeys.put("layout/item_circle_video_list_0", R.layout.item_circle_video_list);
      sKeys.put("layout/item_cover_list_0", R.layout.item_cover_list);
      sKeys.put("layout/item_draft_0", R.layout.item_draft);
      sKeys.put("layout/item_emoji_decals_0", R.layout.item_emoji_decals);
      sKeys.put("layout/item_gif_decals_0", R.layout.item_gif_decals);
      sKeys.put("layout/item_select_danmaku_0", R.layout.item_select_danmaku);
      sKeys.put("layout/item_select_music_0", R.layout.item_select_music);
      sKeys.put("layout/item_select_seconds_0", R.layout.item_select_seconds);
      sKeys.put("layout/item_song_draft_0", R.layout.item_song_draft);
      sKeys.put("layout/item_video_card_0", R.layout.item_video_card);
      sKeys.put("layout/item_video_flow_0", R.layout.item_video_flow);
      sKeys.put("layout/item_video_image_0", R.layout.item_video_image);
      sKeys.put("layout/item_video_lyric_hot_0", R.layout.item_video_lyric_hot);
      sKeys.put("layout/item_video_samestyle_0", R.layout.item_video_samestyle);
      sKeys.put("layout/item_video_topic_0", R.layout.item_video_topic);
      sKeys.put("layout/item_video_topic_flow_0", R.layout.item_video_topic_flow);
      sKeys.put("layout/item_video_topic_light_0", R.layout.item_video_topic_light);
      sKeys.put("layout/item_video_topic_select_0", R.layout.item_video_topic_select);
      sKeys.put("layout/post_audio_record_0", R.layout.post_audio_record);
      sKeys.put("layout/post_video_complete_0", R.layout.post_video_complete);
      sKeys.put("layout/post_video_layout_0", R.layout.post_video_layout);
      sKeys.put("layout/post_video_player_view_0", R.layout.post_video_player_view);
      sKeys.put("layout/post_video_preview_0", R.layout.post_video_preview);
      sKeys.put("layout/post_video_select_view_0", R.layout.post_video_select_view);
      sKeys.put("layout/post_video_start_0", R.layout.post_video_start);
      sKeys.put("layout/same_style_video_header_0", R.layout.same_style_video_header);
      sKeys.put("layout/topic_list_layout_0", R.layout.topic_list_layout);
      // The key spells the resource name exactly as the VIDEO32MASK case does, digits and
      // underscores included.
      sKeys.put("layout/video_32_mask_0", R.layout.video_32_mask);
      sKeys.put("layout/video_flow_activity_0", R.layout.video_flow_activity);
      sKeys.put("layout/video_flow_fragment_0", R.layout.video_flow_fragment);
      sKeys.put("layout/video_list_activity_0", R.layout.video_list_activity);
      sKeys.put("layout/video_list_fragment_0", R.layout.video_list_fragment);
      sKeys.put("layout/video_masks_0", R.layout.video_masks);
      sKeys.put("layout/video_player_view_0", R.layout.video_player_view);
      sKeys.put("layout/video_select_danmaku_0", R.layout.video_select_danmaku);
      sKeys.put("layout/video_select_time_0", R.layout.video_select_time);
      sKeys.put("layout/video_topic_list_layout_0", R.layout.video_topic_list_layout);
      sKeys.put("layout/video_topic_select_dialog_0", R.layout.video_topic_select_dialog);
      // The last four keys follow the numbering of their constants, 60 to 63, rather than
      // alphabetical order; the map itself ignores order.
      sKeys.put("layout/item_comment_list_0", R.layout.item_comment_list);
      sKeys.put("layout/item_reply_list_0", R.layout.item_reply_list);
      sKeys.put("layout/item_reply_more_0", R.layout.item_reply_more);
      // Last of the 59 entries. Adding a layout means adding an entry here, a constant with its
      // put into INTERNAL_LAYOUT_ID_LOOKUP, and a case in the batch method that its value selects.
      sKeys.put("layout/same_style_video_0", R.layout.same_style_video);
    }
  }
}
