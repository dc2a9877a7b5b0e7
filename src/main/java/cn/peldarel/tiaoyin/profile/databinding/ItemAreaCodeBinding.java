/*
 * Abstract binding for an area-code row: it exposes the area-code and name TextViews as public
 * final fields fixed in the constructor, and keeps the bound Country in a bindable field read
 * through a nullable getter.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Country;

public abstract class ItemAreaCodeBinding extends ViewDataBinding {

    @NonNull
    public final TextView areaCodeText;

    @NonNull
    public final TextView nameText;

    protected ItemAreaCodeBinding(Object bindingComponent, View root, int localFieldCount, TextView areaCodeText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.areaCodeText = areaCodeText;
        this.nameText = nameText;
    }

    @Bindable
    protected Country mCountry;


  @Nullable
  public Country getCountry() {
    return mCountry;
  }
}
