/*
 * Holds the single image view of a refresh layout so callers can reach it without a lookup.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  protected RefreshViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
