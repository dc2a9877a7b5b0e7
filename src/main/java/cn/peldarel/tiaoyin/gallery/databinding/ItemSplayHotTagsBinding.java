/*
 * Abstract binding base that holds a SongTag and an Integer status as @Bindable fields and returns
 * them from its getters. The setters are left to ItemSplayHotTagsBindingImpl.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongTag;

public abstract class ItemSplayHotTagsBinding extends ViewDataBinding {

    @Bindable
    protected SongTag mData;
    @Bindable
    protected Integer mStatus;

    /**
     * The local field count is passed straight through, and the subclass passes 0.
     */
    protected ItemSplayHotTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SongTag getData() {
        return mData;
    }

    public abstract void setData(@Nullable SongTag data);

    @Nullable
    public Integer getStatus() {
        return mStatus;
    }

    public abstract void setStatus(@Nullable Integer status);
}
