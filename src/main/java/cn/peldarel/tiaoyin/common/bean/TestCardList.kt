/*
 * Groups test cards with a count that defaults to zero and is not computed from the list size.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class TestCardList(
    var cardNum: Int = 0,
    val cardInfo: List<TestCard>,
)
