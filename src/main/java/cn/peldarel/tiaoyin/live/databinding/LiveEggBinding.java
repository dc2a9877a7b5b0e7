/*
 * Base binding for the gold-egg widget, holding the bindable GoldEgg and exposing the activity
 * badge, the new badge and the egg image. Subclasses implement setEgg, which carries the dirty
 * bookkeeping; getEgg returns the last stored egg.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.GoldEgg;

public abstract class LiveEggBinding extends ViewDataBinding {

    @Bindable
    protected GoldEgg egg;

    protected LiveEggBinding(Object obj, View view, int i, ImageView actImage, ImageView newImage, BBImageView eggView) {
        super(obj, view, i);
        this.actImage = actImage;
        this.newImage = newImage;
        this.eggView = eggView;
    }

    public abstract void setEgg(@Nullable GoldEgg egg);


    @Nullable
    public GoldEgg getEgg() {
        return egg;
    }
    @NonNull
    public final ImageView actImage;
    @NonNull
    public final ImageView newImage;
    @NonNull
    public final BBImageView eggView;
}
