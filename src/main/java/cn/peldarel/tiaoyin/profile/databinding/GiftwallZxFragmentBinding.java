/*
 * Base type for a gift wall list screen with two CommonRecyclerView lists. It holds a
 * GiftWallListData and an Integer type, both @Bindable. Subclasses must implement both setters,
 * and the getters return the stored fields.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.GiftWallListData;

public abstract class GiftwallZxFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView firstList;

  @NonNull
  public final CommonRecyclerView secondList;

  @Bindable
  protected GiftWallListData mListData;

  /**
   * Boxed Integer, so the type can be null; getType returns it unchanged.
   */
  @Bindable
  protected Integer mType;

  /**
   * The two lists are fixed at construction and exposed as final fields.
   */
  protected GiftwallZxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView firstList, CommonRecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
  }

  public abstract void setListData(@Nullable GiftWallListData listData);

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @Nullable
  public GiftWallListData getListData() {
    return mListData;
  }
}
