/*
 * Base type for a partner-list row; it holds the CpItem that the implementation reads and exposes
 * no view fields.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import cn.peldarel.tiaoyin.common.bean.CpItem;

public abstract class ItemPartnerBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected CpItem mCpItem;

  protected ItemPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
