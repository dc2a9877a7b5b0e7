/*
 * Holds the bindable Msg with its getter and the final invite text view. The subclass finds that
 * view and passes it to the constructor, which stores it a single time.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgCommonInviteBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }
    @NonNull
    public final android.widget.TextView mInviteText;
    protected ItemMsgCommonInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mInviteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mInviteText = mInviteText;
    }
}
