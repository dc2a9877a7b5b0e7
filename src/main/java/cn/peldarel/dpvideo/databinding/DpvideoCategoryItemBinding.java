/*
 * Abstract binding for a category item: holds the bindable CategoryItem, returns it from a
 * nullable getter, and leaves setCategory to the concrete class, which renders the item.
 */
package cn.peldarel.dpvideo.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.items.CategoryItem;

public abstract class DpvideoCategoryItemBinding extends ViewDataBinding {
  @Bindable
  protected CategoryItem mCategory;

  protected DpvideoCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Nullable
    public CategoryItem getCategory() {
        return mCategory;
    }

    public abstract void setCategory(@Nullable CategoryItem category);
}
