/*
 * Shows incoming live gift messages in a full-height dialog and closes it once all queued
 * animations finish. setMessages splits messages in two: gifts whose data has canCombo 0 join a
 * big-gift queue, and all others go to a GiftQueueView for small gifts. Big gifts play one at a
 * time. showNextGift takes the head of pendingMsgs, marks playing, and hands it to
 * GiftBigPlayView. That view's stop and reset callbacks clear playing and pull the next gift. The
 * dialog dismisses and notifies its listener when the big queue is empty, or when the small queue
 * completes while nothing big is playing or waiting.
 */
package cn.peldarel.tiaoyin.gift.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import callbacks.LiveMessageDialog
import cn.peldarel.tianyin.gift.databinding.GiftTabDialogBinding
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.gift.GiftQueueView
import cn.peldarel.tiaoyin.gift.view.GiftBigPlayView
import com.gyf.immersionbar.ImmersionBar
import com.opensource.svgaplayer.SVGAVideoEntity

class GiftShowDialog : BaseDialogFragment(), LiveMessageDialog {

    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var binding: GiftTabDialogBinding? = null
    private var queueController: GiftQueueView? = null

    /**
     * Big-gift messages waiting to play, taken from the front; together with playing it decides
     * when the dialog may close.
     */
    private val pendingMsgs = mutableListOf<LiveMsg>()
    /**
     * True from the moment a big gift leaves the queue until its player reports stop or reset;
     * while set, new big messages only wait.
     */
    private var playing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        gravity = Gravity.TOP
        setStyle(STYLE_NORMAL, R.style.gift_show_theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = GiftTabDialogBinding.inflate(inflater, container, false).also { binding = it }
        queueController = GiftQueueView(requireActivity(), b.smallGiftFrame, 0).apply {
            binding = b
            completeListener = GiftQueueView.OnCompleteListener {
                // The small queue finishing closes the dialog only when no big gift is playing or
                // queued, so the two kinds end together.
                if (!playing && pendingMsgs.isEmpty()) dismissAndNotify()
            }
        }
        b.liveBigGift.bigPlayView.listener = object : GiftBigPlayView.PlayListener {
            override fun onPlayStart(videoItem: SVGAVideoEntity?, msg: LiveMsg?) {
                binding!!.liveBigGift.setLiveMsg(msg)
            }

            override fun onPlayStop() {
                super.onPlayStop()
                // The flag must be cleared before advancing, otherwise showNextGift would return
                // early and the queue would stall.
                playing = false
                advanceQueue()
            }

            override fun onPlayReset() {
                // Same as a stop, but also clears the message shown over the big gift.
                playing = false
                binding!!.liveBigGift.setLiveMsg(null)
                advanceQueue()
            }
        }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Messages added before the view existed were kept because showNextGift returned on a null
        // binding; playback starts for them here.
        if (pendingMsgs.isNotEmpty()) {
            showNextGift()
        }
    }

    override fun setMessages(messages: List<LiveMsg>) {
        messages.groupBy { msg ->
            val data = GiftManager.instance.getGiftById(msg.giftId)
            // Only gifts found with canCombo 0 count as big; unknown gift ids and every other
            // canCombo value go to the small queue.
            if (data != null && data.canCombo == 0) "big" else "small"
        }.let { grouped ->
            grouped["big"]?.let { addPendingMsgs(it) }
            grouped["small"]?.let { smallMsgs ->
                dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                showSmallGifts(smallMsgs)
            }
        }
    }

    private fun addPendingMsgs(msgs: List<LiveMsg>) {
        pendingMsgs.addAll(msgs)
        showNextGift()
    }

    private fun showNextGift() {
        // Nothing can be shown before the view has been created
        val b = binding ?: return
        // Without an activity the dialog closes and notifies at once, leaving any queued messages
        // unplayed.
        val act = activity
        if (act == null) {
            dismiss()
            dismissListener?.onDismiss(dialog)
            return
        }

        // A gift is already playing; its stop or reset callback will pull the next one.
        if (playing) return

        if (pendingMsgs.isEmpty()) {
            dismiss()
            dismissListener?.onDismiss(dialog)
            return
        }

        playing = true
        val msg = pendingMsgs.removeAt(0)

        b.liveBigGift.root.bringToFront()

        val data = GiftManager.instance.findGift(msg.giftId)
        // A message with no gift data is dropped and the next is tried right away; three unknown
        // ids in a row recurse three times and then dismiss on the empty queue.
        if (data == null) {
            playing = false
            advanceQueue()
            return
        }
        b.liveBigGift.bigPlayView.showGift(data, msg)
    }

    private fun advanceQueue() {
        showNextGift()
    }

    private fun dismissAndNotify() {
        dismiss()
        dismissListener?.onDismiss(dialog)
    }

    override fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts full screen; setMessages may later shrink the height for small gifts.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.setCanceledOnTouchOutside(false)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()
    }

    private fun showSmallGifts(msgs: List<LiveMsg>) {
        queueController?.addMsgs(msgs)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared gift selection in GiftManager whenever this dialog's view goes away.
        GiftManager.instance.setSelectedGift(null)
    }
}
