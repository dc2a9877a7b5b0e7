/*
 * Handles a layout whose root is itself the result image, so no id table is needed. mapBindings
 * gets a null viewIds and one slot, and slot 0 goes to the base as resultImage. The constructor
 * clears that view's tag, tags the root, and sets bit 0x1. executeBindings only clears the flags,
 * and no data is bound.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMsgDmxResultBindingImpl extends ViewMsgDmxResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    private long dirtyFlags = -1L;

    public ViewMsgDmxResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }
    private ViewMsgDmxResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // resultImage is the base field that super has just set from slot 0, which is the root
        // view itself.
        this.resultImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // No view is changed; clearing the flags is all the pass does.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
