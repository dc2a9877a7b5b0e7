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
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.user.MsgListUserNickNameView;

public abstract class WidgetCardUserNickNameNewBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView nickNameView;

  @NonNull
  public final EmojiTextView nickname;

  @NonNull
  public final MsgListUserNickNameView user;

  @NonNull
  public final android.view.View index;

  @Bindable
  protected boolean mIsFlag;

  protected WidgetCardUserNickNameNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView nickNameView,
      EmojiTextView nickname,
      MsgListUserNickNameView user,
      android.view.View index) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameView = nickNameView;
    this.nickname = nickname;
    this.user = user;
    this.index = index;
  }

  public abstract void setIsFlag(@Nullable boolean isFlag);

  @Nullable
  public boolean getIsFlag() {
    return mIsFlag;
  }

  @NonNull
  public static WidgetCardUserNickNameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCardUserNickNameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCardUserNickNameNewBinding>inflateInternal(inflater, R.layout.widget_card_user_nick_name_new, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCardUserNickNameNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCardUserNickNameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetCardUserNickNameNewBinding>inflateInternal(inflater, R.layout.widget_card_user_nick_name_new, null, false, component);
  }

  public static WidgetCardUserNickNameNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCardUserNickNameNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetCardUserNickNameNewBinding)bind(component, view, R.layout.widget_card_user_nick_name_new);
  }
}
