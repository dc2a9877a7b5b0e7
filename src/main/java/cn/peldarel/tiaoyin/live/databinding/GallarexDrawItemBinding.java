/*
 * Holds the image view and the bindable GallarexReward for one reward item layout. The
 * implementing binding stores the reward and writes the views.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.GallarexReward;

public abstract class GallarexDrawItemBinding extends ViewDataBinding {

    /**
     * ivPic is the only view exposed here; the two text views stay private to the implementation.
     */
    @NonNull
    public final BBImageView ivPic;
    @Bindable
    protected GallarexReward reward;

    protected GallarexDrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView ivPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
    }
}
