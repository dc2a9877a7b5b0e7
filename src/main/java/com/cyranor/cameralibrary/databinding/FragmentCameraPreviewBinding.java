/*
 * Holds the view references for the camera preview fragment layout: the included top and bottom
 * bar bindings and an AspectFrameLayout. Every field is final and set once by the constructor,
 * after ViewDataBinding receives the binding component, root view and local field count.
 */
package com.cyranor.cameralibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.view.AspectFrameLayout;

public abstract class FragmentCameraPreviewBinding extends ViewDataBinding {

  @NonNull
  public final ViewPreviewBottomBinding bottomBinding;

  @NonNull
  public final AspectFrameLayout layoutAspect;

  @NonNull
  public final ViewPreviewTopBinding topBinding;

  protected FragmentCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPreviewBottomBinding bottomBinding, AspectFrameLayout layoutAspect,
      ViewPreviewTopBinding topBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBinding = bottomBinding;
    this.layoutAspect = layoutAspect;
    this.topBinding = topBinding;
  }
}
