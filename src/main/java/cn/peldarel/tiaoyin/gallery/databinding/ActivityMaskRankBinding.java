/*
 * Holds typed references to three views of a ranking layout: a role label, a sliding tab strip and
 * a view pager. The constructor stores views already located by its subclass and passes the
 * observed-field count up to the base class.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMaskRankBinding extends ViewDataBinding {


    // views
    @NonNull
    public final android.widget.TextView roleLabel;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected ActivityMaskRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView roleLabel
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roleLabel = roleLabel;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
