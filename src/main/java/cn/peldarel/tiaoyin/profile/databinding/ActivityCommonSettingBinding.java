package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.profile.R;
import com.suke.widget.SwitchButton;

public abstract class ActivityCommonSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout autoSave;

  @NonNull
  public final RelativeLayout autoSaveReply;

  @NonNull
  public final TextView saveTitle;

  @NonNull
  public final TextView saveTitleReply;

  @NonNull
  public final SwitchButton notifySwitch;

  @NonNull
  public final SwitchButton privacySwitch;

  @NonNull
  public final SwitchButton sayHelloSwitch;

  @NonNull
  public final SwitchButton blacklistSwitch;

  @NonNull
  public final SwitchButton visibleSwitch;

  @Bindable
  protected User mUser;

  protected ActivityCommonSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout autoSave,
      RelativeLayout autoSaveReply,
      TextView saveTitle,
      TextView saveTitleReply,
      SwitchButton notifySwitch,
      SwitchButton privacySwitch,
      SwitchButton sayHelloSwitch,
      SwitchButton blacklistSwitch,
      SwitchButton visibleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSave = autoSave;
    this.autoSaveReply = autoSaveReply;
    this.saveTitle = saveTitle;
    this.saveTitleReply = saveTitleReply;
    this.notifySwitch = notifySwitch;
    this.privacySwitch = privacySwitch;
    this.sayHelloSwitch = sayHelloSwitch;
    this.blacklistSwitch = blacklistSwitch;
    this.visibleSwitch = visibleSwitch;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonSettingBinding>inflateInternal(inflater, R.layout.activity_common_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonSettingBinding>inflateInternal(inflater, R.layout.activity_common_setting, null, false, component);
  }

  public static ActivityCommonSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonSettingBinding)bind(component, view, R.layout.activity_common_setting);
  }
}
