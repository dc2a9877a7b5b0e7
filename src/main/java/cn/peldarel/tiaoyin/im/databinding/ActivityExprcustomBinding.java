/*
 * Declares the view references and the two bindable variables, deleteCount and editMode, for the
 * expression customization screen. The setters are abstract. ActivityExprcustomBindingImpl
 * implements them by storing the value, marking it dirty and scheduling a rebind. Each getter just
 * returns the stored field, which is null until its setter has run.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

public abstract class ActivityExprcustomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final CommonTitleBinding titleBar;

  /**
   * Drives the delete button's text, color and icon in the implementation; null is treated there
   * as zero.
   */
  @Bindable
  protected Integer mDeleteCount;

  @Nullable
  public Integer getDeleteCount() {
    return mDeleteCount;
  }

  /**
   * Chooses the title bar's edit or complete label; null is treated there as false.
   */
  @Bindable
  protected Boolean mEditMode;

  protected ActivityExprcustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CommonRecyclerView list, CommonTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
    this.titleBar = titleBar;
  }

  public abstract void setDeleteCount(@Nullable Integer deleteCount);

  public abstract void setEditMode(@Nullable Boolean editMode);

  @Nullable
  public Boolean getEditMode() {
    return mEditMode;
  }
}
