/*
 * Carries one prop record and derives display values from it: a drawable chosen by its category,
 * an ARGB color int from the stored color text, and a label of name plus expiry text.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.R

@Keep
data class PropInfo(
    val propId: Int,
    val type: Int,
    val subType: Int,
    val name: String,
    val price: Int,
    val cardUrl: String,
    val cardGrayUrl: String,
    val svgaUrl: String,
    val propDesc: String,
    val bgColor: String,
    val portraitUrl: String,
    var category: Int,
    val showExpireTime: String,
    val picUrl: String,
    val bolBgSvga: Int,
    val infoBgUrl: String,
    val eventFrom: String
) {
    /**
     * Worked out on each access, so it follows changes to the mutable category; unknown values get
     * the same icon as CATEGORY_BAOGUANGKA.
     */
    val categoryIcon: Int
        get() {
            return when (category) {
                CATEGORY_BAOGUANGKA -> R.drawable.icon_bb_bgk
                CATEGORY_ZUOJIA -> R.drawable.icon_bb_zj
                CATEGORY_LIAOTIANBEIJING -> R.drawable.icon_bb_ltbj
                CATEGORY_QINMIGUANXI -> R.drawable.icon_bb_gxzb
                CATEGORY_TOUSHI -> R.drawable.icon_bb_ts
                else -> R.drawable.icon_bb_bgk
            }
        }

    /**
     * bgColor must be decimal digits or toLong throws; XOR flips the top alpha byte, so "16777215"
     * (0x00FFFFFF) becomes 0xFFFFFFFF, opaque white.
     */
    val fixBgColor: Int
        get() {
            return bgColor.toLong().xor(0xff000000L).toInt()
        }

    val nameDay: String
        get() {
            return name + " " + showExpireTime
        }

    companion object {
        const val CATEGORY_BAOGUANGKA = 1
        const val CATEGORY_ZUOJIA = 2
        const val CATEGORY_LIAOTIANBEIJING = 3
        const val CATEGORY_QINMIGUANXI = 4
        const val CATEGORY_TOUSHI = 5
    }
}
