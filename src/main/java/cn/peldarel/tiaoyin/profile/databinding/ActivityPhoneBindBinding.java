/*
 * Holds the phone-binding screen's single view, a FrameLayout named container, passed in by a
 * subclass; no bindable variables are declared.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhoneBindBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityPhoneBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
