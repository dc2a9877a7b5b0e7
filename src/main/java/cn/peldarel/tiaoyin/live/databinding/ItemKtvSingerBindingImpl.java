/*
 * Binds one singer seat of a KTV list item to its views. A LivePostionUser passed to
 * setPostionUser, or through setVariable, is stored, marked dirty in a bit mask, and a rebind is
 * requested. executeBindings later reads and clears that mask under the object lock and derives
 * text, drawables, URLs and visibilities from the user's live, base and noble parts. It then
 * pushes them to the views through binding adapters. The constructor resolves all 14 layout views
 * once and calls invalidateAll, so the first pass runs even with no user set, which hides the
 * root.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;
import cn.peldarel.tiaoyin.common.bean.live.NamePlate;
import cn.peldarel.tiaoyin.common.bean.user.UserNoble;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.UserBindingAdapters;
import cn.peldarel.tiaoyin.live.R;


import gift.binding.GiftBindingAdapters;

import app.binding.MediaBindingAdaptersKt;

import java.util.List;

public class ItemKtvSingerBindingImpl extends ItemKtvSingerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings only collects the tagged views
        // of the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView singerAvatarSvga;
    @NonNull
    private final android.widget.TextView nickNameView;
    @NonNull
    private final android.widget.ImageView genderIcon;
    @NonNull
    private final android.widget.LinearLayout namePlateLayout;
    @NonNull
    private final com.yy.yyeva.view.EvaAnimViewV3 speakAnimView;
    @NonNull
    private final android.view.View speakBackground;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView portraitSvga;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitFrameView;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView nobleSvgaView;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView vipSvgaView;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView speakMikeSvgaView;

    // long field to indicate bound variables changed.
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a 14-slot array of views from root, and the private constructor casts each
     * slot to its view type.
     */
    public ItemKtvSingerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemKtvSingerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered; slots 4 and 12 become the avatar and grade
        // views held by the base class.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[4]
            , (cn.peldarel.tiaoyin.common.widget.LiveGradeView) bindings[12]
            );
        // Each view's tag is cleared once the view has been resolved into its field.
        this.avatarImage.setTag(null);
        this.gradeView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.singerAvatarSvga = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[1];
        this.singerAvatarSvga.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[10];
        this.nickNameView.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[11];
        this.genderIcon.setTag(null);
        this.namePlateLayout = (android.widget.LinearLayout) bindings[13];
        this.namePlateLayout.setTag(null);
        this.speakAnimView = (com.yy.yyeva.view.EvaAnimViewV3) bindings[2];
        this.speakAnimView.setTag(null);
        this.speakBackground = (android.view.View) bindings[3];
        this.speakBackground.setTag(null);
        this.portraitSvga = (com.opensource.svgaplayer.SVGAImageView) bindings[5];
        this.portraitSvga.setTag(null);
        this.portraitFrameView = (cn.peldarel.bblib.view.BBImageView) bindings[6];
        this.portraitFrameView.setTag(null);
        this.nobleSvgaView = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[7];
        this.nobleSvgaView.setTag(null);
        this.vipSvgaView = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[8];
        this.vipSvgaView.setTag(null);
        this.speakMikeSvgaView = (com.opensource.svgaplayer.SVGAImageView) bindings[9];
        this.speakMikeSvgaView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the initial bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask tested by executeBindings, so a full
                // invalidation reruns every view update; plain assignment is enough because that
                // mask covers every update.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use to write the flags.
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
        // Only the two BR ids are handled; any other id returns false with nothing stored.
        if (BR.speaking == variableId) {
            setSpeaking((java.lang.Boolean) variable);
        }
        else if (BR.postionUser == variableId) {
            setPostionUser((cn.peldarel.tiaoyin.common.bean.live.LivePostionUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpeaking(@Nullable java.lang.Boolean Speaking) {
        this.mSelected = Speaking;
    }
    @Override
    public void setPostionUser(@Nullable cn.peldarel.tiaoyin.common.bean.live.LivePostionUser PostionUser) {
        // The field is assigned and bit 0x2 set before requestRebind, so the scheduled
        // executeBindings sees the new user.
        this.mPostionUser = PostionUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.postionUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered nothing ever reaches this, and returning false
        // never triggers a rebind.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivePostionUser mPostionUser = this.mPostionUser;
        // Non-zero when a user was set (0x2) or everything was invalidated (0x4); either way every
        // view is recomputed.
        long postionUserDirty = dirtyFlags & 0x6L;
        User user;
        Drawable speakBackgroundDrawable;
        String nobleOrVipSvgaUrl;
        int micVisibility;
        int rootVisibility;
        Drawable genderDrawable;
        boolean playSpeakAnim;
        String portraitUrl;
        int frameSvgaVisibility;
        int genderVisibility;
        String portraitCover;
        String nickName;
        String speakMikeSvga;
        String speakCircleSvga;
        String speakCircleMp4;
        int frameImageVisibility;
        List<NamePlate> namePlateList;
        UserLive userZhibo;
        if (postionUserDirty != 0) {
            boolean showAnim;
            int bolMic;
            // A null position user is treated like a missing user: no animation, mic off and the
            // item hidden.
            if (mPostionUser != null) {
                showAnim = mPostionUser.getShowAnim();
                bolMic = mPostionUser.getBolMic();
                user = mPostionUser.getUser();
            } else {
                user = null;
                showAnim = false;
                bolMic = 0;
            }
            if (postionUserDirty != 0) {
                // Bits from 0x8 up only record which branch each condition took; they go into the
                // local copy alone, and the update block below tests just 0x6.
                dirtyFlags |= showAnim ? 0x4000L : 0x2000L;
            }
            // The white volume background exists only while showAnim is true; otherwise the view's
            // background is cleared to null.
            speakBackgroundDrawable = showAnim ? AppCompatResources.getDrawable(speakBackground.getContext(), R.drawable.live_phone_white_volume)
                    : null;
            // Only bolMic exactly 1 counts as mic on; 0 or 2 gives INVISIBLE for the avatar SVGA
            // and the speak animation, keeping their layout space.
            boolean micOn = bolMic == 1;
            boolean userNull = user == null;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= micOn ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= userNull ? 0x400L : 0x200L;
            }
            UserBase userBase;
            UserNoble userNoble;
            if (user != null) {
                userZhibo = user.getUserZhibo();
                nobleOrVipSvgaUrl = user.getNobleOrVipSvgaUrl();
                userBase = user.getUserBase();
                userNoble = user.getUserNoble();
            } else {
                userZhibo = null;
                nobleOrVipSvgaUrl = null;
                userBase = null;
                userNoble = null;
            }
            micVisibility = micOn ? View.VISIBLE : View.INVISIBLE;
            genderVisibility = View.GONE;
            // With no user the whole item is GONE, so empty seats take no room.
            rootVisibility = userNull ? View.GONE : View.VISIBLE;
            String portraitFramePic;
            int portraitFramePicType;
            if (userZhibo != null) {
                portraitFramePic = userZhibo.getPortraitFramePic();
                portraitCover = userZhibo.getPortraitCover();
                portraitFramePicType = userZhibo.getPortraitFramePicType();
            } else {
                // A missing live part gives type 0 and a null picture, so framePicEmpty is true
                // and both frame views end up INVISIBLE.
                portraitFramePicType = 0;
                portraitFramePic = null;
                portraitCover = null;
            }
            int age;
            int sex;
            if (userBase != null) {
                sex = userBase.getSex();
                nickName = userBase.getNickName();
                age = userBase.getAge();
                portraitUrl = userBase.getPortraitUrl();
            } else {
                // A missing base part gives sex 0 and age 0, so the gender icon stays GONE.
                sex = 0;
                portraitUrl = null;
                nickName = null;
                age = 0;
            }
            String speakCircleUrl;
            if (userNoble != null) {
                namePlateList = userNoble.getNamePlateList();
                speakMikeSvga = userNoble.getSpeakMikeSvga();
                speakCircleSvga = userNoble.getSpeakCircleSvga();
                speakCircleMp4 = userNoble.getSpeakCircleMp4();
                speakCircleUrl = userNoble.getSpeakCircleUrl();
            } else {
                speakCircleUrl = null;
                namePlateList = null;
                speakMikeSvga = null;
                speakCircleSvga = null;
                speakCircleMp4 = null;
            }
            // A null or empty frame picture hides both frames.
            boolean framePicEmpty = portraitFramePic != null ? portraitFramePic.isEmpty() : true;
            // Example: picture "a.png" with type 0 shows the image frame only, type 1 the SVGA
            // frame only, and type 2 neither.
            boolean frameTypeImage = portraitFramePicType == 0;
            boolean frameTypeSvga = portraitFramePicType == 1;
            // Only sex 1 picks the male icon; 0 or any other value picks the female one.
            boolean male = sex == 1;
            boolean hasAge = age != 0;
            boolean speakCircleUrlEmpty = TextUtils.isEmpty(speakCircleUrl);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= male ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasAge ? 0x10000L : 0x8000L;
            }
            boolean framePicNotEmpty = !framePicEmpty;
            genderDrawable = male ? AppCompatResources.getDrawable(genderIcon.getContext(), R.drawable.icon_nan)
                    : AppCompatResources.getDrawable(genderIcon.getContext(), R.drawable.icon_nv);
            // The icon shows only when age is non-zero; sex 1 with age 0 sets the male drawable
            // but leaves it GONE.
            if (hasAge) {
                genderVisibility = View.VISIBLE;
            }
            // the volume animation only runs when no speak circle url is set
            playSpeakAnim = showAnim & speakCircleUrlEmpty;
            boolean showFrameImage = framePicNotEmpty & frameTypeImage;
            boolean showFrameSvga = frameTypeSvga & framePicNotEmpty;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showFrameImage ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showFrameSvga ? 0x40L : 0x20L;
            }
            // INVISIBLE rather than GONE, so a hidden frame still holds its place around the
            // avatar.
            frameSvgaVisibility = showFrameSvga ? View.VISIBLE : View.INVISIBLE;
            frameImageVisibility = showFrameImage ? View.VISIBLE : View.INVISIBLE;
        } else {
            // Defaults only satisfy definite assignment; they are never applied, because the
            // update block repeats this same 0x6 test.
            user = null;
            genderDrawable = null;
            speakCircleMp4 = null;
            namePlateList = null;
            micVisibility = 0;
            genderVisibility = 0;
            portraitUrl = null;
            speakBackgroundDrawable = null;
            speakCircleSvga = null;
            rootVisibility = 0;
            nickName = null;
            nobleOrVipSvgaUrl = null;
            frameSvgaVisibility = 0;
            userZhibo = null;
            frameImageVisibility = 0;
            portraitCover = null;
            playSpeakAnim = false;
            speakMikeSvga = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar loads the base part's portrait URL, which is null when there is no user.
            app.image.BindingAdaptersKt.setImageUrl(this.avatarImage, portraitUrl, false, false, null);
            UserBindingAdapters.bindUser(this.gradeView, user);
            this.constraintRoot.setVisibility(rootVisibility);
            SvgaBindingAdapters.bindSvgaUrl(this.singerAvatarSvga, speakCircleSvga);
            this.singerAvatarSvga.setVisibility(micVisibility);
            TextViewBindingAdapter.setText(this.nickNameView, nickName);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderDrawable);
            this.genderIcon.setVisibility(genderVisibility);
            // The noble part's nameplate list goes to the layout as is, null when there is no
            // noble part.
            GiftBindingAdapters.bindKtvNameplates(this.namePlateLayout, namePlateList);
            this.speakAnimView.setVisibility(micVisibility);
            MediaBindingAdaptersKt.setMp4Video(this.speakAnimView, speakCircleMp4, Integer.MAX_VALUE);
            ViewBindingAdapter.setBackground(this.speakBackground, speakBackgroundDrawable);
            // Example: showAnim true with speak circle URL "x" sets the background but passes
            // false here, so the scale animation does not play.
            GiftBindingAdapters.showScaleAnimation(this.speakBackground, playSpeakAnim);
            MediaBindingAdaptersKt.setSvgaUrl(this.portraitSvga, portraitCover);
            this.portraitFrameView.setVisibility(frameImageVisibility);
            BBImageView frameView = this.portraitFrameView;
            Resources resources = frameView.getResources();
            // One dimension resource sizes both the image frame and the SVGA frame.
            int frameSizeRes = R.dimen.default_gap_140;
            // The frame adapters get the whole live part, possibly null, plus the size in pixels
            // that getDimension returns.
            app.binding.MediaBindingAdaptersKt.setPortraitFrame(frameView, userZhibo, resources.getDimension(frameSizeRes));
            this.nobleSvgaView.setVisibility(frameSvgaVisibility);
            BBSVGAImageView frameSvgaView = this.nobleSvgaView;
            app.binding.MediaBindingAdaptersKt.setPortraitFrameSvga(frameSvgaView, userZhibo, frameSvgaView.getResources().getDimension(frameSizeRes));
            // The top SVGA shows whatever URL the user reports for noble or VIP, null without a
            // user.
            SvgaBindingAdapters.bindSvgaUrl(this.vipSvgaView, nobleOrVipSvgaUrl);
            MediaBindingAdaptersKt.setSvgaUrl(this.speakMikeSvgaView, speakMikeSvga);
        }
    }
}
