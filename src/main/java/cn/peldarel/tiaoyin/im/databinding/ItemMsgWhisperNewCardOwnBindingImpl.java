/*
 * Binds one Msg to the own-side whisper card row: an included mood layout, the whisper user's
 * avatar and nickname, a reply player, likeIconView chosen by hasZan, and selfActionView, which is
 * hidden when the whisper counts as the current user's. setMsg stores the msg, ORs in bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the bits, follows msg → content →
 * whisper → user → userBase with null checks, and writes the results to the views in one batch.
 * Taps on the avatar and on selfActionView return through _internalCallbackOnClick, which rereads
 * mMsg and routes to UserRouter.showUser or SongRouter.replyCardDirect.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;
import cn.peldarel.tiaoyin.im.BR;
import app.image.BindingAdaptersKt;
import app.session.UserSession;

/**
 * The Listener interface lets the two click listeners built in the constructor, with ids 1 and 2,
 * report back to this object.
 */
public class ItemMsgWhisperNewCardOwnBindingImpl extends ItemMsgWhisperNewCardOwnBinding implements OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 contains the include_item_msg_whisper_mood layout, and its binding is placed in
        // slot 7, which becomes mboundView7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"include_item_msg_whisper_mood"},
            new int[] {7},
            new int[] {cn.peldarel.tiaoyin.im.R.layout.include_item_msg_whisper_mood});
        // With no id-only views, the lookup array holds just the bound views.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView2;
    @androidx.annotation.Nullable
    private final cn.peldarel.tiaoyin.im.databinding.IncludeItemMsgWhisperMoodBinding mboundView7;
    @androidx.annotation.NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mCallback7 (id 2) serves selfActionView and mCallback6 (id 1) serves the avatar. They are
     * attached only when bit 0x2 is present.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback7;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemMsgWhisperNewCardOwnBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots are resolved from the view tree with sIncludes before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMsgWhisperNewCardOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 6 and 5 become replyPlayerView, selfActionView and likeIconView in the base
        // class. A count of 0 means no observable fields are tracked, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on each bound view once it is found, and setRootTag links this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (cn.peldarel.tiaoyin.im.databinding.IncludeItemMsgWhisperMoodBinding) bindings[7];
        // Attaching the include as a contained binding brings it under this binding's tree.
        setContainedBinding(this.mboundView7);
        this.mboundView3 = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.replyPlayerView.setTag(null);
        this.selfActionView.setTag(null);
        this.likeIconView.setTag(null);
        setRootTag(root);
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // This is called last, once every field is set, so the first pass carries bit 0x2 and
        // wires the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits, including the field's all-ones initial value, are overwritten
                // with just 0x2, which both refreshes every view and reattaches the listeners.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the mood binding too makes a full refresh reach the included layout.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits here, or pending work in the mood binding, both count as a rebind still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.msg yields false and leaves mMsg as it was.
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@androidx.annotation.Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        // The field is written before the dirty bit so the scheduled pass reads the new msg. Null
        // is allowed and yields the empty defaults.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        // The rebind is scheduled, not run inline.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The mood binding shares this lifecycle owner.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting inside the lock means a setMsg during this pass sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        // These defaults (null, false, 0) remain whenever msg or a link in the chain is null.
        cn.peldarel.tiaoyin.common.bean.WhisperData msgContentWhisper = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMsgHasZan = null;
        cn.peldarel.tiaoyin.common.bean.UserBase msgContentWhisperUserUserBase = null;
        boolean msgContentWhisperVIdInt0 = false;
        cn.peldarel.tiaoyin.common.bean.WDesc msgContentWhisperWDesc = null;
        java.lang.String msgContentWhisperUserUserBasePortraitUrl = null;
        java.lang.String msgContentWhisperUserUserBaseNickName = null;
        boolean msgContentWhisperIsOwn = false;
        int msgContentWhisperIsOwnViewGoneViewVisible = 0;

        // Either a new msg (0x1) or a full refresh (0x2) rereads the whole chain.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
            boolean msgHasZan = false;
            cn.peldarel.tiaoyin.common.bean.User msgContentWhisperUser = null;
            int msgContentWhisperVId = 0;

                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                    // read msg.hasZan
                    msgHasZan = msg.getHasZan();
                }
            // Bits 0x4 through 0x80 only mark which branch was taken, in this local copy. Only
            // 0x40 is tested again later.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgHasZan) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (msgContent != null) {
                    // read msg.content.whisper
                    msgContentWhisper = msgContent.getWhisper();
                }

                // read msg.hasZan ? @drawable/icon_dianzan_sel : @drawable/icon_dianzan
                androidxAppcompatContentResResourcesGetDrawableMsgHasZan = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIconView.getContext(), ((msgHasZan) ? cn.peldarel.tiaoyin.im.R.drawable.icon_dianzan_sel : cn.peldarel.tiaoyin.im.R.drawable.icon_dianzan));
                // Without a whisper, VId stays 0, so the card is treated as the current user's.
                if (msgContentWhisper != null) {
                    // read msg.content.whisper.user
                    msgContentWhisperUser = msgContentWhisper.getUser();
                    // read msg.content.whisper.VId
                    msgContentWhisperVId = msgContentWhisper.getVId();
                    // read cn.peldarel.tiaoyin.common.bean.WDesc
                    msgContentWhisperWDesc = msgContentWhisper.getWDesc();
                }
                if (msgContentWhisperUser != null) {
                    // read msg.content.whisper.user.userBase
                    msgContentWhisperUserUserBase = msgContentWhisperUser.getUserBase();
                }

                // read msg.content.whisper.VId == 0
                msgContentWhisperVIdInt0 = msgContentWhisperVId == 0;
            // A nonzero VId sets 0x40 and enables the UId comparison below.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgContentWhisperVIdInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // getNickName feeds mboundView4. Without a userBase, both the nickname and the
                // portrait URL stay null.
                if (msgContentWhisperUserUserBase != null) {
                    // read msg.content.whisper.user.userBase.PortraitUrl
                    msgContentWhisperUserUserBasePortraitUrl = msgContentWhisperUserUserBase.getPortraitUrl();
                    // read msg.content.whisper.user.userBase.NickName
                    msgContentWhisperUserUserBaseNickName = msgContentWhisperUserUserBase.getNickName();
                }
        }

        // This block is reached only for a nonzero VId. The session user is read when the pass
        // runs, so a change of session user appears only after another rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            java.lang.String msgContentWhisperUserUserBaseUid = null;
            cn.peldarel.tiaoyin.common.bean.UserBase sessionUserUserBase = null;

                if (msgContentWhisperUserUserBase != null) {
                    // read msg.content.whisper.user.userBase.UId
                    msgContentWhisperUserUserBaseUid = msgContentWhisperUserUserBase.getUId();
                }
                cn.peldarel.tiaoyin.common.bean.User sessionUser = UserSession.INSTANCE.getUser();
                if (sessionUser != null) {
                    sessionUserUserBase = sessionUser.getUserBase();
                }
                // No session user or userBase gives a null UId, and equals(null) is false, leaving
                // selfActionView visible.
                java.lang.String sessionUserUserBaseUid = sessionUserUserBase != null ? sessionUserUserBase.getUId() : null;
                // A null whisper UId skips the comparison, so ownership stays false.
                if (msgContentWhisperUserUserBaseUid != null) {
                    // read msg.content.whisper.user.userBase.UId.equals(current user's UId)
                    msgContentWhisperIsOwn = msgContentWhisperUserUserBaseUid.equals(sessionUserUserBaseUid);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read msg.content.whisper.VId == 0 ? true : whisper is the current user's
                if (msgContentWhisperVIdInt0) {
                    // Worked cases: a null msg gives VId 0, ownership true and selfActionView
                    // GONE. VId 3 with whisper UId "u1" and session UId "u1" gives GONE, and
                    // session UId "u2" gives VISIBLE.
                    msgContentWhisperIsOwn = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(msgContentWhisperIsOwn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                msgContentWhisperIsOwnViewGoneViewVisible = ((msgContentWhisperIsOwn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The mood binding takes the msg here and is executed at the end of this method.
            this.mboundView7.setMsg(msg);
            BindingAdaptersKt.setImageUrl(this.mboundView3, msgContentWhisperUserUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, msgContentWhisperUserUserBaseNickName);
            // The reply player receives the msg, the whisper and its WDesc in that order, and each
            // may be null.
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindMsg(this.replyPlayerView, msg);
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindWhisper(this.replyPlayerView, msgContentWhisper);
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindReWdesc(this.replyPlayerView, msgContentWhisperWDesc);
            this.selfActionView.setVisibility(msgContentWhisperIsOwnViewGoneViewVisible);
            // likeIconView shows icon_dianzan_sel when hasZan is true and icon_dianzan otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIconView, androidxAppcompatContentResResourcesGetDrawableMsgHasZan);
        }
        // Set only on a full refresh. The handlers read this.mMsg when clicked, so they still act
        // on the current msg.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback6);
            this.selfActionView.setOnClickListener(mCallback7);
        }
        // The included binding's pending work runs in this same pass.
        executeBindingsOn(mboundView7);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the avatar tap. It reads mMsg at click time and stops if msg, content or whisper
        // is null; otherwise the whisper's user is sent to showUser with the root view's context.
        if(sourceId == 1) {
            // open the profile of the whisper's user
            cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
            cn.peldarel.tiaoyin.common.router.UserRouter appRouterInstance = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;

            if (appRouterInstance != null && msg != null) {
                cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = msg.getContent();
                if (msgContent != null) {
                    cn.peldarel.tiaoyin.common.bean.WhisperData msgContentWhisper = msgContent.getWhisper();
                    if (msgContentWhisper != null) {
                        cn.peldarel.tiaoyin.common.bean.User msgContentWhisperUser = msgContentWhisper.getUser();
                        appRouterInstance.showUser(((this.getRoot()).getContext()), msgContentWhisperUser);
                    }
                }
            }
        }
        else if(sourceId == 2) {
            // reply to the whisper card
            cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
            // Id 2 is the selfActionView tap. Only msg and content must be non-null, and the
            // whisper goes to replyCardDirect as read.
            cn.peldarel.tiaoyin.common.router.SongRouter songRouterINSTANCE = cn.peldarel.tiaoyin.common.router.SongRouter.INSTANCE;

            if (songRouterINSTANCE != null && msg != null) {
                cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = msg.getContent();
                if (msgContent != null) {
                    cn.peldarel.tiaoyin.common.bean.WhisperData msgContentWhisper = msgContent.getWhisper();
                    songRouterINSTANCE.replyCardDirect(((this.getRoot()).getContext()), msgContentWhisper);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
        flag 2 (0x4L): msg.hasZan ? icon_dianzan_sel : icon_dianzan == false
        flag 3 (0x8L): msg.hasZan ? icon_dianzan_sel : icon_dianzan == true
        flag 4 (0x10L): msg.content.whisper.VId == 0 || own whisper ? View.GONE : View.VISIBLE == false
        flag 5 (0x20L): msg.content.whisper.VId == 0 || own whisper ? View.GONE : View.VISIBLE == true
        flag 6 (0x40L): msg.content.whisper.VId == 0 ? true : own whisper == false
        flag 7 (0x80L): msg.content.whisper.VId == 0 ? true : own whisper == true
    flag mapping end*/
}
