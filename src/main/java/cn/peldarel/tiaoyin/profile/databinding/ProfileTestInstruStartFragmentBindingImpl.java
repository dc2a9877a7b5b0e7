/*
 * Drives a recording-test screen from three bound variables (record state, loading flag and view
 * model) plus the view model's paper-info LiveData. Each setter sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits, recomputes drawables,
 * strings and visibilities only for the groups whose bits are set, and pushes the results into the
 * views. All three click callbacks go through one dispatcher, _internalCallbackOnClick, which
 * routes by numeric source id to back navigation or to a view-model action. The constructor must
 * create the callbacks before invalidateAll, so that the first pass can attach the listeners.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.data.PaperInfo;
import cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.BR;

public class ProfileTestInstruStartFragmentBindingImpl extends ProfileTestInstruStartFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry no binding expressions but still get fixed slots, 10 to 13, in the
        // bindings array, so the base class can reach them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyric_layout, 10);
        sViewsWithIds.put(R.id.chords_text_view, 11);
        sViewsWithIds.put(R.id.chords_view, 12);
        sViewsWithIds.put(R.id.record_view, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This view holds slot 5 and has no public field in the base class; executeBindings sets its
     * remind text and its visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Each callback wraps this object with a source id (mCallback19 gets 1, mCallback20 gets 2,
     * mCallback21 gets 3), and a click calls _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ProfileTestInstruStartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated hierarchy once and returns 14 slots: the tagged bound views in slots
        // 0 to 9 and the id-only views from sViewsWithIds in slots 10 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileTestInstruStartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which holds the paper-info
        // LiveData that onFieldChange and updateLiveDataRegistration refer to.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView) bindings[11]
            , (cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate the bound views while mapping, so they are reset to
        // null here; setRootTag then links the root back to this binding.
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.timeText.setTag(null);
        this.hintText.setTag(null);
        this.statusText.setTag(null);
        this.recordButton.setTag(null);
        this.progressBar.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll because the first executeBindings
        // installs them under the 0x10 bit.
        mCallback20 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the everything bit, and every group mask tested in executeBindings
                // (0x12, 0x14, 0x19, 0x10) includes it, so a full invalidate recomputes every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unknown id changes nothing and returns false, so the caller can tell that the
            // variable does not belong to this layout.
            if (BR.recordState == variableId) {
                setRecordState((cn.peldarel.tiaoyin.common.record.RecordState) variable);
            }
            else if (BR.loading == variableId) {
                setLoading((java.lang.Boolean) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRecordState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState RecordState) {
        // The value is stored first, then bit 0x2 marks the record-state group, so only the views
        // in that group are recomputed on the next pass.
        this.mRecordState = RecordState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordState);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel ViewModel) {
        // Bit 0x8 falls under mask 0x19, so a new view model re-registers the paper-info observer
        // and refreshes the title text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the paper-info LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePaperInfo((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.profile.data.PaperInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaperInfo(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.profile.data.PaperInfo> PaperInfo, int fieldId) {
        // Only a whole-object change (BR._all), which is how LiveData value updates are delivered,
        // sets bit 0x1; returning true lets the base class schedule a rebind.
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
            // The flags are copied and cleared inside one lock, so a setter called during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordState recordState = mRecordState;
        Drawable recordButtonDrawable = null;
        String remindText = null;
        int recordStateRecordedViewVISIBLEViewGONE = 0;
        int recordStateRecordedViewINVISIBLEViewVISIBLE = 0;
        int recordStateRecordedViewGONEViewVISIBLE = 0;
        int recordStateRecordingViewVISIBLEViewGONE = 0;
        java.lang.Boolean loading = mLoading;
        java.lang.String countTextAndroidStringPause = null;
        android.graphics.drawable.Drawable countTextAndroidStringAudition = null;
        java.lang.Boolean loadingJavaLangBooleanFalseLoading = false;
        TestInstruViewModel viewModel = mViewModel;
        LiveData<PaperInfo> viewModelPaperInfo = null;
        PaperInfo paperInfo = null;
        java.lang.String paperInfoTitle1 = null;

        // Mask 0x12 means the record state changed or a full invalidate happened. RECORDING gives
        // the stop drawable, the stop remind text and a visible progress bar. RECORDED makes
        // titleText, timeText and statusText visible and hides the record button. Any other state,
        // including null, takes the opposite choice for each view.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean recordStateRecording = recordState == RecordState.RECORDING;
            boolean recordStateRecorded = recordState == RecordState.RECORDED;
            if((dirtyFlags & 0x12L) != 0) {
                if(recordStateRecording) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(recordStateRecorded) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }

                // Only RECORDING swaps the record button to the stop drawable; every other state,
                // RECORDED included, keeps the selector drawable.
                recordButtonDrawable = AppCompatResources.getDrawable(recordButton.getContext(), recordStateRecording ? R.drawable.btn_common_stop : R.drawable.btn_common_record_selector);
                recordStateRecordingViewVISIBLEViewGONE = recordStateRecording ? View.VISIBLE : View.GONE;
                remindText = recordStateRecording ? mboundView5.getResources().getString(R.string.stop_voice_remind) : mboundView5.getResources().getString(R.string.record_voice_remind);
                recordStateRecordedViewINVISIBLEViewVISIBLE = recordStateRecorded ? View.INVISIBLE : View.VISIBLE;
                recordStateRecordedViewVISIBLEViewGONE = recordStateRecorded ? View.VISIBLE : View.GONE;
                recordStateRecordedViewGONEViewVISIBLE = recordStateRecorded ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // A null loading value keeps the default false, so timeText shows the audition
                // string and icon_cs_st until loading is set.
                if (loading != null) {
                    loadingJavaLangBooleanFalseLoading = loading.booleanValue();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(loadingJavaLangBooleanFalseLoading) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }

                countTextAndroidStringAudition = androidx.appcompat.content.res.AppCompatResources.getDrawable(timeText.getContext(), loadingJavaLangBooleanFalseLoading ? R.drawable.icon_cs_zt : R.drawable.icon_cs_st);
                countTextAndroidStringPause = loadingJavaLangBooleanFalseLoading ? timeText.getResources().getString(R.string.pause) : timeText.getResources().getString(R.string.audition);
        }
        // Mask 0x19 means the paper info changed, the view model was replaced, or a full
        // invalidate happened.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelPaperInfo = viewModel.getPaperInfoLiveData();
                }
                // This call runs on every pass through this group, even with null, so a replaced
                // or missing view model drops the observer on the old LiveData and watches the new
                // one in slot 0.
                updateLiveDataRegistration(0, viewModelPaperInfo);
                if (viewModelPaperInfo != null) {
                    paperInfo = viewModelPaperInfo.getValue();
                }
                // If the view model, the LiveData or its value is null, the title stays null and
                // countText is given null text.
                if (paperInfo != null) {
                    paperInfoTitle1 = paperInfo.getPaperTitle();
                }
        }
        // The listeners are set only on a full invalidate because they depend on no variable; each
        // click reads mViewModel again when it happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cancelButton.setOnClickListener(mCallback19);
            this.titleText.setOnClickListener(mCallback21);
            this.hintText.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleText.setVisibility(recordStateRecordedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView5, remindText);
            // When recorded, this view is INVISIBLE rather than GONE, so it still takes up its
            // layout space.
            this.mboundView5.setVisibility(recordStateRecordedViewINVISIBLEViewVISIBLE);
            this.timeText.setVisibility(recordStateRecordedViewVISIBLEViewGONE);
            this.statusText.setVisibility(recordStateRecordedViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.recordButton, recordButtonDrawable);
            this.recordButton.setVisibility(recordStateRecordedViewGONEViewVISIBLE);
            this.progressBar.setVisibility(recordStateRecordingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With loading true, timeText shows the pause string above the icon_cs_zt drawable;
            // with loading false or null, it shows the audition string above icon_cs_st.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.timeText, countTextAndroidStringAudition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, countTextAndroidStringPause);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The paper title is written to countText; titleText only receives a visibility and a
            // click listener in this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, paperInfoTitle1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the ids given to the OnClickListener objects in the constructor: 1
        // for cancelButton, 2 for hintText and 3 for titleText.
        switch(sourceId) {
            case 1: {
                Activity getRootGetContextAndroidAppActivity = null;
                boolean getRootGetContextAndroidAppActivityNull = false;
                getRootGetContextAndroidAppActivity = ((Activity)(getRoot().getContext()));
                // The back action runs only when the root context, cast to Activity, is non-null.
                getRootGetContextAndroidAppActivityNull = (getRootGetContextAndroidAppActivity) != (null);

                if (getRootGetContextAndroidAppActivityNull) {
                    ((Activity) getRoot().getContext()).onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // With a null view model, a click on hintText does nothing; otherwise it reloads
                // the paper info.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadPaperInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // The same null guard applies here; a click on titleText starts the voice upload.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.uploadVoice();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 paper info, 0x2 record state, 0x4 loading, 0x8 view model, 0x10 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
