/*
 * Immutable record pairing a group id with a state code and a percent defaulting to zero.
 */
package cn.peldarel.tiaoyin.face.manager

import androidx.annotation.Keep

@Keep
data class DownloadState(
    val groupId: Int,
    val state: Int,
    val percent: Int = 0
)
