/*
 * Declares the abstract binding for a find-circle item, which holds the bindable circle name and
 * the head image view that the subclass constructor passes in.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeFindCircleBinding extends ViewDataBinding {

   @Bindable
    protected String mCircleName;
    @NonNull
   public final cn.peldarel.bblib.view.BBImageView headImage;

    protected ItemHomeFindCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
           ,cn.peldarel.bblib.view.BBImageView headImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
    }


    @Nullable
    public String getCircleName() {
        return mCircleName;
    }

    /**
     * The subclass implements the storing; getCircleName returns the last value stored.
     */
    public abstract void setCircleName(@Nullable String circleName);
}
