/*
 * Declares the typed binding for the MagicSynthese dialog layout. It exposes three views reachable
 * by id: the close image, the list and the price text. It also holds three bindable variables: a
 * discount, a gift and an item. The setters are abstract, so a concrete subclass stores each value
 * and refreshes the views; the getters here return whatever that subclass last stored, or null
 * before any set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.live.bean.MagicSynthese;
import cn.peldarel.tiaoyin.live.bean.MagicSyntheseGift;

public abstract class MagicSyntheseDialogBinding extends ViewDataBinding {
  @Bindable
  protected Integer mDiscount;

  @Bindable
  protected MagicSyntheseGift mGift;

  @Bindable
  protected MagicSynthese mItem;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final TextView price;

  protected MagicSyntheseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, ImageView close, CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.close = close;
    this.list = list;
  }

  /**
   * getDiscount reads mDiscount, so an implementation has to store the value in that field for the
   * getter to see it.
   */
  public abstract void setDiscount(@Nullable Integer discount);


  @Nullable
  public Integer getDiscount() {
    return mDiscount;
  }
  public abstract void setGift(@Nullable MagicSyntheseGift gift);


  @Nullable
  public MagicSyntheseGift getGift() {
    return mGift;
  }
  public abstract void setItem(@Nullable MagicSynthese item);

  @Nullable
  public MagicSynthese getItem() {
    return mItem;
  }
}
