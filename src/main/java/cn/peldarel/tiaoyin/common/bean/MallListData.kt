/*
 * Wraps the list of MallList groups in a CommonData subtype.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class MallListData(
    val list: List<MallList>
) : CommonData()
