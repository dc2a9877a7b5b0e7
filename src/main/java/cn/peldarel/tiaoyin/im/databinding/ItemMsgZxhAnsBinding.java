/*
 * Holds the bound Msg, returned by getMsg, for the row that ItemMsgZxhAnsBindingImpl fills. It
 * declares no views and passes its arguments straight to ViewDataBinding.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgZxhAnsBinding extends ViewDataBinding {

    @Bindable
    protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

    protected ItemMsgZxhAnsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
