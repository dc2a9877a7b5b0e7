/*
 * A six-column grid of KTV mic seats that is refilled from each KtvInfo passed to updateKtvInfo
 * and turns taps into actions that depend on the viewer's role. Tapping a seat leads, by
 * roleStatus and whether the seat is taken, to an apply-for-mic prompt, a profile dialog, or a
 * popup menu for toggling the mic, leaving the mic or cancelling a duet. Tapping a seat's mic icon
 * toggles that mic directly. Mic invitations from MsgViewModel open accept/decline dialogs, and
 * accepting first passes two permission requests. updateKtvInfo also pauses or resumes LiveCenter
 * when the current user's mic flag changes, and moves the RTC role to audience when roleStatus
 * drops to 0.
 */
package cn.peldarel.tiaoyin.live.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.context.AppContext
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.dialog.UserDialog
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import cn.peldarel.tiaoyin.live.viewmodel.MsgViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import cn.peldarel.tiaoyin.live.zego.model.ZGRoomIdentifier
import cn.peldarel.tiaoyin.live.zego.rtc.ZGRealTimeKtvManager
import com.tbruyelle.rxpermissions2.RxPermissions
import app.network.HttpClient
import permission.PermissionHelper
import app.util.ToastUtil

class KtvOnMicUserLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): CommonRecyclerView(context, attributeSet) {

    /**
     * The cast requires the view to be inflated with a BaseActivity context and throws
     * ClassCastException otherwise; the view models are scoped to that activity, so their state is
     * shared with the rest of the screen.
     */
    private val activity: BaseActivity = context as BaseActivity
    private val liveViewModel = ViewModelProvider(activity).get(LiveViewModel::class.java)
    private val roomViewModel = ViewModelProvider(activity).get(RoomViewModel::class.java)
    private val msgViewModel = ViewModelProvider(activity).get(MsgViewModel::class.java)
    private val micAdapter = CommonRecyclerViewAdapter<LivePostionUser>()
    private val userTimeMap = HashMap<String, Long>()
    private val micService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    private val roomService = HttpClient.retrofit.create(LiveService::class.java)
    /**
     * These labels are also the keys the menu click handler compares against, so an item is
     * identified by its text.
     */
    private val openMicText = "开麦"
    private val closeMicText = "闭麦"
    private val downMicText = "下麦"
    private val upMicText = "上麦"
    private val cancelDuetText = "取消合唱"

    /**
     * The current user's seat from the previous update, kept so that updateKtvInfo reacts only
     * when bolMic actually changes.
     */
    private var selfPosition: LivePostionUser? = null

    init {
        initRecycler()
        observeMsgs()
    }

    private fun observeMsgs() {
        // Each emitted batch opens one dialog per message, so several pending invitations stack up
        // as several dialogs.
        msgViewModel.specialMessages.observe(activity) {
            if (it.isEmpty()) return@observe
            it.forEach {
                DialogHelper.showTitledTwoButtonDialog(context, "${it.userNickName}邀请您上麦", "同意", {
                    checkVoicePermission(it)
                }, "再想想", {
                    // Falls back to room id 0 and an empty user id when the room or the sender is
                    // not loaded; the request is sent anyway.
                    val roomId = roomViewModel.liveRoom.value?.zId ?: 0L
                    val userId = it.user?.userBase?.uId ?: ""
                    micService.rejectKtvRequest(roomId, userId, 2, it.mId)
                        .subscribe({
                            if (it.hasError) {
                                ToastUtils.showToast(
                                    AppContext.application!!,
                                    it.error.usermsg
                                )
                            }
                        }, {
                            it.printStackTrace()
                        })
                })
            }
        }
    }

    /**
     * PermissionHelper shows the voice tip and, once granted, hands off to a second RxPermissions
     * request; the null callback means a denial does nothing.
     */
    private fun checkVoicePermission(msg: LiveMsg) {
        PermissionHelper.requestPermissions(
            context,
            context.getString(R.string.live_sz_voice_tips),
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            ),
            {
                requestRecordPermission(msg)
            }, null)
    }

    private fun requestRecordPermission(msg: LiveMsg) {
        RxPermissions(context.findActivity())
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .subscribe {
                // Only when every requested permission is granted is the invitation accepted; a
                // denial leaves it unanswered.
                if (it) {
                    val roomId = roomViewModel.liveRoom.value?.zId ?: 0L
                    val userId = msg.user?.userBase?.uId ?: ""
                    micService.agreeKtvRequest(roomId, userId, 2, msg.mId).subscribe({
                        if (it.hasError) {
                            ToastUtil.postTextToast(context, it.error.usermsg)
                        }
                    }, {
                        it.printStackTrace()
                    })
                }
            }
    }

    private fun showApplyMicDialog() {
        DialogHelper.showConfirmDialog(context, content = "是否申请上麦", buttonText = upMicText, runnable = {
            openApplyMicPanel()
        }, contentGravity = 17)
    }

    private fun openApplyMicPanel() {
        // The !! throws if bottomViewModel has not been set when the user confirms.
        liveViewModel.bottomViewModel!!.requestLink(activity)
    }

    /**
     * Sends the new mic state only; errors are shown as a toast, and the grid changes only when a
     * later updateKtvInfo arrives.
     */
    private fun changeMicStatus(yUId: String, role: Int, positionIndex: Int, status: Int) {
        val roomId = roomViewModel.liveRoom.value?.zId?: 0L
        micService.setKtvMic(roomId, yUId, role, positionIndex, status)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.toastText(it.error.usermsg)
                }
            }, {
                it.printStackTrace()
            })
    }

    private fun showUserMenu(liveUser: LivePostionUser, view: View) {
        val user = liveUser.user
        // Decision order: an empty seat for a normal-role viewer asks to apply; a taken seat for a
        // normal viewer, or another user's seat for a non-host, opens the profile. Only the
        // viewer's own seat or a host's view reaches the menu, and an empty seat for a non-normal
        // role does nothing.
        if (user == null && currentKtvInfo?.roleStatus == PartyInfo.getRoleNor()) {
            showApplyMicDialog()
            return
        }
        if (user != null ) {
            if (currentKtvInfo?.roleStatus == PartyInfo.getRoleNor()) {
                showUserDialog(user)
                return
            }
            if (liveUser.user?.isSelf != 1 && currentKtvInfo?.roleStatus != PartyInfo.getRoleHost()) {
                showUserDialog(user)
                return
            }
        }
        user?.let {
            val menuPop = PartyMenuPopupWindow(context, this)
            val data = ArrayList<String>()
            if (liveUser.bolMic == 1) {
                data.add(closeMicText)
            } else {
                data.add(openMicText)
            }
            // Leaving the mic is offered for other users' seats and for the viewer's own seat,
            // except when the viewer is the host on their own seat.
            if (liveUser.user?.isSelf != 1 || currentKtvInfo?.roleStatus != PartyInfo.getRoleHost()) {
                data.add(downMicText)
            }
            // Cancelling a duet is offered only on the viewer's own seat while they are singing
            // and songUserStatus is 3.
            if (liveUser.bolSing == 1 && liveUser.user?.isSelf == 1 && currentKtvInfo?.songUserStatus == 3) {
                data.add(cancelDuetText)
            }
            menuPop.adapter.setNewData(data)
            menuPop.adapter.setOnItemClickListener { adapter, view, position ->
                menuPop.dismiss()
                val str = adapter.getItem(position) as String
                // Position 0 is always the mic toggle because it is added to the list first; the
                // other entries are matched by text.
                if (position == 0) {
                    changeMicStatus(
                        liveUser.user?.userBase?.uId?:"",  liveUser.role, liveUser.positionIndex, if (liveUser.bolMic == 1) 0 else 1
                    )
                } else {
                    if (str == downMicText) {
                        showDownMicDialog(liveUser)
                    } else if (str == cancelDuetText) {
                        cancelDuet()
                    }
                }
            }
            // The x offset places the popup over the seat's column. For example, positionIndex 2
            // with an anchor 600 px wide gives (2.25 × 600 / 6) = 225 px. The popup is then lifted
            // by default_gap_30.
            menuPop.showAsDropDown(
                view, ((liveUser.positionIndex + 0.25f) * view.width / 6).toInt(),
                -resources.getDimensionPixelOffset(R.dimen.default_gap_30)
            )
        }
    }

    private var currentKtvInfo: KtvInfo? = null

    fun updateKtvInfo(ktvInfo: KtvInfo) {
        // Fires only on a transition to 0. On the first update currentKtvInfo is null, so null !=
        // 0 holds and a first roleStatus of 0 also switches to audience.
        if (currentKtvInfo?.roleStatus != 0 && ktvInfo.roleStatus == 0) {
            ZGRealTimeKtvManager.getInstance().switchRole(ZGRoomIdentifier.ZGRoomAudience)
        }
        currentKtvInfo = ktvInfo
        val selfPosition = ktvInfo.rUserList.userList.find {
            it.user?.isSelf == 1
        }

        // On the first update the previous seat is null, so a seated user always triggers resume
        // or pause. Leaving the mic stores null, so the next time the user takes a seat it
        // triggers again.
        if (selfPosition != null && selfPosition.bolMic != this.selfPosition?.bolMic) {
            if (selfPosition.bolMic == 1) {
                LiveCenter.resume()
            } else {
                LiveCenter.pause()
            }
        }
        this.selfPosition = selfPosition

        ktvInfo.rUserList.userList?.forEach {
            // Speaking state is looked up by the eyId as a string; a seat with no user passes
            // null.
            it.showAnim = ZGRealTimeKtvManager.getInstance().isSpeaking(it.user?.userBase?.eyId?.toString())
        }
        micAdapter.setNewData(ktvInfo.rUserList.userList)

        // Marks every currently speaking seat as animated and submits the list again.
        val list = ktvInfo.rUserList.userList.filter {
            ZGRealTimeKtvManager.getInstance().isSpeaking(it.user?.userBase?.eyId?.toString())
        }
        list.forEach {
            it.showAnim = true
        }
        micAdapter.setNewData(ktvInfo.rUserList.userList)
    }

    private fun cancelDuet() {
        // Unlike the other calls, this throws if liveRoom has no value rather than falling back to
        // 0.
        val roomId = roomViewModel.liveRoom.value!!.zId
        roomService.stopChorus(roomId).subscribe({
            if (it.hasError) {
                ToastUtil.postTextToast(context, it.error.usermsg)
            }
        }, {
            it.printStackTrace()
        })
    }

    private fun showDownMicDialog(livePositionUser: LivePostionUser) {
        // A user leaving while singing gets the warning from ktv_guest_down_tip; others get a self
        // or other-user prompt.
        val content = if (livePositionUser.user?.isSelf == 1 && livePositionUser.bolSing == 1) {
            context.getString(R.string.ktv_guest_down_tip)
        } else {
            if (livePositionUser.user?.isSelf == 1) {
                "是否下麦"
            } else {
                "是否给该用户下麦"
            }
        }
        // The safe call means confirming silently does nothing if bottomViewModel is null.
        DialogHelper.showConfirmDialog(context, content = content, buttonText = downMicText, runnable = {
            liveViewModel.bottomViewModel?.leaveMic(livePositionUser)
        }, contentGravity = 17)
    }

    @SuppressLint("CheckResult")
    private fun initRecycler() {
        // The span of 6 matches the divisor used for the popup's x offset in showUserMenu.
        layoutManager = GridLayoutManager(context, 6)
        adapter = micAdapter

        val delegate = ViewTypeDelegate<LivePostionUser>().apply {
            registerClassType(LivePostionUser::class.java, R.layout.item_ktv_user)
        }
        micAdapter.setMultiTypeDelegate(delegate)
        // Registering the mic id is what routes taps on that icon to the child click listener
        // instead of the item listener.
        micAdapter.addChildClickId(R.id.mic)
        micAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LivePostionUser
            // The whole grid, not the tapped cell, is passed as the popup anchor, which is why
            // showUserMenu computes the column offset itself.
            showUserMenu(item, this)
        }
        micAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LivePostionUser
            if (view.id == R.id.mic) {
                changeMicStatus(
                    item.user?.userBase?.uId?:"", item.role, item.positionIndex, if (item.bolMic == 1) 0 else 1
                )
            }
        }
    }

    private fun showUserDialog(user: User) {
        // Shown as a fragment under the tag "user" with the activity's fragment manager.
        UserDialog.newInstance(user, true).show(activity.supportFragmentManager, "user")
    }
}
