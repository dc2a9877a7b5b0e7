/*
 * Binds a party room's bottom "more" dialog: seven TextView entries inside a LinearLayout get
 * their visibility, one label and their click handlers from two view models and from
 * SysDataManager's app config. Setters and change callbacks record each change as a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and rewrites
 * only the views whose inputs changed. The PartyInfo and OneYuanCall LiveData are reached through
 * bottomMoreViewModel's RoomViewModel and are registered again on each pass that reads them, so
 * their updates come back through onFieldChange. Clicks are routed by source id to one of the two
 * view models in _internalCallbackOnClick.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.session.SysDataManager;

import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.live.OneYuanCall;
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

/**
 * Dirty bits used throughout: 0x1 means the partyInfo LiveData changed, 0x2 the oneYuanCall
 * LiveData changed, 0x4 liveBottomViewModel was set or notified, 0x8 bottomMoreViewModel was set,
 * and 0x10 is a full rebind from invalidateAll. Bits from 0x20 up only record which side of each
 * condition was taken during one executeBindings pass, and only 0x800 is tested afterwards.
 */
public class LiveBottomPartyMoreDialogBindingImpl extends LiveBottomPartyMoreDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView cancelView;
    @NonNull
    private final android.widget.TextView auctionView;
    @NonNull
    private final android.widget.TextView settingView;
    @NonNull
    private final android.widget.TextView oneYuanView;
    @NonNull
    private final android.widget.TextView zfmMeetView;
    @NonNull
    private final android.widget.TextView auctionEndView;
    @NonNull
    private final android.widget.TextView paimaiView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickCase6;
    @Nullable
    private final android.view.View.OnClickListener mOnClickCase4;
    @Nullable
    private final android.view.View.OnClickListener mOnClickCase2;
    @Nullable
    private final android.view.View.OnClickListener mOnClickCase1;
    @Nullable
    private final android.view.View.OnClickListener mOnClickCase7;
    @Nullable
    private final android.view.View.OnClickListener mOnClickCase5;
    @Nullable
    private final android.view.View.OnClickListener mOnClickCase3;
    // dirty flag
    private long mDirtyFlags = -1;

    public LiveBottomPartyMoreDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's eight tagged views into an array indexed 0 to 7, which
        // the private constructor unpacks in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LiveBottomPartyMoreDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: 0 is the partyInfo LiveData, 1 the oneYuanCall LiveData
        // and 2 liveBottomViewModel itself. These ids are the cases handled in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelView = (android.widget.TextView) bindings[1];
        this.cancelView.setTag(null);
        this.auctionView = (android.widget.TextView) bindings[2];
        this.auctionView.setTag(null);
        this.settingView = (android.widget.TextView) bindings[3];
        this.settingView.setTag(null);
        this.oneYuanView = (android.widget.TextView) bindings[4];
        this.oneYuanView.setTag(null);
        this.zfmMeetView = (android.widget.TextView) bindings[5];
        this.zfmMeetView.setTag(null);
        this.auctionEndView = (android.widget.TextView) bindings[6];
        this.auctionEndView.setTag(null);
        this.paimaiView = (android.widget.TextView) bindings[7];
        this.paimaiView.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCase6 = new OnClickListener(this, 6);
        mOnClickCase4 = new OnClickListener(this, 4);
        mOnClickCase2 = new OnClickListener(this, 2);
        mOnClickCase1 = new OnClickListener(this, 1);
        mOnClickCase7 = new OnClickListener(this, 7);
        mOnClickCase5 = new OnClickListener(this, 5);
        mOnClickCase3 = new OnClickListener(this, 3);
        // Leaves only the 0x10 bit pending, so the first executeBindings pass computes every view
        // and also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10 instead of OR-ing it in. Each of the 0x14, 0x10, 0x19
     * and 0x1a masks tested in executeBindings contains 0x10, so every input is read again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.liveBottomViewModel == variableId) {
            setLiveBottomViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) variable);
        }
        else if (BR.bottomMoreViewModel == variableId) {
            setBottomMoreViewModel((cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveBottomViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel LiveBottomViewModel) {
        // Local field 2. Observing it makes any BR._all notification from the view model re-read
        // pendingFlag.
        updateRegistration(2, LiveBottomViewModel);
        this.mLiveBottomViewModel = LiveBottomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveBottomViewModel);
        super.requestRebind();
    }
    @Override
    public void setBottomMoreViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel BottomMoreViewModel) {
        // Unlike setLiveBottomViewModel, this setter makes no updateRegistration call, so only
        // replacing the object marks 0x8. The LiveData nested inside it are registered later,
        // inside executeBindings.
        this.mBottomMoreViewModel = BottomMoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bottomMoreViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPartyInfoChange((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.PartyInfo>) object, fieldId);
            case 1 :
                return onOneYuanChange((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.OneYuanCall>) object, fieldId);
            case 2 :
                return onLiveBottomChange((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The three change handlers share one shape: only fieldId BR._all sets the matching bit (0x1,
     * 0x2 or 0x4), and any other field id returns false without a rebind.
     */
    private boolean onPartyInfoChange(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.PartyInfo> PartyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOneYuanChange(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.OneYuanCall> OneYuan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveBottomChange(cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel LiveBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a change that arrives while this pass
            // runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveBottomViewModel mLiveBottomViewModel = this.mLiveBottomViewModel;
        BottomMoreViewModel mBottomMoreViewModel = this.mBottomMoreViewModel;
        boolean liveBottomViewModelIsHost = false;
        int cancelViewVisibility = 0;
        AppConf appConf = null;
        int appConfBolOpenZfmMeet = 0;
        boolean appConfOpenZfm = false;
        int zfmMeetViewVisibility = 0;
        RoomViewModel bottomMoreViewModelVm = null;
        LiveData partyInfoLiveData = null;
        PartyInfo partyInfo = null;
        int partyInfoShowAuction = 0;
        int partyInfoAuthStatus = 0;
        int partyInfoAuctionStatus = 0;
        int partyInfoRoleStatus = 0;
        boolean partyInfoShowAuction1 = false;
        boolean partyInfoAuthed = false;
        boolean partyInfoAuctionIdle = false;
        boolean partyInfoRoleIsOne = false;
        boolean partyInfoCanManage = false;
        int manageViewVisibility = 0;
        int paimaiViewVisibility = 0;
        Resources paimaiViewAndroidRes = null;
        String paimaiViewAndroidStringClickPaimai = null;
        LiveData stringBvmOneyuanvVm = null;
        OneYuanCall oneYuanCall = null;
        int oneYuanCallOpen = 0;
        boolean oneYuanOpen = false;
        int oneYuanViewVisibility = 0;

        // 0x14 is liveBottomViewModel or a full rebind. A null view model leaves pendingFlag false, so
        // the cancel view is GONE.
        if ((dirtyFlags & 0x14L) != 0) {

                if (mLiveBottomViewModel != null) {
                    // read liveBottomViewModel.pendingFlag
                    liveBottomViewModelIsHost = mLiveBottomViewModel.getPendingFlag();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(liveBottomViewModelIsHost) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read liveBottomViewModel.pendingFlag ? View.VISIBLE : View.GONE
                cancelViewVisibility = ((liveBottomViewModelIsHost) ? (0) : (8));
        }

        // Runs only on a full rebind. If getSysResumeData() or its AppConf is null, bolOpenZfmMeet
        // stays 0 and the zfm entry is GONE; only the value 1 shows it.
        if ((dirtyFlags & 0x10L) != 0) {

                // read SysDataManager.sysResumeData.appConf
                appConf = SysDataManager.INSTANCE.getSysResumeData() != null ? SysDataManager.INSTANCE.getSysResumeData().getAppConf() : null;
                if (appConf != null) {
                    // read appConf.bolOpenZfmMeet
                    appConfBolOpenZfmMeet = appConf.getBolOpenZfmMeet();
                }

                // read appConf.bolOpenZfmMeet == 1
                appConfOpenZfm = (appConfBolOpenZfmMeet) == (1);
            if((dirtyFlags & 0x10L) != 0) {
                if(appConfOpenZfm) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read appConf.bolOpenZfmMeet == 1 ? View.VISIBLE : View.GONE
                zfmMeetViewVisibility = ((appConfOpenZfm) ? (0) : (8));
        }

        // 0x1b is 0x1|0x2|0x8|0x10. A change to either LiveData, a new bottomMoreViewModel or a
        // full rebind needs its RoomViewModel first. If the view model or getRoomViewModel() is
        // null, both LiveData stay null.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (mBottomMoreViewModel != null) {
                    // read bottomMoreViewModel.vm
                    bottomMoreViewModelVm = mBottomMoreViewModel.getRoomViewModel();
                }

            // 0x19 leaves out the oneYuanCall bit, so a OneYuanCall update neither reads PartyInfo
            // again nor rewrites the auction views.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (bottomMoreViewModelVm != null) {
                            // read bottomMoreViewModel.vm.vm
                            partyInfoLiveData = bottomMoreViewModelVm.getPartyInfo();
                        }
                        // Observes this LiveData as local field 0, so a new PartyInfo comes back
                        // through onPartyInfoChange. The call is made with whatever was found,
                        // null included.
                        updateLiveDataRegistration(0, partyInfoLiveData);

                        if (partyInfoLiveData != null) {
                            // read bottomMoreViewModel.vm.vm.value
                            partyInfo = (PartyInfo) partyInfoLiveData.getValue();
                        }

                        // With no PartyInfo all three status fields stay 0. The paimai entry is
                        // then hidden (0 is not 1), auctionStatus 0 counts as idle, and authStatus
                        // 0 is not authed.
                        if (partyInfo != null) {
                            // read bottomMoreViewModel.vm.vm.value.bolShowAuction
                            partyInfoShowAuction = partyInfo.getBolShowAuction();
                            // read bottomMoreViewModel.vm.vm.value.authStatus
                            partyInfoAuthStatus = partyInfo.getAuthStatus();
                            // read bottomMoreViewModel.vm.vm.value.auctionStatus
                            partyInfoAuctionStatus = partyInfo.getAuctionStatus();
                        }

                        // read bottomMoreViewModel.vm.vm.value.bolShowAuction == 1
                        partyInfoShowAuction1 = (partyInfoShowAuction) == (1);
                        // read bottomMoreViewModel.vm.vm.value.authStatus == 2
                        partyInfoAuthed = (partyInfoAuthStatus) == (2);
                        // read bottomMoreViewModel.vm.vm.value.auctionStatus != 1
                        partyInfoAuctionIdle = (partyInfoAuctionStatus) != (1);
                        if((dirtyFlags & 0x19L) != 0) {
                            if(partyInfoShowAuction1) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        // Of these branch bits only 0x800, the not-authed case, matters, because
                        // it decides whether roleStatus is read below.
                        if((dirtyFlags & 0x19L) != 0) {
                            if(partyInfoAuthed) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        if((dirtyFlags & 0x19L) != 0) {
                            if(partyInfoAuctionIdle) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }

                        // read bottomMoreViewModel.vm.vm.value.bolShowAuction == 1 ? View.VISIBLE : View.GONE
                        paimaiViewVisibility = ((partyInfoShowAuction1) ? (0) : (8));
                        // The label uses R.string.paimai for any auctionStatus other than 1 (for
                        // example 0 or 2) and R.string.close_paimai when it is exactly 1.
                        paimaiViewAndroidRes = this.paimaiView.getResources();
                        // read auctionStatus != 1 ? @string/paimai : @string/close_paimai
                        paimaiViewAndroidStringClickPaimai = paimaiViewAndroidRes.getString((partyInfoAuctionIdle) ? (R.string.paimai) : (R.string.close_paimai));
            }

                // 0x1a leaves out the partyInfo bit, so a PartyInfo update leaves the one-yuan
                // entry alone. The check sits inside the 0x1b block, which any 0x1a bit also
                // satisfies.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (bottomMoreViewModelVm != null) {
                            // read bottomMoreViewModel.vm.oneyuanv
                            stringBvmOneyuanvVm = bottomMoreViewModelVm.getOneYuanCall();
                        }
                        // Observes the OneYuanCall LiveData as local field 1. A missing
                        // OneYuanCall, or a bolOpen other than 1, hides the one-yuan entry.
                        updateLiveDataRegistration(1, stringBvmOneyuanvVm);

                        if (stringBvmOneyuanvVm != null) {
                            // read bottomMoreViewModel.vm.oneyuanv.value
                            oneYuanCall = (OneYuanCall) stringBvmOneyuanvVm.getValue();
                        }

                        if (oneYuanCall != null) {
                            // read bottomMoreViewModel.vm.oneyuanv.value.bolOpen
                            oneYuanCallOpen = oneYuanCall.getBolOpen();
                        }

                        // read bottomMoreViewModel.vm.oneyuanv.value.bolOpen == 1
                        oneYuanOpen = (oneYuanCallOpen) == (1);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(oneYuanOpen) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        // read bottomMoreViewModel.vm.oneyuanv.value.bolOpen == 1 ? View.VISIBLE : View.GONE
                        oneYuanViewVisibility = ((oneYuanOpen) ? (0) : (8));
                }
        }

        // the role status only matters when the auth status is not 2
        if ((dirtyFlags & 0x800L) != 0) {
                // 0x800 is set only inside the 0x19 block, so partyInfo here is the value read in
                // this same pass. A null PartyInfo keeps roleStatus at 0, and the role check then
                // fails.
                if (partyInfo != null) {
                    // read bottomMoreViewModel.vm.vm.value.roleStatus
                    partyInfoRoleStatus = partyInfo.getRoleStatus();
                }
                partyInfoRoleIsOne = (partyInfoRoleStatus) == (1);
        }

        // Example: authStatus 2 shows the entries whatever the role. authStatus 1 with roleStatus
        // 1 shows them, and authStatus 1 with roleStatus 0 hides them.
        if ((dirtyFlags & 0x19L) != 0) {

                // read authStatus == 2 ? true : roleStatus == 1
                partyInfoCanManage = ((partyInfoAuthed) ? (true) : (partyInfoRoleIsOne));
            if((dirtyFlags & 0x19L) != 0) {
                if(partyInfoCanManage) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // This one value drives both auctionView and auctionEndView, so the two entries
                // always appear and disappear together.
                manageViewVisibility = ((partyInfoCanManage) ? (0) : (8));
        }

        // Listeners and the zfm flag from SysDataManager never change between passes, so they are
        // applied only on a full rebind (0x10).
        if ((dirtyFlags & 0x10L) != 0) {

            // Each listener forwards a fixed source id: 1 cancel, 2 auction, 3 setting, 4
            // one-yuan, 5 zfm, 6 auction end, 7 paimai.
            this.cancelView.setOnClickListener(mOnClickCase1);
            this.auctionView.setOnClickListener(mOnClickCase2);
            this.settingView.setOnClickListener(mOnClickCase3);
            this.oneYuanView.setOnClickListener(mOnClickCase4);
            this.zfmMeetView.setOnClickListener(mOnClickCase5);
            this.zfmMeetView.setVisibility(zfmMeetViewVisibility);
            this.auctionEndView.setOnClickListener(mOnClickCase6);
            this.paimaiView.setOnClickListener(mOnClickCase7);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.cancelView.setVisibility(cancelViewVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.auctionView.setVisibility(manageViewVisibility);
            this.auctionEndView.setVisibility(manageViewVisibility);
            // Text and visibility for paimaiView come from the same PartyInfo read, so they change
            // together. The label is updated even while the entry is hidden.
            TextViewBindingAdapter.setText(this.paimaiView, paimaiViewAndroidStringClickPaimai);
            this.paimaiView.setVisibility(paimaiViewVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.oneYuanView.setVisibility(oneYuanViewVisibility);
        }
    }
    /**
     * Each source id maps to one view model call. Ids 1 and 5 call showGallarexDialog and
     * onZfmMeetClick on liveBottomViewModel, passing the root view's Context. Ids 2, 3, 4, 6 and 7
     * call checkPkStatus, showSettings, onOneYuanClick, onAuctionEndClick and onPaimaiClick on
     * bottomMoreViewModel. An id outside 1 to 7 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bottomMoreViewModel
        cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel mBottomMoreViewModel = this.mBottomMoreViewModel;
        // liveBottomViewModel != null
        boolean liveBottomViewModelJavaLangObjectNull = false;
        // bottomMoreViewModel != null
        boolean bottomMoreViewModelJavaLangObjectNull = false;
        // liveBottomViewModel
        cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel mLiveBottomViewModel = this.mLiveBottomViewModel;



        // A click is dropped when the view model it needs is null. The cancel (gallarex) and zfm
        // entries use liveBottomViewModel, and the rest use bottomMoreViewModel.
        switch(sourceId) {
            case 1: {
                // liveBottomViewModel != null
                liveBottomViewModelJavaLangObjectNull = (mLiveBottomViewModel) != (null);
                if (liveBottomViewModelJavaLangObjectNull) {



                    mLiveBottomViewModel.showGallarexDialog(getRoot().getContext());
                }
                break;
            }
            case 6: {
                // bottomMoreViewModel != null
                bottomMoreViewModelJavaLangObjectNull = (mBottomMoreViewModel) != (null);
                if (bottomMoreViewModelJavaLangObjectNull) {



                    mBottomMoreViewModel.onAuctionEndClick();
                }
                break;
            }
            case 4: {
                // bottomMoreViewModel != null
                bottomMoreViewModelJavaLangObjectNull = (mBottomMoreViewModel) != (null);
                if (bottomMoreViewModelJavaLangObjectNull) {



                    mBottomMoreViewModel.onOneYuanClick();
                }
                break;
            }
            case 2: {
                // bottomMoreViewModel != null
                bottomMoreViewModelJavaLangObjectNull = (mBottomMoreViewModel) != (null);
                if (bottomMoreViewModelJavaLangObjectNull) {



                    mBottomMoreViewModel.checkPkStatus();
                }
                break;
            }
            case 7: {
                // bottomMoreViewModel != null
                bottomMoreViewModelJavaLangObjectNull = (mBottomMoreViewModel) != (null);
                if (bottomMoreViewModelJavaLangObjectNull) {



                    mBottomMoreViewModel.onPaimaiClick();
                }
                break;
            }
            case 5: {
                // liveBottomViewModel != null
                liveBottomViewModelJavaLangObjectNull = (mLiveBottomViewModel) != (null);
                if (liveBottomViewModelJavaLangObjectNull) {



                    mLiveBottomViewModel.onZfmMeetClick(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // bottomMoreViewModel != null
                bottomMoreViewModelJavaLangObjectNull = (mBottomMoreViewModel) != (null);
                if (bottomMoreViewModelJavaLangObjectNull) {



                    mBottomMoreViewModel.showSettings();
                }
                break;
            }
        }
    }
}
