package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.im.R;

public abstract class DialogReplySongBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @Bindable
  protected SongInfo mSong;

  protected DialogReplySongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView,
      TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  public abstract void setSong(@Nullable SongInfo song);

  @Nullable
  public SongInfo getSong() {
    return mSong;
  }

  @NonNull
  public static DialogReplySongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplySongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReplySongBinding>inflateInternal(inflater, R.layout.dialog_reply_song, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReplySongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplySongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReplySongBinding>inflateInternal(inflater, R.layout.dialog_reply_song, null, false, component);
  }

  public static DialogReplySongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReplySongBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReplySongBinding)bind(component, view, R.layout.dialog_reply_song);
  }
}
