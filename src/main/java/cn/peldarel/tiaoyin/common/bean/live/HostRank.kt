/*
 * Immutable ranking record for one host, tying the host's user data and room to tier, score-gap
 * and gift values.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class HostRank (
    val userInfo: WheelUserInfo,    //用户
    val score: Int,                 //距离上一梯度分数
    val rankNo: Int,                //当前梯度
    val bolLive: Int,               //是否正在开播 1,0
    val violenceGiftId: Int,        //暴力礼物id
    val violenceMultiple: String,   //暴力礼物倍率
    val zroomInfo: LiveRoom         //房间信息
)
