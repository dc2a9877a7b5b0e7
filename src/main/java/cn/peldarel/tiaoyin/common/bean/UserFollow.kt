/*
 * Holds a user's follow state and follower counts as mutable fields.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserFollow(
    var hasFollow: Int,
    var hasFollowed: Int,
    var followNum: Int,
    var fansNum: Int,
    var newFansNum: Int
) {

}
