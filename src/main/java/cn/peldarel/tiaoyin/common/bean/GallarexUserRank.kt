package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * One row of the gallarex user rank: the place, the user and the gifts won.
 */
@Keep
data class GallarexUserRank(
    var rankNo: Int = 0,
    var userInfo: UserBase? = null,
    var giftList: List<GallarexGift>? = null,
)
