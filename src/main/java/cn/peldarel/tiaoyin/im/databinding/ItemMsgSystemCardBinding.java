/*
 * Abstract binding base exposing a title text, a divider and a content text as public final views
 * fixed at construction, plus bindable chat, message and extra string fields whose getters return
 * the stored values, possibly null. Assigning those fields is left to subclasses; the constructor
 * forwards the binding component, root and local field count to ViewDataBinding before storing the
 * three views.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemMsgSystemCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final android.widget.TextView contentView;
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.Chat mChat;

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Chat getChat() {
    return mChat;
  }
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.Msg mMsg;

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Msg getMsg() {
    return mMsg;
  }
  @Bindable
  protected java.lang.String mExtra;

  @Nullable
  public java.lang.String getExtra() {
    return mExtra;
  }
  protected ItemMsgSystemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView titleView, android.view.View divider, android.widget.TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored exactly as passed; the NonNull annotations on the fields are not
    // checked here.
    this.titleView = titleView;
    this.divider = divider;
    this.contentView = contentView;
  }
}
