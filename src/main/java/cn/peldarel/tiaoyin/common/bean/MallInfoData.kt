/*
 * Holds a prop plus its buy type, key and value, extending CommonData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class MallInfoData(
    val propInfo: PropInfo,
    val buyType: Int,
    val buyKey: String,
    val buyVal: Int
) : CommonData()
