/*
 * Holds seven integer flags, each named for a profile section it may show.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ProfileTab(
    val bolShowCard: Int,
    val bolShowSing: Int,
    val bolShowCw: Int,
    val bolShowMSheet: Int,
    val bolShowSong: Int,
    val bolShowApm: Int,
    val bolShowGiftWall: Int,
)
