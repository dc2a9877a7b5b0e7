/*
 * Base binding for the high musician screen. The constructor stores the image view, the upload
 * button and the included common title layout's own binding as public final fields.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

public abstract class ActivityHighMusicianBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageButton upload;

  protected ActivityHighMusicianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CommonTitleBinding commonTitle, ImageButton upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.commonTitle = commonTitle;
    this.upload = upload;
  }
}
