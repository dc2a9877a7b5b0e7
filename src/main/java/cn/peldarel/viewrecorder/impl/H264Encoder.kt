/*
 * Runs a surface-input video encoder and moves its output into a muxer on a background thread.
 * start builds a MediaFormat from Mp4Config, creates and starts the codec with an input surface,
 * then launches mVideoRunnable, which loops dequeuing output buffers: the first format change
 * registers a track with the muxer, and each data buffer is written under that track index.
 * Callers draw into inputSurface, and drainEncoder(true, ...) signals end of input, after which
 * the loop writes the final buffer, ends the track, and stops and releases the codec itself. stop
 * only interrupts the thread, which then stops and releases the codec on exit without ending the
 * muxer track.
 */
package cn.peldarel.viewrecorder.impl

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.util.Log
import android.view.Surface
import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.inter.IMediaMuxer
import cn.peldarel.viewrecorder.inter.ISurfaceVideoEncoder
import java.io.IOException
import java.nio.ByteBuffer

//encodes the input surface to h264 and feeds the muxer
class H264Encoder(val config: Mp4Config, override var muxer: IMediaMuxer) : ISurfaceVideoEncoder {
    val TAG = H264Encoder::class.java.simpleName

    /**
     * Timeout in microseconds for each dequeueOutputBuffer call, so the loop wakes at least every
     * 100 ms to check for interruption.
     */
    val TIMEOUT_USEC = 100000

    /**
     * Assigned in start; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mVideoEncoder: MediaCodec

    /**
     * Created by the codec in start and released together with it in release.
     */
    var mEncodesurface: Surface? = null

    var VERBOSE = false           // lots of logging
        private set

    /**
     * Frames drawn onto this surface are the encoder's input; it exists only after start.
     */
    override val inputSurface: Surface get() {
        return mEncodesurface ?: throw IllegalStateException("surface is null,call start first")
    }

    /**
     * Frames arrive through the surface, so inputBuffer and info go unused; the only action is
     * signalling end of input, which makes the codec emit a buffer flagged
     * BUFFER_FLAG_END_OF_STREAM for the drain thread.
     */
    override fun drainEncoder(
        endOfStream: Boolean,
        inputBuffer: ByteBuffer?,
        info: MediaCodec.BufferInfo?
    ) {
        if (VERBOSE) Log.d(TAG, "drainVideoEncoder($endOfStream)"!!)

        if (endOfStream) {
            if (VERBOSE) Log.d(TAG, "sending EOS to mVideoEncoder"!!)
            mVideoEncoder.signalEndOfInputStream()
        }
    }

    var mThread: Thread? = null

    override fun start() {
        // Any earlier drain thread is interrupted and awaited, so it has released its own codec
        // before a new one is created.
        mThread?.interrupt()
        mThread?.join()
        val format =
            MediaFormat.createVideoFormat(
                config.VIDEO_MIME_TYPE,
                config.VIDEO_WIDTH,
                config.VIDEO_HEIGHT
            )
        // COLOR_FormatSurface is the color format for a codec fed through createInputSurface.
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.VIDEO_BITRATE)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.VIDEO_FRAME_RATE)
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.VIDEO_I_FRAME_INTERVAL)
        try {
            // MediaCodec requires this order: configure before createInputSurface, and
            // createInputSurface before start.
            mVideoEncoder = MediaCodec.createEncoderByType(config.VIDEO_MIME_TYPE)
            mVideoEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            mEncodesurface = mVideoEncoder.createInputSurface()
            mVideoEncoder.start()
        } catch (e: IOException) {
            e.printStackTrace()
            throw RuntimeException("failed init mVideoEncoder", e)
        }

        mThread = Thread(mVideoRunnable)
        mThread?.start()
    }

    /**
     * The drain thread notices the interrupt within one TIMEOUT_USEC wait, then stops and releases
     * the codec itself.
     */
    override fun stop() {
        mThread?.interrupt()
    }

    /**
     * Called from the drain thread when its loop ends; releases the codec and then its input
     * surface.
     */
    override fun release() {
        mVideoEncoder.release()
        mEncodesurface?.release()
    }

    /**
     * Set from muxer.addTrack on INFO_OUTPUT_FORMAT_CHANGED and -1 until then; every later
     * writeSampleData and endTrack uses it.
     */
    var mVideoTrackIndex = -1
    var mVideoBufferInfo = MediaCodec.BufferInfo()
    var mVideoRunnable: Runnable = object : Runnable {
        override fun run() {
            Thread.currentThread().name = TAG

            // Output buffers are looked up by the index dequeueOutputBuffer returns; this array is
            // refreshed on INFO_OUTPUT_BUFFERS_CHANGED.
            var encoderOutputBuffers = mVideoEncoder.outputBuffers

            while (!Thread.currentThread().isInterrupted) {
                val encoderStatus = mVideoEncoder.dequeueOutputBuffer(mVideoBufferInfo, TIMEOUT_USEC.toLong())
                if (VERBOSE) Log.d(TAG, "encoderStatus:"+encoderStatus)

                if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // no output available yet
                    if (VERBOSE) Log.d(TAG, "no output available, spinning to await EOS"!!)
                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // not expected for an mVideoEncoder
                    encoderOutputBuffers = mVideoEncoder.outputBuffers
                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // should happen before receiving buffers, and should only happen once
                    if (mVideoTrackIndex > 0) {
                        throw RuntimeException("format changed twice")
                    }
                    val newFormat = mVideoEncoder.outputFormat
                    if (VERBOSE) Log.d(TAG, "mVideoEncoder output format changed: $newFormat"!!)
                    mVideoTrackIndex = muxer.addTrack(newFormat)
                } else if (encoderStatus < 0) {
                    // let's ignore it
                    if (VERBOSE) Log.w(TAG,
                        "unexpected result from mVideoEncoder.dequeueOutputBuffer: $encoderStatus"!!
                    )
                } else {
                    val encodedData: ByteBuffer = encoderOutputBuffers[encoderStatus] ?: throw RuntimeException("encoderOutputBuffer " + encoderStatus + " was null")

                    if (mVideoBufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                        // The codec config data was pulled out and fed to the muxer when we got
                        // the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
                        if (VERBOSE) Log.d(TAG, "ignoring BUFFER_FLAG_CODEC_CONFIG")
                        // Zeroing size skips the write below, while the buffer is still released
                        // to the codec.
                        mVideoBufferInfo.size = 0
                    }

                    if (mVideoBufferInfo.size != 0) {

                        // Position and limit narrow the buffer to the valid bytes; for example,
                        // offset 16 and size 4096 give position 16 and limit 4112.
                        encodedData.position(mVideoBufferInfo.offset)
                        encodedData.limit(mVideoBufferInfo.offset + mVideoBufferInfo.size)
                        muxer.writeSampleData(mVideoTrackIndex, encodedData, mVideoBufferInfo)
                        if (VERBOSE) Log.d(TAG, "sent " + mVideoBufferInfo.size + " video bytes to muxer")
                    }

                    // Released whether or not it was written, so the codec can fill it again.
                    mVideoEncoder.releaseOutputBuffer(encoderStatus, false)

                    if (mVideoBufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        if (VERBOSE) Log.d(TAG, "end of video stream reached"!!)

                        // The track is finished before the codec is stopped and released on this
                        // thread.
                        muxer.endTrack(mVideoTrackIndex)
                        mVideoEncoder.stop()
                        release()
                        return //end of stream ends the thread here
                    }
                }
            }
            // Interrupted before end of stream: the codec is stopped and released on this thread.
            mVideoEncoder.stop()
            release()
        }
    }


}
