/*
 * KTV song-play state for a room. The four derived properties recompute from singerList,
 * bolOpenChorus and playId on each read and never return their backing fields.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.User

@Keep
data class KtvInfo(
        val KTVRoomId: Long,
        val playId: Long,  //点歌id
        val songId: String, //歌曲id
        val songName: String?,
        val bolOpenChorus:Int,  //是否开启合唱，1 开启 0 关闭
        val roleStatus:Int, //权限状态 0 部长 1 vip 2 普通用户
        val partyMicStatus:Int, //麦位状态 1 麦下观众  2 麦上歌手,但没点歌  3 麦上歌手,已经点了歌
        val userStatus:Int,// 用户状态 0 未开麦 1 开麦
        val positionIndex:Int,// 所在麦位 从0开始
        val singerList: List<LivePostionUser>?, //主唱列表
        val rUserList: LiveUserList, //副唱列表
        val songScore: Int, //歌曲分数
        val bolSongManager: Int,//是否是房间管理员 1是 0 不是
        val setTopCoinNum: Int,//置顶歌曲
        var status: Int,
        var songUserStatus: Int, //用户本人是否正在唱,自己是否是主唱,0：未唱，1：主唱
) {
    /**
     * True only if some singer's user has isSelf 1; a null list gives false.
     */
    var bolSing: Boolean = false
        get() {
            var s = singerList?.filter { it.user?.isSelf == 1 }
            return s?.isEmpty() == false
        }
    /**
     * Needs bolOpenChorus 1 and playId above 0; playId 0 gives false.
     */
    var showChorus: Boolean = false
        get() {
            if (bolOpenChorus == 1) {
                return playId > 0
            }
            return false
        }
    var singerOne: LivePostionUser? = null
        get() {
            return singerList?.firstOrNull()
        }
    /**
     * Only with exactly two singers; one or three give null.
     */
    var singerTwo: LivePostionUser? = null
        get() {
            return if (singerList?.size == 2) singerList[1] else null
        }

}
