/*
 * Abstract binding for a child-account row: it keeps the bound User in a bindable field with a
 * nullable getter, and the subclass implements the setter and the view updates.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemChildAccountBinding extends ViewDataBinding {

    protected ItemChildAccountBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected User mUser;


  @Nullable
  public User getUser() {
    return mUser;
  }
}
