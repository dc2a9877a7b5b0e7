/*
 * Wraps one mutable integer setting, floatBottle; @Keep stops shrinking tools from renaming or
 * removing it.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ReceiveSetting(
    var floatBottle: Int
)
