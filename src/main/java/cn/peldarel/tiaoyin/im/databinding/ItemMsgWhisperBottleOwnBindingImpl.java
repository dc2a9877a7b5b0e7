/*
 * Binds a Msg to the user's own whisper-bottle row. It shows the like button drawable, the whisper
 * author's portrait and nickname, the reply player and an included mood layout. setMsg marks bit
 * 0x4 and requests a rebind. executeBindings takes and clears the dirty bits under the lock, walks
 * msg.content.whisper.user.userBase with a null check at each step, and pushes the results into
 * the views. The full-rebind bit from invalidateAll also enables the reply player's pause control.
 * This row attaches no click listener.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgWhisperBottleOwnBindingImpl extends ItemMsgWhisperBottleOwnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the view at slot 2 includes include_item_msg_whisper_mood, whose
        // binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"include_item_msg_whisper_mood"},
            new int[] {6},
            new int[] {cn.peldarel.tiaoyin.im.R.layout.include_item_msg_whisper_mood});
        // The down and space views are found by id and go to slots 7 and 8; the remaining slots
        // come from the layout's tagging.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.down, 7);
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.space, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final cn.peldarel.tiaoyin.im.databinding.IncludeItemMsgWhisperMoodBinding moodBinding;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portrait;
    @NonNull
    private final android.widget.TextView nickNameText;

    public ItemMsgWhisperBottleOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array from the root using the tables above, and the
        // private constructor casts each slot to its view type, so the tables and casts must stay
        // in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMsgWhisperBottleOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing observable is tracked, consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView) bindings[1]
            , (android.widget.Space) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its lookup tag cleared so the tag no longer carries a binding
        // marker.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.moodBinding = (cn.peldarel.tiaoyin.im.databinding.IncludeItemMsgWhisperMoodBinding) bindings[6];
        setContainedBinding(this.moodBinding);
        this.portrait = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.portrait.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[4];
        this.nickNameText.setTag(null);
        this.replyPlayer.setTag(null);
        this.likeButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view; this overrides the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included mood binding is invalidated at the same time, so both redraw on the next
        // pass.
        moodBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this row or its included mood binding still has bits to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moodBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than user, text or msg, telling the caller the variable
        // does not belong here.
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user) {
        this.mUser = user;
    }

    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg msg) {
        // Marks 0x4 under the lock, then notifies and requests a rebind; the portrait, nickname
        // and player change only when executeBindings runs.
        this.mMsg = msg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The mood binding is given the same lifecycle owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        moodBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so bits set by a concurrent setMsg wait for the following
        // pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable msgHasZanLikeDrawableDrawable = null;
        boolean msgHasZan = false;
        cn.peldarel.tiaoyin.common.bean.WhisperData msgContentWhisper = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        cn.peldarel.tiaoyin.common.bean.Msg mMsg = super.mMsg;
        cn.peldarel.tiaoyin.common.bean.WDesc msgContentWhisperWDesc = null;
        java.lang.String msgContentWhisperUserUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.UserBase msgContentWhisperUserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.User msgContentWhisperUser = null;
        java.lang.String msgContentWhisperUserUserBaseNickName = null;

        // 0xc covers both the msg bit 0x4 and the full-rebind bit 0x8, so either one recomputes
        // all msg-derived values.
        if ((dirtyFlags & 0xcL) != 0) {



                // With msg null, content stays null and msgHasZan stays false, so the unselected
                // icon is shown and the other targets get null.
                if (mMsg != null) {
                    // read msg.content
                    msgContent = mMsg.getContent();
                    // read msg.hasZan
                    msgHasZan = mMsg.getHasZan();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(msgHasZan) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (msgContent != null) {
                    // read msg.content.whisper
                    msgContentWhisper = msgContent.getWhisper();
                }


                // read msg.hasZan ? @drawable/icon_dianzan_sel : @drawable/icon_dianzan
                msgHasZanLikeDrawableDrawable = msgHasZan ? androidx.appcompat.content.res.AppCompatResources.getDrawable(likeButton.getContext(), cn.peldarel.tiaoyin.im.R.drawable.icon_dianzan_sel) : androidx.appcompat.content.res.AppCompatResources.getDrawable(likeButton.getContext(), cn.peldarel.tiaoyin.im.R.drawable.icon_dianzan);

            // Both WDesc and user come from the same whisper, so both stay null when the whisper
            // is missing.
            if (msgContentWhisper != null) {
                // read cn.peldarel.tiaoyin.common.bean.WDesc
                msgContentWhisperWDesc = msgContentWhisper.getWDesc();
                // read msg.content.whisper.user
                msgContentWhisperUser = msgContentWhisper.getUser();
            }

            // Each step of the user chain is guarded. Example: a whisper with no user still sends
            // whisper and WDesc to the player, while the nickname and portrait URL stay null.
            if (msgContentWhisperUser != null) {
                // read msg.content.whisper.user.userBase
                msgContentWhisperUserUserBase = msgContentWhisperUser.getUserBase();
            }

            if (msgContentWhisperUserUserBase != null) {
                // read msg.content.whisper.user.userBase.nickName
                msgContentWhisperUserUserBaseNickName = msgContentWhisperUserUserBase.getNickName();
                // read msg.content.whisper.user.userBase.portraitUrl
                msgContentWhisperUserUserBasePortraitUrl = msgContentWhisperUserUserBase.getPortraitUrl();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The mood layout receives the same msg; the portrait URL is passed to setImageUrl
            // even when it is null.
            this.moodBinding.setMsg(mMsg);
            BindingAdaptersKt.setImageUrl(this.portrait, msgContentWhisperUserUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, msgContentWhisperUserUserBaseNickName);
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindMsg(this.replyPlayer, mMsg);
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindWhisper(this.replyPlayer, msgContentWhisper);
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindReWdesc(this.replyPlayer, msgContentWhisperWDesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeButton, msgHasZanLikeDrawableDrawable);
        }
        // Only a full rebind reaches this, so setShowPause(true) runs once after invalidateAll and
        // not on each setMsg.
        if ((dirtyFlags & 0x8L) != 0) {

            this.replyPlayer.setShowPause(true);
        }
        // Applies the mood binding's pending changes inside this pass.
        executeBindingsOn(moodBinding);
    }
    // dirty flag
    // 0x4: msg, 0x8: full rebind, 0x10/0x20: msg.hasZan false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
