/*
 * Declares the gift image view and the CardGiftItem variable for a gift-rank row.
 * ItemUserGiftRankViewBindingImpl sets the item and fills the image, while getGiftItem only
 * returns the last value set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.gift.CardGiftItem;

public abstract class ItemUserGiftRankViewBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView giftImage;

  @Bindable
  protected CardGiftItem mGiftItem;

  protected ItemUserGiftRankViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView giftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
  }

  @Nullable
  public CardGiftItem getGiftItem() {
    return mGiftItem;
  }
}
