/*
 * Binds the live-room header views to a LiveViewModel and to the app-wide system resume data, and
 * opens web pages when three of the views are clicked. Change callbacks for four LiveData sources
 * set bits in mDirtyFlags. requestRebind later runs executeBindings, which takes a snapshot of the
 * bits, clears them and refreshes only the views whose inputs changed. The room-driven views need
 * setViewModel. The host-level visibility reads the SysDataManager singleton instead. Clicks go
 * through OnClickListener objects that call back into _internalCallbackOnClick with a source id.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.image.BindingAdaptersKt;
import app.session.SysDataManager;

import cn.peldarel.bblib.webview.WebViewLauncher;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.bean.live.GuardInfo;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.common.bean.live.MedalInfo;
import cn.peldarel.tiaoyin.common.bean.live.MsgFlow;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class LiveActivityHeaderLayoutBindingImpl extends LiveActivityHeaderLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 put the header frame and content layout into the bindings array at the
        // indices the constructor casts them from. mapBindings is asked for 8 slots, 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.header_content, 7);
    }
    /**
     * Each click callback carries a source id that _internalCallbackOnClick switches on: 1 for the
     * guard text, 2 for the medal image, 3 for the host-level image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // bit 0: medalInfo, bit 1: sysResume, bit 2: liveRoom, bit 3: msgFlow, bit 4: viewModel, bit 5: full rebind
    private long mDirtyFlags = -1L;

    public LiveActivityHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root's views into an 8-element array, indexed by layout tag or
        // by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveActivityHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags mapBindings used to locate these views are cleared once the views are captured.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.linearContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        // Sets the full-rebind bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone refreshes every view, because each mask
                // tested in executeBindings (0x22, 0x3d, 0x31, 0x34, 0x30, 0x38, 0x20) contains
                // it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is a full rebind or an observed change not
            // yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes executeBindings re-read every viewModel-derived value (masks 0x31,
            // 0x34, 0x30, 0x38). It does not trigger the system-resume block, whose mask is 0x22.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 medal info, 1 system
        // resume, 2 live room, 3 message flow. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomViewModelMedalInfo((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.MedalInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelRoomViewModelSysResume((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.SysResumeData>) object, fieldId);
            case 2 :
                return onChangeViewModelRoomViewModelLiveRoom((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.LiveRoom>) object, fieldId);
            case 3 :
                return onChangeViewModelMsgFlow((androidx.lifecycle.MutableLiveData<cn.peldarel.tiaoyin.common.bean.live.MsgFlow>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomViewModelMedalInfo(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.MedalInfo> ViewModelRoomViewModelMedalInfo, int fieldId) {
        // Only a change reported as BR._all sets the bit. Other field ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the 0x22 mask in executeBindings picks up.
     */
    private boolean onChangeViewModelRoomViewModelSysResume(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.SysResumeData> ViewModelRoomViewModelSysResume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, picked up by the 0x38 mask.
     */
    private boolean onChangeViewModelMsgFlow(androidx.lifecycle.MutableLiveData<cn.peldarel.tiaoyin.common.bean.live.MsgFlow> ViewModelMsgFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, picked up by the 0x34 mask.
     */
    private boolean onChangeViewModelRoomViewModelLiveRoom(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.LiveRoom> ViewModelRoomViewModelLiveRoom, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveViewModel viewModel = this.viewModel;
        int primaryImageVisibility = 0;
        int secondaryImageVisibility = 0;
        int secondaryTextVisibility = 0;
        int hostLevel = 0;
        boolean isGoldHost = false;
        boolean guardNumEmpty = false;
        String totalGainNumText = null;
        String medalLabel = null;
        String guardNumStr = null;

        // Runs on a full rebind or a system-resume change. A new viewModel alone does not re-read
        // it, since the source is the SysDataManager singleton.
        if ((dirtyFlags & 0x22L) != 0) {
            // read SysDataManager.INSTANCE.sysResume.getValue().appConf.bolShowHostLevel
            LiveData<SysResumeData> sysResume = SysDataManager.INSTANCE.getSysResumeLiveData();
            // Registering on every pass keeps local field 1 attached to whatever LiveData the
            // singleton currently returns.
            updateLiveDataRegistration(1, sysResume);
            SysResumeData sysResumeValue = null;
            if (sysResume != null) {
                sysResumeValue = sysResume.getValue();
            }
            AppConf appConf = null;
            if (sysResumeValue != null) {
                appConf = sysResumeValue.getAppConf();
            }
            // A missing resume value or app config counts as 0. The host-level image is therefore
            // hidden unless the flag is exactly 1.
            boolean showHostLevel = (appConf != null ? appConf.getBolShowHostLevel() : 0) == 1;
            if((dirtyFlags & 0x22L) != 0) {
                if(showHostLevel) {
                        // Records the chosen branch in the local flags. Of the branch bits set in
                        // this method, later steps test only 0x10000.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            primaryImageVisibility = showHostLevel ? View.VISIBLE : View.GONE;
        }

        // 0x3d covers every input except system resume. The nested masks narrow this down to the
        // values each view needs.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                // roomViewModel is read once and shared by the medal, live-room and medal-label
                // steps.
                RoomViewModel viewModelRoomViewModel = null;
                if (viewModel != null) {
                    // read viewModel.roomViewModel
                    viewModelRoomViewModel = viewModel.getRoomViewModel();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<MedalInfo> viewModelRoomViewModelMedalInfo = null;
                    if (viewModelRoomViewModel != null) {
                        // read viewModel.roomViewModel.medalInfo
                        viewModelRoomViewModelMedalInfo = viewModelRoomViewModel.getMedalInfo();
                    }
                    // Observes medal info as local field 0, so its emissions set bit 0x1.
                    updateLiveDataRegistration(0, viewModelRoomViewModelMedalInfo);
                    MedalInfo medalInfoValue = null;
                    if (viewModelRoomViewModelMedalInfo != null) {
                        medalInfoValue = viewModelRoomViewModelMedalInfo.getValue();
                    }
                    // read viewModel.roomViewModel.medalInfo.getValue().bolMedal == 1
                    boolean hasMedal = (medalInfoValue != null ? medalInfoValue.getBolMedal() : 0) == 1;
                    if((dirtyFlags & 0x31L) != 0) {
                        if(hasMedal) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    secondaryImageVisibility = hasMedal ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<LiveRoom> viewModelRoomViewModelLiveRoom = null;
                    if (viewModelRoomViewModel != null) {
                        // read viewModel.roomViewModel.liveRoom
                        viewModelRoomViewModelLiveRoom = viewModelRoomViewModel.getLiveRoom();
                    }
                    // Observes the live room as local field 2, so its emissions set bit 0x4.
                    updateLiveDataRegistration(2, viewModelRoomViewModelLiveRoom);
                    LiveRoom liveRoomValue = null;
                    if (viewModelRoomViewModelLiveRoom != null) {
                        liveRoomValue = viewModelRoomViewModelLiveRoom.getValue();
                    }
                    User viewModelRoomViewModelLiveRoomUser = null;
                    if (liveRoomValue != null) {
                        viewModelRoomViewModelLiveRoomUser = liveRoomValue.getUser();
                    }
                    UserLive viewModelRoomViewModelLiveRoomUserUserZhibo = null;
                    if (viewModelRoomViewModelLiveRoomUser != null) {
                        viewModelRoomViewModelLiveRoomUserUserZhibo = viewModelRoomViewModelLiveRoomUser.getUserZhibo();
                    }
                    // Any null link in liveRoom, user, userZhibo leaves hostLevel and totalGainNum
                    // at 0. The gain text then reads "0" and no host icon is shown.
                    int totalGainNum = 0;
                    if (viewModelRoomViewModelLiveRoomUserUserZhibo != null) {
                        hostLevel = viewModelRoomViewModelLiveRoomUserUserZhibo.getHostLevel();
                        totalGainNum = viewModelRoomViewModelLiveRoomUserUserZhibo.getTotalGainNum();
                    }
                    // read viewModel.roomViewModel.liveRoom.getValue().user.userZhibo.hostLevel == 200
                    isGoldHost = hostLevel == 200;
                    totalGainNumText = "" + totalGainNum;
                    if((dirtyFlags & 0x34L) != 0) {
                        if(isGoldHost) {
                                // The non-gold case sets 0x10000, which the level-100 icon step
                                // checks below. hostLevel is declared outside this block so that
                                // step can still read it.
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                // medalLabel is re-read only on a viewModel change or a full rebind, not when
                // medal info alone changes.
                if (((dirtyFlags & 0x30L) != 0) && (viewModelRoomViewModel != null)) {
                    // read viewModel.roomViewModel.medalLabel
                    medalLabel = viewModelRoomViewModel.getMedalLabel();
                }
            }
            // canLeaveRoom is a plain method call, not observed. secondaryText visibility
            // therefore updates only through setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean viewModelCanLeaveRoom = false;
                if(viewModel != null) {
                    // read viewModel.canLeaveRoom
                    viewModelCanLeaveRoom = viewModel.canLeaveRoom();
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelCanLeaveRoom) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                secondaryTextVisibility = viewModelCanLeaveRoom ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<MsgFlow> viewModelMsgFlow = null;
                if (viewModel != null) {
                    // read viewModel.msgFlow
                    viewModelMsgFlow = viewModel.getMsgFlow();
                }
                // Observes the message flow as local field 3, so its emissions set bit 0x8.
                updateLiveDataRegistration(3, viewModelMsgFlow);
                MsgFlow msgFlowValue = null;
                if (viewModelMsgFlow != null) {
                    msgFlowValue = viewModelMsgFlow.getValue();
                }
                GuardInfo viewModelMsgFlowGuardInfo = null;
                if (msgFlowValue != null) {
                    viewModelMsgFlowGuardInfo = msgFlowValue.getGuardInfo();
                }
                if (viewModelMsgFlowGuardInfo != null) {
                    // read viewModel.msgFlow.getValue().guardInfo.guardNumStr
                    guardNumStr = viewModelMsgFlowGuardInfo.getGuardNumStr();
                }
                // TextUtils.isEmpty treats null and "" alike. Missing message flow or guard info
                // therefore takes the empty-resource branch.
                guardNumEmpty = TextUtils.isEmpty(guardNumStr);
                if((dirtyFlags & 0x38L) != 0) {
                    if(guardNumEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        String guardNumText = null;
        if ((dirtyFlags & 0x38L) != 0) {
            // For example, guardNumStr "12" goes into guard_num_format as is. Null or "" is
            // replaced by the R.string.empty text first.
            String guardNum = guardNumEmpty ? tertiaryText.getResources().getString(R.string.empty) : guardNumStr;
            guardNumText = tertiaryText.getResources().getString(R.string.guard_num_format, guardNum);
        }
        Drawable level100HostIcon = null;
        // Reached only when the live-room block ran and the host level was not 200.
        if((dirtyFlags & 0x10000L) != 0) {
            // read viewModel.roomViewModel.liveRoom.getValue().user.userZhibo.hostLevel == 100
            boolean isLevel100Host = hostLevel == 100;
            if((dirtyFlags & 0x10000L) != 0) {
                if(isLevel100Host) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if (isLevel100Host) {
                level100HostIcon = AppCompatResources.getDrawable(primaryImage.getContext(), R.drawable.icon_ypzb);
            }
        }
        Drawable hostLevelIcon = null;
        if ((dirtyFlags & 0x34L) != 0) {
            // For example, hostLevel 200 gives the gold icon and 100 gives icon_ypzb. 150 or 0
            // gives null, which clears the image.
            hostLevelIcon = isGoldHost ? AppCompatResources.getDrawable(primaryImage.getContext(), R.drawable.icon_jinpaizhubo) : level100HostIcon;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // Gain count and host-level icon both come from the live room, so they share the 0x34
            // mask.
            TextViewBindingAdapter.setText(this.primaryText, totalGainNumText);
            ImageViewBindingAdapter.setImageDrawable(this.primaryImage, hostLevelIcon);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.secondaryText.setVisibility(secondaryTextVisibility);
            // The medal label is loaded as an image URL, with no placeholder, into the secondary
            // image.
            BindingAdaptersKt.setImageUrlWithoutPlaceHolder(this.secondaryImage, medalLabel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind, because the callback objects are
            // created once in the constructor.
            this.tertiaryText.setOnClickListener(mCallback6);
            this.primaryImage.setOnClickListener(mCallback8);
            this.secondaryImage.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Guard text is set whenever the message flow or viewModel changes.
            TextViewBindingAdapter.setText(this.tertiaryText, guardNumText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Host-level visibility follows only the system-resume flag, independent of which icon
            // is set.
            this.primaryImage.setVisibility(primaryImageVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.secondaryImage.setVisibility(secondaryImageVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel
                cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel viewModel = super.viewModel;
                // viewModel.roomViewModel.medalInfo.getValue()
                cn.peldarel.tiaoyin.common.bean.live.MedalInfo viewModelRoomViewModelMedalInfoGetValue = null;
                // viewModel.roomViewModel.medalInfo.getValue().h5Url
                java.lang.String viewModelRoomViewModelMedalInfoH5Url = null;
                // viewModel.roomViewModel.medalInfo
                LiveData<MedalInfo> viewModelRoomViewModelMedalInfo = null;
                // viewModel.roomViewModel
                cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel viewModelRoomViewModel1 = null;

                // Each null link stops the chain. The medal dialog opens only when medal info has
                // a value, even if its h5Url is null.
                if (viewModel != null) {
                    // read viewModel.roomViewModel
                    viewModelRoomViewModel1 = viewModel.getRoomViewModel();
                }
                if (viewModelRoomViewModel1 != null) {
                    // read viewModel.roomViewModel.medalInfo
                    viewModelRoomViewModelMedalInfo = viewModelRoomViewModel1.getMedalInfo();
                }
                if (viewModelRoomViewModelMedalInfo != null) {
                    // read viewModel.roomViewModel.medalInfo.getValue()
                    viewModelRoomViewModelMedalInfoGetValue = viewModelRoomViewModelMedalInfo.getValue();
                }
                if (viewModelRoomViewModelMedalInfoGetValue != null) {
                    // read viewModel.roomViewModel.medalInfo.getValue().h5Url
                    viewModelRoomViewModelMedalInfoH5Url = viewModelRoomViewModelMedalInfoGetValue.getH5Url();

                WebViewLauncher.showDialog(getRoot().getContext(), viewModelRoomViewModelMedalInfoH5Url);
                }
                break;
            }
            case 3: {
                cn.peldarel.tiaoyin.common.bean.SysResumeData _tmp = null;
                LiveData<SysResumeData> value = null;
                cn.peldarel.tiaoyin.common.bean.AppConf appConf = null;

                // Reads the system-resume singleton directly and opens the host-level page with
                // openUrl rather than a dialog, only when an app config exists.
                SysDataManager sysDataManager = SysDataManager.INSTANCE;
                if (sysDataManager != null)
                {
                    value = sysDataManager.getSysResumeLiveData();
                }
                if (value != null)
                {
                    _tmp = value.getValue();
                }
                if (_tmp != null) {

                appConf = _tmp.getAppConf();
                }
                if(appConf != null)
                {
                String url = appConf.getHostLevelH5Url();
                    WebViewLauncher.openUrl(getRoot().getContext(), url);
                }
                break;
            }
            case 1: {
                // viewModel.msgFlow
                LiveData<MsgFlow> viewModelMsgFlow = null;
                // viewModel
                cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel viewModel = super.viewModel;
                // viewModel.msgFlow.getValue().guardInfo
                cn.peldarel.tiaoyin.common.bean.live.GuardInfo viewModelMsgFlowGuardInfo = null;
                // viewModel.msgFlow.getValue()
                cn.peldarel.tiaoyin.common.bean.live.MsgFlow viewModelMsgFlowGetValue = null;
                // viewModel.msgFlow.getValue().guardInfo.guardUrl
                java.lang.String viewModelMsgFlowGuardInfoGuardUrl = null;

                if (viewModel != null) {
                    // read viewModel.msgFlow
                    viewModelMsgFlow = viewModel.getMsgFlow();
                }
                if (viewModelMsgFlow != null) {
                    // read viewModel.msgFlow.getValue()
                    viewModelMsgFlowGetValue = viewModelMsgFlow.getValue();
                }
                // The guard dialog opens only when both the message flow value and its guard info
                // exist.
                if (viewModelMsgFlowGetValue != null) {
                    // read viewModel.msgFlow.getValue().guardInfo
                    viewModelMsgFlowGuardInfo = viewModelMsgFlowGetValue.getGuardInfo();
                if(viewModelMsgFlowGuardInfo != null)
                {
                        // read viewModel.msgFlow.getValue().guardInfo.guardUrl
                        viewModelMsgFlowGuardInfoGuardUrl = viewModelMsgFlowGuardInfo.getGuardUrl();

                    WebViewLauncher.showDialog(getRoot().getContext(), viewModelMsgFlowGuardInfoGuardUrl);
                }
                }
                break;
            }
        }
    }
}
