/*
 * Declares the public shape of a chat-row binding: a player icon view passed in by the subclass
 * constructor, and a bindable msg field that a subclass fills and getMsg returns.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.widget.PlayerIconView;

public abstract class ItemMsgShareCvOwnBinding extends ViewDataBinding {
  @NonNull
  public final PlayerIconView playerIcon;

  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }
  protected ItemMsgShareCvOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerIconView playerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerIcon = playerIcon;
  }
}
