/*
 * Connects the emoji layout's root, blank view and emoji panel found by mapBindings. The layout
 * has no expressions, so executeBindings only clears the dirty flags. The enabled variable is
 * stored through setVariable or setEnabled, but no view reads it. With zero observable slots,
 * onFieldChange never reports a change.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

public class LivePartyEmojiFragmentBindingImpl extends LivePartyEmojiFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // blank and emoji have ids but no expressions. Recording them puts them at slots 1 and 2,
        // which the constructor hands to the base class.
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.blank, 1);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.emoji, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LivePartyEmojiFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LivePartyEmojiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (cn.peldarel.tiaoyin.face.FaceToolLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit named null in the flag mapping below. It keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // Any other variable id returns false. A non-Boolean value fails the cast with
        // ClassCastException.
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setEnabled(@Nullable Boolean Enabled) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mEnabled = Enabled;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): null
    flag mapping end*/
}
