/*
 * Binds a live-preview screen to two sources: the readyInfo handed in by callers, and the shared
 * system-resume LiveData from SysDataManager. A dirty-flag word records which source changed.
 * executeBindings takes a snapshot of it and clears it, recomputes only the values behind the set
 * bits, then writes them to views. readyInfo drives the cover image, background, title, notify
 * switch and several visibilities, while the LiveData decides whether the host-level label shows.
 * Taps on the back icon and on the host-level label come back through _internalCallbackOnClick,
 * which either finishes the activity or opens the host-level page.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.session.SysDataManager;

import cn.peldarel.bblib.webview.WebViewLauncher;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.view.LiveRoomBindingAdaptersKt;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.live.BR;

public class LivePreviewFmBindingImpl extends LivePreviewFmBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 21 hold views reached only by id. Slots 0 to 10 are the root and the views
        // with binding expressions, 22 in all, matching the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_room_top, 11);
        sViewsWithIds.put(R.id.live_cover_norm, 12);
        sViewsWithIds.put(R.id.recommend_live_title, 13);
        sViewsWithIds.put(R.id.type_divider, 14);
        sViewsWithIds.put(R.id.type_title, 15);
        sViewsWithIds.put(R.id.room_group, 16);
        sViewsWithIds.put(R.id.radio_room_nor, 17);
        sViewsWithIds.put(R.id.radio_room_party, 18);
        sViewsWithIds.put(R.id.live_tag_list, 19);
        sViewsWithIds.put(R.id.send_live_msg_title, 20);
        sViewsWithIds.put(R.id.create_live, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views that carry bindings but have no public field are kept privately. Each is taken from
     * its slot in the constructor and has its tag cleared.
     */
    @NonNull
    private final cn.peldarel.tiaoyin.live.view.LiveRoomBgImageView roomBgView;
    @NonNull
    private final ImageView backIcon;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    private final TextView hostLevelView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener hostLevelClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public LivePreviewFmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LivePreviewFmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields. Slot 0 is the system-resume LiveData, registered in
        // executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (cn.peldarel.bblib.view.BBImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioGroup) bindings[16]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Tags are cleared on every view that carries a binding expression. Views known only
        // through the id table are left untouched.
        this.roomNormalLabel.setTag(null);
        this.partyIcon.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roomBgView = (cn.peldarel.tiaoyin.live.view.LiveRoomBgImageView) bindings[1];
        this.roomBgView.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[2];
        this.backIcon.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.hostLevelView = (android.widget.TextView) bindings[9];
        this.hostLevelView.setTag(null);
        this.liveModeButton.setTag(null);
        this.sendMsgSwitch.setTag(null);
        this.liveEditText.setTag(null);
        setRootTag(root);
        // listeners
        hostLevelClickListener = new OnClickListener(this, 2);
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the invalidate-all bit. It satisfies every mask in executeBindings,
                // including the one that wires listeners.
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
        // Only BR.readyInfo is accepted; any other id returns false.
        if (BR.readyInfo == variableId) {
            setReadyInfo((cn.peldarel.tiaoyin.common.bean.LiveReadyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadyInfo(@Nullable cn.peldarel.tiaoyin.common.bean.LiveReadyInfo readyInfo) {
        this.readyInfo = readyInfo;
        synchronized(this) {
            // Bit 0x2L marks readyInfo as changed. executeBindings tests it through the mask 0x6L,
            // so either this bit or invalidate all rebinds readyInfo's views.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on the bindable property hear of the change before the rebind is queued.
        notifyPropertyChanged(BR.readyInfo);
        // This only requests a rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered with updateLiveDataRegistration(0,
                // ...). Any other id is not observed and returns false.
                return onChangeSysResume((cn.peldarel.bblib.lifecycle.BBMutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSysResume(cn.peldarel.bblib.lifecycle.BBMutableLiveData SysResume, int fieldId) {
        // Only a whole-object change, BR._all, counts. It sets 0x1L so the next pass rereads the
        // LiveData, and returning true reports that the change affects this binding.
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
            // The snapshot and reset happen under the lock. A change arriving during the pass then
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps every value in this pass from the same object.
        cn.peldarel.tiaoyin.common.bean.LiveReadyInfo readyInfo = this.readyInfo;
        java.lang.String readyInfoCoverPicUrl = null;
        // The ints are flags where only exactly 1 counts as on, and they default to 0 when
        // readyInfo is absent.
        int readyInfoBolShowSelect = 0;
        java.lang.String readyInfoLiveBgUrl = null;
        int readyInfoBolNotifyFans = 0;
        java.lang.String readyInfoTitle = null;
        java.lang.String readyInfoBgSvgaUrl = null;
        int readyInfoBolOpenKtvRoom = 0;
        int readyInfoBolUnion = 0;
        boolean readyInfoBolShowSelectInt1 = false;
        boolean readyInfoBolNotifyFansInt1 = false;
        boolean readyInfoBolOpenKtvRoomInt1 = false;
        boolean readyInfoBolUnionInt0 = false;
        boolean readyInfoBolUnionInt1 = false;
        int readyInfoBolShowSelectViewVISIBLEViewGONE = 0;
        int readyInfoBolOpenKtvRoomViewVISIBLEViewGONE = 0;
        int readyInfoBolUnionViewVISIBLEViewINVISIBLE = 0;
        LiveData sysResume = null;
        SysResumeData sysResumeValue = null;
        AppConf sysResumeValueAppConf = null;
        int sysResumeValueAppConfBolShowHostLevel = 0;
        boolean sysResumeValueAppConfBolShowHostLevelInt1 = false;
        int sysResumeValueAppConfBolShowHostLevelViewVISIBLEViewGONE = 0;

        // Mask 0x6L means readyInfo changed (0x2L) or invalidate all (0x4L).
        if ((dirtyFlags & 0x6L) != 0) {



                // If readyInfo is null, every int stays 0 and every URL and the title stay null.
                // The bottom layout, party icon and mode button then become GONE, and the normal
                // label becomes INVISIBLE but selected, because bolUnion == 0 holds.
                if (readyInfo != null) {
                    // read readyInfo.coverPicUrl
                    readyInfoCoverPicUrl = readyInfo.getCoverPicUrl();
                    // read readyInfo.bolShowSelect
                    readyInfoBolShowSelect = readyInfo.getBolShowSelect();
                    // read readyInfo.liveBgUrl
                    readyInfoLiveBgUrl = readyInfo.getLiveBgUrl();
                    // read readyInfo.bolNotifyFans
                    readyInfoBolNotifyFans = readyInfo.getBolNotifyFans();
                    // read readyInfo.title
                    readyInfoTitle = readyInfo.getTitle();
                    // read readyInfo.bgSvgaUrl
                    readyInfoBgSvgaUrl = readyInfo.getBgSvgaUrl();
                    // read readyInfo.bolOpenKtvRoom
                    readyInfoBolOpenKtvRoom = readyInfo.getBolOpenKtvRoom();
                    // read readyInfo.bolUnion
                    readyInfoBolUnion = readyInfo.getBolUnion();
                }


                // read readyInfo.bolShowSelect == 1
                readyInfoBolShowSelectInt1 = readyInfoBolShowSelect == 1;
                // read readyInfo.bolNotifyFans == 1
                readyInfoBolNotifyFansInt1 = readyInfoBolNotifyFans == 1;
                // read readyInfo.bolOpenKtvRoom == 1
                readyInfoBolOpenKtvRoomInt1 = readyInfoBolOpenKtvRoom == 1;
                // read readyInfo.bolUnion == 0
                readyInfoBolUnionInt0 = readyInfoBolUnion == 0;
                // read readyInfo.bolUnion == 1
                readyInfoBolUnionInt1 = readyInfoBolUnion == 1;
            // Each condition's outcome is recorded in this local copy as one of a pair of bits
            // from the flag mapping. For example, bolShowSelect == 1 sets 0x400L and any other
            // value sets 0x200L.
            if((dirtyFlags & 0x6L) != 0) {
                if(readyInfoBolShowSelectInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(readyInfoBolNotifyFansInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(readyInfoBolOpenKtvRoomInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // A bolUnion of 2 is neither 0 nor 1. It takes the 0x8L branch and leaves the normal
            // label INVISIBLE and unselected.
            if((dirtyFlags & 0x6L) != 0) {
                if(readyInfoBolUnionInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read readyInfo.bolShowSelect == 1 ? View.VISIBLE : View.GONE
                readyInfoBolShowSelectViewVISIBLEViewGONE = ((readyInfoBolShowSelectInt1) ?

                    android.view.View.VISIBLE

                    : android.view.View.GONE);
                // read readyInfo.bolOpenKtvRoom == 1 ? View.VISIBLE : View.GONE
                readyInfoBolOpenKtvRoomViewVISIBLEViewGONE = ((readyInfoBolOpenKtvRoomInt1) ?

                    android.view.View.VISIBLE

                    : android.view.View.GONE);
                // read readyInfo.bolUnion == 1 ? View.VISIBLE : View.INVISIBLE
                readyInfoBolUnionViewVISIBLEViewINVISIBLE = ((readyInfoBolUnionInt1) ?

                    android.view.View.VISIBLE

                    : android.view.View.INVISIBLE);
        }
        // Mask 0x5L means the system-resume data changed (0x1L) or invalidate all. A change to
        // readyInfo alone does not reread it.
        if ((dirtyFlags & 0x5L) != 0) {

                // read SysDataManager.sysResume
                sysResume = SysDataManager.INSTANCE.getSysResumeLiveData();
            // Registering this LiveData under local id 0 is what routes its later emissions to
            // onFieldChange.
            updateLiveDataRegistration(0, sysResume);


            // Each link of sysResume.value.appConf.bolShowHostLevel is null-checked. Any missing
            // link leaves the flag at 0 and hides the host-level label.
            if (sysResume != null) {
                // read sysResume.value
                sysResumeValue = (SysResumeData) sysResume.getValue();
            }


            if (sysResumeValue != null) {
                // read sysResume.value.appConf
                sysResumeValueAppConf = sysResumeValue.getAppConf();
            }


            if (sysResumeValueAppConf != null) {
                // read sysResume.value.appConf.bolShowHostLevel
                sysResumeValueAppConfBolShowHostLevel = sysResumeValueAppConf.getBolShowHostLevel();
            }


                // read sysResume.value.appConf.bolShowHostLevel == 1
                sysResumeValueAppConfBolShowHostLevelInt1 = sysResumeValueAppConfBolShowHostLevel == 1;
            // For example, bolShowHostLevel 1 sets 0x100L and gives VISIBLE, while 0 or a missing
            // appConf sets 0x80L and gives GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(sysResumeValueAppConfBolShowHostLevelInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read sysResume.value.appConf.bolShowHostLevel == 1 ? View.VISIBLE : View.GONE
                sysResumeValueAppConfBolShowHostLevelViewVISIBLEViewGONE = ((sysResumeValueAppConfBolShowHostLevelInt1) ?

                    android.view.View.VISIBLE

                    : android.view.View.GONE);
        }
        // Views tied to readyInfo are written only when its bit or invalidate all is set. The
        // party icon and the mode button share one visibility value.
        if ((dirtyFlags & 0x6L) != 0) {

            // The label is visible only when bolUnion is 1 and selected only when it is 0.
            this.roomNormalLabel.setVisibility(readyInfoBolUnionViewVISIBLEViewINVISIBLE);
            this.roomNormalLabel.setSelected(readyInfoBolUnionInt0);
            this.partyIcon.setVisibility(readyInfoBolOpenKtvRoomViewVISIBLEViewGONE);
            BindingAdaptersKt.setImageUrl(this.coverImage, readyInfoCoverPicUrl, false, false, null);
            LiveRoomBindingAdaptersKt.bindBgUrls(this.roomBgView, readyInfoLiveBgUrl, readyInfoBgSvgaUrl);
            this.bottomLayout.setVisibility(readyInfoBolShowSelectViewVISIBLEViewGONE);
            this.liveModeButton.setVisibility(readyInfoBolOpenKtvRoomViewVISIBLEViewGONE);
            // The switch is checked only when bolNotifyFans is exactly 1; any other value unchecks
            // it.
            this.sendMsgSwitch.setChecked(readyInfoBolNotifyFansInt1);
            TextViewBindingAdapter.setText(this.liveEditText, readyInfoTitle);
        }
        // Listeners are attached only on a full rebind, since the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backIcon.setOnClickListener(backClickListener);
            this.hostLevelView.setOnClickListener(hostLevelClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Host-level visibility comes only from the app config in the LiveData, never from
            // readyInfo.
            this.hostLevelView.setVisibility(sysResumeValueAppConfBolShowHostLevelViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 2 for the
        // host-level label and 1 for the back icon.
        switch(sourceId) {
            case 2: {
                // open the host level page from the app config, if every step is present
                SysDataManager sysDataManager = SysDataManager.INSTANCE;
                if (sysDataManager != null) {
                    LiveData sysResume = sysDataManager.getSysResumeLiveData();
                    if (sysResume != null) {
                        SysResumeData sysResumeValue = (SysResumeData) sysResume.getValue();
                        if (sysResumeValue != null) {
                            AppConf appConf = sysResumeValue.getAppConf();
                            if (appConf != null) {
                                String hostLevelH5Url = appConf.getHostLevelH5Url();
                                // The page opens with the root view's context, using the URL
                                // exactly as the app config holds it.
                                WebViewLauncher.openUrl(getRoot().getContext(), hostLevelH5Url);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // close the hosting activity
                if (((Activity) getRoot().getContext()) != null) {
                    ((Activity) getRoot().getContext()).finish();
                }
                // Any other source id matches no case and is ignored.
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SysDataManager.sysResume
        flag 1 (0x2L): readyInfo
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): readyInfo.bolUnion != 1
        flag 4 (0x10L): readyInfo.bolUnion == 1
        flag 5 (0x20L): readyInfo.bolNotifyFans != 1
        flag 6 (0x40L): readyInfo.bolNotifyFans == 1
        flag 7 (0x80L): sysResume.appConf.bolShowHostLevel != 1
        flag 8 (0x100L): sysResume.appConf.bolShowHostLevel == 1
        flag 9 (0x200L): readyInfo.bolShowSelect != 1
        flag 10 (0x400L): readyInfo.bolShowSelect == 1
        flag 11 (0x800L): readyInfo.bolOpenKtvRoom != 1
        flag 12 (0x1000L): readyInfo.bolOpenKtvRoom == 1
    flag mapping end*/
}
