/*
 * Abstract binding base for a guide row, carrying the bindable Msg for callers and the concrete
 * subclass.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgVoiceGuideBinding extends ViewDataBinding {

  /**
   * Read back unchanged by getMsg; may be null.
   */
  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }
  protected ItemMsgVoiceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
