/*
 * Holds the bindable Msg of the anti-spoofing message row; the implementing subclass sets it
 * through setMsg and reads it when binding and on a tap.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgAntiSpoofingBinding extends ViewDataBinding {
    @Bindable
    protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }
    protected ItemMsgAntiSpoofingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
