/*
 * Describes one participant entry (ids, connection status, role type, seat index, stream URLs and
 * user) and maps its status to display text.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.User

import java.util.LinkedList

/**
 * type	int		2 嘉宾，3听众
 **/
@Keep
data class SZRoomUserData(
        var szType: Int = 0,
        var szId: Long = 0,
        var status: Int = 0,
        var type: Int = 0,
        var positionIndex: Int = 0,
        var picUrl:String?=null,
        var pubUrl:String?=null,
        var subUrl: LinkedList<LiveUrlData>? = null,
        var subUrlType:Int = 0,
        var user: User? = null
) {
    /**
     * Checks run in order: status 1 wins for any szType, status 2 needs szType 2, status 3 needs
     * szType 1; anything else, e.g. status 2 with szType 1, gives an empty string.
     */
    fun getStatusDesc():String {
        if (status == 1) {
            return "正在连接中..."
        } else if (status == 2 && szType == 2) {
            return "通话中…"
        } else if (status == 3 && szType == 1) {
            return "嘉宾暂离"
        } else if (status == 7 || status == 8) {
            return "连麦已结束"
        }

        return ""
    }

    fun isAudience(): Boolean {
        return type == 3
    }
}
