/*
 * Mutable tag entry whose defaults allow construction with no arguments.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ProfileTag(
    var tagId: Int = 0,
    var tagName: String = "",
    var isSelected: Int = 0,
    var color: String = ""
)
