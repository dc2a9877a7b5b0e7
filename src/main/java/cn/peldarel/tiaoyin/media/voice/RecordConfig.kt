/*
 * Evaluated once: a configured count of exactly 1 selects mono, and anything else, including
 * missing config, selects stereo.
 */
package cn.peldarel.tiaoyin.media.voice

import android.media.AudioFormat
import app.session.SysDataManager

object RecordConfig {
    val channelCount = if (SysDataManager.sysResumeData?.appConf?.recordChannelCount == 1) {
        1
    } else {
        2
    }

    val channelConfig = if (SysDataManager.sysResumeData?.appConf?.recordChannelCount == 1) {
        AudioFormat.CHANNEL_IN_MONO
    } else {
        AudioFormat.CHANNEL_IN_STEREO
    }
}
