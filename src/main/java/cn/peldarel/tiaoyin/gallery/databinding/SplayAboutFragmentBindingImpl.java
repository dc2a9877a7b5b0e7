/*
 * Binds the about fragment layout. mapBindings locates a RelativeLayout root, an included common
 * title, an image and an upload button, and the constructor stores them in the parent fields.
 * There are no variables. The only binding work is a title setup on full invalidation, after which
 * the title's own bindings are run.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class SplayAboutFragmentBindingImpl extends SplayAboutFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the common_title layout from the common module is included under the root
        // (slot 0) at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"common_title"},
                new int[]{1},
                new int[]{cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // The view with id upload goes to slot 2 and becomes closeButton; image goes to slot 3.
        sViewsWithIds.put(R.id.upload, 2);
        sViewsWithIds.put(R.id.image, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags;

    public SplayAboutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SplayAboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the title binding, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (CommonTitleBinding) bindings[1]
                , (ImageButton) bindings[2]
        );
        // Set to all bits, then replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a BR._all change of the title sets bit 1 and returns true so a rebind is scheduled; a
     * specific property change returns false.
     */
    private boolean onTitleChanged(CommonTitleBinding viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is the full-invalidation bit that triggers the title setup; the title binding is
     * invalidated as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((CommonTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * No variables exist in this binding; every id returns true and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Shows the back control and sets the subtitle from the upload string, only on full
        // invalidation.
        if ((2 & dirtyFlags) != 0) {
            this.titleBinding.setIsShowBack(true);
            titleBinding.setSubtitle(getRoot().getResources().getString(R.string.upload));
        }
        // Runs the title's pending bindings after its values are set, so they apply in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }
}
