/*
 * Fills the reply layout from a CardInfo. setData stores the card, marks it dirty and asks for a
 * rebind. executeBindings later reads the song voice and the reply voice under data.replyMyInfo to
 * drive the player and the two portraits. A long of dirty bits, guarded by the binding's own lock,
 * is the state shared by the setter, invalidateAll, hasPendingBindings and executeBindings. The
 * constructor resolves the views and then calls invalidateAll, so a first pass runs even before
 * any data is set.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.common.bean.CardInfo;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.widget.CoupleAudioPlayerViewKt;

public class LayoutReplyBindingImpl extends LayoutReplyBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Collects the four tagged views of the layout into an array: index 0 is the root, 1 the
     * player, and 2 and 3 the portraits. The private constructor casts by exactly these indices.
     */
    public LayoutReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.gallery.widget.CoupleAudioPlayerView) bindings[1]
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            , (cn.peldarel.bblib.view.BBImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The lookup tags are cleared once the views are mapped. The root is then tagged with this
        // binding, so bind can find the same binding again for that view.
        this.mboundView0.setTag(null);
        this.playView.setTag(null);
        this.portrait1.setTag(null);
        this.portrait2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2 alone. That bit still passes the 0x3 test in
     * executeBindings, so the next pass rebinds all views from whatever mData holds, null
     * included.
     */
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
            // Any set bit counts, including the all-ones start value, so a fresh binding reports
            // pending work until its first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the data id is accepted; any other id returns false and changes nothing. A
            // value that is not a CardInfo fails with ClassCastException at the cast.
            if (BR.data == variableId) {
                setData((CardInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable CardInfo Data) {
        this.mData = Data;
        // Bit 0x1 is ORed in rather than assigned, so a pending full invalidate (0x2) survives the
        // call.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setData that arrives during the pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.CardInfo data = mData;
        boolean dataReplyMyInfoSongUserVoiceNotNull = false;
        boolean dataReplyMyInfoReplyUserVoiceNotNull = false;
        cn.peldarel.tiaoyin.common.bean.ReplyMyInfo dataReplyMyInfo = null;
        cn.peldarel.tiaoyin.common.bean.UserVoiceInfo dataReplyMyInfoSongUserVoice = null;
        java.lang.String dataReplyMyInfoSongUserVoicePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.UserVoiceInfo dataReplyMyInfoReplyUserVoice = null;
        java.lang.String dataReplyMyInfoReplyUserVoicePortraitUrl = null;

        // Each link of the chain from data through replyMyInfo to each voice is read only when its
        // parent is non-null, so a missing link leaves everything after it null. For example, a
        // card without replyMyInfo yields both voices null and both portrait URLs null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.replyMyInfo
                    dataReplyMyInfo = data.getReplyMyInfo();
                }

                if (dataReplyMyInfo != null) {
                    // read data.replyMyInfo.songUserVoice
                    dataReplyMyInfoSongUserVoice = dataReplyMyInfo.getSongUserVoice();
                    // read data.replyMyInfo.replyUserVoice
                    dataReplyMyInfoReplyUserVoice = dataReplyMyInfo.getReplyUserVoice();
                }

                dataReplyMyInfoSongUserVoiceNotNull = (dataReplyMyInfoSongUserVoice) != (null);
                dataReplyMyInfoReplyUserVoiceNotNull = (dataReplyMyInfoReplyUserVoice) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataReplyMyInfoSongUserVoiceNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataReplyMyInfoReplyUserVoiceNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (dataReplyMyInfoSongUserVoice != null) {
                    // read data.replyMyInfo.songUserVoice.portraitUrl
                    dataReplyMyInfoSongUserVoicePortraitUrl = dataReplyMyInfoSongUserVoice.getPortraitUrl();
                }
                if (dataReplyMyInfoReplyUserVoice != null) {
                    // read data.replyMyInfo.replyUserVoice.portraitUrl
                    dataReplyMyInfoReplyUserVoicePortraitUrl = dataReplyMyInfoReplyUserVoice.getPortraitUrl();
                }
        }
        // A null voice sets its portrait to GONE, and imageUrl still receives a null URL for it.
        // With both voices present, both portraits are VISIBLE and the player receives both
        // voices.
        if ((dirtyFlags & 0x3L) != 0) {

                CoupleAudioPlayerViewKt.bindvoice(this.playView, dataReplyMyInfoSongUserVoice, dataReplyMyInfoReplyUserVoice);
            this.portrait1.setVisibility(((dataReplyMyInfoSongUserVoiceNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.portrait1, dataReplyMyInfoSongUserVoicePortraitUrl);
            this.portrait2.setVisibility(((dataReplyMyInfoReplyUserVoiceNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.portrait2, dataReplyMyInfoReplyUserVoicePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.replyMyInfo.songUserVoice != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.replyMyInfo.songUserVoice != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.replyMyInfo.replyUserVoice != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.replyMyInfo.replyUserVoice != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
