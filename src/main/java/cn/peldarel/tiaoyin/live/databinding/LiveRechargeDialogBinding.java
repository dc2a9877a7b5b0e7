/*
 * Abstract binding for a recharge dialog. It holds four public views set once by the constructor,
 * and a bindable RechargeViewModel that subclasses store through setViewModel and bind to the
 * views.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.live.viewmodel.RechargeViewModel;

public abstract class LiveRechargeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final CommonRecyclerView rechargeList;

  @NonNull
  public final FrameLayout payByWxFrame;

  @NonNull
  public final FrameLayout payByZfbFrame;

  /**
   * getViewModel returns whatever setViewModel last stored, and null until then.
   */
  @Bindable
  protected RechargeViewModel viewModel;

  /**
   * Order matters, because the subclass fills the two frames from separate array slots. Swapping
   * these parameters would swap which frame is which.
   */
  protected LiveRechargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rechargeText, CommonRecyclerView rechargeList, FrameLayout payByWxFrame,
      FrameLayout payByZfbFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeText = rechargeText;
    this.rechargeList = rechargeList;
    this.payByWxFrame = payByWxFrame;
    this.payByZfbFrame = payByZfbFrame;
  }

  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return viewModel;
  }
}
