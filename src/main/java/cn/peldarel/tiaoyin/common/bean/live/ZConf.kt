/*
 * Carries live room settings, with a check for which RTC SDK is configured.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class ZConf(
        var bolVoiceMsg: Int,
        var rtcSdk: String,
        val quickGiftId: Int,
) {
    /**
     * True only for the exact, case-sensitive value "tc"; any other rtcSdk gives false.
     */
    fun bolUseTc(): Boolean {
        return rtcSdk == "tc"
    }
}
