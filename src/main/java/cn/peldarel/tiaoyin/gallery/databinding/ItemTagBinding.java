package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongTag;

/**
 * Base for a tag item that is bound to a single SongTag.
 */
public abstract class ItemTagBinding extends ViewDataBinding {

    @Bindable
    protected SongTag mData;

    protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
