/*
 * Groups props under a title and category; every field is reassignable.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class MallList(
    var title: String,
    var category: Int,
    var propList: List<PropInfo>
)
