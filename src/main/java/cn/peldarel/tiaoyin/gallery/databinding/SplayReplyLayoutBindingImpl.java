/*
 * Concrete binding for splay_reply_layout that turns the WhisperData and StateViewModel variables
 * into view updates. Each setter stores its variable, sets a bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes the flags, resets them to zero and
 * updates only the views whose inputs changed: data drives the two text views and the player card,
 * and state decides whether chordsView or splayNotFound is visible. The constructor calls
 * invalidateAll, which sets the full-rebind bit so that the first pass covers every view.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class SplayReplyLayoutBindingImpl extends SplayReplyLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only chords_text_view is found by id; it goes into slot 6 of the bindings array, after
        // the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.chords_text_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SplayReplyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 7-slot array, indexed by binding tag or by
        // sViewsWithIds, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SplayReplyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView) bindings[6]
            , (cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.tiaoyin.gallery.widget.SplayPlayerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views;
        // chordsTextView is skipped because it was located by id.
        this.chordsView.setTag(null);
        this.firstLyric.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playRecord.setTag(null);
        this.songWithSinger.setTag(null);
        this.splayNotFound.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if no variable
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings tests the masks 0x5 and 0x6, and 0x4
                // & 0x5 = 0x4 and 0x4 & 0x6 = 0x4 are both non-zero, so this single bit refreshes
                // every view.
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
        // Lets generic code set a variable by its BR id; it returns false for ids this layout does
        // not declare and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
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
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 selects the text and player updates; the OR keeps any pending state bit, so
            // one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel State) {
        this.mState = State;
        synchronized(this) {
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
        // Copy the flags and reset them under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFirstLyric = null;
        int stateShowChordsViewVisibleGone = 0;
        cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel state = mState;
        boolean stateShowChordsEmptyView = false;
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
        int stateShowChordsEmptyViewVisibleGone = 0;
        java.lang.String dataSongSingerStr = null;
        boolean stateShowChordsView = false;

        // Mask 0x5 is the data bit plus the full-rebind bit. If data is null, both strings stay
        // null, so both text views are cleared and bindcard receives null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.firstLyric
                    dataFirstLyric = data.getFirstLyric();
                    // read data.songSingerStr
                    dataSongSingerStr = data.getSongSingerStr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // If state is null, both booleans stay false, so chordsView and splayNotFound both
                // become GONE.
                if (state != null) {
                    // read !state.hasSplay
                    stateShowChordsEmptyView = !state.getHasSplay();
                    // read state.hasSplay
                    stateShowChordsView = state.getHasSplay();
                }
            if((dirtyFlags & 0x6L) != 0) {

                    if(stateShowChordsEmptyView) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {

                    if(stateShowChordsView) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }


                // read !state.hasSplay ? View.VISIBLE : View.GONE
                stateShowChordsEmptyViewVisibleGone = ((stateShowChordsEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state.hasSplay ? View.VISIBLE : View.GONE
                stateShowChordsViewVisibleGone = ((stateShowChordsView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Once state is non-null, exactly one of the two views is visible: hasSplay true shows
        // chordsView and hides splayNotFound, and false does the opposite.
        if ((dirtyFlags & 0x6L) != 0) {

            this.chordsView.setVisibility(stateShowChordsViewVisibleGone);
            this.splayNotFound.setVisibility(stateShowChordsEmptyViewVisibleGone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLyric, dataFirstLyric);
            // The player view receives the whole WhisperData object rather than one field, so any
            // change to data runs this adapter again.
            cn.peldarel.tiaoyin.gallery.widget.SplayPlayerViewKt.bindcard(this.playRecord, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songWithSinger, dataSongSingerStr);
        }
    }
    // bit 0x1: data, bit 0x2: state, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
