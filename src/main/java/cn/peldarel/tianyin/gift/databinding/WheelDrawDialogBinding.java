/*
 * Abstract data-binding holder for the wheel draw dialog layout, exposing its close button and
 * recycler list as final fields that a concrete subclass fills from the inflated view tree.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class WheelDrawDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CommonRecyclerView recyclerList;

  protected WheelDrawDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, CommonRecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerList = recyclerList;
  }
}
