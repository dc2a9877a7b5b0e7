/*
 * Holds the video back view stub's root layout and background image from its constructor, plus a
 * bindable WDesc that getDesc returns.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WDesc;

public abstract class VideoViewStubBackBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final BBImageView backgroundImage;

  /**
   * Nothing in this class assigns it, so getDesc returns null unless a subclass sets it.
   */
  @Bindable
  protected WDesc mDesc;

  @Nullable
  public WDesc getDesc() {
    return mDesc;
  }
  protected VideoViewStubBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, BBImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
  }
}
