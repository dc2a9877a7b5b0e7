/*
 * Shows a download item's state as visibility and text on three child views and feeds the progress
 * value into the progress bar. Each setter stores its value, sets its bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * recomputes only the views whose inputs changed. Bit 0x1 is progress, 0x2 is state and 0x4 is a
 * full refresh, so after invalidateAll both masks 0x5 and 0x6 match.
 */
package cn.peldarel.tiaoyin.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.face.R;

import cn.peldarel.tiaoyin.face.BR;

public class DownloadItemViewBindingImpl extends DownloadItemViewBinding {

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
    private final android.widget.FrameLayout frameLayout;

    /**
     * mapBindings fills a 4-slot array from the view tree: slot 0 is the root FrameLayout, 1 is
     * removeText, 2 is statusText and 3 is progressBar.
     */
    public DownloadItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DownloadItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are no longer needed once the views are mapped, so they are cleared.
        // setRootTag then stores this binding on the root.
        this.removeText.setTag(null);
        this.progressBar.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 (all bits set) with only the full-refresh bit, which
                // drives both the progress branch and the state branch.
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
        if (BR.progress == variableId) {
            setProgress((Integer) variable);
        }
        else if (BR.state == variableId) {
            setState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.mProgress = Progress;
        // Locked because executeBindings reads and clears mDirtyFlags under the same lock, so a
        // change made during a binding pass is kept for the next pass instead of lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear: anything set after this point is picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progress = this.mProgress;
        java.lang.Integer state = this.mState;
        int progressValue = 0;
        boolean stateIsOne = false;
        boolean stateIsFour = false;
        java.lang.String statusString = null;
        int removeTextVisibility = 0;
        int progressBarVisibility = 0;
        int statusTextVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null progress into 0.
            progressValue = safeUnbox(progress);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null state unboxes to 0, so it behaves like any state below 1: removeText is
            // visible, and the status text and progress bar are hidden. Worked case: state 3
            // selects the remove string, hides removeText, shows progressBar and hides statusText.
            int stateValue = safeUnbox(state);
            stateIsOne = stateValue == 1;
            boolean stateBelowOne = stateValue < 1;
            stateIsFour = stateValue == 4;
            boolean stateIsThree = stateValue == 3;
            if((dirtyFlags & 0x6L) != 0) {
                if(stateIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateBelowOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateIsFour) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateIsThree) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // state == 1 ? @string/wait : @string/remove
            statusString = statusText.getResources().getString(stateIsOne ? R.string.wait : R.string.remove);
            // state < 1 ? View.VISIBLE : View.GONE
            removeTextVisibility = stateBelowOne ? 0 : 8;
            // state == 3 ? View.VISIBLE : View.GONE
            progressBarVisibility = stateIsThree ? 0 : 8;
        }
        // State 4 shows the status text with the remove string, since statusString picks wait only
        // for state 1.
        if ((dirtyFlags & 0x6L) != 0) {
            // the status text is shown for state 1 and state 4
            boolean statusTextShown = stateIsOne || stateIsFour;
            if(statusTextShown) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            statusTextVisibility = statusTextShown ? 0 : 8;
        }
        // Views are touched only when the state changed or a full refresh is pending, so a
        // progress-only change leaves the visibilities and text alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.removeText.setVisibility(removeTextVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            this.statusText.setVisibility(statusTextVisibility);
        }
        // Progress is applied after the visibility updates, and only on a progress change or a
        // full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setProgress(progressValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): state
        flag 2 (0x4L): null
        flag 3 (0x8L): state == 4 false
        flag 4 (0x10L): state == 4 true
        flag 5 (0x20L): state == 1 false
        flag 6 (0x40L): state == 1 true
        flag 7 (0x80L): state == 1 || state == 4 false
        flag 8 (0x100L): state == 1 || state == 4 true
        flag 9 (0x200L): state == 3 false
        flag 10 (0x400L): state == 3 true
        flag 11 (0x800L): state < 1 false
        flag 12 (0x1000L): state < 1 true
    flag mapping end*/
}
