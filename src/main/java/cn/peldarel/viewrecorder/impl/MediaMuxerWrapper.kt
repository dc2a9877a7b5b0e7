/*
 * Wraps an MPEG-4 MediaMuxer so that two encoder threads can share it. Each caller of addTrack
 * blocks on trackLock until both tracks are added; the second addition starts the muxer, wakes the
 * waiters and reports START. writeSampleData is serialized on the instance and reports PROGRESS
 * from the slower track's timestamp. The second endTrack stops and releases the muxer and reports
 * DONE, or FAIL if that throws.
 */
package cn.peldarel.viewrecorder.impl

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Log
import cn.peldarel.viewrecorder.inter.Event
import cn.peldarel.viewrecorder.inter.IHandler
import cn.peldarel.viewrecorder.inter.IMediaMuxer
import java.io.File
import java.nio.ByteBuffer
import kotlin.math.min

class MediaMuxerWrapper(file: File, var listener: IHandler? = null) : IMediaMuxer {

    private val logTag: String = MediaMuxerWrapper::class.java.simpleName
    private val debugLogging = true
    private val muxer: MediaMuxer = MediaMuxer(file.absolutePath,
        MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    @Volatile
    private var started = false
    /**
     * Latest presentation time per track; track indexes must be 0 or 1, since any other index
     * throws in writeSampleData.
     */
    private val trackTimesUs = longArrayOf(0, 0)
    @Volatile
    private var trackCount = 0
    private var progressUs = 0L
    private var endedTrackCount = 0
    private val trackLock = Object()

    override fun endTrack(trackIndex: Int) {
        // block until both tracks have been added and the muxer has started
        synchronized(trackLock) {
            // A track that ends before the muxer starts waits here, so stop never runs on a muxer
            // that was never started.
            while (!isStarted()) {
                trackLock.wait()
            }
        }
        synchronized(this) {
            if (debugLogging) Log.i(logTag, "endTrack:$trackIndex")
            endedTrackCount++
            if (endedTrackCount == 2) {
                // Only the second end stops the muxer; release runs even if stop throws, and that
                // exception then leads to FAIL instead of DONE.
                try {
                    try {
                        stop()
                    } finally {
                        release()
                    }
                    this.listener?.onEvent(Event.DONE, progressUs, "")
                } catch (e: Exception) {
                    e.printStackTrace()
                    this.listener?.onEvent(Event.FAIL, progressUs, "")
                }
            }
        }
    }

    @Synchronized
    override fun writeSampleData(trackIndex: Int, byteBuf: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        muxer.writeSampleData(trackIndex, byteBuf, bufferInfo)
        if (debugLogging) Log.i(logTag,
            "writeSampleData:$trackIndex:${bufferInfo.presentationTimeUs}:${bufferInfo.size}")
        trackTimesUs[trackIndex] = bufferInfo.presentationTimeUs
        // Progress follows the track that is furthest behind, e.g. times 40000 and 33000 give
        // 33000, and it is reported only when it exceeds the last value.
        val newProcessUs = min(trackTimesUs[0], trackTimesUs[1])
        if (progressUs < newProcessUs) {
            progressUs = newProcessUs
            this.listener?.onEvent(Event.PROGRESS, newProcessUs, "")
        }
    }

    override fun addTrack(format: MediaFormat): Int {
        val index: Int
        synchronized(this) {
            if (debugLogging)
                Log.i(logTag, "addTrack:begin" + format.getString(MediaFormat.KEY_MIME))
            index = muxer.addTrack(format)
            // A negative index is not counted, so the muxer starts only after two successful
            // additions.
            if (index >= 0) {
                trackCount++
            }
            if (this.trackCount == 2) {
                muxer.start()
                this.setStarted(true)
                if (debugLogging)
                    Log.i(logTag, "addTrack:start")
                synchronized(trackLock) {
                    trackLock.notifyAll()
                }
                this.listener?.onEvent(Event.START, progressUs, "")
            }
        }
        // wait outside the monitor so the other track can still be added
        synchronized(trackLock) {
            while (!isStarted()) {
                trackLock.wait()
            }
        }
        return index
    }

    @Synchronized
    override fun release() {
        if (debugLogging)
            Log.i(logTag, "release")
        muxer.release()
    }

    @Synchronized
    override fun stop() {
        if (debugLogging)
            Log.i(logTag, "stop")
        muxer.stop()
    }

    override var hasStart: Boolean
        get() = isStarted()
        set(value) = setStarted(value)

    fun isStarted(): Boolean {
        return this.started
    }

    fun setStarted(started: Boolean) {
        this.started = started
    }
}
