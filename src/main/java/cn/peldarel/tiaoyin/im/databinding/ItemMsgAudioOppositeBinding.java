package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Chat;
import cn.peldarel.tiaoyin.common.bean.Msg;

/**
 * Opposite-side audio item; in its implementation both chat and msg trigger a rebind.
 */
public abstract class ItemMsgAudioOppositeBinding extends ViewDataBinding {
  @Bindable
  protected Chat chat;

  @Bindable
  protected Msg msg;

  protected ItemMsgAudioOppositeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
