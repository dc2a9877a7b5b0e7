/*
 * Pairs a required user with a rank that defaults to 0 and an optional UserList, extending
 * CommonData.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserList

@Keep
data class ZpkToplist(
    var userRank: Int = 0,
    var user: User,
    var userList: UserList? = null
): CommonData()
