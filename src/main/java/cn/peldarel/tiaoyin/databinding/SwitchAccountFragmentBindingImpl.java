/*
 * Gives typed access to a root LinearLayout, a back button, a title and an account list. No
 * variables are bound: setVariable returns true for every id and stores nothing, and
 * executeBindings only clears the dirty flag. The constructor finds the views, then invalidates
 * once so that the first pass clears the flag.
 */
package cn.peldarel.tiaoyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.g.gysdk.R;

public class SwitchAccountFragmentBindingImpl extends SwitchAccountFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 holds the back button, slot 2 the title and slot 3 the list. The constructor
        // passes them as slots 1, 3, 2, matching the base parameter order backButton, accountList,
        // titleText.
        sViewsWithIds.put(2131296454, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131298058, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SwitchAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slot 0 for the root plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwitchAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; the next pass clears it, after which
        // hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
