/*
 * Declares the gift-detail dialog binding: the public count, icon, name, send and content views,
 * and the bound GiftWall kept in mGiftWall. Subclasses must implement setGiftWall, and getGiftWall
 * returns the stored wall or null before one is set. The constructor stores the five views once,
 * in its parameter order, so subclasses must pass them in that order.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.GiftWall;

public abstract class GiftDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView numText;

  @NonNull
  public final BBImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final LinearLayout contentLayout;

  @Bindable
  protected GiftWall mGiftWall;

  protected GiftDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numText, BBImageView iconImage, TextView nameText, TextView sendButton,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numText = numText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.sendButton = sendButton;
    this.contentLayout = contentLayout;
  }

  public abstract void setGiftWall(@Nullable GiftWall giftWall);

  @Nullable
  public GiftWall getGiftWall() {
    return mGiftWall;
  }
}
