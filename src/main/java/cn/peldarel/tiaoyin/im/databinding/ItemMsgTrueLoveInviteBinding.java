/*
 * Base type for the invite message binding; it holds the bound Msg in a bindable field and exposes
 * the invite button view as a public final field set once in the constructor.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMsgTrueLoveInviteBinding extends ViewDataBinding {

    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.Msg mMsg;

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Msg getMsg() {
    return mMsg;
  }
    @NonNull
    public final android.widget.TextView inviteButton;
    protected ItemMsgTrueLoveInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView inviteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteButton = inviteButton;
    }
}
