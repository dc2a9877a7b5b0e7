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
    }

    private long mDirtyFlags = -1;

    public ActivityProfileDetailsTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            setLevel((int) variable);
        }
        else if (BR.age == variableId) {
            setAge((int) variable);
        }
        else if (BR.sex == variableId) {
            setSex((int) variable);
        }
        else if (BR.boolVisible == variableId) {
            setBoolVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setUserList(@Nullable UserList userList) {
        this.mUserList = userList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userList);
        super.requestRebind();
    }

    @Override
    public void setFollowed(@Nullable Boolean followed) {
        this.mFollowed = followed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setCardState(@Nullable CardState cardState) {
        this.mCardState = cardState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cardState);
        super.requestRebind();
    }

    @Override
    public void setLevel(int level) {
        this.mLevel = level;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    public void setAge(int age) {
        this.mAge = age;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.age);
        super.requestRebind();
    }

    @Override
    public void setSex(int sex) {
        this.mSex = sex;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.sex);
        super.requestRebind();
    }

    @Override
    public void setBoolVisible(@Nullable Boolean boolVisible) {
        this.mBoolVisible = boolVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.boolVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
