/*
 * Abstract base for a pack item binding; it holds the bindable PackInfo and its getter, while
 * ItemPackBindingImpl adds the setter and the view updates.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.PackInfo;

public abstract class ItemPackBinding extends ViewDataBinding {
  @Bindable
  protected PackInfo mPackInfo;

  protected ItemPackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PackInfo getPackInfo() {
    return mPackInfo;
  }
}
