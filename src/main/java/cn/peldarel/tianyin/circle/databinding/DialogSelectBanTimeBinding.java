package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class DialogSelectBanTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final android.view.View oneDayButton;

  @NonNull
  public final android.view.View sevenDayButton;

  @Bindable
  protected CWhisper mWhisper;

  protected DialogSelectBanTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView,
      ImageView closeView,
      android.view.View oneDayButton,
      android.view.View sevenDayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.closeView = closeView;
    this.oneDayButton = oneDayButton;
    this.sevenDayButton = sevenDayButton;
  }

  public abstract void setWhisper(@Nullable CWhisper whisper);

  @Nullable
  public CWhisper getWhisper() {
    return mWhisper;
  }

  @NonNull
  public static DialogSelectBanTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBanTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBanTimeBinding>inflateInternal(inflater, R.layout.dialog_select_ban_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectBanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBanTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBanTimeBinding>inflateInternal(inflater, R.layout.dialog_select_ban_time, null, false, component);
  }

  public static DialogSelectBanTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBanTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectBanTimeBinding)bind(component, view, R.layout.dialog_select_ban_time);
  }
}
