/*
 * Drives the chorus-recording title bar. Three views are shown according to the record mode and
 * idle state of a StateViewModel, and the record state is forwarded to an included timer binding.
 * Setters store values, set dirty bits and request a rebind. executeBindings copies and clears the
 * bits under the lock and updates only what the flagged inputs affect. Bit 0x1 marks a
 * timer-binding change, 0x2 the record state, 0x4 the view model and 0x8 a full invalidation.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public class IncludeChorusRecordTitleBindingImpl extends IncludeChorusRecordTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The timer layout is included inside the view at index 1, and its binding lands in slot 4
        // of eleven.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_cantata_timer"},
            new int[] {4},
            new int[] {cn.peldarel.tiaoyin.gallery.R.layout.include_cantata_timer});
        // These six views are located by resource id and put into slots 5 to 10, so they can be
        // exposed without any bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.back1, 5);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.search, 6);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.record_more, 7);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.hot_view, 8);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.list_view, 9);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.more, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeChorusRecordTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeChorusRecordTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the timer binding, which arrives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.tiaoyin.gallery.databinding.IncludeCantataTimerBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.titleIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.timerBinding);
        this.bottomLayout.setTag(null);
        this.recordIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone meets both the 0xc and 0xa masks, so every visibility and the timer
                // time are rebound.
                mDirtyFlags = 0x8L;
        }
        timerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordState == variableId) {
            // Casting an Object to int unboxes an Integer, so a null value throws, and so does any
            // non-Integer value.
            setRecordState((int) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordState(int RecordState) {
        this.mRecordState = RecordState;
        synchronized(this) {
            // 0x2 is only in mask 0xa, so it updates the timer's time and no visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordState);
        super.requestRebind();
    }
    @Override
    public void setStateViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xc, so it recomputes all three visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerBinding((cn.peldarel.tiaoyin.gallery.databinding.IncludeCantataTimerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerBinding(cn.peldarel.tiaoyin.gallery.databinding.IncludeCantataTimerBinding TimerBinding, int fieldId) {
        // Only a whole-binding change (BR._all) is flagged; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by concurrent setters for the
            // next pass.
            mDirtyFlags = 0;
        }
        int recordState = mRecordState;
        StateViewModel stateViewModel = mStateViewModel;
        int stateViewModelRecordMode = 0;
        boolean recordModeOne = false;
        boolean recordModeZero = false;
        boolean recordModeThree = false;
        boolean stateViewModelIsIdle = false;
        int recordIconVisibility = 0;
        int titleIconVisibility = 0;
        int timerVisibility = 0;

        if ((dirtyFlags & 0xcL) != 0) {
                // A null view model leaves the mode at 0, but the isIdle read below is also
                // skipped, so every view hides.
                if (stateViewModel != null) {
                    // read stateViewModel.getRecordMode()
                    stateViewModelRecordMode = stateViewModel.getRecordMode();
                }

                // At most one of these three flags is true for any mode value.
                recordModeOne = stateViewModelRecordMode == 1;
                recordModeZero = stateViewModelRecordMode == 0;
                recordModeThree = stateViewModelRecordMode == 3;
            if((dirtyFlags & 0xcL) != 0) {
                if(recordModeOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(recordModeZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(recordModeThree) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x8820 unites the branch bits for mode 0, mode 3 and mode 1, so isIdle is queried only
        // in those modes. Mode 2, for example, skips the call and hides every view.
        if (((dirtyFlags & 0x8820L) != 0) && stateViewModel != null) {
                // read stateViewModel.isIdle()
                stateViewModelIsIdle = stateViewModel.isIdle();
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // each view is shown only while idle in its own record mode
                boolean recordModeOneIdle = recordModeOne ? stateViewModelIsIdle : false;
                boolean recordModeThreeIdle = recordModeThree ? stateViewModelIsIdle : false;
                boolean recordModeZeroIdle = recordModeZero ? stateViewModelIsIdle : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(recordModeOneIdle) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(recordModeThreeIdle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(recordModeZeroIdle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Example: mode 3 and idle shows the title icon and hides the timer and record
                // icon. Mode 3 and not idle hides all three.
                recordIconVisibility = ((recordModeOneIdle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                titleIconVisibility = ((recordModeThreeIdle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                timerVisibility = ((recordModeZeroIdle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleIcon.setVisibility(titleIconVisibility);
            // Hiding the timer's root does not stop its bindings; they still run at the end of
            // this method.
            this.timerBinding.getRoot().setVisibility(timerVisibility);
            this.recordIcon.setVisibility(recordIconVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The record state becomes the timer's time whenever it changes or everything is
            // invalidated.
            this.timerBinding.setTime(recordState);
        }
        // Always executes the timer's pending work, which is how a 0x1 change takes effect.
        executeBindingsOn(timerBinding);
    }
    /**
     * Starts with every bit set, so work reads as pending until the constructor's invalidateAll
     * sets 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
