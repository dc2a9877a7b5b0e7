package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.profile.R;

public abstract class DialogInviteWxReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView goSongImage;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final android.view.View goSong;

  protected DialogInviteWxReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      ImageView goSongImage,
      CommonRecyclerView recyclerView,
      ImageView close,
      android.view.View goSong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.goSongImage = goSongImage;
    this.recyclerView = recyclerView;
    this.close = close;
    this.goSong = goSong;
  }

  @NonNull
  public static DialogInviteWxReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteWxReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteWxReplyBinding>inflateInternal(inflater, R.layout.dialog_invite_wx_reply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteWxReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteWxReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteWxReplyBinding>inflateInternal(inflater, R.layout.dialog_invite_wx_reply, null, false, component);
  }

  public static DialogInviteWxReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteWxReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInviteWxReplyBinding)bind(component, view, R.layout.dialog_invite_wx_reply);
  }
}
