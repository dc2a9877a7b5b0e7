/*
 * Groups InterestTagList entries under a name and color, and inherits whatever CommonData
 * provides.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class InterestTagListData(
    var name: String,
    var color: String,
    var interestTagList: MutableList<InterestTagList>
) : CommonData() {
}
