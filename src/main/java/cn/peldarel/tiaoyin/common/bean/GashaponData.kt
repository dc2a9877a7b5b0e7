/*
 * Extends CommonData with an integer bolShow, a coin count and a GashaponInfo list.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class GashaponData(
    val bolShow:Int,
    val coinNum:Int,
    val list:List<GashaponInfo>
):CommonData()
