/*
 * Binds the audience bottom bar of a live party room to a LiveBottomViewModel and a plain Integer
 * count, and routes the bar's eight click listeners back to that view model or to the first-pay
 * gift bag URL. Setters and observed-field callbacks OR bits into mDirtyFlags and request a
 * rebind; executeBindings later snapshots those bits and updates only the views whose masks are
 * dirty. The view model and the room's wheel lucky event LiveData are the two observed slots. The
 * included wheel layout binding shares the view model and lifecycle owner and is flushed at the
 * end of each pass. Visibility follows four rules: one mic button per send state, the wheel layout
 * when any of three wheel sources is open, the gift bag button when its URL is non-empty, and the
 * count badge when the count is non-zero.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cn.peldarel.bblib.lifecycle.BBMutableLiveData;
import cn.peldarel.bblib.webview.WebViewLauncher;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import app.session.SysDataManager;

import cn.peldarel.tiaoyin.live.BR;

/**
 * Implements OnClickListener.Listener so every click wrapper built in the constructor calls back
 * into _internalCallbackOnClick with its own numeric id.
 */
public class LivePartyBottomAudienceFragmentBindingImpl extends LivePartyBottomAudienceFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen binding slots: 0 is the root, 1 to 10 are expression-bound views, 11 is the
        // included wheel layout and 12 is the button layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits directly under the root (index 0) and its binding is stored in slot 11.
        sIncludes.setIncludes(0
                , new String[] {"live_bottom_wheel_layout"}
                , new int[] {11}
                , new int[] {R.layout.live_bottom_wheel_layout});
        sViewsWithIds = new SparseIntArray();
        // The button layout has no expression, so it is found by id and handed to the superclass
        // constructor from slot 12.
        sViewsWithIds.put(R.id.button_layout, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Included wheel layout binding; it receives this binding's view model and lifecycle owner,
     * and its pending work is run at the end of each executeBindings.
     */
    @Nullable
    private final LiveBottomWheelLayoutBinding mboundView11;

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageButton mboundView10;

    @NonNull
    private final ImageButton mboundView2;

    @NonNull
    private final ImageView mboundView3;

    @NonNull
    private final ImageButton mboundView4;

    @NonNull
    private final ImageButton mboundView5;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final TextView mboundView7;

    @NonNull
    private final ImageButton mboundView8;

    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Each callback pairs this binding with an id that selects a case in _internalCallbackOnClick,
     * e.g. mCallback3 sits on mboundView4 and opens the gift bag URL.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    @Nullable
    private final View.OnClickListener mCallback8;

    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private final View.OnClickListener mCallback3;

    @Nullable
    private final View.OnClickListener mCallback6;

    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Bits 0x1 view model, 0x2 lucky event LiveData, 0x4 count and 0x8 full invalidation are set
     * from outside executeBindings; bits from 0x10 upward are only set inside it to record which
     * branch each condition took.
     */
    private long mDirtyFlags = -1;

    public LivePartyBottomAudienceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LivePartyBottomAudienceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the view model, slot 1 for the wheel lucky event
        // LiveData.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[12]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LiveBottomWheelLayoutBinding) bindings[11];
        // Registers the included binding as a child so it is rebound together with this one.
        setContainedBinding(this.mboundView11);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView10 = (ImageButton) bindings[10];
        this.mboundView10.setTag(null);

        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView5 = (ImageButton) bindings[5];
        this.mboundView5.setTag(null);

        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);

        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);

        this.mboundView8 = (ImageButton) bindings[8];
        this.mboundView8.setTag(null);

        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);

        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        // Runs last, after every view and callback field is assigned, so the first pass can
        // compute and apply every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x8 is part of every mask tested in executeBindings (0xb,
            // 0x9, 0x8, 0xc), so the next pass recomputes everything, including the one-time
            // listeners and gift bag visibility.
            mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work from the included binding even when this binding's own flags are
        // clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((LiveBottomViewModel) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveBottomViewModel ViewModel) {
        // Moves observation in slot 0 from the previous view model to the new one; a null argument
        // just drops it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // Integer is not observable, so nothing is registered and only this setter sets bit 0x4.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData observers follow the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slots: 0 from setViewModel, 1 from
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LiveBottomViewModel) object, fieldId);
            case 1 :
                return onChangeWheelData((BBMutableLiveData<WheelLuckyEvent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LiveBottomViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty; a change reported for a
        // single property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheelData(BBMutableLiveData<WheelLuckyEvent> WheelData, int fieldId) {
        // LiveData observers report value changes as BR._all, so every new lucky event value sets
        // 0x2.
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
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveBottomViewModel viewModel = mViewModel;
        java.lang.Integer count = mCount;
        int wheelLayoutVisibility = View.GONE;
        WheelLuckyEvent wheelLuckyEvent = null;
        boolean showWheelLayout = true;
        int wheelIconVisibility;
        int micWaitingVisibility;
        int micIdleVisibility;
        int micActiveVisibility;
        boolean wheelOpen;

        // 0xb covers the view model, the lucky event LiveData and full invalidation, which are all
        // the inputs of the wheel layout decision.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0x9 leaves out the LiveData bit, because mic state and wheel icon depend only on the
            // view model.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean showWheel;
                int micState;
                // A null view model gives state 0 and no wheel, so the idle mic button shows and
                // the wheel icon is hidden.
                if (viewModel != null) {
                    micState = viewModel.getSendState();
                    showWheel = viewModel.isShowWheel();
                } else {
                    micState = 0;
                    showWheel = false;
                }
                if (showWheel) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                // exactly one of the three mic buttons is shown, depending on the state
                boolean micWaiting = micState == 1;
                boolean micIdle = micState == 0;
                boolean micActive = micState == 2;
                wheelIconVisibility = showWheel ? View.VISIBLE : View.GONE;
                if (micWaiting) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                if (micIdle) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                if (micActive) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                // A send state outside 0 to 2, e.g. 3, leaves all three mic views GONE.
                micWaitingVisibility = micWaiting ? View.VISIBLE : View.GONE;
                micIdleVisibility = micIdle ? View.VISIBLE : View.GONE;
                micActiveVisibility = micActive ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the views that use them are only updated
                // under the same 0x9 mask.
                micActiveVisibility = 0;
                wheelIconVisibility = 0;
                micWaitingVisibility = 0;
                micIdleVisibility = 0;
            }
            WheelInfo viewModelGetWheelData = null;
            if (viewModel != null) {
                viewModelGetWheelData = viewModel.getWheelInfo();
            }
            // Open means bolOpen equals 1; a null WheelInfo counts as 0, i.e. closed.
            wheelOpen = (viewModelGetWheelData != null ? viewModelGetWheelData.getBolOpen() : 0) == 1;
            if (wheelOpen) {
                // 0x100000 records that the first wheel is closed and gates the read of the second
                // wheel info below.
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        } else {
            micActiveVisibility = 0;
            wheelIconVisibility = 0;
            micWaitingVisibility = 0;
            micIdleVisibility = 0;
            wheelOpen = false;
        }

        int giftBagVisibility;
        // Evaluated only on full invalidation, so a later change to the gift bag URL shows up
        // after the next invalidateAll. Example: an empty or null URL gives GONE, any non-empty
        // URL gives VISIBLE.
        if ((dirtyFlags & 0x8L) != 0) {
            AppConf appConf = app.session.SysDataManager.INSTANCE.getSysResumeData().getAppConf();
            boolean giftBagUrlEmpty = TextUtils.isEmpty(appConf != null ? appConf.getFirstPayGiftBagUrl() : null);
            if (!giftBagUrlEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            giftBagVisibility = giftBagUrlEmpty ? View.GONE : View.VISIBLE;
        } else {
            giftBagVisibility = 0;
        }

        String standardCountToCount;
        int countVisibility;
        // 0xc means the count changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null count unboxes to 0, giving text "0" with the badge GONE; a count of 12 gives
            // "12" and VISIBLE.
            int countValue = ViewDataBinding.safeUnbox(count);
            boolean countZero = countValue == 0;
            standardCountToCount = java.lang.String.valueOf(countValue);
            if (countZero) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            countVisibility = countZero ? View.GONE : View.VISIBLE;
        } else {
            standardCountToCount = null;
            countVisibility = 0;
        }

        boolean wheelInfoOpen;
        // The second wheel info is read only when the first one is closed; otherwise it stays
        // false here and is overridden just below.
        if ((dirtyFlags & 0x100000L) != 0) {
            WheelInfo roomWheelData = null;
            if (viewModel != null) {
                roomWheelData = viewModel.getSecondWheelInfo();
            }
            wheelInfoOpen = (roomWheelData != null ? roomWheelData.getBolOpen() : 0) == 1;
        } else {
            wheelInfoOpen = false;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Combines both sources, so wheelInfoOpen is true when either wheel info has bolOpen
            // 1.
            if (wheelOpen) {
                wheelInfoOpen = true;
            }
            if (wheelInfoOpen) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        } else {
            wheelInfoOpen = false;
        }

        boolean luckyEventOpen;
        // The lucky event is consulted only when neither wheel info is open.
        if ((dirtyFlags & 0x10000L) != 0) {
            RoomViewModel viewModelGetRoomViewModel = null;
            if (viewModel != null) {
                viewModelGetRoomViewModel = viewModel.getRoomViewModel();
            }
            LiveData luckyEventData = null;
            if (viewModelGetRoomViewModel != null) {
                luckyEventData = viewModelGetRoomViewModel.getWheelLuckyEvent();
            }
            // Points slot 1 at the room view model's lucky event LiveData, or clears it when there
            // is none; the registration only changes when this block runs.
            updateLiveDataRegistration(1, luckyEventData);
            if (luckyEventData != null) {
                wheelLuckyEvent = (WheelLuckyEvent) luckyEventData.getValue();
            }
            luckyEventOpen = (wheelLuckyEvent != null ? wheelLuckyEvent.getBolOpen() : 0) == 1;
        } else {
            luckyEventOpen = false;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // showWheelLayout starts true and is replaced by the lucky event state only when no
            // wheel info is open. Example: both wheels closed and lucky event bolOpen 1 gives
            // VISIBLE; all three closed gives GONE.
            if (!wheelInfoOpen) {
                showWheelLayout = luckyEventOpen;
            }
            if (showWheelLayout) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            if (showWheelLayout) {
                wheelLayoutVisibility = View.VISIBLE;
            }
        } else {
            // Never applied, because the write below is gated by the same 0xb mask.
            wheelLayoutVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Shows or hides the whole included wheel layout through its root view.
            this.mboundView11.getRoot().setVisibility(wheelLayoutVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The included layout receives the same view model that drives this bar.
            this.mboundView11.setViewModel(viewModel);
            this.mboundView3.setVisibility(wheelIconVisibility);
            this.mboundView5.setVisibility(micIdleVisibility);
            this.mboundView6.setVisibility(micWaitingVisibility);
            this.mboundView7.setVisibility(micActiveVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached once per full invalidation; they read mViewModel when
            // clicked, so replacing the view model needs no reattachment.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView4.setVisibility(giftBagVisibility);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, standardCountToCount);
            this.mboundView9.setVisibility(countVisibility);
        }
        // Runs the included binding's pending work synchronously, after its view model and
        // visibility were set above.
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Cases that use the view model read mViewModel at click time, and a click with no view
        // model set does nothing.
        switch(sourceId) {
            case 1: {
                LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onInputClick();
                }
                return;
            }
            case 2: {
                LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onGiftClick();
                }
                return;
            }
            case 3: {
                // The gift bag click does not use the view model: it reads the URL from the
                // SysDataManager singleton and opens nothing if any link in that chain is null.
                SysDataManager appConfigHolder = SysDataManager.INSTANCE;
                if (appConfigHolder != null) {
                    SysResumeData resumeData = appConfigHolder.getSysResumeData();
                    if (resumeData != null) {
                        AppConf appConf = resumeData.getAppConf();
                        if (appConf != null) {
                            String firstPayGiftBagUrl = appConf.getFirstPayGiftBagUrl();
                            WebViewLauncher.openUrl(getRoot().getContext(), firstPayGiftBagUrl);
                        }
                    }
                }
                break;
            }
            case 4: {
                LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The idle-mic handler is the only one given a Context, taken from the root
                    // view.
                    viewModel.onMicIdleClick(getRoot().getContext());
                }
                return;
            }
            case 5: {
                LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMicWaitingClick();
                }
                return;
            }
            case 6: {
                LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMicActiveClick();
                }
                return;
            }
            case 7: {
                LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMessageClick();
                }
                return;
            }
            case 8: {
                LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMoreClick();
                }
                return;
            }
            // Ids without a case are ignored.
            default:
                break;
        }
    }
}
