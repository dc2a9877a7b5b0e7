/*
 * Declares the binding for the same_style_video layout: a CommonRecyclerView, an included
 * SameStyleVideoHeaderBinding and a bindable SameStyleFlow, with setData left to a subclass. The
 * static inflate and bind overloads pass the same_style_video layout id to DataBindingUtil and
 * cast the result. The overloads without a component use the default one.
 */
package cn.peldarel.tiaoyin.video.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.SameStyleFlow;
import cn.peldarel.tiaoyin.video.R;

public abstract class SameStyleVideoBinding extends ViewDataBinding {
    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final SameStyleVideoHeaderBinding header;
    /**
     * Assigned by the subclass's setData and returned by getData; it is null until data is set.
     */
    @Bindable
    protected SameStyleFlow mData;

    protected SameStyleVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SameStyleVideoHeaderBinding header, CommonRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // header must be assigned before setContainedBinding reads this.header; that call
        // registers it as a child binding of this one.
        this.header = header;
        setContainedBinding(this.header);
        this.recyclerView = recyclerView;
    }
    public abstract void setData(@Nullable SameStyleFlow data);

    @Nullable
    public SameStyleFlow getData() {
        return mData;
    }

    @NonNull
    public static SameStyleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SameStyleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if same_style_video maps to this binding type. With attachToRoot
        // true, the view is added to root.
        return (SameStyleVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.same_style_video, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static SameStyleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SameStyleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the layout params declared on the root element are not applied.
        return (SameStyleVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.same_style_video, null, false, bindingComponent);
    }
    @NonNull
    public static SameStyleVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SameStyleVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from same_style_video.
        return (SameStyleVideoBinding)bind(bindingComponent, view, R.layout.same_style_video);
    }
}
