/*
 * Declares a binding that exposes two ImageViews, a LinearLayout, a SlidingTabLayout and a
 * ViewPager. It also holds a bindable User stored as mUserData, which is set through setUserData
 * and read back through getUserData.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ActivityPackBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout coinLayout;
    @NonNull
    public final ImageView mallButton;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * getUserData returns this exactly as last set, null included. Its bindable variable is
     * userData, not User.
     */
    @Bindable
    protected User mUserData;

    protected ActivityPackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , LinearLayout coinLayout
        , ImageView mallButton
        , SlidingTabLayout tabLayout
        , ViewPager viewPager
        ) {
        // The views are stored as passed in; the subclass supplies them from its binding slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.coinLayout = coinLayout;
        this.mallButton = mallButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setUserData(@Nullable User UserData);


  @Nullable
  public User getUserData() {
    return mUserData;
  }
}
