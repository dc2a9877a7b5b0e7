/*
 * Toggles playback of one voice clip taken from a CvInfo and reports listening behavior. Assigning
 * cvInfo binds it into the layout and sets mVoiceUrl, whose setter recomputes mKey from that
 * single URL. A click posts a PAUSE, RESUME or PLAY request to PlayHub.engine depending on the
 * current state. onPlayEvent updates the layout's playing flag only for events carrying this
 * view's key. BehaviorReporter.reportCvView runs when a click starts fresh playback and again when
 * playback ends.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.CvInfo
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.CoverUpPlayerViewBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
class CoverUpPlayerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {
    private var binding: CoverUpPlayerViewBinding

    var cvInfo: CvInfo? = null
        set(value) {
            field = value
            // Going through the mVoiceUrl setter keeps mKey in step with the new CvInfo.
            mVoiceUrl = value?.voiceUrl
            binding.cvInfo = field
        }

    override var mVoiceUrl: String? = null
        set(value) {
            field = value

            // A null URL is passed as an empty string, so mKey is still reassigned.
            setVoiceUrlKey(value ?: "")
        }

    init {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cover_up_player_view, this, true)
        // The layout starts in the not-playing state until a matching PLAYING event arrives.
        binding.playing = false
        setOnClickListener {
            val voiceUrl = mVoiceUrl
            if (voiceUrl != null) {
                // The status is chosen from the current state: if the clip is playing it pauses,
                // if it is paused on an active track it resumes, and otherwise it plays from the
                // start; loop is false, so the clip plays once.
                val request = PlayRequest(
                    status =
                    if (isPlaying()) RequestStatus.PAUSE
                    else if (isTrackActive()) RequestStatus.RESUME
                    else RequestStatus.PLAY,

                    track = mTrack,
                    activity = context as BaseActivity,
                    urls = listOf(voiceUrl),
                    loop = false
                )
                PlayHub.engine.post("play_request", request)
                // The report is sent only on a fresh PLAY, not on a resume, and cvInfo!! throws if
                // mVoiceUrl was set directly without a CvInfo.
                if (request.status == RequestStatus.PLAY) {
                    BehaviorReporter.reportCvView(2, cvInfo!!)
                }
            }
        }
    }

    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        // Events for other keys leave this view's state untouched.
        if (request == null || request.key != mKey) {
            return
        }

        // Every status other than PLAYING clears the playing flag.
        binding.playing = event.status == PlayStatus.PLAYING
        // Finishing the clip, including the end of a loop, is reported as another view.
        if (event.status == PlayStatus.END || event.status == PlayStatus.LOOPEND) {
            BehaviorReporter.reportCvView(2, cvInfo!!)
        }
    }

    private fun setVoiceUrlKey(voiceUrl: String) {
        // The key comes from a one-element list, the same shape as the urls the click handler
        // sends.
        mKey = KeyUtil.getAudioKey(listOf(voiceUrl))
    }
}
