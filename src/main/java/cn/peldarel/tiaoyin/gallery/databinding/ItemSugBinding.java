/*
 * Abstract binding base that holds a Sug and a keyword string as @Bindable fields and returns them
 * from its getters. The subclass implements the setters, which store the values and schedule a
 * rebind.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Sug;

public abstract class ItemSugBinding extends ViewDataBinding {

    @Bindable
    protected Sug mData;
    @Bindable
    protected String mKeyword;

    protected ItemSugBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public Sug getData() {
        return mData;
    }

    public abstract void setData(@Nullable Sug data);

    @Nullable
    public String getKeyword() {
        return mKeyword;
    }

    public abstract void setKeyword(@Nullable String keyword);
}
