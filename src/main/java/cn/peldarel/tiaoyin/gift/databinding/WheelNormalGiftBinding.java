package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gift.R;
import cn.peldarel.tiaoyin.gift.bean.WheelGift;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class WheelNormalGiftBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaView;

  @Bindable
  protected WheelGift gift;

  protected WheelNormalGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaView = svgaView;
  }

  public abstract void setGift(@Nullable WheelGift gift);

  @Nullable
  public WheelGift getGift() {
    return gift;
  }

  @NonNull
  public static WheelNormalGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelNormalGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WheelNormalGiftBinding>inflateInternal(inflater, R.layout.wheel_normal_gift, root, attachToRoot, component);
  }

  @NonNull
  public static WheelNormalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelNormalGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WheelNormalGiftBinding>inflateInternal(inflater, R.layout.wheel_normal_gift, null, false, component);
  }

  public static WheelNormalGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelNormalGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (WheelNormalGiftBinding)bind(component, view, R.layout.wheel_normal_gift);
  }
}
