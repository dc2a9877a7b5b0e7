/*
 * Drives the two voice widgets of a mask PK item over a video player and works out when voting
 * opens. onMaskClick binds the item and its player view, starts the first voice if autoPlay is
 * set, and requests the item from the server when a different item arrives. Play events from
 * PlayHub reach handlePlayEvent, which adds listened time from both voices into one total, posts
 * the seconds left through pkInfoLiveData and turns on canVote when the audition time is spent.
 * When one voice ends the other starts, and the first voice crossing half the audition time starts
 * the second unless a widget was tapped. Taps keep the auto-play choice in the autoPlay field for
 * as long as this controller lives.
 */
package cn.peldarel.tiaoyin.gallery.activity.mask

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.HttpClient
import callbacks.MaskPkView
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo
import cn.peldarel.tiaoyin.common.service.MaskApi
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.widget.GalleryMaskVoiceWidget
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import playback.PlaybackController
import kotlin.math.max
import kotlin.math.min

class MaskPkVoiceController(lifecycleOwner: LifecycleOwner) : MaskPkView {

    /**
     * Holds the bound MaskPkInfo, reposted with postValue after every countdown change; observers
     * on the main thread may receive only the newest of rapid updates.
     */
    private val maskPkLiveData = MutableLiveData<MaskPkInfo>()
    private val pkService: MaskApi = HttpClient.retrofit.create(MaskApi::class.java)

    private var maskPkInfo: MaskPkInfo? = null
    private var playerView: View? = null
    /**
     * Makes the threshold switch to the second voice fire at most once per bound item.
     */
    private var auditionReported = false
    private var canVote = false
    private var voicePlaying = false
    private var voice2Playing = false
    /**
     * Any tap on either widget sets this, which cancels the threshold switch for the current item.
     */
    private var userClicked = false
    /**
     * Widget most recently started; onMaskUpdated resumes this one rather than binding again.
     */
    private var playingWidget: GalleryMaskVoiceWidget? = null
    /**
     * Baseline for the next delta: each PLAYING event adds currentPosition minus this value.
     */
    private var lastPosition = 0L
    /**
     * Combined listened time of both voices, never above the audition time in milliseconds.
     */
    private var playedMillis = 0L
    /**
     * onMaskClick overwrites this with auditionTime * 500, i.e. half the audition in milliseconds;
     * auditionTime 8 gives 4000.
     */
    private var auditionThresholdMs = 6000L
    /**
     * Auto-play choice from the last tap, held only in memory and starting as true.
     */
    private var autoPlay = true

    private val voiceClickListener = View.OnClickListener { onVoiceClicked(it) }
    private val voice2ClickListener = View.OnClickListener { onVoice2Clicked(it) }

    init {
        // Events are delivered only while the lifecycle owner is active, and the observer is
        // removed when it is destroyed.
        PlayHub.playEvents.observe(lifecycleOwner) { dispatchPlayEvent(it) }
    }

    private fun dispatchPlayEvent(event: PlayEvent) {
        handlePlayEvent(event)
    }

    private fun handlePlayEvent(event: PlayEvent) {
        // Nothing happens for events without a request or before an item has been bound.
        val request = event.request ?: return
        val info = maskPkInfo ?: return
        val urls = request.urls
        val whisperUrl = info.whisper?.voiceUrl
        val yWhisperUrl = info.yWhisper?.voiceUrl
        when (event.status) {
            PlayStatus.PLAYING -> {
                when {
                    urls!!.contains(whisperUrl) -> {
                        // Past the threshold, move on to the second voice unless the user took control
                        if (!auditionReported && event.currentPosition > auditionThresholdMs) {
                            auditionReported = true
                            if (!userClicked) playVoice2Widget()
                        }
                        val auditionTime = info.auditionTime * 1000L
                        // Accumulate listened time; voting opens once the audition time is used up
                        if (playedMillis < auditionTime) {
                            // Example: auditionTime 6 gives 6000; with lastPosition 0, events at
                            // 2000 and 4700 ms give playedMillis 2000 and 4700 and a countdown of
                            // 4 then 1, because 1300 / 1000 truncates to 1.
                            playedMillis = min(auditionTime, playedMillis + (event.currentPosition - lastPosition))
                            lastPosition = event.currentPosition
                            maskPkInfo?.countDownTime?.set(max((auditionTime - playedMillis).toInt() / 1000, 0))
                            maskPkLiveData.postValue(maskPkInfo)
                        } else {
                            // Voting turns on at the PLAYING event following the one that fills
                            // playedMillis, not at that event itself.
                            setCanVote(true)
                        }
                        voicePlaying = true
                    }

                    // Time on the second voice fills the same total, so the audition can be used
                    // up on either voice or split between them.
                    urls!!.contains(yWhisperUrl) -> {
                        val auditionTime = info.auditionTime * 1000L
                        if (playedMillis < auditionTime) {
                            playedMillis = min(auditionTime, playedMillis + (event.currentPosition - lastPosition))
                            lastPosition = event.currentPosition
                            maskPkInfo?.countDownTime?.set(max((auditionTime - playedMillis).toInt() / 1000, 0))
                            maskPkLiveData.postValue(maskPkInfo)
                        } else {
                            setCanVote(true)
                        }
                        voice2Playing = true
                    }

                    else -> {
                        // A PLAYING event for an unrelated url clears both flags and zeroes the
                        // baseline.
                        voicePlaying = false
                        voice2Playing = false
                        lastPosition = 0L
                    }
                }
            }

            // Ending either voice starts the other, so they keep alternating until stopped or
            // reset; zeroing lastPosition makes the next track count from its beginning.
            PlayStatus.END -> {
                when {
                    urls!!.contains(whisperUrl) -> {
                        playVoice2Widget()
                        voicePlaying = false
                        lastPosition = 0L
                    }

                    urls!!.contains(yWhisperUrl) -> {
                        playVoiceWidget()
                        voice2Playing = false
                        lastPosition = 0L
                    }
                    else -> {
                        voicePlaying = false
                        voice2Playing = false
                        lastPosition = 0L
                    }
                }
            }

            else -> {
                // For any other status, only the matching flag and the baseline are cleared;
                // playedMillis stays, so the countdown carries on later from where it was.
                when {
                    urls!!.contains(whisperUrl) -> {
                        voicePlaying = false
                        lastPosition = 0L
                    }

                    urls!!.contains(yWhisperUrl) -> {
                        voice2Playing = false
                        lastPosition = 0L
                    }
                    else -> {
                        voicePlaying = false
                        voice2Playing = false
                        lastPosition = 0L
                    }
                }
            }
        }
    }

    /**
     * Tapping toggles the first voice, and the resulting state becomes the autoPlay choice used by
     * later binds and updates.
     */
    private fun onVoiceClicked(view: View) {
        userClicked = true
        playerView?.findViewById<GalleryMaskVoiceWidget>(R.id.voice)?.let { widget ->
            if (widget.isPlaying()) {
                widget.stop()
                autoPlay = false
            } else {
                playWidget(widget)
                autoPlay = true
            }
        }
    }

    /**
     * Same toggle for the second voice, updating the same autoPlay field.
     */
    private fun onVoice2Clicked(view: View) {
        userClicked = true
        playerView?.findViewById<GalleryMaskVoiceWidget>(R.id.voice2)?.let { widget ->
            if (widget.isPlaying()) {
                widget.stop()
                autoPlay = false
            } else {
                playWidget(widget)
                autoPlay = true
            }
        }
    }

    private fun playVoiceWidget() {
        playerView?.findViewById<GalleryMaskVoiceWidget>(R.id.voice)?.let { playWidget(it) }
    }

    private fun playVoice2Widget() {
        playerView?.findViewById<GalleryMaskVoiceWidget>(R.id.voice2)?.let { playWidget(it) }
    }

    /**
     * A widget that is already playing is left alone, so callers can invoke this freely;
     * playingWidget is updated only when play is really called.
     */
    private fun playWidget(widget: GalleryMaskVoiceWidget) {
        if (!widget.isPlaying()) {
            widget.play()
            playingWidget = widget
        }
    }

    override val pkInfoLiveData: LiveData<MaskPkInfo>
        get() = maskPkLiveData

    /**
     * Becomes true when the audition time is spent and is cleared by reset.
     */
    override val isPkActive: Boolean
        get() = canVote

    /**
     * When the item differs by equals, progress is reset and the item is requested from the
     * server; the same item keeps its counted time. The view must hold widgets with ids voice and
     * voice2, or the non-null assertions throw.
     */
    override fun onMaskClick(metaData: MaskPkInfo, videoPlayerView: View?, position: Int) {
        val view = videoPlayerView ?: return
        if (metaData != maskPkInfo) {
            reset()
            requestPkInfo(metaData)
        }
        maskPkInfo = metaData
        playerView = view
        auditionThresholdMs = metaData.auditionTime * 500L
        val voiceWidget = view.findViewById<GalleryMaskVoiceWidget>(R.id.voice)!!
        voiceWidget.setOnClickListener(voiceClickListener)
        // Auto-play only ever starts the first voice on bind; the widget's whisper is replaced
        // only when it differs.
        if (autoPlay) {
            if (voiceWidget.whisper != metaData.whisper) {
                voiceWidget.whisper = metaData.whisper
            }
            playWidget(voiceWidget)
        }
        view.findViewById<GalleryMaskVoiceWidget>(R.id.voice2)!!
            .setOnClickListener(voice2ClickListener)
    }

    override fun onMaskLongClick(metaData: MaskPkInfo, videoPlayerView: View, position: Int) {
        // Halts all playback but keeps the item's progress and vote flag.
        PlaybackController.stopAll()
    }

    override fun onMaskUpdated(maskPkInfo: MaskPkInfo, videoPlayerView: View?) {
        val view = videoPlayerView ?: return
        // Since the let block evaluates to Unit, onMaskClick runs only when no widget has been
        // started.
        playingWidget?.let {
            if (autoPlay) {
                it.play()
            }
        } ?: onMaskClick(maskPkInfo, view, 0)
    }

    @SuppressLint("CheckResult")
    fun requestPkInfo(item: MaskPkInfo) {
        // Requests the item by pkId and sends the result and any error to the handlers below.
        pkService.seeMask(item.pkId).subscribe(
            { data -> onDataLoaded(data) },
            { error -> onLoadError(error) }
        )
    }

    private fun onDataLoaded(data: CommonData) {
    }

    private fun onLoadError(error: Throwable) {
        error.printStackTrace()
    }

    /**
     * Clears per-item progress. autoPlay is left as it is, so the auto-play
     * choice carries over to the next item.
     */
    override fun reset() {
        PlaybackController.stopAll()
        maskPkInfo = null
        playerView = null
        auditionReported = false
        setCanVote(false)
        voicePlaying = false
        voice2Playing = false
        userClicked = false
        playedMillis = 0L
        // The baseline is cleared too, so the first event of the next item counts its full
        // position.
        lastPosition = 0L
        playingWidget = null
    }

    /**
     * Copies the flag into the bound item's canVote observable; when no item is bound only the
     * field changes.
     */
    private fun setCanVote(value: Boolean) {
        canVote = value
        maskPkInfo?.canVote?.set(canVote)
    }
}
