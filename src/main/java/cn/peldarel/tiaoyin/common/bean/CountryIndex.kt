/*
 * Pairs an Int with a text, defaulting to 0 and an empty string.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CountryIndex(
        val indexNum:Int = 0,
        val indexText: String=""
) {
}
