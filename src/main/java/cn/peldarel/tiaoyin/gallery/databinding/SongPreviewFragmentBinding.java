/*
 * Declares the typed view of the song preview fragment's layout: ten views resolved once and held
 * in final fields, plus nine bindable values that screen code sets and the layout reads. The
 * setters are abstract, so a subclass decides which values mark the binding dirty and trigger a
 * rebind. The getters here only return the last stored value, which is null until set. The
 * @Bindable fields are protected so that the subclass's setters and its binding pass can read and
 * write them directly.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.UpVoiceData;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;
import cn.peldarel.tiaoyin.common.bean.whisper.WTopic;
import cn.peldarel.tiaoyin.common.view.AspectByHeightFrameLayout;
import cn.peldarel.tiaoyin.common.widget.PostImageWidget;
import cn.peldarel.tiaoyin.common.widget.edit.TEditText;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.square.post.PostViewModel;
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView;

public abstract class SongPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView complete;

  @NonNull
  public final PostImageWidget imagePicker;

  @NonNull
  public final TEditText input;

  @NonNull
  public final AspectByHeightFrameLayout mediaContainer;

  @NonNull
  public final MediaPlayerView mediaPlayer;

  @NonNull
  public final TextView pubText;

  /**
   * A nested binding for the included layout rather than a plain view; values meant for the
   * include are handed to this object.
   */
  @NonNull
  public final IncludeSelectPubBinding pubInclude;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final CommonRecyclerView topicList;

  @Bindable
  protected PostViewModel postViewModel;

  @Bindable
  protected WhoCanSee whoCanSee;

  /**
   * Boxed and nullable; the implementing binding unboxes it with safeUnbox, so null counts as
   * false.
   */
  @Bindable
  protected Boolean visibleFlag;

  @Bindable
  protected Boolean checked;

  @Bindable
  protected WhisperData whisperData;

  @Bindable
  protected String titleText;

  @Bindable
  protected StateViewModel stateViewModel;

  @Bindable
  protected UpVoiceData upVoiceData;

  @Bindable
  protected WTopic topic;

  /**
   * Receives views the subclass has already looked up and stores each one unchanged in its
   * matching final field. _localFieldCount is passed on to ViewDataBinding to size its
   * observed-field slots.
   */
  protected SongPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView complete, PostImageWidget imagePicker, TEditText input,
      AspectByHeightFrameLayout mediaContainer, MediaPlayerView mediaPlayer, TextView pubText,
      IncludeSelectPubBinding pubInclude, RelativeLayout titleBar, CommonRecyclerView topicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.complete = complete;
    this.imagePicker = imagePicker;
    this.input = input;
    this.mediaContainer = mediaContainer;
    this.mediaPlayer = mediaPlayer;
    this.pubText = pubText;
    this.pubInclude = pubInclude;
    this.titleBar = titleBar;
    this.topicList = topicList;
  }

  /**
   * Each implementation stores the value in its protected field and may flag it for the next
   * binding pass.
   */
  public abstract void setPostViewModel(@Nullable PostViewModel postViewModel);

  public abstract void setWhoCanSee(@Nullable WhoCanSee whoCanSee);

  public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

  public abstract void setChecked(@Nullable Boolean checked);

  /**
   * Returns the stored Boolean as is, which can be null even though the binding pass treats null
   * as false.
   */
  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  public abstract void setWhisperData(@Nullable WhisperData whisperData);

  @Nullable
  public WhisperData getWhisperData() {
    return whisperData;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  public abstract void setTopic(@Nullable WTopic topic);

    @Nullable
    public PostViewModel getPostViewModel() {
        return postViewModel;
    }

    @Nullable
    public WhoCanSee getWhoCanSee() {
        return whoCanSee;
    }

    @Nullable
    public Boolean getVisibleFlag() {
        return visibleFlag;
    }

    @Nullable
    public String getTitleText() {
        return titleText;
    }

    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public StateViewModel getStateViewModel() {
        return stateViewModel;
    }

    @Nullable
    public UpVoiceData getUpVoiceData() {
        return upVoiceData;
    }

    public abstract void setUpVoiceData(@Nullable UpVoiceData upVoiceData);

    @Nullable
    public WTopic getTopic() {
        return topic;
    }
}
