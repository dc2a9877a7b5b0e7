/*
 * Hosts two wheel views, normal and golden, in one dialog and switches between them with a tab
 * group. The view model (WheelVM) is the data source: its wheel-info, lucky-event and draw-event
 * LiveData are routed to the wheels, the broadcast view and any open LuckyEventDialog. Wheel
 * config is fetched on bind and on every show, and pushed to both wheels through applyConfig. The
 * dialog can open secondary dialogs (rank list, records, treasure, skill and lucky events). It
 * does so by dismissing itself first and usually calling show again from the secondary dialog's
 * dismiss listener. createContentView must inflate mBinding before bindData runs, because bindData
 * reads it straight away.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.HttpClient
import app.util.ToastUtil
import com.jakewharton.rxbinding3.view.clicks
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.LayoutTurntableBinding
import cn.peldarel.tiaoyin.common.bean.live.WheelDrawData
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo
import cn.peldarel.tiaoyin.common.bean.live.WheelMsg
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.common.webview.CommonWebInterceptor
import cn.peldarel.tiaoyin.gift.bean.WheelConfig
import gift.luckyevent.LuckyEventDialog
import io.reactivex.disposables.Disposable
import callback.BooleanCallback
import java.util.LinkedList

/**
 * 转盘弹出层
 */
@SuppressLint("CheckResult")
class WheelDialog(context: Context) : BaseWheelDialog(context) {

    lateinit var mBinding: LayoutTurntableBinding

    /**
     * Set only by the secondary constructor, so onStart checks isInitialized before starting
     * polling.
     */
    private lateinit var mVM: WheelVM

    lateinit var mNormalWheel: NormalWheel

    lateinit var mGoldenWheel: GoldenWheel

    /**
     * Holds only the config request started in bindData, so dismiss can dispose it; the request
     * issued in show is not kept here.
     */
    private var configSubscription: Disposable? = null

    /**
     * Created in createContentView and used by toggleAmuseMode to send the amuse-mode switch.
     */
    private var wheelService: LiveRoomApi? = null

    /**
     * Stores the view model before bindData, because bindData and observeViewModel read mVM
     * straight away.
     */
    constructor(context: Context, vm: WheelVM) : this(context) {
        mVM = vm

        bindData()
    }

    /**
     * Hides the bottom bar, stops polling and drops the pending config callback before the base
     * dismiss, so none of them stays active while the dialog is hidden.
     */
    override fun dismiss() {

        mBinding.bottomBar.visibility = View.GONE
        mVM.stopPolling()
        configSubscription?.dispose()

        super.dismiss()
    }

    override fun createContentView() {

        wheelService = HttpClient.retrofit.create(LiveRoomApi::class.java)

        // Inflated with no parent; dialogView is what the base class displays.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_turntable, null, false)
        dialogView = mBinding.root

        mNormalWheel = mBinding.normalWheel
        mGoldenWheel = mBinding.goldenWheel

        // One listener is shared by both wheels. It disables radioButtonOne and radioButtonTwo
        // while a wheel refreshes and enables them again when a draw result arrives.
        val wheelListener = object : WheelListener {

            override fun onRefresh() {

                mBinding.radioButtonOne.isEnabled = false
                mBinding.radioButtonTwo.isEnabled = false
            }

            override fun onDrawResult(drawData: WheelDrawData) {
                mBinding.radioButtonOne.isEnabled = true
                mBinding.radioButtonTwo.isEnabled = true

                // Three outcomes are possible: result 1 returns silently; any other result with
                // null or empty hitGifts shows a no-win toast; otherwise a WheelDrawDataDialog is
                // built. For example, result 0 with two hit gifts reaches the dialog.
                if (drawData.result != 1 && drawData.hitGifts.isNullOrEmpty()) {
                    ToastUtil.toastText("您未中奖")
                    return
                }

                if (drawData.result == 1) {
                    return
                }

                // The result dialog is created only when hostContext is not an Activity, or is an
                // Activity that is neither finishing nor destroyed.
                if (hostContext !is Activity || (hostContext is Activity && !(hostContext as Activity).isFinishing && !(hostContext as Activity).isDestroyed)) {
                    WheelDrawDataDialog(hostContext, drawData)
                }

            }

            override fun update(config: WheelConfig?) {

                mNormalWheel.mWheelConfig = config
                mGoldenWheel.mWheelConfig = config

            }

        }

        mNormalWheel.mCallback = wheelListener
        mGoldenWheel.mCallback = wheelListener

        mBinding.wheelTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.lucky_tab) {
                showLuckyTab()
            } else if (checkedId == R.id.gold_tab) {
                showGoldTab()
            }
        }


        //游戏规则
        mBinding.leftLabel.clicks().subscribe {

            // gameRuleUrl may be null when no config has loaded yet; it is passed to
            // WebViewLauncher as it is.
            val url = mBinding.wheelConfig?.gameRuleUrl

            WebViewLauncher.showDialog(context, url)

        }

        mBinding.hintImage.clicks().subscribe {
            toggleAmuseMode()
        }

        // Opens the amuse-mode rule page full screen and hides this dialog's root meanwhile. The
        // root becomes visible again when the result observable emits; on error it stays hidden
        // and only the stack trace is printed.
        mBinding.wheelBackground.clicks().subscribe {

            WebViewLauncher.showFullScreenForResult(hostContext as BaseActivity, mBinding.wheelConfig?.amuseModeRuleUrl)
                    ?.subscribe({
                        mBinding.root.visibility = View.VISIBLE
                    }, { e ->
                        e.printStackTrace()
                    })

            mBinding.root.visibility = View.GONE
        }

        //排行榜
        mBinding.countText.clicks().subscribe {

            // Does nothing until a config is bound. After the rank list closes, this dialog
            // returns only if dialog.isLoaded() is false.
            val config = mBinding.wheelConfig
            config?.let {
                val dialog = WheelRankListDialog(context, mVM, it)
                shouldRestoreOnDismiss = false
                dismiss()

                dialog.setOnDismissListener {
                    if (!dialog.isLoaded()) {
                        show()
                    }
                }

            }
        }

        //提示
        mBinding.rightLabel.clicks().subscribe {
            // Toggles the bottom bar between VISIBLE and GONE on each tap.
            if (mBinding.bottomBar.visibility == View.GONE) {
                mBinding.bottomBar.visibility = View.VISIBLE
            } else {
                mBinding.bottomBar.visibility = View.GONE
            }
        }


        // Opens the record dialog and shows this dialog again whenever the record dialog is
        // dismissed.
        mBinding.descText.clicks().subscribe {

            mBinding.bottomBar.visibility = View.GONE

            shouldRestoreOnDismiss = false
            val dialog = WheelRecordDialog(context, mVM)
            dismiss()
            dialog.setOnDismissListener {
                show()
            }
        }

        mBinding.timeText.clicks().subscribe {
            // Tells the view model's callback that the wheel is closing, then dismisses without
            // any re-show path.
            mVM.callback?.let {
                it.onCloseWheel()
            }
            shouldRestoreOnDismiss = false
            dismiss()


        }

        // Every completed dismissal sets the flag back to true, so the false set just before
        // dismissing for a secondary dialog holds only until this listener fires.
        setOnDismissListener {
            shouldRestoreOnDismiss = true
        }

        mBinding.pointerImage.clicks().subscribe {

            // The debris URL comes from wheelInfo in live mode and from whisperData otherwise. The
            // visibility handling is the same as for the amuse-mode rule page.
            WebViewLauncher.showFullScreenForResult(hostContext as BaseActivity, if (mVM.liveMode) {
                mBinding.wheelInfo?.debrisUrl
            } else {
                mBinding.whisperData?.debrisUrl
            }).let { obs ->
                obs?.subscribe({
                    mBinding.root.visibility = View.VISIBLE
                }, { e ->
                    e.printStackTrace()
                })
            }


            mBinding.root.visibility = View.GONE
        }

        mBinding.timeImage.clicks().subscribe {
            showSmeltRule()

        }

        mBinding.bgImage.clicks().subscribe {

            openSkillDialog()

        }


        mBinding.numImage.clicks().subscribe {

            openTreasureDialog()

        }

        // Each entrance opens its own wheel's event: showGoldLuckyEvent reads
        // mNormalWheel.mLuckyEvent, and showLuckyEvent reads mGoldenWheel.mLuckyEvent.
        mNormalWheel.mBinding.luckyEventEntrance.root.clicks().subscribe {
            showGoldLuckyEvent()
        }

        mGoldenWheel.mBinding.goldEventEntrance.root.clicks().subscribe {
            showLuckyEvent()
        }

        mBinding.banner.callback = object : BooleanCallback<String> {
            override fun callback(data: String) {
                val jumpData = CommonWebInterceptor.parseJumpData(context, data)
                // Jump types are handled as follows: "goldEvent" opens the golden wheel's event,
                // "luckyEvent" opens the normal wheel's event, and "skillNoble" opens the skill
                // dialog. Any other type, or a null parse result, is ignored.
                when (jumpData?.type) {
                    "goldEvent" -> {
                        showLuckyEvent()
                    }
                    "luckyEvent" -> {
                        showGoldLuckyEvent()
                    }
                    "skillNoble" -> {
                        openSkillDialog()
                    }
                }
            }

        }

    }

    /**
     * Each start resumes polling and the broadcast queue that onStop paused.
     */
    override fun onStart() {
        super.onStart()

        if (this::mVM.isInitialized) {
            mVM.startPolling()
        }

        if (this::mBinding.isInitialized) {
            mBinding.broadcastView.showNextMessage()
        }
    }

    override fun onStop() {
        super.onStop()
        mVM.stopPolling()

        if (this::mBinding.isInitialized) {
            mBinding.broadcastView.resetAnimation()
        }
    }

    /**
     * observeViewModel runs first, starting polling and the info observers tied to hostContext.
     * Then the config is fetched, and both wheels receive the view model. The remaining observers
     * are registered only if an Activity can be found from the root view's context; if none is
     * found they are skipped.
     */
    fun bindData() {

        observeViewModel()

        configSubscription = mVM.getWheelConfig()
                .subscribe({
                    if (it.hasError) {
                        return@subscribe
                    }
                    applyConfig(it)
                }, {
                    it.printStackTrace()
                })


        mBinding.bolOpenAmuseMode = mVM.liveMode

        mBinding.whisperData = mVM.whisperData

        mNormalWheel.mVM = mVM
        mGoldenWheel.mVM = mVM

        mBinding.root.context.findActivity()?.let {

            // Both info streams write to binding variables and then call updateWheelState, which
            // does nothing until both have arrived.
            mVM.wheelInfoLiveData.observe(it, Observer {
                mBinding.drawWheelInfo = it
                updateWheelState()
            })

            mVM.goldWheelInfoLiveData.observe(it, Observer {
                mBinding.wheelInfo = it
                updateWheelState()
            })

            mVM.luckyEventLiveData.observe(it, Observer {
                // The normal wheel receives a new lucky event only while this dialog is showing.
                // An open goldLuckyDialog receives it either way.
                if (isShowing) {
                    mNormalWheel.mLuckyEvent = it
                }
                goldLuckyDialog?.setLuckyEvent(it)
            })

            mVM.drawEventLiveData.observe(it, Observer {
                // Draw events are marked isGold before they reach the golden wheel and any open
                // luckyDialog.
                it.isGold = true
                mGoldenWheel.mLuckyEvent = it
                luckyDialog?.setLuckyEvent(it)
            })

        }
    }

    /**
     * Becomes true once the first tab has been chosen, so later LiveData updates do not override
     * the user's tab choice.
     */
    private var wheelInitialized = false

    private fun updateWheelState() {

        // The first tab is chosen once, after both infos exist, and the normal wheel wins a tie.
        // For example, normal bolOpen 0 with gold bolOpen 1 gives the gold tab. If both are 0, the
        // tab stays unchanged.
        if (wheelInitialized) {
            return
        }

        if (mBinding.wheelInfo == null || mBinding.drawWheelInfo == null) {
            return
        }

        wheelInitialized = true

        val luckyInfo = mVM.wheelInfoLiveData.value
        if (luckyInfo != null && luckyInfo.bolOpen == 1) {
            showLuckyTab()
        } else {
            val goldInfo = mVM.goldWheelInfoLiveData.value
            if (goldInfo != null && goldInfo.bolOpen == 1) {
                showGoldTab()
            }
        }

    }

    override fun show() {
        super.show()

        // Both wheels are reset on every show, so a wheel hidden mid-spin reopens at its rest
        // position.
        mNormalWheel.resetRotation()
        mGoldenWheel.resetRotation()

        // This is posted so it runs after show has returned. If the wheel checked in the tab radio
        // buttons has bolOpen 0, the other tab is shown. Config is then fetched again, and this
        // subscription is not disposed by dismiss.
        mBinding.root.post {

            val luckyInfo = mVM.wheelInfoLiveData.value
            if (luckyInfo != null && luckyInfo.bolOpen == 0 && mBinding.radioButtonTwo.isChecked) {
                showGoldTab()
            } else {
                val goldInfo = mVM.goldWheelInfoLiveData.value
                if (goldInfo != null && goldInfo.bolOpen == 0 && mBinding.radioButtonOne.isChecked) {
                    showLuckyTab()
                }
            }

            mVM.getWheelConfig()
                    .subscribe({
                        if (it.hasError) {
                            return@subscribe
                        }

                        applyConfig(it)
                    }, {
                        it.printStackTrace()
                    })

        }

    }

    override fun onContentShown() {
    }

    private fun showSmeltRule() {

        // Uses the same pattern as the pointer tap: choose the smelt URL by liveMode, open it full
        // screen, and hide the root until a result arrives.
        WebViewLauncher.showFullScreenForResult(hostContext as BaseActivity, if (mVM.liveMode) {
            mBinding.wheelInfo?.smeltUrl
        } else {
            mBinding.whisperData?.smeltUrl
        }).let { obs ->
            obs?.subscribe({
                mBinding.root.visibility = View.VISIBLE
            }, { e ->
                e.printStackTrace()
            })
        }


        mBinding.root.visibility = View.GONE

    }

    /**
     * Each is non-null only while its dialog exists, so the event observers in bindData can update
     * it as it changes.
     */
    private var luckyDialog: LuckyEventDialog? = null
    private var goldLuckyDialog: LuckyEventDialog? = null

    private fun showLuckyEvent() {
        // Nothing happens if the golden wheel has no event. On dismissal the dialog is reset and
        // cleared, and this dialog returns unless enabledLiveData holds true; both null and false
        // cause a re-show.
        val event = mGoldenWheel.mLuckyEvent ?: return

        luckyDialog = LuckyEventDialog(hostContext, mVM, event)
        luckyDialog?.setOnDismissListener {
            luckyDialog?.reset()

            if (mVM.enabledLiveData.value != true) {
                show()
            }
            luckyDialog = null
        }
        dismiss()
        luckyDialog?.show()

    }

    private fun showGoldLuckyEvent() {
        val event = mNormalWheel.mLuckyEvent ?: return

        goldLuckyDialog = LuckyEventDialog(hostContext, mVM, event)
        goldLuckyDialog?.setOnDismissListener {
            goldLuckyDialog?.reset()

            if (mVM.enabledLiveData.value != true) {
                show()
            }
            goldLuckyDialog = null
        }
        dismiss()
        goldLuckyDialog?.show()

    }

    private fun applyConfig(config: WheelConfig) {

        // Copies the config's amuse flag onto every gift in both lists before binding, so each
        // gift follows the current mode. A null list is skipped.
        config.wheelGiftList?.forEach {
            it.bolOpenAmuseMode = config.bolOpenAmuseMode
        }

        config.goldWheelGiftList?.forEach {
            it.bolOpenAmuseMode = config.bolOpenAmuseMode
        }

        mBinding.wheelConfig = config
        mNormalWheel.setData(config)
        mGoldenWheel.setData(config)
    }

    private fun setGoldInfo(wheelInfo: WheelInfo?) {
        wheelInfo?.let {
            mGoldenWheel.setWheelInfo(it)
        }
    }

    private fun setNormalInfo(wheelInfo: WheelInfo?) {
        wheelInfo?.let {
            mNormalWheel.setWheelInfo(it)
        }
    }

    private fun showMessages(list: LinkedList<WheelMsg>) {
        // An empty list is ignored. Sorting is needed only when there are at least two messages.
        // The sorted messages go to the front of the broadcast queue and display starts at once.
        if (list.isEmpty()) {
            return
        }
        if (list.size > 1) {
            list.sortWith(BigGiftComparator())
        }
        mBinding.broadcastView.prependMessages(list)
        mBinding.broadcastView.showNextMessage()
    }

    private var shouldRestoreOnDismiss = true;

    // Big gifts first
    private class BigGiftComparator : Comparator<WheelMsg> {
        /**
         * Arguments are compared in reverse, so a larger bolBigGift sorts first. For example,
         * values 1, 0, 1 become 1, 1, 0. Because the sort is stable, equal messages keep their
         * arrival order, and a null flag sorts last.
         */
        override fun compare(o1: WheelMsg, o2: WheelMsg): Int {
            return compareValues(o2.bolBigGift, o1.bolBigGift)
        }
    }


    private fun observeViewModel() {
        // hostContext is cast to an Activity and a LifecycleOwner here, so these observers stop
        // with the host's lifecycle rather than with this dialog.
        mVM.startPolling()

        mVM.wheelInfoLiveData.observe(hostContext as BaseActivity, Observer {
            setNormalInfo(it)
            showMessages(it.msgList)
        })

        mVM.goldWheelInfoLiveData.observe(hostContext as LifecycleOwner, Observer {
            setGoldInfo(it)
            showMessages(it.msgList)
        });
    }


    private fun showGoldTab() {
        // The tab-group background and the visible wheel change together; the radio-button check
        // state is left as it is.
        mBinding.wheelTypeGroup.setBackgroundResource(R.drawable.btn_tab_hl)
        mBinding.normalWheel.visibility = View.GONE
        mBinding.goldenWheel.visibility = View.VISIBLE
    }

    private fun showLuckyTab() {
        mBinding.wheelTypeGroup.setBackgroundResource(R.drawable.btn_tab_kx)
        mBinding.normalWheel.visibility = View.VISIBLE
        mBinding.goldenWheel.visibility = View.GONE
    }

    private fun openTreasureDialog() {

        // The click is logged before the treasure dialog opens; this dialog is shown again when
        // the treasure dialog is dismissed.
        EventStat.newEvent("button_click").putString("button", "wheel_treasure").send()

        val dialog = TreasureDialog(context, mVM)
        shouldRestoreOnDismiss = false
        dismiss()
        dialog.setOnDismissListener {
            show()
        }
    }

    private fun openSkillDialog() {
        val dialog = NobleWheelDialog(context, mVM)
        shouldRestoreOnDismiss = false
        dismiss()

        dialog.setOnDismissListener {
            show()
        }
    }

    private fun toggleAmuseMode() {

        val config = mBinding.wheelConfig ?: return

        // Flips the local flag at once and sends 2 to turn amuse mode off or 1 to turn it on.
        // applyConfig then redraws both wheels without waiting for the reply, and errors are only
        // printed.
        if (config.bolOpenAmuseMode == 1) {
            config.bolOpenAmuseMode = 0
            wheelService!!.setAmuseMode(2)
                    .subscribe({

                    }, {
                        it.printStackTrace()
                    })
        } else {
            config.bolOpenAmuseMode = 1
            wheelService!!.setAmuseMode(1)
                    .subscribe({

                    }, {
                        it.printStackTrace()
                    })
        }

        applyConfig(config)


    }


}
