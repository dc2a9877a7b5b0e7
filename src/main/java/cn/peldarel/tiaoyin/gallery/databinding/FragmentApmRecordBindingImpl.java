/*
 * Drives the recording layout's views from an AccompanyRecordUploadViewModel by watching its
 * observable recording flag. Setting the view model, or a change of that flag, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, reads the flag and switches eight views between an idle look and a recording look in one
 * pass. mDirtyFlags is shared by the setters, the change callback and the binding pass, so every
 * access to it happens under the instance lock.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class FragmentApmRecordBindingImpl extends FragmentApmRecordBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots 10 to 14 of the array built by
        // mapBindings; slots 0 to 9 are filled from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 10);
        sViewsWithIds.put(R.id.chords_text_view, 11);
        sViewsWithIds.put(R.id.xianyue, 12);
        sViewsWithIds.put(R.id.jianpan, 13);
        sViewsWithIds.put(R.id.record_view, 14);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tipText;
    @NonNull
    private final android.widget.TextView hintText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView statusText;

    /**
     * The 15 passed to mapBindings is the array size: one slot for each index from 0 to 14 that
     * the private constructor reads.
     */
    public FragmentApmRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentApmRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which updateRegistration later fills with
        // the recording flag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.ImageButton) bindings[8]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[7]
            , (cn.peldarel.tiaoyin.gallery.widget.RecordTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.backImage.setTag(null);
        this.modeGroup.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tipText = (android.widget.TextView) bindings[2];
        this.tipText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[4];
        this.hintText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[9];
        this.statusText.setTag(null);
        this.recordButton.setTag(null);
        this.progressBar.setTag(null);
        this.recordView.setTag(null);
        // Ties the root view to this binding instance, so a later lookup from the root finds it.
        setRootTag(root);
        // This runs only after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all flags with the single bit 0x8, meaning everything, which the 0xd mask in
        // executeBindings accepts.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Returns true only for the two ids this layout declares; any other id changes nothing and
     * returns false. A value of the wrong class throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.songInfo == variableId) {
            setSongInfo((cn.peldarel.tiaoyin.common.bean.SongInfo) variable);
        }
        else if (BR.uploadViewModel == variableId) {
            setUploadViewModel((cn.peldarel.tiaoyin.gallery.activity.record.accompany.AccompanyRecordUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSongInfo(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo SongInfo) {
        this.songInfo = SongInfo;
    }
    @Override
    public void setUploadViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.accompany.AccompanyRecordUploadViewModel UploadViewModel) {
        this.uploadViewModel = UploadViewModel;
        // Bit 0x4 marks the view model as replaced. notifyPropertyChanged tells this binding's
        // listeners, and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uploadViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecordingChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onRecordingChange(androidx.databinding.ObservableBoolean Recording, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so this branch is taken when the
        // recording flag flips; returning true makes the base class request a rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusTextString = null;
        int progressBarVisibility = 0;
        android.graphics.drawable.Drawable recordButtonDrawable = null;
        int invisibleWhileRecordingVisibility = 0;
        int goneWhileRecordingVisibility = 0;
        cn.peldarel.tiaoyin.gallery.activity.record.accompany.AccompanyRecordUploadViewModel uploadViewModel = this.uploadViewModel;
        androidx.databinding.ObservableBoolean recording = null;
        boolean recordingValue = false;

        // Mask 0xd joins three bits: 0x1 (recording flag changed), 0x4 (view model replaced) and
        // 0x8 (invalidateAll).
        if ((dirtyFlags & 0xdL) != 0) {
                if (uploadViewModel != null) {
                    // read uploadViewModel.recording
                    recording = uploadViewModel.getRecordingState();
                }
                // Moves the slot-0 listener onto the current recording flag. With a null view
                // model, recording stays null, the old listener is dropped and recordingValue
                // stays false, which gives the idle look.
                updateRegistration(0, recording);

                if (recording != null) {
                    // read uploadViewModel.recording.get()
                    recordingValue = recording.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(recordingValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(recordingValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read uploadViewModel.recording ? @string/song_recording : @string/apm_record_seconds
            statusTextString = ((recordingValue) ? (statusText.getResources().getString(R.string.song_recording)) : (statusText.getResources().getString(R.string.apm_record_seconds)));
            // read uploadViewModel.recording ? View.GONE : View.VISIBLE
            goneWhileRecordingVisibility = ((recordingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read uploadViewModel.recording ? View.INVISIBLE : View.VISIBLE
            invisibleWhileRecordingVisibility = ((recordingValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read uploadViewModel.recording ? @drawable/btn_common_stop : @drawable/btn_common_record_selector
            recordButtonDrawable = ((recordingValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.btn_common_stop)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.btn_common_record_selector)));
            // read uploadViewModel.recording ? View.VISIBLE : View.GONE
            progressBarVisibility = ((recordingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: when recording is true, the back image and tip text become GONE. The mode
        // group, hint text and time text become INVISIBLE and keep their space. The status text
        // shows song_recording, the button shows btn_common_stop, and the progress bar and record
        // view become VISIBLE. When it is false, every one of these is reversed, the status text
        // shows apm_record_seconds and the button gets the record selector.
        if ((dirtyFlags & 0xdL) != 0) {
            this.backImage.setVisibility(goneWhileRecordingVisibility);
            this.modeGroup.setVisibility(invisibleWhileRecordingVisibility);
            this.tipText.setVisibility(goneWhileRecordingVisibility);
            this.hintText.setVisibility(invisibleWhileRecordingVisibility);
            this.timeText.setVisibility(invisibleWhileRecordingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordButton, recordButtonDrawable);
            this.progressBar.setVisibility(progressBarVisibility);
            // recordView shares the progress bar's value, so both appear only while recording.
            this.recordView.setVisibility(progressBarVisibility);
        }
    }
    /**
     * Field initializers run after the super constructor returns, so this all-ones value holds
     * only until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
