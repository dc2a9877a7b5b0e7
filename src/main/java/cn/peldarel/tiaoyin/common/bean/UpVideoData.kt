/*
 * Video upload result with key, URL, block progress defaulting to -1, an integer finished flag and
 * two duration fields.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UpVideoData(
    val videoKey: String = "",
    val videoUrl: String = "",
    val finishedBlockNum: Int = -1,
    val isFinished: Int = 0,
    val duration: Int = 0,
    val msDuration: Int = 0
): CommonData()
