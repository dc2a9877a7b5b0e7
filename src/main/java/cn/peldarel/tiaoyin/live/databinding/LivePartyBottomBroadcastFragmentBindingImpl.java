/*
 * Binds a party room's bottom bar to a LiveBottomViewModel and an Integer count. The setters and
 * LiveData observers set bits in mDirtyFlags, and executeBindings turns those bits into
 * visibility, text and click-listener updates on the bar's buttons and on an included wheel
 * layout. The bits are 0x1 (view model), 0x2 (party info LiveData), 0x4 (wheel lucky event
 * LiveData), 0x8 (count) and 0x10 (full rebind), and they select which results are recomputed.
 * Larger bits are set only inside one pass, to record which branch a value took. Both LiveData
 * values are reached through the view model's RoomViewModel, and clicks return through
 * _internalCallbackOnClick, keyed by each listener's id.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.context.AppContext;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.bblib.webview.WebViewLauncher;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo;
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo;
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

import cn.peldarel.tiaoyin.live.BR;

/**
 * A single _internalCallbackOnClick serves all ten buttons, because each OnClickListener built in
 * the constructor calls back into this object with its own id.
 */
public class LivePartyBottomBroadcastFragmentBindingImpl extends LivePartyBottomBroadcastFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Layout index 0 contains one included live_bottom_wheel_layout, whose binding is placed
        // at slot 14 of the 16-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
                , new String[]{"live_bottom_wheel_layout"}
                , new int[]{14}
                , new int[]{cn.peldarel.tiaoyin.live.R.layout.live_bottom_wheel_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // button_layout has an id but no expressions; recording it here puts it at slot 15, which
        // the constructor passes on to the base class.
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.button_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included wheel layout. This class forwards the view model, lifecycle owner,
     * invalidation and pending-work checks to it, and shows or hides its root as one block.
     */
    @Nullable
    private final cn.peldarel.tiaoyin.live.databinding.LiveBottomWheelLayoutBinding mboundView14;
    /**
     * Input button, shown only when authStatus is 2.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * Shows the count as text, and is hidden when the count is zero or null.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageButton mboundView12;
    @NonNull
    private final android.widget.ImageButton mboundView13;
    /**
     * Input text, the counterpart of mboundView1, shown only when authStatus is not 2.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    /**
     * Icon shown only while the view model's shouldShowGiftNew returns true.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Gift bag button, visible only when a first-pay gift bag URL is configured.
     */
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Mark view, shown when the user is on the seat or authenticated and the view model's show
     * flag is set.
     */
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The digits in these field names do not match the id sent to _internalCallbackOnClick. For
     * example, mCallback4 is built with id 8 and attached to backButton, so its clicks call
     * onMessageClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LivePartyBottomBroadcastFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-slot array. Tagged bound views and ids give slots
        // 0 to 13 and 15, and the include record places the wheel layout binding at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LivePartyBottomBroadcastFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the view model, 1 for the party info
        // LiveData and 2 for the wheel lucky event LiveData. These match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.ImageButton) bindings[6]
        );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (cn.peldarel.tiaoyin.live.databinding.LiveBottomWheelLayoutBinding) bindings[14];
        // Registers the wheel layout binding as a child of this binding.
        setContainedBinding(this.mboundView14);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.entryButton.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 9);
        mCallback6 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 7);
        // Called last, because invalidateAll touches mboundView14, which must already be assigned,
        // and it schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is part of every mask that executeBindings tests, so
            // this bit alone forces every value, every listener and the gift bag check to be
            // recomputed.
            mDirtyFlags = 16L;
        }
        // The included layout is invalidated too, so its own bindings rerun.
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while either this binding or the included wheel layout still has flags
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than viewModel and count, so a caller can tell that the
        // variable is used by no expression here. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) variable);
        } else if (BR.count == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel ViewModel) {
        // Slot 0 observes the view model itself. Only a whole-object change (BR._all) marks it
        // dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is inside masks 0x17, 0x13, 0x11 and 0x15. A new view model therefore
            // recomputes everything except the count and the gift bag, and re-registers slots 1
            // and 2 from its RoomViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        // The count has no observable slot, so only this setter marks it. Bit 0x8 is read by mask
        // 0x18 alone, which touches just the count text and its visibility.
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations deliver changes only while an owner is set, so the same owner is
        // passed to the included binding for its own observers.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from an observed slot to its handler, and a true return makes the
        // base class request a rebind. Slot numbers must match the first argument given to
        // updateRegistration and updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) object, fieldId);
            case 1:
                return onChangePartyInfo((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.PartyInfo>) object, fieldId);
            case 2:
                return onChangeWheelEvent((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePartyInfo(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.PartyInfo> PartyInfo, int fieldId) {
        // LiveData value changes arrive with BR._all. Each new party info value therefore sets 0x2
        // and reruns the values under mask 0x13.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWheelEvent(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent> WheelEvent, int fieldId) {
        // Bit 0x4 joins masks 0x17 and 0x15 only, so a new lucky event value recomputes just the
        // wheel layout's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A change arriving during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies let one pass work with a single view model and count even if a setter runs
        // in the meantime.
        LiveBottomViewModel viewModel = mViewModel;
        Integer count = mCount;
        WheelLuckyEvent wheelLuckyEvent = null;
        boolean wheelLayoutShown = true;
        boolean markEnabled;
        boolean onMic;
        boolean authPassed;
        int modeTwoVisibility;
        int modeOneVisibility;
        int entryVisibility;
        boolean wheelOpen;
        int authButtonVisibility;
        int iconVisibility;
        int authTextVisibility;
        // 0x17 covers the view model, party info, wheel event and full-rebind bits. When none of
        // them is set, the defaults in the final else are used, but they reach no view, because
        // each view update below checks the same bits.
        if ((dirtyFlags & 0x17L) != 0L) {
            if ((dirtyFlags & 0x13L) != 0L) {
                int mode;
                RoomViewModel roomViewModel;
                if (viewModel != null) {
                    markEnabled = viewModel.getShowFlag();
                    mode = viewModel.getSendState();
                    roomViewModel = viewModel.getRoomViewModel();
                } else {
                    roomViewModel = null;
                    markEnabled = false;
                    mode = 0;
                }
                // sendState picks the mode: 0 shows the entry button, 1 the mode-one button and 2
                // the mode-two button. Any other value shows none of them. The mode buttons also
                // need the idle state computed below.
                boolean modeOne = mode == 1;
                boolean modeTwo = mode == 2;
                LiveData<PartyInfo> partyInfoData;
                if (roomViewModel != null) {
                    partyInfoData = roomViewModel.getPartyInfo();
                } else {
                    partyInfoData = null;
                }
                // Re-registering on every pass moves the slot 1 observer to the current
                // RoomViewModel's party info. When the view model or its RoomViewModel is missing,
                // passing null leaves slot 1 unobserved.
                updateLiveDataRegistration(1, partyInfoData);
                PartyInfo partyInfo;
                if (partyInfoData != null) {
                    partyInfo = partyInfoData.getValue();
                } else {
                    partyInfo = null;
                }
                int authStatus;
                int roleStatus;
                // With no party info both statuses read 0, which counts as no role and not
                // authenticated. sendState alone then decides the mode buttons.
                if (partyInfo != null) {
                    roleStatus = partyInfo.getRoleStatus();
                    authStatus = partyInfo.getAuthStatus();
                } else {
                    authStatus = 0;
                    roleStatus = 0;
                }
                onMic = roleStatus == 1;
                boolean notRoleOne = roleStatus != 1;
                boolean notRoleTwo = roleStatus != 2;
                // Auth status 2 shows the button at slot 1 and hides the text at slot 2. Both open the
                // message input.
                authPassed = authStatus == 2;
                boolean notAuthPassed = authStatus != 2;
                if ((dirtyFlags & 0x13L) != 0L) {
                    dirtyFlags |= onMic ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x13L) != 0L) {
                    if (authPassed) {
                        dirtyFlags |= 0x4000000L | 0x40000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x20000000L;
                    }
                }
                authButtonVisibility = authPassed ? View.VISIBLE : View.GONE;
                authTextVisibility = authPassed ? View.GONE : View.VISIBLE;
                // the mode buttons only show while the user has no role and is not authenticated
                boolean idle = notAuthPassed && notRoleOne && notRoleTwo;
                // Example: roleStatus 0, authStatus 1 and sendState 2 give idle true, so
                // mboundView8 shows and mboundView7 hides. With roleStatus 1, both hide.
                boolean modeTwoShown = idle && modeTwo;
                boolean modeOneShown = idle && modeOne;
                if ((dirtyFlags & 0x13L) != 0L) {
                    dirtyFlags |= modeTwoShown ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x13L) != 0L) {
                    dirtyFlags |= modeOneShown ? 0x1000L : 0x800L;
                }
                modeTwoVisibility = modeTwoShown ? View.VISIBLE : View.GONE;
                modeOneVisibility = modeOneShown ? View.VISIBLE : View.GONE;
                // The entry button depends only on the view model. A party info change alone
                // leaves entryVisibility at its default, which is never applied because the entry
                // update also requires 0x11.
                if ((dirtyFlags & 0x11L) != 0L) {
                    boolean modeZero = mode == 0;
                    if ((dirtyFlags & 0x11L) != 0L) {
                        dirtyFlags |= modeZero ? 0x100L : 0x80L;
                    }
                    entryVisibility = modeZero ? View.VISIBLE : View.GONE;
                } else {
                    entryVisibility = View.VISIBLE;
                }
            } else {
                // Reached when only 0x4 is dirty. These placeholders are never written to a view,
                // because the views they feed need 0x13 or 0x11.
                markEnabled = false;
                entryVisibility = View.VISIBLE;
                modeOneVisibility = View.VISIBLE;
                modeTwoVisibility = View.VISIBLE;
                onMic = false;
                authButtonVisibility = View.VISIBLE;
                authTextVisibility = View.VISIBLE;
                authPassed = false;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                boolean iconShown;
                if (viewModel != null) {
                    iconShown = viewModel.shouldShowGiftNew();
                } else {
                    iconShown = false;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= iconShown ? 0x10000L : 0x8000L;
                }
                iconVisibility = iconShown ? View.VISIBLE : View.GONE;
            } else {
                iconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                WheelInfo wheelInfo;
                if (viewModel != null) {
                    wheelInfo = viewModel.getWheelInfo();
                } else {
                    wheelInfo = null;
                }
                // A missing WheelInfo counts as bolOpen 0, so the wheel is treated as closed.
                wheelOpen = (wheelInfo != null ? wheelInfo.getBolOpen() : 0) == 1;
                if ((dirtyFlags & 0x15L) != 0L) {
                    // 0x8000000 records that the first wheel is closed. That is the only case in
                    // which the second wheel info is read below.
                    dirtyFlags |= wheelOpen ? 0x10000000L : 0x8000000L;
                }
            } else {
                wheelOpen = false;
            }
        } else {
            markEnabled = false;
            entryVisibility = View.VISIBLE;
            modeOneVisibility = View.VISIBLE;
            wheelOpen = false;
            authButtonVisibility = View.VISIBLE;
            modeTwoVisibility = View.VISIBLE;
            onMic = false;
            authPassed = false;
            iconVisibility = View.VISIBLE;
            authTextVisibility = View.VISIBLE;
        }
        int giftBagVisibility;
        if ((dirtyFlags & 0x10L) != 0L) {
            // The app configuration is read from SysDataManager only on a full rebind (0x10). A
            // later change to the configured URL is reflected here only after invalidateAll runs
            // again.
            AppConf appConf = app.session.SysDataManager.INSTANCE.getSysResumeData().getAppConf();
            // A null AppConf, or a null or empty URL, hides mboundView5.
            boolean hasGiftBagUrl = !TextUtils.isEmpty(appConf != null ? appConf.getFirstPayGiftBagUrl() : null);
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= hasGiftBagUrl ? 0x40L : 0x20L;
            }
            giftBagVisibility = hasGiftBagUrl ? View.VISIBLE : View.GONE;
        } else {
            giftBagVisibility = View.VISIBLE;
        }
        String countText;
        int countVisibility;
        if ((dirtyFlags & 0x18L) != 0L) {
            // safeUnbox turns a null count into 0, so an unset count gives the text "0" and hides
            // the view. A count of 3 gives "3" and stays visible.
            int countValue = ViewDataBinding.safeUnbox(count);
            boolean countZero = countValue == 0;
            countText = String.valueOf(countValue);
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= countZero ? 0x4000L : 0x2000L;
            }
            countVisibility = countZero ? View.GONE : View.VISIBLE;
        } else {
            countText = null;
            countVisibility = View.VISIBLE;
        }
        boolean wheelShown;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            WheelInfo otherWheelInfo;
            if (viewModel != null) {
                otherWheelInfo = viewModel.getSecondWheelInfo();
            } else {
                otherWheelInfo = null;
            }
            wheelShown = (otherWheelInfo != null ? otherWheelInfo.getBolOpen() : 0) == 1;
        } else {
            wheelShown = false;
        }
        int markVisibility;
        if ((dirtyFlags & 0x13L) != 0L) {
            // Example: roleStatus 1, authStatus 0 and showFlag true make mboundView9 visible. The
            // same statuses with showFlag false hide it.
            boolean markShown = (onMic || authPassed) && markEnabled;
            if ((dirtyFlags & 0x13L) != 0L) {
                dirtyFlags |= markShown ? 0x40000L : 0x20000L;
            }
            markVisibility = markShown ? View.VISIBLE : View.GONE;
        } else {
            markVisibility = View.VISIBLE;
        }
        // wheelShown ends true when either wheel info has bolOpen 1. 0x80000 then marks the case
        // where both wheels are closed.
        if ((dirtyFlags & 0x15L) != 0L) {
            if (wheelOpen) {
                wheelShown = true;
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                dirtyFlags |= wheelShown ? 0x100000L : 0x80000L;
            }
        } else {
            wheelShown = false;
        }
        boolean luckyEventOpen;
        // The lucky event LiveData is read and registered in slot 2 only when both wheels are
        // closed. While a wheel is open, this pass leaves the slot 2 registration as it was.
        if ((dirtyFlags & 0x80000L) != 0L) {
            RoomViewModel roomViewModel;
            if (viewModel != null) {
                roomViewModel = viewModel.getRoomViewModel();
            } else {
                roomViewModel = null;
            }
            LiveData<WheelLuckyEvent> wheelLuckyEventData;
            if (roomViewModel != null) {
                wheelLuckyEventData = roomViewModel.getWheelLuckyEvent();
            } else {
                wheelLuckyEventData = null;
            }
            updateLiveDataRegistration(2, wheelLuckyEventData);
            if (wheelLuckyEventData != null) {
                wheelLuckyEvent = wheelLuckyEventData.getValue();
            }
            luckyEventOpen = (wheelLuckyEvent != null ? wheelLuckyEvent.getBolOpen() : 0) == 1;
        } else {
            luckyEventOpen = false;
        }
        int wheelLayoutVisibility;
        // The included layout is visible when either wheel info or the lucky event reports bolOpen
        // 1. For example, first wheel 0, second wheel null and lucky event 1 give VISIBLE.
        if ((dirtyFlags & 0x15L) != 0L) {
            if (!wheelShown) {
                wheelLayoutShown = luckyEventOpen;
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                dirtyFlags |= wheelLayoutShown ? 0x1000000L : 0x800000L;
            }
            wheelLayoutVisibility = wheelLayoutShown ? View.VISIBLE : View.GONE;
        } else {
            wheelLayoutVisibility = View.VISIBLE;
        }

        // Listeners never change, so they are attached only on a full rebind, such as the one the
        // constructor's invalidateAll triggers.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.backButton.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView12.setOnClickListener(mCallback11);
            this.mboundView13.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView5.setVisibility(giftBagVisibility);
            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            this.entryButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // Setting visibility on the included layout's root hides or shows the whole wheel
            // block at once.
            this.mboundView14.getRoot().setVisibility(wheelLayoutVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // The included layout gets the same view model, and its own bindings are computed from
            // it by executeBindingsOn at the end of this pass.
            this.mboundView14.setViewModel(viewModel);
            this.mboundView4.setVisibility(iconVisibility);
            this.entryButton.setVisibility(entryVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            this.mboundView1.setVisibility(authButtonVisibility);
            this.mboundView2.setVisibility(authTextVisibility);
            this.mboundView7.setVisibility(modeOneVisibility);
            this.mboundView8.setVisibility(modeTwoVisibility);
            this.mboundView9.setVisibility(markVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, countText);
            this.mboundView11.setVisibility(countVisibility);
        }
        // Runs the included binding's pending work in the same pass, after its view model was set
        // above.
        executeBindingsOn(mboundView14);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Cases follow the sourceId given in the constructor: 1 input button, 2 input text, 3 gift,
        // 4 gift bag, 5 entry, 6 mode-one button (applying), 7 mode-two button (on the seat), 8
        // messages, 9 more, 10 share. With a null view model every case except 4 does nothing.
        switch (sourceId) {
            case 7: {
                // localize variables for thread safety
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMicActiveClick();
                }
                break;
            }
            case 4: {
                // This case does not use the view model. It reads the first-pay gift bag URL from
                // SysDataManager at click time and opens it with WebViewLauncher.showDialog, doing
                // nothing when the resume data or AppConf is null.
                app.session.SysDataManager appContext = app.session.SysDataManager.INSTANCE;
                if (appContext != null) {
                    SysResumeData sysResumeData = appContext.getSysResumeData();
                    if (sysResumeData != null) {
                        AppConf appConf = sysResumeData.getAppConf();
                        if (appConf != null) {
                            String firstPayGiftBagUrl = appConf.getFirstPayGiftBagUrl();
                            WebViewLauncher.showDialog(getRoot().getContext(), firstPayGiftBagUrl);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInputClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMoreClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The only view model call here that receives a Context, taken from the root
                    // view.
                    viewModel.onEntryClick(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGiftClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMessageClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.applyKtv();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInputClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
