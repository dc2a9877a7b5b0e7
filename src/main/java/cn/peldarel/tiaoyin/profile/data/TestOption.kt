/*
 * Answer option with a mutable selection flag that starts false.
 */
package cn.peldarel.tiaoyin.profile.data

import androidx.annotation.Keep

@Keep
data class TestOption(
    val optionNum: String,
    val optionTitle: String,
    var mSelected: Boolean = false
)
