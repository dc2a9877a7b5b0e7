/*
 * Base binding for the join chorus layout, whose one referenced view is a NoScrollViewPager that
 * the constructor stores as a public final field.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.widget.NoScrollViewPager;

public abstract class ActivityJoinChorusBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager viewPager;

  protected ActivityJoinChorusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
