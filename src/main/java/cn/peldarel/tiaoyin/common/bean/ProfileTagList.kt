/*
 * Groups one category's display fields with its list of ProfileTag entries.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ProfileTagList(
    var cateName: String,
    var cateId: Int,
    var tagText: String,
    var icon: String,
    var color: String,
    var tags: List<ProfileTag>
)
