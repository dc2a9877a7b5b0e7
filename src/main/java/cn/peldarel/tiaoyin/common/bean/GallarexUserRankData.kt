package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * The answer of the gallarex user rank.
 */
@Keep
data class GallarexUserRankData(
    var rankList: List<GallarexUserRank>? = null,
) : CommonData()
