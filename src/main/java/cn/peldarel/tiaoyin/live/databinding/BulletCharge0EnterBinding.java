/*
 * Declares the bullet_charge0_enter binding: a LiveMsg variable and three views, namely the
 * rootLayout LinearLayout, an SVGAImageView animation and an ImageView icon. The protected
 * constructor receives these views from a subclass. The static inflate methods create the layout
 * without a parent through ViewDataBinding.inflateInternal.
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

import com.opensource.svgaplayer.SVGAImageView;

public abstract class BulletCharge0EnterBinding extends ViewDataBinding {
  /**
   * The message bound into this layout. A subclass assigns it through the binding's setter.
   */
  @Bindable
  protected LiveMsg mLiveMsg;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SVGAImageView animationView;

  @NonNull
  public final ImageView iconImage;

  protected BulletCharge0EnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, SVGAImageView animationView, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.iconImage = iconImage;
  }

  /**
   * Uses DataBindingUtil's default binding component for the inflation.
   */
  @NonNull
  public static BulletCharge0EnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulletCharge0EnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root stays detached until the caller adds it
    // somewhere.
    return (BulletCharge0EnterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bullet_charge0_enter,
        null, false, component);
  }
}
