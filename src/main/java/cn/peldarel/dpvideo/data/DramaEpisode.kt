package cn.peldarel.dpvideo.data

import androidx.annotation.Keep

/**
 * 剧集列表数据实体类
 */
@Keep
data class DramaEpisode(
    var index: Int = 0,
    var coverPic: String,
    var bolPlaying: Boolean = false,
    var bolLock: Boolean = false,
)
