package cn.peldarel.dpvideo.data

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

/**
 * 剧集数据实体类
 */
@Keep
data class DramaEpisodeData(
    var bolLock: Int
): CommonData() {
}
