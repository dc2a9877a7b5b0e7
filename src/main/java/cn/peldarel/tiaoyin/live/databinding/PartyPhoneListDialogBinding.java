/*
 * Abstract binding for a dialog layout with a SlidingTabLayout and a ViewPager. Both are public
 * final fields filled by the constructor, and the class also has a bindable open flag that
 * subclasses store.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class PartyPhoneListDialogBinding extends ViewDataBinding {

  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;
  @Bindable
  protected boolean mOpen;

  protected PartyPhoneListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
