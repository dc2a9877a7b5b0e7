/*
 * Declares the like-message row binding: portrait image, emoji nickname text and message view
 * fixed at construction, plus a bindable LiveMsg stored by an implementing subclass.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.live.view.LiveMsgCommonView;

public abstract class ItemLiveMsgLikeBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portraitImage;

  @NonNull
  public final EmojiTextView nicknameText;

  @NonNull
  public final LiveMsgCommonView msgView;

  /**
   * Holds the LiveMsg last given to the subclass's setter. It may be null.
   */
  @Bindable
  protected LiveMsg mLiveMsg;

  /**
   * The subclass passes in the views from its mapped bindings. They are kept final, so the same
   * views serve every rebind.
   */
  protected ItemLiveMsgLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portraitImage, EmojiTextView nicknameText, LiveMsgCommonView msgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitImage = portraitImage;
    this.nicknameText = nicknameText;
    this.msgView = msgView;
  }
}
