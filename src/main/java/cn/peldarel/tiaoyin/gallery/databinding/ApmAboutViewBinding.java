/*
 * Declares the typed binding for the apm_about_view layout: one public ImageView field, img, and
 * static factories that inflate or bind that layout. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component. Every path ends in DataBindingUtil with
 * R.layout.apm_about_view, which returns the concrete binding for that layout.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class ApmAboutViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;

    /**
     * Stores the view that the subclass has already located; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ApmAboutViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                  , ImageView img
    ) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
    }

    @NonNull
    public static ApmAboutViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApmAboutViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ApmAboutViewBinding>inflate(inflater, R.layout.apm_about_view, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ApmAboutViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApmAboutViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ApmAboutViewBinding>inflate(inflater, R.layout.apm_about_view, null, false, bindingComponent);
    }

    @NonNull
    public static ApmAboutViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApmAboutViewBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ApmAboutViewBinding) bind(bindingComponent, view, R.layout.apm_about_view);
    }

}
