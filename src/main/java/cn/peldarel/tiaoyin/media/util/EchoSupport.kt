package cn.peldarel.tiaoyin.media.util

import android.content.pm.PackageManager
import app.context.AppContext

/**
 * Ear return needs a low-latency audio path on the device.
 */
object EchoSupport {
    fun isSupported(): Boolean =
        AppContext.application?.packageManager?.hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY) == true
}
