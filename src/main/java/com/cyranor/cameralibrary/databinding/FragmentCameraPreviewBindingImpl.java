/*
 * Binds the camera preview layout. At construction, mapBindings walks the root view into a
 * four-slot array: slot 0 is the root FrameLayout, slots 1 and 2 are the included top and bottom
 * bindings, and slot 3 is the aspect layout. Both included bindings are registered as contained
 * bindings, so invalidation, the lifecycle owner and pending-binding checks are passed on to them.
 * mDirtyFlags holds one bit per included binding plus one full-rebind bit, and executeBindings
 * clears it and then runs the children. The layout has no variables, so setVariable stores
 * nothing.
 */
package com.cyranor.cameralibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyranor.cameralibrary.R;

import com.cyranor.cameralibrary.BR;

public class FragmentCameraPreviewBindingImpl extends FragmentCameraPreviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The size of four matches the array size passed to mapBindings; setIncludes hangs both
    // included layouts off slot 0, the root, at indices 1 and 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"view_preview_top", "view_preview_bottom"},
        new int[] {1, 2},
        new int[] {R.layout.view_preview_top,
            R.layout.view_preview_bottom});
    sViewsWithIds = new android.util.SparseIntArray();
    // The aspect layout has an id but no expressions, so it is found by id and placed in slot 3.
    sViewsWithIds.put(R.id.layout_aspect, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mFrameRoot;

  public FragmentCameraPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the view array that the private constructor casts into typed fields; the
    // 4 must be the highest index used plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCameraPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count, one per included binding, matching ids 0 and 1 in
    // onFieldChange; bindings[2] is bottom, bindings[3] the aspect layout, bindings[1] top.
    super(bindingComponent, root, 2
        , (com.cyranor.cameralibrary.databinding.ViewPreviewBottomBinding) bindings[2]
        , (cn.peldarel.tiaoyin.common.view.AspectFrameLayout) bindings[3]
        , (com.cyranor.cameralibrary.databinding.ViewPreviewTopBinding) bindings[1]
        );
    setContainedBinding(this.bottomBinding);
    this.mFrameRoot = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then tags the root so this binding can be found
    // from the view.
    this.mFrameRoot.setTag(null);
    setContainedBinding(this.topBinding);
    setRootTag(root);
    // Requests a first full rebind so the initial pass runs the children's bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4L instead of OR-ing drops the per-child bits, because both children are
        // invalidated directly on the next lines.
        mDirtyFlags = 0x4L;
    }
    topBinding.invalidateAll();
    bottomBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child counts as pending here, even when this binding's own flags are
    // zero.
    if (topBinding.hasPendingBindings()) {
        return true;
    }
    if (bottomBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topBinding.setLifecycleOwner(lifecycleOwner);
    bottomBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the order in which the included bindings were assigned: 0 is bottom and 1
    // is top; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomBinding((com.cyranor.cameralibrary.databinding.ViewPreviewBottomBinding) object, fieldId);
      case 1 :
        return onChangeTopBinding((com.cyranor.cameralibrary.databinding.ViewPreviewTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomBinding(com.cyranor.cameralibrary.databinding.ViewPreviewBottomBinding BottomBinding, int fieldId) {
    // Only a whole-object change (BR._all) marks the child dirty; specific property ids return
    // false and trigger no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTopBinding(com.cyranor.cameralibrary.databinding.ViewPreviewTopBinding TopBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the children run, so a change arriving during the
      // pass sets a fresh bit for the next one.
      mDirtyFlags = 0;
    }
    // Top runs before bottom; with no expressions of its own, running the children is all this
    // pass does.
    executeBindingsOn(topBinding);
    executeBindingsOn(bottomBinding);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomBinding
      flag 1 (0x2L): topBinding
      flag 2 (0x4L): null
    flag mapping end*/
}
