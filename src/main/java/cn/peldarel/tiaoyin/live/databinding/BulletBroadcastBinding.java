/*
 * Defines the bullet broadcast binding: a LiveMsg and a LiveViewModel as bindable variables, and
 * an EmojiTextView for the message text. The subclass turns these variables into the text content
 * and a click action. The static inflate methods create the bullet_broadcast layout without a
 * parent.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel;

public abstract class BulletBroadcastBinding extends ViewDataBinding {
  /**
   * The message whose text is shown in contentText. Its ZId is also used when the view is clicked.
   */
  @Bindable
  protected LiveMsg mLiveMsg;

  /**
   * Receives the jumpToRoom call on click. It is only read when the click happens, not during
   * binding.
   */
  @Bindable
  protected LiveViewModel mViewModel;

  @NonNull
  public final EmojiTextView contentText;

  protected BulletBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  /**
   * Uses DataBindingUtil's default binding component.
   */
  @NonNull
  public static BulletBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulletBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToParent is false. The root's layout_ attributes therefore are
    // not turned into LayoutParams until the caller adds the view to a container.
    return (BulletBroadcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bullet_broadcast, null,
        false, component);
  }
}
