/*
 * Abstract base for the weekly wish panel binding: it holds the close button, the three included
 * item bindings, the panel image and layout, plus the bindable info that subclasses set through
 * setInfo and read back through getInfo.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WishWeekInfo;

public abstract class WishWeekLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final WishWeekItemBinding firstItem;
    @NonNull
    public final WishWeekItemBinding secondItem;
    @NonNull
    public final WishWeekItemBinding thirdItem;
    @NonNull
    public final ImageView panelImage;
    @NonNull
    public final ConstraintLayout panelLayout;
    @Bindable
    protected WishWeekInfo info;
    /**
     * The views arrive already found by the subclass's mapBindings call, and this constructor only
     * stores them.
     */
    protected WishWeekLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton,
        WishWeekItemBinding firstItem,
        WishWeekItemBinding secondItem,
        WishWeekItemBinding thirdItem,
        ImageView panelImage,
        ConstraintLayout panelLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.panelImage = panelImage;
        this.panelLayout = panelLayout;
    }

    /**
     * Implementations store the info, mark it dirty and request a rebind.
     */
    public abstract void setInfo(@Nullable WishWeekInfo Info);


    @Nullable
    public WishWeekInfo getInfo() {
        return info;
    }
}
