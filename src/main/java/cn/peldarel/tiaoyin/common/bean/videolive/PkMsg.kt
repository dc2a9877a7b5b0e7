/*
 * Immutable holder pairing a content string with two Long ids.
 */
package cn.peldarel.tiaoyin.common.bean.videolive

import androidx.annotation.Keep

@Keep
data class PkMsg(
    val mId: Long,
    val zId: Long,
    val content: String,
) {

}
