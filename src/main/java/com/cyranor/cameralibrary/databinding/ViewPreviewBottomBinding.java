/*
 * Holds final references to the five views of the preview bottom bar: the delete and preview
 * Buttons, the ShutterButton, the countdown TextView and the LinearLayout root. They are assigned
 * once in the constructor, after ViewDataBinding receives the binding component, root view and
 * local field count.
 */
package com.cyranor.cameralibrary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyranor.cameralibrary.widget.ShutterButton;

public abstract class ViewPreviewBottomBinding extends ViewDataBinding {

  @NonNull
  public final Button btnRecordDelete;

  @NonNull
  public final Button btnRecordPreview;

  @NonNull
  public final ShutterButton btnShutter;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCountdown;

  protected ViewPreviewBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecordDelete, Button btnRecordPreview, ShutterButton btnShutter,
      LinearLayout rootLayout, TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecordDelete = btnRecordDelete;
    this.btnRecordPreview = btnRecordPreview;
    this.btnShutter = btnShutter;
    this.rootLayout = rootLayout;
    this.tvCountdown = tvCountdown;
  }
}
