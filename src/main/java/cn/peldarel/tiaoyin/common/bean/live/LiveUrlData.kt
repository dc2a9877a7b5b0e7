/*
 * Carries a single URL that is null until one is set.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class LiveUrlData(
    var url: String? = null
)
