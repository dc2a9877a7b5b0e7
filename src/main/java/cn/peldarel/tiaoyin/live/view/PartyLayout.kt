/*
 * Renders a voice party room's seats (a host seat, a four-column grid of member seats and overlay
 * layers above them) and turns taps on those seats into menus that depend on the viewer's role.
 * The constructor inflates the binding and fetches the room, gift and message view models scoped
 * to the activity, then wires click handlers and LiveData observers. Party info flows from
 * RoomViewModel into the binding and adapters, while message streams set display flags on that
 * same info object and rebind it. Shared state is binding.partyInfo, the speaking-deadline map and
 * the gift queue. Every seat action follows one chain: a confirm dialog, sometimes a two-stage
 * permission request, a ZfmPartyApi call, and a toast of the server's user message on error.
 */
package cn.peldarel.tiaoyin.live.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.context.AppContext
import live.data.LiveDataHub
import callback.BooleanCallback
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo
import cn.peldarel.tiaoyin.common.service.ZfmPartyApi
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.viewmodel.LiveGiftViewModel
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.core.Speaker
import cn.peldarel.tiaoyin.live.databinding.ItemPopMsgBinding
import cn.peldarel.tiaoyin.live.databinding.PartyLayoutBinding
import cn.peldarel.tiaoyin.live.dialog.LivePaiMaiAddDialog
import cn.peldarel.tiaoyin.live.dialog.LivePaiMaiAgreeDialog
import cn.peldarel.tiaoyin.live.dialog.UserDialog
import cn.peldarel.tiaoyin.live.party.PartyMemberAdapter
import cn.peldarel.tiaoyin.live.viewmodel.MsgViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import app.network.HttpClient
import permission.PermissionHelper
import app.util.ToastUtil

/**
 * Must be created with a BaseActivity as its Context. The constructor casts the context and scopes
 * all three view models to that activity, so this layout works on the same view model instances as
 * anything else scoped to it.
 */
class PartyLayout : FrameLayout {
    /**
     * The partyInfo variable of this binding is the one object that every observer below mutates
     * in place and then reassigns to trigger a rebind.
     */
    private val binding: PartyLayoutBinding
    private val activity: BaseActivity
    private val roomViewModel: RoomViewModel
    private val giftViewModel: LiveGiftViewModel
    private val msgViewModel: MsgViewModel
    /**
     * Drives the visible seat grid in binding.list. It receives its entries through submitList and
     * reports taps through its listener.
     */
    private val memberAdapter = PartyMemberAdapter()
    /**
     * Feeds the overlay grid binding.listMask with the same seat objects. This is how the gift,
     * emoji and dice flags set on partyInfo appear above the seats.
     */
    private val micAdapter: CommonRecyclerViewAdapter<LivePostionUser> = CommonRecyclerViewAdapter()

    // eyId -> 说话动画的截止时间
    private val animEyIds = HashMap<String, Long>()

    /**
     * Retrofit proxy for the party endpoints. Each action below subscribes to one of its calls and
     * only toasts or logs the result; no handler here changes local seat state from the response.
     */
    private val service = HttpClient.retrofit.create(ZfmPartyApi::class.java)

    /**
     * Four-column manager for binding.list. showMsgPopup assumes the same four columns when it
     * places a bubble over a grid seat.
     */
    val layoutManager = GridLayoutManager(context, 4)

    // 礼物队列，逐个播放
    var mGiftQueue: MutableList<LiveMsg> = ArrayList()

    /**
     * Set to true when a dequeued gift's receiver is found on a seat, and cleared when that gift's
     * two-second window ends. showNextGift checks it so a new gift is not shown while one is
     * running.
     */
    var mIsGiftRunning = false

    //房间麦位操作
    val EMOJI = "表情"
    /**
     * Menu labels. Each click handler maps the tapped position back to these labels in the order
     * they were added, so reordering a menu list also needs the matching when-branch changed.
     */
    val MIC_OPEN = "开麦"
    val MIC_CLOSE = "闭麦"
    val MIC_DOWN = "下麦"
    val MIC_UP = "上麦"
    val MIC_SET_GUEST = "设为嘉宾麦"
    val MIC_SET_BOSS = "设为老板麦"
    val MIC_TRANSFER_HOST = "转让主持"

    /**
     * Takes the head of mGiftQueue, marks the receiving seat with giftShow and giftId, and pushes
     * the seats into the overlay bindings. After 2000 ms it clears the running flag and calls
     * itself, so a queue of three gifts plays over about six seconds. If no seat matches the
     * receiver, the flag stays false but the delayed step is still posted.
     */
    fun showNextGift() {
        // 只有当队列不为空且当前没有动画在播放时才继续
        if (mGiftQueue.isNotEmpty() && !mIsGiftRunning) {
            val m = mGiftQueue.removeAt(0)

            // 找到接收者并设置礼物显示标志
            if (binding.partyInfo?.hostUser?.user?.userBase?.uId == m.receiveUId) {
                binding.partyInfo?.hostUser?.giftShow = true
                binding.partyInfo?.hostUser?.giftId = m.giftId
                mIsGiftRunning = true
            }
            binding.partyInfo?.partyUserList?.userList?.forEach { user ->
                if (user.user?.userBase?.uId == m.receiveUId) {
                    user.giftShow = true
                    user.giftId = m.giftId
                    mIsGiftRunning = true
                }
            }
            // Party sub-type 1 shows only the first eight list entries, so the list is expected to
            // hold at least eight. For example, a nine-entry list shows entries 0 to 7 in the
            // overlay grid.
            if (roomViewModel.liveRoom.value?.partySubType == 1) {
                micAdapter.setNewData(binding.partyInfo?.partyUserList?.userList?.subList(0, 8))
            } else {
                micAdapter.setNewData(binding.partyInfo?.partyUserList?.userList)
            }
            // The host seat and the list's last entry are bound separately to hostMask and
            // lastMask, outside the overlay grid.
            binding.hostMask.postionUser = binding.partyInfo?.hostUser
            binding.lastMask.postionUser = binding.partyInfo?.partyUserList?.userList?.last()

            // 2秒后重置状态并播放下一个
            postDelayed({
                mIsGiftRunning = false
                showNextGift()
            }, 2000)
        }
    }

    /**
     * Delegates to the three-argument constructor with no attributes and style 0.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Delegates with default style 0.
     */
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    ) {
        // Inflates the layout and attaches it to this FrameLayout before anything reads binding.
        binding = PartyLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // This is a hard cast: inflating the view from any Context that is not itself a
        // BaseActivity throws ClassCastException here.
        activity = context as BaseActivity
        // ViewModelProvider(activity) returns the instance stored for this activity, the same one
        // any other caller scoped to the activity receives.
        roomViewModel = ViewModelProvider(activity).get(RoomViewModel::class.java)
        giftViewModel = ViewModelProvider(activity).get(LiveGiftViewModel::class.java)
        msgViewModel = ViewModelProvider(activity).get(MsgViewModel::class.java)

        // initViews runs before observeViewModels, so the adapters and layout managers exist
        // before any observer can deliver a value.
        initViews()
        observeViewModels()
    }

    /**
     * The Disposables returned by the RxView subscriptions are not kept; SuppressLint silences the
     * unused-result lint check.
     */
    @SuppressLint("CheckResult")
    private fun initViews() {
        //主麦和嘉宾麦列表
        binding.list.layoutManager = layoutManager
        binding.list.adapter = memberAdapter
        // The tapped seat's own role, not the viewer's, chooses between the boss menu and the
        // guest menu. The viewer's role is checked inside those menus.
        memberAdapter.listener = object : BooleanCallback<LivePostionUser> {
            override fun callback(data: LivePostionUser) {
                if (data.role == PartyInfo.getRoleBoss()) {
                    showBossMenu(data, binding.list)
                } else {
                    showGuestMenu(data, binding.list)
                }
            }
        }

        // The overlay needs its own manager, because a LayoutManager can be attached to only one
        // RecyclerView.
        val manager = GridLayoutManager(context, 4)
        binding.listMask.layoutManager = manager
        binding.listMask.adapter = micAdapter
        // Every overlay item is a LivePostionUser drawn with item_party_user_mask.
        val delegate = ViewTypeDelegate<LivePostionUser>().apply {
            registerClassType(LivePostionUser::class.java, R.layout.item_party_user_mask)
        }
        micAdapter.setMultiTypeDelegate(delegate)

        // Tapping the host overlay opens the host menu only once partyInfo has a host seat.
        RxView.clicks(binding.hostMask.root).subscribe {
            binding.partyInfo?.hostUser?.let { showHostMenu(it, binding.hostMask.root) }
        }
        // The bid status view inside the host overlay opens the add-bid dialog instead of a seat
        // menu.
        RxView.clicks(binding.hostMask.bidStatusView).subscribe {
            showPaiMaiAddDialog()
        }
        // lastItem shows a seat outside the grid. As with grid seats, its menu is chosen by that
        // seat's own role, and it does nothing while no seat is bound.
        RxView.clicks(binding.lastItem.root).subscribe {
            binding.lastItem.user?.let { user ->
                if (user.role == PartyInfo.getRoleBoss()) {
                    showBossMenu(user, binding.lastItem.root)
                } else {
                    showGuestMenu(user, binding.lastItem.root)
                }
            }
        }
    }

    private fun observeViewModels() {
        // All observers are bound to the activity's lifecycle, not to this view's attachment.
        activity.let { activity ->
            roomViewModel.liveRoom.observe(activity) { room ->
                binding.partySubType = room.partySubType
            }

            // Each new PartyInfo is decorated before display. It gets selection flags from the
            // gift picker, the local audio state when this user is seated, and the speaking
            // animation from animEyIds. It then goes to the grid, to LiveCenter, and finally to
            // the binding.
            roomViewModel.partyInfo.observe(activity) { info ->
                val selectIds = giftViewModel.giftIds.value
                // A seat is selected when its positionIndex is in giftIds. Before any gift
                // selection exists, every seat is unselected.
                info.hostUser.isSelect = selectIds?.contains(info.hostUser.positionIndex) ?: false
                info.partyUserList.userList.forEach { user ->
                    user.isSelect = selectIds?.contains(user.positionIndex) ?: false
                }
                // 自己在主持麦时按开闭麦状态恢复或暂停
                info.hostUser.user?.let { user ->
                    if (user.isSelf == 1) {
                        // When the viewer is on the host seat, bolMic 1 resumes the local audio
                        // through LiveCenter and any other value pauses it.
                        if (info.hostUser.bolMic == 1) {
                            LiveCenter.resume()
                        } else {
                            LiveCenter.pause()
                        }
                    }
                }
                // Seats that were speaking before this update keep their animation, because their
                // eyId still has a live deadline in animEyIds.
                if (animEyIds.containsKey(info.hostUser.user?.userBase?.eyId?.toString())) {
                    info.hostUser.showAnim = true
                }
                // 自己在嘉宾麦时同样处理
                val users = info.partyUserList.userList
                // The same rule applies to member seats: every seat marked isSelf applies its
                // bolMic. If several seats matched, the last one in the list decides.
                users.filter { it.user?.isSelf == 1 }.forEach { user ->
                    if (user.bolMic == 1) {
                        LiveCenter.resume()
                    } else {
                        LiveCenter.pause()
                    }
                }
                users.filter { animEyIds.containsKey(it.user?.userBase?.eyId?.toString()) }
                    .forEach { user ->
                        user.showAnim = true
                    }

                //这里手动更新列表，而不使用databinding
                if (roomViewModel.liveRoom.value?.partySubType == 1) {
                    // Only the member grid is resubmitted here. Within this class, micAdapter
                    // receives data only from the gift and message handlers.
                    memberAdapter.submitList(users.subList(0, 8))
                } else {
                    memberAdapter.submitList(users)
                }
                // LiveCenter gets one Speaker for every listed seat, empty seats included, using
                // eyId 0 when no user sits there.
                LiveCenter.onSpeakersUpdated(info.partyUserList.userList.map {
                    Speaker(
                        it.user?.userBase?.eyId ?: 0,
                        it.pubUrl,
                        it.subUrl
                    )
                })
                // Assigned last so that the data-bound views see the fully decorated object.
                binding.partyInfo = info
            }

            // 表情消息
            msgViewModel.liveMessages.observe(activity) { messages ->
                if (messages.isEmpty()) return@observe

                // Each emoji message sets emojiShow and emojiText on the sender's seat and then
                // refreshes the overlays. The refresh runs once per message, so a batch of three
                // messages rebinds three times.
                messages.forEach { m ->
                    if (binding.partyInfo?.hostUser?.user?.userBase?.uId == m.user?.userBase?.uId) {
                        binding.partyInfo?.hostUser?.emojiShow = true
                        binding.partyInfo?.hostUser?.emojiText = m.content
                    }
                    binding.partyInfo?.partyUserList?.userList?.forEach { user ->
                        if (user.user?.userBase?.uId == m.user?.userBase?.uId) {
                            user.emojiShow = true
                            user.emojiText = m.content
                        }
                    }

                    if (roomViewModel.liveRoom.value?.partySubType == 1) {
                        micAdapter.setNewData(binding.partyInfo?.partyUserList?.userList?.subList(0, 8))
                    } else {
                        micAdapter.setNewData(binding.partyInfo?.partyUserList?.userList)
                    }
                    binding.hostMask.postionUser = binding.partyInfo?.hostUser
                    binding.lastMask.postionUser = binding.partyInfo?.partyUserList?.userList?.last()
                }
            }

            // Copies the batch into the queue in reverse order, then empties the LiveData's own
            // list so a later redelivery of the same list adds nothing. For example, a batch [a,
            // b] queues b and then a.
            msgViewModel.giftMessages.observe(activity) { messages ->
                if (messages.isNotEmpty()) {
                    mGiftQueue.addAll(messages.asReversed())
                    // addAll has finished copying through the reversed view before clear runs, so
                    // no item is lost.
                    messages.clear()
                    showNextGift()
                }
            }

            // 上麦邀请
            msgViewModel.specialMessages.observe(activity) { messages ->
                if (messages.isEmpty()) return@observe
                messages.forEach { m ->
                    DialogHelper.showTitledTwoButtonDialog(
                        activity, "${m.userNickName}邀请您上麦", "同意", {
                            requestInvitePermissions(m)
                        }, "再想想", {
                            refuseInvite(m)
                        })
                }
            }

            // 骰子消息，2秒后转为表情消息显示
            msgViewModel.chatMessages.observe(activity) { messages ->
                if (messages.isEmpty()) return@observe
                messages.forEach { m ->
                    if (binding.partyInfo?.hostUser?.user?.userBase?.uId == m.user?.userBase?.uId) {
                        binding.partyInfo?.hostUser?.diceShow = true
                        binding.partyInfo?.hostUser?.msg = m
                        // binding.root.postDelayed runs on the main thread, which setting
                        // LiveData.value directly requires.
                        binding.root.postDelayed({
                            val list = mutableListOf<LiveMsg>().apply {
                                add(m)
                            }
                            msgViewModel.liveMessages.value = list
                        }, 2000)
                    }
                    binding.partyInfo?.partyUserList?.userList?.forEach { user ->
                        if (user.user?.userBase?.uId == m.user?.userBase?.uId) {
                            user.diceShow = true
                            user.msg = m
                            binding.root.postDelayed({
                                val list = mutableListOf<LiveMsg>().apply {
                                    add(m)
                                }
                                msgViewModel.liveMessages.value = list
                            }, 2000)
                        } else {
                            // Member seats that did not send this message have their dice state
                            // cleared. The host seat's dice state is left as it is.
                            user.diceShow = false
                            user.msg = null
                        }
                    }

                    if (roomViewModel.liveRoom.value?.partySubType == 1) {
                        micAdapter.setNewData(binding.partyInfo?.partyUserList?.userList?.subList(0, 8))
                    } else {
                        micAdapter.setNewData(binding.partyInfo?.partyUserList?.userList)
                    }
                    binding.hostMask.postionUser = binding.partyInfo?.hostUser
                    binding.lastMask.postionUser = binding.partyInfo?.partyUserList?.userList?.last()
                }
            }

            //麦位上方的消息气泡
            msgViewModel.receivedMessages.observe(activity) { messages ->
                if (messages.isEmpty()) return@observe
                messages.forEach { m ->
                    if (binding.partyInfo?.hostUser?.user?.userBase?.uId == m.user?.userBase?.uId) {
                        showMsgPopup(binding.hostMask.root, m, false, 0)
                    }
                    binding.partyInfo?.partyUserList?.userList?.forEach { user ->
                        if (user.user?.userBase?.uId == m.user?.userBase?.uId) {
                            if (user.positionIndex == 9) {
                                showMsgPopup(binding.lastItem.root, m, false, 0)
                            } else {
                                showMsgPopup(binding.list, m, true, user.positionIndex)
                            }
                        }
                    }
                }
            }

            // Every notice opens its own agreement dialog, all under the same fragment tag.
            msgViewModel.noticeMessages.observe(activity) { messages ->
                if (messages.isEmpty()) return@observe
                messages.forEach { m ->
                    val dlg = LivePaiMaiAgreeDialog(m)
                    dlg.show(
                        (context as BaseActivity).supportFragmentManager,
                        "paimaiagree"
                    )
                }
            }

            // A change in gift-target selection rewrites isSelect on every seat and resubmits the
            // member grid. Reassigning partyInfo to itself then makes data binding refresh the
            // host views, whose flags changed in place.
            giftViewModel.giftIds.observe(activity) { selectIds ->
                binding.partyInfo?.hostUser?.isSelect =
                    selectIds.contains(binding.partyInfo?.hostUser?.positionIndex)
                binding.partyInfo?.partyUserList?.userList?.forEach { user ->
                    user.isSelect = selectIds.contains(user.positionIndex)
                }

                if (roomViewModel.liveRoom.value?.partySubType == 1) {
                    memberAdapter.submitList(binding.partyInfo?.partyUserList?.userList?.subList(0, 8))
                } else {
                    memberAdapter.submitList(binding.partyInfo?.partyUserList?.userList)
                }
                binding.partyInfo = binding.partyInfo
            }

            // 说话音量：有声音的用户显示动画，超时的移除
            LiveDataHub.volumes.observe(activity) { users ->
                val addList = ArrayList<String>()
                val removeTime = System.currentTimeMillis()
                val endTime = 500 + removeTime
                // Only users with a volume above zero refresh their deadline; silent users simply
                // age out.
                val localData = users.filter { it.volume > 0f }
                localData.forEach {
                    // addList holds only ids that were not already animating, so steady speakers
                    // do not cause a grid update on every report.
                    if (!animEyIds.containsKey(it.userId)) {
                        addList.add(it.userId)
                    }
                    animEyIds[it.userId] = endTime
                }
                // A freshly written deadline is always later than removeTime, so no id is both
                // added and removed in the same pass.
                val infoMap = animEyIds.filter { it.value < removeTime }
                val infoList = infoMap.keys.toList()
                infoList.forEach {
                    animEyIds.remove(it)
                }

                // updateShowAnim runs only when some id starts or stops animating.
                if (addList.isNotEmpty() || infoList.isNotEmpty()) {
                    updateShowAnim(addList, infoList)
                }
            }
        }
    }

    //show others pop card
    private fun showUserDialog(user: User?) {
        // Opens the profile card of a seated user whom the viewer is not offered a menu for.
        val dlg = UserDialog.newInstance(user, true)
        dlg.show(activity.supportFragmentManager, "user")
    }

    //boss menu
    private fun showBossMenu(liveUser: LivePostionUser, view: View) {
        // Decides what a tap on a boss seat does, based on the viewer's roleStatus and authStatus.
        // Each menu lambda is built and shown only in the branches that call it.
        val user = liveUser.user
        if (user == null) {
            // Empty boss seat: the menu offers taking the seat or turning it into a guest seat.
            // Indexes 0 and 1 follow MIC_UP and MIC_SET_GUEST.
            val menu = {
                val popup = PartyMenuPopupWindow(context, this@PartyLayout)
                val texts = mutableListOf<String>().apply {
                    add(MIC_UP)
                    add(MIC_SET_GUEST)
                }
                popup.adapter.setNewData(texts)
                popup.adapter.setOnItemClickListener { _, _, position ->
                    popup.dismiss()
                    when (position) {
                        0 -> {
                            // Viewers already seated as guest or host swap from their own
                            // positionIndex (or -1 when it is missing) instead of moving up.
                            if (binding.partyInfo?.roleStatus == PartyInfo.getRoleGuest() ||
                                binding.partyInfo?.roleStatus == PartyInfo.getRoleHost()
                            ) {
                                showSwapConfirm(
                                    binding.partyInfo?.positionIndex ?: -1,
                                    liveUser.positionIndex
                                )
                            } else {
                                showUpMicConfirmWithRole(liveUser.role, liveUser.positionIndex)
                            }
                        }

                        1 -> setRoleInService(PartyInfo.getRoleGuest(), liveUser.positionIndex)
                    }
                }
                popup.showAtPosition(view, liveUser.positionIndex)
            }
            // Ordinary viewers branch on authStatus. Master opens the menu, anchor is asked to
            // move up directly, and a plain viewer can only apply. Any other value does nothing.
            val roleStatus = binding.partyInfo?.roleStatus
            if (roleStatus == PartyInfo.getRoleNor()) {
                val authStatus = binding.partyInfo?.authStatus
                if (authStatus == PartyInfo.getAuthMaster()) {
                    menu()
                } else if (authStatus == PartyInfo.getAuthAnchor()) {
                    showUpMicConfirm(liveUser.role, liveUser.positionIndex)
                } else if (authStatus == PartyInfo.getAuthNor()) {
                    showApplyMicConfirm()
                }
            } else if (roleStatus == PartyInfo.getRoleHost()) {
                menu()
            } else if (roleStatus == PartyInfo.getRoleGuest()) {
                // A guest tapping an empty boss seat is offered a swap straight away.
                showSwapConfirm(
                    binding.partyInfo?.positionIndex ?: -1,
                    liveUser.positionIndex
                )
            } else if (roleStatus == PartyInfo.getRoleBoss()) {
                // A viewer already on a boss seat is only told so.
                ToastUtil.postTextToast(context, "您已上麦")
            }
        } else {
            // Occupied boss seat: managers get a mic toggle whose label and sent status are the
            // opposite of bolMic. For example, bolMic 1 shows MIC_CLOSE and sends 0. A down-mic
            // option follows it.
            val menu = {
                val popup = PartyMenuPopupWindow(context, this@PartyLayout)
                val texts = mutableListOf<String>().apply {
                    add(if (liveUser.bolMic == 1) MIC_CLOSE else MIC_OPEN)
                    add(MIC_DOWN)
                }
                popup.adapter.setNewData(texts)
                popup.adapter.setOnItemClickListener { _, _, position ->
                    popup.dismiss()
                    when (position) {
                        0 -> changeMicStatus(
                            liveUser.user?.userBase?.uId ?: "",
                            liveUser.role,
                            liveUser.positionIndex,
                            if (liveUser.bolMic != 1) 1 else 0
                        )

                        1 -> showDownMicConfirm(
                            liveUser.role,
                            liveUser.positionIndex,
                            liveUser.user?.isSelf ?: 0
                        )
                    }
                }
                popup.showAtPosition(view, liveUser.positionIndex)
            }
            val roleStatus = binding.partyInfo?.roleStatus
            // Ordinary viewers see the menu only with master auth and otherwise see the profile.
            // Host and guest viewers always get the menu.
            if (roleStatus == PartyInfo.getRoleNor()) {
                if (binding.partyInfo?.authStatus == PartyInfo.getAuthMaster()) {
                    menu()
                } else {
                    showUserDialog(liveUser.user)
                }
            } else if (roleStatus == PartyInfo.getRoleHost()) {
                menu()
            } else if (roleStatus == PartyInfo.getRoleGuest()) {
                menu()
            } else if (roleStatus == PartyInfo.getRoleBoss()) {
                //自己已上麦
                if (user.isSelf == 1) {
                    // A boss tapping their own seat gets EMOJI, the mic toggle and down-mic,
                    // handled by onBossMenuItemClick. A boss tapping another boss seat sees the
                    // profile.
                    val popup = PartyMenuPopupWindow(context, this)
                    val texts = mutableListOf<String>().apply {
                        add(EMOJI)
                        add(if (liveUser.bolMic == 1) MIC_CLOSE else MIC_OPEN)
                        add(MIC_DOWN)
                    }
                    popup.adapter.setNewData(texts)
                    popup.adapter.setOnItemClickListener { _, _, position ->
                        onBossMenuItemClick(popup, liveUser, position)
                    }
                    popup.showAtPosition(view, liveUser.positionIndex)
                } else {
                    showUserDialog(liveUser.user)
                }
            }
        }
    }

    //guest menu
    private fun showGuestMenu(liveUser: LivePostionUser, view: View) {
        // Follows the same decision table as showBossMenu, with three differences for guest seats.
        // The empty-seat menu can turn the seat into a boss seat, plain viewers are nudged towards
        // a boss seat, and only the host's menu on an occupied seat adds MIC_TRANSFER_HOST.
        val user = liveUser.user
        if (user == null) {
            val menu = {
                val popup = PartyMenuPopupWindow(context, this@PartyLayout)
                val texts = mutableListOf<String>().apply {
                    add(MIC_UP)
                    add(MIC_SET_BOSS)
                }
                popup.adapter.setNewData(texts)
                popup.adapter.setOnItemClickListener { _, _, position ->
                    popup.dismiss()
                    when (position) {
                        0 -> {
                            // Only a host swaps into an empty guest seat. Everyone else who
                            // reaches this menu moves up with the seat's role.
                            if (binding.partyInfo?.roleStatus == PartyInfo.getRoleHost()) {
                                showSwapConfirm(
                                    binding.partyInfo?.positionIndex ?: -1,
                                    liveUser.positionIndex
                                )
                            } else {
                                showUpMicConfirmWithRole(liveUser.role, liveUser.positionIndex)
                            }
                        }

                        1 -> setRoleInService(PartyInfo.getRoleBoss(), liveUser.positionIndex)
                    }
                }
                popup.showAtPosition(view, liveUser.positionIndex)
            }
            val roleStatus = binding.partyInfo?.roleStatus
            if (roleStatus == PartyInfo.getRoleNor()) {
                val authStatus = binding.partyInfo?.authStatus
                if (authStatus == PartyInfo.getAuthMaster()) {
                    menu()
                } else if (authStatus == PartyInfo.getAuthAnchor()) {
                    showUpMicConfirm(liveUser.role, liveUser.positionIndex)
                } else if (authStatus == PartyInfo.getAuthNor()) {
                    ToastUtil.postTextToast(context, "申请老板麦试试吧")
                }
            } else if (roleStatus == PartyInfo.getRoleHost()) {
                menu()
            } else if (roleStatus == PartyInfo.getRoleGuest()) {
                showSwapConfirm(
                    binding.partyInfo?.positionIndex ?: -1,
                    liveUser.positionIndex
                )
            } else if (roleStatus == PartyInfo.getRoleBoss()) {
                ToastUtil.postTextToast(context, "您已上麦")
            }
        } else {
            val menu = {
                val popup = PartyMenuPopupWindow(context, this@PartyLayout)
                val texts = mutableListOf<String>().apply {
                    add(if (liveUser.bolMic == 1) MIC_CLOSE else MIC_OPEN)
                    add(MIC_DOWN)
                }
                popup.adapter.setNewData(texts)
                popup.adapter.setOnItemClickListener { _, _, position ->
                    popup.dismiss()
                    when (position) {
                        0 -> changeMicStatus(
                            liveUser.user?.userBase?.uId ?: "",
                            liveUser.role,
                            liveUser.positionIndex,
                            if (liveUser.bolMic != 1) 1 else 0
                        )

                        1 -> showDownMicConfirm(
                            liveUser.role,
                            liveUser.positionIndex,
                            liveUser.user?.isSelf ?: 0
                        )
                    }
                }
                popup.showAtPosition(view, liveUser.positionIndex)
            }
            val roleStatus = binding.partyInfo?.roleStatus
            if (roleStatus == PartyInfo.getRoleNor()) {
                if (binding.partyInfo?.authStatus == PartyInfo.getAuthMaster()) {
                    menu()
                } else {
                    showUserDialog(liveUser.user)
                }
            } else if (roleStatus == PartyInfo.getRoleHost()) {
                // 主持可操作嘉宾麦，并可转让主持
                val popup = PartyMenuPopupWindow(context, this)
                // Host menu on a seated guest: position 2 hands hosting over to that guest.
                val texts = mutableListOf<String>().apply {
                    add(if (liveUser.bolMic == 1) MIC_CLOSE else MIC_OPEN)
                    add(MIC_DOWN)
                    add(MIC_TRANSFER_HOST)
                }
                popup.adapter.setNewData(texts)
                popup.adapter.setOnItemClickListener { _, _, position ->
                    onGuestMenuItemClick(popup, liveUser, position)
                }
                popup.showAtPosition(view, liveUser.positionIndex)
            } else if (roleStatus == PartyInfo.getRoleGuest()) {
                // A guest's own seat gets the self menu. Another guest's seat opens the manager
                // menu only with master auth.
                if (user.isSelf == 1) {
                    val popup = PartyMenuPopupWindow(context, this)
                    val texts = mutableListOf<String>().apply {
                        add(EMOJI)
                        add(if (liveUser.bolMic == 1) MIC_CLOSE else MIC_OPEN)
                        add(MIC_DOWN)
                    }
                    popup.adapter.setNewData(texts)
                    popup.adapter.setOnItemClickListener { _, _, position ->
                        onGuestOtherMenuClick(popup, liveUser, position)
                    }
                    popup.showAtPosition(view, liveUser.positionIndex)
                } else if (binding.partyInfo?.authStatus == PartyInfo.getAuthMaster()) {
                    menu()
                } else {
                    showUserDialog(liveUser.user)
                }
            } else if (roleStatus == PartyInfo.getRoleBoss()) {
                // Bosses only see the profile of a seated guest.
                showUserDialog(liveUser.user)
            }
        }
    }

    // 老板麦上自己的菜单：表情/开闭麦/下麦
    private fun onBossMenuItemClick(
        popup: PartyMenuPopupWindow,
        liveUser: LivePostionUser,
        position: Int
    ) {
        // Positions match the self menu built in showBossMenu: 0 is EMOJI, 1 is the mic toggle and
        // 2 is down-mic. The popup is dismissed first, whatever was tapped.
        popup.dismiss()
        when (position) {
            // The EMOJI entry only sets roomViewModel.notifyCount, through setRoomLeaveState.
            0 -> setRoomLeaveState()
            1 -> changeMicStatus(
                liveUser.user?.userBase?.uId ?: "",
                liveUser.role,
                liveUser.positionIndex,
                if (liveUser.bolMic != 1) 1 else 0
            )

            2 -> showDownMicConfirm(
                liveUser.role,
                liveUser.positionIndex,
                liveUser.user?.isSelf ?: 0
            )
        }
    }

    // 主持操作嘉宾麦：开闭麦/下麦/转让主持
    private fun onGuestMenuItemClick(
        popup: PartyMenuPopupWindow,
        liveUser: LivePostionUser,
        position: Int
    ) {
        // Positions match the host's guest menu: 0 is the mic toggle, 1 is down-mic, and 2
        // transfers hosting to this guest through kickUser.
        popup.dismiss()
        when (position) {
            0 -> changeMicStatus(
                liveUser.user?.userBase?.uId ?: "",
                liveUser.role,
                liveUser.positionIndex,
                if (liveUser.bolMic != 1) 1 else 0
            )

            1 -> showDownMicConfirm(
                liveUser.role,
                liveUser.positionIndex,
                liveUser.user?.isSelf ?: 0
            )

            2 -> kickUser(
                liveUser.user?.userBase?.uId ?: "",
                liveUser.positionIndex
            )
        }
    }

    // 嘉宾麦上自己的菜单：表情/开闭麦/下麦
    private fun onGuestOtherMenuClick(
        popup: PartyMenuPopupWindow,
        liveUser: LivePostionUser,
        position: Int
    ) {
        // Same layout as the boss self menu, used for a guest's own seat.
        popup.dismiss()
        when (position) {
            0 -> setRoomLeaveState()
            1 -> changeMicStatus(
                liveUser.user?.userBase?.uId ?: "",
                liveUser.role,
                liveUser.positionIndex,
                if (liveUser.bolMic != 1) 1 else 0
            )

            2 -> showDownMicConfirm(
                liveUser.role,
                liveUser.positionIndex,
                liveUser.user?.isSelf ?: 0
            )
        }
    }

    // Host 逻辑
    private fun showHostMenu(liveUser: LivePostionUser, view: View) {
        // Handles taps on the host seat. Unlike the grid menus, the popups here open below the
        // view rather than at a seat position.
        val user = liveUser.user
        if (user == null) {
            val roleStatus = binding.partyInfo?.roleStatus
            if (roleStatus == PartyInfo.getRoleNor()) {
                // authStatus 0 gets a toast; any other value is asked to move up onto the host
                // seat.
                if (binding.partyInfo?.authStatus == 0) {
                    ToastUtil.postTextToast(context, "申请老板麦试试吧")
                } else {
                    showUpMicConfirm(liveUser.role, liveUser.positionIndex)
                }
            } else if (roleStatus == PartyInfo.getRoleHost()) {
                // 主持麦为空时主持本人无操作
            } else if (roleStatus == PartyInfo.getRoleGuest()) {
                // A guest tapping an empty host seat is offered a swap into it.
                showSwapConfirm(
                    binding.partyInfo?.positionIndex ?: -1,
                    liveUser.positionIndex
                )
            } else if (roleStatus == PartyInfo.getRoleBoss()) {
                ToastUtil.postTextToast(context, "您已上麦")
            }
        } else {
            // Manager menu on a seated host. The mic toggle always sends role 1 and position 0
            // rather than the seat's own values.
            val menu = {
                val popup = PartyMenuPopupWindow(context, this@PartyLayout)
                val texts = mutableListOf<String>().apply {
                    add(if (liveUser.bolMic == 1) MIC_CLOSE else MIC_OPEN)
                    add(MIC_DOWN)
                }
                popup.adapter.setNewData(texts)
                popup.adapter.setOnItemClickListener { _, _, position ->
                    popup.dismiss()
                    when (position) {
                        0 -> changeMicStatus(
                            liveUser.user?.userBase?.uId ?: "",
                            1,
                            0,
                            if (liveUser.bolMic == 1) 0 else 1
                        )

                        1 -> showDownMicConfirm(
                            liveUser.role,
                            liveUser.positionIndex,
                            liveUser.user?.isSelf ?: 0
                        )
                    }
                }
                popup.showBelow(view)
            }
            val roleStatus = binding.partyInfo?.roleStatus
            if (roleStatus == PartyInfo.getRoleNor()) {
                if (binding.partyInfo?.authStatus == PartyInfo.getAuthMaster()) {
                    menu()
                } else {
                    showUserDialog(liveUser.user)
                }
            } else if (roleStatus == PartyInfo.getRoleHost()) {
                // The host tapping their own seat gets the self menu, handled by
                // onHostMenuItemClick.
                val popup = PartyMenuPopupWindow(context, this)
                val texts = mutableListOf<String>().apply {
                    add(EMOJI)
                    add(if (liveUser.bolMic == 1) MIC_CLOSE else MIC_OPEN)
                    add(MIC_DOWN)
                }
                popup.adapter.setNewData(texts)
                popup.adapter.setOnItemClickListener { _, _, position ->
                    onHostMenuItemClick(popup, liveUser, position)
                }
                popup.showBelow(view)
            } else if (roleStatus == PartyInfo.getRoleGuest()) {
                // Guests get the manager menu on the host seat only with master auth.
                if (binding.partyInfo?.authStatus == PartyInfo.getAuthMaster()) {
                    menu()
                } else {
                    showUserDialog(liveUser.user)
                }
            } else if (roleStatus == PartyInfo.getRoleBoss()) {
                showUserDialog(liveUser.user)
            }
        }
    }

    // 主持点击自己头像的菜单：表情/开闭麦/下麦
    private fun onHostMenuItemClick(
        popup: PartyMenuPopupWindow,
        liveUser: LivePostionUser,
        position: Int
    ) {
        // Positions: 0 is EMOJI; 1 is the mic toggle, sent with role 1 and position 0; 2 is
        // down-mic, sent with the seat's own role and position.
        popup.dismiss()
        when (position) {
            0 -> setRoomLeaveState()
            1 -> changeMicStatus(
                liveUser.user?.userBase?.uId ?: "",
                1,
                0,
                if (liveUser.bolMic == 1) 0 else 1
            )

            2 -> showDownMicConfirm(
                liveUser.role,
                liveUser.positionIndex,
                liveUser.user?.isSelf ?: 0
            )
        }
    }

    //xia mai
    private fun showDownMicConfirm(role: Int, positionIndex: Int, isSelfClick: Int) {
        // The wording depends on whether the tapped seat is the viewer's own. Confirming sends
        // stepDown for that seat.
        DialogHelper.showMessageTwoButtonDialog(
            context,
            message = if (isSelfClick == 1) "是否下麦" else "是否给该用户下麦",
            positiveText = MIC_DOWN,
            positiveRunnable = { requestDownMic(role, positionIndex) }
        )
    }

    // 老板/嘉宾下麦
    private fun requestDownMic(role: Int, positionIndex: Int) {
        // zId falls back to 0 when no room has loaded. The result reaches the user only as a toast
        // of usermsg when there is an error.
        service.stepDown(roomViewModel.liveRoom.value?.zId ?: 0L, role, positionIndex).subscribe(
            { resp ->
                handleDownResult(resp)
            },
            { err -> logRoleError(err) }
        )
    }

    private fun handleDownResult(data: CommonData) {
        // Errors are shown as the server's user message; success gives no feedback here.
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
        }
    }

    //up set mic
    private fun showUpMicConfirmWithRole(role: Int, positionIndex: Int) {
        // Confirms moving into a seat with the given role, then leads through the permission chain
        // to moveUp.
        DialogHelper.showMessageTwoButtonDialog(
            context,
            message = "是否上麦",
            positiveText = MIC_UP,
            positiveRunnable = { askPermissionsForSetRole(role, positionIndex) }
        )
    }

    private fun askPermissionsForSetRole(role: Int, positionIndex: Int) {
        // First stage: PermissionHelper shows the voice rationale string, and its success callback
        // starts the RxPermissions request.
        PermissionHelper.requestPermissions(
            context,
            context.getString(R.string.live_sz_voice_tips),
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            ),
            {
                requestSetRolePermissions(role, positionIndex)
            },
            null
        )
    }

    private fun requestSetRolePermissions(role: Int, positionIndex: Int) {
        // RxPermissions request emits true only when every listed permission is granted, which is
        // what onSetRolePermissionResult requires. findActivity needs the context to resolve to an
        // activity.
        RxPermissions(context.findActivity())
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .subscribe { granted -> onSetRolePermissionResult(role, positionIndex, granted) }
    }

    private fun onSetRolePermissionResult(role: Int, positionIndex: Int, granted: Boolean?) {
        // A denial or a null result stops here without any call.
        if (granted != true) return
        service.moveUp(roomViewModel.liveRoom.value?.zId ?: 0L, role, positionIndex).subscribe(
            { resp ->
                if (resp.hasError) {
                    ToastUtil.toastText(resp.error.usermsg)
                }
            },
            { err ->
                err.printStackTrace()
            }
        )
    }

    // 设置麦位角色
    private fun setRoleInService(role: Int, positionIndex: Int) {
        // Changes the role of an empty seat. Server errors surface as a toast.
        service.setRole(roomViewModel.liveRoom.value?.zId ?: 0L, role, positionIndex).subscribe(
            { resp -> handleRoleResult(resp) },
            { err -> logRoleError(err) }
        )
    }

    //change to boss mic from current mic
    private fun showSwapConfirm(curPosition: Int, swapPosition: Int) {
        // Swap confirmation. curPosition may be -1 when partyInfo has no positionIndex.
        DialogHelper.showMessageTwoButtonDialog(
            context,
            message = "是否上麦",
            positiveText = MIC_UP,
            positiveRunnable = { swapMicRequest(curPosition, swapPosition) }
        )
    }

    // 麦位互换
    private fun swapMicRequest(curPosition: Int, swapPosition: Int) {
        // Sends both positions to swapPosition. The response is only checked for an error message.
        service.swapPosition(roomViewModel.liveRoom.value?.zId ?: 0L, curPosition, swapPosition).subscribe(
            { resp ->
                handleSwapResult(resp)
            },
            { err -> logSwapRequestError(err) }
        )
    }

    private fun logSwapRequestError(err: Throwable) {
        err.printStackTrace()
    }

    private fun handleSwapResult(data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
        }
    }

    //apply boss mic or guest mic
    private fun askPermissionsForApplyMic() {
        // Apply flow for viewers without seat rights: the rationale prompt, then RxPermissions,
        // then apply with only the room id.
        PermissionHelper.requestPermissions(
            context,
            context.getString(R.string.live_sz_voice_tips),
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            ),
            {
                requestApplyMicPermissions()
            },
            null
        )
    }

    private fun requestApplyMicPermissions() {
        // The apply call goes ahead only if both of these permissions are granted.
        RxPermissions(context.findActivity())
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .subscribe { granted -> onApplyMicPermissionResult(granted) }
    }

    private fun onApplyMicPermissionResult(granted: Boolean?) {
        if (granted != true) return
        // apply carries only the room id, so the server decides which seat the request concerns.
        service.apply(roomViewModel.liveRoom.value?.zId ?: 0L).subscribe(
            { resp -> handleApplyMicResult(resp) },
            { err -> logMicStatusError(err) }
        )
    }

    private fun handleApplyMicResult(data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
        }
    }

    private fun logMicStatusError(err: Throwable) {
        err.printStackTrace()
    }

    private fun showApplyMicConfirm() {
        DialogHelper.showMessageTwoButtonDialog(
            context,
            message = "是否申请上麦",
            positiveText = MIC_UP,
            positiveRunnable = { askPermissionsForApplyMic() }
        )
    }

    // 闭麦/开麦
    private fun changeMicStatus(uId: String, role: Int, positionIndex: Int, status: Int) {
        // status is the requested new state, computed by each caller as the opposite of bolMic.
        // uId falls back to an empty string when the seat has no user.
        service.mic(
            roomViewModel.liveRoom.value?.zId ?: 0L,
            uId,
            role,
            positionIndex,
            status
        ).subscribe(
            {
                if (it.hasError) {
                    ToastUtil.toastText(it.error.usermsg)
                }
            },
            { err -> logDownMicError(err) }
        )
    }

    private fun handleRoleResult(data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
        }
    }

    private fun logRoleError(err: Throwable) {
        err.printStackTrace()
    }

    private fun logDownMicError(err: Throwable) {
        err.printStackTrace()
    }

    // 转让主持
    private fun kickUser(uId: String, positionIndex: Int) {
        // Sends transferHost for the given uId and seat. Errors are toasted like the other
        // actions.
        service.transferHost(roomViewModel.liveRoom.value?.zId ?: 0L, uId, positionIndex).subscribe(
            {
                if (it.hasError) {
                    ToastUtil.toastText(it.error.usermsg)
                }
            },
            { err -> err.printStackTrace() }
        )
    }

    // 表情菜单项
    private fun setRoomLeaveState() {
        // The EMOJI entries in the self menus only set notifyCount to 6; no other work happens
        // here.
        roomViewModel.notifyCount.value = 6
    }

    // from guest click try 2 boss
    private fun showUpMicConfirm(role: Int, positionIndex: Int) {
        // Move-up confirmation for viewers allowed to take a seat directly. Unlike the swap path,
        // it asks for microphone permission first.
        DialogHelper.showMessageTwoButtonDialog(
            context,
            message = "是否上麦",
            positiveText = MIC_UP,
            positiveRunnable = { askPermissionsForMicUp(role, positionIndex) }
        )
    }

    //up mic permissions
    private fun askPermissionsForMicUp(role: Int, positionIndex: Int) {
        // Same two-stage permission pattern as the other flows, ending in moveUp.
        PermissionHelper.requestPermissions(
            context,
            context.getString(R.string.live_sz_voice_tips),
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            ),
            {
                requestMicPermissions(role, positionIndex)
            },
            null
        )
    }

    // up mic permission check
    private fun requestMicPermissions(role: Int, positionIndex: Int) {
        RxPermissions(context.findActivity())
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .subscribe { granted -> onMicPermissionResult(role, positionIndex, granted) }
    }

    // up mic result
    private fun onMicPermissionResult(
        role: Int,
        positionIndex: Int,
        granted: Boolean?
    ) {
        // moveUp is sent only after a full grant.
        if (granted != true) return
        service.moveUp(roomViewModel.liveRoom.value?.zId ?: 0L, role, positionIndex).subscribe(
            { resp ->
                if (resp.hasError) {
                    ToastUtil.toastText(resp.error.usermsg)
                }
            },
            { err ->
                err.printStackTrace()
            }
        )
    }

    private fun logInviteError(err: Throwable) {
        err.printStackTrace()
    }

    private fun logInviteRefuseError(err: Throwable) {
        err.printStackTrace()
    }

    // 暂不接受上麦邀请
    private fun refuseInvite(liveMsg: LiveMsg) {
        // Declines an invitation by sending the message sender's uId, the fixed value 2 and the
        // message's mId to reject.
        service.reject(
            roomViewModel.liveRoom.value?.zId ?: 0L,
            liveMsg.user?.userBase?.uId ?: "",
            2,
            liveMsg.mId
        ).subscribe(
            {
                if (it.hasError) {
                    // Uses the application context. The !! throws if AppContext.application is
                    // null.
                    ToastUtils.showToast(AppContext.application!!, it.error.usermsg)
                }
            },
            { err -> logInviteRefuseError(err) }
        )
    }

    // 同意上麦邀请前申请权限
    private fun requestInvitePermissions(liveMsg: LiveMsg) {
        // Accepting an invitation goes through the rationale prompt, then RxPermissions, then
        // agree.
        PermissionHelper.requestPermissions(
            context,
            context.getString(R.string.live_sz_voice_tips),
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            ),
            {
                requestInviteRecordPermissions(liveMsg)
            },
            null
        )
    }

    private fun requestInviteRecordPermissions(liveMsg: LiveMsg) {
        RxPermissions(context.findActivity())
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .subscribe { granted -> onInvitePermissionResult(liveMsg, granted) }
    }

    // 接受上麦邀请
    private fun onInvitePermissionResult(liveMsg: LiveMsg, granted: Boolean?) {
        // agree sends the same fields as reject. A denial ends this path without sending either
        // call.
        if (granted != true) return
        service.agree(
            roomViewModel.liveRoom.value?.zId ?: 0L,
            liveMsg.user?.userBase?.uId ?: "",
            2,
            liveMsg.mId
        ).subscribe(
            {
                if (it.hasError) {
                    ToastUtils.showToast(AppContext.application!!, it.error.usermsg)
                }
            },
            { err -> logInviteError(err) }
        )
    }

    private fun showPaiMaiAddDialog() {
        // Opens the bid add dialog on the activity's fragment manager.
        val dlg = LivePaiMaiAddDialog()
        dlg.show((context as BaseActivity).supportFragmentManager, "paimaiadd")
    }

    // 刷新说话动画，仅当列表中的用户有变化时才重新提交列表
    private fun updateShowAnim(addList: List<String>, removeList: List<String>) {
        // The host seat is checked against both lists first. An id never appears in both lists, as
        // the volumes observer shows.
        val hostEyId = binding.partyInfo?.hostUser?.user?.userBase?.eyId.toString()
        var update = false
        if (addList.contains(hostEyId)) {
            binding.partyInfo?.hostUser?.showAnim = true
        } else if (removeList.contains(hostEyId)) {
            binding.partyInfo?.hostUser?.showAnim = false
        }
        // Seats whose id is in neither list are skipped. A changed seat triggers a resubmit only
        // if the member grid currently holds that object.
        binding.partyInfo?.partyUserList?.userList?.forEach { user ->
            val eyId = user.user?.userBase?.eyId?.toString()
            if (addList.contains(eyId)) {
                user.showAnim = true
            } else if (removeList.contains(eyId)) {
                user.showAnim = false
            } else {
                return@forEach
            }
            // Seats cut off by the eight-entry limit of sub-type 1 are not in the adapter's items,
            // so changing them alone does not resubmit.
            if (memberAdapter.items.contains(user)) {
                update = true
            }
        }
        if (update) {
            if (roomViewModel.liveRoom.value?.partySubType == 1) {
                memberAdapter.submitList(binding.partyInfo?.partyUserList?.userList?.subList(0, 8))
            } else {
                memberAdapter.submitList(binding.partyInfo?.partyUserList?.userList)
            }
        }
        // Reassigning partyInfo makes data binding refresh the host and overlay views even when
        // the grid was not resubmitted.
        binding.partyInfo = binding.partyInfo
    }

    //heard mic port
    private fun showMsgPopup(view: View, msg: LiveMsg, isList: Boolean, position: Int) {
        // Builds a short-lived bubble above a seat. view is the anchor, isList selects grid-cell
        // placement, and position is that seat's positionIndex.
        val inflater = LayoutInflater.from(view.context)
        // This local binding shadows the field, which is why the dismissal below goes through
        // this.binding.
        val binding: ItemPopMsgBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_pop_msg,
                null,
                false
            )

        // A focusable root lets the back key reach DismissOnKeyListener while the bubble is
        // showing.
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.isOutsideTouchable = false
        // A fully transparent background leaves the bubble's own layout as the only thing drawn.
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        binding.root.setOnKeyListener(DismissOnKeyListener(popupWindow))

        val editText: TextView = binding.contentView
        editText.setText(msg.getEllipsizeContent())

        // measure(0, 0) passes UNSPECIFIED specs, which fills measuredWidth and measuredHeight
        // before the popup is shown; the offsets below depend on them.
        binding.root.measure(0, 0)

        // Without window focus nothing is shown, and the popup is simply dropped.
        if (this.hasWindowFocus()) {
            // 这里手动适配一下 Popup 显示的位置
            val marginTop = resources.getDimensionPixelOffset(R.dimen.default_gap_20)
            val marginBottom = resources.getDimensionPixelOffset(R.dimen.default_gap_37)

            if (isList) {
                // 列表为4列，按麦位序号计算所在格子
                val spaceX = (position - 1) % 4 * view.width / 4
                val spaceY = if (position <= 4) view.height / 2 else 0
                popupWindow.showAsDropDown(
                    view,
                    spaceX + view.width / 2 / 4 - binding.root.measuredWidth / 2,
                    -spaceY - view.height / 2 - binding.root.measuredHeight + marginBottom
                )
            } else {
                // For a single-view anchor, the bubble is centred horizontally and placed above
                // the view, pulled down by marginBottom.
                popupWindow.showAsDropDown(
                    view,
                    view.width / 2 - binding.root.measuredWidth / 2,
                    -view.height - binding.root.measuredHeight + marginBottom
                )
            }

            // Auto-dismisses after 2000 ms, posted on the layout's own root rather than on the
            // bubble.
            this.binding.root.postDelayed({ popupWindow.dismiss() }, 2000)
        }
    }

    // 返回键关闭消息气泡
    private class DismissOnKeyListener(private val popupWindow: PopupWindow) : View.OnKeyListener {
        /**
         * Back dismisses the bubble and consumes the event; every other key is passed on.
         */
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow.dismiss()
                return true
            }
            return false
        }
    }
}
