/*
 * Wraps a MediaMuxer that writes an MP4 file from two tracks, usually fed by separate encoder
 * threads. Each addTrack call blocks until both tracks are added and the muxer has started.
 * writeSampleData reports progress as the smaller of the two tracks' latest timestamps. After the
 * second endTrack call, the muxer is stopped and released, and DONE or FAIL goes to the handler.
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

class AutoMediaMuxer (file: File,var handler: IHandler? = null) : IMediaMuxer{
    val TAG = AutoMediaMuxer::class.java.simpleName
    val VERBOSE = true
    var mediaMuxer: MediaMuxer
    @Volatile
    var startTrackCount = 0
    var stopTrackCount = 0
    @Volatile
    override var hasStart:Boolean = false
    val startLock = Object()
    /**
     * Latest presentation time for each track, indexed by track index, so only indexes 0 and 1
     * fit.
     */
    var trackTime = longArrayOf(0,0)
    /**
     * Highest common timestamp reported so far; it never goes down.
     */
    var minTime :Long = 0

    init {
        mediaMuxer = MediaMuxer(
            file.absolutePath,
            MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
        )
    }

    @Synchronized override fun writeSampleData(trackIndex: Int, byteBuf: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        mediaMuxer.writeSampleData(trackIndex, byteBuf, bufferInfo)
        if(VERBOSE){
            Log.i(TAG,"writeSampleData:"+trackIndex +":"+ bufferInfo.presentationTimeUs + ":"+bufferInfo.size)
        }
        trackTime[trackIndex] = bufferInfo.presentationTimeUs
        // Example: video at 2,000,000 us and audio at 1,500,000 us give 1,500,000, and PROGRESS
        // fires only when this value rises.
        val min = min(trackTime[0], trackTime[1])
        if(minTime < min){
            minTime = min
            handler?.onEvent(Event.PROGRESS,minTime,"");
        }
    }

    override fun addTrack(format: MediaFormat): Int {
        var ret = 0
        synchronized(this){
            if(VERBOSE){
                Log.i(TAG,"addTrack:begin" + format.getString(MediaFormat.KEY_MIME))
            }
            ret = mediaMuxer.addTrack(format)
            // A negative index is not counted, so that track cannot help start the muxer.
            if(ret >= 0) {
                startTrackCount++
            }
            if(startTrackCount == 2){
                mediaMuxer.start()
                hasStart = true
                if(VERBOSE){
                    Log.i(TAG,"addTrack:start")
                }
                // Wakes threads waiting on hasStart in addTrack or endTrack.
                synchronized(startLock) {
                    startLock.notifyAll()
                }
                handler?.onEvent(Event.START, minTime, "");
            }
        }

        // Block until both tracks have been added and the muxer has started
        if (!hasStart) {
            synchronized(startLock) {
                while (!hasStart) startLock.wait()
            }
        }
        return ret
    }

    override fun endTrack(trackIndex: Int) {
        // The wait sits outside synchronized(this) so the other track's addTrack can still start
        // the muxer.
        synchronized(startLock) {
            while (!hasStart) startLock.wait()
        }
        endStartedTrack(trackIndex)
    }

    @Synchronized private fun endStartedTrack(trackIndex: Int) {
        if(VERBOSE){
            Log.i(TAG,"endTrack:" +trackIndex)
        }
        // Only the second call stops and releases the muxer; the first call only counts.
        stopTrackCount++
        if(stopTrackCount == 2){
            try {
                // release runs even if stop throws, and a failure in either one sends FAIL instead
                // of DONE.
                try {
                    stop()
                } finally {
                    release()
                }
                handler?.onEvent(Event.DONE, minTime, "");
            }catch (e:Exception){
                e.printStackTrace()
                handler?.onEvent(Event.FAIL, minTime, "");
            }

        }
    }

    @Synchronized override fun stop() {
        if(VERBOSE){
            Log.i(TAG,"stop")
        }
        mediaMuxer.stop()

    }

    @Synchronized override fun release(){
        if(VERBOSE){
            Log.i(TAG,"release")
        }
        mediaMuxer.release()
    }

}
