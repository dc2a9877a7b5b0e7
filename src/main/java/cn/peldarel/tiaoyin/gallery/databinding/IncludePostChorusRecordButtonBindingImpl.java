/*
 * Binds a StateViewModel to a record-button panel made of a status label, a hint text, a record
 * ImageButton, a circular progress bar, a stop FrameLayout and one more TextView. setViewModel
 * sets bit 0x1 and invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the view model's recording, idle, recorded,
 * enabled and bolInvite values plus the app configuration's superior-singer flag, and pushes
 * visibilities and the button drawable to the views. Higher bits are set only inside one pass, to
 * record which branch was taken and to decide which later reads are needed. No observable fields
 * are tracked, so changes inside the view model show up only after setViewModel or invalidateAll
 * is called again.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;


import cn.peldarel.tiaoyin.gallery.BR;

public class IncludePostChorusRecordButtonBindingImpl extends IncludePostChorusRecordButtonBinding  {

    /**
     * Both lookup tables are null because this layout has no included layouts and no views found
     * only by id; all seven views are located by their binding tags.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    /**
     * Root RelativeLayout at binding index 0; it is kept only so its tag can be cleared.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * TextView at binding index 6 whose visibility follows labelVisibility, so it becomes
     * INVISIBLE while recording or once recorded.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;

    public IncludePostChorusRecordButtonBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array indexed by each view's binding tag;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private IncludePostChorusRecordButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Tags are cleared after mapping so the layout's binding tags do not stay on the views.
        this.postLabel.setTag(null);
        this.hintText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recordButton.setTag(null);
        this.progressBar.setTag(null);
        this.stopLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes sure the first frame is bound even if setViewModel
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it is harmless because every gate in
                // executeBindings tests the mask 0x3, which covers both 0x1 and 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so only its own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable StateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is OR-ed in so that a pending full invalidate (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a concurrent setViewModel cannot switch
        // instances in the middle of the pass.
        cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel mViewModel = this.mViewModel;
        AppConf appConf = null;
        boolean viewModelRecording = false;
        android.graphics.drawable.Drawable recordButtonDrawable = null;
        int progressBarVisibility = 0;
        int frameLayoutVisibility = 0;
        boolean viewModelBolInvite1 = false;
        int hintTextVisibility = 0;
        boolean viewModelLabelHidden = false;
        boolean notSuperiorSinger = false;
        boolean hideStatusText = false;
        int labelVisibility = 0;
        int viewModelActiveVisibility = 0;
        int statusTextVisibility = 0;

        // Either dirty bit recomputes everything. With a null view model all reads keep their
        // defaults: recording is false and frameHidden is also false, so the stop layout is
        // VISIBLE while the progress bar is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelFrameHidden = false;
            int viewModelBolInvite = 0;
            boolean viewModelHintShown = false;

                if (mViewModel != null) {
                    // read viewModel.isRecording()
                    viewModelRecording = mViewModel.isRecording();
                    // read viewModel.!isRecording
                    viewModelFrameHidden = !mViewModel.isRecording();
                    // read viewModel.bolInvite
                    viewModelBolInvite = mViewModel.getBolInvite();
                    // read viewModel.isIdle
                    viewModelHintShown = mViewModel.isIdle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Of the branch bits set here, only 0x100 (not recording) is tested later, and it
                // gates the isRecorded read.
                if(viewModelRecording) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelFrameHidden) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHintShown) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModelRecording ? btn_common_stop : btn_common_record_selector
                recordButtonDrawable = viewModelRecording ? androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.btn_common_stop) : androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.btn_common_record_selector);
                // read viewModelRecording ? View.VISIBLE : View.GONE
                progressBarVisibility = viewModelRecording ? View.VISIBLE : View.GONE;
                // read viewModelFrameHidden ? View.GONE : View.VISIBLE
                frameLayoutVisibility = viewModelFrameHidden ? View.GONE : View.VISIBLE;
                // read viewModel.bolInvite == 1
                viewModelBolInvite1 = viewModelBolInvite == 1;
                // read viewModelHintShown ? View.VISIBLE : View.GONE
                hintTextVisibility = viewModelHintShown ? View.VISIBLE : View.GONE;
            // Bit 0x10000 (not invited) gates the configuration lookup below, because an invited
            // user hides the status text whatever the configuration says.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelBolInvite1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // isRecorded is read only when not recording, because recording already forces the label
        // hidden at the step below.
        if ((dirtyFlags & 0x100L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.isRecorded
                    viewModelLabelHidden = mViewModel.isRecorded();
                }
        }
        // A missing SysResumeData or AppConf counts as bolSuperiorSinger 0, so notSuperiorSinger
        // becomes true and the status text is hidden.
        if ((dirtyFlags & 0x10000L) != 0) {

                SysResumeData sysResumeData = app.session.SysDataManager.INSTANCE.getSysResumeData();
                if (sysResumeData != null) {
                    appConf = sysResumeData.getAppConf();
                }
                // read appConf.bolSuperiorSinger != 1
                notSuperiorSinger = (appConf != null ? appConf.getBolSuperiorSinger() : 0) != 1;
        }
        // The label is hidden when recording or already recorded. For example, recording false and
        // isRecorded true gives INVISIBLE, and only both false gives VISIBLE. INVISIBLE keeps the
        // label's layout space.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModelRecording) {
                    viewModelLabelHidden = true;
                }
                // invited users and non-superior singers never see the status text
                hideStatusText = viewModelBolInvite1 ? true : notSuperiorSinger;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLabelHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Bit 0x4 (status text not hidden) is the only case in which getEnabled has to be
            // read.
            if((dirtyFlags & 0x3L) != 0) {
                if(hideStatusText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read viewModelLabelHidden ? View.INVISIBLE : View.VISIBLE
                labelVisibility = viewModelLabelHidden ? View.INVISIBLE : View.VISIBLE;
        }
        // When hideStatusText is true this block is skipped and viewModelActiveVisibility stays 0
        // (VISIBLE), but the ternary below ignores it in that case.
        if ((dirtyFlags & 0x4L) != 0) {
            boolean viewModelActive = false;

                if (mViewModel != null) {
                    // read viewModel.getEnabled()
                    viewModelActive = mViewModel.getEnabled();
                }
            if((dirtyFlags & 0x4L) != 0) {
                if(viewModelActive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read viewModelActive ? View.VISIBLE : View.GONE
                viewModelActiveVisibility = viewModelActive ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Worked example: bolInvite 0, superior singer 1 and enabled true give VISIBLE;
                // the same with enabled false gives GONE; bolInvite 1 gives GONE whatever the
                // other values are.
                statusTextVisibility = hideStatusText ? View.GONE : viewModelActiveVisibility;
        }
        // Every input falls under mask 0x3, so all six views are updated together in each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.postLabel.setVisibility(statusTextVisibility);
            this.hintText.setVisibility(hintTextVisibility);
            this.mboundView6.setVisibility(labelVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordButton, recordButtonDrawable);
            this.progressBar.setVisibility(progressBarVisibility);
            this.stopLayout.setVisibility(frameLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
