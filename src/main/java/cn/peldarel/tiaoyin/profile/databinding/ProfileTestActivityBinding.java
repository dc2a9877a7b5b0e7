/*
 * Declares the view references of a screen with a back ImageView, a SlidingTabLayout and a
 * ViewPager. The constructor takes them in, so a subclass passes the views it found in the
 * inflated tree; no data variables are held.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ProfileTestActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ProfileTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }


}
