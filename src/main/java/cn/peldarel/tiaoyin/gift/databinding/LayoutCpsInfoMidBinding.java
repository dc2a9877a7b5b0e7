/*
 * Declares the bindable CpsInfo slot for a layout whose views stay private to the implementation;
 * subclasses must implement setCpsInfo to store the value and schedule a rebind, while getCpsInfo
 * only returns the stored field.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.CpsInfo;

public abstract class LayoutCpsInfoMidBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CpsInfo mCpsInfo;

  // constructor
  protected LayoutCpsInfoMidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // getters and setters
  public abstract void setCpsInfo(@Nullable CpsInfo CpsInfo);

  @Nullable
  public CpsInfo getCpsInfo() {
    return mCpsInfo;
  }
}
