/*
 * Exposes the layout's view pager as a final field, set once when the binding is built, with no
 * bindable variables.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SplayRecordActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final cn.peldarel.bblib.view.BBWowoViewPager viewPager;

  protected SplayRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        cn.peldarel.bblib.view.BBWowoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
