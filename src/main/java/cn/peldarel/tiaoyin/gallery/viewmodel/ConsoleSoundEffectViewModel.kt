/*
 * Rebuilds one mixed audio file each time the recording, its backing tracks, offsets, volumes or
 * effect settings change. Each setter stores its value and usually calls runUpdateThread. That
 * thread waits on lock until no other build is busy. It then mixes the vocal with chorus and
 * harmonies, runs the optional filter, mixes the result with chord, accompaniment and drums into
 * an aac, and converts stereo output to mono. Gain and effect settings live in the shared
 * postViewModel, while offsets and file references live here. The finished file, or null on
 * failure, goes to callback, and busy is cleared only after that, so builds never overlap.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

import android.os.Handler
import android.os.Looper
import android.util.Log
import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.tiaoyin.gallery.bean.Harmony
import cn.peldarel.tiaoyin.square.post.PostViewModel
import app.codec.AdtsHeaderWriter
import io.reactivex.functions.Consumer
import app.thread.startThread
import app.util.AudioFileHelper
import app.util.FileStorage
import cn.peldarel.bblib.utils.Location
import app.util.ToastUtil
import java.io.File
import kotlin.math.abs

class ConsoleSoundEffectViewModel(private val postViewModel: PostViewModel) : NavigationHelper {

    /**
     * Guards busy: build threads wait on it, and releaseLock notifies it.
     */
    private val lock = Object()
    private var chordFile: File? = null//和弦文件
    private var accompanyFile: File? = null//伴奏文件
    private var chorusFile: File? = null//伴唱文件
    private var drumbeatsFile: File? = null//鼓点文件
    private var processedFile: File? = null//最终的文件
    private var recordFile: File? = null//人声文件
    /**
     * Receives the finished file, or null when a build fails. Success is delivered on the main
     * thread; failures are reported on whichever thread hit the error.
     */
    var callback: Consumer<File?>? = null
    private val mainHander = Handler(Looper.getMainLooper())

    /**
     * True while a build runs. It is set under lock in runUpdateThread and cleared only by
     * releaseLock, which every exit path of a build reaches.
     */
    private var busy = false

    /**
     * Gain and -30 cutoff for the drum track in combineTracks, set through onAccompanyVolume.
     */
    private var drumbeatsVolume = 0F
    private var chorusVolume = 0F
    /**
     * Per-track offsets in milliseconds, converted to seconds by addTrack. The offset setters
     * below change them and start a rebuild.
     */
    private var recordOffset = 0
    private var chorusOffset = 0
    private var chordOffset = 0
    private var accompanyOffset = 0
    private var drumbeatsOffset = 0
    //是否支持合成打磨
    var filterEnabled = true
    /**
     * Harmony tracks mixed in stage 1, each carrying its own file, offset, duration and volume.
     */
    private var harmonyList: ArrayList<Harmony>? = null

    /**
     * 数组添加
     */
    private fun addTrack(
        fils: ArrayList<String>,
        ensureUnderList: ArrayList<Float>,
        startTimeList: ArrayList<Float>,
        durationList: ArrayList<Float>,
        volumeList: ArrayList<Float>,
        filePath: String,
        mills: Int,
        duration: Int,
        volume: Float,
    ) {
        // The five lists are parallel, so index i in each one describes the same track for
        // combineAudio.
        fils.add(filePath)
        // A positive offset goes into ensureUnderList in seconds with start 0. A zero or negative
        // offset becomes a start time and shortens the duration. With duration 10000, mills 1500
        // gives 1.5, 0, 10.0, and mills -500 gives 0, 0.5, 9.5.
        ensureUnderList.add(if (mills < 0) 0F else abs(mills) / 1000F)
        val startS = if (mills <= 0) abs(mills) / 1000F else 0F
        startTimeList.add(startS)
        durationList.add(duration / 1000F - startS)
        volumeList.add(volume)
    }

    /**
     * Mixes the qualifying tracks into combineFile and returns combineAudio's status, or 0 when no
     * track qualified. The voice track is added whenever file is non-null, with no existence or
     * volume check. Defaults for fileOffset and fileVolume are read at call time from recordOffset
     * and postViewModel.volume.
     */
    fun combineTracks(
        combineFile: File,
        file: File? = null,
        chordFile: File? = null,
        accompanyFile: File? = null,
        chorusFile: File? = null,
        drumbeatsFile: File? = null,
        listHarmony: ArrayList<Harmony>? = null,
        fileOffset: Int = recordOffset,
        fileVolume: Float = postViewModel.volume
    ): Int {
        val fils = arrayListOf<String>()
        val ensureUnderList = arrayListOf<Float>()
        val startTimeList = arrayListOf<Float>()
        val durationList = arrayListOf<Float>()
        val volumeList = arrayListOf<Float>()
        if (file != null) {
            addTrack(
                fils,
                ensureUnderList,
                startTimeList,
                durationList,
                volumeList,
                file!!.absolutePath,
                fileOffset,
                postViewModel.recordDuration,
                fileVolume
            )
        }

        //和弦
        if (chordFile != null && chordFile.exists() && postViewModel.mSecondVolume > -30F) {
            // Chord, accompaniment and chorus all use mSecondVolume for both gain and cutoff, so a
            // value of -30 or lower drops all three at once.
            addTrack(
                fils,
                ensureUnderList,
                startTimeList,
                durationList,
                volumeList,
                chordFile.absolutePath,
                chordOffset,
                postViewModel.recordDuration,
                postViewModel.mSecondVolume
            )
        }

        //伴奏
        if (accompanyFile != null && accompanyFile.exists() && postViewModel.mSecondVolume > -30F) {
            addTrack(
                fils,
                ensureUnderList,
                startTimeList,
                durationList,
                volumeList,
                accompanyFile.absolutePath,
                accompanyOffset,
                postViewModel.recordDuration,
                postViewModel.mSecondVolume
            )
        }

        //伴唱
        if (chorusFile != null && chorusFile.exists() && postViewModel.mSecondVolume > -30F) {
            addTrack(
                fils,
                ensureUnderList,
                startTimeList,
                durationList,
                volumeList,
                chorusFile.absolutePath,
                chorusOffset,
                postViewModel.recordDuration,
                postViewModel.mSecondVolume
            )
        }

        //鼓点
        if (drumbeatsFile != null && drumbeatsFile.exists() && drumbeatsVolume > -30F) {
            addTrack(
                fils,
                ensureUnderList,
                startTimeList,
                durationList,
                volumeList,
                drumbeatsFile.absolutePath,
                drumbeatsOffset,
                postViewModel.recordDuration,
                drumbeatsVolume
            )
        }

        //和声
        if (listHarmony != null) {
            // Harmonies go in last, in reverse list order, and each uses its own recordDuration. A
            // harmony whose file is missing or whose volume is -30 or lower is skipped.
            for (i in listHarmony.indices.reversed()) {
                val harmony = listHarmony[i]
                if (!(harmony.file.exists() && harmony.volume > -30F)) continue
                addTrack(
                    fils,
                    ensureUnderList,
                    startTimeList,
                    durationList,
                    volumeList,
                    harmony.file.absolutePath,
                    harmony.harmonyOffset,
                    harmony.recordDuration,
                    harmony.volume
                )
            }
        }

        // With no tracks there is nothing to mix, so combineAudio is not called and combineFile is
        // not created.
        if (fils.isEmpty()) {
            return 0
        }

        return BBAudioEffect.combineAudio(
            fils.toTypedArray(),
            combineFile.absolutePath,
            ensureUnderList.toFloatArray(),
            startTimeList.toFloatArray(),
            durationList.toFloatArray(),
            volumeList.toFloatArray()
        )
    }

    private fun startUpdate() {
        runUpdateThread()
    }

    /**
     * Last step of a build, run on the stage 3 thread. A stereo processedFile is rewritten as a
     * 44100 Hz single-channel aac in inner storage, and processedFile then points to that copy. A
     * missing processedFile reports null and frees the lock immediately, off the main thread.
     */
    private fun convertRecord() {
        if (processedFile != null && processedFile!!.exists()) {
            if (AdtsHeaderWriter.isStereo(processedFile!!.absolutePath)) {
                var filename = "convert_${processedFile!!.name}_mono.aac"
                val ret = FileStorage.createFile(filename, Location.INNER)
                BBAudioEffect.convertAudio(
                    processedFile!!.absolutePath, ret.absolutePath, 44100, 1
                )
                // processedFile is switched to the mono copy whether or not this deletion
                // succeeds.
                AudioFileHelper.delete(processedFile!!).subscribe({
                    onDeleted(it)
                }, {
                    onDeleteError(it)
                })
                processedFile = ret
            }
            // The lock is released only after the result is delivered, so a waiting rebuild
            // cannot replace processedFile first.
            mainHander.post {
                deliverResult()
                releaseLock()
            }
        } else {
            Log.e("SoundEffectViewModel", "audioEffect success， but file not found")
            callback?.accept(null)
            releaseLock()
        }
    }

    private fun onDeleted(integer: Int?) {}

    private fun onDeleteError(t: Throwable) {
        t.printStackTrace()
    }

    private fun deliverResult() {
        callback?.accept(processedFile)
    }

    /**
     * Clears busy and wakes one waiting build thread. That thread re-checks busy in its loop
     * before claiming the lock.
     */
    private fun releaseLock() {
        synchronized(lock) {
            busy = false
            lock.notify()
        }
    }

    /**
     * Stage 2. The input comes back unchanged when filtering is off or when audioFilter and
     * environment are both 0. Otherwise a filter_<ms>.wav is written beside the input and passed
     * to callback once BBAudioEffect reports status 0; any other status yields null.
     */
    private fun applyAudioFilter(file: File, callback: (file: File?) -> Unit) {
        if (!filterEnabled) {
            callback.invoke(file)
            return
        }
        if (postViewModel.audioFilter == 0 && postViewModel.environment == 0) {
            callback.invoke(file)
            return
        }

        val ret = File(file.parentFile!!.absolutePath + "/filter_${System.currentTimeMillis()}.wav")
        val fils = arrayListOf(file.absolutePath)
        val volumeList = arrayListOf(postViewModel.volume)
        // The processing length is the longest of recordDuration and every existing harmony's
        // duration. For example, 8000 and a 9500 harmony give 9.5 seconds.
        var maxDuration = postViewModel.recordDuration

        harmonyList?.forEach { harmony ->
            if (harmony.file.exists() && harmony.recordDuration > maxDuration) {
                maxDuration = harmony.recordDuration
            }
        }
        // The listener is set on BBAudioEffect itself and removed on completion. The busy flag
        // keeps a second build from replacing it mid-run.
        BBAudioEffect.setListener(object : BBAudioEffect.AudioEffectListener {
            override fun onComplete(errStatus: Int) {
                BBAudioEffect.setListener(null)
                if (errStatus == 0) {
                    callback.invoke(ret)
                } else {
                    Log.e("SoundEffectViewModel", "audioEffect result: $errStatus")
                    callback.invoke(null)
                }
            }

            override fun onProcess(id: Int, err: Int) {}
        })
        BBAudioEffect.audioEffect(
            fils.toTypedArray(),
            ret.absolutePath,
            if (filterEnabled) postViewModel.audioFilter else 0,
            volumeList.toFloatArray(),
            maxDuration / 1000F,
            "",
            0F
        )
    }

    /**
     * Runs one full build on a new thread. recordFile is read before the lock is taken; when it is
     * null, nothing happens and busy is left untouched.
     */
    private fun runUpdateThread() {
        startThread {
            val record = recordFile
            if (record == null) {
                return@startThread
            }
            // wait sits in a loop, so a thread that wakes while another build has already set busy
            // goes back to waiting.
            synchronized(lock) {
                while (busy) {
                    lock.wait()
                }
                busy = true
            }

            if (!record.exists()) {
                ToastUtil.toastText("录音文件丢失, 请重录")
                releaseLock()
                return@startThread
            }

            // Holds the previous result so it is deleted only after a new final mix exists; a
            // failed build leaves the old file in place.
            val tryToDelete = processedFile

            //((1))合成录制vocal和伴唱
            var combineFile = File(record.parentFile
                .absolutePath + "/combine_" + "record_" + System.currentTimeMillis() + ".wav")
            // Stage 1 mixes only the voice, the chorus and the harmonies, using recordOffset and
            // postViewModel.volume for the voice.
            var result = combineTracks(
                combineFile = combineFile,
                file = record,
                chorusFile = chorusFile,
                listHarmony = harmonyList,
            )

            //已经中断了
            if (result == -2) {
                // This exit frees the lock without calling callback, unlike the other failure
                // paths.
                releaseLock()
                return@startThread
            }

            // Success is judged by whether the output file exists; the status code only reaches
            // the log.
            if (!combineFile.exists()) {
                Log.e("SoundEffectViewModel", "combineAudio result: $result")
                ToastUtil.toastText("人声对齐失败，请重试")
                callback?.accept(null)
                releaseLock()
                return@startThread
            }

            //((2))音效处理
            applyAudioFilter(combineFile) { file ->
                if (file == null || !file.exists()) {
                    ToastUtil.toastText("音效合成失败，请重试")
                    callback?.accept(null)
                    releaseLock()
                    return@applyAudioFilter
                }


                // Stage 3 runs on a fresh thread rather than on the thread that delivered the
                // filter result.
                startThread {
                    if (!file.exists()) {
                        ToastUtil.toastText("音效合成失败，请重试")
                        callback?.accept(null)
                        releaseLock()
                        return@startThread
                    }
                    // Stage 3 writes an aac that mixes the filtered voices with chord,
                    // accompaniment and drums. Stage 1 already shifted and scaled the voices, so
                    // they go in unshifted at volume 0.
                    var ret = File(
                        record.parentFile!!.absolutePath + "/combine_" + System.currentTimeMillis()
                            .toString() + ".aac"
                    )
                    //((3))合成最终结果
                    result = combineTracks(
                        combineFile = ret,
                        file = file,
                        chordFile = chordFile,
                        accompanyFile = accompanyFile,
                        drumbeatsFile = drumbeatsFile,
                        fileOffset = 0,
                        fileVolume = 0F,
                    )

                    // Intermediate files are removed once the final mix has been written. When no
                    // filter ran, file and combineFile are the same file.
                    combineFile.delete()
                    file.delete()

                    //已经中断了
                    if (result == -2) {
                        releaseLock()
                        return@startThread
                    }

                    if (!ret.exists()) {
                        Log.e("SoundEffectViewModel", "combineAudio result: $result")
                        ToastUtil.toastText("人声对齐失败，请重试")
                        callback?.accept(null)
                        releaseLock()
                        return@startThread
                    }

                    // Set before convertRecord, which checks this new mix and may replace it with
                    // a mono copy.
                    processedFile = ret
                    //最终结果删除 上一个缓存
                    if (tryToDelete != null) {
                        AudioFileHelper.delete(tryToDelete).subscribe({
                            onDeleted(it)
                        }, {
                            onDeleteError(it)
                        })
                    }
                    //((4))转成mono，单内道
                    convertRecord()
                }

            }
        }
    }

    /**
     * Drops every file reference, so later builds return at once until updateFile supplies a
     * recording. Offsets, volumes and postViewModel settings are kept.
     */
    override fun reset() {
        recordFile = null
        processedFile = null
        chordFile = null
        accompanyFile = null
        drumbeatsFile = null
        harmonyList = null
    }

    /**
     * Sets the voice gain used in stage 1. With autoPlay false the value is only stored and takes
     * effect on the next rebuild.
     */
    override fun onVolume(volume: Float, autoPlay: Boolean) {
        postViewModel.volume = volume
        if (autoPlay) {
            startUpdate()
            return
        }
    }

    /**
     * Sets the shared gain and cutoff for the chord, accompaniment and chorus tracks.
     */
    override fun onSecondVolume(volume: Float, autoPlay: Boolean) {
        postViewModel.mSecondVolume = volume
        if (autoPlay) {
            startUpdate()
            return
        }
    }

    /**
     * environment is read only by applyAudioFilter's bypass check: the filter runs when either
     * environment or audioFilter is nonzero.
     */
    override fun onChorusEffect(effect: Int, autoPlay: Boolean) {
        postViewModel.environment = effect
        if (autoPlay) {
            startUpdate()
            return
        }
    }

    /**
     * audioFilter selects the effect that applyAudioFilter passes to BBAudioEffect.audioEffect.
     */
    override fun onEffect(effect: Int, autoPlay: Boolean) {
        postViewModel.audioFilter = effect
        if (autoPlay) {
            startUpdate()
            return
        }
    }

    /**
     * Offset setters rebuild every time; they have no autoPlay switch.
     */
    override fun onSeek(offset: Int) {
        recordOffset = offset
        startUpdate()
    }

    override fun onPosition(offset: Int) {
        chorusOffset = offset
        startUpdate()
    }

    override fun onLength(offset: Int) {
        chordOffset = offset
        startUpdate()
    }

    override fun onScroll(offset: Int) {
        accompanyOffset = offset
        startUpdate()
    }

    override fun onOffset(offset: Int) {
        drumbeatsOffset = offset
        startUpdate()
    }

    /**
     * True when any offset differs from 0, including any harmony's harmonyOffset. With all offsets
     * at 0 and a null or empty harmony list, it returns false.
     */
    override fun isReady(): Boolean {
        return (recordOffset != 0 || chorusOffset != 0 || chordOffset != 0 || accompanyOffset != 0 || drumbeatsOffset != 0) || (harmonyList?.any { it.harmonyOffset != 0 } ?: false)
    }

    /**
     * Copies offsets and local volumes from another instance of this class and ignores any other
     * type. Files and postViewModel settings are not copied, and no rebuild starts.
     */
    override fun onData(data: Any?) {
        if (data is ConsoleSoundEffectViewModel) {
            drumbeatsVolume = data.drumbeatsVolume
            recordOffset = data.recordOffset
            chorusOffset = data.chorusOffset
            chordOffset = data.chordOffset
            accompanyOffset = data.accompanyOffset
            drumbeatsOffset = data.drumbeatsOffset
            chorusVolume = data.chorusVolume
        }

    }

    override fun onChordVolume(volume: Float, autoPlay: Boolean) {
        this.chorusVolume = volume
        if (autoPlay) {
            startUpdate()
        }
    }

    /**
     * Stores into drumbeatsVolume, which sets the drum track's gain and -30 cutoff in
     * combineTracks.
     */
    override fun onAccompanyVolume(volume: Float, autoPlay: Boolean) {
        this.drumbeatsVolume = volume
        if (autoPlay) {
            startUpdate()
        }
    }

    override fun onHarmony(autoPlay: Boolean) {
        if (autoPlay) {
            startUpdate()
        }
    }

    /**
     * Replaces every source at once and rebuilds. A null argument leaves that track out of later
     * mixes.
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
        this.harmonyList = listHarmony
        startUpdate()
    }

}
