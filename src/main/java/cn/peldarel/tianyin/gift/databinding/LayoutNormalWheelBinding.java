/*
 * Declares the typed view and included-layout references of the normal wheel layout, plus four
 * bindable model variables, and leaves it to a subclass to bind those variables to the views.
 * Compared with the golden wheel binding, it holds three draw button includes and a lucky event
 * entrance include, and its draw button accessors are spelled setDrawButton and getDrawButton. The
 * constructor stores each view once in a final field, and the getters return the last value set,
 * which is null until a setter has run.
 */
package cn.peldarel.tianyin.gift.databinding;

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
import cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding;

/**
 * The class is abstract because the setters have no body here; a subclass must turn each variable
 * into view updates.
 */
public abstract class LayoutNormalWheelBinding extends ViewDataBinding {
  /**
   * The three draw buttons are bindings of included layouts, so their views are reached through
   * each binding's own fields or getRoot(), not by casting a View.
   */
  @NonNull
  public final LayoutDrawBtnBinding leftButton;

  @NonNull
  public final LayoutDrawBtnBinding centerButton;

  @NonNull
  public final LayoutDrawBtnBinding rightButton;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout wheelContainer;

  @NonNull
  public final ImageView lamp;

  @NonNull
  public final ProgressBar leftProgress;

  /**
   * This included binding sits where the golden wheel binding has its gold event entrance.
   */
  @NonNull
  public final LuckyeventEntranceLayoutBinding luckyEventEntrance;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView panelText;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageButton startButton;

  @NonNull
  public final ImageView startLight;

  @NonNull
  public final ImageView startRound;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final LayoutViolentGiftLayoutBinding violentGiftLayout;

  /**
   * The guidelines are only stored by the constructor so that code can reach them.
   */
  @NonNull
  public final Guideline xLine1;

  @NonNull
  public final Guideline xLine2;

  @NonNull
  public final Guideline yLine1;

  @NonNull
  public final Guideline yLine2;

  /**
   * The bindable fields are protected so that subclass setters can assign them before requesting a
   * rebind. They stay null until set.
   */
  @Bindable
  protected WheelConfig mWheelConfig;

  @Bindable
  protected DrawBtn mDrawButton;

  @Bindable
  protected WheelInfo mWheelInfo;

  @Bindable
  protected WheelLuckyEvent mLuckyEvent;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * Every view passed in must already be mapped from the inflated layout.
   */
  protected LayoutNormalWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDrawBtnBinding leftButton, LayoutDrawBtnBinding centerButton,
      LayoutDrawBtnBinding rightButton, TextView tipsText, TextView descText, TextView timeText,
      ConstraintLayout wheelContainer, ImageView lamp, ProgressBar leftProgress,
      LuckyeventEntranceLayoutBinding luckyEventEntrance, ImageView background, TextView numText,
      ConstraintLayout innerLayout, TextView panelText, ProgressBar rightProgress,
      TextView countText, ImageButton startButton, ImageView startLight, ImageView startRound,
      TextView numberText, LayoutViolentGiftLayoutBinding violentGiftLayout, Guideline xLine1,
      Guideline xLine2, Guideline yLine1, Guideline yLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.centerButton = centerButton;
    this.rightButton = rightButton;
    this.tipsText = tipsText;
    this.descText = descText;
    this.timeText = timeText;
    this.wheelContainer = wheelContainer;
    this.lamp = lamp;
    this.leftProgress = leftProgress;
    this.luckyEventEntrance = luckyEventEntrance;
    this.background = background;
    this.numText = numText;
    this.innerLayout = innerLayout;
    this.panelText = panelText;
    this.rightProgress = rightProgress;
    this.countText = countText;
    this.startButton = startButton;
    this.startLight = startLight;
    this.startRound = startRound;
    this.numberText = numberText;
    this.violentGiftLayout = violentGiftLayout;
    this.xLine1 = xLine1;
    this.xLine2 = xLine2;
    this.yLine1 = yLine1;
    this.yLine2 = yLine2;
  }

  public abstract void setWheelConfig(@Nullable WheelConfig wheelConfig);

  @Nullable
  public WheelConfig getWheelConfig() {
    return mWheelConfig;
  }

  /**
   * Abstract, so how a draw button reaches the views is up to the subclass; the getter below
   * returns mDrawButton as stored.
   */
  public abstract void setDrawButton(@Nullable DrawBtn drawButton);


  @Nullable
  public DrawBtn getDrawButton() {
    return mDrawButton;
  }
  public abstract void setWheelInfo(@Nullable WheelInfo wheelInfo);


  @Nullable
  public WheelInfo getWheelInfo() {
    return mWheelInfo;
  }
  public abstract void setLuckyEvent(@Nullable WheelLuckyEvent luckyEvent);

  @Nullable
  public WheelLuckyEvent getLuckyEvent() {
    return mLuckyEvent;
  }
}
