/*
 * Abstract data binding for the common_certain layout. It exposes the layout's TextView and a
 * bindable text value, and offers static factories that either inflate the layout or attach to an
 * existing view. Each factory without a DataBindingComponent delegates to its sibling with the
 * default component, and the work ends in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.common_certain. CommonCertainBindingImpl implements setText and writes the stored value
 * into the TextView during a binding pass.
 */
package cn.peldarel.tiaoyin.common.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.tiaoyin.common.R;

public abstract class CommonCertainBinding extends ViewDataBinding {
  @NonNull
  public final TextView certain;

  /**
   * Backing value for the bindable text property; CommonCertainBindingImpl.setText assigns it and
   * getText returns it.
   */
  @Bindable
  protected String mText;

  protected CommonCertainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView certain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certain = certain;
  }

  /**
   * CommonCertainBindingImpl stores the value, marks it dirty and requests a rebind that later
   * pushes it into certain.
   */
  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static CommonCertainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonCertainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommonCertainBinding>inflate(inflater, R.layout.common_certain, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static CommonCertainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonCertainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommonCertainBinding>inflate(inflater, R.layout.common_certain, null, false, bindingComponent);
  }

  @NonNull
  public static CommonCertainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonCertainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of a common_certain layout; the general binding result
    // is cast to this type.
    return (CommonCertainBinding)bind(bindingComponent, view, R.layout.common_certain);
  }
}
