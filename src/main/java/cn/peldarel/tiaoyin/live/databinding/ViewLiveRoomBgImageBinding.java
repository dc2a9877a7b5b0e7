package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.peldarel.bblib.view.BBImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class ViewLiveRoomBgImageBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView img;

  @Bindable
  protected String mBgPicUrl;

  @Bindable
  protected String mBgSvgaUrl;

  protected ViewLiveRoomBgImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setBgPicUrl(@Nullable String bgPicUrl);

  @Nullable
  public String getBgPicUrl() {
    return mBgPicUrl;
  }

  public abstract void setBgSvgaUrl(@Nullable String bgSvgaUrl);

  @Nullable
  public String getBgSvgaUrl() {
    return mBgSvgaUrl;
  }

  @NonNull
  public static ViewLiveRoomBgImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveRoomBgImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveRoomBgImageBinding>inflateInternal(inflater, R.layout.view_live_room_bg_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveRoomBgImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveRoomBgImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveRoomBgImageBinding>inflateInternal(inflater, R.layout.view_live_room_bg_image, null, false, component);
  }

  public static ViewLiveRoomBgImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveRoomBgImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveRoomBgImageBinding)bind(component, view, R.layout.view_live_room_bg_image);
  }
}
