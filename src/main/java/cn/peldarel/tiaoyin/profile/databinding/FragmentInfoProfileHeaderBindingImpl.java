package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserInfo;
import cn.peldarel.tiaoyin.common.bean.UserList;
import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.profile.R;

public class FragmentInfoProfileHeaderBindingImpl extends FragmentInfoProfileHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.age_text, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.right_layout, 7);
    }

    // the info rows (binding_8 .. binding_16): industry, career, school, company, birthday, horoscope,
    // home place, common place, height
    @NonNull
    private final TextView[] mInfoRows = new TextView[9];
    private static final int[] INFO_LABELS = {R.string.personal_industry, R.string.personal_career,
            R.string.personal_school, R.string.personal_company, R.string.personal_birthday,
            R.string.profile_info_horoscope, R.string.personal_homeplace, R.string.personal_commonplace,
            R.string.personal_height};

    private long mDirtyFlags = -1;

    public FragmentInfoProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentInfoProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (BBImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            );
        for (int i = 0; i < mInfoRows.length; i++) {
            mInfoRows[i] = (TextView) bindings[8 + i];
            mInfoRows[i].setTag(null);
        }
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.userList == variableId) {
            setUserList((UserList) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo(variable);
        }
        else if (BR.profileType == variableId) {
            setProfileType(variable);
        }
        else if (BR.profileCount == variableId) {
            setProfileCount(variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userList);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable Object userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setProfileType(@Nullable Object profileType) {
        this.mProfileType = profileType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.profileType);
        super.requestRebind();
    }

    @Override
    public void setProfileCount(@Nullable Object profileCount) {
        this.mProfileCount = profileCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.profileCount);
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
        // each row shows "label: value", and is hidden while the value is empty
        if ((dirtyFlags & 0x24L) != 0) {
            UserInfo info = mUserInfo instanceof UserInfo ? (UserInfo) mUserInfo : null;
            String[] values = info == null ? new String[mInfoRows.length] : new String[] {info.getIndustry(),
                    info.getCareer(), info.getSchool(), info.getCompany(), info.getBirthday(), info.getHoroscope(),
                    info.getHomePlace(), info.getCommonPlace(), info.getHeightStr()};
            for (int i = 0; i < mInfoRows.length; i++) {
                boolean empty = android.text.TextUtils.isEmpty(values[i]);
                mInfoRows[i].setText(empty ? null : getRoot().getResources().getString(R.string.profile_info_row,
                        getRoot().getResources().getString(INFO_LABELS[i]), values[i]));
                mInfoRows[i].setVisibility(empty ? View.GONE : View.VISIBLE);
            }
        }
    }
}
