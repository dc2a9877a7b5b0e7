/*
 * Abstract binding base that holds one @Bindable SongTag and returns it from its getter. The
 * setter is left to ItemTagBindingImpl, which shows the tag's name.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongTag;

public abstract class ItemTagBinding extends ViewDataBinding {

    @Bindable
    protected SongTag mData;

    protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SongTag getData() {
        return mData;
    }

    public abstract void setData(@Nullable SongTag data);
}
