/*
 * Declares the binding type for the broadcast bottom bar: it holds three view fields (the button
 * row and two image buttons) and two bindable variables, a LiveBottomViewModel and an Integer
 * count. Callers use the abstract setters to change the variables; the getters return the last
 * value set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel;

public abstract class LiveBottomBroadcastFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @Bindable
  protected LiveBottomViewModel viewModel;

  @Bindable
  protected Integer count;

  /**
   * The three views arrive already resolved from the inflated layout, and _localFieldCount tells
   * the base class how many observable sources the concrete binding may register.
   */
  protected LiveBottomBroadcastFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLayout, ImageButton backButton,
      ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.backButton = backButton;
    this.closeButton = closeButton;
  }

  /**
   * The setters are abstract so the concrete binding can mark its own dirty bits and schedule a
   * rebind along with storing the value.
   */
  public abstract void setViewModel(@Nullable LiveBottomViewModel viewModel);


  @Nullable
  public LiveBottomViewModel getViewModel() {
    return viewModel;
  }
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return count;
  }
}
