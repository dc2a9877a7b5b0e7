/*
 * Bundles a replaceable WDescContent list with fixed Int flags and texts, extending CommonData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ContentPreview(
    var content: List<WDescContent>,
    val bolSelectMask: Int,
    val bolShowAddMask: Int,
    val maskToast: String,
    val maskTagText: String,
    val bolDefaultSelect: Int
) : CommonData()
