/*
 * Background music entry; only the selection flag is mutable, starting false.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.Keep

@Keep
data class Bgm(
    val bgmId: Int,
    val bgmName: String,
    val audioUrl: String,
    val picUrl: String,
    var isSelect: Boolean = false
)
