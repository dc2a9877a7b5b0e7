/*
 * Binds the settings screen: a title bar and eleven personal-info rows inside layouts, most of
 * which are clickable. Each row gets a fixed title and divider flag, and some layouts get a
 * visibility driven by the user profile or the app config; the youth-mode state chooses the text
 * of one row. The constructor maps 25 views, registers every included binding and builds eight
 * click listeners numbered 1 to 8, whose clicks come back through _internalCallbackOnClick, which
 * picks a route or a URL by that number. invalidateAll and setUserProfile set dirty bits, and
 * executeBindings consumes them, sets this screen's values and then runs each included binding.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.session.SysDataManager;
import app.session.UserSession;

import cn.peldarel.bblib.webview.WebViewLauncher;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.AppConfig;
import cn.peldarel.tiaoyin.common.bean.SysInitData;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.router.UserRouter;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.BR;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots; each setIncludes call names a container slot and the slot its
        // included layout lands in. The root, slot 0, holds the title bar at 12, and container
        // slots 1 to 11 hold one info row each, at 20, 13, 14, 15, 16, 17, 18, 19, 21, 22 and 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {12},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sIncludes.setIncludes(1, 
            new String[] {"item_personal_info"},
            new int[] {20},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(2, 
            new String[] {"item_personal_info"},
            new int[] {13},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(3, 
            new String[] {"item_personal_info"},
            new int[] {14},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(4, 
            new String[] {"item_personal_info"},
            new int[] {15},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(5, 
            new String[] {"item_personal_info"},
            new int[] {16},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(6, 
            new String[] {"item_personal_info"},
            new int[] {17},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(7, 
            new String[] {"item_personal_info"},
            new int[] {18},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(8, 
            new String[] {"item_personal_info"},
            new int[] {19},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(9, 
            new String[] {"item_personal_info"},
            new int[] {21},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(10, 
            new String[] {"item_personal_info"},
            new int[] {22},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(11, 
            new String[] {"item_personal_info"},
            new int[] {23},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the new-version tip is found by id alone, and it lands in slot 24.
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.new_version_tip, 24);
    }
    /**
     * Bit 0x1 marks a change in the row at slot 22, 0x4 a new user profile and 0x8 a full rebind;
     * the all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included rows are held as bindings rather than views; each one is registered in the
     * constructor and is invalidated, checked and executed together with this binding.
     */
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding mboundView01;
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding mboundView010;
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding mboundView41;
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding mboundView411;
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding mboundView412;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding mboundView61;
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding mboundView611;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback reports its own number to _internalCallbackOnClick, and that number alone
     * decides the action; for example, mCallback8 on the account layout opens the blacklist.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 25-entry array from the inflated tree, using the include table and
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed id, 0, in onFieldChange. Slots go in
        // base-constructor order: 10 is the account layout, 7 the frame container, 9 the settings
        // layout, 11 the logout layout, 24 the tip, 4 the child-mode layout and 20 the info row.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) bindings[20]
            );
        this.accountLayout.setTag(null);
        this.frameContainer.setTag(null);
        this.settingsLayout.setTag(null);
        this.logoutLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field names do not follow slot numbers: mboundView01 is slot 22 and mboundView010 is
        // slot 23, and each is registered as a child binding.
        this.mboundView01 = (cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) bindings[22];
        setContainedBinding(this.mboundView01);
        this.mboundView010 = (cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) bindings[23];
        setContainedBinding(this.mboundView010);
        this.mboundView1 = (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[12];
        setContainedBinding(this.mboundView1);
        // mboundView2 is slot 1, the container of zizhiItem; mboundView3 to mboundView7 sit at
        // slots 2, 3, 5, 6 and 8 in the same way.
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView21 = (cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) bindings[13];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView31 = (cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) bindings[14];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView41 = (cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) bindings[15];
        setContainedBinding(this.mboundView41);
        this.mboundView411 = (cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) bindings[16];
        setContainedBinding(this.mboundView411);
        this.mboundView412 = (cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) bindings[17];
        setContainedBinding(this.mboundView412);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) bindings[18];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) bindings[19];
        setContainedBinding(this.mboundView61);
        this.mboundView611 = (cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) bindings[21];
        setContainedBinding(this.mboundView611);
        this.mboundView7 = (android.widget.LinearLayout) bindings[8];
        this.mboundView7.setTag(null);
        this.childModeLayout.setTag(null);
        setContainedBinding(this.zizhiItem);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 7);
        // All eight listeners are built before invalidateAll, so the first pass has each of them
        // ready to attach.
        mCallback3 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first pass with bit 0x8, which sets every title, listener and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any 0x1 or 0x4 bit, which is harmless because
                // executeBindings tests 0x8 inside the 0xc mask as well.
                mDirtyFlags = 0x8L;
        }
        // All twelve included bindings are invalidated, so none of them keeps an old value.
        mboundView1.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        mboundView411.invalidateAll();
        mboundView412.invalidateAll();
        mboundView51.invalidateAll();
        mboundView61.invalidateAll();
        zizhiItem.invalidateAll();
        mboundView611.invalidateAll();
        mboundView01.invalidateAll();
        mboundView010.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if any own bit is set or any of the twelve included bindings has work queued;
            // the checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView411.hasPendingBindings()) {
            return true;
        }
        if (mboundView412.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (zizhiItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView611.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView010.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.user and BR.userProfile are accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.tiaoyin.common.bean.UserProfileRsp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        // Stores the user without setting a dirty bit or requesting a rebind.
        this.mUser = User;
    }
    @Override
    public void setUserProfile(@Nullable cn.peldarel.tiaoyin.common.bean.UserProfileRsp UserProfile) {
        // Sets bit 0x4 so the next pass recomputes the account row's visibility, then notifies
        // observers of BR.userProfile and schedules that pass.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner goes to every included binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView411.setLifecycleOwner(lifecycleOwner);
        mboundView412.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        zizhiItem.setLifecycleOwner(lifecycleOwner);
        mboundView611.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView010.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the row at slot 22, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding MboundView01, int fieldId) {
        // Only BR._all sets bit 0x1; neither block in executeBindings masks 0x1, so a pass caused
        // by it alone just runs the included bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock, so bits that a setter sets during this pass
            // carry over to the next one.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.UserProfileRsp userProfile = this.mUserProfile;

        int userProfileBolShowSwitchAccountViewVISIBLEViewGONE = 0;
        AppConf appConf = null;
        java.lang.String youthModeTitle = null;
        java.lang.String youthModeSubtitle = null;
        int app_conf_bol_show_child1ViewVISIBLEViewGONE = 0;

        // 0xc covers a new profile (0x4) and a full rebind (0x8). Example: after setUserProfile
        // alone, dirtyFlags is 0x4, and 0x4 & 0xc = 0x4, so this block runs while the 0x8 block
        // below is skipped.
        long bitfield0 = dirtyFlags & 0xcL;
        if (bitfield0 != 0) {
            // switch account is shown only when the profile says so
            boolean userProfileBolShowSwitchAccount = (userProfile != null ? userProfile.getBolShowSwitchAccount() : 0) == 1;
            if (bitfield0 != 0) {
                if(userProfileBolShowSwitchAccount) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Example: a bolShowSwitchAccount of 1 gives VISIBLE, while 0, 2 or a null profile
            // gives GONE.
            userProfileBolShowSwitchAccountViewVISIBLEViewGONE = userProfileBolShowSwitchAccount ? View.VISIBLE : View.GONE;
        }

        long bitfield1 = dirtyFlags & 0x8L;
        // Youth mode and the resume data are read from the session singletons only on a full
        // rebind, so a later change there shows only after invalidateAll.
        if (bitfield1 != 0) {
            boolean isYouthMode = UserSession.INSTANCE.isYouthMode();
            SysResumeData sysResumeData = SysDataManager.INSTANCE.getSysResumeData();

            if (bitfield1 != 0) {
                if(isYouthMode) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // With youth mode on, the row gets the close title and the has-open subtitle; with it
            // off, it gets the open title and the has-close subtitle.
            youthModeTitle = getRoot().getResources().getString(isYouthMode ? cn.peldarel.tiaoyin.profile.R.string.close_youth_mode : cn.peldarel.tiaoyin.profile.R.string.open_youth_mode);
            youthModeSubtitle = getRoot().getResources().getString(isYouthMode ? cn.peldarel.tiaoyin.profile.R.string.has_open : cn.peldarel.tiaoyin.profile.R.string.has_close);

            // Null resume data leaves appConf null, which the next step treats as 0, and that
            // hides the settings layout.
            if (sysResumeData != null) {
                appConf = sysResumeData.getAppConf();
            }

            // child account entry is shown only when the app config enables it
            boolean app_conf_bol_show_child1 = (appConf != null ? appConf.getBolShowChild() : 0) == 1;
            if((dirtyFlags & 0x8L) != 0) {
                if(app_conf_bol_show_child1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // The result is applied to settingsLayout, slot 9, which holds the
            // change-child-account row.
            app_conf_bol_show_child1ViewVISIBLEViewGONE = app_conf_bol_show_child1 ? View.VISIBLE : View.GONE;
        }
        // Titles, divider flags and the eight listeners are set only on a full rebind, because
        // none of them depends on the user profile.
        if ((dirtyFlags & 0x8L) != 0) {
            // accountLayout holds the blacklist row at slot 22 and gets callback 8; settingsLayout
            // holds the child-account row and gets callback 7.
            this.accountLayout.setOnClickListener(mCallback8);
            this.settingsLayout.setOnClickListener(mCallback7);
            this.settingsLayout.setVisibility(app_conf_bol_show_child1ViewVISIBLEViewGONE);
            this.mboundView1.setIsShowBack(true);
            this.mboundView1.setIsShowRight(true);
            this.mboundView1.setSubtitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.setting));
            this.mboundView01.setShowDivider(false);
            this.mboundView01.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_black));
            this.mboundView010.setShowDivider(true);
            this.mboundView010.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.logout));
            // mboundView3 is slot 2, which holds the account row; callback 1 opens account
            // settings from it.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView21.setShowDivider(false);
            this.mboundView21.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_account));
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView31.setShowDivider(false);
            this.mboundView31.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_common_setting));
            this.mboundView41.setShowDivider(false);
            this.mboundView41.setTitle(youthModeTitle);
            this.mboundView41.setSubtitle(youthModeSubtitle);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView411.setShowDivider(false);
            this.mboundView411.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_invite_friend));
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView412.setShowDivider(false);
            this.mboundView412.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.menu_item_help));
            this.mboundView51.setShowDivider(false);
            this.mboundView51.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.check_update));
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView61.setShowDivider(false);
            this.mboundView61.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.about_us));
            this.mboundView611.setShowDivider(false);
            this.mboundView611.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.change_child_account));
            // The listener goes on the included row's root view, because zizhiItem is a binding
            // and not a view.
            this.zizhiItem.getRoot().setOnClickListener(mCallback6);
            this.zizhiItem.setShowDivider(false);
            this.zizhiItem.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.zizhi));
        }
        // Runs for either 0x4 or 0x8, so the account row's visibility follows each new profile
        // without redoing the rest.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility(userProfileBolShowSwitchAccountViewVISIBLEViewGONE);
        }
        // The included bindings execute after this binding has given them their values.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView411);
        executeBindingsOn(mboundView412);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView61);
        executeBindingsOn(zizhiItem);
        executeBindingsOn(mboundView611);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView010);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; any other
        // number does nothing.
        switch(sourceId) {
            case 7: {
                UserRouter userRouter = UserRouter.INSTANCE;
                if (userRouter != null) {
                    userRouter.openChildAccount(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // Case 3 is guarded by the UserRouter instance but calls ProfileRouter to open the
                // invite page; case 4 follows the same pattern for help.
                UserRouter userRouter = UserRouter.INSTANCE;
                if (userRouter != null) {
                    cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE.gotoInvite(getRoot().getContext());
                }
                break;
            }
            case 8: {
                UserRouter userRouter = UserRouter.INSTANCE;
                if (userRouter != null) {
                    userRouter.openBlackList(getRoot().getContext());
                }
                break;
            }
            case 4: {
                UserRouter userRouter = UserRouter.INSTANCE;
                if (userRouter != null) {
                    cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE.help(getRoot().getContext());
                }
                break;
            }
            case 1: {
                UserRouter userRouter = UserRouter.INSTANCE;
                if (userRouter != null) {
                    userRouter.openAccountSetting(getRoot().getContext());
                }
                break;
            }
            case 5: {
                UserRouter userRouter = UserRouter.INSTANCE;
                if (userRouter != null) {
                    userRouter.openAbout(getRoot().getContext());
                }
                break;
            }
            case 6: {
                // opens the certificate page from the init config
                SysDataManager sysDataManager = SysDataManager.INSTANCE;
                if (sysDataManager != null) {
                    SysInitData sysInitData = sysDataManager.getSysInitData();
                    if (sysInitData != null) {
                        AppConfig sysInitDataAppConfig = sysInitData.getAppConfig();
                        if (sysInitDataAppConfig != null) {
                            java.lang.String sysInitDataAppConfigCertificateUrl = sysInitDataAppConfig.getCertificateUrl();
                            WebViewLauncher.openUrl(getRoot().getContext(), sysInitDataAppConfigCertificateUrl);
                        }
                    }
                }
                break;
            }
            case 2: {
                // Case 2, on the layout at slot 3, opens the common settings.
                UserRouter userRouter = UserRouter.INSTANCE;
                if (userRouter != null) {
                    userRouter.openCommonSetting(getRoot().getContext());
                }
                break;
            }
            default:
                break;
        }
    }
}
