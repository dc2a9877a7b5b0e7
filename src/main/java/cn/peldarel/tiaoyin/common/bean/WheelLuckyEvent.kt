/*
 * Holds one lucky wheel event and derives display text and flags from it, with status driving most
 * of them: 1 and 2 count as open, 2 and 3 let the result show once both winner and host are
 * present, and 1 picks the start countdown tip. Gift details come from the service routed at
 * "/gift/impl", cast to GiftInter and queried by luckyGiftId. isGold is a mutable local mark that
 * the derived values here do not read.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.inter.GiftInter
import com.alibaba.android.arouter.launcher.ARouter

@Keep
data class WheelLuckyEvent(
    val luckyEventId: Int, // 幸运转盘活动id
    var status: Int,    // 活动状态
    val endTime: Int,
    // 奖励礼物
    val luckyGiftId: Int,
    val rewardGiftNum: Int,
    val rewardGiftImg: String,
    val rewardGiftName: String,
    val rewardHostMoney: Int,
    // 幸运主播信息
    val luckyHostInfo: UserBase?,
    val luckyHostZRoomInfo: LiveRoom?, // 主播的房间信息
    val luckyUserInfo: UserBase?,
    val luckyEventEndTime: Int,
    val luckyEventText: String,
    val ruleText: String,
    val speedText: String, // 加速的文案
    var isGold: Boolean = false // 本地标记
) {

    fun luckyGift(): GiftItemData? {
        // Returns whatever GiftInter gives for luckyGiftId, which may be null.
        return (ARouter.getInstance().build("/gift/impl").navigation() as GiftInter).getGiftItem(luckyGiftId)
    }

    // 中奖用户与主播的uid，以逗号分隔；两者都为空时返回null
    fun rewardRecordUids(): String? {
        if (luckyUserInfo?.uId.isNullOrBlank() && luckyHostInfo?.uId.isNullOrBlank()) return null
        // The user uid comes first and the host uid second.
        return "${luckyUserInfo?.uId},${luckyHostInfo?.uId}"
    }

    fun rewardResult(): String {
        // If the gift lookup gives null, the quotes enclose an empty name.
        return "当前抽中“${(ARouter.getInstance().build("/gift/impl").navigation() as GiftInter).getGiftItem(luckyGiftId)?.name ?: ""}”的用户与房间主播"
    }

    fun bolShowRewardResult(): Boolean {
        return (status == 2 || status == 3) && luckyHostInfo != null && luckyUserInfo != null
    }

    val bolOpen
        get() = if (status == 1 || status == 2) 1 else 0

    val violenceTime
        get() = if (isViolence()) luckyEventEndTime else 0

    fun isViolence(): Boolean {
        return bolOpen == 1
    }

    fun rewardGiftNumStr(): String {
        return "x${rewardGiftNum}"
    }

    fun rewardGiftStr(): String {
        return "${rewardGiftName}×${rewardGiftNum}"
    }

    fun rewardMoneyStr(): String {
        return "${rewardHostMoney}元"
    }

    fun timerTip(): String {
        // Only status 1 counts down to the start, and every other status shows the draw countdown.
        return if (status == 1) "活动开始倒计时" else "开奖倒计时"
    }
}
