/*
 * Binds one seat entry (a LivePostionUser) to a row of views: the avatar, nickname, champion
 * badge, mic on and off icons, a speaking circle with SVGA and MP4 animations, a portrait frame
 * shown either as an image or as an SVGA, and a noble or VIP SVGA. setPostionUser stores the
 * entry, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the flags under the lock. It walks the nullable chain
 * from entry to user and then to userZhibo, userBase and userNoble, turns the flags it reads into
 * visibilities, and writes every view in a single block. The dirty flags are shared between setter
 * calls and the binding pass, so each access to them is synchronized.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;
import cn.peldarel.tiaoyin.common.bean.user.UserNoble;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.live.R;

import com.yy.yyeva.view.EvaAnimViewV3;

import app.image.BindingAdaptersKt;

import gift.binding.GiftBindingAdapters;

import app.binding.MediaBindingAdaptersKt;

public class ItemPhoneUsersFragmentBindingImpl extends ItemPhoneUsersFragmentBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id, so mapBindings finds every bound view by its tag
     * index alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BBSVGAImageView mboundView1;
    @NonNull
    private final EvaAnimViewV3 mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final BBImageView mboundView7;
    @NonNull
    private final BBSVGAImageView mboundView8;
    @NonNull
    private final BBSVGAImageView mboundView9;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView11;

    public ItemPhoneUsersFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array indexed by tag number, with slot 0 the root
        // LinearLayout; slot 4 holds the avatar and is passed up to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPhoneUsersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (BBImageView) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view; the same is done for every
        // mapped view below.
        this.avatarView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BBSVGAImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (EvaAnimViewV3) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (BBImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (BBSVGAImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (BBSVGAImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // Schedules the first full bind, so the row is filled even before any entry is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces anything pending; executeBindings treats it the same as
                // 0x1, because both bits fall under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and it is cast to LivePostionUser, so any other object type
        // throws ClassCastException; other ids leave the binding unchanged and return false.
        if (BR.item == variableId) {
            setPostionUser((LivePostionUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostionUser(@Nullable LivePostionUser PostionUser) {
        // The field is written outside the lock and only the dirty bit is set under it; the rebind
        // reads the field again later.
        this.postionUser = PostionUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the item variable changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them in one locked step means a setter call during the
            // pass sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivePostionUser postionUser = this.postionUser;
        boolean postionUserShowAnim = false;
        UserLive userZhibo = null;
        int championVisibility = 0;
        int micOffVisibility = 0;
        int speakCircleVisibility = 0;
        int portraitFrameVisibility = 0;
        String nobleOrVipSvgaUrl = null;
        String userBasePortraitUrl = null;
        int portraitFrameSvgaVisibility = 0;
        int micOnVisibility = 0;
        String userNickName = null;
        String userNobleSpeakCircleSvga = null;
        String userNobleSpeakCircleMp4 = null;

        // Either source of change passes this test: after setPostionUser the flags are 0x1, and
        // after invalidateAll they are 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                int postionUserBolRChampion = 0;
                int postionUserBolMic = 0;
                User user = null;
                // With a null entry every value keeps its default. bolMic 0 shows the mic-off
                // icon, while the champion badge, mic-on icon, speaking circle and both frames are
                // GONE, and every text and URL is null.
                if (postionUser != null) {
                    // read postionUser.showAnim
                    postionUserShowAnim = postionUser.getShowAnim();
                    // read postionUser.bolRChampion
                    postionUserBolRChampion = postionUser.getBolRChampion();
                    // read postionUser.bolMic
                    postionUserBolMic = postionUser.getBolMic();
                    // read postionUser.user
                    user = postionUser.getUser();
                }

                // read postionUser.bolRChampion == 1
                boolean postionUserBolRChampion1 = (postionUserBolRChampion) == (1);
                // read postionUser.bolMic == 0
                boolean postionUserBolMic0 = (postionUserBolMic) == (0);
                // read postionUser.bolMic == 1
                boolean postionUserBolMic1 = (postionUserBolMic) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(postionUserBolRChampion1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(postionUserBolMic0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(postionUserBolMic1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Each of these may stay null on its own, so the reads that depend on it below are
                // guarded one by one.
                UserBase userBase = null;
                UserNoble userNoble = null;
                if (user != null) {
                    // read postionUser.user.userZhibo
                    userZhibo = user.getUserZhibo();
                    // read postionUser.user.nobleOrVipSvgaUrl
                    nobleOrVipSvgaUrl = user.getNobleOrVipSvgaUrl();
                    // read postionUser.user.userBase
                    userBase = user.getUserBase();
                    // read postionUser.user.userNoble
                    userNoble = user.getUserNoble();
                }

                // Only a value of exactly 1 shows the badge. For bolMic, 0 shows the off icon and
                // 1 shows the on icon; any other value, such as 2, hides both.
                championVisibility = postionUserBolRChampion1 ? View.VISIBLE : View.GONE;
                micOffVisibility = postionUserBolMic0 ? View.VISIBLE : View.GONE;
                micOnVisibility = postionUserBolMic1 ? View.VISIBLE : View.GONE;

                String userZhiboPortraitFramePic = null;
                int userZhiboPortraitFramePicType = 0;
                if (userZhibo != null) {
                    // read postionUser.user.userZhibo.portraitFramePic
                    userZhiboPortraitFramePic = userZhibo.getPortraitFramePic();
                    // read postionUser.user.userZhibo.portraitFramePicType
                    userZhiboPortraitFramePicType = userZhibo.getPortraitFramePicType();
                }
                if (userBase != null) {
                    // read postionUser.user.userBase.nickName
                    userNickName = userBase.getNickName();
                    // read postionUser.user.userBase.portraitUrl
                    userBasePortraitUrl = userBase.getPortraitUrl();
                }
                String userNobleSpeakCircleUrl = null;
                if (userNoble != null) {
                    // read postionUser.user.userNoble.speakCircleSvga
                    userNobleSpeakCircleSvga = userNoble.getSpeakCircleSvga();
                    // read postionUser.user.userNoble.speakCircleMp4
                    userNobleSpeakCircleMp4 = userNoble.getSpeakCircleMp4();
                    // read postionUser.user.userNoble.speakCircleUrl
                    userNobleSpeakCircleUrl = userNoble.getSpeakCircleUrl();
                }

                // a null frame picture counts as empty
                boolean userZhiboPortraitFramePicIsEmpty = (userZhiboPortraitFramePic) != null ? (userZhiboPortraitFramePic).isEmpty() : true;
                // A frame type of 0 selects the image frame and 1 selects the SVGA frame; any
                // other type shows neither frame.
                boolean userZhiboPortraitFramePicType0 = (userZhiboPortraitFramePicType) == (0);
                boolean userZhiboPortraitFramePicType1 = (userZhiboPortraitFramePicType) == (1);
                // TextUtils.isEmpty treats null and zero length alike, like the frame picture
                // check above.
                boolean userNobleSpeakCircleUrlIsEmpty = TextUtils.isEmpty(userNobleSpeakCircleUrl);
                // The non-short-circuit & below is harmless here, because each operand is a plain
                // boolean that has already been computed.
                boolean userZhiboPortraitFramePicNotEmpty = !userZhiboPortraitFramePicIsEmpty;
                // the plain speaking circle shows only on the mic and without a noble circle url
                boolean showSpeakCircle = (userNobleSpeakCircleUrlIsEmpty) & (postionUserBolMic1);
            if((dirtyFlags & 0x3L) != 0) {
                if(showSpeakCircle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Both frames need a non-empty picture. For example, a non-empty picture with type
                // 1 gives showPortraitFrame false and showPortraitFrameSvga true, so mboundView8
                // becomes VISIBLE and mboundView7 GONE.
                boolean showPortraitFrame = (userZhiboPortraitFramePicNotEmpty) & (userZhiboPortraitFramePicType0);
                boolean showPortraitFrameSvga = (userZhiboPortraitFramePicType1) & (userZhiboPortraitFramePicNotEmpty);
                speakCircleVisibility = showSpeakCircle ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(showPortraitFrame) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showPortraitFrameSvga) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                portraitFrameVisibility = showPortraitFrame ? View.VISIBLE : View.GONE;
                portraitFrameSvgaVisibility = showPortraitFrameSvga ? View.VISIBLE : View.GONE;
        }
        // Every view is written on each pass, so values left over from an earlier entry are
        // replaced, including by null when a link in the chain is missing.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.avatarView, userBasePortraitUrl, false, false, null);
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView1, userNobleSpeakCircleSvga);
            this.mboundView10.setVisibility(championVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, userNickName);
            MediaBindingAdaptersKt.setMp4Video(this.mboundView2, userNobleSpeakCircleMp4, 2147483647);
            this.mboundView3.setVisibility(speakCircleVisibility);
            // The speaking-circle view gets both its visibility and the showAnim flag; the
            // visibility is set first and the animation call comes after it.
            GiftBindingAdapters.showScaleAnimation(this.mboundView3, postionUserShowAnim);
            this.mboundView5.setVisibility(micOnVisibility);
            this.mboundView6.setVisibility(micOffVisibility);
            this.mboundView7.setVisibility(portraitFrameVisibility);
            // The frame adapters take the whole userZhibo object rather than only the picture,
            // plus a size read from R.dimen.default_gap_76 and converted to pixels by
            // getDimension.
            MediaBindingAdaptersKt.setPortraitFrame(this.mboundView7, userZhibo, this.mboundView7.getResources().getDimension(R.dimen.default_gap_76));
            this.mboundView8.setVisibility(portraitFrameSvgaVisibility);
            MediaBindingAdaptersKt.setPortraitFrameSvga(this.mboundView8, userZhibo, this.mboundView8.getResources().getDimension(R.dimen.default_gap_76));
            // The noble or VIP SVGA URL comes straight from the user, not from userNoble, so it is
            // still bound when userNoble is null.
            SvgaBindingAdapters.bindSvgaUrl(mboundView9, nobleOrVipSvgaUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
