/*
 * One synthesis option with its gift id, image key and URL, coinNum and oldCoinNum, and a mutable
 * selected flag.
 */
package cn.peldarel.tiaoyin.live.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class MagicSyntheseGift(
        val strMagicGiftId: String,
        val picKey: String,
        val picUrl: String,
        val coinNum: Int,
        val oldCoinNum: Int,
        var bolSelected: Boolean
) : Serializable
