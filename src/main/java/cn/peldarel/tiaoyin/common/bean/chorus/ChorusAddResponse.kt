/*
 * Adds an optional Chorus, null by default, to the fields inherited from CommonData.
 */
package cn.peldarel.tiaoyin.common.bean.chorus

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class ChorusAddResponse(
    val chorus: Chorus? = null
) : CommonData()
