/*
 * Wraps a count and a linked list of SZRoomUserData entries, with queries that scan the list to
 * find a seat or judge its state.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

import java.io.Serializable
import java.util.LinkedList

@Keep
data class SZRoomList(
        var szroomNum: Int = 0,
        var szroomList: LinkedList<SZRoomUserData> = LinkedList()
) : Serializable {
    fun getDataByPositionIndex(positionIndex: Int): SZRoomUserData? {
        return szroomList.find { it.positionIndex == positionIndex }
    }

    /**
     * Type 2 marks a guest entry.
     */
    fun hasGuest(): Boolean {
        szroomList.forEach {
            if (it.type == 2) {
                return true
            }
        }

        return false
    }

    /**
     * True once any entry is not type 3 (audience); an empty list yields false.
     */
    fun isInLianmai(): Boolean {
        return szroomList.any {
            it.type != 3
        }
    }

    fun isRunning(): Boolean {
        // An empty list is not running; otherwise any status from 1 to 3 counts.
        if (szroomList.isEmpty()) {
            return false
        }

        return szroomList.any {
            it.status in 1..3
        }
    }
}
