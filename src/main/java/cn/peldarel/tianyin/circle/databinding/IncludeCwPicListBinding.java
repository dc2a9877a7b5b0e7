/*
 * Declares the binding for a layout that holds a whisper picture list view and two values, a
 * CWhisper and a list of Pic. The subclass implements both setters; the getters return the stored
 * fields. Both values are applied to the same picRecyclerView.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.widget.CWhisperPicRecyclerView;
import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.common.bean.Pic;

import java.util.List;

public abstract class IncludeCwPicListBinding extends ViewDataBinding {
  @NonNull
  public final CWhisperPicRecyclerView picRecyclerView;

  /**
   * Set through setWhisper in the subclass, which then schedules a rebind.
   */
  @Bindable
  protected CWhisper mWhisper;

  /**
   * Set through setPicList in the subclass, which then schedules a rebind.
   */
  @Bindable
  protected List<Pic> mPicList;

  protected IncludeCwPicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CWhisperPicRecyclerView picRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picRecyclerView = picRecyclerView;
  }

  public abstract void setWhisper(@Nullable CWhisper whisper);

  public abstract void setPicList(@Nullable List<Pic> picList);

    @Nullable
    public CWhisper getWhisper() {
        return mWhisper;
    }

    @Nullable
    public List<Pic> getPicList() {
        return mPicList;
    }
}
