/*
 * Captures microphone PCM, encodes it to AAC with MediaCodec, and writes it to mFile as a raw ADTS
 * stream, with a 7-byte header before each encoded frame. Constructing the recorder creates and
 * starts the encoder. start() launches the encoding thread and blocks until the encoder reports
 * its output format or setup fails. The thread loops: it reads the mic, feeds the encoder while
 * record is true, and drains encoded output to the file. stop() only clears a flag; the thread
 * then queues end of stream, drains the encoder, releases everything and posts RECORDED. Most
 * listener events go through a main-looper Handler, but CANCELED and the construction-time ERROR
 * are invoked directly.
 */
package cn.peldarel.tiaoyin.media.voice

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import kotlin.math.max

@SuppressLint("NewApi")
class AudioRecorder(private val mFile: File, var mListener: ((RecordEvent) -> Unit)?) {


    companion object {
        val TAG = "Almalence"

        val CHANNEL_COUNT = 1
        /**
         * SAMPLE_RATE and CHANNEL_COUNT must agree with freqIdx and chanCfg, which addADTStoPacket
         * hardcodes, or the ADTS headers will describe the stream wrongly.
         */
        val SAMPLE_RATE = 44100
        val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO
        val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
        val BIT_RATE_AUDIO = 64000
        /**
         * In microseconds, the unit MediaCodec dequeue timeouts use, so each wait lasts at most 10
         * ms.
         */
        val TIMEOUT_USEC = 10000
        /**
         * Used as a byte count: each mic read fills 1024 bytes, which is 512 16-bit mono samples,
         * or about 11.6 ms at 44100 Hz.
         */
        val SAMPLES_PER_FRAME = 1024
        val FRAMES_PER_BUFFER = 24
        val MIME_TYPE_AUDIO = "audio/mp4a-latm"
        val AUDIO_SOURCE = MediaRecorder.AudioSource.MIC// 麦克风
    }

    /**
     * Guards started and running across start(), stop() and the maxDuration stop in run().
     */
    private val sync = Any()

    private var started: Boolean = false
    private var running: Boolean = false

    private val encodingThread: EncodingThread = EncodingThread()


    /**
     * An offset added to the elapsed time when frames are stamped. It is summed with a
     * System.nanoTime difference before dividing by 1000, so the arithmetic treats it as
     * nanoseconds.
     */
    @Volatile
    private var time: Long = 0

    @Volatile
    var timeOrigin: Long = 0

    /**
     * Presentation time, in microseconds, of the last queued frame. Listener events report it
     * divided by 1000.
     */
    @Volatile
    var timeLast: Long = 0

    /**
     * Zero means no limit. Otherwise it is compared with timeLast / 1000, so a value of 60000 ends
     * recording once timeLast passes 60,000,000.
     */
    var maxDuration: Long = 0

    /**
     * When false, the mic is still read and the amplitude updated, but no PCM reaches the encoder
     * and no output is written to the file.
     */
    @Volatile
    private var record: Boolean = false

    val mHandler = Handler(Looper.getMainLooper())
    /**
     * Written by the encoding thread after each read, and read inside the lambdas posted to the
     * main thread.
     */
    var mAmplitude = 0F


    /**
     * Restarts the elapsed clock from now with the given offset. The next timestamp is then about
     * time / 1000 microseconds, still pushed above the previous one by the max in run().
     */
    fun updateTime(time: Long) {
        this.time = time
        timeOrigin = System.nanoTime()
    }

    fun record(record: Boolean) {
        this.record = record
    }

    fun start() {
        time = 0
        timeOrigin = System.nanoTime()

        synchronized(this@AudioRecorder.sync) {
            if (started) throw IllegalStateException("Already started")
            started = true
            running = true
            // start encoding thread and wait until the encoder output format is known
            synchronized(encodingThread.sync) {
                encodingThread.start()
                try {
                    encodingThread.sync.wait()
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag. start() then returns without confirmation that
                    // the encoder has produced its format.
                    Thread.currentThread().interrupt()
                }

            }
        }
    }

    /**
     * Only clears the flag. The encoding thread then drains the encoder, closes the file and posts
     * RECORDED.
     */
    fun stop() {
        // Throws if called before start or a second time, including after the maxDuration path in
        // run() has already stopped the recorder.
        synchronized(this@AudioRecorder.sync) {
            if (!started) throw IllegalStateException("Not started")
            if (!running) throw IllegalStateException("Already finished")
            running = false
            // stop background thread
            encodingThread.finish()
        }
    }

    /**
     * Owns the encoder, the AudioRecord and the output channel; run() releases all three on this
     * thread when its loop ends.
     */
    private inner class EncodingThread : Thread() {
        val sync = Object()

        @Volatile private var running: Boolean = false

        private var iBufferSize = 0

        private val encoder: MediaCodec


        /**
         * Runs while the AudioRecorder is being constructed, because encodingThread is a field
         * initializer, so the encoder is configured and started before start() is called.
         */
        init {
            running = true

            val iMinBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT)
            // The default is 1024 × 24 = 24576 bytes. If the platform minimum is larger, for
            // example 30000, the size becomes (30000 / 1024 + 1) × 1024 × 2 = 61440.
            iBufferSize = SAMPLES_PER_FRAME * FRAMES_PER_BUFFER
            if (iBufferSize < iMinBufferSize)
                iBufferSize = (iMinBufferSize / SAMPLES_PER_FRAME + 1) * SAMPLES_PER_FRAME * 2
            val format = MediaFormat.createAudioFormat(
                MIME_TYPE_AUDIO,
                SAMPLE_RATE, CHANNEL_COUNT
            )
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384)
            format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE_AUDIO)

            var mediaCodec: MediaCodec? = null

            try {
                mediaCodec = MediaCodec.createEncoderByType(MIME_TYPE_AUDIO)
            } catch (e: IOException) {
                e.printStackTrace()
                mListener?.let { it.invoke(RecordEvent(RecordEventState.ERROR)) }
            }

            encoder = mediaCodec!!
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            encoder.start()


        }


        override fun run() {
            val readBuffer = ByteArray(SAMPLES_PER_FRAME)
            var audioRecord: AudioRecord
            var buffer: Array<ByteBuffer>? = null
            val bufferInfo: MediaCodec.BufferInfo = MediaCodec.BufferInfo()
            var read: Int
            var outputBuffers: Array<ByteBuffer>? = encoder.outputBuffers

            // Reused for every frame, since addADTStoPacket overwrites all seven bytes each time.
            val headerAAC: ByteArray = ByteArray(7);


            var fileChannel: FileChannel

            try {
                // Opening the stream this way truncates any existing file content.
                fileChannel = FileOutputStream(mFile).channel
            } catch (e: Exception) {
                e.printStackTrace()
                failStart(null)
                return
            }

            // Resets the clock so elapsed time counts from when the mic is opened, not from the
            // call to start().
            timeOrigin = System.nanoTime()

            try {
                audioRecord = AudioRecord(
                    AUDIO_SOURCE,
                    SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, iBufferSize
                )
                audioRecord.startRecording()
            } catch (e: Exception) {
                e.printStackTrace()
                failStart(fileChannel)
                return
            }

            Log.i("SOUND", "recordChord:current=${timeOrigin} timestamp=0 , mStartTime=${timeOrigin}")

            // Set once end of stream has been queued, either by stop or by maxDuration. After that
            // no PCM is fed, and the loop runs until the encoder emits its EOS buffer.
            var eosQueued = false
            while (true) {
                // After stop, the end of stream is queued and the encoder is drained before exiting.
                if (!running && !eosQueued) {
                    // Waits up to 10 ms. If no input buffer is free, the next iteration tries
                    // again.
                    val eosIndex = encoder.dequeueInputBuffer(TIMEOUT_USEC.toLong())
                    if (eosIndex >= 0) {
                        encoder.queueInputBuffer(eosIndex, 0, 0, timeLast, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        eosQueued = true
                    }
                }
                //从mic中获取音频数据
                read = audioRecord.read(readBuffer, 0, SAMPLES_PER_FRAME)
                // Either error ends the loop and goes straight to cleanup and the RECORDED post.
                if (read == AudioRecord.ERROR_INVALID_OPERATION || read == AudioRecord.ERROR_BAD_VALUE)
                    break

                mAmplitude = AudioLevelMeter.computeVolume(readBuffer, read)

                if (record && !eosQueued) {
                    // 把读到的音频数据送入编码器
                    try {
                        if (buffer == null) buffer = encoder.inputBuffers
                        // A timeout of -1 blocks until an input buffer is free.
                        val bufferIndex = encoder.dequeueInputBuffer(-1.toLong())
                        if (bufferIndex >= 0) {
                            if (buffer == null) {
                                Log.e(TAG, "sendFrameToAudioEncoder exception")
                                break
                            }
                            // 将数据写入到输入缓冲区
                            val inputBuffer = buffer[bufferIndex]
                            inputBuffer.clear()
                            inputBuffer.put(readBuffer, 0, read)

                            // Microseconds since the origin plus the offset, forced to increase
                            // strictly: if two frames both compute 5000, the second one gets 5001.
                            timeLast = max(timeLast + 1, (time + (System.nanoTime() - timeOrigin)) / 1000)
                            mHandler.post {
                                mListener?.let { it(RecordEvent(RecordEventState.RECORDING, (timeLast / 1000).toInt(), mAmplitude.toInt())) }
                            }
                            // Recording ends on the first frame past the limit. That buffer is
                            // queued empty with the EOS flag instead of its PCM, and stop() clears
                            // the running flags so the top of the loop does not queue EOS again.
                            if (maxDuration != 0.toLong() && (maxDuration < timeLast / 1000)) {
                                encoder.queueInputBuffer(bufferIndex, 0, 0, timeLast, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                eosQueued = true
                                this@AudioRecorder.stop()
                            } else {
                                // 通知编码器输入流数据的长度
                                encoder.queueInputBuffer(bufferIndex, 0, readBuffer.size, timeLast, 0)

                            }
                        }
                    } catch (t: Throwable) {
                        Log.e(TAG, "sendFrameToAudioEncoder exception")
                        t.printStackTrace()
                        break
                    }
                }

                // Waits at most 10 ms. A result of -1 means no output is ready yet, so the
                // iteration goes back to reading the mic.
                val outputBufferIndex = encoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC.toLong())
                if (outputBufferIndex != -1) {
                    // -3 and -2 are MediaCodec's output-buffers-changed and output-format-changed
                    // results.
                    when (outputBufferIndex) {
                        -3 -> outputBuffers = encoder.outputBuffers
                        -2 -> {
                            val format = encoder.outputFormat
                            // Wakes start(), which is waiting for this format change.
                            synchronized(sync) {
                                sync.notify()
                            }
                        }

                        in Int.MIN_VALUE..-1 -> Log.w(TAG, "Unexpected result from encoder.dequeueOutputBuffer: " + outputBufferIndex)

                        else -> {
                            val outputBuffer: ByteBuffer
                            if (outputBuffers == null || outputBuffers[outputBufferIndex] == null) {
                                throw RuntimeException("encoderOutputBuffer " + outputBufferIndex + " was null")
                            } else outputBuffer = outputBuffers[outputBufferIndex]

                            if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                                // 编码器配置数据不写入文件
                                bufferInfo.size = 0
                            }
                            if (bufferInfo.size != 0) {
                                // Limiting position and limit to the valid range makes the channel
                                // write only this frame's encoded bytes.
                                outputBuffer.position(bufferInfo.offset)
                                outputBuffer.limit(bufferInfo.offset + bufferInfo.size)
                                // Output produced while record is false is dropped, but the buffer
                                // is still released below.
                                if (record) {

                                    // The length includes the 7-byte header itself, so a 371-byte
                                    // frame gets a packetLen of 378.
                                    addADTStoPacket(headerAAC, bufferInfo.size + 7)

                                    // 将编码好的数据写入到文件中(写头文件)
                                    try {
                                        fileChannel.write(ByteBuffer.wrap(headerAAC))
                                        // 写入音频数据
                                        fileChannel.write(outputBuffer)
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        // Clearing the listener inside this post means the
                                        // RECORDED post queued after the loop finds it null, since
                                        // main-looper posts run in order.
                                        mHandler.post {
                                            mListener?.let { it(RecordEvent(RecordEventState.ERROR)) }
                                            mListener = null
                                        }
                                        break
                                    }

                                }
                            }

                            // Every output index obtained must be returned to the codec, including
                            // config buffers and buffers that were not written.
                            encoder.releaseOutputBuffer(outputBufferIndex, false)
                            // This is the normal exit after stop or maxDuration; the other breaks
                            // skip draining.
                            if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                                Log.w(TAG, "AudioRecorder: EOS reached.")
                                break
                            }
                        }
                    }
                }
            }

            try {
                fileChannel.close()

            } catch (e: IOException) {
                e.printStackTrace()
            }

            audioRecord.stop()
            audioRecord.release()

            encoder.stop()
            encoder.release()

            // Reports the final length in ms (timeLast / 1000) and the last amplitude, then drops
            // the listener so no later event reaches it.
            mHandler.post {
                mListener?.let { it(RecordEvent(RecordEventState.RECORDED, (timeLast / 1000).toInt(), mAmplitude.toInt())) }
                mListener = null
            }

        }

        /**
         * Used when the file or the mic cannot be opened; run() returns right after, before
         * entering the loop.
         */
        private fun failStart(fileChannel: FileChannel?) {
            try {
                fileChannel?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            encoder.stop()
            encoder.release()
            mHandler.post { mListener?.let { it(RecordEvent(RecordEventState.ERROR)) } }
            // Releases start(), which would otherwise keep waiting because no format change will
            // arrive.
            synchronized(sync) { sync.notify() }
        }

        fun finish() {
            running = false
        }

    }

    /**
     * Fills the 7-byte ADTS header. The 13-bit frame length is split so its top 2 bits go into
     * byte 3, the next 8 bits into byte 4 and the low 3 bits into byte 5.
     */
    fun addADTStoPacket(packet: ByteArray, packetLen: Int) {
        val profile = 2 // AAC LC
        val freqIdx = 4 // 44.1KHz
        val chanCfg = 1 // mono


        packet[0] = 0xFF.toByte()
        packet[1] = 0xF9.toByte()
        // With the fixed values this is (1 shl 6) + (4 shl 2) + (1 shr 2) = 64 + 16 + 0 = 80.
        // chanCfg's high bit goes here and its low two bits go into byte 3.
        packet[2] = (((profile - 1).shl(6) + (freqIdx).shl(2) + (chanCfg).shr(2))).toByte()
        packet[3] = (((chanCfg and 3).shl(6) + (packetLen shr 11))).toByte()
        // For a packetLen of 378, byte 3 gets 64 + 0, byte 4 gets (378 and 0x7FF) shr 3 = 47, and
        // byte 5 gets (2 shl 5) + 0x1F = 95.
        packet[4] = ((packetLen and 0x7FF) shr 3).toByte()
        packet[5] = (((packetLen and 7).shl(5) + 0x1F)).toByte()
        packet[6] = 0xFC.toByte()
    }


    /**
     * Delivers CANCELED on the caller's thread and nulls the listener, so the later RECORDED post
     * is not delivered, while the encoding thread still finalizes the file. Like stop(), it throws
     * if not started or already stopped, even after CANCELED has been sent.
     */
    fun cancel() {
        mListener?.let { it(RecordEvent(RecordEventState.CANCELED)) }
        mListener = null
        stop()

    }

}
