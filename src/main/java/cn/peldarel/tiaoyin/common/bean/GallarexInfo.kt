/*
 * Holds a box's reward pools, draw buttons, debris counts and broadcast queue, along with the high
 * box's copies, and derives free-draw display values from debrisNum and freeDrawNeedDebrisNum.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.live.DrawBtn
import cn.peldarel.tiaoyin.common.bean.live.WheelMsg

import java.util.LinkedList

@Keep
data class GallarexInfo(
    var rewardTotalNum: Int,
    var gallaRexAllReward: List<GallarexReward>,
    var gallaRexShowReward: List<GallarexReward>,
    val ruleUrl: String,
    val drawBtnList: List<DrawBtn>,
    val freeDrawNeedDebrisNum: Int,
    val debrisNum: Int,
    var broadcast: LinkedList<WheelMsg>,
    // the high box's counterparts, sent in the same answer
    val highRewardTotalNum: Int = 0,
    val highGallaRexAllReward: List<GallarexReward> = emptyList(),
    val highGallaRexShowReward: List<GallarexReward> = emptyList(),
    val highBroadcast: LinkedList<WheelMsg> = LinkedList()
) : CommonData() {

    /**
     * Counts whole free draws by integer division, so 7 debris with 3 needed gives "X2". The zero
     * check avoids dividing by zero, and fewer debris than needed gives an empty string.
     */
    fun freeNum(): String {
        return if(freeDrawNeedDebrisNum == 0 || debrisNum / freeDrawNeedDebrisNum == 0) {
            ""
        }else {
            "X${debrisNum / freeDrawNeedDebrisNum}"
        }
    }

    fun freeOpenText(): String {
        return "$debrisNum/$freeDrawNeedDebrisNum"
    }

    /**
     * Percent of progress toward one free draw, capped at 100. For example, 7 of 10 gives 70, and
     * 12 of 10 gives 100. It returns 0 when nothing is needed.
     */
    fun openProgress() :Int {
        return if (freeDrawNeedDebrisNum > 0) {
            if (debrisNum <= freeDrawNeedDebrisNum) debrisNum * 100 / freeDrawNeedDebrisNum else 100
        }else 0
    }

}
