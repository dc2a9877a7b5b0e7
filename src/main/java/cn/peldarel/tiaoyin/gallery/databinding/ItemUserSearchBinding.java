/*
 * Abstract binding base for a row with a PortraitView and a root RelativeLayout. It holds a User
 * and a keyword as @Bindable fields, returns them from its getters and leaves the setters to a
 * subclass.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.widget.PortraitView;

public abstract class ItemUserSearchBinding extends ViewDataBinding {

    /**
     * Both views are public and final, so callers reach them directly. The subclass supplies them
     * through the constructor.
     */
    @NonNull
    public final PortraitView portraitView;
    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    protected User mData;
    @Bindable
    protected String mKeyword;

    protected ItemUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PortraitView portraitView
        , RelativeLayout rootLayout
        ) {
        // Unlike the other bases here, this one receives its views from the subclass and stores
        // each one once, after the superclass is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.portraitView = portraitView;
        this.rootLayout = rootLayout;
    }

    @Nullable
    public User getData() {
        return mData;
    }

    public abstract void setData(@Nullable User data);

    @Nullable
    public String getKeyword() {
        return mKeyword;
    }

    public abstract void setKeyword(@Nullable String keyword);
}
