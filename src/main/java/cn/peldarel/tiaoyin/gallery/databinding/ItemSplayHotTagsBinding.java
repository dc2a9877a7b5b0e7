package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongTag;

/**
 * Base for the hot-tag item. It holds the bindable SongTag and status values and exposes no views.
 */
public abstract class ItemSplayHotTagsBinding extends ViewDataBinding {

    @Bindable
    protected SongTag mData;
    @Bindable
    protected Integer mStatus;

    protected ItemSplayHotTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
