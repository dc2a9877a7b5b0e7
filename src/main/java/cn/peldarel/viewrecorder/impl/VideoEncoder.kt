/*
 * Encodes video rendered onto a MediaCodec input surface and hands the output to a muxer. start
 * configures the codec from Mp4Config, creates inputSurface and launches a drain thread; callers
 * draw into inputSurface, and stop signals end of input. The drain thread registers the track when
 * the output format appears and writes each encoded sample. On the end-of-stream buffer it ends
 * the track, stops the codec and releases the codec and surface.
 */
package cn.peldarel.viewrecorder.impl

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.util.Log
import android.view.Surface
import cn.peldarel.viewrecorder.inter.IMediaMuxer
import cn.peldarel.viewrecorder.inter.ISurfaceVideoEncoder
import cn.peldarel.viewrecorder.config.Mp4Config
import java.io.IOException
import java.nio.ByteBuffer

class VideoEncoder(private val config: Mp4Config, override var muxer: IMediaMuxer) : ISurfaceVideoEncoder {
    lateinit var mVideoEncoder: MediaCodec
    private var surface: Surface? = null
    private var encoderThread: Thread? = null
    var isVerbose = false
    val tag = VideoEncoder::class.java.simpleName
    /**
     * Dequeue wait in microseconds: 100000 µs is 100 ms, so the idle loop wakes about ten times a
     * second.
     */
    val timeoutUs = 100000
    val bufferInfo  = MediaCodec.BufferInfo()
    /**
     * Stays -1 until the output format change registers the track with the muxer.
     */
    var trackIndex = -1

    override fun drainEncoder(endOfStream: Boolean, inputBuffer: ByteBuffer?, info: MediaCodec.BufferInfo?) {
        if (isVerbose) Log.d(tag, "drainVideoEncoder($endOfStream)")
        if (endOfStream) {
            if (isVerbose) Log.d(tag, "sending EOS to mVideoEncoder")
            // With surface input there is no buffer to queue; this makes the codec emit a final
            // END_OF_STREAM buffer, which ends drainTask. A call with false does nothing.
            mVideoEncoder.signalEndOfInputStream()
        }
    }

    override val inputSurface: Surface
        get() = surface ?: throw IllegalStateException("surface is null,call start first")

    override fun start() {
        val format = MediaFormat.createVideoFormat(
            config.VIDEO_MIME_TYPE,
            config.VIDEO_WIDTH,
            config.VIDEO_HEIGHT
        )
        // COLOR_FormatSurface makes the codec take frames from createInputSurface instead of from
        // input buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.VIDEO_BITRATE)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.VIDEO_FRAME_RATE)
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.VIDEO_I_FRAME_INTERVAL)
        try {
            mVideoEncoder = MediaCodec.createEncoderByType(
                config.VIDEO_MIME_TYPE)
            mVideoEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            // createInputSurface must come after configure and before start.
            surface = mVideoEncoder.createInputSurface()
            mVideoEncoder.start()
        } catch (e: IOException) {
            e.printStackTrace()
            throw RuntimeException("failed init mVideoEncoder", e)
        }

        encoderThread?.interrupt()
        encoderThread = Thread(drainTask)
        encoderThread?.start()
    }

    // drains encoded output into the muxer until end of stream
    private val drainTask = object : Runnable {
        override fun run() {
            Thread.currentThread().name = tag
            var encoderOutputBuffers = mVideoEncoder.outputBuffers
            while (true) {
                val encoderStatus = mVideoEncoder.dequeueOutputBuffer(bufferInfo,
                    timeoutUs.toLong())
                if (isVerbose) Log.d(tag, "encoderStatus:$encoderStatus")
                if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {

                    if (isVerbose) Log.d(tag, "no output available, spinning to await EOS")

                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {

                    encoderOutputBuffers = mVideoEncoder.getOutputBuffers()

                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {

                    if (trackIndex > 0) {
                        throw RuntimeException("format changed twice")
                    }
                    val newFormat = mVideoEncoder.getOutputFormat()
                    if (isVerbose) Log.d(tag, "mVideoEncoder output format changed: $newFormat")
                    // With MediaMuxerWrapper this blocks until the other track is added and the
                    // muxer has started, so no sample is written earlier.
                    trackIndex = muxer.addTrack(newFormat)

                } else if (encoderStatus < 0) {

                    if (isVerbose) Log.w(tag, "unexpected result from mVideoEncoder.dequeueOutputBuffer: $encoderStatus")

                } else {

                    val encoderOutputBuffer: ByteBuffer? = encoderOutputBuffers!![encoderStatus]
                    if (encoderOutputBuffer == null) {
                        throw RuntimeException("encoderOutputBuffer $encoderStatus was null")
                    }
                    // Codec-specific data already travels in the format given to addTrack, so
                    // zeroing size skips writing it while the buffer is still released.
                    if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {

                        if (isVerbose) Log.d(tag, "ignoring BUFFER_FLAG_CODEC_CONFIG")
                        bufferInfo.size = 0
                    }
                    if (bufferInfo.size != 0) {

                        // Limits the buffer to the valid bytes, e.g. offset 0 and size 4096 expose
                        // bytes 0 to 4095.
                        encoderOutputBuffer.position(bufferInfo.offset)
                        encoderOutputBuffer.limit(bufferInfo.offset + bufferInfo.size)
                        muxer.writeSampleData(trackIndex, encoderOutputBuffer, bufferInfo)
                        if (isVerbose) Log.d(tag, "sent " + bufferInfo.size + " video bytes to muxer")

                    }
                    mVideoEncoder.releaseOutputBuffer(encoderStatus, false)
                    // The end flag is checked after the write, so a final buffer carrying data is
                    // still muxed before the track ends.
                    if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {

                        if (isVerbose) Log.d(tag, "end of video stream reached")
                        muxer.endTrack(trackIndex)
                        mVideoEncoder.stop()
                        release()
                        break

                    }
                }
            }
        }
    }

    /**
     * Only requests end of stream; the drain thread stops and releases the codec once the last
     * buffer arrives.
     */
    override fun stop() {
        drainEncoder(true)
    }

    override fun release() {
        mVideoEncoder.release()
        surface?.release()
    }
}
