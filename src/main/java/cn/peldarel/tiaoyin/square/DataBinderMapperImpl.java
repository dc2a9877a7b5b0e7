/*
 * Maps layout resource ids to the binding classes of this module's fifteen layouts. getDataBinder
 * looks the id up in INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names that same
 * layout, and builds the matching binding; it returns null for ids not in the table.
 * collectDependencies lists the mappers of other modules so their layouts can be resolved too.
 * getLayoutId turns a tag string back into a layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding-variable id into its name through InnerBrLookup. All tables
 * are static and filled once, so instances carry no state.
 */
package cn.peldarel.tiaoyin.square;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.square.databinding.ImageEditActivityBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.LayoutAudioPlayerBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.LayoutPostPlayerBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.LayoutRecordPlayerBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.PostTopicItemBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.PostTopicLayoutBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.SelectTopicItemBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.TopicSelectDialogBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.VoiceRecordFragmentBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.WhisperPostContentBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.WhisperPostFragmentBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.WhisperPostLayoutBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.ActivityPostBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.ActivityPostNewBindingImpl;
import cn.peldarel.tiaoyin.square.databinding.DialogRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Module-local codes run from 1 to 15, one per layout. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not this
   * module's layout".
   */
  private static final int LAYOUT_IMAGEEDITACTIVITY = 1;

  private static final int LAYOUT_LAYOUTAUDIOPLAYER = 2;

  private static final int LAYOUT_LAYOUTPOSTPLAYER = 3;

  private static final int LAYOUT_LAYOUTRECORDPLAYER = 4;

  private static final int LAYOUT_POSTTOPICITEM = 5;

  private static final int LAYOUT_POSTTOPICLAYOUT = 6;

  private static final int LAYOUT_SELECTTOPICITEM = 7;

  private static final int LAYOUT_TOPICSELECTDIALOG = 8;

  private static final int LAYOUT_VOICERECORDFRAGMENT = 9;

  private static final int LAYOUT_WHISPERPOSTCONTENT = 10;

  private static final int LAYOUT_WHISPERPOSTFRAGMENT = 11;

  private static final int LAYOUT_WHISPERPOSTLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYPOST = 13;

  private static final int LAYOUT_ACTIVITYPOSTNEW = 14;

  private static final int LAYOUT_DIALOGRECORD = 15;

  /**
   * The capacity of 12 is only an initial size; the array grows to hold all fifteen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Adding a layout takes four edits: a code constant, an entry here, a switch case with its tag
    // string, and the same tag in InnerLayoutIdLookup. A layout missing from this table makes
    // getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_edit_activity, LAYOUT_IMAGEEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_player, LAYOUT_LAYOUTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_player, LAYOUT_LAYOUTPOSTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_player, LAYOUT_LAYOUTRECORDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_topic_item, LAYOUT_POSTTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_topic_layout, LAYOUT_POSTTOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_topic_item, LAYOUT_SELECTTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_select_dialog, LAYOUT_TOPICSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_record_fragment, LAYOUT_VOICERECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_post_content, LAYOUT_WHISPERPOSTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_post_fragment, LAYOUT_WHISPERPOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_post_layout, LAYOUT_WHISPERPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_new, LAYOUT_ACTIVITYPOSTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record, LAYOUT_DIALOGRECORD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds fresh instances on every call: the base-adapters mapper plus five module mappers, six
    // in all, matching the list's initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.whisper.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, which skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the id is known, the root view must carry a tag; a tagless view throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMAGEEDITACTIVITY: {
          // The tag must be exactly this string. The right layout id with any other tag throws
          // IllegalArgumentException, and the message includes the tag received to help trace a
          // wrong view.
          if ("layout/image_edit_activity_0".equals(tag)) {
            return new ImageEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIOPLAYER: {
          if ("layout/layout_audio_player_0".equals(tag)) {
            return new LayoutAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTPLAYER: {
          if ("layout/layout_post_player_0".equals(tag)) {
            return new LayoutPostPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECORDPLAYER: {
          if ("layout/layout_record_player_0".equals(tag)) {
            return new LayoutRecordPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_record_player is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTTOPICITEM: {
          if ("layout/post_topic_item_0".equals(tag)) {
            return new PostTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTTOPICLAYOUT: {
          if ("layout/post_topic_layout_0".equals(tag)) {
            return new PostTopicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_topic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTOPICITEM: {
          if ("layout/select_topic_item_0".equals(tag)) {
            return new SelectTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICSELECTDIALOG: {
          if ("layout/topic_select_dialog_0".equals(tag)) {
            return new TopicSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_select_dialog is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: an exact tag match builds that layout's binding on
        // the given view and component, and anything else throws.
        case  LAYOUT_VOICERECORDFRAGMENT: {
          if ("layout/voice_record_fragment_0".equals(tag)) {
            return new VoiceRecordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_record_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERPOSTCONTENT: {
          if ("layout/whisper_post_content_0".equals(tag)) {
            return new WhisperPostContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_post_content is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERPOSTFRAGMENT: {
          if ("layout/whisper_post_fragment_0".equals(tag)) {
            return new WhisperPostFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_post_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WHISPERPOSTLAYOUT: {
          if ("layout/whisper_post_layout_0".equals(tag)) {
            return new WhisperPostLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whisper_post_layout is invalid. Received: " + tag);
        }
        // activity_post and activity_post_new are separate layouts with separate tags and binding
        // classes, so a view from one fails the other's check.
        case  LAYOUT_ACTIVITYPOST: {
          if ("layout/activity_post_0".equals(tag)) {
            return new ActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTNEW: {
          if ("layout/activity_post_new_0".equals(tag)) {
            return new ActivityPostNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORD: {
          if ("layout/dialog_record_0".equals(tag)) {
            return new DialogRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside this module's table; a null result means this mapper has no
    // binding for the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Checking tmpVal for null before returning avoids a NullPointerException from unboxing a
    // missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a known layout with a tagged first view falls through to
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Because this is a nested holder class, its static block runs only when convertBrIdToString
   * first touches sKeys, so the name table is built on demand.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 121 with no gaps, so a capacity of 122 fits them exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(122);

    static {
      // SparseArray keeps its keys sorted, so putting 1 before 0 has no effect on lookups.
      sKeys.put(1, "GiftManagerStatic");
      sKeys.put(0, "_all");
      sKeys.put(2, "adPic");
      sKeys.put(3, "adUrl");
      sKeys.put(4, "audio");
      sKeys.put(5, "backDrawable");
      sKeys.put(6, "background");
      sKeys.put(7, "bolFullScreen");
      sKeys.put(8, "bolGuess");
      sKeys.put(9, "bolOpenGoldRank");
      sKeys.put(10, "cardMarginEnd");
      sKeys.put(11, "cardRadius");
      sKeys.put(12, "cardWeight");
      sKeys.put(13, "comboCount");
      sKeys.put(14, "config");
      sKeys.put(15, "content");
      sKeys.put(16, "country");
      sKeys.put(17, "data");
      sKeys.put(18, "detail");
      sKeys.put(19, "dramaDetail");
      sKeys.put(20, "drawBtn");
      sKeys.put(21, "episode");
      sKeys.put(22, "from");
      sKeys.put(23, "gift");
      sKeys.put(24, "giftBatterNum");
      sKeys.put(25, "giftItem");
      sKeys.put(26, "goldWheelInfo");
      sKeys.put(27, "guard");
      sKeys.put(28, "hasCollect");
      sKeys.put(29, "hideBottomMenu");
      sKeys.put(30, "hideLive");
      sKeys.put(31, "hideReply");
      sKeys.put(32, "hintValue");
      sKeys.put(33, "hitGift");
      sKeys.put(34, "icon");
      sKeys.put(35, "index");
      sKeys.put(36, "info");
      sKeys.put(37, "isBroadCaster");
      sKeys.put(38, "isCombo");
      sKeys.put(39, "isFullScreen");
      sKeys.put(40, "isGoldenWheel");
      sKeys.put(41, "isHideArrow");
      sKeys.put(42, "isHideLine");
      sKeys.put(43, "isHost");
      sKeys.put(44, "isLive");
      sKeys.put(45, "isLocal");
      sKeys.put(46, "isOmRec");
      sKeys.put(47, "isOpen");
      sKeys.put(48, "isParty");
      sKeys.put(49, "isSelectAll");
      sKeys.put(50, "isTopicSelected");
      sKeys.put(51, "isVideo");
      sKeys.put(52, "isVisible");
      sKeys.put(53, "itemSelected");
      sKeys.put(54, "list");
      sKeys.put(55, "living");
      sKeys.put(56, "location");
      sKeys.put(57, "luckyEvent");
      sKeys.put(58, "lyricMarginBottom");
      sKeys.put(59, "maxCount");
      sKeys.put(60, "messageStr");
      sKeys.put(61, "name");
      sKeys.put(62, "noble");
      sKeys.put(63, "notJumpProfile");
      sKeys.put(64, "openPause");
      sKeys.put(65, "openUrl");
      sKeys.put(66, "pageType");
      sKeys.put(67, "palyStatus");
      sKeys.put(68, "phone");
      sKeys.put(69, "playStatus");
      sKeys.put(70, "portraitSize");
      sKeys.put(71, "rankType");
      // String names are case-sensitive, so "rankType" and "ranktype" are two separate ids.
      sKeys.put(72, "ranktype");
      sKeys.put(73, "records");
      sKeys.put(74, "rightDrawable");
      sKeys.put(75, "rightText");
      sKeys.put(76, "rightTextColor");
      sKeys.put(77, "room");
      sKeys.put(78, "selectGift");
      sKeys.put(79, "shareUser");
      sKeys.put(80, "showAd");
      sKeys.put(81, "showBack");
      sKeys.put(82, "showDiv");
      sKeys.put(83, "showLive");
      sKeys.put(84, "showLiveTag");
      sKeys.put(85, "showMore");
      sKeys.put(86, "showName");
      sKeys.put(87, "showOtherLogin");
      sKeys.put(88, "showPackDot");
      sKeys.put(89, "showPause");
      sKeys.put(90, "showRecommendTime");
      sKeys.put(91, "showReply");
      sKeys.put(92, "showRight");
      sKeys.put(93, "showSex");
      sKeys.put(94, "showStickTop");
      sKeys.put(95, "showTitle");
      sKeys.put(96, "showTop");
      sKeys.put(97, "showUsed");
      sKeys.put(98, "state");
      sKeys.put(99, "tab");
      sKeys.put(100, "tag");
      sKeys.put(101, "target");
      sKeys.put(102, "text");
      sKeys.put(103, "textColor");
      sKeys.put(104, "textSize");
      sKeys.put(105, "timeStr");
      sKeys.put(106, "tip");
      sKeys.put(107, "tips");
      sKeys.put(108, "title");
      sKeys.put(109, "titleStr");
      sKeys.put(110, "toUser");
      sKeys.put(111, "topic");
      sKeys.put(112, "type");
      sKeys.put(113, "user");
      sKeys.put(114, "user1");
      sKeys.put(115, "user2");
      sKeys.put(116, "value");
      sKeys.put(117, "vm");
      sKeys.put(118, "wdesc");
      sKeys.put(119, "wheelIndex");
      sKeys.put(120, "wheelInfo");
      sKeys.put(121, "whisper");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string maps back to its R.layout id. Its
   * fifteen keys must match those switch strings exactly, or getLayoutId and getDataBinder will
   * disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 12 is an initial hint; the HashMap resizes as the fifteen entries go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/image_edit_activity_0", R.layout.image_edit_activity);
      sKeys.put("layout/layout_audio_player_0", R.layout.layout_audio_player);
      sKeys.put("layout/layout_post_player_0", R.layout.layout_post_player);
      sKeys.put("layout/layout_record_player_0", R.layout.layout_record_player);
      sKeys.put("layout/post_topic_item_0", R.layout.post_topic_item);
      sKeys.put("layout/post_topic_layout_0", R.layout.post_topic_layout);
      sKeys.put("layout/select_topic_item_0", R.layout.select_topic_item);
      sKeys.put("layout/topic_select_dialog_0", R.layout.topic_select_dialog);
      sKeys.put("layout/voice_record_fragment_0", R.layout.voice_record_fragment);
      sKeys.put("layout/whisper_post_content_0", R.layout.whisper_post_content);
      sKeys.put("layout/whisper_post_fragment_0", R.layout.whisper_post_fragment);
      sKeys.put("layout/whisper_post_layout_0", R.layout.whisper_post_layout);
      sKeys.put("layout/activity_post_0", R.layout.activity_post);
      sKeys.put("layout/activity_post_new_0", R.layout.activity_post_new);
      sKeys.put("layout/dialog_record_0", R.layout.dialog_record);
    }
  }
}
