package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class DialogCwSticktopMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View editView;

  @NonNull
  public final TextView stickTopView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final android.view.View lineView;

  @NonNull
  public final FrameLayout stickTopLayout;

  @NonNull
  public final EditText stickTopInput;

  @Bindable
  protected CWhisper mWhisper;

  protected DialogCwSticktopMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View editView,
      TextView stickTopView,
      TextView confirmView,
      android.view.View lineView,
      FrameLayout stickTopLayout,
      EditText stickTopInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.stickTopView = stickTopView;
    this.confirmView = confirmView;
    this.lineView = lineView;
    this.stickTopLayout = stickTopLayout;
    this.stickTopInput = stickTopInput;
  }

  public abstract void setWhisper(@Nullable CWhisper whisper);

  @Nullable
  public CWhisper getWhisper() {
    return mWhisper;
  }

  @NonNull
  public static DialogCwSticktopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCwSticktopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCwSticktopMoreBinding>inflateInternal(inflater, R.layout.dialog_cw_sticktop_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCwSticktopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCwSticktopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCwSticktopMoreBinding>inflateInternal(inflater, R.layout.dialog_cw_sticktop_more, null, false, component);
  }

  public static DialogCwSticktopMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCwSticktopMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCwSticktopMoreBinding)bind(component, view, R.layout.dialog_cw_sticktop_more);
  }
}
