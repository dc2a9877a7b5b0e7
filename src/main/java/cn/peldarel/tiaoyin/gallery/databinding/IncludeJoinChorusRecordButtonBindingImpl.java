/*
 * Drives a record button from one StateViewModel: whether it is recording decides the button
 * drawable and the visibility of the status text, progress bar, stop layout and a text view kept
 * privately as mboundView5. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits under the lock and, when either is set, recomputes
 * and writes all five view properties together.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public class IncludeJoinChorusRecordButtonBindingImpl extends IncludeJoinChorusRecordButtonBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private long mDirtyFlags = -1L;

    public IncludeJoinChorusRecordButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 tagged views, so the bindings array holds indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeJoinChorusRecordButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.statusText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recordButton.setTag(null);
        this.progressBar.setTag(null);
        this.stopLayout.setTag(null);
        this.coverButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass; mDirtyFlags starts at -1, so hasPendingBindings is true until
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only two bits are in use (0x1 view model, 0x2 full refresh), and the 0x3 mask in
                // executeBindings covers both, so this rebinds every view.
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 under the lock, notifies observers of this binding and
     * schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Taking and clearing the flags together means a setViewModel call made during this pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable recordButtonDrawable = null;
        StateViewModel viewModel = mViewModel;
        int statusTextVisibility = 0;
        int mboundView5Visibility = 0;
        int progressBarVisibility = 0;
        int stopLayoutVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelRecording = false;
            boolean viewModelStatusVisible = false;
            boolean viewModelStopHidden = false;
            // A null view model leaves all three flags false: record drawable, no progress bar, no
            // status text and mboundView5 visible. The stop layout, however, stays VISIBLE because
            // stopHidden is false, unlike a non-null idle model.
            if (viewModel != null) {
                // All three flags come from isRecording(), which is called three times; stopHidden
                // is its negation.
                viewModelRecording = viewModel.isRecording();
                viewModelStatusVisible = viewModel.isRecording();
                viewModelStopHidden = !viewModel.isRecording();
            }
            if (viewModelRecording) {
                    dirtyFlags |= 0x8L | 0x20L | 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L | 0x10L | 0x400L;
            }
            if (viewModelStatusVisible) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if (viewModelStopHidden) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // Example while recording: progress bar, status text and stop layout visible, stop
            // drawable on the button, and mboundView5 INVISIBLE so it keeps its space. When a
            // non-null model is idle, the record selector drawable is used, mboundView5 is visible
            // and the other three are GONE.
            progressBarVisibility = viewModelRecording ? View.VISIBLE : View.GONE;
            recordButtonDrawable = AppCompatResources.getDrawable(recordButton.getContext(),
                    viewModelRecording ? R.drawable.btn_common_stop : R.drawable.btn_common_record_selector);
            mboundView5Visibility = viewModelRecording ? View.INVISIBLE : View.VISIBLE;
            statusTextVisibility = viewModelStatusVisible ? View.VISIBLE : View.GONE;
            stopLayoutVisibility = viewModelStopHidden ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All five writes share the 0x3 mask, so each pass updates every view in this layout.
            this.statusText.setVisibility(statusTextVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.recordButton, recordButtonDrawable);
            this.progressBar.setVisibility(progressBarVisibility);
            this.stopLayout.setVisibility(stopLayoutVisibility);
        }
    }
}
