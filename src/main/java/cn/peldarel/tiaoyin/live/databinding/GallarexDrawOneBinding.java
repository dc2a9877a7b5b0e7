/*
 * Declares the single-reward layout's image view and its bindable GallarexReward. setReward is
 * left to the implementation, and getReward returns the last stored reward, which may be null.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.GallarexReward;

public abstract class GallarexDrawOneBinding extends ViewDataBinding {

    @NonNull
    public final BBImageView ivPic;
    @Bindable
    protected GallarexReward reward;

    protected GallarexDrawOneBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView ivPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
    }

    /**
     * The dialog binding calls this with the first reward of its list, or with null when the list
     * is empty.
     */
    public abstract void setReward(@Nullable GallarexReward reward);

    @Nullable
    public GallarexReward getReward() {
        return reward;
    }
}
