/*
 * Declares an abstract binding for a layout holding a back ImageView, a SlidingTabLayout and a
 * ScrollControlViewPager. A subclass passes in the views it finds, and callers reach them through
 * these final fields; no data variable is declared.
 */
package cn.peldarel.tiaoyin.gift.databinding;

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
                                                int _localFieldCount, ImageView back, SlidingTabLayout tabLayout, ScrollControlViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
}
