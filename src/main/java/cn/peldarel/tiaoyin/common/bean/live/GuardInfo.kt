/*
 * Carries guard fields and formats the guard count for display.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class GuardInfo(
    val bolOpen: Int,
    val bolGuard: Int,
    val guardNum: Int,
    val guardUrl: String,
) {
    val guardNumStr: String
        get() {
            // A count of zero or below shows 暂无; a count of 3 shows 3人.
            return if (guardNum > 0) {
                "${guardNum}人"
            } else {
                "暂无"
            }
        }
}
