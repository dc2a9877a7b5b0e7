/*
 * Mixes a voice recording with optional chord, accompaniment, chorus, drum and harmony tracks,
 * runs a filter effect over the mix, and hands the resulting AAC file to a callback. Each
 * NavigationHelper event stores an offset, volume or effect setting, either here or on the shared
 * PostViewModel, and most events then rerun the pipeline on a background thread. A run combines
 * the tracks into a timestamped wav next to the recording, feeds it to BBAudioEffect through a
 * global listener, then converts stereo output to mono before posting it to the main thread.
 * updateFile must supply a recording first, since every run stops while recordFile is null.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.codec.AdtsHeaderWriter
import io.reactivex.functions.Consumer
import app.thread.startThread
import app.util.AudioFileHelper
import app.util.FileStorage
import app.util.ToastUtil
import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.tiaoyin.gallery.bean.Harmony
import cn.peldarel.tiaoyin.square.post.PostViewModel
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

class SoundEffectViewModel(private val mViewModel: PostViewModel): NavigationHelper {
    /**
     * Receives the finished file through the main thread, or null, from a worker thread, when
     * mixing or the effect fails.
     */
    private var resultCallback: Consumer<File>? = null
    private var recordFile: File? = null
    private var chordFile: File? = null
    private var accompanyFile: File? = null
    private var chorusFile: File? = null
    private var drumbeatsFile: File? = null
    /**
     * Each harmony brings its own file, offset, duration and volume, and the longest duration sets
     * the effect length.
     */
    private var harmonies: ArrayList<Harmony>? = null

    fun getCallback(): Consumer<File>? {
        return resultCallback
    }

    fun setCallback(callback: Consumer<File>?){
        resultCallback = callback
    }

    /**
     * Each run points this at a new AAC file and deletes the one it replaced.
     */
    private var outputFile: File? = null
    /**
     * Counts effect runs that have started but not completed, so only the completion that brings
     * it to zero reports a result.
     */
    private val pendingEffects = AtomicInteger()

    private var filterEnabled = true

    fun isFilterEnabled(): Boolean{
        return filterEnabled
    }

    /**
     * Used to deliver the final file on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Volume of the drum track, set through onAccompanyVolume; at -30 or below the drum track is
     * dropped from the mix.
     */
    private var drumbeatsVolume: Float = 0f
    private var originalOffset: Int = 0
    private var chorusOffset: Int = 0
    private var chordOffset: Int = 0
    private var accompanyOffset: Int = 0
    private var drumbeatsOffset: Int = 0
    private var extraVolume: Float = 0f

    // A positive offset pads the track with leading silence, a negative one skips its start.
    private fun addTrack(
        t1: ArrayList<String>, transOffset: ArrayList<Float>, transStart: ArrayList<Float>,
        transEnd: ArrayList<Float>, effectivenessVolume: ArrayList<Float>,
        filePath: String, offset: Int, fileDuration: Int, volume: Float
    ) {
        t1.add(filePath)
        // Offsets are in milliseconds and stored in seconds: offset 1500 on a 10000 ms file gives
        // offset 1.5, start 0, end 10.0, while offset -500 gives offset 0, start 0.5, end 9.5.
        transOffset.add(if(offset<0) 0f else abs(offset)/1000f)
        val start = if (offset <= 0) abs(offset)/1000f else 0f
        transStart.add(start)
        transEnd.add(fileDuration/1000f - start )
        effectivenessVolume.add(volume)
    }

    // Tracks with a volume of -30 or lower are left out of the mix.
    private fun combineTracks(file: File, combineFile: File): Int {
        // Five parallel lists in which index i describes the same track, as combineAudio expects.
        val t1 = ArrayList<String>()
        val transOffset = ArrayList<Float>()
        val transStart = ArrayList<Float>()
        val transEnd = ArrayList<Float>()
        val effectivenessVolume = ArrayList<Float>()
        // The recording is always the first track and is never filtered out by volume.
        addTrack(
            t1, transOffset, transStart, transEnd,
            effectivenessVolume, file.absolutePath, originalOffset,
            mViewModel.recordDuration, mViewModel.volume
        )
        // Chord, accompaniment and chorus all share mSecondVolume, and their lengths come from
        // recordDuration, not from their own files.
        chordFile?.let { f ->
            if (f.exists() && mViewModel.mSecondVolume > -30f) {
                addTrack(
                    t1, transOffset, transStart, transEnd,
                    effectivenessVolume, f.absolutePath, chordOffset,
                    mViewModel.recordDuration, mViewModel.mSecondVolume
                )
            }
        }
        accompanyFile?.let { f ->
            if (f.exists() && mViewModel.mSecondVolume> -30f) {
                addTrack(
                    t1, transOffset, transStart, transEnd,
                    effectivenessVolume, f.absolutePath, accompanyOffset,
                    mViewModel.recordDuration, mViewModel.mSecondVolume
                )
            }
        }
        chorusFile?.let { f ->
            if (f.exists() && mViewModel.mSecondVolume > -30f ) {
                addTrack(
                    t1, transOffset, transStart, transEnd,
                    effectivenessVolume, f.absolutePath, chorusOffset,
                    mViewModel.recordDuration, mViewModel.mSecondVolume
                )
            }
        }
        drumbeatsFile?.let { f ->
            if (f.exists() && drumbeatsVolume > -30f) {
                addTrack(
                    t1, transOffset, transStart, transEnd,
                    effectivenessVolume, f.absolutePath, drumbeatsOffset,
                    mViewModel.recordDuration, drumbeatsVolume
                )
            }
        }

        harmonies?.let {
            // Harmonies are added in reverse list order, each with its own recordDuration.
            for (i in it.indices.reversed()) {
                val harmony = it[i]
                if (harmony.file.exists() && harmony.volume>-30f) {
                    addTrack(
                        t1, transOffset, transStart, transEnd,
                        effectivenessVolume, harmony.file.absolutePath,
                        harmony.harmonyOffset, harmony.recordDuration,
                        harmony.volume
                    )
                }
            }
        }

        // Returns the native status code; the caller treats -2 as a silent stop and otherwise
        // judges success by whether combineFile exists.
        return BBAudioEffect.combineAudio(
            t1.toTypedArray(), combineFile.absolutePath,
            transOffset.toFloatArray(), transStart.toFloatArray(),
            transEnd.toFloatArray(), effectivenessVolume.toFloatArray()
        )
    }

    /**
     * True once any track offset, including any harmony's, is nonzero; volumes and effects do not
     * count.
     */
    override fun isReady(): Boolean = originalOffset!=0 || chorusOffset!=0
            || chordOffset!=0 || accompanyOffset!=0 || drumbeatsOffset!=0 ||
            (harmonies?.any { it.harmonyOffset!=0 } ?: false)

    /**
     * Copies offsets and volumes from another instance but not files, harmonies or the callback,
     * and does not start a run.
     */
    override fun onData(obj: Any?) {
        if (obj is SoundEffectViewModel) {
            drumbeatsVolume = obj.drumbeatsVolume
            originalOffset = obj.originalOffset
            chorusOffset = obj.chorusOffset
            chordOffset = obj.chordOffset
            accompanyOffset = obj.accompanyOffset
            drumbeatsOffset = obj.drumbeatsOffset
            extraVolume = obj.extraVolume
        }
    }

    /**
     * Offset events always rerun the pipeline; setting events rerun it only when autoPlay is true.
     */
    override fun onSeek(offset: Int) {
        originalOffset = offset
        applyFilter()
    }

    /**
     * The scroll offset shifts the accompaniment track.
     */
    override fun onScroll(offset: Int) {
        accompanyOffset = offset
        applyFilter()
    }

    /**
     * The filter is read from PostViewModel when a run starts its effect.
     */
    override fun onEffect(effect: Int, autoPlay: Boolean) {
        mViewModel.audioFilter = effect
        if (autoPlay) {
            applyFilter()
        }
    }

    /**
     * This one volume controls the chord, accompaniment and chorus tracks together.
     */
    override fun onSecondVolume(volume: Float, autoPlay: Boolean) {
        mViewModel.mSecondVolume = volume
        if (autoPlay) {
            applyFilter()
        }
    }

    /**
     * A null track file leaves that track out of every later mix; this always starts a run.
     */
    override fun updateFile(
        file: File,
        chordFile: File?,
        accompanyFile: File?,
        chorusFile: File?,
        drumbeatsFile: File?,
        listHarmony: ArrayList<Harmony>?
    ) {
        recordFile = file
        this.chordFile = chordFile
        this.accompanyFile = accompanyFile
        this.chorusFile = chorusFile
        this.drumbeatsFile = drumbeatsFile
        this.harmonies = listHarmony
        applyFilter()
    }
    /**
     * Harmony settings are read from the list given to updateFile, so this only triggers a rerun.
     */
    override fun onHarmony( autoPlay: Boolean) {
        if (autoPlay) {
            applyFilter()
        }
    }

    /**
     * Sets the drum track's offset.
     */
    override fun onOffset(offset: Int) {
        drumbeatsOffset = offset
        applyFilter()
    }

    /**
     * Sets the volume of the recording itself.
     */
    override fun onVolume(volume: Float, autoPlay: Boolean) {
        mViewModel.volume = volume
        if (autoPlay) {
            applyFilter()
        }
    }

    /**
     * Sets the drum track's volume, not the accompaniment's.
     */
    override fun onAccompanyVolume(volume: Float, autoPlay: Boolean) {
        drumbeatsVolume = volume
        if (autoPlay) {
            applyFilter()
        }
    }

    /**
     * Stored on PostViewModel only; no run here reads it.
     */
    override fun onChorusEffect(effect: Int, autoPlay: Boolean) {
        mViewModel.environment = effect
        if(autoPlay){
            applyFilter()
        }
    }

    override fun onChordVolume(volume: Float, autoPlay: Boolean) {
        extraVolume = volume
        if(autoPlay){
            applyFilter()
        }
    }

    /**
     * Sets the chorus track's offset.
     */
    override fun onPosition(offset: Int) {
        chorusOffset = offset
        applyFilter()
    }

    /**
     * Sets the chord track's offset.
     */
    override fun onLength(offset: Int) {
        chordOffset = offset
        applyFilter()
    }

    /**
     * Offsets and volumes are kept; with recordFile null, any later run stops at its first step
     * until updateFile supplies a recording.
     */
    override fun reset() {
        recordFile = null
        outputFile = null
        chordFile = null
        accompanyFile = null
        drumbeatsFile = null
        harmonies = null
    }

    private fun applyFilter() {
        updateFilterNewThread()
    }

    private fun updateFilterNewThread() {
        // Each call starts a separate thread, so several runs can be in flight at once.
        startThread {
            // Taken into a local so a reset during the run cannot turn it null halfway.
            val recordFileCopy = recordFile ?: return@startThread
            if (!recordFileCopy.exists()) {
                ToastUtil.toastText("录音文件丢失, 请重录")
                return@startThread
            }

            // The timestamp keeps overlapping runs from writing to the same wav.
            val combinedFile = File(recordFileCopy.parentFile.absolutePath +
                    "/combine_${System.currentTimeMillis()}.wav")
            val ret = combineTracks(recordFileCopy, combinedFile)
            // A -2 result ends the run with no toast and no callback.
            if(ret == -2){
                return@startThread
            }
            if (!combinedFile.exists()) {
                Log.e("SoundEffectViewModel", "combineAudio result: $ret")
                ToastUtil.toastText("人声对齐失败，请重试")
                resultCallback?.accept(null)
                return@startThread
            }
            val sourcePath = combinedFile.absolutePath
            // Incremented before the listener is set and the effect starts, so a completion from
            // an earlier run still sees a count above zero.
            pendingEffects.incrementAndGet()
            val lastOutputFile = outputFile
            outputFile = File(recordFileCopy.absolutePath + System.currentTimeMillis() + ".aac")
            val  volume = floatArrayOf(0f)
            // The effect length is the longest of the recording and the harmony durations: 8000 ms
            // and 9500 ms give 9.5 seconds.
            var duration: Int = mViewModel.recordDuration
            harmonies?.forEach { harmony->
                if(harmony.recordDuration>duration){
                    duration = harmony.recordDuration
                }
            }

            // The listener removes itself once the last pending effect completes, and the mixed
            // wav is deleted whether the effect succeeded or not.
            BBAudioEffect.setListener(object : BBAudioEffect.AudioEffectListener {
                // With two runs in flight, the first completion drops the count from 2 to 1 and
                // returns; the second drops it to 0 and reports, so only the last errStatus
                // matters.
                override fun onComplete(errStatus: Int) {
                    if (pendingEffects.decrementAndGet() > 0) {
                        return
                    }
                    // The listener is one global slot that each run replaces, so it is cleared
                    // only once nothing is pending.
                    BBAudioEffect.setListener(null)
                    if (errStatus == 0) {
                        callback()
                    } else {
                        Log.e("SoundEffectViewModel", "audioEffect result: $errStatus")
                        resultCallback?.accept(null)
                    }
                    combinedFile.delete()
                }
                override fun onProcess(id: Int, err: Int) { }

            } )
            val audioFilter = mViewModel.audioFilter
            // The volume array holds a single zero; the filter falls back to 0 when filtering is
            // disabled.
            BBAudioEffect.audioEffect(arrayOf(sourcePath),
                outputFile!!.absolutePath,
                if(isFilterEnabled()) audioFilter else 0,
                volume, duration/1000f, "", 0f )

            // The previous output is deleted only after the new effect has started, and errors are
            // just printed.
            if(lastOutputFile!=null) {
                AudioFileHelper.delete(lastOutputFile)
                    .subscribe({}, { it.printStackTrace() })
            }
        }
    }

    /**
     * Runs on its own thread after a successful effect and checks the output before reporting.
     */
    private fun callback() {
        startThread {
            if (outputFile == null || !outputFile!!.exists()) {
                Log.e("SoundEffectViewModel", "audioEffect success， but file not found")
                resultCallback?.accept(null)
                return@startThread
            }
            // Replace the output with a 44.1 kHz mono copy when needed.
            if (AdtsHeaderWriter.isStereo(outputFile!!.absolutePath)) {
                // The mono copy goes to FileStorage under a name derived from the stereo file.
                val file = FileStorage.getFile("convert_" + outputFile!!.name + "_mono.aac")
                BBAudioEffect.convertAudio(outputFile!!.absolutePath,
                    file.absolutePath, 44100, 1)

                // The stereo file is deleted and outputFile is pointed at the mono copy before it
                // is reported.
                AudioFileHelper.delete(outputFile!!) .subscribe({}, {it.printStackTrace()})
                outputFile = file
            }

            // The callback reads outputFile when the posted block runs on the main thread.
            mainHandler.post {
                resultCallback?.accept(outputFile)
            }
        }
    }
}
