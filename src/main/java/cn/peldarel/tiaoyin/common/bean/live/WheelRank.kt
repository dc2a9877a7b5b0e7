/*
 * Holds one ranked user's info and gifts, with a coin total derived from them.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
class WheelRank(val userInfo: WheelUserInfo, val giftList: List<HitGift>, val rankNo: Int) {

    /**
     * Recomputed on every read as price times count summed over giftList; gifts at 10 and 5 with
     * counts 3 and 2 give 40, and an empty list gives 0.
     */
    val coinNum: Int
        get() {
            return giftList.map {
                it.gift.price * it.giftNum
            }.sum()
        }
}
