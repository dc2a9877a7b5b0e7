/*
 * Puts a SongTag's name into a single text view. setData stores the tag, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits under
 * the lock and writes the name if either bit is set, so a null tag clears the text.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.SongTag;
import cn.peldarel.tiaoyin.gallery.BR;

public class ItemTagBindingImpl extends ItemTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tagNameView;

    public ItemTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 gives slot 0 to the root layout and slot 1 to the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagNameView = (TextView) bindings[1];
        this.tagNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single variable, 0x2 is the invalidate bit. Assigning it replaces any
                // pending data bit, and the 0x3 mask still catches it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted, and any other id returns false.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((SongTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable SongTag Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered with the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a setData made during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongTag songTag = mData;
        String dataTagName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null tag leaves the name null, so setText empties the view.
                if (songTag != null) {
                    // read data.tagName
                    dataTagName = songTag.getTagName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tagNameView, dataTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
