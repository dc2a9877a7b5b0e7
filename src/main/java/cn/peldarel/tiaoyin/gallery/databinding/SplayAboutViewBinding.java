/*
 * Holds the two image views of an about overlay, a close image and a content image, which its
 * subclass fills from the inflated layout.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SplayAboutViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView image;

    protected SplayAboutViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.image = image;
    }

}
