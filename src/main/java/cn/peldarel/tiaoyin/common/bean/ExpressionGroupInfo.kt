/*
 * Describes one expression group with its name and picture.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ExpressionGroupInfo(val exprGroupId: Int,
                               val groupName: String,
                               val groupPic: String,
                               val groupPicKey: String) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var hasDownload: Boolean = false
}
