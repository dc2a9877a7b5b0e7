/*
 * Declares the bindable PropInfo that this item layout renders and offers a getter for it. The
 * concrete subclass sets the field and triggers the rebind.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.PropInfo;

public abstract class ItemMallZuojiaBinding extends ViewDataBinding {
  @Bindable
  protected PropInfo mPropInfo;

  protected ItemMallZuojiaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PropInfo getPropInfo() {
    return mPropInfo;
  }
}
