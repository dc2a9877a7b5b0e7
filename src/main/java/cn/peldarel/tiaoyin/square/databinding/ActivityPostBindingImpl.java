/*
 * Binds activity_post by switching the visibility of the audio and image areas from the PostStatue
 * and handing the UpVoiceData to the player view. A static table assigns id-only views to slots
 * 6–15 of a 16-entry array that mapBindings fills, while slots 0–5 hold the root and the five
 * views driven by expressions. setState sets bit 0x1, setAudio sets 0x2 and invalidateAll sets
 * 0x4. executeBindings reads and clears these bits under the lock, updates visibilities when 0x5
 * is set and the player when 0x6 is set.
 */
package cn.peldarel.tiaoyin.square.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.square.BR;

public class ActivityPostBindingImpl extends ActivityPostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here carry ids but no expressions. Their ids give mapBindings a fixed slot
        // for each.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.title_bar, 6);
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.back, 7);
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.post, 8);
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.media_layout, 9);
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.content_text, 10);
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.clear_audio, 11);
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.location, 12);
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.poi_text, 13);
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.clear, 14);
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.media_sel_layout, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, five bound views at 1–5 and ten id-only views at 6–15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable sub-object is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText) bindings[10]
            , (cn.peldarel.tiaoyin.common.widget.ImageGridWidget) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.peldarel.tiaoyin.square.post.widget.PostPlayerView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Only the root and the five expression-driven views have their tags cleared. The id-only
        // views are left alone.
        this.audioLayout.setTag(null);
        this.audioSel.setTag(null);
        this.imagePicker.setTag(null);
        this.imageSel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so the next pass refreshes
                // visibilities and the player from the current values, null or not.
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
        // Returns false for any id other than BR.state and BR.audio. A value of the wrong type for
        // either fails its cast.
        if (BR.state == variableId) {
            setState((cn.peldarel.tiaoyin.square.post.PostStatue) variable);
        }
        else if (BR.audio == variableId) {
            setAudio((cn.peldarel.tiaoyin.common.bean.UpVoiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable cn.peldarel.tiaoyin.square.post.PostStatue State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so a state change leaves the player view untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setAudio(@Nullable cn.peldarel.tiaoyin.common.bean.UpVoiceData Audio) {
        this.mAudio = Audio;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so a new audio value does not touch any visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.audio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step, so a setter running during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.square.post.PostStatue state = mState;
        cn.peldarel.tiaoyin.common.bean.UpVoiceData audio = mAudio;
        int audioLayoutVisibility = 0;
        int audioSelVisibility = 0;
        int imagePickerVisibility = 0;
        int imageSelVisibility = 0;
        // Both stay false for a null state. Then audioLayout and imagePicker are GONE, while
        // audioSel and imageSel are VISIBLE.
        boolean stateIsAudio = false;
        boolean stateIsImage = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // Example: AUDIO shows audioLayout and audioSel and hides imageSel and
                // imagePicker. IMAGE shows imagePicker and imageSel and hides audioSel and
                // audioLayout. The enum is compared by reference.
                if ((dirtyFlags & 0x5L) != 0) {

                        // read state == cn.peldarel.tiaoyin.square.post.PostStatue.AUDIO
                        stateIsAudio = (state) == (cn.peldarel.tiaoyin.square.post.PostStatue.AUDIO);

                        // read state == cn.peldarel.tiaoyin.square.post.PostStatue.IMAGE
                        stateIsImage = (state) == (cn.peldarel.tiaoyin.square.post.PostStatue.IMAGE);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(stateIsAudio) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(stateIsImage) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                }

                    // read state == cn.peldarel.tiaoyin.square.post.PostStatue.AUDIO ? View.VISIBLE : View.GONE
                    audioLayoutVisibility = ((stateIsAudio) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read state == cn.peldarel.tiaoyin.square.post.PostStatue.AUDIO ? View.GONE : View.VISIBLE
                    imageSelVisibility = ((stateIsAudio) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read state == cn.peldarel.tiaoyin.square.post.PostStatue.IMAGE ? View.GONE : View.VISIBLE
                    audioSelVisibility = ((stateIsImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read state == cn.peldarel.tiaoyin.square.post.PostStatue.IMAGE ? View.VISIBLE : View.GONE
                    imagePickerVisibility = ((stateIsImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All four visibilities are applied together, so every one always reflects the same state
        // value.
        if ((dirtyFlags & 0x5L) != 0) {

            this.audioLayout.setVisibility(audioLayoutVisibility);
            this.audioSel.setVisibility(audioSelVisibility);
            this.imagePicker.setVisibility(imagePickerVisibility);
            this.imageSel.setVisibility(imageSelVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Called with the current audio even when it is null, for example on the first pass
            // after invalidateAll.
            cn.peldarel.tiaoyin.square.post.widget.PostPlayerViewKt.bindvoice(this.playerView, audio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): audio
        flag 2 (0x4L): null
    flag mapping end*/
}
