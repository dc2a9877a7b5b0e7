/*
 * Describes one gold egg option: its id, price, level, discount, button and icon texts, picture,
 * rule and help links, and Int fields such as bolNew and bolAct.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class GoldEgg(
        val eggId: Long,
        val price: Int,
        val btnText: String,
        val btnDesc: String,
        val level: Int,
        val bolNew: Int,
        val bolAct: Int,
        val picUrl: String,
        val discount: Int,
        val iconTitle: String,
        val iconDesc: String,
        val bolHelp: Int,
        val ruleUrl: String,
        val helpUrl: String
)
