/*
 * Binds a layout with a LinearLayout root to its two child views and holds no variables, so a
 * rebind only clears the dirty flag. The public constructor lets mapBindings walk the view tree
 * into a three-slot array. The private constructor then casts those slots into the base class
 * fields and schedules the first pass.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;

public class PhoneUnbindTopBindingImpl extends PhoneUnbindTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  static {
    // Slot 0 is the root; the image and the description are found by id into slots 1 and 2, which
    // the private constructor reads back.
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.binded_des, 2);
  }

  public PhoneUnbindTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PhoneUnbindTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit stands for everything; any nonzero value makes hasPendingBindings report true
      // until executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to apply; clearing the flags is what ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
