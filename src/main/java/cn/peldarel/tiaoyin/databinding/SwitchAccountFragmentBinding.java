/*
 * Base binding holding a back ImageButton, a CommonRecyclerView account list and a title TextView,
 * all assigned once in the constructor from views a subclass finds. It declares no bindable
 * variables, so it only offers typed access to these views.
 */
package cn.peldarel.tiaoyin.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class SwitchAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CommonRecyclerView accountList;

  @NonNull
  public final TextView titleText;

  protected SwitchAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, CommonRecyclerView accountList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.accountList = accountList;
    this.titleText = titleText;
  }
}
