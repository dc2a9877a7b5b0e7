/*
 * Records microphone audio into a 16-bit 44100 Hz WAV file on a dedicated thread. start launches
 * RecordThread and blocks until the thread signals through its lock, either after recording began
 * or after setup failed. The thread reads 2048-byte chunks and measures their level. While
 * recordFlag is set, it appends them after a 44-byte placeholder and posts RECORDING events to the
 * main thread. stop and cancel only end the loop; the thread then writes the real header, remixes
 * stereo and posts RECORDED, or on cancel skips all of that.
 */
package cn.peldarel.tiaoyin.media.voice

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.codec.WavHeader
import cn.peldarel.bblib.stat.Statistics
import app.util.ToastUtil
import cn.peldarel.audioeffect.BBAudioEffect
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

@SuppressLint("NewApi")
class AudioPcmRecorder(private val outputFile: File, private var listener: ((RecordEvent) -> Unit)?) : RecordEngine {

    companion object {
        val TAG: String = AudioPcmRecorder::class.java.simpleName
        /**
         * 49152 bytes, used as the AudioRecord buffer unless the platform minimum is larger.
         */
        private const val MAX_INPUT_SIZE = 16384 * 3
    }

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
    var byteCount: Int = 0
    @Volatile
    private var frameCounter: Long = 0

    /**
     * Guarded by the outer lock and never reset; the single RecordThread can be started only once,
     * so an instance records one take.
     */
    private var started: Boolean = false
    private val lock = Any()

    private inner class RecordThread : Thread() {

        private var bufferSize: Int = 0

        /** 记录操作是否被取消的标志位 */
        @Volatile
        private var cancelled: Boolean = false
        // Shadows the outer lock inside RecordThread and serves only the startup handshake with
        // start().
        val lock: Object = Object()
        /**
         * A flag indicating whether we should continue recording.
         */
        @Volatile
        private var running: Boolean = true

        init {
            val minimumBufferSize =
                    AudioRecord.getMinBufferSize(44100, RecordConfig.channelConfig, AudioFormat.ENCODING_PCM_16BIT)
            bufferSize = MAX_INPUT_SIZE
            // A larger minimum is rounded past the next multiple of 2048, then doubled: 50000
            // becomes 25 × 2048 × 2 = 102400.
            if (MAX_INPUT_SIZE < minimumBufferSize) {
                bufferSize = (minimumBufferSize / 2048 + 1) * 2048 * 2
            }
        }

        fun cancelRecording() {
            this@RecordThread.cancelled = true
            running = false
        }

        fun stopRecording() {
            running = false
        }

        override fun run() {
            val BUFFFER_SIZE = 2048

            val inBuf = ByteArray(BUFFFER_SIZE)

            var recorder =
                    AudioRecord(
                            MediaRecorder.AudioSource.MIC,
                            44100,
                            RecordConfig.channelConfig,
                            AudioFormat.ENCODING_PCM_16BIT,
                            bufferSize
                    )

            val targetFile = File("${outputFile.absolutePath}")
            val rawRaw: FileChannel? = try {
                if (targetFile.exists()) targetFile.delete()
                targetFile.createNewFile()
                //输出文件通道
                FileOutputStream(targetFile).channel
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                recorder.release()
                // Every early return notifies, or start() would wait forever.
                synchronized(lock) { lock.notify() }
                return
            }
            // Reserve space for the WAV header, written once recording ends
            val headerPlaceholder = ByteArray(44)
            // The sequential write leaves the channel at position 44, so audio follows the
            // placeholder.
            rawRaw?.write(ByteBuffer.wrap(headerPlaceholder))

            try {
                recorder!!.startRecording()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                recorder.release()
                rawRaw?.close()
                synchronized(lock) { lock.notify() }
                return
            }
            startNanos = System.nanoTime()

            // start() holds this lock until its wait() releases it, so this notify cannot arrive
            // before the wait.
            synchronized(lock) {
                lock.notify()
            }
            mainHandler.post {
                listener?.invoke(RecordEvent(RecordEventState.PREPARED, 0, level.toInt(), inBuf))
            }

            while (running) {
                val numRead = recorder.read(inBuf, 0, BUFFFER_SIZE)
                when (numRead) {
                    AudioRecord.ERROR_INVALID_OPERATION ->
                        break

                    AudioRecord.ERROR_BAD_VALUE ->
                        break

                    else -> {
                        // Level is measured even while paused.
                        level = AudioLevelMeter.computeVolume(inBuf, numRead)
                    }
                }

                // Paused: the chunk is dropped, nothing is written and no RECORDING event is sent.
                if (!recordFlag) continue
                try {
                    byteCount += numRead
                    // Microseconds of written audio: a stereo byteCount of 176400 gives 1000000,
                    // reported as 1000 ms.
                    duration = (byteCount * 1000000L / 2 / 44100 / RecordConfig.channelCount)
                    if (numRead > 0) {
                        try {
                            rawRaw?.write(ByteBuffer.wrap(inBuf, 0, numRead))
                        } catch (e: IOException) {
                            // A failed write only shows a toast; the loop keeps reading.
                            mainHandler.post { ToastUtil.toastText("录制发生异常，请检查是否磁盘空间已满") }
                        }

                    }

                    // Copied because inBuf is overwritten by the next read before the posted event
                    // runs.
                    val frame = inBuf.copyOf()
                    mainHandler.post {
                        listener?.invoke(RecordEvent(RecordEventState.RECORDING, (duration / 1000).toInt(), level.toInt(), frame))
                        // Runs on the main thread through stop(), so the loop ends normally and
                        // the file is finished.
                        if (maxDuration != 0L && maxDuration < duration / 1000) {
                            this@AudioPcmRecorder.stop()
                        }
                    }

                } catch (t: Throwable) {
                    Log.e(TAG, "sendFrameToAudioEncoder exception")
                    t.printStackTrace()
                    break
                }
            }
            recorder.stop()
            recorder.release()

            try {
                // A cancelled take returns here with no header or RECORDED event; the finally
                // still closes the channel.
                if (!cancelled) {
                    try {
                        val size = RecordConfig.channelCount * 88200
                        // The data size is the file size minus 44, the RIFF size adds 36, and the
                        // last argument is 88200 per channel, 176400 for stereo.
                        val header = WavHeader.build(
                            rawRaw!!.size() - 44, rawRaw.size()
                                    - 44 + 36, 44100, RecordConfig.channelCount, size.toLong()
                        )
                        rawRaw.write(ByteBuffer.wrap(header), 0L)
                        rawRaw.force(true)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    return
                }
            } finally {
                rawRaw?.close()
            }
            // Stereo: remix into a .mixed.wav sibling, then delete the original and rename the mix
            // over it.
            if (RecordConfig.channelCount == 2) {
                val mixOutputPath = "${outputFile.absolutePath}.mixed.wav"

                if (!File(outputFile.absolutePath).exists()) {
                    Statistics.onEvent(
                        "file_not_exists",
                        hashMapOf(
                            "class" to "AudioPCMRecorder",
                        )
                    )
                }
                BBAudioEffect.remix(outputFile.absolutePath, mixOutputPath)
                File(outputFile.absolutePath).delete()

                File(mixOutputPath).renameTo(File(outputFile.absolutePath))
            }
            mainHandler.post {
                listener?.invoke(RecordEvent(RecordEventState.RECORDED, (duration / 1000).toInt(), level.toInt()))
                listener = null
            }

        }
    }

    private val recordThread = RecordThread()

    override fun cancel() {

        // Clearing listener here also silences events the thread posts afterwards.
        listener?.invoke(RecordEvent(RecordEventState.CANCELED))
        listener = null
        synchronized(lock) {
            if (!started) {
                throw IllegalStateException("Not started")
            }
            recordThread.cancelRecording()
        }
    }

    override fun start() {

        frameCounter = 0
        synchronized(lock) {
            if (started) {
                throw IllegalStateException("Already started")
            }
            started = true
            // Holding the thread's lock across start() and wait() is what makes the notify in
            // run() reliable.
            synchronized(recordThread.lock) {
                recordThread.start()
                // Wait until the record thread has started recording.
                try {
                    recordThread.lock.wait()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }

        }
    }

    override fun stop() {

        synchronized(lock) {
            // Only asks the thread to stop; the header and RECORDED event follow asynchronously.
            if (!started) {
                throw IllegalStateException("Not started")
            }
            recordThread.stopRecording()
        }
    }

    override fun setRecording(record: Boolean) {
        recordFlag = record
    }

    override fun setMaxDuration(d: Long) {
        this.maxDuration = d
    }

    override fun getPosition(): Long {
        return maxDuration
    }

    override fun getStartTime(): Long {
        return duration
    }

    override fun getDuration(): Long {
        return startNanos
    }
}
