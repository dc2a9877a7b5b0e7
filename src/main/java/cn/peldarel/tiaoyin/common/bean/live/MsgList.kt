/*
 * Immutable holder pairing a LiveMsg list with pageKey, pageValue and msgNum.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class MsgList(
    val pageKey: String,
    val pageValue: String,
    val msgNum: Int,
    val msg: List<LiveMsg>
    )
