/*
 * Abstract base for a reply media player view group made of a cover image, a video player and a
 * duration text. It is bound to a WDesc, a selected flag and an index. The setters of all three
 * are abstract, so each implementation decides how a new value marks dirty bits and triggers a
 * rebind. The getters return the stored fields, which may be null.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WDesc;
import cn.peldarel.tiaoyin.whisper.widget.VideoPlayerView;

public abstract class ReplyMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final VideoPlayerView videoPlayer;

  @NonNull
  public final TextView durationText;

  @Bindable
  protected WDesc mDesc;

  /**
   * Boxed types, so selected and index may be set to null.
   */
  @Bindable
  protected Boolean mSelected;

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }
  /**
   * Because mIndex is an Integer, getIndex can return null; a caller that unboxes it to int must
   * check for null first.
   */
  @Bindable
  protected Integer mIndex;

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }
  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views are stored as given.
   */
  protected ReplyMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, VideoPlayerView videoPlayer, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.videoPlayer = videoPlayer;
    this.durationText = durationText;
  }

  /**
   * Implementations are expected to store desc in mDesc, because getDesc reads that field.
   */
  public abstract void setDesc(@Nullable WDesc desc);

  @Nullable
  public WDesc getDesc() {
    return mDesc;
  }

  /**
   * A null value is allowed, since the parameter type is the boxed Boolean.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setIndex(@Nullable Integer index);
}
