/*
 * Declares the typed view and included-layout references of the golden wheel layout, plus four
 * bindable model variables, and leaves it to a subclass to push those variables into the views.
 * The subclass constructor passes in views it has already mapped, and each view is stored once in
 * a final field, so callers reach them directly without lookups. The setters are abstract:
 * LayoutGoldenWheelBindingImpl implements each one by storing the value, marking it dirty and
 * scheduling a rebind. The getters here only return the stored field.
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

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;

public abstract class LayoutGoldenWheelBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a View. Its own root view is reached through
   * getRoot(), which is how the subclass toggles its visibility.
   */
  @NonNull
  public final GoldeventEntranceLayoutBinding goldEventEntrance;

  @NonNull
  public final ConstraintLayout wheelContainer;

  @NonNull
  public final ImageView lamp;

  @NonNull
  public final ProgressBar leftProgress;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView panelTips;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final TextView violenceTimeText;

  @NonNull
  public final ImageButton startButton;

  @NonNull
  public final ImageView startLight;

  @NonNull
  public final ImageView startRound;

  @NonNull
  public final TextView violenceNumText;

  /**
   * This is also an included layout's binding. The subclass registers it as a contained binding
   * and runs its pending work at the end of each of its own passes.
   */
  @NonNull
  public final LayoutViolentGiftLayoutBinding violentGiftLayout;

  /**
   * The guidelines are only stored so code can reach them; the subclass binds no variable to them.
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
   * The bindable fields are null until a setter runs. In the shown subclass only the setters
   * assign them, so each getter returns the last value set, possibly null.
   */
  @Bindable
  protected WheelConfig mWheelConfig;

  @Bindable
  protected DrawBtn mDrawbutton;

  @Bindable
  protected WheelInfo mWheelInfo;

  @Bindable
  protected WheelLuckyEvent mLuckyEvent;

  /**
   * _localFieldCount is the number of observed slots ViewDataBinding tracks. The subclass passes
   * 2, one for each included binding it listens to in onFieldChange.
   */
  protected LayoutGoldenWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoldeventEntranceLayoutBinding goldEventEntrance, ConstraintLayout wheelContainer,
      ImageView lamp, ProgressBar leftProgress, ImageView background, TextView panelTips,
      CommonRecyclerView recyclerView, TextView descText, ProgressBar rightProgress,
      TextView violenceTimeText, ImageButton startButton, ImageView startLight,
      ImageView startRound, TextView violenceNumText, LayoutViolentGiftLayoutBinding violentGiftLayout,
      Guideline xLine1, Guideline xLine2, Guideline yLine1, Guideline yLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldEventEntrance = goldEventEntrance;
    this.wheelContainer = wheelContainer;
    this.lamp = lamp;
    this.leftProgress = leftProgress;
    this.background = background;
    this.panelTips = panelTips;
    this.recyclerView = recyclerView;
    this.descText = descText;
    this.rightProgress = rightProgress;
    this.violenceTimeText = violenceTimeText;
    this.startButton = startButton;
    this.startLight = startLight;
    this.startRound = startRound;
    this.violenceNumText = violenceNumText;
    this.violentGiftLayout = violentGiftLayout;
    this.xLine1 = xLine1;
    this.xLine2 = xLine2;
    this.yLine1 = yLine1;
    this.yLine2 = yLine2;
  }

  /**
   * The getter below reads the field directly, so it already returns the new value before the
   * views have been rebound.
   */
  public abstract void setWheelConfig(@Nullable WheelConfig wheelConfig);

  @Nullable
  public WheelConfig getWheelConfig() {
    return mWheelConfig;
  }

  public abstract void setDrawbutton(@Nullable DrawBtn drawbutton);


  @Nullable
  public DrawBtn getDrawbutton() {
    return mDrawbutton;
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
