/*
 * Plays one or more audio URLs through ExoPlayer and reports progress to a single listener on the
 * main thread. Each play method builds a media source, creates a fresh SimpleExoPlayer from the
 * shared companion factories, prepares it, and then either starts playback and calls pumpState or
 * schedules loopRunnable for a delayed start. pumpState polls the player state on a Timer, posts
 * each reading to the main Handler, and turns it into a PlayEvent. When playback ends it either
 * restarts after a pause (interval looping) or releases the player. pause, resume, stop and
 * loopRunnable share mPlayer, mTimer and mHandler, and a null mPlayer is what ends the polling.
 */
package cn.peldarel.tiaoyin.media.voice

import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.context.AppContext
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.util.Timer
import java.util.TimerTask

class BBAudioPlayer {
    /**
     * Called on the main thread, from polling ticks and directly from pause and stop; a null
     * listener makes every event a no-op.
     */
    var mListener: ((PlayEvent) -> Unit)? = null
    /**
     * Null whenever nothing is playing; each play method assigns a new instance here, and stop or
     * the END path sets it back to null.
     */
    var mPlayer: SimpleExoPlayer? = null
    var mKey = -1
    /**
     * pumpState keeps at most one active timer here by cancelling the previous one before it
     * schedules a new one.
     */
    var mTimer: Timer? = null
    /**
     * Bound to the main looper, so listener calls, delayed starts and loop restarts all run on the
     * main thread.
     */
    val mHandler = Handler(Looper.getMainLooper())

    /**
     * Set to true only by the interval-looping branch of playAudios; at STATE_ENDED it chooses
     * between LOOPEND and restart, or END and release.
     */
    var isLooping = false
    var loopingInverval: Long = 0
    /**
     * Incremented once per LOOPEND and carried in every event that sets loopCount.
     */
    var mLoopCount = 0
    var delayInverval = 0L


    companion object {

        val TRACK_APM = 1

        /**
         * These objects live in the companion, so every BBAudioPlayer shares them, and AppContext.application
         * must already be set before this class is first used.
         */
        val trackSelector = DefaultTrackSelector()

        val localControl = DefaultLoadControl()

        val renderFactory = DefaultRenderersFactory(AppContext.application)

        val bandwidthMeter = DefaultBandwidthMeter()

        val dataSourceFactory = DefaultDataSourceFactory(AppContext.application,
                Util.getUserAgent(AppContext.application, "mediaPlayerSample"), bandwidthMeter)

        val extractorsFactory = DefaultExtractorsFactory()
    }


    /**
     * Returns 0 only when there is no player; otherwise it passes on whatever value the player
     * reports.
     */
    val duration: Long get() = mPlayer?.duration ?: 0

    val currentPosition: Long get() = mPlayer?.currentPosition ?: 0

    fun setVolume(volume: Float) {
        mPlayer?.volume = volume
    }

    fun playAudio(url: String) {
        // Clearing the looping state keeps an earlier interval loop from making this single play
        // restart at its end.
        mLoopCount = 0
        isLooping = false
        val mediaSource = ExtractorMediaSource(
                Uri.parse(url), dataSourceFactory, extractorsFactory, null, null)
        // Every call creates a new player built from the companion trackSelector, renderFactory
        // and localControl.
        mPlayer = ExoPlayerFactory.newSimpleInstance(AppContext.application, renderFactory, trackSelector, localControl)
        mPlayer?.prepare(mediaSource)
        mPlayer?.playWhenReady = true
        pumpState()
    }

    fun playAudios(urls: List<String>) {
        mLoopCount = 0
        isLooping = false
        val mediaSource = ConcatenatingMediaSource()
        for (mPath in urls) {
            val mmediaSource = ExtractorMediaSource(
                    Uri.parse(mPath), dataSourceFactory, extractorsFactory, null, null)
            mediaSource.addMediaSource(mmediaSource)
        }
        mPlayer = ExoPlayerFactory.newSimpleInstance(AppContext.application, renderFactory, trackSelector, localControl)
        mPlayer?.prepare(mediaSource)
        mPlayer?.playWhenReady = true
        pumpState()
    }

    fun loopingPlayAudio(url: String) {
        mLoopCount = 0
        isLooping = false
        val mediaSource = ExtractorMediaSource(
                Uri.parse(url), dataSourceFactory, extractorsFactory, null, null)
        // ExoPlayer repeats the wrapped source itself, so pumpState does not see STATE_ENDED while
        // it loops, and mLoopCount stays 0.
        val loopingSource = LoopingMediaSource(mediaSource)
        mPlayer = ExoPlayerFactory.newSimpleInstance(AppContext.application, renderFactory, trackSelector, localControl)
        mPlayer?.prepare(loopingSource)
        mPlayer?.playWhenReady = true
        pumpState()
    }

    fun playAudios(urls: List<String>, isLooping: Boolean = false, loopingInterval: Long = 0L, delayInterval: Long = 0L) {
        val mediaSource = ConcatenatingMediaSource()
        // Reset the loop counter that LOOPEND events report.
        mLoopCount = 0
        this.isLooping = false
        for (mPath in urls) {
            val mmediaSource = ExtractorMediaSource(
                    Uri.parse(mPath), dataSourceFactory, extractorsFactory, null, null)
            mediaSource.addMediaSource(mmediaSource)
        }
        mPlayer = ExoPlayerFactory.newSimpleInstance(AppContext.application, renderFactory, trackSelector, localControl)
        // Example: isLooping = true with loopingInterval = 1000 prepares the plain list. At its
        // end, pumpState reports LOOPEND with loopCount 1, waits 1000 ms, and replays from the
        // first URL. With loopingInterval 0 the loop is gapless, and no LOOPEND is reported.
        if (isLooping) {
            if (loopingInterval == 0L) {
                val loopingSource = LoopingMediaSource(mediaSource)
                mPlayer?.prepare(loopingSource)
            } else {
                // Looping with a pause between rounds is driven by pumpState
                this.isLooping = isLooping
                this.loopingInverval = loopingInterval
                mPlayer?.prepare(mediaSource)
            }
        } else {
            if (delayInterval == 0L) {
                mPlayer?.prepare(mediaSource)
            } else {
                mPlayer?.prepare(mediaSource)
                delayInverval = delayInterval
            }
        }


        // This applies in every mode. The player is prepared but left paused, and loopRunnable
        // starts it through resume after delayInterval ms.
        if (delayInterval > 0L) {
            mHandler.removeCallbacks(loopRunnable)
            mHandler.postDelayed(loopRunnable, delayInterval)
        } else {
            mPlayer?.playWhenReady = true
            pumpState()
        }

    }


    // Polls the player every 200 ms and reports its state to the listener on the main thread
    fun pumpState() {
        // Cancelling first stops a second timer from emitting duplicate events when resume or a
        // new play calls this again.
        mTimer?.cancel()
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                mHandler.post(object : Runnable {
                    override fun run() {
                        // stop and the END path clear mPlayer, and the next tick then shuts the
                        // timer down.
                        if (mPlayer == null) {
                            mTimer?.cancel()
                            mTimer = null
                            return
                        }
                        when (mPlayer!!.playbackState) {
                            Player.STATE_IDLE -> {
                                if (mListener != null) {
                                    val event = PlayEvent(status = PlayStatus.IDLE,
                                            duration = mPlayer!!.duration,
                                            currentPosition = Math.max(0L, mPlayer!!.currentPosition),
                                            currentWindowIndex = mPlayer!!.currentWindowIndex,
                                            loopCount = mLoopCount
                                    )
                                    mListener?.invoke(event)
                                }
                            }
                            Player.STATE_BUFFERING -> {
                                if (mListener != null) {
                                    val event = PlayEvent(PlayStatus.LOADING,
                                            duration = mPlayer!!.duration,
                                            currentPosition = Math.max(0L, mPlayer!!.currentPosition),
                                            currentWindowIndex = mPlayer!!.currentWindowIndex,
                                            loopCount = mLoopCount
                                    )
                                    mListener?.invoke(event)
                                }
                            }
                            Player.STATE_READY -> {
                                if (mListener != null) {
                                    val event = PlayEvent(PlayStatus.PLAYING,
                                            duration = mPlayer!!.duration,
                                            currentPosition = Math.max(0L, mPlayer!!.currentPosition),
                                            currentWindowIndex = mPlayer!!.currentWindowIndex,
                                            loopCount = mLoopCount)
                                    mListener?.invoke(event)
                                }
                            }
                            Player.STATE_ENDED -> {
                                if (isLooping) {
                                    // The count is increased before the event, so the first
                                    // LOOPEND reports 1.
                                    mLoopCount++
                                    val event = PlayEvent(PlayStatus.LOOPEND,
                                            duration = mPlayer!!.duration,
                                            currentPosition = mPlayer!!.currentPosition,
                                            currentWindowIndex = mPlayer!!.currentWindowIndex,
                                            loopCount = mLoopCount
                                    )
                                    mListener?.invoke(event)
                                    // Seeking to the default position of window 0 makes the whole
                                    // concatenated list replay, not just the last item.
                                    mPlayer?.seekToDefaultPosition(0)
                                    // The player stays paused here until loopRunnable fires after
                                    // loopingInverval.
                                    mPlayer?.playWhenReady = false
                                    mHandler.removeCallbacks(loopRunnable)
                                    mHandler.postDelayed(loopRunnable, loopingInverval)
                                } else {
                                    val event = PlayEvent(PlayStatus.END,
                                            duration = mPlayer!!.duration,
                                            currentPosition = mPlayer!!.currentPosition,
                                            currentWindowIndex = mPlayer!!.currentWindowIndex,
                                            loopCount = mLoopCount
                                    )
                                    mListener?.invoke(event)
                                    // On a plain end the player is released and cleared, so a new
                                    // play method is needed before anything else can play.
                                    mPlayer?.stop()
                                    mPlayer?.release()
                                    mPlayer = null
                                }

                                // Polling stops in both branches. In the looping case, resume
                                // starts a new timer when loopRunnable fires.
                                mTimer?.cancel()
                                mTimer = null
                            }
                            else -> {
                                // Reports PLAYING unless playWhenReady is explicitly false, and
                                // passes no loopCount.
                                if (mPlayer?.playWhenReady != false) {
                                    if (mListener != null) {
                                        val event = PlayEvent(PlayStatus.PLAYING,
                                                duration = mPlayer!!.duration,
                                                currentPosition = Math.max(0L, mPlayer!!.currentPosition),
                                                currentWindowIndex = mPlayer!!.currentWindowIndex
                                        )
                                        mListener?.invoke(event)
                                    }

                                }
                            }
                        }
                    }
                })
            }
        }, 0, 200)
    }

    fun pause() {
        // This removes any pending delayed start or loop restart, so the pause is not undone a
        // moment later.
        mHandler.removeCallbacks(loopRunnable)
        mPlayer?.playWhenReady = false
        if (mListener != null && mPlayer != null) {
            val event = PlayEvent(PlayStatus.PAUSED, mPlayer!!.duration, mPlayer!!.currentPosition)
            mListener?.invoke(event)
        }
        // The timer is cancelled but not cleared. resume calls pumpState, which replaces it.
        mTimer?.cancel()
    }

    fun resume() {
        mPlayer?.playWhenReady = true
        pumpState()
    }

    /**
     * Held as one object so that pause, stop and the scheduling code can cancel a pending post
     * through removeCallbacks.
     */
    val loopRunnable = object : Runnable {
        override fun run() {
            resume()
        }
    }

    fun stop() {
        mHandler.removeCallbacks(loopRunnable)

        if (mListener != null && mPlayer != null) {
            val event = PlayEvent(status = PlayStatus.STOPPED,
                    duration = mPlayer!!.duration,
                    currentPosition = mPlayer!!.currentPosition,
                    loopCount = mLoopCount)
            mListener?.invoke(event)
        }

        // Mute right away, release the player shortly afterwards
        val mmPlayer = mPlayer
        mPlayer?.volume = 0f
        mHandler.postDelayed({
            mmPlayer?.stop()
            mmPlayer?.release()
        }, 50)
        // Clearing the player makes the next polling tick cancel the timer, and turns later pause
        // or resume calls into no-ops.
        mPlayer = null
    }

}
