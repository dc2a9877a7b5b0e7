/*
 * Backs the live room's bottom bar. Its button handlers either post an integer code to
 * stateLiveData or to the room's notifyCount for the hosting screen to act on, or call the room,
 * PK and party-mic services and show server errors as toasts. Room data such as id, type, mic and
 * party state is read from roomViewModel at call time, so roomViewModel must be attached before
 * the handlers do real work; with no room loaded, the id falls back to 0. Mic actions share
 * sendState, and every change to it is followed by code 6. PK state comes in through setPkInfo,
 * and the two wheel infos are assigned from outside; together they drive the PK icon, the PK and
 * link checks, and the wheel violence time and text.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.context.AppContext
import chat.ChatManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.bblib.lifecycle.ObservableViewModel
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.ChatList
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.tiaoyin.common.bean.live.PKInfo
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.PkApi
import cn.peldarel.tiaoyin.common.service.ZfmPartyApi
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.dialog.PKListDialog
import cn.peldarel.tiaoyin.live.gallarex.GallarexDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import app.kv.KvStore
import app.network.HttpClient
import permission.PermissionHelper
import app.session.UserSession
import app.util.ToastUtil

class LiveBottomViewModel : ObservableViewModel() {
    /**
     * Becomes 1 after an apply request succeeds, and goes back to 0 as soon as a leave, cancel or
     * step-down is sent.
     */
    var sendState: Int = 0
    /**
     * Holds the time of the last PK tap that passed the debounce; a tap blocked by the mic check
     * or by the debounce leaves it unchanged.
     */
    private var lastPkClickTime = 0L
    /**
     * Set only through setPkInfo; null means no PK, and isInPk also treats status 0 as no PK.
     */
    private var pkInfo: PKInfo? = null
    /**
     * Together with secondWheelInfo and the room's lucky event, this picks the violence time and
     * text; if either wheel is non-null, the wheel icon shows.
     */
    var wheelInfo: WheelInfo? = null
    private var msgViewModel: MsgViewModel? = null
    var roomViewModel: RoomViewModel? = null

    var showFlag = false
    var badgeCount = 0
    var secondWheelInfo: WheelInfo? = null
    var pendingFlag = false
    var tabIndex = 0
    var pageCount = 0
    var ktvIndex = 0

    companion object

    /**
     * Each service is created from the shared Retrofit instance once per view model.
     */
    private val liveService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    private val pkService = HttpClient.retrofit.create(PkApi::class.java)
    private val micService = HttpClient.retrofit.create(ZfmPartyApi::class.java)

    /**
     * Integer commands for the hosting screen; handlers that set it twice always set 6 first and
     * then 11 or 14.
     */
    val stateLiveData: BBMutableLiveData<Int> = BBMutableLiveData()

    /**
     * RxPermissions emits true only when both permissions are granted; on denial nothing is
     * requested and no toast appears. The apply goes through the party-mic service for every room
     * type.
     */
    @SuppressLint("CheckResult")
    fun requestVoicePermission(activity: FragmentActivity) {
        RxPermissions(activity).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
        ).subscribe { hasPermission ->
            if (!hasPermission) return@subscribe
            val id = roomViewModel?.liveRoom?.value?.zId ?: 0L
            val call = micService.apply(id)
            call.subscribe({ data ->
                if (data.hasError) {
                    // A server-side error carries a user-facing message that is shown as a toast,
                    // and sendState keeps its previous value.
                    ToastUtil.postTextToast(AppContext.application!!, data.error.usermsg)
                } else {
                    sendState = 1
                    stateLiveData.value = 6
                    stateLiveData.value = 11
                }
            }, { throwable ->
                throwable.printStackTrace()
            })
        }
    }

    /**
     * Resets sendState and posts 6 before the cancel request is sent, so the bar changes even if
     * the request later fails; a failure only shows a toast.
     */
    @SuppressLint("CheckResult")
    fun stopLive() {
        sendState = 0
        stateLiveData.value = 6
        val id = roomViewModel?.liveRoom?.value?.zId ?: 0L
        val call = liveService.cancelApply(id)
        call.subscribe({ data ->
            if (data.hasError) {
                ToastUtil.postTextToast(AppContext.application!!, data.error.usermsg)
            }
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    fun applyKtv() {
        // Type 3 is treated as a KTV room here and in requestVoiceWithTips and leaveMic; in such a
        // room this only shows a tip, and otherwise it posts 12.
        val isKtv = roomViewModel?.liveRoom?.value?.type == 3

        if (isKtv) {
            ToastUtil.toastText(AppContext.application!!.getString(R.string.ktv_applying_tip))
        } else {
            stateLiveData.value = 12
        }
    }

    /**
     * The context must resolve to an activity, or the !! throws. PermissionHelper's explanation
     * step comes first, and the system request runs only from its callback.
     */
    @SuppressLint("CheckResult")
    fun requestVoiceWithTips(context: Context, callback: ((Boolean) -> Unit)? = null) {
        val activity = context.findActivity()!!
        PermissionHelper.requestPermissions(
            activity,
            activity.getString(R.string.live_sz_voice_tips),
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
            ),
            {
                RxPermissions(activity).request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                ).subscribe { hasPermission ->
                    if (!hasPermission) {
                        // The callback receives false only on denial; a server error or a network
                        // failure shows a toast or logs, and never invokes the callback.
                        callback?.invoke(false)
                        return@subscribe
                    }
                    val id = roomViewModel?.liveRoom?.value?.zId ?: 0L
                    val isKtv = roomViewModel?.liveRoom?.value?.type == 3
                    // KTV rooms (type 3) apply through applyKtv and every other type through
                    // applyRoom, both with the same room id.
                    val call = if (isKtv) {
                        liveService.applyKtv(id)
                    } else {
                        liveService.applyRoom(id)
                    }
                    call.subscribe({ data ->
                        if (data.hasError) {
                            ToastUtil.postTextToast(AppContext.application!!, data.error.usermsg)
                        } else {
                            sendState = 1
                            stateLiveData.value = 6
                            stateLiveData.value = 11
                            // Invoked only after sendState and both codes have been set.
                            callback?.invoke(true)
                        }
                    }, { throwable ->
                        throwable.printStackTrace()
                    })
                }
            },
            null
        )
    }

    fun showGuideBar() {
        // Posts 9, the same notifyCount value onMessageClick posts; hideGuideBar's 2 matches
        // onInputClick.
        val notifyCount = roomViewModel?.notifyCount
        notifyCount?.value = 9
    }

    fun showTipView() {
        stateLiveData.value = 13
    }

    fun hideGuideBar() {
        val notifyCount = roomViewModel?.notifyCount
        notifyCount?.value = 2
    }

    fun openMeetWeb(context: Context) {
        // With no meet info, the dialog still opens, with an empty URL.
        val url = roomViewModel?.meetInfo?.meetUrl ?: ""
        WebViewLauncher.showDialog(context, url)
    }

    fun showMenu() {
        stateLiveData.value = 2
    }

    /**
     * When a PK list dialog is shown, the context must be a BaseActivity, or the cast throws.
     */
    fun openPk(context: Context) {
        val rUserCount = roomViewModel?.zfmInfo?.value?.rUserCount ?: 0
        // An active mic link (rUserCount above 0) blocks PK before the debounce runs, so such taps
        // do not move lastPkClickTime.
        if (rUserCount > 0) {
            ToastUtil.toastText("您当前在连麦中，暂时不能发起pk")
            return
        }
        // ignore repeated taps within 500 ms
        if (System.currentTimeMillis() - lastPkClickTime < 500) {
            return
        }
        // For example, a tap at 1000 ms is handled and stored. A tap at 1400 ms is ignored (400 <
        // 500) and does not update the time. A tap at 1600 ms is handled, because 600 ms have
        // passed since 1000.
        lastPkClickTime = System.currentTimeMillis()
        val pkInfo = this.pkInfo
        // Statuses 1000 and 2000 open the PK list, and so does every status other than 3000 and
        // 4000, including a null pkInfo; 3000 and 4000 take the early-end path.
        if (pkInfo?.status != 1000 && pkInfo?.status != 2000) {
            if (pkInfo?.status == 3000 || pkInfo?.status == 4000) {
                // If canOver is not 1, the PK cannot be ended; canOverText is shown as the reason
                // and nothing else happens.
                if (this.pkInfo!!.canOver != 1) {
                    ToastUtil.toastText(this.pkInfo!!.canOverText)
                    return
                }
                // For 3000 the dialog asks whether to end this PK early, and for 4000 whether to
                // end its penalty time early; both confirm into the same overPk call.
                val message = if (this.pkInfo?.status == 3000) {
                    "是否提前结束本次pk"
                } else {
                    "是否提前结束本次pk的惩罚时间"
                }
                DialogHelper.showTitledTwoButtonDialog(context, message, "取消", null, "确认", {
                    val id = roomViewModel?.liveRoom?.value?.zId ?: 0L
                    // pkId is read again when the user confirms, so if setPkInfo cleared it in the
                    // meantime, no request is sent.
                    val pkId = this.pkInfo?.pkId ?: return@showTitledTwoButtonDialog
                    val call = pkService.overPk(id, pkId)
                    call.subscribe({ data ->
                        if (data.hasError) {
                            ToastUtil.toastText(data.error.usermsg)
                        }
                    }, { throwable ->
                        throwable.printStackTrace()
                    })
                })
            } else {
                PKListDialog().show((context as BaseActivity).supportFragmentManager, "pk")
            }
        } else {
            PKListDialog().show((context as BaseActivity).supportFragmentManager, "pk")
        }
    }

    @SuppressLint("CheckResult")
    fun sendChatMessage(content: String, type: Int = 0) {
        val id = roomViewModel?.liveRoom?.value?.zId ?: 0L
        // Sends the message with the current time in milliseconds.
        val call = liveService.sendMsg(id, System.currentTimeMillis(), content, type)
        call.subscribe({ data ->
            if (data.hasError) {
                ToastUtil.postTextToast(AppContext.application!!, data.error.usermsg)
            } else {
                // Types 26 and 27 get no local echo of the returned message.
                if (type == 26 || type == 27) {
                    return@subscribe
                }
                val liveMsg = data.msg
                if (liveMsg != null) {
                    val msgList = arrayListOf(liveMsg)
                    // The message is marked isFake before it is shown; the same object goes into
                    // both one-element lists.
                    liveMsg.isFake = true
                    msgViewModel?.liveMessages?.value = msgList
                    // Only plain text messages (LiveMsg.getTypeText) and type 30 also go to
                    // specialMessages.
                    if (liveMsg.mType == LiveMsg.getTypeText() || liveMsg.mType == 30) {
                        val tipList = arrayListOf(liveMsg)
                        msgViewModel?.specialMessages?.value = tipList
                    }
                }
            }
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    fun requestLink(context: Context) {
        // A PK blocks linking for everyone, and only the toast differs between host and other
        // users; any non-zero PK status counts.
        if (isInPk()) {
            if (roomViewModel?.isHost() == true) {
                ToastUtil.toastText("您当前在pk中，暂不能进行连麦")
            } else {
                ToastUtil.toastText("主播pk中，暂不能进行连麦")
            }
            return
        }
        if (roomViewModel?.isHost() == true) {
            // A host in a type 1 room takes the permission and mic-apply route instead of code 5
            // when roleStatus is neither 1 nor 2 and authStatus is not 2. A missing partyInfo
            // passes all three tests.
            if (roomViewModel?.liveRoom?.value?.type == 1 &&
                roomViewModel?.partyInfo?.value?.roleStatus != 1 &&
                roomViewModel?.partyInfo?.value?.roleStatus != 2 &&
                roomViewModel?.partyInfo?.value?.authStatus != 2
            ) {
                PermissionHelper.requestPermissions(
                    context,
                    context.getString(R.string.live_sz_voice_tips),
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                    ),
                    {
                        val activity = context.findActivity()!!
                        requestVoicePermission(activity)
                    },
                    null
                )
                return
            }
            stateLiveData.value = 5
        } else if (UserSession.user?.userBase?.bolAgeMinor == 1) {
            ToastUtil.postTextToast(AppContext.application!!, AppContext.application!!.getString(R.string.live_phone_youngth))
        } else {
            stateLiveData.value = 7
        }
    }

    /**
     * Once openGiftList or hideNewIcon stores true under this key, the badge stays hidden.
     */
    fun shouldShowGiftNew(): Boolean = !KvStore.getBoolean("isHideShowGiftNew", false)

    fun openGiftList() {
        // Posts 3 first, then logs a button_click stat tagged with the room title, then stores the
        // flag that hides the gift badge.
        stateLiveData.value = 3
        EventStat.newEvent("button_click")
            .withFrom(roomViewModel?.roomTitle)
            .putString("button", "zfm_giftlist")
            .send()
        KvStore.putBoolean2("isHideShowGiftNew", true)
    }

    fun getPkIcon(): Int {
        // With no PK info, the default icon is used. The cases are checked in order: status 3000,
        // or status 2000 with an isSelf other than 0 or 1, falls through to icon_pk_jspk; status 0
        // gives icon_pk.
        val pkInfo = this.pkInfo ?: return R.drawable.icon_pk
        return when {
            pkInfo.status == 2000 && pkInfo.isSelf == 0 -> R.drawable.icon_pk
            pkInfo.status == 1000 -> R.drawable.icon_pk_ppz
            pkInfo.status == 2000 && pkInfo.isSelf == 1 -> R.drawable.icon_pk_yqz
            pkInfo.status != 0 -> R.drawable.icon_pk_jspk
            else -> R.drawable.icon_pk
        }
    }

    fun getUnreadChatCount(): Int {
        // The cast throws if chatLive holds another type; a null list or a null chat field gives
        // 0. For example, chats with 2, 0 and 5 unread sum to 7.
        val chatList = ChatManager.chatLive.value as ChatList?
        var sum = 0
        chatList?.chat?.let { chats ->
            chats.forEach { sum += it.unReadNum }
        }
        return sum
    }

    /**
     * Returns 0 when none of the three sources exists, or when all three exist and none is
     * violent.
     */
    fun getViolenceTime(): Int {
        val currentWheelInfo = this.wheelInfo
        if (currentWheelInfo == null && secondWheelInfo == null && roomViewModel?.wheelLuckyEvent?.value == null) {
            return 0
        }
        if (currentWheelInfo?.isViolence == false && secondWheelInfo?.isViolence == false && roomViewModel?.wheelLuckyEvent?.value?.isViolence() == false) {
            return 0
        }
        // A violent lucky event wins first. Next, a violent wheel wins if the other wheel exists
        // and is not violent. In any other case, the wheel with the later violenceStartTime wins;
        // a missing wheel counts as 0, and ties go to wheelInfo. For example, two violent wheels
        // starting at 100 and 250 give secondWheelInfo's time.
        return if (roomViewModel?.wheelLuckyEvent?.value?.isViolence() == true) {
            roomViewModel?.wheelLuckyEvent?.value?.violenceTime ?: 0
        } else if (currentWheelInfo?.isViolence == true && secondWheelInfo?.isViolence == false) {
            currentWheelInfo.violenceTime
        } else if (currentWheelInfo?.isViolence == false && secondWheelInfo?.isViolence == true) {
            secondWheelInfo?.violenceTime ?: 0
        } else if (secondWheelInfo?.violenceStartTime ?: 0 > (currentWheelInfo?.violenceStartTime
                ?: 0)
        ) {
            secondWheelInfo?.violenceTime ?: 0
        } else {
            currentWheelInfo?.violenceTime ?: 0
        }
    }

    /**
     * Picks its source by the same rules as getViolenceTime, so the time and the text describe the
     * same wheel or event. A wheel's text is the gift name, then x, then the multiple; for
     * example, a gift named Rose with multiple 3 gives Rosex3.
     */
    fun getViolenceText(): String {
        val currentWheelInfo = this.wheelInfo
        if (currentWheelInfo == null && secondWheelInfo == null && roomViewModel?.wheelLuckyEvent?.value == null) {
            return ""
        }
        if (currentWheelInfo?.isViolence == false && secondWheelInfo?.isViolence == false && roomViewModel?.wheelLuckyEvent?.value?.isViolence() == false) {
            return ""
        }
        return if (roomViewModel?.wheelLuckyEvent?.value?.isViolence() == true) {
            roomViewModel?.wheelLuckyEvent?.value?.luckyEventText ?: ""
        } else if (currentWheelInfo?.isViolence == true && secondWheelInfo?.isViolence == false) {
            val giftItem = GiftManager.instance.findGift(currentWheelInfo.violenceGiftId)
            "${giftItem?.name}x${currentWheelInfo.violenceMultiple}"
        } else if (currentWheelInfo?.isViolence == false && secondWheelInfo?.isViolence == true) {
            val giftItem = GiftManager.instance.findGift(secondWheelInfo!!.violenceGiftId)
            "${giftItem?.name}x${secondWheelInfo!!.violenceMultiple}"
        } else if (secondWheelInfo?.violenceStartTime ?: 0 > (currentWheelInfo?.violenceStartTime
                ?: 0)
        ) {
            val giftItem = GiftManager.instance.findGift(secondWheelInfo!!.violenceGiftId)
            "${giftItem?.name}x${secondWheelInfo!!.violenceMultiple}"
        } else {
            val giftItem = GiftManager.instance.findGift(currentWheelInfo!!.violenceGiftId)
            "${giftItem?.name}x${currentWheelInfo.violenceMultiple}"
        }
    }

    /**
     * Sets sendState to 0 and posts 6 before the request; on success it posts 6 again, followed by
     * 14.
     */
    @SuppressLint("CheckResult")
    fun leaveMic(user: LivePostionUser? = null) {
        sendState = 0
        stateLiveData.value = 6
        val isKtv = roomViewModel?.liveRoom?.value?.type == 3
        val id = roomViewModel?.liveRoom?.value?.zId ?: 0L
        val call = if (isKtv) {
            // The given user's role and position take precedence; without a user, a KTV leave
            // needs roomViewModel and its ktvInfo to be loaded, or the !! throws.
            val role = user?.role ?: roomViewModel!!.ktvInfo.value!!.roleStatus
            val position = user?.positionIndex ?: roomViewModel!!.ktvInfo.value!!.positionIndex
            liveService.downKtvMic(id, role, position)
        } else {
            // Outside KTV rooms, the call hangs up the signed-in user, who must exist; if userBase
            // is absent, an empty id is sent.
            val userId = UserSession.user!!.userBase?.uId ?: ""
            liveService.hangUp(id, userId)
        }
        call.subscribe({ data ->
            if (data.hasError) {
                ToastUtil.postTextToast(AppContext.application!!, data.error.usermsg)
            } else {
                sendState = 0
                stateLiveData.value = 6
                stateLiveData.value = 14
            }
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    fun showGallarexDialog(context: Context) {
        // Does nothing when no room is loaded.
        val room = roomViewModel?.liveRoom?.value ?: return
        val activity = context.findActivity()!!
        GallarexDialog(activity, room).setOnDismissListener {
        }
    }

    /**
     * Same early reset as stopLive, but through the party-mic cancel endpoint; only errors are
     * reported.
     */
    @SuppressLint("CheckResult")
    fun closeMicSeat() {
        sendState = 0
        stateLiveData.value = 6
        val id = roomViewModel?.liveRoom?.value?.zId ?: 0L
        val call = micService.cancel(id)
        call.subscribe({ data ->
            if (data.hasError) {
                ToastUtil.postTextToast(AppContext.application!!, data.error.usermsg)
            }
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    /**
     * Steps the current user down from the given role and position through the party-mic service;
     * on success it posts 6 then 14, as leaveMic does.
     */
    @SuppressLint("CheckResult")
    fun setSeatRole(role: Int, position: Int) {
        sendState = 0
        stateLiveData.value = 6
        val id = roomViewModel?.liveRoom?.value?.zId ?: 0L
        val call = micService.stepDown(id, role, position)
        call.subscribe({ data ->
            if (data.hasError) {
                ToastUtil.postTextToast(AppContext.application!!, data.error.usermsg)
            } else {
                sendState = 0
                stateLiveData.value = 6
                stateLiveData.value = 14
            }
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    @SuppressLint("CheckResult")
    fun shareRoom(shareInfo: ShareInfo) {
        val call = liveService.share(
            shareInfo.zId,
            target = shareInfo.platform,
        )
        call.subscribe({
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    fun showRank() {
        // Posts 4, the same code onShareClick posts.
        stateLiveData.value = 4
    }

    fun showFollowTip() {
        // Posts 9, the same code onWheelClick posts.
        stateLiveData.value = 9
    }

    fun showMainBar() {
        // Posts code 1 to notifyCount, which is distinct from the 2 and 9 that the guide bar and
        // the message buttons use.
        roomViewModel?.notifyCount?.value = 1
    }

    /**
     * Replaces the PK state that openPk, getPkIcon and isInPk read; passing null clears it.
     */
    fun setPkInfo(pk: PKInfo?) {
        pkInfo = pk
    }

    fun setMsgViewModel(viewModel: MsgViewModel?) {
        msgViewModel = viewModel
    }

    private fun isInPk(): Boolean {
        val pkInfo = this.pkInfo
        // Any status other than 0 counts, including 1000 and 2000.
        return pkInfo != null && pkInfo.status != 0
    }

    /**
     * Asks roomViewModel rather than pkInfo, so it can differ from isInPk; it returns false when
     * there is no room view model.
     */
    fun isRoomInPk(): Boolean = roomViewModel?.isOpenPK() ?: false

    // The bottom-bar layouts bind these; each posts the stateLiveData code its fragment handles
    // (2 more, 4 share, 5 phone list, 9 wheel, 12 cancel-call confirm, 13 hang-up confirm).
    /** A wheel is running in the room, so its icon shows. */
    val isShowWheel: Boolean get() = wheelInfo != null || secondWheelInfo != null
    fun onMoreClick() = showMenu()
    fun onShareClick() { stateLiveData.value = 4 }
    /**
     * Posts 5 directly, without requestLink's PK and permission checks.
     */
    fun onEntryClick(context: Context) { stateLiveData.value = 5 }
    fun onWheelClick() { stateLiveData.value = 9 }
    fun onGiftClick() = openGiftList()
    /**
     * An idle mic goes through requestLink's checks, while the waiting and active states only post
     * their confirm codes.
     */
    fun onMicIdleClick(context: Context) = requestLink(context)
    fun onMicWaitingClick() { stateLiveData.value = 12 }
    fun onMicActiveClick() { stateLiveData.value = 13 }
    fun onZfmMeetClick(context: Context) = openMeetWeb(context)
    // These post the room's notifyCount codes its activity handles (2 message input, 9 chat list).
    fun onInputClick() { roomViewModel?.notifyCount?.value = 2 }
    fun onMessageClick() { roomViewModel?.notifyCount?.value = 9 }
    fun openMessages() = onMessageClick()

    /** Hides the gift list's "new" badge for good, as opening the gift list does; 6 rebinds the bar. */
    fun hideNewIcon() {
        // Stores the same flag as openGiftList, so shouldShowGiftNew returns false afterwards.
        KvStore.putBoolean2("isHideShowGiftNew", true)
        stateLiveData.value = 6
    }
}
