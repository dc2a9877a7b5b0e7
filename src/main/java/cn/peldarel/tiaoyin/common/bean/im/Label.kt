/*
 * Holds the text of one label as a single non-null string.
 */
package cn.peldarel.tiaoyin.common.bean.im

import androidx.annotation.Keep

@Keep
data class Label(
        val labelText: String
)
