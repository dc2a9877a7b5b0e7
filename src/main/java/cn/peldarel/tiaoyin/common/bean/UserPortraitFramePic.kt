/*
 * Pairs an integer id with a portrait frame picture string.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserPortraitFramePic(
    var eyId: Int,
    var portraitFramePic: String
)
