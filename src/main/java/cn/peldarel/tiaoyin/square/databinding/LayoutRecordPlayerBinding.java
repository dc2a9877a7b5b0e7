package cn.peldarel.tiaoyin.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.square.R;

public abstract class LayoutRecordPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playerButton;

  @NonNull
  public final TextView remindText;

  protected LayoutRecordPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playerButton,
      TextView remindText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerButton = playerButton;
    this.remindText = remindText;
  }

  @NonNull
  public static LayoutRecordPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecordPlayerBinding>inflateInternal(inflater, R.layout.layout_record_player, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecordPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecordPlayerBinding>inflateInternal(inflater, R.layout.layout_record_player, null, false, component);
  }

  public static LayoutRecordPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecordPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecordPlayerBinding)bind(component, view, R.layout.layout_record_player);
  }
}
