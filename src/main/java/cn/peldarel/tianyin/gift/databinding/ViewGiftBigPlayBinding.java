package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.yy.yyeva.view.EvaAnimViewV3;

public abstract class ViewGiftBigPlayBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout svgaContainer;

  @NonNull
  public final EvaAnimViewV3 yyVideo;

  protected ViewGiftBigPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView,
      FrameLayout svgaContainer,
      EvaAnimViewV3 yyVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.svgaContainer = svgaContainer;
    this.yyVideo = yyVideo;
  }

  @NonNull
  public static ViewGiftBigPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGiftBigPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGiftBigPlayBinding>inflateInternal(inflater, R.layout.view_gift_big_play, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGiftBigPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGiftBigPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGiftBigPlayBinding>inflateInternal(inflater, R.layout.view_gift_big_play, null, false, component);
  }

  public static ViewGiftBigPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGiftBigPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGiftBigPlayBinding)bind(component, view, R.layout.view_gift_big_play);
  }
}
