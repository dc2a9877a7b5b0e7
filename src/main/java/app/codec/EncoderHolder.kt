/*
 * Creates a video encoder, trying HEVC first and falling back to AVC, and remembers the last
 * created encoder so releaseEncoder can release it and drop the reference.
 */
package app.codec

import android.media.MediaCodec
import android.media.MediaFormat

object EncoderHolder {

    /**
     * Starts as AVC and changes only on the HEVC success path.
     */
    var mimeType = MediaFormat.MIMETYPE_VIDEO_AVC
        private set

    private var currentEncoder: MediaCodec? = null

    /**
     * 优先创建H.265编码器，创建失败时回退到H.264编码器
     *
     */
    fun createEncoder(): MediaCodec {
        val encoder: MediaCodec
        val mimeType = MediaFormat.MIMETYPE_VIDEO_HEVC

        try {
            encoder = MediaCodec.createEncoderByType(mimeType)
            this.mimeType = mimeType
            currentEncoder = encoder
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any Throwable from HEVC creation leads here. An exception from AVC creation
            // propagates to the caller.
            return MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC).also { currentEncoder = it }
        }
        return encoder
    }

    @Suppress("unused")
    fun releaseEncoder() {
        currentEncoder?.release()
        currentEncoder = null
    }
}
