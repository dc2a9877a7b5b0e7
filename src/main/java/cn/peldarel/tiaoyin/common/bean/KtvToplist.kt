/*
 * Extends CommonData with a nullable list of KtvTopItem entries.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class KtvToplist(val topList: List<KtvTopItem>?) : CommonData()
