/*
 * Abstract binding for a treasure gift view: it gives callers the gift image view and keeps the
 * bound TreasureGift in the @Bindable mTreasureGift field, which the implementation class sets and
 * reads when it rebinds.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.TreasureGift;

public abstract class TreasureGiftBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView giftImage;

  @Bindable
  protected TreasureGift mTreasureGift;

  protected TreasureGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView giftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
  }
}
