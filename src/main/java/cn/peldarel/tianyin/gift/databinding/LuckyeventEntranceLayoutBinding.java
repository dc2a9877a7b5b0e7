/*
 * Declares the binding for an entrance layout: a timer text, a reward image and a reward count
 * text exposed as public views, plus a nullable WheelLuckyEvent variable. Subclasses store the
 * variable through setLuckyEvent, and callers read it back with getLuckyEvent, which returns null
 * until an event is set.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;

public abstract class LuckyeventEntranceLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView timerText;
  @Bindable
  protected WheelLuckyEvent luckyEvent;

  @NonNull
  public final BBImageView rewardImage;

  @NonNull
  public final TextView rewardNumText;

  protected LuckyeventEntranceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView timerText, BBImageView rewardImage, TextView rewardNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerText = timerText;
    this.rewardImage = rewardImage;
    this.rewardNumText = rewardNumText;
  }

  public abstract void setLuckyEvent(@Nullable WheelLuckyEvent luckyEvent);

  @Nullable
  public WheelLuckyEvent getLuckyEvent() {
    return luckyEvent;
  }
}
