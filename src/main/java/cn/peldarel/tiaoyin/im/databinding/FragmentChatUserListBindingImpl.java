/*
 * Holds the binding for a layout with one recycler view, whose only variable is a keyword string.
 * executeBindings writes nothing to the view, so each pass just clears the dirty bits that
 * hasPendingBindings reports.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;

public class FragmentChatUserListBindingImpl extends FragmentChatUserListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists;
     * the private constructor then replaces the value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a bound value here, so a rebind only has to clear the bits, which is
            // what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single full-rebind
            // bit before a rebind is requested.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than keyword returns false, which tells the caller the variable does not
        // belong to this layout.
        if (BR.keyword == variableId) {
            setKeyword((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setKeyword(@Nullable java.lang.String value) {
        this.mKeyword = value;
    }
    private FragmentChatUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[0]
            );
        // Clearing the tag left on the view during mapping keeps it from being matched as a
        // binding target again; setRootTag then tags the root with this binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
