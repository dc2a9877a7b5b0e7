/*
 * Shows a voice clip's length and plays or stops the clip by posting requests to PlayHub,
 * animating while its own clip plays. Setting mVoice copies the URL and duration in and resets the
 * label. A tap stops the clip when AudioPlayManager reports this view's track and key as current;
 * otherwise the tap plays it and sends a stat call. Play events are matched to this view through
 * mKey, which is built from the URL.
 */
package cn.peldarel.tiaoyin.square.post.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.UserVoice
import cn.peldarel.tiaoyin.common.service.StatApi
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.square.R
import cn.peldarel.tiaoyin.square.databinding.LayoutAudioPlayerBinding
import com.google.gson.JsonObject
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import app.network.HttpClient
import app.util.TimeFormatter

@SuppressLint("CheckResult")
class AudioPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {
    companion object {
        /**
         * One StatApi client is shared by every instance and is created when the companion is
         * first used.
         */
        private val playService = HttpClient.retrofit.create(StatApi::class.java)
    }

    private var voiceUrl: String? = null
    private var voiceDuration = 0
    private var key: Int = 0
    var mPlayRequest: PlayRequest? = null
    var mVoice: UserVoice? = null
        set(value) {
            // Assigning an equal voice returns early, so binding the same clip again does not
            // reset the label.
            if (value == field) return
            field = value
            mVoiceUrl = value?.voiceUrl
            mVoiceDuration = value?.voiceDuration ?: 0
            // Resets the label to the new clip's full length; for example, 12 seconds is passed to
            // the formatter as 12000 ms.
            onPlayStopped()
        }

    var mBinding: LayoutAudioPlayerBinding

    init {
        LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_audio_player,
            this,
            true
        )
        RxView.clicks(mBinding.rootLayout).subscribe {
            mVoiceUrl?.let {
                val url = listOf(it)
                // A tap on the current clip stops it, and any other tap plays the clip and sends a
                // stat. The context must be a BaseActivity, or the cast throws.
                if (AudioPlayManager.isCurrent(mTrack, mKey)) {
                    mPlayRequest = PlayRequest(RequestStatus.STOP, 0, url, context as BaseActivity)
                    PlayHub.engine.post("play_request", mPlayRequest)
                } else {
                    if (url.isNotEmpty()) {
                        mPlayRequest = PlayRequest(RequestStatus.PLAY, 0, url, context as BaseActivity)
                        PlayHub.engine.post("play_request", mPlayRequest)
                    }
                    // The stat body holds the voice's vId. When mVoice is null, Gson stores a JSON
                    // null for that property.
                    val json = JsonObject()
                    json.addProperty("vId", mVoice?.vId)
                    playService
                        .stat(1, json.toString()).subscribe { onToggleResult(it) }
                }
            }
        }
        key = KeyUtil.EMPTY_KEY
    }

    // The key is derived from the voice URL so play events can be matched to this view
    override var mKey: Int
        get() {
            // The key is built only from the URL list, so two views bound to the same URL share a
            // key; with no URL the list is empty.
            val keys = arrayListOf<String>()
            mVoiceUrl?.let {
                keys.add(it)
            }
            return KeyUtil.getAudioKey(keys)
        }
        set(key) {
            this.key = key
        }
    override var mVoiceUrl: String?
        get() = voiceUrl
        set(url) {
            voiceUrl = url
        }
    override var mVoiceDuration: Int
        get() = voiceDuration
        set(duration) {
            voiceDuration = duration
            // Durations are whole seconds scaled to milliseconds for the formatter; for example,
            // 45 is shown as 45000 ms.
            mBinding.durationText.text = TimeFormatter.formatDuration((duration * 1000).toLong())
        }


    private fun startAnimation() {
        mBinding.voiceStatus.visibility = View.GONE
        mBinding.voiceStatusAnim.visibility = View.VISIBLE
        // The animated view's background must be an AnimationDrawable. The static icon stays
        // hidden while the animation runs.
        val drawable: AnimationDrawable = mBinding.voiceStatusAnim.background as AnimationDrawable
        drawable.start()
    }

    private fun stopAnimation() {
        val drawable: AnimationDrawable = mBinding.voiceStatusAnim.background as AnimationDrawable
        drawable.stop()
        mBinding.voiceStatusAnim.clearAnimation()
        mBinding.voiceStatus.visibility = View.VISIBLE
        mBinding.voiceStatusAnim.visibility = View.GONE
    }

    private fun onToggleResult(data: CommonData) {


    }

    private fun onPlayResult(data: CommonData) {


    }

    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        // An event that has no request, or whose key differs, puts this view back on its
        // full-length label.
        if (request == null || request.key != mKey) {
            onPlayStopped()
            return
        }
        when (event.status) {
            PlayStatus.PLAYING -> {
                startAnimation()
                // Remaining time in ms; for example, 12000 - 3000 = 9000. A negative result falls
                // back to the full clip length.
                val duration = event.duration - event.currentPosition
                if (duration >= 0) {
                    mBinding.durationText.text = TimeFormatter.formatDuration(duration)
                } else {
                    mBinding.durationText.text = TimeFormatter.formatDuration((mVoiceDuration * 1000).toLong())
                }
            }
            else -> {
                // Any status other than PLAYING resets the label and swaps the animation back to
                // the static icon.
                onPlayStopped()
                stopAnimation()
            }

        }
    }

    /**
     * Plays without checking whether this clip is current, unlike a tap, and sends the stat result
     * to onPlayResult.
     */
    override fun play() {
        mVoiceUrl?.let {
            val url = listOf(it)
            if (url.isNotEmpty()) {
                mPlayRequest =
                    PlayRequest(RequestStatus.PLAY, 0, url, context as BaseActivity)
                PlayHub.engine.post("play_request", mPlayRequest)
            }
            val json = JsonObject()
            json.addProperty("vId", mVoice?.vId)
            playService
                .stat(1, json.toString()).subscribe { onPlayResult(it) }
        }

    }

    fun stop() {
        // Posts STOP only when this view's clip is current and has a URL; otherwise it does
        // nothing.
        if (AudioPlayManager.isCurrent(mTrack, mKey)) {
            mVoiceUrl?.let {
                val url = listOf(it)
                if (AudioPlayManager.isCurrent(mTrack, mKey)) {
                    mPlayRequest = PlayRequest(RequestStatus.STOP, 0, url, context as BaseActivity)
                    PlayHub.engine.post("play_request", mPlayRequest)
                }
            }
        }
    }

    override fun onPlayStopped() {
        // Shows the full clip length rather than the time remaining. The mVoice setter and
        // onPlayEvent use this to reset the label.
        this.mBinding.durationText.text = TimeFormatter.formatDuration((mVoiceDuration * 1000).toLong())
    }
}
