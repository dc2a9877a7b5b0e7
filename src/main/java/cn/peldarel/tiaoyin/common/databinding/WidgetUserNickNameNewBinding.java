package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

public abstract class WidgetUserNickNameNewBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView nickNameView;

  @Bindable
  protected int mType;

  @Bindable
  protected String mNickName;

  @Bindable
  protected User mUser;

  @Bindable
  protected String mClickUrl;

  protected WidgetUserNickNameNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView nickNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameView = nickNameView;
  }

  public abstract void setType(@Nullable int type);

  @Nullable
  public int getType() {
    return mType;
  }

  public abstract void setNickName(@Nullable String nickName);

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setClickUrl(@Nullable String clickUrl);

  @Nullable
  public String getClickUrl() {
    return mClickUrl;
  }

  @NonNull
  public static WidgetUserNickNameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUserNickNameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetUserNickNameNewBinding>inflateInternal(inflater, R.layout.widget_user_nick_name_new, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetUserNickNameNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUserNickNameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetUserNickNameNewBinding>inflateInternal(inflater, R.layout.widget_user_nick_name_new, null, false, component);
  }

  public static WidgetUserNickNameNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetUserNickNameNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetUserNickNameNewBinding)bind(component, view, R.layout.widget_user_nick_name_new);
  }
}
