/*
 * Shows a bottom-anchored gift panel as a dialog fragment. Callers build it with newInstance and
 * the setters, which store state in fields; onCreateView copies that state into the layout binding
 * and its gift table, so setters called before the view exists take effect only then, while later
 * calls update the binding directly. The table receives gift listener, page type and guard info, a
 * GiftQueueView shows incoming messages, and onDismiss commits the table and saves whether the
 * next pageType 3 opening should start on the pack view.
 */
package cn.peldarel.tiaoyin.gift.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.kv.KvStore
import app.session.SysDataManager
import callbacks.GiftDialogView
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.gift.databinding.GiftDialogLayoutBinding
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.GuardInfo
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.gift.GiftPlayer
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.gift.GiftDismissListener
import cn.peldarel.tiaoyin.gift.GiftQueueView

class GiftDialog : BaseDialogFragment(), GiftDialogView {

    private var pageType: Int = 0
    private var context: Context? = null
    private var binding: GiftDialogLayoutBinding? = null
    private var user: User? = null
    private var guardInfo: GuardInfo? = null
    private var liveRoom: LiveRoom? = null
    private var listener: GiftPlayer? = null
    private var dismissListener: GiftDismissListener? = null
    private var liveMsgPanel: GiftQueueView? = null
    private var showPack: Boolean = false
    private var wId: Int = 0
    private var showGuard: Boolean = false
    private var fromType: Int = 0
    private var broadcaster: Boolean = false
    private var rId: String = ""

    /**
     * On a click, moon and CP boxes hide the first-buy wheel and only CP boxes set jumpFlag. The
     * ad link appends the ids as a query, e.g. adUrl "u", zId 5, wId 7 and giftId 9 give
     * "u?zId=5&wId=7&giftId=9". A non-click always shows the wheel again.
     */
    override fun onGiftSelected(isClick: Boolean, data: GiftItemData, zId: Long, wId: Long) {
        if (isClick) {
            binding?.hideFirstBuyWheel = data.isMoonBox == 1 || data.isCPBox == 1
            binding?.jumpFlag = data.isCPBox == 1
            binding?.entryImageUrl = data.adPic
            binding?.jumpUrl = data.adUrl + "?zId=" + zId + "&wId=" + wId + "&giftId=" + data.giftId
        } else {
            binding?.hideFirstBuyWheel = false
        }
    }

    /**
     * Stored so onCreateView can apply it later; before the view exists binding is null and only
     * the field changes.
     */
    fun setGuardInfo(info: GuardInfo?) {
        this.guardInfo = info
        binding?.table?.mGuardInfo = this.guardInfo
    }

    fun setLiveRoom(liveRoom: LiveRoom?) {
        this.liveRoom = liveRoom
        binding?.roomData = this.liveRoom
    }

    fun setUser(user: User?) {
        this.user = user
        binding?.user = this.user
    }

    /**
     * showGuard is not a parameter, so the value from newInstance is reused.
     */
    fun updatePageType(
        pageType: Int = 0,
        showPack: Boolean = false,
        isBroadcaster: Boolean = false
    ) {
        this.pageType = pageType
        broadcaster = isBroadcaster
        this.showPack = showPack
        binding?.table?.setPageType(this.pageType, this.showPack, isBroadcaster, this.showGuard)
    }

    /**
     * Stored as well, so a listener set before the view exists still reaches the table in
     * onCreateView.
     */
    override fun setGiftListener(listener: GiftPlayer) {
        binding?.table?.setListener(listener)
        this.listener = listener
    }

    override fun onGiftSent(data: GiftItemData, giftNum: Int) {
        binding?.table?.consumeGift(data, giftNum)
    }

    /**
     * A null data clears both the banner image and its link.
     */
    fun updateAdBanner(needShow: Boolean, data: GiftItemData?) {
        binding?.entryVisible = needShow
        binding?.entryImageUrl = data?.adPic
        binding?.jumpUrl = data?.adUrl
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.gift_show_theme)
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // State assigned before the view existed is copied here; giftToUserNum receives pageType.
        binding = GiftDialogLayoutBinding.inflate(inflater, container, false)
        binding?.user = this.user
        binding?.giftToUserNum = this.pageType
        binding?.roomData = this.liveRoom
        binding?.table?.mGuardInfo = this.guardInfo
        context = getContext()
        val dialog = dialog
        // The double-bang calls throw if there is no dialog or no window at this point.
        val window = dialog!!.window
        val attr = window!!.attributes
        // Full width, height fitted to content, anchored to the bottom.
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attr
        window.setWindowAnimations(R.style.popup_dialog)
        window.setGravity(Gravity.BOTTOM)
        dialog.setCanceledOnTouchOutside(true)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Reopens on the pack view when onDismiss saved this same wId. E.g. a pageType 3 dismissal
        // with wId 42 and the lucky tab selected stores 42, so the next pageType 3 opening with
        // wId 42 sets showPack. The default -1 and the stored -1 never match a positive wId.
        if (this.pageType == 3 && KvStore.getInt("gift_tab_show_pack_wid", -1) == this.wId) {
            this.showPack = true
        }

        binding!!.table.fromType = fromType
        binding!!.table.rId = rId
        // The cache key is wId as text, e.g. 42 gives "42".
        binding!!.table.cacheKey = wId.toString()
        binding!!.table.setPageType(
            this.pageType, showPack, broadcaster, this.showGuard
        )
        binding!!.table.setListener(listener)

        binding!!.table.observeUser(this)
        // The queue view renders into smallGift and shares this binding; showMessages feeds it and
        // onDismiss clears it.
        liveMsgPanel = GiftQueueView(
            requireActivity(),
            binding!!.smallGift,
            0
        ).apply {
            this.binding = this@GiftDialog.binding
        }

        // A click on the root view dismisses the dialog.
        RxView.clicks(binding!!.root).subscribe { dismissDialog() }

        RxView.clicks(binding!!.firstBuyWheelImage).subscribe {
            openFirstBuyWheel()
        }

        // A pop_show event is sent on each view creation when the configured wheel image URL is
        // non-empty; null or empty sends nothing.
        val imageUrl = SysDataManager.sysResumeData?.appConf?.firstBuyWheelImageUrl
        if (imageUrl?.isNotEmpty() == true) {
            EventStat.newEvent("pop_show").putString("pop", "first_wheel").send()
        }

        return binding!!.root
    }

    /**
     * The host must be a BaseActivity or the cast throws. The launcher's result, if any, triggers
     * a config refresh.
     */
    private fun openFirstBuyWheel() {
        val activity = requireActivity() as BaseActivity
        val url = SysDataManager.sysResumeData?.appConf?.firstBuyWheelH5Url ?: ""
        WebViewLauncher.showFullScreenForResult(activity, url)
            ?.subscribe { result -> onFirstBuyResult(result) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host activity is told of the dismissal only if it implements OnDismissListener.
        if (requireActivity() is DialogInterface.OnDismissListener) {
            (requireActivity() as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
        liveMsgPanel?.clear()
        binding!!.table.commitBatter()
        // Only pageType 3 with the lucky tab selected and a positive wId saves that wId; every
        // other case saves -1, so the next opening starts normally.
        val storeWId = if (this.pageType == 3 && binding!!.table.isLuckyTabSelected()) {
            if (this.wId > 0) this.wId else -1
        } else {
            -1
        }
        // Written on every dismissal, replacing the previous value.
        KvStore.putInt2("gift_tab_show_pack_wid", storeWId)

        // Called last, after the queue is cleared and the tab state is saved.
        dismissListener?.onDismiss()
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun onFirstBuyResult(result: BBResult<*>) {
        // 页面关闭后重新拉取系统配置
        SysDataManager.fetchAll {}
    }

    fun setDismissListener(listener: GiftDismissListener) {
        this.dismissListener = listener
    }

    /**
     * Messages arriving before onCreateView are dropped, since the queue view does not exist yet.
     */
    override fun showMessages(list: List<LiveMsg>) {
        liveMsgPanel?.addMsgs(list)
    }

    override fun showDialog(fragmentManager: FragmentManager, tag: String) {
        show(fragmentManager, tag)
    }

    companion object {
        /**
         * Fields are assigned directly; setUser and setGuardInfo only store values here because
         * the binding is still null. wId is narrowed to Int, and the reopen check in onCreateView
         * compares that Int with the stored one.
         */
        fun newInstance(
            pageType: Int = 0,
            showPack: Boolean = false,
            isBroadcaster: Boolean = false,
            showGuard: Boolean = false,
            wId: Long = 0L,
            toUser: User? = null,
            rId: String = "",
            fromType: Int = 0,
            guardInfo: GuardInfo? = null
        ): GiftDialog {
            val dialog = GiftDialog()
            dialog.pageType = pageType
            dialog.showPack = showPack
            dialog.broadcaster = isBroadcaster
            dialog.showGuard = showGuard
            dialog.wId = wId.toInt()
            dialog.setUser(toUser)
            dialog.fromType = fromType
            dialog.rId = rId
            dialog.setGuardInfo(guardInfo)
            return dialog
        }
    }
}
