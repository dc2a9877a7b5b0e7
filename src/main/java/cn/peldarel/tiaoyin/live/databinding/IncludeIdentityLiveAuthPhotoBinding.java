/*
 * Declares the auth photo layout's two views and three bindable values; getters read the protected
 * fields, while the abstract setters leave dirty marking and rebinding to the subclass.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;

public abstract class IncludeIdentityLiveAuthPhotoBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView photoView;

  @NonNull
  public final ImageView placeholderView;

  @Bindable
  protected String mPhotoUrl;

  @Bindable
  protected boolean mAuthorized;

  @Bindable
  protected String mHintText;

  /**
   * Stores views the subclass has already found in the inflated layout.
   */
  protected IncludeIdentityLiveAuthPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView photoView, ImageView placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.placeholderView = placeholderView;
  }

  public abstract void setPhotoUrl(@Nullable String PhotoUrl);


  @Nullable
  public String getPhotoUrl() {
    return mPhotoUrl;
  }
  public abstract void setAuthorized(boolean Authorized);


  /**
   * The result is a primitive, so it is never null; it is false until setAuthorized stores another
   * value.
   */
  @Nullable
  public boolean getAuthorized() {
    return mAuthorized;
  }
  public abstract void setHintText(@Nullable String HintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }
}
