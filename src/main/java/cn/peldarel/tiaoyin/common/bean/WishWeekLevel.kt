/*
 * Describes one wish-week tier and turns its raw user list into row objects that carry a
 * first-place flag and the tier's status.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WishWeekLevel(
    val level: Int = 0,
    var reachUser: UserBase? = null,
    var userList: List<UserBase>? = null,
    val status: Int = 0,
    val giftList: List<WishWeekGift>? = null,
    val title: String? = null
) : Serializable {

    // Built from userList on each read; the first user is marked as VIP.
    var getCurUserList: List<WishWeekUser>? = null
        get() {
            var ll = ArrayList<WishWeekUser>()
            // A null userList gives an empty list, so this getter never returns null even though
            // its type is nullable.
            userList?.let {
                it.forEachIndexed { index, userBase ->
                    ll.add(WishWeekUser(index == 0, userBase, status))
                }
            }
            return ll
        }
}
