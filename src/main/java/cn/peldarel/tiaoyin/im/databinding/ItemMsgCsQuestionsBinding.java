/*
 * Declares the binding for a layout with one @Bindable Msg variable and a nullable getter. Setting
 * the value and updating the views are left to the subclass.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgCsQuestionsBinding extends ViewDataBinding {

  /** The msg */
  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  protected ItemMsgCsQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
