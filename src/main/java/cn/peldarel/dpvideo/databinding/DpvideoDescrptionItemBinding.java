/*
 * Abstract binding for a drama row that keeps the bindable DramaItem and the cover BBImageView;
 * the concrete class reads the wrapped DJXDrama and the current play episode when setDramaItem or
 * invalidateAll marks it dirty.
 */
package cn.peldarel.dpvideo.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.dpvideo.data.DramaItem;

public abstract class DpvideoDescrptionItemBinding extends ViewDataBinding {
  @Bindable
  protected DramaItem mDramaItem;

  @NonNull
  public final BBImageView coverView;

  protected DpvideoDescrptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView coverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
  }

    @Nullable
    public DramaItem getDramaItem() {
        return mDramaItem;
    }

    public abstract void setDramaItem(@Nullable DramaItem dramaItem);
}
