/*
 * Abstract binding for the record/rule screen: it gives callers a back image view, a
 * SlidingTabLayout and a ScrollControlViewPager, filled in by the implementation class from its
 * mapped views. It declares no bindable variables, so callers wire these views themselves.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.post.widget.ScrollControlViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class LuckyeventRecordRuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ScrollControlViewPager viewpager;

  protected LuckyeventRecordRuleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, SlidingTabLayout tabLayout,
      ScrollControlViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }
}
