/*
 * Concatenates the audio tracks of the files in uris into one sample stream for a FakeEncoder, on
 * a background thread. start launches extractorRunnable, which opens each Uri with a
 * MediaExtractor, selects its audio track and hands each sample to encoder.drainEncoder, shifting
 * timestamps so each file follows the previous one. Only the first file's format reaches
 * encoder.setFormat. After the last file, a data source that fails to open, or an interrupt from
 * stop or cancel, the runnable sends end-of-stream to the encoder and clears mThread so start can
 * run again.
 */
package cn.peldarel.viewrecorder.impl

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.util.Log
import cn.peldarel.viewrecorder.ViewRecorder
import cn.peldarel.viewrecorder.inter.IMediaSource
import cn.peldarel.tiaoyin.media.util.MediaUtil
import java.nio.ByteBuffer
import java.util.ArrayList

/**
 * Reads the audio samples of several files one after another and passes them to the encoder.
 */
class MultiFileAACSource(override var encoder: FakeEncoder) : IMediaSource<FakeEncoder> {

    val VERBOSE = true           // lots of logging
    val TAG = MultiFileAACSource::class.java.simpleName

    /**
     * Read when the thread starts; with an empty list end-of-stream is sent at once with an
     * untouched buffer info.
     */
    var uris: List<Uri> = ArrayList<Uri>()

    lateinit var extractor: MediaExtractor

    var mThread: Thread? = null
    lateinit var mAudioFormat: MediaFormat

    /**
     * Reused for every sample read; its capacity of 256,000 bytes bounds the largest sample.
     */
    val mBuffer = ByteBuffer.allocate(256 * 1000)

    var mAudioBufferInfo = MediaCodec.BufferInfo()

    val extractorRunnable: Runnable = object : Runnable {
        override fun run() {

            Thread.currentThread().name = TAG
            // Added to each file's own sample times so timestamps keep rising across files.
            var durationOffsetUs = 0L
            for ((index, uri) in uris.withIndex()) {
                extractor = MediaExtractor()

                try {
                    extractor.setDataSource(ViewRecorder.app!!, uri, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    extractor.release()
                    // A file that cannot be opened ends the whole sequence; later files are
                    // skipped but end-of-stream is still sent.
                    break
                }

                if (!this@MultiFileAACSource::extractor.isInitialized) {
                    throw java.lang.IllegalStateException("extractor init fail")
                }

                val audioTrackIndex = MediaUtil.selectAudioTrack(extractor)
                if (audioTrackIndex >= 0) {

                    mAudioFormat = extractor.getTrackFormat(audioTrackIndex)
                    extractor.selectTrack(audioTrackIndex)

                } else {
                    // Throwing here ends the thread without sending end-of-stream.
                    throw java.lang.IllegalStateException("no audio track")
                }

                // Later files' formats are never passed to the encoder.
                if (index == 0) {
                    encoder.setFormat(mAudioFormat)
                }

                // After an interrupt, the current file is released, no further files are opened,
                // and end-of-stream is still sent below.
                while (!Thread.currentThread().isInterrupted) {
                    val sampleSize = extractor.readSampleData(mBuffer, 0)
                    // A negative size means the file has no more samples; for example, if the
                    // first file's last sample is at 5,000,000 us, the second file's samples are
                    // offset by 5,010,000 us, a 10 ms gap.
                    if (sampleSize >= 0) {


                        mAudioBufferInfo.offset = 0
                        mAudioBufferInfo.size = sampleSize
                        mAudioBufferInfo.presentationTimeUs = durationOffsetUs + extractor.sampleTime
                        // Every sample is marked as a key frame; the extractor's own flags are
                        // only logged.
                        mAudioBufferInfo.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME
                        if (VERBOSE) Log.i(TAG, "flag:" + extractor.sampleFlags)

                        // The encoder receives the shared buffer and info object, both overwritten
                        // by the next sample.
                        encoder.drainEncoder(false, mBuffer, mAudioBufferInfo)

                        extractor.advance()
                    } else {
                        // the last timestamp already includes the previous offset
                        durationOffsetUs = mAudioBufferInfo.presentationTimeUs + 10 * 1000

                        break
                    }

                }
                extractor.release()
                if (Thread.currentThread().isInterrupted) {
                    break
                }
            }

            // After the loop the info still holds the final sample's values, and those are sent
            // with end-of-stream.
            encoder.drainEncoder(true, mBuffer, mAudioBufferInfo)

            if (VERBOSE)
                Log.i(TAG, "end")
            release()
            // Clearing mThread lets start launch a new run; while it is set, start throws.
            mThread = null


        }

    }

    override fun start() {

        if (mThread != null) {
            throw IllegalStateException("thread has started!")
        }
        mThread = Thread(extractorRunnable)
        mThread?.start()
    }

    /**
     * cancel and stop both only interrupt the thread, so either ends the run with end-of-stream
     * still sent.
     */
    override fun cancel() {
        mThread?.interrupt()
    }

    override fun stop() {
        mThread?.interrupt()
    }

    override fun release() {

    }
}
