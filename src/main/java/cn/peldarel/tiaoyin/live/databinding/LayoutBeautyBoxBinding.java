/*
 * Holds final references to the image view and text view of a small icon-and-label item, passed in
 * once by the concrete subclass; no bindable fields are declared here.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBeautyBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView beautyBoxImg;

  @NonNull
  public final AppCompatTextView beautyBoxText;

  protected LayoutBeautyBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView beautyBoxImg, AppCompatTextView beautyBoxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyBoxImg = beautyBoxImg;
    this.beautyBoxText = beautyBoxText;
  }
}
