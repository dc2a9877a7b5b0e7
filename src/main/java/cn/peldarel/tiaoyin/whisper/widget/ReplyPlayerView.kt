/*
 * Plays the voice parts of a reply stored in the binding's desc and shows their progress as moving
 * pictures and a remaining-time label. Clicks call play, pause or resume. Each of these posts a
 * PlayRequest to PlayHub.engine under "play_request", with the part urls and the desc identity
 * hash as id. Playback events come back through onPlayEvent and are kept only when their request
 * key equals mKey. The kept event is stored in mLastEvent. While it says PLAYING, every draw
 * schedules updateRunnable, which advances the pictures between events. desc must be bound before
 * any click or event needs its urls and durations.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.ReplyMediaPlayerBinding
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import app.util.TimeFormatter
import com.jakewharton.rxbinding2.view.RxView
@SuppressLint("CheckResult")
class ReplyPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {

    /**
     * Delay in milliseconds before dispatchDraw reruns updateRunnable, which gives about 40
     * picture updates per second while playing.
     */
    private val INVALI_TIME = 25L

    // Total length of all voice parts, in seconds
    override var mVoiceDuration: Int = 0
        get() = (mBinding.desc?.audio?.sumOf { it.msDuration } ?: 0) / 1000
        set(value) {
            field = value
        }

    var showPause = false
        set(value) {
            field = value
            // Keeps the layout's selected variable in step with this flag, and init seeds it with
            // the initial false.
            mBinding.selected = value
        }

    var mBinding: ReplyMediaPlayerBinding
    var msg: Msg? = null
    var whisperData: WhisperData? = null
    var mLastEvent: PlayEvent? = null
    var mPlayRequest: PlayRequest? = null

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.reply_media_player, this, true)
        mBinding.selected = showPause
        // Text size, colour and lyric bottom margin come from XML attributes with resource
        // defaults. They are handed to the picture player before the TypedArray is recycled.
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.ReplyPlayerView)
        val tmpSize = typeArray.getDimensionPixelSize(
            R.styleable.ReplyPlayerView_android_textSize,
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_28)
        )
        val tmpColor = typeArray.getColor(
            R.styleable.ReplyPlayerView_android_textColor,
            ContextCompat.getColor(context, R.color.white)
        )
        val tmpMargin = typeArray.getDimensionPixelSize(
            R.styleable.ReplyPlayerView_lyricMarginBottom,
            context.resources.getDimensionPixelSize(R.dimen.default_gap_20)
        )
        mBinding.videoPlayer.setTextSize(tmpSize)
        mBinding.videoPlayer.setTextColor(tmpColor)
        mBinding.videoPlayer.setLyricMarginBottom(tmpMargin)
        typeArray.recycle()
        // Click binding is posted, so it runs later from the view's message queue and not during
        // construction.
        post {
            bindClicks()
        }
    }

    // The key is derived from the voice urls and the identity of the current desc
    override var mKey: Int = KeyUtil.EMPTY_KEY
        get() {
            // The key is recomputed on every read. Replacing desc changes it even if the urls stay
            // the same, because the identity hash is part of the key.
            val urls = mutableListOf<String>()
            mBinding.desc?.audio?.forEach {
                urls.add(it.url)
            }
            return KeyUtil.getAudioKey(urls, System.identityHashCode(mBinding.desc).toString())
        }
        set(value) {
            field = value
        }

    fun getINVALI_TIME() = INVALI_TIME

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (mLastEvent?.status == PlayStatus.PLAYING) {
            // Removing first keeps at most one pending update, since each frame drawn while
            // playing queues another.
            removeCallbacks(updateRunnable)
            postDelayed(updateRunnable, INVALI_TIME)
        }
    }

    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        val isCurrent = request?.key == mKey
        // An event for another key means this view is not the one playing, so clearing mLastEvent
        // stops its draw-driven updates.
        if (!isCurrent) {
            mLastEvent = null
            clearPlayState()
            return
        }
        mLastEvent = event

        // IDLE and LOADING only record the event. Every other status except PLAYING and PAUSED
        // restores the full length and resets the pictures.
        when (event.status) {
            PlayStatus.IDLE -> {

            }
            PlayStatus.LOADING -> {

            }
            PlayStatus.PLAYING -> {
                // Remaining seconds, including the second voice part when the first one is still playing
                val time = (event.duration / 1000 - event.currentPosition / 1000) + ((mBinding.desc?.audio?.size?.let { if (it > 1) (1 - event.currentWindowIndex) * (mBinding.desc?.audio?.get(1)?.msDuration ?: 0) / 1000 else 0 }) ?: 0)
                // Position and total span the first two parts and read audio[0], so desc needs at
                // least one part. With parts of 10000 and 6000 ms, position 2000 in window 1 maps
                // to 12000 of 16000.
                mBinding.videoPlayer.updatePictures(
                    event.currentPosition + event.currentWindowIndex * (mBinding.desc?.audio?.get(0)?.msDuration
                        ?: 0),
                    (mBinding.desc?.audio?.get(0)?.msDuration
                        ?: 0).toLong() + ((mBinding.desc?.audio?.size?.let { if (it > 1) (mBinding.desc?.audio?.get(1)?.msDuration ?: 0) else 0 }) ?: 0)
                )
                mBinding.desc?.playerTimeEvent?.onProgressChanged(event.currentPosition)
                // Each term is floored separately. In window 0 at 3000 of 10000 ms with a 6000 ms
                // second part, time is 7 + 6 = 13 s. A negative result, such as a position past
                // the reported duration, falls back to the total length.
                if (time >= 0) {
                    mBinding.durationText.text = TimeFormatter.formatDuration(time * 1000L)
                } else {
                    mBinding.desc?.audio?.let { audio ->
                        mBinding.durationText.text =
                            TimeFormatter.formatDuration(audio.sumOf { it.msDuration }.toLong())
                    }
                }
                // playingStatus is 1 while playing, 2 when paused and 0 otherwise. It is stored on
                // desc and mirrored to the binding's index.
                mBinding.desc?.playingStatus = 1
                mBinding.index = mBinding.desc?.playingStatus
            }
            PlayStatus.PAUSED -> {
                mBinding.desc?.playingStatus = 2
                mBinding.index = mBinding.desc?.playingStatus
            }
            else -> {
                mBinding.desc?.audio?.let { audio ->
                    mBinding.durationText.text =
                        TimeFormatter.formatDuration(audio.sumOf { it.msDuration }.toLong())
                }
                mBinding.desc?.playingStatus = 0
                mBinding.index = mBinding.desc?.playingStatus
                mBinding.videoPlayer.resetImages()
            }
        }
    }

    override fun onPlayStopped() {
        mLastEvent = null
        mBinding.videoPlayer.resetImages()
        // The index falls back to whatever status desc still holds instead of being forced to 0.
        mBinding.index = mBinding.desc?.playingStatus
        clearPlayState()
    }

    fun setPlayStatus(status: Int) {
        mBinding.index = status
    }

    // Moves the pictures along with the estimated play position between play events
    val updateRunnable = Runnable {
        mLastEvent?.let { event ->
            if (event.status == PlayStatus.PLAYING) {
                // Extrapolates from the last event, so 120 ms after an event at 4000 of 10000 ms
                // it draws 4120 and never goes past the duration. event.timestamp must come from
                // the System.currentTimeMillis clock for this to hold.
                val updateTime = System.currentTimeMillis() - event.timestamp
                val currentTime = minOf(maxOf(0L, event.duration), event.currentPosition + updateTime)
                mBinding.videoPlayer.updatePictures(
                    currentTime + event.currentWindowIndex * (mBinding.desc?.audio?.get(0)?.msDuration
                        ?: 0),
                    (mBinding.desc?.audio?.get(0)?.msDuration
                        ?: 0).toLong() + ((mBinding.desc?.audio?.size?.let { if (it > 1) (mBinding.desc?.audio?.get(1)?.msDuration ?: 0) else 0 }) ?: 0)
                )
            }
        }

    }

    fun bindClicks() {
        // Root and cover share one toggle: a paused key resumes, a playing key pauses, and
        // anything else starts playback, as judged by mTrack and mKey.
        RxView.clicks(mBinding.root).subscribe {
            if (AudioPlayManager.isPaused(mTrack, mKey)) {
                resume()
            } else if (AudioPlayManager.isPlaying(mTrack, mKey)) {
                pause()
            } else {
                play()
            }
        }
        RxView.clicks(mBinding.coverImage).subscribe {
            if (AudioPlayManager.isPaused(mTrack, mKey)) {
                resume()
            } else if (AudioPlayManager.isPlaying(mTrack, mKey)) {
                pause()
            } else {
                play()
            }

        }
    }

    fun pause() {
        if (!isPlaying()) {
            return
        }
        val urls = mutableListOf<String>()
        mBinding.desc?.audio?.forEach {
            urls.add(it.url)
        }

        // Nothing is posted when desc has no voice urls. The cast throws unless the view's context
        // is a BaseActivity.
        if (urls.size > 0) {
            val player = PlayRequest(
                RequestStatus.PAUSE,
                0,
                urls,
                context as BaseActivity,
                id = System.identityHashCode(mBinding.desc).toString(),
                data = whisperData
            )
            mPlayRequest = player
            PlayHub.engine.post("play_request", player)
        }
    }

    override fun play() {
        val streams = mutableListOf<String>()

        if (isPlaying()) {
            return
        }

        mBinding.desc?.audio?.let {
            it.forEach {
                streams.add(it.url)
            }
        }

        if (streams.size > 0) {
            // Unlike pause and resume, play sends its request with loop set to true.
            val player = PlayRequest(
                RequestStatus.PLAY,
                0,
                streams,
                context as BaseActivity,
                id = System.identityHashCode(mBinding.desc).toString(),
                loop = true,
                data = whisperData
            )
            mPlayRequest = player
            PlayHub.engine.post("play_request", player)
            // The behaviour report is sent only when msg is set, after the request has been
            // posted.
            msg?.let { msg ->
                BehaviorReporter.reportBottleThrow(
                    8,
                    msg.mId,
                    whisperData?.wId ?: 0L,
                    msg.content.bottleThrowType
                )
            }
        }

    }

    /**
     * There is no playing check here, so a resume request is posted whenever desc has voice urls.
     */
    fun resume() {
        val streams = mutableListOf<String>()
        mBinding.desc?.audio?.let {
            it.forEach {
                streams.add(it.url)
            }
        }

        if (streams.size > 0) {
            val player = PlayRequest(
                RequestStatus.RESUME,
                0,
                streams,
                context as BaseActivity,
                id = System.identityHashCode(mBinding.desc).toString(),
                data = whisperData
            )
            mPlayRequest = player
            PlayHub.engine.post("play_request", player)
        }
    }

    private fun clearPlayState() {
    }
}
