/*
 * Immutable record describing one test paper, its URLs and flags.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class PaperItem(
    val paperId: Int,
    val paperTitle: String,
    val testNum: Int,
    val imgUrl: String,
    val bgImgUrl: String,
    val paperType: Int,
    val h5Url: String,
    val h5AgainUrl: String,
    val bolTest: Int,
    val bolNew: Int,
) {
    /**
     * Built from testNum on every read, so 12 gives "12人已经测试过".
     */
    val testNumStr:String
    get() = "${testNum}人已经测试过"
}
