/*
 * Binds a MoreFloor to the "more" text row. setMoreFloor records bit 0x1 and requests a rebind.
 * executeBindings then shows the floor's content in moreText when hasMore is true and hides the
 * view otherwise. invalidateAll uses bit 0x2, and either bit refreshes the row.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.MoreFloor;

import cn.peldarel.tiaoyin.circle.BR;

public class ItemCircleReplyMoreBindingImpl extends ItemCircleReplyMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new MoreFloor and 0x2 a full invalidate; the constructor's invalidateAll
     * replaces the -1 start value with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCircleReplyMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and moreText at 1. The id map is null because no
        // view has an id without an expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCircleReplyMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // The layout's item variable is the only one accepted; any other id returns false and
        // changes nothing.
        if (BR.item == variableId) {
            setMoreFloor((MoreFloor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMoreFloor(@Nullable MoreFloor MoreFloor) {
        this.moreFloor = MoreFloor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps a setMoreFloor that runs during the
        // bind for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreFloor moreFloor = this.moreFloor;
        java.lang.String moreFloorContent = null;
        int moreFloorHasMore0GoneMoreFloorHasMore1Visible = 0;
        boolean moreFloorHasMore = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null MoreFloor leaves the content null and hasMore false, so moreText gets
                // null text and visibility 8 (GONE); when hasMore is true it gets 0 (VISIBLE).
                if (moreFloor != null) {
                    // read moreFloor.hasMore
                    moreFloorHasMore = moreFloor.getHasMore();
                    // read moreFloor.content
                    moreFloorContent = moreFloor.getContent();
                }


                // read moreFloor.hasMore ? View.VISIBLE : View.GONE
            moreFloorHasMore0GoneMoreFloorHasMore1Visible = (moreFloorHasMore) ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read setText((moreText), (moreFloorContent))
            TextViewBindingAdapter.setText(this.moreText, moreFloorContent);
                // read setVisibility((moreText), (moreFloorHasMore0GoneMoreFloorHasMore1Visible))
            this.moreText.setVisibility(moreFloorHasMore0GoneMoreFloorHasMore1Visible);
        }
    }
}
