/*
 * Abstract binding base for the gift rank layout. It holds the binding of an included bottom
 * layout and a CommonRecyclerView list, both passed in by the generated subclass, which keeps the
 * included binding in step with this one.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class FragmentGiftRankBinding extends ViewDataBinding {

  // views
  @NonNull
  public final GiftRankBottomBinding bottomBinding;
  @NonNull
  public final CommonRecyclerView listView;
  protected FragmentGiftRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GiftRankBottomBinding bottomBinding,
      CommonRecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBinding = bottomBinding;
    this.listView = listView;
  }
}
