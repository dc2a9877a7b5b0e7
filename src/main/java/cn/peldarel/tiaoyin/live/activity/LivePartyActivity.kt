/*
 * Runs the screen for a party-style live room. onCreate first creates a set of activity-scoped
 * view models that share one RoomViewModel.liveRoom LiveData, then adds the header, message, gift,
 * bullet and bottom fragments, and finally either refreshes room info or rejoins with joinData.
 * Child views send UI requests as integer codes on roomViewModel.notifyCount, and
 * observeViewModels turns each code into a panel toggle, an exit flow or a close dialog. Leaving
 * goes through handleExit, which chooses a path from live mode, multi-live and seat role and ends
 * in the floating small window, a close dialog or finish. Each message flow update also refreshes
 * the lucky-event countdown held in luckyEvent and countDownTimer.
 */
package cn.peldarel.tiaoyin.live.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.context.AppContext
import app.kv.KvStore
import app.network.HttpClient
import app.session.UserSession
import app.util.ScreenUtils
import app.util.TimeFormatter
import app.util.ToastUtil
import chat.ChatManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent
import cn.peldarel.tiaoyin.common.bean.live.LiveJoinData
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.live.MsgFlow
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DateUtil
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.KeyboardResizer
import cn.peldarel.tiaoyin.common.widget.IntervalCountDownTimer
import cn.peldarel.tiaoyin.gift.viewmodel.LiveGiftViewModel
import cn.peldarel.tiaoyin.gift.wheel.WheelVM
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.databinding.LivePartyActivityBinding
import cn.peldarel.tiaoyin.live.dialog.LiveCloseAudienceDialog
import cn.peldarel.tiaoyin.live.dialog.LiveCloseDialog
import cn.peldarel.tiaoyin.live.dialog.UserDialog
import cn.peldarel.tiaoyin.live.fragment.room.ChatListFragment
import cn.peldarel.tiaoyin.live.fragment.room.GiftRecordFragment
import cn.peldarel.tiaoyin.live.fragment.room.GiftWallFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveBulletFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveGiftFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveHeaderFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveMsgFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveMsgInputFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePartyBottomAudienceFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePartyBottomBroadcastFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePartyBulletinFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePartyEmojiFragment
import cn.peldarel.tiaoyin.live.view.LiveLightOnView
import cn.peldarel.tiaoyin.live.view.LivePartyGiftView
import cn.peldarel.tiaoyin.live.view.PokeGiftDialog
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import cn.peldarel.tiaoyin.live.viewmodel.BulletViewModel
import cn.peldarel.tiaoyin.live.viewmodel.LiveHeaderViewModel
import cn.peldarel.tiaoyin.live.viewmodel.LiveLightOnViewModel
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import cn.peldarel.tiaoyin.live.viewmodel.MsgViewModel
import cn.peldarel.tiaoyin.live.viewmodel.PKViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.gyf.immersionbar.ImmersionBar
import floatpermission.FloatPermissionChecker
import floatpermission.FloatPermissionCompat
import floatpermission.RomUtil
import gift.luckyevent.LuckyEventDialog
import generated.LiveSmallWindow
import java.text.SimpleDateFormat
import java.util.Date
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
class LivePartyActivity : LiveBaseActivity() {

    private lateinit var binding: LivePartyActivityBinding
    private lateinit var roomViewModel: RoomViewModel
    private lateinit var liveViewModel: LiveViewModel
    private lateinit var headerViewModel: LiveHeaderViewModel

    private var msgFragment: LiveMsgFragment? = null
    private var msgInputFragment: LiveMsgInputFragment? = null
    private var bulletFragment: LiveBulletFragment? = null

    private var chatListFragment: ChatListFragment? = null

    /**
     * joinData, room and zId are public JVM fields so the companion injector can assign them from
     * intent extras. When joinData is present, its room replaces room in onCreate and onNewIntent.
     */
    @JvmField
    var joinData: LiveJoinData? = null

    @JvmField
    var room: LiveRoom? = null

    @JvmField
    var zId: Long = 0L

    private var roomService: LiveRoomApi? = null

    private var giftFragment: LiveGiftFragment? = null

    private var giftRecordFragment: GiftRecordFragment? = null
    private var giftWallFragment: GiftWallFragment? = null
    private var headerFragment: LiveHeaderFragment? = null
    private var emojiFragment: LivePartyEmojiFragment? = null
    private var audienceFragment: LivePartyBottomAudienceFragment? = null
    private var broadcastFragment: LivePartyBottomBroadcastFragment? = null
    private var bottomFragment: BaseFragment? = null
    private var bulletinFragment: LivePartyBulletinFragment? = null

    /**
     * The record source given to the base class is liveType, which is fixed at "17" in this class.
     */
    override fun getRecordFrom(): String = liveType
    private var liveType = "17"

    /**
     * Holds the event last applied by updateLuckyEvent. Its endTime is compared with each new
     * event to decide whether the countdown must restart.
     */
    private var luckyEvent: WheelLuckyEvent? = null
    private var countDownTimer: IntervalCountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the room being opened differs from the one LiveCenter holds, the small window leaves
        // its room. Otherwise the same room continues and its floating window is only hidden.
        if(room?.zId != LiveCenter.roomZId){
            LiveSmallWindow.exitRoom()
        }else{
            LiveSmallWindow.hide()
        }
        ImmersionBar.with(this).init()
        ChatManager.reloadChats()
        // joinData's room takes priority over the injected room. If both are missing, the next
        // assignment builds a bare LiveRoom carrying only zId, so liveRoom observers always
        // receive a non-null room.
        joinData?.let { room = it.room }
        binding = DataBindingUtil.setContentView(this, R.layout.live_party_activity)
        roomService = HttpClient.retrofit.create(LiveRoomApi::class.java)
        // 初始化ViewModel
        roomViewModel = ViewModelProvider(this)[RoomViewModel::class.java]
        roomViewModel.liveRoom.value = room ?: LiveRoom(zId = zId)
        liveViewModel = ViewModelProvider(this)[LiveViewModel::class.java]
        headerViewModel = ViewModelProvider(this)[LiveHeaderViewModel::class.java]
        liveViewModel.eventFrom = getEventFrom()
        liveViewModel.roomViewModel = roomViewModel
        liveViewModel.giftViewModel = ViewModelProvider(this)[LiveGiftViewModel::class.java]
        liveViewModel.lightOnViewModel = ViewModelProvider(this)[LiveLightOnViewModel::class.java]
        liveViewModel.msgViewModel = ViewModelProvider(this)[MsgViewModel::class.java]
        liveViewModel.bulletViewModel = ViewModelProvider(this)[BulletViewModel::class.java]
        liveViewModel.pkViewModel = ViewModelProvider(this)[PKViewModel::class.java]
        // The gift and light-on view models get the same LiveData instance as
        // roomViewModel.liveRoom, so one room update reaches all three. These lines depend on the
        // view models assigned just above.
        liveViewModel.giftViewModel?.liveRoom = liveViewModel.roomViewModel?.liveRoom
        liveViewModel.lightOnViewModel?.roomLiveData = liveViewModel.roomViewModel?.liveRoom
        liveViewModel.bottomViewModel = ViewModelProvider(this)[LiveBottomViewModel::class.java]
        liveViewModel.bindLifecycle(this)
        liveViewModel.reset()

        // initViews sets roomViewModel.liveMode before it picks the bottom fragment. The observers
        // are registered only after the fragments and listeners exist.
        initViews()
        observeViewModels()

        // Without joinData the room is fetched by id. Otherwise the existing join result is reused
        // through rejoinRoom.
        if(joinData == null){
            liveViewModel.refreshRoomInfo()
        }else{
            liveViewModel.rejoinRoom(joinData!!)
        }
        adjustTopMargin()
        liveViewModel.requestAudioFocus()
    }

    /**
     * On relaunch the fields are re-injected from the new extras and the existing view models are
     * pointed at the new room. This path uses loadRoomInfo or enterRoom instead of refreshRoomInfo
     * or rejoinRoom, and it does not rebuild the fragments.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent != null){
            setIntent(intent)
            // inject reads extras through getIntent(), so setIntent has to come first, otherwise
            // the previous intent's extras would be injected.
            ARouter.getInstance().inject(this)
            joinData?.let { room = it.room }
            roomViewModel.liveRoom.value = room ?: LiveRoom(zId=zId)
            liveViewModel.eventFrom = getEventFrom()
            liveViewModel.giftViewModel?.liveRoom = liveViewModel.roomViewModel?.liveRoom
            liveViewModel.lightOnViewModel?.roomLiveData = liveViewModel.roomViewModel?.liveRoom

            // An authStatus of 0 maps to liveMode 2. Any other value, including a missing room,
            // maps to 1.
            roomViewModel.liveMode = if(room?.authStatus == 0) 2 else 1
            if(joinData == null){
                liveViewModel.loadRoomInfo(this)
            }else{
                liveViewModel.enterRoom(joinData!!)
            }
            liveViewModel.reset()
        }
    }

    override fun finish(){
        // userData is a shared session LiveData whose observer shows a UserDialog for any non-null
        // value. Clearing it here means the last user is not delivered to the next observer.
        UserSession.userData.value = null
        super.finish()

    }

    override fun onDestroy() {
        // Stops the lucky-event countdown so its ticks no longer write into the binding after
        // destruction.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Back presses use the same exit flow as notify code 1.
     */
    override fun onBack() = handleExit()

    private fun initViews() {
        binding.viewModel = liveViewModel
        roomViewModel.liveMode = if(room?.authStatus == 0) 2 else 1
        audienceFragment = LivePartyBottomAudienceFragment()
        broadcastFragment = LivePartyBottomBroadcastFragment()
        // Both bottom fragments are created once. The broadcast one is used when isLiveMode is
        // true and the audience one otherwise. changeListener reuses these same instances when the
        // mode changes.
        bottomFragment = if(roomViewModel.isLiveMode()) broadcastFragment else audienceFragment
        headerFragment = LiveHeaderFragment()
        msgFragment = LiveMsgFragment()
        giftFragment = LiveGiftFragment()
        bulletFragment = LiveBulletFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.bottom_layout, bottomFragment!!)
            .replace(R.id.gift_layout, giftFragment!!)
            .replace(R.id.header_layout, headerFragment!!)
            .replace(R.id.fm_im_layout, msgFragment!!)
            .replace(R.id.bullet_layout, bulletFragment!!)
            .commitAllowingStateLoss()
        LivePartyGiftView(this)
        LiveLightOnView(this, binding.praiseView)
        binding.headerLayoutBinding.headerContainer.visibility = View.GONE
        binding.titleText.setOnClickListener {
            // Opens the gift rank when the user's grade is at least 20 (a missing grade counts as
            // 0) or when room.isSelf is anything other than 0. The host's uId must be present, and
            // the room type defaults to 1.
            val isBack = UserSession.user?.userZhibo?.grade ?: 0 >= 20
            if(isBack || room?.isSelf != 0){
                room?.user?.userBase?.uId?.let { uId ->
                    LiveRouter.openGiftRank(this, uId, 0, room?.type ?: 1)
                }
            }
        }
        toRunWhenResume {
            KeyboardResizer.install(this, binding.contentLayout)
        }

        binding.bgImageView.setBgImage(R.drawable.live_bg)

        RxView.clicks(binding.countText).subscribe {
            // Instead of calling toggleGiftRecord directly, the tap is sent as code 11 through
            // notifyCount, so it goes through the same dispatcher as requests from the fragments.
            roomViewModel.notifyCount.value = 11
        }

        RxView.clicks(binding.tipText).subscribe {
            toggleBulletin(true) // 显示公告
        }
        val lastPlayDate = KvStore.getLong("LIVE_PARTY_PLAY${room?.user?.userBase?.uId}", 0L)
        val f = SimpleDateFormat("yyyyMMdd")
        if(!f.format(Date(lastPlayDate)).equals(f.format(Date(System.currentTimeMillis())))){
        }
        // The key is built per host uId and the timestamp is overwritten on every creation, so it
        // always holds the latest opening of that host's room.
        KvStore.putLong2("LIVE_PARTY_PLAY${room?.user?.userBase?.uId}", System.currentTimeMillis())
        // A non-blank bulletin is shown and then removed after 5000 ms. toggleBulletin(true)
        // returns early if the fragment is already added, so tapping tipText during those 5
        // seconds does not add it twice.
        if(roomViewModel.liveRoom.value?.bulletin?.isNotBlank() == true) {
            toggleBulletin(true) // 显示公告
            binding.footerLayout.postDelayed({
                toggleBulletin(false) // 自动关闭
            }, 5000)
        }
        // When the view model reports a change, the bottom panel is chosen again from isLiveMode
        // and swapped into bottom_layout.
        liveViewModel.changeListener = object : LiveViewModel.ChangeListener{
            override fun onChange() {
                bottomFragment = if(roomViewModel.isLiveMode()) broadcastFragment else audienceFragment
                supportFragmentManager.beginTransaction()
                    .replace(R.id.bottom_layout, bottomFragment!!)
                    .commitAllowingStateLoss()
            }

        }
        // The click does nothing until updateLuckyEvent has stored an event. WheelVM takes
        // liveRoom with !!, which depends on onCreate having set liveRoom.
        binding.luckyEventEntrance.root.setOnClickListener {
            luckyEvent?.let {
                val wheelVM = WheelVM().apply {
                    this.liveMode = true
                    this.liveRoom = roomViewModel.liveRoom.value!!
                }
                val dialog = LuckyEventDialog(this, wheelVM, it)
                dialog.show()
            }
        }
    }

    /**
     * Binds the latest event and sets the "to start" label for status 1. The countdown restarts
     * only for status 1 or 2 when endTime differs from the stored event, so repeated flow messages
     * for the same event leave the running timer untouched. Passing null clears the binding and
     * luckyEvent but does not cancel a running timer.
     */
    private fun updateLuckyEvent(wheelLuckyEvent: WheelLuckyEvent?){
        binding.wheelLuckyEvent = wheelLuckyEvent
        if(wheelLuckyEvent?.status == 1){
            if(binding.luckyEventEntrance.contentLayout.visibility == View.VISIBLE){
                binding.luckyEventEntrance.priceText.text = AppContext.application!!.getString(R.string.luckyevent_to_start)
            }
        }
        if(wheelLuckyEvent != null &&
            (wheelLuckyEvent.status == 1 || wheelLuckyEvent.status == 2) &&
            (luckyEvent == null || luckyEvent!!.endTime != wheelLuckyEvent.endTime)){
            countDownTimer?.cancel()
            // endTime is in seconds and DateUtil.currentTime() is divided by 1000, so the
            // difference in seconds is converted back to milliseconds. For example, endTime 1000
            // with a current time of 940000 ms gives (1000 - 940) * 1000 = 60000 ms, ticking every
            // 1000 ms.
            countDownTimer = object : IntervalCountDownTimer((wheelLuckyEvent.endTime - DateUtil.currentTime() / 1000) * 1000, 1000){
                override fun onTick(millisUntilFinished: Long) {
                    if(millisUntilFinished>=0){
                        binding.luckyEventEntrance.countText.text = TimeFormatter.formatDuration(millisUntilFinished)
                    }
                    // For status 2 the remaining time is also shown in priceText. For status 1,
                    // priceText keeps the "to start" text set earlier.
                    if(millisUntilFinished>=0 && wheelLuckyEvent.status == 2){
                        binding.luckyEventEntrance.priceText.text = TimeFormatter.formatDuration(millisUntilFinished)
                    }
                }

                override fun onFinish() {
                    countDownTimer!!.cancel()
                }
            }
            countDownTimer?.start()
        }
        // The event is stored only after the check, so the endTime comparison always uses the
        // previously applied event.
        luckyEvent = wheelLuckyEvent
    }

    /**
     * 切换发言列表（Fragment实现）
     */
    private fun toggleChatList(visible: Boolean) {
        // Each panel fragment is created lazily once and then kept, so hiding and showing again
        // reuses the same instance in R.id.resizeView.
        if (chatListFragment == null) {
            chatListFragment = ChatListFragment()
        }

        val transaction = supportFragmentManager.beginTransaction()
        if (visible) {
            transaction.add(R.id.resizeView, chatListFragment!!)
            // A button_click stat with the room title as its source is sent only when the chat
            // list is shown.
            EventStat.newEvent("button_click")
                .withFrom(roomViewModel.roomTitle)
                .putString("button", "zfm_im")
                .send()
        } else {
            transaction.remove(chatListFragment!!)
        }
        transaction.commitAllowingStateLoss()
    }

    private fun toggleEmojiFragment(visible: Boolean) {
        if (emojiFragment == null) {
            emojiFragment = LivePartyEmojiFragment()
        }

        val transaction = supportFragmentManager.beginTransaction()
        if (visible) {
            transaction.add(R.id.resizeView, emojiFragment!!)
        } else {
            transaction.remove(emojiFragment!!)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * 切换礼物墙面板
     */
    private fun toggleGiftWall(visible: Boolean) {
        if (giftWallFragment == null) {
            giftWallFragment = GiftWallFragment()
        }

        val transaction = supportFragmentManager.beginTransaction()
        if (visible) {
            transaction.add(R.id.resizeView, giftWallFragment!!)
        } else {
            transaction.remove(giftWallFragment!!)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * 切换消息输入框
     */
    private fun toggleMsgInput(visible: Boolean, draft: String) {
        if (msgInputFragment == null) {
            msgInputFragment = LiveMsgInputFragment()
        }
        // The draft is set on every call, including hides that pass "". The hostUser observer
        // passes "@nickname" to prefill a mention.
        msgInputFragment?.setDraftText(draft)

        val transaction = supportFragmentManager.beginTransaction()
        if (visible) {
            transaction.add(R.id.resizeView, msgInputFragment!!)
        } else {
            transaction.remove(msgInputFragment!!)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Moves the room into LiveSmallWindow and finishes, but only when overlay permission is held.
     * On API 23 and above, Settings.canDrawOverlays decides, and without permission the user may
     * open settings or exit. Older systems that need compat use FloatPermissionChecker and
     * FloatPermissionCompat with the same two choices. All other systems either show the window or
     * toast and exit.
     */
    private fun showFloatingWindow(){
        if(Build.VERSION.SDK_INT >= 23){
            if (!Settings.canDrawOverlays(this)) { // 没有权限，申请权限
                DialogHelper.showTitledTwoButtonDialog(
                    this,
                    "请开启悬浮窗权限",
                    "去开启",
                    {
                        // On ROMs not flagged as special, the intent opens this package's overlay
                        // settings page. Special ROMs get the generic overlay settings screen.
                        // Both use request code 0.
                        if(!RomUtil.isSpecialRom()){
                            startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName)),  0)
                        }else{
                            startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),  0)
                        }
                    },
                    "退出",
                    { finish() }
                )
            }else{
                // The window receives the current liveViewModel before this activity finishes.
                LiveSmallWindow.show(this, liveViewModel)
                finish()
            }

        }else if(FloatPermissionCompat.needsCompat()){

            if(FloatPermissionChecker.hasPermission(this)){
                LiveSmallWindow.show(this, liveViewModel)
                finish()
            }else{
                DialogHelper.showTitledTwoButtonDialog(
                    this,
                    "请开启悬浮窗权限",
                    "去开启",
                    { FloatPermissionCompat.requestPermission(this)
                    },
                    "退出",
                    { finish() }
                )
            }
        }else{
            if(FloatPermissionChecker.hasPermission(this)){
                LiveSmallWindow.show(this, liveViewModel)
                finish()
            }else{
                // On this path, missing permission is not requested: a toast is shown and the
                // screen closes.
                ToastUtil.toastText("请开启悬浮窗权限")
                finish()
            }
        }
    }

    private fun toggleBulletin(visible: Boolean) {
        if (bulletinFragment == null) {
            bulletinFragment = LivePartyBulletinFragment()
        }

        val transaction = supportFragmentManager.beginTransaction()
        if (visible) {
            // Returning early avoids adding the already-added bulletin a second time, for example
            // when the auto-show and a tap on tipText overlap.
            if (bulletinFragment!!.isAdded) return
            transaction.add(R.id.resizeView, bulletinFragment!!)
        } else {
            transaction.remove(bulletinFragment!!)
        }
        transaction.commitAllowingStateLoss()
    }

    private fun toggleGiftRecord(visible: Boolean) {
        if (giftRecordFragment == null) {
            giftRecordFragment = GiftRecordFragment()
        }

        val transaction = supportFragmentManager.beginTransaction()
        if (visible) {
            transaction.add(R.id.resizeView, giftRecordFragment!!)
        } else {
            transaction.remove(giftRecordFragment!!)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * In live mode the broadcast-side menu in handleBackPress takes over. A multi-live audience
     * member first confirms, then gives up the seat via setSeatRole with the current role and
     * position (-1 when unknown) before confirmExit. A plain audience member goes straight to
     * confirmExit.
     */
    private fun handleExit() {
        if(roomViewModel.isLiveMode()){
            handleBackPress()
        }else{
            if(roomViewModel.isMultiLive()){
                DialogHelper.showMessageDialog(
                    this,
                    getString(R.string.live_speaker_exit_confirm)
                ) {
                    liveViewModel.bottomViewModel?.setSeatRole(roomViewModel.partyInfo.value?.roleStatus ?: -1, roomViewModel.partyInfo.value?.positionIndex ?: -1)
                    confirmExit()
                }
            }else{
                //普通观众
                confirmExit()
            }
        }
    }

    /**
     * Scans the waiting list wUserList for the current user's uId. If the user is found, leaving
     * is confirmed, the mic seat is closed and then the exit dialog is shown.
     */
    private fun confirmExit() {
        var isApplying = false
        roomViewModel.partyInfo.value?.wUserList?.userList?.forEach {
            if (it.user?.userBase?.uId == UserSession.user?.userBase?.uId) {
                isApplying = true
            }
        }

        if (isApplying) {
            DialogHelper.showMessageDialog(
                this,
                "你已申请连麦，是否退出直播间"
            ) {
                liveViewModel.bottomViewModel?.closeMicSeat()
                showExitDialog()

            }
        } else {
            showExitDialog()
        }

    }


    fun adjustTopMargin(){
        val statusHeight = ScreenUtils.getStatusBarHeight(this)
        val layoutParams = (binding.contentLayout.layoutParams as FrameLayout.LayoutParams)
        // The top margin becomes the status bar height minus default_gap_50. For example, a status
        // bar of 80 px and a dimension of 60 px give a margin of 20. If the status bar is not
        // taller than the dimension, the layout is left unchanged.
        val i = statusHeight-resources.getDimension(R.dimen.default_gap_50).toInt()
        if(i > 0){
            layoutParams.topMargin = i
            binding.contentLayout.layoutParams = layoutParams
        }
    }


    /**
     * authStatus 2 or roleStatus 1 gets a two-item menu. Item 0 releases any non-normal seat and
     * then minimizes to the floating window. Item 1 confirms and then shows the close dialog. A
     * normal role goes to confirmExit. Any other role confirms, releases its seat and then sees
     * the exit dialog.
     */
    private fun handleBackPress() {
        if (roomViewModel.partyInfo.value?.authStatus == 2 ||
            roomViewModel.partyInfo.value?.roleStatus == 1) {
            val menuItems = arrayListOf("仅退出房间", "关闭房间")
            DialogHelper.showListDialog(this@LivePartyActivity, menuItems) { _, _, position ->
                when (position) {
                    0 -> {
                        // 仅退出房间
                        DialogHelper.showMessageDialog(
                            this@LivePartyActivity,
                            getString(R.string.live_quit_confirm)
                        ) {
                            if(roomViewModel.partyInfo.value?.roleStatus != PartyInfo.getRoleNor()){
                                liveViewModel.bottomViewModel?.setSeatRole(roomViewModel.partyInfo.value?.roleStatus ?: -1, roomViewModel.partyInfo.value?.positionIndex ?: -1)
                            }
                            showFloatingWindow()
                        }
                    }

                    1 -> {
                        // 关闭房间
                        DialogHelper.showMessageDialog(
                            this@LivePartyActivity,
                            getString(R.string.live_over_confirm)
                        ) {
                            showCloseDialog(false)
                        }
                    }
                }
            }
        } else if (roomViewModel.partyInfo.value?.roleStatus == PartyInfo.getRoleNor()) {
            confirmExit()
        } else {
            DialogHelper.showMessageDialog(
                this@LivePartyActivity,
                getString(R.string.live_quit_confirm)
            ) {
                liveViewModel.bottomViewModel?.setSeatRole(roomViewModel.partyInfo.value?.roleStatus ?: -1, roomViewModel.partyInfo.value?.positionIndex ?: -1)
                showExitDialog()
            }
        }
    }

    /**
     * Polling, the heartbeat and LiveCenter are stopped before anything else. isJump true stops
     * right after that, as code 15 does, which then finishes without showing a dialog.
     */
    private fun showCloseDialog(isJump: Boolean) {
        liveViewModel.cancelPolling()
        headerViewModel.stopHeartbeat()
        LiveCenter.release()
        if(isJump){
            return
        }
        // The audience dialog is chosen when authStatus is not anchor and either authStatus or
        // roleStatus is normal. For example, a normal authStatus gets the audience dialog, while
        // an anchor authStatus always gets LiveCloseDialog whatever its role.
        if(roomViewModel.partyInfo.value?.authStatus != PartyInfo.getAuthAnchor()
            && (roomViewModel.partyInfo.value?.authStatus == PartyInfo.getAuthNor()
            || roomViewModel.partyInfo.value?.roleStatus == PartyInfo.getRoleNor())){
            val dialog = LiveCloseAudienceDialog()
            dialog.show(supportFragmentManager, "close")
        }else{
            val dialog = LiveCloseDialog()
            dialog.show(supportFragmentManager, "close")
        }
    }

    /**
     * The positive button, "minimize", goes to showFloatingWindow, which may still ask for
     * permission. The negative button finishes the activity.
     */
    private fun showExitDialog() {
        DialogHelper.showTitledTwoButtonDialog(
            this,
            message = "退出直播间将不再收听直播，是否确认退出",
            positiveText = "最小化",
            positiveRunnable = {
                showFloatingWindow()
            },
            negativeText = "退出",
            negativeRunnable = {
                finish()
            }
        )
    }

    /**
     * notifyCount codes: 1 runs the exit flow; 2 and 3 show and hide message input; 5 shows the
     * close dialog and finishes; 6 and 7 toggle emoji; 8 hides the bulletin; 9 and 10 toggle the
     * chat list; 11 and 12 toggle gift records; 13 and 14 toggle the gift wall; 15 releases
     * without a dialog and finishes. Codes not listed are ignored.
     */
    private fun observeViewModels() {
        // 观测通知消息
        roomViewModel.notifyCount.observe(this) { count ->
            when (count) {
                1 -> { handleExit() }
                2 -> toggleMsgInput(true, "")
                3 -> toggleMsgInput(false, "")
                5 -> {
                    showCloseDialog(false)
                    finish()
                }
                6 -> toggleEmojiFragment(true)
                7 -> toggleEmojiFragment(false)
                8 -> toggleBulletin(false)
                9 -> toggleChatList(true)
                10 -> toggleChatList(false)
                11 -> toggleGiftRecord(true)
                12 -> toggleGiftRecord(false)
                13 -> toggleGiftWall(true)
                14 -> toggleGiftWall(false)
                15 -> {
                    showCloseDialog(true)
                    finish()
                }
            }
        }

        // 观察房间数据
        roomViewModel.liveRoom.observe(this) { room ->
            binding.viewModel = liveViewModel
            // Every room update rebinds the view model. A status of 8 also brings up the close
            // dialog.
            if (room.status == 8) {
                showCloseDialog(false)
            }
        }
        roomViewModel.followUser.observe(this) { user ->
            UserDialog.newInstance(user).show(supportFragmentManager, "user")
        }
        // Null values are skipped because finish clears this shared LiveData.
        UserSession.userData.observe(this){
            if (it == null) return@observe
            UserDialog.newInstance(it).show(supportFragmentManager, "user")
        }
        roomViewModel.hostUser.observe(this) { user ->
            toggleMsgInput(true, "@${user.userBase?.nickName}")
        }

        // 消息流数据观察
        liveViewModel.flowData.observe(this) { flowData ->
            showMsgPopups(flowData)
            // If both the gold and lucky events report isViolence, the gold event is used. If
            // neither does, null is passed, which clears the entrance binding.
            if(flowData.wheelGoldEvent?.isViolence() == true){
                updateLuckyEvent(flowData.wheelGoldEvent)
            }else if(flowData.wheelLuckyEvent?.isViolence() == true){
                updateLuckyEvent(flowData.wheelLuckyEvent)
            }else{
                updateLuckyEvent(null)
            }
        }

    }

    /**
     * Each message with mType 34 opens its own PokeGiftDialog. This method ignores all other
     * types.
     */
    private fun showMsgPopups(msgFlow: MsgFlow){
        msgFlow.msgList.msg.forEach {
            when(it.mType){
                34->{//戳一戳
                    PokeGiftDialog(this, it).show()
                }
            }
        }
    }
}
