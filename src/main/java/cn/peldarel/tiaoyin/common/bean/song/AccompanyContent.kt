/*
 * Lyric timing rule: a start offset, second-section index and start, and per-line durations that
 * Accompany sums in order.
 */
package cn.peldarel.tiaoyin.common.bean.song

import androidx.annotation.Keep

@Keep
data class AccompanyContent(private val startTime: Long, val secondLyricIndex: Int,
                            val secondStartTime: Long, val apmContentList: ArrayList<AccompanyContentItem>) {
    // 负的起始时间按 0 处理
    fun getStartTime(): Long {
        return Math.max(startTime, 0)
    }
}
