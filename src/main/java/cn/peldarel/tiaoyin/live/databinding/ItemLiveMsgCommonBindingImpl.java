/*
 * Binds one live chat message row from a LiveMsg: portrait, cover and frame animations, nickname
 * text with noble colours, message body and background, a moon-box badge, an owner frame and a
 * noble decoration image. setLiveMsg stores the message and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under the lock, derives each value
 * null-safely from the message and its user, and applies them all to the twelve mapped views in
 * one batch. Several visibilities depend on each other, combining the moon-box URL, noble level,
 * owner flag, frame data and guard-year flag.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.peldarel.tiaoyin.live.BR;
import generated.LiveMsgBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.common.bean.user.UserNoble;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.view.LiveMsgCommonViewKt;

import gift.binding.GiftBindingAdapters;
import app.image.BindingAdaptersKt;
import app.binding.MediaBindingAdaptersKt;
import app.room.NobleStyle;

public class ItemLiveMsgCommonBindingImpl extends ItemLiveMsgCommonBinding  {

    /**
     * Both tables are null because there are no included layouts and no id-only views.
     */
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
    private final cn.peldarel.bblib.view.BBImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView2;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView3;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView4;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings gathers 12 tagged views. Indices 1, 9, 7 and 8 become the parent's public
     * fields; the remaining indices are kept here as private fields.
     */
    public ItemLiveMsgCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLiveMsgCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. A change inside a LiveMsg
        // shows only after setLiveMsg or invalidateAll.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.peldarel.tiaoyin.live.view.LiveMsgCommonView) bindings[8]
            );
        // Tags are cleared on every captured view, whether public or private, to remove the
        // layout's binding markers.
        this.portraitImage.setTag(null);
        this.nicknameText.setTag(null);
        this.containerLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (cn.peldarel.bblib.view.BBImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.msgView.setTag(null);
        setRootTag(root);
        // The root is tied to this binding first, and then the first full bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops any pending 0x1 bit, but 0x2 alone passes the 0x3 mask, so
            // everything is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains set, that is, until the next
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; other ids return false. A value of another type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setLiveMsg((cn.peldarel.tiaoyin.common.bean.live.LiveMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. Both colours then become 0, and the moon box, owner frame and noble
     * decoration are set GONE. The portrait frame SVGA is set INVISIBLE.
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
        // Snapshotting and zeroing the flags under the lock lets a setter called during binding
        // set bits for a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User liveMsgUser = null;
        String liveMsgMoonBoxSignUrl = null;
        int liveMsgFixColor = 0;
        UserNoble liveMsgUserUserNoble = null;
        boolean isTianshen = false;
        LiveMsg liveMsg = mLiveMsg;
        int liveMsgUserUserNobleNobleLevel = 0;
        boolean isEmptyMoonBoxSignUrl = false;
        String liveMsgUserUserZhiboPortraitFramePic = null;
        int userBackgroundColor = 0;
        int accentColor = 0;
        UserBase liveMsgUserUserBase = null;
        String liveMsgUserUserZhiboPortraitCover = null;
        boolean isPortraitFramePicEmpty = false;
        int liveMsgIsOwner = 0;
        boolean isOwner = false;
        UserLive liveMsgUserUserZhibo = null;
        String liveMsgUserUserBasePortraitUrl = null;
        boolean isEmptyPortraitFramePic = false;
        int liveMsgUserUserZhiboPortraitFramePicType = 0;
        boolean isFramePicType = false;
        String liveMsgUserNobleOrVipSvgaUrl = null;
        boolean isHighNoble = false;
        boolean showOwnerFrame = false;
        boolean showPortraitFrame = false;
        boolean showNobleDecoration = false;
        Drawable nobleDecorationDrawable = null;
        int moonBoxVisibility = 0;
        int ownerFrameVisibility = 0;
        int portraitFrameVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter runs only when its owner is non-null; otherwise the value keeps its
                // default of null, 0 or false. All later flags are computed from those defaults.
                if (liveMsg != null) {
                    // read liveMsg.fixColor
                    liveMsgFixColor = liveMsg.getFixColor();
                    // read liveMsg.moonBoxSignUrl
                    liveMsgMoonBoxSignUrl = liveMsg.getMoonBoxSignUrl();
                    // read liveMsg.user
                    liveMsgUser = liveMsg.getUser();
                    // read liveMsg.isOwner
                    liveMsgIsOwner = liveMsg.isOwner();
                }
                // read TextUtils.isEmpty(liveMsg.moonBoxSignUrl)
                isEmptyMoonBoxSignUrl = TextUtils.isEmpty(liveMsgMoonBoxSignUrl);
                // A null user keeps fixColor for both colours.
                userBackgroundColor = liveMsgUser != null ? NobleStyle.INSTANCE.getNobleBadgeColor(liveMsgUser, liveMsgFixColor) : liveMsgFixColor;
                // The accent colour and badge colour are later passed to bindGradientColors in
                // that order: accent first, then badge.
                accentColor = liveMsgUser != null ? NobleStyle.INSTANCE.getNobleAccentColor(liveMsgUser, liveMsgFixColor) : liveMsgFixColor;
                // Only the int value 1 counts as owner. Any other value, including the 0 default
                // for a null message, does not.
                isOwner = liveMsgIsOwner == 1;
            if((dirtyFlags & 0x3L) != 0) {
                // An empty or null moon-box URL hides the badge. It is also required before the
                // noble decoration can show.
                if(isEmptyMoonBoxSignUrl) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                if (liveMsgUser != null) {
                    // read liveMsg.user.userZhibo
                    liveMsgUserUserZhibo = liveMsgUser.getUserZhibo();
                    // read liveMsg.user.nobleOrVipSvgaUrl
                    liveMsgUserNobleOrVipSvgaUrl = liveMsgUser.getNobleOrVipSvgaUrl();
                    // read liveMsg.user.userBase
                    liveMsgUserUserBase = liveMsgUser.getUserBase();
                    // read liveMsg.user.userNoble
                    liveMsgUserUserNoble = liveMsgUser.getUserNoble();
                }
                // read isEmptyMoonBoxSignUrl ? View.GONE : View.VISIBLE
                moonBoxVisibility = isEmptyMoonBoxSignUrl ? View.GONE : View.VISIBLE;


                // Without a userZhibo, the frame pic and cover stay null and the frame type stays
                // 0.
                if (liveMsgUserUserZhibo != null) {
                    // read liveMsg.user.userZhibo.portraitFramePic
                    liveMsgUserUserZhiboPortraitFramePic = liveMsgUserUserZhibo.getPortraitFramePic();
                    // read liveMsg.user.userZhibo.portraitCover
                    liveMsgUserUserZhiboPortraitCover = liveMsgUserUserZhibo.getPortraitCover();
                    // read liveMsg.user.userZhibo.portraitFramePicType
                    liveMsgUserUserZhiboPortraitFramePicType = liveMsgUserUserZhibo.getPortraitFramePicType();
                }


                if (liveMsgUserUserBase != null) {
                    // read liveMsg.user.userBase.portraitUrl
                    liveMsgUserUserBasePortraitUrl = liveMsgUserUserBase.getPortraitUrl();
                }


                if (liveMsgUserUserNoble != null) {
                    // read liveMsg.user.userNoble.nobleLevel
                    liveMsgUserUserNobleNobleLevel = liveMsgUserUserNoble.getNobleLevel();
                }


                // isPortraitFramePicEmpty stays false when the frame pic is null, whereas
                // TextUtils.isEmpty treats null as empty. So a null pic gives
                // isEmptyPortraitFramePic true but isPortraitFramePicEmpty false.
                if (liveMsgUserUserZhiboPortraitFramePic != null) {
                    // read liveMsg.user.userZhibo.portraitFramePic.isEmpty()
                    isPortraitFramePicEmpty = liveMsgUserUserZhiboPortraitFramePic.isEmpty();
                }
                // read TextUtils.isEmpty(liveMsg.user.userZhibo.portraitFramePic)
                isEmptyPortraitFramePic = TextUtils.isEmpty(liveMsgUserUserZhiboPortraitFramePic);
                // read liveMsg.user.userZhibo.portraitFramePicType == 1
                isFramePicType = liveMsgUserUserZhiboPortraitFramePicType == 1;
                // read liveMsg.user.userNoble.nobleLevel == 45
                isTianshen = liveMsgUserUserNobleNobleLevel == 45;
                // read liveMsg.user.userNoble.nobleLevel > 39
                isHighNoble = liveMsgUserUserNobleNobleLevel > 39;
            // isTianshen, meaning nobleLevel exactly 45, selects the decoration drawable.
            // isHighNoble, meaning a level above 39, feeds showNobleDecoration.
            if ((dirtyFlags & 0x3L) != 0) {
                if(isTianshen) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // the owner frame is shown only when the owner has no portrait frame
            showOwnerFrame = isOwner & isEmptyPortraitFramePic;
            // read isTianshen ? @drawable/icon_dm_tianshen_zhuangshi : @drawable/icon_dm_diwang_zhuangshi
            nobleDecorationDrawable = AppCompatResources.getDrawable(mboundView11.getContext(),
                    isTianshen ? R.drawable.icon_dm_tianshen_zhuangshi : R.drawable.icon_dm_diwang_zhuangshi);
            // The decoration is a candidate only when no moon-box badge is shown and the level is
            // above 39. For example, level 42 with an empty URL gives true, while the same level
            // with a URL gives false.
            showNobleDecoration = isEmptyMoonBoxSignUrl & isHighNoble;
            if((dirtyFlags & 0x3L) != 0) {
                if(showOwnerFrame) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x200 records that showNobleDecoration is true on the local flags. The
                // guard-year lookup further down runs only when this bit is set.
                if(showNobleDecoration) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // For example, a non-empty frame pic with type 1 gives VISIBLE, and type 0 gives
            // INVISIBLE. INVISIBLE keeps mboundView4's layout space, unlike the GONE used for the
            // other toggles.
            showPortraitFrame = !isPortraitFramePicEmpty & isFramePicType;
            // read showOwnerFrame ? View.VISIBLE : View.GONE
            ownerFrameVisibility = showOwnerFrame ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(showPortraitFrame) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read showPortraitFrame ? View.VISIBLE : View.INVISIBLE
            portraitFrameVisibility = showPortraitFrame ? View.VISIBLE : View.INVISIBLE;
        }
        boolean notGuardYear = false;

        // isGuardYear is read only when bit 0x200 is set. A null user counts as not guard-year,
        // which makes notGuardYear true.
        if ((dirtyFlags & 0x200L) != 0) {
            // read !liveMsg.user.isGuardYear
            notGuardYear = !(liveMsgUser != null ? liveMsgUser.isGuardYear() : false);
        }
        int nobleDecorationVisibility = 0;

        // The final decoration visibility needs both showNobleDecoration and a user who is not
        // guard-year. For example, level 45, an empty moon-box URL and isGuardYear false give
        // VISIBLE with the icon_dm_tianshen_zhuangshi drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!showNobleDecoration) {
                notGuardYear = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notGuardYear) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read notGuardYear ? View.VISIBLE : View.GONE
            nobleDecorationVisibility = notGuardYear ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The portrait URL, which is null when missing, is loaded with two false flags and a
            // null last argument. The moon-box badge below uses the same arguments.
            BindingAdaptersKt.setImageUrl(this.portraitImage, liveMsgUserUserBasePortraitUrl, false, false, null);
            GiftBindingAdapters.bindTextMsg(this.nicknameText, liveMsg);
            // bindGradientColors receives the accent colour first and the badge colour second.
            GiftBindingAdapters.bindGradientColors(this.nicknameText, accentColor, userBackgroundColor);
            LiveMsgBindingAdapter.setMsgBackground(this.containerLayout, liveMsg);
            this.mboundView10.setVisibility(moonBoxVisibility);
            BindingAdaptersKt.setImageUrl(this.mboundView10, liveMsgMoonBoxSignUrl, false, false, null);
            // The decoration drawable is resolved on every rebind, even when the next step hides
            // the view.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, nobleDecorationDrawable);
            this.mboundView11.setVisibility(nobleDecorationVisibility);
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView2, liveMsgUserUserZhiboPortraitCover);
            // getDimension returns default_gap_60 in pixels as a float. It is passed together with
            // the whole userZhibo, possibly null, to both frame adapters.
            MediaBindingAdaptersKt.setPortraitFrame(this.mboundView3, liveMsgUserUserZhibo, this.mboundView3.getResources().getDimension(R.dimen.default_gap_60));
            // The SVGA frame's visibility comes from showPortraitFrame, but setPortraitFrameSvga
            // still receives the same userZhibo.
            this.mboundView4.setVisibility(portraitFrameVisibility);
            MediaBindingAdaptersKt.setPortraitFrameSvga(this.mboundView4, liveMsgUserUserZhibo, this.mboundView4.getResources().getDimension(R.dimen.default_gap_60));
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView5, liveMsgUserNobleOrVipSvgaUrl);
            this.mboundView6.setVisibility(ownerFrameVisibility);
            // bindLiveMsg receives the whole LiveMsg, which may be null.
            LiveMsgCommonViewKt.bindLiveMsg(this.msgView, liveMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
