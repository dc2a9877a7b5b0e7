/*
 * Holds the count row, the next button and the title row of the match guide screen. There are no
 * bindable variables; the only data shown is bound inside ActivityImMatchGuideBindingImpl.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImMatchGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Each view reference is set once here and never reassigned.
   */
  protected ActivityImMatchGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countLayout, TextView nextButton, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLayout = countLayout;
    this.nextButton = nextButton;
    this.titleLayout = titleLayout;
  }
}
