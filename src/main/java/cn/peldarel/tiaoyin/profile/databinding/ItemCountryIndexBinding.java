/*
 * Abstract binding for a country index header: it keeps the bound CountryIndex in a bindable field
 * with a nullable getter, and leaves the setter and the view update to the subclass.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CountryIndex;

public abstract class ItemCountryIndexBinding extends ViewDataBinding {

    protected ItemCountryIndexBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected CountryIndex mCountryIndex;


  @Nullable
  public CountryIndex getCountryIndex() {
    return mCountryIndex;
  }
}
