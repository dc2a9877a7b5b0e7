/*
 * Mutable record holding a description and a mutable list of PartnerList groups.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class PartnerInfo(
    var desc: String,
    var partnerInfo: MutableList<PartnerList>
)
