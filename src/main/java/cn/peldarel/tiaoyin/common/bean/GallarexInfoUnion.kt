/*
 * Holds a low and high GallarexInfo pair and refreshes their reward fields in place from a single
 * GallarexInfo that carries both tiers' values.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GallarexInfoUnion(
    val lowGallaRexInfo: GallarexInfo?,
    var highGallaRexInfo: GallarexInfo?
) : CommonData(), Serializable {

    fun sync(gallarexInfo: GallarexInfo?): GallarexInfoUnion {
        if (gallarexInfo != null) {
            lowGallaRexInfo?.let {
                it.rewardTotalNum = gallarexInfo.rewardTotalNum
                it.gallaRexAllReward = gallarexInfo.gallaRexAllReward
                it.broadcast = gallarexInfo.broadcast
                it.gallaRexShowReward = gallarexInfo.gallaRexShowReward
            }
            // The high entry takes the high-prefixed fields of the argument; a null argument or a
            // null entry is skipped, and this same instance is returned for chaining.
            highGallaRexInfo?.let {
                it.rewardTotalNum = gallarexInfo.highRewardTotalNum
                it.gallaRexAllReward = gallarexInfo.highGallaRexAllReward
                it.broadcast = gallarexInfo.highBroadcast
                it.gallaRexShowReward = gallarexInfo.highGallaRexShowReward
            }
        }
        return this
    }
}
