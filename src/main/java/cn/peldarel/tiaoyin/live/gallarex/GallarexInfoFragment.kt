/*
 * Shows the Gallarex box panel inside a GallarexDialog: a reward preview, a broadcast ticker,
 * draw-type buttons and a horizontally auto-scrolling strip of boxes. Room and info arrive as
 * Serializable arguments (see create2) and are bound in onViewCreated. After that, setInfo
 * replaces the info, updateInfo merges a few reward fields into it, and both rebind through
 * bindInfo. A draw runs startDraw, then onDrawResult, then scrollToWinner, then playZhuaAnimation;
 * the drawing flag pauses the idle auto-scroll, and one Handler drives every delay. The rule, rank
 * and record entries dismiss the parent dialog and later reshow it through showParentDialog with
 * fresh arguments.
 */
package cn.peldarel.tiaoyin.live.gallarex

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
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
import api.FateboxApi
import cn.peldarel.bblib.R.dimen
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.GallarexDraw
import cn.peldarel.tiaoyin.common.bean.GallarexInfoUnion
import cn.peldarel.tiaoyin.common.bean.GallarexReward
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn
import cn.peldarel.tiaoyin.common.bean.live.RoomData
import cn.peldarel.tiaoyin.common.bean.live.WheelMsg
import cn.peldarel.tiaoyin.common.widget.AutoScrollLayoutManager
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.GallarexInfoFragmentBinding
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import kotlinx.coroutines.launch
import listener.DismissCallback
import app.network.HttpClient
import popup.DialogManager
import com.jakewharton.rxbinding2.view.RxView
import task.TaskManager
import ui.RuleDialog
import cn.peldarel.bblib.view.findActivity
import app.util.ToastUtil

@SuppressLint("CheckResult")
class GallarexInfoFragment : BaseFragment() {

    /**
     * Retrofit service used for the draw request, which returns an Rx stream, and for reloading
     * info from a coroutine after a draw.
     */
    val api = HttpClient.retrofit.create(FateboxApi::class.java)

    /**
     * Set from the "info" argument in onViewCreated, then replaced or merged by setInfo and
     * updateInfo; bindInfo does nothing until it is set.
     */
    private lateinit var info: GallarexInfoUnion
    lateinit var binding: GallarexInfoFragmentBinding
    private var room: RoomData? = null
    private lateinit var buttonAdapter: CommonRecyclerViewAdapter<DrawBtn>
    private lateinit var showRewardAdapter: CommonRecyclerViewAdapter<GallarexReward>
    private var rewardDialog: GallarexRewardDialog? = null
    private lateinit var boxLayoutManager: AutoScrollLayoutManager
    private lateinit var boxAdapter: GallarexAdapter
    /**
     * The list currently shown by buttonAdapter. It is changed in place when the selection changes
     * and is copied back into info before the parent dialog is reshown.
     */
    private var drawBtns: List<DrawBtn>? = null
    /**
     * The chosen draw button, set by the default selection in updateDrawBtns and by
     * onDrawBtnClick.
     */
    private var selectedBtn: DrawBtn? = null
    /**
     * Non-null only while a draw request is in flight; startDraw uses it to reject a second draw.
     */
    private var drawDisposable: Disposable? = null
    private var animator: ValueAnimator? = null
    /**
     * True from startDraw until the grab animation releases it; while true, the scroll listener
     * does not schedule the idle auto-scroll.
     */
    private var drawing = false
    private var dismissCallback: DismissCallback? = null

    /**
     * Needs both the view-side adapter (created in onViewCreated) and info, so calls that arrive
     * earlier do nothing; onViewCreated calls it again at its end.
     */
    private fun bindInfo() {
        if (::showRewardAdapter.isInitialized && ::info.isInitialized) {
            showRewardAdapter.setNewData(info.lowGallaRexInfo?.gallaRexShowReward)
            showBroadcast(info.lowGallaRexInfo?.broadcast)
            rewardDialog?.updateInfo(info.lowGallaRexInfo)
            updateDrawBtns(info.lowGallaRexInfo?.drawBtnList)
        }
    }

    /**
     * Buttons are set only once: as soon as buttonAdapter holds any data, later lists are ignored,
     * so a refresh never overwrites the user's selection. A null or empty list changes nothing.
     */
    private fun updateDrawBtns(buttons: List<DrawBtn>?) {
        if (buttonAdapter.data.isNullOrEmpty().not()) {
            return
        }
        if (buttons.isNullOrEmpty()) {
            return
        }
        // A button already flagged in the incoming list wins; if either that button or an earlier
        // selectedBtn exists, no default is forced.
        val findSelected = buttons.firstOrNull { it.mIsSelected }
        // Select the first button when nothing has been chosen yet
        if (selectedBtn == null && findSelected == null) {
            buttons[0].mIsSelected = true
            selectedBtn = buttons[0]
        }
        drawBtns = buttons
        buttonAdapter.setNewData(drawBtns)
    }

    /**
     * One handler holds the auto-scroll task and all draw animation timers, so
     * removeCallbacksAndMessages(null) clears every pending step at once.
     */
    private val handler = Handler()

    /**
     * Drops every pending post, including the scroll task and the delayed visibility and scroll
     * steps of a running grab animation.
     */
    fun cancelCallbacks() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Kept as a single instance so that removeCallbacks can cancel exactly this scheduled scroll.
     */
    private val scrollTask = Runnable { scrollIfAdded() }

    /**
     * Builds a strip of 12 boxes (four drawables repeated three times) and starts it scrolling
     * toward the end. The listener then keeps the strip moving in 3-second steps whenever it comes
     * to rest.
     */
    private fun initBoxList() {
        boxLayoutManager = AutoScrollLayoutManager(25.0f, requireContext(), RecyclerView.HORIZONTAL)
        binding.boxList.layoutManager = boxLayoutManager
        boxAdapter = GallarexAdapter()
        binding.boxList.adapter = boxAdapter
        binding.boxList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Resume the auto-scroll a while after the list settles, unless a draw is running
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !drawing) {
                    handler.postDelayed(scrollTask, 3000L)
                } else if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    // Any new movement cancels a pending restart, so restarts do not pile up.
                    handler.removeCallbacks(scrollTask)
                }
            }
        })
        val items = arrayListOf<BoxItem>()
        repeat(3) {
            items.add(BoxItem(false, R.drawable.icon_liwu_cheng))
            items.add(BoxItem(false, R.drawable.icon_liwu_huang))
            items.add(BoxItem(false, R.drawable.icon_liwu_lan))
            items.add(BoxItem(false, R.drawable.icon_liwu_hong))
        }
        boxAdapter.setItems(items)
        // Starts the first pass toward the end; when it stops, the idle listener schedules
        // scrollTask.
        binding.boxList.smoothScrollToPosition(boxAdapter.itemCount)
    }

    /**
     * Timers can fire after the fragment has left its host; this check skips the scroll in that
     * case.
     */
    private fun scrollIfAdded() {
        if (isAdded && !isDetached && !isRemoving) {
            scrollToLatest()
        }
    }

    /**
     * Replaces info as a whole and ignores null, then rebinds; the data binding is updated only
     * once the view exists.
     */
    fun setInfo(fbInfo: GallarexInfoUnion?) {
        if (fbInfo == null) {
            return
        }
        info = fbInfo
        if (::binding.isInitialized) {
            binding.setInfo(info.lowGallaRexInfo)
        }
        bindInfo()
    }

    /**
     * A partial refresh. The first call adopts the whole object; later calls copy only the reward
     * total, the full and shown reward lists and the broadcast into the existing info, leaving the
     * draw buttons and other fields unchanged. Ignored when the incoming low-tier info is null.
     */
    fun updateInfo(fbInfo: GallarexInfoUnion?) {
        if (fbInfo?.lowGallaRexInfo == null) {
            return
        }
        if (::info.isInitialized.not()) {
            info = fbInfo
        } else {
            info.lowGallaRexInfo!!.rewardTotalNum = fbInfo.lowGallaRexInfo!!.rewardTotalNum
            info.lowGallaRexInfo!!.gallaRexAllReward = fbInfo.lowGallaRexInfo!!.gallaRexAllReward
            info.lowGallaRexInfo!!.gallaRexShowReward = fbInfo.lowGallaRexInfo!!.gallaRexShowReward
            info.lowGallaRexInfo!!.broadcast = fbInfo.lowGallaRexInfo!!.broadcast
        }
        if (::binding.isInitialized) {
            binding.setInfo(info.lowGallaRexInfo)
        }
        bindInfo()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GallarexInfoFragmentBinding.inflate(LayoutInflater.from(context), null, false)
        return binding.root
    }

    /**
     * Cancels pending timers, the in-flight draw request and the animator, so no callback touches
     * the destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        drawDisposable?.dispose()
        drawDisposable = null
        animator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both argument keys must hold the objects put by create2, or the casts throw. Info read
        // here replaces any value that setInfo stored before the view existed.
        room = requireArguments().getSerializable("room") as RoomData
        info = requireArguments().getSerializable("info") as GallarexInfoUnion
        binding.setRoom(room)
        binding.setInfo(info.lowGallaRexInfo)
        binding.setLifecycleOwner(this)
        // Each RxView click stream calls the matching handler on every tap.
        RxView.clicks(binding.drawBtn).subscribe {
            onNormalDrawClick()
        }
        RxView.clicks(binding.ruleBtn).subscribe { onRuleClick() }
        RxView.clicks(binding.rankBtn).subscribe { onRankClick() }
        RxView.clicks(binding.moreBtn).subscribe { toggleBoxVisibility() }
        RxView.clicks(binding.recordBtn).subscribe { onRecordClick() }
        RxView.clicks(binding.close).subscribe { onCloseClick() }
        showRewardAdapter = CommonRecyclerViewAdapter()
        showRewardAdapter.let {
            val delegate = ViewTypeDelegate<GallarexReward>()
            delegate.registerClassType(GallarexReward::class.java, R.layout.gallarex_show_reward_item)
            it.setMultiTypeDelegate(delegate)
            binding.rewardList.adapter = it
        }
        // Starts with an empty mutable list, so updateDrawBtns sees no data and fills the list on
        // the first bindInfo.
        buttonAdapter = CommonRecyclerViewAdapter(mutableListOf())
        binding.drawBtnList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.drawBtnList.adapter = buttonAdapter
        buttonAdapter.let {
            val buttonDelegate = ViewTypeDelegate<DrawBtn>()
            buttonDelegate.registerClassType(DrawBtn::class.java, R.layout.gallarex_draw_btn)
            it.setMultiTypeDelegate(buttonDelegate)
            // Item taps go to onDrawBtnClick, which either selects the button or draws with it.
            it.setOnItemClickListener { adapter, _, position ->
                onDrawBtnClick(adapter, position)
            }
        }
        RxView.clicks(binding.reward).subscribe { onRewardClick() }
        initBoxList()
        bindInfo()
    }

    companion object {

        /**
         * Packs info and room under the keys that onViewCreated reads back.
         */
        fun create2(info: GallarexInfoUnion, room: RoomData): GallarexInfoFragment {
            val fragment = GallarexInfoFragment()
            val bundle = Bundle()
            bundle.putSerializable("info", info)
            bundle.putSerializable("room", room)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each tap creates a new dialog and registers it in DialogManager under the class simple name;
     * dismissing it removes that entry. The field keeps the latest instance so bindInfo can push
     * fresh info into it.
     */
    private fun showRewardDialog() {
        rewardDialog = GallarexRewardDialog(requireContext(), info.lowGallaRexInfo).apply {
            setOnDismissListener(this@GallarexInfoFragment::onRewardDialogDismissed)
            DialogManager.add(GallarexRewardDialog::class.java.simpleName, this)
        }
        rewardDialog?.show()
    }

    private fun onRewardDialogDismissed(dialog: DialogInterface) {
        DialogManager.remove(GallarexRewardDialog::class.java.simpleName)
    }

    /**
     * Skipped once the fragment is no longer attached, because requireContext would throw.
     */
    private fun showDrawDialog(gallarexDraw: GallarexDraw) {
        if (isAdded && !isDetached && !isRemoving) {
            GallarexDrawDialog(
                requireContext(), gallarexDraw
            ).apply {
                setOnDismissListener(this@GallarexInfoFragment::onDrawDialogDismissed)
                DialogManager.add(GallarexDrawDialog::class.java.simpleName, this)
                show()
            }
        }
    }

    private fun onDrawDialogDismissed(dialog: DialogInterface) {
        DialogManager.remove(GallarexDrawDialog::class.java.simpleName)
    }

    /**
     * A null or blank URL shows nothing. Otherwise the parent GallarexDialog is dismissed first
     * and, when the rule dialog closes, shown again on its saved FragmentManager unless that
     * manager is destroyed.
     */
    private fun showRuleDialog(ruleUrl: String?) {
        val url = ruleUrl
        if (url.isNullOrBlank()) {
            return
        }
        RuleDialog(
            requireContext(), url, R.layout.rocket_rule_dialog, requireContext().resources
                .getDimensionPixelOffset(dimen.default_gap_1012)
        ).apply {
            // The fragment must be a child of GallarexDialog, or the cast throws. The manager is
            // captured before dismissal for the later reshow.
            val dialog = parentFragment as GallarexDialog
            val fm = dialog.parentFragmentManager
            dialog.dismiss()
            setOnDismissListener {
                DialogManager.remove(RuleDialog::class.java.simpleName)
                if (fm.isDestroyed.not()) {
                    showParentDialog(dialog, fm)
                }
            }
            DialogManager.add(RuleDialog::class.java.simpleName, this)
            show()
        }
    }

    /**
     * The main draw button always uses draw type 0, whatever button is selected.
     */
    private fun onNormalDrawClick() {
        startDraw(0)
    }

    private fun onRuleClick() {
        showRuleDialog(info.lowGallaRexInfo?.ruleUrl)
    }

    /**
     * Two-tap behaviour: tapping an unselected button makes it the only selected one (matched by
     * drawType) and refreshes the list; tapping the selected button starts a draw with its
     * drawType.
     */
    private fun onDrawBtnClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val selectedBtn = adapter.getItem(position) as DrawBtn
        if (selectedBtn.mIsSelected) {
            startDraw(selectedBtn.drawType)
        } else {
            drawBtns?.forEach {
                it.mIsSelected = (selectedBtn.drawType == it.drawType)
            }
            buttonAdapter.setNewData(drawBtns)
            this.selectedBtn = drawBtns?.firstOrNull { it.mIsSelected }
        }
    }

    private fun onRewardClick() {
        showRewardDialog()
    }

    private fun onRankClick() {
        // 1 when there is no high-tier info, 2 when there is; the record dialog gets the same
        // value.
        val showResult: Int = if (info.highGallaRexInfo == null) {
            1
        } else {
            2
        }
        val rankDialog = GallarexRankDialog(requireContext(), 0, showResult)
        val dialog = parentFragment as GallarexDialog
        dialog.dismiss()
        val fm = dialog.parentFragmentManager
        // When the rank dialog closes and reports itself initialized, the close goes to
        // dismissCallback with true; otherwise the parent dialog is reshown on the manager
        // captured before it was dismissed.
        rankDialog.setOnDismissListener {
            if (rankDialog.isInitialized()) {
                dismissCallback?.onDismiss(true)
            } else {
                showParentDialog(dialog, fm)
            }
        }
    }

    /**
     * Toggles the menu that holds the record entry between GONE and VISIBLE.
     */
    private fun toggleBoxVisibility() {
        if (binding.moreMenu.visibility == View.GONE) {
            binding.moreMenu.visibility = View.VISIBLE
        } else {
            binding.moreMenu.visibility = View.GONE
        }
    }

    private fun onRecordClick() {
        binding.moreMenu.visibility = View.GONE
        val showResult: Int = if (info.highGallaRexInfo == null) {
            1
        } else {
            2
        }
        val boxRecordDialog = GallarexRecordDialog(requireContext(), 0, showResult)
        val dialog = parentFragment as GallarexDialog
        val fm = dialog.parentFragmentManager
        dialog.dismiss()
        // The reshow is skipped when the manager is destroyed or has saved its state, because
        // showing a dialog fragment would throw then.
        boxRecordDialog.setOnDismissListener {
            if (fm.isDestroyed.not() && fm.isStateSaved.not()) {
                showParentDialog(dialog, fm)
            }
        }
    }

    /**
     * Needs an activity from the context and returns before dismissing anything when none is
     * found. Posts 10 to the activity-scoped bottomEvent, closes the parent dialog and writes 0
     * under key 1002.
     */
    private fun onCloseClick() {
        val activity = context.findActivity() ?: return
        ViewModelProvider(activity).get(LiveBottomViewModel::class.java).bottomEvent.postValue(10)
        (parentFragment as GallarexDialog).dismiss()
        TaskManager.stateMap().put(1002, 0)
    }

    /**
     * Plays the grab animation over the winning box. The chosen box's bitmap is injected into the
     * SVGA under its image key, the box layer is hidden during playback, and two timers run
     * alongside it.
     */
    private fun playZhuaAnimation(gallarexDraw: GallarexDraw, view: View) {
        // The view tag must hold a drawable resource Int, or the cast throws.
        val resId = view.tag as Int
        SVGAParser.shareParser().decodeFromAssets("svga/zhua", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.boxLayer.visibility = View.GONE
                if (isAdded && !isDetached && !isRemoving) {
                    val imageKeys = SVGADynamicEntity()
                    val imageSource = BitmapFactory.decodeResource(
                        requireContext().resources, resId
                    )
                    imageKeys.setDynamicImage(imageSource, "heziwei")
                    val drawable = SVGADrawable(videoItem, imageKeys)
                    binding.svgaView.setImageDrawable(drawable)
                    binding.svgaView.startAnimation()
                    // After 500 ms the grabbed box disappears, drawing ends, and the strip returns
                    // to its normal 25.0 setting and resumes scrolling.
                    handler.postDelayed({
                        if (isAdded && !isDetached && !isRemoving) {
                            view.visibility = View.GONE
                            drawing = false
                            boxLayoutManager.millsPerInch = 25.0f
                            scrollToLatest()
                        }
                    }, 500)
                    // After 3 s the hidden box reappears, so the strip shows it again on a later
                    // pass.
                    handler.postDelayed({
                        if (isAdded && !isDetached && !isRemoving) {
                            view.visibility = View.VISIBLE
                        }
                    }, 3000)
                    binding.svgaView.callback = object : SVGACallback {
                        override fun onStep(frame: Int, percentage: Double) {
                        }

                        // On completion the box layer comes back, the result dialog is shown and
                        // info is reloaded.
                        override fun onFinished() {
                            if (isAdded && !isDetached && !isRemoving) {
                                binding.boxLayer.visibility = View.VISIBLE
                                binding.svgaView.clear()
                                drawing = false
                                showDrawDialog(gallarexDraw)
                                // Reload the box info after the draw result is shown
                                lifecycleScope.launch {
                                    val result = api.getInfo(room!!.zId, 0)
                                    // An error response shows its user message while the fragment
                                    // is attached and stops there; otherwise the result replaces
                                    // info through setInfo.
                                    if (result.hasError && isAdded && !isDetached && !isRemoving) {
                                        ToastUtil.postTextToast(requireContext(), result.error.usermsg)
                                        return@launch
                                    }
                                    setInfo(result)
                                }
                            }
                        }

                        override fun onPause() {
                        }

                        override fun onRepeat() {
                        }
                    }
                }
            }

            override fun onError() {
            }
        })
    }

    /**
     * Rebuilds the parent's arguments from the current state before showing it again, so the
     * reshown dialog starts with the latest info and room. The current button list is written into
     * info first, which keeps the user's selection. The dialog is shown with the tag "dialog".
     */
    private fun showParentDialog(parentDialog: GallarexDialog, fm: FragmentManager) {
        parentDialog.setDismissible(false)
        val bundle = Bundle().apply {
            drawBtns?.let { info.lowGallaRexInfo?.drawBtnList = it }
            putSerializable("room", room)
            putSerializable("info", info)
        }
        parentDialog.arguments = bundle
        parentDialog.show(fm, "dialog")
    }

    /**
     * Example: with 12 boxes, if position 11 is fully visible, the list jumps to 0 and then
     * scrolls smoothly toward the end again; otherwise it just continues toward the end.
     */
    private fun scrollToLatest() {
        val lastVisible = boxLayoutManager.findLastCompletelyVisibleItemPosition()
        // Jump back to the start once the end of the list is reached
        if (lastVisible == boxLayoutManager.itemCount - 1) {
            boxLayoutManager.scrollToPosition(0)
        }
        binding.boxList.smoothScrollToPosition(boxAdapter.itemCount)
    }

    /**
     * Ignores null or empty lists, and feeds the ticker only while the parent is showing as a
     * dialog.
     */
    private fun showBroadcast(broadcast: LinkedList<WheelMsg>?) {
        if (broadcast.isNullOrEmpty()) {
            return
        }
        val parentDialog = parentFragment as GallarexDialog
        if (parentDialog.showsDialog.not()) {
            return
        }
        binding.broadcastView.let {
            it.addMessages(requireNotNull(broadcast))
            it.start()
        }
    }

    /**
     * Only one draw runs at a time: the call is ignored while a request is pending or the animator
     * runs, and when the room has no id. If the request fails, the flag is cleared and auto-scroll
     * restarts after 3 s.
     */
    private fun startDraw(drawType: Int) {
        if (drawDisposable != null || animator?.isRunning == true) {
            return
        }
        val id = room?.zId ?: return
        drawing = true
        drawDisposable = api.draw(id, drawType).subscribe(this::onDrawResult, {
            drawDisposable = null
            drawing = false
            handler.postDelayed(scrollTask, 3000L)
        })
    }

    /**
     * On an error result, drawing is cleared and a toast is shown if the fragment is attached. On
     * success, the idle restart is cancelled, millsPerInch drops from 25.0 to 2.0, and after 1.5 s
     * the strip stops on a winner.
     */
    private fun onDrawResult(result: GallarexDraw) {
        drawDisposable = null
        if (result.hasError) {
            drawing = false
            if (isAdded && !isDetached && !isRemoving) {
                ToastUtil.postTextToast(requireContext(), result.error.usermsg)
            }
        } else {
            if (isAdded && !isDetached && !isRemoving) {
                handler.removeCallbacks(scrollTask)
                boxLayoutManager.let {
                    it.millsPerInch = 2.0f
                    scrollToLatest()
                }
                handler.postDelayed({
                    scrollToWinner(result)
                }, 1500L)
            } else {
                drawing = false
            }
        }
    }

    /**
     * The winner is whichever position is last completely visible when the strip stops. It is
     * scrolled to a fixed offset and its view is passed to the animation. If the fragment is
     * detached, drawing is just cleared.
     */
    private fun scrollToWinner(result: GallarexDraw) {
        if (isAdded && !isDetached && !isRemoving) {
            binding.boxList.stopScroll()
            boxLayoutManager.let {
                val last = it.findLastCompletelyVisibleItemPosition()
                val view = it.findViewByPosition(last)
                // The offset places the box's start edge left of center by the default_gap_50
                // dimension; for example, a 1080 px list and a 150 px dimension give 540 − 150 =
                // 390 px.
                val offset = binding.boxList.measuredWidth / 2 - requireContext().resources
                    .getDimensionPixelOffset(dimen.default_gap_50)
                it.scrollToPositionWithOffset(last, offset)
                // The view is looked up before the repositioning scroll and must be laid out at
                // that position, because findViewByPosition returns null otherwise.
                playZhuaAnimation(result, view!!)
            }
        } else {
            drawing = false
        }
    }
}
