/*
 * Declares the binding for an intro layout and exposes eight views as public finals: the add-time
 * and timer texts, four image buttons (back, guide, user, zhubo), the reward image and the reward
 * money icon. A nullable WheelLuckyEvent is held in a protected @Bindable field that subclasses
 * set through setLuckyEvent. getLuckyEvent returns the last stored value, or null before any set.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;

public abstract class LuckyeventIntroLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView addTimeText;
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final ImageButton guideButton;
  @NonNull
  public final BBImageView rewardImage;
  @NonNull
  public final BBImageView rewardMoneyIcon;
  @NonNull
  public final TextView timerText;
  @NonNull
  public final ImageButton userButton;
  @NonNull
  public final ImageButton zhuboButton;
  @Bindable
  protected WheelLuckyEvent luckyEvent;

  /**
   * The constructor only stores the views it is given. Locating them and choosing the argument
   * order are left to the subclass.
   */
  protected LuckyeventIntroLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTimeText, ImageButton backButton, ImageButton guideButton,
      BBImageView rewardImage, BBImageView rewardMoneyIcon, TextView timerText,
      ImageButton userButton, ImageButton zhuboButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTimeText = addTimeText;
    this.backButton = backButton;
    this.guideButton = guideButton;
    this.rewardImage = rewardImage;
    this.rewardMoneyIcon = rewardMoneyIcon;
    this.timerText = timerText;
    this.userButton = userButton;
    this.zhuboButton = zhuboButton;
  }

  public abstract void setLuckyEvent(@Nullable WheelLuckyEvent luckyEvent);

  @Nullable
  public WheelLuckyEvent getLuckyEvent() {
    return luckyEvent;
  }
}
