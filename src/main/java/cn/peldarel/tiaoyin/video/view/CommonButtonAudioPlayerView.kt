/*
 * Gives a play button that starts, pauses or resumes audio by posting a PlayRequest to
 * PlayHub.engine under the "play_request" name, and redraws its icon from the PlayEvents it
 * receives. A click reads the pause and playing state for mTrack and mKey to choose the request
 * type, and onPlayEvent swaps the image on binding.b when an event matches mKey. Detaching the
 * view calls stopPlayback, which posts a STOP only while AudioPlayManager reports this track and
 * key as current.
 */
package cn.peldarel.tiaoyin.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.CommonButtonAudioBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import com.jakewharton.rxbinding2.view.RxView
@SuppressLint("CheckResult")
class CommonButtonAudioPlayerView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {
    /**
     * Sent as given in every click request; while null, clicks post nothing.
     */
    var mUrls: List<String>? = null

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view.
     */
    private val binding: CommonButtonAudioBinding =
        DataBindingUtil.inflate<CommonButtonAudioBinding>(
            LayoutInflater.from(context),
            R.layout.common_button_audio, this, true
        )

    init {
        // Clicks toggle playback: resume when paused, pause when playing, otherwise start.
        RxView.clicks(this).subscribe {
            val urls = mUrls ?: return@subscribe
            val requestType: RequestStatus
            // The pause check runs before isPlaying, so a paused clip resumes instead of starting
            // over.
            if (AudioPlayManager.isPaused(mTrack, mKey)) {
                requestType = RequestStatus.RESUME
            } else if (isPlaying()) {
                requestType = RequestStatus.PAUSE
            } else {
                requestType = RequestStatus.PLAY
            }

            // The view's context must be a BaseActivity, or this cast throws ClassCastException.
            val request =
                PlayRequest(
                    requestType,
                    mTrack,
                    urls,
                    context as BaseActivity,
                    loop = false
                )
            PlayHub.engine.post("play_request", request)
        }
    }

    /**
     * Only a PLAYING event whose request key equals mKey shows the pause icon; every other case
     * shows the play icon.
     */
    override fun onPlayEvent(event: PlayEvent) {
        event.request?.let { request ->
            if (request.key == mKey) {
                when (event.status) {
                    PlayStatus.PLAYING -> {
                        binding.b.setImageResource(cn.peldarel.tiaoyin.gallery.R.drawable.icon_cv_zanting)
                    }
                    PlayStatus.END -> {
                        binding.b.setImageResource(R.drawable.caogaoxiang_bofang)
                    }
                    else -> {
                        binding.b.setImageResource(R.drawable.caogaoxiang_bofang)
                    }
                }
                // Returning here stops the matched case from falling through to the reset below.
                return
            }
        }
        // Reached when the event has no request or belongs to another key.
        binding.b.setImageResource(R.drawable.caogaoxiang_bofang)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Playback is stopped here so it does not keep running for a view that has left the
        // window.
        stopPlayback()
    }

    /**
     * Sends mVoiceUrl as a one-item list, not mUrls; nothing is posted if mVoiceUrl is null.
     */
    open fun stopPlayback() {
        if (AudioPlayManager.isCurrent(mTrack, mKey)) {
            mVoiceUrl?.let { voice ->
                val urls = listOf(voice)
                if (AudioPlayManager.isCurrent(mTrack, mKey)) {
                    val request =
                        PlayRequest(
                            RequestStatus.STOP,
                            mTrack,
                            urls,
                            context as BaseActivity
                        )
                    PlayHub.engine.post("play_request", request)
                }
            }
        }
    }
}
