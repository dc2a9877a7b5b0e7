/*
 * Declares the binding for a whisper photo item. It keeps the item's image view and photo-type
 * text view, both fixed at construction. It also holds one bindable Pic variable that subclasses
 * assign through setPic and callers read through getPic.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Pic;

public abstract class ItemCircleWhisperPhotoBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView photo;

  @NonNull
  public final TextView photoType;

  /**
   * Null until setPic is called on a subclass instance.
   */
  @Bindable
  protected Pic pic;

  protected ItemCircleWhisperPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView photo, TextView photoType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.photoType = photoType;
  }

    @Nullable
    public Pic getPic() {
        return pic;
    }

    public abstract void setPic(@Nullable Pic pic);
}
