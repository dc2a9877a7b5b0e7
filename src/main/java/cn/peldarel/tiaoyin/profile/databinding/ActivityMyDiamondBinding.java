/*
 * Declares a binding that exposes a coin TextView, two FrameLayouts and the rechargeMoneyList
 * RecyclerView. It also holds a bindable User, which an implementation displays through setUser.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ActivityMyDiamondBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView coinText;
    @NonNull
    public final FrameLayout payByWxLayout;
    @NonNull
    public final FrameLayout payByZfbLayout;
    /**
     * Held here so getUser returns whatever was last passed to setUser, including null.
     */
    @Bindable
    protected User mUser;
    @NonNull
    public final RecyclerView rechargeMoneyList;

    protected ActivityMyDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView coinText
        , FrameLayout payByWxLayout
        , FrameLayout payByZfbLayout
        , RecyclerView rechargeMoneyList
        ) {
        // Views are stored exactly as given; the subclass casts them from its binding slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.coinText = coinText;
        this.payByWxLayout = payByWxLayout;
        this.payByZfbLayout = payByZfbLayout;
        this.rechargeMoneyList = rechargeMoneyList;
    }
    public abstract void setUser(@Nullable User User);


  @Nullable
  public User getUser() {
    return mUser;
  }
}
