/*
 * Holds the delete ImageView and BBImageView of an image item layout, plus the bindable image URL
 * that a subclass writes and binds.
 */
package cn.peldarel.tiaoyin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;

public abstract class ReportImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final BBImageView imageView;

  /**
   * The subclass's binding pass reads this field to load the image.
   */
  @Bindable
  protected String mImageUrl;

  protected ReportImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, BBImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.imageView = imageView;
  }
}
