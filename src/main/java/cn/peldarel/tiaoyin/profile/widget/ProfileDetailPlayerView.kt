/*
 * Renders a tappable voice clip from bound data and drives its playback through a shared bus. A
 * click posts a PlayRequest tagged "play_request" on AudioBus: STOP if AudioPlayManager reports
 * this view's track and key as playing, otherwise PLAY. PlayEvent messages return on the main
 * thread, and the ones whose key equals mKey update the icon, background and time label. mKey and
 * mVoiceDuration are recomputed from the bound data on every read, so rebinding changes which
 * events match.
 */
package cn.peldarel.tiaoyin.profile.widget

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.LayoutDetailAudioPlayerBinding

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class ProfileDetailPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {
    var mBinding: LayoutDetailAudioPlayerBinding
    var mPlayRequest: PlayRequest? = null

    // The key is always derived from the bound voice, the stored value is only kept for the setter
    override var mKey: Int = KeyUtil.EMPTY_KEY
        get() {
            val urls = mutableListOf<String>()
            mBinding.data?.voiceUrl?.let {
                urls.add(it)
            }
            // The key is built from the voice URL list (empty when there is no URL) and the data's
            // hashCode as a string, the same inputs the click handler puts into each PlayRequest,
            // so events for this view's own requests match.
            return KeyUtil.getAudioKey(urls, (mBinding.data?.hashCode() ?: 0).toString())
        }

    override var mVoiceDuration: Int = 0
        get() {
            // Reports the bound voice's duration, or 0 when no data is bound.
            return 0 + (mBinding.data?.voiceDuration ?: 0)
        }

    /**
     * Handle for the countdown started by runPoll; it is disposed before a restart, on any
     * non-playing event and on detach.
     */
    var poll: Disposable? = null
    /**
     * Set while a PLAYING event is shown; the poll only updates the label while this is true.
     */
    var isCountDown: Boolean = false


    init {
        LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_detail_audio_player, this, true
        )
        // Clicking toggles between stopping the current playback and requesting a new one
        RxView.clicks(mBinding.root).subscribe {
            val urls = mutableListOf<String>()
            mBinding.data?.voiceUrl?.let {
                urls.add(it)
            }
            if (AudioPlayManager.isPlaying(mTrack, mKey)) {
                mPlayRequest = PlayRequest(
                    RequestStatus.STOP, 0, urls,
                    context as BaseActivity, (mBinding.data?.hashCode() ?: 0).toString()
                )
                AudioBus.bus.post("play_request", mPlayRequest)
            } else {
                // Without a voice URL no PLAY request is posted, so a click does nothing.
                if (urls.isNotEmpty()) {
                    mPlayRequest = PlayRequest(
                        RequestStatus.PLAY, 0, urls,
                        context as BaseActivity, (mBinding.data?.hashCode() ?: 0).toString()
                    )
                    AudioBus.bus.post("play_request", mPlayRequest)
                }
            }
        }
    }

    @Subscribe(
        thread = EventThread.MAIN_THREAD,
        tags = [Tag("play_evnet")]
    )
    override fun onPlayEvent(event: PlayEvent) {
        // Events carrying another key are ignored, so several such views can share the bus.
        if (event.request?.key == mKey) {
            when (event.status) {
                PlayStatus.PLAYING -> {
                    isCountDown = true
                    mBinding.play.setImageResource(R.drawable.icon_common_voicestop)
                    mBinding.llPlay.setBackgroundResource(R.drawable.round_rect_yellow_45)
                    // Remaining seconds of the current playback
                    val duration = event.duration / 1000
                    val currentPosition = event.currentPosition / 1000
                    val voiceTime = duration - currentPosition
                    // Event times are in milliseconds: a duration of 15000 and a position of 4000
                    // give 15 - 4 = 11 and the label "11s"; a negative difference falls back to
                    // the data's own time string.
                    if (voiceTime >= 0) {
                        mBinding.voiceTime.text = "${voiceTime}s"
                    } else {
                        mBinding.voiceTime.text = mBinding.data!!.getVoiceTimeStr()
                    }
                }
                else -> {
                    // Any status other than PLAYING restores the idle icon and background, stops
                    // the countdown and shows the full time string.
                    mBinding.play.setImageResource(R.drawable.btn_common_solo)
                    mBinding.llPlay.setBackgroundResource(R.drawable.round_rect_f9f9f9_45)
                    isCountDown = false
                    mBinding.voiceTime.text = mBinding.data!!.getVoiceTimeStr()
                    poll?.dispose()
                }
            }
        }
    }

    fun runPoll() {
        poll?.dispose()
        // interval emits 0, 1, 2, and so on, starting one second after subscribing; with
        // voiceDuration 10, tick 3 shows "7s" and tick 10 reaches 0, which restores the time
        // string and ends the poll.
        poll = Observable.interval(1, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (isCountDown) {
                    if (mBinding.data!!.voiceDuration - it <= 0) {
                        isCountDown = false
                        mBinding.voiceTime.text = mBinding.data!!.getVoiceTimeStr()
                        poll?.dispose()
                    } else {
                        mBinding.voiceTime.text = "${mBinding.data!!.voiceDuration - it}s"
                    }
                }
            }

    }

    override fun onDetachedFromWindow() {
        // The poll is disposed before detaching so that its main-thread callback stops writing to
        // the binding.
        poll?.dispose()
        super.onDetachedFromWindow()
    }
}
