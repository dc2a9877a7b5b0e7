/*
 * Holds one page of Floor entries with the hasMore, pageKey and pageValue paging fields.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class FloorList(
    val floor:List<Floor>,
    var hasMore: Int = 0,
    var pageKey: String?,
    var pageValue: String?
)
