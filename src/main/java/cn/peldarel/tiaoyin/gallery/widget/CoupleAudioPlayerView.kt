/*
 * Plays two users' voice clips as one request and shows their combined duration. Setting voice1 or
 * voice2 refreshes the duration label, while the key, total duration and URL are computed on every
 * read from whichever voices are set. Tapping the audio area posts a single PLAY request with both
 * URLs to PlayHub.engine. Play events whose request key matches this view's key switch it to the
 * wave animation, and any other event returns it to the idle layout.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.view.clicks
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.UserVoiceInfo
import cn.peldarel.tiaoyin.common.widget.WaveView
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.LayoutCoupleAudioPlayerBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
/**
 * Suppresses the unused-result warning for the clicks().subscribe call, whose Disposable is not
 * kept.
 */
@SuppressLint("CheckResult")
class CoupleAudioPlayerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {
    var mBinding: LayoutCoupleAudioPlayerBinding
    var mPlayRequest: PlayRequest? = null

    var voice1: UserVoiceInfo? = null
        set(value) {
            field = value
            // Posting defers the label update to the view's message queue, and the total is read
            // when the update runs, so voices of 5 and 7 seconds show "12s".
            this.post {
                mBinding.duration.text = mVoiceDuration.toString() + "s"
            }
        }

    var voice2: UserVoiceInfo? = null
        set(value) {
            field = value
            // This refresh is the same as voice1's, so either setter leaves the label showing the
            // sum of both voices.
            this.post {
                mBinding.duration.text = mVoiceDuration.toString() + "s"
            }
        }

    // The key is always derived from the URLs of both voices
    override var mKey: Int = 0
        get() {
            // URLs are added in the order voice1 then voice2, the same order the click handler
            // uses, and missing URLs are skipped, so with one voice the key covers only that URL.
            val list = mutableListOf<String>()
            voice1?.voiceUrl?.let {
                list.add(it)
            }
            voice2?.voiceUrl?.let {
                list.add(it)
            }
            return KeyUtil.getAudioKey(list)
        }

    override var mVoiceDuration: Int = 0
        get() {
            // A missing voice or duration counts as 0.
            return (voice1?.voiceDuration ?: 0) +
                    (voice2?.voiceDuration ?: 0)
        }

    override var mVoiceUrl: String? = null
        get() {
            // voice1 is preferred; the value is non-null when either voice has a URL, and the
            // click handler uses it as its gate.
            return voice1?.voiceUrl ?: voice2?.voiceUrl
        }

    init {
        LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_couple_audio_player, this, true)
        mBinding.audioLayout.clicks().subscribe {
            if (mVoiceUrl != null) {
                // This builds the same ordered URL list as the mKey getter, so the request refers
                // to the same audio the view's key was derived from.
                val list = mutableListOf<String>()
                voice1?.voiceUrl?.let {
                    list.add(it)
                }

                voice2?.voiceUrl?.let {
                    list.add(it)
                }
                if (list.isNotEmpty()) {
                    // Playback always starts fresh at track 0; the context cast throws
                    // ClassCastException unless the view sits in a BaseActivity.
                    mPlayRequest = PlayRequest(status = RequestStatus.PLAY,
                            track = 0, activity = context as BaseActivity, urls = list)
                    PlayHub.engine.post("play_request", mPlayRequest)
                }
            }
        }
        mKey = KeyUtil.EMPTY_KEY

    }

    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        // A null request or a different key resets this view to idle, so it shows playing only for
        // its own pair of URLs.
        if (request == null || request.key != mKey) {
            showIdleState()
            return
        }

        when (event.status) {
            PlayStatus.PLAYING -> {
                mBinding.waveView.visibility = View.VISIBLE
                mBinding.audioLayout.visibility = View.GONE
                mBinding.waveView.status = WaveView.Status.PLAYING
                mBinding.remind.visibility = View.GONE
            }
            else -> {
                showIdleState()
            }
        }
    }

    /**
     * Reverses each change made in the PLAYING branch: it hides the wave, shows the play area and
     * reminder, and stops the wave status.
     */
    fun showIdleState() {
        mBinding.waveView.visibility = View.GONE
        mBinding.audioLayout.visibility = View.VISIBLE
        mBinding.waveView.status = WaveView.Status.NONE
        mBinding.remind.visibility = View.VISIBLE
    }
}
