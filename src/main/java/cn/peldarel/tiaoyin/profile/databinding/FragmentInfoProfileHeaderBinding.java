package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserList;
import cn.peldarel.tiaoyin.profile.R;

public abstract class FragmentInfoProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final BBImageView avatarImage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @Bindable
  protected UserList mUserList;

  @Bindable
  protected User mUser;

  @Bindable
  protected Object mUserInfo;

  @Bindable
  protected Object mProfileType;

  @Bindable
  protected Object mProfileCount;

  protected FragmentInfoProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText,
      TextView ageText,
      BBImageView avatarImage,
      ConstraintLayout topLayout,
      LinearLayout bottomLayout,
      RelativeLayout headerLayout,
      ConstraintLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.ageText = ageText;
    this.avatarImage = avatarImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setUserList(@Nullable UserList userList);

  @Nullable
  public UserList getUserList() {
    return mUserList;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUserInfo(@Nullable Object userInfo);

  @Nullable
  public Object getUserInfo() {
    return mUserInfo;
  }

  public abstract void setProfileType(@Nullable Object profileType);

  @Nullable
  public Object getProfileType() {
    return mProfileType;
  }

  public abstract void setProfileCount(@Nullable Object profileCount);

  @Nullable
  public Object getProfileCount() {
    return mProfileCount;
  }

  @NonNull
  public static FragmentInfoProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoProfileHeaderBinding>inflateInternal(inflater, R.layout.fragment_info_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoProfileHeaderBinding>inflateInternal(inflater, R.layout.fragment_info_profile_header, null, false, component);
  }

  public static FragmentInfoProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfoProfileHeaderBinding)bind(component, view, R.layout.fragment_info_profile_header);
  }
}
