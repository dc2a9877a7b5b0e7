/*
 * Groups InterestTag items under one name and color in a mutable list.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class InterestTagList(
    var name: String,
    var color: String,
    var interestTag: MutableList<InterestTag>
) {
}
