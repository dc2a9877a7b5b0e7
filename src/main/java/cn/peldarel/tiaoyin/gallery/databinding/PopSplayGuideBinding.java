/*
 * Inflates the pop_splay_guide layout into its binding type. The one-argument-shorter overload
 * fills in the default binding component and delegates to the overload that takes the component
 * explicitly. The layout has no bindable variables, so the binding exposes no views or setters
 * beyond the base class.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class PopSplayGuideBinding extends ViewDataBinding {

  protected PopSplayGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent, which may be null when none has
   * been set.
   */
  @NonNull
  public static PopSplayGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as a plain Object.
  @Deprecated
  @NonNull
  public static PopSplayGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout through the given inflater and returns the binding. When
    // attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<PopSplayGuideBinding>inflateInternal(inflater, R.layout.pop_splay_guide, root, attachToRoot, bindingComponent);
  }
}
