/*
 * Binds an invite flag and a StateViewModel to the new record button panel: record/stop button,
 * progress bar, segment container, tab layout and hint text. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings copies and clears those bits, then evaluates its conditions in
 * stages, setting helper bits in the local copy so later stages read only the values they need.
 * The hint text combines both variables with the app config read from SysDataManager; the other
 * four views depend on the state alone.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.session.SysDataManager;

import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class IncludeSongRecordNewButtonBindingImpl extends IncludeSongRecordNewButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id input is located by its id into slot 6, the slot passed on as
        // secondText.
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.input, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // property dirty flags
    private long mDirtyFlags = -1L;

    public IncludeSongRecordNewButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeSongRecordNewButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (cn.peldarel.tiaoyin.common.widget.CenterTextTabLayout) bindings[5]
            );
        this.hintText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordButton.setTag(null);
        this.progressBar.setTag(null);
        this.segmentContainer.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with inviteFlag false and a null state until the setters are called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.inviteFlag == variableId) {
            // The value is unboxed, so a null inviteFlag throws NullPointerException; unknown ids
            // return false.
            setInviteFlag((Boolean) variable);
        }
        else if (BR.state == variableId) {
            setState((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteFlag(boolean InviteFlag) {
        this.mInviteFlag = InviteFlag;
        synchronized(this) {
            // Bit 0x1 reaches only the hint text; the button, bar, container and tabs wait for 0x2
            // or 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inviteFlag);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 recomputes every view; the hint text also depends on the state through
            // isIdle and getBolInvite.
            mDirtyFlags |= 0x2L;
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
        boolean inviteFlag = mInviteFlag;
        cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel state = mState;
        AppConf appConf = null;
        boolean stateIsRecording = false;
        boolean stateIsRecorded = false;
        boolean stateIsCountingDown = false;
        boolean stateIsIdle = false;
        boolean invited = false;
        boolean notSuperiorSinger = false;
        boolean hideHintText = false;
        Drawable recordButtonDrawable = null;
        int progressBarVisibility = 0;
        int segmentContainerVisibility = 0;
        int tabLayoutVisibility = 0;
        int idleHintVisibility = 0;
        int hintTextVisibility = 0;

        // Records whether the invite flag is off (0x8) or on (0x10) for the invite check below.
        if ((dirtyFlags & 0x7L) != 0) {
                if(inviteFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // A null state counts as neither recording nor recorded.
        if ((dirtyFlags & 0x6L) != 0) {

                if (state != null) {
                    stateIsRecording = state.isRecording();
                    stateIsRecorded = state.isRecorded();
                }


                // 0x200 marks not recording; only then is isCountingDown read below.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stateIsRecording) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stateIsRecorded) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // Recording shows the stop drawable and the progress bar; once recorded, the
                // segment container goes GONE.
                recordButtonDrawable = AppCompatResources.getDrawable(recordButton.getContext(), stateIsRecording ? R.drawable.btn_common_stop : R.drawable.btn_common_record_selector);
                progressBarVisibility = stateIsRecording ? View.VISIBLE : View.GONE;
                segmentContainerVisibility = stateIsRecorded ? View.GONE : View.VISIBLE;
        }
        // Either bit can be set without the other: a pure invite-flag change sets 0x8 but not
        // 0x200.
        if ((dirtyFlags & 0x208L) != 0) {
                // counting down only matters while not recording
                if ((dirtyFlags & 0x200L) != 0 && state != null) {
                    stateIsCountingDown = state.isCountingDown();
                }
                // the state's own invite only matters when the invite flag is off
                if ((dirtyFlags & 0x8L) != 0 && (state != null ? state.getBolInvite() : 0) == 1) {
                    invited = true;
                }
        }
        // invited is true if the flag is on or, with the flag off, if the state reports
        // getBolInvite() == 1; 0x80 marks not invited.
        if ((dirtyFlags & 0x7L) != 0) {
                if (inviteFlag) {
                    invited = true;
                }
                if(invited) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        else {
                invited = false;
        }
        // The tabs go INVISIBLE and keep their space while recording or counting down; for
        // example, idle but counting down still hides them.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean recordingOrCountingDown = stateIsRecording || stateIsCountingDown;
                if(recordingOrCountingDown) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                tabLayoutVisibility = recordingOrCountingDown ? View.INVISIBLE : View.VISIBLE;
        }
        // The app config is read only when not invited; a missing data or config object gives 0,
        // so the user counts as not a superior singer.
        if ((dirtyFlags & 0x80L) != 0) {
                // Read from the shared singleton on each such pass; changes there are not observed
                // and appear only on the next rebind.
                SysResumeData data = SysDataManager.INSTANCE.getSysResumeData();
                if (data != null) {
                    appConf = data.getAppConf();
                }
                notSuperiorSinger = (appConf != null ? appConf.getBolSuperiorSinger() : 0) != 1;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The hint is hidden when invited or when bolSuperiorSinger is not 1; 0x20000
                // marks that it may show.
                hideHintText = invited || notSuperiorSinger;
                if(hideHintText) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        }
        // isIdle is read only when the hint may show.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (state != null) {
                    stateIsIdle = state.isIdle();
                }
                if(stateIsIdle) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                idleHintVisibility = stateIsIdle ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: flag off, getBolInvite() 0, bolSuperiorSinger 1 and idle gives VISIBLE;
                // the same values while recording give GONE.
                hintTextVisibility = hideHintText ? View.GONE : idleHintVisibility;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.hintText.setVisibility(hintTextVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.recordButton, recordButtonDrawable);
            this.progressBar.setVisibility(progressBarVisibility);
            this.segmentContainer.setVisibility(segmentContainerVisibility);
            this.tabLayout.setVisibility(tabLayoutVisibility);
        }
    }
}
