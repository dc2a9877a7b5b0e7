/*
 * Abstract base for the KTV dialog layout, holding its sliding tab strip, a plain transView and
 * the ViewPager the tabs drive. It also keeps two bindable values, a selected Boolean and a
 * LivePostionUser, that subclass setters store.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;

public abstract class KtvDialogBinding extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final View transView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * A boxed Boolean, so it can also be null when never set.
     */
    @Bindable
    protected Boolean selected;

    /**
     * Set by the subclass under the variable id BR.item.
     */
    @Bindable
    protected LivePostionUser livePositionUser;

    protected KtvDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SlidingTabLayout tabLayout,
        View transView,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.transView = transView;
        this.viewPager = viewPager;
    }

}
