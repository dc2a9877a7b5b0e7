/*
 * Declares the bindable SongTag and Integer index of a ranked tag row, with getters for both; the
 * setters are abstract so an implementation can mark what changed and schedule a rebind.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongTag;

public abstract class ItemSearchTabListBinding extends ViewDataBinding {
  @Bindable
  protected SongTag mData;

  @Bindable
  protected Integer mIndex;

  protected ItemSearchTabListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Nullable
    public SongTag getData() {
        return mData;
    }

    /**
     * Both setters accept null; the getters then return null as stored.
     */
    public abstract void setData(@Nullable SongTag data);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setIndex(@Nullable Integer index);
}
