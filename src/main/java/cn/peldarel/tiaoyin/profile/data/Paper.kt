/*
 * Describes one test paper in a list, with a lock flag and display texts. Tag stays outside equals
 * and copy.
 */
package cn.peldarel.tiaoyin.profile.data

import androidx.annotation.Keep

@Keep
data class Paper(
    var paperId: Int,
    val paperTitle: String,
    val subTitle: String,
    val imgUrl: String,
    val isLock: Int,
    var lockText: String = "",
    val paperStatusTag: String = "开始测试"
) {
    var tag = ""
}
