/*
 * Runs a live-room box-draw game: a horizontal strip of twelve gift boxes scrolls on its own, and
 * a draw opens whichever box ends up last fully visible, plays a claw animation over it, then
 * shows the result and reloads the game info. Info fetched from LiveService fills the reward list,
 * the total, the broadcast ticker and the draw buttons. The isPlaying and drawDisposable fields
 * gate new draws, and one shared Handler runs both the auto-scroll restart and the timed steps of
 * the open animation. liveService is created in onContentShown, so loadInfo and doDraw depend on
 * that having run. The record, rank and rule entries dismiss or hide this dialog and show it again
 * when their own dialog closes.
 */
package cn.peldarel.tiaoyin.live.gallarex

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import callbacks.ResultCallback
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.GallarexDraw
import cn.peldarel.tiaoyin.common.bean.GallarexInfo
import cn.peldarel.tiaoyin.common.bean.GallarexReward
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.live.WheelMsg
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.widget.AutoScrollLayoutManager
import cn.peldarel.tiaoyin.gift.wheel.BaseWheelDialog
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.GallarexInfoDialogBinding
import cn.peldarel.tiaoyin.live.dialog.WebViewDialog
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import gallarex.GallarexDrawDialog
import gallarex.GallarexItem
import gallarex.GallarexRankDialog
import gallarex.GallarexRewardDialog
import io.reactivex.disposables.Disposable
import java.util.LinkedList

@SuppressLint("CheckResult")
class GallarexDialog(val activity: BaseActivity, private var room: LiveRoom) : BaseWheelDialog(activity) {
    lateinit var liveService: LiveService
    lateinit var binding: GallarexInfoDialogBinding
    private var drawAnimator: ValueAnimator? = null
    lateinit var boxAdapter: GallarexAdapter
    lateinit var showRewardAdapter: CommonRecyclerViewAdapter<GallarexReward>
    lateinit var buttonAdapter: CommonRecyclerViewAdapter<DrawBtn>
    /**
     * Holds the draw button that currently has mIsSelected set; onInfoLoaded sets it when the
     * buttons are first filled.
     */
    private var selectedBtn: DrawBtn? = null
    private lateinit var boxLayoutManager: AutoScrollLayoutManager
    /**
     * Set from the moment a draw is requested until the box is taken or the draw fails; while set,
     * new draws and the idle auto-scroll restart are blocked.
     */
    private var isPlaying = false
    /**
     * Keeps the last reward dialog opened so that bindInfo can push fresh info into it.
     */
    private var infoDialog: GallarexRewardDialog? = null
    private var info: GallarexInfo? = null
    private var infoDisposable: Disposable? = null
    private var drawDisposable: Disposable? = null
    private var broadcastQueue: LinkedList<WheelMsg>? = null
    private var resultListener: ResultCallback? = null

    /**
     * A Handler built without a looper uses the creating thread's looper, so every delayed step
     * below runs on that thread.
     */
    private var handler = Handler()
    /**
     * One shared instance lets removeCallbacks cancel exactly the pending auto-scroll.
     */
    private var scrollRunnable = Runnable {
        scrollToLatest()
    }

    init {
        binding.liveRoom = room
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending auto-scroll. The draw's delayed steps stay queued so the result, box
        // hide and restore still happen.
        handler.removeCallbacks(scrollRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps repeated attaches from queuing the scroll twice.
        handler.removeCallbacks(scrollRunnable)
        if (!isPlaying) {
            handler.postDelayed(scrollRunnable, 3000L)
        }
    }

    override fun createContentView() {
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_1012)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gallarex_info_dialog, null, false)
        dialogView = binding.root

        // The open button always draws with type 0; the button row passes each button's own
        // drawType.
        RxView.clicks(binding.openButton).subscribe { onDrawClick() }
        RxView.clicks(binding.introText).subscribe { onRuleClick() }
        RxView.clicks(binding.rankText).subscribe { onOpenRewardDialog() }
        RxView.clicks(binding.moreText).subscribe { onInfoClicked() }
        RxView.clicks(binding.recordText).subscribe { onOpenRecordClick() }
        RxView.clicks(binding.bagText).subscribe { onTaskClick() }

        showRewardAdapter = CommonRecyclerViewAdapter()
        val delegate = ViewTypeDelegate<GallarexReward>()
        delegate.registerClassType(GallarexReward::class.java, R.layout.gallarex_show_reward_item)
        showRewardAdapter.multiTypeDelegate = delegate
        binding.showRewardRecyclerView.adapter = showRewardAdapter

        // Starts with an empty list so that onInfoLoaded can tell the buttons have not been filled
        // yet.
        buttonAdapter = CommonRecyclerViewAdapter(mutableListOf())
        binding.rewardRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rewardRecyclerView.adapter= buttonAdapter
        val delegate1 = ViewTypeDelegate<DrawBtn>()
        delegate1.registerClassType(DrawBtn::class.java, R.layout.gallarex_draw_btn)
        buttonAdapter.multiTypeDelegate = delegate1
        buttonAdapter.setOnItemClickListener { adapter, view, position ->
            val item = (adapter.getItem(position) as DrawBtn)
            if (item.mIsSelected) {
                // a second tap on the selected button starts the draw
                doDraw(item.drawType)
            }else {
                // Relies on selectedBtn having been set when the buttons were filled; both rows
                // are refreshed so the highlight moves from the old button to the new one.
                selectedBtn!!.mIsSelected = false
                buttonAdapter.refreshItem(selectedBtn!!)
                item.mIsSelected = true
                buttonAdapter.refreshItem(item)
                selectedBtn = item
            }
        }
        RxView.clicks(binding.allGiftsLayout).subscribe { showRewardInfo() }

        setupBoxList()
    }

    override fun onContentShown() {
        // Must run before loadInfo or doDraw, since both read this lateinit field.
        liveService = HttpClient.retrofit.create(LiveService::class.java)
        loadInfo()
    }

    fun bindInfo(info1: GallarexInfo?) {
        info = info1
        // With null info the list gets null data and the total text becomes empty.
        showRewardAdapter.setNewData(info?.gallaRexShowReward)
        binding.rewardTotalText.text = info?.rewardTotalNum?.toString() ?: ""
        // apply also runs on a null receiver, so setBroadcast is called with null and returns at
        // once.
        info1?.broadcast.apply {
            setBroadcast(this)
        }
        infoDialog?.updateInfo(info1)
    }

    private fun loadInfo() {
        // Replies go to onInfoLoaded; errors are only printed, and the previous content stays on
        // screen.
        infoDisposable = liveService.getGallarexInfo(room.zId).subscribe(
            { result -> onInfoLoaded(result) },
            { error -> onLoadError(error) })
    }

    private fun onLoadError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onInfoLoaded(result: GallarexInfo) {
        // Replies flagged hasError are dropped, leaving earlier info and buttons unchanged.
        if(result.hasError) {
            return
        }
        bindInfo(result)
        binding.info = result
        // A null adapter list counts as empty, which allows the first fill.
        val item = (buttonAdapter.data ?: emptyList<DrawBtn>())
        // the draw buttons are filled only once, with the first one selected
        if (item.isEmpty() && result.drawBtnList?.isNotEmpty() == true) {
            result.drawBtnList!![0].mIsSelected = true
            selectedBtn = result.drawBtnList!![0]
            buttonAdapter.setNewData(result.drawBtnList)
        }
        refreshBroadcast()
    }

    private fun onDrawClick() {
        doDraw(0)
    }

    private fun doDraw(type: Int) {
        // Only one draw runs at a time. A request still waiting for its reply, a spin or open
        // animation still running, makes extra taps do nothing.
        if (drawDisposable != null || isPlaying || binding.zhuaImage.visibility == View.GONE || (drawAnimator != null) && drawAnimator!!.isRunning) {
            return
        }
        // Set before the request goes out, so taps made while the reply is pending are ignored.
        isPlaying = true
        drawDisposable = liveService.drawGallarex(room.zId, type).subscribe(
            { result -> onDrawResult(result) },
            { error -> onDrawError(error) })
    }

    private fun onDrawResult(result: GallarexDraw) {
        // Clearing this is what allows the next draw once this one has been handled.
        drawDisposable = null
        if (result.hasError) {
            // A server-side failure unlocks drawing and shows the server's user message; the boxes
            // are not spun.
            isPlaying = false
            ToastUtil.postTextToast(context, result.error.usermsg)
            return
        }
        // Cancels the idle auto-scroll and drops millsPerInch from 25 to 2 for the spin;
        // onBoxTaken sets 25 back.
        handler.removeCallbacks(scrollRunnable)
        boxLayoutManager.millsPerInch = 2f
        scrollToLatest()
        // The spin runs for 1500 ms before it is stopped and a box is picked.
        handler.postDelayed({
            showDrawResult(result)
        }, 1500L)
    }

    private fun showDrawResult(result: GallarexDraw) {
        // Stopping first keeps the visible positions fixed while they are read.
        binding.boxRecyclerView.stopScroll()
        // Needs at least one fully visible box, because its view is dereferenced with !! before
        // the animation starts.
        val lastVisiblePosition: Int = boxLayoutManager.findLastCompletelyVisibleItemPosition()
        val lastVisibleView: View? = boxLayoutManager.findViewByPosition(lastVisiblePosition)
        val firstVisiblePosition: Int = boxLayoutManager.findFirstCompletelyVisibleItemPosition()
        boxLayoutManager.findViewByPosition(firstVisiblePosition)
        // moves the last fully visible box close to the middle of the list
        val offset: Int = binding.boxRecyclerView.measuredWidth / 2 - context.resources.getDimensionPixelOffset(R.dimen.default_gap_50)
        boxLayoutManager.scrollToPositionWithOffset(lastVisiblePosition, offset)

        playOpenAnimation(result, lastVisibleView!!)
    }

    /**
     * A failed request unlocks drawing and restarts scrolling, so the strip does not sit still.
     */
    private fun onDrawError(e: Throwable) {
        e.printStackTrace()
        drawDisposable = null
        isPlaying = false
        scrollToLatest()
    }

    private fun playOpenAnimation(data: GallarexDraw, boxView: View) {
        // The cast expects the box view's tag to hold the box's drawable resource id.
        val resId = boxView.tag as Int
        SVGAParser.shareParser().decodeFromAssets("svga/zhua", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Hiding the static claw also blocks doDraw until DrawCallback shows it again.
                binding.zhuaImage.visibility = View.GONE
                val dynamicEntity = SVGADynamicEntity()
                val bitmap = BitmapFactory.decodeResource(context.resources, resId)
                // Puts the picked box's bitmap into the animation's "heziwei" image slot, so the
                // claw appears to lift that box.
                dynamicEntity.setDynamicImage(bitmap, "heziwei")
                val drawable = SVGADrawable(videoItem, dynamicEntity)
                binding.zhuaSvgaView.setImageDrawable(drawable)
                binding.zhuaSvgaView.startAnimation()
                // Timeline from the start of the animation: at 500 ms the box vanishes and
                // scrolling resumes, and at 3000 ms the box view becomes visible again.
                handler.postDelayed({
                    onBoxTaken(boxView)
                }, 500)

                handler.postDelayed({
                    restoreBox(boxView)
                }, 3000)

                binding.zhuaSvgaView.callback = DrawCallback(this@GallarexDialog, data)
            }

            private fun onBoxTaken(originBoxView: View) {
                originBoxView.visibility = View.GONE
                // isPlaying is cleared here, but zhuaImage stays hidden until the animation
                // finishes, so doDraw is still blocked.
                this@GallarexDialog.isPlaying=false
                boxLayoutManager.millsPerInch = 25f
                scrollToLatest()
            }

            private fun restoreBox(boxView2: View) {
                boxView2.visibility = View.VISIBLE
            }

            override fun onError() {
            }
        })
    }

    /**
     * Holds the dialog explicitly, because a nested class has no implicit outer reference.
     */
    private class DrawCallback(val dialog: GallarexDialog, val data: GallarexDraw) : SVGACallback {
        /**
         * Shows the claw again and unlocks, then opens the result dialog and reloads the info so
         * the totals and the broadcast reflect the draw.
         */
        override fun onFinished() {
            dialog.binding.zhuaImage.visibility=View.VISIBLE
            dialog.isPlaying =false
            dialog.showResultDialog(data)
            dialog.loadInfo()
        }

        override fun onRepeat() {

        }

        override fun onStep(frame: Int, percentage: Double) {

        }

        override fun onPause() {
        }
    }

    private fun onTaskClick() {
        val bottomLayout = ViewModelProvider(activity).get(
            LiveBottomViewModel::class.java)
        // Posts the value 10 to the activity-scoped LiveBottomViewModel, then closes this dialog.
        bottomLayout.stateLiveData.postValue(10)
        dismiss()
    }

    private fun onOpenRecordClick() {
        // Collapses the more menu so it is closed when this dialog is shown again.
        binding.moreView.visibility = View.GONE
        val dialog = GallarexRecordDialog(hostContext)
        dismiss()
        // When the record dialog closes, this dialog comes back and its broadcast is refreshed.
        dialog.setOnDismissListener {
            show()
            refreshBroadcast()
        }
    }

    private fun onInfoClicked() {
        if (binding.moreView.visibility == View.GONE) {
            binding.moreView.visibility = View.VISIBLE
        }else {
            binding.moreView.visibility = View.GONE
        }
    }

    private fun onOpenRewardDialog() {
        val dialog = GallarexRankDialog(hostContext)
        dismiss()
        dialog.setOnDismissListener {
            // If the rank dialog reports isLoaded, the result goes to resultListener and this
            // dialog stays closed.
            if (dialog.isLoaded) {
                resultListener?.onResult(true)
            } else {
                show()
                refreshBroadcast()
            }
        }
    }

    private fun onRuleClick() {
        val url = binding.info?.ruleUrl
        showRuleDialog()
    }

    private fun showRuleDialog() {
        // Without a rule URL nothing opens and this dialog stays visible.
        val url = binding.info?.ruleUrl ?: return
        val height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_1012)
        val dialog = WebViewDialog(context, url, R.layout.rocket_rule_dialog, height)
        // This dialog is hidden rather than dismissed, and it is shown again when the web dialog
        // closes.
        hide()
        dialog.setOnDismissListener { show() }
    }

    private fun showRewardInfo() {
        val item = info ?: return
        // The reference is kept so that later info loads update this dialog while it is open.
        val dialog = GallarexRewardDialog(context, item)
        infoDialog = dialog
        dialog.setOnDismissListener { }
        dialog.show()
    }

    private fun scrollToLatest() {
        val lm = boxLayoutManager
        // wraps around to the start once the end of the list is reached
        if(lm.findLastCompletelyVisibleItemPosition() == lm.itemCount - 1) {
            lm.scrollToPosition(0)
        }
        // Targets position itemCount, which is 12 with the twelve boxes, so the scroll always
        // heads towards the end.
        binding.boxRecyclerView.smoothScrollToPosition(boxAdapter.itemCount)
    }

    fun setBroadcast(messages: LinkedList<WheelMsg>?) {
        // A null list is ignored.
        var messages2 = messages ?: return
        // New messages go ahead of those already queued, and the ticker advances at once.
        binding.broadcastView.prependMessages(messages2)
        binding.broadcastView.showNextMessage()
    }

    private fun refreshBroadcast() {
        // Only appends when the dialog is showing and the queue holds messages.
        if (!isShowing || broadcastQueue.isNullOrEmpty()) {
            return
        }
        binding.broadcastView.appendMessages(broadcastQueue!!)
        binding.broadcastView.showNextMessage()
    }

    private fun setupBoxList() {
        boxLayoutManager = AutoScrollLayoutManager(25f, context, RecyclerView.HORIZONTAL)
        binding.boxRecyclerView.layoutManager = boxLayoutManager
        boxAdapter = GallarexAdapter()
        binding.boxRecyclerView.adapter = boxAdapter
        // When scrolling stops and no draw is running, auto-scroll restarts after 3 s; any
        // movement cancels the pending restart.
        binding.boxRecyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isPlaying) {
                    handler.postDelayed(scrollRunnable, 3000L)
                } else if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    handler.removeCallbacks(scrollRunnable)
                }
            }
        })
        // three rounds of the four box colours
        var items = mutableListOf<GallarexItem>()
        // The range 0..2 is inclusive, so three rounds of four give twelve boxes.
        for(i in 0..2) {
            items.add(GallarexItem(false, R.drawable.icon_liwu_cheng))
            items.add(GallarexItem(false,R.drawable.icon_liwu_huang))
            items.add(GallarexItem(false, R.drawable.icon_liwu_lan))
            items.add(GallarexItem(false, R.drawable.icon_liwu_hong))
        }
        boxAdapter.setItems(items)
        // Starts the strip moving as soon as it is filled.
        binding.boxRecyclerView.smoothScrollToPosition(boxAdapter.itemCount)
    }

    private fun showResultDialog(data: GallarexDraw) {
        // Shows the prize from the draw reply once the claw animation has finished.
        val dialog = GallarexDrawDialog(context, data)
        dialog.setOnDismissListener { }
        dialog.show()
    }
}
