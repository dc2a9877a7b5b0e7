/*
 * Exposes the one play image of a variable-free layout as a final field set at construction.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SplayPlayViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView playImage;

  protected SplayPlayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView playImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playImage = playImage;
  }
}
