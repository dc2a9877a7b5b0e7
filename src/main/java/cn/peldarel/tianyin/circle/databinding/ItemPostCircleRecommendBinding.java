/*
 * Declares a binding that holds one bindable Circle and no view references. The setter is
 * abstract, so a subclass decides what happens when a circle is set, and getCircle returns the
 * stored value.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Circle;

public abstract class ItemPostCircleRecommendBinding extends ViewDataBinding {

    @Bindable
    protected Circle mCircle;

    protected ItemPostCircleRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public Circle getCircle() {
        return mCircle;
    }

    public abstract void setCircle(@Nullable Circle circle);
}
