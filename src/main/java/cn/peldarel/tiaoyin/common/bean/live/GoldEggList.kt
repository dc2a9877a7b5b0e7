/*
 * Groups gold egg options with a default level, tips text, egg buttons and an optional SVGA
 * address.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class GoldEggList(
        val defaultLevel: Int,
        val tips: String,
        val goldEgg: List<GoldEgg>,
        val goldEggBtn: ArrayList<EggBtn> = arrayListOf(),
        val eggSmashSvgaUrl: String? = null
)
