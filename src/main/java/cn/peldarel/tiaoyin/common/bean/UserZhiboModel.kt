/*
 * Mutable grade, experience and coin counters for a user, each Int defaulting to 0 and goldGrade
 * to null, so a no-argument instance can be built.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserZhiboModel(
    var grade: Int = 0,
    var experience: Int = 0,
    var coinNum: Int = 0,
    var donateNum: Int = 0,
    var gainNum: Int = 0,

    var earning: Int = 0,
    var totalGainNum: Int = 0,
    var goldNum: Int = 0,
    var goldGrade: String? = null,

    var experienceToNext: Int = 0,
    var experienceFromLast: Int = 0
)
