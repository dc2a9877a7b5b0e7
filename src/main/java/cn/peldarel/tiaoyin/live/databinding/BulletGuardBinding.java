/*
 * Declares the typed handle for the bullet_guard layout: it exposes the container row and the
 * badge image and holds the LiveMsg that a subclass binds into the views, while the static inflate
 * methods build a detached instance from the layout resource.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.live.R;

public abstract class BulletGuardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView badge;

  @Bindable
  protected LiveMsg mLiveMsg;

  protected BulletGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.badge = badge;
  }

  @NonNull
  public static BulletGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulletGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the returned root is not attached and
    // gets no parent layout params; the caller must add it to a view group itself.
    return (BulletGuardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bullet_guard, null, false, component);
  }
}
