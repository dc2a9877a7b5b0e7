/*
 * Holds two URL strings plus the list of Wedding entries shown with them.
 */
package cn.peldarel.tiaoyin.common.bean.wed

import androidx.annotation.Keep

@Keep
data class ActivityInfo(
    val weddingWallUrl: String,
    val activityRuleUrl: String,
    val weddingList: List<Wedding>,
)
