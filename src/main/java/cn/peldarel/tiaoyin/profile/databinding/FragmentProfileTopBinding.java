package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserList;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.LiveGradeView;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.widget.MedalView;

public abstract class FragmentProfileTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagTitleText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final LinearLayout fans;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final LiveGradeView gradeView;

  @NonNull
  public final BBImageView avatarView;

  @NonNull
  public final MedalView levelMedal;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final EmojiTextView nickNameText;

  @NonNull
  public final PortraitView portraitView;

  @NonNull
  public final LinearLayout remind;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final BBImageView userInfoBack;

  @Bindable
  protected UserList mUserList;

  @Bindable
  protected User mUser;

  @Bindable
  protected Boolean mFlag;

  protected FragmentProfileTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagTitleText,
      TextView subTitleText,
      LinearLayout fans,
      LinearLayout follow,
      LiveGradeView gradeView,
      BBImageView avatarView,
      MedalView levelMedal,
      LinearLayout name,
      EmojiTextView nickNameText,
      PortraitView portraitView,
      LinearLayout remind,
      ImageView settingImage,
      ImageView shareImage,
      BBImageView userInfoBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTitleText = tagTitleText;
    this.subTitleText = subTitleText;
    this.fans = fans;
    this.follow = follow;
    this.gradeView = gradeView;
    this.avatarView = avatarView;
    this.levelMedal = levelMedal;
    this.name = name;
    this.nickNameText = nickNameText;
    this.portraitView = portraitView;
    this.remind = remind;
    this.settingImage = settingImage;
    this.shareImage = shareImage;
    this.userInfoBack = userInfoBack;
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

  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  @NonNull
  public static FragmentProfileTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileTopBinding>inflateInternal(inflater, R.layout.fragment_profile_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileTopBinding>inflateInternal(inflater, R.layout.fragment_profile_top, null, false, component);
  }

  public static FragmentProfileTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileTopBinding)bind(component, view, R.layout.fragment_profile_top);
  }
}
