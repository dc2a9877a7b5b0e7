/*
 * Holds a mutable, nullable list of wIds, null unless set.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class StatIM(var wIds: MutableList<Long>? = null)
