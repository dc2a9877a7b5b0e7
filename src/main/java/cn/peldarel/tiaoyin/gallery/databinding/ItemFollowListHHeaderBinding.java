/*
 * Base binding for the follow list header that exposes the head image view and a bindable User; a
 * subclass stores the user through setUser and renders it.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemFollowListHHeaderBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can read it while binding; getUser returns the last value set.
     */
    @Bindable
    protected User user;
    @NonNull
    public final BBImageView headImage;

    protected ItemFollowListHHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView headImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
    }
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return user;
    }
}
