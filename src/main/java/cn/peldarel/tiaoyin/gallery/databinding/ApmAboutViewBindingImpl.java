/*
 * Binds the apm_about_view layout, which declares no variables. Its one task is to attach a click
 * listener to the view in slot 1, and the click runs the hosting activity's back handling. The
 * constructor maps three slots, clears the binding tags, builds the listener and then invalidates.
 * The first executeBindings pass consumes bit 1 and sets the listener.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.gallery.R;

public class ApmAboutViewBindingImpl extends ApmAboutViewBinding implements cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img sits in slot 2 and is found by its id. The clickable view is the separate
        // mboundView1 in slot 1.
        sViewsWithIds.put(R.id.img, 2);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Only bit 0x1, meaning invalidate all, is ever set. The -1 holds until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ApmAboutViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ApmAboutViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 1, the only bit executeBindings tests.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidation during the pass starts
        // a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is fixed, so it is attached only when the invalidate-all bit is set.
        if ((dirtyFlags & 0x1L) != 0) {
            mboundView1.setOnClickListener(mCallback20);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs the back handling of the activity that owns the root view's context, whatever the
        // source id or view.
        if ((Activity) getRoot().getContext() != null) {
            ((Activity) getRoot().getContext()).onBackPressed();
        }
    }
}
