/*
 * Plays chord samples through a SoundPool keyed by Chord, and falls back to a MediaPlayer when a
 * chord has no usable stream. loadChords should run before playChord; it records the newest load
 * id so that the completion listener reports only the last sample of a batch. playChord always
 * stops the previous playback first, and stopPlayback fades SoundPool streams out before stopping
 * them. A new volume is held in volumeScale and only reaches new plays once commitVolume copies it
 * into maxVolume. A music-stream volume broadcast resets that held scale to 1.
 */
package cn.peldarel.tiaoyin.gallery.chord

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import cn.peldarel.tiaoyin.common.bean.Chord
import io.reactivex.functions.Consumer
import app.musical.MusicalRepository
import io.reactivex.Observable
import app.util.FileStorage
import java.util.concurrent.TimeUnit
import kotlin.math.min

class DrumbeatsPlayer(context: Context) {
    /**
     * The id returned by the most recent soundPool.load call; only that sample's load completion
     * clears loading and fires loadCallback.
     */
    private var lastLoadedId = 0
    private val maxStreams = 15
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Insertion order tracks recency: the first entry is the oldest and is the first to be
     * unloaded.
     */
    private val soundIds = linkedMapOf<Chord, Int>()
    private var priority = 1
    private var maxVolume = 1.0f
    private var currentVolume = 0.1f
    /**
     * 0 means no SoundPool stream is playing; playingSampleId lets eviction find and stop a stream
     * whose sample is being unloaded.
     */
    private var playingStreamId = 0
    private var playingSampleId = 0
    private var loading = false
    private var loadCallback: Consumer<Int>? = null

    private var handler = Handler(Looper.getMainLooper())
    /**
     * The pending volume, applied to maxVolume by commitVolume and to the fade-out multiplier
     * right away.
     */
    private var volumeScale = 1.0f

    private var assetSource = context.assets

    val volumeChangedAction = "android.media.VOLUME_CHANGED_ACTION"
    val volumeStreamExtra = "android.media.EXTRA_VOLUME_STREAM_TYPE"

    private val volumeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (volumeChangedAction == intent?.action) {
                val streamType = intent!!.getIntExtra(volumeStreamExtra, -1)
                if (streamType == AudioManager.STREAM_MUSIC) {
                    resetVolume()
                }
            }
        }
    }

    private var soundPool: SoundPool

    init {

        val f = IntentFilter()
        f.addAction(volumeChangedAction)
        context.registerReceiver(volumeReceiver, f)

        soundPool = SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0)
        // Earlier samples in a batch can finish first; matching lastLoadedId keeps loading true
        // until the final one is done.
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            if (sampleId == lastLoadedId) {
                loading = false
                loadCallback?.accept(status)
            }
        }
        resetVolume()
    }

    private val fadeRunnable = Runnable {
        if (playingStreamId == 0) {
            return@Runnable
        }
        if (currentVolume >= maxVolume) {
            return@Runnable
        }
        fadeInStep()
    }

    private fun fadeInStep() {
        currentVolume += 0.3f
        currentVolume = min(currentVolume, maxVolume)

        // SoundPool 的音量范围是 0 - 1
        soundPool.setVolume(playingStreamId, currentVolume, currentVolume)

        handler.postDelayed(fadeRunnable, 10)
    }

    private var assetManager = context.assets

    fun loadChords(items: List<Chord>): Int {
        var unloaded = 0
        for (item in items) {
            // Removing and re-inserting moves the chord to the end of the linked map, so it is
            // evicted last.
            if (soundIds.containsKey(item)) {
                // 重新加载一次，重新放入map中，提高index
                val index = soundIds.remove(item)!!
                soundIds[item] = index
                continue
            }

            if (item.isBuildIn) {
                val descriptor = assetManager.openFd(item.filePath)
                lastLoadedId = soundPool.load(descriptor, 1)
                descriptor.close()
            } else {
                lastLoadedId = soundPool.load(FileStorage.resolveFile(item.filePath).absolutePath, 1)
            }

            // Counts only chords that needed a fresh load, not ones already present.
            unloaded++
            loading = true
            soundIds[item] = lastLoadedId
        }
        // 超出上限时卸载最早放入的音色
        while (soundIds.size > 21) {
            val entry = soundIds.iterator().next()
            // The guitar chord is moved to the end instead of being unloaded, so the loop goes on
            // with the next oldest entry.
            if (entry.key != MusicalRepository.getGuitarChord()) {
                soundPool.unload(entry.value)
                soundIds.remove(entry.key)
                // Unloading the sample under the current stream, so that stream is stopped and
                // marked idle.
                if (playingStreamId != 0 && entry.value == playingSampleId) {
                    soundPool.stop(playingStreamId)
                    playingStreamId = 0
                }
            } else {
                // 如果达到最大值，保证guitarChord值位于最后
                val index = soundIds.remove(entry.key)
                soundIds[entry.key] = index!!
            }
        }
        return unloaded
    }

    fun playChord(item: Chord) {
        stopPlayback()
        val id = soundIds[item]
        if (id != null) {
            currentVolume = 0.2f
            playingStreamId = soundPool.play(id, maxVolume, maxVolume, priority, 0, 1.0f)
            playingSampleId = id
        }

        // SoundPool未加载成功，使用MediaPlayer进行播放
        if (playingStreamId == 0) {
            mediaPlayer = MediaPlayer().apply {
                setVolume(maxVolume, maxVolume)
            }
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            if (item.isBuildIn) {
                val descriptor = assetSource.openFd(item.filePath)
                mediaPlayer?.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                descriptor.close()
            } else {
                mediaPlayer?.setDataSource(FileStorage.resolveFile(item.filePath).absolutePath)
            }
            // stopPlayback clears this listener, so a player stopped before preparation finishes
            // never starts.
            mediaPlayer?.setOnPreparedListener {
                startPrepared(it)
            }

            mediaPlayer?.prepareAsync()
        }
    }

    fun stopPlayback() {
        if (playingStreamId != 0) {
            // Captured because playingStreamId is reset to 0 right away while the fade is still
            // running.
            val streamId = playingStreamId
            Observable.interval(0, 20, TimeUnit.MILLISECONDS)
                    .take(10)
                    .subscribe({
                        // onNext 0 - 10
                        val volume = (1 - 0.1f * it) * volumeScale
                        soundPool.setVolume(streamId, volume, volume)
                    }, {
                        ignoreError(it)
                    }, {
                        soundPool.pause(streamId)
                        soundPool.stop(streamId)
                    })
            playingStreamId = 0
        }
        handler.removeCallbacks(fadeRunnable)
        mediaPlayer?.setOnPreparedListener(null)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun ignoreError(throwable: Throwable) {

    }

    private fun startPrepared(mp: MediaPlayer) {
        mp.start()
    }

    /**
     * Resets only the pending scale; maxVolume keeps its value until commitVolume.
     */
    fun resetVolume() {
        volumeScale = 1.0f
    }

    fun commitVolume() {
        maxVolume = volumeScale
    }

    fun setVolumeScale(scale: Float) {
        volumeScale = scale
    }
}
