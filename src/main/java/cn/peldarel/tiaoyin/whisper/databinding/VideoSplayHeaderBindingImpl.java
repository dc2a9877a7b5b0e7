/*
 * Binds a WhisperData item to the splay video header, where the only bound value is the title,
 * taken from the item's song name. setWhisperData records the change in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings then snapshots and clears the flags and, when
 * the data or full-rebind bit is present, walks data.songInfo.songName into the title. The other
 * header views are only resolved and handed to the base class.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.R;

public class VideoSplayHeaderBindingImpl extends VideoSplayHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids map to slots 2–15 of the 16-slot array. Slot 0 is the root, and slot 1 is
        // the title, which mapBindings finds through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.background_image, 3);
        sViewsWithIds.put(R.id.singer, 4);
        sViewsWithIds.put(R.id.line1_instrument, 5);
        sViewsWithIds.put(R.id.line1_player, 6);
        sViewsWithIds.put(R.id.line2_layout, 7);
        sViewsWithIds.put(R.id.line2_instrument, 8);
        sViewsWithIds.put(R.id.line2_player, 9);
        sViewsWithIds.put(R.id.line3_layout, 10);
        sViewsWithIds.put(R.id.line3_instrument, 11);
        sViewsWithIds.put(R.id.line3_player, 12);
        sViewsWithIds.put(R.id.line4_layout, 13);
        sViewsWithIds.put(R.id.line4_drumb, 14);
        sViewsWithIds.put(R.id.line4_player, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoSplayHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VideoSplayHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order, so the title (slot 1) comes last.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[4]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title is the only child with an expression, so it is the only child whose tag is
        // cleared after mapping.
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the title is filled on the first pass even before any data
        // is set.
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
        // The variable is registered under BR.data, so callers must use that id; any other id
        // returns false.
        if (cn.peldarel.tiaoyin.whisper.BR.data == variableId) {
            setWhisperData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisperData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData whisperData) {
        this.mWhisperData = whisperData;
        synchronized(this) {
            // OR keeps a pending full-rebind bit set alongside the data bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.whisper.BR.data);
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
            // The flags are taken and cleared under the lock, so a setter racing with this pass
            // schedules a new pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSongInfoSongName = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mWhisperData;
        cn.peldarel.tiaoyin.common.bean.SongInfo dataSongInfo = null;

        // 0x3 covers both bits. A null data or songInfo leaves the name null, and setText then
        // shows an empty title.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.songInfo
                        dataSongInfo = data.getSongInfo();
                    }
                    if (dataSongInfo != null) {
                        // read data.songInfo.songName
                        dataSongInfoSongName = dataSongInfo.getSongName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataSongInfoSongName);
        }
    }
    // dirty flag: 0x1 whisperData, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
