/*
 * Sets up the audio playback and audio statistics bus handling, but only when running in the main
 * process.
 */
package cn.peldarel.tiaoyin.media

import cn.peldarel.bblib.utils.ProcessUtil
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.AudioStat

object ModuleMedia {
    fun init() {
        if (ProcessUtil.isMainProcess) {
            AudioPlayManager.initBus()
            AudioStat.initBus()
        }
    }
}
