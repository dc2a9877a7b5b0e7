/*
 * Common contract for encoders that feed a shared IMediaMuxer: start, drain output repeatedly,
 * then stop and release.
 */
package cn.peldarel.viewrecorder.inter

import android.media.MediaCodec

import java.nio.ByteBuffer

interface IEncoder {

    var muxer: IMediaMuxer

    /**
     * 准备工作编码
     */
    fun start()

    fun drainEncoder(endOfStream: Boolean,inputBuffer: ByteBuffer?=null,info: MediaCodec.BufferInfo?=null)

    fun stop()

    /**
     * 关闭释放内存
     */
    fun release()
}
