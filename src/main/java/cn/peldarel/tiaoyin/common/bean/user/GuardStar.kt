/*
 * Pairs a User with a guardUrl string, kept intact by Keep.
 */
package cn.peldarel.tiaoyin.common.bean.user

import androidx.annotation.Keep

@Keep
data class GuardStar(
    val user: cn.peldarel.tiaoyin.common.bean.User,
    val guardUrl: String,
)
