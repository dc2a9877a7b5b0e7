/*
 * Binds a fragment layout whose root FrameLayout holds one CommonRecyclerView, and exposes that
 * list to callers without binding any variables. The public constructor maps the inflated views
 * into a two-slot array and passes it to the private constructor, which casts the slots and starts
 * a first rebind. invalidateAll, hasPendingBindings and executeBindings all work on one dirty-flag
 * field. Setting the flag requests a rebind, and the rebind only clears it, because no view here
 * takes a bound value.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.R;

public class InviteSongListFragmentBindingImpl extends InviteSongListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by its view id rather than by a binding tag, and is stored in slot 1
        // of the mapped array; slot 0 holds the root.
        sViewsWithIds.put(R.id.list, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public InviteSongListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root FrameLayout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InviteSongListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed here is the count of observed local fields; this layout declares no
        // variables to observe.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag once the root view has been located.
        this.frameLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass runs; here that pass only resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so any non-zero value means a rebind is
                // pending.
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
            // Nothing is bound in this layout, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: invalidateAll
    */
}
