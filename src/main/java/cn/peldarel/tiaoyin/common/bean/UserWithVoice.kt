/*
 * Bundles a user's base profile with one voice clip; isSelf is kept as an Int flag.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserWithVoice(
    var isSelf: Int,
    var userBase: UserBase,
    var userVoice: UserVoice
)
