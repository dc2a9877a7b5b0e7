/*
 * Forwards already-encoded samples into one muxer track. addTrack stores the index the muxer
 * returns, and drainEncoder writes non-null buffers there or ends the track on end of stream.
 * addTrack must come first, otherwise index -1 is passed. The lifecycle methods do nothing.
 */
package cn.peldarel.viewrecorder.impl

import android.media.MediaCodec
import android.media.MediaFormat
import cn.peldarel.viewrecorder.inter.IEncoder
import cn.peldarel.viewrecorder.inter.IMediaMuxer
import java.nio.ByteBuffer

class MuxerTrackWriter(override var muxer: IMediaMuxer) : IEncoder {
    private val tag = MuxerTrackWriter::class.java.simpleName
    private var trackIndex: Int = -1

    override fun drainEncoder(endOfStream: Boolean, inputBuffer: ByteBuffer?, info: MediaCodec.BufferInfo?) {
        if (endOfStream) {
            muxer.endTrack(trackIndex)
        } else {
            muxer.writeSampleData(trackIndex, inputBuffer!!, info!!)
        }
    }

    override fun start() {}

    override fun stop() {}

    override fun release() {}

    fun addTrack(format: MediaFormat) {
        trackIndex = muxer.addTrack(format)
    }
}
