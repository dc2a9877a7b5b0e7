/*
 * Loads the gift wall of the room's current user, splitting it into lit and unlit gifts, and shows
 * each set in a small preview grid. Either set can be opened in a full grid. Tapping a gift there
 * opens a confirm dialog; confirming checks quantity or balance and then picks a send request from
 * the gift's apiType. onCreateView must run first: it inflates the binding and gets the
 * RoomViewModel that initView, refresh and the send path all read. The three lists each back their
 * own adapter, and displayList is filled by copying one of the other two.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.session.UserSession
import app.context.AppContext
import app.network.HttpClient
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tianyin.gift.databinding.DialogSendGiftBinding
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.GiftWall
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.WeddingApi
import cn.peldarel.tiaoyin.common.service.sendGift
import cn.peldarel.tiaoyin.common.service.sendGiftToUsers
import cn.peldarel.tiaoyin.common.service.sendPackGiftMsg
import cn.peldarel.tiaoyin.common.service.sendPartyPackGift
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.FragmentGiftWallBinding
import cn.peldarel.tiaoyin.live.dialog.RechargeDialog
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import io.reactivex.Observable

class GiftWallFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; lateinit, so any access before that throws.
     */
    private lateinit var binding: FragmentGiftWallBinding
    /**
     * Obtained from the activity's ViewModelProvider, so it is the instance shared with anything
     * else requesting RoomViewModel from the same activity.
     */
    private lateinit var roomModel: RoomViewModel

    /**
     * liveService loads the wall and handles the live and party send types; bagService handles
     * wallType and wallPackType.
     */
    private val liveService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    private val bagService = HttpClient.retrofit.create(WeddingApi::class.java)

    /**
     * refresh clears and refills this list in place, then notifies its adapter.
     */
    private val lightWallList = arrayListOf<GiftWall>()
    private val lightWallAdapter = CommonRecyclerViewAdapter(lightWallList)

    private val unlightWallList = arrayListOf<GiftWall>()
    private val unlightWallAdapter = CommonRecyclerViewAdapter(unlightWallList)

    /**
     * Holds a copy of whichever section was opened last, so a later refresh does not change it
     * until the user opens a section again.
     */
    private val displayList = arrayListOf<GiftWall>()
    private val displayAdapter = CommonRecyclerViewAdapter(displayList)

    /**
     * Set by each successful refresh and passed to WebViewLauncher when the share image is
     * clicked.
     */
    private var giftWallDesc = ""

    /**
     * The Disposables returned by these subscriptions are discarded, which is what the CheckResult
     * suppression covers.
     */
    @SuppressLint("CheckResult")
    fun initView() {
        // emptyView and closeImage both set the same notifyCount value.
        RxView.clicks(binding.emptyView).subscribe { onGiftTabClick() }
        RxView.clicks(binding.closeImage).subscribe { onGiftHistoryClick() }
        RxView.clicks(binding.backImage).subscribe { showEmptyState() }
        // Giving contentFrame a click listener makes it clickable, so taps on it are handled here
        // and do nothing else.
        RxView.clicks(binding.contentFrame).subscribe { onNoOp(it) }
        // Touches on the preview recyclers are forwarded to tabLayout and footerLayout, so tapping
        // a preview grid opens its section.
        RxView.clicks(binding.tabLayout).subscribe { showLightWallGifts() }
        RxView.clicks(binding.footerLayout).subscribe { showUnlightWallGifts() }
        RxView.clicks(binding.shareImage).subscribe { showGiftWallDescription() }
    }

    private fun onNoOp(unit: Any) {
        // 空操作
    }

    private fun onGiftHistoryClick() {
        roomModel.notifyCount.value = 14
    }

    private fun onGiftTabClick() {
        roomModel.notifyCount.value = 14
    }

    private fun showGiftWallDescription() {
        WebViewLauncher.showDialog(requireContext(), giftWallDesc)
    }

    /**
     * Reveals the header, hides the overlay and shows a snapshot of the unlit list in the full
     * grid.
     */
    private fun showUnlightWallGifts() {
        binding.headerLayout.visibility = View.VISIBLE
        binding.overlayFrame.visibility = View.GONE
        binding.titleText.text = "未点亮礼物"
        displayList.clear()
        displayList.addAll(unlightWallList)
        displayAdapter.notifyDataSetChanged()
    }

    private fun showLightWallGifts() {
        binding.headerLayout.visibility = View.VISIBLE
        binding.overlayFrame.visibility = View.GONE
        binding.titleText.text = "已点亮礼物"
        displayList.clear()
        displayList.addAll(lightWallList)
        displayAdapter.notifyDataSetChanged()
    }

    /**
     * Goes back to the preview state; displayList keeps its old contents until a section is opened
     * again.
     */
    private fun showEmptyState() {
        binding.headerLayout.visibility = View.GONE
        binding.overlayFrame.visibility = View.VISIBLE
    }

    @SuppressLint("CheckResult")
    override fun refresh() {
        // With no current user or room these fall back to "" and 0L, and the request is still
        // sent.
        val uid = roomModel.currentUser?.userBase?.uId ?: ""
        val zid = roomModel.liveRoom.value?.zId ?: 0L
        liveService.allGiftList(uid, zid).subscribe({ data ->
            if (data.hasError) {
                ToastUtil.toastText(data.error.usermsg)
                return@subscribe
            }
            binding.setUser(data.user)
            giftWallDesc = data.giftWallDec
            binding.setIndex(data.lightWallInfo.wallNum)

            lightWallList.clear()
            lightWallList.addAll(data.lightWallInfo.wallGiftList)
            lightWallAdapter.notifyDataSetChanged()

            unlightWallList.clear()
            unlightWallList.addAll(data.unLightWallInfo.wallGiftList)
            unlightWallAdapter.notifyDataSetChanged()
        }, { e -> onRefreshError(e) })
    }

    /**
     * Network failures are only logged; nothing on screen changes.
     */
    private fun onRefreshError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecyclerViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerViews() {
        // Four columns with vertical scrolling turned off.
        binding.tabRecycler.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically() = false
        }
        // Returning tabLayout's onTouchEvent result lets the layout act on the touch as its own
        // click, so the preview grid behaves as one tap target.
        binding.tabRecycler.setOnTouchListener { _, event ->
            binding.tabLayout.onTouchEvent(event)
        }
        binding.tabRecycler.adapter = lightWallAdapter
        // Each adapter gets its own delegate, each mapping GiftWall to item_gift_wall.
        val delegate = ViewTypeDelegate<GiftWall>().apply {
            registerClassType(GiftWall::class.java, R.layout.item_gift_wall)
        }
        lightWallAdapter.multiTypeDelegate = delegate

        binding.footerRecycler.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically() = false
        }
        binding.footerRecycler.setOnTouchListener { _, event ->
            binding.footerLayout.onTouchEvent(event)
        }
        binding.footerRecycler.adapter = unlightWallAdapter
        val delegate2 = ViewTypeDelegate<GiftWall>().apply {
            registerClassType(GiftWall::class.java, R.layout.item_gift_wall)
        }
        unlightWallAdapter.multiTypeDelegate = delegate2

        // The full grid scrolls normally and is the only grid with an item click listener.
        binding.wallRecycler.layoutManager = GridLayoutManager(context, 4)
        binding.wallRecycler.adapter = displayAdapter
        val delegate3 = ViewTypeDelegate<GiftWall>().apply {
            registerClassType(GiftWall::class.java, R.layout.item_gift_wall)
        }
        displayAdapter.multiTypeDelegate = delegate3
        // getItem may return null, in which case the tap is ignored.
        displayAdapter.setOnItemClickListener { adapter, view, position ->
            displayAdapter.getItem(position)?.let {
                showSendGiftDialog(requireContext(), it)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun showSendGiftDialog(context: Context, data: GiftWall) {
        val dialogBinding: DialogSendGiftBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_send_gift, null, false)
        dialogBinding.giftWall = data
        val dialog = DialogHelper.showCenteredDialog(
            context = context,
            mRootView = dialogBinding.root,
            gravity = Gravity.CENTER
        )
        RxView.clicks(dialogBinding.confirmButton).subscribe {
            sendGift(dialog, data)
        }
        RxView.clicks(dialogBinding.closeButton).subscribe {
            dismissDialog(dialog)
        }
    }

    private fun dismissDialog(dialog: Dialog?) {
        dialog?.dismiss()
    }

    private fun sendGift(dialog: Dialog?, data: GiftWall) {
        // The dialog closes first, so it is gone even when the check below stops the send.
        dialog?.dismiss()
        // Only gifts whose giftDec equals "普通礼物" get the quantity or balance check; all others go
        // straight to the request.
        if (data.giftDec == "普通礼物" && !canSendGift(data.giftInfo)) return

        // If apiType matches none of the five branches, apiCall stays null and nothing is sent or
        // shown.
        var apiCall: Observable<out CommonData>? = null
        val time = System.currentTimeMillis()
        val giftId = data.giftInfo.giftId
        // This is the same current user whose wall refresh loaded, so the gift goes to the wall's
        // owner.
        val to = roomModel.currentUser?.userBase?.uId ?: ""

        when (data.apiType) {
            GiftWall.liveType -> {
                val liveRoom = roomModel.liveRoom.value
                // A room of type 0 sends with the user object; any other type sends to the uid
                // string.
                if (liveRoom?.type == 0) {
                    apiCall = liveService.sendGift(
                        roomModel.liveRoom.value!!, time, giftId, 0, 1,
                        user = roomModel.currentUser, fromGiftWall = 1
                    )
                } else {
                    apiCall = liveService.sendGiftToUsers(
                        roomModel.liveRoom.value!!, time, giftId, 0, 1,
                        yUIds = to, fromGiftWall = 1
                    )
                }
            }
            GiftWall.livePackType -> {
                apiCall = liveService.sendPackGiftMsg(
                    roomModel.liveRoom.value!!, time, giftId,
                    user = roomModel.currentUser, fromGiftWall = 1
                )
            }
            GiftWall.partyPackType -> {
                apiCall = liveService.sendPartyPackGift(
                    roomModel.liveRoom.value!!, time, giftId,
                    yUIds = to, fromGiftWall = 1
                )
            }
            GiftWall.wallType -> {
                apiCall = bagService.sendGiftWall(to, giftId)
            }
            GiftWall.wallPackType -> {
                apiCall = bagService.sendGiftWallPack(to, giftId)
            }
        }

        apiCall?.subscribe(
            { result -> onSendGiftResult(data, result) },
            { error -> onSendGiftError(error) }
        )
    }

    /**
     * Server errors become a toast. On success, a gift whose price from GiftManager is 0 is marked
     * as sent. If GiftManager does not know the gift, gift?.price is null, which is not 0, so
     * nothing is marked.
     */
    private fun onSendGiftResult(data: GiftWall, result: CommonData) {
        if (result.hasError) {
            ToastUtil.postTextToast(AppContext.context, result.error.usermsg)
            return
        }
        val gift = GiftManager.instance.getGiftById(data.giftInfo.giftId)
        if (gift?.price == 0) {
            GiftManager.instance.markFreeGiftSent(data.giftInfo.giftId)
        }
    }

    private fun onSendGiftError(e: Throwable) {
        e.printStackTrace()
        ToastUtil.toastText("送礼失败，请重试")
    }

    /**
     * Pack gifts check stock: giftNum 0 with count 1 gives the toast and false. Other gifts
     * compare price times count with the coin balance: price 100 against 80 coins fails, while 100
     * against 100 passes. Every caller here uses the default count of 1.
     */
    private fun canSendGift(giftInfo: GiftItemData, count: Int = 1): Boolean {
        if (giftInfo.isPack) {
            if (giftInfo.giftNum < count) {
                ToastUtil.toastText("礼物数量不足")
                return false
            }
            return true
        }

        // Reads the balance from the global UserSession live data, not from the room model.
        val coinNum = UserSession.userLive.value!!.userZhibo!!.coinNum
        if (giftInfo.price * count > coinNum) {
            // Only the confirm button opens the recharge dialog; cancel has no action.
            DialogHelper.showTitledTwoButtonDialog(requireContext(), "余额不足，请充值", "确定", {
                showRechargeDialog()
            }, "取消", null)
            return false
        }
        return true
    }

    private fun showRechargeDialog() {
        RechargeDialog().show(requireFragmentManager(), "recharge")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding and roomModel must be set before initView and refresh, since both use them
        // right away.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift_wall, container, false)
        roomModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        initView()
        refresh()
        return binding.root
    }
}
