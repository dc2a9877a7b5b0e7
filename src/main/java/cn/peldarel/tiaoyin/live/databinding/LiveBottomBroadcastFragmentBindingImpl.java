/*
 * Binds the broadcast bottom bar to a LiveBottomViewModel and a count. Setters and observed
 * sources set bits in mDirtyFlags. executeBindings takes a snapshot of those bits and recomputes
 * only the values whose inputs changed: visibilities from room type, PK state, wheel state, app
 * config and count. It then pushes them to the views and to the included wheel layout. Eight click
 * callbacks share one dispatcher, _internalCallbackOnClick, which routes each by id to a
 * view-model action or to opening a configured URL. The included wheel binding follows this
 * binding's invalidation, lifecycle owner and execution.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.session.SysDataManager;

import cn.peldarel.bblib.webview.WebViewLauncher;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo;
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class LiveBottomBroadcastFragmentBindingImpl extends LiveBottomBroadcastFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 14 binding slots. The wheel layout included in the root (slot 0) is placed
        // in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"live_bottom_wheel_layout"},
            new int[] {12},
            new int[] {cn.peldarel.tiaoyin.live.R.layout.live_bottom_wheel_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // button_layout has an id but no expressions, so it only gets slot 13 and is never updated
        // in executeBindings.
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.button_layout, 13);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final cn.peldarel.tiaoyin.live.databinding.LiveBottomWheelLayoutBinding mboundView12;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageButton mboundView11;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.ImageButton mboundView8;
    @NonNull
    private final android.widget.ImageButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LiveBottomBroadcastFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-slot array indexed by the numbers used in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LiveBottomBroadcastFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration and
        // updateLiveDataRegistration (0 view model, 1 liveRoom, 2 wheelLuckyEvent). Slots 13, 1
        // and 6 become the public buttonLayout, backButton and closeButton.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            );
        // Clears the tag that mapBindings used to find the view, so the tag no longer holds layout
        // bookkeeping.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (cn.peldarel.tiaoyin.live.databinding.LiveBottomWheelLayoutBinding) bindings[12];
        // Registers the included wheel binding as a child of this one.
        setContainedBinding(this.mboundView12);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageButton) bindings[9];
        this.mboundView9.setTag(null);
        this.closeButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 8);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first full bind. Without it the views would keep their layout defaults
        // until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any partial bits are replaced by the single
                // full-rebind bit. Every mask in executeBindings includes 0x10, so all values are
                // recomputed.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the included binding here keeps it in step with a full rebind of this one.
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a concurrent setter
            // cannot be missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included wheel binding also counts as pending for this binding.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) variable);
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
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel ViewModel) {
        // Moves observation slot 0 to the new model (or drops it for null), so the model's change
        // notifications reach onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        // count is a plain Integer and nothing observes it. Only calling this setter again updates
        // the text.
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData observed by the included layout follows the same
        // lifecycle as this binding's.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelRoomViewModelLiveRoom((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.LiveRoom>) object, fieldId);
            case 2 :
                return onChangeViewModelRoomViewModelWheelLuckyEvent((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. Notifications for a
        // single property return false here, and the views stay as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomViewModelLiveRoom(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.LiveRoom> ViewModelRoomViewModelLiveRoom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomViewModelWheelLuckyEvent(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent> ViewModelRoomViewModelWheelLuckyEvent, int fieldId) {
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
            // Snapshot and clear under the lock. Any change arriving while this method runs sets
            // fresh bits and triggers another pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent view model and count for the whole pass, even if a
        // setter runs at the same time.
        LiveBottomViewModel viewModel = this.viewModel;
        java.lang.Integer count = this.count;
        WheelLuckyEvent viewModelRoomViewModelWheelLuckyEventGetValue = null;
        int viewModelPkIcon;
        int viewModelIsShowFlagViewVISIBLEViewGONE;
        int roomTypeIsThreeViewVISIBLEViewGONE;
        int roomTypeIsThreeViewGONEViewVISIBLE;
        int roomInPkAndTypeNotThreeViewVISIBLEViewGONE;
        boolean viewModelWheelInfoIsOpen;

        // 0x17 covers view model, liveRoom, lucky event and full invalidation, the only inputs to
        // the values computed in this block.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                boolean viewModelIsShowFlag;
                if (viewModel != null) {
                    // read viewModel.showFlag
                    viewModelIsShowFlag = viewModel.getShowFlag();
                    // read viewModel.pkIcon
                    viewModelPkIcon = viewModel.getPkIcon();
                } else {
                    // A null view model gives showFlag false and pkIcon 0, so mboundView7 becomes
                    // GONE and setSrc receives 0.
                    viewModelIsShowFlag = false;
                    viewModelPkIcon = 0;
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelIsShowFlag) {
                            // The bits set in this local copy from here on only record which
                            // branch was taken. Later blocks test some of them (0x200000, 0x20000)
                            // to decide whether to read further sources.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.showFlag ? View.VISIBLE : View.GONE
                viewModelIsShowFlagViewVISIBLEViewGONE = ((viewModelIsShowFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            } else {
                viewModelIsShowFlagViewVISIBLEViewGONE = 0;
                viewModelPkIcon = 0;
            }
            // 0x13 means the view model, the observed liveRoom LiveData, or a full invalidation
            // changed.
            if ((dirtyFlags & 0x13L) != 0) {
                RoomViewModel viewModelRoomViewModel;
                boolean viewModelIsRoomInPk;
                if (viewModel != null) {
                    // read viewModel.roomViewModel
                    viewModelRoomViewModel = viewModel.getRoomViewModel();
                    // read viewModel.roomInPk
                    viewModelIsRoomInPk = viewModel.isRoomInPk();
                } else {
                    viewModelRoomViewModel = null;
                    viewModelIsRoomInPk = false;
                }
                LiveData viewModelRoomViewModelLiveRoom;
                if (viewModelRoomViewModel != null) {
                    // read viewModel.roomViewModel.liveRoom
                    viewModelRoomViewModelLiveRoom = viewModelRoomViewModel.getLiveRoom();
                } else {
                    viewModelRoomViewModelLiveRoom = null;
                }
                // Moves slot 1 to the current liveRoom LiveData, or drops it when null, so a new
                // room value sets bit 0x2 and re-runs this block.
                updateLiveDataRegistration(1, viewModelRoomViewModelLiveRoom);
                LiveRoom viewModelRoomViewModelLiveRoomGetValue;
                if (viewModelRoomViewModelLiveRoom != null) {
                    viewModelRoomViewModelLiveRoomGetValue = (LiveRoom) viewModelRoomViewModelLiveRoom.getValue();
                } else {
                    viewModelRoomViewModelLiveRoomGetValue = null;
                }
                int viewModelRoomViewModelLiveRoomGetValueGetType;
                if (viewModelRoomViewModelLiveRoomGetValue != null) {
                    viewModelRoomViewModelLiveRoomGetValueGetType = viewModelRoomViewModelLiveRoomGetValue.getType();
                } else {
                    // A missing room gives type 0, which counts as "not 3". Then mboundView2 is
                    // GONE, mboundView5 is VISIBLE, and mboundView4 follows roomInPk alone.
                    viewModelRoomViewModelLiveRoomGetValueGetType = 0;
                }
                boolean roomTypeIsThree = viewModelRoomViewModelLiveRoomGetValueGetType == 3;
                boolean roomTypeNotThree = viewModelRoomViewModelLiveRoomGetValueGetType != 3;
                if((dirtyFlags & 0x13L) != 0) {
                    if(roomTypeIsThree) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                roomTypeIsThreeViewVISIBLEViewGONE = ((roomTypeIsThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                roomTypeIsThreeViewGONEViewVISIBLE = ((roomTypeIsThree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: roomInPk true with type 2 gives VISIBLE for mboundView4. The same with
                // type 3 gives GONE.
                boolean roomInPkAndTypeNotThree = viewModelIsRoomInPk & roomTypeNotThree;
                if((dirtyFlags & 0x13L) != 0) {
                    if(roomInPkAndTypeNotThree) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                roomInPkAndTypeNotThreeViewVISIBLEViewGONE = ((roomInPkAndTypeNotThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            } else {
                roomInPkAndTypeNotThreeViewVISIBLEViewGONE = 0;
                roomTypeIsThreeViewVISIBLEViewGONE = 0;
                roomTypeIsThreeViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                WheelInfo viewModelWheelInfo;
                if (viewModel != null) {
                    // read viewModel.wheelInfo
                    viewModelWheelInfo = viewModel.getWheelInfo();
                } else {
                    viewModelWheelInfo = null;
                }

                // read viewModel.wheelInfo.bolOpen == 1
                viewModelWheelInfoIsOpen = ((viewModelWheelInfo != null) ? (viewModelWheelInfo.getBolOpen()) : (0)) == 1;
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelWheelInfoIsOpen) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            // 0x200000 marks that the first wheel info is closed. Only then is the
                            // second wheel info read below.
                            dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                viewModelWheelInfoIsOpen = false;
            }
        } else {
            viewModelIsShowFlagViewVISIBLEViewGONE = 0;
            viewModelPkIcon = 0;
            roomInPkAndTypeNotThreeViewVISIBLEViewGONE = 0;
            roomTypeIsThreeViewVISIBLEViewGONE = 0;
            roomTypeIsThreeViewGONEViewVISIBLE = 0;
            viewModelWheelInfoIsOpen = false;
        }
        int appConfFirstPayGiftBagUrlIsEmptyViewGONEViewVISIBLE;
        // App config is read only on a full invalidation (0x10). Nothing observes it, so a later
        // config change is shown only after the next invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            AppConf appConf = SysDataManager.INSTANCE.getSysResumeData().getAppConf();
            // Example: a null appConf or a null or empty URL gives GONE for mboundView3. Any
            // non-empty URL gives VISIBLE.
            boolean hasFirstPayGiftBagUrl = !TextUtils.isEmpty((appConf != null) ? (appConf.getFirstPayGiftBagUrl()) : (null));
            if((dirtyFlags & 0x10L) != 0) {
                if(hasFirstPayGiftBagUrl) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read android.text.TextUtils.isEmpty(appConf.firstPayGiftBagUrl) ? View.GONE : View.VISIBLE
            appConfFirstPayGiftBagUrlIsEmptyViewGONEViewVISIBLE = ((hasFirstPayGiftBagUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            appConfFirstPayGiftBagUrlIsEmptyViewGONEViewVISIBLE = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingsafeUnboxCountToString;
        int androidxDatabindingViewDataBindingsafeUnboxCountIsZeroViewGONEViewVISIBLE;
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null count into 0. So null and 0 both hide mboundView10, and the
            // text becomes "0". Example: count 5 gives text "5" and VISIBLE.
            int androidxDatabindingViewDataBindingsafeUnboxCount = ViewDataBinding.safeUnbox(count);
            boolean androidxDatabindingViewDataBindingsafeUnboxCountIsZero = androidxDatabindingViewDataBindingsafeUnboxCount == 0;
            androidxDatabindingViewDataBindingsafeUnboxCountToString = String.valueOf(androidxDatabindingViewDataBindingsafeUnboxCount);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingsafeUnboxCountIsZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            androidxDatabindingViewDataBindingsafeUnboxCountIsZeroViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingsafeUnboxCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        } else {
            androidxDatabindingViewDataBindingsafeUnboxCountToString = null;
            androidxDatabindingViewDataBindingsafeUnboxCountIsZeroViewGONEViewVISIBLE = 0;
        }
        boolean secondWheelInfoIsOpen;
        // Example: wheelInfo bolOpen 0 and secondWheelInfo bolOpen 1 leave the wheel open. If
        // wheelInfo is open, this read is skipped and the value stays false, which cannot change
        // the OR below.
        if ((dirtyFlags & 0x200000L) != 0) {
            WheelInfo secondWheelInfo;
            if (viewModel != null) {
                // read viewModel.secondWheelInfo
                secondWheelInfo = viewModel.getSecondWheelInfo();
            } else {
                secondWheelInfo = null;
            }
            secondWheelInfoIsOpen = ((secondWheelInfo != null) ? (secondWheelInfo.getBolOpen()) : (0)) == 1;
        } else {
            secondWheelInfoIsOpen = false;
        }
        boolean anyWheelInfoIsOpen;
        if ((dirtyFlags & 0x15L) != 0) {
            anyWheelInfoIsOpen = ((viewModelWheelInfoIsOpen) ? (true) : (secondWheelInfoIsOpen));
            if((dirtyFlags & 0x15L) != 0) {
                if(anyWheelInfoIsOpen) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        // 0x20000 means neither wheel info is open. Only then is the lucky event
                        // LiveData read and registered.
                        dirtyFlags |= 0x20000L;
                }
            }
        } else {
            anyWheelInfoIsOpen = false;
        }
        boolean viewModelRoomViewModelWheelLuckyEventIsOpen;
        if ((dirtyFlags & 0x20000L) != 0) {
            RoomViewModel viewModelRoomViewModel;
            if (viewModel != null) {
                // read viewModel.roomViewModel
                viewModelRoomViewModel = viewModel.getRoomViewModel();
            } else {
                viewModelRoomViewModel = null;
            }
            LiveData viewModelRoomViewModelWheelLuckyEvent;
            if (viewModelRoomViewModel != null) {
                // read viewModel.roomViewModel.wheelLuckyEvent
                viewModelRoomViewModelWheelLuckyEvent = viewModelRoomViewModel.getWheelLuckyEvent();
            } else {
                viewModelRoomViewModelWheelLuckyEvent = null;
            }
            // Slot 2 is registered or swapped only on this path. While a wheel info is open, this
            // pass leaves the slot 2 registration unchanged.
            updateLiveDataRegistration(2, viewModelRoomViewModelWheelLuckyEvent);
            if (viewModelRoomViewModelWheelLuckyEvent != null) {
                viewModelRoomViewModelWheelLuckyEventGetValue = (WheelLuckyEvent) viewModelRoomViewModelWheelLuckyEvent.getValue();
            }
            viewModelRoomViewModelWheelLuckyEventIsOpen = ((viewModelRoomViewModelWheelLuckyEventGetValue != null) ? (viewModelRoomViewModelWheelLuckyEventGetValue.getBolOpen()) : (0)) == 1;
        } else {
            viewModelRoomViewModelWheelLuckyEventIsOpen = false;
        }
        int wheelLayoutViewVISIBLEViewGONE;
        // 0x15 covers view model, lucky event and full invalidation changes, the same inputs as
        // the wheel values above.
        if ((dirtyFlags & 0x15L) != 0) {
            // the wheel layout shows when either wheel info or the lucky event is open
            boolean wheelShown = ((anyWheelInfoIsOpen) ? (true) : (viewModelRoomViewModelWheelLuckyEventIsOpen));
            if((dirtyFlags & 0x15L) != 0) {
                if(wheelShown) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            wheelLayoutViewVISIBLEViewGONE = ((wheelShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            wheelLayoutViewVISIBLEViewGONE = 0;
        }

        // The listeners are final and never change, so attaching them once on the full pass is
        // enough. The gift-bag button's visibility is set here because it depends only on the
        // config read under 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView3.setVisibility(appConfFirstPayGiftBagUrlIsEmptyViewGONEViewVISIBLE);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
            this.closeButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Visibility is set on the included layout's root, so the whole wheel block hides or
            // shows at once.
            this.mboundView12.getRoot().setVisibility(wheelLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Passing the view model down lets the included wheel layout bind its own expressions
            // before executeBindingsOn runs it at the end.
            this.mboundView12.setViewModel(viewModel);
            BindingAdaptersKt.setSrc(this.mboundView4, viewModelPkIcon);
            this.mboundView7.setVisibility(viewModelIsShowFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, androidxDatabindingViewDataBindingsafeUnboxCountToString);
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingsafeUnboxCountIsZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView2.setVisibility(roomTypeIsThreeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(roomInPkAndTypeNotThreeViewVISIBLEViewGONE);
            // mboundView2 and mboundView5 always take opposite visibilities, chosen by whether the
            // room type equals 3.
            this.mboundView5.setVisibility(roomTypeIsThreeViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work after this binding has pushed its view model
        // and visibility.
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the listeners built in the constructor: 1 back button, 2 mboundView2, 3
        // mboundView3, 4 mboundView4, 5 close button, 6 mboundView8, 7 mboundView9, 8
        // mboundView11. Apart from id 3, a click does nothing while the view model is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LiveBottomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.hideGuideBar();
                }
                break;
            }
            case 2: {
                LiveBottomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showRank();
                }
                break;
            }
            case 3: {
                // The URL is read from the current config at click time, not from the value used
                // for visibility. If any link in the chain is null, the click does nothing.
                SysDataManager sysDataManager = SysDataManager.INSTANCE;
                if (sysDataManager != null) {
                    SysResumeData sysResumeData = sysDataManager.getSysResumeData();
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
            case 4: {
                LiveBottomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The root view's context is passed because the view model has no view of its
                    // own to get one from.
                    viewModel.openPk(getRoot().getContext());
                }
                break;
            }
            case 5: {
                LiveBottomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestLink(getRoot().getContext());
                }
                break;
            }
            case 6: {
                LiveBottomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showMainBar();
                }
                break;
            }
            case 7: {
                LiveBottomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showMenu();
                }
                break;
            }
            case 8: {
                LiveBottomViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openMessages();
                }
                break;
            }
            default:
                break;
        }
    }
}
