/*
 * Declares a photo slot layout with a BBImageView and an icon ImageView, plus three bindable
 * inputs: an image URL, a selected flag and placeholder text. Subclasses implement the three
 * setters, and the getters return the stored fields.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;

public abstract class IncludeIdentityAuthPhotoBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView photoView;

  @NonNull
  public final ImageView iconView;

  @Bindable
  protected String imageUrl;

  /**
   * A primitive, so it is false until setSelected is called and it cannot hold null.
   */
  @Bindable
  protected boolean selected;

  @Bindable
  protected String placeholderText;

  protected IncludeIdentityAuthPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView photoView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.iconView = iconView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setSelected(boolean selected);

  public abstract void setPlaceholderText(@Nullable String placeholderText);

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public boolean getSelected() {
        return selected;
    }

    @Nullable
    public String getPlaceholderText() {
        return placeholderText;
    }
}
