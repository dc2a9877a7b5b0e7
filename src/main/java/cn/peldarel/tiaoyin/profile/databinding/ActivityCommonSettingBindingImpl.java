/*
 * Binds the common-settings screen's switches to the shared AppSettings.INSTANCE in both
 * directions. executeBindings copies each stored flag into its switch and attaches a per-switch
 * listener; a toggle comes back through _internalCallbackOnCheckedChanged, which writes the new
 * state to the matching AppSettings setter. The included title layout is held as a contained
 * binding, so invalidation, pending-binding checks, the lifecycle owner and execution are all
 * passed on to it. The only bindable variable is the user, whose minor-age flag decides whether
 * the blacklist switch is forced on and disabled. Changes are recorded as bits in mDirtyFlags
 * under the object's lock and consumed in executeBindings.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.SwitchButtonBindingsKt;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.tiaoyin.profile.generated.callback.OnCheckedChangeListener;

import app.session.AppSettings;

/**
 * Implements OnCheckedChangeListener.Listener so that every listener wrapper built in the
 * constructor reports back to this one object, tagged with its own integer id.
 */
public class ActivityCommonSettingBindingImpl extends ActivityCommonSettingBinding implements OnCheckedChangeListener.Listener {

    /**
     * Declares 24 slots in the bindings array, with the included common_title layout in slot 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 20–23, so mapBindings can
     * still find them and hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 must equal the count passed to mapBindings in the public constructor. Slots
        // 0–18 are views with bindings, 19 is the include, and 20–23 are the id-only views listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {19},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.auto_save, 20);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.save_title, 21);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.auto_save_reply, 22);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.save_title_reply, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final com.suke.widget.SwitchButton switchOption1;
    @androidx.annotation.NonNull
    private final com.suke.widget.SwitchButton switchOption10;
    @androidx.annotation.NonNull
    private final com.suke.widget.SwitchButton switchOption11;
    @androidx.annotation.NonNull
    private final com.suke.widget.SwitchButton switchOption12;
    @androidx.annotation.NonNull
    private final com.suke.widget.SwitchButton switchOption2;
    @androidx.annotation.NonNull
    private final com.suke.widget.SwitchButton switchOption3;
    @androidx.annotation.NonNull
    private final com.suke.widget.SwitchButton switchOption4;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout ageHintContainer;
    @androidx.annotation.NonNull
    private final com.suke.widget.SwitchButton switchOption6;
    @androidx.annotation.NonNull
    private final com.suke.widget.SwitchButton switchOption7;
    @androidx.annotation.NonNull
    private final com.suke.widget.SwitchButton switchOption8;
    @androidx.annotation.NonNull
    private final com.suke.widget.SwitchButton switchOption9;
    @androidx.annotation.NonNull
    private final com.suke.widget.SwitchButton whisperReplySwitch;
    @androidx.annotation.Nullable
    private final cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding commonTitle;
    // listeners
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener autoSaveReplyListener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener switchOption3Listener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener switchOption2Listener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener autoSaveListener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener switchOption10Listener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener switchOption8Listener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener switchOption6Listener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener switchOption4Listener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener switchOption11Listener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener switchOption9Listener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener switchOption7Listener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener switchOption12Listener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener whisperReplyListener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener sayHelloListener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener visibleListener;
    @androidx.annotation.Nullable
    private final com.suke.widget.SwitchButton.OnCheckedChangeListener switchOption1Listener;
    /**
     * Bit 0x1 means the user changed and bit 0x2 means a full rebind. The starting value of -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommonSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCommonSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed to the superclass by slot. A local field count of 0 means no
        // observable fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.suke.widget.SwitchButton) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[1]
            , (com.suke.widget.SwitchButton) bindings[14]
            );
        this.commonTitle = (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[19];
        // Makes the title binding a child of this one, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.commonTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the view, so the tag no longer holds
        // binding data. The same is done for every bound view below.
        this.rootLayout.setTag(null);
        this.switchOption1 = (com.suke.widget.SwitchButton) bindings[10];
        this.switchOption1.setTag(null);
        this.switchOption10 = (com.suke.widget.SwitchButton) bindings[11];
        this.switchOption10.setTag(null);
        this.switchOption11 = (com.suke.widget.SwitchButton) bindings[12];
        this.switchOption11.setTag(null);
        this.switchOption12 = (com.suke.widget.SwitchButton) bindings[13];
        this.switchOption12.setTag(null);
        this.switchOption2 = (com.suke.widget.SwitchButton) bindings[16];
        this.switchOption2.setTag(null);
        this.switchOption3 = (com.suke.widget.SwitchButton) bindings[17];
        this.switchOption3.setTag(null);
        this.switchOption4 = (com.suke.widget.SwitchButton) bindings[18];
        this.switchOption4.setTag(null);
        this.ageHintContainer = (android.widget.RelativeLayout) bindings[4];
        this.ageHintContainer.setTag(null);
        this.switchOption6 = (com.suke.widget.SwitchButton) bindings[5];
        this.switchOption6.setTag(null);
        this.switchOption7 = (com.suke.widget.SwitchButton) bindings[6];
        this.switchOption7.setTag(null);
        this.switchOption8 = (com.suke.widget.SwitchButton) bindings[7];
        this.switchOption8.setTag(null);
        this.switchOption9 = (com.suke.widget.SwitchButton) bindings[8];
        this.switchOption9.setTag(null);
        this.whisperReplySwitch = (com.suke.widget.SwitchButton) bindings[9];
        this.whisperReplySwitch.setTag(null);
        this.notifySwitch.setTag(null);
        this.privacySwitch.setTag(null);
        this.sayHelloSwitch.setTag(null);
        this.blacklistSwitch.setTag(null);
        this.visibleSwitch.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        autoSaveReplyListener = new OnCheckedChangeListener(this, 2);
        switchOption3Listener = new OnCheckedChangeListener(this, 15);
        switchOption2Listener = new OnCheckedChangeListener(this, 14);
        autoSaveListener = new OnCheckedChangeListener(this, 1);
        switchOption10Listener = new OnCheckedChangeListener(this, 9);
        switchOption8Listener = new OnCheckedChangeListener(this, 5);
        switchOption6Listener = new OnCheckedChangeListener(this, 3);
        switchOption4Listener = new OnCheckedChangeListener(this, 16);
        switchOption11Listener = new OnCheckedChangeListener(this, 10);
        switchOption9Listener = new OnCheckedChangeListener(this, 6);
        switchOption7Listener = new OnCheckedChangeListener(this, 4);
        switchOption12Listener = new OnCheckedChangeListener(this, 11);
        whisperReplyListener = new OnCheckedChangeListener(this, 7);
        sayHelloListener = new OnCheckedChangeListener(this, 13);
        visibleListener = new OnCheckedChangeListener(this, 12);
        switchOption1Listener = new OnCheckedChangeListener(this, 8);
        // Schedules the first full bind, so every switch shows its stored AppSettings value once
        // the bind runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing it in. A pending 0x1 is not lost, because the
     * user section in executeBindings tests the mask 0x3, which 0x2 alone also matches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the contained title binding still has changes that have
     * not been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.user is accepted. Any other id returns false and stores nothing, which lets the
     * caller tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null user is allowed. executeBindings then treats the user as not a minor.
     */
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the title binding, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so no outside change marks this binding dirty this way.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setter that runs during the bind sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.User user = this.mUser;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        AppSettings appSettingsInstance = null;
        boolean appSettingsMateNotice = false;
        boolean appSettingsCustomPush = false;
        boolean appSettingsImTopNotice = false;
        boolean blacklistSwitchChecked = false;
        boolean userUserBaseNotAgeMinor = false;

        // Runs on a user change (0x1) or a full rebind (0x2). If bolAgeMinor is 1, the blacklist
        // switch is checked and disabled. If it is 0, or if the user or userBase is null (read as
        // 0), the switch takes isHideLocation() and stays enabled.
        if ((dirtyFlags & 0x3L) != 0) {
            int userUserBaseBolAgeMinor = 0;
            if (user != null) {
                // read user.userBase
                userUserBase = user.getUserBase();
            }
            if (userUserBase != null) {
                // read user.userBase.bolAgeMinor
                userUserBaseBolAgeMinor = userUserBase.getBolAgeMinor();
            }

            // read user.userBase.bolAgeMinor == 0x1
            boolean userUserBaseAgeMinor1 = (userUserBaseBolAgeMinor) == (0x1);
            userUserBaseNotAgeMinor = !userUserBaseAgeMinor1;
            if(userUserBaseAgeMinor1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // for a minor the switch always shows as checked
            blacklistSwitchChecked = userUserBaseAgeMinor1 ? true : AppSettings.INSTANCE.isHideLocation();
        }

        // AppSettings.INSTANCE is read only on a full rebind and is used without a null check, so
        // it must already exist when 0x2 is set.
        if ((dirtyFlags & 0x2L) != 0) {

                // Every value shown below comes from this one read, so all the switches reflect
                // the same settings object within one pass.
                appSettingsInstance = AppSettings.INSTANCE;
                // read AppSettings.mateNotice
                appSettingsMateNotice = appSettingsInstance.isMateNotice();
                // read AppSettings.customPush
                appSettingsCustomPush = appSettingsInstance.isCustomPush();
                // read AppSettings.imTopNotice
                appSettingsImTopNotice = appSettingsInstance.isImTopNotice();
            if (appSettingsInstance.isSupportsChannels()) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // These settings are applied only on a full rebind. A change to the user alone leaves
            // the switches and the title untouched.
            this.commonTitle.setIsShowBack(Boolean.TRUE);
            this.commonTitle.setSubtitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_common_setting));
            // Each switch gets its stored value first and then its listener. The listener id
            // decides which AppSettings setter a later toggle calls.
            this.switchOption1.setChecked(appSettingsInstance.isNoticeSingReply());
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.switchOption1, switchOption1Listener);
            this.switchOption10.setChecked(appSettingsInstance.isNoticeMsg());
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.switchOption10, switchOption10Listener);
            this.switchOption11.setChecked(appSettingsImTopNotice);
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.switchOption11, switchOption11Listener);
            this.switchOption12.setChecked(appSettingsMateNotice);
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.switchOption12, switchOption12Listener);
            this.switchOption2.setChecked(appSettingsInstance.isSendRank());
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.switchOption2, switchOption2Listener);
            this.switchOption3.setChecked(appSettingsInstance.isSendOpenZRoom());
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.switchOption3, switchOption3Listener);
            this.switchOption4.setChecked(appSettingsCustomPush);
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.switchOption4, switchOption4Listener);
            // The age hint row is visible when isSupportsChannels() is true and removed from the
            // layout (GONE) otherwise.
            int ageHintContainerVisibility = (appSettingsInstance.isSupportsChannels()) ? View.VISIBLE : View.GONE;
            this.ageHintContainer.setVisibility(ageHintContainerVisibility);
            this.switchOption6.setChecked(appSettingsInstance.isSongRecordEcho());
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.switchOption6, switchOption6Listener);
            this.switchOption7.setChecked(appSettingsInstance.isNoticeLike());
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.switchOption7, switchOption7Listener);
            this.switchOption8.setChecked(appSettingsInstance.isNoticeFollow());
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.switchOption8, switchOption8Listener);
            this.switchOption9.setChecked(appSettingsInstance.isNoticeShare());
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.switchOption9, switchOption9Listener);
            this.whisperReplySwitch.setChecked(appSettingsInstance.isNoticeWhisperReply());
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.whisperReplySwitch, whisperReplyListener);

            // notifySwitch and privacySwitch are driven through bindSelected instead of
            // setChecked, and their listeners are attached before the value. Their toggles arrive
            // as ids 1 and 2, which set auto-save video and auto-save reply video.
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.notifySwitch, autoSaveListener);
            SwitchButtonBindingsKt.bindSelected(this.notifySwitch, appSettingsInstance.isAutoSaveVideo());

            SwitchButtonBindingsKt.bindOnCheckedChanged(this.privacySwitch, autoSaveReplyListener);
            SwitchButtonBindingsKt.bindSelected(this.privacySwitch, appSettingsInstance.isAutoSaveReplyVideo());

            this.sayHelloSwitch.setChecked(appSettingsInstance.isSendFloatBottle());
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.sayHelloSwitch, sayHelloListener);
            this.visibleSwitch.setChecked(appSettingsInstance.isReceiveFloatBottle());
            SwitchButtonBindingsKt.bindOnCheckedChanged(this.visibleSwitch, visibleListener);
        }
        // The blacklist switch is updated on a user change or a full rebind, using the values
        // computed in the user section above.
        if ((dirtyFlags & 0x3L) != 0) {
            // blacklistSwitch.setChecked(boolean)
            this.blacklistSwitch.setChecked(blacklistSwitchChecked);
            // blacklistSwitch.setEnabled(boolean)
            this.blacklistSwitch.setEnabled(userUserBaseNotAgeMinor);
        }
        // Runs the title binding's pending work after this binding's setters, so the subtitle and
        // back flag set above take effect in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonTitle);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int callbackArg_0, com.suke.widget.SwitchButton callbackArg_1, boolean callbackArg_2) {
        // The first argument is the id given to the SwitchListener, and the third is the new
        // checked state. An unknown id does nothing. Each case re-reads AppSettings.INSTANCE and
        // drops the toggle when it is null.
        switch(callbackArg_0) {
            // Ids as assigned in the constructor: 1 notifySwitch, 2 privacySwitch, 3–6
            // switchOption6–9, 7 whisperReplySwitch, 8 switchOption1, 9–11 switchOption10–12, 12
            // visibleSwitch, 13 sayHelloSwitch, 14–16 switchOption2–4. The order of the cases has
            // no effect.
            case 1: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setAutoSaveVideo(callbackArg_2);
                }
                break;
            }
            // Id 14 belongs to switchOption2, which is shown from isSendRank.
            case 14: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setSendRank(callbackArg_2);
                }
                break;
            }
            case 4: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setNoticeLike(callbackArg_2);
                }
                break;
            }
            case 10: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setImTopNotice(callbackArg_2);
                }
                break;
            }
            case 9: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setNoticeMsg(callbackArg_2);
                }
                break;
            }
            case 5: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setNoticeFollow(callbackArg_2);
                }
                break;
            }
            case 8: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setNoticeSingReply(callbackArg_2);
                }
                break;
            }
            case 13: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setSendFloatBottle(callbackArg_2);
                }
                break;
            }
            case 3: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setSongRecordEcho(callbackArg_2);
                }
                break;
            }
            // Id 2 belongs to privacySwitch, the switch shown through bindSelected from
            // isAutoSaveReplyVideo.
            case 2: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setAutoSaveReplyVideo(callbackArg_2);
                }
                break;
            }
            case 6: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setNoticeShare(callbackArg_2);
                }
                break;
            }
            case 15: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setSendOpenZRoom(callbackArg_2);
                }
                break;
            }
            case 7: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setNoticeWhisperReply(callbackArg_2);
                }
                break;
            }
            // Id 16 belongs to switchOption4, which is shown from isCustomPush.
            case 16: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setCustomPush(callbackArg_2);
                }
                break;
            }
            case 11: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setMateNotice(callbackArg_2);
                }
                break;
            }
            // Id 12 belongs to visibleSwitch, which is shown from isReceiveFloatBottle.
            case 12: {
                AppSettings appSettingsInstance = AppSettings.INSTANCE;
                if (appSettingsInstance != null) {
                    appSettingsInstance.setReceiveFloatBottle(callbackArg_2);
                }
                break;
            }
        }
    }
}
