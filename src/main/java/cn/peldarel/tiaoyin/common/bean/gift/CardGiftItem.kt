/*
 * Card gift entry data; isFirst is declared in the body, so equals, hashCode and copy ignore it.
 */
package cn.peldarel.tiaoyin.common.bean.gift

import androidx.annotation.Keep

@Keep
data class CardGiftItem(
    val eyId: String,
    val portraitUrl: String,
    val gainNum: String,
    val grade: Int,
    val guardLevel: Int,
    val guardType: Int,
    val gradeSmallBgKey: String?
) {
    //是否是第一次
    var isFirst: Boolean = false
}
