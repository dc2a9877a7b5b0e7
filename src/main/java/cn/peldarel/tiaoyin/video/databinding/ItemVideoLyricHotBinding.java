/*
 * Declares the bindable songTag variable for a song tag item, with a getter here and setSongTag
 * left to the subclass. No views are exposed, so the layout's views are reached only through the
 * subclass.
 */
package cn.peldarel.tiaoyin.video.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongTag;

public abstract class ItemVideoLyricHotBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SongTag songTag;
    protected ItemVideoLyricHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SongTag getSongTag() {
        return songTag;
    }

    public abstract void setSongTag(@Nullable SongTag songTag);
}
