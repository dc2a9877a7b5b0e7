/*
 * Abstract binding that exposes the single recycler view of a phone-users layout to callers.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class LivePhoneUsersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  /**
   * The subclass supplies the recycler view, already cast from its bindings array.
   */
  protected LivePhoneUsersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
