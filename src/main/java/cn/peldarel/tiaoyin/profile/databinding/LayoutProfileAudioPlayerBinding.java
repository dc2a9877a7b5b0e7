/*
 * Binding holder for the profile audio player layout. It keeps the container, two icons and the
 * duration text, plus a bindable WhisperData that the concrete subclass stores through the
 * abstract setWhisperData and reads in its binding pass. getWhisperData returns whatever was last
 * set, or null.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;

public abstract class LayoutProfileAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView durationText;

  @Bindable
  protected WhisperData mWhisperData;

  protected LayoutProfileAudioPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView playIcon, ImageView voiceIcon,
      TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.playIcon = playIcon;
    this.voiceIcon = voiceIcon;
    this.durationText = durationText;
  }

  @Nullable
  public WhisperData getWhisperData() {
    return mWhisperData;
  }

  /**
   * The subclass in this package stores the value, marks the binding dirty and schedules a rebind.
   */
  public abstract void setWhisperData(@Nullable WhisperData whisperData);
}
