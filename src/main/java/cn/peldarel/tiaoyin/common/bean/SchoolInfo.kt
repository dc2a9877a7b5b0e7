/*
 * Pairs a school name with a school time, both stored as strings.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SchoolInfo(
    var schoolName: String,
    var schoolTime: String,
)
