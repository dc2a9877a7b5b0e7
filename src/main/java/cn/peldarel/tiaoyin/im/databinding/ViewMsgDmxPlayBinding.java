/*
 * Keeps the one image view of a play-message layout for subclasses to use; it declares no data
 * variables, only this view reference.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMsgDmxPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playImage;

  protected ViewMsgDmxPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playImage = playImage;
  }
}
