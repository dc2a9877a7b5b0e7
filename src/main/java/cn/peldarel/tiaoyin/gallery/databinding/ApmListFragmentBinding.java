/*
 * Declares the binding type for R.layout.apm_list_fragment, whose only exposed view is the
 * CommonRecyclerView list, filled in by a concrete subclass through the protected constructor. The
 * static inflate and bind overloads all route through DataBindingUtil with that layout id and
 * substitute its default DataBindingComponent when none is given. The inflate overloads that take
 * no parent pass null and false, so the new view is attached nowhere.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class ApmListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.bblib.view.CommonRecyclerView list;
    /**
     * localFieldCount is the number of observable fields the subclass tracks. list is final and
     * set only here.
     */
    protected ApmListFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, cn.peldarel.bblib.view.CommonRecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }
    @NonNull
    public static ApmListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ApmListFragmentBinding>inflate(inflater, R.layout.apm_list_fragment, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ApmListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ApmListFragmentBinding>inflate(inflater, R.layout.apm_list_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static ApmListFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view. The view must come from apm_list_fragment for the cast
        // to hold.
        return (ApmListFragmentBinding) bind(bindingComponent, view, R.layout.apm_list_fragment);
    }
}
