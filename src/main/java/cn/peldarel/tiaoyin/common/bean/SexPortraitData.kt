/*
 * Holds boy and girl values as strings, kept through shrinking by @Keep.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SexPortraitData(
    var boy: String,
    var girl: String
)
