package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserList;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.LiveGradeView;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.gallery.CardState;
import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel;
import cn.peldarel.tiaoyin.profile.widget.MedalView;

public class ActivityProfileDetailsTopBindingImpl extends ActivityProfileDetailsTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.follow_button, 1);
        sViewsWithIds.put(R.id.signature_text, 2);
        sViewsWithIds.put(R.id.live_grade_view, 3);
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.medal_view, 5);
        sViewsWithIds.put(R.id.portrait_image, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.portrait_view, 8);
        sViewsWithIds.put(R.id.gender_icon, 9);
        sViewsWithIds.put(R.id.banner_image, 10);
        sViewsWithIds.put(R.id.close_button, 11);
        sViewsWithIds.put(R.id.more_button, 12);
        sViewsWithIds.put(R.id.share_button, 13);
    }

    private long mDirtyFlags = -1;

    public ActivityProfileDetailsTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProfileDetailsTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LiveGradeView) bindings[3]
            , (BBImageView) bindings[4]
            , (MedalView) bindings[5]
            , (ImageView) bindings[6]
            , (EmojiTextView) bindings[7]
            , (PortraitView) bindings[8]
            , (ImageView) bindings[9]
            , (BBImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ProfileDetailsViewModel) variable);
        }
        else if (BR.userList == variableId) {
            setUserList((UserList) variable);
        }
        else if (BR.followed == variableId) {
            setFollowed((Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.cardState == variableId) {
            setCardState((CardState) variable);
        }
        else if (BR.level == variableId) {
            setLevel((Integer) variable);
        }
        else if (BR.age == variableId) {
            setAge((Integer) variable);
        }
        else if (BR.sex == variableId) {
            setSex((Integer) variable);
        }
        else if (BR.boolVisible == variableId) {
            setBoolVisible((Boolean) variable);
        }
        else if (BR.donateRank == variableId) {
            setDonateRank((Integer) variable);
        }
        else if (BR.medalRank == variableId) {
            setMedalRank((Integer) variable);
        }
        else if (BR.showMedal == variableId) {
            setShowMedal((Integer) variable);
        }
        else if (BR.donateRankList == variableId) {
            setDonateRankList((UserList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfileDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setUserList(@Nullable UserList userList) {
        this.mUserList = userList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userList);
        super.requestRebind();
    }

    public void setFollowed(@Nullable Boolean followed) {
        this.mFollowed = followed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }

    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public void setCardState(@Nullable CardState cardState) {
        this.mCardState = cardState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cardState);
        super.requestRebind();
    }

    public void setLevel(int level) {
        this.mLevel = level;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    public void setAge(int age) {
        this.mAge = age;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.age);
        super.requestRebind();
    }

    public void setSex(int sex) {
        this.mSex = sex;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.sex);
        super.requestRebind();
    }

    public void setBoolVisible(@Nullable Boolean boolVisible) {
        this.mBoolVisible = boolVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.boolVisible);
        super.requestRebind();
    }

    public void setDonateRank(int donateRank) {
        this.mDonateRank = donateRank;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.donateRank);
        super.requestRebind();
    }

    public void setMedalRank(int medalRank) {
        this.mMedalRank = medalRank;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.medalRank);
        super.requestRebind();
    }

    public void setShowMedal(int showMedal) {
        this.mShowMedal = showMedal;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.showMedal);
        super.requestRebind();
    }

    public void setDonateRankList(@Nullable UserList donateRankList) {
        this.mDonateRankList = donateRankList;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.donateRankList);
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
        User user = mUser;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = user != null ? user.getUserBase() : null;
        // user (0x8) or a full rebind (0x2000): the top part shows the user's nickname and signature,
        // portrait, gender, grade, medals and background picture, as the Me tab's top and the profile
        // header bind them
        if ((dirtyFlags & 0x2008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userBase != null ? userBase.getNickName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, userBase != null ? userBase.getPSign() : null);
            cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters.bindPortraitUser(this.portraitView, user, null, null, null, this.portraitView.getResources().getDimension(R.dimen.default_gap_145));
            // Only sex 1 picks btn_me_nan; any other value, 0 for a missing userBase too, btn_me_nv.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.genderIcon, getDrawableFromResource(this.genderIcon,
                    userBase != null && userBase.getSex() == 1 ? R.drawable.btn_me_nan : R.drawable.btn_me_nv));
            // Grades below 2 (0 without userZhibo) hide the grade view.
            this.liveGradeView.setVisibility(user != null && user.getUserZhibo() != null && user.getUserZhibo().getGrade() >= 2 ? View.VISIBLE : View.GONE);
            cn.peldarel.tiaoyin.common.widget.UserBindingAdapters.bindUser(this.liveGradeView, user);
            app.binding.MedalBindingsKt.bindMedal(this.medalView, user != null ? user.getUserMedal() : null);
            boolean hasProfileBg = user != null && user.getHasProfileBg();
            this.bannerImage.setVisibility(hasProfileBg ? View.VISIBLE : View.GONE);
            app.image.BindingAdaptersKt.setImageUrl(this.bannerImage, userBase != null ? userBase.getBgPicUrl() : null, false, false, null);
        }
        // showMedal (0x800) or a full rebind: the profile's bolMedalInData, as the Me tab hands its medal view
        if ((dirtyFlags & 0x2800L) != 0) {
            this.medalView.setBolMedalInData(mShowMedal);
        }
    }
}
