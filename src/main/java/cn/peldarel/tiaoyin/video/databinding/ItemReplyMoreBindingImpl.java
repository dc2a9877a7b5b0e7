/*
 * Binds a MoreFloor to the moreFloor text. setData stores the value, sets bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the
 * bits under the lock, reads content and hasMore, and sets the text and the visibility. The class
 * has no listeners and observes no fields.
 */
package cn.peldarel.tiaoyin.video.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.video.BR;

public class ItemReplyMoreBindingImpl extends ItemReplyMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes and no id-only views. The bindings array has 2 slots: the root
        // FrameLayout at 0 and moreFloor at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemReplyMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReplyMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreFloor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the initial all-ones value, so the next pass is a full
                // refresh.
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
        // Only BR.data is accepted, and a value of another type throws ClassCastException.
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.MoreFloor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.MoreFloor Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, and notifyPropertyChanged tells observers that the data
            // property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
            // Copying and clearing in one locked step means a setData arriving during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        int dataHasMoreVISIBLEDataHasMoreGONE = 0;
        cn.peldarel.tiaoyin.common.bean.MoreFloor data = mData;
        boolean dataHasMore = false;
        java.lang.String dataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null data, content stays null and hasMore false, so the text is set to null
                // and the view is GONE.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.hasMore
                    dataHasMore = data.getHasMore();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // Records the chosen branch on the local copy only: 0x8 for hasMore, 0x4
                    // otherwise.
                    if (dataHasMore) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read data.hasMore ? View.VISIBLE : View.GONE
                dataHasMoreVISIBLEDataHasMoreGONE = ((dataHasMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The text is written even when hasMore false hides the view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreFloor, dataContent);
            this.moreFloor.setVisibility(dataHasMoreVISIBLEDataHasMoreGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
