/*
 * Records microphone PCM at 44100 Hz, encodes it to AAC with MediaCodec on a background
 * EncoderThread, and writes each frame with a 7-byte ADTS header to outputFile. Constructing
 * AacRecorder already creates and starts the encoder. start() launches the thread and blocks until
 * the thread signals recordingThread.lock, while stop() and cancel() only clear a flag that the
 * loop checks. The thread shares amplitude, position and startTime through fields and reports
 * RECORDING, RECORDED and ERROR to listener by posting to the main thread. setRecording decides
 * whether PCM reaches the encoder and file, and setMaxDuration bounds the queued length.
 */
package cn.peldarel.tiaoyin.media.voice

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED
import android.media.MediaCodec.INFO_OUTPUT_FORMAT_CHANGED
import android.media.MediaCodec.INFO_TRY_AGAIN_LATER
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.codec.AdtsHeaderWriter
import cn.peldarel.audioeffect.BBAudioEffect
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

/** 实时出 PCM 流到录音 */
@SuppressLint("NewApi")
class AacRecorder(private val outputFile: File, private var listener: ((RecordEvent)-> Unit)?): RecordEngine {

    /**
     * Written by the encoder thread after every read, including reads made while isRecording is
     * false, and read back when events are built.
     */
    var amplitude: Float = 0f
    @Volatile
    private var elapsedTime: Long = 0
    private var started = false
    /**
     * Set to System.nanoTime() in start() and twice more in run(), after the file opens and after
     * startRecording; getDuration() returns it.
     */
    @Volatile
    private var startTime: Long = 0
    private var recording = false
    /**
     * Microseconds of PCM queued before the latest chunk, computed on the encoder thread;
     * getStartTime() returns it.
     */
    @Volatile
    private var position = 0L
    /**
     * When false, the thread keeps reading the microphone and updating amplitude, but queues no
     * PCM and writes no encoded output to the file.
     */
    @Volatile
    private var isRecording = false
    /**
     * Set by setMaxDuration and returned by getPosition(); 0 disables the length check in run().
     */
    private var presentationTime = 0L

    private val lock = Object()
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Built during construction of AacRecorder, so its init block creates and starts the encoder
     * before start() is ever called.
     */
    private val recordingThread: EncoderThread = EncoderThread()

    /**
     * listener is cleared before stop(), so events that the thread posts later, such as RECORDED,
     * find it null and are dropped; stop() still throws if the recorder was never started or has
     * already finished.
     */
    override fun cancel() {
        listener?.invoke(RecordEvent(RecordEventState.CANCELED))
        listener = null

        stop()
    }

    override fun start() {
        elapsedTime = 0
        startTime = System.nanoTime()
        synchronized(lock) {
            if (started) {
                throw IllegalStateException("Already started")
            }
            started = true
            recording = true
            // The wait is entered while holding recordingThread.lock, and run() needs that same
            // monitor to notify, so the notification cannot fire before start() is waiting.
            // start() returns only after the file fails to open or the encoder reports its output
            // format.
            synchronized(recordingThread.lock) {
                recordingThread.start()
                try {
                    recordingThread.lock.wait()
                } catch (ie: InterruptedException) {
                    Thread.currentThread().interrupt()
                }

            }
        }
    }

    /**
     * Only flags the thread; the file is closed, resources are released and RECORDED is posted
     * later on the encoder thread once the loop sees running is false. A second call throws
     * "Already finished".
     */
    override fun stop() {
        synchronized(lock) {
            if (!started) {
                throw IllegalStateException("Not started")
            }
            if (!recording) {
                throw IllegalStateException("Already finished")
            }
            recording = false
            recordingThread.requestStop()
        }
    }

    override fun setRecording(record: Boolean) {
        isRecording = record
    }

    override fun setMaxDuration(duration: Long) {
        this.presentationTime = duration
    }

    override fun getPosition(): Long {
        return presentationTime
    }

    override fun getStartTime(): Long {
        return position
    }

    override fun getDuration(): Long {
        return startTime
    }

    private inner class EncoderThread : Thread() {
        private var bufferSize: Int = 0

        private var encoder: MediaCodec?= null
        @Volatile
        private var running = true
        val lock = Object()

        init {
            val minBufferSize = AudioRecord.getMinBufferSize(44100, RecordConfig.channelConfig,
                AudioFormat.ENCODING_PCM_16BIT)
            // The capture buffer is 48 KiB unless the platform minimum is larger. For example, a
            // minimum of 50000 gives (50000 / 2048 + 1) * 2048 * 2 = 25 * 4096 = 102400 bytes.
            bufferSize = 48 * 1024
            if (bufferSize < minBufferSize) {
                bufferSize = (minBufferSize / 2048 + 1) * 2048 * 2
            }
            val encodeFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, RecordConfig.channelCount)
            var codec: MediaCodec? = null
            encodeFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            // Each read is at most 2048 bytes, so every queued chunk fits within this input limit.
            encodeFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384)
            encodeFormat.setInteger(MediaFormat.KEY_BIT_RATE, 96000)
            // Runs when AacRecorder is constructed; on failure ERROR is sent, then construction
            // stops at codec!!.
            try {
                codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            } catch (ioe: IOException) {
                ioe.printStackTrace()
                listener?.invoke(RecordEvent(RecordEventState.ERROR))

            }

            codec!!.configure(encodeFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            codec.start()
            encoder = codec
        }

        fun requestStop() {
            running = false
        }

        override fun run() {
            // Reused for every read, which is why a copy is taken before PCM is handed to the main
            // thread.
            val buffer = ByteArray(2048)
            val bufferInfo = MediaCodec.BufferInfo()
            val encoder = encoder!!
            // Array-based buffer access; the array is refreshed when dequeueOutputBuffer reports
            // INFO_OUTPUT_BUFFERS_CHANGED.
            var encoderOutputBuffers = encoder.outputBuffers

            val aacAdtsHeaderBuffer = ByteArray(7)

            var channel: FileChannel?
            var stream: FileOutputStream? = null
            // If the file cannot be opened, the encoder is released and start() is woken, but no
            // event reaches listener.
            try {
                stream = FileOutputStream(outputFile)
                channel = stream.channel
            } catch (e: Exception) {
                e.printStackTrace()
                encoder.stop()
                encoder.release()
                synchronized(lock) {
                    (lock as java.lang.Object).notify()
                }
                return
            }
            startTime = System.nanoTime()

            val audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                RecordConfig.channelConfig, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
            audioRecord.startRecording()
            startTime = System.nanoTime()
            var totalBytesRead = 0
            var encoderInputBuffers: Array<ByteBuffer>? = null
            while (true) {
                if (!running) {
                    break
                }
                // Only the two listed error codes end the loop; otherwise result is the number of
                // bytes read into buffer.
                val result = audioRecord.read(buffer, 0, buffer.size)
                if (result == AudioRecord.ERROR_INVALID_OPERATION || result == AudioRecord.ERROR_BAD_VALUE) {
                    break
                }
                this@AacRecorder.amplitude = AudioLevelMeter.computeVolume(buffer, result)
                // write data to encoder
                if (isRecording) {
                    try {
                        if (encoderInputBuffers == null) {
                            encoderInputBuffers = encoder.inputBuffers
                        }
                        // A timeout of -1 makes this wait with no limit until the encoder frees an
                        // input buffer.
                        val encoderInputBufferIndex = encoder.dequeueInputBuffer(-1)
                        if (encoderInputBufferIndex >= 0) {
                            val encoderInputBuffer = encoderInputBuffers!![encoderInputBufferIndex]
                            encoderInputBuffer.clear()
                            encoderInputBuffer.put(buffer, 0, result)
                            // position in microseconds of the bytes queued before this chunk
                            position = totalBytesRead * 1000000L / 2 / 44100 / RecordConfig.channelCount
                            totalBytesRead += result

                            val recorder = this@AacRecorder
                            // The copy holds all 2048 bytes of buffer, and it is taken because the
                            // posted lambda runs after the next read overwrites buffer.
                            val pcm = buffer.copyOf()
                            mainHandler.post {
                                recorder.listener?.invoke(RecordEvent(RecordEventState.RECORDING, (recorder.getStartTime()/1000).toInt(), recorder.amplitude.toInt(), pcm))
                            }

                            // Compares the maximum duration with position divided by 1000. With
                            // setMaxDuration(60000), the first chunk whose queued position passes
                            // 60000000 µs signals end of input and calls stop(), so the loop exits
                            // at its next running check.
                            if (this@AacRecorder.getPosition() != 0L && this@AacRecorder.getPosition() < this@AacRecorder.getStartTime()/1000) {
                                encoder.signalEndOfInputStream()
                                this@AacRecorder.stop()
                            } else {
                                // The presentation time passed to the encoder is position, in
                                // microseconds.
                                encoder.queueInputBuffer(encoderInputBufferIndex, 0, result, this@AacRecorder.getStartTime(), 0)
                            }
                        }
                    } catch (t: Throwable) {
                        Log.e(TAG, "sendFrameToAudioEncoder exception")
                        t.printStackTrace()
                        // Leaving the loop still runs the cleanup below and posts RECORDED.
                        break
                    }

                }

                // Waits at most 10000 µs for encoded output on every pass, whether or not input
                // was queued.
                val encoderOutputBufferIndex = encoder.dequeueOutputBuffer(bufferInfo, 10000)
                if (encoderOutputBufferIndex == INFO_TRY_AGAIN_LATER) {
                    // No output available yet
                } else if (encoderOutputBufferIndex == INFO_OUTPUT_BUFFERS_CHANGED) {
                    encoderOutputBuffers = encoder.outputBuffers
                } else if (encoderOutputBufferIndex == INFO_OUTPUT_FORMAT_CHANGED) {
                    val newFormat = encoder.outputFormat
                    // This is the normal wake-up for the start() call that is waiting on this
                    // lock.
                    synchronized(lock) {
                        (lock as java.lang.Object).notify()
                    }
                } else if (encoderOutputBufferIndex < 0) {
                    Log.w(TAG, "Unexpected result from encoder.dequeueOutputBuffer: " + encoderOutputBufferIndex)
                    // let's ignore it
                } else {
                    val encoderOutputBuffer = encoderOutputBuffers[encoderOutputBufferIndex] ?: throw RuntimeException("encoderOutputBuffer " + encoderOutputBufferIndex +
                            " was null")
                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                        // Codec config data is not written to the file; ignore it.
                        bufferInfo.size = 0
                    }
                    // add ADTS header
                    if (bufferInfo.size != 0) {
                        // position and limit frame exactly the encoded bytes, so channel.write
                        // copies only this frame.
                        encoderOutputBuffer.position(bufferInfo.offset)
                        encoderOutputBuffer.limit(bufferInfo.offset + bufferInfo.size)
                        if (isRecording) {
                            // The length given to the header is the frame size plus the 7 header
                            // bytes.
                            AdtsHeaderWriter.writeHeader(aacAdtsHeaderBuffer, 2, 44100, RecordConfig.channelConfig, bufferInfo.size + 7)
                            try {
                                channel!!.write(ByteBuffer.wrap(aacAdtsHeaderBuffer))
                                channel!!.write(encoderOutputBuffer)
                            } catch (ioException: IOException) {
                                ioException.printStackTrace()
                                val recorder = this@AacRecorder
                                // Posts run in order on the main looper, so this one clears
                                // listener before the RECORDED post queued after the loop, and
                                // only ERROR is delivered.
                                mainHandler.post {
                                    recorder.listener?.invoke(RecordEvent(RecordEventState.ERROR))
                                    recorder.listener = null
                                }
                                break
                            }

                        }
                    }
                    // Every dequeued index is released, including codec-config buffers and buffers
                    // skipped while isRecording is false, so the encoder never runs out of output
                    // buffers.
                    encoder.releaseOutputBuffer(encoderOutputBufferIndex, false)
                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        Log.w(TAG, "AudioRecorder: EOS reached.")
                        break
                    }
                }

            }

            try {
                channel!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            audioRecord.stop()
            audioRecord.release()
            encoder.stop()
            encoder.release()

            // In stereo, BBAudioEffect.remix writes a sibling ".mixed.aac" file, which then
            // replaces outputFile. This runs on the encoder thread before RECORDED is posted, so
            // listener sees the final file.
            if ( RecordConfig.channelCount == 2 ) {
                val out = outputFile.absolutePath + ".mixed.aac"
                BBAudioEffect.remix(outputFile.absolutePath, out)
                outputFile.delete()
                File(out).renameTo(outputFile)
            }

            val recorder = this@AacRecorder
            mainHandler.post {
                // Carries position / 1000 and the last amplitude. Clearing listener afterwards
                // means each recorder delivers at most one final event.
                recorder.listener?.invoke(RecordEvent(RecordEventState.RECORDED, (recorder.getStartTime()/1000).toInt(), recorder.amplitude.toInt()))
                recorder.listener = null
            }
        }
    }

    companion object {
        private val TAG = AacRecorder::class.java.simpleName


        val tag: String
            get() = TAG
    }
}
