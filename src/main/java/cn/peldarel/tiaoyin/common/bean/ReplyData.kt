/*
 * Holds one reply record; RemindReply reads its user, picUrl and timeStr, and getShowTime needs a
 * non-null timeStr.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ReplyData(
    var rId: Long, var floor: Int, var mainRId: Long, var mainRFloor: Int, var content: String?,
    var replyContent: String?, var delFlag: Int = 0, var timeInt: Int, var user: User? = null,
    val picUrl: String? = null, var isFake: Boolean = false, var isMyWhisper: Boolean = false,
    var timeStr: String? = null
)
