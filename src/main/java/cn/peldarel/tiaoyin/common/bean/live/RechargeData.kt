/*
 * Holds one recharge option's coin amounts, price, selection state and display strings.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class RechargeData(val coin: Int, val coinGiven: Int, val cost: Int) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var selected: Boolean = false

    val totalCoinStr = "${coin + coinGiven}钻石"

    val costString = "${cost}元"

}
