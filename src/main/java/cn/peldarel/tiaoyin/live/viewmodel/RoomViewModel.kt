/*
 * Holds the shared state of one live room: observable LiveData fields for the room, its users, PK,
 * wheel, medal, guard, party and KTV data, plus plain fields that views read directly without
 * being notified. The boolean helpers derive their answers from liveMode or the current liveRoom
 * value. They reflect whatever value was last set and answer false while no room has arrived.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.CpCabin
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.ZFmAgrCallParam
import cn.peldarel.tiaoyin.common.bean.live.ActivityData
import cn.peldarel.tiaoyin.common.bean.live.AgrParam
import cn.peldarel.tiaoyin.common.bean.live.GoldEggList
import cn.peldarel.tiaoyin.common.bean.live.GuardInfo
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.live.LiveUserList
import cn.peldarel.tiaoyin.common.bean.live.MedalInfo
import cn.peldarel.tiaoyin.common.bean.live.MeetInfo
import cn.peldarel.tiaoyin.common.bean.live.NobleInfo
import cn.peldarel.tiaoyin.common.bean.live.OneYuanCall
import cn.peldarel.tiaoyin.common.bean.live.PKInfo
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo
import cn.peldarel.tiaoyin.common.bean.live.SzroomStatus
import cn.peldarel.tiaoyin.common.bean.live.TrtcParam
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo
import cn.peldarel.tiaoyin.common.bean.live.ZfmInfo
import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo

class RoomViewModel : ViewModel() {
    /**
     * Starts at 2, which satisfies neither isLiveMode (1 only) nor isMultiLive (1 or 3); set it to
     * 1 or 3 for those checks to pass.
     */
    var liveMode: Int = 2
    val liveRoom = BBMutableLiveData<LiveRoom>()
    val notifyCount = BBMutableLiveData<Int>()

    val followUser = BBMutableLiveData<User>()
    var currentUser: User? = null

    val zfmInfo = BBMutableLiveData<ZfmInfo>()
    val userList = BBMutableLiveData<LiveUserList>()
    var nobleInfo: NobleInfo? = null

    val mutedUser = BBMutableLiveData<User>()

    var agrParam: AgrParam? = null
    var meetInfo: MeetInfo? = null
    val trtcParam: TrtcParam? = null

    val activities = BBMutableLiveData<List<ActivityData>>()

    val hostUser = MutableLiveData<User>()
    val oneYuanCall = BBMutableLiveData<OneYuanCall>()
    val goldEggList = BBMutableLiveData<GoldEggList>()
    val pkInfoLive = BBMutableLiveData<PKInfo>()
    val wheelInfo = BBMutableLiveData<WheelInfo>()
    val wheelRecord = BBMutableLiveData<WheelInfo>()
    val wheelLuckyEvent = BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent>()
    val luckyEventResult = BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent>()
    val medalInfo = BBMutableLiveData<MedalInfo>()
    val guardInfo = BBMutableLiveData<GuardInfo>()
    val partyInfo = BBMutableLiveData<PartyInfo>()
    var cpCabin: CpCabin? = null
    var shareInfo: ShareInfo? = null
    val onlineUsers = BBMutableLiveData<LiveUserList>()
    val pkLiveInfo = MutableLiveData<PkLiveInfo>()
    val zFmAgrCallParam: ZFmAgrCallParam? = null
    val szRoomStatus = MutableLiveData<SzroomStatus>()
    val ktvInfo = BBMutableLiveData<KtvInfo>()
    var roomTitle: String = ""
    val upPicData = MutableLiveData<UpPicData>()

    fun isLiveMode(): Boolean {
        return liveMode == 1
    }

    /**
     * The signed-in user hosts this room (the room is their own).
     */
    fun isHost(): Boolean = liveRoom.value?.isSelf == 1

    /**
     * Checks the room-level PK flag; isUserOpenPK below reads the separate bolUserOpenPK flag, and
     * both treat any value other than 1 as off.
     */
    fun isOpenPK(): Boolean {
        return liveRoom.value?.bolOpenPK == 1
    }

    fun isMultiLive(): Boolean {
        return liveMode == 1 || liveMode == 3
    }

    fun getMedalLabel(): String {
        // A lit medal (bolLight 1) shows iconLightUrl, otherwise iconUrl. With no medalInfo yet,
        // bolLight is null, so the unlit branch runs and its null URL becomes an empty string.
        return if (medalInfo.value?.bolLight == 1) (medalInfo.value?.iconLightUrl ?: "") else (medalInfo.value?.iconUrl
            ?: "")
    }

    fun isUserOpenPK(): Boolean {
        return liveRoom.value?.bolUserOpenPK == 1
    }

    companion object
}
