package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.gift.data.GiftItemData

/**
 * isLight is an Int, not a Boolean. portraitUrl and giftDec fall back to an empty string when
 * omitted.
 */
@Keep
data class GiftWall(
    var giftInfo: GiftItemData,
    var apiType: Int,
    var giftNum: Int,
    var isLight: Int,
    var portraitUrl: String = "",
    var giftDec: String = ""
) {
    /**
     * These are the codes apiType is compared against. Each value must stay distinct, and callers
     * reach them only through the getters.
     */
    companion object GiftWallTypes {
        private val TYPE_LIVE = 1
        val liveType: Int
            get() = TYPE_LIVE

        private val TYPE_LIVE_PACK = 2
        val livePackType: Int
            get() = TYPE_LIVE_PACK

        private val TYPE_PARTY_PACK = 3
        val partyPackType: Int
            get() = TYPE_PARTY_PACK

        private val TYPE_WALL = 4
        val wallType: Int
            get() = TYPE_WALL

        private val TYPE_WALL_PACK = 5
        val wallPackType: Int
            get() = TYPE_WALL_PACK

        private val TYPE_WALL_BLESS = 6
        val wallBlessType: Int
            get() = TYPE_WALL_BLESS

        private val TYPE_WALL_BLESS_PACK = 7
        val wallBlessPackType: Int
            get() = TYPE_WALL_BLESS_PACK
    }
}
