/*
 * Contract for a muxer that collects tracks. addTrack returns the index that writeSampleData and
 * endTrack then take, and it can throw InterruptedException.
 */
package cn.peldarel.viewrecorder.inter

import android.media.MediaCodec
import android.media.MediaFormat

import java.nio.ByteBuffer

interface IMediaMuxer {

    var hasStart:Boolean
    /**
     * 添加 数据源
     */
    @Throws(InterruptedException::class)
    fun addTrack(format: MediaFormat):Int

    /**
     * 添加结束
     */
    fun endTrack(trackIndex:Int)

    /**
     * 写入数据
     */
    fun writeSampleData(trackIndex: Int,byteBuf: ByteBuffer, bufferInfo: MediaCodec.BufferInfo)

    fun stop()

    fun release()

}
