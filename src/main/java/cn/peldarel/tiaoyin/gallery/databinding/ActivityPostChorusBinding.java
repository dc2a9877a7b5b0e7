/*
 * Holds the single NoScrollViewPager of its layout. The constructor stores the view located by its
 * subclass after passing the observed-field count to the base class.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPostChorusBinding extends ViewDataBinding {


    // views
    @NonNull
    public final cn.peldarel.tiaoyin.gallery.widget.NoScrollViewPager viewPager;

    protected ActivityPostChorusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.tiaoyin.gallery.widget.NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
