/*
 * Declares the typed handle for the bullet_notice layout: it exposes the content EmojiTextView and
 * the container LinearLayout and holds the LiveMsg that a subclass binds, while the static inflate
 * methods create a detached instance from the layout resource.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.live.R;

public abstract class BulletNoticeBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView contentText;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected LiveMsg mLiveMsg;

  protected BulletNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView contentText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.container = container;
  }

  @NonNull
  public static BulletNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulletNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false attachToParent mean the root is returned unattached and
    // without parent layout params; adding it to a view group is left to the caller.
    return (BulletNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bullet_notice, null, false, component);
  }
}
