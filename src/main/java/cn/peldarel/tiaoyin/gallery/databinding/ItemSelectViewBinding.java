/*
 * Holds the views and the bound item for a selectable image cell. A subclass casts the inflated
 * views into the two public fields and supplies setSelectItem, which stores the item in
 * mSelectItem and arranges for the views to be refreshed.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.gallery.widget.SelectItem;

public abstract class ItemSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView imageView;

  @NonNull
  public final FrameLayout container;

  /**
   * getSelectItem reads it back; it stays null until a subclass stores an item.
   */
  @Bindable
  protected SelectItem mSelectItem;

  protected ItemSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView imageView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }

    @Nullable
    public SelectItem getSelectItem() {
        return mSelectItem;
    }

    public abstract void setSelectItem(@Nullable SelectItem selectItem);
}
