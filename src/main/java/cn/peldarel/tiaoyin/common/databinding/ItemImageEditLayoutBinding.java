/*
 * Base type for the image-edit menu layout. It exposes the layout's five id'd views, four text
 * options and a divider image, as public final fields that the implementation fills at
 * construction. It declares no bindable variables, so it serves only for view access.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ItemImageEditLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView deleteDivider;

  @NonNull
  public final TextView galleryText;

  /**
   * The views must arrive in this parameter order, which the implementation's slot list follows.
   */
  protected ItemImageEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraText, TextView cancelText, TextView deleteText, ImageView deleteDivider,
      TextView galleryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraText = cameraText;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.deleteDivider = deleteDivider;
    this.galleryText = galleryText;
  }
}
