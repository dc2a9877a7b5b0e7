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
  public final ImageView backView;

  @NonNull
  public final ItemPersonalInfoBinding birthdayItem;

  @NonNull
  public final ItemPersonalInfoBinding careerItem;

  @NonNull
  public final ItemPersonalInfoBinding commonPlaceItem;

  @NonNull
  public final ItemPersonalInfoBinding companyItem;

  @NonNull
  public final IncludeEditProfileGalleryBinding galleryItem;

  @NonNull
  public final ItemPersonalInfoBinding heightItem;

  @NonNull
  public final ItemPersonalInfoBinding homePlaceItem;

  @NonNull
  public final ItemPersonalInfoBinding industryItem;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final ItemPersonalInfoBinding nameItem;

  @NonNull
  public final ItemPersonalInfoBinding signItem;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final TextView save;

  @NonNull
  public final ItemPersonalInfoBinding schoolItem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ItemPersonalInfoBinding sexItem;

  @Bindable
  protected User mUser;

  @Bindable
  protected UserConf mUserConf;

  protected ProfileDetailEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView,
      ItemPersonalInfoBinding birthdayItem,
      ItemPersonalInfoBinding careerItem,
      ItemPersonalInfoBinding commonPlaceItem,
      ItemPersonalInfoBinding companyItem,
      IncludeEditProfileGalleryBinding galleryItem,
      ItemPersonalInfoBinding heightItem,
      ItemPersonalInfoBinding homePlaceItem,
      ItemPersonalInfoBinding industryItem,
      LinearLayout llPortrait,
      ItemPersonalInfoBinding nameItem,
      ItemPersonalInfoBinding signItem,
      CommonRecyclerView recyclerView,
      TextView save,
      ItemPersonalInfoBinding schoolItem,
      NestedScrollView scrollView,
      ItemPersonalInfoBinding sexItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.birthdayItem = birthdayItem;
    this.careerItem = careerItem;
    this.commonPlaceItem = commonPlaceItem;
    this.companyItem = companyItem;
    this.galleryItem = galleryItem;
    this.heightItem = heightItem;
    this.homePlaceItem = homePlaceItem;
    this.industryItem = industryItem;
    this.llPortrait = llPortrait;
    this.nameItem = nameItem;
    this.signItem = signItem;
    this.recyclerView = recyclerView;
    this.save = save;
    this.schoolItem = schoolItem;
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
