/*
 * Mutable encoder settings for one H.264 video track and one AAC audio track, with defaults for
 * frame size, bitrates, frame rate and sample rate.
 */
package cn.peldarel.viewrecorder.config

import android.media.MediaCodecInfo
import android.media.MediaFormat

data class Mp4Config(
    var VIDEO_MIME_TYPE: String = "video/avc",

    var VIDEO_WIDTH: Int = 544,
    var VIDEO_HEIGHT: Int = 1944,
    var VIDEO_BITRATE: Int = 1600000, //BPS
    var VIDEO_I_FRAME_INTERVAL: Int = 2, // 2 seconds between I-frames
    var VIDEO_FRAME_RATE: Int = 20, // 20fps


    var AUDIO_AAC_PROFILE: Int = MediaCodecInfo.CodecProfileLevel.AACObjectHE,
    var AUDIO_BIT_RATE: Int = 32000, //32kbps
    var AUDIO_SAMPLE_RATE_HZ: Int = 44100, // 44.1KHz
    var AUDIO_MIME_TYPE: String = MediaFormat.MIMETYPE_AUDIO_AAC
)
