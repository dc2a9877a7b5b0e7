/*
 * Fills a song-invite chat row from a Msg. The hint text is a string resource followed by the song
 * name, the cover shows the first picture's URL, and two text views show the first and second
 * lyric. setMsg, called directly or through setVariable, stores the message, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * those bits under the object lock, then reads msg.content.whisper step by step with null checks.
 * It adds local bits 0x4/0x8 and 0x10/0x20 to choose the picture branch, then writes the four
 * views.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgInviteOppositeBindingImpl extends ItemMsgInviteOppositeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the jiechang view slot 5 of the bindings array, which the constructor casts to
        // ImageView for the superclass; slots 0 to 4 are the views cast below, which is why
        // mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.jiechang, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView inviteHintView;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView coverImage;
    @NonNull
    private final android.widget.TextView firstLyricView;
    @NonNull
    private final android.widget.TextView secondLyricView;

    /**
     * Bit 0x1 means msg changed and 0x2 means full invalidation; both fall under the 0x3 mask in
     * executeBindings. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemMsgInviteOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMsgInviteOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.inviteHintView = (android.widget.TextView) bindings[1];
        this.inviteHintView.setTag(null);
        this.coverImage = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.coverImage.setTag(null);
        this.firstLyricView = (android.widget.TextView) bindings[3];
        this.firstLyricView.setTag(null);
        this.secondLyricView = (android.widget.TextView) bindings[4];
        this.secondLyricView.setTag(null);
        setRootTag(root);
        // Schedules a first pass with bit 0x2 so every view is written even if setMsg is never
        // called, in which case every read starts from a null msg.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 also passes the 0x3
                // mask, so everything is still rebound.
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
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // The flag is changed under the same lock executeBindings uses to read and clear it,
            // so a set cannot fall between that read and clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the reads means a setMsg arriving during this pass sets 0x1 again
            // and causes another rebind.
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.tiaoyin.common.bean.WDescPic> wDescPicPicList = null;
        java.lang.String stringValueOfTheSongName = null;
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        java.lang.String secondLyric = null;
        int picsSizeUsers0 = 0;
        cn.peldarel.tiaoyin.common.bean.WDescSong wDescSong = null;
        java.lang.String joySongSongName = null;
        boolean picsSizeUsers0Boolean = false;
        cn.peldarel.tiaoyin.common.bean.WDesc wDesc = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData mWhisperData = null;
        java.lang.String firstLyric = null;
        boolean picListNull = false;
        boolean hidePic = false;
        cn.peldarel.tiaoyin.common.bean.WDescPic firstPic = null;
        java.lang.String firstPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read msg.content
                msgContent = (msg != null) ? msg.getContent() : null;
                // read msg.content.whisper
                mWhisperData = (msgContent != null) ? msgContent.getWhisper() : null;


                if (mWhisperData != null) {
                    // read msg.content.whisper.firstLyric
                    firstLyric = mWhisperData.getFirstLyric();
                    // read msg.content.whisper.secondLyric
                    secondLyric = mWhisperData.getSecondLyric();
                    // read msg.content.whisper.wDesc
                    wDesc = mWhisperData.getWDesc();
                }


                if (wDesc != null) {
                    // read msg.content.whisper.wDesc.song
                    wDescSong = wDesc.getSong();
                    // read msg.content.whisper.wDesc.pic
                    wDescPicPicList = wDesc.getPic();
                }


                if (wDescSong != null) {
                    // read msg.content.whisper.wDesc.song.songName
                    joySongSongName = wDescSong.getSongName();
                    stringValueOfTheSongName = joySongSongName;
                }


                // read msg.content.whisper.wDesc.pic == null
                picListNull = (wDescPicPicList) == (null);
                // Bits 0x4 and 0x8 live only in this local copy: 0x4 marks a non-null picture
                // list, whose size is read next, and 0x8 a null one.
                if((dirtyFlags & 0x3L) != 0) {
                    if(picListNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read @string/im_song_invite_hint + msg.content.whisper.wDesc.song.songName
                    stringValueOfTheSongName = inviteHintView.getResources().getString(R.string.im_song_invite_hint) + stringValueOfTheSongName;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The null check repeats what 0x4 already implies; for a list of 3 pictures
                // picsSizeUsers0 becomes 3 and the empty test is false.
                if (wDescPicPicList != null) {
                    // read msg.content.whisper.wDesc.pic.size()
                    picsSizeUsers0 = wDescPicPicList.size();
                }

                // read msg.content.whisper.wDesc.pic.size() == 0
                picsSizeUsers0Boolean = (picsSizeUsers0) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // no cover picture when the list is missing or empty
                hidePic = picListNull ? true : picsSizeUsers0Boolean;
                // 0x10 (show the picture) is set only when hidePic is false, and 0x20 when it is
                // true.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hidePic) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Reached only with a non-null, non-empty list, so get(0) has an element; only the first
        // picture's URL is used.
        if ((dirtyFlags & 0x10L) != 0) {

                if (wDescPicPicList != null) {
                    // read msg.content.whisper.wDesc.pic[0]
                    firstPic = wDescPicPicList.get(0);
                }

                if (firstPic != null) {
                    // read msg.content.whisper.wDesc.pic[0].url
                    firstPicUrl = firstPic.getUrl();
                }
        }
        // When the cover is hidden, or nothing is to be rebound, the URL passed on is null.
        if ((dirtyFlags & 0x3L) == 0 || hidePic) {
                firstPicUrl = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // All four views are written together on either dirty bit; the cover gets null
                // when hidden, and the lyric views get null when the whisper data is missing.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteHintView, stringValueOfTheSongName);
                app.image.BindingAdaptersKt.setImageUrl(this.coverImage, firstPicUrl, false, false, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLyricView, firstLyric);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLyricView, secondLyric);
        }
    }
}
