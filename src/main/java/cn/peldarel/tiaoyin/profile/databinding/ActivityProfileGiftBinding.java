/*
 * Declares the base binding for the gift screen: the gift recycler list and the included common
 * title binding, both non-null and stored once by the constructor after the local field count is
 * passed up.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

public abstract class ActivityProfileGiftBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView giftList;

  @NonNull
  public final CommonTitleBinding titleBinding;

  protected ActivityProfileGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView giftList, CommonTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftList = giftList;
    this.titleBinding = titleBinding;
  }
}
