package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class DialogCwMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView shieldView;

  @NonNull
  public final android.view.View bestView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView stickTopView;

  @NonNull
  public final android.view.View banView;

  @NonNull
  public final android.view.View banRecordView;

  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView editText;

  @Bindable
  protected CWhisper mWhisper;

  protected DialogCwMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shieldView,
      android.view.View bestView,
      TextView confirmView,
      TextView stickTopView,
      android.view.View banView,
      android.view.View banRecordView,
      android.view.View dividerView,
      LinearLayout menuLayout,
      TextView editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shieldView = shieldView;
    this.bestView = bestView;
    this.confirmView = confirmView;
    this.stickTopView = stickTopView;
    this.banView = banView;
    this.banRecordView = banRecordView;
    this.dividerView = dividerView;
    this.menuLayout = menuLayout;
    this.editText = editText;
  }

  public abstract void setWhisper(@Nullable CWhisper whisper);

  @Nullable
  public CWhisper getWhisper() {
    return mWhisper;
  }

  @NonNull
  public static DialogCwMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCwMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCwMoreBinding>inflateInternal(inflater, R.layout.dialog_cw_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCwMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCwMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCwMoreBinding>inflateInternal(inflater, R.layout.dialog_cw_more, null, false, component);
  }

  public static DialogCwMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCwMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCwMoreBinding)bind(component, view, R.layout.dialog_cw_more);
  }
}
