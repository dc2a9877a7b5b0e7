/*
 * Shows a whisper's voice clip and its optional reply clip as one tappable item whose label counts
 * down while they play. A tap posts a play or stop request to PlayHub.engine on the "play_request"
 * topic, and progress comes back through onPlayEvent. Both the request and the event filter rely
 * on a key built from the bound data's URLs, so the key follows whatever data is bound at that
 * moment.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.WhisperAudioViewBinding
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
/**
 * CheckResult is suppressed because the Disposable returned by the click subscription is not kept.
 */
@SuppressLint("CheckResult")
class WhisperAudioView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {

    var mPlayRequest: PlayRequest? = null
    var mBinding: WhisperAudioViewBinding
    /**
     * Set to true on a PLAYING event for this item and back to false on any other status for it.
     */
    var countDown = false
    private var key = 0
    private var voiceDuration = 0

    init {
        LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.whisper_audio_view, this, true)
        // A click anywhere on the root layout, not only on the label, goes through togglePlay.
        RxView.clicks(mBinding.rootLayout).subscribe { togglePlay() }
        key = KeyUtil.EMPTY_KEY
    }

    /**
     * Recomputed on each read from voiceUrl and then replyVoiceUrl, in that order, so the key
     * changes as soon as mBinding.data changes.
     */
    override var mKey: Int
        get() {
            val keys = ArrayList<String>()
            mBinding.data?.voiceUrl?.let {
                keys.add(it)
            }
            mBinding.data?.replyVoiceUrl?.let {
                keys.add(it)
            }
            return KeyUtil.getAudioKey(keys)
        }
        set(value) {
            key = value
        }
    /**
     * Total length of both clips in seconds, with a missing clip counted as 0; for example, 8 and
     * 5 give 13.
     */
    override var mVoiceDuration: Int
        get() {
            var d = 0
            d += mBinding.data?.voiceDuration ?: 0
            d += mBinding.data?.replyVoiceDuration ?: 0
            return d
        }
        set(value) {
            voiceDuration = value
        }

    override fun onPlayEvent(event: PlayEvent) {
        // Events for other items carry a different key and are ignored, so many views can listen
        // to the same engine.
        if (event.request?.key != mKey) {
            return
        }
        when (event.status) {
            PlayStatus.PLAYING -> {
                countDown = true
                // seconds left in the current clip, plus the reply clip while it has not started yet
                val countDownTime = (event.duration / 1000 - event.currentPosition / 1000) + (1 - event.currentWindowIndex)*(mBinding.data?.replyVoiceDuration ?: 0)
                // Example: duration 8000 ms, position 3000 ms, window 0 and a 5 s reply give 5 + 5
                // = 10; in window 1 the reply term drops out. Integer division truncates, so 2999
                // ms counts as 2.
                if (countDownTime >= 0) {
                    mBinding.playView.text = "${countDownTime}″"
                } else {
                    // A negative result falls back to the full time text.
                    mBinding.playView.text = mBinding.data!!.getVoiceTimeStr()
                }
            }
            else -> {
                mBinding.playView.text = mBinding.data!!.getVoiceTimeStr()
                countDown = false
            }
        }
    }

    /**
     * Restores the full time text once playback stops; nothing happens if no data is bound.
     */
    override fun onPlayStopped() {
        if (mBinding.data != null) {
            mBinding.playView.text = mBinding.data!!.getVoiceTimeStr()
        }
    }

    /**
     * Builds the same URL list as mKey. While this key is playing it posts STOP, otherwise it
     * posts PLAY with the bound data attached, and only when at least one URL exists. The context
     * must be a BaseActivity or the cast throws.
     */
    fun togglePlay() {
        val keys = ArrayList<String>()
        mBinding.data?.voiceUrl?.let {
            keys.add(it)
        }
        mBinding.data?.replyVoiceUrl?.let {
            keys.add(it)
        }
        if (AudioPlayManager.isPlaying(mTrack, mKey)) {
            mPlayRequest = PlayRequest(RequestStatus.STOP, 0, keys, context as BaseActivity)
            PlayHub.engine.post("play_request", mPlayRequest)
        } else {
            if (keys.isEmpty()) return
            mPlayRequest = PlayRequest(RequestStatus.PLAY, 0, keys, context as BaseActivity, data = mBinding.data)
            PlayHub.engine.post("play_request", mPlayRequest)
        }
    }

}
