/*
 * Holds typed references to a header's pager and its indicator view, with no bindable variables.
 * The constructor only stores the views it is given.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBWowoViewPager;
import cn.peldarel.tiaoyin.common.gift.view.IndicatorMultiView;

public abstract class HeaderTotalRankBinding extends ViewDataBinding {
  @NonNull
  public final BBWowoViewPager viewPager;

  @NonNull
  public final IndicatorMultiView indicatorView;

  /**
   * _localFieldCount comes from the concrete binding and counts its observed fields; this class
   * declares no bindable values of its own.
   */
  protected HeaderTotalRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBWowoViewPager viewPager, IndicatorMultiView indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.indicatorView = indicatorView;
  }
}
