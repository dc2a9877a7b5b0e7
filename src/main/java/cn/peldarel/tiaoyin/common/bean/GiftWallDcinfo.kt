/*
 * Pairs a DcGiftWallItem with its GiftWall list as a CommonData result.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class GiftWallDcinfo (
    var dcInfo : DcGiftWallItem,
    var giftList : List<GiftWall>
):CommonData()
