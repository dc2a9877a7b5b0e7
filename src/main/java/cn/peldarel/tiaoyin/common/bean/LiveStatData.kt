/*
 * One statistic entry: title, valid time as number and string, gain count.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class LiveStatData(var title: String, var validTime: Int, var validTimeStr: String, var gainNum: Int)
