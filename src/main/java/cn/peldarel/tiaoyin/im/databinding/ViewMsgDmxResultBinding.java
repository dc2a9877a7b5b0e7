/*
 * Keeps the one image view of a result-message layout for subclasses to use; it declares no data
 * variables, only this view reference.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMsgDmxResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView resultImage;

  protected ViewMsgDmxResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView resultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultImage = resultImage;
  }
}
