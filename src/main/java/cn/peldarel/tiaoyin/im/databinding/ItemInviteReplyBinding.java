package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.im.R;

public abstract class ItemInviteReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView select;

  @Bindable
  protected WhisperData mWhisper;

  protected ItemInviteReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
  }

  public abstract void setWhisper(@Nullable WhisperData whisper);

  @Nullable
  public WhisperData getWhisper() {
    return mWhisper;
  }

  @NonNull
  public static ItemInviteReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteReplyBinding>inflateInternal(inflater, R.layout.item_invite_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteReplyBinding>inflateInternal(inflater, R.layout.item_invite_reply, null, false, component);
  }

  public static ItemInviteReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteReplyBinding)bind(component, view, R.layout.item_invite_reply);
  }
}
