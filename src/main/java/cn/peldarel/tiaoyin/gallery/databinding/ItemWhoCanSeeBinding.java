/*
 * Abstract binding for a single who-can-see option row: it exposes the selection ImageView and
 * holds the bindable WhoCanSee item, and leaves the item's setter to the implementing class.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;

public abstract class ItemWhoCanSeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @Bindable
  protected WhoCanSee mWhoCanSee;

  protected ItemWhoCanSeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
  }

    @Nullable
    public WhoCanSee getWhoCanSee() {
        return mWhoCanSee;
    }

    /**
     * ItemWhoCanSeeBindingImpl stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setWhoCanSee(@Nullable WhoCanSee whoCanSee);
}
