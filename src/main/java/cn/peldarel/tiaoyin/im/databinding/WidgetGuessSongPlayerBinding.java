/*
 * Keeps references to a duration label and an icon image for a player widget; subclasses supply
 * both views to the constructor, and no data variables are declared.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetGuessSongPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView iconImage;

  protected WidgetGuessSongPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.iconImage = iconImage;
  }
}
