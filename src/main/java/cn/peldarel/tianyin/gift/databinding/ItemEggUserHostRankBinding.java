/*
 * Base type for a host rank row binding: it exposes the root LinearLayout and the rank TextView to
 * callers and keeps the bound HostRank in mHostRank for subclasses.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.HostRank;

public abstract class ItemEggUserHostRankBinding extends ViewDataBinding {

    /**
     * Both references are final and set once in the constructor, so they point at the same views
     * for the binding's whole life.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView rankText;

    @Bindable
    protected HostRank mHostRank;
    protected ItemEggUserHostRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rankText = rankText;
    }
}
