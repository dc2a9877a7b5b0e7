/*
 * Records the live-effect engine's output into a 16-bit 44100 Hz WAV file. Each chunk from the
 * engine claims a file offset in onAudioData. It is then written on the RxJava single scheduler,
 * and RECORDING events go out on the main thread. stop queues finishFile on that scheduler, which
 * writes the header and, for stereo, swaps in a remixed copy before RECORDED is sent; cancel
 * deletes the file instead.
 */
package cn.peldarel.tiaoyin.media.voice

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import io.reactivex.schedulers.Schedulers
import app.codec.WavHeader
import app.context.AppContext
import io.reactivex.android.schedulers.AndroidSchedulers
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.earback.LiveEffectEngine
import cn.peldarel.tiaoyin.media.util.AppType
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

@SuppressLint("NewApi")
class AudioEchoPcmRecorder(private val outputFile: File, private var listener: ((RecordEvent) -> Unit)?) : RecordEngine {

    val mainHandler = Handler(Looper.getMainLooper())
    @Volatile
    private var recordFlag: Boolean = false
    @Volatile
    private var duration: Long = 0
    /** 平均音量 */
    var level = 0f
    /** 时长 */

    private var maxDuration: Long = 0
    @Volatile
    private var startNanos: Long = 0
    @Volatile
    private var started: Boolean = false
    @Volatile
    private var sampleCount: Long = 0

    val headerSize = 44L
    var outputChannel: FileChannel? = null
        private set

    /**
     * Next free file offset: audio starts at 44, and onAudioData treats the value headerSize as
     * meaning no chunk has arrived yet.
     */
    @Volatile
    var writePosition = 44L

    /**
     * Writes the header over the 44 bytes left unwritten before the first chunk. The data size is
     * writePosition minus 44, the RIFF size adds 36, and size is 44100 × 2 bytes × channels,
     * 176400 for stereo. It writes through outputChannel, not the argument, and then clears it.
     */
    private fun finishFile(channel: FileChannel?) {
        val size = RecordConfig.channelCount * 705600 / 8
        val header = WavHeader.build(
            writePosition - headerSize,
            writePosition - headerSize + 36,
            44100,
            RecordConfig.channelCount,
            size.toLong()
        )
        try {
            val buffer = ByteBuffer.wrap(header)
            outputChannel?.write(buffer, 0L)
            outputChannel?.force(true)
        } finally {
            outputChannel?.close()
            outputChannel = null
        }

        // Stereo files are remixed into a .mixed.wav sibling, which then replaces the original by
        // delete and rename; a missing input is only logged.
        if (RecordConfig.channelCount == 2) {
            val mixOutputPath = "${outputFile.absolutePath}.mixed.wav"

            if (!outputFile.exists()) {
                Statistics.onEvent(
                    "file_not_exists",
                    hashMapOf(
                        "class" to "AudioEchoPCMRecorder",
                    )
                )
            }
            BBAudioEffect.remix(outputFile.absolutePath, mixOutputPath)
            outputFile.delete()

            File(mixOutputPath).renameTo(outputFile)
        }
    }

    /**
     * Reports the duration in milliseconds, then drops the listener so nothing later reaches the
     * caller.
     */
    private fun notifyRecorded(it: Unit) {
        listener?.invoke(RecordEvent(RecordEventState.RECORDED, (duration / 1000).toInt(), level.toInt()))
        duration = 0
        listener = null
    }

    private val engineListener = object : LiveEffectEngine.AudioDataListener {
        @SuppressLint("CheckResult")
        override fun onAudioData(data: ByteArray, len: Int) {
            if (writePosition == headerSize) {
                startNanos = System.nanoTime()
                mainHandler.post { listener?.invoke(RecordEvent(RecordEventState.PREPARED, 0, level.toInt())) }
            }

            val pos = writePosition
            // Claimed here on the engine thread so each chunk gets its own range even though the
            // write happens later; a 4096-byte chunk advances 4096 in stereo and 2048 in mono.
            writePosition += len / (Short.SIZE_BYTES / RecordConfig.channelCount)
            // Microseconds, header included: a stereo offset of 176444 gives about 1000249,
            // reported as 1000 ms.
            duration =
                writePosition * 1000000L / 2 / 44100 / RecordConfig.channelCount
            // Captured so the RECORDING event shows this chunk's time rather than a later one.
            val currentDuration = duration

            Observable.just(data)
                .subscribeOn(Schedulers.single())
                .map {
                    // Mono keeps the left channel of the engine's stereo data, packed into the
                    // first half of the array.
                    if (RecordConfig.channelCount == 1) {
                        downmixToMono(it, len)
                    }
                    val length = len / (Short.SIZE_BYTES / RecordConfig.channelCount)
                    level = AudioLevelMeter.computeVolume(it, length)
                    outputChannel?.write(ByteBuffer.wrap(it, 0, length), pos)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener?.invoke(RecordEvent(RecordEventState.RECORDING, (currentDuration / 1000).toInt(), level.toInt())) }, { it.printStackTrace() })

            // Milliseconds; detaching the listener at once stops further chunks before stop runs
            // on the main thread.
            if (maxDuration != 0L && maxDuration < duration / 1000) {
                LiveEffectEngine.setListener(null)
                mainHandler.post {
                    stop()
                }
            }
        }
    }

    /**
     * Unlike stop, writes no header, deletes the file and sends no event.
     */
    override fun cancel() {
        if (started) {
            started = false
            LiveEffectEngine.stop()
            LiveEffectEngine.setListener(null)
            try {
                outputChannel?.close()
                outputFile.delete()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            listener = null
        }
    }

    /** Keeps the left channel of interleaved 16-bit stereo samples, packed at the start of [data]. */
    fun downmixToMono(data: ByteArray, len: Int) {
        // Four bytes per frame: with len 8, bytes 4–5 move to 2–3; working in place is possible
        // because each target index is at or before its source.
        val samples = len / 4

        for (sample in 0 until samples) {
            val leftStart = sample * 4
            val leftTarget = sample * 2

            data[leftTarget] = data[leftStart]
            data[leftTarget + 1] = data[leftStart + 1]
        }
    }

    /**
     * The listener and writePosition are set before the engine starts, so the first chunk sees
     * headerSize; the engine always runs in stereo at 44100 Hz.
     */
    override fun start() {
        started = true
        sampleCount = 0
        if (outputFile.exists()) outputFile.delete()
        outputFile.createNewFile()
        outputChannel = FileOutputStream(outputFile).channel
        LiveEffectEngine.setListener(engineListener)
        writePosition = headerSize
        LiveEffectEngine.start(AppContext.application, 44100, 2, AppType.current())

        startNanos = System.nanoTime()

        listener?.invoke(RecordEvent(RecordEventState.RECORDING, 0, level.toInt()))
    }

    /**
     * Clears the engine listener first, then runs finishFile on the single-thread scheduler behind
     * chunk writes already queued, and sends RECORDED on the main thread.
     */
    @SuppressLint("CheckResult")
    override fun stop() {
        if (started) {
            started = false
            LiveEffectEngine.stop()
            LiveEffectEngine.setListener(null)

            Observable.just(outputChannel).subscribeOn(Schedulers.single())
                .map {
                    finishFile(it)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    notifyRecorded(it)
                }
        }
    }

    override fun setRecording(record: Boolean) {
        recordFlag = record
    }

    override fun setMaxDuration(d: Long) {
        maxDuration = d
    }

    override fun getPosition(): Long = maxDuration


    override fun getStartTime(): Long = duration

    override fun getDuration(): Long = startNanos
}
