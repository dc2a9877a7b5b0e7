/*
 * Declares the shape of a waiting-user row binding: accept and reject image views exposed as
 * public fields so callers can reach them, and a bindable LivePostionUser field that the subclass
 * stores and binds.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;

public abstract class ItemPhoneWaitUserListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView acceptButton;
    @NonNull
    public final ImageView rejectButton;
    @Bindable
    protected LivePostionUser mLivePostionUser;

    /**
     * The subclass passes in the two buttons after mapping the layout's views.
     */
    protected ItemPhoneWaitUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView acceptButton, ImageView rejectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
    }

}
