package cn.peldarel.tiaoyin.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.UserBase;

/**
 * Base for one cell of the account picker, bound from one UserBase item.
 */
public abstract class SwitchAccountItemBinding extends ViewDataBinding {
    @Bindable
    protected UserBase mItem;

    protected SwitchAccountItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable UserBase item);

    @Nullable
    public UserBase getItem() {
        return mItem;
    }
}
