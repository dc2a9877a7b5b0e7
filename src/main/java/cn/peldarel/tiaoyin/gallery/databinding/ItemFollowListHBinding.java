/*
 * Base binding that holds the frame container and follow check views plus a bindable WhisperData;
 * a subclass implements setData to store the data and trigger the rebind that renders it.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;

public abstract class ItemFollowListHBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final CheckedTextView followCheck;
    /**
     * Protected so the subclass can read it while binding; getData returns the last value set.
     */
    @Bindable
    protected WhisperData data;

    protected ItemFollowListHBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
        , CheckedTextView followCheck
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.followCheck = followCheck;
    }

    @Nullable
    public WhisperData getData() {
        return data;
    }

    public abstract void setData(@Nullable WhisperData data);
}
