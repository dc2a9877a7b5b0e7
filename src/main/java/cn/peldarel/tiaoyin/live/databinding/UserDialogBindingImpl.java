/*
 * Binds a user-info dialog layout to a UserViewModel and to three plain variables: a headline
 * item, a CP cabin record and a user profile that is only stored. Each setter stores its value,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock and works out texts, visibilities, colours and drawables only for the
 * groups whose bits are set. It then pushes them into the views and into the included partner
 * binding. Click listeners are attached on a full invalidation and all route through
 * _internalCallbackOnClick, which reads the view model at click time.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.session.SysDataManager;

import app.binding.MediaBindingAdaptersKt;

import app.binding.HighmomentBindingsKt;

import app.image.BindingAdaptersKt;

import cn.peldarel.bblib.webview.WebViewLauncher;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.GiftWallInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.bean.live.NamePlate;
import cn.peldarel.tiaoyin.common.bean.user.UserGuard;
import cn.peldarel.tiaoyin.common.bean.user.UserNoble;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.common.util.StringUtils;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.UserBindingAdapters;


import cn.peldarel.tiaoyin.live.BR;

import java.util.List;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

/**
 * Implements the listener interface so that each of the eleven numbered OnClickListener instances
 * made in the constructor calls back into _internalCallbackOnClick with its own number.
 */
public class UserDialogBindingImpl extends UserDialogBinding implements OnClickListener.Listener {

    /**
     * Built once in the static block and shared by every instance; mapBindings reads it to create
     * the included partner binding inside the view at slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 35 to 37 of the bindings
     * array, so the constructor can hand those views to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array, and N is also
     * the number used for that view in the comments below.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView10;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView11;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView12;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView13;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView14;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView16;
    @androidx.annotation.NonNull
    private final cn.peldarel.tiaoyin.profile.widget.HighmomentView mboundView17;
    @androidx.annotation.NonNull
    private final android.view.View mboundView18;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView19;
    @androidx.annotation.NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView2;
    /**
     * The mInternalCallback fields are made in the constructor, each tagged with the number that
     * _internalCallbackOnClick tests, and are attached to views only when the full-invalidate bit
     * 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mInternalCallback5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView20;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView21;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView22;
    @Nullable
    private final android.view.View.OnClickListener mInternalCallback6;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView23;
    @Nullable
    private final android.view.View.OnClickListener mInternalCallback7;
    @androidx.annotation.NonNull
    private final android.view.View mboundView24;
    @androidx.annotation.NonNull
    private final android.view.View mboundView26;
    @Nullable
    private final android.view.View.OnClickListener mInternalCallback8;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView27;
    @Nullable
    private final android.view.View.OnClickListener mInternalCallback9;
    @androidx.annotation.NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView29;
    @androidx.annotation.NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView30;
    @Nullable
    private final android.view.View.OnClickListener mInternalCallback10;
    @androidx.annotation.NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView31;
    @androidx.annotation.NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView33;
    @Nullable
    private final android.view.View.OnClickListener mInternalCallback1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView8;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mInternalCallback2;
    @Nullable
    private final android.view.View.OnClickListener mInternalCallback3;
    @Nullable
    private final android.view.View.OnClickListener mInternalCallback4;
    @Nullable
    private final android.view.View.OnClickListener mInternalCallback11;

    static {
        // 38 is the total number of binding slots: 0 to 33 from tagged views, 34 for the include
        // and 35 to 37 from the id map below; the same count must be passed to mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The include lives inside the view at slot 3 and its binding object is stored at slot 34,
        // which the constructor casts to IncludeProfilePartnerBinding.
        sIncludes.setIncludes(3, 
            new String[] {"include_profile_partner"},
            new int[] {34},
            new int[] {cn.peldarel.tiaoyin.profile.R.layout.include_profile_partner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.bg, 35);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.ban, 36);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.gift_list, 37);
    }

    /**
     * mapBindings walks the root view and fills a 38-element array with the views and the include
     * binding, and the private constructor then unpacks that array.
     */
    public UserDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped array: slots 3, 4, 7, 15, 25, 28, 32 and 34 to 37 go to superclass
     * fields, and every other slot goes to an mboundView field here.
     */
    private UserDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding can register: id 0 for the
        // partner include and id 1 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[36]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.peldarel.tiaoyin.profile.databinding.IncludeProfilePartnerBinding) bindings[34]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[37]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.peldarel.tiaoyin.common.widget.LiveGradeView) bindings[7]
            , (cn.peldarel.bblib.view.BBImageView) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[28]
            , (android.widget.TextView) bindings[25]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.mboundView30 = (cn.peldarel.bblib.view.BBImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.partnerLayout.setTag(null);
        // Links the included partner binding to this binding as its container.
        setContainedBinding(this.backgroundRoleIcon);
        this.buttonBar.setTag(null);
        this.gradeView.setTag(null);
        this.guardPortrait.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (cn.peldarel.tiaoyin.profile.widget.HighmomentView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (com.opensource.svgaplayer.SVGAImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (cn.peldarel.bblib.view.BBImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Views found by id in slots 35 to 37 never had a binding tag, so only the tagged views
        // are cleared.
        this.settingsIcon.setTag(null);
        this.tvNickName.setTag(null);
        this.extraButton.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mInternalCallback1 = new OnClickListener(this, 1);
        // The listener numbers 1 to 11 are the sourceId values tested in _internalCallbackOnClick;
        // the order in which they are created has no effect.
        mInternalCallback6 = new OnClickListener(this, 6);
        mInternalCallback7 = new OnClickListener(this, 7);
        mInternalCallback9 = new OnClickListener(this, 9);
        mInternalCallback8 = new OnClickListener(this, 8);
        mInternalCallback2 = new OnClickListener(this, 2);
        mInternalCallback10 = new OnClickListener(this, 10);
        mInternalCallback3 = new OnClickListener(this, 3);
        mInternalCallback5 = new OnClickListener(this, 5);
        mInternalCallback4 = new OnClickListener(this, 4);
        mInternalCallback11 = new OnClickListener(this, 11);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-invalidate bit
        // and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * 0x20 is the full-invalidate bit, and every mask that executeBindings tests against a
     * variable (0x22, 0x26, 0x28) includes it, so one call refreshes every view and also
     * re-attaches the listeners. Per-variable bits set earlier are overwritten rather than kept;
     * this loses nothing because 0x20 covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, because its views are refreshed only when its own
        // flags are set.
        backgroundRoleIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the same lock the setters use, then asks the included
        // binding, so pending work on either side counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundRoleIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter; an unknown id returns false and leaves the
        // binding unchanged, and a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.headLineDate == variableId) {
            setHeadLineDate((cn.peldarel.tiaoyin.common.bean.HeadLineNews) variable);
        }
        else if (BR.cpBolCabinPass == variableId) {
            setCpBolCabinPass((cn.peldarel.tiaoyin.common.bean.CpCabin) variable);
        }
        else if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.tiaoyin.common.bean.UserProfileRsp) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.live.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included binding so that both bindings use it.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundRoleIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHeadLineDate(@Nullable cn.peldarel.tiaoyin.common.bean.HeadLineNews HeadLineDate) {
        this.mHeadLineDate = HeadLineDate;
        synchronized(this) {
            // Bit 0x4 only feeds the 0x26 group, so a new headline re-runs bindHighmoment and
            // re-reads the current user but leaves every other view alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headLineDate);
        super.requestRebind();
    }
    @Override
    public void setCpBolCabinPass(@Nullable cn.peldarel.tiaoyin.common.bean.CpCabin CpBolCabinPass) {
        this.mCpBolCabinPass = CpBolCabinPass;
        synchronized(this) {
            // Bit 0x8 selects only the 0x28 group, so only the partner include's visibility and
            // cabin data are rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cpBolCabinPass);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * doesn't read mUserProfile.
     */
    public void setUserProfile(@Nullable cn.peldarel.tiaoyin.common.bean.UserProfileRsp UserProfile) {
        this.mUserProfile = UserProfile;
    }
    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.UserViewModel ViewModel) {
        // Registering in slot 1 makes change notifications from this view model reach
        // onFieldChange with localFieldId 1; passing null removes the earlier registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 joins with 0x20 in mask 0x22, which rebuilds nearly every value derived from
            // the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 are known; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePartner((cn.peldarel.tiaoyin.profile.databinding.IncludeProfilePartnerBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((cn.peldarel.tiaoyin.live.viewmodel.UserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartner(cn.peldarel.tiaoyin.profile.databinding.IncludeProfilePartnerBinding Partner, int fieldId) {
        // Only a whole-object change (BR._all) sets the partner bit 0x1; a notification for a
        // single property returns false and is dropped.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cn.peldarel.tiaoyin.live.viewmodel.UserViewModel ViewModel, int fieldId) {
        // As with the partner, only BR._all counts, so single-property notifications from the view
        // model are dropped; the dialog refreshes only after a whole-object notification or a new
        // setViewModel call.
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
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets fresh bits and schedules another pass, so its change isn't lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works on one snapshot even if
        // a setter replaces a field meanwhile.
        cn.peldarel.tiaoyin.common.bean.HeadLineNews headLineDate = mHeadLineDate;
        cn.peldarel.tiaoyin.common.bean.CpCabin cpBolCabinPass = mCpBolCabinPass;
        cn.peldarel.tiaoyin.live.viewmodel.UserViewModel viewModel = mViewModel;
        // Each local keeps its default of 0, false or null when the object it comes from is null,
        // and the branches below turn those defaults into concrete texts and visibilities.
        int guardVisibility = 0;
        int guardType = 0;
        int portraitFrameVisibility = 0;
        String followText = null;
        String viewModelTitle = null;
        String nobleOrVipSvgaUrl = null;
        String eyIdStr = null;
        String ageText = null;
        String donateNumText = null;
        String hdSvgaUrl = null;
        String portraitUrl = null;
        int followTextColor = 0;
        String fansNumText = null;
        int giftWallVisibility = 0;
        int settingsVisibility = 0;
        String bgUrl = null;
        boolean isFirstGuardType = false;
        // user and userZhibo are declared at this level because the apply blocks near the end use
        // them outside the branches that fill them.
        User user = null;
        Drawable genderDrawable = null;
        String guardPortraitUrl = null;
        List<NamePlate> namePlateList = null;
        String portraitCover = null;
        UserLive userZhibo = null;
        String nickName = null;
        String giftWallHint = null;
        String gainNumText = null;
        int notSelfVisibility = 0;
        int actionVisibility = 0;
        int manageVisibility = 0;
        int partnerVisibility = 0;
        Drawable guardIcon = null;

        // 0x26 is full invalidate 0x20, view model 0x2 and headline 0x4 together; the headline is
        // included because bindHighmoment at the end needs the current user read in this block.
        if ((dirtyFlags & 0x26L) != 0) {

                // 0x22 means a full invalidate or a new view model; only then are the position
                // text, fetched user, mic and audience values read again.
                if ((dirtyFlags & 0x22L) != 0) {
                        User guardUser = null;
                        boolean manageShown = false;
                        boolean actionShown = false;
                        UserGuard userGuard = null;
                        UserBase guardUserBase = null;

                        if (viewModel != null) {
                            viewModelTitle = viewModel.getPositionText();
                            guardUser = viewModel.getFetchedUser();
                            manageShown = viewModel.getMicEnabled();
                            actionShown = viewModel.getAudienceMode();
                        }
                    // The extra bits set here and below record which way each condition went; of
                    // these, only 0x4000000 (guard type not 1) is tested later, to pick the guard
                    // icon.
                    if((dirtyFlags & 0x22L) != 0) {
                        if(manageShown) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x22L) != 0) {
                        if(actionShown) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                        // The guard user is the view model's fetched user, separate from the
                        // current user read further down; when it is null the guard portrait and
                        // the icon in view 33 are both hidden with GONE.
                        if (guardUser != null) {
                            userGuard = guardUser.getUserGuard();
                            guardUserBase = guardUser.getUserBase();
                        }

                        boolean noGuardUser = guardUser == null;
                        // manageShown (mic enabled) drives views 26 and 27, and actionShown
                        // (audience mode) drives view 24 and extraButton; both hide with GONE, so
                        // the hidden views take no space.
                        manageVisibility = manageShown ? View.VISIBLE : View.GONE;
                        actionVisibility = actionShown ? View.VISIBLE : View.GONE;
                    if((dirtyFlags & 0x22L) != 0) {
                        if(noGuardUser) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        if (userGuard != null) {
                            guardType = userGuard.getGuardType();
                        }
                        if (guardUserBase != null) {
                            guardPortraitUrl = guardUserBase.getPortraitUrl();
                        }
                        guardVisibility = noGuardUser ? View.GONE : View.VISIBLE;
                        // guardType stays 0 when there is no guard record, and 0 counts as not
                        // type 1.
                        isFirstGuardType = guardType == 1;
                    if((dirtyFlags & 0x22L) != 0) {
                        if(isFirstGuardType) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                }

                // Read outside the 0x22 block so that a change to the headline alone still has the
                // user for bindHighmoment; this read runs on every 0x26 pass.
                if (viewModel != null) {
                    user = viewModel.getCurrentUser();
                }

                if ((dirtyFlags & 0x22L) != 0) {
                        UserFollow userFollow = null;
                        int selfFlag = 0;
                        int settingsSelfFlag = 0;
                        UserNoble userNoble = null;
                        UserBase userBase = null;
                        int fansNum = 0;
                        int hasFollow = 0;
                        int donateNum = 0;
                        int portraitFramePicType = 0;
                        GiftWallInfo giftWallInfo = null;
                        String portraitFramePic = null;
                        int totalGainNum = 0;
                        int sex = 0;
                        int age = 0;
                        int showGiftWall = 0;
                        int wallNum = 0;
                        boolean portraitFramePicEmpty = false;

                        if (user != null) {
                            userFollow = user.getUserFollow();
                            // isSelf() is read into two separate flags, one for the not-self views
                            // and one for the settings icon, and both are compared with 1.
                            selfFlag = user.isSelf();
                            userZhibo = user.getUserZhibo();
                            settingsSelfFlag = user.isSelf();
                            userNoble = user.getUserNoble();
                            nobleOrVipSvgaUrl = user.getNobleOrVipSvgaUrl();
                            userBase = user.getUserBase();
                        }

                        if (userFollow != null) {
                            fansNum = userFollow.getFansNum();
                            hasFollow = userFollow.getHasFollow();
                        }

                        // Example: isSelf() = 1 gives notSelfVisibility GONE for views 18 and 19
                        // and settingsVisibility INVISIBLE, so the settings icon keeps its space;
                        // any other value shows all three.
                        boolean isSelf = selfFlag == 1;
                        boolean isSelfForSettings = settingsSelfFlag == 1;
                    if((dirtyFlags & 0x22L) != 0) {
                        if(isSelf) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x22L) != 0) {
                        if(isSelfForSettings) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                        if (userZhibo != null) {
                            donateNum = userZhibo.getDonateNum();
                            portraitFramePicType = userZhibo.getPortraitFramePicType();
                            portraitCover = userZhibo.getPortraitCover();
                            giftWallInfo = userZhibo.getGiftWallInfo();
                            portraitFramePic = userZhibo.getPortraitFramePic();
                            totalGainNum = userZhibo.getTotalGainNum();
                        }

                        if (userNoble != null) {
                            bgUrl = userNoble.getBgUrl();
                            hdSvgaUrl = userNoble.getHdSvgaUrl();
                            namePlateList = userNoble.getNamePlateList();
                        }

                        if (userBase != null) {
                            portraitUrl = userBase.getPortraitUrl();
                            sex = userBase.getSex();
                            nickName = userBase.getNickName();
                            age = userBase.getAge();
                            eyIdStr = userBase.getEyIdStr();
                        }

                        // formatCount is applied to the fan, donate and gain counters; a missing
                        // follow or live record makes it format 0.
                        StringUtils stringUtils = StringUtils.INSTANCE;
                        fansNumText = stringUtils.formatCount(fansNum);
                        // hasFollow == 1 is the only followed state. It selects the text_888888
                        // colour and the followed string for view 23; every other value selects
                        // text_yellow and add_follow.
                        boolean followed = hasFollow == 1;
                        notSelfVisibility = isSelf ? View.GONE : View.VISIBLE;
                        settingsVisibility = isSelfForSettings ? View.INVISIBLE : View.VISIBLE;
                        donateNumText = stringUtils.formatCount(donateNum);
                        boolean defaultFrameType = portraitFramePicType == 0;
                        gainNumText = stringUtils.formatCount(totalGainNum);
                        // sex == 1 picks icon_nan_la_l as view 6's background; every other value,
                        // including the default 0 when the user base is missing, picks
                        // icon_nv_la_l.
                        boolean isMale = sex == 1;
                        // A missing user base leaves age at 0, so view 6 shows "0" rather than
                        // staying empty.
                        ageText = Integer.toString(age);
                    if((dirtyFlags & 0x22L) != 0) {
                        if(followed) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0x22L) != 0) {
                        if(isMale) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        if (giftWallInfo != null) {
                            showGiftWall = giftWallInfo.getShowGiftWall();
                            wallNum = giftWallInfo.getWallNum();
                        }

                        // portraitFramePicEmpty stays false when the frame picture is null, so
                        // only an empty string, and never a null one, counts as having no picture.
                        if (portraitFramePic != null) {
                            portraitFramePicEmpty = portraitFramePic.isEmpty();
                        }

                        followTextColor = (followed) ? (getColorFromResource(mboundView23, cn.peldarel.tiaoyin.live.R.color.text_888888)) : (getColorFromResource(mboundView23, cn.peldarel.tiaoyin.live.R.color.text_yellow));
                        followText = (followed) ? (mboundView23.getResources().getString(cn.peldarel.tiaoyin.live.R.string.followed)) : (mboundView23.getResources().getString(cn.peldarel.tiaoyin.live.R.string.add_follow));
                        genderDrawable = AppCompatResources.getDrawable(mboundView6.getContext(),
                                isMale ? cn.peldarel.tiaoyin.live.R.drawable.icon_nan_la_l : cn.peldarel.tiaoyin.live.R.drawable.icon_nv_la_l);
                        // showGiftWall == 1 shows buttonBar; any other value, including 0 from a
                        // missing gift wall record, removes it with GONE.
                        boolean giftWallShown = showGiftWall == 1;
                        // wallNum fills the format placeholder of the gift_wall_hint string and is
                        // 0 when the gift wall record is null.
                        giftWallHint = String.format(mboundView16.getResources().getString(cn.peldarel.tiaoyin.live.R.string.gift_wall_hint), Integer.valueOf(wallNum));
                        boolean hasPortraitFramePic = !portraitFramePicEmpty;
                    if((dirtyFlags & 0x22L) != 0) {
                        if(giftWallShown) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        giftWallVisibility = giftWallShown ? View.VISIBLE : View.GONE;
                        // the frame view is only shown for the default frame type with a frame picture
                        boolean portraitFrameShown = defaultFrameType & hasPortraitFramePic;
                    if((dirtyFlags & 0x22L) != 0) {
                        if(portraitFrameShown) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                        // Example: frame type 0 with picture "a.png" gives VISIBLE, while type 1
                        // with any picture, or type 0 with "", gives GONE.
                        portraitFrameVisibility = portraitFrameShown ? View.VISIBLE : View.GONE;
                }
        }
        // 0x28 means a full invalidate or a new cabin value; a null cabin leaves bolCP at 0, which
        // hides the partner include.
        if ((dirtyFlags & 0x28L) != 0) {
                int bolCP = 0;

                if (cpBolCabinPass != null) {
                    bolCP = cpBolCabinPass.getBolCP();
                }

                boolean isBolCP = bolCP == 1;
            if((dirtyFlags & 0x28L) != 0) {
                if(isBolCP) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Only bolCP == 1 shows the include's root view.
                partnerVisibility = isBolCP ? View.VISIBLE : View.GONE;
        }
        // Reached only when the 0x22 pass found a guard type other than 1. Type 2 picks
        // icon_nsh_x; any other value, including 0 when there is no guard record, picks
        // icon_zsh_x.
        if ((dirtyFlags & 0x4000000L) != 0) {
                boolean isSecondGuardType = guardType == 2;
            if((dirtyFlags & 0x4000000L) != 0) {
                if(isSecondGuardType) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                guardIcon = AppCompatResources.getDrawable(mboundView33.getContext(),
                        isSecondGuardType ? cn.peldarel.tiaoyin.live.R.drawable.icon_nsh_x : cn.peldarel.tiaoyin.live.R.drawable.icon_zsh_x);
        }
        // Type 1 replaces any icon chosen above with icon_ysh_x. Example: type 1 gives icon_ysh_x,
        // type 2 gives icon_nsh_x, type 0 gives icon_zsh_x.
        if ((dirtyFlags & 0x22L) != 0) {
                if (isFirstGuardType) {
                    guardIcon = AppCompatResources.getDrawable(mboundView33.getContext(), cn.peldarel.tiaoyin.live.R.drawable.icon_ysh_x);
                }
        }
        else {
                // Outside a 0x22 pass the icon is never applied to view 33, so clearing it here
                // has no visible effect.
                guardIcon = null;
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // Sets the visibility of the include's root view and hands it the cabin; the include
            // applies the cabin when executeBindingsOn runs it at the end of this pass.
            this.backgroundRoleIcon.getRoot().setVisibility(partnerVisibility);
            this.backgroundRoleIcon.setCpCabin(cpBolCabinPass);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Every value built in the 0x22 branches is pushed here in one batch. Values left at
            // their defaults, such as null URLs and texts, are passed on unchanged, so each
            // adapter decides how to clear its view.
            this.backgroundRoleIcon.setUser(user);
            this.buttonBar.setVisibility(giftWallVisibility);
            UserBindingAdapters.bindUser(this.gradeView, user);
            this.guardPortrait.setVisibility(guardVisibility);
            app.image.BindingAdaptersKt.setImageUrl(this.guardPortrait, guardPortraitUrl, false, false, null);
            app.image.BindingAdaptersKt.setImageUrl(this.mboundView1, bgUrl, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView12, fansNumText);
            TextViewBindingAdapter.setText(this.mboundView13, donateNumText);
            TextViewBindingAdapter.setText(this.mboundView14, gainNumText);
            TextViewBindingAdapter.setText(this.mboundView16, giftWallHint);
            this.mboundView18.setVisibility(notSelfVisibility);
            this.mboundView19.setVisibility(notSelfVisibility);
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView2, hdSvgaUrl);
            TextViewBindingAdapter.setText(this.mboundView23, followText);
            this.mboundView23.setTextColor(followTextColor);
            this.mboundView24.setVisibility(actionVisibility);
            this.mboundView26.setVisibility(manageVisibility);
            this.mboundView27.setVisibility(manageVisibility);
            MediaBindingAdaptersKt.setSvgaUrl(this.mboundView29, portraitCover);
            this.mboundView30.setVisibility(portraitFrameVisibility);
            // The portrait frame adapter receives the whole live record and the default_gap_160
            // dimension, which getDimension returns in pixels.
            MediaBindingAdaptersKt.setPortraitFrame(this.mboundView30, userZhibo, this.mboundView30.getResources().getDimension(cn.peldarel.tiaoyin.live.R.dimen.default_gap_160));
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView31, nobleOrVipSvgaUrl);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView33, guardIcon);
            this.mboundView33.setVisibility(guardVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, nickName);
            ViewBindingAdapter.setBackground(this.mboundView6, genderDrawable);
            TextViewBindingAdapter.setText(this.mboundView6, ageText);
            // The nameplates come from the noble record, so a missing record passes null.
            gift.binding.GiftBindingAdapters.bindNameplates(this.mboundView8, namePlateList);
            TextViewBindingAdapter.setText(this.mboundView9, eyIdStr);
            this.settingsIcon.setVisibility(settingsVisibility);
            app.image.BindingAdaptersKt.setImageUrl(this.tvNickName, portraitUrl, false, false, null);
            this.extraButton.setVisibility(actionVisibility);
        }
        // Listeners and SVGA autoplay depend on no variable, so they are set only on a full
        // invalidate: once from the constructor and again after each invalidateAll call.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonBar.setOnClickListener(mInternalCallback4);
            this.guardPortrait.setOnClickListener(mInternalCallback11);
            this.mboundView10.setOnClickListener(mInternalCallback3);
            SvgaBindingAdapters.bindAutoPlay(this.mboundView2, true);
            this.mboundView20.setOnClickListener(mInternalCallback5);
            this.mboundView21.setOnClickListener(mInternalCallback6);
            this.mboundView22.setOnClickListener(mInternalCallback7);
            this.mboundView23.setOnClickListener(mInternalCallback8);
            this.mboundView27.setOnClickListener(mInternalCallback9);
            SvgaBindingAdapters.bindAutoPlay(this.mboundView31, true);
            this.mboundView8.setOnClickListener(mInternalCallback2);
            this.settingsIcon.setOnClickListener(mInternalCallback1);
            this.tvNickName.setOnClickListener(mInternalCallback10);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Runs when the headline, the view model or everything changed, using the current user
            // from the 0x26 block.
            HighmomentBindingsKt.bindHighmoment(this.mboundView17, headLineDate, user, null, null);
        }
        // Runs the include's pending bindings after its user and cabin were set above, so the
        // include shows the new values in this same pass.
        executeBindingsOn(backgroundRoleIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each BindingClickListener in the constructor. The view
        // model is read when the click happens, and a null one makes the click a no-op. Sources 2
        // and 11 open a page themselves. Both 6 and 10 call setStateWaiting.
        cn.peldarel.tiaoyin.live.viewmodel.UserViewModel viewModel = mViewModel;

        // Source 1 comes from the settings icon's listener.
        if (sourceId == 1) {
            if (viewModel != null) {
                viewModel.onMoreClick();
            }
        }
        else if (sourceId == 2) {
            // Source 2 comes from the nameplate row in view 8. It never reads the view model, so
            // it works even when none is set. It opens the noble page URL from the app config
            // through WebViewLauncher and does nothing when the resume data or the app config is
            // missing.
            SysDataManager sysDataManager = SysDataManager.INSTANCE;
            if (sysDataManager != null) {
                if (sysDataManager.getSysResumeData() != null) {
                    AppConf appConf = sysDataManager.getSysResumeData().getAppConf();
                    if (appConf != null) {
                        String myNobleH5Url = appConf.getMyNobleH5Url();
                        WebViewLauncher.openUrl(getRoot().getContext(), myNobleH5Url);
                    }
                }
            }
        }
        else if (sourceId == 3) {
            // Sources 3 and 4 come from view 10 and buttonBar.
            if (viewModel != null) {
                viewModel.onIdIconClick();
            }
        }
        else if (sourceId == 4) {
            if (viewModel != null) {
                viewModel.onGiftWallClick();
            }
        }
        else if (sourceId == 5) {
            // Sources 5, 6 and 7 come from views 20, 21 and 22 and set the view model's state to
            // playing, waiting and error.
            if (viewModel != null) {
                viewModel.setStatePlaying();
            }
        }
        else if (sourceId == 6) {
            if (viewModel != null) {
                viewModel.setStateWaiting();
            }
        }
        else if (sourceId == 7) {
            if (viewModel != null) {
                viewModel.setStateError();
            }
        }
        else if (sourceId == 8) {
            // Source 8 is the follow text in view 23. Toggling changes only the view model, and
            // the text and colour refresh only after a BR._all notification or a new setViewModel
            // call.
            if (viewModel != null) {
                viewModel.toggleFollow();
            }
        }
        else if (sourceId == 9) {
            // Source 9 is view 27, which is shown only when the mic is enabled; it passes the root
            // view's context to the view model.
            if (viewModel != null) {
                viewModel.confirmInviteToMic(getRoot().getContext());
            }
        }
        else if (sourceId == 10) {
            // Source 10 comes from tvNickName and does exactly what source 6 does.
            if (viewModel != null) {
                viewModel.setStateWaiting();
            }
        }
        else if (sourceId == 11) {
            // Source 11 is the guard portrait. It opens the fetched user, whose portrait that view
            // shows, rather than the current user, and it needs a view model to do anything.
            UserRouter userRouter = UserRouter.INSTANCE;
            if (userRouter != null && viewModel != null) {
                User viewModelUser = viewModel.getFetchedUser();
                userRouter.showUser(getRoot().getContext(), viewModelUser);
            }
        }
    }
    // dirty flag
    // 0x1 partner, 0x2 viewModel, 0x4 headLineDate, 0x8 cpBolCabinPass, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
