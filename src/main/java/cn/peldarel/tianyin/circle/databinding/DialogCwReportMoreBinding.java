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

public abstract class DialogCwReportMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View shieldView;

  @NonNull
  public final android.view.View bestView;

  @NonNull
  public final TextView stickTopView;

  @NonNull
  public final android.view.View removeReportView;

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

  protected DialogCwReportMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View shieldView,
      android.view.View bestView,
      TextView stickTopView,
      android.view.View removeReportView,
      TextView confirmView,
      android.view.View lineView,
      FrameLayout stickTopLayout,
      EditText stickTopInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shieldView = shieldView;
    this.bestView = bestView;
    this.stickTopView = stickTopView;
    this.removeReportView = removeReportView;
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
  public static DialogCwReportMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCwReportMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCwReportMoreBinding>inflateInternal(inflater, R.layout.dialog_cw_report_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCwReportMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCwReportMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCwReportMoreBinding>inflateInternal(inflater, R.layout.dialog_cw_report_more, null, false, component);
  }

  public static DialogCwReportMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCwReportMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCwReportMoreBinding)bind(component, view, R.layout.dialog_cw_report_more);
  }
}
