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
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LiveGradeView gradeView;

  @NonNull
  public final BBImageView avatarView;

  @NonNull
  public final MedalView medalLayout;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final EmojiTextView nickNameText;

  @NonNull
  public final PortraitView portraitView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final BBImageView backgroundView;

  @Bindable
  protected UserList mUserList;

  @Bindable
  protected User mUser;

  @Bindable
  protected Boolean mFlag;

  @Bindable
  protected int mLevel;

  @Bindable
  protected int mCount;

  protected FragmentProfileTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagTitleText,
      TextView subtitleView,
      LinearLayout rightLayout,
      LinearLayout leftLayout,
      LiveGradeView gradeView,
      BBImageView avatarView,
      MedalView medalLayout,
      LinearLayout name,
      EmojiTextView nickNameText,
      PortraitView portraitView,
      LinearLayout bottomLayout,
      ImageView settingImage,
      ImageView levelIcon,
      BBImageView backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTitleText = tagTitleText;
    this.subtitleView = subtitleView;
    this.rightLayout = rightLayout;
    this.leftLayout = leftLayout;
    this.gradeView = gradeView;
    this.avatarView = avatarView;
    this.medalLayout = medalLayout;
    this.name = name;
    this.nickNameText = nickNameText;
    this.portraitView = portraitView;
    this.bottomLayout = bottomLayout;
    this.settingImage = settingImage;
    this.levelIcon = levelIcon;
    this.backgroundView = backgroundView;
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

  public abstract void setLevel(int level);

  public int getLevel() {
    return mLevel;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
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
