package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserConf;
import cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ProfileDetailEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ItemPersonalInfoBinding layoutBirthday;

  @NonNull
  public final ItemPersonalInfoBinding layoutCareer;

  @NonNull
  public final ItemPersonalInfoBinding layoutCommonPlace;

  @NonNull
  public final ItemPersonalInfoBinding layoutCompany;

  @NonNull
  public final IncludeEditProfileGalleryBinding includeGallery;

  @NonNull
  public final ItemPersonalInfoBinding layoutHeight;

  @NonNull
  public final ItemPersonalInfoBinding layoutHometown;

  @NonNull
  public final ItemPersonalInfoBinding layoutIndustry;

  @NonNull
  public final LinearLayout layoutPortrait;

  @NonNull
  public final ItemPersonalInfoBinding layoutNickName;

  @NonNull
  public final ItemPersonalInfoBinding layoutSign;

  @NonNull
  public final CommonRecyclerView recyclerTags;

  @NonNull
  public final TextView save;

  @NonNull
  public final ItemPersonalInfoBinding layoutSchool;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ItemPersonalInfoBinding sexItem;

  @Bindable
  protected User mUser;

  @Bindable
  protected UserConf mUserConf;

  protected ProfileDetailEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ItemPersonalInfoBinding layoutBirthday,
      ItemPersonalInfoBinding layoutCareer,
      ItemPersonalInfoBinding layoutCommonPlace,
      ItemPersonalInfoBinding layoutCompany,
      IncludeEditProfileGalleryBinding includeGallery,
      ItemPersonalInfoBinding layoutHeight,
      ItemPersonalInfoBinding layoutHometown,
      ItemPersonalInfoBinding layoutIndustry,
      LinearLayout layoutPortrait,
      ItemPersonalInfoBinding layoutNickName,
      ItemPersonalInfoBinding layoutSign,
      CommonRecyclerView recyclerTags,
      TextView save,
      ItemPersonalInfoBinding layoutSchool,
      NestedScrollView scrollView,
      ItemPersonalInfoBinding sexItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutBirthday = layoutBirthday;
    this.layoutCareer = layoutCareer;
    this.layoutCommonPlace = layoutCommonPlace;
    this.layoutCompany = layoutCompany;
    this.includeGallery = includeGallery;
    this.layoutHeight = layoutHeight;
    this.layoutHometown = layoutHometown;
    this.layoutIndustry = layoutIndustry;
    this.layoutPortrait = layoutPortrait;
    this.layoutNickName = layoutNickName;
    this.layoutSign = layoutSign;
    this.recyclerTags = recyclerTags;
    this.save = save;
    this.layoutSchool = layoutSchool;
    this.scrollView = scrollView;
    this.sexItem = sexItem;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUserConf(@Nullable UserConf userConf);

  @Nullable
  public UserConf getUserConf() {
    return mUserConf;
  }

  @NonNull
  public static ProfileDetailEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileDetailEditLayoutBinding>inflateInternal(inflater, R.layout.profile_detail_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDetailEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileDetailEditLayoutBinding>inflateInternal(inflater, R.layout.profile_detail_edit_layout, null, false, component);
  }

  public static ProfileDetailEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDetailEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileDetailEditLayoutBinding)bind(component, view, R.layout.profile_detail_edit_layout);
  }
}
