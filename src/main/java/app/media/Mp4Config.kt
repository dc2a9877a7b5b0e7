/*
 * Holds the encoder settings for MP4 recording as mutable properties: video MIME type, size,
 * bitrate, keyframe interval and frame rate, plus AAC profile, bitrate, sample rate and audio MIME
 * type. The defaults are 544x1944 AVC video at 20 fps and HE-AAC audio at 44.1 kHz. Equality and
 * hashing cover exactly these ten properties.
 */
package app.media

import android.media.MediaCodecInfo
import android.media.MediaFormat

data class Mp4Config(
    /** 视频 */
    var VIDEO_MIME_TYPE:String = "video/avc",
    var VIDEO_WIDTH:Int = 544,
    var VIDEO_HEIGHT:Int = 1944,
    /**
     * 1.6M（1600*1000）
     */
    var VIDEO_BITRATE:Int = 1600 * 1000,
    var VIDEO_I_FRAME_INTERVAL:Int = 2,
    var VIDEO_FRAME_RATE:Int = 20,

    /** 音频 */
    var AUDIO_AAC_PROFILE:Int = MediaCodecInfo.CodecProfileLevel.AACObjectHE,
    var AUDIO_BIT_RATE:Int = 32000,
    var AUDIO_SAMPLE_RATE_HZ:Int = 44100,
    var AUDIO_MIME_TYPE:String = MediaFormat.MIMETYPE_AUDIO_AAC
) {

    /**
     * Two configs are equal only when all ten properties match; any object that is not an
     * Mp4Config, including null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is Mp4Config){
            return VIDEO_MIME_TYPE == other.VIDEO_MIME_TYPE &&
                    VIDEO_WIDTH == other.VIDEO_WIDTH &&
                    VIDEO_HEIGHT == other.VIDEO_HEIGHT &&
                    VIDEO_BITRATE == other.VIDEO_BITRATE &&
                    VIDEO_I_FRAME_INTERVAL == other.VIDEO_I_FRAME_INTERVAL &&
                    VIDEO_FRAME_RATE == other.VIDEO_FRAME_RATE &&
                    AUDIO_AAC_PROFILE == other.AUDIO_AAC_PROFILE &&
                    AUDIO_BIT_RATE == other.AUDIO_BIT_RATE &&
                    AUDIO_SAMPLE_RATE_HZ == other.AUDIO_SAMPLE_RATE_HZ &&
                    AUDIO_MIME_TYPE == other.AUDIO_MIME_TYPE
        }
        return false
    }

    /**
     * Folds the same ten properties with the usual multiply-by-31 scheme, so equal configs hash
     * alike; because the properties are var, changing one after the config is used as a hash key
     * changes its hash.
     */
    override fun hashCode(): Int {
        var result = VIDEO_MIME_TYPE.hashCode()
        result = 31 * result + VIDEO_WIDTH
        result = 31 * result + VIDEO_HEIGHT
        result = 31 * result + VIDEO_BITRATE
        result = 31 * result + VIDEO_I_FRAME_INTERVAL
        result = 31 * result + VIDEO_FRAME_RATE
        result = 31 * result + AUDIO_AAC_PROFILE
        result = 31 * result + AUDIO_BIT_RATE
        result = 31 * result + AUDIO_SAMPLE_RATE_HZ
        result = 31 * result + AUDIO_MIME_TYPE.hashCode()
        return result
    }
}
