/*
 * Detail-screen player for a whisper's voice clip and optional reply clip, with a frame animation
 * and a countdown label. A tap asks AudioPlayManager whether this item is active and then posts
 * either a STOP or a PLAY request to PlayHub.engine. Playback events drive the animation and the
 * label, and they are matched to this view by a key built from the bound data's URLs. An event for
 * any other key stops this view's animation, so only the matching item keeps animating.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import cn.peldarel.tiaoyin.whisper.databinding.WhisperDetailAudioPlayerBinding
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
@SuppressLint("CheckResult")
class WhisperDetailPlayerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {

    var mPlayRequest: PlayRequest? = null
    var mBinding: WhisperDetailAudioPlayerBinding
    private var key = 0
    private var voiceDuration = 0

    init {
        LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.whisper_detail_audio_player, this, true)
        // Uses isActive rather than isPlaying, so a tap stops the item whenever the manager
        // reports it active.
        RxView.clicks(mBinding.playView).subscribe {
            if (AudioPlayManager.isActive(mTrack, mKey)) {
                stop()
            } else {
                play()
            }
        }
        key = KeyUtil.EMPTY_KEY
    }

    /**
     * Hides the static image, shows the animated view and starts its frames; the animView
     * background must be an AnimationDrawable or the cast throws.
     */
    private fun startAnimation() {
        mBinding.ivBackground.visibility = View.GONE
        mBinding.animView.visibility = View.VISIBLE
        val drawable = mBinding.animView.background as AnimationDrawable
        drawable.start()
    }

    /**
     * Reverses startAnimation: stops the frames and brings back the static image in place of the
     * animated view.
     */
    private fun stopAnimation() {
        val drawable = mBinding.animView.background as AnimationDrawable
        drawable.stop()
        mBinding.animView.clearAnimation()
        mBinding.ivBackground.visibility = View.VISIBLE
        mBinding.animView.visibility = View.GONE
    }

    /**
     * Same URL order as in play and stop, voiceUrl then replyVoiceUrl, so the key matches the key
     * of the requests this view posts.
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
     * Sums both clip lengths in seconds, with a missing clip counted as 0.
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
        // Another item's event means this one is not playing, so its animation is stopped before
        // the event is ignored.
        if (event.request?.key != mKey) {
            stopAnimation()
            return
        }
        when (event.status) {
            PlayStatus.PLAYING -> {
                startAnimation()
                // seconds left in the current clip, plus the reply clip while it has not started yet
                val countDownTime = (event.duration / 1000 - event.currentPosition / 1000) + (1 - event.currentWindowIndex)*(mBinding.data?.replyVoiceDuration ?: 0)
                // Example: 8000 ms long at 3000 ms in window 0 with a 5 s reply shows 10″; in
                // window 1 at 2000 of 5000 ms it shows 3″.
                if (countDownTime >= 0) {
                    mBinding.durationView.text = "${countDownTime}″"
                } else {
                    mBinding.durationView.text = mBinding.data!!.getVoiceTimeStr()
                }
            }
            else -> {
                // Any status other than PLAYING restores the full time and stops the animation.
                mBinding.durationView.text = mBinding.data!!.getVoiceTimeStr()
                stopAnimation()
            }
        }
    }

    /**
     * Does nothing when neither URL is set; otherwise it sends PLAY with the bound data so the
     * engine receives the whole item.
     */
    override fun play() {
        val keys = ArrayList<String>()
        mBinding.data?.voiceUrl?.let {
            keys.add(it)
        }
        mBinding.data?.replyVoiceUrl?.let {
            keys.add(it)
        }
        if (keys.isEmpty()) return
        mPlayRequest = PlayRequest(RequestStatus.PLAY, 0, keys, context as BaseActivity, data = mBinding.data)
        PlayHub.engine.post("play_request", mPlayRequest)
    }

    /**
     * Resets the label only if data is bound, but always stops the animation.
     */
    override fun onPlayStopped() {
        if (mBinding.data != null) {
            mBinding.durationView.text = mBinding.data!!.getVoiceTimeStr()
        }
        stopAnimation()
    }

    /**
     * Unlike play, this posts STOP even when the URL list is empty.
     */
    fun stop() {
        val keys = ArrayList<String>()
        mBinding.data?.voiceUrl?.let {
            keys.add(it)
        }
        mBinding.data?.replyVoiceUrl?.let {
            keys.add(it)
        }
        mPlayRequest = PlayRequest(RequestStatus.STOP, 0, keys, context as BaseActivity)
        PlayHub.engine.post("play_request", mPlayRequest)
    }
}
