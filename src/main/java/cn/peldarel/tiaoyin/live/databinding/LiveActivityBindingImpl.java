/*
 * Binds the live-room screen's views to four variables (a wheel lucky event, KTV info, a
 * visibility Boolean and a LiveViewModel) and to two observed slots on the view model's room
 * LiveData, and it drives three included layouts. Setters and observed-field callbacks OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * recomputes only the values whose inputs are marked, and writes them to views. Bits 0x1–0x200
 * mark inputs, with 0x200 meaning everything, and higher bits record which branch a condition took
 * within one pass. The includes are invalidated, given the lifecycle owner and executed together
 * with this binding.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.live.view.LiveRoomBindingAdaptersKt;
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

public class LiveActivityBindingImpl extends LiveActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table is sized to 24 binding slots, the same count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The root view in slot 0 hosts the PK cover include, which is stored in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"pk_cover_layout"},
            new int[] {8},
            new int[] {cn.peldarel.tiaoyin.live.R.layout.pk_cover_layout});
        // The RelativeLayout in slot 2 hosts the header include (slot 9) and the lucky-event
        // entrance include (slot 10).
        sIncludes.setIncludes(2, 
            new String[] {"live_activity_header_layout", "luckyevent_entrance"},
            new int[] {9, 10},
            new int[] {cn.peldarel.tiaoyin.live.R.layout.live_activity_header_layout,
                cn.peldarel.tiaoyin.live.R.layout.luckyevent_entrance});
        // Views that have an id but no binding expression are mapped to slots 11–23, so
        // mapBindings can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.blur_bg, 11);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.living_bg, 12);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.resizeView, 13);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.ktv_im_layout, 14);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.pk_wrapper, 15);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.fm_im_layout, 16);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.phone_user_layout, 17);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.activityView, 18);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.light_on, 19);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.bottom_layout, 20);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.bullet_layout, 21);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.gift_layout, 22);
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.sroom_mask, 23);
    }
    // pending dirty bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LiveActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 24-element array using the two
        // static tables; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LiveActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, slots 0–4, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (cn.peldarel.tiaoyin.live.view.ActivityPartyView) bindings[18]
            , (cn.peldarel.tiaoyin.live.view.LiveRoomBgImageView) bindings[1]
            , (cn.peldarel.bblib.view.BBImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[14]
            , (cn.peldarel.tiaoyin.live.view.KtvSongPlayerView) bindings[3]
            , (cn.peldarel.tiaoyin.live.hipraiseanimationlib.HiPraiseAnimationView) bindings[19]
            , (cn.peldarel.tiaoyin.common.view.AspectFrameLayout) bindings[12]
            , (cn.peldarel.tiaoyin.live.databinding.LuckyeventEntranceBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (cn.peldarel.tiaoyin.live.databinding.PkCoverLayoutBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[23]
            , (cn.peldarel.tiaoyin.live.databinding.LiveActivityHeaderLayoutBinding) bindings[9]
            );
        // The tags used to find bound views during mapping are cleared once each view is held in
        // its field.
        this.roomBgImage.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.ktvSongPlayer.setTag(null);
        this.bottomFrame.setTag(null);
        this.countText.setTag(null);
        // Each include is linked to this binding as its container, so its rebinds run through this
        // binding's pass rather than on their own.
        setContainedBinding(this.luckyeventEntrance);
        // Slot 2 is the RelativeLayout that holds the header and lucky-event includes.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pkCoverLayout);
        this.dialogFrame.setTag(null);
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        // Marks everything dirty, so the first frame after construction performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x200 instead of ORing into them. Every mask
                // tested in executeBindings includes 0x200, so one pass recomputes every view.
                mDirtyFlags = 0x200L;
        }
        pkCoverLayout.invalidateAll();
        headerLayout.invalidateAll();
        luckyeventEntrance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is still pending if this binding or any include has unprocessed bits; the
            // includes are checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pkCoverLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (luckyeventEntrance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.wheelLuckyEvent == variableId) {
            setWheelLuckyEvent((cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent) variable);
        }
        else if (BR.ktvInfo == variableId) {
            setKtvInfo((cn.peldarel.tiaoyin.common.bean.live.KtvInfo) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWheelLuckyEvent(@Nullable cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent WheelLuckyEvent) {
        super.mWheelLuckyEvent = WheelLuckyEvent;
        synchronized(this) {
            // Each setter ORs its own input bit under the lock (0x20 event, 0x40 KTV info, 0x80
            // visible, 0x100 view model), then notifies and schedules a rebind. Several sets
            // before the next frame are handled by one pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.wheelLuckyEvent);
        super.requestRebind();
    }
    @Override
    public void setKtvInfo(@Nullable cn.peldarel.tiaoyin.common.bean.live.KtvInfo ktvInfo) {
        this.mKtvInfo = ktvInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ktvInfo);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData expressions inside the includes observe with the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        pkCoverLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        luckyeventEntrance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 are the includes. Ids 1 and 4 both observe the view model's liveRoom
        // LiveData: 1 feeds the background image, and 4 feeds the subtitle, count and title
        // visibility. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((cn.peldarel.tiaoyin.live.databinding.LiveActivityHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLiveRoom((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.LiveRoom>) object, fieldId);
            case 2 :
                return onChangePkCoverLayout((cn.peldarel.tiaoyin.live.databinding.PkCoverLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLuckyeventEntrance((cn.peldarel.tiaoyin.live.databinding.LuckyeventEntranceBinding) object, fieldId);
            case 4 :
                return onChangeLiveRoomExtra((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.LiveRoom>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(cn.peldarel.tiaoyin.live.databinding.LiveActivityHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (BR._all) dirties this binding; notifications for a single
        // property of the include are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveRoom(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.LiveRoom> LiveRoom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePkCoverLayout(cn.peldarel.tiaoyin.live.databinding.PkCoverLayoutBinding PkCoverLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuckyeventEntrance(cn.peldarel.tiaoyin.live.databinding.LuckyeventEntranceBinding LuckyeventEntrance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which the 0x310 and 0x350 masks test. A new room value therefore refreshes
     * the type-3 visibilities but not the background image, which follows 0x2.
     */
    private boolean onChangeLiveRoomExtra(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.LiveRoom> LiveRoomExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so anything set while this pass runs stays
            // in mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals, so every read below in this pass sees the same value
        // even if a setter runs meanwhile.
        WheelLuckyEvent mWheelLuckyEvent = super.mWheelLuckyEvent;
        KtvInfo mKtvInfo = this.mKtvInfo;
        java.lang.Boolean mVisible = this.mVisible;
        LiveViewModel mViewModel = this.mViewModel;

        // 0x220 is the event bit or the full-invalidate bit; the same pattern, input bit plus
        // 0x200, recurs in every mask below.
        long wheelLuckyEventFlags = dirtyFlags & 0x220L;
        int wheelLuckyEventStatus;
        boolean wheelLuckyEventStatusIs1;
        if (wheelLuckyEventFlags != 0L) {
            if (mWheelLuckyEvent != null) {
                // read wheelLuckyEvent.status
                wheelLuckyEventStatus = mWheelLuckyEvent.getStatus();
            }
            else {
                // A null event reads as status 0, which ends up hiding the entrance.
                wheelLuckyEventStatus = 0;
            }
            wheelLuckyEventStatusIs1 = wheelLuckyEventStatus == 1;
            if (wheelLuckyEventFlags != 0L) {
                if (wheelLuckyEventStatusIs1) {
                        // Bits 0x400 and 0x800 record which side of the status==1 test was taken;
                        // 0x400 later gates the status==2 check.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            wheelLuckyEventStatus = 0;
            wheelLuckyEventStatusIs1 = false;
        }

        int ktvInfoSongUserStatus;
        boolean ktvInfoSongUserStatusIs2;
        boolean ktvInfoNotSinging;
        boolean ktvInfoShowChorus;
        // 0x350 covers KTV info, the slot-4 room LiveData, the view model and full invalidation,
        // because showChorus and the room type together decide the title's visibility.
        if ((dirtyFlags & 0x350L) != 0L) {
            long ktvInfoFlags = dirtyFlags & 0x240L;
            if (ktvInfoFlags != 0L) {
                boolean ktvInfoBolSing;
                if (mKtvInfo != null) {
                    // read ktvInfo.songUserStatus
                    ktvInfoSongUserStatus = mKtvInfo.getSongUserStatus();
                    // read ktvInfo.bolSing
                    ktvInfoBolSing = mKtvInfo.getBolSing();
                }
                else {
                    ktvInfoSongUserStatus = 0;
                    ktvInfoBolSing = false;
                }
                // Bits 0x1000 and 0x2000 record whether songUserStatus was 2; 0x1000 later gates
                // the status==1 test.
                ktvInfoSongUserStatusIs2 = ktvInfoSongUserStatus == 2;
                // The title is enabled only while bolSing is false, and a null KtvInfo counts as
                // not singing.
                ktvInfoNotSinging = !ktvInfoBolSing;
                if (ktvInfoFlags != 0L) {
                    if (ktvInfoSongUserStatusIs2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            else {
                ktvInfoSongUserStatus = 0;
                ktvInfoNotSinging = false;
                ktvInfoSongUserStatusIs2 = false;
            }
            // read ktvInfo.showChorus
            ktvInfoShowChorus = mKtvInfo != null ? mKtvInfo.getShowChorus() : false;
        }
        else {
            ktvInfoShowChorus = false;
            ktvInfoSongUserStatus = 0;
            ktvInfoNotSinging = false;
            ktvInfoSongUserStatusIs2 = false;
        }

        long visibleFlags = dirtyFlags & 0x280L;
        int visibleViewVisibility;
        int notVisibleViewVisibility;
        if (visibleFlags != 0L) {
            // A null visible unboxes to false. bottomFrame (the preview) is then GONE and slot 2 is VISIBLE,
            // so the two are never shown together.
            boolean safeUnboxVisible = ViewDataBinding.safeUnbox(mVisible);
            if (visibleFlags != 0L) {
                dirtyFlags |= safeUnboxVisible ? 0x8000L : 0x4000L;
            }
            // read safeUnbox(visible) ? View.VISIBLE : View.GONE
            visibleViewVisibility = safeUnboxVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            boolean notVisible = !safeUnboxVisible;
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= notVisible ? 0x20000L : 0x10000L;
            }
            // read !safeUnbox(visible) ? View.VISIBLE : View.GONE
            notVisibleViewVisibility = notVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            notVisibleViewVisibility = 0;
            visibleViewVisibility = 0;
        }

        LiveRoom viewModelRoomInfo1 = null;
        LiveRoom viewModelRoomInfo;
        int viewModelRoomInfoTypeVisibility;
        int ktvInfoShowChorusVisibility;
        // The two blocks below read the same viewModel.roomViewModel.liveRoom chain but register
        // it in separate slots, 1 and 4, so changes reach different dirty bits.
        if ((dirtyFlags & 0x352L) != 0L) {
            if ((dirtyFlags & 0x302L) != 0L) {
                RoomViewModel viewModelRoom;
                if (mViewModel != null) {
                    // read viewModel.roomViewModel
                    viewModelRoom = mViewModel.getRoomViewModel();
                }
                else {
                    viewModelRoom = null;
                }
                LiveData viewModelLiveRoom;
                if (viewModelRoom != null) {
                    // read viewModel.room.liveRoom
                    viewModelLiveRoom = viewModelRoom.getLiveRoom();
                }
                else {
                    viewModelLiveRoom = null;
                }
                // Registering on every pass moves the slot-1 observer to the current LiveData, or
                // clears the slot when the chain yields null.
                updateLiveDataRegistration(1, viewModelLiveRoom);
                if (viewModelLiveRoom != null) {
                    // read viewModel.room.liveRoom.getValue()
                    viewModelRoomInfo = (LiveRoom) viewModelLiveRoom.getValue();
                }
                else {
                    viewModelRoomInfo = null;
                }
            }
            else {
                viewModelRoomInfo = null;
            }
            if ((dirtyFlags & 0x350L) != 0L) {
                RoomViewModel viewModelRoom;
                if (mViewModel != null) {
                    // read viewModel.roomViewModel
                    viewModelRoom = mViewModel.getRoomViewModel();
                }
                else {
                    viewModelRoom = null;
                }
                LiveData viewModelLiveRoom1;
                if (viewModelRoom != null) {
                    // read viewModel.room.liveRoom
                    viewModelLiveRoom1 = viewModelRoom.getLiveRoom();
                }
                else {
                    viewModelLiveRoom1 = null;
                }
                updateLiveDataRegistration(4, viewModelLiveRoom1);
                if (viewModelLiveRoom1 != null) {
                    // read viewModel.room.liveRoom.getValue()
                    viewModelRoomInfo1 = (LiveRoom) viewModelLiveRoom1.getValue();
                }
                // read (viewModel.room.liveRoom.getValue() != null ? viewModel.room.liveRoom.getValue().getType() : 0) == 3
                boolean viewModelRoomInfoType3 = (viewModelRoomInfo1 != null ? viewModelRoomInfo1.getType() : 0) == 3;
                if ((dirtyFlags & 0x310L) != 0L) {
                    dirtyFlags |= viewModelRoomInfoType3 ? 0x80000L : 0x40000L;
                }
                // When only KTV info changed (0x40 without 0x310), the value here comes out
                // VISIBLE, but it is never applied, because the write below is guarded by 0x310.
                if ((dirtyFlags & 0x310L) != 0L && !viewModelRoomInfoType3) {
                    viewModelRoomInfoTypeVisibility = android.view.View.GONE;
                }
                else {
                    viewModelRoomInfoTypeVisibility = android.view.View.VISIBLE;
                }
                // The chorus title shows only for a type-3 room with showChorus true; for example,
                // type 3 with showChorus false gives GONE.
                boolean viewModelRoomInfoType3ShowChorus = viewModelRoomInfoType3 & ktvInfoShowChorus;
                if ((dirtyFlags & 0x350L) != 0L) {
                    dirtyFlags |= viewModelRoomInfoType3ShowChorus ? 0x200000L : 0x100000L;
                }
                ktvInfoShowChorusVisibility = viewModelRoomInfoType3ShowChorus ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                ktvInfoShowChorusVisibility = 0;
                viewModelRoomInfoTypeVisibility = 0;
            }
        }
        else {
            viewModelRoomInfo = null;
            ktvInfoShowChorusVisibility = 0;
            viewModelRoomInfoTypeVisibility = 0;
        }

        // read ktvInfo.songUserStatus == 1
        boolean ktvInfoSongUserStatusActive = (dirtyFlags & 0x1000L) != 0L && ktvInfoSongUserStatus == 1;
        boolean wheelLuckyEventActive;
        // Status 2 is tested only when status was not 1 (bit 0x400).
        if ((dirtyFlags & 0x400L) != 0L && wheelLuckyEventStatus == 2) {
            wheelLuckyEventActive = true;
        }
        else {
            wheelLuckyEventActive = false;
        }

        long wheelLuckyEventFlags2 = dirtyFlags & 0x220L;
        int luckyeventEntranceVisibility;
        if (wheelLuckyEventFlags2 != 0L) {
            // Tracing the cases: status 1 becomes VISIBLE here, status 2 arrives already true from
            // above, and status 0, 3 or a null event stays false and GONE.
            if (wheelLuckyEventStatusIs1) {
                wheelLuckyEventActive = true;
            }
            if (wheelLuckyEventFlags2 != 0L) {
                dirtyFlags |= wheelLuckyEventActive ? 0x800000L : 0x400000L;
            }
            if (!wheelLuckyEventActive) {
                luckyeventEntranceVisibility = android.view.View.GONE;
            }
            else {
                luckyeventEntranceVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            luckyeventEntranceVisibility = 0;
        }

        long ktvInfoFlags2 = dirtyFlags & 0x240L;
        int ktvSongPlayerVisibility;
        if (ktvInfoFlags2 != 0L) {
            if (ktvInfoSongUserStatusIs2) {
                ktvInfoSongUserStatusActive = true;
            }
            if (ktvInfoFlags2 != 0L) {
                dirtyFlags |= ktvInfoSongUserStatusActive ? 0x2000000L : 0x1000000L;
            }
            ktvSongPlayerVisibility = !ktvInfoSongUserStatusActive ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            ktvSongPlayerVisibility = 0;
        }

        // batch finished

        if ((dirtyFlags & 0x302L) != 0L) {
            // The background is rebound only when the slot-1 LiveData, the view model or
            // everything changed; a null room is passed through to the adapter.
            LiveRoomBindingAdaptersKt.bindLiveRoom(this.roomBgImage, viewModelRoomInfo);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            this.subtitleText.setVisibility(viewModelRoomInfoTypeVisibility);
            this.countText.setVisibility(viewModelRoomInfoTypeVisibility);
        }
        // KTV info sets both the title's enabled state and the song player's visibility, while the
        // title's visibility follows the wider 0x350 mask.
        if ((dirtyFlags & 0x240L) != 0L) {
            this.titleText.setEnabled(ktvInfoNotSinging);
            this.ktvSongPlayer.setVisibility(ktvSongPlayerVisibility);
        }
        if ((dirtyFlags & 0x350L) != 0L) {
            this.titleText.setVisibility(ktvInfoShowChorusVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            this.bottomFrame.setVisibility(visibleViewVisibility);
            this.mboundView0.setVisibility(notVisibleViewVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            this.luckyeventEntrance.getRoot().setVisibility(luckyeventEntranceVisibility);
            // Visibility is set on the include's root here, and the event itself is handed to the
            // include for its own bindings.
            this.luckyeventEntrance.setLuckyEvent(mWheelLuckyEvent);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            // The header include receives this screen's view model whenever the view model or
            // everything is dirty.
            this.headerLayout.setViewModel(mViewModel);
        }

        // The includes run after this binding's own writes, so the header sees the view model that
        // was set just above.
        executeBindingsOn(pkCoverLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(luckyeventEntrance);
    }
}
