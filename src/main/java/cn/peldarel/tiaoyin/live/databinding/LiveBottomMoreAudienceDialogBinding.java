/*
 * Declares the binding type for the audience "more" dialog. It exposes the audience count TextView
 * and three bindable variables: a BottomMoreViewModel, a LiveBottomViewModel and an Integer count.
 * Callers assign them through the abstract setters, and the getters return the last value set.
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

public abstract class LiveBottomMoreAudienceDialogBinding extends ViewDataBinding {
  @Bindable
  protected BottomMoreViewModel moreViewModel;

  @Bindable
  protected LiveBottomViewModel liveBottomViewModel;

  @NonNull
  public final TextView audienceCountText;

  @Bindable
  protected Integer count;

  /**
   * The count text view arrives already resolved from the inflated layout. _localFieldCount tells
   * the base class how many observable sources the concrete binding may register.
   */
  protected LiveBottomMoreAudienceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView audienceCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audienceCountText = audienceCountText;
  }

  /**
   * Abstract so the concrete binding can mark its dirty state and schedule a rebind along with
   * storing the model.
   */
  public abstract void setLiveBottomViewModel(@Nullable LiveBottomViewModel liveBottomViewModel);


  @Nullable
  public LiveBottomViewModel getLiveBottomViewModel() {
    return liveBottomViewModel;
  }
  public abstract void setCount(@Nullable Integer count);


  @Nullable
  public Integer getCount() {
    return count;
  }
  public abstract void setMoreViewModel(@Nullable BottomMoreViewModel moreViewModel);

  @Nullable
  public BottomMoreViewModel getMoreViewModel() {
    return moreViewModel;
  }
}
