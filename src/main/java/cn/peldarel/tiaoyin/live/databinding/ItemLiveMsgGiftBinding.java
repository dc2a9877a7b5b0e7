/*
 * Declares the gift-message row binding: portrait image, nickname TextView and message view fixed
 * at construction, plus a bindable LiveMsg that the implementing subclass stores and binds.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.live.view.LiveMsgCommonView;

public abstract class ItemLiveMsgGiftBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portraitImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LiveMsgCommonView msgView;

  /**
   * Holds the LiveMsg last given to the subclass's setter. Null is allowed.
   */
  @Bindable
  protected LiveMsg mLiveMsg;

  protected ItemLiveMsgGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portraitImage, TextView nicknameText, LiveMsgCommonView msgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitImage = portraitImage;
    this.nicknameText = nicknameText;
    this.msgView = msgView;
  }
}
