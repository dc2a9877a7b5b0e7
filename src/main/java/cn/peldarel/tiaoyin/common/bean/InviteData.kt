/*
 * Holds an image URL, empty by default, plus two required ShareInfo objects.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class InviteData(
    var imgUrl: String = "",
    var share: ShareInfo,
    var shareFriendH5Url: ShareInfo
)
