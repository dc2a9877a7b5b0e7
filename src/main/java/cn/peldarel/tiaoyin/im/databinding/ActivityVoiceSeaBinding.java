/*
 * Exposes one frame layout, passed in by the subclass constructor, as containerLayout; with no
 * bindable variables, the binding only holds view references.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVoiceSeaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  protected ActivityVoiceSeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }
}
