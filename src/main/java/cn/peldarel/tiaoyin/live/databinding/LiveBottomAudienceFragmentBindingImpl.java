/*
 * Binds the audience-side bottom bar of a live room: it pushes values from a LiveBottomViewModel,
 * a PkLiveInfo, a count and a SzroomStatus into buttons, texts and an included wheel layout, and
 * routes nine button clicks back to the view model or to a web page. Each setter and each observed
 * change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, recomputes only the values whose inputs are marked, and touches only
 * the matching views. The view model and two LiveData values it exposes are observed in slots 0 to
 * 2, so their changes reach onFieldChange; the other three variables refresh only through their
 * setters or invalidateAll.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.context.AppContext;

import cn.peldarel.bblib.webview.WebViewLauncher;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.common.bean.live.SzroomStatus;
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo;
import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each of the nine listeners built in the constructor calls
 * back into _internalCallbackOnClick with its own id.
 */
public class LiveBottomAudienceFragmentBindingImpl extends LiveBottomAudienceFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the number of binding slots mapped from the root: indices 0 to 14 for views with
        // bindings, 15 for the included wheel layout and 16 for button_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The wheel layout is included inside the view at index 1 (relativeLayout), and its
        // binding lands in slot 15, which the constructor casts to LiveBottomWheelLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"live_bottom_wheel_layout"},
            new int[] {15},
            new int[] { R.layout.live_bottom_wheel_layout});
        sViewsWithIds = new SparseIntArray();
        // button_layout has an id but no bindings; slot 16 hands it to the parent constructor as a
        // plain LinearLayout.
        sViewsWithIds.put(R.id.button_layout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.TextView singingText;
    @Nullable
    private final cn.peldarel.tiaoyin.live.databinding.LiveBottomWheelLayoutBinding wheelLayout;
    @NonNull
    private final android.widget.ImageButton wheelButton;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.ImageButton secondButton;
    @NonNull
    private final android.widget.TextView thirdText;
    @NonNull
    private final android.widget.ImageButton zfmMeetButton;
    @NonNull
    private final android.widget.ImageButton thirdButton;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.ImageButton firstPayButton;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ImageButton closeButton;
    @NonNull
    private final android.widget.TextView applyText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty bits: 0x1 viewModel, 0x2 live room, 0x4 wheel lucky event, 0x8 pkLiveInfo,
    // 0x10 count, 0x20 szroomStatus, 0x40 invalidate all
    private long mDirtyFlags = -1L;

    public LiveBottomAudienceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 17-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LiveBottomAudienceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2, matching the three cases in onFieldChange; slot 14
        // becomes titleView and slot 16 the button_layout.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Tags on bound views are cleared after mapping; setRootTag then ties the root view to
        // this binding.
        this.titleView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.singingText = (android.widget.TextView) bindings[10];
        this.singingText.setTag(null);
        this.wheelLayout = (cn.peldarel.tiaoyin.live.databinding.LiveBottomWheelLayoutBinding) bindings[15];
        // Registering the included binding as contained ties it to this binding; its own pending
        // work is flushed at the end of executeBindings.
        setContainedBinding(this.wheelLayout);
        this.wheelButton = (android.widget.ImageButton) bindings[11];
        this.wheelButton.setTag(null);
        this.countText = (android.widget.TextView) bindings[12];
        this.countText.setTag(null);
        this.secondButton = (android.widget.ImageButton) bindings[13];
        this.secondButton.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[2];
        this.thirdText.setTag(null);
        this.zfmMeetButton = (android.widget.ImageButton) bindings[3];
        this.zfmMeetButton.setTag(null);
        this.thirdButton = (android.widget.ImageButton) bindings[4];
        this.thirdButton.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[5];
        this.coverImage.setTag(null);
        this.firstPayButton = (android.widget.ImageButton) bindings[6];
        this.firstPayButton.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[7];
        this.frameLayout.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[8];
        this.closeButton.setTag(null);
        this.applyText = (android.widget.TextView) bindings[9];
        this.applyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        // Listener ids 1 to 9 select the branch in _internalCallbackOnClick; the listeners are
        // built once here and attached to views only when everything is invalidated.
        mCallback4 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 9);
        mCallback8 = new OnClickListener(this, 8);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 6);
        // Marks everything dirty so the first executeBindings sets listeners, app-config
        // visibilities and all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x40 is part of every input mask
                // tested in executeBindings, so all blocks run on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The included wheel binding keeps its own dirty state, so it is invalidated separately.
        wheelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is still set here or in the included wheel binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wheelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id outside the four variables, so the caller can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) variable);
        }
        else if (BR.pkLiveInfo == variableId) {
            setPkLiveInfo((cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo) variable);
        }
        else if (BR.count == variableId) {
            // A null Integer is accepted; executeBindings unboxes it as 0, which hides the count
            // text.
            setCount((java.lang.Integer) variable);
        }
        else if (BR.szroomStatus == variableId) {
            setSzroomStatus((cn.peldarel.tiaoyin.common.bean.live.SzroomStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel ViewModel) {
        // Only the view model is observed (slot 0); replacing it moves the observation from the
        // old instance to the new one before the dirty bit is set.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPkLiveInfo(@Nullable cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo pkLiveInfo) {
        // Unlike the view model, this value is not registered for observation, so changes inside
        // the same PkLiveInfo show only after it is set again or everything is invalidated.
        this.mPkLiveInfo = pkLiveInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pkLiveInfo);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer count) {
        // Bit 0x10 feeds only countText's text and visibility.
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setSzroomStatus(@Nullable cn.peldarel.tiaoyin.common.bean.live.SzroomStatus szroomStatus) {
        // Bit 0x20 drives the apply button's text and, together with 0x8, its visibility.
        this.mSzroomStatus = szroomStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.szroomStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its LiveData on the same
        // lifecycle as this one.
        wheelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // the view model, 1 the room LiveData, 2 the wheel lucky LiveData. Returning true asks for
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) object, fieldId);
            case 1 :
                return onChangeRoom((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.LiveRoom>) object, fieldId);
            case 2 :
                return onChangeWheelLucky((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel ViewModel, int fieldId) {
        // Only whole-object notifications mark the view model dirty; a change reported for a
        // single property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoom(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.LiveRoom> room, int fieldId) {
        // The room LiveData's value change arrives as BR._all and marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheelLucky(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent> WheelLucky, int fieldId) {
        // A new WheelLuckyEvent value marks bit 0x4, which feeds only the wheel layout's
        // visibility.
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
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a setter running during the bind
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once into locals so all derived values in this pass come from the
        // same snapshot.
        LiveBottomViewModel viewModel = mViewModel;
        PkLiveInfo pkLiveInfo = mPkLiveInfo;
        Integer count = mCount;
        SzroomStatus szroomStatus = mSzroomStatus;
        String applyButtonText = null;
        int singingVisibility;
        int frameVisibility;
        String roomTypeText;
        boolean wheelOpen;
        int applyVisibility;
        int giftNewVisibility;
        int closeVisibility;
        // 0x47 covers the view model, room, wheel lucky and invalidate-all bits; the three blocks
        // inside each recompute only when their own subset is dirty.
        if ((dirtyFlags & 0x47L) != 0L) {
            long viewModelDirty = dirtyFlags & 0x41L;
            if (viewModelDirty != 0L) {
                int sendState;
                int pageCount;
                boolean showGiftNew;
                // A missing view model counts as send state 0, page count 0 and no gift badge, so
                // closeButton shows and the others hide.
                if (viewModel != null) {
                    sendState = viewModel.getSendState();
                    pageCount = viewModel.getPageCount();
                    showGiftNew = viewModel.shouldShowGiftNew();
                } else {
                    sendState = 0;
                    pageCount = 0;
                    showGiftNew = false;
                }
                if (viewModelDirty != 0L) {
                    // Bits from 0x80 upward record which side each condition took in this pass;
                    // later blocks test them to decide whether a fallback value still needs
                    // reading.
                    dirtyFlags |= showGiftNew ? 0x10000000L : 0x8000000L;
                }
                boolean sendStateOne = sendState == 1;
                boolean sendStateZero = sendState == 0;
                boolean sendStateTwo = sendState == 2;
                boolean singlePage = pageCount == 1;
                giftNewVisibility = showGiftNew ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= sendStateOne ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= sendStateZero ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= sendStateTwo ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= singlePage ? 0x4000000L : 0x2000000L;
                }
                // Send state selects one of three views: 0 closeButton, 1 applyText, 2
                // singingText; any other value hides all three. For example, state 1 gives
                // applyText VISIBLE and the other two GONE, and frameLayout shows only for a page
                // count of 1.
                applyVisibility = sendStateOne ? View.VISIBLE : View.GONE;
                closeVisibility = sendStateZero ? View.VISIBLE : View.GONE;
                singingVisibility = sendStateTwo ? View.VISIBLE : View.GONE;
                frameVisibility = singlePage ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the matching setVisibility calls are
                // guarded by the same 0x41 mask that was clean here.
                singingVisibility = 0;
                frameVisibility = 0;
                applyVisibility = 0;
                giftNewVisibility = 0;
                closeVisibility = 0;
            }
            // The room text depends on the view model, the room LiveData and invalidate-all
            // (0x43).
            long roomDirty = dirtyFlags & 0x43L;
            if (roomDirty != 0L) {
                RoomViewModel roomViewModel;
                if (viewModel != null) {
                    roomViewModel = viewModel.getRoomViewModel();
                } else {
                    roomViewModel = null;
                }
                LiveData liveRoom;
                if (roomViewModel != null) {
                    liveRoom = roomViewModel.getLiveRoom();
                } else {
                    liveRoom = null;
                }
                // Each pass re-registers slot 1 against the room LiveData the view model currently
                // exposes, so a swapped RoomViewModel is followed.
                updateLiveDataRegistration(1, liveRoom);
                LiveRoom room;
                if (liveRoom != null) {
                    room = (LiveRoom) liveRoom.getValue();
                } else {
                    room = null;
                }
                // room type 3 shows the KTV text, any other type the phone call text
                boolean ktvRoom = (room != null ? room.getType() : 0) == 3;
                if (roomDirty != 0L) {
                    dirtyFlags |= ktvRoom ? 0x1000L : 0x800L;
                }
                // The string is resolved through singingText's resources; a null room counts as
                // type 0 and gives the phone call text.
                roomTypeText = singingText.getResources().getString(ktvRoom ? R.string.live_ktv_singing : R.string.live_phone_calling);
            } else {
                roomTypeText = null;
            }
            long wheelDirty = dirtyFlags & 0x45L;
            if (wheelDirty != 0L) {
                WheelInfo wheelInfo;
                if (viewModel != null) {
                    wheelInfo = viewModel.getWheelInfo();
                } else {
                    wheelInfo = null;
                }
                // A missing WheelInfo counts as bolOpen 0, that is, closed.
                wheelOpen = (wheelInfo != null ? wheelInfo.getBolOpen() : 0) == 1;
                if (wheelDirty != 0L) {
                    dirtyFlags |= wheelOpen ? 0x10000000000L : 0x8000000000L;
                }
            } else {
                wheelOpen = false;
            }
        } else {
            roomTypeText = null;
            singingVisibility = 0;
            frameVisibility = 0;
            applyVisibility = 0;
            wheelOpen = false;
            giftNewVisibility = 0;
            closeVisibility = 0;
        }
        // 0x68 groups pkLiveInfo, szroomStatus and invalidate-all, the inputs of the apply
        // button's visibility.
        long statusDirty = dirtyFlags & 0x68L;
        int applyStatus;
        boolean noPk;
        boolean applyStatusOne;
        int applyVoiceStatus;
        boolean voiceStatusTwo;
        if (statusDirty != 0L) {
            // Without a PkLiveInfo there is no PK, which leaves the apply button eligible to show.
            boolean hasPk = pkLiveInfo != null ? pkLiveInfo.hasPk() : false;
            if (szroomStatus != null) {
                applyStatus = szroomStatus.getApplyStatus();
            } else {
                applyStatus = 0;
            }
            noPk = !hasPk;
            applyStatusOne = applyStatus == 1;
            if (statusDirty != 0L) {
                dirtyFlags |= applyStatusOne ? 0x4000000000L : 0x2000000000L;
            }
            // Voice status depends only on szroomStatus, so a PK-only change (0x8) skips this
            // read.
            long voiceDirty = dirtyFlags & 0x60L;
            if (voiceDirty != 0L) {
                if (szroomStatus != null) {
                    applyVoiceStatus = szroomStatus.getApplyVoiceStatus();
                } else {
                    applyVoiceStatus = 0;
                }
                voiceStatusTwo = applyVoiceStatus == 2;
                if (voiceDirty != 0L) {
                    dirtyFlags |= voiceStatusTwo ? 0x40000000000L : 0x20000000000L;
                }
            } else {
                voiceStatusTwo = false;
                applyVoiceStatus = 0;
            }
        } else {
            voiceStatusTwo = false;
            noPk = false;
            applyStatus = 0;
            applyVoiceStatus = 0;
            applyStatusOne = false;
        }
        // App configuration is read from the SysDataManager singleton only on invalidate-all, so
        // later config changes appear only after invalidateAll.
        long confDirty = dirtyFlags & 0x40L;
        int zfmMeetVisibility;
        int firstPayVisibility;
        if (confDirty != 0L) {
            AppConf appConf = app.session.SysDataManager.INSTANCE.getSysResumeData().getAppConf();
            String firstPayGiftBagUrl;
            int bolOpenZfmMeet;
            if (appConf != null) {
                firstPayGiftBagUrl = appConf.getFirstPayGiftBagUrl();
                bolOpenZfmMeet = appConf.getBolOpenZfmMeet();
            } else {
                firstPayGiftBagUrl = null;
                bolOpenZfmMeet = 0;
            }
            // The first-pay button shows only for a non-empty URL, so a null or empty URL hides
            // it; the meet button shows only when bolOpenZfmMeet is 1.
            boolean empty = TextUtils.isEmpty(firstPayGiftBagUrl);
            boolean zfmMeetOpen = bolOpenZfmMeet == 1;
            if (confDirty != 0L) {
                dirtyFlags |= zfmMeetOpen ? 0x400L : 0x200L;
            }
            boolean hasFirstPayUrl = !empty;
            zfmMeetVisibility = zfmMeetOpen ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x40L) != 0L) {
                dirtyFlags |= hasFirstPayUrl ? 0x100L : 0x80L;
            }
            firstPayVisibility = hasFirstPayUrl ? View.VISIBLE : View.GONE;
        } else {
            zfmMeetVisibility = 0;
            firstPayVisibility = 0;
        }
        long countDirty = dirtyFlags & 0x50L;
        String countString;
        int countVisibility;
        if (countDirty != 0L) {
            // safeUnbox turns a null count into 0. Example: count 5 gives text "5" and VISIBLE;
            // null or 0 gives "0" and GONE.
            int countValue = ViewDataBinding.safeUnbox(count);
            boolean noCount = countValue == 0;
            countString = String.valueOf(countValue);
            if (countDirty != 0L) {
                dirtyFlags |= noCount ? 0x400000L : 0x200000L;
            }
            countVisibility = noCount ? View.GONE : View.VISIBLE;
        } else {
            countString = null;
            countVisibility = 0;
        }
        boolean wheelVisible;
        // Bit 0x8000000000 was set above only when the main wheel is closed, so the second wheel
        // is read only then; this and the following blocks build main wheel open OR second wheel
        // open OR lucky wheel open.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            WheelInfo secondWheelInfo;
            if (viewModel != null) {
                secondWheelInfo = viewModel.getSecondWheelInfo();
            } else {
                secondWheelInfo = null;
            }
            int bolOpen;
            if (secondWheelInfo != null) {
                bolOpen = secondWheelInfo.getBolOpen();
            } else {
                bolOpen = 0;
            }
            wheelVisible = bolOpen == 1;
        } else {
            wheelVisible = false;
        }
        // Bit 0x2000000000 means apply status was not 1, so status 2 is checked only in that case;
        // with applyStatusOne this gives applying = status 1 or 2.
        boolean applyStatusTwo = (dirtyFlags & 0x2000000000L) != 0L && applyStatus == 2;
        long applyingDirty = dirtyFlags & 0x68L;
        boolean applying;
        if (applyingDirty != 0L) {
            applying = applyStatusOne ? true : applyStatusTwo;
            if (applyingDirty != 0L) {
                dirtyFlags |= applying ? 0x1000000000L : 0x800000000L;
            }
        } else {
            applying = false;
        }
        // Folds the main wheel flag into wheelVisible; if it is still false, bit 0x80000000 tells
        // the next block to read the lucky wheel event.
        long wheelVisibleDirty = dirtyFlags & 0x45L;
        if (wheelVisibleDirty != 0L) {
            if (wheelOpen) {
                wheelVisible = true;
            }
            if (wheelVisibleDirty != 0L) {
                dirtyFlags |= wheelVisible ? 0x100000000L : 0x80000000L;
            }
        } else {
            wheelVisible = false;
        }
        boolean luckyOpen;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            RoomViewModel roomViewModel;
            if (viewModel != null) {
                roomViewModel = viewModel.getRoomViewModel();
            } else {
                roomViewModel = null;
            }
            LiveData wheelLucky;
            if (roomViewModel != null) {
                wheelLucky = roomViewModel.getWheelLuckyEvent();
            } else {
                wheelLucky = null;
            }
            // The lucky-wheel LiveData is registered in slot 2 here, so its later values reach
            // onChangeWheelLucky and mark bit 0x4.
            updateLiveDataRegistration(2, wheelLucky);
            WheelLuckyEvent wheelLuckyEvent;
            if (wheelLucky != null) {
                wheelLuckyEvent = (WheelLuckyEvent) wheelLucky.getValue();
            } else {
                wheelLuckyEvent = null;
            }
            luckyOpen = (wheelLuckyEvent != null ? wheelLuckyEvent.getBolOpen() : 0) == 1;
        } else {
            luckyOpen = false;
        }
        boolean voiceApplying;
        // Reached only when apply status is neither 1 nor 2; then voice status 1 also counts as
        // applying.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (szroomStatus != null) {
                applyVoiceStatus = szroomStatus.getApplyVoiceStatus();
            }
            voiceApplying = applyVoiceStatus == 1;
        } else {
            voiceApplying = false;
        }
        long wheelLayoutDirty = dirtyFlags & 0x45L;
        int wheelLayoutVisibility;
        if (wheelLayoutDirty != 0L) {
            // Example: main wheel closed, second wheel closed and lucky event bolOpen 1 give
            // luckyOpen true and the wheel layout VISIBLE; all three closed give GONE.
            if (wheelVisible) {
                luckyOpen = true;
            }
            if (wheelLayoutDirty != 0L) {
                dirtyFlags |= luckyOpen ? 0x400000000L : 0x200000000L;
            }
            wheelLayoutVisibility = luckyOpen ? View.VISIBLE : View.GONE;
        } else {
            wheelLayoutVisibility = 0;
        }
        long voiceApplyingDirty = dirtyFlags & 0x68L;
        if (voiceApplyingDirty != 0L) {
            if (applying) {
                voiceApplying = true;
            }
            if (voiceApplyingDirty != 0L) {
                dirtyFlags |= voiceApplying ? 0x40000000L : 0x20000000L;
            }
        } else {
            voiceApplying = false;
        }
        // If nothing so far counts as applying, voice status 2 is checked last; it shares the
        // 0x20000000000 bit with the earlier voice read.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            voiceStatusTwo = (szroomStatus != null ? szroomStatus.getApplyVoiceStatus() : applyVoiceStatus) == 2;
            if ((dirtyFlags & 0x60L) != 0L) {
                dirtyFlags |= voiceStatusTwo ? 0x40000000000L : 0x20000000000L;
            }
        }
        long applyButtonDirty = dirtyFlags & 0x68L;
        int applyButtonVisibility;
        if (applyButtonDirty != 0L) {
            // The apply button (titleView) shows only when there is no PK and apply status is 1 or
            // 2 or voice status is 1 or 2. Example: no PK, apply status 0, voice status 2 gives
            // VISIBLE; any PK gives GONE.
            boolean showApplyButton = noPk & (voiceApplying ? true : voiceStatusTwo);
            if (applyButtonDirty != 0L) {
                dirtyFlags |= showApplyButton ? 0x1000000L : 0x800000L;
            }
            applyButtonVisibility = showApplyButton ? View.VISIBLE : View.GONE;
        } else {
            applyButtonVisibility = 0;
        }
        // When voice status is not 2, apply status 2 alone decides the applied text.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            applyStatusTwo = applyStatus == 2;
        }
        long applyTextDirty = dirtyFlags & 0x60L;
        if (applyTextDirty != 0L) {
            // Applied (voice status 2 or apply status 2) shows the lm_applyed string; otherwise
            // zfm_apply is shown.
            boolean applied = voiceStatusTwo ? true : applyStatusTwo;
            if (applyTextDirty != 0L) {
                dirtyFlags |= applied ? 0x10000L : 0x8000L;
            }
            applyButtonText = titleView.getResources().getString(applied ? R.string.lm_applyed : R.string.zfm_apply);
        }
        // Each view update below is guarded by the mask of the inputs it depends on, so views
        // whose inputs are clean keep their state.
        if ((dirtyFlags & 0x60L) != 0L) {
            TextViewBindingAdapter.setText(titleView, applyButtonText);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            titleView.setVisibility(applyButtonVisibility);
        }
        // Listeners and config-driven visibilities are applied only on invalidate-all, which the
        // constructor triggers.
        if ((dirtyFlags & 0x40L) != 0L) {
            singingText.setOnClickListener(mCallback7);
            wheelButton.setOnClickListener(mCallback8);
            secondButton.setOnClickListener(mCallback9);
            thirdText.setOnClickListener(mCallback1);
            zfmMeetButton.setOnClickListener(mCallback2);
            zfmMeetButton.setVisibility(zfmMeetVisibility);
            thirdButton.setOnClickListener(mCallback3);
            firstPayButton.setOnClickListener(mCallback4);
            firstPayButton.setVisibility(firstPayVisibility);
            closeButton.setOnClickListener(mCallback5);
            applyText.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x43L) != 0L) {
            TextViewBindingAdapter.setText(singingText, roomTypeText);
        }
        // The view model is handed to the included wheel binding here; its views update when
        // executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x41L) != 0L) {
            singingText.setVisibility(singingVisibility);
            wheelLayout.setViewModel(viewModel);
            coverImage.setVisibility(giftNewVisibility);
            frameLayout.setVisibility(frameVisibility);
            closeButton.setVisibility(closeVisibility);
            applyText.setVisibility(applyVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            wheelLayout.getRoot().setVisibility(wheelLayoutVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            TextViewBindingAdapter.setText(countText, countString);
            countText.setVisibility(countVisibility);
        }
        // Runs the included binding's pending work in the same pass, after it has received the
        // view model above.
        executeBindingsOn(wheelLayout);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; the view-model branches
        // read mViewModel at click time and do nothing while it is null.
        switch(sourceId) {
            // Id 1 is thirdText, 2 zfmMeetButton, 3 thirdButton, 4 firstPayButton, 5 closeButton,
            // 6 applyText, 7 singingText, 8 wheelButton and 9 secondButton, matching the
            // assignments in executeBindings.
            case 1: {
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.hideGuideBar();
                }
                break;
            }
            case 2: {
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openMeetWeb(getRoot().getContext());
                }
                break;
            }
            case 3: {
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openGiftList();
                }
                break;
            }
            case 4: {
                // The first-pay button needs no view model: it reads the configured gift bag URL
                // at click time and passes it to WebViewLauncher.openUrl, doing nothing if the
                // resume data or config is missing.
                app.session.SysDataManager appContext = app.session.SysDataManager.INSTANCE;
                if (appContext != null) {
                    SysResumeData sysResumeData = appContext.getSysResumeData();
                    if (sysResumeData != null) {
                        AppConf appConf = sysResumeData.getAppConf();
                        if (appConf != null) {
                            String firstPayGiftBagUrl = appConf.getFirstPayGiftBagUrl();
                            WebViewLauncher.openUrl(getRoot().getContext(), firstPayGiftBagUrl);
                        }
                    }
                }
                break;
            }
            case 5: {
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestLink(getRoot().getContext());
                }
                break;
            }
            case 6: {
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.applyKtv();
                }
                break;
            }
            case 7: {
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showTipView();
                }
                break;
            }
            case 8: {
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onWheelClick();
                }
                break;
            }
            case 9: {
                cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.hideNewIcon();
                }
                break;
            }
            default:
                break;
        }
    }
}
