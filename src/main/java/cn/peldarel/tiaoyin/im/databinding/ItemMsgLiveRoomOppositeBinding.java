/*
 * Abstract base for the live-room row binding: it keeps the bindable Msg, returned by getMsg and
 * possibly null, and a non-null iconView that the implementation passes in from binding slot 5.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgLiveRoomOppositeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  protected ItemMsgLiveRoomOppositeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
