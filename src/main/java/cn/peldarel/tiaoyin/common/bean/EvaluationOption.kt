/*
 * Describes one selectable option whose text and selection flag stay mutable after creation.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class EvaluationOption(var text: String, val qId: Int = 0, val wId: Long = 0, val type: Int = 0, val h5Url: String = "",
                            var isSelect: Boolean = false)
