/*
 * Declares the binding for a whisper row that has a stick icon view and a reason text view, both
 * passed in by the subclass. It also holds a bindable CWhisper that only the subclass setter
 * stores and then rebinds.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class ItemCircleSticktopWhisperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stickIconView;

  @NonNull
  public final TextView reasonView;

  /**
   * The subclass reads its stReason and myCircleRole. A null whisper hides the icon and leaves the
   * reason null.
   */
  @Bindable
  protected CWhisper whisper;

  protected ItemCircleSticktopWhisperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView stickIconView, TextView reasonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickIconView = stickIconView;
    this.reasonView = reasonView;
  }

    @Nullable
    public CWhisper getWhisper() {
        return whisper;
    }

    public abstract void setWhisper(@Nullable CWhisper whisper);
}
