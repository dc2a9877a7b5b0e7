/*
 * Exposes a single view of a guide dialog layout as the root field, with no binding variables.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogHomeLiveGuideBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View root;

  protected DialogHomeLiveGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
