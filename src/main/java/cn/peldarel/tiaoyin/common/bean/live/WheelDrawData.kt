/*
 * Holds a wheel draw outcome: result code, hit gifts, rotation in radians, tips, an optional panel
 * tip and an index defaulting to 0.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class WheelDrawData(
        val result: Int,
        val hitGifts: List<HitGift>,
        val rotateRadian: Float,
        val tips: String,
        val bolAuthTel: Int,
        val panelTips: String?,
        val index: Int = 0
) : CommonData()
