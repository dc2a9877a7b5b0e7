/*
 * Pairs a blocked User with its createTime string, forming each BlackList entry.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class BlackUser(
    var user: User,
    var createTime: String
)
