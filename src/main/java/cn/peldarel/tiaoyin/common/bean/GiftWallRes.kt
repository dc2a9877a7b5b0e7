/*
 * Gift wall response whose optional namingMsg stays null unless a value is given.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class GiftWallRes(
    var namingMsg: String? = null
) : CommonData()
