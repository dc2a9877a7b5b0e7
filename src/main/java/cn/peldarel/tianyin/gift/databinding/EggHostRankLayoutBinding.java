/*
 * Declares the binding for a host rank layout whose only exposed view is the CommonRecyclerView
 * passed in by the subclass; it declares no data variable.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class EggHostRankLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  protected EggHostRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
