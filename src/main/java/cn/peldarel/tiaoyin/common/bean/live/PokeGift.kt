/*
 * A gift option with id, name, price and picture URL; only select can change after creation, and
 * it starts false.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class PokeGift(val giftId:Int,
                    val name:String,
                    val price:Int,
                    val gPicUrl:String,
                    var select:Boolean = false)
