/*
 * Pairs a music name with an Int background drawable, compared by value as a data class.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class Music(
        val name: String,
        val bgDrawable: Int
)
