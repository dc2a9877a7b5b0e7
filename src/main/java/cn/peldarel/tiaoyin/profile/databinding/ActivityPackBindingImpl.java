/*
 * Fills a layout from a User by showing the coin count of its userZhibo in the slot 1 TextView.
 * setUserData sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears them under
 * the lock and rewrites the text for either bit. No click listeners are attached and nothing
 * inside the User is observed. The text therefore refreshes only when setUserData or invalidateAll
 * is called.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.tiaoyin.profile.BR;

import com.flyco.tablayout.SlidingTabLayout;
import cn.peldarel.tiaoyin.profile.R;

public class ActivityPackBindingImpl extends ActivityPackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are found by id into slots 2 to 6 and passed to the superclass without any
        // bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.coin, 5);
        sViewsWithIds.put(R.id.mall, 6);
    }
    /**
     * Every bit is set until the constructor's invalidateAll leaves just 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root layout, 1 the coin text, and 2 to 6 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (SlidingTabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the coin text shows "0" even before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The accepted variable id is BR.userData; any other id returns false.
        if (BR.userData == variableId) {
            setUserData((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable cn.peldarel.tiaoyin.common.bean.User UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            // Bit 0x1 alone is enough to rerun the coin text binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setUserData call made during this pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfUserDataUserZhiboCoinNum = null;
        cn.peldarel.tiaoyin.common.bean.User userData = mUserData;
        cn.peldarel.tiaoyin.common.bean.UserLive userDataUserZhibo = null;
        int userDataUserZhiboCoinNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if (userData != null) {
                // read userData.userZhibo
                userDataUserZhibo = userData.getUserZhibo();
            }


            // A null user or userZhibo keeps the count at 0, so the text reads "0"; a count of
            // 1200 reads "1200".
            if (userDataUserZhibo != null) {
                // read userData.userZhibo.coinNum
                userDataUserZhiboCoinNum = userDataUserZhibo.getCoinNum();
            }


            // read String.valueOf(userData.userZhibo.coinNum)
            stringValueOfUserDataUserZhiboCoinNum = java.lang.String.valueOf(userDataUserZhiboCoinNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfUserDataUserZhiboCoinNum);
        }
    }
}
