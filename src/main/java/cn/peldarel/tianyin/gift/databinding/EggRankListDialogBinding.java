/*
 * Declares the binding for an egg rank list dialog that exposes a back button, a radio group with
 * week and day options and a frame container, plus a WheelConfig variable. The subclass
 * constructor supplies all five views, which stay final.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gift.bean.WheelConfig;

public abstract class EggRankListDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final RadioButton dayRadio;

  @NonNull
  public final RadioGroup rankTypeGroup;

  @NonNull
  public final RadioButton weekRadio;

  /**
   * Holds the WheelConfig written by the subclass setter; this class declares no getter or
   * abstract setter for it.
   */
  @Bindable
  protected WheelConfig mWheelConfig;

  protected EggRankListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, FrameLayout containerLayout, RadioButton dayRadio,
      RadioGroup rankTypeGroup, RadioButton weekRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.dayRadio = dayRadio;
    this.rankTypeGroup = rankTypeGroup;
    this.weekRadio = weekRadio;
  }
}
