/*
 * Abstract binding base that holds one @Bindable Topic and returns it from its getter. The setter
 * is left to ItemTagIndexBindingImpl, which shows the topic's name.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Topic;

public abstract class ItemTagIndexBinding extends ViewDataBinding {

    @Bindable
    protected Topic mData;

    protected ItemTagIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public Topic getData() {
        return mData;
    }

    public abstract void setData(@Nullable Topic data);
}
