/*
 * Holds the list view handle for the express_list_activity layout; it declares no bindable
 * variables.
 */
package cn.peldarel.tiaoyin.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class ExpressListActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  protected ExpressListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
