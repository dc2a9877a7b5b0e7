/*
 * Abstract base for a medal item binding; it holds the bindable UrlStr and its getter, while
 * ItemMedalBindingImpl supplies the setter and updates the view.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.UrlStr;

public abstract class ItemMedalBinding extends ViewDataBinding {
  @Bindable
  protected UrlStr mMedalUrl;

  protected ItemMedalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public UrlStr getMedalUrl() {
    return mMedalUrl;
  }
}
