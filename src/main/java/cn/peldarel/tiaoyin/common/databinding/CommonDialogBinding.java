/*
 * Abstract data binding for the common_dialog layout, exposing a LinearLayout content area and a
 * nested ItemCommonDialogBinding for the cancel entry. Its static inflate and bind factories
 * mirror each other: overloads without a component pass the default one along, and all end in
 * DataBindingUtil or ViewDataBinding.bind with R.layout.common_dialog. CommonDialogBindingImpl
 * fills the cancel entry's text and forwards lifecycle, invalidation and binding execution to it.
 */
package cn.peldarel.tiaoyin.common.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.peldarel.tiaoyin.common.R;

public abstract class CommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final ItemCommonDialogBinding cancel;

  /**
   * No binding expression in this class writes to this view; it is exposed for direct access.
   */
  @NonNull
  public final LinearLayout contentLayout;

  protected CommonDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemCommonDialogBinding cancel, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    // Makes this binding the container of the included one, so rebind requests from cancel are
    // routed up through this binding instead of being scheduled on their own.
    setContainedBinding(this.cancel);
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommonDialogBinding>inflate(inflater, R.layout.common_dialog, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommonDialogBinding>inflate(inflater, R.layout.common_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of a common_dialog layout; the general binding result is
    // cast to this type.
    return (CommonDialogBinding)bind(bindingComponent, view, R.layout.common_dialog);
  }
}
