package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class WidgetLiveingBbimageBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView avatarView;

  @Bindable
  protected User mUser;

  @Bindable
  protected Boolean mMuted;

  @Bindable
  protected Object mLive;

  protected WidgetLiveingBbimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setMuted(@Nullable Boolean muted);

  @Nullable
  public Boolean getMuted() {
    return mMuted;
  }

  public abstract void setLive(@Nullable Object live);

  @Nullable
  public Object getLive() {
    return mLive;
  }

  @NonNull
  public static WidgetLiveingBbimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetLiveingBbimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetLiveingBbimageBinding>inflateInternal(inflater, R.layout.widget_liveing_bbimage, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetLiveingBbimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetLiveingBbimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetLiveingBbimageBinding>inflateInternal(inflater, R.layout.widget_liveing_bbimage, null, false, component);
  }

  public static WidgetLiveingBbimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetLiveingBbimageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetLiveingBbimageBinding)bind(component, view, R.layout.widget_liveing_bbimage);
  }
}
