/*
 * A list entry for one drama: its id, playback progress, an optional SDK drama object and a
 * selection flag.
 */
package cn.peldarel.dpvideo.data

import androidx.annotation.Keep
import com.bytedance.sdk.djx.model.DJXDrama

@Keep
data class DramaItem(
    var dramaId: Long,
    var currPlayEpisode: Int = 0,  // 当前播放集数
    var currPlayDuration: Long = 0L,  // 当前播放的集数的播放进度
    var drama: DJXDrama? = null,
    var bolSelected: Boolean = false,  // 是否选中

)
