/*
 * Declares the binding type for the fragment_user_list layout: it exposes the layout's
 * CommonRecyclerView, keeps a bindable title string and offers static inflate and bind entry
 * points. How a new title is recorded is left to the subclass through setTitleValue. Every factory
 * ends in DataBindingUtil with R.layout.fragment_user_list and uses the default
 * DataBindingComponent when the caller passes none.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class FragmentUserListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mTitleValue;

    @NonNull
    public final CommonRecyclerView recyclerView;

    /**
     * localFieldCount goes straight to the base class; the concrete subclass passes 0.
     */
    protected FragmentUserListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * getTitleValue below returns whatever this setter left in mTitleValue.
     */
    public abstract void setTitleValue(@Nullable String titleValue);
    @Nullable
    public String getTitleValue() {
        return mTitleValue;
    }
    @NonNull
    public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentUserListBinding>inflate(inflater, cn.peldarel.tiaoyin.profile.R.layout.fragment_user_list, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentUserListBinding>inflate(inflater, cn.peldarel.tiaoyin.profile.R.layout.fragment_user_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentUserListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserListBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Expects a view that was inflated from fragment_user_list; the result is cast to this
        // type.
        return (FragmentUserListBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.profile.R.layout.fragment_user_list);
    }
}
