/*
 * Declares the abstract binding for a circle header item. It holds the bindable circle and the
 * avatar image view, which the generated subclass supplies through the protected constructor, and
 * it leaves setCircle to that subclass; getCircle returns whatever was last stored.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Circle;

public abstract class ItemHomeHeaderFollowCircleBinding extends ViewDataBinding {

   @Bindable
    protected Circle mCircle;
   @NonNull
   public final cn.peldarel.bblib.view.BBImageView avatar;

    protected ItemHomeHeaderFollowCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
           ,cn.peldarel.bblib.view.BBImageView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }


    @Nullable
    public Circle getCircle() {
        return mCircle;
    }

    public abstract void setCircle(@Nullable Circle circle);
}
