/*
 * Declares the common live-message row binding: four child views fixed at construction, plus a
 * bindable LiveMsg that the implementing subclass stores and binds.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.live.view.LiveMsgCommonView;

public abstract class ItemLiveMsgCommonBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portraitImage;

  @NonNull
  public final EmojiTextView nicknameText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LiveMsgCommonView msgView;

  /**
   * Holds the LiveMsg last passed to the subclass's setter. It may be null.
   */
  @Bindable
  protected LiveMsg mLiveMsg;

  /**
   * The view arguments come from the subclass's mapped bindings array. They are stored as final,
   * so the same views serve every rebind.
   */
  protected ItemLiveMsgCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portraitImage, EmojiTextView nicknameText, LinearLayout containerLayout,
      LiveMsgCommonView msgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitImage = portraitImage;
    this.nicknameText = nicknameText;
    this.containerLayout = containerLayout;
    this.msgView = msgView;
  }
}
