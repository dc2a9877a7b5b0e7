/*
 * Holds one gashapon entry: its name, picture URL and count.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class GashaponInfo(
    var name: String,
    var picUrl: String,
    var num: Int
)
