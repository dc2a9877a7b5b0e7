/*
 * Declares the binding type for a dialog layout whose one exposed view is a
 * ScrollControlViewPager, held in a public final field that the constructor sets once.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.post.widget.ScrollControlViewPager;

public abstract class LuckyeventDialogBinding extends ViewDataBinding {

  @NonNull
  public final ScrollControlViewPager viewPager;

  protected LuckyeventDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollControlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
