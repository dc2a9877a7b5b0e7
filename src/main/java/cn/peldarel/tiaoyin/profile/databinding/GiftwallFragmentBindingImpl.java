/*
 * Binds the gift wall screen's header to three inputs: a viewed user (targetUser), a second user
 * (user) and a loading flag. It also forwards work into two included sub-bindings, one for the
 * grade row and one for the tab bar. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later snapshots and clears those
 * bits, recomputes only the view groups whose bits are set, and finally runs the included
 * bindings' own pending work. Bit 0x40 means everything is dirty, so invalidateAll drives a full
 * pass.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

import image.ImageLoader2;

@SuppressWarnings("unchecked")
public class GiftwallFragmentBindingImpl extends GiftwallFragmentBinding  {

    /**
     * These static layout tables are shared by every instance and are read by mapBindings when the
     * views are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 21 covers every view reachable by tag, include or id. Views at indexes
        // 2 and 7 are the parents of the two includes, and the included bindings land in slots 12
        // and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"giftwall_tabs"},
            new int[] {12},
            new int[] {cn.peldarel.tiaoyin.profile.R.layout.giftwall_tabs});
        sIncludes.setIncludes(7, 
            new String[] {"giftwall_grade_layout"},
            new int[] {11},
            new int[] {cn.peldarel.tiaoyin.profile.R.layout.giftwall_grade_layout});
        // Views that carry only an id and no binding tag are located through this id-to-slot map,
        // in slots 13 to 20. The constructor hands several of them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.content, 13);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.topbar, 14);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.back, 15);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.title, 16);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.rule, 17);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.refreshlayout, 18);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.toolbar_layout, 19);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.view_pager, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * nickNameView, gradeView, gradeLayout2, portraitView and weekStarView come from slots 4, 6,
     * 7, 8 and 9. gradeLayout2 in slot 7 is also the parent view of the grade include.
     */
    @NonNull
    private final android.widget.TextView nickNameView;
    @NonNull
    private final android.widget.TextView gradeView;
    @NonNull
    private final android.widget.LinearLayout gradeLayout2;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitView;
    @NonNull
    private final android.widget.TextView weekStarView;

    /**
     * All 21 views are resolved in one walk of the hierarchy before delegating, so the private
     * constructor only casts entries from the array.
     */
    public GiftwallFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private GiftwallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Slot 0 tracks the grade include and slot 1 the tabs
        // include, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (cn.peldarel.tiaoyin.profile.databinding.GiftwallGradeLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.tiaoyin.common.view.CommonRefreshLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[1]
            , (cn.peldarel.tiaoyin.profile.databinding.GiftwallTabsBinding) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (cn.peldarel.bblib.view.BBImageView) bindings[3]
            , (cn.peldarel.bblib.view.BBWowoViewPager) bindings[20]
            );
        // View lookup is finished by this point, so the tags used to find the views are cleared.
        this.appBar.setTag(null);
        this.actionButton.setTag(null);
        // Marks this binding as the container of the included grade binding.
        setContainedBinding(this.gradeLayout);
        this.nameText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[4];
        this.nickNameView.setTag(null);
        this.gradeView = (android.widget.TextView) bindings[6];
        this.gradeView.setTag(null);
        this.gradeLayout2 = (android.widget.LinearLayout) bindings[7];
        this.gradeLayout2.setTag(null);
        this.portraitView = (cn.peldarel.bblib.view.BBImageView) bindings[8];
        this.portraitView.setTag(null);
        this.weekStarView = (android.widget.TextView) bindings[9];
        this.weekStarView.setTag(null);
        this.divider.setTag(null);
        setContainedBinding(this.tabsLayout);
        this.bannerImage.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is the all-dirty bit, and every block in
                // executeBindings tests a mask that contains it (0x44, 0x48 or 0x60).
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        gradeLayout.invalidateAll();
        tabsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has unflushed flags. The
        // lock guards only the read of this object's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gradeLayout.hasPendingBindings()) {
            return true;
        }
        if (tabsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id, and an id not listed here returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.targetUser == variableId) {
            setTargetUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.wallList == variableId) {
            setWallList((cn.peldarel.tiaoyin.common.bean.GiftWallList) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        // Bit 0x8 marks user. It selects the portrait, week-star text and grade-include updates in
        // executeBindings.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setTargetUser(@Nullable cn.peldarel.tiaoyin.common.bean.User TargetUser) {
        // Bit 0x4 marks targetUser. It drives the action button, wall count, nickname, grade badge
        // and banner.
        this.mTargetUser = TargetUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.targetUser);
        super.requestRebind();
    }

    @Override
    public void setWallList(@Nullable cn.peldarel.tiaoyin.common.bean.GiftWallList WallList) {
        this.mWallList = WallList;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x20 marks loading, which drives the container background and the divider's
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so that both included bindings observe the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        gradeLayout.setLifecycleOwner(lifecycleOwner);
        tabsLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field ids are the slots created by the count of 2 given to the superclass: 0 is
        // the grade include and 1 is the tabs include. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGradeLayout((cn.peldarel.tiaoyin.profile.databinding.GiftwallGradeLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTabsLayout((cn.peldarel.tiaoyin.profile.databinding.GiftwallTabsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGradeLayout(cn.peldarel.tiaoyin.profile.databinding.GiftwallGradeLayoutBinding GradeLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-property change returns
        // false. Bit 0x1 is in none of the masks that executeBindings tests, so it keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabsLayout(cn.peldarel.tiaoyin.profile.databinding.GiftwallTabsBinding TabsLayout, int fieldId) {
        // The tabs include follows the same rule, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits that schedule the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null, 0 or false and stays that way when its source is
        // null. For example, a null targetUser leaves isSelf at 0.
        java.lang.String wallNumStrGetWallNumJavaLangStringCast = null;
        cn.peldarel.tiaoyin.common.bean.User targetUser = this.mTargetUser;
        int targetUserSelf1Self0 = 0;
        android.graphics.drawable.Drawable containerLayoutAndroidBackgroundBooleanAndackround = null;
        cn.peldarel.tiaoyin.common.bean.User user = this.mUser;
        java.lang.String userBaseGetNickName2 = null;
        java.lang.Boolean loading = this.mLoading;
        java.lang.String userBaseGetNickName = null;
        int targetUserSelf1Self0Self0Visible8 = 0;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase1 = null;
        cn.peldarel.tiaoyin.common.bean.GiftWallInfo userZhiboGetGiftWallInfo = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
        cn.peldarel.tiaoyin.common.bean.UserLive userZhibo = null;
        java.lang.String userPotraitUrl = null;
        boolean gradeLayout2BooleanValueSafeUnbox = false;
        java.lang.String userBaseGetPortraitUrl = null;
        boolean targetUserSelf1Self0Self0 = false;
        int targetUserSelf1Self0Self0Self0Visible8 = 0;
        java.lang.String weekStarViewAndroidStringGiftwallWeekStarNone = null;
        boolean isEmpty0 = false;

        // Mask 0x48 is user (0x8) or full invalidation (0x40).
        if ((dirtyFlags & 0x48L) != 0) {



                if (user != null) {
                    // read user.userBase
                    userBase1 = user.getUserBase();
                }


                // A null user or userBase leaves the nickname null, which TextUtils.isEmpty treats
                // as empty.
                if (userBase1 != null) {
                    // read user.userBase.portraitUrl
                    userPotraitUrl = userBase1.getPortraitUrl();
                    // read user.userBase.nickName
                    userBaseGetNickName2 = userBase1.getNickName();
                }
                // read TextUtils.isEmpty(user.userBase.nickName)
                isEmpty0 = android.text.TextUtils.isEmpty(userBaseGetNickName2);
            // Records the chosen branch in the local copy only: 0x100 for an empty nickname and
            // 0x80 otherwise. These bits are never written back to mDirtyFlags.
            if((dirtyFlags & 0x48L) != 0) {
                if(isEmpty0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Mask 0x60 is loading (0x20) or full invalidation. safeUnbox turns a null loading into
        // false, so null behaves like not loading.
        if ((dirtyFlags & 0x60L) != 0) {



                // read safeUnbox(loading)
                gradeLayout2BooleanValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            // The pairs 0x400/0x200 and 0x4000/0x2000 record the loading branch in the same way.
            // Both pairs come from the same boolean.
            if((dirtyFlags & 0x60L) != 0) {
                if(gradeLayout2BooleanValueSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if(gradeLayout2BooleanValueSafeUnbox) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read loading ? @drawable/giftwall_corner_bg : @drawable/giftwall_bg
                containerLayoutAndroidBackgroundBooleanAndackround = androidx.appcompat.content.res.AppCompatResources.getDrawable(containerLayout.getContext(), gradeLayout2BooleanValueSafeUnbox ? cn.peldarel.tiaoyin.profile.R.drawable.giftwall_corner_bg : cn.peldarel.tiaoyin.profile.R.drawable.giftwall_bg);
                // read loading ? View.GONE : View.VISIBLE
                targetUserSelf1Self0Self0Visible8 = gradeLayout2BooleanValueSafeUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Mask 0x44 is targetUser (0x4) or full invalidation.
        if ((dirtyFlags & 0x44L) != 0) {



                // isSelf, userZhibo and userBase are read only when targetUser exists; otherwise
                // they keep their defaults.
                if (targetUser != null) {
                    // read targetUser.isSelf
                    targetUserSelf1Self0 = targetUser.isSelf();
                    // read targetUser.userZhibo
                    userZhibo = targetUser.getUserZhibo();
                    // read targetUser.userBase
                    userBase = targetUser.getUserBase();
                }
                // read targetUser.isSelf != 1
                targetUserSelf1Self0Self0 = targetUserSelf1Self0 != 1;
            // Branch record: 0x1000 when targetUser is not the current user, and 0x800 when it is.
            if((dirtyFlags & 0x44L) != 0) {
                if(targetUserSelf1Self0Self0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                if (userBase != null) {
                    // read targetUser.userBase.portraitUrl
                    userBaseGetPortraitUrl = userBase.getPortraitUrl();
                    // read targetUser.userBase.nickName
                    userBaseGetNickName = userBase.getNickName();
                }
                // read targetUser.isSelf != 1 ? View.VISIBLE : View.GONE
                targetUserSelf1Self0Self0Self0Visible8 = ((targetUserSelf1Self0Self0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Example: a targetUser whose giftWallInfo has wallNum 12 yields the string "12"
                // for nameText.
                if (userZhibo != null) {
                    // read targetUser.userZhibo.giftWallInfo
                    userZhiboGetGiftWallInfo = userZhibo.getGiftWallInfo();
                }
                // read targetUser.userZhibo.giftWallInfo.wallNum, 0 when there is no gift wall info
                wallNumStrGetWallNumJavaLangStringCast = java.lang.Integer.toString(userZhiboGetGiftWallInfo != null ? userZhiboGetGiftWallInfo.getWallNum() : 0);
        }

        // The week-star text falls back to the giftwall_week_star_none string when user's nickname
        // is null or empty. isEmpty0 was computed in the first 0x48 block, which runs under the
        // same mask.
        if ((dirtyFlags & 0x48L) != 0) {

                // read TextUtils.isEmpty(user.userBase.nickName) ? @string/giftwall_week_star_none : user.userBase.nickName
                weekStarViewAndroidStringGiftwallWeekStarNone = ((isEmpty0) ? (weekStarView.getResources().getString(cn.peldarel.tiaoyin.profile.R.string.giftwall_week_star_none)) : (userBaseGetNickName2));
        }

        // Views are written only after all values are computed, grouped by the same masks, so a
        // pass touches only views whose inputs changed.
        if ((dirtyFlags & 0x44L) != 0) {

                // Example: isSelf 1 gives GONE. isSelf 0, or a missing targetUser, gives VISIBLE.
                this.actionButton.setVisibility(targetUserSelf1Self0Self0Self0Visible8);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, wallNumStrGetWallNumJavaLangStringCast);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userBaseGetNickName);
                // The grade badge of the wall's owner (the gift wall info is shown as wallNum in nameText).
                cn.peldarel.tiaoyin.common.util.UserBindingUtil.INSTANCE.bindCommonGrade(this.gradeView, targetUser, false);
                app.image.BindingAdaptersKt.setImageUrl(this.bannerImage, userBaseGetPortraitUrl, false, false, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // The grade include receives the same user object. That call sets the include's
                // own dirty bit, which executeBindingsOn below flushes.
                this.gradeLayout.setUser(user);
                app.image.BindingAdaptersKt.setImageUrl(this.portraitView, userPotraitUrl, false, false, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekStarView, weekStarViewAndroidStringGiftwallWeekStarNone);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // When loading is true, the container gets giftwall_corner_bg and the divider is
                // GONE. When loading is false or null, it gets giftwall_bg and the divider is
                // VISIBLE.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerLayout, containerLayoutAndroidBackgroundBooleanAndackround);
                this.divider.setVisibility(targetUserSelf1Self0Self0Visible8);
        }
        // The included bindings run after this binding's own writes, so a user just passed to
        // gradeLayout is bound in the same pass.
        executeBindingsOn(gradeLayout);
        executeBindingsOn(tabsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
