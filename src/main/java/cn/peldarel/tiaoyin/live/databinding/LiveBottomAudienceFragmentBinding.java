/*
 * Abstract data-binding base for the bottom audience fragment layout. It holds two views and four
 * bindable variables: room status, PK info, view model and a count. The getters return the stored
 * fields, while each setter is left to a generated subclass, which stores the value and schedules
 * a rebind.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.SzroomStatus;
import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo;
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel;

public abstract class LiveBottomAudienceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  @Bindable
  protected SzroomStatus mSzroomStatus;

  @Bindable
  protected PkLiveInfo mPkLiveInfo;

  @Bindable
  protected LiveBottomViewModel mViewModel;

  @Bindable
  protected Integer mCount;

  /**
   * _localFieldCount is the number of observable fields the subclass will register with the base
   * binding.
   */
  protected LiveBottomAudienceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentLayout = contentLayout;
  }

  /**
   * Each abstract setter must store its value in the matching protected field so the getter below
   * returns it.
   */
  public abstract void setViewModel(@Nullable LiveBottomViewModel viewModel);


  @Nullable
  public LiveBottomViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setPkLiveInfo(@Nullable PkLiveInfo pkLiveInfo);


  @Nullable
  public PkLiveInfo getPkLiveInfo() {
    return mPkLiveInfo;
  }
  public abstract void setSzroomStatus(@Nullable SzroomStatus szroomStatus);


  @Nullable
  public SzroomStatus getSzroomStatus() {
    return mSzroomStatus;
  }
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }
}
