/*
 * Holds one bindable MaskHostRank with no view fields. getaskHostRank and getMaskHostRank both
 * return the same stored value, and no setter is declared here.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.whisper.MaskHostRank;

public abstract class ItemMaskRankBinding extends ViewDataBinding {
  /**
   * Null until something assigns it, and both getters read it directly.
   */
  @Bindable
  protected MaskHostRank maskHostRank;

  protected ItemMaskRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Nullable
    public MaskHostRank getaskHostRank() {
        return maskHostRank;
    }

    @Nullable
    public MaskHostRank getMaskHostRank() {
        return maskHostRank;
    }
}
