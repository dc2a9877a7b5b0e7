/*
 * Binds the store list screen, whose only data-bound part is the included common title. On a full
 * refresh it turns on the title's back and right options and sets its subtitle from the
 * expression_store string. Invalidation, pending checks, the lifecycle owner and execution are
 * passed on to the included title, and bit 0x1 is the only dirty flag.
 */
package cn.peldarel.tiaoyin.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.face.R;

public class ExpressListActivityBindingImpl extends ExpressListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes common_title into slot 1. list is found by id into slot 2,
        // and the container is slot 0 of the 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[]{"common_title"},
            new int[]{1},
            new int[]{cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding commonTitle;

    public ExpressListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExpressListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[2]
            );
        this.commonTitle = (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[1];
        setContainedBinding(this.commonTitle);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is set rather than or-ed, since a full refresh is this binding's only
                // kind of change.
                mDirtyFlags = 0x1L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared; every id gets true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String closeBuilderCommonTitleShowRightCommonTitleGetRootGetResourcesGetStringRString = null;

        // Only a full refresh gets here. The string is read from the root view's resources, so it
        // follows the current configuration.
        if ((dirtyFlags & 0x1L) != 0) {
            this.commonTitle.setIsShowBack(true);
            this.commonTitle.setIsShowRight(true);
            // read getRoot().getResources().getString(R.string.expression_store)
            closeBuilderCommonTitleShowRightCommonTitleGetRootGetResourcesGetStringRString = getRoot().getResources().getString(R.string.expression_store);
            this.commonTitle.setSubtitle(closeBuilderCommonTitleShowRightCommonTitleGetRootGetResourcesGetStringRString);
        }
            // Runs whatever the included title has pending, even when this binding's own flag was
            // clear.
            executeBindingsOn(commonTitle);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
