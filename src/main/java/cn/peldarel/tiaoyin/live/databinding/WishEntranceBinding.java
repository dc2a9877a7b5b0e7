/*
 * Abstract binding for an entrance layout that has a ConstraintLayout root and an icon view, and
 * holds one bindable PartyItem. Subclasses implement setParty to store the item and schedule a
 * rebind. getParty returns the field as it stands, which is null until a party is set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.PartyItem;

public abstract class WishEntranceBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final BBImageView iconView;

    @Bindable
    protected PartyItem party;

    protected WishEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, BBImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.iconView = iconView;
    }

    public abstract void setParty(@Nullable PartyItem party);


    @Nullable
    public PartyItem getParty() {
        return party;
    }
}
