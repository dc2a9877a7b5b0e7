/*
 * Base binding holding an ImageView menuIcon and a CommonRecyclerView menuList, both set once in
 * the constructor from views a subclass finds; it declares no bindable variables.
 */
package cn.peldarel.tiaoyin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class PopHomeQuickTabMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final CommonRecyclerView menuList;

  protected PopHomeQuickTabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuIcon, CommonRecyclerView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuList = menuList;
  }
}
