package cn.peldarel.tiaoyin.media.util

import android.content.Context
import android.media.AudioManager
import app.context.AppContext

object HeadsetUtil {
    /**
     * True while wired or Bluetooth headphones are connected.
     */
    @Suppress("DEPRECATION")
    fun isHeadsetOn(): Boolean {
        val audioManager = AppContext.application?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
        return audioManager.isWiredHeadsetOn || audioManager.isBluetoothA2dpOn
    }
}
