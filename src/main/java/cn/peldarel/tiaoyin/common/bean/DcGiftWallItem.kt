/*
 * Serializable item where only giftNum can change after construction, and title, desc and strTime
 * may be null.
 */
package cn.peldarel.tiaoyin.common.bean

import java.io.Serializable

data class DcGiftWallItem(
    var giftNum: Int,
    val upGiftNum: Int,
    val coverGiftId: Int,
    val dcId : Int,
    val title : String?,
    val desc : String?,
    val strTime : String?,

) : Serializable {
}
