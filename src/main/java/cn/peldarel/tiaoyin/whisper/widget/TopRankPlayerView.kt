/*
 * Plays a whisper voice followed by its reply voice, and shows a frame animation and a seconds
 * countdown while it plays. A click on the layout goes to playWhisperVoice, which builds a
 * PlayRequest from the bound data's voice and reply URLs and posts it on PlayHub's "play_request"
 * channel. Play events come back through the overridden onPlayEvent and onPlayStopped, which act
 * only when the event's key equals mKey. mKey is built from the same URL list, so this view
 * recognises the playback it started.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.TopRankPlayerBinding
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
@SuppressLint("CheckResult")
class TopRankPlayerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {
    var mBinding: TopRankPlayerBinding
    var mPlayRequest: PlayRequest? = null
    private  var voiceDuration = 0
    var countDown = false
    private var key: Int=0

    var portrait: ImageView

    init {
        LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.top_rank_player,
            this, true
        )
        portrait = mBinding.portrait
        with(mBinding) {
            // Each click either stops or starts playback; the emitted click item is passed along
            // as it is.
            RxView.clicks(playerLayout)
                    .subscribe {
                        playWhisperVoice(this@TopRankPlayerView, context, it)
                    }
        }
        key = KeyUtil.EMPTY_KEY
    }

    private fun startAnimation() {
        with(mBinding) {
            voiceStatus.visibility = View.GONE
            voiceStatusAnim.visibility = View.VISIBLE

            // The cast works only if the layout gives voiceStatusAnim an AnimationDrawable
            // background; any other drawable throws ClassCastException here and in stopAnimation.
            val animationDrawable = voiceStatusAnim.background as AnimationDrawable
            animationDrawable.start()
        }
    }

    private fun stopAnimation() {
        with(mBinding) {
            val animationDrawable1 = voiceStatusAnim.background as AnimationDrawable
            animationDrawable1.stop()
            voiceStatusAnim.clearAnimation()
            voiceStatus.visibility = View.VISIBLE
            voiceStatusAnim.visibility = View.GONE
        }
    }

    override fun onPlayEvent(event: PlayEvent) {
        // Events with no request, or for a different key, reset this view, so only the view whose
        // URLs match keeps animating.
        if (event.request == null || event.request?.key != mKey) {
            stopAnimation()
            return
        }
        when (event.status) {
            PlayStatus.PLAYING -> {
                countDown = true
                startAnimation()
                // seconds left in the current voice plus the reply voice still to come
                val left = event.duration /1000- event.currentPosition/1000 +
                        (1-event.currentWindowIndex)*(mBinding.data?.replyVoiceDuration ?: 0)
                // For example, a 12000 ms duration at position 4500 in window 0 with an 8 s reply
                // gives 12 - 4 + 8 = 16. In window 1 the reply term drops out and the result is 8.
                // A window index above 1 makes the reply term negative; if the sum falls below
                // zero, the static duration text is shown.
                if (left >= 0) {
                    mBinding.voiceTime.text = left.toString() + "″"
                } else {
                    mBinding.voiceTime.text = mBinding.data!!.getVoiceTimeStr()
                }
            }
            else -> {
                mBinding.voiceTime.text = mBinding.data!!.getVoiceTimeStr()
                stopAnimation()
                countDown = false
            }
        }

    }

    /**
     * The text is reset only when data is bound; the animation is stopped either way.
     */
    override fun onPlayStopped() {
        mBinding.data?.let {
            mBinding.voiceTime.text = mBinding.data!!.getVoiceTimeStr()
        }
        stopAnimation()
    }

    /**
     * Reports the total of the voice and reply durations, counting a missing value as 0.
     */
    override var mVoiceDuration: Int
        get() = (mBinding.data?.voiceDuration ?: 0) + (mBinding.data?.replyVoiceDuration ?: 0)
        set(value) {voiceDuration=value}
    /**
     * The key comes from the voice URL and then the reply URL, the same order playWhisperVoice
     * uses. Changing either order would stop events from matching this view.
     */
    override var mKey: Int
        get()  {
            var ret = mutableListOf<String>()
            mBinding.data?.voiceUrl?.apply {
                ret.add(this)
            }
            mBinding.data?.replyVoiceUrl?.apply {
                ret.add(this)
            }
            return KeyUtil.getAudioKey(ret)
        }
        set(value) {this.key=value}

    companion object {
        /**
         * If AudioPlayManager says this track and key are playing, a STOP request is posted, even
         * when the URL list is empty. Otherwise a PLAY request carrying the bound data is posted,
         * but only if at least one URL exists. The context must be a BaseActivity, or the cast
         * throws.
         */
        private  fun playWhisperVoice(view: TopRankPlayerView, context: Context, o: Any?) {
            var ret = mutableListOf<String>()
            view.mBinding.data?.voiceUrl?.apply {
                ret.add(this)
            }
            view.mBinding.data?.replyVoiceUrl?.apply {
                ret.add(this)
            }
            if (AudioPlayManager.isPlaying(view.mTrack, view.mKey)) {
                view.mPlayRequest = PlayRequest(
                        RequestStatus.STOP,
                        0,
                        ret,
                        context as BaseActivity
                )
                PlayHub.engine.post("play_request", view.mPlayRequest)
            } else {
                if (!ret.isEmpty()) {
                    view.mPlayRequest = PlayRequest(
                            RequestStatus.PLAY,
                            0,
                            ret,
                            context as BaseActivity, data = view.mBinding.data
                    )

                    PlayHub.engine.post("play_request", view.mPlayRequest)
                }
            }
        }
    }
}
