/*
 * Declares the binding for a layout whose root view is an UltraViewPager, exposed as viewPager; it
 * has no bindable variables.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tmall.ultraviewpager.UltraViewPager;

public abstract class WishBannerBinding extends ViewDataBinding {
  @NonNull
  public final UltraViewPager viewPager;

  protected WishBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltraViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
