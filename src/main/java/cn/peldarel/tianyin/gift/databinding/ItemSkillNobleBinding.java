/*
 * Base binding type for a skill noble item layout; it holds the bindable Noble variable mNoble
 * that the implementing class reads when it binds.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Noble;

public abstract class ItemSkillNobleBinding extends ViewDataBinding {
  @Bindable protected Noble mNoble;

  protected ItemSkillNobleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
