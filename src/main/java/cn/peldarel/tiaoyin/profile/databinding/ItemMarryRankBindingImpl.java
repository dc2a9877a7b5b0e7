/*
 * Binds one ranking row of a pairing entry to its views. Three inputs are stored by their setters:
 * an item view model, a MarryInfo and an integer rank. Each setter sets a bit in a shared dirty
 * mask and requests a rebind, and executeBindings later reads that mask, derives texts, sizes,
 * visibilities and animation URLs from the current inputs, and updates only the groups of views
 * whose inputs changed. Four click listeners created in the constructor all call back into
 * _internalCallbackOnClick with ids 1 to 4, which open a user page or send a gift. executeBindings
 * never reads the view model, so setting it alone changes no view.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.R;

import app.image.BindingAdaptersKt;

import common.binding.ViewBindingAdaptersKt;

import app.binding.MarryGiftRankBinding;

/**
 * Implements OnClickListener.Listener so the four per-view listener objects can call back into
 * this binding with their source id instead of carrying their own logic.
 */
public class ItemMarryRankBindingImpl extends ItemMarryRankBinding implements OnClickListener.Listener {

    /**
     * With both tables null, mapBindings finds the 18 views only through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView10;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView11;
    @androidx.annotation.NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView12;
    @androidx.annotation.NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView13;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView14;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView15;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView16;
    @androidx.annotation.NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView17;
    @androidx.annotation.NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView2;
    @androidx.annotation.NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView7;
    @androidx.annotation.NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView8;
    @androidx.annotation.NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView9;
    /**
     * Click listeners keyed by source id: mCallback2 (id 1) goes on mboundView7, mCallback3 (id 2)
     * on mboundView11, mCallback4 (id 3) on mboundView12 and mCallback5 (id 4) on mboundView15, so
     * each field number is one higher than the id it carries.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and returns an array of 18 slots, one per tagged view,
     * whose indexes the private constructor casts below.
     */
    public ItemMarryRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemMarryRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 go to the base class as the public rankView and giftPlayerView fields; the
        // rest are kept here as mboundView fields named by their slot index.
        super(bindingComponent, root, 0
            , (cn.peldarel.tianyin.circle.widget.MarryGiftRankView) bindings[5]
            , (cn.peldarel.tiaoyin.gift.view.GiftPlayerView) bindings[4]
            );
        // Each tag is cleared once its view has been looked up, and setRootTag then marks the root
        // as belonging to this binding.
        this.rankView.setTag(null);
        this.giftPlayerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.peldarel.bblib.view.BBImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.peldarel.bblib.view.BBImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Called last so every view is filled on the first pass, including the one-time click
        // listeners and autoplay settings, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone falls in the 0xa, 0xc and 0x8 tests in
                // executeBindings, so this one bit redoes every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings, which clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.profile.viewmodel.MarryInfoItemViewModel) variable);
        }
        else if (BR.item == variableId) {
            setMarryInfo((cn.peldarel.tiaoyin.common.bean.user.MarryInfo) variable);
        }
        else if (BR.rank == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no group in executeBindings tests, so the new view model matters only
     * when a click arrives and the callback reads mViewModel.
     */
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.profile.viewmodel.MarryInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which lies inside the 0xa mask and so refreshes every MarryInfo-derived view:
     * names, portraits, frames, gift list, animations and the wish text.
     */
    public void setMarryInfo(@Nullable cn.peldarel.tiaoyin.common.bean.user.MarryInfo MarryInfo) {
        this.mMarryInfo = MarryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which lies only inside the 0xc mask and so reformats just the rank text in
     * mboundView16.
     */
    public void setRank(int Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rank);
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
            // The mask is copied and cleared under the lock, so a setter that runs while views are
            // being updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.user.MarryInfo marryInfo = mMarryInfo;
        int rank = mRank;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterSetTextViewBbRankAndroidStringWeekWishValueFormatInt0 = null;
        boolean androidTextTextUtilsIsEmptyWedInvitationBgHead = false;
        java.lang.String marryInfoUserPortraitUrl = null;
        boolean marryInfoRightFramePicIsEmpty = false;
        java.util.List<cn.peldarel.tiaoyin.common.bean.gift.WhisperGift> marryInfoGiftList = null;
        cn.peldarel.tiaoyin.common.bean.User marryInfoYUser = null;
        int marryInfoBlessScore = 0;
        cn.peldarel.tiaoyin.common.bean.User marryInfoUser = null;
        float marryInfoWedBgHeadHeight = 0f;
        cn.peldarel.tiaoyin.common.bean.UserBase marryInfoYUserUserBase = null;
        java.lang.String marryInfoLeftFramePic = null;
        int androidTextTextUtilsIsEmptyWedInvitationBgHeadViewGONEViewVISIBLE = 0;
        java.lang.String marryInfoWedInvitationBgHead = null;
        int marryInfoRightFramePicIsEmptyViewGONEViewVISIBLE = 0;
        boolean marryInfoLeftFramePicIsEmpty = false;
        java.lang.String marryInfoRightFramePic = null;
        int marryInfoLeftFramePicIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterSetTextViewBbRankAndroidStringMarryRankNumFormatJavaLangIntegerToStringRank = null;
        cn.peldarel.tiaoyin.common.bean.UserBase marryInfoUserUserBase = null;
        java.lang.String marryInfoGiftSvga = null;
        java.lang.String marryInfoUserNickName = null;
        float androidxDatabindingAdaptersViewBindingAdaptersSetHeightMarryInfoWedBgHeadHeight2 = 0f;
        java.lang.String marryInfoYUserNickName = null;
        java.lang.String marryInfoYUserPortraitUrl = null;
        java.lang.String marryInfoWedInvitationBgSvga = null;
        float marryInfoWedBgHeadWidth = 0f;

        // 0xa is the MarryInfo bit plus the invalidate bit. When marryInfo is null every local
        // below keeps its default (null, 0 or false), so texts clear, images get null URLs and the
        // wish text is formatted with a score of 0.
        if ((dirtyFlags & 0xaL) != 0) {



                if (marryInfo != null) {
                    // read marryInfo.giftList
                    marryInfoGiftList = marryInfo.getGiftList();
                    // read marryInfo.wedBgHeadHeight
                    marryInfoWedBgHeadHeight = marryInfo.getWedBgHeadHeight();
                    // read marryInfo.wedInvitationBgSvga
                    marryInfoWedInvitationBgSvga = marryInfo.getWedInvitationBgSvga();
                    // read marryInfo.giftSvga
                    marryInfoGiftSvga = marryInfo.getGiftSvga();
                    // read marryInfo.wedBgHeadWidth
                    marryInfoWedBgHeadWidth = marryInfo.getWedBgHeadWidth();
                    // read marryInfo.wedInvitationBgHead
                    marryInfoWedInvitationBgHead = marryInfo.getWedInvitationBgHead();
                    // read marryInfo.rightFramePic
                    marryInfoRightFramePic = marryInfo.getRightFramePic();
                    // read marryInfo.YUser
                    marryInfoYUser = marryInfo.getYUser();
                    // read marryInfo.user
                    marryInfoUser = marryInfo.getUser();
                    // read marryInfo.blessScore
                    marryInfoBlessScore = marryInfo.getBlessScore();
                    // read marryInfo.leftFramePic
                    marryInfoLeftFramePic = marryInfo.getLeftFramePic();
                }


                // read marryInfo.wedBgHeadHeight / 2 - 10
                androidxDatabindingAdaptersViewBindingAdaptersSetHeightMarryInfoWedBgHeadHeight2 = (marryInfoWedBgHeadHeight) / (2) - 10;
                // read TextUtils.isEmpty(marryInfo.wedInvitationBgHead)
                androidTextTextUtilsIsEmptyWedInvitationBgHead = android.text.TextUtils.isEmpty(marryInfoWedInvitationBgHead);
                // read @string/week_wish_value_format
                androidxDatabindingAdaptersTextViewBindingAdapterSetTextViewBbRankAndroidStringWeekWishValueFormatInt0 = mboundView6.getResources().getString(R.string.week_wish_value_format, marryInfoBlessScore);

            if ((dirtyFlags & 0xaL) != 0) {
                // TextUtils.isEmpty treats null as empty, so a missing wedInvitationBgHead hides
                // mboundView17 as well as an empty one does.
                if(androidTextTextUtilsIsEmptyWedInvitationBgHead) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(marryInfo.wedInvitationBgHead) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptyWedInvitationBgHeadViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyWedInvitationBgHead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // Unlike the header check, a null rightFramePic leaves isEmpty false, so the right
                // frame in mboundView13 stays VISIBLE with a null URL; only an empty string hides
                // it.
                if (marryInfoRightFramePic != null) {
                    // read marryInfo.rightFramePic.isEmpty()
                    marryInfoRightFramePicIsEmpty = marryInfoRightFramePic.isEmpty();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(marryInfoRightFramePicIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (marryInfo.rightFramePic.isEmpty()) ? (View.GONE) : (View.VISIBLE)
                marryInfoRightFramePicIsEmptyViewGONEViewVISIBLE = ((marryInfoRightFramePicIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // The left frame follows the same rule: a null leftFramePic keeps mboundView9
                // visible, and only "" hides it.
                if (marryInfoLeftFramePic != null) {
                    // read marryInfo.leftFramePic.isEmpty()
                    marryInfoLeftFramePicIsEmpty = marryInfoLeftFramePic.isEmpty();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(marryInfoLeftFramePicIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Each step of the user chain is null-checked, so a missing user or userBase
                // leaves that side's name and portrait null instead of throwing.
                if (marryInfoYUser != null) {
                    // read marryInfo.YUser.userBase
                    marryInfoYUserUserBase = marryInfoYUser.getUserBase();
                }
                if (marryInfoUser != null) {
                    // read marryInfo.user.userBase
                    marryInfoUserUserBase = marryInfoUser.getUserBase();
                }


                // read (marryInfo.leftFramePic.isEmpty()) ? (View.GONE) : (View.VISIBLE)
                marryInfoLeftFramePicIsEmptyViewGONEViewVISIBLE = ((marryInfoLeftFramePicIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if (marryInfoYUserUserBase != null) {
                    // read marryInfo.YUser.userBase.portraitUrl
                    marryInfoYUserPortraitUrl = marryInfoYUserUserBase.getPortraitUrl();
                    // read marryInfo.YUser.userBase.nickName
                    marryInfoYUserNickName = marryInfoYUserUserBase.getNickName();
                }
                if (marryInfoUserUserBase != null) {
                    // read marryInfo.user.userBase.nickName
                    marryInfoUserNickName = marryInfoUserUserBase.getNickName();
                    // read marryInfo.user.userBase.portraitUrl
                    marryInfoUserPortraitUrl = marryInfoUserUserBase.getPortraitUrl();
                }
        }

        // Runs on the rank bit or the invalidate bit; the shown number is rank + 1, so rank 0 is
        // formatted as 1 and rank 9 as 10.
        if ((dirtyFlags & 0xcL) != 0) {



                // read @string/marry_rank_num_format with rank + 1
                androidxDatabindingAdaptersTextViewBindingAdapterSetTextViewBbRankAndroidStringMarryRankNumFormatJavaLangIntegerToStringRank = mboundView16.getResources().getString(R.string.marry_rank_num_format, rank + 1);
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {

                // The rank view gets the whole MarryInfo, plus a constant 1, rather than fields
                // derived here.
                MarryGiftRankBinding.bindMarryData(this.rankView, marryInfo, 1);
                cn.peldarel.tiaoyin.gift.view.GiftPlayerBindingAdapter.bindGiftListAuto(this.giftPlayerView, marryInfoGiftList);
                // The top margin is half the header height minus 10: a height of 300 gives 140,
                // and a null MarryInfo gives 0 / 2 - 10 = -10.
                ViewBindingAdaptersKt.setMarginTop(this.mboundView1, androidxDatabindingAdaptersViewBindingAdaptersSetHeightMarryInfoWedBgHeadHeight2, true);
                // mboundView10 and mboundView8 show the user side; mboundView14 and mboundView12
                // show the YUser side.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, marryInfoUserNickName);
                BindingAdaptersKt.setImageUrl(this.mboundView12, marryInfoYUserPortraitUrl, false, false, null);
                // The URL and the visibility both come from rightFramePic, so a hidden frame still
                // has its URL set to the empty string.
                cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.mboundView13, marryInfoRightFramePic);
                this.mboundView13.setVisibility(marryInfoRightFramePicIsEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, marryInfoYUserNickName);
                // mboundView17 takes its visibility, height, animation URL and width from the
                // header fields in one pass; the float height and width are passed unchanged.
                this.mboundView17.setVisibility(androidTextTextUtilsIsEmptyWedInvitationBgHeadViewGONEViewVISIBLE);
                ViewBindingAdaptersKt.setHeightFloat(this.mboundView17, marryInfoWedBgHeadHeight);
                cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.mboundView17, marryInfoWedInvitationBgHead);
                ViewBindingAdaptersKt.setWidthFloat(this.mboundView17, marryInfoWedBgHeadWidth);
                cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.mboundView2, marryInfoWedInvitationBgSvga);
                cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.mboundView3, marryInfoGiftSvga);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingAdaptersTextViewBindingAdapterSetTextViewBbRankAndroidStringWeekWishValueFormatInt0);
                BindingAdaptersKt.setImageUrl(this.mboundView8, marryInfoUserPortraitUrl, false, false, null);
                cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.mboundView9, marryInfoLeftFramePic);
                this.mboundView9.setVisibility(marryInfoLeftFramePicIsEmptyViewGONEViewVISIBLE);
        }
        // Only the invalidate bit reaches this block, so the listeners, the small gift-player mode
        // and autoplay are set once per invalidateAll, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

                cn.peldarel.tiaoyin.gift.view.GiftPlayerBindingAdapter.bindSmall(this.giftPlayerView, true);
                this.mboundView11.setOnClickListener(mCallback3);
                this.mboundView12.setOnClickListener(mCallback4);
                this.mboundView15.setOnClickListener(mCallback5);
                cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindAutoPlay(this.mboundView17, true);
                cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindAutoPlay(this.mboundView2, true);
                cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindAutoPlay(this.mboundView3, true);
                this.mboundView7.setOnClickListener(mCallback2);
        }
        // The rank text is set last, under the same 0xc mask that was used to compute it above.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, androidxDatabindingAdaptersTextViewBindingAdapterSetTextViewBbRankAndroidStringMarryRankNumFormatJavaLangIntegerToStringRank);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.peldarel.tiaoyin.profile.viewmodel.MarryInfoItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // marryInfo
        cn.peldarel.tiaoyin.common.bean.user.MarryInfo marryInfo = mMarryInfo;
        // marryInfo != null
        boolean marryInfoJavaLangObjectNull = false;
        // marryInfo.YUser
        cn.peldarel.tiaoyin.common.bean.User marryInfoYUser = null;
        // marryInfo.user
        cn.peldarel.tiaoyin.common.bean.User marryInfoUser = null;



        // Source ids match the listener constructors: 4 sends a gift through the view model, 3
        // opens the YUser by uId, 2 opens the YUser object and 1 opens the user object. The inputs
        // were copied into locals first, so a setter running on another thread cannot swap them in
        // the middle of a handler.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // With a null view model, a tap on mboundView15 does nothing.
                    viewModel.sendGift(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // marryInfo != null
                marryInfoJavaLangObjectNull = (marryInfo) != (null);
                cn.peldarel.tiaoyin.common.router.UserRouter router = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;
                // router != null && marryInfo != null
                if (router != null && marryInfoJavaLangObjectNull) {


                    // read marryInfo.YUser
                    marryInfoYUser = marryInfo.getYUser();

                    // Both YUser and its userBase must be present; otherwise the tap on
                    // mboundView12 is ignored. A null uId is still passed to showUserById.
                    if (marryInfoYUser != null) {
                        // read marryInfo.YUser.userBase
                        cn.peldarel.tiaoyin.common.bean.UserBase marryInfoYUserUserBase = marryInfoYUser.getUserBase();
                        if (marryInfoYUserUserBase != null) {
                            // read marryInfo.YUser.userBase.uId
                            java.lang.String marryInfoYUserUserBaseUId = marryInfoYUserUserBase.getUId();

                            router.showUserById(getRoot().getContext(), marryInfoYUserUserBaseUId);
                        }
                    }
                }
                break;
            }
            case 2: {
                // marryInfo != null
                marryInfoJavaLangObjectNull = (marryInfo) != (null);
                cn.peldarel.tiaoyin.common.router.UserRouter router = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;
                // router != null && marryInfo != null
                if (router != null && marryInfoJavaLangObjectNull) {


                    // marryInfo.YUser
                    marryInfoYUser = marryInfo.getYUser();

                    // Unlike case 3, the YUser is passed even when it is null; what showUser does
                    // with that is up to UserRouter.
                    router.showUser(getRoot().getContext(), marryInfoYUser);
                }
                break;
            }
            case 1: {
                // marryInfo != null
                marryInfoJavaLangObjectNull = (marryInfo) != (null);
                cn.peldarel.tiaoyin.common.router.UserRouter router = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;
                // router != null && marryInfo != null
                if (router != null && marryInfoJavaLangObjectNull) {


                    // marryInfo.user
                    marryInfoUser = marryInfo.getUser();

                    // A tap on mboundView7 opens the user side, mirroring case 2, which opens the
                    // YUser side from mboundView11.
                    router.showUser(getRoot().getContext(), marryInfoUser);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): marryInfo
        flag 2 (0x4L): rank
        flag 3 (0x8L): null
    flag mapping end*/
}
