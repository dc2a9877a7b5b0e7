/*
 * Binds a Chord to a list item layout of six mapped views, writing the chord's text into its one
 * text view. Setters record which variable changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views the bits cover.
 * Construction maps the view tree into an array, keeps the views, then calls invalidateAll so the
 * first pass binds everything.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Chord;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class ItemChordBindingImpl extends ItemChordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each id to its slot in the mapped array. Slots 2 to 5 must match the casts in the
        // private constructor, while slots 0 and 1 are views that have no id entry here.
        sViewsWithIds.put(R.id.halo, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.shade, 4);
        sViewsWithIds.put(R.id.ripple, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemChordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (cn.peldarel.tiaoyin.common.widget.BBRippleView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag. It lies in the 0x6 mask tested in
                // executeBindings, so the text is rebound even when chord was never set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.chord == variableId) {
            setChord((Chord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
    }
    @Override
    public void setChord(@Nullable Chord Chord) {
        this.chord = Chord;
        synchronized(this) {
            // Marking bit 0x2 under the lock lets executeBindings see it. Since 0x2 & 0x6 is
            // non-zero, the next pass rewrites the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chordChord = null;
        cn.peldarel.tiaoyin.common.bean.Chord chord = this.chord;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null chord, chordChord stays null and the text view is given null text.
                if (chord != null) {
                    // read chord.chord
                    chordChord = chord.getChord();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chordChord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): chord
        flag 2 (0x4L): null
    flag mapping end*/
}
