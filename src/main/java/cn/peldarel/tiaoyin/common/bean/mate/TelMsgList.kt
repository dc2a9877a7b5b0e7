/*
 * Pairs a separately supplied msgNum count with the TelMsg entries list.
 */
package cn.peldarel.tiaoyin.common.bean.mate

import androidx.annotation.Keep

@Keep
data class TelMsgList(
    val msgNum:Int,
    val msg:List<TelMsg>
)
