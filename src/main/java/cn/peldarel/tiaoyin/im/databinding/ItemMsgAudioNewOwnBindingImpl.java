/*
 * Binds one message to the reply item. setMsg stores the message, sets dirty bit 0x1 and requests
 * a rebind. executeBindings snapshots the bits under the lock and reads msg → content → whisper
 * one step at a time, stopping at any null. It then pushes the time text, song name, two
 * portraits, reply-row visibility, the player's data and the like icon into the views. The
 * constructor finds the views once through mapBindings and then calls invalidateAll, so the first
 * pass runs with bit 0x8 set. All bound values are recomputed together whenever 0x1 or 0x8 is set.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.R;

public class ItemMsgAudioNewOwnBindingImpl extends ItemMsgAudioNewOwnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The down, kuaijin and space views have ids but no bound expressions, so they get the
        // fixed slots 8, 9 and 10. The constructor casts those slots to fill the matching public
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.down, 8);
        sViewsWithIds.put(R.id.kuaijin, 9);
        sViewsWithIds.put(R.id.space, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView songNameText;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView userPortrait;
    @NonNull
    private final android.widget.LinearLayout replyUserLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView replyUserPortrait;

    public ItemMsgAudioNewOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (indices 0–10) from the root's tagged and id'd views
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMsgAudioNewOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange has
        // nothing to handle. Slots 8, 9, 1, 10 and 4 become the superclass's down, kuaijin,
        // player, space and like fields, in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView) bindings[1]
            , (android.widget.Space) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once mapBindings has placed the view in the array.
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.songNameText = (android.widget.TextView) bindings[3];
        this.songNameText.setTag(null);
        this.userPortrait = (cn.peldarel.bblib.view.BBImageView) bindings[5];
        this.userPortrait.setTag(null);
        this.replyUserLayout = (android.widget.LinearLayout) bindings[6];
        this.replyUserLayout.setTag(null);
        this.replyUserPortrait = (cn.peldarel.bblib.view.BBImageView) bindings[7];
        this.replyUserPortrait.setTag(null);
        this.replyPlayer.setTag(null);
        this.likeButton.setTag(null);
        setRootTag(root);
        // This seeds bit 0x8, so the views get filled even if setMsg is never called. With a null
        // msg the reply row is GONE, the like button shows icon_dianzan, and the texts and
        // portraits get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. A pending 0x1 can be dropped because 0x8
                // falls in the same 0x9 mask and forces the same full recompute.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first binding pass clears the field, and
            // again after any setMsg or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for ids this layout does not declare. A known
        // id given an object of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        // The bit is set under the same lock that executeBindings uses to snapshot and clear. A
        // change that arrives during a pass is therefore left set for the following pass.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    public void setLabel(@Nullable java.lang.String label) {
        // Only stores the value. Unlike setMsg, it sets no dirty bit and requests no rebind, and
        // executeBindings never reads mLabel.
        this.mLabel = label;
    }

    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user) {
        // Only stores the value. It sets no dirty bit, and executeBindings never reads mUser.
        this.mUser = user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the binding was created with zero local fields, so no
        // observed field can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock. Bits set after this point stay on the field and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgWhisperTimeStr = null;
        java.lang.String msgWhisperReplyUserUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.WDesc msgWhisperWDesc = null;
        android.graphics.drawable.Drawable msgHasZanMboundView4AndroidDrawableIconDianzanMboundView4AndroidDrawableIconDianzanSel = null;
        boolean msgHasZan = false;
        cn.peldarel.tiaoyin.common.bean.UserBase msgWhisperUserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.UserBase msgWhisperReplyUserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData msgWhisper = null;
        java.lang.String msgWhisperUserUserBasePortraitUrl = null;
        int msgWhisperReplyUserVISIBLEGONE = 0;
        java.lang.String msgWhisperWDescSongSongName = null;
        cn.peldarel.tiaoyin.common.bean.WDescSong msgWhisperWDescSong = null;
        cn.peldarel.tiaoyin.common.bean.User msgWhisperReplyUser = null;
        cn.peldarel.tiaoyin.common.bean.User msgWhisperUser = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        boolean msgWhisperReplyUserNull = false;
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;

        // 0x9 is the msg bit 0x1 OR the all-invalid bit 0x8. With neither set, every local keeps
        // its default and no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null msg leaves msgContent null and msgHasZan false. Everything below then
                // stays null, and the icon falls back to the unselected drawable.
                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                    // read msg.hasZan
                    msgHasZan = msg.getHasZan();
                }
            // Records the hasZan branch in the local copy of the flags: 0x20 for the selected
            // drawable, 0x10 for the plain one.
            if ((dirtyFlags & 0x9L) != 0) {
                if (msgHasZan) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (msgHasZan) {

                    // The drawable is resolved through AppCompatResources using the like button's
                    // own context.
                    msgHasZanMboundView4AndroidDrawableIconDianzanMboundView4AndroidDrawableIconDianzanSel = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeButton.getContext(), R.drawable.icon_dianzan_sel);
                }
                else {

                    msgHasZanMboundView4AndroidDrawableIconDianzanMboundView4AndroidDrawableIconDianzanSel = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeButton.getContext(), R.drawable.icon_dianzan);
                }
                if (msgContent != null) {
                    // read msg.content.whisper
                    msgWhisper = msgContent.getWhisper();
                }


                // Time, user, replyUser and WDesc are all read from the same whisper. When the
                // whisper is null, all four stay null.
                if (msgWhisper != null) {
                    // read msg.content.whisper.timeStr
                    msgWhisperTimeStr = msgWhisper.getTimeStr();
                    // read msg.content.whisper.user
                    msgWhisperUser = msgWhisper.getUser();
                    // read msg.content.whisper.replyUser
                    msgWhisperReplyUser = msgWhisper.getReplyUser();
                    // read cn.peldarel.tiaoyin.common.bean.WDesc
                    msgWhisperWDesc = msgWhisper.getWDesc();
                }


                if (msgWhisperUser != null) {
                    // read msg.content.whisper.user.userBase
                    msgWhisperUserUserBase = msgWhisperUser.getUserBase();
                }


                    // read msg.content.whisper.replyUser == null
                    msgWhisperReplyUserNull = msgWhisperReplyUser == null;
            // The null test covers every break in the chain: a null msg, content, whisper or
            // replyUser all give true. True sets bit 0x80 and hides the reply row with View.GONE.
            // False sets 0x40 and shows the row with View.VISIBLE.
            if((dirtyFlags & 0x9L) != 0) {
                if(msgWhisperReplyUserNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                        // read (msg.content.whisper.replyUser == null) ? View.GONE : View.VISIBLE
                        msgWhisperReplyUserVISIBLEGONE = ((msgWhisperReplyUserNull) ? (View.GONE) : (View.VISIBLE));

                if (msgWhisperReplyUser != null) {
                    // read msg.content.whisper.replyUser.userBase
                    msgWhisperReplyUserUserBase = msgWhisperReplyUser.getUserBase();
                }


                if (msgWhisperWDesc != null) {
                    // read cn.peldarel.tiaoyin.common.bean.WDesc.song
                    msgWhisperWDescSong = msgWhisperWDesc.getSong();
                }


                // Each portrait URL needs its user and that user's userBase to be non-null.
                // Otherwise the image adapter receives null.
                if (msgWhisperUserUserBase != null) {
                    // read msg.content.whisper.user.userBase.portraitUrl
                    msgWhisperUserUserBasePortraitUrl = msgWhisperUserUserBase.getPortraitUrl();
                }



                if (msgWhisperReplyUserUserBase != null) {
                    // read msg.content.whisper.replyUser.userBase.portraitUrl
                    msgWhisperReplyUserUserBasePortraitUrl = msgWhisperReplyUserUserBase.getPortraitUrl();
                }


                if (msgWhisperWDescSong != null) {
                    // read cn.peldarel.tiaoyin.common.bean.WDesc.song.songName
                    msgWhisperWDescSongSongName = msgWhisperWDescSong.getSongName();
                }
        }
        // The views are written under the same 0x9 condition, using the values computed above. Any
        // of these values may be null when the chain broke early.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, msgWhisperTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songNameText, msgWhisperWDescSongSongName);
            app.image.BindingAdaptersKt.setImageUrl(this.userPortrait, msgWhisperUserUserBasePortraitUrl, false, false, null);
            this.replyUserLayout.setVisibility(msgWhisperReplyUserVISIBLEGONE);
            app.image.BindingAdaptersKt.setImageUrl(this.replyUserPortrait, msgWhisperReplyUserUserBasePortraitUrl, false, false, null);
            // The player gets the whole whisper and then, in a second call, the WDesc read from
            // that same whisper.
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindWhisper(this.replyPlayer, msgWhisper);
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindReWdesc(this.replyPlayer, msgWhisperWDesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeButton, msgHasZanMboundView4AndroidDrawableIconDianzanMboundView4AndroidDrawableIconDianzanSel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 3 (0x8L): null
        flag 4 (0x10L): msg.hasZan ? @drawable/icon_dianzan_sel : @drawable/icon_dianzan
        flag 5 (0x20L): msg.hasZan ? @drawable/icon_dianzan_sel : @drawable/icon_dianzan
        flag 6 (0x40L): (msg.content.whisper.replyUser == null) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (msg.content.whisper.replyUser == null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
