/*
 * Declares the binding for a recommended-user item. It holds the avatar image and portrait views
 * passed in by the implementing class, plus a bindable User. setUser is abstract; the
 * implementation stores the user, marks its bindings dirty and requests a refresh, and getUser
 * returns whatever was last stored.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.widget.PortraitView;

public abstract class ItemHomeRecommendVipBinding extends ViewDataBinding {

    @NonNull
    public final BBImageView avatarView;

    @Bindable
    protected User mUser;
    @NonNull
    public final PortraitView portraitView;

    protected ItemHomeRecommendVipBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView avatarView, PortraitView portraitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.portraitView = portraitView;
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable User user);
}
