/*
 * Declares the binding for a PartyItem row: it keeps the bound item in mItem and exposes the
 * background view, whose drawable a subclass picks from the item's type.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.PartyItem;

public abstract class PartyItemBinding extends ViewDataBinding {
  @Bindable
  protected PartyItem mItem;

  @NonNull
  public final View background;

  protected PartyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
  }
}
