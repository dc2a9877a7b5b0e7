package cn.peldarel.tiaoyin.common.databinding;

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
import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

public abstract class ItemCommonUerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView followedIcon;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final EmojiTextView nickNameText;

  @NonNull
  public final BBImageView portraitImage;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected String signature;

  @Bindable
  protected boolean followed;

  @Bindable
  protected User user;

  @Bindable
  protected String description;

  protected ItemCommonUerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView followedIcon,
      TextView followButton,
      EmojiTextView nickNameText,
      BBImageView portraitImage,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followedIcon = followedIcon;
    this.followButton = followButton;
    this.nickNameText = nickNameText;
    this.portraitImage = portraitImage;
    this.descriptionText = descriptionText;
  }

  public abstract void setSignature(@Nullable String signature);

  @Nullable
  public String getSignature() {
    return signature;
  }

  public abstract void setFollowed(@Nullable boolean followed);

  @Nullable
  public boolean getFollowed() {
    return followed;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return description;
  }

  @NonNull
  public static ItemCommonUerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonUerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonUerHeaderBinding>inflateInternal(inflater, R.layout.item_common_uer_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonUerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonUerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonUerHeaderBinding>inflateInternal(inflater, R.layout.item_common_uer_header, null, false, component);
  }

  public static ItemCommonUerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonUerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonUerHeaderBinding)bind(component, view, R.layout.item_common_uer_header);
  }
}
