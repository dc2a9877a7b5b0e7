/*
 * Declares the svgaView handle and the msg variable for the bullet_svga layout, and inflates that
 * layout unattached through the default binding component. The concrete subclass fills svgaView
 * and binds msg into it.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.live.R;

public abstract class BulletSvgaBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BBSVGAImageView svgaView;

  /**
   * No setter is declared on this type, so holders of a BulletSvgaBinding set msg through
   * setVariable with BR.data.
   */
  @Bindable
  protected LiveMsg msg;

  protected BulletSvgaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBSVGAImageView svgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaView = svgaView;
  }

  @NonNull
  public static BulletSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulletSvgaBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<BulletSvgaBinding>inflateInternal(inflater, R.layout.bullet_svga, null, false, component);
  }
}
