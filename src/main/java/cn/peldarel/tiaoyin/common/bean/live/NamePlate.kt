/*
 * Immutable badge data: name, image URL, display size, level and level colour.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class NamePlate(
    val namePlate: String,
    val namePlatePic: String,//勋章url
    val namePlateWidth: Int,//勋章宽度
    val namePlateHeight: Int,//勋章高度
    val namePlateColorInt: Int,//勋章等级对应的颜色值
    val levelNum: Int,//勋章等级
    )
