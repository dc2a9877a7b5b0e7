/*
 * Abstract binding for a dialog with a status icon, a SlidingTabLayout, a ViewPager and a bindable
 * open flag. The subclass implements setOpen so that a change redraws the status icon, and getOpen
 * reads the stored field directly.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class PhoneListDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;
  @Bindable
  protected boolean mOpen;

  protected PhoneListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView statusIcon, SlidingTabLayout tabLayout,
                                   ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOpen(boolean Open);

  public boolean getOpen() {
    return mOpen;
  }

}
