/*
 * Drives the title bar from a mode number, a title string and a StateViewModel, and nests the
 * timer binding as a child. Setters record a dirty bit (0x2 mode, 0x4 title, 0x8 view model) and
 * request a rebind; invalidateAll sets 0x10 for everything and also invalidates the child.
 * executeBindings reads the view model's idle flag and record mode to pick which icons and the
 * timer are visible, sets the title text and timer time, then runs the child's pending bindings in
 * the same pass. The back button calls onBackPressed on the host activity.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

public class IncludeSingSameTitleBindingImpl extends IncludeSingSameTitleBinding implements
        OnClickListener.Listener {
    /**
     * The root (index 0) includes include_cantata_timer, whose binding is placed in slot 6 of the
     * seven-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0,
                new String[]{"include_cantata_timer"},
                new int[]{6},
                new int[]{R.layout.include_cantata_timer});
    }

    // views
    @NonNull
    private final TextView mTitleView;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mClickListener;

    /**
     * Slots: 0 title bar, 1 back button, 2 title text, 3 primary icon, 4 left icon, 5 secondary
     * icon, 6 timer binding.
     */
    public IncludeSingSameTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IncludeSingSameTitleBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable field, slot 0, which onFieldChange treats as the timer binding.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[3]
                , (IncludeCantataTimerBinding) bindings[6]
                , (ImageView) bindings[5]
        );
        this.mLeftIcon.setTag(null);
        this.mBackButton.setTag(null);
        this.mTitleBar.setTag(null);
        this.mTitleView = (TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mPrimaryIcon.setTag(null);
        // Registers the timer as a child binding of this one.
        setContainedBinding(this.mTimerBinding);
        this.mSecondaryIcon.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the full rebind; the child's own invalidateAll is needed as well,
            // because its flags are kept apart from these.
            mDirtyFlags = 0x10L;
        }
        mTimerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the timer child counts as pending for this binding.
        if (mTimerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.mode == variableId) {
            setMode((Integer) variable);
        } else if (BR.titleText == variableId) {
            setTitleText((String) variable);
        } else if (BR.stateViewModel == variableId) {
            setStateViewModel((StateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    @Override
    public void setStateViewModel(@Nullable StateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        // The timer binding gets the same lifecycle owner, so the child observes with the same
        // owner as this binding.
        mTimerBinding.setLifecycleOwner(LifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimer((IncludeCantataTimerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimer(IncludeCantataTimerBinding TimerBinding, int fieldId) {
        // Only a whole-object change of the timer (BR._all) sets bit 0x1 and returns true; other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so setters that run during this pass mark the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int mode = mMode;
        java.lang.String titleText = mTitleText;
        StateViewModel stateViewModel = mStateViewModel;
        int stateViewModelMode = 0;
        boolean stateViewModelIdle = false;
        boolean viewModelMode = false;
        boolean viewModelMode0 = false;
        boolean viewModelMode3 = false;
        boolean viewModelModeIdle = false;
        boolean viewModelMode0Idle = false;
        boolean viewModelMode3Idle = false;
        int viewVisibile = 0;
        int TimerBindingRootAndroidVisibilityViewGONEViewVISIBLE = 0;
        int viewModelMode3ViewVISIBLEViewGONE = 0;
        int mSecondaryIconAndroidVisibilityViewGONEViewVISIBLE = 0;

        // Mask 0x18 means a new view model (0x8) or a full rebind (0x10) recomputes all four icon
        // visibilities; a null view model leaves idle false, so all four become GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            if (stateViewModel != null) {
                // read stateViewModel.isIdle()
                stateViewModelIdle = stateViewModel.isIdle();
                // read stateViewModel.mode
                stateViewModelMode = stateViewModel.getRecordMode();
            }
            // As in the other branch blocks below, these bits are set only on the local copy and
            // are not tested again in this method.
            if ((dirtyFlags & 0x18L) != 0) {
                if (stateViewModelIdle) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read stateViewModel.isIdle() ? View.VISIBLE : View.GONE
            viewVisibile = ((stateViewModelIdle) ? (View.VISIBLE) : (View.GONE));


            // read stateViewModel.mode == 1
            viewModelMode = (stateViewModelMode) == (1);
            // read stateViewModel.mode == 0
            viewModelMode0 = (stateViewModelMode) == (0);
            // read stateViewModel.mode == 3
            viewModelMode3 = (stateViewModelMode) == (3);
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelMode) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelMode0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelMode3) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }


            // each mode-specific view is only shown while the view model is idle
            viewModelModeIdle = viewModelMode && stateViewModelIdle;
            viewModelMode3Idle = viewModelMode3 && stateViewModelIdle;
            viewModelMode0Idle = viewModelMode0 && stateViewModelIdle;
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelModeIdle) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelMode3Idle) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelMode0Idle) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            // Example: idle with record mode 0 shows the primary icon and the timer and hides the
            // left and secondary icons; mode 1 shows the secondary icon instead of the timer; mode
            // 3 shows the left icon; any other mode, such as 2, leaves only the primary icon; when
            // not idle all four are GONE.
            mSecondaryIconAndroidVisibilityViewGONEViewVISIBLE = ((viewModelModeIdle) ? (View.VISIBLE) : (View.GONE));
            viewModelMode3ViewVISIBLEViewGONE = ((viewModelMode3Idle) ? (View.VISIBLE) : (View.GONE));
            TimerBindingRootAndroidVisibilityViewGONEViewVISIBLE = ((viewModelMode0Idle) ? (View.VISIBLE) : (View.GONE));
        }


        if ((dirtyFlags & 0x18L) != 0) {

            this.mLeftIcon.setVisibility(viewModelMode3ViewVISIBLEViewGONE);
            // The primary icon depends only on idleness, not on the mode.
            this.mPrimaryIcon.setVisibility(viewVisibile);
            this.mTimerBinding.getRoot().setVisibility(TimerBindingRootAndroidVisibilityViewGONEViewVISIBLE);
            this.mSecondaryIcon.setVisibility(mSecondaryIconAndroidVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The back listener is attached only on a full rebind, after invalidateAll.
            this.mBackButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Title text is refreshed on a title change (0x4) or on a full rebind.
            TextViewBindingAdapter.setText(this.mTitleView, titleText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The timer receives this binding's mode variable, not the view model's record mode,
            // whenever mode changes (0x2) or on a full rebind.
            this.mTimerBinding.setTime(mode);
        }
        // Runs the child's pending bindings now, so the timer's views are updated in the same pass
        // as this layout.
        executeBindingsOn(mTimerBinding);
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // (Activity) getRoot().getContext()
        Activity getRootContextAndroidAppActivity = null;

        // The root view's context is cast to Activity, so this listener expects the layout to be
        // inflated with an Activity context; a null context skips the back action.
        getRootContextAndroidAppActivity = (Activity) (getRoot().getContext());

        if (getRootContextAndroidAppActivity != null) {
            getRootContextAndroidAppActivity.onBackPressed();
        }
    }
}
