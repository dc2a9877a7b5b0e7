/*
 * Runs one live-room session: it joins a room through the network API, hands the join result to
 * LiveCenter, then polls a message-flow endpoint on a timer and spreads each response across the
 * attached sub-view-models and LiveData fields. The join path is loadRoomInfo or refreshRoomInfo,
 * then onEnterResult or onRejoinResult, then enterRoom or rejoinRoom. Polling is startPolling's
 * timer calling subscribeMsgFlow, whose result goes to dispatchMsgFlow. A lifecycle observer added
 * by bindLifecycle starts polling on ON_CREATE and tears the session down on ON_DESTROY. The
 * sub-view-models are nullable fields assigned from outside, and every call on them is skipped
 * while unset.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import callback.BooleanCallback
import app.context.AppContext
import app.rx.bindToLifecycle2
import app.network.HttpClient
import app.session.SysDataManager
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.live.ActivityData
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo
import cn.peldarel.tiaoyin.common.bean.live.LiveJoinData
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.live.MsgFlow
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.gift.viewmodel.LiveGiftViewModel
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.core.LiveCenter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

/**
 * Holds the state shared by the polling timer, the message request in flight and the join
 * callbacks; the companion functions take the instance explicitly and write its private fields.
 */
class LiveViewModel : ViewModel() {

    /**
     * Set only by enterRoom and rejoinRoom; its joinTime is sent as lastTime with every
     * message-flow request, and 0 is sent before any join.
     */
    var joinData: LiveJoinData? = null
        private set
    var eventFrom: String? = null
    var giftViewModel: LiveGiftViewModel? = null
    var bottomViewModel: LiveBottomViewModel? = null
    var bulletViewModel: BulletViewModel? = null
    var lightOnViewModel: LiveLightOnViewModel? = null
    var msgViewModel: MsgViewModel? = null
    var pkViewModel: PKViewModel? = null
    var roomViewModel: RoomViewModel? = null
    var roomListener: RoomListener? = null
    var changeListener: ChangeListener? = null

    /**
     * flowData and msgFlow both receive every successful flow; msgFlow is nullable so reset can
     * clear it, which drops the paging and wheel parameters from the next request.
     */
    val flowData: MutableLiveData<MsgFlow> = MutableLiveData()
    val msgFlow: MutableLiveData<MsgFlow?> = MutableLiveData()
    val ktvInfoData: MutableLiveData<KtvInfo> = MutableLiveData()

    /**
     * Invoked with the KtvInfo of each flow that carries one; nothing in this class assigns it.
     */
    private var ktvCallback: BooleanCallback<KtvInfo>? = null
    /**
     * Cursor of the newest wheel message seen, sent with a request only while the previous flow
     * had the wheel open.
     */
    private var lastWheelMsgId: Long = 0L
    /**
     * Read once when the view model is built; falls back to 1000 ms when the config or the field
     * is missing.
     */
    private val pollIntervalMillis: Long = SysDataManager.sysInitData?.appConfig?.zFmMsgPTime ?: 1000L
    private val liveService = HttpClient.retrofit.create(LiveRoomApi::class.java)

    private var timerDisposable: Disposable? = null
    /**
     * Set when a message request starts and cleared when its result or error arrives, so a timer
     * tick that finds it non-null skips instead of stacking requests.
     */
    private var flowDisposable: Disposable? = null
    /**
     * Stamped when a join result succeeds; while it is 0, reportRoomExit reports a duration of 0.
     */
    private var joinTimeMillis: Long = 0L

    private val lifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            LiveCenter.disablePlayQuiet()
            val alreadyRunning = flowDisposable != null && flowDisposable?.isDisposed == false
            if (alreadyRunning) {
                val isViewer = roomViewModel?.liveRoom?.value?.isSelf == 0
                if (!isViewer) {
                    return
                }
            }
            startPolling()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // When LiveCenter has since moved to another room, for example after jumpToRoom, the
            // session is not torn down here, so the new room keeps running.
            val isCurrentRoom = roomViewModel?.liveRoom?.value?.zId == LiveCenter.roomZId
            if (isCurrentRoom && !LiveCenter.isDisabled()) {
                stopRoomSession()
            }
        }
    }

    /**
     * Publishes the join data to roomViewModel, then clears LiveCenter before joining so no
     * earlier room's state carries over; an owner (isSelf 1) opens the live room, anyone else gets
     * a preview.
     */
    fun enterRoom(data: LiveJoinData) {
        joinData = data
        roomViewModel?.liveRoom?.value = data.room
        roomViewModel?.agrParam = data.argParam
        roomViewModel?.shareInfo = data.share

        LiveCenter.apply {
            release()
            join(data)
            if (data.room.isSelf == 1) {
                openLiveRoom()
            } else {
                startPreview()
            }
        }

        roomViewModel?.notifyCount?.value = 4
    }

    /**
     * Room id 0 and the room already shown are rejected first. For room types 0 and 3 the user is
     * blocked in live mode and asked to confirm as host or guest; for type 1 anchors are blocked
     * and any role status other than 0 must confirm. Other types, and -1 when no room is known,
     * navigate straight away.
     */
    fun jumpToRoom(context: Context, roomId: Long) {
        if (roomId == 0L) return

        // Cannot jump to current room
        if (roomViewModel?.liveRoom?.value?.zId == roomId) {
            val app = AppContext.application!!
            ToastUtil.postTextToast(app, app.getString(R.string.live_jump_same_tip))
            return
        }

        val roomType = roomViewModel?.liveRoom?.value?.type ?: -1

        when (roomType) {
            0, 3 -> {
                if (roomViewModel?.isLiveMode() == true) {
                    val app = AppContext.application!!
                    ToastUtil.postTextToast(app, app.getString(R.string.live_jump_broadcaster_tip))
                    return
                }

                val isHost = roomViewModel?.zfmInfo?.value?.userStatus == 2
                // With no ktvInfo this compares null with 0 and yields true, so such a room also
                // asks for confirmation.
                val isGuest = roomViewModel?.ktvInfo?.value?.roleStatus != 0

                // Confirm before leaving, otherwise jump directly below
                if (isHost || isGuest) {
                    val tip = AppContext.application!!.getString(R.string.exit_live_remind)
                    DialogHelper.showMessageDialog(context, tip) {
                        // Confirming stops the user's live broadcast through bottomViewModel
                        // before navigating.
                        leaveRoom(this, context, roomId)
                    }
                    return
                }
            }

            1 -> {
                val partyInfo = roomViewModel?.partyInfo?.value

                if (partyInfo?.authStatus == PartyInfo.getAuthAnchor()) {
                    val app = AppContext.application!!
                    ToastUtil.postTextToast(app, app.getString(R.string.live_jump_broadcaster_tip))
                    return
                }

                // Role status 0 jumps directly, any other asks for confirmation first
                if (partyInfo?.roleStatus != 0) {
                    val tip = AppContext.application!!.getString(R.string.exit_live_remind)
                    DialogHelper.showMessageDialog(context, tip) {
                        leavePartyRoom(this, context, roomId)
                    }
                    return
                }
            }
        }

        roomViewModel?.notifyCount?.value = 15
        LiveRouter.enterLiveRoomById(context, roomId)
    }

    /**
     * Unlike enterRoom, it leaves agrParam untouched and always starts a preview, even for a room
     * the user owns.
     */
    fun rejoinRoom(data: LiveJoinData) {
        joinData = data
        roomViewModel?.liveRoom?.value = data.room
        roomViewModel?.shareInfo = data.share

        LiveCenter.apply {
            release()
            join(data)
            startPreview()
        }

        roomViewModel?.notifyCount?.value = 4
    }

    /**
     * Always releases LiveCenter; only non-owners, which includes the case of no known room,
     * report a quit. Example: joined 90,400 ms ago gives 90.4 s, rounded to 90; 1,500 ms rounds up
     * to 2.
     */
    fun reportRoomExit() {
        LiveCenter.release()

        if (roomViewModel?.liveRoom?.value?.isSelf != 1) {
            val durationSeconds = if (joinTimeMillis != 0L) {
                val durationMs = System.currentTimeMillis() - joinTimeMillis
                (durationMs / 1000f).roundToLong()
            } else {
                0L
            }

            // Falls back to room id 0 when the room is unknown; the result is only logged on
            // error.
            val roomId = roomViewModel?.liveRoom?.value?.zId ?: 0L
            liveService.quitRoom(roomId, durationSeconds)
                .subscribe(
                    { data: CommonData -> onHeartbeatSuccess(data) },
                    { e: Throwable -> onHeartbeatError(e) }
                )
        }
    }

    fun requestAudioFocus() {
        val app = AppContext.application!!
        val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Passes a null listener, so focus changes are not observed here.
        audioManager.requestAudioFocus(null, 3, 4)
    }

    /**
     * Type 0 follows live mode (false without roomViewModel) and type 3 is true unless the KTV
     * role status is 0. Any other type is true for an anchor and otherwise true unless the party
     * role is host, so a missing partyInfo yields true.
     */
    fun canLeaveRoom(): Boolean {
        val roomType = roomViewModel?.liveRoom?.value?.type ?: -1

        when (roomType) {
            0 -> {
                return roomViewModel?.isLiveMode() ?: false
            }
            3 -> {
                return roomViewModel?.ktvInfo?.value?.roleStatus != 0
            }
        }

        val partyInfo = roomViewModel?.partyInfo?.value
        if (partyInfo?.authStatus == PartyInfo.getAuthAnchor()) {
            return true
        }

        val isHost = partyInfo?.roleStatus == PartyInfo.getRoleHost()
        return !isHost
    }

    fun stopRoomSession() {
        // Polling stops first so no new tick starts a request after LiveCenter is released; a
        // request already in flight is not cancelled and still dispatches.
        cancelPolling()
        reportRoomExit()
    }

    fun cancelPolling() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    @SuppressLint("CheckResult")
    fun loadRoomInfo(owner: LifecycleOwner) {
        val roomId = roomViewModel?.liveRoom?.value?.zId!!
        val eventFrom = this.eventFrom
        val isReconnect = if (roomViewModel?.liveRoom?.value?.zId == LiveCenter.roomZId) 1 else 0

        liveService.joinRoom(roomId, eventFrom ?: "", isReconnect)
            .bindToLifecycle2(owner)
            .subscribe(
                { data: LiveJoinData -> onEnterResult(this, data) },
                { e: Throwable ->
                    roomViewModel?.notifyCount?.value = 5
                    onBindFlowError(e)
                })
    }

    fun bindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(lifecycleObserver)
    }

    fun unbindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(lifecycleObserver)
    }

    fun startPolling() {
        // Disposing first keeps a single timer across repeated calls; the first tick fires after
        // 10 ms, then one per pollIntervalMillis.
        timerDisposable?.dispose()
        timerDisposable = Observable.interval(10, pollIntervalMillis, TimeUnit.MILLISECONDS)
            .subscribe { onPollTick(this, it) }
    }

    @SuppressLint("CheckResult")
    fun refreshRoomInfo() {
        val roomId = roomViewModel?.liveRoom?.value?.zId!!
        val eventFrom = this.eventFrom
        val isReconnect = if (roomViewModel?.liveRoom?.value?.zId == LiveCenter.roomZId) 1 else 0

        liveService.joinRoom(roomId, eventFrom ?: "", isReconnect)
            .subscribe(
                { data: LiveJoinData -> onRejoinResult(this, data) },
                { e: Throwable -> onRejoinError(e) })
    }

    /**
     * Skips when a request is in flight, no room is known, or the room has status 8. Paging comes
     * from the previous flow: its pageKey/pageValue pair, plus lastWheelMsgId when that flow had
     * the wheel open. The PK cursor and join time default to 0.
     */
    private fun subscribeMsgFlow() {
        if (flowDisposable != null) return

        val roomVm = roomViewModel
        val currentRoom = roomVm?.liveRoom?.value ?: return

        // No message polling for rooms with status 8
        if (currentRoom.status == 8) return

        val params: MutableMap<String, String> = mutableMapOf()
        msgFlow.value?.let { flow ->
            params[flow.msgList.pageKey] = flow.msgList.pageValue
            if (flow.wheelInfo.bolOpen == 1) {
                params["lastWheelMsgId"] = lastWheelMsgId.toString()
            }
        }

        val lastPkId = roomVm.pkLiveInfo.value?.lastPkMId ?: 0L
        val lastTime = joinData?.joinTime ?: 0L

        flowDisposable = liveService.getMsgFlow(currentRoom.zId, lastPkId, lastTime, params)
            .subscribe(
                { flow: MsgFlow -> dispatchMsgFlow(this, flow) },
                { e: Throwable ->
                    flowDisposable = null
                    onMsgFlowError(e)
                })
    }

    fun setEventFromValue(value: String?) {
        eventFrom = value
    }

    @SuppressLint("CheckResult")
    fun showGiftPanel(context: Context, isButton: Boolean = false) {
        giftViewModel?.showGashaponIfNeeded(context, isButton)
    }

    fun reset() {
        // With msgFlow cleared, the next request carries no paging or wheel parameters.
        msgFlow.value = null
    }

    companion object {
        private fun leaveRoom(vm: LiveViewModel, context: Context, roomId: Long) {
            vm.bottomViewModel?.stopLive()
            vm.roomViewModel?.notifyCount?.value = 15
            LiveRouter.enterLiveRoomById(context, roomId)
        }

        /**
         * The host-seat role is applied first, then any matching list entry overrides it because
         * it runs later. When neither the host nor a session user exists, both ids are null and
         * compare equal, so setSeatRole(0, 0) runs.
         */
        private fun leavePartyRoom(vm: LiveViewModel, context: Context, roomId: Long) {
            val roomVm = vm.roomViewModel
            val hostId = roomVm?.partyInfo?.value?.hostUser?.user?.userBase?.uId
            val currentUserId = UserSession.user?.userBase?.uId

            // If the current user is the host, update the seat role from the host seat
            if (hostId == currentUserId) {
                val hostUser = roomVm?.partyInfo?.value?.hostUser
                vm.bottomViewModel?.setSeatRole(hostUser?.role ?: 0, hostUser?.positionIndex ?: 0)
            }

            // Update the seat role from the current user's seat
            roomVm?.partyInfo?.value?.partyUserList?.userList?.forEach { partyUser ->
                if (partyUser.user?.userBase?.uId == UserSession.user?.userBase?.uId) {
                    vm.bottomViewModel?.setSeatRole(partyUser.role, partyUser.positionIndex)
                }
            }

            roomVm?.notifyCount?.value = 15
            LiveRouter.enterLiveRoomById(context, roomId)
        }

        /**
         * A failed result sets notifyCount to 5, shows the server's message and leaves the join
         * time alone; success stores the title and stamps the join time before rejoining.
         */
        private fun onRejoinResult(vm: LiveViewModel, data: LiveJoinData) {
            if (data.hasError) {
                vm.roomViewModel?.notifyCount?.value = 5
                val app = AppContext.application!!
                ToastUtil.postTextToast(app, data.error.usermsg)
                return
            }
            vm.roomViewModel?.roomTitle = data.room.eventFrom
            vm.joinTimeMillis = System.currentTimeMillis()
            vm.rejoinRoom(data)
        }

        /**
         * Same checks as onRejoinResult, but success goes through the full enterRoom.
         */
        private fun onEnterResult(vm: LiveViewModel, data: LiveJoinData) {
            if (data.hasError) {
                vm.roomViewModel?.notifyCount?.value = 5
                val app = AppContext.application!!
                ToastUtil.postTextToast(app, data.error.usermsg)
                return
            }
            vm.roomViewModel?.roomTitle = data.room.eventFrom
            vm.joinTimeMillis = System.currentTimeMillis()
            vm.enterRoom(data)
        }

        private fun dispatchMsgFlow(vm: LiveViewModel, flow: MsgFlow) {
            // The guard is cleared before the error check, so an error flow still frees the next
            // tick, while nothing else is updated from it.
            vm.flowDisposable = null
            if (flow.hasError) {
                return
            }

            vm.msgViewModel?.dispatchMessages(flow)
            vm.giftViewModel?.handleMsgFlow(flow)
            vm.lightOnViewModel?.countLightOnMsgs(flow)

            vm.bulletViewModel?.appendBulletMessages(flow)
            vm.msgViewModel?.addHistoryMessages(flow)

            vm.flowData.value = flow
            vm.msgFlow.value = flow
            flow.ktvInfo?.let { vm.ktvInfoData.value = it }

            vm.roomViewModel?.let { roomVm ->
                val roleStatus = flow.partyInfo?.let {
                    it.roleStatus == (roomVm.partyInfo.value?.roleStatus ?: 0)
                } == true
                if (!roleStatus) {
                    val isHost = flow.partyInfo?.roleStatus == 1
                    val isUnauthenticated = flow.room.authStatus == 0

                    roomVm.liveMode = when {
                        isHost -> 1
                        isUnauthenticated -> 2
                        else -> 1
                    }
                    vm.changeListener?.onChange()
                }

                roomVm.liveRoom.value = flow.room
                vm.roomListener?.onRoomChanged(flow.room)

                roomVm.zfmInfo.value = flow.zfmInfo
                roomVm.userList.value = flow.zfmInfo?.rUserList
                roomVm.mutedUser.value = flow.user

                // A cabin from an earlier flow is kept when a new flow has none; it is only
                // replaced by a non-null cabin.
                if (flow.cpCabin != null || roomVm.cpCabin == null) {
                    roomVm.cpCabin = flow.cpCabin
                }

                // The cabin entry, typed 3, goes first, and the flow's activities are added only
                // when activityNum is above 0, whatever the list holds.
                val activities: MutableList<ActivityData> = mutableListOf()
                roomVm.cpCabin?.let {
                    activities.add(ActivityData(3, cp = it))
                }
                if (flow.activityList.activityNum > 0) {
                    activities.addAll(flow.activityList.activity)
                }

                roomVm.activities.value = activities
                roomVm.oneYuanCall.value = flow.oneYuanCall
                roomVm.goldEggList.value = flow.goldEggList
                roomVm.pkLiveInfo.value = flow.pkLiveInfo
                roomVm.szRoomStatus.value = flow.szroomStatus

                flow.pkInfo?.let { roomVm.pkInfoLive.value = it }
                flow.partyInfo?.let {
                    roomVm.partyInfo.value = it
                    roomVm.onlineUsers.value = it.partyUserList
                }

                flow.ktvInfo?.let {
                    roomVm.ktvInfo.value = it
                    vm.ktvCallback?.callback(it)
                }

                roomVm.wheelInfo.value = flow.wheelInfo
                roomVm.wheelRecord.value = flow.goldWheelInfo
                roomVm.wheelLuckyEvent.value = flow.wheelLuckyEvent
                roomVm.luckyEventResult.value = flow.wheelGoldEvent
                roomVm.guardInfo.value = flow.guardInfo
                roomVm.medalInfo.value = flow.medalInfo
                roomVm.nobleInfo = flow.nobleInfo
                roomVm.meetInfo = flow.meetInfo

                val wheelInfo = flow.wheelInfo
                // Without open wheel messages the previous cursor is kept for the next request.
                if (wheelInfo.bolOpen == 1 && !wheelInfo.msgList.isEmpty()) {
                    vm.lastWheelMsgId = wheelInfo.msgList.last().msgId
                }

                val fateInfo = flow.gallaRexInfo
                vm.bottomViewModel?.pendingFlag = fateInfo.bolOpen == 1
            }

            // Runs outside the roomViewModel block, so PK cleanup and gift-list syncing happen
            // even when roomViewModel is unset.
            vm.pkViewModel?.removePkMessages(flow)
            GiftManager.instance.syncGiftList(flow.giftVersion)
        }

        private fun onBindFlowError(e: Throwable) {
            e.printStackTrace()
        }

        private fun onPollTick(vm: LiveViewModel, tick: Long) {
            // The tick count is ignored; each tick only attempts a request, which the in-flight
            // guard may skip.
            vm.subscribeMsgFlow()
        }

        private fun onRejoinError(e: Throwable) {
            e.printStackTrace()
        }

        private fun onHeartbeatSuccess(data: CommonData) {
        }

        private fun onHeartbeatError(e: Throwable) {
            e.printStackTrace()
        }

        private fun onMsgFlowError(e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Interfaces
     */
    interface RoomListener {
        /**
         * Called after every successful flow with that flow's room.
         */
        fun onRoomChanged(room: LiveRoom)
    }

    interface ChangeListener {
        /**
         * Called whenever dispatchMsgFlow recomputes liveMode.
         */
        fun onChange()
    }
}
