/*
 * Declares the binding for one MagicSyntheseGift cell: it holds the bound gift in mItem and
 * exposes the pic image view, which a subclass fills from that gift.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.live.bean.MagicSyntheseGift;

public abstract class MagicSyntheseItemBinding extends ViewDataBinding {
  @Bindable
  protected MagicSyntheseGift mItem;

  @NonNull
  public final BBImageView pic;

  protected MagicSyntheseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
  }
}
