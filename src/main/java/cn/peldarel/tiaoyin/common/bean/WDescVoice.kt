/*
 * Carries a voice clip URL with integer duration, begin and end fields.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class WDescVoice(
        val url: String = "",
        val msDuration: Int,
        val msBgn: Int,
        val msEnd: Int
) {
    /**
     * Integer division truncates, so 2999 gives "2″".
     */
    fun getVoiceTimeStr() = "${msDuration / 1000}″"
}
