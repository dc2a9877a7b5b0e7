/*
 * Base binding for a tab bar. It exposes nine views as public final fields: two ImageButtons, a
 * RadioGroup, five RadioButtons and a ConstraintLayout. It also holds five bindable values, and
 * subclasses must implement the setters for tabColor, textColor, iconRes and tabsVisible.
 * selectedTab has only a getter here.
 */
package cn.peldarel.tiaoyin.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetButtomTabBinding extends ViewDataBinding {
  /**
   * The Integer values stay null until a subclass setter stores one.
   */
  @Bindable
  protected Integer tabColor;

  @Bindable
  protected Integer textColor;

  @Bindable
  protected Integer iconRes;

  @Bindable
  protected Integer selectedTab;

  /**
   * A primitive, so it starts false and can never be null, unlike the Integer values.
   */
  @Bindable
  protected boolean tabsVisible;

  @NonNull
  public final ImageButton homeButton;

  @NonNull
  public final ImageButton publishButton;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton homeTab;

  @NonNull
  public final RadioButton messageTab;

  @NonNull
  public final RadioButton profileTab;

  @NonNull
  public final RadioButton discoverTab;

  @NonNull
  public final RadioButton mineTab;

  @NonNull
  public final ConstraintLayout tabRoot;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this order; the
   * five RadioButtons share a type, so swapping two of them would still compile.
   */
  protected WidgetButtomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton homeButton, ImageButton publishButton, RadioGroup tabGroup, RadioButton homeTab,
      RadioButton messageTab, RadioButton profileTab, RadioButton discoverTab,
      RadioButton mineTab, ConstraintLayout tabRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeButton = homeButton;
    this.publishButton = publishButton;
    this.tabGroup = tabGroup;
    this.homeTab = homeTab;
    this.messageTab = messageTab;
    this.profileTab = profileTab;
    this.discoverTab = discoverTab;
    this.mineTab = mineTab;
    this.tabRoot = tabRoot;
  }

  public abstract void setTabColor(@Nullable Integer tabColor);

  public abstract void setTextColor(@Nullable Integer textColor);

  public abstract void setIconRes(@Nullable Integer iconRes);

  /**
   * Returns whatever a subclass stored, or null until then, since no setter for it is declared
   * here.
   */
  @Nullable
  public Integer getSelectedTab() {
    return selectedTab;
  }

  public abstract void setTabsVisible(boolean tabsVisible);
}
