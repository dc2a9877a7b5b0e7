/*
 * Pairs a user and a host with their reward strings, plus an optional live room and time text.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom

@Keep
data class LuckyEventRecord(
        val userInfo: UserBase,
        val userReward: String,
        val hostInfo: UserBase,
        val hostReward: String,
        val hostZRoomInfo: LiveRoom?,
        val strTime: String
)
