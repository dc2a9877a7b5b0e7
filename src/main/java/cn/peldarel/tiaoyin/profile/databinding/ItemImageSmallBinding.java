/*
 * Declares the binding type for the item_image_small layout: it exposes the BBImageView named
 * image and keeps a bindable PhotoWallItemData. setData is left to the subclass, and getData
 * returns whatever that setter stored. Each static inflate and bind path ends in DataBindingUtil
 * with R.layout.item_image_small and uses the default DataBindingComponent when none is given.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData;

public abstract class ItemImageSmallBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PhotoWallItemData mData;

    @NonNull
    public final BBImageView image;

    /**
     * localFieldCount goes to the base class; the concrete subclass passes 0.
     */
    protected ItemImageSmallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , BBImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setData(@Nullable PhotoWallItemData data);
    @Nullable
    public PhotoWallItemData getData() {
        return mData;
    }
    @NonNull
    public static ItemImageSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemImageSmallBinding>inflate(inflater, cn.peldarel.tiaoyin.profile.R.layout.item_image_small, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemImageSmallBinding>inflate(inflater, cn.peldarel.tiaoyin.profile.R.layout.item_image_small, null, false, bindingComponent);
    }
    @NonNull
    public static ItemImageSmallBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageSmallBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from item_image_small; the result is cast to this type.
        return (ItemImageSmallBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.profile.R.layout.item_image_small);
    }
}
