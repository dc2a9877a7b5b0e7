/*
 * Implements the audio player binding. Construction fills a four-slot bindings array: slots 0 and
 * 1, the root and the duration text, are found by tag, and slots 2 and 3, the two status images,
 * by id. setData sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears these bits
 * under the lock and, when either was set, formats voiceDuration with format_time into the
 * duration TextView. Only the duration text is bound; the two status images are exposed as plain
 * fields.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.gallery.R;

public class LayoutAudioPlayerBindingImpl extends LayoutAudioPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The voice_status_anim and voice_status ids fill slots 2 and 3, which the constructor
        // passes in the reverse order to match the superclass parameters.
        sViewsWithIds.put(R.id.voice_status_anim, 2);
        sViewsWithIds.put(R.id.voice_status, 3);
    }

    public LayoutAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sets the bindings array size, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Both views were found by tag; their tags are cleared once each is held in a field.
        this.audioLayout.setTag(null);
        this.duration.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first pass, so the
        // duration shows even before data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.data is accepted; any other id returns false.
        if (cn.peldarel.tiaoyin.gallery.BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.UserVoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.UserVoice Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1 under the lock, and the change is then announced under the same BR.data
            // id that setVariable matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.gallery.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and resets it in one locked step, so bits set during this pass lead to a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.UserVoice data = mData;
        int dataVoiceDuration = 0;
        java.lang.String durationStringFormatTimeDataVoiceDuration = null;

        // 0x3 covers data (0x1) and invalidateAll (0x2); either bit triggers recomputing the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the duration stays 0, so format_time receives 0 rather than
                // failing.
                if (data != null) {
                    // read data.voiceDuration
                    dataVoiceDuration = data.getVoiceDuration();
                }


                // read @string/format_time(data.voiceDuration)
                durationStringFormatTimeDataVoiceDuration = this.duration.getResources().getString(R.string.format_time, java.lang.Integer.valueOf(dataVoiceDuration));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, durationStringFormatTimeDataVoiceDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
