/*
 * Declares a header-row binding that exposes no views and carries only a protected @Bindable
 * LuckyEventRecord field for subclasses. The constructor passes its arguments straight to
 * ViewDataBinding.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.LuckyEventRecord;

public abstract class LuckyeventRecordHeaderBinding extends ViewDataBinding {

  @Bindable
  protected LuckyEventRecord luckyEventRecord;

  protected LuckyeventRecordHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
