/*
 * Binds the PK invite dialog. It maps the root and four id-bearing views into a slot array, passes
 * the typed views to the superclass, and accepts a ZpkList through BR.item. No view expression
 * reads that list, so a bind pass only clears the dirty flags.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.live.R;

public class PkInviteDialogLayoutBindingImpl extends PkInviteDialogLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewIds;
  static {
    // Slots 1 to 4 hold the views with these ids; slot 0 is the root.
    sViewIds = new android.util.SparseIntArray();
    sViewIds.put(R.id.btn_fastpk, 1);
    sViewIds.put(R.id.pk_time, 2);
    sViewIds.put(R.id.list, 3);
    sViewIds.put(R.id.cancel, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public PkInviteDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
  }
  private PkInviteDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not in slot order: 1, 4, 3, then 2.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; the flag mapping below reserves 0x1 for zpkList.
        mDirtyFlags = 0x2L;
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
      // A value that is not a ZpkList throws ClassCastException; any other id returns false.
      if (BR.item == variableId) {
        setZpkList((cn.peldarel.tiaoyin.common.bean.live.ZpkList) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setZpkList(@Nullable cn.peldarel.tiaoyin.common.bean.live.ZpkList zpkList) {
    // Only the field changes; hasPendingBindings is unaffected and no rebind is requested.
    this.zpkList = zpkList;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clears pending flags under the lock; there are no views to update.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): zpkList
      flag 1 (0x2L): null
    flag mapping end*/
}
