/*
 * Binds the bottom "more" dialog layout to a count, two view models and an app-wide configuration.
 * It sets a count badge, the visibility of the first, third and fifth action views and the third
 * view's icon and label, and sends each action view's clicks to a view-model method. Setters mark
 * bits in dirtyFlags and request a rebind. executeBindings snapshots and clears those bits and
 * reruns only the sections whose mask matches. The live-bottom view model and the room LiveData
 * reached through the bottom-more view model are observed through local fields 1 and 0. The audio
 * flag is read only when the bottom-more view model is set or on a full rebind. The configuration
 * from SysDataManager is read only on a full rebind.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

import cn.peldarel.tiaoyin.live.BR;

import app.session.SysDataManager;

public class LiveBottomMoreDialogBindingImpl extends LiveBottomMoreDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // chat_view takes slot 7 of the 8-slot bindings array built by mapBindings; slots 0 to 6
        // hold the root layout and the six other views.
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.chat_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstActionText;
    @NonNull
    private final android.widget.TextView secondActionText;
    @NonNull
    private final android.widget.TextView thirdActionText;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView fourthActionText;
    @NonNull
    private final android.widget.TextView fifthActionText;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;

    /**
     * Bits: 0x1 room LiveData, 0x2 live-bottom view model, 0x4 count, 0x8 bottom-more view model,
     * 0x10 full rebind; bits 0x20 and up are only set in executeBindings' local copy to mark which
     * branch was taken.
     */
    private long dirtyFlags = -1L;
    public LiveBottomMoreDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveBottomMoreDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the room LiveData and slot 1 for the live-bottom
        // view model, as handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstActionText = (android.widget.TextView) bindings[1];
        this.firstActionText.setTag(null);
        this.secondActionText = (android.widget.TextView) bindings[2];
        this.secondActionText.setTag(null);
        this.thirdActionText = (android.widget.TextView) bindings[3];
        this.thirdActionText.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        this.fourthActionText = (android.widget.TextView) bindings[5];
        this.fourthActionText.setTag(null);
        this.fifthActionText = (android.widget.TextView) bindings[6];
        this.fifthActionText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new OnClickListener(this, 5);
        // Field numbers differ from source ids: listener 1 carries id 5, 2 id 3, 3 id 1, 4 id 4
        // and 5 id 2; executeBindings attaches them so the first to fifth action views send ids 1
        // to 5 in order.
        clickListener2 = new OnClickListener(this, 3);
        clickListener3 = new OnClickListener(this, 1);
        clickListener4 = new OnClickListener(this, 4);
        clickListener5 = new OnClickListener(this, 2);
        // Starts with a full rebind so every section runs once, attaching listeners and reading
        // the configuration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because it is part of every mask tested later: 0x14, 0x12,
                // 0x10, 0x19 and 0x18.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which resets the field to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown BR ids change nothing and return false.
        boolean variableSet = true;
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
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
    public void setCount(@Nullable java.lang.Integer Count) {
        // The count is not observed; only this setter's 0x4 bit refreshes the badge.
        this.mCount = Count;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setLiveBottomViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel LiveBottomViewModel) {
        // Registers the view model as local field 1 so its notices reach onFieldChange; null drops
        // the previous registration.
        updateRegistration(1, LiveBottomViewModel);
        this.mLiveBottomViewModel = LiveBottomViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveBottomViewModel);
        super.requestRebind();
    }
    @Override
    public void setBottomMoreViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel BottomMoreViewModel) {
        // Not registered: a later change to getAudioEnabled() or to the room view model reference
        // shows only after this setter or invalidateAll runs again.
        this.mBottomMoreViewModel = BottomMoreViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bottomMoreViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The return value tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveRoom((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.LiveRoom>) object, fieldId);
            case 1 :
                return onChangeLiveBottomViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveRoom(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.LiveRoom> LiveRoom, int fieldId) {
        // Only a BR._all notice from the room LiveData marks bit 0x1; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBottomViewModel(cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel LiveBottomViewModel, int fieldId) {
        // Single-property notices from the live-bottom view model are ignored; only BR._all marks
        // bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = this.mCount;
        cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel liveBottomViewModel = this.mLiveBottomViewModel;
        cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel bottomMoreViewModel = this.mBottomMoreViewModel;
        LiveRoom liveRoomGetValue = null;
        LiveData<LiveRoom> moreViewModelRoomViewModelLiveRoom = null;
        RoomViewModel moreViewModelRoomViewModel = null;
        int countValue = 0;
        boolean countIsZero = false;
        java.lang.String countString = null;
        int countVisibility = 0;
        boolean liveBottomViewModelRTZ = false;
        int liveBottomViewModelRTZVisibility = 0;
        boolean zfmMeetOpen = false;
        int zfmMeetVisibility = 0;
        boolean audioEnabled = false;
        Drawable thirdActionDrawable = null;
        java.lang.String thirdActionString = null;
        boolean liveRoomTypeIs3 = false;
        int thirdActionVisibility = 0;

        // Mask 0x14 is a count change or a full rebind; e.g. null or 0 gives text "0" with GONE, 4
        // gives "4" with VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

                if (count != null) {
                    // read count.unbox()
                    countValue = androidx.databinding.ViewDataBinding.safeUnbox(count);
                }


                // read String.valueOf(count.unbox())
                countString = java.lang.String.valueOf(countValue);


                // read count.unbox() == 0
                countIsZero = countValue == 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(countIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (count.unbox() == 0) ? View.GONE : View.VISIBLE
                countVisibility = ((countIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x12; a null live-bottom view model leaves the flag false and the first action view
        // GONE.
        if ((dirtyFlags & 0x12L) != 0) {

                if (liveBottomViewModel != null) {
                    // read liveBottomViewModel.getPendingFlag()
                    liveBottomViewModelRTZ = liveBottomViewModel.getPendingFlag();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(liveBottomViewModelRTZ) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read liveBottomViewModel.getPendingFlag() ? View.VISIBLE : View.GONE
                liveBottomViewModelRTZVisibility = ((liveBottomViewModelRTZ) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Read only on a full rebind because the configuration singleton is not observed; a null
        // AppConf counts as 0, so the fifth action view stays GONE.
        if ((dirtyFlags & 0x10L) != 0) {

            AppConf appConf = SysDataManager.INSTANCE.getSysResumeData().getAppConf();


            // read SysDataManager.INSTANCE.getSysResumeData().getAppConf().getBolOpenZfmMeet() == 1
            zfmMeetOpen = ((appConf != null) ? appConf.getBolOpenZfmMeet() : 0) == 1;
            if((dirtyFlags & 0x10L) != 0) {
                if(zfmMeetOpen) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read SysDataManager.INSTANCE.getSysResumeData().getAppConf().getBolOpenZfmMeet() == 1 ? View.VISIBLE : View.GONE
                zfmMeetVisibility = ((zfmMeetOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x19 covers the room LiveData, a new bottom-more view model or a full rebind; the
        // nested 0x18 test skips the audio icon and label when only the LiveData fired.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                    // A null view model leaves audioEnabled false, which selects icon_zbd_km and
                    // live_enable_audio; true selects icon_zbd_bm and live_disable_audio.
                    if (bottomMoreViewModel != null) {
                        // read bottomMoreViewModel.getAudioEnabled()
                        audioEnabled = bottomMoreViewModel.getAudioEnabled();
                    }
                // Branch marks: 0x400 and 0x1000 for audio on, 0x200 and 0x800 for off, in the
                // local copy only.
                if((dirtyFlags & 0x18L) != 0) {
                    if(audioEnabled) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read AppCompatResources.getDrawable(thirdActionText.getContext(), bottomMoreViewModel.getAudioEnabled() ? @drawable/icon_zbd_bm : @drawable/icon_zbd_km)
                    thirdActionDrawable = AppCompatResources.getDrawable(thirdActionText.getContext(), ((audioEnabled) ? (cn.peldarel.tiaoyin.live.R.drawable.icon_zbd_bm) : (cn.peldarel.tiaoyin.live.R.drawable.icon_zbd_km)));


                    // read bottomMoreViewModel.getAudioEnabled() ? @string/live_disable_audio : @string/live_enable_audio
                    thirdActionString = thirdActionText.getResources().getString(((audioEnabled) ? (cn.peldarel.tiaoyin.live.R.string.live_disable_audio) : (cn.peldarel.tiaoyin.live.R.string.live_enable_audio)));
            }

                    // The room chain is walked on every 0x19 pass, including a LiveData-only
                    // change, so the registration and the type check follow the current room.
                    if (bottomMoreViewModel != null) {
                        // read bottomMoreViewModel.getRoomViewModel()
                        moreViewModelRoomViewModel = bottomMoreViewModel.getRoomViewModel();
                    }


                    if (moreViewModelRoomViewModel != null) {
                        // read bottomMoreViewModel.getRoomViewModel().getLiveRoom()
                        moreViewModelRoomViewModelLiveRoom = moreViewModelRoomViewModel.getLiveRoom();
                    }


                    // Re-points local field 0 at the current LiveData, moving the observation when
                    // the room view model changes; null removes it.
                    updateLiveDataRegistration(0, moreViewModelRoomViewModelLiveRoom);


                    if (moreViewModelRoomViewModelLiveRoom != null) {
                        // read bottomMoreViewModel.getRoomViewModel().getLiveRoom().getValue()
                        liveRoomGetValue = moreViewModelRoomViewModelLiveRoom.getValue();
                    }


                    // read bottomMoreViewModel.getRoomViewModel().getLiveRoom().getValue().getType() == 3
                    liveRoomTypeIs3 = ((liveRoomGetValue != null) ? liveRoomGetValue.getType() : 0) == 3;
                // Type 3 hides the third action view; a missing room counts as type 0 and shows
                // it, e.g. type 2 gives VISIBLE, type 3 gives GONE.
                if((dirtyFlags & 0x19L) != 0) {
                    if(liveRoomTypeIs3) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read bottomMoreViewModel.getRoomViewModel().getLiveRoom().getValue().getType() == 3 ? View.GONE : View.VISIBLE
                    thirdActionVisibility = ((liveRoomTypeIs3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners and the fifth view's visibility are set only here, on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fifthActionText.setOnClickListener(clickListener1);
            this.firstActionText.setOnClickListener(clickListener3);
            this.fourthActionText.setOnClickListener(clickListener4);
            this.secondActionText.setOnClickListener(clickListener5);
            this.thirdActionText.setOnClickListener(clickListener2);
            this.fifthActionText.setVisibility(zfmMeetVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countString);
            this.countText.setVisibility(countVisibility);
        }
        // Visibility uses mask 0x19 while icon and label use 0x18, so a room change alone redoes
        // only the visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            this.thirdActionText.setVisibility(thirdActionVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Replaces only the top compound drawable and keeps the view's other three.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.thirdActionText, thirdActionDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdActionText, thirdActionString);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.firstActionText.setVisibility(liveBottomViewModelRTZVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bottomMoreViewModel
        cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel bottomMoreViewModel = this.mBottomMoreViewModel;
        // liveBottomViewModel
        cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel liveBottomViewModel1 = this.mLiveBottomViewModel;

        // A null view model makes the click do nothing; ids outside 1 to 5 match no case.
        switch(sourceId) {
            case 1: {
                // liveBottomViewModel.showGallarexDialog(context)
                if (liveBottomViewModel1 != null) {

                    liveBottomViewModel1.showGallarexDialog(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // liveBottomViewModel.onShareClick()
                if (liveBottomViewModel1 != null) {

                    liveBottomViewModel1.onShareClick();
                }
                break;
            }
            case 3: {
                // bottomMoreViewModel.toggleAudio()
                if (bottomMoreViewModel != null) {

                    bottomMoreViewModel.toggleAudio();
                }
                break;
            }
            case 4: {
                // bottomMoreViewModel.requestExit()
                if (bottomMoreViewModel != null) {

                    bottomMoreViewModel.requestExit();
                }
                break;
            }
            case 5: {
                // bottomMoreViewModel.openMeetPage(context)
                if (bottomMoreViewModel != null) {

                    bottomMoreViewModel.openMeetPage(getRoot().getContext());
                }
                break;
            }
        }
    }
}
