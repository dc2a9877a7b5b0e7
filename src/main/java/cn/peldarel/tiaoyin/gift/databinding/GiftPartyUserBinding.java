/*
 * Declares the typed view holder for a party user item layout: it exposes the avatar image and
 * holds a position user and a selected flag for the subclass to work with.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;

public abstract class GiftPartyUserBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView avatar;

  @Bindable
  protected LivePostionUser positionUser;

  @Bindable
  protected Boolean selected;

  protected GiftPartyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }
}
