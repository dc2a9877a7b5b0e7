/*
 * Declares the abstract binding for a headline news layout whose only bound view is an
 * UltraViewPager. It also carries a bindable HeadLineNewsItem field but declares no setter for it,
 * so mItem can only be written by subclasses or by code in this package.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeadlinenewsLayoutBinding extends ViewDataBinding {

    protected HeadlinenewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tmall.ultraviewpager.UltraViewPager mViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mViewPager = mViewPager;
    }


  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.HeadLineNewsItem mItem;

  /**
   * Returns mItem as stored, or null while nothing has assigned it.
   */
  @Nullable
  public cn.peldarel.tiaoyin.common.bean.HeadLineNewsItem getItem() {
    return mItem;
  }
  @NonNull
  public final com.tmall.ultraviewpager.UltraViewPager mViewPager;
}
