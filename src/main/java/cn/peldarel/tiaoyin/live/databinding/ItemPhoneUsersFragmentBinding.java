/*
 * Base type for a layout binding that exposes one BBImageView as avatarView and holds a bindable
 * LivePostionUser. Subclasses supply setPostionUser, and getPostionUser returns whatever the field
 * holds, which is null until a subclass stores a value.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;

public abstract class ItemPhoneUsersFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView avatarView;
    @Bindable
    protected LivePostionUser postionUser;
    
    protected ItemPhoneUsersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BBImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }
    public abstract void setPostionUser(@Nullable LivePostionUser postionUser);
    @Nullable
    public LivePostionUser getPostionUser() {
        return postionUser;
    }

}
