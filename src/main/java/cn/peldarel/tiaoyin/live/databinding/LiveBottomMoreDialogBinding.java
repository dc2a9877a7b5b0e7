/*
 * Abstract binding for the bottom "more" dialog that holds the chatView reference and three
 * bindable variables: a live-bottom view model, a count and a bottom-more view model. Setters are
 * abstract. The getters return the protected fields, which LiveBottomMoreDialogBindingImpl's
 * setters assign before marking dirty bits.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel;

public abstract class LiveBottomMoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatView;

  @Bindable
  protected LiveBottomViewModel mLiveBottomViewModel;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected BottomMoreViewModel mBottomMoreViewModel;

  /**
   * _localFieldCount tells the base class how many observed sources a subclass registers; the
   * implementation passes 2.
   */
  protected LiveBottomMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
  }

  public abstract void setLiveBottomViewModel(@Nullable LiveBottomViewModel liveBottomViewModel);


  @Nullable
  public LiveBottomViewModel getLiveBottomViewModel() {
    return mLiveBottomViewModel;
  }
  public abstract void setCount(@Nullable Integer count);


  @Nullable
  public Integer getCount() {
    return mCount;
  }
  /**
   * The implementation stores this value without observing it, so changes inside the view model
   * need a new call or a full rebind.
   */
  public abstract void setBottomMoreViewModel(@Nullable BottomMoreViewModel bottomMoreViewModel);

  @Nullable
  public BottomMoreViewModel getBottomMoreViewModel() {
    return mBottomMoreViewModel;
  }
}
