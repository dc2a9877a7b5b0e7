/*
 * Defines the common bullet broadcast binding. It exposes an EmojiTextView for the message and an
 * SVGAImageView for an animation, with LiveMsg and LiveViewModel as bindable variables. The
 * subclass drives the animation's visibility and a portrait image from the LiveMsg. inflate builds
 * the bullet_broadcast_common layout without a parent.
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

import com.opensource.svgaplayer.SVGAImageView;

public abstract class BulletBroadcastCommonBinding extends ViewDataBinding {
  /**
   * The source of the portrait URL, the content widget URL and the message type read during
   * binding.
   */
  @Bindable
  protected LiveMsg mLiveMsg;

  /**
   * Assigned through setVariable, but not read by any binding expression.
   */
  @Bindable
  protected LiveViewModel mViewModel;

  @NonNull
  public final EmojiTextView contentText;

  /**
   * Its visibility is set on each rebind that involves the message.
   */
  @NonNull
  public final SVGAImageView animationView;

  protected BulletBroadcastCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmojiTextView contentText, SVGAImageView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.animationView = animationView;
  }

  /**
   * Uses DataBindingUtil's default binding component.
   */
  @NonNull
  public static BulletBroadcastCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulletBroadcastCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created without a parent and not attached. The caller is expected to add the returned root
    // to a container.
    return (BulletBroadcastCommonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bullet_broadcast_common, null, false, component);
  }
}
