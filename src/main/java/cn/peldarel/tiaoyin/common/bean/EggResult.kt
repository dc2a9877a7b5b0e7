/*
 * Holds HitGift entries, a reward id and an integer flag, atop CommonData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.live.HitGift

@Keep
data class EggResult(
    var giftList:List<HitGift>,var rewardId:Int,val bolAuthTel:Int
): CommonData()
