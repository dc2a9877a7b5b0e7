/*
 * Drives the broadcaster's bottom toolbar in a live room. It binds LiveBottomViewModel into the
 * layout and turns the numeric codes on its stateLiveData into PK, wheel, phone-list, more and
 * share dialogs. It also copies room state from the activity-scoped RoomViewModel (connection
 * badge, PK and wheel data) into the bottom view model, reassigning the binding's viewModel after
 * each change so the layout re-reads it. PK updates pass through handlePkInfo, which keeps the
 * last accepted state in currentPkInfo. End and cancel requests go to LiveService through
 * Retrofit. onCreateView must assign the view models before observeViewModels runs, because every
 * observer reads them.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo
import cn.peldarel.tiaoyin.common.bean.live.ZfmInfo
import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.gift.wheel.WheelDialog
import cn.peldarel.tiaoyin.gift.wheel.WheelVM
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.bean.LiveShareInfo
import cn.peldarel.tiaoyin.live.databinding.LiveBottomBroadcastFragmentBinding
import cn.peldarel.tiaoyin.live.dialog.BottomMoreDialog
import cn.peldarel.tiaoyin.live.dialog.PhoneListDialog
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import cn.peldarel.tiaoyin.live.viewmodel.MsgViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

import app.context.AppContext
import app.network.HttpClient
import pk.PkApplyDialog
import app.pk.dialog.PkInviteDialog
import app.util.ToastUtil
import chat.ChatManager

class LiveBottomBroadcastFragment : BaseFragment() {

    /**
     * The lateinit fields below are assigned only in onCreateView; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: LiveBottomBroadcastFragmentBinding
    private lateinit var liveViewModel: LiveViewModel
    private lateinit var mRoomModel: RoomViewModel
    private lateinit var mViewModel: LiveBottomViewModel
    private lateinit var mMsgModel: MsgViewModel
    /**
     * Created on first use in showPkApplyDialog and reused afterwards.
     */
    private var pkApplyDialog: PkApplyDialog? = null

    /**
     * Last PK state accepted by handlePkInfo; it changes only when the PK id differs or part
     * increases.
     */
    private var currentPkInfo: PkLiveInfo? = null
    private var wheelDialog: WheelDialog? = null
    /**
     * Created lazily in showPkWaitDialog and dismissed whenever the apply dialog or the connecting
     * toast appears.
     */
    private var pkWaitDialog: PkInviteDialog? = null
    /**
     * Built once per fragment instance from the shared HttpClient Retrofit instance.
     */
    private val pkService = HttpClient.retrofit.create(LiveService::class.java)


    /**
     * Example: if the stored state is pkId 7, part 1000 and a new state pkId 7, part 3000 arrives,
     * the reject toast shows and the new state is stored. A later pkId 7, part 1000 is ignored
     * because part did not increase.
     */
    private fun handlePkInfo(pkInfo: PkLiveInfo) {
        // Uses ==, so equals decides whether the update is a repeat.
        if (currentPkInfo == pkInfo) {
            return
        }
        pkInfo?.let {
            // The connecting toast depends only on the part change and bolInit, not on the pkId
            // check below. A new self-initiated PK at part 1000 toasts even when the previous PK
            // ended at a different part.
            if (pkInfo.part == 1000 && (currentPkInfo == null || currentPkInfo?.part != pkInfo.part) && pkInfo.bolInit == 1) {
                showPkConnectingToast(pkInfo.type)
            }
            // 未 PK、PK id 不同或状态推进时 更新pk状态
            if (currentPkInfo == null || currentPkInfo!!.pkId != pkInfo.pkId || currentPkInfo!!.part < pkInfo.part) {
                when (pkInfo.part) {
                    1000 -> {
                        // 好友pk请求
                        if (pkInfo.bolInit == 0 && pkInfo.type != 0) {
                            showPkApplyDialog()
                        }
                    }
                    3000 -> {
                        // pk请求被拒绝
                        AppContext.application!!.run {
                            ToastUtil.postTextToast(this, getString(R.string.pk_reject_remind))
                        }
                    }
                    else -> dismissPkApplyDialog()
                }
                // Stored only inside this branch, so ignored updates never replace the baseline.
                currentPkInfo = pkInfo
            }
        }
    }

    private fun dismissPkApplyDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        pkApplyDialog?.run {
            if (isShowing) {
                pkApplyDialog?.dismiss()
            }
        }
    }


    /**
     * Sends overPk for the room's current PK id; the result goes to onPkDetailLoaded or
     * onPkDetailError.
     */
    private fun fetchPkDetail(context: LiveBottomBroadcastFragment) {
        // Falls back to 0L when the room has no PK info.
        val pkId = if (context.mRoomModel.pkLiveInfo.value != null) context.mRoomModel.pkLiveInfo.value!!.pkId else 0L
        context.pkService.overPk(pkId).subscribe({
            onPkDetailLoaded(it)
        }, {
            onPkDetailError(it)
        })
    }

    /**
     * Runs for state 15. With no PK info it shows the wait dialog. Part 1000 asks to cancel the
     * request; 4000 and 4100 confirm with the end tip; 5000 confirms with the early-closure tip.
     * Any other part opens the wait dialog.
     */
    private fun showPkEndTip() {
        if (mRoomModel.pkLiveInfo.value == null) {
            showPkWaitDialog()
            return
        }
        when (mRoomModel.pkLiveInfo.value?.part) {
            1000 -> {
                showPkCancelDialog()
            }
            4000, 4100 -> {
                showPkDialog(this, requireContext().getString(R.string.pk_end_tip))
            }
            5000 -> {
                showPkDialog(this, requireContext().getString(R.string.pk_early_closure_tip))
            }
            else -> {
                showPkWaitDialog()
            }
        }
    }


    /**
     * Confirming the dialog triggers requestPkCancel.
     */
    private fun showPkCancelDialog() {
        DialogHelper.showTwoButtonDialog(requireContext(), null, requireContext().getString(R.string.pk_apply_cancel_tip),
            { requestPkCancel(this@LiveBottomBroadcastFragment) })
    }

    /**
     * Dismisses the wait dialog first so the two PK dialogs never overlap. The dialog's pkInfo is
     * refreshed from the room model on every show.
     */
    private fun showPkApplyDialog() {
        pkWaitDialog?.dismiss()
        if (pkApplyDialog == null) {
            pkApplyDialog = PkApplyDialog(requireContext())
        }
        pkApplyDialog!!.pkInfo = mRoomModel.pkLiveInfo.value
        pkApplyDialog!!.show()
    }

    /**
     * Uses the same 0L fallback as fetchPkDetail; success goes to onCancelPkSuccess and failures
     * are only printed.
     */
    private fun requestPkCancel(context: LiveBottomBroadcastFragment) {
        context.pkService.cancelPk(if (context.mRoomModel.pkLiveInfo.value != null) context.mRoomModel.pkLiveInfo.value!!.pkId else 0L)
            .subscribe({
                onCancelPkSuccess(it)
            }, {
                logError(it)
            })
    }


    /**
     * Closes both PK dialogs, then shows a centred short toast built from a custom layout. Type 0
     * shows the fast-connect text and any other type shows the friend-connect text.
     */
    fun showPkConnectingToast(pkType: Int) {
        pkWaitDialog?.dismiss()
        pkApplyDialog?.dismiss()
        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        val view: View = LayoutInflater.from(context).inflate(R.layout.pk_connecting_dialog, null)
        val content = view.findViewById<View>(R.id.content) as TextView
        val tip = if (pkType == 0) {
            R.string.pk_fast_connect_tip
        } else {
            R.string.pk_friend_connect_tip
        }
        content.text = requireContext().getString(tip)
        toast.view = view
        toast.show()
    }

    /**
     * The TRTC parameters are reapplied before every show, so a reused dialog gets the room's
     * current values.
     */
    fun showPkWaitDialog() {
        if (pkWaitDialog == null) {
            pkWaitDialog = PkInviteDialog(requireContext())
        }
        pkWaitDialog!!.setTrtcParam(mRoomModel.trtcParam)
        pkWaitDialog!!.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.live_bottom_broadcast_fragment,
            container, false
        )
        // All four view models come from the activity, so they are shared with other fragments of
        // the same activity.
        mMsgModel = ViewModelProvider(requireActivity()).get(MsgViewModel::class.java)
        mRoomModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        mViewModel = ViewModelProvider(requireActivity()).get(LiveBottomViewModel::class.java)
        liveViewModel = ViewModelProvider(requireActivity()).get(LiveViewModel::class.java)
        // The bottom model needs the room and message models before the binding or any observer
        // uses it.
        mViewModel.roomViewModel = mRoomModel
        mViewModel.setMsgViewModel(mMsgModel)
        mBinding.viewModel = mViewModel

        observeViewModels()

        return mBinding.root
    }

    /**
     * Every observer is tied to viewLifecycleOwner and stops when this fragment's view is
     * destroyed.
     */
    private fun observeViewModels() {

        // The emitted value is ignored; the unread count is recomputed on every chat change.
        ChatManager.chatLive.observe(viewLifecycleOwner, Observer {
            mBinding.count = mViewModel.getUnreadChatCount()
        })
        mMsgModel.tipText.observe(viewLifecycleOwner, Observer<String> {
            mViewModel.sendChatMessage(it)
        })
        // Codes not listed here, including 10 set by the wheel close callback, do nothing in this
        // observer.
        mViewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                15 -> {
                    showPkEndTip()
                }
                9 -> {
                    showWheelDialog()
                }
                5 -> {
                    // Opening the phone list clears the pulsing hint on closeButton that the
                    // zfmInfo observer starts.
                    mViewModel.showFlag = false
                    mBinding.closeButton.clearAnimation()
                    mBinding.viewModel = mViewModel
                    PhoneListDialog().show(requireActivity().supportFragmentManager, "phone")
                }
                2 -> {
                    BottomMoreDialog().show(requireActivity().supportFragmentManager, "more")
                }
                4 -> {
                    val info: ShareInfo? = mRoomModel.shareInfo
                    // Sharing is skipped when the room has no share info; liveRoom must already
                    // hold a value because of the !!.
                    info?.let { shareInfo ->
                        ShareHelper.createShare(requireActivity(), ShareItem(shareInfo.h5Url, shareInfo.title, shareInfo.content, shareInfo.imgUrl),
                            LiveShareInfo(info, mRoomModel.liveRoom.value!!.eventFrom))
                            .subscribe({ shareResult: ShareResult<*> ->
                                if (shareResult.status == OauthStatus.SUCCESS || shareResult.status == OauthStatus.UNKNOWN) {
                                    ToastUtil.toastRes(R.string.share_success)
                                    mViewModel.shareRoom(shareInfo)
                                }
                            }, {
                                it.printStackTrace()
                            })
                    }
                }
            }
        })

        // Example: with badgeCount 2 stored, a zhuboStatus of 2 returns early; 3 is stored and
        // restarts the animation. When wUserCount drops to 0 while the hint shows, only the hint
        // is cleared and badgeCount is kept.
        mRoomModel.zfmInfo.observe(viewLifecycleOwner, Observer<ZfmInfo> { zfmInfo ->
            if (zfmInfo == null) return@Observer
            val badgeCount = zfmInfo.zhuboStatus
            val flag = zfmInfo.wUserCount != 0
            // 无人连线时关闭提示
            if (!flag && mViewModel.showFlag) {
                mBinding.closeButton.clearAnimation()
                mViewModel.showFlag = flag
                mBinding.viewModel = mViewModel
                return@Observer
            }

            // The badge only increases; equal or lower counts change nothing.
            if (mViewModel.badgeCount >= badgeCount) {
                return@Observer
            }
            mViewModel.badgeCount = badgeCount
            mViewModel.showFlag = zfmInfo.wUserCount != 0
            val anim = AnimationUtils.loadAnimation(activity, R.anim.live_phone_anim)
            mBinding.closeButton.clearAnimation()
            mBinding.closeButton.startAnimation(anim)
            mBinding.viewModel = mViewModel
        })

        mRoomModel.pkInfoLive.observe(viewLifecycleOwner, Observer { pkInfo ->
            mViewModel.setPkInfo(pkInfo)
            mBinding.viewModel = mViewModel
        })

        mRoomModel.wheelInfo.observe(viewLifecycleOwner, Observer { wheelInfo ->
            mViewModel.wheelInfo = wheelInfo
            mBinding.viewModel = mViewModel
        })

        mRoomModel.wheelRecord.observe(viewLifecycleOwner, Observer { second ->
            mViewModel.secondWheelInfo = second
            mBinding.viewModel = mViewModel
        })

        // Null values are skipped; non-null values go through handlePkInfo's change checks.
        mRoomModel.pkLiveInfo.observe(viewLifecycleOwner, Observer { pkLiveInfo ->
            pkLiveInfo?.run {
                handlePkInfo(this)
            }
        })
    }

    /**
     * The first call builds a WheelVM in live mode, feeds it from four room LiveData streams for
     * the view's lifetime, and wraps it in a WheelDialog. Later calls reuse that dialog and show
     * it only if it is hidden.
     */
    private fun showWheelDialog() {
        if (wheelDialog == null) {
            val wheelVM = WheelVM()
            wheelVM.liveMode = true
            // Requires the room to be loaded; the !! throws otherwise.
            wheelVM.liveRoom = mRoomModel.liveRoom.value!!
            mRoomModel.wheelInfo.observe(viewLifecycleOwner, Observer {
                setWheelInfo(wheelVM, it)
            })
            mRoomModel.wheelRecord.observe(viewLifecycleOwner, Observer {
                setWheelMemberInfo(wheelVM, it)
            })
            mRoomModel.wheelLuckyEvent.observe(viewLifecycleOwner, Observer {
                setWheelLuckyEvent(wheelVM, it)
            })
            mRoomModel.luckyEventResult.observe(viewLifecycleOwner, Observer {
                setWheelResultEvent(wheelVM, it)
            })
            wheelVM.callback = object : WheelVM.Callback {
                // Shows a toast and stops when the target is this room or the room is in live
                // mode.
                override fun onOpenWheel(context: Context, zId: Long) {
                    if (zId == mRoomModel.liveRoom.value?.zId) {
                        ToastUtil.toastText("您已在当前直播间")
                        return
                    }
                    if (mRoomModel.isLiveMode()) {
                        ToastUtil.toastText("主播不能去围观哦")
                        return
                    }
                }

                override fun onCloseWheel() {
                    // Posts code 10 back into stateLiveData through setValue, which requires the
                    // main thread.
                    mViewModel.stateLiveData.value = 10
                }
            }
            wheelDialog = WheelDialog(requireContext(), wheelVM)
        }
        if (!wheelDialog!!.isShowing) {
            wheelDialog!!.show()
        }
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }


    /**
     * Confirming the dialog calls fetchPkDetail, which sends overPk for the current PK.
     */
    private fun showPkDialog(context: LiveBottomBroadcastFragment, content: String) {
        DialogHelper.showTwoButtonDialog(
            context.requireContext(),
            null,
            content,
            {
                fetchPkDetail(context)
            }
        )
    }

    private fun onPkDetailLoaded(it: CommonData?) {}

    private fun onPkDetailError(it: Throwable) {
        it.printStackTrace()
    }


    /**
     * This and the three setters below each copy one room value into the matching WheelVM LiveData
     * with setValue. The room's wheelRecord stream lands in goldWheelInfoLiveData.
     */
    private fun setWheelInfo(wheelVM: WheelVM, wheelInfo: WheelInfo?) {
        wheelVM.wheelInfoLiveData.value = wheelInfo
    }

    private fun setWheelMemberInfo(wheelVM: WheelVM, wheelInfo: WheelInfo?) {
        wheelVM.goldWheelInfoLiveData.value = wheelInfo
    }

    private fun setWheelLuckyEvent(wheelVM: WheelVM, luckyEvent: WheelLuckyEvent?) {
        wheelVM.luckyEventLiveData.value = luckyEvent
    }

    private fun setWheelResultEvent(wheelVM: WheelVM, luckyEvent: WheelLuckyEvent?) {
        wheelVM.drawEventLiveData.value = luckyEvent
    }


    private fun onCancelPkSuccess(data: CommonData?) {

    }
}
