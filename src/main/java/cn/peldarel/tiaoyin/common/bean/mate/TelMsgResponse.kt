/*
 * Response bundling a room, its message list, lastMId and a restriction tip.
 */
package cn.peldarel.tiaoyin.common.bean.mate

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class TelMsgResponse(
    val lastMId:Int,
    val telRoom: TelRoom,
    val msgList:TelMsgList,

    //动态受限提示
    val tip:String,
):CommonData()
