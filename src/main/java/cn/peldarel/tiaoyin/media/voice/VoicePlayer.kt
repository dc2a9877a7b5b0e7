/*
 * Plays a list of local or HTTP URIs in sequence through one ExoPlayer at a time and reports
 * progress as PlayEvent callbacks. play builds a concatenated source, replaces any earlier player
 * and either starts at once or posts progressRunnable for a delayed start. A Timer then posts tick
 * to the main thread every 200 ms, and tick turns the player state into IDLE, LOADING, PLAYING,
 * LOOPEND or END events. Delayed looping, stop, pause and resume all share mainHandler,
 * progressRunnable and progressTimer.
 */
package cn.peldarel.tiaoyin.media.voice

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.context.AppContext
import app.util.FileStorage
import cn.peldarel.bblib.utils.Location
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class VoicePlayer {

    /**
     * Shared by every VoicePlayer and built on first access, which needs AppContext.application
     * set or the !! throws; keeping SimpleCache here gives the voice_cache directory a single
     * instance, which ExoPlayer requires.
     */
    companion object {
        private val trackSelector = DefaultTrackSelector()
        private val renderersFactory = DefaultRenderersFactory(AppContext.application!!)
        private val databaseProvider = ExoDatabaseProvider(AppContext.application!!)
        private val bandwidthMeter = DefaultBandwidthMeter()

        /**
         * Used for URIs not starting with http, such as local files, with no caching.
         */
        val dataSourceFactory = DefaultDataSourceFactory(
            AppContext.application!!,
            Util.getUserAgent(
                AppContext.application!!,
                "mediaPlayerSample"
            ),
            bandwidthMeter
        )
        
        // HTTP client for streaming media
        private val httpClient = OkHttpClient().newBuilder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(7, TimeUnit.SECONDS)
            .addNetworkInterceptor(StethoInterceptor())
            .build()
        
        /**
         * Network reads for HTTP URIs go through httpClient, with a 7 s connect and 30 s read
         * timeout, and are wrapped by cacheDataSourceFactory below.
         */
        private var httpDataSourceFactory = OkHttpDataSourceFactory(
            httpClient,
            Util.getUserAgent(
                AppContext.application!!,
                "mediaPlayerSample"
            ),
            bandwidthMeter
        )
        
        /**
         * Evicts the least recently used cached data once the cache passes 2 * 1024 * 1024 =
         * 2,097,152 bytes.
         */
        private val cacheEvictor = LeastRecentlyUsedCacheEvictor(2 * 1024 * 1024L) // 2MB

        private val simpleCache = SimpleCache(
            FileStorage.getFile("voice_cache", Location.CACHE),
            cacheEvictor, databaseProvider
        )
        /**
         * HTTP sources read through simpleCache first and use httpDataSourceFactory for data not
         * yet cached.
         */
        private val cacheDataSourceFactory = CacheDataSourceFactory(
            simpleCache, httpDataSourceFactory, 3
        )


        /**
         * Lets seeks work in constant-bitrate files that lack a seek index, by estimating the byte
         * offset from the bitrate.
         */
        val mediaSourceOptions = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
        val playerType = 1

        /**
         * Target of progressRunnable; ends a start delay or a loop pause by resuming playback.
         */
        private fun resumePlayback(player: VoicePlayer) {
            player.resume()
        }

        /**
         * Stops before releasing; used when play replaces a player and, 50 ms later, by stop.
         */
        private fun releaseExoPlayer(player: SimpleExoPlayer) {
            player.stop()
            player.release()
        }
    }
    
    // Event listener for playback state
    var eventListener: ((PlayEvent) -> Unit)? = null

    /**
     * -1 means no buffering phase is being timed; set at the first BUFFERING state and reset on
     * READY or IDLE.
     */
    private var bufferingStartTime = -1L
    /**
     * Milliseconds from the first BUFFERING state to READY, e.g. buffering seen at 1000 and ready
     * at 1350 gives 350; it keeps its last value when READY comes without buffering.
     */
    var startupDuration = 0L

    var playIndex = -1

    /**
     * Read from the live player; 0 when there is none, e.g. after stop or after END released it.
     */
    val position: Long
        get() = exoPlayer?.currentPosition ?: 0L

    val duration: Long
        get() = exoPlayer?.duration ?: 0L

    // Player state
    var exoPlayer: SimpleExoPlayer? = null
    /**
     * Created by startProgressTimer; cancelled by pause, and by tick on END or when no player is
     * left.
     */
    var progressTimer: Timer? = null
    /**
     * Delayed starts, loop pauses and the deferred release in stop are all posted here, so they
     * run on the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    
    /**
     * Set true only for a looping play with a nonzero loopDelay. A zero delay wraps the source in
     * LoopingMediaSource instead.
     */
    var isLooping = false
        private set
    /**
     * Counts finished rounds of a delayed loop; reset by play and raised by tick before each
     * LOOPEND event. With LoopingMediaSource it stays 0.
     */
    var loopCount = 0
    
    // delay before the start and delay between loops
    private var delay1 = 0L
    var delay2 = 0L
        /**
         * Pause between rounds of a delayed loop, applied by tick after each LOOPEND.
         */
        private set

    /**
     * Starts media playback with the given URIs.
     * @param uris List of URIs to play in sequence
     * @param looping Whether to play the sources in a loop
     * @param loopDelay Delay between loops; 0 loops without a pause
     * @param delay Delay before playback starts
     * @param playNow Whether to start playing right away when there is no start delay
     * @param startListener Called once when the player is ready, with the startup duration
     */
    fun play(
        uris: List<String>,
        looping: Boolean = false,
        loopDelay: Long = 0,
        delay: Long = 0,
        playNow: Boolean = true,
        startListener: ((VoicePlayer, Long) -> Unit)? = null
    ) {
        // Build a concatenating media source from URIs
        val mediaSource = ConcatenatingMediaSource()
        // Resets loop state so a previous delayed loop does not carry into this play.
        loopCount = 0
        isLooping = false

        // Each URI becomes one item of the concatenated source, played in list order.
        uris.forEach { uriString ->
            val uri = Uri.parse(uriString)
            // Use the appropriate factory based on whether it's a streaming URL
            val source = if (uriString.startsWith("http")) {
                // URIs starting with http read through the cache; all others use the plain data
                // source.
                ProgressiveMediaSource.Factory(cacheDataSourceFactory, mediaSourceOptions)
                    .createMediaSource(uri)
            } else {
                ProgressiveMediaSource.Factory(dataSourceFactory, mediaSourceOptions)
                    .createMediaSource(uri)
            }
            mediaSource.addMediaSource(source)
        }

        // Create and configure the ExoPlayer
        exoPlayer?.let { releaseExoPlayer(it) }
        // The previous instance was stopped and released just above, so the field never holds two
        // live players.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(
            AppContext.application!!,
            renderersFactory,
            trackSelector
        )
        // Local copy so the start listener can be cleared after its first READY and does not fire
        // again after seeks or rebuffering.
        var listener = startListener
        exoPlayer?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                Log.i("PLAY_STATE", "state:" + playbackState)
                // States are ExoPlayer's: 1 idle, 2 buffering, 3 ready, 4 ended.
                when (playbackState) {
                    1 -> {
                        startupDuration = 0L
                        bufferingStartTime = -1L
                    }

                    2 -> {
                        // Only the first BUFFERING of a phase starts the clock, so repeated
                        // buffering callbacks do not shorten the measured time.
                        if (bufferingStartTime == -1L) {
                            bufferingStartTime = System.currentTimeMillis()
                        }
                    }

                    3 -> {
                        if (bufferingStartTime != -1L) {
                            startupDuration = System.currentTimeMillis() - bufferingStartTime
                        }
                        listener?.invoke(this@VoicePlayer, startupDuration)
                        listener = null
                        bufferingStartTime = -1L
                    }
                }
            }
        })

        // Configure playback
        when {
            // Looping with no delay hands repetition to LoopingMediaSource, which never reaches
            // the ended state; a nonzero delay prepares a single pass and lets tick restart it,
            // e.g. loopDelay 500 pauses 500 ms between rounds.
            looping -> {
                if (loopDelay == 0L) {
                    exoPlayer?.prepare(LoopingMediaSource(mediaSource))
                } else {
                    isLooping = looping
                    this.delay2 = loopDelay
                    exoPlayer?.prepare(mediaSource)
                }
            }

            delay == 0L -> {
                // No looping, play once
                exoPlayer?.prepare(mediaSource)
            }

            else -> {
                // Delayed start
                this.delay1 = delay
                exoPlayer?.prepare(mediaSource)
            }
        }

        // Start playback with optional delay
        if (delay > 0) {
            // A positive delay leaves playWhenReady unset and posts progressRunnable, which calls
            // resume after delay ms, so playback then starts whatever playNow is and the timer
            // starts only then.
            mainHandler.removeCallbacks(progressRunnable)
            mainHandler.postDelayed(progressRunnable, delay)
        } else {
            // With no delay and playNow false, the player is prepared but stays paused, while the
            // timer still starts reporting states.
            exoPlayer?.setPlayWhenReady(playNow)
            startProgressTimer()
        }
    }

    /**
     * Runs on the main thread every 200 ms, posted from the Timer thread, and turns the current
     * player state into at most one PlayEvent; positions are clamped to at least 0 except in
     * LOOPEND and END.
     */
    private fun tick() {
        val exo = exoPlayer
        // With no player, e.g. after stop, the timer is ended here, because stop itself does not
        // cancel it.
        if (exo == null) {
            // 没有播放源，停止定时器
            progressTimer?.cancel()
            progressTimer = null
            return
        }

        when (exo.playbackState) {
            1 -> {
                eventListener?.invoke(
                    PlayEvent(
                        PlayStatus.IDLE,
                        exo.duration,
                        Math.max(0L, exo.currentPosition),
                        bufferedPercentage = exo.bufferedPercentage,
                        loopCount = loopCount
                    )
                )
            }

            2 -> {
                eventListener?.invoke(
                    PlayEvent(
                        PlayStatus.LOADING,
                        exo.duration,
                        Math.max(0L, exo.currentPosition),
                        bufferedPercentage = exo.bufferedPercentage,
                        loopCount = loopCount
                    )
                )
            }

            3 -> {
                // READY while not actually playing, such as paused or waiting for a delayed start,
                // sends no event.
                if (exoPlayer == null || exoPlayer?.isPlaying == true) {
                    // 播放事件通知
                    eventListener?.invoke(
                        PlayEvent(
                            PlayStatus.PLAYING,
                            exo.duration,
                            Math.max(0L, exo.currentPosition),
                            bufferedPercentage = exo.bufferedPercentage,
                            loopCount = loopCount
                        )
                    )
                }
                // 定时器会每200ms调用一次，进度更新自然实现
            }

            // Ended: a delayed loop counts the round, rewinds to the first item, pauses and
            // reschedules progressRunnable after delay2; otherwise END is sent and the player
            // released, so later reads of position and duration give 0.
            4 -> {
                if (isLooping) {
                    // 循环播放
                    loopCount++

                    // 通知循环结束事件
                    eventListener?.invoke(
                        PlayEvent(
                            PlayStatus.LOOPEND,
                            exo.duration,
                            exo.currentPosition,
                            bufferedPercentage = exo.bufferedPercentage,
                            loopCount = loopCount
                        )
                    )
                    // 重新播放 - seek 到起始位置
                    exoPlayer?.seekToDefaultPosition(0)
                    // 循环播放时暂停并延迟后续播放
                    exoPlayer?.setPlayWhenReady(false)
                    // 使用Handler发送延迟调用
                    mainHandler.removeCallbacks(progressRunnable)
                    // Replaces any pending resume so only one is queued; the timer is cancelled
                    // just below and restarted by resume.
                    mainHandler.postDelayed(progressRunnable, delay2)
                } else {
                    // 播放完成通知
                    eventListener?.invoke(
                        PlayEvent(
                            PlayStatus.END,
                            exo.duration,
                            exo.currentPosition,
                            bufferedPercentage = exo.bufferedPercentage,
                            loopCount = loopCount
                        )
                    )
                    // 释放播放器
                    exoPlayer?.stop()
                    exoPlayer?.release()
                    exoPlayer = null
                }
                // 停止定时器
                progressTimer?.cancel()
                progressTimer = null
            }

            else -> {
                // Any other state value is reported as PLAYING while the player plays, without
                // loopCount.
                if (exoPlayer == null || exoPlayer?.isPlaying == true) {
                    // 播放事件通知
                    eventListener?.invoke(
                        PlayEvent(
                            PlayStatus.PLAYING,
                            exo.duration,
                            Math.max(0L, exo.currentPosition),
                            bufferedPercentage = exo.bufferedPercentage
                        )
                    )
                }
            }
        }
    }

    /**
     * 停止播放并释放资源
     */
    fun stop() {
        // Cancels a pending delayed start or loop resume so it cannot fire after stopping.
        mainHandler.removeCallbacks(progressRunnable)
        exoPlayer?.let { player ->
            eventListener?.invoke(
                PlayEvent(
                    PlayStatus.STOPPED,
                    player.duration,
                    player.currentPosition,
                    loopCount = loopCount
                )
            )
            // Muted at once and released 50 ms later on the main handler; exoPlayer is cleared
            // immediately, so the next tick sees no player and cancels the timer.
            player.volume = 0f
            mainHandler.postDelayed(
                { releaseExoPlayer(player) },
                50
            )
        }
        exoPlayer = null
    }

    /**
     * 暂停播放
     */
    fun pause() {
        // Drops a pending delayed start or loop resume, so the player stays paused until resume is
        // called.
        mainHandler.removeCallbacks(progressRunnable)
        exoPlayer?.setPlayWhenReady(false)
        exoPlayer?.let { player ->
            eventListener?.invoke(
                PlayEvent(
                    PlayStatus.PAUSED,
                    player.duration,
                    player.currentPosition
                )
            )
        }
        // The timer is cancelled but the field kept; resume replaces it through
        // startProgressTimer.
        progressTimer?.cancel()
    }

    /**
     * 恢复播放
     */
    fun resume() {
        // Also reached through progressRunnable; with no player, the new timer stops itself on its
        // first tick.
        exoPlayer?.setPlayWhenReady(true)
        startProgressTimer()
    }

    /**
     * Posted by play for a start delay and by tick for a loop pause; removed by stop and pause.
     */
    val progressRunnable = Runnable {
        resumePlayback(this)
    }

    /**
     * Seeks to a specific position in the current media
     * @param positionMs Position in milliseconds
     */
    fun seekTo(positionMs: Long) {
        exoPlayer?.seekTo(positionMs)
    }

    /**
     * Sets the volume of the player
     * @param volume 0.0 to 1.0
     */
    fun setVolume(volume: Float) {
        exoPlayer?.volume = volume
    }

    /**
     * 启动进度更新定时器
     * 每200ms更新一次播放进度
     */
    private fun startProgressTimer() {
        // Cancels any earlier timer so repeated resume calls do not stack tickers.
        progressTimer?.cancel()
        progressTimer = Timer()
        progressTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on its own thread, so tick is posted to the main thread, where
                // the player and listeners are touched.
                mainHandler.post {
                    tick()
                }
            }
        }, 0, 200) // 立即开始，每200ms更新一次
    }

}
