/*
 * Holds typed references to the views of the video preview screen, plus one bindable fullScreen
 * flag. A subclass supplies every view once through the constructor, so the references are final
 * and set for the binding's lifetime. The flag is read through getFullScreen and written only
 * through the subclass's setFullScreen.
 */
package cn.peldarel.tiaoyin.video.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.view.DanmakuEditView;
import cn.peldarel.tiaoyin.video.view.PostVideoPlayerView;
import cn.peldarel.tiaoyin.video.view.decals.SelectDecalsView;

public abstract class PostVideoPreviewBinding extends ViewDataBinding {

  @NonNull
  public final TextView cover;

  @NonNull
  public final DanmakuEditView danmakuEditView;

  @NonNull
  public final TextView decals;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final TextView next;

  @NonNull
  public final SelectDecalsView selectDecalsView;

  @NonNull
  public final TextView selectMusic;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final PostVideoPlayerView videoPlayer;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final TextView volume;

  /**
   * Stays null until setFullScreen runs, and getFullScreen hands it back without unboxing, so
   * callers must handle null.
   */
  @Bindable
  protected Boolean fullScreen;

  /**
   * Views arrive in field order. Several share a type, such as the five TextViews, so a swapped
   * argument still compiles but wires the wrong view. _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected PostVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cover, DanmakuEditView danmakuEditView, TextView decals, LinearLayout layoutSelect,
      TextView next, SelectDecalsView selectDecalsView, TextView selectMusic, TextView subtitle,
      PostVideoPlayerView videoPlayer, FrameLayout videoContainer, TextView volume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.danmakuEditView = danmakuEditView;
    this.decals = decals;
    this.layoutSelect = layoutSelect;
    this.next = next;
    this.selectDecalsView = selectDecalsView;
    this.selectMusic = selectMusic;
    this.subtitle = subtitle;
    this.videoPlayer = videoPlayer;
    this.videoContainer = videoContainer;
    this.volume = volume;
  }

    
    @Nullable
    public Boolean getFullScreen() {
        return fullScreen;
    }

    public abstract void setFullScreen(@Nullable Boolean fullScreen);
}
