/*
 * Holds the one view of the phone wait list layout, a CommonRecyclerView, which a subclass passes
 * in along with the root and its observed-field count.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class LivePhoneWaitListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView waitList;

  protected LivePhoneWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView waitList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waitList = waitList;
  }
}
