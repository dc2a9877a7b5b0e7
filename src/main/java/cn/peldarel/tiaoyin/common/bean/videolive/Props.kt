/*
 * Describes one prop: its type, icon, start and end times, hide flag and rule page URL.
 */
package cn.peldarel.tiaoyin.common.bean.videolive

import androidx.annotation.Keep

@Keep
data class Props(
    val type: Int,
    val iconUrl: String,
    val endTime: Int, // 结束时间
    val startTime: Int, // 开始时间
    val bolHide: Int, // 是否隐藏
    val ruleUrl: String, // 说明规则的 url
) {

}
