/*
 * Holds the FrameLayout container view of its layout, stored after the base constructor has
 * received the root and the observed-field count.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileWhisperCollectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout container;

    protected ActivityProfileWhisperCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
