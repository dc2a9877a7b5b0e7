/*
 * Shows a join button for a timed game message and sends the player's entry to the server. Setting
 * msg compares the message's age in seconds with the configured expiry, which defaults to 10, and
 * picks the finished or open image. While the game is open, a timer closes it when the expiry
 * passes. A click is refused once the game is finished or joined; otherwise the entry is posted,
 * and chat is read only at click time.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.im.net.ImMessagePoller
import app.network.HttpClient
import app.session.SysDataManager
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.util.DateUtil
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ViewMsgDmxPlayBinding
import cn.peldarel.tiaoyin.common.service.ImApi

class MsgDmxPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every assignment reruns updateState, which resets the timer and the click flags for the new
     * message.
     */
    var msg: Msg? = null
        set(value) {
            field = value
            updateState()
        }

    var chat: Chat? = null

    private val imService by lazy { HttpClient.retrofit.create(ImApi::class.java) }

    /**
     * Setting both flags here makes any later click show the finished toast.
     */
    private val finishRunnable = Runnable {
        finished = true
        isJoin = true
        binding.playImage.setImageResource(R.drawable.icon_sx_dmx_h)
    }

    private val binding: ViewMsgDmxPlayBinding

    private var finished = false
    private var isJoin = false

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_msg_dmx_play, this, true
        )

        removeCallbacks(finishRunnable)
    }

    private fun updateState() {
        // Cancels a timer posted for an earlier message so it cannot mark this one finished.
        removeCallbacks(finishRunnable)
        msg?.apply {
            val currentSec = DateUtil.currentTime() / 1000
            // Example: with timeInt three seconds ago and an expiry of 10, passTime is 3, so the
            // game stays open and finishRunnable runs 7000 ms later; a passTime of 12 marks it
            // finished at once.
            val passTime = currentSec - timeInt

            val expiretime = SysDataManager.sysResumeData?.appConf?.imDareExpire ?: 10
            finished = passTime >= expiretime
            if (finished) {
                isJoin = true
                binding.playImage.setImageResource(R.drawable.icon_sx_dmx_h)
            } else {
                isJoin = false
                binding.playImage.setImageResource(R.drawable.icon_sx_dmx_l)
                postDelayed(
                    finishRunnable,
                    ((SysDataManager.sysResumeData?.appConf?.imDareExpire ?: 10) - passTime) * 1000L
                )
            }
        }

        binding.playImage.setOnClickListener {
            if (finished) {
                ToastUtil.toastText("游戏已经结束")
                return@setOnClickListener
            }

            if (isJoin) {
                ToastUtil.toastText("你已经参与过这轮游戏")
                return@setOnClickListener
            }
            // Set before the request returns so repeated taps are blocked; the error and failure
            // branches clear it so the user can retry.
            isJoin = true
            imService
                .darePlay(chat?.user?.userBase?.uId ?: "", msg?.content?.dareId ?: 0)
                .subscribe({
                    if(it.hasError){
                        isJoin = false
                        ToastUtil.toastText(it.error.usermsg)
                        return@subscribe
                    }
                    binding.playImage.setImageResource(R.drawable.icon_sx_dmx_h)
                    ImMessagePoller.pollMessages()
                }, {
                    it.printStackTrace()
                    isJoin = false
                })
        }
    }
}
