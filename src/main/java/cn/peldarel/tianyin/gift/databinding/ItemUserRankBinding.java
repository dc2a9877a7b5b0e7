/*
 * Base binding type for a user rank item layout; it holds the bindable WheelRank variable
 * mWheelRank for the implementing class to bind into its views.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.WheelRank;

public abstract class ItemUserRankBinding extends ViewDataBinding {
  @Bindable protected WheelRank mWheelRank;

  protected ItemUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
