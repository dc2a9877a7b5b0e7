/*
 * Binds one Msg to a whisper card row: an included mood layout, the whisper user's avatar and
 * shortened name, a reply player, an icon chosen by hasZan, and a text view that is hidden when
 * the whisper counts as the current user's. setMsg stores the msg, marks bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the dirty bits under the instance lock, walks msg
 * → content → whisper → user → userBase with null checks, and writes the results to the views in
 * one batch. Clicks on the avatar and on the text view come back through _internalCallbackOnClick,
 * which rereads mMsg at click time and routes through UserRouter or SongRouter.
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
 * Implementing OnClickListener.Listener is what lets the constructor hand this object to
 * OnClickListener together with the ids 1 and 2 that _internalCallbackOnClick switches on.
 */
public class ItemMsgWhisperNewCardOppositeBindingImpl extends ItemMsgWhisperNewCardOppositeBinding implements OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has eight binding slots; view slot 2 hosts include_item_msg_whisper_mood, and
        // the binding for that include lands in slot 7, which becomes mboundView7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"include_item_msg_whisper_mood"},
            new int[] {7},
            new int[] {cn.peldarel.tiaoyin.im.R.layout.include_item_msg_whisper_mood});
        // No views are registered by id alone, so the lookup array holds only the bound views.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The included mood binding gets the same msg, its pending work is run at the end of
     * executeBindings, and hasPendingBindings also counts it.
     */
    @androidx.annotation.Nullable
    private final cn.peldarel.tiaoyin.im.databinding.IncludeItemMsgWhisperMoodBinding mboundView7;
    @androidx.annotation.NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mCallback9 carries id 2 and serves mboundView6; mCallback8 carries id 1 and serves the
     * avatar. Both are built once, in the constructor.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback9;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemMsgWhisperNewCardOppositeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings resolves 8 slots from the view tree using sIncludes, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMsgWhisperNewCardOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes replyPlayer and slot 5 becomes coverImage in the base class. The 0 means
        // no observable fields are tracked, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been found; setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (cn.peldarel.tiaoyin.im.databinding.IncludeItemMsgWhisperMoodBinding) bindings[7];
        // Registering the include as a contained binding makes it part of this binding's tree.
        setContainedBinding(this.mboundView7);
        this.mboundView3 = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.replyPlayer.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        // These ids are the sourceId values that _internalCallbackOnClick tests.
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        // This runs last, once every field is set, so the first executeBindings sees bit 0x2 and
        // also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits, including the all-ones
                // starting value of mDirtyFlags, with 0x2 alone. 0x2 both refreshes every view and
                // attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh also covers the mood
        // layout.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit here, or pending work in the included binding, means a rebind is
            // still due.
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
        // Only BR.msg is accepted. Any other id returns false and leaves state untouched.
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@androidx.annotation.Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        // mMsg is written before the bit is set so the scheduled pass reads the new value. A null
        // msg is accepted and renders the defaults described in executeBindings.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        // requestRebind schedules executeBindings instead of running it right away.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included binding observes with the same lifecycle.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setMsg that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        // These locals start as null, false or 0. When msg or any link in the chain is null they
        // keep these defaults, and the views show them.
        cn.peldarel.tiaoyin.common.bean.WhisperData msgContentWhisper = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMsgHasZan = null;
        cn.peldarel.tiaoyin.common.bean.UserBase msgContentWhisperUserUserBase = null;
        boolean msgContentWhisperVIdInt0 = false;
        java.lang.String msgContentWhisperUserUserBaseEllipsizeName = null;
        cn.peldarel.tiaoyin.common.bean.WDesc msgContentWhisperWDesc = null;
        java.lang.String msgContentWhisperUserUserBasePortraitUrl = null;
        boolean msgContentWhisperIsOwn = false;
        int msgContentWhisperIsOwnViewGoneViewVisible = 0;

        // Both bit 0x1 (new msg) and bit 0x2 (full refresh) require rereading the whole chain.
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
            // Bits 0x4 to 0x80 are set only in this local copy and record which branch of each
            // condition was taken. Of these, only 0x40 is tested again, to gate the ownership
            // lookup.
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
                androidxAppcompatContentResResourcesGetDrawableMsgHasZan = androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), ((msgHasZan) ? cn.peldarel.tiaoyin.im.R.drawable.icon_dianzan_sel : cn.peldarel.tiaoyin.im.R.drawable.icon_dianzan));
                // When whisper is null, user and WDesc stay null and VId stays 0, so a msg without
                // a whisper is treated as VId 0.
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
            // VId 0 sets 0x80, which skips the UId comparison; any other VId sets 0x40, which the
            // next block requires.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgContentWhisperVIdInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // getEllipsizeName is called with 4. Without a userBase, both the name and the
                // portrait URL stay null.
                if (msgContentWhisperUserUserBase != null) {
                    // read msg.content.whisper.user.userBase.EllipsizeName(4)
                    msgContentWhisperUserUserBaseEllipsizeName = msgContentWhisperUserUserBase.getEllipsizeName(4);
                    // read msg.content.whisper.user.userBase.PortraitUrl
                    msgContentWhisperUserUserBasePortraitUrl = msgContentWhisperUserUserBase.getPortraitUrl();
                }
        }

        // This block runs only for a nonzero VId. It reads the session user during the pass, so a
        // change of session user appears only after the next rebind.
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
                // A missing session user or userBase gives a null UId, and equals(null) is false,
                // so mboundView6 stays visible.
                java.lang.String sessionUserUserBaseUid = sessionUserUserBase != null ? sessionUserUserBase.getUId() : null;
                // A null whisper UId skips the comparison and leaves msgContentWhisperIsOwn false.
                if (msgContentWhisperUserUserBaseUid != null) {
                    // read msg.content.whisper.user.userBase.UId.equals(current user's UId)
                    msgContentWhisperIsOwn = msgContentWhisperUserUserBaseUid.equals(sessionUserUserBaseUid);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read msg.content.whisper.VId == 0 ? true : whisper is the current user's
                if (msgContentWhisperVIdInt0) {
                    // VId 0 forces ownership. For example, a null msg keeps VId at 0 and hides
                    // mboundView6. VId 5 with whisper UId "a" and session UId "b" shows it, and
                    // session UId "a" hides it.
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

                // An own whisper or VId 0 gives GONE; every other case gives VISIBLE.
                msgContentWhisperIsOwnViewGoneViewVisible = ((msgContentWhisperIsOwn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The mood binding receives the msg here, and its views are updated by
            // executeBindingsOn at the end of this method.
            this.mboundView7.setMsg(msg);
            // The avatar loads from the portrait URL, which is null when userBase is missing.
            BindingAdaptersKt.setImageUrl(this.mboundView3, msgContentWhisperUserUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, msgContentWhisperUserUserBaseEllipsizeName);
            this.mboundView6.setVisibility(msgContentWhisperIsOwnViewGoneViewVisible);
            // replyPlayer receives the msg, its whisper and the whisper's WDesc in that order, and
            // any of them may be null.
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindMsg(this.replyPlayer, msg);
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindWhisper(this.replyPlayer, msgContentWhisper);
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindReWdesc(this.replyPlayer, msgContentWhisperWDesc);
            // coverImage shows icon_dianzan_sel when hasZan is true and icon_dianzan otherwise,
            // resolved against coverImage's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, androidxAppcompatContentResResourcesGetDrawableMsgHasZan);
        }
        // Listeners are attached only on a full refresh, not on every msg change. They read
        // this.mMsg when clicked, so they still act on the current msg.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback9);
        }
        // The included binding's pending work runs now, so it is updated in the same pass as this
        // row.
        executeBindingsOn(mboundView7);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the avatar listener. It rereads the msg at click time and does nothing if msg,
        // content or whisper is null; otherwise the whisper's user goes to showUser as read, with
        // the root view's context.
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
            // Id 2 is the mboundView6 listener. Only msg and content are required, and the whisper
            // is passed to replyCardDirect as read.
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
