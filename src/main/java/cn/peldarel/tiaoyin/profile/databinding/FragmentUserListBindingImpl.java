/*
 * Concrete binding for fragment_user_list with one view, the recycler view at slot 0, and one
 * variable, titleValue. setVariable routes BR.titleValue to setTitleValue, which stores the string
 * in mTitleValue. executeBindings takes and clears the dirty flags and writes nothing to any view.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.profile.BR;

public class FragmentUserListBindingImpl extends FragmentUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, the single slot comes from the layout's own structure.
        sViewsWithIds = null;
    }

    public FragmentUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, which the private constructor casts to CommonRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a value that is not a String throws ClassCastException.
        if (BR.titleValue == variableId) {
            setTitleValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleValue(@Nullable String TitleValue) {
        // Stores the title without setting a dirty bit or requesting a rebind, so
        // hasPendingBindings does not change here.
        this.mTitleValue = TitleValue;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was built with a local field count of 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
