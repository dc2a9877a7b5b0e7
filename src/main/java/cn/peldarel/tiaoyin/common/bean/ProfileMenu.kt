/*
 * Describes a profile menu entry; showDot starts false and can change.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ProfileMenu(
    val title: String,
    val drawable: Int,
    var showDot: Boolean = false
)
