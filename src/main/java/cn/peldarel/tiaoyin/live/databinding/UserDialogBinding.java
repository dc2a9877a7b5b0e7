package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.CpCabin;
import cn.peldarel.tiaoyin.common.bean.HeadLineNews;
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp;
import cn.peldarel.tiaoyin.common.widget.LiveGradeView;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.UserViewModel;
import cn.peldarel.tiaoyin.profile.databinding.IncludeProfilePartnerBinding;

public abstract class UserDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ban;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final LinearLayout partnerLayout;

  @NonNull
  public final IncludeProfilePartnerBinding backgroundRoleIcon;

  @NonNull
  public final CommonRecyclerView giftList;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final LiveGradeView gradeView;

  @NonNull
  public final BBImageView guardPortrait;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final BBImageView tvNickName;

  @NonNull
  public final TextView extraButton;

  @Bindable
  protected HeadLineNews mHeadLineDate;

  @Bindable
  protected CpCabin mCpBolCabinPass;

  @Bindable
  protected UserProfileRsp mUserProfile;

  @Bindable
  protected UserViewModel mViewModel;

  protected UserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ban,
      FrameLayout bg,
      LinearLayout partnerLayout,
      IncludeProfilePartnerBinding backgroundRoleIcon,
      CommonRecyclerView giftList,
      LinearLayout buttonBar,
      LiveGradeView gradeView,
      BBImageView guardPortrait,
      ImageView settingsIcon,
      BBImageView tvNickName,
      TextView extraButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ban = ban;
    this.bg = bg;
    this.partnerLayout = partnerLayout;
    this.backgroundRoleIcon = backgroundRoleIcon;
    this.giftList = giftList;
    this.buttonBar = buttonBar;
    this.gradeView = gradeView;
    this.guardPortrait = guardPortrait;
    this.settingsIcon = settingsIcon;
    this.tvNickName = tvNickName;
    this.extraButton = extraButton;
  }

  public abstract void setHeadLineDate(@Nullable HeadLineNews headLineDate);

  @Nullable
  public HeadLineNews getHeadLineDate() {
    return mHeadLineDate;
  }

  public abstract void setCpBolCabinPass(@Nullable CpCabin cpBolCabinPass);

  @Nullable
  public CpCabin getCpBolCabinPass() {
    return mCpBolCabinPass;
  }

  public abstract void setUserProfile(@Nullable UserProfileRsp userProfile);

  @Nullable
  public UserProfileRsp getUserProfile() {
    return mUserProfile;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDialogBinding>inflateInternal(inflater, R.layout.user_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserDialogBinding>inflateInternal(inflater, R.layout.user_dialog, null, false, component);
  }

  public static UserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserDialogBinding)bind(component, view, R.layout.user_dialog);
  }
}
