/*
 * Holds a drama's playback and unlock counters as CommonData, and formats an unlock prompt from a
 * string resource.
 */
package cn.peldarel.dpvideo.data

import androidx.annotation.Keep
import app.context.AppContext
import cn.peldarel.dpvideo.R
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class DramaDetail(
    var bolSub: Int = 0,
    var currPlayEpisode: Int = 0,  // 当前播放集数
    var singleUnlockEpisode: Int = 0,  // 单次解锁集数
    var currUnlockEpisode: Int = 0,  // 当前已经解锁集数
    var currPlayDuration: Long = 0L,  // 当前播放的集数的播放进度
) : CommonData() {

    /**
     * 剧集解锁文案
     */
    fun getUnlockDesc(): String {
        // Throws if the application has not been set yet.
        val context = AppContext.application!!
        // For example, with 5 episodes unlocked and 3 per unlock, episodes 6 to 8 fill the format.
        return String.format(
            context.getString(R.string.unlock_descrption),
            currUnlockEpisode + 1,
            currUnlockEpisode + singleUnlockEpisode
        )
    }
}
