/*
 * Bundles a live room's state into one object: the room, the current user, the message list and
 * many per-feature blocks, several nullable for when a block is absent. The var fields, among them
 * the wish list, the wheel events and the szroom lists, can be replaced after construction, while
 * the val fields stay fixed. hasPk reads pkLiveInfo to tell whether its part is one of three
 * listed codes.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.CpCabin
import cn.peldarel.tiaoyin.common.bean.PartyItem
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent
import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo
import java.util.LinkedList

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so field names
 * stay exactly as declared.
 */
@Keep
data class  MsgFlow(
        val room: LiveRoom,
        val user: User,
        val msgList: MsgList,
        val activityList: ActivityList,
        val zfmInfo: ZfmInfo?,
        val oneYuanCall: OneYuanCall,
        val goldEggList: GoldEggList,
        val giftVersion: Long,
        val pkInfo: PKInfo?,
        val wheelInfo: WheelInfo,
        val goldWheelInfo: WheelInfo,
        var wheelLuckyEvent: WheelLuckyEvent?,
        var wheelGoldEvent: WheelLuckyEvent?,
        val medalInfo: MedalInfo,
        val guardInfo: GuardInfo,
        val nobleInfo: NobleInfo,
        val meetInfo: MeetInfo,
        val partyInfo: PartyInfo?,
        val ktvInfo: KtvInfo?,
        val szroomStatus: SzroomStatus?,
        var szroomWList: SZRoomList?=null,
        var szroomRList: SZRoomList?=null,
        val pkLiveInfo: PkLiveInfo?,
        var zConf: ZConf,
        var gallaRexInfo: GallaRexConf,
        var pkDonateList:LinkedList<PkDonateList>? = null,
        var cpCabin:CpCabin? = null,
        /** 1 when this flow carries the full state (the wish list among it), not an update. */
        var bolAllData: Int = 0,
        var wishList: List<PartyItem>? = null
) : CommonData() {
    /**
     * True only when pkLiveInfo is present and its part is 4000, 5000 or 4100; for example, part
     * 4100 gives true, while part 3000 or a null pkLiveInfo gives false.
     */
    fun hasPk(): Boolean {
        // pkLiveInfo is a val, so after the null check it is smart-cast and part can be read
        // without a safe call.
        return pkLiveInfo != null && listOf(4000,5000,4100).contains(pkLiveInfo.part)
    }
}
