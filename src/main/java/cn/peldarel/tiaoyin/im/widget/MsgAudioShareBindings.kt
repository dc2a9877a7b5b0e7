/*
 * Binds a whisper item to MsgAudioShareView and turns taps on its play button into stop or play
 * requests posted to PlayHub's engine. The tap handler reads the binding's current whisper data,
 * not the bound parameter, so the request always follows what the view shows at the moment of the
 * tap.
 */
@file:JvmName("MsgAudioShareBindings")

package cn.peldarel.tiaoyin.im.widget

import androidx.databinding.BindingAdapter
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus

@BindingAdapter("whisperData")
fun bindWhisperData(view: MsgAudioShareView, whisperData: WhisperData?) {
    view.mBinding.whisperData = whisperData

    // to play or stop the audio
    RxView.clicks(view.mBinding.playButton).subscribe { v ->
        val data = view.mBinding.whisperData ?: return@subscribe
        val urls = arrayListOf<String>()
        urls.add(data.voiceUrl)
        urls.add(data.replyVoiceUrl)
        // If this view's track and key are already active, the tap sends a stop request. Otherwise
        // both URLs, voice first and reply voice second, are sent on track 0 to play.
        if (AudioPlayManager.isActive(view.mTrack, view.mKey)) {
            view.mPlayRequest = PlayRequest(
                status = RequestStatus.STOP,
                track = 0,
                urls = urls,
                activity = view.context as BaseActivity
            )
            PlayHub.engine.post("play_request", view.mPlayRequest)
        } else {
            if (urls.isNotEmpty()) {
                view.mPlayRequest = PlayRequest(
                    status = RequestStatus.PLAY,
                    track = 0,
                    activity = view.context as BaseActivity,
                    urls = urls
                )
                PlayHub.engine.post("play_request", view.mPlayRequest)
            }
        }
    }
}
