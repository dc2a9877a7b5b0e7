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

public abstract class DialogPackInfoBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView buyText;

  @Bindable
  protected PackInfo mPackInfo;

  @Bindable
  protected User mUser;

  @Bindable
  protected PropInfo mPropInfo;

  protected DialogPackInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView iconImage,
      TextView nameText,
      TextView expireText,
      TextView priceText,
      ImageView ivCategoryIcon,
      BBImageView tvNickName,
      TextView tvConfirmMsg,
      TextView descText,
      ImageView closeImage,
      TextView buyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.expireText = expireText;
    this.priceText = priceText;
    this.ivCategoryIcon = ivCategoryIcon;
    this.tvNickName = tvNickName;
    this.tvConfirmMsg = tvConfirmMsg;
    this.descText = descText;
    this.closeImage = closeImage;
    this.buyText = buyText;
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

  public abstract void setPropInfo(@Nullable PropInfo propInfo);

  @Nullable
  public PropInfo getPropInfo() {
    return mPropInfo;
  }

  @NonNull
  public static DialogPackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPackInfoBinding>inflateInternal(inflater, R.layout.dialog_pack_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPackInfoBinding>inflateInternal(inflater, R.layout.dialog_pack_info, null, false, component);
  }

  public static DialogPackInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPackInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPackInfoBinding)bind(component, view, R.layout.dialog_pack_info);
  }
}
