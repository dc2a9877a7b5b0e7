/*
 * Exposes a voice widget layout made of a cover image, a play button and an animation view, with
 * bindable image URL and label values. The static inflate methods build the layout and return the
 * concrete binding. The abstract setters leave dirty tracking and rebinding to the subclass. The
 * getters return the last stored values, which are null until set.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class GalleryMaskVoiceWidgetBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it themselves if they need a specific view type.
   */
  @NonNull
  public final View animView;

  @NonNull
  public final BBImageView coverImage;

  @NonNull
  public final ImageView playButton;

  /**
   * Passed to the cover image loader by the implementation whenever it changes.
   */
  @Bindable
  protected String imageUrl;

  /**
   * Shown in a text view that has no public field here; the only way to change it is through
   * setLabel.
   */
  @Bindable
  protected String label;

  protected GalleryMaskVoiceWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View animView, BBImageView coverImage, ImageView playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.coverImage = coverImage;
    this.playButton = playButton;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setLabel(@Nullable String label);

  /**
   * Uses DataBindingUtil's default component, so callers do not need to supply one.
   */
  @NonNull
  public static GalleryMaskVoiceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param bindingComponent The DataBindingComponent to use
   * @return The GalleryMaskVoiceWidgetBinding Instance
   */
  @NonNull
  @Deprecated
  public static GalleryMaskVoiceWidgetBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.gallery_mask_voice_widget, attaches it to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<GalleryMaskVoiceWidgetBinding>inflateInternal(inflater, R.layout.gallery_mask_voice_widget, root, attachToRoot, bindingComponent);
  }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public String getLabel() {
        return label;
    }
}
