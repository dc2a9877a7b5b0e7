/*
 * Copies already-compressed audio samples from a file descriptor, content URI or path to a
 * FakeEncoder on a background thread, with no decoding. start creates the thread. The runnable
 * opens the first source that is set, in that order, selects the track chosen by MediaUtil and
 * registers its format with the encoder. It then loops, reading samples into one shared buffer,
 * until end of stream or interruption. Afterwards it signals end of stream, releases the extractor
 * and clears mThread. cancel and stop both just interrupt the thread.
 */
package cn.peldarel.viewrecorder.impl

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.util.Log

import cn.peldarel.viewrecorder.ViewRecorder
import cn.peldarel.viewrecorder.inter.IMediaSource
import cn.peldarel.tiaoyin.media.util.MediaUtil

import java.nio.ByteBuffer

class FakeAACSource(override var encoder: FakeEncoder) : IMediaSource<FakeEncoder> {

    val VERBOSE = true        // 是否打印详细log
    val TAG = FakeAACSource::class.java.simpleName

    /**
     * Every sample is read into this same buffer. The encoder must use it within drainEncoder,
     * before the next read overwrites it.
     */
    val mBuffer = ByteBuffer.allocate(256000)
    lateinit var mAudioFormat: MediaFormat
    var mAudioBufferInfo = MediaCodec.BufferInfo()
    var mDefaultDuration = 0

    var mThread : Thread? = null

    var fileDescriptor: AssetFileDescriptor ?= null
    var uri: Uri ?= null
    var path : String ?= null

    lateinit var extractor: MediaExtractor

    val extractorRunnable = object : Runnable{

        override fun run() {
            val thread = Thread.currentThread()
            thread.name = TAG
            extractor = MediaExtractor()
            try {

                if(null != fileDescriptor){
                    extractor.setDataSource(
                        fileDescriptor!!.fileDescriptor,
                        fileDescriptor!!.startOffset,
                        fileDescriptor!!.length
                    )
                }else if(null != uri){
                    extractor.setDataSource(
                        ViewRecorder.app as Context,
                        uri!!,
                        null
                    )
                }else{
                    // If there is no descriptor, no URI and no path, the thread releases the
                    // extractor, clears mThread and ends without reading anything.
                    path ?: run {
                        release()
                        mThread = null
                        return
                    }
                    extractor.setDataSource(
                        path!!,
                        null
                    )
                }

            } catch (e: Exception) {
                // If opening the source fails, the thread ends here. The encoder then gets neither
                // a format nor an end-of-stream call.
                e.printStackTrace()
                release()
                mThread = null
                return
            }

            if(!this@FakeAACSource::extractor.isInitialized)
               throw IllegalStateException("extractor init fail")

            val selectAudioTrack = MediaUtil.selectAudioTrack(extractor)

            mAudioFormat = extractor.getTrackFormat(selectAudioTrack)

            extractor.selectTrack(selectAudioTrack)

            encoder.setFormat(mAudioFormat)

            // Interruption from cancel or stop is checked only between samples. A negative size
            // from readSampleData marks the end of the stream.
            while (!Thread.currentThread().isInterrupted) {
                val sampleSize: Int =
                    extractor.readSampleData(mBuffer, 0)
                if (sampleSize < 0) {
                    break
                }
                mAudioBufferInfo.offset = 0
                mAudioBufferInfo.size = sampleSize
                mAudioBufferInfo.presentationTimeUs = extractor.sampleTime
                mAudioBufferInfo.flags = extractor.sampleFlags
                encoder.drainEncoder(false, mBuffer, mAudioBufferInfo)
                extractor.advance()
            }

            // Reached after both normal end and interruption, so the muxer's track is ended either
            // way. The buffer and info are not used on this call.
            encoder.drainEncoder(true, mBuffer, mAudioBufferInfo)


            if (VERBOSE) Log.i(
                TAG,
                "end"
            )

            release()

            // Clearing mThread lets start be called again once this run has finished.
            mThread = null
        }
    }


    override fun start() {
        // Calling start a second time while the earlier thread is still running throws instead of
        // starting a second extractor.
        if(mThread != null){
            throw IllegalStateException("thread has started!")
        }

        mThread = Thread(extractorRunnable)
        mThread?.start()
    }

    override fun cancel() {
        mThread?.interrupt()
    }

    override fun stop() {
        mThread?.interrupt()
    }


    override fun release() {
        if(this::extractor.isInitialized)
           extractor.release()
    }
}
