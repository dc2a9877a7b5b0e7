package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;

public abstract class ItemHomeLiveBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView cover;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Boolean mSelectedFlag;

  @Bindable
  protected LiveRoom mLiveRoom;

  protected ItemHomeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView cover,
      LinearLayout container,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setSelectedFlag(@Nullable Boolean selectedFlag);

  @Nullable
  public Boolean getSelectedFlag() {
    return mSelectedFlag;
  }

  public abstract void setLiveRoom(@Nullable LiveRoom liveRoom);

  @Nullable
  public LiveRoom getLiveRoom() {
    return mLiveRoom;
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLiveBinding>inflateInternal(inflater, R.layout.item_home_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLiveBinding>inflateInternal(inflater, R.layout.item_home_live, null, false, component);
  }

  public static ItemHomeLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeLiveBinding)bind(component, view, R.layout.item_home_live);
  }
}
