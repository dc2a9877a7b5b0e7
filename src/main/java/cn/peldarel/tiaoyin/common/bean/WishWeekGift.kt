/*
 * Serializable per-gift record of four integer fields, each defaulting to zero.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WishWeekGift(val giftId: Int = 0, val lightUp: Int = 0, val giftNum: Int = 0,val receGiftNum:Int=0):Serializable
