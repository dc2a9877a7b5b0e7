/*
 * Binds a gift message row from a LiveMsg: portrait URL, gift text, cover animation, owner frame
 * and message body. setLiveMsg sets dirty bit 0x1 and invalidateAll sets 0x2, and each schedules a
 * rebind. executeBindings clears the bits under the lock, reads the message and its user
 * null-safely, and pushes the results to the six mapped views. Unlike the common message row, the
 * owner frame here depends on the owner flag alone.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.gift.GiftBindings;
import cn.peldarel.tiaoyin.live.view.LiveMsgCommonViewKt;

import app.image.BindingAdaptersKt;

public class ItemLiveMsgGiftBindingImpl extends ItemLiveMsgGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * mapBindings gathers 6 tagged views. Indices 1, 5 and 4 become portraitImage, nicknameText
     * and msgView in the parent.
     */
    public ItemLiveMsgGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveMsgGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.tiaoyin.live.view.LiveMsgCommonView) bindings[4]
            );
        // Each captured view's tag is cleared to remove the layout's binding marker.
        this.portraitImage.setTag(null);
        this.nicknameText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.msgView.setTag(null);
        setRootTag(root);
        // The root is linked to this binding, and then the first full bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 replaces any pending 0x1 bit and still passes the 0x3 mask, so every view is
        // rebound.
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

    /**
     * No fields are observed, so a change inside a LiveMsg shows only after setLiveMsg or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. A value that is not a LiveMsg
        // throws ClassCastException.
        if (BR.item == variableId) {
            setLiveMsg((cn.peldarel.tiaoyin.common.bean.live.LiveMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. Portrait URL and cover then become null, the owner frame is GONE, and the
     * adapters receive null.
     */
    public void setLiveMsg(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveMsg LiveMsg) {
        this.mLiveMsg = LiveMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps any setter call made during binding
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOwner = false;
        int ownerFrameVisibility = 0;
        User liveMsgUser = null;
        UserBase liveMsgUserUserBase = null;
        String liveMsgUserUserBasePortraitUrl = null;
        String liveMsgUserUserZhiboPortraitCover = null;
        LiveMsg liveMsg = mLiveMsg;
        UserLive liveMsgUserUserZhibo = null;
        int liveMsgIsOwner = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Values keep their null or 0 defaults when the message, user, userBase or
                // userZhibo is missing.
                if (liveMsg != null) {
                    // read liveMsg.user
                    liveMsgUser = liveMsg.getUser();
                    // read liveMsg.isOwner
                    liveMsgIsOwner = liveMsg.isOwner();
                }


                if (liveMsgUser != null) {
                    // read liveMsg.user.userBase
                    liveMsgUserUserBase = liveMsgUser.getUserBase();
                    // read liveMsg.user.userZhibo
                    liveMsgUserUserZhibo = liveMsgUser.getUserZhibo();
                }
                // read liveMsg.isOwner == 1
                isOwner = liveMsgIsOwner == 1;
            // isOwner requires isOwner() to return exactly 1. For example, 1 makes mboundView3
            // VISIBLE, while 0 (also the null-message default) or 2 makes it GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(isOwner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (liveMsgUserUserBase != null) {
                    // read liveMsg.user.userBase.portraitUrl
                    liveMsgUserUserBasePortraitUrl = liveMsgUserUserBase.getPortraitUrl();
                }


                // Without a userZhibo the cover URL stays null and is passed to bindSvgaUrl as is.
                if (liveMsgUserUserZhibo != null) {
                    // read liveMsg.user.userZhibo.portraitCover
                    liveMsgUserUserZhiboPortraitCover = liveMsgUserUserZhibo.getPortraitCover();
                }
                // read isOwner ? View.VISIBLE : View.GONE
                ownerFrameVisibility = isOwner ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.portraitImage, liveMsgUserUserBasePortraitUrl, false, false, null);
            // bindGiftMsg receives the whole LiveMsg rather than a prepared string, so the
            // nickname text is built inside that adapter.
            GiftBindings.bindGiftMsg(this.nicknameText, liveMsg);
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView2, liveMsgUserUserZhiboPortraitCover);
            this.mboundView3.setVisibility(ownerFrameVisibility);
            // bindLiveMsg receives the whole LiveMsg, which may be null.
            LiveMsgCommonViewKt.bindLiveMsg(this.msgView, liveMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveMsg
        flag 1 (0x2L): null
        flag 2 (0x4L): isOwner ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isOwner ? View.VISIBLE : View.GONE
    flag mapping end*/
}
