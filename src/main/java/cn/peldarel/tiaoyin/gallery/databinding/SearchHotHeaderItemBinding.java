/*
 * Exposes the single recycler view of a hot-search header item. It declares no bindable variables,
 * so it only provides typed view access.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class SearchHotHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recycler;

  protected SearchHotHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
