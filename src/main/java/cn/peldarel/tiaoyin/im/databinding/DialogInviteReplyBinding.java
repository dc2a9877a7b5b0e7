package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.im.R;

public abstract class DialogInviteReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final android.view.View goSongView;

  @NonNull
  public final CommonRecyclerView recyclerView;

  protected DialogInviteReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView,
      android.view.View goSongView,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.goSongView = goSongView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogInviteReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteReplyBinding>inflateInternal(inflater, R.layout.dialog_invite_reply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteReplyBinding>inflateInternal(inflater, R.layout.dialog_invite_reply, null, false, component);
  }

  public static DialogInviteReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInviteReplyBinding)bind(component, view, R.layout.dialog_invite_reply);
  }
}
