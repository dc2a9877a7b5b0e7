package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class InviteSongHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final ImageView pyqIcon;

  @NonNull
  public final ImageView qqIcon;

  protected InviteSongHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wxIcon,
      ImageView pyqIcon,
      ImageView qqIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wxIcon = wxIcon;
    this.pyqIcon = pyqIcon;
    this.qqIcon = qqIcon;
  }

  @NonNull
  public static InviteSongHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteSongHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InviteSongHeaderBinding>inflateInternal(inflater, R.layout.invite_song_header, root, attachToRoot, component);
  }

  @NonNull
  public static InviteSongHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteSongHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InviteSongHeaderBinding>inflateInternal(inflater, R.layout.invite_song_header, null, false, component);
  }

  public static InviteSongHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteSongHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (InviteSongHeaderBinding)bind(component, view, R.layout.invite_song_header);
  }
}
