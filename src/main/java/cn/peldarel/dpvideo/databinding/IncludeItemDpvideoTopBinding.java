package cn.peldarel.dpvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the top strip of a drama card: thumbnail, title and avatar views, plus the drama
 * read by its click handlers.
 */
public abstract class IncludeItemDpvideoTopBinding extends ViewDataBinding {

    /**
     * The {@code cn.peldarel.tiaoyin.common.bean.DramaData} drama
     */
      @androidx.databinding.Bindable
    protected cn.peldarel.tiaoyin.common.bean.DramaData drama;

    /**
     * @param _bindingComponent The binding component to use in two-way data binding and accessing resources during binding.
     * @param _localFieldCount The number of class local bindable fields.
     * @param _root The view to bind.
     */
    protected IncludeItemDpvideoTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView thumbnail, android.widget.TextView title, android.widget.ImageView
        avatar) {
        // The view fields are final and can only be set here. Subclasses pass them in from the
        // mapped bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.title = title;
        this.avatar = avatar;
    }

    @NonNull
    public final android.widget.ImageView thumbnail;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView avatar;

    /**
     * Set the value of the {@code cn.peldarel.tiaoyin.common.bean.DramaData} drama
     *
     */
    public abstract void setDrama(@Nullable cn.peldarel.tiaoyin.common.bean.DramaData drama);
}
