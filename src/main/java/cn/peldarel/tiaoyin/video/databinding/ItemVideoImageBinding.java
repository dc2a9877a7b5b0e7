/*
 * Declares the binding contract for an image item: a bindable url string that subclasses apply
 * through setUrl, and the BBImageView it is loaded into, fixed at construction.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoImageBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String url;
    public abstract void setUrl(@Nullable String url);
    // views
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView image;
    /**
     * The image reference is final; the subclass supplies it from its mapped views.
     */
    protected ItemVideoImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.bblib.view.BBImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @Nullable
    public String getUrl() {
        return url;
    }
}
