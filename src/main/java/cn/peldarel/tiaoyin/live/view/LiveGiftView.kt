/*
 * Connects a live-room activity to its gift dialogs: observers on guard info, the gift view
 * model's user result and the bottom bar's state all lead into showGiftForUser, which opens the
 * single-target GiftDialog when the gift view model's room type is 0 and the seat-based
 * GiftPartyDialog otherwise. Each dialog is kept in a field after its first creation and reused.
 * Listener objects turn dialog events into view-model sends, combo updates, recharge, guard and
 * web pages. The mutedUserObserved flag is shared by both dialog paths, so the muted-user observer
 * is registered at most once, whichever dialog opens first.
 */
package cn.peldarel.tiaoyin.live.view

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.GuardInfo
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.tiaoyin.common.gift.AbstractGiftSender
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.gift.GiftDismissListener
import cn.peldarel.tiaoyin.gift.dialog.GiftDialog
import cn.peldarel.tiaoyin.gift.dialog.GiftPartyDialog
import cn.peldarel.tiaoyin.gift.viewmodel.LiveGiftViewModel
import cn.peldarel.tiaoyin.live.activity.LiveBaseActivity
import cn.peldarel.tiaoyin.live.dialog.RechargeDialog
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

/**
 * Must be built with the activity that owns the dialogs, since it serves as lifecycle owner,
 * fragment manager host and view-model scope.
 */
class LiveGiftView(val activity: LiveBaseActivity) {

    /**
     * ViewModelProvider(activity) returns the activity-scoped instance, so these view models are
     * the same objects other components of this activity read and write.
     */
    val giftViewModel: LiveGiftViewModel = ViewModelProvider(activity).get(LiveGiftViewModel::class.java)
    val roomViewModel: RoomViewModel = ViewModelProvider(activity).get(RoomViewModel::class.java)
    val bottomViewModel:LiveBottomViewModel = ViewModelProvider(activity).get(LiveBottomViewModel::class.java)

    var giftDialog: GiftDialog? = null
    var partyDialog: GiftPartyDialog? = null
    /**
     * Set by both show methods after registering the muted-user observer, so repeated opens don't
     * stack observers.
     */
    private var mutedUserObserved = false

    /**
     * LiveData also delivers a value already held when the activity becomes active, so a stored
     * bottom state of 3 or 10 opens a dialog at that point too.
     */
    init {
        roomViewModel.guardInfo.observe(activity) {
            onGuardInfoChanged(it)
        }

        giftViewModel.userResult.observe(activity) {
            onGiftResult(it)
        }

        bottomViewModel.stateLiveData.observe(activity){
            onBottomButton(it)
        }
    }

    /**
     * Only code -1 opens the dialog. The payload must be a User or null, since the cast throws for
     * any other type.
     */
    private fun onGiftResult(it: BBResult<*>) {
        if(it.code == -1) {
            val user = it.data as User?
            showGiftForUser( false, user)
        }
    }

    /**
     * State 3 opens without the pack page and 10 with it. Any other value, null included, is
     * ignored.
     */
    private fun onBottomButton(integer: Int?) {
        if (integer == 3) {
            showGiftForUser(false,null)
        } else if (integer == 10) {
            showGiftForUser(true,null)
        }
    }

    /**
     * Returns null when ktvInfo or its seat lists are null, otherwise only seats holding a user,
     * each stamped with the room type. The !! on liveRoom is reached only when at least one such
     * seat exists.
     */
    private fun collectPartyUsers(): MutableList<LivePostionUser>? {
        val roomData = roomViewModel.ktvInfo.value
        val list = roomData?.rUserList?.userList?.filter { it.user!=null }?.toMutableList()
        list?.forEach { it.roomType = roomViewModel.liveRoom.value!!.type }
        return list
    }

    /**
     * The first call builds the dialog with the guard flag current at that moment. Later calls
     * only refresh the pack and broadcaster flags, and later guard changes reach it through
     * onGuardInfoChanged.
     */
    private fun showGiftDialog(showPack: Boolean, user: User?) {
        val isSelf =
            if (giftViewModel.liveRoom?.value?.isSelf == 1) true else false
        if(giftDialog==null)
        {
            val guardUser = roomViewModel.guardInfo.value?.bolGuard==1
            val liveRoom = roomViewModel.liveRoom.value
            // A missing room makes the string template produce "null" as the room id argument.
            giftDialog = GiftDialog.newInstance(0, showPack,isSelf, guardUser, 0, null, "${liveRoom?.zId}", 1, roomViewModel.guardInfo.value)
        }else{
            giftDialog?.updatePageType(0, showPack, isSelf)
        }
        giftDialog?.setUser(user)
        giftDialog?.setLiveRoom(roomViewModel.liveRoom.value)
        // A non-null target switches the page type to 5 after the general setup, so every call
        // that names a user lands on that page.
        if(user!=null)
            giftDialog?.updatePageType(5)
        if(giftDialog?.isAdded!=true) {
            // Exceptions thrown by show are caught here and the dialog stays hidden.
            try {
                giftDialog?.show(activity.supportFragmentManager, "gift")
            }catch (e: Exception){

            }
        }

        // A new listener is set on every call, capturing this call's user, so sends and proposals
        // go to the user most recently passed in.
        giftDialog?.setGiftListener(object: AbstractGiftSender() {

            override fun isComboActive(): Boolean {
                return false
            }

            override fun isGuard(): Boolean {
                return roomViewModel.guardInfo.value?.bolGuard==1
            }

            // Both branches open the guard URL. Only the guarded branch checks that guardInfo is
            // non-null before reading it.
            override fun onGuard() {
                val guardInfo = roomViewModel.guardInfo.value
                if((guardInfo?.bolGuard?:0) == 1)
                {
                    if(guardInfo!=null)
                        WebViewLauncher.showDialog(activity, guardInfo.guardUrl)
                }else{
                    WebViewLauncher.showDialog(activity, guardInfo?.guardUrl)
                }

            }

            override fun onMarryPropose(data: GiftItemData) {
                super.onMarryPropose(data)
                // Falls back to the room's user when no target was given. If neither exists,
                // nothing happens.
                val u = user ?: roomViewModel.liveRoom.value?.user
                if (u != null) {
                    marryPropose(
                        activity, u,
                        data.giftId,  data.isPack, 0,  roomViewModel.liveRoom.value
                    ) {
                        giftDialog?.onGiftSent(data, 1)
                        giftDialog?.dismiss()
                    }
                }
            }

            override fun onGiftClick(isClick: Boolean, data: GiftItemData) {
                giftDialog?.onGiftSelected(isClick,data, roomViewModel.liveRoom.value?.zId?:0, 0)
            }

            override fun onGoldEgg() {
                // Type 5 is passed when a target user is set, matching the page type chosen above,
                // and 0 otherwise.
                val dialog = ARouter.getInstance().build("/gift/gold_egg")
                    .withInt("type", if(user!=null) 5 else 0)
                    .withObject("liveRoom",  giftViewModel.liveRoom?.value)
                    .withBoolean("showGiftAnim", true)
                    .navigation() as DialogFragment
                dialog.show(activity.supportFragmentManager, "egg")
            }

            override fun onComboGift(data: GiftItemData?, comboID: Int, comboTimes: Int) {
                giftViewModel.onComboUpdate(data?.giftId ?: 0, comboID, comboTimes)
            }

            override fun onRecharge() {
                RechargeDialog().show(activity.supportFragmentManager, "recharge")
            }

            override fun hideGift() {
            }

            override fun onCombo(combo: Int) {
                giftDialog?.dismiss()
            }

            override fun onClose() {
                giftDialog?.dismiss()

            }

            override fun onEnd() {
                giftDialog?.dismiss()
                bottomViewModel.showFollowTip()
            }

            override fun onMeet() {
                giftDialog?.dismiss()
                bottomViewModel.openMeetWeb(activity)
            }

            override fun onSend(data: GiftItemData?, comboID: Int, comboTimes: Int,giftNum:Int,customBatter:Int) {
                // Without a target user the id is empty. CP and moon boxes go through their own
                // endpoints with that id, and every other gift goes through sendGift together with
                // the dialog.
                val uId = user?.userBase?.uId ?: ""
                if (data != null && data.isCPBox==1) {
                    giftViewModel.sendGiftToUserList(data.giftId, uId, "",giftNum)
                } else if (data != null && data.isMoonBox==1) {
                    giftViewModel.sendGiftToUser(data.giftId, uId, "",giftNum)
                }else {
                    giftViewModel.sendGift(giftDialog,
                        data, data?.giftId ?: 0, comboID, comboTimes, data?.isPack ?: false, giftNum,user,customBatter
                    )
                }
                // Only gifts that can't combo close the dialog, so combo-capable gifts leave it
                // open for repeated sends.
                if (data != null && data.canCombo == 0){
                    giftDialog?.dismiss()
                }

            }

            override fun onAnimation(needShow: Boolean, data: GiftItemData?) {
                giftDialog?.updateAdBanner(needShow,data)
            }

        })
        giftDialog?.setDismissListener(object : GiftDismissListener {
            override fun onDismiss() {

            }
        })
        // Before publishing the muted-user value to UserSession.userLive, a missing userStatistic
        // is filled from the session user's statistics.
        if(!mutedUserObserved) roomViewModel .mutedUser.observe(activity){
            if(it.userStatistic==null)
            {
                val userAccount = UserSession.user?.userStatistic
                it.userStatistic = userAccount
            }
            UserSession.userLive.value = it
        }
        mutedUserObserved = true
    }

    private fun showPartyGiftDialog(showPack: Boolean, userList: MutableList<LivePostionUser>?) {
        val isSelf =
            if (giftViewModel.liveRoom?.value?.isSelf == 1) true else false
        // Set on every open and reset to false only by the dismiss listener below.
        giftViewModel.showGashapon.value = true

        // The party dialog and its listeners are made only once. Later calls refresh the pack and
        // broadcaster flags, the seats and the room.
        if(partyDialog==null) {
            val guardUser = roomViewModel.guardInfo.value?.bolGuard == 1
            partyDialog = GiftPartyDialog.create(
                0,
                showPack, isSelf, guardUser, 0, "${roomViewModel.liveRoom.value?.zId}", 1,
                roomViewModel.liveRoom.value?.partySubType==1,
                roomViewModel.guardInfo.value
            )
            partyDialog?.setListener(object : AbstractGiftSender() {

                override fun onGuard() {
                    val guardInfo = roomViewModel.guardInfo.value
                    if((guardInfo?.bolGuard?:0) == 1)
                    {
                        if(guardInfo!=null)
                            WebViewLauncher.showDialog(activity, guardInfo.guardUrl)
                    }else{
                        WebViewLauncher.showDialog(activity, guardInfo?.guardUrl)
                    }

                }

                override fun onMarryPropose(data: GiftItemData) {
                    super.onMarryPropose(data)
                    // Requires exactly one selected seat. For example, an empty list shows the
                    // first toast, while a null list passes that check but fails the size != 1
                    // test and shows the second.
                    val giftIds = giftViewModel.giftIds.value
                    if(giftIds!=null && giftIds.size==0)
                    {
                        ToastUtil.toastText("请选择礼物发送方")
                        return
                    }
                    
                    // 如果选中位置超过1个，给出指导
                    if(giftViewModel.giftIds.value?.size != 1) {
                        ToastUtil.toastText("只能选择一位礼物发送方")
                        return
                    }
                    
                    // The target comes from the dialog's own isSelect flags, not from giftIds. A
                    // selected seat without a user ends the proposal silently.
                    val selectedUser = partyDialog?.getUsers()?.firstOrNull{ it.isSelect };
                    // 如果只选中1个位置，直接发送单坑礼物
                    if(selectedUser != null) {
                        val u: User = selectedUser.user?:return
                        marryPropose(
                            activity, user = u, giftId = data.giftId,
                            isPack =  data.isPack, from = 0, liveRoom = roomViewModel.liveRoom.value
                        ) {
                            partyDialog?.refreshGift(data, 1, 1)
                            partyDialog?.dismiss()
                        }
                    }
                }

                override fun onRecharge() {
                    RechargeDialog().show(activity.supportFragmentManager, "recharge")
                }

                override fun onGiftClick(isClick: Boolean, data: GiftItemData) {
                    partyDialog?.updateAd(isClick,data,roomViewModel.liveRoom.value?.zId?:0, 0)
                }
                override fun onClose() {
                    partyDialog?.dismiss()

                }

                override fun isGuard(): Boolean {
                    return roomViewModel.guardInfo.value?.bolGuard == 1
                }

                override fun isComboActive(): Boolean {
                    return false
                }

                override fun onCombo(combo: Int) {
                    partyDialog?.dismiss()
                }

                override fun onComboGift(data: GiftItemData?, comboID: Int, comboTimes: Int) {
                    giftViewModel.onComboUpdate(data?.giftId ?: 0, comboID, comboTimes)
                }

                override fun onSend(
                    data: GiftItemData?,
                    comboID: Int,
                    comboTimes: Int,
                    giftNum:Int,
                    customBatter:Int
                ) {
                    // A null or empty giftIds list stops the send with a toast.
                    if ((giftViewModel.giftIds.value?.size ?: 0) == 0) {
                        ToastUtil.postTextToast(activity, "请选择礼物发送方")
                        return
                    }
                    // Ids are collected from the selected seats in list order, and a seat without
                    // a user adds an empty id. For example, seats with uIds 11 and 22 selected
                    // give "11,22".
                    val ids = ArrayList<String>()
                    partyDialog?.getUsers()?.forEach {
                        if (it.isSelect) {
                            val id = it.user?.userBase?.uId ?: ""
                            ids.add(id)
                        }
                    }
                    val idStr = ids.joinToString(",")
                    // The roles of the two id arguments are the reverse of the single dialog: the
                    // single id is empty and the joined list carries the targets.
                    if (data != null && data.isCPBox==1) {
                        giftViewModel.sendGiftToUserList(data.giftId, "", idStr,giftNum)
                    } else if (data != null && data.isMoonBox==1) {
                        giftViewModel.sendGiftToUser(data.giftId, "", idStr,giftNum)
                    }else {
                        giftViewModel.sendPartyGift(
                            partyDialog,
                            data,
                            data?.giftId ?: 0,
                            comboID,
                            comboTimes, data?.isPack ?: false, giftNum,idStr,customBatter
                        )
                    }
                    if (data != null && data.canCombo == 0){
                        partyDialog?.dismiss()
                    }
                }

                override fun onAnimation(needShow: Boolean, data: GiftItemData?) {
                    partyDialog?.updateGiftAd(needShow,data)
                }
            })

            partyDialog?.setDismissListener(object : GiftDismissListener {
                override fun onDismiss() {
                    giftViewModel.showGashapon.value = false
                }
            })
            // Keeps giftIds in step with the seats each time the user changes the selection.
            partyDialog?.setSelectionListener(object : GiftPartyDialog.SelectionListener {
                override fun onSelectionChanged() {
                    // 选择变化时更新选中位置
                    refreshSelectedPositions()
                }
            })
        } else {
            partyDialog?.updatePageType(showPack, isSelf)
        }
        // Seats are replaced on every open, and a null list becomes an empty one.
        partyDialog?.setUsers(userList?: arrayListOf())
        partyDialog?.setLiveRoom(roomViewModel.liveRoom.value)
        
        if(partyDialog?.isAdded != true)
            partyDialog?.show(activity.supportFragmentManager, "gift")
        // Shares the guard flag with showGiftDialog, so whichever dialog opens first registers the
        // observer.
        if(!mutedUserObserved) roomViewModel .mutedUser.observe(activity){
            if(it.userStatistic==null)
            {
                val userAccount = UserSession.user?.userStatistic
                it.userStatistic = userAccount
            }
            UserSession.userLive.value = it
        }
        mutedUserObserved = true
    }


    /**
     * Rebuilds giftIds in place from the selected seats' position indexes, doing nothing when the
     * list is null. Each add reassigns the value so observers are notified. For example, seats 2
     * and 5 selected give [2, 5] with two notifications, while no selection clears the list
     * without any notification.
     */
    fun refreshSelectedPositions() {
        giftViewModel.giftIds.value?.clear()
        partyDialog?.getUsers()?.forEach {
            if (it.isSelect) {
                giftViewModel.giftIds.value?.add(it.positionIndex)
                giftViewModel.giftIds.value = giftViewModel.giftIds.value
            }
        }
    }

    /**
     * Only the single-target dialog is updated. The party dialog keeps the guard info it was
     * created with.
     */
    private fun onGuardInfoChanged(it: GuardInfo?) {
        giftDialog?.setGuardInfo(it)
    }

    /**
     * Branches on the gift view model's room, not the room view model's. Type 0 opens the single
     * dialog, and any other type, a missing room included, opens the party dialog with the
     * occupied seats.
     */
    private fun showGiftForUser( showPack: Boolean, user: User?) {
        if (giftViewModel.liveRoom?.value?.type == 0) {
            showGiftDialog(showPack, user)
        } else {
            showPartyGiftDialog(showPack, collectPartyUsers())
        }
    }
}
