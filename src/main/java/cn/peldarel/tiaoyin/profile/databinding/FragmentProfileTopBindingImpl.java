/*
 * Binds a user's profile header. The User, UserList, level and count values set on this object are
 * pushed into about thirty views as text, colours, icons, visibility and click handlers. Each
 * setter records a bit in a shared dirty mask under a lock and requests a rebind. executeBindings
 * later snapshots and clears that mask, then updates only the view groups whose bits are set.
 * Whether the user has a profile background switches almost every text colour and two icons
 * between a light set and a dark set, and four click listeners made in the constructor all funnel
 * into _internalCallbackOnClick.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.session.SysDataManager;

import app.image.BindingAdaptersKt;

import app.binding.GiftRankBindingsKt;
import app.binding.MedalBindingsKt;

import profile.binding.ProfileBindingAdapters;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.common.bean.UserList;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.bean.UserMedal;
import cn.peldarel.tiaoyin.common.bean.UserStatistic;
import cn.peldarel.tiaoyin.common.bean.UserVip;
import cn.peldarel.tiaoyin.common.bean.user.GuardStar;
import cn.peldarel.tiaoyin.common.bean.user.UserGuard;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.router.VipRouter;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.common.util.StringUtils;
import cn.peldarel.tiaoyin.common.widget.LiveGradeView;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.UserBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.widget.GiftRankView;
import cn.peldarel.tiaoyin.profile.widget.MedalView;

import com.nex3z.flowlayout.FlowLayout;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.BR;

/**
 * Views come from one mapBindings pass over the inflated layout: those handed to the superclass
 * are reachable from outside, while the ones kept in private fields here are driven only by
 * executeBindings. In mDirtyFlags, bit 0x20 means a full refresh, 0x1 userList, 0x2 user, 0x4
 * level and 0x8 count.
 */
public class FragmentProfileTopBindingImpl extends FragmentProfileTopBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings is given null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts four view IDs into fixed slots 31 to 34 of the 35-slot bindings array. Those exact
        // slots are then passed to the superclass constructor as its LinearLayout arguments, so a
        // slot number changed here must change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 31);
        sViewsWithIds.put(R.id.remind, 32);
        sViewsWithIds.put(R.id.follow, 33);
        sViewsWithIds.put(R.id.fans, 34);
    }
    /**
     * Pending-update bits, read and written only inside synchronized(this). The -1 start value is
     * replaced by invalidateAll in the constructor before any bind runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second mask that this class only ever sets to zero. hasPendingBindings still checks it, so
     * it must be cleared together with mDirtyFlags.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView likeText;
    @NonNull
    private final TextView profileTitleText;
    @NonNull
    private final TextView followNumText;
    @NonNull
    private final TextView followLabel;
    @NonNull
    private final TextView fansNumText;
    @NonNull
    private final TextView fansLabel;
    /**
     * Shown or hidden from the app configuration rather than from the user, and only on a full
     * refresh.
     */
    @NonNull
    private final LinearLayout gainLayout;
    @NonNull
    private final TextView totalGainText;
    @NonNull
    private final TextView likeLabel;
    @NonNull
    private final View dividerView;
    /**
     * Filled by ProfileBindingAdapters.bindNamePlates, which receives the whole User.
     */
    @NonNull
    private final FlowLayout tagFlowLayout;
    @NonNull
    private final TextView ageText;
    @NonNull
    private final TextView rankLabel;
    @NonNull
    private final TextView idText;
    @NonNull
    private final TextView positionLabel;
    @NonNull
    private final TextView positionText;
    @NonNull
    private final TextView pSignText;
    /**
     * Gets four inputs, each under its own dirty bits: dark mode and user (0x22), level (0x24) and
     * the user list (0x21).
     */
    @NonNull
    private final GiftRankView giftRankView;
    @NonNull
    private final ImageView vipIcon;
    /**
     * Shows one of three drawables chosen by the guard star's guard type, and is GONE when there
     * is no guard star user.
     */
    @NonNull
    private final BBImageView badgeImage;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Source id 4, attached to avatarView; the handler opens the guard star's user page.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Source id 3, attached to portraitView; the handler previews the profile user's own portrait.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Source id 2, attached to settingImage. mCallback3 above carries id 1 and is attached to
     * vipIcon.
     */
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root view once and fills a 35-slot array, using sViewsWithIds for the
     * four views listed there. It then hands the array to the private constructor.
     */
    public FragmentProfileTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so the slot numbers must match the layout; a mismatch
     * fails with ClassCastException during construction. The 0 passed to super means no observable
     * fields are tracked, which is why onFieldChange always returns false.
     */
    private FragmentProfileTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[33]
            , (LiveGradeView) bindings[23]
            , (BBImageView) bindings[8]
            , (MedalView) bindings[30]
            , (LinearLayout) bindings[31]
            , (EmojiTextView) bindings[3]
            , (PortraitView) bindings[7]
            , (LinearLayout) bindings[32]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (BBImageView) bindings[1]
            );
        // Clears the tag that let mapBindings find each view once that view has been captured. The
        // order of these calls does not matter.
        this.tagTitleText.setTag(null);
        this.subtitleView.setTag(null);
        this.gradeView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeText = (TextView) bindings[10];
        this.likeText.setTag(null);
        this.profileTitleText = (TextView) bindings[11];
        this.profileTitleText.setTag(null);
        this.followNumText = (TextView) bindings[12];
        this.followNumText.setTag(null);
        this.followLabel = (TextView) bindings[13];
        this.followLabel.setTag(null);
        this.fansNumText = (TextView) bindings[14];
        this.fansNumText.setTag(null);
        this.fansLabel = (TextView) bindings[15];
        this.fansLabel.setTag(null);
        this.gainLayout = (LinearLayout) bindings[16];
        this.gainLayout.setTag(null);
        this.totalGainText = (TextView) bindings[17];
        this.totalGainText.setTag(null);
        this.likeLabel = (TextView) bindings[18];
        this.likeLabel.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.tagFlowLayout = (FlowLayout) bindings[20];
        this.tagFlowLayout.setTag(null);
        this.ageText = (TextView) bindings[22];
        this.ageText.setTag(null);
        this.rankLabel = (TextView) bindings[24];
        this.rankLabel.setTag(null);
        this.idText = (TextView) bindings[25];
        this.idText.setTag(null);
        this.positionLabel = (TextView) bindings[26];
        this.positionLabel.setTag(null);
        this.positionText = (TextView) bindings[27];
        this.positionText.setTag(null);
        this.pSignText = (TextView) bindings[28];
        this.pSignText.setTag(null);
        this.giftRankView = (GiftRankView) bindings[29];
        this.giftRankView.setTag(null);
        this.vipIcon = (ImageView) bindings[4];
        this.vipIcon.setTag(null);
        this.badgeImage = (BBImageView) bindings[9];
        this.badgeImage.setTag(null);
        this.medalLayout.setTag(null);
        this.nickNameText.setTag(null);
        this.portraitView.setTag(null);
        this.settingImage.setTag(null);
        this.levelIcon.setTag(null);
        this.backgroundView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Marks everything dirty and schedules the first bind, so the views fill in with defaults
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32L;
                mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L && mDirtyFlags_1 == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userList == variableId) {
            setUserList((UserList) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.level == variableId) {
            setLevel((Integer) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserList(@Nullable UserList userList) {
        this.mUserList = userList;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.userList);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setLevel(int level) {
        super.mLevel = level;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }
    @Override
    public void setCount(int count) {
        super.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        // These reads happen after the lock is released, so they see the latest values even if a
        // setter ran after the snapshot.
        UserList userList = mUserList;
        User user = mUser;
        int level = mLevel;
        int count = mCount;
        // Bit 0x20, set only by invalidateAll, triggers reading the app configuration.
        long dirtyAll = dirtyFlags & 0x20L;
        int gainVisibility;
        if (dirtyAll != 0L) {
            // The configuration is read from the SysDataManager singleton, so a change there shows
            // only after the next invalidateAll.
            SysResumeData sysResumeData = SysDataManager.INSTANCE.getSysResumeData();
            AppConf appConf;
            if (sysResumeData != null) {
                appConf = sysResumeData.getAppConf();
            } else {
                appConf = null;
            }
            int showGain;
            // The gain section is VISIBLE (0) only when the configuration reports exactly 1.
            // Missing resume data, a missing AppConf or any other value gives GONE (8).
            if ((appConf != null ? appConf.isShowGainEntrance() : 0) == 1) {
                showGain = 1;
            } else {
                showGain = 0;
            }
            if (dirtyAll != 0L) {
                // Bits added here go only to the local copy and never reach mDirtyFlags.
                dirtyFlags |= showGain != 0 ? 33554432L : 16777216L;
            }
            gainVisibility = showGain != 0 ? 0 : 8;
        } else {
            gainVisibility = 0;
        }
        // The mask 0x22 covers a full refresh (0x20) and a user change (0x2).
        long userDirty = dirtyFlags & 0x22L;
        int isGuardTypeOne;
        Drawable vipDrawable;
        int avatarVisibility;
        int positionLabelVisibility;
        String guardPortraitUrl;
        int bgVisibility;
        String circleRoleName;
        UserMedal userMedal;
        int idTextColor;
        Drawable shareDrawable;
        int rankLabelColor;
        int totalGainTextColor;
        int tagTitleColor;
        int fansNumColor;
        int pSignColor;
        String position;
        String pSign;
        String nickName;
        String eyShowIdText;
        String bgPicUrl;
        int followLabelColor;
        int badgeVisibility;
        int gradeVisibility;
        int guardType;
        String likeNumString;
        String fansNumString;
        String followNumString;
        int positionLabelColor;
        Drawable circleRoleDrawable;
        int likeLabelColor;
        String totalGainString;
        String ageString;
        int fansLabelColor;
        int subTitleColor;
        Drawable settingDrawable;
        boolean hasProfileBg;
        int circleRoleVisibility;
        UserVip userVip;
        int nickNameColor;
        int followNumColor;
        Drawable sexDrawable;
        int positionTextColor;
        int profileTitleColor;
        int likeTextColor;
        if (userDirty != 0L) {
            UserStatistic userStatistic;
            UserFollow userFollow;
            UserLive userZhibo;
            GuardStar guardStar;
            Integer circleRole;
            UserBase userBase;
            // With a null user every part falls back to null or false, so the header shows
            // defaults: no background, zero counts and no guard star.
            if (user != null) {
                circleRoleName = user.findOwnCircleRoleName();
                hasProfileBg = user.getHasProfileBg();
                userStatistic = user.getUserStatistic();
                userFollow = user.getUserFollow();
                userZhibo = user.getUserZhibo();
                userVip = user.getUserVip();
                guardStar = user.getGuardStar();
                circleRole = user.findOwnCircleRole();
                userMedal = user.getUserMedal();
                userBase = user.getUserBase();
            } else {
                circleRoleName = null;
                hasProfileBg = false;
                userStatistic = null;
                userFollow = null;
                userZhibo = null;
                userVip = null;
                guardStar = null;
                circleRole = null;
                userMedal = null;
                userBase = null;
            }
            if (userDirty != 0L) {
                long flagsWithBg;
                long highFlag;
                // Sets one bit of each pair according to the background. Of these, the divider
                // test further down reads 0x1000000000000, which only the no-background branch
                // sets.
                if (hasProfileBg) {
                    flagsWithBg = dirtyFlags | 0x200L | 0x800L | 0x20000L | 0x200000L | 0x20000000L | 0x80000000L | 0x200000000L
                            | 0x800000000L | 0x2000000000L | 0x20000000000L | 0x200000000000L | 0x800000000000L
                            | 0x2000000000000L | 0x8000000000000L | 0x20000000000000L | 0x80000000000000L
                            | 0x800000000000000L | 0x2000000000000000L;
                    highFlag = Long.MIN_VALUE;
                } else {
                    flagsWithBg = dirtyFlags | 0x100L | 0x400L | 0x10000L | 0x100000L | 0x10000000L | 0x40000000L | 0x100000000L
                            | 0x400000000L | 0x1000000000L | 0x10000000000L | 0x100000000000L | 0x400000000000L
                            | 0x1000000000000L | 0x4000000000000L | 0x10000000000000L | 0x40000000000000L
                            | 0x400000000000000L | 0x1000000000000000L;
                    highFlag = 4611686018427387904L;
                }
                dirtyFlags = flagsWithBg | highFlag;
            }
            int noCircleRoleName;
            if (circleRoleName == null) {
                noCircleRoleName = 1;
            } else {
                noCircleRoleName = 0;
            }
            // This colour and all the colours and icons below follow one rule: white, or the white
            // icon, when the user has a profile background; otherwise text_black, text_888888 or
            // the dark icon.
            followLabelColor = ViewDataBinding.getColorFromResource(followLabel,
                    hasProfileBg ? R.color.white : R.color.text_888888);
            if (hasProfileBg) {
                fansNumColor = ViewDataBinding.getColorFromResource(fansNumText, R.color.white);
            } else {
                fansNumColor = ViewDataBinding.getColorFromResource(fansNumText, R.color.text_black);
            }
            if (hasProfileBg) {
                pSignColor = ViewDataBinding.getColorFromResource(pSignText, R.color.white);
            } else {
                pSignColor = ViewDataBinding.getColorFromResource(pSignText, R.color.text_black);
            }
            if (hasProfileBg) {
                likeLabelColor = ViewDataBinding.getColorFromResource(likeLabel, R.color.white);
            } else {
                likeLabelColor = ViewDataBinding.getColorFromResource(likeLabel, R.color.text_888888);
            }
            likeTextColor = ViewDataBinding.getColorFromResource(likeText,
                    hasProfileBg ? R.color.white : R.color.text_black);
            if (hasProfileBg) {
                fansLabelColor = ViewDataBinding.getColorFromResource(fansLabel, R.color.white);
            } else {
                fansLabelColor = ViewDataBinding.getColorFromResource(fansLabel, R.color.text_888888);
            }
            idTextColor = ViewDataBinding.getColorFromResource(idText,
                    hasProfileBg ? R.color.white : R.color.text_black);
            if (hasProfileBg) {
                positionTextColor = ViewDataBinding.getColorFromResource(positionText, R.color.white);
            } else {
                positionTextColor = ViewDataBinding.getColorFromResource(positionText, R.color.text_black);
            }
            if (hasProfileBg) {
                settingDrawable = AppCompatResources.getDrawable(settingImage.getContext(), R.drawable.icon_me_shezhi_bai);
            } else {
                settingDrawable = AppCompatResources.getDrawable(settingImage.getContext(), R.drawable.btn_shezhi_black);
            }
            if (hasProfileBg) {
                positionLabelColor = ViewDataBinding.getColorFromResource(positionLabel, R.color.white);
            } else {
                positionLabelColor = ViewDataBinding.getColorFromResource(positionLabel, R.color.text_black);
            }
            if (hasProfileBg) {
                shareDrawable = AppCompatResources.getDrawable(levelIcon.getContext(), R.drawable.icon_fenxiang_white);
            } else {
                shareDrawable = AppCompatResources.getDrawable(levelIcon.getContext(), R.drawable.icon_fenxiang);
            }
            if (hasProfileBg) {
                followNumColor = ViewDataBinding.getColorFromResource(followNumText, R.color.white);
            } else {
                followNumColor = ViewDataBinding.getColorFromResource(followNumText, R.color.text_black);
            }
            // The background image is VISIBLE only with a profile background and GONE otherwise.
            bgVisibility = hasProfileBg ? 0 : 8;
            TextView titleView;
            int titleColorRes;
            if (hasProfileBg) {
                titleView = this.profileTitleText;
                titleColorRes = R.color.white;
            } else {
                titleView = this.profileTitleText;
                titleColorRes = R.color.text_888888;
            }
            profileTitleColor = ViewDataBinding.getColorFromResource(titleView, titleColorRes);
            if (hasProfileBg) {
                rankLabelColor = ViewDataBinding.getColorFromResource(this.rankLabel, R.color.white);
            } else {
                rankLabelColor = ViewDataBinding.getColorFromResource(this.rankLabel, R.color.text_black);
            }
            if (hasProfileBg) {
                totalGainTextColor = ViewDataBinding.getColorFromResource(this.totalGainText, R.color.white);
            } else {
                totalGainTextColor = ViewDataBinding.getColorFromResource(this.totalGainText, R.color.text_black);
            }
            if (hasProfileBg) {
                tagTitleColor = ViewDataBinding.getColorFromResource(tagTitleText, R.color.white);
            } else {
                tagTitleColor = ViewDataBinding.getColorFromResource(tagTitleText, R.color.text_black);
            }
            if (hasProfileBg) {
                nickNameColor = ViewDataBinding.getColorFromResource(nickNameText, R.color.white);
            } else {
                nickNameColor = ViewDataBinding.getColorFromResource(nickNameText, R.color.text_black);
            }
            if (hasProfileBg) {
                subTitleColor = ViewDataBinding.getColorFromResource(subtitleView, R.color.white);
            } else {
                subTitleColor = ViewDataBinding.getColorFromResource(subtitleView, R.color.text_black);
            }
            // safeUnbox turns a null role into 0, which selects the second circle-role icon below.
            int circleRoleValue = ViewDataBinding.safeUnbox(circleRole);
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= noCircleRoleName != 0 ? 524288L : 262144L;
            }
            likeNumString = userStatistic != null ? userStatistic.getStrInteractLikeNum() : null;
            int followNum;
            int fansNum;
            if (userFollow != null) {
                followNum = userFollow.getFollowNum();
                fansNum = userFollow.getFansNum();
            } else {
                // Missing follow data makes both counts show "0".
                fansNum = 0;
                followNum = 0;
            }
            int grade;
            int totalGainNum;
            if (userZhibo != null) {
                grade = userZhibo.getGrade();
                totalGainNum = userZhibo.getTotalGainNum();
            } else {
                grade = 0;
                totalGainNum = 0;
            }
            int bolVip;
            if (userVip != null) {
                bolVip = userVip.getBolVip();
            } else {
                bolVip = 0;
            }
            User guardUser;
            if (guardStar != null) {
                guardUser = guardStar.getUser();
            } else {
                guardUser = null;
            }
            int sex;
            String eyShowId;
            int age;
            if (userBase != null) {
                position = userBase.getPosition();
                pSign = userBase.getPSign();
                nickName = userBase.getNickName();
                eyShowId = userBase.getEyShowId();
                bgPicUrl = userBase.getBgPicUrl();
                sex = userBase.getSex();
                age = userBase.getAge();
            } else {
                sex = 0;
                age = 0;
                position = null;
                pSign = null;
                nickName = null;
                eyShowId = null;
                bgPicUrl = null;
            }
            circleRoleVisibility = noCircleRoleName != 0 ? 8 : 0;
            int isBigCircleOwner;
            if (circleRoleValue == 1) {
                isBigCircleOwner = 1;
            } else {
                isBigCircleOwner = 0;
            }
            // The follow and fans counts are plain decimal text, unlike the gain total, which goes
            // through StringUtils.formatCount.
            followNumString = String.valueOf(followNum);
            fansNumString = String.valueOf(fansNum);
            int lowGrade;
            // Grades 0 and 1 hide gradeView (GONE), while grade 2 or higher shows it. A missing
            // userZhibo gives grade 0 and therefore hides it.
            if (grade < 2) {
                lowGrade = 1;
            } else {
                lowGrade = 0;
            }
            totalGainString = StringUtils.INSTANCE.formatCount(totalGainNum);
            // Only bolVip exactly 1 selects icon_vip_kt for vipIcon; 0, any other value or missing
            // VIP data selects icon_vip_wkt.
            int isVip = bolVip == 1 ? 1 : 0;
            int noGuardUser;
            if (guardUser == null) {
                noGuardUser = 1;
            } else {
                noGuardUser = 0;
            }
            // String.valueOf on a null ID produces the text "null".
            eyShowIdText = String.valueOf(eyShowId);
            int isMale;
            // sex 1 gives ageText the icon_nan_la_l background. Any other value, including missing
            // user data, gives icon_nv_la_l.
            if (sex == 1) {
                isMale = 1;
            } else {
                isMale = 0;
            }
            // String concatenation gives "0" when no UserBase is present.
            ageString = "" + age;
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= isBigCircleOwner != 0 ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= lowGrade != 0 ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= noGuardUser != 0 ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= isMale != 0 ? 144115188075855872L : 72057594037927936L;
            }
            UserBase guardUserBase;
            UserGuard userGuard;
            if (guardUser != null) {
                guardUserBase = guardUser.getUserBase();
                userGuard = guardUser.getUserGuard();
            } else {
                guardUserBase = null;
                userGuard = null;
            }
            boolean positionEmpty;
            // Only an empty string hides the position label. A null position keeps the label
            // VISIBLE, because positionEmpty stays false.
            if (position != null) {
                positionEmpty = position.isEmpty();
            } else {
                positionEmpty = false;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= positionEmpty ? 8796093022208L : 4398046511104L;
            }
            Context circleRoleContext;
            int circleRoleIcon;
            // Role value 1 picks icon_daquanzhu for tagTitleText, and any other value picks
            // icon_xiaoquanzhu. The tag itself is shown only when circleRoleName is non-null.
            if (isBigCircleOwner != 0) {
                circleRoleContext = tagTitleText.getContext();
                circleRoleIcon = R.drawable.icon_daquanzhu;
            } else {
                circleRoleContext = tagTitleText.getContext();
                circleRoleIcon = R.drawable.icon_xiaoquanzhu;
            }
            circleRoleDrawable = AppCompatResources.getDrawable(circleRoleContext, circleRoleIcon);
            if (lowGrade != 0) {
                gradeVisibility = 8;
            } else {
                gradeVisibility = 0;
            }
            vipDrawable = AppCompatResources.getDrawable(vipIcon.getContext(),
                    isVip != 0 ? R.drawable.icon_vip_kt : R.drawable.icon_vip_wkt);
            // Without a guard star user, avatarView becomes INVISIBLE (4) and keeps its space,
            // while badgeImage becomes GONE (8).
            avatarVisibility = noGuardUser != 0 ? 4 : 0;
            badgeVisibility = noGuardUser != 0 ? 8 : 0;
            if (isMale != 0) {
                sexDrawable = AppCompatResources.getDrawable(ageText.getContext(), R.drawable.icon_nan_la_l);
            } else {
                sexDrawable = AppCompatResources.getDrawable(ageText.getContext(), R.drawable.icon_nv_la_l);
            }
            positionLabelVisibility = positionEmpty ? 8 : 0;
            // A null URL here is still passed to setImageUrl for avatarView.
            guardPortraitUrl = guardUserBase != null ? guardUserBase.getPortraitUrl() : null;
            if (userGuard != null) {
                guardType = userGuard.getGuardType();
            } else {
                guardType = 0;
            }
            if (guardType == 1) {
                isGuardTypeOne = 1;
            } else {
                isGuardTypeOne = 0;
            }
            // Bit 0x400000 is set when guardType is not 1, so the next badge block handles every
            // other type; type 1 is handled after it.
            if ((dirtyFlags & 0x22L) != 0L) {
                if (isGuardTypeOne != 0) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            // These placeholder values are never shown, because the views that use them are
            // updated only under 0x22, the same condition that fills them above.
            subTitleColor = 0;
            likeNumString = null;
            avatarVisibility = 0;
            guardType = 0;
            guardPortraitUrl = null;
            tagTitleColor = 0;
            profileTitleColor = 0;
            circleRoleName = null;
            circleRoleDrawable = null;
            circleRoleVisibility = 0;
            gradeVisibility = 0;
            likeTextColor = 0;
            shareDrawable = null;
            settingDrawable = null;
            nickNameColor = 0;
            positionTextColor = 0;
            positionLabelColor = 0;
            idTextColor = 0;
            rankLabelColor = 0;
            ageString = null;
            sexDrawable = null;
            hasProfileBg = false;
            likeLabelColor = 0;
            totalGainTextColor = 0;
            userVip = null;
            totalGainString = null;
            fansLabelColor = 0;
            fansNumColor = 0;
            fansNumString = null;
            followLabelColor = 0;
            followNumColor = 0;
            followNumString = null;
            isGuardTypeOne = 0;
            vipDrawable = null;
            positionLabelVisibility = 0;
            pSignColor = 0;
            bgVisibility = 0;
            userMedal = null;
            position = null;
            pSign = null;
            nickName = null;
            eyShowIdText = null;
            bgPicUrl = null;
            badgeVisibility = 0;
        }
        // Starts the divider decision. It is true only when the no-background bit 0x1000000000000
        // is set and the VIP has a non-null bg: no profile background with a VIP bg gives 1, and
        // without a VIP bg gives 0.
        int showDivider = (dirtyFlags & 0x1000000000000L) != 0L && (userVip != null ? userVip.getBg() : null) != null ? 1 : 0;
        long guardTypeDirty = dirtyFlags & 0x400000L;
        Drawable guardBadgeDrawable;
        // guardType 2 gives icon_nsh_x; 0 or any other value except 1 gives icon_zsh_x.
        if (guardTypeDirty != 0L) {
            int isGuardTypeTwo;
            if (guardType == 2) {
                isGuardTypeTwo = 1;
            } else {
                isGuardTypeTwo = 0;
            }
            if (guardTypeDirty != 0L) {
                dirtyFlags |= isGuardTypeTwo != 0 ? 8192L : 4096L;
            }
            Context badgeContext;
            int badgeIcon;
            if (isGuardTypeTwo != 0) {
                badgeContext = badgeImage.getContext();
                badgeIcon = R.drawable.icon_nsh_x;
            } else {
                badgeContext = badgeImage.getContext();
                badgeIcon = R.drawable.icon_zsh_x;
            }
            guardBadgeDrawable = AppCompatResources.getDrawable(badgeContext, badgeIcon);
        } else {
            guardBadgeDrawable = null;
        }
        long userDirtyAgain = dirtyFlags & 0x22L;
        int dividerVisibility;
        if (userDirtyAgain != 0L) {
            // Guard type 1 replaces the badge with icon_ysh_x, so a badge drawable is chosen for
            // every type, even though the badge is GONE when there is no guard user.
            if (isGuardTypeOne != 0) {
                guardBadgeDrawable = AppCompatResources.getDrawable(badgeImage.getContext(), R.drawable.icon_ysh_x);
            }
            // A profile background always shows the divider. The divider is therefore VISIBLE when
            // the user has a profile background or a VIP bg, and GONE otherwise.
            if (hasProfileBg) {
                showDivider = 1;
            }
            if (userDirtyAgain != 0L) {
                dirtyFlags |= showDivider != 0 ? 128L : 64L;
            }
            dividerVisibility = showDivider != 0 ? 0 : 8;
        } else {
            guardBadgeDrawable = null;
            dividerVisibility = 0;
        }
        // Applies every user-dependent value, on a user change or a full refresh.
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(tagTitleText, circleRoleDrawable);
            TextViewBindingAdapter.setText(tagTitleText, circleRoleName);
            tagTitleText.setTextColor(tagTitleColor);
            tagTitleText.setVisibility(circleRoleVisibility);
            subtitleView.setTextColor(subTitleColor);
            gradeView.setVisibility(gradeVisibility);
            // gradeView, giftRankView, portraitView and tagFlowLayout receive the whole User and
            // read what they need from it, so a null user reaches them as null.
            UserBindingAdapters.bindUser(gradeView, user);
            avatarView.setVisibility(avatarVisibility);
            // The guard star's portrait and the background image are loaded through the same
            // helper, with the same false, false and null arguments.
            app.image.BindingAdaptersKt.setImageUrl(avatarView, guardPortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(likeText, likeNumString);
            likeText.setTextColor(likeTextColor);
            this.profileTitleText.setTextColor(profileTitleColor);
            TextViewBindingAdapter.setText(followNumText, followNumString);
            followNumText.setTextColor(followNumColor);
            followLabel.setTextColor(followLabelColor);
            TextViewBindingAdapter.setText(fansNumText, fansNumString);
            fansNumText.setTextColor(fansNumColor);
            fansLabel.setTextColor(fansLabelColor);
            TextViewBindingAdapter.setText(this.totalGainText, totalGainString);
            this.totalGainText.setTextColor(totalGainTextColor);
            likeLabel.setTextColor(likeLabelColor);
            dividerView.setVisibility(dividerVisibility);
            ProfileBindingAdapters.bindNamePlates(tagFlowLayout, user);
            ViewBindingAdapter.setBackground(ageText, sexDrawable);
            TextViewBindingAdapter.setText(ageText, ageString);
            this.rankLabel.setTextColor(rankLabelColor);
            TextViewBindingAdapter.setText(idText, eyShowIdText);
            idText.setTextColor(idTextColor);
            positionLabel.setTextColor(positionLabelColor);
            positionLabel.setVisibility(positionLabelVisibility);
            TextViewBindingAdapter.setText(positionText, position);
            positionText.setTextColor(positionTextColor);
            TextViewBindingAdapter.setText(pSignText, pSign);
            pSignText.setTextColor(pSignColor);
            GiftRankBindingsKt.bindIsDark(giftRankView, hasProfileBg);
            giftRankView.setUser(user);
            ImageViewBindingAdapter.setImageDrawable(vipIcon, vipDrawable);
            ImageViewBindingAdapter.setImageDrawable(badgeImage, guardBadgeDrawable);
            badgeImage.setVisibility(badgeVisibility);
            MedalBindingsKt.bindIsDark(medalLayout, hasProfileBg);
            MedalBindingsKt.bindMedal(medalLayout, userMedal);
            TextViewBindingAdapter.setText(nickNameText, nickName);
            nickNameText.setTextColor(nickNameColor);
            PortraitView portrait = this.portraitView;
            // The portrait size comes from the default_gap_145 dimension resource, read from the
            // view's resources on each bind.
            PortraitBindingAdapters.bindPortraitUser(portrait, user, null, null, null, portrait.getResources().getDimension(R.dimen.default_gap_145));
            ImageViewBindingAdapter.setImageDrawable(settingImage, settingDrawable);
            ImageViewBindingAdapter.setImageDrawable(levelIcon, shareDrawable);
            backgroundView.setVisibility(bgVisibility);
            app.image.BindingAdaptersKt.setImageUrl(backgroundView, bgPicUrl, false, false, null);
        }
        // Click listeners and gain visibility change only on a full refresh. They are set after
        // the constructor's invalidateAll and again on each later invalidateAll.
        if ((0x20L & dirtyFlags) != 0L) {
            avatarView.setOnClickListener(mCallback7);
            gainLayout.setVisibility(gainVisibility);
            vipIcon.setOnClickListener(mCallback3);
            this.portraitView.setOnClickListener(mCallback5);
            settingImage.setOnClickListener(mCallback4);
        }
        if ((0x24L & dirtyFlags) != 0L) {
            // Runs when bit 0x4 or 0x20 is set.
            giftRankView.setBolDonateRankInData(level);
        }
        if ((0x21L & dirtyFlags) != 0L) {
            // Runs when bit 0x1 or 0x20 is set; the list may be null.
            GiftRankBindingsKt.bindUserList(giftRankView, userList);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // Runs when bit 0x8 or 0x20 is set.
            medalLayout.setBolMedalInData(count);
        }
    }

    // 1: vip icon, 2: settings, 3: own portrait, 4: guard star portrait
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Opens the VIP page with a fixed entry-source string. In every branch nothing happens
        // when the router's INSTANCE is null.
        if (sourceId == 1) {
            VipRouter vipRouter = VipRouter.INSTANCE;
            if (vipRouter != null) {
                vipRouter.openVipEnterFrom(getRoot().getContext(), "4");
            }
        } else if (sourceId == 2) {
            UserRouter appRouter = UserRouter.INSTANCE;
            if (appRouter != null) {
                appRouter.openSetting(getRoot().getContext());
            }
        } else if (sourceId == 3) {
            // Reads mUser at click time rather than bind time, so it uses the latest user even if
            // no bind has run since. Nothing happens when the user or its UserBase is null, but a
            // null portrait URL is still passed on.
            User user = this.mUser;
            VipRouter vipRouter = VipRouter.INSTANCE;
            if (vipRouter != null && user != null) {
                UserBase userBase = user.getUserBase();
                if (userBase != null) {
                    String portraitUrl = userBase.getPortraitUrl();
                    vipRouter.openImagePreviewUrl(getRoot().getContext(), portraitUrl);
                }
            }
        } else if (sourceId == 4) {
            // Opens the guard star's own User. A missing GuardStar does nothing, but a GuardStar
            // whose user is null still calls showUser with null.
            User user = this.mUser;
            UserRouter appRouter = UserRouter.INSTANCE;
            if (appRouter != null && user != null) {
                GuardStar guardStar = user.getGuardStar();
                if (guardStar != null) {
                    User guardUser = guardStar.getUser();
                    appRouter.showUser(getRoot().getContext(), guardUser);
                }
            }
        }
    }

}
