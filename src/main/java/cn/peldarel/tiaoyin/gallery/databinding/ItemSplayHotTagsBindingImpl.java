/*
 * Shows a SongTag's name in a text view and toggles a new-marker image from its bolNew field.
 * setData stores the tag, sets dirty bit 0x2 and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings clears the bits under the lock and, when either bit is set, rewrites both the
 * name and the marker.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.SongTag;
import cn.peldarel.tiaoyin.gallery.BR;

public class ItemSplayHotTagsBindingImpl extends ItemSplayHotTagsBinding  {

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
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tagNameView;
    @NonNull
    private final ImageView newIconView;

    public ItemSplayHotTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the three slots the private constructor reads: root, name view and
        // marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSplayHotTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagNameView = (TextView) bindings[1];
        this.tagNameView.setTag(null);
        this.newIconView = (ImageView) bindings[2];
        this.newIconView.setTag(null);
        setRootTag(root);
        // Schedules the first bind only after all three views are stored and the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, and 0x4 lies inside the 0x6 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts only BR.data and BR.status. A value of the wrong type fails its cast, and any other
     * id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((SongTag) variable);
        }
        else if (BR.status == variableId) {
            setStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable SongTag Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 together with the invalidate bit 0x4 makes up the 0x6 mask checked in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a setData during the
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongTag songTag = mData;
        String dataTagName = null;
        int boolDataBol = 0;
        int dataBol = 0;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null tag leaves the name null and bolNew at 0, so the text is cleared and the
                // marker hidden.
                if (songTag != null) {
                    // read data.tagName
                    dataTagName = songTag.getTagName();
                    // read data.bolNew
                    dataBol = songTag.getBolNew();
                }


                // read data.bolNew == 1
                boolean dataIsNew = (dataBol) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                    if(dataIsNew) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
                    // read data.bolNew == 1 ? VISIBLE : GONE
                    boolDataBol = ((dataIsNew) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Name and marker are written together. The marker is VISIBLE only for bolNew 1 and
            // GONE for 0 or any other value.
            TextViewBindingAdapter.setText(this.tagNameView, dataTagName);
            this.newIconView.setVisibility(boolDataBol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
