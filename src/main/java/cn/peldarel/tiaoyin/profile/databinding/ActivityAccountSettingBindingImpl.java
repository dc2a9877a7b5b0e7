/*
 * Binds the account settings screen: a title bar and five item rows inside one LinearLayout. Row
 * values and visibility come from the User (phone number, QQ and WeChat nicknames) and from the
 * UserProfileRsp (show flags for phone binding, switch account and set password). setUser and
 * setUserProfile store the value, set bit 0x2 or 0x4, notify and request a rebind. executeBindings
 * then recomputes only the rows whose mask includes that bit. The password and phone rows send
 * clicks through _internalCallbackOnClick with ids 1 and 2 to UserRouter.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp;
import cn.peldarel.tiaoyin.common.bean.UserTel;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;
import cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.BR;

public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root LinearLayout, which hosts the title include in slot 2. 1 is
        // the inner LinearLayout, which hosts the five rows in slots 3 to 7, in the order
        // password, phone, WeChat, QQ and switch account.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"common_title"}, new int[] {2}, new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sIncludes.setIncludes(1, new String[] {"item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info"}, new int[] {3, 4, 5, 6, 7}, new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sViewsWithIds = null;
    }
    // 0x1: included binding, 0x2: user, 0x4: userProfile, 0x8: constant bindings
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final CommonTitleBinding mboundView10;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ItemPersonalInfoBinding itemPwdSetting;
    @Nullable
    private final ItemPersonalInfoBinding itemConnect;
    @Nullable
    private final ItemPersonalInfoBinding itemWxSetting;
    @Nullable
    private final ItemPersonalInfoBinding itemQqSetting;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback0;

    public ActivityAccountSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 goes to the base class as the public itemSwitchAccount. The 1 is the count of
        // locally observed fields; onFieldChange treats that field's id, 0, as itemConnect.
        super(bindingComponent, root, 1
            , (ItemPersonalInfoBinding) bindings[7]
            );
        this.mboundView10 = (CommonTitleBinding) bindings[2];
        setContainedBinding(this.mboundView10);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.itemPwdSetting = (ItemPersonalInfoBinding) bindings[3];
        setContainedBinding(this.itemPwdSetting);
        this.itemConnect = (ItemPersonalInfoBinding) bindings[4];
        setContainedBinding(this.itemConnect);
        this.itemWxSetting = (ItemPersonalInfoBinding) bindings[5];
        setContainedBinding(this.itemWxSetting);
        this.itemQqSetting = (ItemPersonalInfoBinding) bindings[6];
        setContainedBinding(this.itemQqSetting);
        // itemSwitchAccount was assigned by the base constructor but still needs linking as a
        // contained binding, like the other rows.
        setContainedBinding(this.itemSwitchAccount);
        this.setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 2);
        // The ids, not the field names, select the click case: mCallback0 carries id 1 (change
        // password) and mCallback1 carries id 2 (phone bind).
        this.mCallback0 = new OnClickListener(this, 1);
        // Runs after all fields are set, since it calls invalidateAll on every include; it sets
        // the constant bit 0x8 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Resets the flags to just 0x8, which every mask in executeBindings includes, so the next pass
     * recomputes all rows and reapplies titles and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView10.invalidateAll();
        itemPwdSetting.invalidateAll();
        itemConnect.invalidateAll();
        itemWxSetting.invalidateAll();
        itemQqSetting.invalidateAll();
        itemSwitchAccount.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags first under the lock, then each of the six includes, stopping at
     * the first pending one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (itemPwdSetting.hasPendingBindings()) {
            return true;
        }
        if (itemConnect.hasPendingBindings()) {
            return true;
        }
        if (itemWxSetting.hasPendingBindings()) {
            return true;
        }
        if (itemQqSetting.hasPendingBindings()) {
            return true;
        }
        if (itemSwitchAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to all six includes.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        itemPwdSetting.setLifecycleOwner(lifecycleOwner);
        itemConnect.setLifecycleOwner(lifecycleOwner);
        itemWxSetting.setLifecycleOwner(lifecycleOwner);
        itemQqSetting.setLifecycleOwner(lifecycleOwner);
        itemSwitchAccount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes BR.user and BR.userProfile to their typed setters and returns false for any other id;
     * a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.userProfile == variableId) {
            setUserProfile((UserProfileRsp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the user, sets bit 0x2 under the lock, notifies BR.user and schedules a rebind; the
     * pass then recomputes only the user-driven values under mask 0xa. A null user is accepted and
     * hides the QQ and WeChat rows.
     */
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x4, so only the profile-driven visibilities under mask 0xc are
     * recomputed; a null profile hides the password, phone and switch-account rows.
     */
    @Override
    public void setUserProfile(@Nullable UserProfileRsp UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    /**
     * Only local field 0 is handled; any other id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemConnect((ItemPersonalInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for a change to the row's title, which asks the framework
     * to rebind; a change to any other field returns false.
     */
    private boolean onChangeItemConnect(ItemPersonalInfoBinding ItemConnect, int fieldId) {
        if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so changes made during this pass set fresh
     * bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals, so every row in this pass sees the same user and
        // profile.
        User user = mUser;
        UserProfileRsp userProfile = mUserProfile;
        String userTelNum = null;
        String userQqNickName = null;
        String userWxNickName = null;
        // These default to 0, which equals View.VISIBLE, but each is applied only under the same
        // mask that computes it, so the default never reaches a view.
        int qqSettingVisibility = 0;
        int wxSettingVisibility = 0;

        // 0xa means user (0x2) or constant (0x8). Example: a user with an empty QQ nickname and
        // the WeChat nickname "abc" gives QQ GONE and WeChat VISIBLE. A null user leaves both
        // names null, so both rows are GONE and the phone value is null.
        if ((dirtyFlags & 0xaL) != 0) {
            UserTel userUserTel = null;
            if (user != null) {
                userUserTel = user.getUserTel();
                userQqNickName = user.getQqNickName();
                userWxNickName = user.getWxNickName();
            }
            if (userUserTel != null) {
                userTelNum = userUserTel.getStrTelNum();
            }
            boolean qqNickNameEmpty = TextUtils.isEmpty(userQqNickName);
            boolean wxNickNameEmpty = TextUtils.isEmpty(userWxNickName);
            // The high bits 0x100 to 0x800 only record which branch was taken, and only on the
            // local copy, so they never carry over to mDirtyFlags.
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= qqNickNameEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= wxNickNameEmpty ? 0x800L : 0x400L;
            }
            qqSettingVisibility = qqNickNameEmpty ? View.GONE : View.VISIBLE;
            wxSettingVisibility = wxNickNameEmpty ? View.GONE : View.VISIBLE;
        }

        int connectVisibility = 0;
        int switchAccountVisibility = 0;
        int pwdSettingVisibility = 0;
        // 0xc means profile (0x4) or constant (0x8). A missing profile leaves all three flags at
        // 0, so the phone, password and switch-account rows all hide. Only the exact value 1 shows
        // a row: for example, bolShowSwitchAccount 2 still hides the switch-account row.
        if ((dirtyFlags & 0xcL) != 0) {
            int bolShowSetPassword = 0;
            int bolShowTelBind = 0;
            int bolShowSwitchAccount = 0;
            if (userProfile != null) {
                bolShowTelBind = userProfile.getBolShowTelBind();
                bolShowSwitchAccount = userProfile.getBolShowSwitchAccount();
                bolShowSetPassword = userProfile.getBolShowSetPassword();
            }
            boolean showTelBind = bolShowTelBind == 1;
            boolean hideSwitchAccount = bolShowSwitchAccount != 1;
            boolean showSetPassword = bolShowSetPassword == 1;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showTelBind ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hideSwitchAccount ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showSetPassword ? 0x20L : 0x10L;
            }
            connectVisibility = showTelBind ? View.VISIBLE : View.GONE;
            switchAccountVisibility = hideSwitchAccount ? View.GONE : View.VISIBLE;
            pwdSettingVisibility = showSetPassword ? View.VISIBLE : View.GONE;
        }
        // Fixed setup runs only after invalidateAll. Click listeners go on the roots of the
        // password and phone rows only. Those two and the WeChat row get showArrow false; QQ and
        // switch account get only a title.
        if ((dirtyFlags & 0x8L) != 0) {
            Boolean booleanValueTrue = Boolean.TRUE;
            this.mboundView10.setIsShowBack(booleanValueTrue);
            this.mboundView10.setIsShowRight(booleanValueTrue);
            this.mboundView10.setTitle(getRoot().getResources().getString(R.string.profile_account));
            this.itemPwdSetting.getRoot().setOnClickListener(mCallback0);
            Boolean booleanValueFalse = Boolean.FALSE;
            this.itemPwdSetting.setShowArrow(booleanValueFalse);
            this.itemPwdSetting.setTitle(getRoot().getResources().getString(R.string.pwd_setting));
            this.itemConnect.getRoot().setOnClickListener(mCallback1);
            this.itemConnect.setShowArrow(booleanValueFalse);
            this.itemConnect.setTitle(getRoot().getResources().getString(R.string.my_phone_bind));
            this.itemWxSetting.setShowArrow(booleanValueFalse);
            this.itemWxSetting.setTitle(getRoot().getResources().getString(R.string.wx_setting));
            this.itemQqSetting.setTitle(getRoot().getResources().getString(R.string.qq_setting));
            this.itemSwitchAccount.setTitle(getRoot().getResources().getString(R.string.switch_account));
        }
        // itemConnect takes its visibility from the profile here and its value from the user
        // below; the two blocks touch separate properties, so their order does not matter.
        if ((dirtyFlags & 0xcL) != 0) {
            this.itemPwdSetting.getRoot().setVisibility(pwdSettingVisibility);
            this.itemConnect.getRoot().setVisibility(connectVisibility);
            this.itemSwitchAccount.getRoot().setVisibility(switchAccountVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.itemConnect.setValue(userTelNum);
            this.itemWxSetting.getRoot().setVisibility(wxSettingVisibility);
            this.itemWxSetting.setValue(userWxNickName);
            this.itemQqSetting.getRoot().setVisibility(qqSettingVisibility);
            this.itemQqSetting.setValue(userQqNickName);
        }
        // Every include flushes its pending bindings on each pass, whatever the flags, so titles
        // and values set on them above reach their views.
        executeBindingsOn(mboundView10);
        executeBindingsOn(itemPwdSetting);
        executeBindingsOn(itemConnect);
        executeBindingsOn(itemWxSetting);
        executeBindingsOn(itemQqSetting);
        executeBindingsOn(itemSwitchAccount);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 1 opens password change and id 2 opens phone binding with false as the second
        // argument. There is no default case, so any other id does nothing, as does a null
        // UserRouter.INSTANCE.
        switch(sourceId) {
            case 1: {
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    router.openChangePassword(this.getRoot().getContext());
                }
                break;
            }
            case 2: {
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    router.openPhoneBind(this.getRoot().getContext(), false);
                }
                break;
            }
        }
    }
}
