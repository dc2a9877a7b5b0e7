/*
 * Describes one call room: status codes, follow flags, timing values, both users and RTC
 * parameters.
 */
package cn.peldarel.tiaoyin.common.bean.mate

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.AgrParam
import cn.peldarel.tiaoyin.common.bean.live.TrtcParam

@Keep
data class TelRoom(
    val roomId: Int,
    val status: Int,      //房间状态，1准备中，2连接中， 3已结束
    val connectStatus:Int, //两边的连接状态: 11 都没连接, 13 自己连接了， 31 对方连接了， 33 双方都连接了
    val followOther:Int,   //自己是否已经关注
    val followMe:Int,  //对方是否已经关注
    val telAgr: AgrParam,
    val createTime:Int,
    val liveTime:Int,     // 当前状态对应的时间点

    val freeTimeout:Int,  //免费拨打的倒计时
    var remainTime:Int,  //订单剩余时长
    val followTips:String,
    val voiceUrl:String,
    val user: User,  //申请者
    val yUser: User,  //被申请者
    val eventFrom:String,
    val telTRTC: TrtcParam,
    val telRTCSDK: Int,
){
    /**
     * Reads remainTime on every access, so changes to that var show here; multiplying by 1000L
     * gives milliseconds as a Long, e.g. 90 becomes 90000.
     */
    val leftTime: Long
        get() = remainTime*1000L
}
