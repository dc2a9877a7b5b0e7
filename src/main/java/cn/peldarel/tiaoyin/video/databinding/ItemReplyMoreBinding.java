/*
 * Declares the binding for the item_reply_more layout: one moreFloor text view plus a bindable
 * MoreFloor, with setData left to a subclass. Every static inflate and bind overload passes the
 * item_reply_more layout id to DataBindingUtil and casts the result, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import cn.peldarel.tiaoyin.common.bean.MoreFloor;
import cn.peldarel.tiaoyin.video.R;

public abstract class ItemReplyMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView moreFloor;
    /**
     * Assigned by the subclass's setData and returned by getData; it stays null until data is set.
     */
    @Bindable
    protected MoreFloor mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ItemReplyMoreBindingImpl passes 0.
     */
    protected ItemReplyMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView moreFloor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreFloor = moreFloor;
    }
    public abstract void setData(@Nullable MoreFloor data);

    @Nullable
    public MoreFloor getData() {
        return mData;
    }

    @NonNull
    public static ItemReplyMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReplyMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if item_reply_more maps to this binding type. With attachToRoot
        // true, the inflated view is added to root.
        return (ItemReplyMoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_reply_more, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReplyMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout params declared on the layout's root element are not applied
        // by LayoutInflater.
        return (ItemReplyMoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_reply_more, null, false, bindingComponent);
    }
    @NonNull
    public static ItemReplyMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReplyMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_reply_more; the layout id tells DataBindingUtil
        // which binding type to build.
        return (ItemReplyMoreBinding)bind(bindingComponent, view, R.layout.item_reply_more);
    }
}
