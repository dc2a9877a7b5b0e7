package cn.peldarel.dpvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for a drama card row. In the concrete class, drama drives the title, the cover and the
 * included top strip.
 */
public abstract class ItemDpvideoCardBinding extends ViewDataBinding {

    /**
     * The {@code cn.peldarel.tiaoyin.common.bean.DramaData} drama
     */
      @androidx.databinding.Bindable
    protected cn.peldarel.tiaoyin.common.bean.DramaData drama;
    /**
     * The {@code java.lang.String} coverTitle
     */
      @androidx.databinding.Bindable
    protected String coverTitle;
    /**
     * The {@code java.lang.Boolean} soundEnabled
     */
      @androidx.databinding.Bindable
    protected Boolean soundEnabled;


  /**
     * The {@code java.lang.Boolean} playEnabled
     */
      @androidx.databinding.Bindable
    protected Boolean playEnabled;

    /**
     * @param _bindingComponent The binding component to use in two-way data binding and accessing resources during binding.
     * @param _localFieldCount The number of class local bindable fields.
     * @param _root The view to bind.
     */
    protected ItemDpvideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView, cn.peldarel.dpvideo.databinding.IncludeItemDpvideoTopBinding
        topInclude, android.widget.LinearLayout rootLayout, android.widget.ImageView volumeButton) {
        // topInclude is a nested binding, not a view. The concrete class calls through it without
        // checking, so it must not be null.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.topInclude = topInclude;
        this.rootLayout = rootLayout;
        this.volumeButton = volumeButton;
    }

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final cn.peldarel.dpvideo.databinding.IncludeItemDpvideoTopBinding topInclude;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView volumeButton;
}
