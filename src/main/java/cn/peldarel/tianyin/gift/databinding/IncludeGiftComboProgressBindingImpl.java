/*
 * Shows a combo count as text in an Android Data Binding layout. The count variable is written to
 * the TextView at slot 1. The progress bar, combo, arc layout and click view, found by id, are
 * passed to the base class and not changed here. setCount and invalidateAll set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits. The view map and tags must be in place before invalidateAll schedules the first
 * pass.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tianyin.gift.BR;

public class IncludeGiftComboProgressBindingImpl extends IncludeGiftComboProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views that have no binding expression, mapped to slots 2 to 5 of the bindings
        // array. Slots 0 and 1 are the root and the count text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tianyin.gift.R.id.progress, 2);
        sViewsWithIds.put(cn.peldarel.tianyin.gift.R.id.combo, 3);
        sViewsWithIds.put(cn.peldarel.tianyin.gift.R.id.arc_layout, 4);
        sViewsWithIds.put(cn.peldarel.tianyin.gift.R.id.click_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludeGiftComboProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, covering every index cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeGiftComboProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0), so onFieldChange has nothing to handle
        // and reports no change.
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.common.widget.arclayout.ArcLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag the layout put on this view; the root gets its own tag from
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces every expression to be recomputed, so it replaces any pending bits
                // instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value must be a non-null Integer: null fails when unboxed into setCount's int
        // parameter, and other types throw ClassCastException.
        if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.count are told first, then a pass is scheduled; the text changes only
        // when executeBindings runs, not within this call.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setCount arriving during
            // this pass sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.count;
        java.lang.String javaLangStringCount = null;
        // Mask 0x3 is true after either setCount or invalidateAll; for example, count 12 becomes
        // "12" in the TextView.
        if ((dirtyFlags & 0x3L) != 0) {
            // read String.valueOf(count)
            javaLangStringCount = java.lang.String.valueOf(count);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
