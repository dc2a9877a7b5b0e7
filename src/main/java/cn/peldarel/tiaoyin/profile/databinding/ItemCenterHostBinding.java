/*
 * Abstract binding for a host statistics item: it holds the bound LiveStatData in a bindable field
 * with a nullable getter and leaves the setter and the view updates to the subclass.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.LiveStatData;

public abstract class ItemCenterHostBinding extends ViewDataBinding {

    protected ItemCenterHostBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected LiveStatData mLiveStatData;


  @Nullable
  public LiveStatData getLiveStatData() {
    return mLiveStatData;
  }
}
