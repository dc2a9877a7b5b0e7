package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivityInviteSongReplyBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnInvite;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final android.view.View btnSave;

  protected ActivityInviteSongReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnInvite,
      ImageButton btnShare,
      android.view.View btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.btnShare = btnShare;
    this.btnSave = btnSave;
  }

  @NonNull
  public static ActivityInviteSongReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteSongReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteSongReplyBinding>inflateInternal(inflater, R.layout.activity_invite_song_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteSongReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteSongReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteSongReplyBinding>inflateInternal(inflater, R.layout.activity_invite_song_reply, null, false, component);
  }

  public static ActivityInviteSongReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteSongReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteSongReplyBinding)bind(component, view, R.layout.activity_invite_song_reply);
  }
}
