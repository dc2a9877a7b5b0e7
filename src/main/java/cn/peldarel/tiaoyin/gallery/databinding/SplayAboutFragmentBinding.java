/*
 * Holds the three views of an about screen: an image, a close button and an included common title
 * binding. The Impl subclass fills them and sets up the title.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

public abstract class SplayAboutFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final CommonTitleBinding titleBinding;
    @NonNull
    public final ImageButton closeButton;

    /**
     * Only stores the references handed in by the subclass constructor.
     */
    protected SplayAboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, CommonTitleBinding titleBinding, ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleBinding = titleBinding;
        this.closeButton = closeButton;
    }

}
