/*
 * Passes already-encoded samples straight to the muxer with no codec. setFormat must be called
 * first to register the track. After that, each drainEncoder call either writes one sample or, at
 * end of stream, ends the track.
 */
package cn.peldarel.viewrecorder.impl

import android.media.MediaCodec
import android.media.MediaFormat

import cn.peldarel.viewrecorder.inter.IEncoder
import cn.peldarel.viewrecorder.inter.IMediaMuxer

import java.nio.ByteBuffer

class FakeEncoder(override var muxer: IMediaMuxer) : IEncoder{
    val TAG = FakeEncoder::class.java.simpleName

    /**
     * Stays -1 until setFormat stores the index returned by the muxer.
     */
    var mAudioTrackIndex = -1

    @Throws(InterruptedException::class)
    fun setFormat(format: MediaFormat){
        mAudioTrackIndex = muxer.addTrack(format)
    }

    override fun drainEncoder(
        endOfStream: Boolean,
        inputBuffer: ByteBuffer?,
        info: MediaCodec.BufferInfo?
    ) {
        if(endOfStream){
            muxer.endTrack(mAudioTrackIndex)
        }else{
            muxer.writeSampleData(mAudioTrackIndex,inputBuffer!!,info!!)
        }
    }

    override fun start() {}

    override fun stop() {}

    override fun release() {}
}
