/*
 * Declares the header layout's binding: eight non-null view references fixed at construction, and
 * a bindable LiveViewModel field that concrete subclasses fill through setViewModel. The live-room
 * binding passes its own view model in through that setter, and getViewModel returns whatever the
 * field holds, which is null until it is set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel;

public abstract class LiveActivityHeaderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final LinearLayout linearContainer;
    @Bindable
    protected LiveViewModel viewModel;

    /**
     * The views arrive already cast from the inflated layout, and _localFieldCount tells the base
     * class how many observable slots the subclass tracks.
     */
    protected LiveActivityHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView primaryText, TextView secondaryText, TextView tertiaryText,
        RelativeLayout headerContainer, FrameLayout frameContainer, ImageView primaryImage,
        ImageView secondaryImage, LinearLayout linearContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.headerContainer = headerContainer;
        this.frameContainer = frameContainer;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.linearContainer = linearContainer;
    }

    /**
     * The live-room binding calls this whenever its view model or its full-invalidate bit is
     * dirty.
     */
    public abstract void setViewModel(@Nullable LiveViewModel viewModel);

    @Nullable
    public LiveViewModel getViewModel() {
        return viewModel;
    }
}
