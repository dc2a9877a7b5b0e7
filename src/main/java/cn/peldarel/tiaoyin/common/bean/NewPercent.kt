/*
 * Id and description pair whose defaults allow construction with no arguments.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class NewPercent(
  val newPercentId: Int = 0,
  val newPercentDesc: String = ""
)
