package cn.peldarel.tiaoyin.gallery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.peldarel.tiaoyin.gallery.R;

/**
 * Base binding for apm_about_view. It exposes img and inflate/bind helpers that use the default
 * DataBindingComponent.
 */
public abstract class ApmAboutViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;

    protected ApmAboutViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                  , ImageView img
    ) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
    }

    @NonNull
    public static ApmAboutViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApmAboutViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ApmAboutViewBinding>inflate(inflater, R.layout.apm_about_view, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ApmAboutViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container.
     */
    @NonNull
    public static ApmAboutViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ApmAboutViewBinding>inflate(inflater, R.layout.apm_about_view, null, false, bindingComponent);
    }

    @NonNull
    public static ApmAboutViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of apm_about_view. The result is cast to this type.
     */
    @NonNull
    public static ApmAboutViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ApmAboutViewBinding) bind(bindingComponent, view, R.layout.apm_about_view);
    }

}
