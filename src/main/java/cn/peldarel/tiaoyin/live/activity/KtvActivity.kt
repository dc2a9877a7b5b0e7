/*
 * Runs one live room screen. onCreate seeds RoomViewModel with the room from the fields and links
 * the LiveViewModel family. It then either asks for the record permission (when creating a room)
 * or loads room info and attaches the header, bottom, gift, bullet and message fragments. Server
 * data comes back through LiveData observers: ktvInfoData drives the song player and dialogs,
 * flowData drives PK, seat, warning, poke and lucky-event UI, and notifyCount carries integer
 * codes that open panels or close the room. broadCastView, pkManager and sroomManager are shared
 * by these paths and are torn down through releaseResources, which both closeRoom and finish call.
 */
package cn.peldarel.tiaoyin.live.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.context.AppContext
import callback.BooleanCallback
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent
import cn.peldarel.tiaoyin.common.bean.live.HomeLiveRoomList
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo
import cn.peldarel.tiaoyin.common.bean.live.LiveJoinData
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.live.MsgFlow
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DateUtil
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.KeyboardResizer
import cn.peldarel.tiaoyin.common.widget.IntervalCountDownTimer
import cn.peldarel.tiaoyin.gift.viewmodel.LiveGiftViewModel
import cn.peldarel.tiaoyin.gift.wheel.WheelVM
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.databinding.LiveActivityBinding
import cn.peldarel.tiaoyin.live.dialog.LiveCloseAudienceDialog
import cn.peldarel.tiaoyin.live.dialog.LiveCloseDialog
import cn.peldarel.tiaoyin.live.dialog.UserDialog
import cn.peldarel.tiaoyin.live.fragment.room.ChatListFragment
import cn.peldarel.tiaoyin.live.fragment.room.GiftRecordFragment
import cn.peldarel.tiaoyin.live.fragment.room.GiftWallFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveBottomAudienceFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveBottomBroadcastFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveBulletFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveGiftFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveHeaderFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveMsgFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveMsgInputFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePhoneUsersFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePreviewFmFragment
import cn.peldarel.tiaoyin.live.ktv.KtvDialog
import cn.peldarel.tiaoyin.live.ktv.KtvSetDialog
import cn.peldarel.tiaoyin.live.player.view.WrappedPlayerView
import cn.peldarel.tiaoyin.live.view.BroadCastView
import cn.peldarel.tiaoyin.live.view.LiveGiftView
import cn.peldarel.tiaoyin.live.view.LiveLightOnView
import cn.peldarel.tiaoyin.live.view.PokeGiftDialog
import cn.peldarel.tiaoyin.live.view.WarningDialog
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import cn.peldarel.tiaoyin.live.viewmodel.BulletViewModel
import cn.peldarel.tiaoyin.live.viewmodel.LiveHeaderViewModel
import cn.peldarel.tiaoyin.live.viewmodel.LiveLightOnViewModel
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import cn.peldarel.tiaoyin.live.viewmodel.MsgViewModel
import cn.peldarel.tiaoyin.live.viewmodel.PKViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.trtc.TRTCCloudListener
import floatpermission.FloatPermissionChecker
import floatpermission.FloatPermissionCompat
import floatpermission.RomUtil
import io.reactivex.Observable
import gift.luckyevent.LuckyEventDialog
import app.network.HttpClient
import permission.PermissionHelper
import live.pk.PkRoomViewHolder
import cn.peldarel.tiaoyin.video.MediaPlayerTool
import generated.LiveSmallWindow
import generated.TrtcLiveRoom
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.UserSession
import sroom.SroomManager
import app.util.GsonUtils
import app.util.MediaPicker
import app.util.ScreenUtils
import app.util.TimeFormatter
import app.util.ToastUtil
import java.util.concurrent.TimeUnit

/**
 * 直播间Activity
 */
class KtvActivity : LiveBaseActivity() {

    /**
     * Read only when room is null: onCreate and onNewIntent then seed RoomViewModel with
     * LiveRoom(zId = roomId). The field is a plain Java field, so callers can set it before
     * onCreate runs.
     */
    @JvmField
    var roomId: Long = 0

    /**
     * onCreate compares its zId with LiveCenter.roomZId to choose between hiding the small window
     * and exiting its room. onNewIntent replaces it with joinData.room once a join has happened.
     */
    @JvmField
    var room: LiveRoom? = null

    /**
     * Set only by joinRoom. While it is null, onNewIntent loads room info instead of re-entering,
     * and requestRecordPermission falls back to the non-broadcast prompt.
     */
    private var joinData: LiveJoinData? = null

    // Fragments
    private var headerFragment: LiveHeaderFragment? = null
    private var giftFragment: LiveGiftFragment? = null
    private var bulletFragment: LiveBulletFragment? = null
    private var msgFragment: LiveMsgFragment? = null
    /**
     * Holds either the broadcast or the audience bottom fragment, chosen by liveMode in
     * setupRoomFragments. onExitRequested casts it to the audience type, which holds only in
     * audience mode.
     */
    private var bottomFragment: BaseFragment? = null
    /**
     * In audience mode this is the same instance as bottomFragment; for the host it stays null, so
     * KTV status changes are then forwarded nowhere.
     */
    private var bottomAudienceFragment: LiveBottomAudienceFragment? = null
    /**
     * Taken from the layout in initViews. Its join callback is the only route into joinRoom shown
     * here.
     */
    private var previewFragment: LivePreviewFmFragment? = null
    /**
     * Created once and then shown or hidden rather than removed, so the same instance and its
     * input persist between openings.
     */
    private var msgInputFragment: LiveMsgInputFragment? = null
    /**
     * This and the two fragments below are created lazily and reused, and each toggle adds or
     * removes the whole instance.
     */
    private var chatListFragment: ChatListFragment? = null
    private var giftWallFragment: GiftWallFragment? = null
    private var giftRecordFragment: GiftRecordFragment? = null

    /**
     * Kept so that ktvInfo updates in observeViewModels reach the open dialog; each showKtvDialog
     * call replaces it.
     */
    private var ktvDialog: KtvDialog? = null
    /**
     * Dismissed and cleared by the ktvInfo observer once songUserStatus is neither 1 nor 2.
     */
    private var guestDialog: KtvSetDialog? = null
    /**
     * Counts down to the lucky event's endTime. It is cancelled before a replacement is built and
     * again in finish.
     */
    private var countDownTimer: IntervalCountDownTimer? = null
    /**
     * Created only after the record permission is granted. It is handed to SroomManager and
     * PkRoomViewHolder, and is released by joinRoom and releaseViews.
     */
    private var broadCastView: BroadCastView? = null
    /**
     * Keeps checkSeatUser to a single run, even though both closeRoom and finish reach
     * releaseResources.
     */
    private var seatUserChecked = false

    /**
     * When true, onCreate shows the preview (binding.visible = true) and asks for the audio
     * permission instead of loading room info and fragments.
     */
    @JvmField
    var isCreateLive: Boolean = false
    private var pageId: String = "17"

    /**
     * Returns the fixed pageId as the record source for this screen.
     */
    override fun getRecordFrom(): String {
        return pageId
    }

    /**
     * This and the lateinit fields below are all assigned in onCreate before initViews and
     * observeViewModels run; touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var roomService: LiveService
    private lateinit var headerViewModel: LiveHeaderViewModel
    private lateinit var liveViewModel: LiveViewModel
    private lateinit var roomViewModel: RoomViewModel
    private lateinit var binding: LiveActivityBinding
    /**
     * The last event passed to updateLuckyEvent, even when that was null. Its endTime decides
     * whether the countdown is rebuilt.
     */
    private var luckyEvent: WheelLuckyEvent? = null
    /**
     * Created on the first flow that has a PK and kept until releaseViews, so later flows reuse
     * it.
     */
    private var pkManager: PkRoomViewHolder? = null
    /**
     * Exists only while the flow reports szroomNum above zero; it is released and nulled once the
     * count drops to 0.
     */
    private var sroomManager: SroomManager? = null
    /**
     * Holds the PK JSON only between its build and the startTrtcPreviewAndPublish call, then it is
     * reset to null.
     */
    private var pkParams: String? = null
    private val liveApi: LiveRoomApi = HttpClient.retrofit.create(LiveRoomApi::class.java)

    /**
     * Chains three steps: request storage and camera permissions, pick an image, then crop it
     * through UserRouter.editPortrait. A result code of -1 takes the upload path. In the create
     * flow the UpPicData is posted to RoomViewModel; otherwise it becomes the current room's cover
     * through changeCover. The subscriptions are not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    fun requestStoragePermission(dialog: Dialog?, isCreateLive: Boolean = false) {
        RxPermissions(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            )
            .subscribe { b: Boolean ->
                if (!b) {
                    // A denial ends the chain silently, and the passed dialog stays open.
                    return@subscribe
                }
                MediaPicker.pickImage(this, "")
                    .subscribe { uri: Uri ->
                        UserRouter
                            .editPortrait(
                                this,
                                uri,
                                this.getString(R.string.select_live_avatar)
                            )
                            .subscribe { result: BBResult<*> ->
                                if (result.code == -1) {
                                    // This is the parameter, which shadows the field of the same
                                    // name. showWarningDialogs uses the default false, so warning
                                    // dialogs always go the changeCover way.
                                    if (isCreateLive) {
                                        // postValue lets the create screen pick up the picture
                                        // from RoomViewModel; the dialog closes right away,
                                        // without a server call.
                                        roomViewModel.upPicData.postValue(result.data as UpPicData)
                                        dialog?.dismiss()
                                    } else {
                                        // Falls back to zId 0 when RoomViewModel holds no room.
                                        roomService.changeCover(
                                            roomViewModel.liveRoom.value?.zId ?: 0,
                                            (result.data as UpPicData).picKey
                                        ).subscribe(
                                            { d: HomeLiveRoomList ->
                                                if (d.hasError) {
                                                    // A server-side error shows its usermsg and leaves
                                                    // the dialog open, so the user can pick again.
                                                    ToastUtil.postTextToast(this@KtvActivity, d.error.usermsg)
                                                } else {
                                                    ToastUtil.postTextToast(this@KtvActivity, "已上传")
                                                    dialog?.dismiss()
                                                }
                                            },
                                            { e: Throwable ->
                                                e.printStackTrace()
                                                // Transport failures only toast; the dialog stays
                                                // open.
                                                ToastUtil.postTextToast(this@KtvActivity, "上传失败")
                                            })
                                    }
                                }
                            }
                    }
            }
    }

    /**
     * Stores the event in the binding for the entrance layout and adjusts its texts. It restarts
     * the countdown only when the event is new or its endTime moved.
     */
    private fun updateLuckyEvent(event: WheelLuckyEvent?) {
        binding.wheelLuckyEvent = event

        // Status 1 with a visible entrance replaces priceText with the to-start string; status 2
        // fills it from the timer instead.
        if (event != null && event.status == 1) {
            if (binding.luckyeventEntrance.contentLayout.visibility == View.VISIBLE) {
                binding.luckyeventEntrance.priceText.text = AppContext
                    .application!!
                    .getString(R.string.luckyevent_to_start)
            }
        }

        // Only statuses 1 and 2 run a timer. A null event or another status leaves any running
        // timer as it is.
        if (event != null && (event.status == 1 || event.status == 2)) {
            // Comparing endTime keeps the repeated flow updates from restarting the same countdown
            // on every poll.
            if (luckyEvent == null || luckyEvent!!.endTime != event.endTime) {
                countDownTimer?.cancel()

                // The duration in milliseconds is endTime in seconds minus the current time in
                // whole seconds, times 1000. For example, endTime 1000 and a current time of
                // 970500 ms give (1000 - 970) * 1000 = 30000 ms, ticking every 1000 ms. The toLong
                // applies only to the literal 1000.
                countDownTimer = object : IntervalCountDownTimer(
                    (event.endTime - DateUtil.currentTime() / 1000) * 1000.toLong(),
                    1000
                ) {
                    // The closure captures the event it was built for, so a status change that
                    // keeps the same endTime does not reach these checks.
                    override fun onTick(millisUntilFinished: Long) {
                        if (millisUntilFinished >= 0) {
                            binding.luckyeventEntrance.countText.text = TimeFormatter
                                .formatDuration(millisUntilFinished)
                        }
                        if (millisUntilFinished >= 0 && event.status == 2) {
                            binding.luckyeventEntrance.priceText.text = TimeFormatter
                                .formatDuration(millisUntilFinished)
                        }
                    }

                    // Cancels itself once the time runs out; the texts keep their last tick.
                    override fun onFinish() {
                        countDownTimer!!.cancel()
                    }
                }
                countDownTimer!!.start()
            }
        }

        // Stored even when null, so the next non-null event counts as new and gets a fresh timer.
        luckyEvent = event
    }

    /**
     * Adds the shared instance into resizeView to show it and removes it to hide it, so each hide
     * drops the fragment's view.
     */
    private fun toggleChatList(isShow: Boolean) {
        if (chatListFragment == null) {
            chatListFragment = ChatListFragment()
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (isShow) {
            transaction.add(R.id.resizeView, chatListFragment!!)

            // Sent only on open, tagged with the room title, when a notifyCount 9 arrives.
            EventStat.newEvent("button_click")
                .withFrom(roomViewModel.roomTitle)
                .putString("button", "zfm_im")
                .send()
        } else {
            transaction.remove(chatListFragment!!)
        }
        // commitAllowingStateLoss lets the toggle run after onSaveInstanceState instead of
        // throwing; the change may then be lost if the state is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Wires every LiveData this screen reacts to. It must run after the view models and binding
     * exist, which onCreate ensures by calling it after initViews.
     */
    private fun observeViewModels() {
        liveViewModel.ktvInfoData.observe(
            this,
            { data: KtvInfo ->
                binding.ktvInfo = data
                // Reaches only the audience bottom fragment, since the host has none.
                bottomAudienceFragment?.onKtvStatusChanged(data)
                binding.ktvSongPlayer.updateKtvInfo(data)
                if (ktvDialog != null) {
                    ktvDialog!!.updateKtvInfo(data)
                }

                // A songUserStatus other than 1 or 2 closes any open guest settings dialog, so a
                // stale dialog cannot act on a finished role.
                if (data.songUserStatus != 2 && data.songUserStatus != 1) {
                    if (guestDialog != null && guestDialog!!.isShowing) {
                        guestDialog!!.dismiss()
                        guestDialog = null
                    }
                }
            })

        // room notify codes posted to RoomViewModel
        roomViewModel.notifyCount.observe(
            this,
            { count: Int? ->
                when (count) {
                    // Maps the integer codes posted to notifyCount. Code 1 starts the exit flow.
                    // Codes 5 and 15 close the room and finish; 15 skips the close dialog. The
                    // pairs 2/3, 9/10, 11/12, 13/14 and 17/18 show or hide the input, chat list,
                    // gift record, gift wall and PK layout. Other codes are ignored.
                    1 -> onExitRequested()
                    5 -> {
                        // closeRoom already calls releaseResources, and finish calls it again; the
                        // second pass finds everything null and the seat check already done.
                        closeRoom()
                        finish()
                    }
                    15 -> {
                        closeRoom(true)
                        finish()
                    }
                    2 -> toggleMsgInput(true)
                    3 -> toggleMsgInput(false)
                    9 -> toggleChatList(true)
                    10 -> toggleChatList(false)
                    11 -> toggleGiftRecord(true)
                    12 -> toggleGiftRecord(false)
                    13 -> toggleGiftWall(true)
                    14 -> toggleGiftWall(false)
                    17 -> adjustVideoLayout(true)
                    18 -> adjustVideoLayout(false)
                }
            })

        roomViewModel.liveRoom.observe(
            this,
            { room: LiveRoom ->
                binding.viewModel = liveViewModel
                // A status of 8 in a room of type 3 first toasts that the KTV has closed, then
                // falls through to the shared close below.
                if (room.status == 8 && room.type == 3) {
                    ToastUtil.toastText(getString(R.string.ktv_has_closed))
                }

                // Status 8 closes the room and shows the close dialog, but the activity itself
                // stays open.
                if (room.status == 8) {
                    closeRoom()
                }
            })

        roomViewModel.followUser.observe(
            this,
            { user: User -> showUserDialog(user) })

        // finish resets this LiveData to null, and the null check here keeps that reset from
        // opening a dialog.
        UserSession.userData.observe(
            this,
            { user: User? ->
                if (user != null) {
                    showUserDialog(user)
                }
            })

        // Opens the message input with an @-mention of the host's nickname as the draft.
        roomViewModel.hostUser.observe(
            this,
            { user: User -> toggleMsgInput(true, "@" + user.userBase?.nickName) })

        // Each flow is handled in a fixed order: warnings, poke gifts, PK, seats, then the lucky
        // event.
        liveViewModel.flowData.observe(
            this,
            { liveInfo: MsgFlow ->
                showWarningDialogs(liveInfo)
                showMsgDialogs(liveInfo)
                updatePkState(liveInfo)
                updateSroomState(liveInfo)
                // The gold wheel event wins over the lucky wheel event. If neither passes
                // isViolence, null is passed and the binding's entrance data is cleared.
                if (liveInfo.wheelGoldEvent?.isViolence() == true) {
                    updateLuckyEvent(liveInfo.wheelGoldEvent)
                } else if (liveInfo.wheelLuckyEvent?.isViolence() == true) {
                    updateLuckyEvent(liveInfo.wheelLuckyEvent)
                } else {
                    updateLuckyEvent(null)
                }
            })
    }

    /**
     * A type 3 room finishes at once. Any other room offers two choices: minimize, which goes
     * through the overlay check, or exit.
     */
    private fun confirmExit() {
        if (roomViewModel.liveRoom.value?.type == 3) {
            finish()
        } else {
            DialogHelper.showTitledTwoButtonDialog(
                this,
                "退出直播间将不再收听直播，是否确认退出", "最小化",
                { checkOverlayPermission() }, "退出", {
                    finish()
                }
            )
        }
    }

    private fun showUserDialog(user: User) {
        UserDialog.newInstance(user).show(supportFragmentManager, "user")
    }

    /**
     * Every message of mType 34 in the flow opens its own PokeGiftDialog, so one flow with three
     * such messages opens three dialogs.
     */
    private fun showMsgDialogs(liveInfo: MsgFlow) {
        for (liveMsg in liveInfo.msgList.msg) {
            if (liveMsg.mType == 34) {
                val liveGiftPokeDialog = PokeGiftDialog(this, liveMsg)
                liveGiftPokeDialog.show()
            }
        }
    }

    /**
     * Each mType 31 message opens a WarningDialog. Its submit button asks for the storage and
     * camera permissions and then runs the cover upload, which dismisses that dialog on success.
     */
    private fun showWarningDialogs(liveInfo: MsgFlow) {
        for (liveMsg in liveInfo.msgList.msg) {
            if (liveMsg.mType == 31) {
                val warningDialog = WarningDialog(this, liveMsg)
                warningDialog.show()

                RxView.clicks(warningDialog.mBinding.submitButton)
                    .subscribe { o: Any? ->
                        PermissionHelper.requestPermissions(
                            this, getString(R.string.live_resubmit_cover)
                            , arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            ), {
                                requestStoragePermission(warningDialog)
                            }, null
                        )
                    }
            }
        }
    }

    /**
     * Sets the draft on every call, so a hide with the default msg also resets it. Showing uses
     * show when already added and add otherwise; hiding leaves the fragment added.
     */
    private fun toggleMsgInput(isShow: Boolean, msg: String = "") {
        val transaction = supportFragmentManager.beginTransaction()
        if (msgInputFragment == null) {
            msgInputFragment = LiveMsgInputFragment()
        }
        msgInputFragment!!.setDraftText(msg)
        if (isShow && msgInputFragment!!.isAdded) {
            transaction.show(msgInputFragment!!)
        } else if (isShow && !msgInputFragment!!.isAdded) {
            transaction.add(R.id.resizeView, msgInputFragment!!)
        } else if (!isShow && msgInputFragment!!.isAdded) {
            transaction.hide(msgInputFragment!!)
        }
        transaction.commitAllowingStateLoss()
        if (isShow) {
            // Focus is requested on each show, including the @-mention path from the hostUser
            // observer.
            msgInputFragment!!.focusInput()
        }
    }

    /**
     * Same add and remove pattern as toggleChatList, answering codes 13 and 14.
     */
    private fun toggleGiftWall(isShow: Boolean) {
        if (giftWallFragment == null) {
            giftWallFragment = GiftWallFragment()
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (isShow) {
            transaction.add(R.id.resizeView, giftWallFragment!!)
        } else {
            transaction.remove(giftWallFragment!!)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Answers codes 11 and 12; code 11 also comes from the header's secondary text.
     */
    private fun toggleGiftRecord(isShow: Boolean) {
        if (giftRecordFragment == null) {
            giftRecordFragment = GiftRecordFragment()
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (isShow) {
            transaction.add(R.id.resizeView, giftRecordFragment!!)
        } else {
            transaction.remove(giftRecordFragment!!)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Picks one of three layouts. PK on puts extraFrame at the PK offset and pins activityView to
     * the top. PK off in a type 3 room pins activityView to the bottom end. PK off otherwise pins
     * it to the top with a smaller gap. extraFrame edits its existing params to keep its
     * constraints, while activityView gets fresh params, which drops any constraints not set here.
     */
    private fun adjustVideoLayout(isPKOn: Boolean) {
        if (isPKOn) {
            val layoutParams = binding.extraFrame
                .layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = resources
                .getDimensionPixelOffset(R.dimen.videoLiveMsgPKTop)
            binding.extraFrame.layoutParams = layoutParams

            val activityLayoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            activityLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            activityLayoutParams.topMargin = resources
                .getDimensionPixelOffset(R.dimen.videoLiveMsgActivityTop)
            binding.activityView.layoutParams = activityLayoutParams
        } else {
            if (roomViewModel.liveRoom.value?.type == 3) {
                val layoutParams = binding.extraFrame
                    .layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = resources
                    .getDimensionPixelOffset(R.dimen.videoLiveMsgTop)
                binding.extraFrame.layoutParams = layoutParams

                val activityLayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                activityLayoutParams.bottomMargin = resources
                    .getDimensionPixelOffset(R.dimen.default_gap_220)
                activityLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                activityLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                binding.activityView.layoutParams = activityLayoutParams
            } else {
                val layoutParams = binding.extraFrame
                    .layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = resources
                    .getDimensionPixelOffset(R.dimen.videoLiveMsgTop)
                binding.extraFrame.layoutParams = layoutParams

                val activityLayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                activityLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                activityLayoutParams.topMargin = resources
                    .getDimensionPixelOffset(R.dimen.default_gap_116)
                binding.activityView.layoutParams = activityLayoutParams
            }
        }
    }

    /**
     * From API 23 the check uses Settings.canDrawOverlays. Below that, ROMs needing the compat
     * path use FloatPermissionCompat, and the others toast and finish without a window. Each
     * granted branch shows LiveSmallWindow with the current LiveViewModel and then finishes this
     * screen.
     */
    private fun checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                DialogHelper.showTitledTwoButtonDialog(
                    this,
                    "请开启悬浮窗权限", "去开启",
                    { requestOverlayPermission() }, "退出", { onOverlayDenied() }
                )
            } else {
                LiveSmallWindow.show(this, liveViewModel)
                finish()
            }
        } else {
            if (FloatPermissionCompat.needsCompat()) {
                if (FloatPermissionChecker.hasPermission(this)) {
                    LiveSmallWindow.show(this, liveViewModel)
                    finish()
                } else {
                    DialogHelper.showTitledTwoButtonDialog(
                        this,
                        "请开启悬浮窗权限", "去开启",
                        { openOverlaySettings() }, "退出", {
                            exitOnOverlayDenied()
                        }
                    )
                }
            } else {
                if (FloatPermissionChecker.hasPermission(this)) {
                    LiveSmallWindow.show(this, liveViewModel)
                    finish()
                } else {
                    ToastUtil.toastText("请开启悬浮窗权限")
                    finish()
                }
            }
        }
    }

    /**
     * Used on pre-23 ROMs that need the compat request path.
     */
    private fun openOverlaySettings() {
        FloatPermissionCompat.requestPermission(this)
    }

    private fun exitOnOverlayDenied() {
        finish()
    }

    /**
     * Special ROMs get the overlay settings screen without the package URI; others open the entry
     * for this package directly.
     */
    private fun requestOverlayPermission() {
        if (!RomUtil.isSpecialRom()) {
            startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                ), 0
            )
        } else {
            startActivityForResult(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
                0
            )
        }
    }

    private fun onOverlayDenied() {
        finish()
    }

    /**
     * The host is sent to confirmOver. In audience mode, a song manager (bolSongManager 1) and,
     * next, a multi-live speaker or roleStatus 2 each confirm first, then hang up the phone and
     * continue to confirmExit. Everyone else goes straight to confirmExit.
     */
    private fun onExitRequested() {
        if (roomViewModel.isLiveMode()) {
            confirmOver()
        } else {
            if (liveViewModel.ktvInfoData.value?.bolSongManager == 1) {
                DialogHelper.showMessageDialog(
                    this, getString(R.string.ktv_guest_close_tip), {
                        (bottomFragment as LiveBottomAudienceFragment?)!!.hangUpPhone()
                        confirmExit()
                    }
                )
            } else if (roomViewModel.isMultiLive()
                || liveViewModel.ktvInfoData.value?.roleStatus == 2
            ) {
                DialogHelper.showMessageDialog(
                    this,
                    getString(R.string.live_speaker_exit_confirm), {
                        (bottomFragment as LiveBottomAudienceFragment?)!!.hangUpPhone()
                        confirmExit()
                    }
                )
            } else {
                confirmExit()
            }
        }
    }

    /**
     * On confirm, closeRoom runs and shows the close dialog, but finish is not called here.
     */
    private fun confirmOver() {
        val msg = if (roomViewModel.liveRoom.value?.type == 3) {
            getString(R.string.ktv_over_confirm)
        } else {
            getString(R.string.live_over_confirm)
        }

        DialogHelper.showMessageDialog(
            this, msg, { closeRoom() }
        )
    }

    /**
     * Builds the seat manager on the first flow with szroomNum above zero, updates it on each flow
     * after that, and releases it when the count returns to 0. With TRTC on and the user owning
     * the room, publishing starts before the manager is built.
     */
    private fun updateSroomState(data: MsgFlow) {
        // A missing seat list counts as 0 seats and leads to the release branch.
        val szroomNum = data.szroomRList?.szroomNum ?: 0
        if (szroomNum > 0 && sroomManager == null) {
            Log.i(
                className, "开始连麦 " + GsonUtils.toJson(data.szroomRList?.szroomList)
            )
            if (data.zConf.bolUseTc()) {
                val isSelf = roomViewModel.liveRoom.value?.isSelf == 1
                if (isSelf && roomViewModel.trtcParam != null) {
                    broadCastView?.startTrtcPreviewAndPublish(roomViewModel.trtcParam!!, 20, 0)
                }
            }
            broadCastView?.mBolUserPubTC = data.zConf.bolUseTc()
            sroomManager = SroomManager(
                this, liveViewModel, binding.aspectFrame,
                binding.noticeFrame, broadCastView
            )
            // Only the audience gets the lazily created playerView; the host manager works from
            // broadCastView.
            if (!roomViewModel.isLiveMode()) {
                sroomManager!!.playerView = playerView!!
            }
        }
        if (szroomNum > 0) {
            if (sroomManager != null) {
                // agrParam must be non-null whenever seats exist, or this throws.
                sroomManager!!.update(
                    data,
                    roomViewModel.agrParam!!, roomViewModel.trtcParam
                )
            }
        } else if (sroomManager != null) {
            stopSeatManager()
        }
    }

    /**
     * Releases the manager and clears the reference, so a later flow with seats builds a fresh
     * one.
     */
    private fun stopSeatManager() {
        sroomManager?.release()
        sroomManager = null
    }

    /**
     * data is the incoming flow, and hasPk is read from liveViewModel.msgFlow. When data has no PK
     * but msgFlow reports one, PK ends, the views are restored and the preview is reset. Without a
     * PK in data it always returns early.
     */
    private fun updatePkState(data: MsgFlow) {
        val hasPk = liveViewModel.msgFlow.value?.hasPk() ?: false

        if (!data.hasPk()) {
            if (hasPk) {
                pkManager?.endPk()
                pkManager?.restoreViews()
                broadCastView?.onPreviewReset()
            }
            return
        }

        if (pkManager == null) {
            broadCastView?.mBolUserPubTC = data.zConf.bolUseTc()
            pkManager = PkRoomViewHolder(
                this, liveViewModel, data.zConf.bolUseTc(),
                binding.aspectFrame, binding.pkCoverLayout.root, broadCastView
            )
        }

        // True for a new manager with no room, or when the PK room zId changes. setLiveRoom and
        // setAnchor then run once per room.
        val needInitPk = (pkManager?.getLiveRoom()?.zId != data.room.zId)

        if (needInitPk) {
            pkManager!!.setLiveRoom(data.room)
            pkManager!!.setAnchor(!roomViewModel.isLiveMode())
        }

        // Publishing and enterPk run when the room changed or msgFlow had no PK. The JSON holds
        // the PK room id and user id and is used once; every pkLiveInfo link in the chain must be
        // non-null.
        if (needInitPk || !hasPk) {
            val isSelf = roomViewModel.liveRoom.value?.isSelf == 1
            if (data.zConf.bolUseTc() && isSelf) {
                pkParams = String.format(
                    "{\"roomId\":%s,\"userId\":\"%s\"}",
                    data.pkLiveInfo!!.tcRtcParam!!.yRoomId, data.pkLiveInfo!!.yUser!!.userBase!!
                        .eyId
                        .toString()
                )
                broadCastView?.startTrtcPreviewAndPublish(roomViewModel.trtcParam!!, 20, 1, pkParams)
                pkParams = null
            }

            // The second argument is true only when msgFlow's pkLiveInfo has part 1000.
            pkManager!!.enterPk(
                data.pkLiveInfo,
                liveViewModel.msgFlow.value?.pkLiveInfo?.part == 1000
            )
        }
        // These two run on every PK flow. data.room.user must be non-null or the call throws.
        pkManager!!.setSubPlayerView(playerView)
        pkManager!!.updatePkInfo(
            data.pkLiveInfo,
            data.room.user!!,
            data.pkDonateList
        )
    }

    /**
     * Fires 500 ms after the record permission is granted and starts the camera preview if a
     * BroadCastView exists.
     */
    private fun onTimerTick(l: Long) {
        broadCastView?.startPreview()
    }

    /**
     * Sets liveMode (1 when isSelf is 1, else 2) and builds the bottom fragment to match. It then
     * replaces all room fragments in one transaction, so calls from both onCreate and joinRoom
     * swap fragments instead of stacking them.
     */
    private fun setupRoomFragments() {
        binding.viewModel = liveViewModel
        roomViewModel.liveMode = if (roomViewModel.liveRoom.value?.isSelf == 1) 1 else 2

        if (roomViewModel.isLiveMode()) {
            bottomFragment = LiveBottomBroadcastFragment()
        } else {
            bottomAudienceFragment = LiveBottomAudienceFragment()
            bottomFragment = bottomAudienceFragment
        }

        headerFragment = LiveHeaderFragment()
        msgFragment = LiveMsgFragment()
        giftFragment = LiveGiftFragment()
        bulletFragment = LiveBulletFragment()

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // Only rooms other than type 3 get the phone users panel, and type 3 routes the message
        // list into ktv_im_layout instead of fm_im_layout.
        if (roomViewModel.liveRoom.value?.type != 3) {
            fragmentTransaction.replace(
                R.id.phone_user_layout, LivePhoneUsersFragment()
            )
        }

        fragmentTransaction
            .replace(R.id.bottom_layout, bottomFragment!!)
            .replace(R.id.gift_layout, giftFragment!!)
            .replace(R.id.header_layout, headerFragment!!)
            .replace(R.id.bullet_layout, bulletFragment!!)
            .replace(
                if (roomViewModel.liveRoom.value?.type == 3) R.id.ktv_im_layout
                else R.id.fm_im_layout,
                msgFragment!!
            )
            .commitAllowingStateLoss()

        // Only type 2 rooms attach a TRTC listener here. It forwards remote video availability and
        // first frames to the PK and seat managers.
        if (roomViewModel.liveRoom.value?.type == 2) {
            TrtcLiveRoom.obtain().setListener(object : TRTCCloudListener() {
                override fun onUserVideoAvailable(userId: String?, available: Boolean) {
                    if (userId == null) {
                        return
                    }
                    // A user's video becoming available adds a PK placeholder and notifies the
                    // seat manager. The self video is refreshed once for each seat entry of type 2
                    // owned by the current user.
                    if (available) {
                        if (userId == roomViewModel.liveRoom.value?.user?.userBase?.eyId.toString()) {
                            playerView
                        }
                        pkManager?.enterRoomPlaceholder(userId)
                        sroomManager?.onVideoAvailable(userId)
                        val szroomList = liveViewModel.msgFlow.value?.szroomRList?.szroomList
                        if (szroomList != null) {
                            for (data in szroomList) {
                                if (data.type == 2 && data.user?.isSelf == 1) {
                                    sroomManager?.refreshSelfVideo()
                                }
                            }
                        }
                    } else {
                        pkManager?.stopRemoteVideo(userId)
                        sroomManager?.onVideoUnavailable(userId)
                    }
                }

                override fun onConnectOtherRoom(userId: String?, errCode: Int, errMsg: String?) {
                }

                override fun onSwitchRole(errCode: Int, errMsg: String?) {
                }

                override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
                    Log.w(className, "onError $errCode $errMsg")
                }

                override fun onExitRoom(reason: Int) {
                }

                override fun onFirstVideoFrame(
                    userId: String?,
                    streamType: Int,
                    width: Int, height: Int
                ) {
                    // The current user must be logged in. A null userId falls back to the user's
                    // own eyId when notifying the seat manager.
                    val userBase = UserSession.user!!.userBase
                    if (userBase != null) {
                        val eyId = userBase.eyId
                        sroomManager?.onFirstVideoFrame(userId ?: eyId.toString())
                    }
                }
            })
        }
    }

    /** The audience's player of the host stream, made on first use. */
    private val playerView: WrappedPlayerView? by lazy { WrappedPlayerView(this) }

    /**
     * The layout must hold a LivePreviewFmFragment at R.id.preview, or the cast throws. Its join
     * callback is wired to joinRoom.
     */
    private fun initViews() {
        previewFragment = supportFragmentManager.findFragmentById(R.id.preview)
                as LivePreviewFmFragment
        previewFragment!!.joinCallback = object : BooleanCallback<LiveJoinData> {
            override fun callback(data: LiveJoinData) {
                joinRoom(data)
            }
        }
        // Joining an existing type 3 room sets the KTV layout at once, without waiting for room
        // info.
        if (!isCreateLive && room?.type == 3) {
            adjustVideoLayout(false)
        }
        LiveGiftView(this)
        LiveLightOnView(this, binding.praiseAnimation)

        binding.headerLayout.primaryText.setOnClickListener { view -> onUserClick(view) }
        // The keyboard resizer is installed once the activity resumes, not during onCreate.
        toRunWhenResume { KeyboardResizer.install(this, binding.constraintRoot) }
        binding.roomBgImage.setBgImage(R.drawable.live_bg)

        // The header's secondary text posts code 11, which the notifyCount observer turns into
        // showing the gift record.
        RxView.clicks(binding.headerLayout.secondaryText)
            .subscribe { o: Any? -> roomViewModel.notifyCount.value = 11 }
        RxView.clicks(binding.subtitleText)
            .subscribe { o: Any? -> showKtvDialog(o) }
        RxView.clicks(binding.countText)
            .subscribe { o: Any? -> showGuestDialog(o) }
        RxView.clicks(binding.titleText)
            .subscribe { o: Any? -> requestChorus() }
        // Does nothing until a lucky event has been stored.
        binding.luckyeventEntrance.root.setOnClickListener { view -> onLuckyEventClick(view) }
    }

    /**
     * Shifts the root down by the part of the status bar taller than default_gap_50. For example,
     * a 96 px bar and a 75 px gap give a 21 px top margin; a bar of 75 px or less leaves the
     * margin as it is.
     */
    private fun adjustResizeViewMargin() {
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        val params = binding.constraintRoot.layoutParams as FrameLayout.LayoutParams
        val topMargin = statusBarHeight - resources.getDimension(R.dimen.default_gap_50).toInt()
        if (topMargin > 0) {
            params.topMargin = topMargin
            binding.constraintRoot.layoutParams = params
        }
    }

    /**
     * Needs a room in RoomViewModel; the top list may be null when no join data is present.
     */
    private fun showKtvDialog(o: Any?) {
        ktvDialog = KtvDialog
            .newInstance(
                liveViewModel.joinData?.topList,
                roomViewModel.liveRoom.value!!.zId
            )
        ktvDialog!!.show(supportFragmentManager, "KtvDialog")
    }

    /**
     * Returns early until KTV info has arrived, because the dialog is built from that snapshot.
     */
    private fun showGuestDialog(o: Any?) {
        if (liveViewModel.ktvInfoData.value == null) {
            return
        }
        guestDialog = KtvSetDialog(
            this, liveViewModel
                .ktvInfoData.value!!, roomViewModel.liveRoom.value!!.zId
        )
        guestDialog!!.show()
    }

    /**
     * Builds a fresh WheelVM in live mode for the current room; a room must be present.
     */
    private fun onLuckyEventClick(view: View) {
        if (luckyEvent == null) {
            return
        }
        val dialog = LuckyEventDialog(this, WheelVM().apply {
            this.liveMode = true
            this.liveRoom = roomViewModel.liveRoom.value!!
        }, luckyEvent!!)

        dialog.show()
    }

    /**
     * A user with no login, no zhibo data or a grade below 20 is stopped only in rooms where
     * isSelf is 0. Otherwise the gift rank opens for the room owner's uId when one exists.
     */
    private fun onUserClick(view: View) {
        val user = UserSession.user
        if (user == null
            || user.userZhibo == null
            || user.userZhibo!!.grade < 20
        ) {
            if (room?.isSelf == 0) {
                return
            }
        }
        val uId = roomViewModel.liveRoom.value?.user?.userBase?.uId
        if (uId != null) {
            LiveRouter.openGiftRank(
                this,
                uId,
                liveType = roomViewModel.liveRoom.value!!.type
            )
        }
    }

    /**
     * checkSeatUser reads the seat list and must run before the seat manager and views are
     * released. Both closeRoom and finish come through here, so the seat check runs only once and
     * each other release step sets its reference to null to keep a second pass harmless.
     */
    private fun releaseResources() {
        if (!seatUserChecked) {
            seatUserChecked = true
            checkSeatUser()
        }
        stopSeatManager()
        releaseViews()
    }

    private fun printSpeakError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * With roleStatus 0 it asks for voice permission through the bottom view model. Any other role
     * confirms a tip first and then applies for chorus, reading playId when the confirm is tapped.
     */
    private fun requestChorus() {
        val ktvInfo = liveViewModel.ktvInfoData.value
        if (ktvInfo == null) {
            return
        }
        if (ktvInfo != null && ktvInfo.roleStatus == 0) {
            liveViewModel.bottomViewModel!!.requestVoicePermission(this)
        } else {
            DialogHelper.showMessageDialog(
                this, getString(R.string.ktv_chorus_tip), {
                    roomService.applyChorus(
                        roomViewModel.liveRoom.value!!.zId,
                        liveViewModel.ktvInfoData.value!!.playId
                    )
                        .subscribe(
                            { data: CommonData ->
                                if (data.hasError) {
                                    ToastUtil.postTextToast(this@KtvActivity, data.error.usermsg)
                                }
                            }, { e: Throwable -> printSpeakError(e) })
                })
        }
    }

    /**
     * joinData is null in the create flow, because it is set only by joinRoom, so that path always
     * shows the KTV permission text.
     */
    private fun requestRecordPermission() {
        val isBroadcast = joinData?.room?.type == 0

        PermissionHelper.requestPermissions(
            this,
            getString(if (isBroadcast) R.string.live_broadcast_permission else R.string.live_ktv_permission)
            , arrayOf(Manifest.permission.RECORD_AUDIO),
            { requestRecordAudio() }, null)
    }

    /**
     * Only the onNext result matters; the completion handler does nothing.
     */
    private fun requestRecordAudio() {
        RxPermissions(this)
            .request(Manifest.permission.RECORD_AUDIO)
            .subscribe(
                { b: Boolean -> onRecordPermissionResult(b) },
                { e: Throwable -> e.printStackTrace() },
                { onPermissionComplete() })
    }

    private fun onPermissionComplete() {
    }

    /**
     * A denial finishes the screen. A grant adds one BroadCastView filling aspectFrame, fixes the
     * aspect ratio 200 ms later once the frame has a measured size, and starts the preview after
     * 500 ms on the main thread.
     */
    private fun onRecordPermissionResult(b: Boolean) {
        if (!b) {
            finish()
        } else {
            if (broadCastView == null) {
                broadCastView = BroadCastView(
                    this, bolPureAudio = false,
                    boluseTC = false, bolSz = false
                )
                binding.aspectFrame.addView(
                    broadCastView!!,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
                binding.aspectFrame.postDelayed({ updateAspectRatio() }, 200)
            }

            Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { l: Long -> onTimerTick(l) }
        }
    }

    /**
     * Uses width divided by height, such as 1080 / 1920 = 0.5625. A zero height skips the call and
     * avoids a division by zero.
     */
    private fun updateAspectRatio() {
        if (binding.aspectFrame.height > 0)
            binding.aspectFrame
                .setAspectRatio((binding.aspectFrame.width.toFloat() / binding.aspectFrame.height))
    }

    /**
     * Only the first seat entry is examined. When it has type 2, its szId is sent to overLiveSub
     * so the server is told the seat is left; the outcome is only logged.
     */
    private fun checkSeatUser() {
        val userCount = if ((liveViewModel.msgFlow.value != null)
            && liveViewModel.msgFlow.value!!.szroomRList != null &&
            liveViewModel.msgFlow.value!!.szroomRList!!.szroomList != null
        )
            liveViewModel.msgFlow.value!!.szroomRList!!.szroomList.size
        else 0

        if (userCount > 0) {
            val userData = if ((liveViewModel.msgFlow.value != null)
                && liveViewModel.msgFlow.value!!.szroomRList != null
                && liveViewModel.msgFlow.value!!.szroomRList!!.szroomList != null
            )
                liveViewModel.msgFlow.value!!.szroomRList!!.szroomList[0] else null

            if (userData != null && userData.type == 2) {
                requestSzRoomExit(userData.szId)
            }
        }
    }

    private fun requestSzRoomExit(szId: Long) {
        roomService.overLiveSub(szId)
            .subscribe(
                { d: CommonData? -> onSzRoomExited(d) },
                { e: Throwable -> printSzError(e) })
    }

    private fun onSzRoomExited(d: CommonData?) {
    }

    private fun printSzError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Stops polling, heartbeat and LiveCenter before releasing views. isJump (code 15) skips the
     * close dialog; otherwise the host sees the broadcast close dialog and the audience sees the
     * audience one.
     */
    private fun closeRoom(isJump: Boolean = false) {
        liveViewModel.cancelPolling()
        headerViewModel.stopHeartbeat()
        LiveCenter.release()

        releaseResources()
        if (!isJump) {
            if (roomViewModel.isLiveMode()) {
                LiveCloseDialog().show(supportFragmentManager, "close")
            } else {
                LiveCloseAudienceDialog().show(supportFragmentManager, "close")
            }
        }
    }

    /**
     * Each reference is nulled after release. When releaseResources calls this, sroomManager is
     * already null.
     */
    private fun releaseViews() {
        if (broadCastView != null) {
            broadCastView!!.release()
            broadCastView = null
        }
        if (pkManager != null) {
            pkManager!!.release()
            pkManager = null
        }
        if (sroomManager != null) {
            sroomManager!!.release()
            sroomManager = null
        }
    }

    /**
     * A type 1 room is handed to the party screen and this one finishes. Otherwise any preview
     * BroadCastView is torn down and the preview is hidden. The join data is stored before
     * enterRoom runs, and the fragments are rebuilt for the joined room.
     */
    fun joinRoom(joinData: LiveJoinData) {
        if (joinData.room.type == 1) {
            LiveRouter.openLiveParty(this, joinData)
            finish()
            return
        }

        if (broadCastView != null) {
            broadCastView!!.release()
            broadCastView = null
            binding.aspectFrame.visibility = View.GONE
            binding.aspectFrame.removeAllViews()
        }
        binding.visible = false
        this.joinData = joinData

        // Called on the main thread, runOnUiThread runs this at once, before setupRoomFragments;
        // called from another thread, it is queued.
        runOnUiThread { onJoinDataReady(joinData) }

        setupRoomFragments()
    }

    private fun onJoinDataReady(joinData: LiveJoinData) {
        // Reads the field, which joinRoom has just set to the same object as the parameter.
        liveViewModel.enterRoom(this.joinData!!)
        if (joinData.room.type == 3) {
            adjustVideoLayout(false)
        }
    }

    /**
     * The order matters. The binding and view models must exist before initViews and
     * observeViewModels touch them, and RoomViewModel must hold a room before the giftViewModel
     * and lightOnViewModel links read its LiveData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (room?.zId == LiveCenter.roomZId) {
            LiveSmallWindow.hide()
        } else {
            LiveSmallWindow.exitRoom()
        }
        ImmersionBar.with(this).init()
        MediaPlayerTool.getInstance().stop()
        binding = DataBindingUtil.setContentView(this, R.layout.live_activity)
        roomService = HttpClient.retrofit.create(LiveService::class.java)
        roomViewModel = ViewModelProvider(this).get(RoomViewModel::class.java)
        // Without a passed room, a placeholder carrying only roomId stands in until loadRoomInfo
        // fills it.
        roomViewModel.liveRoom.setValue(
            if (room == null) {
                LiveRoom(zId = roomId)
            } else room
        )
        liveViewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        headerViewModel = ViewModelProvider(this).get(LiveHeaderViewModel::class.java)
        liveViewModel.eventFrom = getEventFrom()
        liveViewModel.roomViewModel = roomViewModel
        liveViewModel.giftViewModel = ViewModelProvider(this).get(LiveGiftViewModel::class.java)
        liveViewModel.lightOnViewModel = ViewModelProvider(this).get(LiveLightOnViewModel::class.java)
        liveViewModel.msgViewModel = ViewModelProvider(this).get(MsgViewModel::class.java)
        liveViewModel.bulletViewModel = ViewModelProvider(this).get(BulletViewModel::class.java)
        liveViewModel.pkViewModel = ViewModelProvider(this).get(PKViewModel::class.java)
        // Gift and light-on view models share RoomViewModel's LiveData instance, so later room
        // updates reach them too.
        liveViewModel.giftViewModel?.liveRoom = liveViewModel.roomViewModel?.liveRoom
        liveViewModel.lightOnViewModel?.roomLiveData = liveViewModel.roomViewModel?.liveRoom
        liveViewModel.bottomViewModel = ViewModelProvider(this).get(LiveBottomViewModel::class.java)
        liveViewModel.bindLifecycle(this)
        liveViewModel.reset()
        initViews()
        observeViewModels()
        if (isCreateLive) {
            binding.visible = true
            requestRecordPermission()
        } else {
            liveViewModel.loadRoomInfo(this)
            setupRoomFragments()
        }
        adjustResizeViewMargin()
        liveViewModel.requestAudioFocus()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Re-runs field injection for the new intent, then reseeds the room. A prior joinData wins
     * over the injected room. liveMode is recomputed and the room is either entered or loaded.
     * Here reset runs after that call, while onCreate calls reset before loading.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
            ARouter.getInstance().inject(this)

            if (joinData != null) {
                room = joinData!!.room
            }

            roomViewModel.liveRoom.setValue(
                if (room == null) {
                    LiveRoom(zId = roomId)
                } else room
            )
            liveViewModel.eventFrom = getEventFrom()
            liveViewModel.giftViewModel?.liveRoom = liveViewModel.roomViewModel?.liveRoom
            liveViewModel.lightOnViewModel?.roomLiveData = liveViewModel.roomViewModel?.liveRoom

            roomViewModel.liveMode = if (roomViewModel.liveRoom.value?.isSelf == 1)
                1
            else
                2

            if (joinData == null) {
                liveViewModel.loadRoomInfo(this)
            } else {
                liveViewModel.enterRoom(joinData!!)
            }
            liveViewModel.reset()
        }
    }

    /**
     * Clearing userData keeps the session observer from reopening a user dialog. The timer is
     * stopped and resources released before the activity finishes.
     */
    override fun finish() {
        UserSession.userData.value = null

        countDownTimer?.cancel()
        releaseResources()

        super.finish()
    }

    /**
     * While the preview is visible (create flow, before joining) back finishes at once; otherwise
     * it goes through the exit confirmation.
     */
    override fun onBack() {
        if (binding.visible == true) {
            finish()
        } else {
            onExitRequested()
        }
    }
}
