/*
 * Binds a flow layout of audience-side party dialog controls to three inputs: an Integer count, a
 * LiveBottomViewModel and a BottomMoreViewModel. Each setter and each observed change ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits,
 * recomputes only the values whose source bits are set, and pushes text, visibility and click
 * listeners into the views. Party-info and one-yuan-call state come from LiveData reached through
 * the BottomMoreViewModel's room view model and are observed in slots 0 and 1, with the
 * LiveBottomViewModel in slot 2. Clicks come back through _internalCallbackOnClick, keyed by
 * callback ids 1 to 5.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.session.SysDataManager;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.live.OneYuanCall;
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo;
import cn.peldarel.tiaoyin.live.R;

/**
 * Implements the generated click listener interface so the five OnClickListener wrappers can route
 * clicks back here with their numeric id.
 */
public class LiveBottomPartyMoreAudienceDialogBindingImpl extends LiveBottomPartyMoreAudienceDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only chat_view is found by id rather than by binding tag; it lands at index 7 of the
        // bindings array and is handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_view, 7);
    }
    // views
    @NonNull
    private final com.nex3z.flowlayout.FlowLayout mboundView0;
    @NonNull
    private final TextView tvAuctionEntry;
    @NonNull
    private final TextView tvAuctionStatus;
    @NonNull
    private final TextView tvOneYuanEntry;
    @NonNull
    private final TextView tvPartyManage;
    @NonNull
    private final TextView tvPaimaiToggle;
    @NonNull
    private final TextView tvUserCount;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback4;

    public LiveBottomPartyMoreAudienceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped: indices 0 to 6 are the tagged views assigned below and index 7
        // is chat_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveBottomPartyMoreAudienceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots for the party-info LiveData, the one-yuan-call LiveData
        // and the LiveBottomViewModel, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.nex3z.flowlayout.FlowLayout) bindings[0];
        // Clearing each tag after mapping frees the view's tag once the binding has located it.
        this.mboundView0.setTag(null);
        this.tvAuctionEntry = (TextView) bindings[1];
        this.tvAuctionEntry.setTag(null);
        this.tvAuctionStatus = (TextView) bindings[2];
        this.tvAuctionStatus.setTag(null);
        this.tvOneYuanEntry = (TextView) bindings[3];
        this.tvOneYuanEntry.setTag(null);
        this.tvPartyManage = (TextView) bindings[4];
        this.tvPartyManage.setTag(null);
        this.tvPaimaiToggle = (TextView) bindings[5];
        this.tvPaimaiToggle.setTag(null);
        this.tvUserCount = (TextView) bindings[6];
        this.tvUserCount.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        // Starting with the 0x20 bit makes the first executeBindings compute every value and
        // attach the listeners, which are only set under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops earlier bits, which loses nothing because 0x20
                // is part of every recompute mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; there are no included layouts to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding untouched and returns false; a value of the wrong type
        // for a known id fails in the cast.
        boolean variableSet = true;
        if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.liveBottomViewModel == variableId) {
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
    public void setCount(@Nullable Integer Count) {
        // Count is not observed, so a new value only takes effect through this setter marking bit
        // 0x8.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own count property, then schedules executeBindings.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setLiveBottomViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel LiveBottomViewModel) {
        // Registers the model in slot 2 so its change notifications reach
        // onChangeLiveBottomViewModel; a new model replaces the previous registration.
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
        // Not registered for observation, so a different roomViewModel inside the model goes
        // unseen until this setter runs again, though its LiveData are watched separately.
        this.mBottomMoreViewModel = BottomMoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bottomMoreViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePartyInfoLiveData((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.PartyInfo>) object, fieldId);
            case 1 :
                return onChangeOneYuanCallLiveData((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.OneYuanCall>) object, fieldId);
            case 2 :
                return onChangeLiveBottomViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartyInfoLiveData(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.PartyInfo> PartyInfoLiveData, int fieldId) {
        // Only a whole-object notification marks the dirty bit; any narrower property id is
        // ignored and returns false, as in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneYuanCallLiveData(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.OneYuanCall> OneYuanCallLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBottomViewModel(cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel liveBottomViewModel, int fieldId) {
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
            // Snapshotting and clearing under the lock means changes arriving during binding set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.String countMThisObjectMTextViewMBindingAdapterGetStringCount = null;
        LiveData<OneYuanCall> oneYuanCallLiveData = null;
        int int2 = 0;
        int int3 = 0;
        int int4 = 0;
        int int5 = 0;
        boolean javaLangObjectNull = false;
        boolean liveBottomViewModelIsPendingFlag = false;
        LiveData<PartyInfo> partyInfoLiveData = null;
        cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel bottomMoreViewModel = mBottomMoreViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxCount = 0;
        cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel liveBottomViewModel = mLiveBottomViewModel;
        cn.peldarel.tiaoyin.common.bean.live.OneYuanCall oneYuanCallLiveDataGetValue = null;
        int int1 = 0;
        java.lang.String tvPaimaiToggleAndroidStringPaimaiTvPaimaiToggleAndroidStringClosePaimai = null;
        cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel roomViewModel = null;
        int partyInfoLiveDataGetValueGetBolShowAuction = 0;
        cn.peldarel.tiaoyin.common.bean.live.PartyInfo partyInfoLiveDataGetValue = null;
        int oneYuanCallLiveDataGetValueGetBolOpen = 0;
        int partyInfoLiveDataGetValuePartyInfoLiveDataGetValueGetAuctionStatus = 0;
        AppConf appConf = null;
        int appConfGetBolOpenZfmMeet = 0;
        boolean appConfMeetOpen = false;
        boolean partyInfoShowAuction = false;
        boolean partyInfoAuctionNotClosed = false;
        boolean oneYuanCallOpen = false;

        // 0x28 is count or a full rebind. safeUnbox turns a null count into 0, so null and 0 both
        // show "0" and hide tvUserCount, while a count of 12 shows "12" and stays VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxCount = androidx.databinding.ViewDataBinding.safeUnbox(count);


                // read safeUnbox(count) as text
                countMThisObjectMTextViewMBindingAdapterGetStringCount = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxCount);


                // read count == 0
                javaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxCount) == (0);
            // These high bits only record the chosen branch in the local dirtyFlags and are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x28L) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Only a count of exactly 0 hides tvUserCount; every other value, negatives
                // included, shows it.
                if (javaLangObjectNull) {
                    int3 = android.view.View.GONE;
                } else {
                    int3 = android.view.View.VISIBLE;
                }
        }
        // 0x24 is the LiveBottomViewModel or a full rebind; a null model leaves pendingFlag false,
        // which hides tvAuctionEntry.
        if ((dirtyFlags & 0x24L) != 0) {

                if (liveBottomViewModel != null) {
                    // read liveBottomViewModel.getPendingFlag()
                    liveBottomViewModelIsPendingFlag = liveBottomViewModel.getPendingFlag();
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(liveBottomViewModelIsPendingFlag) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                if (liveBottomViewModelIsPendingFlag) {
                    int1 = android.view.View.VISIBLE;
                } else {
                    int1 = android.view.View.GONE;
                }
        }
        // SysDataManager is not observed, so the meet-entry visibility is read only under 0x20,
        // that is after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

                // read SysDataManager.sysResumeData.appConf
                appConf = SysDataManager.INSTANCE.getSysResumeData() != null ? SysDataManager.INSTANCE.getSysResumeData().getAppConf() : null;

                // Missing resume data or app config leaves the flag at 0, giving GONE; only
                // exactly 1 shows tvPartyManage.
                if (appConf != null) {
                    // read appConf.getBolOpenZfmMeet()
                    appConfGetBolOpenZfmMeet = appConf.getBolOpenZfmMeet();
                }

                // read (appConf.getBolOpenZfmMeet()) == (1)
                appConfMeetOpen = (appConfGetBolOpenZfmMeet) == (1);
            if((dirtyFlags & 0x20L) != 0) {
                if(appConfMeetOpen) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if (appConfMeetOpen) {
                    int4 = android.view.View.VISIBLE;
                } else {
                    int4 = android.view.View.GONE;
                }
        }
        // 0x33 covers both LiveData slots, the BottomMoreViewModel and a full rebind;
        // roomViewModel is fetched once here and shared by the two nested blocks, which test
        // narrower masks.
        if ((dirtyFlags & 0x33L) != 0) {

                if (bottomMoreViewModel != null) {
                    // read bottomMoreViewModel.getRoomViewModel()
                    roomViewModel = bottomMoreViewModel.getRoomViewModel();
                }

            if ((dirtyFlags & 0x31L) != 0) {

                    if (roomViewModel != null) {
                        // read roomViewModel.getPartyInfo()
                        partyInfoLiveData = roomViewModel.getPartyInfo();
                    }
                    // Re-registering on each pass moves observation to whatever LiveData the
                    // current room view model returns; a null here drops the previous observer in
                    // slot 0.
                    updateLiveDataRegistration(0, partyInfoLiveData);


                    if (partyInfoLiveData != null) {
                        // read partyInfoLiveData.getValue()
                        partyInfoLiveDataGetValue = partyInfoLiveData.getValue();
                    }


                    // With no PartyInfo both ints stay 0: showAuction is false, so tvPaimaiToggle
                    // is hidden, and status 0 is not equal to 1, so the paimai string is chosen.
                    if (partyInfoLiveDataGetValue != null) {
                        // read partyInfoLiveData.getValue().getBolShowAuction()
                        partyInfoLiveDataGetValueGetBolShowAuction = partyInfoLiveDataGetValue.getBolShowAuction();
                        // read partyInfoLiveData.getValue().getAuctionStatus()
                        partyInfoLiveDataGetValuePartyInfoLiveDataGetValueGetAuctionStatus = partyInfoLiveDataGetValue.getAuctionStatus();
                    }


                    // read (partyInfoLiveData.getValue().getBolShowAuction()) == (1)
                    partyInfoShowAuction = (partyInfoLiveDataGetValueGetBolShowAuction) == (1);

                    // read (partyInfoLiveData.getValue().getAuctionStatus()) != (1)
                    partyInfoAuctionNotClosed = (partyInfoLiveDataGetValuePartyInfoLiveDataGetValueGetAuctionStatus) != (1);
                if((dirtyFlags & 0x31L) != 0) {
                    if(partyInfoShowAuction) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(partyInfoAuctionNotClosed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    if (partyInfoShowAuction) {
                        int2 = android.view.View.VISIBLE;
                    } else {
                        int2 = android.view.View.GONE;
                    }
                    // Status 1 selects close_paimai; every other status, including the 0 default,
                    // selects paimai.
                    if (partyInfoAuctionNotClosed) {
                            // read tvPaimaiToggle.getResources().getString(R.string.paimai)
                        tvPaimaiToggleAndroidStringPaimaiTvPaimaiToggleAndroidStringClosePaimai = tvPaimaiToggle.getResources().getString(R.string.paimai);
                    } else {
                            // read tvPaimaiToggle.getResources().getString(R.string.close_paimai)
                        tvPaimaiToggleAndroidStringPaimaiTvPaimaiToggleAndroidStringClosePaimai = tvPaimaiToggle.getResources().getString(R.string.close_paimai);
                    }
            }
            // 0x32 is the one-yuan-call LiveData, the BottomMoreViewModel or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (roomViewModel != null) {
                        // read roomViewModel.getOneYuanCall()
                        oneYuanCallLiveData = roomViewModel.getOneYuanCall();
                    }
                    // Slot 1 follows the current one-yuan-call LiveData, so a later value posted
                    // to it sets 0x2 and refreshes only tvOneYuanEntry.
                    updateLiveDataRegistration(1, oneYuanCallLiveData);


                    if (oneYuanCallLiveData != null) {
                        // read oneYuanCallLiveData.getValue()
                        oneYuanCallLiveDataGetValue = oneYuanCallLiveData.getValue();
                    }


                    // bolOpen must be exactly 1 to show tvOneYuanEntry; a null call object or any
                    // other value hides it.
                    if (oneYuanCallLiveDataGetValue != null) {
                        // read oneYuanCallLiveData.getValue().getBolOpen()
                        oneYuanCallLiveDataGetValueGetBolOpen = oneYuanCallLiveDataGetValue.getBolOpen();
                    }


                    // read (oneYuanCallLiveData.getValue().getBolOpen()) == (1)
                    oneYuanCallOpen = (oneYuanCallLiveDataGetValueGetBolOpen) == (1);
                if((dirtyFlags & 0x32L) != 0) {
                    if(oneYuanCallOpen) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    if (oneYuanCallOpen) {
                        int5 = android.view.View.VISIBLE;
                    } else {
                        int5 = android.view.View.GONE;
                    }
            }
        }
        // Listeners and tvPartyManage visibility are written only on a full rebind, matching where
        // int4 is computed; under a narrower mask int4 would still hold its 0 default.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvAuctionEntry.setOnClickListener(mCallback1);
            this.tvAuctionStatus.setOnClickListener(mCallback2);
            this.tvOneYuanEntry.setOnClickListener(mCallback3);
            this.tvPartyManage.setOnClickListener(mCallback4);
            this.tvPartyManage.setVisibility(int4);
            this.tvPaimaiToggle.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.tvAuctionEntry.setVisibility(int1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvOneYuanEntry.setVisibility(int5);
        }
        // Applies the text and visibility from the 0x31 block; the mask must match that block, or
        // the null and 0 defaults would be pushed into the view.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaimaiToggle, tvPaimaiToggleAndroidStringPaimaiTvPaimaiToggleAndroidStringClosePaimai);
            this.tvPaimaiToggle.setVisibility(int2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCount, countMThisObjectMTextViewMBindingAdapterGetStringCount);
            this.tvUserCount.setVisibility(int3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bottomMoreViewModel != null
        boolean bottomMoreViewModelJavaLangObjectNull = false;
        // bottomMoreViewModel
        cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel bottomMoreViewModel = mBottomMoreViewModel;
        // liveBottomViewModel != null
        boolean liveBottomViewModelJavaLangObjectNull = false;
        // liveBottomViewModel
        cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel liveBottomViewModel = mLiveBottomViewModel;



        // The fields are copied to locals before the switch, and a null view model makes the click
        // a no-op. Ids 1 and 4 call the LiveBottomViewModel with the root view's context, while 2,
        // 3 and 5 call the BottomMoreViewModel.
        switch(sourceId) {
            case 3: {
                // bottomMoreViewModel != null
                bottomMoreViewModelJavaLangObjectNull = (bottomMoreViewModel) != (null);
                if (bottomMoreViewModelJavaLangObjectNull) {


                    bottomMoreViewModel.showMicList();
                }
                break;
            }
            case 1: {
                // liveBottomViewModel != null
                liveBottomViewModelJavaLangObjectNull = (liveBottomViewModel) != (null);
                if (liveBottomViewModelJavaLangObjectNull) {


                    liveBottomViewModel.showGallarexDialog(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // bottomMoreViewModel != null
                bottomMoreViewModelJavaLangObjectNull = (bottomMoreViewModel) != (null);
                if (bottomMoreViewModelJavaLangObjectNull) {


                    bottomMoreViewModel.showGiftPanel();
                }
                break;
            }
            case 2: {
                // bottomMoreViewModel != null
                bottomMoreViewModelJavaLangObjectNull = (bottomMoreViewModel) != (null);
                if (bottomMoreViewModelJavaLangObjectNull) {


                    bottomMoreViewModel.showUserList();
                }
                break;
            }
            case 4: {
                // liveBottomViewModel != null
                liveBottomViewModelJavaLangObjectNull = (liveBottomViewModel) != (null);
                if (liveBottomViewModelJavaLangObjectNull) {


                    liveBottomViewModel.openMeetWeb(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
