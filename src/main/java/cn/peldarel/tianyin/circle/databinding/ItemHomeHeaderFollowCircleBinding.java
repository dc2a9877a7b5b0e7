/*
 * Declares the binding for a followed-circle header item. It keeps the avatar image view handed in
 * by the implementing class and the bound Circle in a bindable field. The setter is left abstract
 * so the implementation can also mark its bindings dirty and request a refresh.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Circle;

public abstract class ItemHomeHeaderFollowCircleBinding extends ViewDataBinding {

    @NonNull
    public final BBImageView avatarView;

    @Bindable
    protected Circle mCircle;

    protected ItemHomeHeaderFollowCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    @Nullable
    public Circle getCircle() {
        return mCircle;
    }

    public abstract void setCircle(@Nullable Circle circle);
}
