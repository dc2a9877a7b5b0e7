/*
 * Declares the binding for a screen holding one gift-set list, exposed as dcList, plus a nullable
 * GiftWallListData variable. The concrete subclass finds the list and implements the setter.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.GiftWallListData;

public abstract class GiftwallDcListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView dcList;

  /**
   * Null until setListData runs. getListData returns the stored reference unchanged.
   */
  @Bindable
  protected GiftWallListData mListData;

  /**
   * The list reference arrives already found by the subclass and stays fixed in a final field.
   */
  protected GiftwallDcListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView dcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcList = dcList;
  }

  public abstract void setListData(@Nullable GiftWallListData listData);

  @Nullable
  public GiftWallListData getListData() {
    return mListData;
  }
}
