/*
 * Abstract binding with no variables. It exposes the layout's WoWoViewPager as a public field,
 * which the constructor sets from the view the subclass passes in.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nightonke.wowoviewpager.WoWoViewPager;

public abstract class ActivityApmRecordUploadBinding extends ViewDataBinding {
  @NonNull
  public final WoWoViewPager pager;

  protected ActivityApmRecordUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WoWoViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }
}
