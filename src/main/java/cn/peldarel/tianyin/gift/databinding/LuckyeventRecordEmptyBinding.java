/*
 * Declares the binding for an empty-record layout whose only exposed view is a tip TextView. It
 * holds no variables, so that view is all a caller gets.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LuckyeventRecordEmptyBinding extends ViewDataBinding {

  @NonNull
  public final TextView tipText;

  protected LuckyeventRecordEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
  }
}
