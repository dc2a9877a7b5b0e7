/*
 * Fills the visibility picker from two variables: the content of whoCanSee goes into the text
 * view, and the recording state decides whether the whole container is shown. Each setter stores
 * its value, sets its own dirty bit and requests a rebind; executeBindings then takes and clears
 * the bits and updates only the views whose bits are set. Neither variable is observed, so later
 * changes inside a WhoCanSee object reach the view only when a setter or invalidateAll runs again.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;
import cn.peldarel.tiaoyin.gallery.BR;

/**
 * Dirty bit 0x1 means whoCanSee was set, 0x2 a full rebind and 0x4 state was set.
 */
public class IncludeSelectPubBindingImpl extends IncludeSelectPubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mContainerLayout;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * mapBindings yields two slots: 0 the FrameLayout container, 1 the content text.
     */
    public IncludeSelectPubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncludeSelectPubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Zero observable fields means neither variable is registered for change notifications,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        this.mContainerLayout = (android.widget.FrameLayout) bindings[0];
        this.mContainerLayout.setTag(null);
        this.mContentText.setTag(null);
        setRootTag(root);
        // The initial full rebind fills both the text and the container visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside both masks used by executeBindings (0x3 and 0x6), so a full
                // rebind refreshes the text and the visibility.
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
        if (BR.whoCanSee == variableId) {
            setWhoCanSee((WhoCanSee) variable);
        }
        else if (BR.state == variableId) {
            setState((cn.peldarel.tiaoyin.common.record.RecordState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhoCanSee(@Nullable WhoCanSee whoCanSee) {
        this.mWhoCanSee = whoCanSee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whoCanSee);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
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
            mDirtyFlags = 0;
        }
        java.lang.String whoCanSeeContent = null;
        cn.peldarel.tiaoyin.common.bean.song.WhoCanSee whoCanSee = mWhoCanSee;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null whoCanSee sets the text to null.
                if (whoCanSee != null) {
                    // read whoCanSee.content
                    whoCanSeeContent = whoCanSee.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentText, whoCanSeeContent);
        }
        // Example: setState(RECORDING) sets only 0x4, so only this block runs and the container is
        // hidden; any state other than COUNTDOWN or RECORDING, including null, shows it.
        if ((dirtyFlags & 0x6L) != 0) {
            cn.peldarel.tiaoyin.common.record.RecordState state = mState;
            boolean busy = state == cn.peldarel.tiaoyin.common.record.RecordState.COUNTDOWN
                    || state == cn.peldarel.tiaoyin.common.record.RecordState.RECORDING;
            this.mContainerLayout.setVisibility(busy ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
}
