/*
 * Binds a user's marriage info into a profile card. The constructor picks 15 views out of the
 * inflated layout. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later reads those bits and the current user, then pushes text, image and SVGA
 * urls, sizes and visibilities onto the views. Everything shown is derived from
 * user.getMarryInfo(). The view model is read only when one of three click listeners fires and
 * calls back into _internalCallbackOnClick.
 */
package cn.peldarel.tiaoyin.profile.databinding;


import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tianyin.circle.widget.MarryGiftRankView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.gift.WhisperGift;
import cn.peldarel.tiaoyin.common.bean.user.MarryInfo;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.gift.view.GiftPlayerView;
import cn.peldarel.tiaoyin.gift.view.GiftPlayerBindingAdapter;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel;

import common.binding.ViewBindingAdaptersKt;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

import java.util.List;

import cn.peldarel.tiaoyin.profile.BR;

public class IncludeProfileMarryBindingImpl extends IncludeProfileMarryBinding implements OnClickListener.Listener {

    /**
     * Both stay null: there are no included layouts and no extra id map, so every view is found by
     * its index in the 15-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the view model changed, 0x2 the user changed, and 0x4 a full rebind. Reads and
     * writes happen under a lock on this. The starting value of all bits set is replaced by 0x4
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final FrameLayout frameBg;
    @NonNull
    private final BBImageView avatarLeft;
    @NonNull
    private final BBSVGAImageView leftFrameView;
    @NonNull
    private final TextView nickNameLeft;
    @NonNull
    private final TextView inviteText;
    @NonNull
    private final BBSVGAImageView bgHeadView;
    @NonNull
    private final BBSVGAImageView bgView;
    @NonNull
    private final BBSVGAImageView giftView;
    @NonNull
    private final TextView blessText;
    @NonNull
    private final BBImageView avatarRight;
    @NonNull
    private final BBSVGAImageView rightFrameView;
    @NonNull
    private final TextView nickNameRight;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public IncludeProfileMarryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's tagged children into an array of 15 slots; the private constructor then
        // casts each slot to its view by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private IncludeProfileMarryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observable fields, which is why onFieldChange has nothing to
        // handle. Slots 5 and 4 become the inherited marryGiftRankView and giftPlayerView.
        super(bindingComponent, root, 0
            , (cn.peldarel.tianyin.circle.widget.MarryGiftRankView) bindings[5]
            , (cn.peldarel.tiaoyin.gift.view.GiftPlayerView) bindings[4]
            );
        // Each view's layout tag is cleared once it has been captured.
        this.marryGiftRankView.setTag(null);
        this.giftPlayerView.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.frameBg = (android.widget.FrameLayout) bindings[1];
        this.frameBg.setTag(null);
        this.avatarLeft = (cn.peldarel.bblib.view.BBImageView) bindings[10];
        this.avatarLeft.setTag(null);
        this.leftFrameView = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[11];
        this.leftFrameView.setTag(null);
        this.nickNameLeft = (android.widget.TextView) bindings[12];
        this.nickNameLeft.setTag(null);
        this.inviteText = (android.widget.TextView) bindings[13];
        this.inviteText.setTag(null);
        this.bgHeadView = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[14];
        this.bgHeadView.setTag(null);
        this.bgView = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[2];
        this.bgView.setTag(null);
        this.giftView = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[3];
        this.giftView.setTag(null);
        this.blessText = (android.widget.TextView) bindings[6];
        this.blessText.setTag(null);
        this.avatarRight = (cn.peldarel.bblib.view.BBImageView) bindings[7];
        this.avatarRight.setTag(null);
        this.rightFrameView = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[8];
        this.rightFrameView.setTag(null);
        this.nickNameRight = (android.widget.TextView) bindings[9];
        this.nickNameRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        // Listener ids do not follow field order: mCallback1 on avatarLeft reports 2, mCallback2
        // on inviteText reports 3, and mCallback3 on avatarRight reports 1.
        // _internalCallbackOnClick switches on these ids.
        mCallback2 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Forces the first executeBindings to run both the user-derived updates and the one-time
        // listener and auto-play setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 replaces any pending bits. It still covers
                // everything, because the user block tests mask 0x6 and the listener block tests
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x1 set by setViewModel, even though no
            // view update depends on that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel and user are accepted here. Any other id returns false and leaves the
        // binding unchanged. A value of the wrong type fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Nothing in executeBindings reads the viewModel bit alone. The click handlers read
            // this.mViewModel when a click happens, so a new view model takes effect without
            // rebinding any views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next executeBindings recomputes every
            // user-derived view, but it does not reattach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever handled and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them inside the lock. A setter called
            // during this pass therefore sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.mUser;
        float marryInfoWedBgHeadHeight = 0.0f;
        int frameRootVisibility = 0;
        // Non-zero when the user changed (0x2) or a full rebind was requested (0x4).
        long userDirtyFlags = dirtyFlags & 0x6L;
        MarryInfo userMarryInfo;
        int bgHeadViewVisibility;
        List<WhisperGift> marryInfoGiftList;
        String marryInfoWedInvitationBgHead;
        String userUserBasePortraitUrl;
        String marryInfoLeftFramePic;
        String userUserBaseNickName;
        String marryInfoWedInvitationBgSvga;
        float marryInfoWedBgHeadWidth;
        String yUserUserBasePortraitUrl;
        String marryInfoGiftSvga;
        int rightFrameViewVisibility;
        int leftFrameViewVisibility;
        String yUserUserBaseNickName;
        String blessTextValue;
        String marryInfoRightFramePic;
        float bgHeadViewHeight;
        float frameBgMarginTop;
        if (userDirtyFlags != 0) {
            // A null user and a user without marry info take the same path. Every derived string
            // becomes null and the score becomes 0, and frameRoot is hidden.
            if (user != null) {
                userMarryInfo = user.getMarryInfo();
            } else {
                userMarryInfo = null;
            }
            User marryInfoUser;
            User marryInfoYUser;
            int marryInfoBlessScore;
            if (userMarryInfo != null) {
                marryInfoWedInvitationBgSvga = userMarryInfo.getWedInvitationBgSvga();
                marryInfoGiftSvga = userMarryInfo.getGiftSvga();
                marryInfoGiftList = userMarryInfo.getGiftList();
                marryInfoBlessScore = userMarryInfo.getBlessScore();
                marryInfoWedInvitationBgHead = userMarryInfo.getWedInvitationBgHead();
                marryInfoRightFramePic = userMarryInfo.getRightFramePic();
                marryInfoWedBgHeadWidth = userMarryInfo.getWedBgHeadWidth();
                marryInfoYUser = userMarryInfo.getYUser();
                marryInfoUser = userMarryInfo.getUser();
                marryInfoWedBgHeadHeight = userMarryInfo.getWedBgHeadHeight();
                marryInfoLeftFramePic = userMarryInfo.getLeftFramePic();
            } else {
                marryInfoWedInvitationBgSvga = null;
                marryInfoGiftSvga = null;
                marryInfoGiftList = null;
                marryInfoBlessScore = 0;
                marryInfoWedInvitationBgHead = null;
                marryInfoWedBgHeadWidth = 0.0f;
                marryInfoRightFramePic = null;
                marryInfoYUser = null;
                marryInfoUser = null;
                marryInfoLeftFramePic = null;
            }
            boolean userMarryInfoJavaLangObjectNull = userMarryInfo == null;
            if (userDirtyFlags != 0) {
                dirtyFlags |= userMarryInfoJavaLangObjectNull ? 0x40L : 0x20L;
            }
            // Formats the bless score into the total_wish_value string. With no marry info the
            // score is 0, so the text still shows that string formatted with 0.
            blessTextValue = blessText.getResources().getString(R.string.total_wish_value, Integer.valueOf(marryInfoBlessScore));
            boolean bgHeadIsEmpty = TextUtils.isEmpty(marryInfoWedInvitationBgHead);
            // The head height is read only when marry info exists. Otherwise it keeps its 0.0f
            // initial value. For example, a height of 200f gives a half of 100f and a margin of
            // 90f, while no marry info gives -10f.
            float halfBgHeadHeight = marryInfoWedBgHeadHeight / 2.0f;
            // The whole card is removed from layout (GONE, not INVISIBLE) when there is no marry
            // info.
            frameRootVisibility = userMarryInfoJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= bgHeadIsEmpty ? 0x10L : 0x8L;
            }
            // Null and "" both count as empty here. Each frame view is later shown only when the
            // picture url bound to it is non-empty.
            boolean rightFramePicIsEmpty = marryInfoRightFramePic != null ? marryInfoRightFramePic.isEmpty() : true;
            UserBase yUserUserBase;
            if (marryInfoYUser != null) {
                yUserUserBase = marryInfoYUser.getUserBase();
            } else {
                yUserUserBase = null;
            }
            UserBase userUserBase;
            if (marryInfoUser != null) {
                userUserBase = marryInfoUser.getUserBase();
            } else {
                userUserBase = null;
            }
            boolean leftFramePicIsEmpty = marryInfoLeftFramePic != null ? marryInfoLeftFramePic.isEmpty() : true;
            // The head SVGA view is GONE when its url is null or empty, per TextUtils.isEmpty.
            bgHeadViewVisibility = bgHeadIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // the background is pulled up by half the head height, minus 10
            float marginTop = halfBgHeadHeight - 10.0f;
            boolean rightFramePicNotEmpty = !rightFramePicIsEmpty;
            boolean leftFramePicNotEmpty = !leftFramePicIsEmpty;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= rightFramePicNotEmpty ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= leftFramePicNotEmpty ? 0x100L : 0x80L;
            }
            // The left avatar and nickname come from getYUser(); the right ones come from
            // getUser().
            if (yUserUserBase != null) {
                yUserUserBaseNickName = yUserUserBase.getNickName();
                yUserUserBasePortraitUrl = yUserUserBase.getPortraitUrl();
            } else {
                yUserUserBasePortraitUrl = null;
                yUserUserBaseNickName = null;
            }
            if (userUserBase != null) {
                userUserBaseNickName = userUserBase.getNickName();
                userUserBasePortraitUrl = userUserBase.getPortraitUrl();
            } else {
                userUserBasePortraitUrl = null;
                userUserBaseNickName = null;
            }
            rightFrameViewVisibility = leftFramePicNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            leftFrameViewVisibility = rightFramePicNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            bgHeadViewHeight = marryInfoWedBgHeadHeight;
            frameBgMarginTop = marginTop;
        } else {
            userMarryInfo = null;
            marryInfoRightFramePic = null;
            bgHeadViewVisibility = 0;
            yUserUserBasePortraitUrl = null;
            leftFrameViewVisibility = 0;
            marryInfoGiftList = null;
            bgHeadViewHeight = 0.0f;
            yUserUserBaseNickName = null;
            marryInfoWedInvitationBgHead = null;
            rightFrameViewVisibility = 0;
            blessTextValue = null;
            marryInfoGiftSvga = null;
            marryInfoWedInvitationBgSvga = null;
            marryInfoWedBgHeadWidth = 0.0f;
            userUserBasePortraitUrl = null;
            marryInfoLeftFramePic = null;
            userUserBaseNickName = null;
            frameBgMarginTop = 0.0f;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Marry info and gift list may be null here; they are passed through as is.
            app.binding.MarryGiftRankBinding.bindMarryData(this.marryGiftRankView, userMarryInfo, 2);
            GiftPlayerBindingAdapter.bindGiftListAuto(this.giftPlayerView, marryInfoGiftList);
            this.frameRoot.setVisibility(frameRootVisibility);
            // frameBgMarginTop is the value derived from half the head height.
            ViewBindingAdaptersKt.setMarginTop(this.frameBg, frameBgMarginTop, Boolean.TRUE);
            BindingAdaptersKt.setImageUrl(this.avatarLeft, yUserUserBasePortraitUrl, false, false, null);
            SvgaBindingAdapters.bindSvgaUrl(this.leftFrameView, marryInfoRightFramePic);
            this.leftFrameView.setVisibility(leftFrameViewVisibility);
            TextViewBindingAdapter.setText(this.nickNameLeft, yUserUserBaseNickName);
            this.bgHeadView.setVisibility(bgHeadViewVisibility);
            ViewBindingAdaptersKt.setHeightFloat(this.bgHeadView, bgHeadViewHeight);
            SvgaBindingAdapters.bindSvgaUrl(this.bgHeadView, marryInfoWedInvitationBgHead);
            ViewBindingAdaptersKt.setWidthFloat(this.bgHeadView, marryInfoWedBgHeadWidth);
            SvgaBindingAdapters.bindSvgaUrl(this.bgView, marryInfoWedInvitationBgSvga);
            SvgaBindingAdapters.bindSvgaUrl(this.giftView, marryInfoGiftSvga);
            TextViewBindingAdapter.setText(this.blessText, blessTextValue);
            BindingAdaptersKt.setImageUrl(this.avatarRight, userUserBasePortraitUrl, false, false, null);
            SvgaBindingAdapters.bindSvgaUrl(this.rightFrameView, marryInfoLeftFramePic);
            this.rightFrameView.setVisibility(rightFrameViewVisibility);
            TextViewBindingAdapter.setText(this.nickNameRight, userUserBaseNickName);
        }
        // Bit 0x4 is set only by invalidateAll, so listeners and auto-play are attached on the
        // first bind and on each full invalidation, not on user changes.
        if ((dirtyFlags & 0x4L) != 0) {
            GiftPlayerBindingAdapter.bindSmall(this.giftPlayerView, true);
            this.avatarLeft.setOnClickListener(mCallback1);
            this.inviteText.setOnClickListener(mCallback2);
            SvgaBindingAdapters.bindAutoPlay(this.bgHeadView, true);
            SvgaBindingAdapters.bindAutoPlay(this.bgView, true);
            SvgaBindingAdapters.bindAutoPlay(this.giftView, true);
            this.avatarRight.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from avatarRight. It needs a view model, a user and marry info, and
            // opens the dialog for getUser(), the person shown on the right.
            case 1: {
                // viewModel
                cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel viewModel = this.mViewModel;
                // user
                cn.peldarel.tiaoyin.common.bean.User user = this.mUser;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // user != null
                boolean userJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                userJavaLangObjectNull = (user) != (null);
                if (viewModelJavaLangObjectNull && userJavaLangObjectNull) {
                    MarryInfo userMarryInfo = user.getMarryInfo();
                    if (userMarryInfo != null) {
                        viewModel.openUserDialog(getRoot().getContext(), userMarryInfo.getUser());
                    }
                }
                break;
            }
            // Source 2 comes from avatarLeft. It has the same null checks as source 1, but opens
            // the dialog for getYUser(), the person shown on the left.
            case 2: {
                // viewModel
                cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel viewModel = this.mViewModel;
                // user
                cn.peldarel.tiaoyin.common.bean.User user = this.mUser;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null && user != null
                boolean viewModelJavaLangObjectNullUserJavaLangObjectNull = false;
                // user != null
                boolean userJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                userJavaLangObjectNull = (user) != (null);
                viewModelJavaLangObjectNullUserJavaLangObjectNull = (viewModelJavaLangObjectNull) && (userJavaLangObjectNull);
                if (viewModelJavaLangObjectNullUserJavaLangObjectNull) {
                    MarryInfo userMarryInfo = user.getMarryInfo();
                    if (userMarryInfo != null) {
                        viewModel.openUserDialog(getRoot().getContext(), userMarryInfo.getYUser());
                    }
                }
                break;
            }
            // Source 3 comes from inviteText. Only the view model is checked, so showGiftDialog
            // can receive a null user.
            case 3: {
                // viewModel
                cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel viewModel = this.mViewModel;
                // user
                cn.peldarel.tiaoyin.common.bean.User user = this.mUser;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showGiftDialog(getRoot().getContext(), user);
                }
                break;
            }
        }
    }
}
