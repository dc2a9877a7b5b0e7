/*
 * Abstract binding for one lucky-event reward item. It gives callers the host info container and
 * the host and user portrait views, and keeps the bound WheelLuckyEvent in the @Bindable
 * mLuckyEvent field. The implementation class supplies setLuckyEvent, which stores the event and
 * schedules a rebind, while getLuckyEvent returns it.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;

public abstract class LuckyeventRewardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hostInfoLayout;

  @NonNull
  public final BBImageView hostPortrait;

  @NonNull
  public final BBImageView userPortrait;

  @Bindable
  protected WheelLuckyEvent mLuckyEvent;

  protected LuckyeventRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hostInfoLayout, BBImageView hostPortrait, BBImageView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostInfoLayout = hostInfoLayout;
    this.hostPortrait = hostPortrait;
    this.userPortrait = userPortrait;
  }

  /**
   * Implemented by the generated subclass; passing null hides the whole item on the next rebind.
   */
  public abstract void setLuckyEvent(@Nullable WheelLuckyEvent LuckyEvent);

  /**
   * Returns the last event given to setLuckyEvent, or null if none has been set.
   */
  @Nullable
  public WheelLuckyEvent getLuckyEvent() {
    return mLuckyEvent;
  }
}
