/*
 * Mutable titled group of User entries; userNum is stored separately from userList.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class PartnerList(
    var partnerTitle: String,
    var partnerTitleUrl: String,
    var userList: MutableList<User>,
    var userNum: Int
)
