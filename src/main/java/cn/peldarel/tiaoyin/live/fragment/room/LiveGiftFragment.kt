/*
 * Plays live-room gift animations one at a time, fed by streams from a view model shared across
 * the activity. Gift batches go straight to a queue view. Tip messages, and messages that view
 * reports back, collect in a local FIFO list that playNextGift drains. The public playing flag is
 * the lock: playNextGift sets it before it dispatches a message. The big play view listener, the
 * batter callback, GiftSvgaCallback or a parse error clears it and calls resumeQueue to start the
 * next message. The fragment also shows a one-time new-user gift dialog and moves the overlay when
 * the gashapon state changes.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.app.Dialog
import android.os.Bundle
import io.reactivex.functions.Consumer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.util.ActivityChecker
import app.util.AnimationChainUtils
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tianyin.gift.databinding.LiveTop1GiftBinding
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.gift.decodeFromURLWithCache
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.gift.data.SvgaData
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.gift.GiftQueueView
import cn.peldarel.tiaoyin.gift.view.GiftBigPlayView
import cn.peldarel.tiaoyin.gift.viewmodel.LiveGiftViewModel
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.FragmentLiveGiftBinding
import cn.peldarel.tiaoyin.live.dialog.LiveNewUserGiftDialog
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class LiveGiftFragment : BaseFragment() {
    /**
     * Never reset to null here, so the new-user dialog is created at most once per fragment
     * instance.
     */
    private var newUserDialog: LiveNewUserGiftDialog? = null
    private var giftQueueView: GiftQueueView? = null

    /**
     * True from the moment playNextGift takes a message until that message's animation reports an
     * end. It is public so GiftSvgaCallback can clear it.
     */
    var playing = false
    lateinit var mBinding: FragmentLiveGiftBinding
    lateinit var mGiftViewModel: LiveGiftViewModel
    /**
     * FIFO: enqueue paths append, and playNextGift takes index 0.
     */
    private val pendingMsgs: MutableList<LiveMsg> = mutableListOf()

    /**
     * Binding of the full-screen dialog currently showing, set in the decode callback and cleared
     * by GiftSvgaCallback.
     */
    var mTop1Gift: LiveTop1GiftBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_gift, container, false)
        // Scoped to the activity, so this fragment shares the ViewModel instance with any other
        // user of that activity's provider.
        mGiftViewModel = ViewModelProvider(requireActivity()).get(LiveGiftViewModel::class.java)
        giftQueueView = GiftQueueView(requireActivity(), mBinding.giftOverlay, 0)
        // Messages the queue view hands back go into the local pending list, not back into the
        // queue view.
        giftQueueView?.setBatterListener { imsg -> enqueueFromCallback(imsg) }

        mGiftViewModel.pinnedMsg.observe(viewLifecycleOwner) { t -> showNewUserGift(t) }
        // submitQueuedGifts empties the delivered list, so a later redelivery of the same LiveData
        // value arrives empty and is skipped.
        mGiftViewModel.giftMsgs.observe(viewLifecycleOwner) { msgList -> submitQueuedGifts(msgList) }
        mGiftViewModel.tipMsgs.observe(viewLifecycleOwner) { msgs -> enqueueMsgs(msgs) }
        mGiftViewModel.showGashapon.observe(viewLifecycleOwner) { show -> updateTopMargin(show) }

        // Both onPlayStop and onPlayReset release the lock. Without them the queue would stall
        // after every big-view gift.
        mBinding.bigGiftBinding.bigPlayView.listener = object : GiftBigPlayView.PlayListener {
            override fun onPlayStop() {
                super.onPlayStop()
                playing = false
                resumeQueue()
            }

            override fun onPlayReset() {
                playing = false
                mBinding.bigGiftBinding.liveMsg = null
                // requireContext would throw once the fragment is detached, so the red-pick dialog
                // is only requested while a context exists.
                if (context != null)
                    mGiftViewModel.showRedPickDialog(
                        requireContext()
                    )
                resumeQueue()
            }

            override fun onPlayStart(video: SVGAVideoEntity?, msg: LiveMsg?) {
                mBinding.bigGiftBinding.liveMsg = msg
                // Only gift id 27 keeps redPickMsg. Any other start clears it, so onPlayReset
                // doesn't show a red-pick dialog for an earlier message.
                if (msg == null || msg.giftId != 27) {
                    mGiftViewModel.setRedPickMsg(null)
                } else {
                    mGiftViewModel.setRedPickMsg(msg)
                }
            }
        }

        return mBinding.root
    }

    private fun showNewUserGift(t: LiveMsg) {
        // If the gashapon dialog is active, this only marks a pending refresh and returns, leaving
        // newUserDialog null so a later call can still create it.
        if (newUserDialog == null) {
            // 抽卡弹窗存在时推迟更新
            if (mGiftViewModel.isGashaponDialogActive()) {
                mGiftViewModel.setPendingRefresh(true)
                return
            }
            mGiftViewModel.setPendingRefresh(false)
            newUserDialog = LiveNewUserGiftDialog.newInstance(t)
            newUserDialog?.let {
                it.show(
                    requireActivity().supportFragmentManager,
                    "newUser"
                )
                // Set after show. When the dialog invokes it, the value passed is ignored and a
                // hint image animates over the gift container.
                it.callback = Consumer {
                    showGiftHint()
                }
            }
        }
    }

    private fun submitQueuedGifts(msgList: MutableList<LiveMsg>) {
        // After a non-empty batch is handed to the queue view, the source list is cleared in
        // place.
        if (msgList.isEmpty()) {
            return
        }
        giftQueueView?.addMsgs(msgList)
        msgList.clear()
    }

    private fun enqueueMsgs(msgs: MutableList<LiveMsg>) {
        if (msgs.isEmpty()) {
            return
        }
        // Moves the tips into the FIFO, clears the source list, then starts playback if nothing is
        // playing.
        pendingMsgs.addAll(msgs)
        msgs.clear()
        playNextGift()
    }

    private fun updateTopMargin(show: Boolean) {
        // Both branches replace only topMargin: 260 dimen while gashapon shows, 460 dimen
        // otherwise.
        if (show) {
            var params = mBinding.giftOverlay.layoutParams as FrameLayout.LayoutParams
            params.topMargin = resources.getDimensionPixelOffset(R.dimen.default_gap_260)
            mBinding.giftOverlay.layoutParams = params
        } else {
            var params = mBinding.giftOverlay.layoutParams as FrameLayout.LayoutParams
            params.topMargin = resources.getDimensionPixelOffset(R.dimen.default_gap_460)
            mBinding.giftOverlay.layoutParams = params
        }
    }

    private fun enqueueGift(item: LiveMsg) {
        pendingMsgs.add(item)
        playNextGift()
    }

    fun resumeQueue() {
        // Safe to call at any time as a trigger; playNextGift returns at once while the lock is
        // held or the list is empty.
        playNextGift()
    }

    private fun isSpecialGift(giftId: Int): Boolean {
        // Ids 41, 42 and 43 are steered away from the big-view branch into the full-screen dialog
        // branch.
        return giftId == 43 || giftId == 42 || giftId == 41
    }

    private fun playNextGift() {
        // A missing or dead activity returns before the lock is taken, so messages stay queued
        // until a later call.
        val host = activity ?: return
        if (!ActivityChecker.isActivityAlive(host)) {
            return
        }
        if (playing || pendingMsgs.isNullOrEmpty()) {
            return
        }
        playing = true
        // Each branch below must eventually set playing back to false, or no later message would
        // play.
        val msg = pendingMsgs.removeAt(0)
        // Branch order matters. A gift of type gift with id 42 and batterNum 3 takes the batter
        // branch, but with batterNum 1 it takes the dialog branch. Type 23 with id 42 takes the
        // big-view branch, because the type-23 test ignores isSpecialGift.
        when {
            ((msg.mType == LiveMsg.getTypeGift() || msg.mType == 29) && msg.batterNum > 1) -> {
                mBinding.bigGiftBinding.batterAnim.setData(
                    GiftManager.instance.findGift(msg.giftId)?.gPicUrl, msg.batterSvgaUrl, msg.batterLayer
                )
                // When the big view also plays, finishing the batter animation leaves the lock
                // alone. The big view's onPlayStop or onPlayReset releases it instead.
                var withBig = false
                mBinding.bigGiftBinding.batterAnim.setCallback(object : SVGACallback {
                    override fun onFinished() {
                        mBinding.bigGiftBinding.liveMsg = null
                        if (!withBig) {
                            playing = false
                            resumeQueue()
                        }
                    }

                    override fun onRepeat() {}
                    override fun onPause() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                })
                mBinding.bigGiftBinding.liveMsg = msg
                val giftItem = GiftManager.instance.getGiftById(msg.giftId)
                // canCombo 0 means the big view plays as well as the batter animation. A missing
                // item or a null findGift leaves batter-only playback.
                if (giftItem != null && giftItem.canCombo == 0) {
                    GiftManager.instance.findGift(msg.giftId)?.let {
                        withBig = true
                        mBinding.bigGiftBinding.bigPlayView.showGift(it, msg)
                    }
                }
            }

            ((msg.mType == LiveMsg.getTypeGift() || msg.mType == 29) && !isSpecialGift(
                msg.giftId
            )) || msg.mType == 23 -> {
                // Raised so the big-gift layer draws above the overlay's other children.
                mBinding.bigGiftBinding.root.bringToFront()
                mBinding.bigGiftBinding.liveMsg = msg
                // findGift's result goes to showGift as is, even when it is null.
                mBinding.bigGiftBinding.bigPlayView.showGift(GiftManager.instance.findGift(msg.giftId), msg)
            }

            msg.mType == LiveMsg.getTypeToprank() || isSpecialGift(msg.giftId) -> {
                val parser = SVGAParser(requireActivity())
                val blank = GiftItemData()
                // Special gifts use their own item, or a blank item if the lookup fails. Toprank
                // messages get a blank item whose only svga url is rankSvgaUrl.
                val data = if (isSpecialGift(msg.giftId)) {
                    GiftManager.instance.findGift(msg.giftId) ?: blank
                } else {
                    blank.also {
                        it.svga = SvgaData()
                        it.svga?.url = msg.rankSvgaUrl
                    }
                }
                // Captured so onError can dismiss it. It stays null until onComplete creates the
                // dialog.
                var dialog: Dialog? = null
                parser.decodeFromURLWithCache(data, object : SVGAParser.ParseCompletion {
                    override fun onComplete(item: SVGAVideoEntity) {
                        val owner = activity
                        // If the fragment lost its activity during the decode, the lock is
                        // released but the queue is not resumed.
                        if (owner == null) {
                            playing = false
                            return
                        }
                        val drawable = SVGADrawable(item)
                        mTop1Gift = LiveTop1GiftBinding.inflate(LayoutInflater.from(owner))
                        mTop1Gift?.liveMsg = msg
                        dialog = DialogHelper.showFullScreenDialog(
                            owner,
                            mTop1Gift!!.root
                        )
                        // Not cancelable, so only the animation finish in GiftSvgaCallback closes
                        // the dialog and releases the lock.
                        dialog?.setCancelable(false)
                        mTop1Gift?.giftAnimView?.setImageDrawable(drawable)
                        mTop1Gift?.giftAnimView?.startAnimation()
                        // Hands over the dialog and this fragment so that the finish clears
                        // mTop1Gift, the lock and the queue in one place.
                        mTop1Gift?.giftAnimView?.setCallback(GiftSvgaCallback(dialog, this@LiveGiftFragment))
                    }

                    override fun onError() {
                        dialog?.dismiss()
                        playing = false
                        resumeQueue()
                    }
                })
            }

            else -> {
                // Unrecognized messages are dropped and the lock is cleared. The queue then
                // continues with the next pending message.
                playing = false
                resumeQueue()
            }
        }
    }

    private fun enqueueFromCallback(msg: LiveMsg) {
        // Entry point for the queue view's batter listener; it appends to the FIFO and tries to
        // play.
        enqueueGift(msg)
    }

    private fun showGiftHint() {
        // The hint is centred with a 200-dimen bottom margin and removed from the container when
        // its animation chain ends.
        val hint = ImageView(context)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        hint.setImageResource(R.drawable.image_zbj_tc_px)
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        params.bottomMargin = resources.getDimensionPixelOffset(R.dimen.default_gap_200)
        mBinding.giftContainer.addView(hint, params)
        AnimationChainUtils.startAnimationChain(hint, intArrayOf(R.anim.live_new_user_gift)) {
            removeGiftHint(hint)
        }
    }

    private fun removeGiftHint(hint: ImageView) {
        mBinding.giftContainer.removeView(hint)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the selection on the GiftManager singleton, because that selection outlives this
        // fragment.
        GiftManager.instance.setSelectedGift(null)
    }
}
