/*
 * Fills in the guide-song binding. It maps the inflated views into five slots, takes the card list
 * and next button from them, and keeps the included common title binding. It has no variables, so
 * its only work is one pass that sets the title: divider off, text color white, and the app name
 * as the title text. It then runs the title binding itself.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.gallery.R;

public class ActivityGuideSongBindingImpl extends ActivityGuideSongBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: slot 0 is the root, the FrameLayout at slot 1 includes common_title at slot
        // 2, and card_stack and next have ids only, at slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[]{"common_title"},
            new int[]{2},
            new int[]{R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_stack, 3);
        sViewsWithIds.put(R.id.next, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding mboundView11;
    private long mDirtyFlags = -1L;

    public ActivityGuideSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGuideSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[2];
        // Registers the title as contained in this binding, so the title's rebind requests go
        // through this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag and stands for a full rebind.
            mDirtyFlags = 1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the title binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        // The title values are constants, so they are applied only when the full-rebind bit is
        // set, as on the pass after construction. The title binding itself is executed on every
        // pass, so its own pending changes still get applied.
        if ((dirtyFlags & 0x1L) != 0) {

            this.mboundView11.setShowDiv(false);
            this.mboundView11.setTitleColor(getColorFromResource(getRoot(), R.color.white));
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.app_name));
        }
        executeBindingsOn(mboundView11);
    }
}
