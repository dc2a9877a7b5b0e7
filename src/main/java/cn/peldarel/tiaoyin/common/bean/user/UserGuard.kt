/*
 * Immutable bean of guard flags, level, type and day limits; @Keep stops shrinking, and each field
 * defaults to zero.
 */
package cn.peldarel.tiaoyin.common.bean.user

import androidx.annotation.Keep

@Keep
data class UserGuard(
        val bolGuard: Int = 0,
        val guardLevel: Int = 0,
        val guardType: Int = 0,
        val bolYearGuard: Int = 0,

        val guardLimitDay: Int = 0,
        val guardYearLimitDay: Int = 0,
        val guardMonthLimitDay: Int = 0,
        val guardWeekLimitDay: Int = 0,

)
