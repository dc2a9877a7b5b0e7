/*
 * An immutable gift log entry that pairs gift counts and ids with two users, user and gainUser,
 * and a time string.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.User

@Keep
data class Log(val logId:Int, val gainNum:Int, val giftNum:Int, val giftId:Int
    , val timeStr:String, val user:User, val gainUser:User){
}
