/*
 * Holds the image tab layout of the record segment layout and its state variable. A subclass maps
 * the view, passes it to the constructor and implements setState, while getState returns the
 * stored field.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.widget.ImgTabLayout;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public abstract class IncludeSongRecordSegmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImgTabLayout imgTabLayout;
    // variables
    @Bindable
    protected StateViewModel mState;

    protected IncludeSongRecordSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImgTabLayout imgTabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTabLayout = imgTabLayout;
    }
    public abstract void setState(@Nullable StateViewModel State);

    /**
     * Returns null until setState has stored a state.
     */
    @Nullable
    public StateViewModel getState() {
        return mState;
    }
}
