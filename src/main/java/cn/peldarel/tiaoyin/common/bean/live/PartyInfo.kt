/*
 * Describes a party room's state for the current user: waiting and on-mic user lists, role,
 * permission, host, PK scores and auction flags. The companion exposes the numeric role and
 * permission codes through getters, so callers can compare roleStatus and authStatus against them
 * instead of literals.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class PartyInfo(
    val wUserCount : Int,//等位用户数
    val wUserPic : String,//等位用户头像
    val roleStatus : Int,//用户角色,普通用户，房主，嘉宾
    val partyMicStatus : Int,//麦序状态
    val userStatus : Int,//用户状态
    val positionIndex : Int,//位置
    val authStatus : Int,//用户权限
    val wUserList : LiveUserList,//等待用户列表
    val partyUserCount : Int,//麦序中用户人数
    val partyUserList : LiveUserList,//麦序中用户列表
    var hostUser : LivePostionUser,//房主
    val pkInfo : PartyPKInfo,//PK状态
    val bolShowAuction: Int,//是否开启拍卖 0 不开启，1开启
    val auctionId : Int,//拍卖id
    val auctionStatus:Int,//拍卖状态 0未开始，1进行中，2已结束
    val bidPriceList : String
){
    /**
     * Returns the last user in the on-mic list, or null when that list is empty.
     */
    fun getLast(): LivePostionUser? = partyUserList.userList.lastOrNull()

    companion object {
        private const val ROLE_NOR = 0//普通用户
        private const val ROLE_HOST = 1//房主
        private const val ROLE_GUEST = 2//嘉宾

        private const val ROLE_BOSS = 3//Boss

        private const val AUTH_NOR = 0//普通认证
        private const val AUTH_ANCHOR = 1//主播权限
        private const val AUTH_MASTER = 2//房管权限

        // Each getter returns one private constant; role codes run 0 to 3 and permission codes 0
        // to 2.
        fun getAuthAnchor(): Int {
            return AUTH_ANCHOR
        }

        fun getAuthMaster(): Int {
            return AUTH_MASTER
        }

        fun getAuthNor(): Int {
            return AUTH_NOR
        }

        fun getRoleBoss(): Int {
            return ROLE_BOSS
        }

        fun getRoleGuest(): Int {
            return ROLE_GUEST
        }

        fun getRoleHost(): Int {
            return ROLE_HOST
        }

        fun getRoleNor(): Int {
            return ROLE_NOR
        }
    }
}
