/*
 * Abstract binding for the profile_tag_item layout, holding one SingTag in mData. The static
 * inflate and bind methods go through DataBindingUtil, which creates the concrete binding for that
 * layout, and the result is cast here. Callers then supply the tag through setData.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.tiaoyin.profile.R;

@SuppressWarnings("unchecked")
public abstract class ProfileTagItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setData and read back by getData.
     */
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.SingTag mData;

    protected ProfileTagItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
    /**
     * Implementations store the tag and schedule a rebind of the views.
     */
    public abstract void setData(@Nullable cn.peldarel.tiaoyin.common.bean.SingTag Data);

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.SingTag getData() {
        return mData;
    }

    @NonNull
    public static ProfileTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProfileTagItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.profile_tag_item, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ProfileTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (ProfileTagItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.profile_tag_item, null, false, bindingComponent);
    }
    @NonNull
    public static ProfileTagItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileTagItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view, and the layout id tells the library which binding to
        // build.
        return (ProfileTagItemBinding)bind(bindingComponent, view, R.layout.profile_tag_item);
    }
}
