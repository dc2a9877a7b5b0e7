/*
 * Bean of five Int fields, each of which defaults to 0 when it is not supplied.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CpInfo(
    val cpId: Int=0,
    val dayNum: Int=0,
    val cpGiftNum: Int=0,
    val haveCpGiftNum: Int=0,
    val bolLightUp: Int=0
)
