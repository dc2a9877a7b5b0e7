/*
 * Shows or hides two overlay views on a cover row from one Boolean. setOverlayVisible stores the
 * value, sets dirty bit 0x1 under the lock and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the bits, unboxes the flag with null read as false,
 * and gives the two overlay views opposite visibilities.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.BR;

public class ItemCoverListBindingImpl extends ItemCoverListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The cover image is exposed only by id and lands in slot 3, after the root and the two
        // overlay views.
        sViewsWithIds.put(R.id.image_view, 3);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll resets it to 0x2 for the first full
     * bind.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.view.View mboundView1;
    @androidx.annotation.NonNull
    private final android.view.View mboundView2;

    public ItemCoverListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCoverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        // Only the overlayVisible id is handled. Other ids return false, and a value that is not a
        // Boolean fails the cast.
        if (BR.overlayVisible == variableId) {
            setOverlayVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverlayVisible(@Nullable java.lang.Boolean overlayVisible) {
        // The value is kept in the inherited flag field, which getFlag returns.
        this.flag = overlayVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.overlayVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView1AndroidVisibilityViewGONEViewVISIBLE = 0;
        int mboundView2AndroidVisibilityViewVISIBLEViewGONE = 0;
        boolean flagSafeUnbox = false;
        java.lang.Boolean flag = this.flag;

        // Runs on a flag change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(flag)
                flagSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x3L) != 0) {
                if(flagSafeUnbox) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(flag) ? View.GONE : View.VISIBLE
                mboundView1AndroidVisibilityViewGONEViewVISIBLE = ((flagSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read safeUnbox(flag) ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibilityViewVISIBLEViewGONE = ((flagSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two views always get opposite visibility. true hides mboundView1 and shows
        // mboundView2, while false or null shows mboundView1 and hides mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityViewVISIBLEViewGONE);
        }
    }
}
