/*
 * Binds the preview bottom bar layout, which has no variables and observes no fields, so binding
 * is only the bookkeeping of one dirty bit. mapBindings fills a five-slot array, with the root
 * LinearLayout at slot 0 and the four views found by id at slots 1 to 4. The private constructor
 * casts them into the parent's fields.
 */
package com.cyranor.cameralibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyranor.cameralibrary.R;

public class ViewPreviewBottomBindingImpl extends ViewPreviewBottomBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // With no included layouts, only the id lookups below feed mapBindings.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_countdown, 1);
    sViewsWithIds.put(R.id.btn_shutter, 2);
    sViewsWithIds.put(R.id.btn_record_delete, 3);
    sViewsWithIds.put(R.id.btn_record_preview, 4);
  }

  public ViewPreviewBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewPreviewBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange has no cases; the
    // parent receives bindings[3] delete, [4] preview, [2] shutter, [0] root and [1] countdown.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (com.cyranor.cameralibrary.widget.ShutterButton) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the root's tag before setRootTag tags it as this binding's root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag; executeBindings resets it to zero without touching any view.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
