/*
 * Wraps a single Apm as a CommonData response payload.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ApmData(
   val apm: Apm
) : CommonData()
