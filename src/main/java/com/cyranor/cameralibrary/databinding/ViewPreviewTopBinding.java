/*
 * Holds final references to the beauty and switch buttons of the preview top bar, assigned once in
 * the constructor after ViewDataBinding receives the component, root and field count.
 */
package com.cyranor.cameralibrary.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPreviewTopBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBeauty;

  @NonNull
  public final Button btnSwitch;

  protected ViewPreviewTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBeauty, Button btnSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeauty = btnBeauty;
    this.btnSwitch = btnSwitch;
  }
}
