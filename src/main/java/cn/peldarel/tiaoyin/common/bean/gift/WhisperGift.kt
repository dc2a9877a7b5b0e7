/*
 * Gift record that can be converted into a LiveMsg.
 */
package cn.peldarel.tiaoyin.common.bean.gift

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg

@Keep
data class WhisperGift(
    val giftId: Int,
    val eyId: Int,
    val grade: Int,
    val portraitUrl:String,
    val nickName: String,
    val guardType: Int,
    val guardLevel: Int,
) {
    /**
     * Copies giftId, portrait, nickname and guard fields by name; eyId and grade are not passed,
     * so LiveMsg uses its defaults elsewhere.
     */
    fun toLiveMsg() = LiveMsg(
        giftId = giftId,
        userPortraitUrl = portraitUrl,
        userNickName = nickName,
        guardLevel = guardLevel,
        guardType = guardType
    )

}
