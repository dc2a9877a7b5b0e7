/*
 * Previews a post inside a FrameLayout, using a PostVideoModel that is shared with the hosting
 * FragmentActivity and supplies the type, media paths, volumes and subtitle list. For the default
 * type, the media paths play back to back in a looping ExoPlayer source. A separate looping
 * MediaPlayer plays the cover track, and a 200 ms timer keeps the subtitle text in step with the
 * overall playback position. For any other type, the view shows a cover with an animated
 * description, and only the MediaPlayer runs. Clicks on the root call handlePlayToggle, which
 * switches between startPlayback and pausePlayback using the binding's state value (2 while
 * playing, 3 after a pause). The ExoPlayer is released on detach and rebuilt on attach.
 */
package cn.peldarel.tiaoyin.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoicePlayer
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.PostVideoPlayerViewBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import com.cyranor.cameralibrary.engine.recorder.PreviewRecorder
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import app.network.HttpClient
import app.post.WDescBuilder
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

/**
 * The Disposable returned by subscribe in bindClicks is not stored, which this annotation permits.
 */
@SuppressLint("CheckResult")
class PostVideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Obtained with the activity as owner, so every view or fragment of that activity gets this
     * same instance.
     */
    private lateinit var mViewModel: PostVideoModel
    lateinit var mBinding: PostVideoPlayerViewBinding
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only in onMediaPrepared; start() calls are gated on it because starting a MediaPlayer
     * before its asynchronous prepare finishes is an illegal state.
     */
    private var mediaPrepared = false
    /**
     * Null between onDetachedFromWindow and the next onAttachedToWindow, so every use is
     * null-checked.
     */
    var mSimpleExoPlayer: SimpleExoPlayer? = null
    var mTimer: Timer? = null
    val mWhisperService: WhisperService

    /**
     * initBinding must run first, because initExoPlayer needs playerView's texture view and
     * bindClicks needs the root view.
     */
    init {
        initBinding()
        initExoPlayer()
        bindClicks()
        mWhisperService = HttpClient.retrofit.create(WhisperService::class.java)
    }

    private fun initExoPlayer() {
        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val loadControl = DefaultLoadControl()
        // 创建SimpleExoPlayer
        mSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl)
        mSimpleExoPlayer?.setVideoTextureView(mBinding.playerView.textureView)
    }


    private fun initBinding() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.post_video_player_view, this, true
        )
        // The cast throws ClassCastException if the view is inflated with a context that is not a
        // FragmentActivity.
        mViewModel = ViewModelProvider(context as FragmentActivity).get(PostVideoModel::class.java)

    }

    /**
     * For the second type, copies the subtitle list into the description (or clears it) and
     * replays the animation; for other types, a null list stops the timer and blanks the subtitle,
     * otherwise the timer restarts.
     */
    fun refreshContent() {
        if (mViewModel.type == PostVideoModel.getSecondType()) {
            if (mViewModel.wDescList == null) {
                mBinding.desc?.content?.clear()
            } else {
                mViewModel.wDescList?.let {
                    mBinding.desc?.content = it.toMutableList()
                }
            }
            mBinding.executePendingBindings()
            mBinding.animView.play()
        } else {
            if (mViewModel.wDescList == null) {
                mTimer?.cancel()
                mTimer = null
                mBinding.subtitleView.text = ""
            } else {
                if (mViewModel.wDescList != null) {
                    startProgressTimer()
                }
            }
        }
    }

    /**
     * Releases any previous player first, so at most one exists; with an empty coverPath no player
     * is left.
     */
    fun prepareMediaPlayer() {
        if (mViewModel.coverPath.isNullOrEmpty()) {
            releaseMediaPlayer()
            return
        }
        releaseMediaPlayer()
        mediaPlayer = MediaPlayer()
        mediaPrepared = false
        try {
            mediaPlayer?.setDataSource(mViewModel.coverPath)
            mediaPlayer?.isLooping = true
            mediaPlayer?.setOnPreparedListener { mp ->
                onMediaPrepared(mp)
            }
            // Playback starts from the prepared callback, not here; isLooping repeats the track.
            mediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    private fun onMediaPrepared(mp: MediaPlayer) {
        mediaPrepared = true
        // Applies the music volume current at preparation time; both reads throw if the LiveData
        // has no value.
        mp.setVolume(mViewModel.musicVolumeLive.value!!, mViewModel.musicVolumeLive.value!!)
        mp.start()
    }

    /**
     * The timer is cancelled but not nulled; startPlayback replaces it through startProgressTimer.
     */
    fun pausePlayback() {
        mSimpleExoPlayer?.playWhenReady = false
        mBinding.state = 3
        mediaPlayer?.pause()
        mTimer?.cancel()
    }

    /**
     * Any state other than 2, including the initial one, leads to startPlayback.
     */
    private fun handlePlayToggle(any: Any?) {
        if (mBinding.state == 2) {
            pausePlayback()
        } else {
            startPlayback()
        }
    }

    /**
     * TimerTask runs on a background thread, so each tick posts to the UI thread before touching
     * the player and views; ticks start at once and repeat every 200 ms.
     */
    fun startProgressTimer() {
        mTimer?.cancel()
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                mBinding.root.post {
                    // After onDetachedFromWindow nulls the player, the timer stops itself on its
                    // next tick.
                    if (mSimpleExoPlayer == null) {
                        mTimer?.cancel()
                        mTimer = null
                        return@post
                    }
                    val simpleExoPlayer = mSimpleExoPlayer
                    // playback state 3: ready
                    if (simpleExoPlayer != null && simpleExoPlayer.playbackState == 3) {
                        // Position is PreviewRecorder's offset for the current window plus the
                        // position within that window, e.g. an offset of 8000 and a position of
                        // 1500 give 9500 ms.
                        updateSubtitle(
                            PreviewRecorder.getInstance().getDurationBefore(simpleExoPlayer.currentWindowIndex) + simpleExoPlayer.currentPosition,
                            PreviewRecorder.getInstance().getTotalDuration().toLong()
                        )
                    }
                }
            }
        }, 0, 200)
    }

    /**
     * With an empty path list, the default type does nothing.
     */
    fun startPlayback() {
        // start play
        if (mViewModel.type == PostVideoModel.getDefaultType()) {
            val imageList = mViewModel.imageArrayLive.value!!
            if (imageList.size > 0) {
                mBinding.coverView.visibility = GONE
                // playback state 1: idle
                if (mSimpleExoPlayer != null &&
                    mSimpleExoPlayer!!.playbackState == 1
                ) {
                    // A source is built only when the player is idle, i.e. new or after stop(); an
                    // ended player is rewound instead, and otherwise playback simply resumes.
                    val videoSources = ConcatenatingMediaSource()
                    for (path in imageList) {
                        videoSources.addMediaSource(
                            ExtractorMediaSource.Factory(VoicePlayer.dataSourceFactory).setExtractorsFactory(VoicePlayer.mediaSourceOptions)
                                .createMediaSource(Uri.parse(path))
                        )
                    }
                    // Wrapping the concatenation makes the whole sequence repeat rather than each
                    // clip.
                    val source = LoopingMediaSource(videoSources)
                    mSimpleExoPlayer!!.prepare(source)
                    // The first clip's dimensions size the view; any failure is ignored so
                    // playback still proceeds, and the retriever is released in every case.
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(imageList[0])
                        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        mBinding.playerView.setAspectRatio(2)
                        if (width != null && height != null) {
                            mBinding.playerView.setVideoSize(
                                width.toInt(), height.toInt()
                            )
                        }
                    } catch (_: Exception) {
                    } finally {
                        retriever.release()
                    }
                } else if (mSimpleExoPlayer != null &&
                    // playback state 4: ended
                    mSimpleExoPlayer!!.playbackState == 4
                ) {
                    // seek back to the start of the current window (unset position)
                    mSimpleExoPlayer!!.seekTo(
                        mSimpleExoPlayer!!.currentWindowIndex,
                        -9223372036854775807L
                    )
                }
                // These steps run on every start, so volume, the background track and the timer
                // are reapplied after a pause as well.
                mSimpleExoPlayer?.playWhenReady = true
                mBinding.state = 2
                setVideoVolume(mViewModel.videoVolumeLive.value!!)
                if (mediaPlayer != null) {
                    // A player that exists but is still preparing will be started by
                    // onMediaPrepared.
                    if (mediaPrepared) mediaPlayer!!.start()
                } else {
                    prepareMediaPlayer()
                }
                startProgressTimer()
            }
        } else {
            // Uses no ExoPlayer and no timer; the description is rebuilt on each call and then
            // overlaid with a copy of the subtitle list.
            mBinding.coverView.visibility = VISIBLE
            mBinding.desc = WDescBuilder.build(
                mViewModel.upVoiceData.value!!, mViewModel.imageList!!, null, null
            )
            mViewModel.wDescList?.let {
                mBinding.desc?.content = it.toMutableList()
            }
            mBinding.desc?.isPostVideo = true
            mBinding.executePendingBindings()
            mBinding.animView.play()
            if (mediaPlayer != null) {
                if (mediaPrepared) mediaPlayer!!.start()
            } else {
                prepareMediaPlayer()
            }
        }
    }

    /**
     * stop() leaves the ExoPlayer idle, so the next startPlayback rebuilds its source; the PlayHub
     * message asks other voice playback to stop.
     */
    fun stopAll() {
        mSimpleExoPlayer?.stop()
        releaseMediaPlayer()
        PlayHub.engine.post("play_request",
            PlayRequest(RequestStatus.STOP, 0)
        )
        mTimer?.cancel()
        mTimer = null
    }

    /**
     * Exceptions thrown by stop or release are caught and printed.
     */
    fun releaseMediaPlayer() {
        try {
            mediaPlayer?.apply {
                stop()
                release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Scans every entry with inclusive bounds, so the last match wins: with ranges 0–2000 and
     * 2000–4000, position 2000 shows the second text; no match clears it.
     */
    fun updateSubtitle(currentPosition: Long, duration: Long) {
        mViewModel.wDescList?.let {
            var has = false
            it.forEach { desc ->
                if (desc.msBgn <= currentPosition && currentPosition <= desc.msEnd) {
                    mBinding.subtitleView.text = desc.text
                    has = true
                }
            }
            if (!has) {
                mBinding.subtitleView.text = ""
            }
        }
        if (mViewModel.wDescList == null) {
            mBinding.subtitleView.text = ""
        }
    }

    private fun bindClicks() {
        RxView.clicks(mBinding.root)
            .subscribe { event -> handlePlayToggle(event) }
    }

    /**
     * Has no effect while no MediaPlayer exists; a later prepare reads musicVolumeLive instead.
     */
    fun setBgmVolume(volume: Float) {
        mediaPlayer?.setVolume(volume, volume)
    }

    fun setVideoVolume(volume: Float) {
        mSimpleExoPlayer?.volume = volume
    }

    /**
     * A recreated player starts idle, so the next startPlayback prepares the source again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mSimpleExoPlayer == null) {
            initExoPlayer()
        }
    }

    /**
     * The player is released before super, and nulling it turns later calls into no-ops.
     */
    override fun onDetachedFromWindow() {
        mSimpleExoPlayer?.release()
        mSimpleExoPlayer = null
        super.onDetachedFromWindow()
    }


}
