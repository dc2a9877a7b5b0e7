/*
 * Plays chord samples through a SoundPool and keeps a bounded cache of loaded samples, ordered by
 * last use. When a chord isn't cached, or the pool won't play it, a MediaPlayer plays it instead.
 * Callers preload chords and then call playChord; each play first stops the previous stream with a
 * short fade-out. loadListener reports the load result, but only for the last sample queued. A
 * volume broadcast for the music stream resets baseVolume, and release unregisters that receiver
 * and frees the pool.
 */
package cn.peldarel.tiaoyin.gallery.chord

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import app.context.AppContext
import app.musical.MusicalRepository
import app.util.FileStorage
import cn.peldarel.tiaoyin.common.bean.Chord
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class ChordsPlayer(context: Context) {
    private val soundPool: SoundPool

    //SoundPool 同时播放的最大流数, 缓存的资源上限为此值加 6
    private val maxStreams = 15

    /**
     * Level used only by the fade-in steps; init and playChord set its starting value.
     */
    private var currentVolume = 0f

    private val contextAssets: AssetManager = context.assets

    /**
     * Receives the SoundPool load status (0 on success) once the sample queued last by preload has
     * finished loading.
     */
    var loadListener: Consumer<Int>? = null
    val isLoading: Boolean
        get() = loadPending

    private val mainHandler = Handler(Looper.getMainLooper())
    private val fadeRunnable = Runnable { fadeTick() }

    /**
     * Only lastSoundId clears loadPending, so isLoading stays true until the most recently queued
     * sample reports, whatever order the others finish in.
     */
    private fun onLoadComplete(pool: SoundPool, sampleId: Int, status: Int) {
        if (sampleId == lastSoundId) {
            loadPending = false
            loadListener?.accept(status)
        }
    }

    /**
     * Scales the fade-out in stopPlayback; it is reset to 1 when the music stream's volume
     * changes.
     */
    var baseVolume = 1f
    /**
     * Left and right level at which a new playback starts.
     */
    var targetVolume = 1f

    /**
     * Raises currentVolume by 0.3, capped at targetVolume, and posts itself again 10 ms later: 0.2
     * -> 0.5 -> 0.8 -> 1.0 for a target of 1.
     */
    private fun fadeVolumeStep() {
        currentVolume = minOf(currentVolume + 0.3f, targetVolume)
        soundPool.setVolume(activeStreamId, currentVolume, currentVolume)
        mainHandler.postDelayed(fadeRunnable, 10)
    }

    /**
     * Ends the ramp once no stream is active or the target has been reached.
     */
    private fun fadeTick() {
        if (activeStreamId == 0) return
        if (currentVolume >= targetVolume) return
        fadeVolumeStep()
    }

    private val appAssets: AssetManager = AppContext.application!!.assets
    /**
     * Maps each chord to its sample ID, oldest use first. LinkedHashMap keeps insertion order, so
     * removing an entry and adding it back moves it to the end.
     */
    private val loadedSounds: MutableMap<Chord, Int> = LinkedHashMap()

    val volumeChangedAction = "android.media.VOLUME_CHANGED_ACTION"
    val volumeStreamExtra = "android.media.EXTRA_VOLUME_STREAM_TYPE"


    private val volumeReceiver =  object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (volumeChangedAction == intent?.action &&
                intent?.getIntExtra(volumeStreamExtra, -1) == AudioManager.STREAM_MUSIC) {
                resetVolume()
            }
        }
    }

    /**
     * The receiver is registered on the application context, so release must run to unregister it.
     */
    init {
        val intentFilter = IntentFilter()
        intentFilter.addAction(volumeChangedAction)
        AppContext.application!!.registerReceiver(volumeReceiver, intentFilter)
        soundPool = SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0)
        soundPool.setOnLoadCompleteListener { pool, sampleId, status ->
            onLoadComplete(pool, sampleId, status)
        }
        resetVolume()
        currentVolume = 0.1f
    }

    var lastSoundId: Int = 0
    private var loadPending = false

    /**
     * Returns how many chords were newly queued for loading; chords already cached just move to
     * the end. For example, three chords with two of them cached returns 1 and sets loadPending.
     */
    fun preload(chords: List<Chord>) : Int{
        var count = 0
        var hasPending = false
        for (chord in chords) {
            var soundId = 0
            if (loadedSounds.containsKey(chord)) {
                //move to end
                soundId = loadedSounds.remove(chord)!!
                loadedSounds[chord] = soundId
            } else {
                if(chord.isBuildIn) {
                    val afd = contextAssets.openFd(chord.filePath)
                    lastSoundId = soundPool.load(afd, 1)
                    afd.close()
                } else {
                    lastSoundId = soundPool.load(FileStorage.getFile(chord.filePath).absolutePath, 1)
                }

                count += 1
                loadedSounds[chord] = lastSoundId
                hasPending = true
            }
        }
        // Assigned even when nothing new was queued, so a fully cached batch marks loading as
        // finished.
        loadPending = hasPending

        // Evicts the oldest entries while more than 21 (maxStreams + 6) are held. The entry equal
        // to MusicalRepository.getGuitarChord() is moved to the end instead of being unloaded. Map
        // keys are unique, so at most one entry is skipped this way.
        while(loadedSounds.size > maxStreams + 6){
            val entry = loadedSounds.entries.iterator().next()
            if(entry.key != MusicalRepository.getGuitarChord()) {
                soundPool.unload(entry.value)
                loadedSounds.remove(entry.key)
                // Unloading the sample behind the current stream also stops that stream.
                if(activeStreamId != 0 && entry.value == activeSampleId) {
                    soundPool.stop(activeStreamId)
                    activeStreamId = 0
                }
            } else {
                val soundId = loadedSounds.remove(entry.key)!!
                loadedSounds[entry.key] = soundId
            }
        }

        return count
    }


    var priority = 1


    /**
     * 0 means no stream; SoundPool.play also returns 0 when it fails.
     */
    private var activeStreamId: Int = 0
    private var activeSampleId: Int = 0

    private var mediaPlayer : MediaPlayer? = null

    /**
     * stopPlayback sets activeStreamId to 0, so the fallback below runs whenever the chord isn't
     * cached or the pool refuses to play it.
     */
    fun playChord(chord: Chord) {
        stopPlayback()
        val soundId = loadedSounds[chord]
        if (soundId != null) {
            currentVolume = 0.2f
            activeStreamId = soundPool.play(soundId, targetVolume, targetVolume, priority, 0, 1.0f)
            activeSampleId = soundId
        }
        // Fallback path: streams the file through a new MediaPlayer that starts once its
        // asynchronous prepare completes.
        if(activeStreamId == 0) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setVolume(targetVolume, targetVolume)
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            if(chord.isBuildIn) {
                val afd = appAssets.openFd(chord.filePath)
                mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
            } else {
                mediaPlayer?.setDataSource(FileStorage.getFile(chord.filePath).absolutePath)
            }
            mediaPlayer?.setOnPreparedListener { player: MediaPlayer ->
                player.start()
            }
            mediaPlayer?.prepareAsync()
        }
    }

    /**
     * The pool is released last because stopPlayback still uses it. Call this once per instance.
     */
    fun release() {
        AppContext.application!!.unregisterReceiver(volumeReceiver)
        stopPlayback()
        loadedSounds.clear()
        soundPool.release()
    }

    fun stopPlayback() {
        if (activeStreamId != 0) {
            // Copies the ID because the field is cleared below, before the fade callbacks run.
            val soundId = activeStreamId.toInt()
            Observable.interval(0, 20, TimeUnit.MILLISECONDS)
                .take(10)
                .subscribe({
                    // it runs from 0 to 9, 20 ms apart: it = 3 gives 0.7 × baseVolume, and the
                    // last step gives 0.1 × baseVolume before stopStream runs on completion.
                    val v = (1 - it * 0.1f) * baseVolume
                    soundPool.setVolume(soundId, v, v)
                }, { ignoreError(it) })
            { stopStream(soundId) }
            activeStreamId = 0
        }
        mainHandler.removeCallbacks(fadeRunnable)
        // The prepared listener is cleared first so a pending prepare won't start a player that is
        // being torn down.
        mediaPlayer?.setOnPreparedListener(null)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun stopStream(soundId: Int) {
        soundPool.pause(soundId)
        soundPool.stop(soundId)
    }

    /**
     * Errors from the fade-out subscription are dropped.
     */
    private fun ignoreError(e: Throwable) {
    }

    fun resetTargetVolume() {
        targetVolume = 1.0f
    }

    fun resetVolume() {
        baseVolume = 1.0f
    }

    /**
     * Makes the next playback start at baseVolume.
     */
    fun syncTargetVolume() {
        targetVolume = baseVolume
    }
}
