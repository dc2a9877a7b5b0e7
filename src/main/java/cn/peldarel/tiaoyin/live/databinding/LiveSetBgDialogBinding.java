/*
 * Abstract binding that exposes the single recycler view of a set-background dialog layout.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class LiveSetBgDialogBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  /**
   * The subclass passes in the recycler view cast from its bindings array; it is stored once and
   * never reassigned.
   */
  protected LiveSetBgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
