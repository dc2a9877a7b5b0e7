/*
 * Pairs a count with a list of ActivityData entries.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class ActivityList(
    val activityNum: Int,
    val activity: List<ActivityData>

)
