package cn.peldarel.tiaoyin.gallery.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.widget.LongImageView;

/**
 * Binding of include_song_lyric_input: the song record screen's own-lyric input, a text field plus
 * one optional picture (imageUri; the remove button shows while it is set).
 */
public abstract class IncludeSongLyricInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText lyricEdit;

  @NonNull
  public final LongImageView imagePreview;

  @NonNull
  public final ImageView pickImageButton;

  @NonNull
  public final ImageView removeImageButton;

  @Bindable
  protected String mLyricText;

  @Bindable
  protected Uri mImageUri;

  protected IncludeSongLyricInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText lyricEdit, LongImageView imagePreview, ImageView pickImageButton,
      ImageView removeImageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyricEdit = lyricEdit;
    this.imagePreview = imagePreview;
    this.pickImageButton = pickImageButton;
    this.removeImageButton = removeImageButton;
  }

  public abstract void setLyricText(@Nullable String lyricText);

  @Nullable
  public String getLyricText() {
    return mLyricText;
  }

  public abstract void setImageUri(@Nullable Uri imageUri);

  @Nullable
  public Uri getImageUri() {
    return mImageUri;
  }
}
