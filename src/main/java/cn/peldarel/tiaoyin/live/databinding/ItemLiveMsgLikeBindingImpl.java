/*
 * Binds one LiveMsg to a live-message row: the user's portrait, an optional portrait frame (static
 * or SVGA), an owner badge, the message content in the message's colour, and a shared message
 * view. setLiveMsg or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the message once, and
 * pushes every derived value to the views. Bit 0x1 means a new message and 0x2 a full refresh, and
 * either bit rewrites every view. A null message, user or sub-object leaves its derived values at
 * null, 0 or false.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.view.LiveMsgCommonViewKt;

import app.binding.MediaBindingAdaptersKt;
import app.image.BindingAdaptersKt;

public class ItemLiveMsgLikeBindingImpl extends ItemLiveMsgLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView svgaImage;
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView avatarView;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView svgaImage2;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView avatarFrame;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView svgaFrame;
    @NonNull
    private final android.widget.ImageView badgeImage;

    /**
     * mapBindings fills 11 slots, 0 to 10, from the inflated layout; the private constructor
     * assigns each slot to a field by index.
     */
    public ItemLiveMsgLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLiveMsgLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 10 and 9 go to the inherited portraitImage, nicknameText and msgView fields,
        // and the rest are held privately here. A local field count of 0 means no observable
        // fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[10]
            , (cn.peldarel.tiaoyin.live.view.LiveMsgCommonView) bindings[9]
            );
        // Clears the tag that mapBindings used to find each view, once the view is stored in its
        // field.
        this.portraitImage.setTag(null);
        this.nicknameText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.svgaImage = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[2];
        this.svgaImage.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[3];
        this.frameContainer.setTag(null);
        this.avatarView = (cn.peldarel.bblib.view.BBImageView) bindings[4];
        this.avatarView.setTag(null);
        this.svgaImage2 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[5];
        this.svgaImage2.setTag(null);
        this.avatarFrame = (cn.peldarel.bblib.view.BBImageView) bindings[6];
        this.avatarFrame.setTag(null);
        this.svgaFrame = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[7];
        this.svgaFrame.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[8];
        this.badgeImage.setTag(null);
        this.msgView.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so a row shows defaults (empty text, hidden frame
        // views) even before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x2 alone makes executeBindings refresh everything, so a
        // pending 0x1 adds nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the message bit from setLiveMsg, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted. For any other id nothing changes, and false tells the caller
        // the layout has no such variable. A non-LiveMsg value under BR.item throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setLiveMsg((cn.peldarel.tiaoyin.common.bean.live.LiveMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and binds the defaults traced in executeBindings. The dirty bit is set
     * before notifyPropertyChanged and requestRebind so that the pass they lead to sees it.
     */
    public void setLiveMsg(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveMsg liveMsg) {
        this.mLiveMsg = liveMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setLiveMsg that lands while views are
        // being written sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from the same message.
        LiveMsg liveMsg = mLiveMsg;
        java.lang.String liveMsgContent = null;
        UserLive userZhibo = null;
        UserBase userBase = null;
        User liveMsgUser = null;
        int liveMsgFixColor = 0;
        int liveMsgOwner = 0;
        boolean liveMsgIsOwner = false;
        int badgeVisibility = 0;
        java.lang.String userZhiboPortraitFramePic = null;
        java.lang.String userZhiboPortraitCover = null;
        int userZhiboPortraitFramePicType = 0;
        java.lang.String userBasePortraitUrl = null;
        boolean portraitFramePicEmpty = false;
        boolean portraitFramePicTypeInt1 = false;
        boolean portraitFramePicIsEmpty = false;
        boolean showFrameSvga = false;
        int frameVisibility = 0;
        int coverVisibility = 0;
        int frameSvgaVisibility = 0;

        // The null checks below cascade: with no message, no user, or no userZhibo or userBase,
        // the dependent values stay at their initial null, 0 or false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (liveMsg != null) {
                    // read liveMsg.user
                    liveMsgUser = liveMsg.getUser();
                    // read liveMsg.fixColor
                    liveMsgFixColor = liveMsg.getFixColor();
                    // read liveMsg.content
                    liveMsgContent = liveMsg.getContent();
                    // read liveMsg.isOwner()
                    liveMsgOwner = liveMsg.isOwner();
                }

                // userZhibo supplies the frame and cover fields, and userBase supplies the
                // portrait URL; either one may be missing on its own.
                if (liveMsgUser != null) {
                    // read liveMsg.user.userZhibo
                    userZhibo = liveMsgUser.getUserZhibo();
                    // read liveMsg.user.userBase
                    userBase = liveMsgUser.getUserBase();
                }
            // read liveMsg.isOwner() == 1
            liveMsgIsOwner = liveMsgOwner == 1;

            // An isOwner() value of exactly 1 is the only one that makes liveMsgIsOwner true, and
            // that alone decides badgeVisibility: 1 gives VISIBLE, while 0 or any other value
            // gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(liveMsgIsOwner) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Without userZhibo the frame picture stays null and its type stays 0, which hides
                // the framed views and the frame SVGA.
                if (userZhibo != null) {
                    // read liveMsg.user.userZhibo.portraitFramePic
                    userZhiboPortraitFramePic = userZhibo.getPortraitFramePic();
                    // read liveMsg.user.userZhibo.portraitCover
                    userZhiboPortraitCover = userZhibo.getPortraitCover();
                    // read liveMsg.user.userZhibo.portraitFramePicType
                    userZhiboPortraitFramePicType = userZhibo.getPortraitFramePicType();
                }
            // read liveMsg.isOwner() == 1 ? View.VISIBLE : View.GONE
            badgeVisibility = ((liveMsgIsOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // portraitUrl feeds both portraitImage and avatarView, so whichever set is visible
                // shows the same picture.
                if (userBase != null) {
                    // read liveMsg.user.userBase.portraitUrl
                    userBasePortraitUrl = userBase.getPortraitUrl();
                }

            // read TextUtils.isEmpty(liveMsg.user.userZhibo.portraitFramePic)
            portraitFramePicEmpty = TextUtils.isEmpty(userZhiboPortraitFramePic);
            // read liveMsg.user.userZhibo.portraitFramePicType == 1
            portraitFramePicTypeInt1 = (userZhiboPortraitFramePicType) == (1);

            // One emptiness test drives two opposite visibilities. A null or empty frame picture
            // gives frameVisibility GONE and coverVisibility VISIBLE. A non-empty one gives
            // frameVisibility VISIBLE and coverVisibility INVISIBLE, so the plain views keep their
            // space while hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(portraitFramePicEmpty) {
                        dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x100L;
                }
            }
            // read liveMsg.user.userZhibo.portraitFramePic.empty
            portraitFramePicIsEmpty = userZhiboPortraitFramePic != null ? userZhiboPortraitFramePic.isEmpty() : true;
            // read TextUtils.isEmpty(liveMsg.user.userZhibo.portraitFramePic) ? View.GONE : View.VISIBLE
            frameVisibility = ((portraitFramePicEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(liveMsg.user.userZhibo.portraitFramePic) ? View.VISIBLE : View.INVISIBLE
            coverVisibility = ((portraitFramePicEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read !liveMsg.user.userZhibo.portraitFramePic.empty & liveMsg.user.userZhibo.portraitFramePicType == 1
            showFrameSvga = ((!portraitFramePicIsEmpty) & (portraitFramePicTypeInt1));

            // The frame SVGA shows only when the frame picture is non-empty and its type is
            // exactly 1. With a picture and type 1 it is VISIBLE. With a picture and type 2 it is
            // INVISIBLE while frameContainer stays VISIBLE. With a null picture it is INVISIBLE
            // whatever the type.
            if((dirtyFlags & 0x3L) != 0) {
                if(showFrameSvga) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            frameSvgaVisibility = ((showFrameSvga) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Every view is written together whenever bit 0x1 or 0x2 was set. For a null message the
        // text is null and the colour is 0, which is fully transparent ARGB. The badge is GONE,
        // the frame views are hidden, and portraitImage and svgaImage are VISIBLE with null
        // sources.
        if ((dirtyFlags & 0x3L) != 0) {
            this.portraitImage.setVisibility(coverVisibility);
            BindingAdaptersKt.setImageUrl(this.portraitImage, userBasePortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.nicknameText, liveMsgContent);
            this.nicknameText.setTextColor(liveMsgFixColor);
            // The cover SVGA URL goes to both svgaImage and svgaImage2, and only the one matching
            // the current frame state is visible.
            SvgaBindingAdapters.bindSvgaUrl(this.svgaImage, userZhiboPortraitCover);
            this.svgaImage.setVisibility(coverVisibility);
            this.frameContainer.setVisibility(frameVisibility);
            BindingAdaptersKt.setImageUrl(this.avatarView, userBasePortraitUrl, false, false, null);
            SvgaBindingAdapters.bindSvgaUrl(this.svgaImage2, userZhiboPortraitCover);
            this.svgaImage2.setVisibility(frameVisibility);
            // getDimension returns pixels for the current display. The frame and frame SVGA
            // adapters get sizes from default_gap_60 and default_gap_110, with userZhibo passed
            // even when it is null.
            MediaBindingAdaptersKt.setPortraitFrame(this.avatarFrame, userZhibo, this.avatarFrame.getResources().getDimension(R.dimen.default_gap_60));
            this.svgaFrame.setVisibility(frameSvgaVisibility);
            MediaBindingAdaptersKt.setPortraitFrameSvga(this.svgaFrame, userZhibo, this.svgaFrame.getResources().getDimension(R.dimen.default_gap_110));
            this.badgeImage.setVisibility(badgeVisibility);
            // msgView receives the whole message object, including null.
            LiveMsgCommonViewKt.bindLiveMsg(this.msgView, liveMsg);
        }
    }

}
