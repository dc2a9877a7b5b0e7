/*
 * Wraps one nobleUrl string; @Keep shields it from code shrinking.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class NobleInfo(
        val nobleUrl: String
)
