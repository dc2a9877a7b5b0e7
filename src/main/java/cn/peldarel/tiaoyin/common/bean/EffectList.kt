/*
 * Wraps a list of EffectItem records as a CommonData result.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class EffectList(var items: List<EffectItem>) : CommonData()
