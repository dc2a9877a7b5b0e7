/*
 * Binding holder for the reminder audio player layout, with no bindable variables: the constructor
 * keeps the row layout, the play icon and the voice time text so callers can update them directly.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRemindAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView voiceTimeText;

  protected LayoutRemindAudioPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageView playIcon, TextView voiceTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.playIcon = playIcon;
    this.voiceTimeText = voiceTimeText;
  }
}
