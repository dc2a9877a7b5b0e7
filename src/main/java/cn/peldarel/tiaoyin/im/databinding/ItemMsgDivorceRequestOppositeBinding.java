/*
 * Declares the binding for a request row from the other party, with public access to its action
 * and refuse buttons. It holds two @Bindable variables, the message and a MsgItemViewModel, each
 * with a nullable getter. Setting them and binding views are done in the subclass.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.viewmodel.MsgItemViewModel;

public abstract class ItemMsgDivorceRequestOppositeBinding extends ViewDataBinding {

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView refuseButton;

  /** The msg */
  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  /** The view model */
  @Bindable
  protected MsgItemViewModel mViewModel;

  @Nullable
  public MsgItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass passes in the two button views it found at their indices in the bindings array.
   */
  protected ItemMsgDivorceRequestOppositeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionButton, TextView refuseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.refuseButton = refuseButton;
  }
}
