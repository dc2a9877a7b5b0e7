/*
 * CommonData subclass carrying one AddConf value, kept from shrinking by @Keep.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class VideoConf (
    val whisperAddConf: AddConf
): CommonData()
