/*
 * Pairs a paper type with the ToneResult returned when a paper is added.
 */
package cn.peldarel.tiaoyin.profile.data

import androidx.annotation.Keep

@Keep
data class PaperAddResult(val paperType: Int, val toneResult: ToneResult)
