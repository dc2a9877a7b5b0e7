/*
 * Binds the profile details screen: a refresh-layout root, a linear layout that hosts six included
 * layouts, and a few directly bound views. Each of the seven variables (view model, headline, two
 * button flags, CP cabin, user, card state) is stored by a setter that sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots and clears the bits and pushes only the
 * changed values into the views and the included bindings. Three includes (partner, top, image
 * layout) are also observed, so a full change in one of them marks its own bit. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach all six includes.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.HighmomentBindingsKt;
import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.profile.widget.HighmomentView;

import cn.peldarel.tiaoyin.profile.BR;

public class ActivityProfileDetailsBindingImpl extends ActivityProfileDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 22-slot bindings array is the layout that hosts the six includes; their
        // bindings land in slots 8 to 13, in the same order as the layout names listed here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"activity_profile_details_top", "include_profile_marry", "include_profile_true_love", "include_profile_img_layout", "include_profile_partner", "include_profile_gift_wall"},
            new int[] {8, 9, 10, 11, 12, 13},
            new int[] {cn.peldarel.tiaoyin.profile.R.layout.activity_profile_details_top, cn.peldarel.tiaoyin.profile.R.layout.include_profile_marry, cn.peldarel.tiaoyin.profile.R.layout.include_profile_true_love, cn.peldarel.tiaoyin.profile.R.layout.include_profile_img_layout, cn.peldarel.tiaoyin.profile.R.layout.include_profile_partner, cn.peldarel.tiaoyin.profile.R.layout.include_profile_gift_wall});
        // Views that have an id but no binding expression are mapped to slots 14 to 21, which the
        // private constructor casts into the superclass's named fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.container, 14);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.appBar, 15);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.toolbar_layout, 16);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.toolbar, 17);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.back1, 18);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.tab_layout, 19);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.view_pager, 20);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.chat, 21);
    }
    // one bit per contained binding and variable; 0x400 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Three of the six includes are held only here; the other three go to the superclass
     * constructor and are read back as topInclude, imgLayoutInclude and partnerInclude.
     */
    @Nullable
    private final IncludeProfileMarryBinding mboundView9;
    @Nullable
    private final IncludeProfileTrueLoveBinding mboundView10;
    @Nullable
    private final IncludeProfileGiftWallBinding mboundView13;
    /**
     * Filled by bindHighmoment from both the headline and the user.
     */
    @NonNull
    private final HighmomentView mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView7;

    /**
     * mapBindings walks the root view and fills a 22-slot array from the include and id tables
     * above, which the private constructor then unpacks.
     */
    public ActivityProfileDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives ids 0–2, which `onFieldChange` maps to partner, top and
        // imgLayoutInclude. Each cast slot must match the type of view in the layout.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[14]
            , (cn.peldarel.tiaoyin.profile.databinding.IncludeProfilePartnerBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsTopBinding) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (cn.peldarel.tiaoyin.profile.databinding.IncludeProfileImgLayoutBinding) bindings[11]
            , (cn.peldarel.tiaoyin.common.view.CommonRefreshLayout) bindings[0]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // Each include is registered as a contained binding of this one, and the bound views have
        // their tags cleared before the root tag is set.
        setContainedBinding(this.partnerInclude);
        this.bottomLayout.setTag(null);
        setContainedBinding(this.topInclude);
        // mboundView0 takes slot 1, the include host; slot 0, the root, has already gone to the
        // superclass as refreshLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView9 = (IncludeProfileMarryBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (IncludeProfileTrueLoveBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView13 = (IncludeProfileGiftWallBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (HighmomentView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.avatarImage.setTag(null);
        setContainedBinding(this.imgLayoutInclude);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Must come after every include field is assigned, because invalidateAll calls
        // invalidateAll on each of them and would throw on one that is still null.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit 0x400 instead of OR-ing it in, so every mask
     * tested in executeBindings matches. It then invalidates each include so they rebind as well,
     * and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        topInclude.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        imgLayoutInclude.invalidateAll();
        partnerInclude.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own bits are non-zero or any of the six includes
     * has pending work; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (imgLayoutInclude.hasPendingBindings()) {
            return true;
        }
        if (partnerInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching typed setter. An unknown id returns false and
     * changes nothing, and a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel) variable);
        }
        else if (BR.headLine == variableId) {
            setHeadLine((cn.peldarel.tiaoyin.common.bean.HeadLineNews) variable);
        }
        else if (BR.showFollowButton == variableId) {
            setShowFollowButton((java.lang.Boolean) variable);
        }
        else if (BR.cpCabin == variableId) {
            setCpCabin((cn.peldarel.tiaoyin.common.bean.CpCabin) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.showEditButton == variableId) {
            setShowEditButton((java.lang.Boolean) variable);
        }
        else if (BR.cardState == variableId) {
            setCardState((cn.peldarel.tiaoyin.gallery.CardState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below follows the same steps: store the field, OR in its own bit under the lock
     * (view model 0x8, headline 0x10, follow flag 0x20, cabin 0x40, user 0x80, edit flag 0x100,
     * card state 0x200), notify the property, then request a rebind. Setting the same value twice
     * still marks it dirty.
     */
    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHeadLine(@Nullable cn.peldarel.tiaoyin.common.bean.HeadLineNews headLine) {
        this.mHeadLine = headLine;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headLine);
        super.requestRebind();
    }
    @Override
    public void setShowFollowButton(@Nullable java.lang.Boolean showFollowButton) {
        this.mShowFollowButton = showFollowButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showFollowButton);
        super.requestRebind();
    }
    @Override
    public void setCpCabin(@Nullable cn.peldarel.tiaoyin.common.bean.CpCabin cpCabin) {
        this.mCpCabin = cpCabin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cpCabin);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setShowEditButton(@Nullable java.lang.Boolean showEditButton) {
        this.mShowEditButton = showEditButton;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showEditButton);
        super.requestRebind();
    }
    @Override
    public void setCardState(@Nullable cn.peldarel.tiaoyin.gallery.CardState cardState) {
        this.mCardState = cardState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.cardState);
        super.requestRebind();
    }

    /**
     * Hands the owner to this binding first and then to each of the six includes, so all of them
     * observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topInclude.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        imgLayoutInclude.setLifecycleOwner(lifecycleOwner);
        partnerInclude.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 are the partner, top and image layout includes; any other id is
     * ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePartner((cn.peldarel.tiaoyin.profile.databinding.IncludeProfilePartnerBinding) object, fieldId);
            case 1 :
                return onChangeTop((cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsTopBinding) object, fieldId);
            case 2 :
                return onChangeImgLayout((cn.peldarel.tiaoyin.profile.databinding.IncludeProfileImgLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The three handlers share one rule: only BR._all marks the include's bit (top 0x2, image
     * layout 0x4, partner 0x1), and a single-property change returns false. None of the masks in
     * executeBindings tests these bits, so their effect is a pass in which executeBindingsOn
     * refreshes the includes.
     */
    private boolean onChangeTop(cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsTopBinding Top, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgLayout(cn.peldarel.tiaoyin.profile.databinding.IncludeProfileImgLayoutBinding ImgLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartner(cn.peldarel.tiaoyin.profile.databinding.IncludeProfilePartnerBinding Partner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during this pass sets a
     * fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies fix each variable for the rest of this pass, even if a setter replaces the
        // field meanwhile.
        cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel viewModel = mViewModel;
        cn.peldarel.tiaoyin.common.bean.HeadLineNews headLine = mHeadLine;
        java.lang.Boolean showFollowButton = mShowFollowButton;
        cn.peldarel.tiaoyin.common.bean.CpCabin cpCabin = mCpCabin;
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        java.lang.Boolean showEditButton = mShowEditButton;
        cn.peldarel.tiaoyin.gallery.CardState cardState = mCardState;
        int selfLayoutVisibility;
        boolean userFollowed;
        java.lang.String followText;
        java.lang.String nickName;
        long userDirtyFlags;

        // User-derived values are computed only when the user bit or the full-rebind bit (mask
        // 0x480) is set. The outer 0x490 test also admits a headline-only change, which then fails
        // the second test: after setHeadLine alone, dirtyFlags is 0x10, 0x10 & 0x490 is non-zero
        // and 0x10 & 0x480 is zero.
        if ((dirtyFlags & 0x490L) != 0 && (userDirtyFlags = dirtyFlags & 0x480L) != 0) {
            int userIsSelf;
            UserFollow userFollow;
            UserBase userBase;
            // A null user gives isSelf 0, no follow record and no base, so mboundView5 stays
            // visible, the nickname is null and the label is the follow string.
            if (user != null) {
                userIsSelf = user.isSelf();
                userFollow = user.getUserFollow();
                userBase = user.getUserBase();
            } else {
                userIsSelf = 0;
                userFollow = null;
                userBase = null;
            }
            // isSelf() returns an int; only exactly 1 counts as the viewer's own profile.
            boolean isSelf = userIsSelf == 1;
            if (userDirtyFlags != 0) {
                dirtyFlags |= isSelf ? 0x1000L : 0x800L;
            }
            // Only a hasFollow of exactly 1 counts as followed; 0, any other number, or a missing
            // follow record all give the follow label and an unselected state.
            int userFollowHasFollow = userFollow != null ? userFollow.getHasFollow() : 0;
            nickName = userBase != null ? userBase.getNickName() : null;
            // 8 and 0 are View.GONE and View.VISIBLE, so mboundView5 is hidden on the viewer's own
            // profile; for example, isSelf() returning 1 gives 8.
            selfLayoutVisibility = isSelf ? 8 : 0;
            userFollowed = userFollowHasFollow == 1;
            if ((dirtyFlags & 0x480L) != 0) {
                dirtyFlags |= userFollowed ? 0x10000L : 0x8000L;
            }
            // The label is read from mboundView7's resources: R.string.followed when followed,
            // otherwise R.string.follow.
            followText = userFollowed ? mboundView7.getResources().getString(cn.peldarel.tiaoyin.profile.R.string.followed)
                    : mboundView7.getResources().getString(cn.peldarel.tiaoyin.profile.R.string.follow);
        } else {
            // These defaults only satisfy definite assignment: every view write that reads them
            // sits under the same 0x480 test, so they never reach a view.
            followText = null;
            nickName = null;
            selfLayoutVisibility = 0;
            userFollowed = false;
        }

        long cpCabinDirtyFlags = dirtyFlags & 0x440L;
        int partnerVisibility;
        if (cpCabinDirtyFlags != 0) {
            // The partner include shows only when getBolCP() is exactly 1; a null cabin or any
            // other value gives 8 (GONE). Example: setCpCabin with bolCP 1 sets 0x40, 0x40 & 0x440
            // is non-zero, and partnerVisibility becomes 0.
            int cpCabinBolCP = cpCabin != null ? cpCabin.getBolCP() : 0;
            boolean isCp = cpCabinBolCP == 1;
            if (cpCabinDirtyFlags != 0) {
                dirtyFlags |= isCp ? 0x4000L : 0x2000L;
            }
            partnerVisibility = isCp ? 0 : 8;
        } else {
            partnerVisibility = 0;
        }

        long showEditButtonDirtyFlags = dirtyFlags & 0x500L;
        int actionIconVisibility;
        if (showEditButtonDirtyFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset edit flag leaves avatarImage
            // visible, while true hides it with 8.
            boolean showEditButtonUnboxed = ViewDataBinding.safeUnbox(showEditButton);
            if (showEditButtonDirtyFlags != 0) {
                dirtyFlags |= showEditButtonUnboxed ? 0x40000L : 0x20000L;
            }
            actionIconVisibility = showEditButtonUnboxed ? 8 : 0;
        } else {
            actionIconVisibility = 0;
        }

        // A card-state change (0x200) or a full rebind (0x400) forwards the card state to the top
        // include.
        long cardStateDirtyFlags = dirtyFlags & 0x600L;
        if ((dirtyFlags & 0x440L) != 0) {
            // The cabin goes to the partner include before that include's root view gets the
            // visibility computed above.
            partnerInclude.setCpCabin(cpCabin);
            partnerInclude.getRoot().setVisibility(partnerVisibility);
        }
        // A user change hands the same user to all six includes and refreshes this screen's
        // nickname, own-profile layout, follow label and the follow state passed to setSelected.
        if ((dirtyFlags & 0x480L) != 0) {
            partnerInclude.setUser(user);
            BindingAdaptersKt.setSelected(bottomLayout, userFollowed);
            topInclude.setUser(user);
            mboundView9.setUser(user);
            mboundView10.setUser(user);
            mboundView13.setUser(user);
            TextViewBindingAdapter.setText(mboundView3, nickName);
            mboundView5.setVisibility(selfLayoutVisibility);
            BindingAdaptersKt.setSelected(mboundView7, userFollowed);
            TextViewBindingAdapter.setText(mboundView7, followText);
            imgLayoutInclude.setUser(user);
        }
        // The edit flag goes to the top include as-is, possibly null, while avatarImage uses the
        // unboxed value computed above.
        if ((dirtyFlags & 0x500L) != 0) {
            topInclude.setBoolVisible(showEditButton);
            avatarImage.setVisibility(actionIconVisibility);
        }
        // The follow-button flag becomes the top include's followed variable (mask 0x420).
        if ((dirtyFlags & 0x420L) != 0) {
            topInclude.setFollowed(showFollowButton);
        }
        if (cardStateDirtyFlags != 0) {
            topInclude.setCardState(cardState);
        }
        // The view model goes only to the top include and the IncludeProfileMarryBinding include
        // (mask 0x408).
        if ((dirtyFlags & 0x408L) != 0) {
            topInclude.setViewModel(viewModel);
            mboundView9.setViewModel(viewModel);
        }
        // The headline view is rebound when either the headline or the user changes (mask 0x490),
        // because bindHighmoment takes both; its last two arguments are always null here.
        if ((dirtyFlags & 0x490L) != 0) {
            HighmomentBindingsKt.bindHighmoment(mboundView2, headLine, user, null, null);
        }
        // Each include runs its own pending bindings now, so the values handed to it above take
        // effect in this same pass.
        executeBindingsOn(topInclude);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(imgLayoutInclude);
        executeBindingsOn(partnerInclude);
        executeBindingsOn(mboundView13);
    }
}
