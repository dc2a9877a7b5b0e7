/*
 * Declares the binding for a send-gift dialog. A subclass passes in the close and confirm views,
 * and the GiftWall variable is stored by the subclass's setter and read back through getGiftWall.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GiftWall;

public abstract class DialogSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  @Bindable
  protected GiftWall mGiftWall;

  protected DialogSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  /**
   * The implementation stores the value in mGiftWall, sets a dirty bit and requests a rebind.
   * getGiftWall only returns that field.
   */
  public abstract void setGiftWall(@Nullable GiftWall giftWall);

  @Nullable
  public GiftWall getGiftWall() {
    return mGiftWall;
  }
}
