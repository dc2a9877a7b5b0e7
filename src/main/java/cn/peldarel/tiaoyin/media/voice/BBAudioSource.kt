/*
 * Supplies omrecorder's recording setup, which is microphone input as 16-bit PCM on one channel,
 * sampled at 44100 Hz.
 */
package cn.peldarel.tiaoyin.media.voice

import android.media.AudioFormat
import android.media.MediaRecorder
import omrecorder.AudioRecordConfig

object BBAudioSource {
    fun getDefaultSource(): AudioRecordConfig {
        return AudioRecordConfig.Default(MediaRecorder.AudioSource.MIC,
                AudioFormat.ENCODING_PCM_16BIT,
                AudioFormat.CHANNEL_IN_MONO,
                44100)
    }

}
