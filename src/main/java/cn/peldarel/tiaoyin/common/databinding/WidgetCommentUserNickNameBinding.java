package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.user.MsgListUserNickNameView;

public abstract class WidgetCommentUserNickNameBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView nickNameView;

  @NonNull
  public final EmojiTextView nickname;

  @NonNull
  public final MsgListUserNickNameView user;

  @NonNull
  public final LinearLayout name;

  @Bindable
  protected boolean mFlag;

  protected WidgetCommentUserNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView nickNameView,
      EmojiTextView nickname,
      MsgListUserNickNameView user,
      LinearLayout name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameView = nickNameView;
    this.nickname = nickname;
    this.user = user;
    this.name = name;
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
