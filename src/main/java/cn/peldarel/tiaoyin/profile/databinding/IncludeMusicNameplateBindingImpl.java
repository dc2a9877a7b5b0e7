/*
 * Shows badges and nameplates for a User. Four badge images are toggled by UserBase flags equal to
 * 1, two nameplate images are loaded from UserMask URLs and hidden when the URL is empty, and one
 * image shows a host-level icon. That icon also depends on the app config inside the sys resume
 * LiveData from SysDataManager, which executeBindings registers as observed field 0. A change
 * there sets bit 0x1, setUser sets 0x2 and invalidateAll sets 0x4; executeBindings takes and
 * clears these bits, derives values, and writes only the views whose inputs are covered by the
 * bits present.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.bblib.lifecycle.BBMutableLiveData;
import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.bean.user.UserMask;
import cn.peldarel.tiaoyin.profile.R;

import app.image.BindingAdaptersKt;

import app.session.SysDataManager;

public class IncludeMusicNameplateBindingImpl extends IncludeMusicNameplateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final BBImageView mboundView6;
    @NonNull
    private final BBImageView mboundView7;
    // bit 0: sys resume data changed, bit 1: user changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeMusicNameplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeMusicNameplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, for the observed sys resume LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (BBImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (BBImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the 0x6 and 0x7 masks, so every branch runs again,
                // including the LiveData registration.
                mDirtyFlags = 0x4L;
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
        // Only the user variable is accepted; any other id returns false.
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSysDataManagerGetSysResumeLiveData((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.SysResumeData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSysDataManagerGetSysResumeLiveData(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.SysResumeData> SysDataManagerGetSysResumeLiveData, int fieldId) {
        // Only a whole-value notification counts: it sets bit 0x1 and returns true so a rebind
        // follows, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        boolean showHostLevel;

        // Any of the three bits reads the LiveData again and re-registers it in slot 0, so the
        // observer follows whatever instance SysDataManager currently returns.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData sysDataManagerGetSysResumeLiveData = SysDataManager.INSTANCE.getSysResumeLiveData();
            updateLiveDataRegistration(0, sysDataManagerGetSysResumeLiveData);

            SysResumeData sysResumeData = null;
            if (sysDataManagerGetSysResumeLiveData != null) {
                sysResumeData = (SysResumeData) sysDataManagerGetSysResumeLiveData.getValue();
            }
            AppConf appConf = null;
            if (sysResumeData != null) {
                appConf = sysResumeData.getAppConf();
            }
            int bolShowHostLevel = 0;
            if (appConf != null) {
                bolShowHostLevel = appConf.getBolShowHostLevel();
            }

            // Missing data at any level leaves the flag at 0, so the host level stays hidden; only
            // the exact value 1 enables it.
            showHostLevel = bolShowHostLevel == 1;
            if ((dirtyFlags & 0x7L) != 0) {
                if (showHostLevel) {
                        // 0x40 records that showHostLevel is true; it later gates a second read of
                        // the host level and forces the icon on for level 200.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            showHostLevel = false;
        }

        UserLive userZhibo = null;
        int hostLevel = 0;
        boolean hostLevelIs200 = false;
        String userNamePlateUrl = null;
        String hostNamePlateUrl = null;
        int userNamePlateVisibility = 0;
        int hostNamePlateVisibility = 0;
        int highEyMusicianVisibility = 0;
        int darenVisibility = 0;
        int eyMusicianVisibility = 0;
        int authSingerVisibility = 0;

        // User-dependent work runs only for a user change or a full rebind; on a sys-data-only
        // pass these locals keep their defaults, and they are not written to the views.
        if ((dirtyFlags & 0x6L) != 0) {
            UserMask userMask = null;
            UserBase userBase = null;

            if (user != null) {
                userMask = user.getUserMask();
                userZhibo = user.getUserZhibo();
                userBase = user.getUserBase();
            }
            if (userMask != null) {
                userNamePlateUrl = userMask.getUserNamePlateUrl();
                hostNamePlateUrl = userMask.getHostNamePlateUrl();
            }
            if (userZhibo != null) {
                hostLevel = userZhibo.getHostLevel();
            }

            int bolHighEyMusician = 0;
            int bolDaren = 0;
            int bolEyMusician = 0;
            int bolAuthSinger = 0;
            if (userBase != null) {
                bolHighEyMusician = userBase.getBolHighEyMusician();
                bolDaren = userBase.getBolDaren();
                bolEyMusician = userBase.getBolEyMusician();
                bolAuthSinger = userBase.getBolAuthSinger();
            }

            // TextUtils.isEmpty treats null and empty alike, so a missing UserMask hides both
            // nameplates.
            boolean userNamePlateEmpty = TextUtils.isEmpty(userNamePlateUrl);
            boolean hostNamePlateEmpty = TextUtils.isEmpty(hostNamePlateUrl);
            hostLevelIs200 = hostLevel == 200;
            boolean isHighEyMusician = bolHighEyMusician == 1;
            boolean isDaren = bolDaren == 1;
            boolean isEyMusician = bolEyMusician == 1;
            boolean isAuthSinger = bolAuthSinger == 1;

            if ((dirtyFlags & 0x6L) != 0) {
                // The bits set from here on mostly just record which branch each value took; of
                // them, only 0x8, 0x40 and 0x200 are tested again.
                dirtyFlags |= userNamePlateEmpty ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hostNamePlateEmpty ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x8 marks a level other than 200 on a user or full pass, and it is what allows
                // the level-100 drawable to be chosen below.
                if (hostLevelIs200) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (hostLevelIs200) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isHighEyMusician ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isDaren ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isEyMusician ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isAuthSinger ? 0x1000L : 0x800L;
            }

            userNamePlateVisibility = userNamePlateEmpty ? View.GONE : View.VISIBLE;
            highEyMusicianVisibility = isHighEyMusician ? View.VISIBLE : View.GONE;
            darenVisibility = isDaren ? View.VISIBLE : View.GONE;
            eyMusicianVisibility = isEyMusician ? View.VISIBLE : View.GONE;
            authSingerVisibility = isAuthSinger ? View.VISIBLE : View.GONE;
            hostNamePlateVisibility = hostNamePlateEmpty ? View.GONE : View.VISIBLE;
        }
        // When showHostLevel is true the host level is read again, so it is current even on a
        // sys-data-only pass that skipped the block above; a null user or UserLive gives level 0.
        if ((dirtyFlags & 0x40L) != 0) {
            if (user != null) {
                userZhibo = user.getUserZhibo();
            }
            if (userZhibo != null) {
                hostLevel = userZhibo.getHostLevel();
            }

            hostLevelIs200 = hostLevel == 200;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hostLevelIs200) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (hostLevelIs200) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        boolean showHostLevelIcon;
        Drawable hostLevelDrawable;
        // 0x208 means the level is not 200 under either read. The level-100 drawable is chosen
        // only when 0x8 is set, which is on a pass that also writes the drawable; for example,
        // level 100 on a user change makes showHostLevelIcon true and picks the first drawable.
        if ((dirtyFlags & 0x208L) != 0) {
            showHostLevelIcon = hostLevel == 100;
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= showHostLevelIcon ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x8L) != 0 && showHostLevelIcon) {
                hostLevelDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_ermiyinpai);
            }
            else {
                hostLevelDrawable = null;
            }
        }
        else {
            showHostLevelIcon = false;
            hostLevelDrawable = null;
        }
        // Level 200 replaces the drawable with the second one. Outside a 0x6 pass the drawable is
        // set to null, and it is applied only under 0x6 in any case.
        if ((dirtyFlags & 0x6L) != 0) {
            if (hostLevelIs200) {
                hostLevelDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_ermijinpai);
            }
        }
        else {
            hostLevelDrawable = null;
        }
        // Level 200 forces the icon on only when showHostLevel has set 0x40; without 0x40 the icon
        // is off whatever the level.
        if ((dirtyFlags & 0x40L) != 0) {
            if (hostLevelIs200) {
                showHostLevelIcon = true;
            }
        }
        else {
            showHostLevelIcon = false;
        }

        int hostLevelVisibility;
        // Final gate: if showHostLevel is false the icon is GONE. Traces: flag 1 with level 200
        // gives VISIBLE with the second drawable, flag 1 with level 50 gives GONE, and flag 0 with
        // any level gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!showHostLevel) {
                showHostLevelIcon = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showHostLevelIcon ? 0x400000L : 0x200000L;
            }
            hostLevelVisibility = showHostLevelIcon ? View.VISIBLE : View.GONE;
        }
        else {
            hostLevelVisibility = 0;
        }

        // The badge visibilities, the host-level drawable and both nameplates are written only
        // when the user data was recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(highEyMusicianVisibility);
            this.mboundView2.setVisibility(eyMusicianVisibility);
            this.mboundView3.setVisibility(authSingerVisibility);
            this.mboundView4.setVisibility(darenVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, hostLevelDrawable);
            this.mboundView6.setVisibility(userNamePlateVisibility);
            BindingAdaptersKt.setImageUrl(this.mboundView6, userNamePlateUrl, false, false, null);
            this.mboundView7.setVisibility(hostNamePlateVisibility);
            BindingAdaptersKt.setImageUrl(this.mboundView7, hostNamePlateUrl, false, false, null);
        }
        // Host-level visibility is rewritten on a sys-data-only change too, as it is the one view
        // update here that needs no user recomputation.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView5.setVisibility(hostLevelVisibility);
        }
    }
}
