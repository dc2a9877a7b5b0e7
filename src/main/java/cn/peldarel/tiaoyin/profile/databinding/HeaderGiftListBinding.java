/*
 * Abstract binding for the header_gift_list layout, holding a bindable totalGain string and static
 * inflate helpers that build the binding without attaching it to a parent.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

public abstract class HeaderGiftListBinding extends ViewDataBinding {
  @Bindable
  protected String mTotalGain;

  protected HeaderGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Returns the last value passed to setTotalGain, or null.
   */
  @Nullable
  public String getTotalGain() {
    return mTotalGain;
  }


  @NonNull
  public static HeaderGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderGiftListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // The parent is null and attachment is off, so the caller must add the returned binding's root
    // to a view hierarchy itself.
    return ViewDataBinding.<HeaderGiftListBinding>inflateInternal(inflater, R.layout.header_gift_list, null, false, component);
  }
}
