/*
 * Wraps a list of PackInfo items as a CommonData subtype.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class PackListData(val items: List<PackInfo>): CommonData()
