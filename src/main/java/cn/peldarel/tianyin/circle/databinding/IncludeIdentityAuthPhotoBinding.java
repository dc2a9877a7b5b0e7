/*
 * Declares the binding for an identity photo layout, with a BBImageView for the photo and an
 * ImageView badge. It holds three bindable values: a photo URL, a placeholder URL and a flag that
 * says whether to show the placeholder. The subclass implements the three setters, and the getters
 * return the last stored values.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;

public abstract class IncludeIdentityAuthPhotoBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView photoImage;

  @NonNull
  public final ImageView photoBadge;

  /**
   * The photo URL, set only through setPhotoUrl in the subclass.
   */
  @Bindable
  protected String mPhotoUrl;

  /**
   * A primitive flag, so it starts as false and can never be null, even though its getter is
   * marked nullable.
   */
  @Bindable
  protected boolean mShowPlaceholder;

  /**
   * The placeholder image URL, kept apart from mPhotoUrl so either can change on its own.
   */
  @Bindable
  protected String mPlaceholderUrl;

  protected IncludeIdentityAuthPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView photoImage, ImageView photoBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.photoBadge = photoBadge;
  }

  public abstract void setPhotoUrl(@Nullable String photoUrl);

  /**
   * Takes a primitive boolean, so callers cannot clear the flag with null.
   */
  public abstract void setShowPlaceholder(boolean showPlaceholder);

  public abstract void setPlaceholderUrl(@Nullable String placeholderUrl);

    @Nullable
    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    @Nullable
    public boolean getShowPlaceholder() {
        return mShowPlaceholder;
    }

    @Nullable
    public String getPlaceholderUrl() {
        return mPlaceholderUrl;
    }
}
