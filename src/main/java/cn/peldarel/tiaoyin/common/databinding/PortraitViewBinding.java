/*
 * Declares the view fields and bindable state for a portrait layout: a live-status animation and
 * label, a marker view and the portrait image, plus four nullable inputs (living flag, user,
 * selected flag, scale). The concrete subclass implements the setters and decides which changes
 * schedule a rebind. The getters return whatever was last stored, null until set. The inflate
 * methods build the binding straight from R.layout.portrait_view.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.User;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class PortraitViewBinding extends ViewDataBinding {

  @NonNull
  public final SVGAImageView livingAnim;

  @NonNull
  public final View livingView;

  @NonNull
  public final BBImageView portrait;

  /**
   * Boxed and nullable; the implementation in this package unboxes null as false when it applies
   * bindings.
   */
  @Bindable
  protected Boolean living;

  /**
   * Supplies the portrait URL, the noble or VIP SVGA URL and the userZhibo frame data read on
   * rebind.
   */
  @Bindable
  protected User user;

  @Bindable
  protected Boolean selected;

  /**
   * Handed to the portrait-frame adapters after unboxing; null becomes 0.
   */
  @Bindable
  protected Float scale;

  @NonNull
  public final TextView livingText;

  protected PortraitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView livingAnim, View livingView, BBImageView portrait, TextView livingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livingAnim = livingAnim;
    this.livingView = livingView;
    this.portrait = portrait;
    this.livingText = livingText;
  }

  public abstract void setLiving(@Nullable Boolean living);

  public abstract void setUser(@Nullable User user);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setScale(@Nullable Float scale);

  @Nullable
  public Boolean getLiving() {
    return living;
  }

  @Nullable
  public User getUser() {
    return user;
  }

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  @Nullable
  public Float getScale() {
    return scale;
  }

  /**
   * Uses the process-wide default DataBindingComponent; callers needing another component go
   * through the four-argument overload.
   */
  @NonNull
  public static PortraitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated view is added to root. The
   * component is passed untyped to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static PortraitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PortraitViewBinding>inflateInternal(inflater, R.layout.portrait_view, root, attachToRoot, component);
  }
}
