/*
 * Shows the high-tier box panel inside a parent GallarexDialog: a reward strip, a broadcast
 * ticker, a row of draw-type buttons and an endlessly looping strip of boxes. onViewCreated reads
 * the "room" and "info" arguments, wires the clicks and binds the info. A draw goes through
 * requestDraw to api.drawBox. On success the box strip keeps scrolling with millsPerInch set to
 * 2f, then stops and plays an SVGA claw animation over the chosen box. When that ends, the result
 * dialog opens and fresh info is fetched and applied through updateInfo. drawDisposable and
 * isAnimating are the shared guards for that sequence, and the handler carries every delayed step.
 * The rule, rank and record dialogs dismiss the parent, and reshowParent shows it again with the
 * current state packed back into its arguments.
 */
package cn.peldarel.tiaoyin.live.gallarex

import app.network.HttpClient
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.GallarexDraw
import cn.peldarel.tiaoyin.common.bean.GallarexInfo
import cn.peldarel.tiaoyin.common.bean.GallarexInfoUnion
import cn.peldarel.tiaoyin.common.bean.GallarexReward
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn
import cn.peldarel.tiaoyin.common.bean.live.RoomData
import cn.peldarel.tiaoyin.common.bean.live.WheelMsg
import cn.peldarel.tiaoyin.common.widget.AutoScrollLayoutManager
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.GallarexHighInfoFragmentBinding
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGADrawable
import cn.peldarel.bblib.view.findActivity
import app.util.ToastUtil
import task.TaskManager
import rule.RuleDialog
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import callback.DismissCallback
import com.jakewharton.rxbinding2.view.RxView
import api.FateboxApi
import dialog.DialogManager

/**
 * The RxView click subscriptions below drop the Disposable they return; this annotation silences
 * the lint check for that.
 */
@SuppressLint("CheckResult")
class GallarexHighInfoFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; updateInfo and mergeInfo check isInitialized because they are
     * public and may run before the view exists.
     */
    lateinit var binding: GallarexHighInfoFragmentBinding

    private var roomData: RoomData? = null
    /**
     * Only its highGallaRexInfo part is used here; reshowParent writes the current info back into
     * it before handing it to the parent again.
     */
    private var gallarexInfoUnion: GallarexInfoUnion? = null

    /**
     * The info currently shown. updateInfo replaces it whole, mergeInfo copies four fields into
     * it, and refreshViews and the info dialog read it.
     */
    private var gallarexInfo: GallarexInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GallarexHighInfoFragmentBinding.inflate(
            LayoutInflater.from(context),
            null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are required; the non-null casts throw if newInstance or reshowParent did
        // not put them.
        roomData = requireArguments().getSerializable("room") as RoomData
        gallarexInfoUnion = requireArguments().getSerializable("info") as GallarexInfoUnion
        gallarexInfo = gallarexInfoUnion?.highGallaRexInfo
        binding.roomData = roomData
        binding.lifecycleOwner = this
        RxView.clicks(binding.btnDraw).subscribe {
            // The main draw button always sends drawType 0, whatever button is selected in the
            // list.
            requestDraw(0)
        }
        RxView.clicks(binding.btnRule).subscribe {
            gallarexInfo?.ruleUrl?.let { url ->
                if (url.isNotBlank()) {
                    showRuleDialog(url)
                }
            }
        }

        RxView.clicks(binding.btnRank).subscribe {
            val rankDialog = GallarexRankDialog(
                requireContext(), 1,
                2
            )
            val parentDialog = parentFragment as GallarexDialog
            parentDialog.dismiss()
            val fm = parentDialog.parentFragmentManager
            rankDialog.setOnDismissListener {
                // On dismiss, an initialized rank dialog reports through dismissCallback.
                // Otherwise the parent is shown again, but only while fm is neither destroyed nor
                // state-saved, because showing a dialog fragment after state is saved throws.
                if (rankDialog.isInitialized()) {
                    dismissCallback?.onResult(true)
                } else {
                    if (!fm.isDestroyed && !fm.isStateSaved) {
                        reshowParent(parentDialog, fm)
                    }
                }
            }
        }
        RxView.clicks(binding.btnMore).subscribe {
            // Toggles the extra panel that holds the record button.
            if (binding.morePanel.visibility == View.GONE) {
                binding.morePanel.visibility = View.VISIBLE
            } else {
                binding.morePanel.visibility = View.GONE
            }
        }
        RxView.clicks(binding.btnRecord).subscribe {
            // The panel is hidden first so it is closed when the parent is shown again.
            binding.morePanel.visibility = View.GONE
            val recordDialog = GallarexRecordDialog(
                requireContext(),
                1,
                2
            )
            val parentDialog = parentFragment as GallarexDialog
            val fm = parentDialog.parentFragmentManager
            parentDialog.dismiss()
            recordDialog.setOnDismissListener {
                // The parent is shown again each time the record dialog is dismissed.
                reshowParent(parentDialog, fm)
            }
        }
        RxView.clicks(binding.btnBottomAction).subscribe {
            val activity = context.findActivity() ?: return@subscribe
            // The view model is scoped to the activity, so the posted value reaches that
            // activity's other LiveBottomViewModel observers after this dialog closes.
            ViewModelProvider(activity)[LiveBottomViewModel::class.java].commandLiveData()
                .postValue(10)
            val parentDialog = parentFragment as GallarexDialog
            parentDialog.dismiss()
            parentDialog.setDrawFinished(true)
            TaskManager.taskMap[1002] = 1
        }
        // Adapter with one view type that binds each GallarexReward to gallarex_show_reward_item.
        showRewardAdapter = CommonRecyclerViewAdapter()
        val itemTypeDelegatePlay = ViewTypeDelegate<GallarexReward>()
        itemTypeDelegatePlay.registerClassType(
            GallarexReward::class.java,
            R.layout.gallarex_show_reward_item
        )
        showRewardAdapter.setMultiTypeDelegate(itemTypeDelegatePlay)
        binding.showRewardList.adapter = showRewardAdapter
        // Starts empty; updateDrawButtons fills it once.
        buttonAdapter = CommonRecyclerViewAdapter(listOf<DrawBtn>())
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.drawButtonList.layoutManager = layoutManager
        binding.drawButtonList.adapter = buttonAdapter
        val itemTypeDelegate = ViewTypeDelegate<DrawBtn>()
        itemTypeDelegate.registerClassType(DrawBtn::class.java, R.layout.gallarex_high_draw_btn)
        buttonAdapter.setMultiTypeDelegate(itemTypeDelegate)
        // A first tap selects a button and clears the rest by comparing drawType; a tap on the
        // already selected one draws. Example: buttons with drawType 1 and 10, 10 selected; a tap
        // on 1 sets the flags to true and false; a second tap on 1 calls requestDraw(1).
        buttonAdapter.setOnItemClickListener { _, _, position ->
            val data = buttonAdapter.getItem(position) as DrawBtn
            if (data.mIsSelected) {
                requestDraw(data.drawType)
            } else {
                drawBtnList?.forEach {
                    it.mIsSelected = data.drawType == it.drawType
                }
                // Passing the same list again re-binds the rows so the new flags show.
                buttonAdapter.setNewData(drawBtnList)
                selectedBtn = drawBtnList?.firstOrNull { it.mIsSelected }
            }
        }
        RxView.clicks(binding.btnInfo).subscribe {
            showInfoDialog()
        }
        initBoxList()
        // gallarexInfo is already set from the arguments, so this merge copies onto itself. In
        // effect it binds the info and refreshes the views.
        mergeInfo(gallarexInfo)
    }

    /**
     * Last selected button; updateDrawButtons forces a default selection only when both this and
     * every incoming button are unselected.
     */
    private var selectedBtn: DrawBtn? = null
    private var drawBtnList: List<DrawBtn>? = null

    private fun refreshViews() {
        // showRewardAdapter is assigned in onViewCreated just before buttonAdapter, so this check
        // also covers buttonAdapter. An update that arrives before the view exists only stores the
        // info.
        if (::showRewardAdapter.isInitialized &&
            gallarexInfo != null
        ) {
            showRewardAdapter.setNewData(gallarexInfo?.gallaRexShowReward)
            updateBroadcast(gallarexInfo?.broadcast)
            infoDialog?.setInfo(gallarexInfo)
            updateDrawButtons(gallarexInfo?.drawBtnList)
        }
    }

    // 盒子列表
    private val handler = Handler()
    private lateinit var boxLayoutManager: AutoScrollLayoutManager
    private lateinit var boxAdapter: GallarexAdapter
    private var scrollAnimator: ValueAnimator? = null
    /**
     * Set from the moment a draw is requested until the claw animation's first step; while it is
     * set, an idle strip does not schedule the next loop.
     */
    private var isAnimating = false
    fun clearCallbacks() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun initBoxList() {
        // 25f is also the millsPerInch value restored after a draw; onDrawResult sets 2f while a
        // draw runs.
        boxLayoutManager = AutoScrollLayoutManager(25f, requireContext(), LinearLayoutManager.HORIZONTAL)
        binding.boxList.layoutManager = boxLayoutManager
        boxAdapter = GallarexAdapter()
        binding.boxList.adapter = boxAdapter
        binding.boxList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When the strip settles and no draw is animating, the next loop is queued 3000 ms
                // later. Any other scroll state cancels the queued loop so it cannot start during
                // a drag or a running scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isAnimating) {
                    handler.postDelayed(scrollRunnable, 3000L)
                } else if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    handler.removeCallbacks(scrollRunnable)
                }
            }
        })
        // Twelve boxes: the four drawables repeated three times.
        val items = ArrayList<BoxItem>()
        repeat(3) {
            items.add(BoxItem(false, R.drawable.icon_liwu_cheng))
            items.add(BoxItem(false, R.drawable.icon_liwu_huang))
            items.add(BoxItem(false, R.drawable.icon_liwu_lan))
            items.add(BoxItem(false, R.drawable.icon_liwu_hong))
        }
        boxAdapter.setItems(items)
        // Starts the strip moving; once it settles, the scroll listener keeps the loop going.
        binding.boxList.smoothScrollToPosition(boxAdapter.itemCount)
    }

    private fun updateDrawButtons(btns: List<DrawBtn>?) {
        // Runs only while the adapter is empty, so later info updates keep the buttons and
        // selection already shown.
        if (buttonAdapter.data.isNullOrEmpty().not()) return
        if (!btns.isNullOrEmpty()) {
            val selectedBtn1 = btns.firstOrNull { it.mIsSelected }
            if (selectedBtn == null && selectedBtn1 == null) {
                // Example: incoming buttons A and B, neither selected, and no earlier selection; A
                // is marked selected and remembered.
                btns[0].mIsSelected = true
                selectedBtn = btns[0]
            }
            drawBtnList = btns
            buttonAdapter.setNewData(drawBtnList)
        }
    }

    private fun showInfoDialog() {
        // Needs gallarexInfo to be set. The dialog is kept in infoDialog so refreshViews can push
        // newer info into it while it is open.
        infoDialog = GallarexInfoDialog(
            requireContext(),
            gallarexInfo!!
        )
        val simpleName = GallarexInfoDialog::class.java.simpleName
        infoDialog?.setOnDismissListener {
            // The DialogManager entry under the class name lasts only while this dialog is open.
            DialogManager.remove(simpleName)
        }
        DialogManager.add(simpleName, infoDialog!!)
        infoDialog?.show()
    }

    private var infoDialog: GallarexInfoDialog? = null

    /**
     * Shows the draw result after the claw animation ends, registered with DialogManager like the
     * info dialog.
     */
    private fun showDrawDialog(gallarexDraw: GallarexDraw) {
        val drawDialog = GallarexDrawDialog(requireContext(), gallarexDraw)
        val simpleName = GallarexDrawDialog::class.java.simpleName
        drawDialog.setOnDismissListener {
            DialogManager.remove(simpleName)
        }
        DialogManager.add(simpleName, drawDialog)
        drawDialog.show()
    }

    private fun showRuleDialog(ruleUrl: String) {
        val ruleDialog = RuleDialog(
            requireContext(),
            ruleUrl,
            R.layout.rocket_rule_dialog,
            requireContext().resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_1012)
        )
        val parentDialog = parentFragment as GallarexDialog
        val fm = parentDialog.parentFragmentManager
        // The parent is dismissed while the rule dialog is open and shown again on its dismiss, as
        // long as fm is not destroyed.
        parentDialog.dismiss()
        val simpleName = RuleDialog::class.java.simpleName
        ruleDialog.setOnDismissListener {
            DialogManager.remove(simpleName)
            if (fm.isDestroyed.not()) {
                reshowParent(parentDialog, fm)
            }
        }
        DialogManager.add(simpleName, ruleDialog)
        ruleDialog.show()
    }

    /**
     * One shared instance, so removeCallbacks cancels exactly the queued loop.
     */
    private val scrollRunnable: Runnable = Runnable {
        loopBoxList()
    }

    /**
     * Restarts the strip whenever it reaches the end. Example: 12 items, item 11 fully visible;
     * the strip jumps to position 0 and then scrolls toward the end again.
     */
    private fun loopBoxList() {
        val position = boxLayoutManager.findLastCompletelyVisibleItemPosition()
        if (position == (boxLayoutManager.itemCount - 1)) {
            boxLayoutManager.scrollToPosition(0)
        }
        binding.boxList.smoothScrollToPosition(boxAdapter.itemCount)
    }

    private fun updateBroadcast(wheels: java.util.LinkedList<WheelMsg>?) {
        val parentDialog = parentFragment as GallarexDialog
        // The ticker starts only with messages and while the parent is shown as a dialog.
        if (!wheels.isNullOrEmpty() && parentDialog.showsDialog) {
            binding.broadcastView.setData(wheels)
            binding.broadcastView.start()
        }
    }

    private var dismissCallback: DismissCallback? = null

    private fun requestDraw(drawType: Int) {
        // Refuses a second draw while one is pending or still animating.
        if (drawDisposable != null) return
        if (scrollAnimator?.isRunning == true) return
        roomData?.let { rd ->
            isAnimating = true
            val times = 1
            drawDisposable = api.drawBox(rd.zId, drawType, times)
                .subscribe({
                    onDrawResult(it)
                }, {
                    drawDisposable = null
                    isAnimating = false
                })
        }
    }

    private var drawDisposable: Disposable? = null

    override fun onDestroyView() {
        // Disposing the pending request stops onDrawResult from running after the view is gone.
        // Queued handler work is removed separately through clearCallbacks.
        drawDisposable?.dispose()
        drawDisposable = null
        super.onDestroyView()
    }

    private fun onDrawResult(result: GallarexDraw) {
        // On an error the disposable is cleared at once. On success it stays set until the
        // animation finishes, so no other draw starts while it is playing.
        if (result.hasError) {
            drawDisposable = null
            isAnimating = false
            ToastUtil.postTextToast(requireContext(), result.error.usermsg)
            return
        }
        // The idle loop is cancelled, millsPerInch is set to 2f and scrolling restarts; after 1500
        // ms the strip stops and the claw animation begins.
        handler.removeCallbacks(scrollRunnable)
        boxLayoutManager.millsPerInch = 2f
        loopBoxList()
        handler.postDelayed({
            playDrawAnimation(result)
        }, 1500L)
    }

    private fun playDrawAnimation(result: GallarexDraw) {
        // Runs 1.5 s later, when the fragment may have been removed.
        if (!isAdded) return
        binding.boxList.stopScroll()
        val lastPosition = boxLayoutManager.findLastCompletelyVisibleItemPosition()
        val view = boxLayoutManager.findViewByPosition(lastPosition)
        // Offset from the list's start edge: half the width minus a fixed gap. Example: a 1000 px
        // list and a 100 px gap give 400, so the picked box starts 400 px in.
        val scrollDistance =
            (binding.boxList.measuredWidth / 2 - resources.getDimensionPixelOffset(
                cn.peldarel.bblib.R.dimen.default_gap_50
            ))
        boxLayoutManager.scrollToPositionWithOffset(lastPosition, scrollDistance)
        playZhuaAnimation(result, view!!)
    }

    private fun playZhuaAnimation(result: GallarexDraw, view: View) {
        // The tag must hold an Int, which is decoded below as a drawable resource.
        val image = view.tag as Int
        val parser = SVGAParser.shareParser()
        parser.decodeFromAssets("svga/high_zhua", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.boxArea.visibility = View.GONE
                val dynamicEntity = SVGADynamicEntity()
                val bitmap1 = BitmapFactory.decodeResource(resources, image)
                // The picked box's image replaces the "heziwei" slot of the claw animation.
                dynamicEntity.setDynamicImage(bitmap1, "heziwei")

                //使用SVGADrawable 设置 videoItem 与 dynamicEntity
                val drawable = SVGADrawable(videoItem, dynamicEntity)
                binding.zhuaSvgaView.setImageDrawable(drawable)
                binding.zhuaSvgaView.startAnimation()
                // After 500 ms the picked box is hidden and the strip resumes looping with
                // millsPerInch back at 25f. drawDisposable is still set, so new draws wait for
                // onFinished. The box reappears at 3000 ms.
                handler.postDelayed({
                    view.visibility = View.GONE
                    isAnimating = false
                    boxLayoutManager.millsPerInch = 25f
                    loopBoxList()
                }, 500L)
                handler.postDelayed({
                    view.visibility = View.VISIBLE
                }, 3000)
                binding.zhuaSvgaView.callback = object : SVGACallback {
                    override fun onFinished() {
                        // 播放结束
                        binding.boxArea.visibility = View.VISIBLE
                        binding.zhuaSvgaView.clear()
                        isAnimating = false
                        drawDisposable = null
                        showDrawDialog(result)
                        lifecycleScope.launch {
                            val result =
                                api.fetchHighInfo(roomData!!.zId, 1)
                            // A failed fetch only shows its message; a good one replaces the shown
                            // info through updateInfo.
                            if (result.hasError) {
                                ToastUtil.postTextToast(requireContext(), result.error.usermsg)
                            } else {
                                updateInfo(result.highGallaRexInfo)
                            }
                        }
                    }

                    override fun onPause() {}
                    override fun onRepeat() {}
                    override fun onStep(frame: Int, percentage: Double) {
                    }
                }
            }

            override fun onError() {
                // Only drawDisposable is cleared when the asset fails to parse.
                drawDisposable = null
            }
        })
    }

    /**
     * Saves the current button list and info into the union so the parent is shown again with the
     * state this fragment holds. The dialog is shown under the tag "dialog".
     */
    private fun reshowParent(parentDialog: GallarexDialog, fm: FragmentManager) {
        parentDialog.setDrawFinished(true)
        val args = Bundle()
        args.putSerializable("room", roomData)
        drawBtnList?.let { gallarexInfo?.drawBtnList = it }
        gallarexInfoUnion?.highGallaRexInfo = gallarexInfo
        args.putSerializable("info", gallarexInfoUnion)
        parentDialog.arguments = args
        parentDialog.show(fm, "dialog")
    }

    /**
     * Built from the shared Retrofit instance; used for both the draw and the info refetch.
     */
    val api: FateboxApi = HttpClient.retrofit.create(FateboxApi::class.java)

    /**
     * Replaces the whole info object. The draw buttons shown still stay, because updateDrawButtons
     * ignores new lists once the adapter has data.
     */
    fun updateInfo(gallarexInfo: GallarexInfo?) {
        gallarexInfo ?: return
        this.gallarexInfo = gallarexInfo
        if (::binding.isInitialized) {
            binding.gallarexInfo = this.gallarexInfo
        }
        refreshViews()
    }

    /**
     * Copies the reward count, both reward lists and the broadcast into the existing info, keeping
     * its other fields, such as the rule URL and button list. With no existing info, the new one
     * is taken whole.
     */
    fun mergeInfo(gallarexInfo: GallarexInfo?) {
        gallarexInfo ?: return
        val toQueryInfo = this.gallarexInfo
        if (toQueryInfo == null) {
            this.gallarexInfo = gallarexInfo
        } else {
            toQueryInfo.rewardTotalNum = gallarexInfo.rewardTotalNum
            toQueryInfo.gallaRexAllReward = gallarexInfo.gallaRexAllReward
            toQueryInfo.gallaRexShowReward = gallarexInfo.gallaRexShowReward
            toQueryInfo.broadcast = gallarexInfo.broadcast
        }
        if (::binding.isInitialized) {
            binding.gallarexInfo = this.gallarexInfo
        }
        refreshViews()
    }

    companion object {

        /**
         * The "info" and "room" keys match those read in onViewCreated.
         */
        fun newInstance(info: GallarexInfoUnion, room: RoomData): GallarexHighInfoFragment {
            val fragment = GallarexHighInfoFragment()
            val args = Bundle()
            args.putSerializable("info", info)
            args.putSerializable("room", room)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both adapters are assigned in onViewCreated; refreshViews tests showRewardAdapter before
     * using either.
     */
    private lateinit var showRewardAdapter: CommonRecyclerViewAdapter<GallarexReward>
    private lateinit var buttonAdapter: CommonRecyclerViewAdapter<DrawBtn>
}
