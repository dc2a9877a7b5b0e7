/*
 * Binds the recording screen. mapBindings fills a 30-slot array, and the private constructor hands
 * the typed views and the included mask binding to the base class. Each setter marks a dirty bit
 * and requests a rebind. executeBindings then reads the four variables once and, guarded by those
 * bits, sets the count text, the back listener, the mask drawable, the record button image, the
 * mask's visibility and the full-screen icon. The included Video32MaskBinding follows every step:
 * it is invalidated, checked for pending work, given the lifecycle owner and executed with this
 * binding.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

import cn.peldarel.tiaoyin.video.generated.callback.OnClickListener;

public class PostVideoStartBindingImpl extends PostVideoStartBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 matches the slot count passed to mapBindings. The include sits inside slot 1, and its
        // binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The layout name array, slot array and layout resource array line up by index, so another
        // include means extending all three together.
        sIncludes.setIncludes(1, 
            new String[] {"video_32_mask"},
            new int[] {6},
            new int[] {cn.peldarel.tiaoyin.video.R.layout.video_32_mask});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 29 are views found only by id. Slots 0 to 5 are the root, the include's
        // container and the tagged views bound below.
        sViewsWithIds.put(R.id.layout_aspect, 7);
        sViewsWithIds.put(R.id.toggle_progress_bar, 8);
        sViewsWithIds.put(R.id.menubar, 9);
        sViewsWithIds.put(R.id.revert, 10);
        // R.id.count becomes countLabel in slot 11, while the count text itself is written to
        // mboundView3 in slot 3.
        sViewsWithIds.put(R.id.count, 11);
        sViewsWithIds.put(R.id.beauty, 12);
        sViewsWithIds.put(R.id.select_music, 13);
        sViewsWithIds.put(R.id.subtitle, 14);
        sViewsWithIds.put(R.id.topic_view, 15);
        sViewsWithIds.put(R.id.danmaku_edit_layout, 16);
        sViewsWithIds.put(R.id.preview_textView, 17);
        sViewsWithIds.put(R.id.record_layout, 18);
        sViewsWithIds.put(R.id.record_time, 19);
        sViewsWithIds.put(R.id.record_progress, 20);
        sViewsWithIds.put(R.id.select_time, 21);
        sViewsWithIds.put(R.id.record_15, 22);
        sViewsWithIds.put(R.id.record_59, 23);
        sViewsWithIds.put(R.id.gallery, 24);
        sViewsWithIds.put(R.id.record_menu, 25);
        sViewsWithIds.put(R.id.delete, 26);
        sViewsWithIds.put(R.id.next, 27);
        sViewsWithIds.put(R.id.countdown, 28);
        sViewsWithIds.put(R.id.tool_layout, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 is the container the mask layout is included into; it is kept so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slot 3 receives the count as text during executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    public PostVideoStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 must stay one more than the highest slot index registered above, which is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private PostVideoStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable local field count, and onFieldChange handles that single field,
        // index 0, as the included mask binding. Slots 2, 4 and 5 (backButton, fullScreenText,
        // recordButton) are found by tag rather than id, which is why their tags are cleared
        // below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (cn.peldarel.tiaoyin.video.view.ToggleProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the mask as a child binding, so its change events reach onFieldChange as local
        // field 0.
        setContainedBinding(this.video32Mask);
        this.recordButton.setTag(null);
        this.fullScreenText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Sets bit 0x20, which is part of every guard mask in executeBindings (0x20, 0x22, 0x24,
        // 0x28, 0x30), so the first pass runs every binding group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet nothing is skipped, since 0x20 alone satisfies
                // every guard. The included binding is invalidated too, so both rebind.
                mDirtyFlags = 0x20L;
        }
        video32Mask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included mask has pending work, even if this binding's own flags
        // are clear.
        if (video32Mask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.count routes to setCount, which fills countValue. An unknown id returns false.
        if (BR.recordState == variableId) {
            setRecordState((cn.peldarel.tiaoyin.common.record.RecordState) variable);
        }
        else if (BR.maskDrawable == variableId) {
            setMaskDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.fullScreen == variableId) {
            setFullScreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, ORs its bit under the lock, notifies property observers and requests a
     * rebind. Because bits accumulate with OR, several setter calls before a frame merge into one
     * executeBindings pass.
     */
    @Override
    public void setRecordState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState RecordState) {
        this.recordState = RecordState;
        synchronized(this) {
            // Bit 0x2 makes the 0x22 guard re-pick the record button image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordState);
        super.requestRebind();
    }
    @Override
    public void setMaskDrawable(@Nullable android.graphics.drawable.Drawable MaskDrawable) {
        this.maskDrawable = MaskDrawable;
        synchronized(this) {
            // Bit 0x4 makes the 0x24 guard pass the drawable on to the included mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maskDrawable);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.countValue = Count;
        synchronized(this) {
            // Bit 0x8 makes the 0x28 guard rewrite the count text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(@Nullable java.lang.Boolean FullScreen) {
        this.fullScreen = FullScreen;
        synchronized(this) {
            // Bit 0x10 makes the 0x30 guard redo the mask visibility and the full-screen icon.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fullScreen);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so both follow one lifecycle.
        video32Mask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included mask binding; any other index reports no change.
                return onMaskFieldChanged((cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMaskFieldChanged(cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding Mask, int fieldId) {
        // Only a change of the mask's BR.mask property counts. It sets bit 0x1, and returning true
        // lets the base class schedule a rebind.
        if (fieldId == BR.mask) {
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every use in this pass sees the same value.
        cn.peldarel.tiaoyin.common.record.RecordState recordState = this.recordState;
        android.graphics.drawable.Drawable maskDrawable = this.maskDrawable;
        java.lang.Integer count = this.countValue;
        java.lang.Boolean fullScreen = this.fullScreen;
        int fullScreenInt8Int0 = 0;
        java.lang.String countString = null;
        android.graphics.drawable.Drawable fullScreenTextAndroidJavaLangObjectNullDrawableDrawable5 = null;
        boolean fullScreenBooleanTrueBooleanFalse = false;
        boolean recordStateCastRecording = false;
        android.graphics.drawable.Drawable recordButtonAndroidJavaLangObjectNullDrawableDrawable1RecordStateCastRecordingRecordButtonContextGetDrawableDrawableBtnLuzhishipinSelRecordButtonContextGetDrawableDrawableBtnLuzhishipinNor = null;

        // Runs on bit 0x2 (recordState) or the forced bit 0x20.
        if ((dirtyFlags & 0x22L) != 0) {

                // read recordState == RecordState.RECORDING
                recordStateCastRecording = (recordState) == (cn.peldarel.tiaoyin.common.record.RecordState.RECORDING);
            // recordStateCastRecording is true only for RECORDING, which selects
            // btn_luzhishipin_sel; null or any other state selects btn_luzhishipin_nor. Both
            // drawables load through AppCompatResources from the record button's context.
            if((dirtyFlags & 0x22L) != 0) {
                if(recordStateCastRecording) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read recordState == RecordState.RECORDING ? @drawable/btn_luzhishipin_sel : @drawable/btn_luzhishipin_nor
                recordButtonAndroidJavaLangObjectNullDrawableDrawable1RecordStateCastRecordingRecordButtonContextGetDrawableDrawableBtnLuzhishipinSelRecordButtonContextGetDrawableDrawableBtnLuzhishipinNor = (recordStateCastRecording) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.btn_luzhishipin_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.btn_luzhishipin_nor));
        }
        // safeUnbox turns a null count into 0, so the text reads "0". For example, setCount(3)
        // sets 0x8, the 0x28 guard passes, and the text becomes "3".
        if ((dirtyFlags & 0x28L) != 0) {

                // read String.valueOf(count.intValue())
                countString = java.lang.String.valueOf(safeUnbox(count));
        }
        // safeUnbox turns a null fullScreen into false. True gives visibility 8 (View.GONE) for
        // the mask root and icon_pingmu32 above fullScreenText. False gives 0 (View.VISIBLE) and
        // icon_pingmu_quanping.
        if ((dirtyFlags & 0x30L) != 0) {

                // read fullScreen.booleanValue()
                fullScreenBooleanTrueBooleanFalse = safeUnbox(fullScreen);
            if((dirtyFlags & 0x30L) != 0) {
                if(fullScreenBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read fullScreen.booleanValue() ? 8 : 0
                fullScreenInt8Int0 = ((fullScreenBooleanTrueBooleanFalse) ? (8) : (0));
                // read fullScreen.booleanValue() ? @drawable/icon_pingmu32 : @drawable/icon_pingmu_quanping
                fullScreenTextAndroidJavaLangObjectNullDrawableDrawable5 = (fullScreenBooleanTrueBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(fullScreenText.getContext(), R.drawable.icon_pingmu32)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(fullScreenText.getContext(), R.drawable.icon_pingmu_quanping));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Writes the text worked out in the 0x28 block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countString);
        }
        // Only the forced bit 0x20 attaches the listener, so this happens on the first pass and
        // after invalidateAll, not on passes triggered by setters.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Hands the drawable to the included binding, whose own pass shows it.
            this.video32Mask.setMask(maskDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Uses the drawable chosen in the 0x22 block above, loaded from the record button's
            // context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordButton, recordButtonAndroidJavaLangObjectNullDrawableDrawable1RecordStateCastRecordingRecordButtonContextGetDrawableDrawableBtnLuzhishipinSelRecordButtonContextGetDrawableDrawableBtnLuzhishipinNor);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hides or shows the whole included mask layout through its root view.
            this.video32Mask.getRoot().setVisibility(fullScreenInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.fullScreenText, fullScreenTextAndroidJavaLangObjectNullDrawableDrawable5);
        }
        // Runs the included binding's pending work right after setMask, so a mask drawable set in
        // this pass is applied in the same pass.
        executeBindingsOn(video32Mask);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every click casts the root view's context to Activity and calls onBackPressed on it; the
        // cast assumes an Activity context.
        if ((Activity) getRoot().getContext() != null) {
            ((Activity) getRoot().getContext()).onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mask
        flag 1 (0x2L): recordState
        flag 2 (0x4L): maskDrawable
        flag 3 (0x8L): count
        flag 4 (0x10L): fullScreen
        flag 5 (0x20L): null
    flag mapping end*/
}
