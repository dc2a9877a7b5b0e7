/*
 * Declares the public view fields, a description text and an image, for a binding whose layout has
 * no bound variables.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneUnbindTopBinding extends ViewDataBinding {

  @NonNull
  public final TextView bindedDes;

  @NonNull
  public final ImageView imageView;

  /**
   * Passes the views in whatever order the subclass chose; the TextView and ImageView parameters
   * differ in type, so a swap fails to compile.
   */
  protected PhoneUnbindTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindedDes, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindedDes = bindedDes;
    this.imageView = imageView;
  }
}
