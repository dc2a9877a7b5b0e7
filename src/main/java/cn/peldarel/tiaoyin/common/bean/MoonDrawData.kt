/*
 * Carries a single cardGiftId as a CommonData subtype.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class MoonDrawData(
    val cardGiftId: Int
) : CommonData()
