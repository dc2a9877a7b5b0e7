/*
 * Plays gift messages one at a time, either in a small animated item or in a large SVGA player
 * view. setGiftList turns WhisperGifts into pendingMsgs. start copies them into msgQueue, sets
 * playing and calls playNext. playNext takes the head of the queue: gifts with canCombo 0 go to
 * the big player and all others go to the small item. The finish callbacks of both players call
 * playNext again, so the queue drains through these callbacks. With autoPlay set, an empty queue
 * restarts from pendingMsgs, so the list loops. stop and detach clear the queue and reset both
 * players.
 */
package cn.peldarel.tiaoyin.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.peldarel.tianyin.gift.databinding.GiftPlayerViewBinding
import cn.peldarel.tiaoyin.common.bean.gift.WhisperGift
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.gift.SmallGiftItemView
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

class GiftPlayerView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null) :
    FrameLayout(mContext, attrs) {

    private val binding = GiftPlayerViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    var autoPlay = false
    private val giftAnimView = SmallGiftItemView(context, 48, true)
    /**
     * Equal values are ignored. Only the small gift item is scaled.
     */
    var scale = 1f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            giftAnimView.view.scaleX = field
            giftAnimView.view.scaleY = field
        }
    var mDisposable: Disposable? = null

    init {
        binding.smallGift.addView(giftAnimView.view)
        giftAnimView.view.scaleX = scale
        giftAnimView.view.scaleY = scale
        // When the small item disappears, the next queued message is played.
        giftAnimView.setDisappearListener(object : SmallGiftItemView.DisappearListener {
            override fun onDisappear() {
                playNext()
            }

        })
        // A stop or reset of the big player hides its layout and moves the queue on. A start needs
        // no action.
        binding.bigGiftLayout.bigPlayView.listener = object : GiftBigPlayView.PlayListener {
            override fun onPlayStart(videoItem: SVGAVideoEntity?, msg: LiveMsg?) {

            }

            override fun onPlayStop() {
                binding.bigGiftLayout.rootLayout.visibility = GONE
                playNext()
            }

            override fun onPlayReset() {
                binding.bigGiftLayout.rootLayout.visibility = GONE
                playNext()
            }

        }
    }

    private val pendingMsgs: MutableList<LiveMsg> = mutableListOf()
    /**
     * While the big player is busy, the message stays queued and the player's stop callback
     * resumes the queue later.
     */
    private fun playNext() {
        if (!playing) {
            return
        }
        if (msgQueue.isEmpty()) {
            if (autoPlay && pendingMsgs.size > 0) {
                start()
            }
            return
        }
        if (binding.bigGiftLayout.bigPlayView.isBusy()) {
            return
        }
        // 读取下一个消息
        val msg = msgQueue.removeAt(0)
        // A message whose gift id is unknown is dropped. The queue goes on only if more messages
        // remain; otherwise playback waits for the next start.
        val data = GiftManager.instance.getGiftById(msg.giftId)
        if (data != null) {
            if (data.canCombo == 0) {
                //非组合礼物
                msg.content = msg.userNickName + "送出了 " + data.name
                playSimpleGift(msg)
            } else {
                // 组合礼物
                msg.content = "送出了" + data.name
                playComboGift(msg)
            }
        } else if (msgQueue.isNotEmpty()) {
            playNext()
        }
    }

    private fun clearQueue() {
        msgQueue.clear()
        giftAnimView.reset()
    }

    private val msgQueue: MutableList<LiveMsg> = mutableListOf()
    /**
     * The queue is a copy, so pendingMsgs stays intact for replays through start.
     */
    private fun refillQueue() {
        msgQueue.clear()
        msgQueue.addAll(this.pendingMsgs)
    }

    var playing = false

    fun isPlaying() = playing

    private fun playComboGift(msg: LiveMsg) {
        // A combo message arriving while the small view is active is put back at the head of the queue.
        if (!giftAnimView.isActive) {
            giftAnimView.setData(msg)
        } else {
            msgQueue.add(0, msg)
        }
    }

    private fun playSimpleGift(msg: LiveMsg) {
        if (!playing) {
            return
        }
        if (binding.bigGiftLayout.bigPlayView.isBusy()) {
            return
        }
        // Observable.just with no scheduler runs map and subscribe at once on the calling thread,
        // so the layout is shown before the gift is handed to the big player.
        mDisposable = Observable.just(msg)
            .map {
                binding.bigGiftLayout.liveMsg = it
                binding.bigGiftLayout.rootLayout.visibility = View.VISIBLE
                GiftManager.instance.findGift(it.giftId)
            }
            .subscribe({
                it?.also { gift ->
                    binding.bigGiftLayout.bigPlayView.showGift(gift, msg)
                }
            }, {
                // On failure the layout is hidden and the queue moves on only if messages remain.
                it.printStackTrace()
                binding.bigGiftLayout.rootLayout.visibility = GONE
                if (msgQueue.isNotEmpty()) {
                    playNext()
                }
            })
    }

    /**
     * playing is cleared first, so any playNext called during the resets below returns at once.
     */
    fun stop() {
        playing = false
        giftAnimView.reset()
        binding.bigGiftLayout.bigPlayView.reset()
        clearQueue()
        visibility = View.INVISIBLE
    }

    /**
     * The queue is refilled before playing is set, so playNext starts from the head of
     * pendingMsgs.
     */
    fun start() {
        refillQueue()
        playing = true
        playNext()
        visibility = View.VISIBLE
    }

    /**
     * The big player is released only here, after stop, because stop only resets it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearQueue()
        stop()
        binding.bigGiftLayout.bigPlayView.releasePlayer()
        playing = false
    }

    /**
     * Null or empty input clears pendingMsgs but leaves msgQueue as it is. Setting a list does not
     * start playback.
     */
    fun setGiftList(whisperGifts: List<WhisperGift>?) {
        pendingMsgs.clear()
        if (whisperGifts == null || whisperGifts.isEmpty()) {
            return
        }
        whisperGifts.forEach {
            pendingMsgs.add(it.toLiveMsg())
        }
        refillQueue()
    }

    var small = false
        set(value) {
            field = value
            binding.bigGiftLayout.bigPlayView.isSmall = small
        }

}
