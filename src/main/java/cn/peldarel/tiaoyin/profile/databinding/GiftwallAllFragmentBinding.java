/*
 * Declares the binding for a screen whose layout holds one list view, which it exposes as
 * recyclerView, along with a nullable GiftWallListData variable. The concrete subclass finds the
 * views and supplies the setter.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.GiftWallListData;

public abstract class GiftwallAllFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  /**
   * Written only through setListData in the subclass. getListData returns it as stored, so it is
   * null until something is set.
   */
  @Bindable
  protected GiftWallListData mListData;

  /**
   * Receives the list view already located by the subclass and keeps it in a final field, so the
   * reference cannot change after construction.
   */
  protected GiftwallAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setListData(@Nullable GiftWallListData listData);

  @Nullable
  public GiftWallListData getListData() {
    return mListData;
  }
}
