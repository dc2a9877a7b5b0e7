/*
 * Binds one followed-live-room list row to a LiveRoom and routes two taps to the room and to its
 * host's profile. Setters store a value, set a bit in mDirtyFlags and call requestRebind;
 * executeBindings later takes and clears those bits and fills the cover, tag, mark image, frame,
 * viewer count and host sex, age and position from the room. Bits 0x1 (room set) and 0x8 (full
 * invalidate) drive the room-derived views, and higher bits record which branch each condition
 * took. Views gain their click listeners only while bit 0x8 is set, which invalidateAll in the
 * constructor guarantees for the first pass.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.PicBundle;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserVip;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameBindingsKt;
import cn.peldarel.tiaoyin.live.R;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.live.BR;



import common.binding.ViewBindingAdaptersKt;

public class ItemFragmentFollowLiveBindingImpl extends ItemFragmentFollowLiveBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression: follow fills slot 14 and player slot 15 of the
        // 16-slot bindings array, and neither has its tag cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.follow, 14);
        sViewsWithIds.put(R.id.player, 15);
    }
    // views
    @NonNull
    private final BBSVGAImageView mboundView1;
    /**
     * The mboundViewN fields are views with binding expressions but no id; N is their slot in the
     * bindings array.
     */
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView12;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listeners built once in the constructor; ids 1 and 2 come back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry: mapBindings walks the root and collects 16 views by tag or id, then hands them
     * to the private constructor.
     */
    public ItemFragmentFollowLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0, 2, 3, 8, 14 and 15 go to the superclass fields; the rest are kept here.
     */
    private ItemFragmentFollowLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (cn.peldarel.bblib.view.BBImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[2]
            );
        // Clearing each tag removes the layout marker that mapBindings used to find the view, so
        // the view is not mapped again.
        this.image.setTag(null);
        this.infoLayout.setTag(null);
        this.mboundView1 = (BBSVGAImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.peldarel.bblib.view.BBImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.peldarel.bblib.view.BBImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.opensource.svgaplayer.SVGAImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (cn.peldarel.bblib.view.BBImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickName.setTag(null);
        this.portraitView.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets only bit 0x8 and schedules a rebind, so the first executeBindings fills every view
        // and attaches listeners and SVGA settings.
        invalidateAll();
    }

    /**
     * Replaces, not ORs, the dirty bits with 0x8, which still covers every room-derived view
     * because the room blocks test 0x9.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, which resets them to 0.
     */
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
     * Returns false for an unknown id so the caller can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveRoom == variableId) {
            setLiveRoom((cn.peldarel.tiaoyin.common.bean.live.LiveRoom) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else if (BR.isOnline == variableId) {
            // The isOnline id is routed to setFollowed, which stores the value read by the
            // room-tap handler.
            setFollowed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes every 0x9 block in executeBindings run on the next pass; a null room leaves
     * all reads at their defaults (null strings, zero ints).
     */
    public void setLiveRoom(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveRoom liveRoom) {
        this.mLiveRoom = liveRoom;
        synchronized(this) {
            // Must be set under the lock because executeBindings reads and clears mDirtyFlags
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveRoom);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setFlag(@Nullable Boolean flag) {
        this.mIsFocus = flag;
    }
    /**
     * Sets bit 0x4, but executeBindings tests no branch on 0x4; the value takes effect only when
     * _internalCallbackOnClick reads it at tap time.
     */
    public void setFollowed(@Nullable Boolean followed) {
        this.mIsOn = followed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOnline);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on rebind: computes every value first, then writes to the views in one batch at the
     * end, so no view sees a half-updated row.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock means a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String liveRoomMarkPicUrl = null;
        String liveRoomCoverPicUrl = null;
        int liveRoomIsRec = 0;
        User localUserUser = null;
        int liveRoomLiveNum = 0;
        int liveRoomMarkPicHeight = 0;
        int liveRoomMarkPicWidth = 0;
        String liveRoomTagName = null;
        String liveRoomFramePicUrl = null;
        int liveRoomType = 0;
        UserBase userUserBase = null;
        UserVip userUserVip = null;
        PicBundle userUserVipCard = null;
        int userUserBaseSex = 0;
        int userUserBaseAge = 0;
        String position = null;
        String cardSvgaWidgetUrl = null;
        String localTextViewRStringLiveFollowNumLiveLiveNum = null;
        boolean isEmptyLiveRoomMarkPicUrl = false;
        boolean isRec = false;
        boolean isEmptyLiveRoomTagName = false;
        boolean isEmptyLiveRoomFramePicUrl = false;
        boolean liveRoomTypeEQ1 = false;
        boolean isMale = false;
        boolean userUserBaseSexEQ0 = false;
        boolean userUserBaseAgeEQ0 = false;
        boolean isEmptyPosition = false;
        boolean isEmptyCardSvgaWidgetUrl = false;
        boolean userUserBaseAgeNE0 = false;
        boolean isAgeSecret = false;
        boolean isSexIconHidden = false;
        int isEmptyLiveRoomMarkPicUrlViewGONEViewVISIBLE = 0;
        int isRecViewVISIBLEViewGONE = 0;
        int isEmptyLiveRoomTagNameViewGONEViewVISIBLE = 0;
        int isEmptyLiveRoomFramePicUrlViewGONEViewVISIBLE = 0;
        int userUserBaseAgeEQ0ViewGONEViewVISIBLE = 0;
        int isEmptyPositionViewGONEViewVISIBLE = 0;
        int isEmptyCardSvgaWidgetUrlViewGONEViewVISIBLE = 0;
        int isSexIconHiddenViewGONEViewVISIBLE = 0;
        Drawable sexIsMaleIconViewAndroidDrawableIconNanMboundView4AndroidDrawableIconNv = null;
        Drawable localAgeTextViewAndroidDrawableIconNanLaLMboundView5AndroidDrawableIconNvLaL = null;
        Drawable tagTextViewAndroidDrawableBgHomeLiveTagLiveRoomTypeEQROOM_PARTYTagTextViewContextGetDrawableBgHomeLiveTagViewAndroidDrawableBgHomeLivePartyTag = null;
        String ageStringValue = null;
        String ageSecretText = null;
        String ageText = null;

        // Read once into a local so the whole pass uses the same room even if setLiveRoom runs
        // meanwhile.
        LiveRoom liveRoom1 = mLiveRoom;
        // 0x9 is room set (0x1) or full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null room every read below keeps its default, so for example liveNum stays 0
            // and the tag name stays null, hiding the tag view.
            if (liveRoom1 != null) {
                // read liveRoom.markPicUrl
                liveRoomMarkPicUrl = liveRoom1.getMarkPicUrl();
                // read liveRoom.coverPicUrl
                liveRoomCoverPicUrl = liveRoom1.getCoverPicUrl();
                // read liveRoom.isRec
                liveRoomIsRec = liveRoom1.isRec();
                // read liveRoom.user
                localUserUser = liveRoom1.getUser();
                // read liveRoom.liveNum
                liveRoomLiveNum = liveRoom1.getLiveNum();
                // read liveRoom.markPicHeight
                liveRoomMarkPicHeight = liveRoom1.getMarkPicHeight();
                // read liveRoom.markPicWidth
                liveRoomMarkPicWidth = liveRoom1.getMarkPicWidth();
                // read liveRoom.tagName
                liveRoomTagName = liveRoom1.getTagName();
                // read liveRoom.framePicUrl
                liveRoomFramePicUrl = liveRoom1.getFramePicUrl();
                // read liveRoom.type
                liveRoomType = liveRoom1.getType();
            }

            // read TextUtils.isEmpty(liveRoom.markPicUrl)
            isEmptyLiveRoomMarkPicUrl = TextUtils.isEmpty(liveRoomMarkPicUrl);
            // read liveRoom.isRec==1
            isRec = (liveRoomIsRec)==(1);
            // read String.format(@string/live_follow_num, liveRoom.liveNum)
            localTextViewRStringLiveFollowNumLiveLiveNum = String.format(mboundView7.getResources().getString(R.string.live_follow_num), liveRoomLiveNum);
            // read TextUtils.isEmpty(liveRoom.tagName)
            isEmptyLiveRoomTagName = TextUtils.isEmpty(liveRoomTagName);
            // read TextUtils.isEmpty(liveRoom.framePicUrl)
            isEmptyLiveRoomFramePicUrl = TextUtils.isEmpty(liveRoomFramePicUrl);
            // read liveRoom.type==1
            liveRoomTypeEQ1 = (liveRoomType)==(1);
            // These blocks OR branch bits into the local dirtyFlags only; later blocks test some
            // of them (0x400, 0x400000, 0x1000) to decide whether to compute the age values.
            if ((dirtyFlags & 0x9L) != 0) {
                if(isEmptyLiveRoomMarkPicUrl) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(isRec) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(isEmptyLiveRoomTagName) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(isEmptyLiveRoomFramePicUrl) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(liveRoomTypeEQ1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            // User, userBase and userVip are each null-checked, so a room without a user yields
            // sex 0, age 0 and empty position and card URL.
            if (localUserUser != null) {
                // read liveRoom.user.userBase
                userUserBase = localUserUser.getUserBase();
                // read liveRoom.user.userVip
                userUserVip = localUserUser.getUserVip();
            }

            // Empty or null mark URL hides the mark image; isRec must equal exactly 1 to show the
            // recommend badge.
            isEmptyLiveRoomMarkPicUrlViewGONEViewVISIBLE = ((isEmptyLiveRoomMarkPicUrl) ? (View.GONE) : (View.VISIBLE));
            isRecViewVISIBLEViewGONE = ((isRec) ? (View.VISIBLE) : (View.GONE));
            isEmptyLiveRoomTagNameViewGONEViewVISIBLE = ((isEmptyLiveRoomTagName) ? (View.GONE) : (View.VISIBLE));
            isEmptyLiveRoomFramePicUrlViewGONEViewVISIBLE = ((isEmptyLiveRoomFramePicUrl) ? (View.GONE) : (View.VISIBLE));
            // The tag background depends on room type: type 1 picks bg_home_live_party_tag, any
            // other type bg_home_live_tag.
            tagTextViewAndroidDrawableBgHomeLiveTagLiveRoomTypeEQROOM_PARTYTagTextViewContextGetDrawableBgHomeLiveTagViewAndroidDrawableBgHomeLivePartyTag = AppCompatResources.getDrawable(mboundView11.getContext(), liveRoomTypeEQ1
                    ?R.drawable.bg_home_live_party_tag
                    :R.drawable.bg_home_live_tag);

            // Age 0 hides the age view, age -1 shows the keep_secret string, and any other age
            // shows the number.
            if (userUserBase != null) {
                // read liveRoom.user.userBase.sex
                userUserBaseSex = userUserBase.getSex();
                // read liveRoom.user.userBase.age
                userUserBaseAge = userUserBase.getAge();
                // read liveRoom.user.userBase.position
                position = userUserBase.getPosition();
            }
            if (userUserVip != null) {
                // read liveRoom.user.userVip.card
                userUserVipCard = userUserVip.getCard();
            }

            // read liveRoom.user.userBase.sex==1
            isMale = (userUserBaseSex)==(1);
            // read liveRoom.user.userBase.sex==0
            userUserBaseSexEQ0 = (userUserBaseSex)==(0);
            // read liveRoom.user.userBase.age==0
            userUserBaseAgeEQ0 = (userUserBaseAge)==(0);
            // read TextUtils.isEmpty(liveRoom.user.userBase.position)
            isEmptyPosition = TextUtils.isEmpty(position);
            // isMale is true only for sex 1; every other sex value, including 0, takes the icon_nv
            // and icon_nv_la_l drawables below.
            if ((dirtyFlags & 0x9L) != 0) {
                if(isMale) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(userUserBaseSexEQ0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Bit 0x400000 (age not 0) is what lets the later age-text blocks run; bit 0x20000
            // alone leaves the age text unset.
            if ((dirtyFlags & 0x9L) != 0) {
                if(userUserBaseAgeEQ0) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(isEmptyPosition) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The VIP card widget SVGA shows only when the card's svgaWidgetUrl is non-empty.
            if (userUserVipCard != null) {
                // read liveRoom.user.userVip.card.svgaWidgetUrl
                cardSvgaWidgetUrl = userUserVipCard.getSvgaWidgetUrl();
            }

            // Chooses the sex icon drawable; whether it is shown is decided later by
            // isSexIconHidden.
            if(isMale) {
                    sexIsMaleIconViewAndroidDrawableIconNanMboundView4AndroidDrawableIconNv = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_nan);
            }
            else {
                    sexIsMaleIconViewAndroidDrawableIconNanMboundView4AndroidDrawableIconNv = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_nv);
            }

            localAgeTextViewAndroidDrawableIconNanLaLMboundView5AndroidDrawableIconNvLaL = AppCompatResources.getDrawable(mboundView5.getContext(), isMale
                    ?R.drawable.icon_nan_la_l
                    :R.drawable.icon_nv_la_l);
            userUserBaseAgeEQ0ViewGONEViewVISIBLE = ((userUserBaseAgeEQ0) ? (View.GONE) : (View.VISIBLE));
            isEmptyPositionViewGONEViewVISIBLE = ((isEmptyPosition) ? (View.GONE) : (View.VISIBLE));
            isEmptyCardSvgaWidgetUrl = TextUtils.isEmpty(cardSvgaWidgetUrl);
            // Empty card URL sets 0x200000 and hides mboundView1; a non-empty one sets 0x100000
            // and shows it.
            if ((dirtyFlags & 0x9L) != 0) {
                if(isEmptyCardSvgaWidgetUrl) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            isEmptyCardSvgaWidgetUrlViewGONEViewVISIBLE = ((isEmptyCardSvgaWidgetUrl) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x400: sex is not 0, 0x400000: age is not 0
        if ((dirtyFlags & 0x400400L) != 0) {
                // This block reruns the user-to-age read chain because the branch bits it tests
                // are set only in the 0x9 block above, and the locals must be valid even when
                // reached on that path.
                if(liveRoom1 != null) {
                    // read liveRoom.user
                    localUserUser = liveRoom1.getUser();
                }

            if (localUserUser != null) {
                // read liveRoom.user.userBase
                userUserBase = localUserUser.getUserBase();
            }
            if (userUserBase != null) {
                // read liveRoom.user.userBase.age
                userUserBaseAge = userUserBase.getAge();
            }

            // age!=0 is needed only when sex is not 0, because a sex of 0 already hides the sex
            // icon.
            if ((dirtyFlags & 0x400L) != 0) {
                // read liveRoom.user.userBase.age!=0
                userUserBaseAgeNE0 = (userUserBaseAge)!=(0);
            }
            // Separates the secret age -1 from a real age; bit 0x1000 then asks for the number as
            // text.
            if ((dirtyFlags & 0x400000L) != 0) {
                // read liveRoom.user.userBase.age==-1
                isAgeSecret = (userUserBaseAge)==(-1);
                if ((dirtyFlags & 0x400000L) != 0) {
                    if(isAgeSecret) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // The sex icon is hidden when sex is 0 or age is not 0; e.g. sex 1, age 0 shows it, sex 2,
        // age 25 hides it and shows "25" instead.
        if ((dirtyFlags & 0x9L) != 0) {
            // read liveRoom.user.userBase.sex==0 ? true : liveRoom.user.userBase.age!=0
            isSexIconHidden = ((userUserBaseSexEQ0) ? (true) : (userUserBaseAgeNE0));
            if ((dirtyFlags & 0x9L) != 0) {
                if(isSexIconHidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            isSexIconHiddenViewGONEViewVISIBLE = ((isSexIconHidden) ? (View.GONE) : (View.VISIBLE));
        }

        // Only a nonzero, non-secret age is turned into text, e.g. age 25 becomes "25".
        if ((dirtyFlags & 0x1000L) != 0) {
                // read String.valueOf(liveRoom.user.userBase.age)
                ageStringValue = String.valueOf(userUserBaseAge);
        }
        // For age -1 the keep_secret string replaces the number.
        if ((dirtyFlags & 0x400000L) != 0) {
                ageSecretText = ((isAgeSecret) ? (mboundView5.getResources().getString(R.string.keep_secret)) : (ageStringValue));
        }
        // Age 0 gives the null_str string, though the same value also hides mboundView5.
        if ((dirtyFlags & 0x9L) != 0) {
                ageText = ((userUserBaseAgeEQ0) ? (mboundView5.getResources().getString(R.string.null_str)) : (ageSecretText));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Both boolean flags passed as false and no extra option for the cover, frame and mark
            // images.
            app.image.BindingAdaptersKt.setImageUrl(this.image, liveRoomCoverPicUrl, false, false, null);
            this.mboundView1.setVisibility(isEmptyCardSvgaWidgetUrlViewGONEViewVISIBLE);
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView1, cardSvgaWidgetUrl);
            this.mboundView10.setVisibility(isRecViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.mboundView11, tagTextViewAndroidDrawableBgHomeLiveTagLiveRoomTypeEQROOM_PARTYTagTextViewContextGetDrawableBgHomeLiveTagViewAndroidDrawableBgHomeLivePartyTag);
            TextViewBindingAdapter.setText(this.mboundView11, liveRoomTagName);
            this.mboundView11.setVisibility(isEmptyLiveRoomTagNameViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(isEmptyLiveRoomFramePicUrlViewGONEViewVISIBLE);
            app.image.BindingAdaptersKt.setImageUrl(this.mboundView12, liveRoomFramePicUrl, false, false, null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, sexIsMaleIconViewAndroidDrawableIconNanMboundView4AndroidDrawableIconNv);
            this.mboundView4.setVisibility(isSexIconHiddenViewGONEViewVISIBLE);
            ViewBindingAdapter.setBackground(this.mboundView5, localAgeTextViewAndroidDrawableIconNanLaLMboundView5AndroidDrawableIconNvLaL);
            TextViewBindingAdapter.setText(this.mboundView5, ageText);
            this.mboundView5.setVisibility(userUserBaseAgeEQ0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView6, position);
            this.mboundView6.setVisibility(isEmptyPositionViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, localTextViewRStringLiveFollowNumLiveLiveNum);
            this.mboundView9.setVisibility(isEmptyLiveRoomMarkPicUrlViewGONEViewVISIBLE);
            // The mark image is sized from the room's markPicWidth and markPicHeight before its
            // URL is loaded.
            ViewBindingAdaptersKt.setHeight(this.mboundView9, liveRoomMarkPicHeight);
            ViewBindingAdaptersKt.setWidth(this.mboundView9, liveRoomMarkPicWidth);
            app.image.BindingAdaptersKt.setImageUrl(this.mboundView9, liveRoomMarkPicUrl, false, false, null);
            // Nickname and portrait both receive the room's user, which is null when the room or
            // its user is null.
            CardUserNickNameBindingsKt.bindCardUserNickName(this.nickName, localUserUser, null, null, null, null, null);
            // Portrait size comes from the default_gap_80 dimension resource.
            PortraitBindingAdapters.bindPortraitUser(this.portraitView, localUserUser, null, null, null, this.portraitView.getResources().getDimension(R.dimen.default_gap_80));
        }
        // Runs only on a full invalidate: listeners, autoplay, resizable clip and the home_live
        // SVGA source never depend on the room, so setting a room does not redo them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.infoLayout.setOnClickListener(mCallback1);
            SvgaBindingAdapters.bindAutoPlay(this.mboundView1, true);
            SvgaBindingAdapters.bindResizableClip(this.mboundView1, true, true);
            app.binding.MediaBindingAdaptersKt.setSvgaSource(this.mboundView13, mboundView13.getResources().getString(R.string.home_live));
            this.portraitView.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // liveRoom
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom liveRoom_1 = mLiveRoom;
        // liveRoom.user
        cn.peldarel.tiaoyin.common.bean.User liveRoomUser = null;
        // isOnline
        java.lang.Boolean isOnline_1 = mIsOn;
        // liveRoom != null
        boolean liveRoomJavaLangObjectNull = false;
        // UserRouter.instance != null
        boolean userInstanceJavaLangObjectNull = false;
        // UserRouter.instance
        cn.peldarel.tiaoyin.common.router.UserRouter userInstance = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;
        // isOnline == null
        boolean isOnlineJavaLangObjectNull = false;

        // sourceId 1 comes from mCallback1 on infoLayout, 2 from mCallback2 on portraitView.
        switch(sourceId) {
            case 1: {
                // isOnline == null
                isOnlineJavaLangObjectNull = (isOnline_1) == (null);
                // The third argument to openLiveRoom is 1 only when the isOnline value is true;
                // null and false both pass 0.
                if(isOnlineJavaLangObjectNull) {
                        cn.peldarel.tiaoyin.common.router.LiveRouter.openLiveRoom(this.getRoot().getContext(), liveRoom_1, 0);
                }
                else {
                    if(isOnline_1) {
                                cn.peldarel.tiaoyin.common.router.LiveRouter.openLiveRoom(this.getRoot().getContext(), liveRoom_1, 1);
                    }
                    else {
                                cn.peldarel.tiaoyin.common.router.LiveRouter.openLiveRoom(this.getRoot().getContext(), liveRoom_1, 0);
                    }
                }
                break;
            }
            // The host profile opens only when a room is set and UserRouter.INSTANCE is non-null;
            // the room's user may still be null and is passed as is.
            case 2: {
                // liveRoom != null
                liveRoomJavaLangObjectNull = (liveRoom_1) != (null);
                // UserRouter.instance != null
                userInstanceJavaLangObjectNull = (userInstance) != (null);
                if((userInstanceJavaLangObjectNull)&&(liveRoomJavaLangObjectNull)) {
                    // liveRoom.user
                    liveRoomUser = liveRoom_1.getUser();

                    userInstance.showUser(this.getRoot().getContext(), liveRoomUser);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
