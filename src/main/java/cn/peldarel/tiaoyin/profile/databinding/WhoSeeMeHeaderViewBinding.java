package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SeeMeList;
import cn.peldarel.tiaoyin.profile.R;
import com.suke.widget.SwitchButton;

public abstract class WhoSeeMeHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final CheckBox hideSwitch;

  @NonNull
  public final SwitchButton notifySwitch;

  @Bindable
  protected Object mHideEnabled;

  @Bindable
  protected Object mNotifyEnabled;

  @Bindable
  protected SeeMeList mSeeMeList;

  protected WhoSeeMeHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countLayout,
      CheckBox hideSwitch,
      SwitchButton notifySwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLayout = countLayout;
    this.hideSwitch = hideSwitch;
    this.notifySwitch = notifySwitch;
  }

  public abstract void setHideEnabled(@Nullable Object hideEnabled);

  @Nullable
  public Object getHideEnabled() {
    return mHideEnabled;
  }

  public abstract void setNotifyEnabled(@Nullable Object notifyEnabled);

  @Nullable
  public Object getNotifyEnabled() {
    return mNotifyEnabled;
  }

  public abstract void setSeeMeList(@Nullable SeeMeList seeMeList);

  @Nullable
  public SeeMeList getSeeMeList() {
    return mSeeMeList;
  }

  @NonNull
  public static WhoSeeMeHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhoSeeMeHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhoSeeMeHeaderViewBinding>inflateInternal(inflater, R.layout.who_see_me_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static WhoSeeMeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhoSeeMeHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WhoSeeMeHeaderViewBinding>inflateInternal(inflater, R.layout.who_see_me_header_view, null, false, component);
  }

  public static WhoSeeMeHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhoSeeMeHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WhoSeeMeHeaderViewBinding)bind(component, view, R.layout.who_see_me_header_view);
  }
}
