/*
 * Extends CommonData with a rule URL and a list of LuckyEventRecord entries.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class LuckyEventInfo(
    val ruleUrl: String,
    val recordList: List<LuckyEventRecord>
) : CommonData()
