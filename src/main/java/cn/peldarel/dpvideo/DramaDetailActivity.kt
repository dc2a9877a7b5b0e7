/*
 * Hosts the SDK's drama detail player widget, a custom unlock dialog, and buttons for back,
 * report, subscribe and episode lists. onCreate takes the drama from the injected fields and then
 * fetches the detail record from the server. On success, that fetch sets the unlock counts and the
 * current episode, and builds the widget once into the fragment container. Afterwards the widget
 * drives the screen through its listeners: page changes and play position update shared state,
 * finished episodes report progress, and completed unlocks are recorded on the server. Leaving the
 * screen first uploads the current episode and position, then finishes.
 */
package cn.peldarel.dpvideo

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.dpvideo.data.DramaDetail
import cn.peldarel.dpvideo.data.DramaEpisode
import cn.peldarel.dpvideo.data.DramaItem
import cn.peldarel.dpvideo.databinding.DpvideoDetailLayoutBinding
import cn.peldarel.dpvideo.databinding.DpvideoUnlockLayoutBinding
import cn.peldarel.tiaoyin.common.stat.TabEnterEventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import callback.BooleanCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.filter.ReportPopup
import cn.peldarel.bblib.network.RetrofitClient
import app.util.CameraHelper
import app.util.ToastUtil
import ads.reward.RewardVideoAdManager

/**
 * The Rx subscriptions below drop the Disposable they return; this annotation silences the lint
 * check about that.
 */
@SuppressLint("CheckResult")
class DramaDetailActivity : BaseActivity() {

    /**
     * One API object serves the detail, subscribe, unlock and progress requests.
     */
    private val dramaService = RetrofitClient.retrofit.create(DramaApi::class.java)

    private lateinit var mBinding: DpvideoDetailLayoutBinding

    /**
     * Public so the generated injector can assign it; onCreate prefers this drama over mDrama when
     * both are set.
     */
    @JvmField
    var mDpDrama: DJXDrama? = null

    @JvmField
    var mDrama: DramaItem? = null

    @JvmField
    var playDuration: Long = 0L

    private var detail: DramaDetail? = null
    /**
     * Zero means no drama is known yet, and init refuses to build the widget while it stays zero.
     */
    private var dramaId: Long = 0L
    private var widget: IDJXWidget? = null
    /**
     * Keeps init from building a second widget when loadDetail runs again after a drama switch.
     */
    private var widgetLoaded = false
    /**
     * Kept so the countdown coroutine, which has no direct access to the SDK callback, can confirm
     * the unlock when it reaches zero.
     */
    private var unlockCallback: IDJXDramaUnlockListener.UnlockCallback? = null
    private var unlockDialog: Dialog? = null
    private var countdownJob: Job? = null
    private var pending = false
    private var currentEpisode: Int = 0
    private val episodeCache = HashMap<Int, Int>()
    /**
     * A default that loadDetail replaces with the server's unlocked count before the widget is
     * built, since init runs only after a successful fetch.
     */
    private var unlockEpisode: Int = 6
    /**
     * Episodes granted by one unlock; added to detail's unlocked count once the server accepts an
     * unlock.
     */
    private var singleUnlockEpisode: Int = 2
    private var hideMoreButton = true
    private var unlockAdMode = DJXDramaUnlockAdMode.MODE_SPECIFIC
    private var episodeDialog: EpisodeDialog? = null

    private val popReport: ReportPopup by lazy {
        ReportPopup(mBinding)
    }

    private val fromGid: Long? by lazy {
        // Becomes -1 when the launching Intent has no "from_gid" extra.
        intent?.getLongExtra("from_gid", -1L)
    }

    /**
     * Keeps the field, the bound layout and the detail record pointing at the same episode; any of
     * them left stale would show or save the wrong index.
     */
    private fun setCurrentEpisode(value: Int) {
        currentEpisode = value
        mBinding.currentIndex = value
        detail?.let {
            it.currPlayEpisode = currentEpisode
        }
    }

    private fun showEpisodeDialog() {
        // Returns without showing anything while detail has not loaded; mDpDrama must already be
        // set or the non-null assertion throws.
        episodeDialog = EpisodeDialog(this, mDpDrama!!, detail ?: return)
        episodeDialog!!.setOnEpisodeSelectListener(object : BooleanCallback<DramaEpisode> {
            override fun callback(data: DramaEpisode) {
                syncEpisodeIndex(data)
            }
        })
        episodeDialog!!.show()
    }

    private fun init() {
        // Both checks are needed: the widget is built once, and only after a real drama id exists.
        if (!widgetLoaded && dramaId != 0L) {
            initWidget()
            widget?.apply {
                // The SDK widget exposes its UI as a fragment, which replaces whatever occupies
                // fl_container.
                supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit()
            }
            widgetLoaded = true
        }
    }

    /**
     * Builds the unlock config from unlockAdMode and the server-supplied unlockEpisode, attaches
     * the SDK callbacks, and creates the widget at the current episode and position.
     */
    private fun initWidget() {
        val commonConfig = DJXDramaDetailConfig.obtain(
            unlockAdMode, unlockEpisode,
            object : IDJXDramaUnlockListener {
                override fun unlockFlowStart(
                    drama: DJXDrama,
                    unlockCallback: IDJXDramaUnlockListener.UnlockCallback,
                    extra: Map<String, Any>?
                ) {
                    // When the SDK passes no extra map, no dialog appears and the unlock callback
                    // is not stored or confirmed.
                    extra?.let {
                        this@DramaDetailActivity.unlockCallback = unlockCallback
                        val unlockBinding: DpvideoUnlockLayoutBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(this@DramaDetailActivity),
                            R.layout.dpvideo_unlock_layout,
                            null,
                            false
                        )
                        unlockBinding.detail = detail
                        unlockDialog = DialogHelper.showPopupDialog(this@DramaDetailActivity, unlockBinding.root,
                            Gravity.CENTER,
                            resources.getDimensionPixelOffset(R.dimen.default_gap_522), false)
                        // Each button cancels the countdown and dismisses the dialog before
                        // confirming, so the countdown cannot confirm a second time. The close
                        // button passes two more arguments than the unlock button does.
                        RxView.clicks(unlockBinding.btnClose).subscribe {
                            countdownJob?.cancel()
                            unlockDialog?.dismiss()
                            unlockCallback.onConfirm(
                                DJXDramaUnlockInfo(
                                    drama.id,
                                    singleUnlockEpisode,
                                    DJXDramaUnlockMethod.METHOD_AD,
                                    false,
                                    null,
                                    true
                                )
                            )
                        }
                        RxView.clicks(unlockBinding.btnUnlock).subscribe {
                            countdownJob?.cancel()
                            unlockDialog?.dismiss()
                            unlockCallback.onConfirm(
                                DJXDramaUnlockInfo(
                                    drama.id,
                                    singleUnlockEpisode,
                                    DJXDramaUnlockMethod.METHOD_AD,
                                    false
                                )
                            )
                        }
                        // Started after both buttons are wired, so a tap can cancel it at any
                        // moment.
                        startCountdownView(unlockBinding.btnUnlock)
                    }
                }

                override fun showCustomAd(drama: DJXDrama, unlockCallback: IDJXDramaUnlockListener.CustomAdCallback) {
                    // The reward ad manager receives the SDK's callback and reports the ad result
                    // through it.
                    RewardVideoAdManager.showRewardAd(this@DramaDetailActivity, unlockCallback)
                }

                override fun unlockFlowEnd(
                    drama: DJXDrama,
                    errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
                    extra: Map<String, Any>?
                ) {
                    // A null error code is treated as success. Only then is the unlock sent to the
                    // server and detail updated locally; for example, 6 unlocked plus 2 per unlock
                    // gives 8.
                    if (errCode == null) {
                        dramaService.unlockEpisode(dramaId).subscribe(
                            {
                                if (it.hasError) {
                                    ToastUtil.postTextToast(this@DramaDetailActivity, it.error.usermsg)
                                } else {
                                    detail!!.apply {
                                        currUnlockEpisode += singleUnlockEpisode
                                        // The episode to play is taken from the "index" key in the
                                        // SDK's extra map; a missing map or key throws here.
                                        currPlayEpisode = extra!!["index"] as Int
                                    }
                                }
                            },
                            {
                                it.printStackTrace()
                            })
                    }
                }
            }
        )
        // Hides the SDK's own back, top, bottom, favor and like UI, because the activity's layout
        // supplies its own back, more and follow buttons.
        commonConfig.listener(dramaListener)
            .hideRewardDialog(true)
            .hideBack(true, null)
            .hideTopInfo(true)
            .hideBottomInfo(true)
            .hideMore(hideMoreButton)
            .hideFavorButton(true)
            .hideLikeButton(true)
            .setIcpTipsBottomMargin(52)
            .setBottomOffset(0)
        pending = false
        // Starts at the server's current episode and resumes at the saved position; the
        // millisecond value is narrowed to Int for the SDK.
        widget = DJXSdk.factory().createDramaDetail(
            DJXWidgetDramaDetailParams.obtain(dramaId, currentEpisode, commonConfig)
                .currentDuration(playDuration.toInt())
                .fromGid(fromGid.toString())
                .from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
        )
    }

    /**
     * Initialized at construction, so it is ready when initWidget later runs from the detail fetch
     * callback.
     */
    private val dramaListener = object : IDJXDramaListener() {
        override fun onDJXPageChange(index: Int, extra: Map<String, Any>?) {
            super.onDJXPageChange(index, extra)
            extra?.get("index")?.let {
                // Keeps the shared episode index in step with the page the user swiped to.
                setCurrentEpisode(it as Int)
            }
        }

        override fun onDJXVideoOver(extra: Map<String, Any>?) {
            super.onDJXVideoOver(extra)
            extra?.get("index")?.let {
                // Progress is reported only for unlocked episodes. With 8 unlocked, episode 8 is
                // reported and episode 9 is skipped. detail must be loaded or the assertion
                // throws.
                if (it as Int <= detail!!.currUnlockEpisode) {
                    dramaService.updateEpisodeProgress(extra!!["drama_id"] as Long, it, playDuration)
                        .subscribe({

                        }, {
                            it.printStackTrace()
                        })
                }
            }
        }

        override fun onDramaSwitch(extra: Map<String, Any>?) {
            super.onDramaSwitch(extra)
            // A switch with no data is ignored and the current drama stays in place.
            if (extra == null) return
            initDrama(extra)
        }

        override fun onDurationChange(currentPositionMillis: Long) {
            super.onDurationChange(currentPositionMillis)
            playDuration = currentPositionMillis
            // Throws if detail has not loaded, so this relies on the widget existing only after a
            // successful fetch.
            detail!!.currPlayDuration = playDuration
        }

        override fun createCustomView(rootView: ViewGroup, params: Map<String, Any>?): View? {
            // Returning null adds no custom overlay to the SDK's player view.
            return null
        }

        override fun onDJXRequestFail(code: Int, msg: String?, extra: Map<String, Any>?) {
            super.onDJXRequestFail(code, msg, extra)
        }

        override fun onDJXRequestStart(extra: Map<String, Any>?) {
            super.onDJXRequestStart(extra)
        }

        override fun onDJXRequestSuccess(list: List<Map<String, Any>>?) {
            super.onDJXRequestSuccess(list)
        }

        override fun onDJXVideoCompletion(extra: Map<String, Any>?) {
            super.onDJXVideoCompletion(extra)
        }

        override fun onDJXVideoContinue(extra: Map<String, Any>?) {
            super.onDJXVideoContinue(extra)
        }

        override fun onDJXVideoPause(extra: Map<String, Any>?) {
            super.onDJXVideoPause(extra)
        }

        override fun onDJXVideoPlay(extra: Map<String, Any>?) {
            super.onDJXVideoPlay(extra)
        }

        override fun onDramaGalleryClick(extra: Map<String, Any>?) {
            super.onDramaGalleryClick(extra)
        }

        override fun onDramaGalleryShow(extra: Map<String, Any>?) {
            super.onDramaGalleryShow(extra)
        }

        override fun onRewardDialogShow(extra: Map<String, Any>?) {
            super.onRewardDialogShow(extra)
        }

        override fun onUnlockDialogAction(action: String?, extra: Map<String, Any>?) {
            super.onUnlockDialogAction(action, extra)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.dpvideo_detail_layout)
        TabEnterEventStat.newEvent("tab_enter").putString("curPage", "46").send()
        // A drama passed as "data" only supplies an id; a DramaItem also supplies the saved play
        // position.
        if (mDpDrama != null) {
            dramaId = mDpDrama!!.id
        } else if (mDrama != null) {
            mDpDrama = mDrama!!.drama
            dramaId = mDrama!!.dramaId
            playDuration = mDrama!!.currPlayDuration
        }
        mBinding.drama = mDpDrama
        // Each click is routed to a handler below; the follow button toggles the subscription.
        RxView.clicks(mBinding.btnBack).subscribe { onCloseClick(it) }
        RxView.clicks(mBinding.btnMore).subscribe { reportPop(it) }
        RxView.clicks(mBinding.btnFollow).subscribe { onSubscribeClick(it) }
        RxView.clicks(mBinding.btnShowAll).subscribe { onEpisodeClick(it) }
        RxView.clicks(mBinding.showAllLayout).subscribe { onUnlockEpisodeClick(it) }
        // The widget is not built here; loadDetail builds it once the detail arrives.
        loadDetail()
    }

    private fun onSubscribeClick(v: Any) {
        subscribe2()
    }

    private fun onEpisodeClick(v: Any) {
        showEpisodeDialog()
    }

    private fun syncEpisodeIndex(episode: DramaEpisode) {
        // Clamps a chosen episode to the first locked one. With 8 unlocked, picking 10 jumps to 9;
        // picking 5 goes to 5. With no detail, the choice passes through unchanged.
        widget!!.currentDramaIndex =
            if (detail == null || episode.index <= detail!!.currUnlockEpisode)
                episode.index
            else
                detail!!.currUnlockEpisode + 1
    }

    private fun onUnlockEpisodeClick(v: Any) {
        showEpisodeDialog()
    }

    private fun onCloseClick(v: Any) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The widget is destroyed with the activity; before the detail loads there is none and
        // nothing happens.
        widget?.destroy()
    }

    override fun onResume() {
        super.onResume()
        CameraHelper.setKeepScreenOn(this, true)
        // The widget's fragment receives the same resume and pause calls as the activity, while
        // the screen is kept on only during playback.
        widget?.fragment?.onResume()
    }

    override fun onPause() {
        super.onPause()
        CameraHelper.setKeepScreenOn(this, false)
        widget?.fragment?.onPause()
    }

    private fun reportPop(v: Any) {
        if (mDpDrama != null && widget != null) {
            // Reports against the episode the widget is showing, not the stored currentEpisode.
            popReport.showAtAnchor(mDpDrama!!, widget!!.currentDramaIndex)
        }
    }

    private fun subscribe2() {
        // Requests the opposite of the current state. When bolSub is 1 this sends 0; otherwise,
        // including when detail is missing, it sends 1.
        val sub = (if (detail != null && detail?.bolSub == 1) 1 else 0) xor 1
        dramaService.subscribeDrama(dramaId, sub).subscribe({
            if (it.hasError) {
                ToastUtil.postTextToast(this@DramaDetailActivity, it.error.usermsg)
            } else {
                // The message is chosen from the state before the flip below, so it describes the
                // action just taken.
                ToastUtil.postTextToast(this@DramaDetailActivity, if (detail != null && detail?.bolSub == 1)
                        getString(R.string.dp_sub_cancel)
                    else
                        getString(R.string.dp_sub_done))
                detail?.apply {
                    bolSub = (if (bolSub == 1) 1 else 0) xor 1
                }
                mBinding.detail = detail
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Routing finish through onBack means every exit path uploads progress first.
     */
    override fun finish() {
        onBack()
    }

    override fun onBack() {
        if (widget == null) {
            super.finish()
        } else {
            // Save the playback progress before leaving
            dramaService.updateEpisodeProgress(dramaId, widget!!.currentDramaIndex, playDuration).subscribe({
                if (it.hasError) {
                    ToastUtil.postTextToast(this@DramaDetailActivity, it.error.usermsg)
                }
                // The screen closes even when the server reports an error, after showing its
                // message.
                super.finish()
            }, {
                it.printStackTrace()
                super.finish()
            })
        }
    }

    private fun initDrama(extra: Map<String, Any>) {
        //切换剧集
        episodeCache.clear()
        // Rebuilt from the switch extras. The casts throw if a key is missing or has another type,
        // and without "drama_id" the previous id is kept.
        mDpDrama = DJXDrama()
        if (extra["drama_id"] != null) {
            dramaId = extra["drama_id"] as Long
            mDpDrama!!.id = dramaId
        }
        mDpDrama!!.status = extra["status"] as Int
        mDpDrama!!.title = extra["title"] as String
        mDpDrama!!.index = extra["index"] as Int
        mDpDrama!!.total = extra["total"] as Int
        mBinding.drama = mDpDrama
        // Only the detail is refetched; widgetLoaded is still true, so the existing widget keeps
        // playing the new drama.
        loadDetail()
    }

    private fun startCountdownView(textView: TextView) {
        // Counts down from 4 to 0 once per second, then unlocks automatically
        countdownJob =
            lifecycleScope.launch {
                // Each value is emitted after a one-second delay, so the label shows 4 after one
                // second and 0 after five.
                flow {
                    for (i in 4 downTo 0) {
                        delay(1000)
                        emit(i)
                    }
                }.catch {
                    it.printStackTrace()
                }.collect {
                    textView.text = String.format(getString(R.string.ad_tip), it)
                    if (it == 0) {
                        // At zero the job cancels itself, and the unlock goes through as if the
                        // button had been tapped.
                        countdownJob?.cancel()
                        unlockDialog?.dismiss()
                        unlockCallback?.let {
                            it.onConfirm(
                                DJXDramaUnlockInfo(
                                    mDpDrama!!.id,
                                    singleUnlockEpisode,
                                    DJXDramaUnlockMethod.METHOD_AD
                                )
                            )
                        }
                    }
                }
            }
    }

    private fun loadDetail() {
        // On a server error only a toast appears, and the widget is not built.
        dramaService.fetchDramaDetail(dramaId).subscribe(
            {
                if (it.hasError) {
                    ToastUtil.postTextToast(this@DramaDetailActivity, it.error.usermsg)
                } else {
                    detail = it
                    // Set before init so the widget config is built with the server's unlocked
                    // count.
                    unlockEpisode = it.currUnlockEpisode
                    setCurrentEpisode(it.currPlayEpisode)
                    singleUnlockEpisode = it.singleUnlockEpisode
                    mBinding.detail = detail
                    // Builds and attaches the widget on the first successful load only; later
                    // loads refresh the bound data.
                    init()
                }
            },
            {
                it.printStackTrace()
            })
    }

    companion object
}
