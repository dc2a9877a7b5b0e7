/*
 * Declares the binding for one row of a user's egg record, holding a RecordItem variable that the
 * subclass sets and binds.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gift.bean.RecordItem;

public abstract class EggItemUserRecordBinding extends ViewDataBinding {
  @Bindable
  protected RecordItem mRecordItem;

  protected EggItemUserRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
