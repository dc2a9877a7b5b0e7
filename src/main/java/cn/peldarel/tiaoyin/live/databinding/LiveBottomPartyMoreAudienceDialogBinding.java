/*
 * Abstract binding for the party audience "more" dialog that holds the chatView reference and
 * three bindable variables: a live-bottom view model, a count and a bottom-more view model.
 * Nothing in this class writes those three fields, so each getter returns null until a subclass
 * setter stores a value.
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

public abstract class LiveBottomPartyMoreAudienceDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatView;

  @Bindable
  protected LiveBottomViewModel mLiveBottomViewModel;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected BottomMoreViewModel mBottomMoreViewModel;

  /**
   * _localFieldCount tells the base class how many observed sources the subclass registers.
   */
  protected LiveBottomPartyMoreAudienceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatView) {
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
   * Abstract, so the subclass decides whether the new value is observed and which dirty bit it
   * marks.
   */
  public abstract void setBottomMoreViewModel(@Nullable BottomMoreViewModel bottomMoreViewModel);

  @Nullable
  public BottomMoreViewModel getBottomMoreViewModel() {
    return mBottomMoreViewModel;
  }
}
