/*
 * Holds a host id, isHost and bolWin as integer flags, userNum and a nullable user list; nothing
 * keeps userNum equal to the list size.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.User
import java.util.LinkedList

@Keep
data class PkDonateList(var hostBbid: Long? = null,
                        var isHost: Int = 0,
                        var bolWin: Int = 0,
                        var userNum: Int = 0,
                        var user: LinkedList<User>? = null)
