/*
 * Renders a rank total line and three ranked user slots from an int rank and three nullable User
 * values. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and updates only the view groups whose inputs
 * changed. secondUser feeds the thirdRank* views, thirdUserGrade and topOneContributeText;
 * thirdUser feeds the secondRank* views, gradeView and thirdContributeText; firstUser feeds the
 * topOne* views and secondContributeText. Bit 0x10, set by invalidateAll, refreshes every group
 * and is the only pass that attaches the portrait click listeners.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserDonate;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.common.widget.LiveGradeView;
import cn.peldarel.tiaoyin.common.widget.UserBindingAdapters;
import cn.peldarel.tiaoyin.live.R;

import cn.peldarel.tiaoyin.live.BR;

import gift.binding.GiftBindingAdapters;

import app.image.BindingAdaptersKt;

/**
 * Binds the live rank header: a rank total line and three ranked user slots, each with a portrait,
 * name, grade and contribution text. Clicking a portrait opens that user's profile through
 * UserRouter.
 */
public class HeaderLiveRankBindingImpl extends HeaderLiveRankBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts to expand and no id-only views
     * to look up.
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
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final TextView secondContributeText;
    @NonNull
    private final LinearLayout secondRankLayout;
    @NonNull
    private final BBImageView secondRankPortrait;
    @NonNull
    private final TextView secondRankWaitText;
    @NonNull
    private final TextView thirdContributeText;
    @NonNull
    private final LinearLayout thirdRankLayout;
    @NonNull
    private final BBImageView thirdRankPortrait;
    @NonNull
    private final TextView thirdRankText;
    @NonNull
    private final LiveGradeView thirdUserGrade;
    @NonNull
    private final TextView topOneContributeText;
    @NonNull
    private final BBImageView topOnePortrait;
    @NonNull
    private final TextView topOneText;
    @NonNull
    private final LiveGradeView topOneUserGrade;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback6 carries source id 1, mCallback4 id 2 and mCallback5 id 3;
     * _internalCallbackOnClick switches on those ids to pick secondUser, firstUser or thirdUser.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Collects the 16 bound views of root into an array whose slot numbers the private constructor
     * casts back to typed fields.
     */
    public HeaderLiveRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 14 is the gradeView handed to the superclass, and the other slots fill this class's
     * fields. Clearing each tag removes the binding marker the view carried in the layout.
     * invalidateAll runs last so the first pass sees every field and listener assigned.
     */
    private HeaderLiveRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.common.widget.LiveGradeView) bindings[14]
            );
        this.gradeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.secondContributeText = (TextView) bindings[10];
        this.secondContributeText.setTag(null);
        this.secondRankLayout = (LinearLayout) bindings[11];
        this.secondRankLayout.setTag(null);
        this.secondRankPortrait = (BBImageView) bindings[12];
        this.secondRankPortrait.setTag(null);
        this.secondRankWaitText = (TextView) bindings[13];
        this.secondRankWaitText.setTag(null);
        this.thirdContributeText = (TextView) bindings[15];
        this.thirdContributeText.setTag(null);
        this.thirdRankLayout = (LinearLayout) bindings[2];
        this.thirdRankLayout.setTag(null);
        this.thirdRankPortrait = (BBImageView) bindings[3];
        this.thirdRankPortrait.setTag(null);
        this.thirdRankText = (TextView) bindings[4];
        this.thirdRankText.setTag(null);
        this.thirdUserGrade = (LiveGradeView) bindings[5];
        this.thirdUserGrade.setTag(null);
        this.topOneContributeText = (TextView) bindings[6];
        this.topOneContributeText.setTag(null);
        this.topOnePortrait = (BBImageView) bindings[7];
        this.topOnePortrait.setTag(null);
        this.topOneText = (TextView) bindings[8];
        this.topOneText.setTag(null);
        this.topOneUserGrade = (LiveGradeView) bindings[9];
        this.topOneUserGrade.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rank == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else if (BR.secondUser == variableId) {
            setSecondUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.firstUser == variableId) {
            setFirstUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.thirdUser == variableId) {
            setThirdUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(int Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }
    @Override
    public void setSecondUser(@Nullable cn.peldarel.tiaoyin.common.bean.User SecondUser) {
        this.mSecondUser = SecondUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondUser);
        super.requestRebind();
    }
    @Override
    public void setFirstUser(@Nullable cn.peldarel.tiaoyin.common.bean.User FirstUser) {
        this.mFirstUser = FirstUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstUser);
        super.requestRebind();
    }
    @Override
    public void setThirdUser(@Nullable cn.peldarel.tiaoyin.common.bean.User ThirdUser) {
        this.mThirdUser = ThirdUser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.thirdUser);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once here so every view in this pass sees the same values.
        int rank = mRank;
        User secondUser = mSecondUser;
        User firstUser = mFirstUser;
        User thirdUser = mThirdUser;
        String rankFormat = null;
        boolean secondUserNotNull = false;
        UserBase secondUserBase = null;
        UserDonate secondUserDonate = null;
        int secondUserVisibility = 0;
        String secondUserPortraitUrl = null;
        int secondUserDonateNum = 0;
        String secondUserContribute = null;
        String secondUserNickName = null;
        String secondUserNameText = null;
        UserDonate firstUserDonate = null;
        UserBase firstUserBase = null;
        int firstUserDonateNum = 0;
        String firstUserNickName = null;
        String firstUserPortraitUrl = null;
        String firstUserContribute = null;
        boolean thirdUserNotNull = false;
        UserBase thirdUserBase = null;
        UserDonate thirdUserDonate = null;
        int thirdUserVisibility = 0;
        String thirdUserPortraitUrl = null;
        int thirdUserDonateNum = 0;
        String thirdUserContribute = null;
        String thirdUserNickName = null;
        String thirdUserNameText = null;

        // Runs when rank or a full refresh is pending. After setRank alone the bits are 0x1: 0x1 &
        // 0x11 is non-zero, while 0x1 & 0x12, 0x14 and 0x18 are all zero, so only the total line
        // changes.
        if ((dirtyFlags & 0x11L) != 0) {
                // read rank
                rankFormat = mboundView1.getResources().getString(R.string.live_total_note_format, rank);
        }
        // For a non-null secondUser the local bits 0x400 and 0x1000 are added, otherwise 0x200 and
        // 0x800; of these only 0x400 is tested later, to decide whether the nick name is read.
        if ((dirtyFlags & 0x12L) != 0) {
                // read secondUser != null
                secondUserNotNull = secondUser != null;
                if((dirtyFlags & 0x12L) != 0) {
                    if(secondUserNotNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // A null user leaves base and donation null, so the portrait URL is null and the
                // donation count stays 0; the contribution text is then formatted with 0.
                if (secondUser != null) {
                    secondUserBase = secondUser.getUserBase();
                    secondUserDonate = secondUser.getUserDonate();
                }
                // INVISIBLE keeps the empty slot's space in the layout, where GONE would collapse
                // it.
                secondUserVisibility = ((secondUserNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                secondUserPortraitUrl = ((secondUserBase != null) ? secondUserBase.getPortraitUrl() : null);
                if (secondUserDonate != null) {
                    secondUserDonateNum = secondUserDonate.getNum();
                }
                // The string is read through topOneContributeText's resources, which is also the
                // view this text is set on at the end.
                secondUserContribute = topOneContributeText.getResources().getString(R.string.contribute_note_format, secondUserDonateNum);
        }
        // firstUser has no visibility or wait-text branch: a null user gives a null nick name and
        // portrait URL and a contribution formatted with 0.
        if ((dirtyFlags & 0x14L) != 0) {
                if (firstUser != null) {
                    firstUserDonate = firstUser.getUserDonate();
                    firstUserBase = firstUser.getUserBase();
                }
                if (firstUserDonate != null) {
                    firstUserDonateNum = firstUserDonate.getNum();
                }
                if (firstUserBase != null) {
                    firstUserNickName = firstUserBase.getNickName();
                    firstUserPortraitUrl = firstUserBase.getPortraitUrl();
                }
                firstUserContribute = secondContributeText.getResources().getString(R.string.contribute_note_format, firstUserDonateNum);
        }
        // Mirrors the secondUser group, with local bits 0x40 and 0x100 for a non-null thirdUser
        // and 0x20 and 0x80 for null.
        if ((dirtyFlags & 0x18L) != 0) {
                // read thirdUser != null
                thirdUserNotNull = thirdUser != null;
                if((dirtyFlags & 0x18L) != 0) {
                    if(thirdUserNotNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                if (thirdUser != null) {
                    thirdUserBase = thirdUser.getUserBase();
                    thirdUserDonate = thirdUser.getUserDonate();
                }
                thirdUserVisibility = ((thirdUserNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                thirdUserPortraitUrl = ((thirdUserBase != null) ? thirdUserBase.getPortraitUrl() : null);
                if (thirdUserDonate != null) {
                    thirdUserDonateNum = thirdUserDonate.getNum();
                }
                thirdUserContribute = thirdContributeText.getResources().getString(R.string.contribute_note_format, thirdUserDonateNum);
        }
        // 0x40 is set only when thirdUser was non-null in this pass, so the nick name is read only
        // then; otherwise it stays null and the wait text replaces it.
        if ((dirtyFlags & 0x40L) != 0) {
                thirdUserNickName = ((thirdUserBase != null) ? thirdUserBase.getNickName() : null);
        }
        // Same rule for secondUser through bit 0x400.
        if ((dirtyFlags & 0x400L) != 0) {
                secondUserNickName = ((secondUserBase != null) ? secondUserBase.getNickName() : null);
        }
        // an empty rank slot shows the waiting text instead of a nick name
        if ((dirtyFlags & 0x18L) != 0) {
                thirdUserNameText = ((thirdUserNotNull) ? (thirdUserNickName) : (secondRankWaitText.getResources().getString(R.string.rank_wait)));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                secondUserNameText = ((secondUserNotNull) ? (secondUserNickName) : (thirdRankText.getResources().getString(R.string.rank_wait)));
        }

        // thirdUser's results go to gradeView and the secondRank* views, and its contribution to
        // thirdContributeText.
        if ((dirtyFlags & 0x18L) != 0) {
            UserBindingAdapters.bindUser(this.gradeView, thirdUser);
            this.secondRankLayout.setVisibility(thirdUserVisibility);
            BindingAdaptersKt.setImageUrl(this.secondRankPortrait, thirdUserPortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.secondRankWaitText, thirdUserNameText);
            GiftBindingAdapters.bindGiftContribution(this.thirdContributeText, thirdUserContribute);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rankFormat);
        }
        // firstUser's contribution is shown in secondContributeText; its portrait, name and grade
        // go to the topOne* views.
        if ((dirtyFlags & 0x14L) != 0) {
            GiftBindingAdapters.bindGiftContribution(this.secondContributeText, firstUserContribute);
            BindingAdaptersKt.setImageUrl(this.topOnePortrait, firstUserPortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.topOneText, firstUserNickName);
            UserBindingAdapters.bindUser(this.topOneUserGrade, firstUser);
        }
        // The listeners never change, so they are attached only on a full pass; a single setter
        // never re-attaches them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.secondRankPortrait.setOnClickListener(mCallback5);
            this.thirdRankPortrait.setOnClickListener(mCallback6);
            this.topOnePortrait.setOnClickListener(mCallback4);
        }
        // secondUser's results go to the thirdRank* views and thirdUserGrade, and its contribution
        // to topOneContributeText.
        if ((dirtyFlags & 0x12L) != 0) {
            this.thirdRankLayout.setVisibility(secondUserVisibility);
            BindingAdaptersKt.setImageUrl(this.thirdRankPortrait, secondUserPortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.thirdRankText, secondUserNameText);
            UserBindingAdapters.bindUser(this.thirdUserGrade, secondUser);
            GiftBindingAdapters.bindGiftContribution(this.topOneContributeText, secondUserContribute);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from thirdRankPortrait, which shows secondUser's portrait.
            case 1: {
                // localize variables for thread safety
                // mSecondUser
                cn.peldarel.tiaoyin.common.bean.User secondUser = mSecondUser;
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    router.openUserProfile(getRoot().getContext(), secondUser, false);
                }
                break;
            }
            // Id 2 comes from topOnePortrait, which shows firstUser's portrait.
            case 2: {
                // localize variables for thread safety
                // mFirstUser
                cn.peldarel.tiaoyin.common.bean.User firstUser = mFirstUser;
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    router.openUserProfile(getRoot().getContext(), firstUser, false);
                }
                break;
            }
            // Id 3 comes from secondRankPortrait, which shows thirdUser's portrait.
            case 3: {
                // localize variables for thread safety
                // mThirdUser
                cn.peldarel.tiaoyin.common.bean.User thirdUser = mThirdUser;
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    router.openUserProfile(getRoot().getContext(), thirdUser, false);
                }
                break;
            }
            // Any other id does nothing.
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): secondUser
        flag 2 (0x4L): firstUser
        flag 3 (0x8L): thirdUser
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
