/*
 * Declares the binding for an egg choice item holding only an EggBtn variable; the subclass adds
 * the setter and the views it updates.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.EggBtn;

public abstract class EggChoiceItemBinding extends ViewDataBinding {
  @Bindable
  protected EggBtn mEggBtn;

  protected EggChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
