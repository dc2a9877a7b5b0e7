package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

public abstract class DialogLianmaiApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final android.view.View videoButton;

  @Bindable
  protected RoomViewModel mViewModel;

  protected DialogLianmaiApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView voiceButton,
      android.view.View videoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceButton = voiceButton;
    this.videoButton = videoButton;
  }

  public abstract void setViewModel(@Nullable RoomViewModel viewModel);

  @Nullable
  public RoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLianmaiApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLianmaiApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLianmaiApplyBinding>inflateInternal(inflater, R.layout.dialog_lianmai_apply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLianmaiApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLianmaiApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLianmaiApplyBinding>inflateInternal(inflater, R.layout.dialog_lianmai_apply, null, false, component);
  }

  public static DialogLianmaiApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLianmaiApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLianmaiApplyBinding)bind(component, view, R.layout.dialog_lianmai_apply);
  }
}
