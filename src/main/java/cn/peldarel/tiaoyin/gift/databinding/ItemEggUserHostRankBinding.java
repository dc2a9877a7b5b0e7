/*
 * Declares the binding base for a host rank row in the egg user list. It exposes the root layout
 * and title text view and holds the bindable host rank that the implementation subclass reads to
 * fill the row.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.HostRank;

public abstract class ItemEggUserHostRankBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Set by the subclass's setHostRank; null until a rank is bound.
     */
    @Bindable
    protected HostRank hostRank;

    protected ItemEggUserHostRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
