/*
 * Declares the abstract row binding for a HostRank entry: it exposes the root container and the
 * label view and holds the HostRank that the implementation reads when it rebinds.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.HostRank;

public abstract class ItemUserHostRankBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * The bound entry, written by setHostRank in the implementation and read again when the avatar
     * is tapped.
     */
    @Bindable
    protected HostRank mHostRank;

    @NonNull
    public final TextView label;

    /**
     * The subclass passes in the already-inflated views, and the local field count tells the base
     * how many observable slots to manage.
     */
    protected ItemUserHostRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }
}
