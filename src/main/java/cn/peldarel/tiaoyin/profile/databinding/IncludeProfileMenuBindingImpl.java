/*
 * Binds the profile menu section: it holds five included sub-layout bindings plus the coin, gain
 * and VIP views, and pushes the user, profile response, tab data and view model down to them. Each
 * setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the instance lock, updates only the views whose mask
 * matches, and then flushes every include in the same pass. Three click listeners share one
 * dispatcher, _internalCallbackOnClick, which picks a router call by source id.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.CpCabin;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.bean.SysTabData;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp;
import cn.peldarel.tiaoyin.common.gift.view.IndicatorMultiView;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.common.router.VipRouter;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.BR;

public class IncludeProfileMenuBindingImpl extends IncludeProfileMenuBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five included layouts hang under the root view in slot 0 and fill binding slots 7 to
        // 11, in the same order as their layout names and resource ids, out of 14 slots in total.
        sIncludes.setIncludes(0,
            new String[] {"include_profile_marry", "include_profile_true_love", "include_profile_img_layout", "include_profile_partner", "include_profile_gift_wall"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {R.layout.include_profile_marry, R.layout.include_profile_true_love, R.layout.include_profile_img_layout, R.layout.include_profile_partner, R.layout.include_profile_gift_wall});
        // These two views are found by id rather than by binding tag, and take slots 12 and 13,
        // after the tagged and included slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_list, 12);
        sViewsWithIds.put(R.id.indicator, 13);
    }
    /**
     * Bits of pending work: 0x1 and 0x2 mark changes in the two observed includes, 0x8 viewModel,
     * 0x10 user, 0x20 profileRsp, 0x40 tabData and 0x80 a full rebind. Starting at -1 sets every
     * bit until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final IncludeProfileMarryBinding marryLayout;
    @NonNull
    private final LinearLayout menuRoot;
    @Nullable
    private final IncludeProfileTrueLoveBinding trueLoveLayout;
    @Nullable
    private final IncludeProfileGiftWallBinding giftWallLayout;
    @NonNull
    private final View vipNewDot;
    @NonNull
    private final TextView coinText;
    @NonNull
    private final TextView gainText;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback63;
    @Nullable
    private final View.OnClickListener mCallback64;
    @Nullable
    private final View.OnClickListener mCallback65;

    public IncludeProfileMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 14 tagged, included and id-matched views of the inflated root into an
        // array, which the private constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeProfileMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is honorSection and slot 1 is
        // imageSection, matching onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[3]
            , (IncludeProfilePartnerBinding) bindings[10]
            , (IndicatorMultiView) bindings[13]
            , (CommonRecyclerView) bindings[12]
            , (IncludeProfileImgLayoutBinding) bindings[9]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            );
        // Each mapped view has its tag cleared, and each include is linked to this binding as its
        // container with setContainedBinding.
        this.coinLayout.setTag(null);
        setContainedBinding(this.honorSection);
        this.marryLayout = (IncludeProfileMarryBinding) bindings[7];
        setContainedBinding(this.marryLayout);
        this.menuRoot = (LinearLayout) bindings[0];
        this.menuRoot.setTag(null);
        this.trueLoveLayout = (IncludeProfileTrueLoveBinding) bindings[8];
        setContainedBinding(this.trueLoveLayout);
        this.giftWallLayout = (IncludeProfileGiftWallBinding) bindings[11];
        setContainedBinding(this.giftWallLayout);
        this.vipNewDot = (View) bindings[2];
        this.vipNewDot.setTag(null);
        this.coinText = (TextView) bindings[4];
        this.coinText.setTag(null);
        this.gainText = (TextView) bindings[6];
        this.gainText.setTag(null);
        setContainedBinding(this.imageSection);
        this.vipLayout.setTag(null);
        this.gainLayout.setTag(null);
        // Tags the root so this binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback63 = new OnClickListener(this, 1);
        // Each listener forwards to _internalCallbackOnClick with its own source id: 1 for
        // vipLayout, 2 for coinLayout and 3 for gainLayout, matching the assignments in
        // executeBindings.
        mCallback64 = new OnClickListener(this, 2);
        mCallback65 = new OnClickListener(this, 3);
        // Runs last, so the first pass sees every view field and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x80. Every mask in
                // executeBindings includes 0x80, so the next pass redoes all work.
                mDirtyFlags = 0x80L;
        }
            // The includes are invalidated as well, so their own views are fully rebound when this
            // binding flushes them.
            this.marryLayout.invalidateAll();
            this.trueLoveLayout.invalidateAll();
            this.imageSection.invalidateAll();
            this.honorSection.invalidateAll();
            this.giftWallLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the five includes has changes not yet
            // applied; the lock is held only while this binding reads its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.marryLayout.hasPendingBindings()) {
            return true;
        }
        if (this.trueLoveLayout.hasPendingBindings()) {
            return true;
        }
        if (this.imageSection.hasPendingBindings()) {
            return true;
        }
        if (this.honorSection.hasPendingBindings()) {
            return true;
        }
        if (this.giftWallLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner as this binding.
        marryLayout.setLifecycleOwner(lifecycleOwner);
        trueLoveLayout.setLifecycleOwner(lifecycleOwner);
        imageSection.setLifecycleOwner(lifecycleOwner);
        honorSection.setLifecycleOwner(lifecycleOwner);
        giftWallLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id. An unknown id returns false and changes nothing, while a
        // value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.sysResume == variableId) {
            setSysResume((SysResumeData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProfileDetailsViewModel) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.profileRsp == variableId) {
            setProfileRsp((UserProfileRsp) variable);
        }
        else if (BR.tabData == variableId) {
            setTabData((SysTabData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSysResume(@Nullable SysResumeData sysResume) {
        this.mSysResume = sysResume;
    }
    @Override
    public void setViewModel(@Nullable ProfileDetailsViewModel viewModel) {
        // Every setter from here on follows the same order: store the field, OR its bit under the
        // lock, announce the property, then request a rebind. This lets several setters called in
        // a row be applied together in a later pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setProfileRsp(@Nullable UserProfileRsp userProfile) {
        this.mProfileRsp = userProfile;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.profileRsp);
        super.requestRebind();
    }
    @Override
    public void setTabData(@Nullable SysTabData sysTab) {
        this.mTabData = sysTab;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.tabData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHonorSection((IncludeProfilePartnerBinding) object, fieldId);
            case 1 :
                return onChangeImageSection((IncludeProfileImgLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHonorSection(IncludeProfilePartnerBinding honorSection, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Same rule for imageSection, which marks bit 0x2 instead.
     */
    private boolean onChangeImageSection(IncludeProfileImgLayoutBinding imageSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step, so a setter that runs while views are
        // being updated sets fresh bits that wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ProfileDetailsViewModel viewModel = mViewModel;
        User user = mUser;
        UserProfileRsp userProfile = mProfileRsp;
        SysTabData sysTab = mTabData;
        CpCabin cpCabin = null;
        String userCoinName;
        String userGainName;

        // 0x90 means user (0x10) or a full rebind (0x80). A missing user or UserLive gives zero
        // counts: a null userZhibo yields the text "0", and a coin count of 120 yields "120".
        if ((dirtyFlags & 0x90L) != 0) {
            UserLive userZhibo = user != null ? user.getUserZhibo() : null;
            int coinNum = 0;
            int gainNum = 0;
            if (userZhibo != null) {
                coinNum = userZhibo.getCoinNum();
                gainNum = userZhibo.getGainNum();
            }
            userCoinName = Integer.toString(coinNum);
            userGainName = Integer.toString(gainNum);
        }
        else {
            userCoinName = null;
            userGainName = null;
        }
        // 0xa0 means profileRsp or a full rebind. A null profile response leaves cpCabin null, and
        // that null is still pushed to honorSection below.
        if ((dirtyFlags & 0xa0L) != 0 && userProfile != null) {
                cpCabin = userProfile.getCpCabin();
        }
        int vipNewDotVisibility = 0;
        // 0xc0 means tabData or a full rebind. Any value other than 1 hides the dot with GONE,
        // including null tab data, which counts as 0.
        if ((dirtyFlags & 0xc0L) != 0) {
            // isHaveNewVip is 1 when a new VIP item is available
            int haveNewVip = sysTab != null ? sysTab.isHaveNewVip() : 0;
            boolean hasNewVip = haveNewVip == 1;

            if((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= hasNewVip ? 0x200L : 0x100L;
            }

            vipNewDotVisibility = hasNewVip ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            this.coinLayout.setOnClickListener(mCallback64);
            this.vipLayout.setOnClickListener(mCallback63);
            this.gainLayout.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.honorSection.setCpCabin(cpCabin);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.honorSection.setUser(user);
            this.marryLayout.setUser(user);
            this.trueLoveLayout.setUser(user);
            this.giftWallLayout.setUser(user);
            TextViewBindingAdapter.setText(this.coinText, userCoinName);
            TextViewBindingAdapter.setText(this.gainText, userGainName);
            this.imageSection.setUser(user);
        }
        // 0x88 means viewModel or a full rebind; only marryLayout receives the view model.
        if ((dirtyFlags & 0x88L) != 0) {
            this.marryLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.vipNewDot.setVisibility(vipNewDotVisibility);
        }
        // The includes are flushed after their variables are set above, so the new values reach
        // their views in this same pass rather than in a later one.
        ViewDataBinding.executeBindingsOn(marryLayout);
        ViewDataBinding.executeBindingsOn(trueLoveLayout);
        ViewDataBinding.executeBindingsOn(imageSection);
        ViewDataBinding.executeBindingsOn(honorSection);
        ViewDataBinding.executeBindingsOn(giftWallLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the source id fixed for each listener at construction, and an unknown id
        // does nothing. Every route opens from the root view's context.
        switch(sourceId) {
            case 1: {
                VipRouter vipRouter = VipRouter.INSTANCE;
                if (vipRouter != null) {
                    // The VIP screen always receives the same fixed entry string from this click.
                    vipRouter.openVipEnterFrom(this.getRoot().getContext(), "4");
                }
                break;
            }
            case 2: {
                UserRouter.INSTANCE.openLevelAndDiamond(this.getRoot().getContext());
                break;
            }
            case 3: {
                UserRouter.INSTANCE.openMyGain(this.getRoot().getContext());
                break;
            }
        }
    }
}
