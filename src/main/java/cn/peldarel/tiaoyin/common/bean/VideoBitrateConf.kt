/*
 * Holds six required integers: initial, minimum, maximum and current video bitrate plus stream
 * width and height.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class VideoBitrateConf(val videoInitBitrate: Int, val videoMinBitrate: Int,
                            val videoMaxBitrate: Int, val streamDimensionWidth: Int,
                            val streamDimensionHeight: Int, val videoBitrate: Int)
