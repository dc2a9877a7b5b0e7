/*
 * Carries one asrText string as CommonData; @Keep stops shrinking from removing it.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SongAsr(
    val asrText: String
): CommonData()
