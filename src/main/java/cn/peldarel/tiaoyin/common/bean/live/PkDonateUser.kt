/*
 * Pairs a User with a position and an isMvp flag; callers must supply position and user.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.User

@Keep
data class PkDonateUser(var isMvp:Boolean = false,
                        var position:Int,
                        var user: User){

}
