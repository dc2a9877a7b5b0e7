/*
 * Declares the typed view holder for the gift_noble layout. The five views that the layout gives
 * ids are exposed as final fields, and the class holds two bindable values, a SkillConfig and a
 * Noble. Their setters are left to a subclass, which also schedules the rebinding. Callers get an
 * instance through inflate, then assign the two values so the subclass can refresh the title, the
 * tips text and the action button.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Noble;
import cn.peldarel.tiaoyin.common.bean.SkillConfig;
import cn.peldarel.tiaoyin.gift.R;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class GiftNobleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final DiscreteScrollView scrollView;

  @NonNull
  public final ImageButton guideButton;

  @NonNull
  public final TextView tipsText;

  /**
   * Read back by getSkillConfig; only the subclass setter writes it, and that setter also marks it
   * dirty.
   */
  @Bindable
  protected SkillConfig skillConfig;

  @Bindable
  protected Noble noble;

  /**
   * Receives the views the subclass has already located; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected GiftNobleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button actionButton, DiscreteScrollView scrollView,
      ImageButton guideButton, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.scrollView = scrollView;
    this.guideButton = guideButton;
    this.tipsText = tipsText;
  }

  public abstract void setSkillConfig(@Nullable SkillConfig skillConfig);

  @Nullable
  public SkillConfig getSkillConfig() {
    return skillConfig;
  }

  public abstract void setNoble(@Nullable Noble noble);

  @Nullable
  public Noble getNoble() {
    return noble;
  }

  /**
   * Uses the app-wide default binding component, so callers that have no component of their own
   * can still inflate.
   */
  @NonNull
  public static GiftNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static GiftNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftNobleBinding>inflateInternal(inflater, R.layout.gift_noble, root, attachToRoot, component);
  }
}
