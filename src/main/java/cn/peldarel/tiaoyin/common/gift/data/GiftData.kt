/*
 * Serializable body returned by the gift sync call, holding version counters and the gift list.
 */
package cn.peldarel.tiaoyin.common.gift.data

import cn.peldarel.tiaoyin.common.bean.CommonData
import java.io.Serializable

data class GiftData(
    var version:Long=0,
    var actVersion:Int=0,
    var giftList:GiftList?=null
): CommonData(),Serializable
