package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.PackInfo;
import cn.peldarel.tiaoyin.common.bean.PropInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.profile.R;

public abstract class DialogMallInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final BBImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final BBImageView tvNickName;

  @NonNull
  public final TextView tvConfirmMsg;

  @NonNull
  public final TextView descText;

  @Bindable
  protected PropInfo mPropInfo;

  @Bindable
  protected PackInfo mPackInfo;

  @Bindable
  protected User mUser;

  protected DialogMallInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage,
      TextView buyText,
      BBImageView iconImage,
      TextView nameText,
      TextView expireText,
      TextView priceText,
      ImageView ivCategoryIcon,
      BBImageView tvNickName,
      TextView tvConfirmMsg,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.buyText = buyText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.expireText = expireText;
    this.priceText = priceText;
    this.ivCategoryIcon = ivCategoryIcon;
    this.tvNickName = tvNickName;
    this.tvConfirmMsg = tvConfirmMsg;
    this.descText = descText;
  }

  public abstract void setPropInfo(@Nullable PropInfo propInfo);

  @Nullable
  public PropInfo getPropInfo() {
    return mPropInfo;
  }

  public abstract void setPackInfo(@Nullable PackInfo packInfo);

  @Nullable
  public PackInfo getPackInfo() {
    return mPackInfo;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static DialogMallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMallInfoBinding>inflateInternal(inflater, R.layout.dialog_mall_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMallInfoBinding>inflateInternal(inflater, R.layout.dialog_mall_info, null, false, component);
  }

  public static DialogMallInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMallInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMallInfoBinding)bind(component, view, R.layout.dialog_mall_info);
  }
}
