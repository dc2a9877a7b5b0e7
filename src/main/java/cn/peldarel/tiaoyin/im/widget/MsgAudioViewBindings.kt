/*
 * Data binding adapters for voice message bubbles. One sizes the bubble by clip length. The other
 * feeds a message into a MsgAudioView and wires its tap to play or stop the clip through PlayHub
 * and to report the first listen.
 */
package cn.peldarel.tiaoyin.im.widget

import android.view.View
import androidx.databinding.BindingAdapter
import app.context.AppContext
import chat.MessageSender
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.ReadStatus
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import com.jakewharton.rxbinding2.view.RxView
object MsgAudioViewBindings {

    @JvmStatic
    @BindingAdapter("audio_width")
    fun bindAudioWidth(view: View, duration: Int) {
        val maxWidth = AppContext.application!!.resources.getDimensionPixelSize(R.dimen.default_gap_400)
        val minWidth = AppContext.application!!.resources.getDimensionPixelSize(R.dimen.default_gap_230)
        val incrementalWidth = (maxWidth - minWidth).toFloat()
        // Width grows linearly from minWidth at 3 seconds to maxWidth at 33 seconds and is clamped
        // outside that range, so 18 seconds gives the midpoint. The 30F keeps the division in
        // floating point.
        val targetWidth = minOf(maxWidth, maxOf(minWidth, (minWidth + incrementalWidth * ((duration - 3) / 30F)).toInt()))
        view.layoutParams.width = targetWidth
    }

    @JvmStatic
    @BindingAdapter("msg")
    fun bindMsg(view: MsgAudioView, msg: Msg) {
        view.mVoiceUrl = msg.content.voiceUrl
        view.mVoiceDuration = msg.content.duration?.toInt() ?: 0
        view.mBinding.setVoiceUrl(msg.content.voiceUrl)
        view.mBinding.setDuration(msg.content.duration ?: 0)
        view.mBinding.setIsSelf(msg.isSelf)
        view.mBinding.setReadStatus(msg.mReadStatus)
        view.mBinding.setMsg(msg)
        RxView.clicks(view).subscribe {
            msg.content.voiceUrl?.let {
                val list = listOf(it)
                // A tap stops the clip when AudioPlayManager reports it active for this view's
                // track and key; otherwise the tap starts playback at index 0.
                if (AudioPlayManager.isActive(view.mTrack, view.mKey)) {
                    view.mPlayRequest = PlayRequest(RequestStatus.STOP, 0, list, view.context as BaseActivity)
                    PlayHub.engine.post("play_request", view.mPlayRequest)
                } else if (list.isNotEmpty()) {
                    view.mPlayRequest = PlayRequest(RequestStatus.PLAY, 0, list, view.context as BaseActivity)
                    PlayHub.engine.post("play_request", view.mPlayRequest)
                }
                // A tap on an unread voice message switches the bubble's binding to READED.
                if (msg.mReadStatus == ReadStatus.VOICE_UNREAD) {
                    view.mBinding.setReadStatus(ReadStatus.READED)
                    //发送已消息已读状态
                    MessageSender.markAsRead(view.chat, msg)
                }
            }
        }
    }
}
