/*
 * Base binding that exposes the layout's CommonRecyclerView as the public list field, and passes
 * the binding component, root and observed-field count on to ViewDataBinding.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class ProfileTestListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  protected ProfileTestListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
