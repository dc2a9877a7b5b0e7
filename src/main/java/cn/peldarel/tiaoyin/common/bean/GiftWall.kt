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
) : java.io.Serializable {
    /** The names the gift wall's bindings and dialog read: the gift's id and whether it is lit. */
    val giftId: Int
        get() = giftInfo.giftId
    val lightUp: Int
        get() = isLight

    /** The wall's line for this gift and the user who lit it, when the server names them. */
    var wallText: String? = null
    var yUser: UserBase? = null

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

        /** The codes the gift wall's detail dialog sends by: a user's wall, a live room, a party
         *  room, a party PK, a prop, a badge, a portrait frame. */
        fun apiTypeUser() = TYPE_WALL
        fun apiTypeRoom() = TYPE_LIVE
        fun apiTypeParty() = 8
        fun apiTypePartyPk() = 9
        fun apiTypeProp() = 10
        fun apiTypeBadge() = 11
        fun apiTypeFrame() = 12
    }
}
