/*
 * Immutable record pairing a PackInfo item with its purchase terms, a PropInfo and flags.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class PackInfoData(
    val itemInfo: PackInfo,
    val buyType: Int,
    val buyKey: String,
    val buyVal: Int,
    val buyPropInfo: PropInfo,
    val bolNeedSelectUser: Int,
    val tips: String,
    val canUse: Int
): CommonData()
