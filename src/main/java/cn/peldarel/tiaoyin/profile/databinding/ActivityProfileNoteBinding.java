package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivityProfileNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView noteCountText;

  @Bindable
  protected User mUser;

  protected ActivityProfileNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noteCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteCountText = noteCountText;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityProfileNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileNoteBinding>inflateInternal(inflater, R.layout.activity_profile_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileNoteBinding>inflateInternal(inflater, R.layout.activity_profile_note, null, false, component);
  }

  public static ActivityProfileNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileNoteBinding)bind(component, view, R.layout.activity_profile_note);
  }
}
