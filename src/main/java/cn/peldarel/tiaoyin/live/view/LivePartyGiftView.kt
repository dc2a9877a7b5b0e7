/*
 * Shows the party-room gift dialog for a live activity and keeps the seats selected in it in sync
 * with the gift view model. Two LiveData sources open the dialog: gift results with code -1, and
 * bottom-bar states 3 and 10. Each time, a fresh seat list is built from RoomViewModel and passed
 * to one GiftPartyDialog, which is created lazily. Selection changes in the dialog are copied into
 * giftViewModel.giftIds by refreshSelectedPositions. The send and propose handlers check that list
 * before doing anything, then gather the recipient uIds from the dialog's selected users.
 */
package cn.peldarel.tiaoyin.live.view

import androidx.lifecycle.ViewModelProvider
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo
import cn.peldarel.tiaoyin.common.gift.AbstractGiftSender
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.gift.GiftDismissListener
import cn.peldarel.tiaoyin.gift.dialog.GiftPartyDialog
import cn.peldarel.tiaoyin.gift.viewmodel.LiveGiftViewModel
import cn.peldarel.tiaoyin.live.activity.LiveBaseActivity
import cn.peldarel.tiaoyin.live.dialog.RechargeDialog
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

/**
 * The observers are registered in init with the activity as lifecycle owner, so create this object
 * only once per activity. Each new instance adds another pair of observers.
 */
class LivePartyGiftView(val activity: LiveBaseActivity) {
    val giftViewModel: LiveGiftViewModel = ViewModelProvider(activity).get(LiveGiftViewModel::class.java)
    val roomViewModel: RoomViewModel = ViewModelProvider(activity).get(RoomViewModel::class.java)
    var giftDialog: GiftPartyDialog? = null
        private set
    private var mutedUserObserved = false

    init {
        giftViewModel.userResult.observe(activity, this::onGiftResult)
        ViewModelProvider(activity).get(LiveBottomViewModel::class.java).stateLiveData.observe(activity, this::onBottomStateChanged)
    }

    private fun onGiftResult(result: BBResult<*>) {
        // Only a result with code -1 acts here. Its data is read as a nullable User, and the seat
        // with the same uId is preselected before the dialog opens.
        if (result.code == -1) {
            val positions = buildPositionList()
            positions.forEach {
                if (it.user?.userBase?.uId == (result.data as User?)?.userBase?.uId) {
                    it.isSelect = true
                }
            }
            showGiftDialog(false, positions)
            // This runs after showGiftDialog so that getUsers returns the list just set, with its
            // preselected seat.
            refreshSelectedPositions()
        }
    }

    private fun onBottomStateChanged(state: Int?) {
        when (state) {
            // State 3 opens the dialog without the pack, and state 10 opens it with showPack true.
            // Any other state is ignored.
            3 -> showGiftDialog(false, buildPositionList())
            10 -> showGiftDialog(true, buildPositionList())
        }
    }

    /**
     * Seat order is: host, then guest-role users, then boss-role users. The room owner's seat is
     * added last, and only when the owner is not already among those entries.
     */
    private fun buildPositionList(): MutableList<LivePostionUser> {
        val list = mutableListOf<LivePostionUser>()

        // The let block returns whether the room owner is the host. "== true" turns a missing host
        // user into false.
        var isSelf = roomViewModel.partyInfo.value?.hostUser?.user?.let {
            // 添加主持位用户
            list.add(roomViewModel.partyInfo.value?.hostUser!!)
            roomViewModel.liveRoom.value?.user?.userBase?.uId == roomViewModel.partyInfo.value?.hostUser?.user?.userBase?.uId
        } == true
        // 添加嘉宾位用户
        roomViewModel.partyInfo.value?.partyUserList?.userList?.forEach {
            if (it.user != null && it.role == PartyInfo.getRoleGuest()) {
                list.add(it)
            }
            // This check runs for every entry in userList, whatever its role, so an owner sitting
            // in any party slot counts as already seated.
            if (roomViewModel.liveRoom.value?.user?.userBase?.uId == it.user?.userBase?.uId) {
                isSelf = true
            }
        }
        // 添加上麦用户
        roomViewModel.partyInfo.value?.partyUserList?.userList?.forEach {
            if (it.user != null && it.role == PartyInfo.getRoleBoss()) {
                list.add(it)
            }
        }
        // 添加房主位用户
        if (!isSelf) {
            val user =
                LivePostionUser(roomViewModel.liveRoom.value?.user, 0, 0, -1, role = 4)
            list.add(user)
        }

        return list
    }


    /**
     * Fills in a missing statistic from the session user before publishing. Observers of userLive
     * then never receive a user whose statistic is null when the session already has one.
     */
    private fun updateCurrentUser(user: User) {
        if (user.userStatistic == null) {
            user.userStatistic = UserSession.user?.userStatistic
        }
        UserSession.userLive.value = user
    }

    fun refreshSelectedPositions() {
        (giftViewModel.giftIds.value as? MutableList<Int>)?.clear()
        giftDialog?.getUsers()?.forEach { user ->
            if (user.isSelect) {
                (giftViewModel.giftIds.value as? MutableList<Int>)?.add(user.positionIndex)
            }
        }
        // Reassigning the same list makes LiveData notify observers, once all the selected seats
        // are in: PartyLayout's observer sets each seat's select flag from the list.
        giftViewModel.giftIds.value = giftViewModel.giftIds.value
    }

    fun showGiftDialog(showPack: Boolean, userList: MutableList<LivePostionUser>) {
        // The room's isSelf flag of 1 is what marks the viewer as broadcaster for the dialog.
        val isSelf = giftViewModel.liveRoom?.value?.isSelf == 1
        // This is reset to false only by the dismiss listener registered below.
        giftViewModel.showGashapon.value = true
        // The create arguments and listeners are fixed by the first call. A later call with a
        // different showPack reuses the existing dialog as it is.
        if (giftDialog == null) {
            giftDialog = GiftPartyDialog.create(
                showPack = showPack,
                isBroadcaster = isSelf,
                showGuard = roomViewModel.guardInfo.value?.bolGuard == 1,
                rId = roomViewModel.liveRoom.value?.zId.toString(),
                fromType = 1,
                isMarry = roomViewModel.liveRoom.value?.partySubType == 1
            )
            giftDialog?.setListener(object : AbstractGiftSender() {
                /**
                 * 向唯一选中的用户求婚
                 * @param data 选中的礼物数据
                 */
                override fun onMarryPropose(data: GiftItemData) {
                    super.onMarryPropose(data)
                    // 检查是否有选中的用户
                    if ((giftViewModel.giftIds.value as? List<Int>)?.isEmpty() == true) {
                        ToastUtil.toastText("请选择礼物发送方")
                        return
                    }
                    if ((giftViewModel.giftIds.value as? List<Int>)?.size != 1) {
                        ToastUtil.toastText("只能选择一位礼物发送方")
                        return
                    }
                    // get the first selected user
                    val user = giftDialog?.getUsers()?.firstOrNull{it.isSelect}?.user?: return

                    // 发送礼物
                    marryPropose(
                        context = activity,
                        user = user,
                        giftId = data.giftId,
                        isPack = data.isPack,
                        from = 0,
                        liveRoom = roomViewModel.liveRoom.value,
                        callback = {
                            giftDialog?.refreshGift(data, 1, 1)
                            giftDialog?.dismiss()
                        }
                    )
                }

                override fun onGuard() {
                    WebViewLauncher.showDialog(activity, roomViewModel.guardInfo.value?.guardUrl)
                }

                override fun onSend(
                    data: GiftItemData?,
                    comboID: Int,
                    comboTimes: Int,
                    giftNum: Int,
                    customBatter: Int
                ) {
                    // A null or empty selection sends nothing.
                    if (((giftViewModel.giftIds.value as? List<Int>)?.size ?: 0) == 0) {
                        ToastUtil.postTextToast(activity, "请选择礼物发送方")
                        return
                    }

                    val touid = mutableListOf<String>()
                    giftDialog?.getUsers()?.forEach { user ->
                        if (user.isSelect) {
                            // The uIds are joined with commas below. For example, selected uIds
                            // "a" and "b" give "a,b", and a seat with no uId adds an empty item.
                            touid.add(user.user?.userBase?.uId ?: "")
                        }
                    }

                    // Box gifts go through the list endpoints with an empty yUId and the
                    // recipients in yUIds. Every other gift goes through sendPartyGift, which also
                    // carries combo and pack data.
                    if (data?.isCPBox == 1) {
                        giftViewModel.sendGiftToUserList(
                            giftId = data.giftId,
                            yUId = "",
                            yUIds = touid.joinToString(","),
                            batterNum = giftNum,
                        )
                    } else if (data?.isMoonBox == 1) {
                        giftViewModel.sendGiftToUser(
                            giftId = data.giftId,
                            yUId = "",
                            yUIds = touid.joinToString(","),
                            batterNum = giftNum,
                        )
                    } else {
                        giftViewModel.sendPartyGift(
                            giftDialog,
                            data,
                            data?.giftId ?: 0,
                            comboId = comboID,
                            comboNum = comboTimes,
                            isPack = data?.isPack ?: false,
                            giftNum = giftNum,
                            yUIds = touid.joinToString(","),
                            customBatter = customBatter
                        )
                    }
                    // Gifts with canCombo 0 close the dialog after one send. Other gifts keep it
                    // open for repeated sends.
                    if (data?.canCombo == 0) {
                        giftDialog?.dismiss()
                    }
                }

                override fun onClose() {
                    giftDialog?.dismiss()
                }

                override fun onComboGift(data: GiftItemData?, comboID: Int, comboTimes: Int) {
                    giftViewModel.onComboUpdate(data?.giftId ?: 0, comboId = comboID, comboNum = comboTimes)
                }

                override fun onCombo(combo: Int) {
                    giftDialog?.dismiss()
                }

                override fun onRecharge() {
                    RechargeDialog()
                        .show(activity.supportFragmentManager, "recharge")
                }

                override fun onAnimation(needShow: Boolean, data: GiftItemData?) {
                    giftDialog?.updateGiftAd(needShow, data)
                }

                override fun isGuard(): Boolean {
                    return roomViewModel.guardInfo.value?.bolGuard == 1
                }

                // Always false for the party dialog.
                override fun isComboActive(): Boolean {
                    return false
                }

                override fun onGiftClick(isClick: Boolean, data: GiftItemData) {
                    giftDialog?.updateAd(
                        isClick, data,
                        zId = roomViewModel.liveRoom.value?.zId ?: 0,
                        wId = 0
                    )
                }

            })
            giftDialog?.setDismissListener(object : GiftDismissListener {
                override fun onDismiss() {
                    giftViewModel.showGashapon.value = false
                }
            })
            giftDialog?.setSelectionListener(object : GiftPartyDialog.SelectionListener {
                override fun onSelectionChanged() {
                    refreshSelectedPositions()
                }
            })
        }

        // Users and room are pushed on every call, so a reopened dialog shows the current seats.
        giftDialog?.setUsers(userList)
       giftDialog?.setLiveRoom(roomViewModel.liveRoom.value)
        // Checking isAdded avoids adding the same fragment to the manager twice while it is still
        // showing.
        if (giftDialog?.isAdded != true) {
            giftDialog?.show(activity.supportFragmentManager, "gift")
        }
        // The flag keeps the mutedUser observer from being added again on later calls. It is
        // registered on the first call, after the dialog is first shown.
        if (!mutedUserObserved) ViewModelProvider(activity).get(RoomViewModel::class.java).mutedUser.observe(activity) {
            updateCurrentUser(it)
        }
        mutedUserObserved = true
    }

}
