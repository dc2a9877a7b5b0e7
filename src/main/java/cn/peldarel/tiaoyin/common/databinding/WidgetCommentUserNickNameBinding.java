package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

public abstract class WidgetCommentUserNickNameBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView nickNameView;

  @Bindable
  protected User mUser;

  @Bindable
  protected String mNickname;

  @Bindable
  protected String mName;

  @Bindable
  protected int mIndex;

  @Bindable
  protected boolean mFlag;

  protected WidgetCommentUserNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView nickNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameView = nickNameView;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIndex(@Nullable int index);

  @Nullable
  public int getIndex() {
    return mIndex;
  }

  public abstract void setFlag(@Nullable boolean flag);

  @Nullable
  public boolean getFlag() {
    return mFlag;
  }

  @NonNull
  public static WidgetCommentUserNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommentUserNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCommentUserNickNameBinding>inflateInternal(inflater, R.layout.widget_comment_user_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCommentUserNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommentUserNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetCommentUserNickNameBinding>inflateInternal(inflater, R.layout.widget_comment_user_nick_name, null, false, component);
  }

  public static WidgetCommentUserNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCommentUserNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetCommentUserNickNameBinding)bind(component, view, R.layout.widget_comment_user_nick_name);
  }
}
