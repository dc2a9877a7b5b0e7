/*
 * Holds wheel settings, a message list and a violence window in epoch seconds; both derived
 * properties reread the clock on every access.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import java.util.LinkedList

@Keep
data class WheelInfo(
        var bolOpen: Int,
        val violenceNum: Int,
        val violenceStartTime: Int,
        val violenceEndTime: Int,
        val violenceMultiple: String,
        val violenceGiftId: Int,
        val msgList: LinkedList<WheelMsg>,
        val debrisUrl: String,
        val smeltUrl: String
) {
    /**
     * Seconds left in the window, else 0; for example, an end of 1000 read at 940 gives 60.
     */
    val violenceTime: Int
        get() {
            return if (isViolence) {
                (violenceEndTime - System.currentTimeMillis() / 1000).toInt()
            } else {
                0
            }
        }

    val isViolence: Boolean
        get() {
            // Both bounds are inclusive, so when now equals the end, violenceTime is 0.
            val now = System.currentTimeMillis() / 1000
            return violenceStartTime <= now && now <= violenceEndTime
        }
}
