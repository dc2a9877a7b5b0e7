/*
 * Declares the three views an effect cell exposes (an icon image, a mark image and a name label)
 * and the EffectsItemInfo that a subclass binds to them.
 */
package cn.peldarel.tiaoyin.live.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.zego.model.EffectsItemInfo;

public abstract class ItemKtvEffectBinding extends ViewDataBinding {

    /**
     * Holds the item last given to the subclass; it stays null until one is set.
     */
    @Bindable
    protected EffectsItemInfo mEffectsItem;

    /**
     * The views arrive already found, and the constructor only stores them.
     */
    protected ItemKtvEffectBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView effectIcon, android.widget.ImageView selectedMark
        , android.widget.TextView effectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.effectIcon = effectIcon;
        this.selectedMark = selectedMark;
        this.effectName = effectName;
    }

    @NonNull
    public final android.widget.ImageView effectIcon;
    @NonNull
    public final android.widget.ImageView selectedMark;
    @NonNull
    public final android.widget.TextView effectName;

}
