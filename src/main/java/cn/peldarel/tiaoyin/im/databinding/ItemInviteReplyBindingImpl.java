/*
 * Binds one WhisperData to a row: the song name and lyric go into two TextViews, and the URL of
 * the first entry in the picture list goes into a BBImageView, which gets null when that list is
 * null or empty. setWhisper or invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and walks the nested
 * getters with a null check at each step. It writes the views only when the model bit or the
 * full-refresh bit is set.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.im.R;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.im.BR;

public class ItemInviteReplyBindingImpl extends ItemInviteReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 of the bindings array holds the view with id select, which has no bound
        // expression and is only handed to the base constructor; slots 0 to 3 are the root,
        // avatar, song name and lyric views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final BBImageView avatarView;
    @NonNull
    private final TextView songNameView;
    @NonNull
    private final TextView lyricView;

    public ItemInviteReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the inflated tree, so this count, the
        // sViewsWithIds entry and the slot numbers read in the private constructor must stay in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInviteReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been taken from the array; setRootTag
        // then ties this binding object to the root view.
        this.rootLayout.setTag(null);
        this.avatarView = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.avatarView.setTag(null);
        this.songNameView = (android.widget.TextView) bindings[2];
        this.songNameView.setTag(null);
        this.lyricView = (android.widget.TextView) bindings[3];
        this.lyricView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even before any whisper is
        // set; with none they get null texts and a null image URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with just the
                // refresh bit 0x2, which the 0x3 mask in executeBindings treats like a model
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, model or refresh, means executeBindings has not run since the last
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item (the list adapter hands each row its item under it) is known here. Any other
        // id returns false and leaves the binding untouched. A non-WhisperData value throws
        // ClassCastException.
        if (BR.item == variableId) {
            setWhisper((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhisper(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Whisper) {
        // The field is written before the lock is taken, so only the dirty bit is guarded; bit 0x1
        // then selects the full update in executeBindings, which requestRebind schedules after
        // observers are told that item changed.
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and zeroing the flags in one locked step means a setWhisper during this pass
            // raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicGet01 = null;
        java.lang.String songName = null;
        java.lang.String lyricStr = null;
        cn.peldarel.tiaoyin.common.bean.WDesc mWhisperWDesc = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicIsNull0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicSize1 = 0;
        cn.peldarel.tiaoyin.common.bean.WDescSong mWhisperWDescSong = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicSize1Int0 = false;
        cn.peldarel.tiaoyin.common.bean.WhisperData Whisper = mWhisper;
        java.util.List<cn.peldarel.tiaoyin.common.bean.WDescPic> mWhisperWDescPic = null;
        cn.peldarel.tiaoyin.common.bean.WDescPic mWhisperWDescPicGet0 = null;

        // Bits 0x4 to 0x20 are added only to the local copy to record which branch of the picture
        // test was taken; they never reach mDirtyFlags.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Whisper != null) {
                    // read Whisper.WDesc
                    mWhisperWDesc = Whisper.getWDesc();
                    // read Whisper.lyricStr
                    lyricStr = Whisper.getLyricStr();
                }


                if (mWhisperWDesc != null) {
                    // read Whisper.WDesc.song
                    mWhisperWDescSong = mWhisperWDesc.getSong();
                    // read Whisper.WDesc.pic
                    mWhisperWDescPic = mWhisperWDesc.getPic();
                }


                if (mWhisperWDescSong != null) {
                    // read Whisper.WDesc.song.songName
                    songName = mWhisperWDescSong.getSongName();
                }
                // read Whisper.WDesc.pic == null
                androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicIsNull0 = mWhisperWDescPic == null;
            // Example: a picture list of two entries is non-null, so bit 0x10 is set and the size
            // test below runs; a null list sets 0x20 and skips it.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicIsNull0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Here the list is known to be non-null; with two entries, size == 0 is false.
        if ((dirtyFlags & 0x10L) != 0) {

                if (mWhisperWDescPic != null) {
                    // read Whisper.WDesc.pic.size()
                    androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicSize1 = mWhisperWDescPic.size();
                }
                // read Whisper.WDesc.pic.size() == 0
                androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicSize1Int0 = androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicSize1 == 0;
        }
        // Combines both tests: a null list gives true directly, otherwise the size result counts.
        // True sets 0x8 for no picture, and false sets 0x4, the only path that reads get(0).
        if ((dirtyFlags & 0x3L) != 0) {

                // read Whisper.WDesc.pic == null ? true : Whisper.WDesc.pic.size() == 0
                androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicSize1Int0 = androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicIsNull0 ? true : androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicSize1Int0;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicSize1Int0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {


                // Reached only with a non-empty list, so get(0) cannot go out of range; a null
                // first element or a null url leaves the URL null.
                if (mWhisperWDescPic != null) {
                    // read Whisper.WDesc.pic.get(0)
                    mWhisperWDescPicGet0 = mWhisperWDescPic.get(0);
                }
                if (mWhisperWDescPicGet0 != null) {
                    // read Whisper.WDesc.pic.get(0).url
                    androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicGet01 = mWhisperWDescPicGet0.getUrl();
                }
        }

        // All three views are written together whenever the whisper or the refresh bit changed;
        // with two pictures the first picture's URL is passed, and with none the URL argument is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // no picture: clear the image
            BindingAdaptersKt.setImageUrl(this.avatarView, androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicSize1Int0 ? null : androidxDatabindingViewDataBindingSafeUnboxMWhisperMWDescPicGet01, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songNameView, songName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lyricView, lyricStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): cn.peldarel.tiaoyin.common.bean.WDesc.pic == null || cn.peldarel.tiaoyin.common.bean.WDesc.pic.size() == 0 is false
        flag 3 (0x8L): cn.peldarel.tiaoyin.common.bean.WDesc.pic == null || cn.peldarel.tiaoyin.common.bean.WDesc.pic.size() == 0 is true
        flag 4 (0x10L): cn.peldarel.tiaoyin.common.bean.WDesc.pic == null is false
        flag 5 (0x20L): cn.peldarel.tiaoyin.common.bean.WDesc.pic == null is true
    flag mapping end*/
}
