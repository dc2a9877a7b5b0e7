/*
 * Holds typed references to the views and nested layout bindings of a wheel screen, and declares
 * five bindable variables that feed it. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding, then stores each view once in a final field. Every
 * setter is abstract, so a concrete subclass decides how a new value is stored and pushed to the
 * views; the getters here only read the protected fields that subclass writes.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;
import cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding;
import cn.peldarel.tianyin.gift.databinding.LuckyeventEntranceLayoutBinding;

public abstract class LayoutNormalWheelBinding extends ViewDataBinding {
  /**
   * First of three nested draw-button bindings that share one binding type; the button's own views
   * are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutDrawBtnBinding drawBtnFirst;

  @NonNull
  public final LayoutDrawBtnBinding drawBtnSecond;

  @NonNull
  public final LayoutDrawBtnBinding drawBtnThird;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LayoutCpsInfoLeftBinding cpsInfoLeft;

  /**
   * The middle-left and middle-right info areas share the LayoutCpsInfoMidBinding type, so the
   * same nested layout appears twice and each copy must be addressed through its own field.
   */
  @NonNull
  public final LayoutCpsInfoMidBinding cpsInfoMidLeft;

  @NonNull
  public final LayoutCpsInfoMidBinding cpsInfoMidRight;

  @NonNull
  public final ConstraintLayout wheelLayout;

  @NonNull
  public final ImageView wheelImage;

  @NonNull
  public final ProgressBar wheelProgress;

  @NonNull
  public final LuckyeventEntranceLayoutBinding luckyEventEntrance;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final TextView luckyEventText;

  @NonNull
  public final ConstraintLayout luckyLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressBar countProgress;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView pointerImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LayoutViolentGiftLayoutBinding violentGiftLayout;

  /**
   * The four guidelines hold no content; they are ConstraintLayout anchors that other views are
   * positioned against.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @Bindable
  protected WheelInfo wheelInfo;

  @Bindable
  protected WheelLuckyEvent luckyEvent;

  @Bindable
  protected WheelConfig wheelConfig;

  /**
   * Boxed Boolean, so null is a third state distinct from false; unboxing it without a null check
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean enabled;

  @Bindable
  protected DrawBtn drawBtn;

  protected LayoutNormalWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDrawBtnBinding drawBtnFirst, LayoutDrawBtnBinding drawBtnSecond,
      LayoutDrawBtnBinding drawBtnThird, TextView firstText, TextView secondText,
      TextView thirdText, LayoutCpsInfoLeftBinding cpsInfoLeft,
      LayoutCpsInfoMidBinding cpsInfoMidLeft, LayoutCpsInfoMidBinding cpsInfoMidRight,
      ConstraintLayout wheelLayout, ImageView wheelImage, ProgressBar wheelProgress,
      LuckyeventEntranceLayoutBinding luckyEventEntrance, ImageView frameImage,
      TextView luckyEventText, ConstraintLayout luckyLayout, TextView countText,
      ProgressBar countProgress, TextView timerText, ImageButton closeButton, ImageView bgImage,
      ImageView pointerImage, TextView tipText, LayoutViolentGiftLayoutBinding violentGiftLayout,
      Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop,
      Guideline guidelineBottom) {
    // The super call must come first in Java; the local field count tells ViewDataBinding how many
    // observable variables it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawBtnFirst = drawBtnFirst;
    this.drawBtnSecond = drawBtnSecond;
    this.drawBtnThird = drawBtnThird;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.cpsInfoLeft = cpsInfoLeft;
    this.cpsInfoMidLeft = cpsInfoMidLeft;
    this.cpsInfoMidRight = cpsInfoMidRight;
    this.wheelLayout = wheelLayout;
    this.wheelImage = wheelImage;
    this.wheelProgress = wheelProgress;
    this.luckyEventEntrance = luckyEventEntrance;
    this.frameImage = frameImage;
    this.luckyEventText = luckyEventText;
    this.luckyLayout = luckyLayout;
    this.countText = countText;
    this.countProgress = countProgress;
    this.timerText = timerText;
    this.closeButton = closeButton;
    this.bgImage = bgImage;
    this.pointerImage = pointerImage;
    this.tipText = tipText;
    this.violentGiftLayout = violentGiftLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
  }

  /**
   * Abstract so the subclass chooses how to store the value and refresh the bound views; null is
   * an accepted argument.
   */
  public abstract void setWheelInfo(@Nullable WheelInfo wheelInfo);


  @Nullable
  public WheelInfo getWheelInfo() {
    return wheelInfo;
  }
  public abstract void setLuckyEvent(@Nullable WheelLuckyEvent luckyEvent);


  @Nullable
  public WheelLuckyEvent getLuckyEvent() {
    return luckyEvent;
  }
  public abstract void setWheelConfig(@Nullable WheelConfig wheelConfig);

  @Nullable
  public WheelConfig getWheelConfig() {
    return wheelConfig;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);


  /**
   * Can return null, either after setEnabled(null) or before any value is set, so callers should
   * not unbox it directly.
   */
  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }
  public abstract void setDrawBtn(@Nullable DrawBtn drawBtn);

  /**
   * Returns the value last stored by the subclass's setDrawBtn; it is null when nothing has been
   * set or null was passed in.
   */
  @Nullable
  public DrawBtn getDrawBtn() {
    return drawBtn;
  }
}
