/*
 * Holds a video URL and an integer duration.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.bblib.utils.TimeUtil

@Keep
data class WDescVideo(
        val videoUrl: String,
        val msDuration: Int) {
    val durationString: String
        get() {
            // Recomputed on every read; widens the Int duration to Long for TimeUtil.
            return TimeUtil.forDutationToMinute(msDuration.toLong())
        }
}
