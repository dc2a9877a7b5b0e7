/*
 * Abstract base for a gift-log row: it holds the portrait image view and the bindable Log, and its
 * implementation maps the view and performs the binding pass.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemGiftLogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final cn.peldarel.bblib.view.BBImageView portraitView;

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.live.Log mLog;

  protected ItemGiftLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.bblib.view.BBImageView portraitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitView = portraitView;
  }
}
