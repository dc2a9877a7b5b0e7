/*
 * Holds the handles for the user's own whisper card row: the picture, the voice duration text and
 * the card container. It also holds the single bindable msg variable, read through getMsg. A
 * subclass passes the views into the constructor once and later assigns mMsg.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgWhisperCardOwnBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView picture;

  @NonNull
  public final TextView voiceText;

  @NonNull
  public final LinearLayout cardLayout;

  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  /**
   * The views are stored in final fields and cannot be swapped after construction.
   */
  protected ItemMsgWhisperCardOwnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView picture, TextView voiceText, LinearLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.voiceText = voiceText;
    this.cardLayout = cardLayout;
  }
}
