/*
 * Abstract base for a payment item binding; it stores the bindable PayItem with a getter and
 * exposes the price TextView, which the subclass supplies through the constructor.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.pay.PayItem;

public abstract class ItemPayItemBinding extends ViewDataBinding {
  @Bindable
  protected PayItem mPayItem;

  @NonNull
  public final TextView priceText;

  /**
   * priceText arrives already looked up and is kept in a final field, so callers can reach it
   * directly without a findViewById.
   */
  protected ItemPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
  }

  @Nullable
  public PayItem getPayItem() {
    return mPayItem;
  }
}
