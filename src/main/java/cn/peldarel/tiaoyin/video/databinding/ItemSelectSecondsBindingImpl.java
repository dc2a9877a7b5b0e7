/*
 * Binds one Duration item to a row of three views: a FrameLayout root, a CheckedTextView whose
 * checked state follows the item's select flag, and a TextView that shows the duration number
 * followed by the post_second string. setDuration (or setVariable with BR.data) stores the item
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then request a rebind.
 * executeBindings later takes and clears the bits under the object's lock, and it writes to the
 * views only when one of the two bits is set.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class ItemSelectSecondsBindingImpl extends ItemSelectSecondsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.CheckedTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSelectSecondsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped. Both lookup tables are null, so every slot is filled from a
        // tagged view in the layout and none by plain id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectSecondsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending 0x1 bit is replaced, which loses
                // nothing, because executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false. A value that is not a Duration
        // makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setDuration((cn.peldarel.tiaoyin.video.bean.Duration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDuration(@Nullable cn.peldarel.tiaoyin.video.bean.Duration Duration) {
        this.mDuration = Duration;
        synchronized(this) {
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
            // The flags are copied and zeroed inside the lock, so a setter called while binding
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dDurationandroidStringPostSecond = null;
        int dDurationDuration = 0;
        cn.peldarel.tiaoyin.video.bean.Duration Duration = mDuration;
        boolean dDurationIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, the defaults stay: the box is unchecked and the text starts
                // with "0". With a duration of 15, the text is "15" followed by the post_second
                // string.
                if (Duration != null) {
                    // read data.duration
                    dDurationDuration = Duration.getDuration();
                    // read data.isSelect
                    dDurationIsSelect = Duration.isSelect();
                }


                // read String.valueOf(data.duration)
                dDurationandroidStringPostSecond = java.lang.String.valueOf(dDurationDuration) + mboundView2.getResources().getString(R.string.post_second);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setChecked(dDurationIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dDurationandroidStringPostSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
