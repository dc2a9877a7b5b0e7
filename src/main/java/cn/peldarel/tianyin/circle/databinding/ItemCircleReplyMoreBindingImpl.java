/*
 * Binds one MoreFloor object to a single TextView inside a FrameLayout root. The text shows the
 * floor's content and is visible only when hasMore is true; otherwise it is set to GONE.
 * setMoreFloor, or setVariable, stores the object, marks bit 0x1 in mDirtyFlags and asks for a
 * rebind, while invalidateAll marks bit 0x2. executeBindings later takes and clears those bits
 * under the object lock and pushes the values to the view when either bit is set. The constructor
 * ends with invalidateAll, so a first pass runs even before any MoreFloor is set, and that pass
 * sets the text view to GONE.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.MoreFloor;

import cn.peldarel.tianyin.circle.BR;

public class ItemCircleReplyMoreBindingImpl extends ItemCircleReplyMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout containerLayout;

    public ItemCircleReplyMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 2 view slots: slot 0 is the FrameLayout
        // root and slot 1 is the TextView handed to the base class as moreText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCircleReplyMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        // The tags on both views are cleared once the views have been placed in the bindings
        // array.
        this.containerLayout.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, including the all-ones
                // start value, with the single bit 0x2, which matches the 0x3 mask in
                // executeBindings.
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
        // Only the id BR.data is accepted. The value is cast to MoreFloor, so another object type
        // under that id throws ClassCastException, and any other id returns false with nothing
        // changed.
        if (BR.data == variableId) {
            setMoreFloor((MoreFloor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreFloor(@Nullable MoreFloor moreFloor) {
        super.moreFloor = moreFloor;
        synchronized(this) {
            // Bit 0x1 marks the floor as changed; under the 0x3 mask it triggers a rebind of both
            // the text and the visibility, just as bit 0x2 does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // here; only a new setMoreFloor call causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock means a setter that runs during the
            // rest of this pass sets fresh bits, and those are applied on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moreFloorContent = null;
        boolean moreFloorHasMore = false;
        int moreFloorHasMoreViewVISIBLEViewGONE = 0;
        MoreFloor moreFloor = super.moreFloor;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null floor the content stays null and hasMore stays false, so the text
                // view is set to GONE.
                if (moreFloor != null) {
                    // read moreFloor.content
                    moreFloorContent = moreFloor.getContent();
                    // read moreFloor.hasMore
                    moreFloorHasMore = moreFloor.getHasMore();
                }
            // The 0x8 and 0x4 bits are ORed only into the local copy of the flags and never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(moreFloorHasMore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read moreFloor.hasMore ? View.VISIBLE : View.GONE
                moreFloorHasMoreViewVISIBLEViewGONE = ((moreFloorHasMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: content "abc" with hasMore true gives VISIBLE and the text "abc"; with
            // hasMore false the view is GONE, but the content is still written to it.
            this.moreText.setVisibility(moreFloorHasMoreViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, moreFloorContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreFloor
        flag 1 (0x2L): null
        flag 2 (0x4L): moreFloor.hasMore ? View.VISIBLE : View.GONE
        flag 3 (0x8L): moreFloor.hasMore ? View.VISIBLE : View.GONE
    flag mapping end*/
}
