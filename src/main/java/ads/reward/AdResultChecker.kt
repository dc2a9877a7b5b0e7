/*
 * Treats an ad result as a finished reward only when it carries the video-complete code.
 */
package ads.reward

import cn.peldarel.bblib.inter.BBResult

/**
 * 激励广告结果判断器
 */
object AdResultChecker {

    /**
     * 判断激励广告是否已看完
     */
    fun isRewardCompleted(result: BBResult<Int>): Boolean {
        return result.code == AdResultCode.videoCompleteCode
    }
}
