/*
 * Concrete binding for activity_search. One mapBindings pass over the root finds the root plus
 * eleven id-carrying views, and the constructor hands them to the base class. Pending work is
 * tracked in a dirty-flag field, and every access to it is guarded by synchronized blocks on this
 * instance. executeBindings writes nothing to the views: it only reads and clears the flags.
 * setData just stores the value and marks nothing dirty.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so R.id.search lands in slot 1 and R.id.upload in slot 11, which is why 12 slots
        // are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.search_like, 3);
        sViewsWithIds.put(R.id.recycler_like, 4);
        sViewsWithIds.put(R.id.search_remind, 5);
        sViewsWithIds.put(R.id.recycler_remind, 6);
        sViewsWithIds.put(R.id.search_result, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.recycler_result, 9);
        sViewsWithIds.put(R.id.tip, 10);
        sViewsWithIds.put(R.id.upload, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and places each view whose id appears in
        // sViewsWithIds into the slot given there. The private constructor then casts each slot to
        // its declared view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[4]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[6]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[9]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.flyco.tablayout.CommonTabLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Slot 0 is the root LinearLayout. Its layout tag is cleared, and the root is then tagged
        // with this binding so that a later bind on the same view finds this instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit before this runs. invalidateAll
        // replaces them with one bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to zero.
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
        // Only the data variable is accepted. Any other id returns false to tell the caller the
        // variable does not belong to this layout. A value for data that is not a SongTag throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.SongTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.SongTag Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base class, so no observable is registered and
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag set by another thread after this
        // point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
