package cn.peldarel.tiaoyin.im.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.tiaoyin.common.bean.Chat;
import cn.peldarel.tiaoyin.im.R;

/**
 * Holds the expand panel's three action views and two variables: data and isCS.
 */
public abstract class LayoutInputExpandBinding extends ViewDataBinding {

    @Bindable
    protected Chat mData;
    @Bindable
    protected Boolean mIsCS;

    @NonNull
    public final TextView gallery;

    @NonNull
    public final TextView invite;

    @NonNull
    public final TextView takePhoto;

    /**
     * The subclass passes in the views it mapped from the inflated layout, so these fields are
     * never null after construction.
     */
    protected LayoutInputExpandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView gallery, TextView invite, TextView takePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gallery = gallery;
        this.invite = invite;
        this.takePhoto = takePhoto;
    }

    public abstract void setData(@Nullable Chat data);

    @Nullable
    public Chat getData() {
        return mData;
    }

    public abstract void setIsCS(@Nullable Boolean isCS);

    @Nullable
    public Boolean getIsCS() {
        return mIsCS;
    }



    @NonNull
    public static LayoutInputExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutInputExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutInputExpandBinding)DataBindingUtil.inflate(inflater, R.layout.layout_input_expand, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static LayoutInputExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutInputExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout params from XML are not applied until the view is
        // added somewhere.
        return (LayoutInputExpandBinding)DataBindingUtil.inflate(inflater, R.layout.layout_input_expand, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutInputExpandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutInputExpandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutInputExpandBinding)bind(bindingComponent, view, R.layout.layout_input_expand);
    }
}
